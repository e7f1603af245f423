/*
 * Form screen that either adds a device to a work order's service location or edits a device
 * passed in as JSON. onCreate registers this activity with the presenter and fills the form from
 * intent extras, then requests trap types. The presenter replies through the View callbacks, which
 * set the work order and the trap-type menu and report the save result. Saving needs the work
 * order from displayWorkOrder, and the mode is add whenever no device was passed in. A new device
 * leads to DeviceInspectionActivity, and an edited one returns RESULT_OK to the caller.
 */
package com.melvizo.fieldworkhq.workorders.devices;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.melvizo.data.utils.Utils;
import com.melvizo.domain.service_location.devices.Device;
import com.melvizo.domain.service_location.devices.TrapType;
import com.melvizo.domain.workorders.WorkOrder;
import com.melvizo.domain.workorders.material_usages.MaterialUsage;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.SaveDialogCallback;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.presentation.service_locations.devices.AddDevicePresenter;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class AddDeviceActivity extends AbstractBaseActivity implements AddDevicePresenter.View, SaveDialogCallback {

    @BindView(R.id.activityAddDeviceToolbar)
    Toolbar toolbar;

    @BindView(R.id.activityAddDeviceEtBarcode)
    TextInputEditText etBarcode;

    @BindView(R.id.activityAddDeviceEtDeviceNumber)
    TextInputEditText etDeviceNumber;

    @BindView(R.id.activityAddDeviceEtBuilding)
    TextInputEditText etBuilding;

    @BindView(R.id.activityAddDeviceEtFloor)
    TextInputEditText etFloor;

    @BindView(R.id.activityAddDeviceEtTrapType)
    TextInputEditText etTrapType;

    @BindView(R.id.activityAddDeviceEtLocation)
    TextInputEditText etLocation;

    @Inject
    AddDevicePresenter presenter;

    /**
     * Stays null until the options menu is created; setSaveButtonEnabled dereferences it, so it
     * relies on the menu already existing.
     */
    private MenuItem saveMenuItem;
    /**
     * Set only from the "unchecked_device" extra; a null value means add mode.
     */
    private Device editDevice;
    /**
     * Set only by displayWorkOrder. Without the "work_order_id" extra, or before the presenter
     * answers, it stays null and saving shows an error toast.
     */
    private WorkOrder workOrder;
    /**
     * Built in displayTrapTypes; until then, taps on the trap-type field do nothing.
     */
    private PopupMenu trapTypePopUpMenu;
    /**
     * The chosen trap type, passed to the presenter as is; it stays null until the user picks one
     * or the edited device's type is matched.
     */
    private TrapType trapType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first so the presenter field is filled. setView must precede
        // loadDataFromBundle, because getWorkOrder may call back into this view.
        injector().inject(this);
        setSaveDialogCallback(this);
        presenter.setView(this);
        setUpToolbar();
        loadDataFromBundle();
        // Called after loadDataFromBundle, so editDevice is already set when displayTrapTypes
        // tries to preselect its trap type.
        presenter.getTrapTypes();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    /**
     * Each extra is handled on its own. If both a scanned barcode and a device are passed, the
     * device's barcode is written last and replaces the scanned one.
     */
    private void loadDataFromBundle() {
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("scan_extra_key")) {
                String barcode = getIntent().getExtras().getString("scan_extra_key");
                etBarcode.setText(barcode);
            }
            if (getIntent().getExtras().containsKey("work_order_id")) {
                int workOrderId = getIntent().getExtras().getInt("work_order_id");
                presenter.getWorkOrder(workOrderId);
            }
            if (getIntent().getExtras().containsKey("unchecked_device")) {
                String deviceAsJsonString = getIntent().getExtras().getString("unchecked_device");

                // The trap type is not filled here; it can only be shown once the trap-type list
                // arrives in displayTrapTypes.
                editDevice = new Gson().fromJson(deviceAsJsonString, Device.class);
                etBarcode.setText(editDevice.getBarcode());
                etDeviceNumber.setText(editDevice.getNumber());
                etBuilding.setText(editDevice.getBuilding());
                etFloor.setText(editDevice.getFloor());
                etLocation.setText(editDevice.getLocationDetails());
            }
        }
    }

    private void setUpToolbar() {
        toolbar.setTitle(R.string.add_device);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        // Kept so the presenter can enable or disable saving through setSaveButtonEnabled.
        saveMenuItem = menu.findItem(R.id.menu_save);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item id, including ones neither case handles.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.menu_save:
                addOrEditDevice();
                break;
        }

        return true;
    }

    /**
     * The customer and service-location ids come from the work order, not the form. Add mode also
     * passes the work order id, while edit mode passes the original device instead.
     */
    private void addOrEditDevice() {
        if (workOrder != null) {
            if (isAddMode()) {
                presenter.addDevice(workOrder.getCustomerId(), workOrder.getServiceLocationId(), getBarcode(), getDeviceNumber(), getFloor(), getBuilding(),
                        trapType, getLocation(), workOrder.getId());
            } else {
                presenter.editDevice(editDevice, workOrder.getCustomerId(), workOrder.getServiceLocationId(), getBarcode(), getDeviceNumber(), getFloor(),
                        getBuilding(), trapType, getLocation());
            }
        } else {
            Toast.makeText(getApplicationContext(), getString(R.string.we_could_not_add_device), Toast.LENGTH_SHORT).show();
        }
    }

    private String getLocation() {
        return etLocation.getText().toString();
    }

    private String getBuilding() {
        return etBuilding.getText().toString();
    }

    private String getFloor() {
        return etFloor.getText().toString();
    }

    private String getDeviceNumber() {
        return etDeviceNumber.getText().toString();
    }

    private String getBarcode() {
        return etBarcode.getText().toString();
    }

    private boolean isAddMode() {
        return editDevice == null;
    }

    @Override
    public void displayWorkOrder(WorkOrder workOrder) {
        this.workOrder = workOrder;
    }

    @Override
    public void displayMaterialUsageSaved(Device device, MaterialUsage dbMaterialUsage) {
        Toast.makeText(getApplicationContext(), R.string.device_added, Toast.LENGTH_SHORT).show();
        startDeviceInspectionActivity(device, dbMaterialUsage);
    }

    @Override
    public void displayTrapTypes(final List<TrapType> trapTypes) {
        // The popup is anchored to the trap-type field and lists one entry per trap type by name,
        // so two types with the same name appear twice.
        trapTypePopUpMenu = new PopupMenu(getApplicationContext(), etTrapType);
        for (TrapType trapType : trapTypes) {
            trapTypePopUpMenu.getMenu().add(trapType.getName());
        }

        // Maps the clicked title back to a trap type by case-insensitive name, and the last match
        // in the list wins. The field shows the title even if no name matches, in which case
        // trapType keeps its earlier value.
        trapTypePopUpMenu.setOnMenuItemClickListener(item -> {
            for (TrapType trapType : trapTypes) {
                if (trapType.getName().equalsIgnoreCase(item.getTitle().toString())) {
                    this.trapType = trapType;
                }
                etTrapType.setText(item.getTitle());
            }
            return true;
        });

        etTrapType.setOnClickListener(view -> {
            if (trapTypePopUpMenu != null) {
                trapTypePopUpMenu.show();
            }
        });

        // Preselect the trap type of the device being edited
        if (editDevice != null) {
            // Matches by id rather than by name and stops at the first hit; if no id matches,
            // nothing is preselected.
            int editTrapTypeId = editDevice.getTrapTypeId();

            for (TrapType trapType : trapTypes) {
                if (editTrapTypeId == trapType.getId()) {
                    this.trapType = trapType;
                    etTrapType.setText(trapType.getName());
                    break;
                }
            }
        }
    }

    /**
     * A trap type without a default material goes straight to inspection with no usage. Otherwise
     * the presenter records the default quantity first, and displayMaterialUsageSaved continues
     * with the saved usage.
     */
    @Override
    public void onDeviceAdded(final Device device, final TrapType currentTrapType) {
        if (currentTrapType.getDefaultMaterialId() == null) {
            Toast.makeText(getApplicationContext(), R.string.device_added, Toast.LENGTH_SHORT).show();
            startDeviceInspectionActivity(device, null);
        } else {
            presenter.addDefaultMaterialUsageForDeviceInspection(device, currentTrapType.getDefaultMaterialId(), currentTrapType.getDefaultQuantity());
        }
    }

    /**
     * Does nothing while workOrder is null. The device number is read from the form, so an empty
     * field shows the number error and keeps the user here.
     */
    private void startDeviceInspectionActivity(Device device, @Nullable MaterialUsage materialUsage) {
        if (workOrder != null) {
            if (!Utils.isEmpty(etDeviceNumber.getText().toString())) {
                Intent deviceInspectionActivity = new Intent(this, DeviceInspectionActivity.class);
                deviceInspectionActivity.putExtra("scan_extra_key", etBarcode.getText().toString());
                deviceInspectionActivity.putExtra("device_number", etDeviceNumber.getText().toString());
                deviceInspectionActivity.putExtra("work_order_id", workOrder.getId());
                deviceInspectionActivity.putExtra("unchecked_device", new Gson().toJson(device));

                if (materialUsage != null) {
                    // localId is sent as its own extra only when present, while the full usage is
                    // always sent as JSON.
                    if (materialUsage.getLocalId() != null) {
                        deviceInspectionActivity.putExtra("localId", materialUsage.getLocalId());
                    }
                    deviceInspectionActivity.putExtra("materialUsage", new Gson().toJson(materialUsage));
                }

                startActivity(deviceInspectionActivity);
                // Finishing removes this form, so going back from the inspection screen does not
                // return to it.
                finish();
            } else {
                displayDeviceNumberError();
            }
        }
    }

    @Override
    public void onDeviceNotAdded() {
        Toast.makeText(getApplicationContext(), R.string.device_not_added, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void displayBarcodeError() {
        etBarcode.setError(getString(R.string.barcode_not_valid));
    }

    @Override
    public void displayDeviceNumberError() {
        etDeviceNumber.setError(getString(R.string.device_number_not_valid));
    }

    @Override
    public void displayTrapTypeError() {
        etTrapType.setError(getString(R.string.device_trap_type_not_valid));
    }

    @Override
    public void setSaveButtonEnabled(boolean enable) {
        saveMenuItem.setEnabled(enable);
    }

    @Override
    public void displayBarcodeExistsError() {
        Toast.makeText(getApplicationContext(), R.string.barcode_exists, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void displayDeviceEdited() {
        // Signals a successful edit through RESULT_OK with an empty intent; no device data is
        // returned.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void displayDeviceNotEdited() {
        Toast.makeText(getApplicationContext(), getString(R.string.device_edit_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSaveAndExitConfirmed() {
        // Confirming the save dialog runs the same add-or-edit path as the save menu item.
        addOrEditDevice();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_device;
    }
}
