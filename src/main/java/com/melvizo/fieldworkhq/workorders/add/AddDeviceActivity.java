/*
 * Collects a new device's barcode, number, building, floor, location and trap type, and sends them
 * to AddDevicePresenter with the customer id, service location id and id of the work order passed
 * in the intent. onCreate injects the presenter, attaches this activity as its view, reads the
 * extras and then asks for trap types. The trap types come back through displayTrapTypes, which
 * builds a pop-up picker on the trap type field. The presenter reports through the View callbacks:
 * the error methods mark fields or show toasts, and onDeviceAdded opens DeviceInspectionActivity
 * with the work order and the new device as JSON, then closes this screen.
 */
package com.melvizo.fieldworkhq.workorders.add;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.melvizo.domain.calendar.models.WorkOrder;
import com.melvizo.domain.service_location.devices.Device;
import com.melvizo.domain.workorders.TrapType;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.presentation.service_locations.devices.AddDevicePresenter;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import java.util.List;

import javax.inject.Inject;

public class AddDeviceActivity extends AbstractBaseActivity implements AddDevicePresenter.View {

    @BindView(R.id.activityAddDeviceToolbar)
    Toolbar toolbar;
    @BindView(R.id.activityAddDeviceEtDeviceNumber)
    TextInputEditText etDeviceNumber;
    @BindView(R.id.activityAddDeviceEtBarcode)
    TextInputEditText etBarcode;
    @BindView(R.id.activityAddDeviceEtBuilding)
    TextInputEditText etBuilding;
    @BindView(R.id.activityAddDeviceEtFloor)
    TextInputEditText etFloor;
    @BindView(R.id.activityAddDeviceEtLocation)
    TextInputEditText etLocation;
    @BindView(R.id.activityAddDeviceEtTrapType)
    TextInputEditText etTrapType;

    @Inject
    AddDevicePresenter presenter;

    private WorkOrder workOrder;
    private PopupMenu trapTypePopUpMenu;

    private MenuItem saveMenuItem;
    private Integer trapTypeId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_device;
    }

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // Injection must come before setView, because presenter stays null until the injector sets
        // it.
        injector().inject(this);
        presenter.setView(this);
        setUpToolbar();
        loadDataFromBundle();
        // Requested after the toolbar and extras are set up; the list arrives later through
        // displayTrapTypes.
        presenter.getTrapTypes();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the presenter release its work once the screen is destroyed.
        presenter.dispose();
    }

    /**
     * Both extras are optional. "scan_extra_key" pre-fills the barcode field, and "Work Order"
     * carries the work order as JSON. Without "Work Order", workOrder stays null, and save does
     * not add a device.
     */
    private void loadDataFromBundle() {
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("scan_extra_key")) {
                etBarcode.setText(getIntent().getExtras().getString("scan_extra_key"));
            }

            if (getIntent().getExtras().containsKey("Work Order")) {
                workOrder = new Gson().fromJson(getIntent().getExtras().getString("Work Order"), WorkOrder.class);
            }

        }
    }

    private void setUpToolbar() {
        toolbar.setTitle(R.string.add_device);
        setSupportActionBar(toolbar);
        // Shows the up arrow, which onOptionsItemSelected handles as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_save, menu);
        // Kept so setSaveButtonEnabled can toggle it; the field is only set once the menu has been
        // inflated.
        saveMenuItem = menu.findItem(R.id.menu_save);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.menu_save:
                // With no work order there is no customer or service location id to send, so the
                // not-added toast is shown instead.
                if (workOrder == null) {
                    onDeviceNotAdded();
                    break;
                }
                // trapTypeId is still null if no type was picked, and blank fields are sent as
                // empty strings; nothing is checked here before the call.
                presenter.addDevice(workOrder.getCustomerId(), workOrder.getServiceLocationId(), etBarcode.getText().toString()
                        , etDeviceNumber.getText().toString(), etFloor.getText().toString(), etBuilding.getText().toString()
                        , trapTypeId, etLocation.getText().toString(), workOrder.getId());
                break;
        }
        // Returns true for every item, including ones not handled above, so each menu event counts
        // as consumed.
        return true;
    }

    @Override
    public void displayTrapTypes(List<TrapType> trapTypeList) {
        // Anchored to the trap type field so the list opens from it; a later delivery of trap
        // types replaces the earlier menu.
        trapTypePopUpMenu = new PopupMenu(getApplicationContext(), etTrapType);
        for (TrapType trapType : trapTypeList) {
            trapTypePopUpMenu.getMenu().add(trapType.getName());
        }
        trapTypePopUpMenu.setOnMenuItemClickListener(item -> {
            for (TrapType trapType : trapTypeList){
                // Matches by name ignoring case, so if two types share a name ignoring case, the
                // last one in the list sets the id.
                if(trapType.getName().equalsIgnoreCase(item.getTitle().toString())){
                    trapTypeId = trapType.getId();
                }
                // Runs once per list entry, but each time it writes the same tapped title.
                etTrapType.setText(item.getTitle());
            }
            return true;
        });

        // The picker opens when the field is tapped, so the trap type is chosen from the list
        // rather than typed.
        etTrapType.setOnClickListener(v -> {
            if (trapTypePopUpMenu != null) {
                trapTypePopUpMenu.show();
            }
        });
    }


    @Override
    public void onDeviceAdded(Device device) {
        Toast.makeText(getApplicationContext(), R.string.device_added, Toast.LENGTH_SHORT).show();
        startDeviceInspectionActivity(device);
    }

    private void startDeviceInspectionActivity(Device device) {
        // The inspection screen opens only when a device number was typed; otherwise the device
        // number error is shown and the user stays on this screen.
        if (!TextUtils.isEmpty(etDeviceNumber.getText().toString())) {
            Intent deviceInspectionActivityIntent = new Intent(this, DeviceInspectionActivity.class);
            deviceInspectionActivityIntent.putExtra("scan_extra_key", etBarcode.getText().toString());
            deviceInspectionActivityIntent.putExtra("device_number", etDeviceNumber.getText().toString());
            // The work order and the returned device are turned into JSON with Gson so they fit
            // into string extras.
            deviceInspectionActivityIntent.putExtra("Work Order", new Gson().toJson(workOrder));
            deviceInspectionActivityIntent.putExtra("unchecked_device", new Gson().toJson(device));
            startActivity(deviceInspectionActivityIntent);
            // Closing this screen stops back navigation from returning to the filled-in form.
            finish();
        } else {
            displayDeviceNumberError();
        }
    }

    @Override
    public void onDeviceNotAdded() {
        Toast.makeText(getApplicationContext(), R.string.device_not_added, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void displayDeviceNumberError() {
        etDeviceNumber.setError(getString(R.string.device_number_not_valid));
    }

    @Override
    public void displayBarcodeError() {
        etBarcode.setError(getString(R.string.barcode_not_valid));
    }

    @Override
    public void displayTrapTypeError() {
        etTrapType.setError(getString(R.string.device_trap_type_not_valid));
    }

    @Override
    public void setSaveButtonEnabled(boolean isEnabled) {
        saveMenuItem.setEnabled(isEnabled);
    }

    @Override
    public void displayBarcodeExistsError() {
        Toast.makeText(getApplicationContext(), R.string.barcode_exists, Toast.LENGTH_SHORT).show();
    }
}
