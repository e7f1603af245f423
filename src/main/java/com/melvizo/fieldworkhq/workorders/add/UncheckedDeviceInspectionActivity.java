/*
 * Lets a technician record notes and an exception for a device that has not been inspected, then
 * save it or open the scanner. The device arrives as JSON in the intent. The work order is
 * requested by id through the presenter and is stored only when displayWorkOrder is called, so
 * saving and scanning both depend on that callback having run. After a successful save,
 * displayDeviceSaved asks the presenter to check manual-scan permission. The outcomes reach this
 * screen as openDeviceInspection, which hands the device and work order to
 * DeviceInspectionActivity, or as openPreviousScreen.
 */
package com.melvizo.fieldworkhq.workorders.add;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvizo.domain.calendar.models.WorkOrder;
import com.melvizo.domain.service_location.devices.Device;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.fieldworkhq.workorders.ScanDeviceActivity;
import com.melvizo.presentation.workorders.device_inspection.UncheckedDeviceInspectionPresenter;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import javax.inject.Inject;

public class UncheckedDeviceInspectionActivity extends AbstractBaseActivity
        implements UncheckedDeviceInspectionPresenter.View {

    // Bindings
    @BindView(R.id.activityUncheckedDeviceInspectionToolbar)
    Toolbar toolbar;
    @BindView(R.id.activityUncheckedDeviceInspectionTvTrapNumber)
    TextView tvDeviceNumber;
    @BindView(R.id.activityUncheckedDeviceInspectionTvBarcode)
    TextView tvBarcode;
    @BindView(R.id.activityUncheckedDeviceInspectionEtNotes)
    TextInputEditText etNotes;
    @BindView(R.id.activityUncheckedDeviceInspectionEtException)
    TextInputEditText etException;

    // Extras
    private Device device;
    private WorkOrder workOrder;

    // Dependency injection
    @Inject
    UncheckedDeviceInspectionPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_unchecked_device_inspection;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injector().inject(this);
        // setView runs before loadDataFromBundle because the work order request started there
        // reports back to this view through displayWorkOrder.
        presenter.setView(this);
        setUpToolbar();
        loadDataFromBundle();
        presenter.getManualScanFlagFromUser();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    private void loadDataFromBundle() {
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("unchecked_device")) {
                // A null string yields a null device, which skips display. The save action
                // dereferences device, so it relies on this extra being present.
                this.device = new Gson().fromJson(
                        getIntent().getExtras().getString("unchecked_device"),
                        Device.class);
                if (device != null) {
                    displayDeviceData(this.device);
                }
            }

            if (getIntent().getExtras().containsKey("work_order_id")) {
                // Only the id travels in the intent; the full work order is filled in later
                // through displayWorkOrder.
                int workOrderId = getIntent().getExtras().getInt("work_order_id");
                presenter.getWorkOrder(workOrderId);
            }

        }
    }

    private void displayDeviceData(Device device) {
        tvDeviceNumber.setText(device.getNumber());
        tvBarcode.setText(device.getBarcode());
        // Empty or null notes leave the field untouched rather than overwriting it with an empty
        // string.
        if (!TextUtils.isEmpty(device.getNotes()))
            etNotes.setText(device.getNotes());
    }

    private void setUpToolbar() {
        toolbar.setTitle(R.string.device_inspection);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_save:
                // The edited notes and exception are copied into the device before saving, so the
                // saved device carries both texts.
                device.setNotes(etNotes.getText().toString());
                device.setException(etException.getText().toString());
                presenter.saveUncheckedDeviceInspection(
                        workOrder.getCustomerId(),
                        workOrder.getServiceLocationId(),
                        device);
                break;
            case android.R.id.home:
                onBackPressed();
                break;
        }
        // Returning true for every item, including unknown ones, marks every menu selection as
        // handled.
        return true;
    }

    @OnClick(R.id.activityUncheckedDeviceInspectionBtnScan)
    void onBtnUncheckedDeviceInspectionClick() {
        Intent intent = new Intent(this, ScanDeviceActivity.class);
        intent.putExtra("work_order_id", workOrder.getId());
        startActivity(intent);
    }

    // UncheckedDeviceInspectionPresenter.View Implementation

    @Override
    public void displayDeviceSaved(Device device) {
        // A successful save does not close the screen by itself; where to go next depends on the
        // manual-scan check.
        presenter.checkIfUserHasManualScanAllowed(device);
    }

    @Override
    public void displayDeviceNotSaved() {
        Toast.makeText(getApplicationContext(), getString(R.string.device_not_saved), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void openDeviceInspection(Device device) {
        String deviceJson = new Gson().toJson(device);
        Intent intent = new Intent(getApplicationContext(), DeviceInspectionActivity.class);
        intent.putExtra("unchecked_device", deviceJson);
        intent.putExtra("Work Order", new Gson().toJson(workOrder));
        // FLAG_ACTIVITY_FORWARD_RESULT passes this activity's result target on to the inspection
        // screen. finish then removes this screen, so pressing back does not return to it.
        intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(intent);
        finish();
    }

    @Override
    public void openPreviousScreen() {
        finish();
    }

    @Override
    public void displayWorkOrder(WorkOrder workOrder) {
        // This is the only place workOrder is assigned, and both save and scan use it.
        this.workOrder = workOrder;
    }

    @Override
    public void displayManualFlagSaved() {

    }

}
