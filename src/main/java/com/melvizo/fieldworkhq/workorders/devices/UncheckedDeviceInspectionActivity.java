/*
 * Shows an unchecked device passed in from the launching intent. The user can re-scan its barcode
 * or NFC tag, edit it, add notes and an exception, and save it against the work order. onCreate
 * sets this screen as the presenter's view, reads the device JSON and the work-order id from the
 * extras, and asks the presenter to load both; results come back through the View callbacks. Each
 * action that saves or opens another screen does nothing until displayWorkOrder has set the work
 * order. Child screens report back through onActivityResult, which either updates the barcode in
 * place or reloads the device.
 */
package com.melvizo.fieldworkhq.workorders.devices;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvizo.data.utils.DateTimeUtils;
import com.melvizo.data.utils.Utils;
import com.melvizo.domain.service_location.devices.Device;
import com.melvizo.domain.service_location.devices.DeviceAndTrapTypes;
import com.melvizo.domain.service_location.devices.TrapType;
import com.melvizo.domain.workorders.WorkOrder;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.fieldworkhq.utils.NfcManager;
import com.melvizo.presentation.workorders.device_inspection.unchecked_devices.UncheckedDeviceInspectionPresenter;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class UncheckedDeviceInspectionActivity extends AbstractBaseActivity implements UncheckedDeviceInspectionPresenter.View {

    @Inject
    UncheckedDeviceInspectionPresenter presenter;

    @BindView(R.id.activityUncheckedDeviceInspectionToolbar)
    Toolbar toolbar;
    @BindView(R.id.activityUncheckedDeviceInspectionLlRoot)
    LinearLayout llRoot;
    @BindView(R.id.activityUncheckedDeviceInspectionPb)
    ProgressBar progressBar;

    @BindView(R.id.activityUncheckedDeviceInspectionTvTrapNumber)
    TextView tvDeviceNumber;
    @BindView(R.id.activityUncheckedDeviceInspectionTvBarcode)
    TextView tvBarcode;
    @BindView(R.id.activityUncheckedDeviceInspectionEtException)
    TextInputEditText etException;
    @BindView(R.id.activityUncheckedDeviceInspectionEtNotes)
    TextInputEditText etNotes;
    @BindView(R.id.activityUncheckedDeviceInspectionBtnReScan)
    Button btnBarcode;
    @BindView(R.id.activityUncheckedDeviceInspectionBtnNfc)
    Button btnNfc;
    @BindView(R.id.activityUncheckedDeviceInspectionTvScannedTime)
    TextView tvScannedTime;
    @BindView(R.id.activityUncheckedDeviceInspectionTvEdit)
    TextView tvEdit;

    @BindView(R.id.activityUncheckedDeviceInspectionTvDeviceDetailsTrapType)
    TextView tvTrapType;
    @BindView(R.id.activityUncheckedDeviceInspectionTvDeviceDetailsId)
    TextView tvId;
    @BindView(R.id.activityUncheckedDeviceInspectionTvDeviceDetailsLocation)
    TextView tvLocation;
    @BindView(R.id.activityUncheckedDeviceInspectionTvDeviceDetailsFloor)
    TextView tvFloor;
    @BindView(R.id.activityUncheckedDeviceInspectionTvDeviceDetailsBuilding)
    TextView tvBuilding;

    /**
     * Stays null until the presenter calls displayWorkOrder. Until then the save, re-scan, NFC,
     * edit and open-inspection paths do nothing.
     */
    private WorkOrder workOrder;
    /**
     * Starts as the device parsed from the intent extras and is replaced by each device passed to
     * displayDeviceData. The save menu and the barcode re-scan result change it in place.
     */
    private Device device;

    /**
     * Set only in displayDeviceLoaded, when the device's trap type id is positive and matches a
     * loaded trap type. While it is null, the number is shown without a trap-type name and the
     * trap-type text is left unchanged.
     */
    private TrapType selectedTrapType;

    private NfcManager nfcManager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_unchecked_device_inspection;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before setView, because the presenter field is null until inject
        // fills it.
        injector().inject(this);
        presenter.setView(this);
        setUpToolbar();
        // Runs after setView, so the presenter already has a view when the device and work-order
        // loads start.
        loadDataFromBundle();
        presenter.getDeviceScanningTypes();

        nfcManager = new NfcManager(this);
        nfcManager.init();

        // The scanned time records when the screen was created; later scan results do not update
        // it.
        setScannedTimeAsCurrent();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    /**
     * Returns without loading anything if the intent has no extras. Each key is checked
     * separately, so if only the device or only the work-order id is present, only that one is
     * loaded.
     */
    private void loadDataFromBundle() {
        if (getIntent().getExtras() == null) {
            return;
        }

        if (getIntent().getExtras().containsKey("unchecked_device")) {
            Gson gson = new Gson();
            // Gson returns null for a null or empty JSON string, and in that case no device load
            // is started.
            device = gson.fromJson(getIntent().getExtras().getString("unchecked_device"), Device.class);
            if (device != null) {
                presenter.loadDeviceAndProfileForFlags(device.getId());
            }
        }

        if (getIntent().getExtras().containsKey("work_order_id")) {
            // Bundle.getInt returns 0 if the value under this key is not an int.
            int workOrderId = getIntent().getExtras().getInt("work_order_id");
            presenter.getWorkOrder(workOrderId);
        }

    }

    /**
     * Picks the trap type whose id equals the device's trap type id. Example: trapTypeId 3 with
     * types [1, 3, 5] selects the type with id 3. An id of 0 or less skips the search. The loop
     * does not stop at a match, so if ids repeat, the last match wins.
     */
    @Override
    public void displayDeviceLoaded(DeviceAndTrapTypes deviceAndTrapTypes) {
        Device device = deviceAndTrapTypes.getDevice();
        List<TrapType> trapTypes = deviceAndTrapTypes.getTrapTypes();
        if (device.getTrapTypeId() > 0) {
            int trapTypeId = device.getTrapTypeId();
            for (TrapType trapType : trapTypes) {
                // Unboxing with intValue compares numeric values rather than Integer object
                // identity.
                if (trapType.getId().intValue() == trapTypeId) {
                    selectedTrapType = trapType;
                }
            }
        }

        // The fields shown come from the loaded device, which also replaces this.device.
        displayDeviceData(device);
    }

    @Override
    public void displayDeviceNotLoaded() {
        // The screen closes after the toast because it has no device to show.
        Toast.makeText(getApplicationContext(), getString(R.string.device_load_error), Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Fills every detail view from the device. Notes are written only when they are non-empty, so
     * an empty device note leaves whatever text the field already had. tvId shows the device
     * number, not its id.
     */
    private void displayDeviceData(Device device) {
        this.device = device;
        if (selectedTrapType == null) {
            tvDeviceNumber.setText(device.getNumber());
        } else {
            // Example: number "12" with trap type "Bait" shows "12 - Bait".
            tvDeviceNumber.setText(String.format("%s - %s", device.getNumber(), selectedTrapType.getName()));
        }
        tvBarcode.setText(device.getBarcode());
        if (!Utils.isEmpty(device.getNotes())) {
            etNotes.setText(device.getNotes());
        }
        if (selectedTrapType != null) {
            tvTrapType.setText(selectedTrapType.getName());
        }
        tvId.setText(device.getNumber());
        tvLocation.setText(device.getLocationDetails());

        tvFloor.setText(device.getFloor());
        tvBuilding.setText(device.getBuilding());
    }

    private void setUpToolbar() {
        toolbar.setTitle(R.string.device_inspection);
        setSupportActionBar(toolbar);
        // The support action bar exists here because the toolbar was set as the action bar on the
        // line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_unchecked_device, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The method returns true for every item, so even unhandled ids count as consumed.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.menu_save:
                // Copies the typed notes and exception onto the device before saving. If the work
                // order has not loaded yet, the tap is ignored.
                if (workOrder != null) {
                    device.setNotes(etNotes.getText().toString());
                    device.setException(etException.getText().toString());
                    presenter.saveUncheckedDeviceInspection(workOrder.getCustomerId(),
                            workOrder.getServiceLocationId(), device);
                }
                break;
        }
        return true;
    }

    @OnClick(R.id.activityUncheckedDeviceInspectionBtnReScan)
    void onBtnUncheckedDeviceInspectionClick() {
        if (workOrder != null) {
            Intent intent = new Intent(this, ScanDeviceActivity.class);
            intent.putExtra("work_order_id", workOrder.getId());
            intent.putExtra("is_device_re_scan", true);
            // The barcode re-scan and the NFC scan both use request code 26, so both results take
            // the same path in onActivityResult.
            startActivityForResult(intent, 26);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the presence of a data intent matters here, not resultCode. A child screen that
        // closes without setting data changes nothing.
        if (data == null) {
            return;
        }
        // 26: re-scanned barcode, 27: device edited
        if (requestCode == 26) {
            if (data.getExtras().containsKey("scan_extra_key")) {
                String deviceBarcode = data.getExtras().getString("scan_extra_key");
                // The new barcode is set on the current device and shown at once. It reaches the
                // presenter only with the next save.
                device.setBarcode(deviceBarcode);
                displayDeviceData(device);
            }
        } else if (requestCode == 27) {
            // After an edit, the device is reloaded by its id; the returned intent's contents are
            // not read.
            presenter.loadDeviceAndProfileForFlags(device.getId());
        }
    }

    private void setScannedTimeAsCurrent() {
        Calendar now = Calendar.getInstance();
        // The time is formatted with the project's US-format time helper.
        String formattedTime = DateTimeUtils.formatTimeToUsaFormat(now.getTimeInMillis());
        tvScannedTime.setText(formattedTime);
    }

    @OnClick(R.id.activityUncheckedDeviceInspectionBtnNfc)
    void openNfcScanActivity() {
        // If NFC is off, the toast is shown even when the work order has not loaded yet.
        if (nfcManager.isEnabled()) {
            if (workOrder == null) {
                return;
            }
            Intent intent = new Intent(this, NfcScanDeviceActivity.class);
            intent.putExtra("work_order_id", workOrder.getId());
            intent.putExtra("is_device_re_scan", true);
            startActivityForResult(intent, 26);
        } else {
            Toast.makeText(getApplicationContext(), R.string.activate_nfc_message, Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.activityUncheckedDeviceInspectionTvEdit)
    void onEditClick() {
        if (workOrder == null) {
            return;
        }
        Intent intent = new Intent(this, AddDeviceActivity.class);
        // Sends the barcode as it appears on screen, which includes any re-scanned value, together
        // with the whole current device as JSON.
        intent.putExtra("scan_extra_key", tvBarcode.getText().toString());
        intent.putExtra("work_order_id", workOrder.getId());
        Gson gson = new Gson();
        String deviceJson = gson.toJson(device, Device.class);
        intent.putExtra("unchecked_device", deviceJson);
        startActivityForResult(intent, 27);
    }

    @Override
    public void displayDeviceSaved(Device device) {
        // Hands the saved device back to the presenter; no navigation happens here.
        presenter.checkIfUserHasManualScanAllowed(device);
    }

    @Override
    public void displayDeviceNotSaved() {
        Toast.makeText(getApplicationContext(), getString(R.string.device_not_saved), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void openDeviceInspection(Device device) {
        // open inspection screen for the saved device
        if (workOrder != null) {
            Gson gson = new Gson();
            String inspectionJson = gson.toJson(device);
            Intent intent = new Intent(getApplicationContext(), DeviceInspectionActivity.class);
            intent.putExtra("unchecked_device", inspectionJson);
            intent.putExtra("work_order_id", workOrder.getId());
            // FLAG_ACTIVITY_FORWARD_RESULT sends the inspection screen's result to whoever started
            // this screen, and finish then removes this screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void openPreviousScreen() {
        finish();
    }

    @Override
    public void displayLoading() {
        // The progress bar and the root layout take turns: while loading, the whole content is
        // hidden.
        progressBar.setVisibility(android.view.View.VISIBLE);
        llRoot.setVisibility(android.view.View.GONE);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(android.view.View.GONE);
        llRoot.setVisibility(android.view.View.VISIBLE);

    }

    @Override
    public void loadCurrentProfileForFlags(DeviceAndTrapTypes deviceAndTrapTypes) {
        // Only passes the loaded device and trap types back to the presenter.
        presenter.loadCurrentProfileForFlags(deviceAndTrapTypes.getDevice(), deviceAndTrapTypes.getTrapTypes());
    }

    /**
     * Nothing is shown when a manual flag is saved.
     */
    @Override
    public void displayManualFlagSaved() {
    }

    @Override
    public void displayWorkOrder(WorkOrder workOrder) {
        this.workOrder = workOrder;
    }

    @Override
    public void showDeviceEditButton() {
        tvEdit.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void hideDeviceEditButton() {
        // INVISIBLE keeps the edit text's space in the layout, unlike the GONE used for the scan
        // buttons.
        tvEdit.setVisibility(android.view.View.INVISIBLE);
    }

    @Override
    public void showBarcodeButton() {
        // Of the three button modes, only showBothButtons shows both buttons; the other two remove
        // the unused one with GONE.
        btnBarcode.setVisibility(android.view.View.VISIBLE);
        btnNfc.setVisibility(android.view.View.GONE);
    }

    @Override
    public void showNfcButton() {
        btnBarcode.setVisibility(android.view.View.GONE);
        btnNfc.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void showBothButtons() {
        btnBarcode.setVisibility(android.view.View.VISIBLE);
        btnNfc.setVisibility(android.view.View.VISIBLE);
    }
}
