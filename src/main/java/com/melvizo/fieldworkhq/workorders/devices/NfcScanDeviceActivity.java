/*
 * Waits for an NFC tag while this screen is in front and hands its content to the presenter. The
 * presenter's answer arrives through one of the View callbacks: open a known device's inspection,
 * open the add-device screen, return the text for a rescan, or report an empty tag or an already
 * inspected device. Before a scan can be matched, the work order is loaded from the intent id, and
 * after it the devices of its service location. Both stay null until those callbacks run. Tags
 * arrive through onNewIntent, with reading started in onResume and paused in onPause.
 */
package com.melvizo.fieldworkhq.workorders.devices;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.melvizo.domain.service_location.devices.Device;
import com.melvizo.domain.workorders.WorkOrder;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.fieldworkhq.utils.NfcManager;
import com.melvizo.presentation.service_locations.devices.NfcScanDevicePresenter;
import com.google.gson.Gson;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class NfcScanDeviceActivity extends AbstractBaseActivity implements NfcScanDevicePresenter.View {

    @BindView(R.id.activityNfcScanDeviceToolbar)
    Toolbar toolbar;

    private NfcManager nfcManager;
   /**
    * Defaults to false when the "is_device_re_scan" extra is absent, and is passed to the
    * presenter with each scan.
    */
   private boolean isDeviceRescan;

    @Inject
    NfcScanDevicePresenter presenter;

    private List<Device> devices;
   private WorkOrder workOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injector().inject(this);
        presenter.setView(this);

        if(getIntent().getExtras() != null &&
                getIntent().getExtras().containsKey("is_device_re_scan")) {
            isDeviceRescan = getIntent().getExtras().getBoolean("is_device_re_scan");
        }

        nfcManager = new NfcManager(this);
        nfcManager.init();
        setUpToolbar();
        loadWorkOrderAndDevices();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Dispatch starts here and stops in onPause, so tags reach this screen only while it is in
        // front.
        nfcManager.startForegroundDispatch(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        nfcManager.pauseForegroundDispatch(this);
    }

    @Override
    protected void dispose() {
        super.dispose();
        presenter.dispose();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent() calls return the tag intent rather than the one that
        // launched the screen.
        setIntent(intent);
        String assetTagId = nfcManager.getContent(intent);
        // devices or workOrder may still be null if a tag is read before both loads have finished.
        presenter.openCorrectScreenAfterScanning(assetTagId, devices, workOrder,isDeviceRescan);
    }
    private void setUpToolbar() {
        toolbar.setTitle(R.string.nfc_scan);
        setSupportActionBar(toolbar);
        // requireNonNull turns a missing action bar into an immediate NullPointerException here.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Without a "work_order_id" extra nothing loads, yet unlike DevicesActivity the screen stays
     * open.
     */
    private void loadWorkOrderAndDevices() {
        if (getIntent().getExtras() != null &&
                getIntent().getExtras().containsKey("work_order_id")) {
            int workOrderId = getIntent().getExtras().getInt("work_order_id");
            presenter.getWorkOrder(workOrderId);
        }
    }

    @Override
    public void displayWorkOrder(WorkOrder workOrder) {
        this.workOrder = workOrder;
        // The device load is chained after the work order because it needs the work order's
        // service location id.
        presenter.getAllDevices(workOrder.getServiceLocationId());
    }

    @Override
    public void onAllDevicesLoaded(List<Device> devices) {
        this.devices = devices;
    }

    @Override
    public void openDeviceInspection(Device device, String scannedText) {
        Intent intent = new Intent(this, DeviceInspectionActivity.class);
        intent.putExtra("scan_extra_key", scannedText);
        // The device travels as a JSON string, and finish() removes the scan screen from the back
        // stack.
        intent.putExtra("unchecked_device", new Gson().toJson(device));
        intent.putExtra("work_order_id", workOrder.getId());
        startActivity(intent);
        finish();
    }

    @Override
    public void openAddDeviceScreen(String scannedText) {
        if (workOrder != null) {
            Intent intent = new Intent(this, AddDeviceActivity.class);
            intent.putExtra("scan_extra_key", scannedText);
            intent.putExtra("work_order_id", workOrder.getId());
            startActivity(intent);
            finish();
        }
    }

   @Override
   public void displayDeviceReScan(String scannedText) {
      // Returns the scanned text to the caller with RESULT_OK under "scan_extra_key", then closes.
      Intent intent = new Intent();
      intent.putExtra("scan_extra_key", scannedText);
      setResult(RESULT_OK, intent);
      finish();
   }

    @Override
    public void displayDeviceAlreadyInspected() {
        // The dialog can only be closed with OK, which leaves this screen open for another tag.
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.device_already_inspected))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.ok),
                        (dialogInterface, i) -> dialogInterface.cancel())
                .show();
    }

    @Override
    public void displayNfcTagEmptyError() {
        Toast.makeText(getApplicationContext(), getString(R.string.nfc_scanning_error),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nfc_scan_device;
    }
}
