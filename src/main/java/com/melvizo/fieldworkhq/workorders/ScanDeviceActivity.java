/*
 * Scans a QR code with the camera and opens either the inspection screen for a matching device or
 * the add-device screen. onCreate injects the presenter, asks it for the work order named by
 * "work_order_id", adds a scanner view and checks the camera permission. When displayWorkOrder
 * arrives, it requests the devices of that work order's service location, and they come back in
 * onAllDevicesLoaded. Each decoded code goes to the presenter together with the stored device list
 * and work order, and the presenter calls back openDeviceInspection, openAddDeviceScreen or
 * displayDeviceAlreadyInspected. The camera starts in onResume and stops in onPause.
 */
package com.melvizo.fieldworkhq.workorders;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvizo.domain.calendar.models.WorkOrder;
import com.melvizo.domain.service_location.devices.Device;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.fieldworkhq.workorders.add.AddDeviceActivity;
import com.melvizo.fieldworkhq.workorders.add.DeviceInspectionActivity;
import com.melvizo.presentation.workorders.device_inspection.ScanDevicePresenter;
import com.google.gson.Gson;
import com.google.zxing.Result;

import java.util.List;

import javax.inject.Inject;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class ScanDeviceActivity extends AbstractBaseActivity implements ZXingScannerView.ResultHandler,
        ScanDevicePresenter.View {

    @Inject
    ScanDevicePresenter presenter;

    @BindView(R.id.activityScanContentFrame)
    ViewGroup contentFrame;
    @BindView(R.id.activityScanIvFlash)
    ImageView ivFlash;

    private ZXingScannerView scannerView;

    /**
     * Filled by onAllDevicesLoaded; handleResult passes whatever is stored here at the moment of
     * the scan.
     */
    private List<Device> devices;
    /**
     * Set by displayWorkOrder and serialized as the "Work Order" extra for the next screen.
     */
    private WorkOrder workOrder;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        injector().inject(this);

        // The view is attached before loadDataFromBundle, because that call starts presenter work
        // that reports back through this view.
        presenter.setView(this);

        // Without extras or the "work_order_id" key, no work order or device list is ever
        // requested.
        loadDataFromBundle();
        // The scanner view must exist before onResume, which registers the result handler and
        // starts the camera on it.
        setUpCameraView();
        // onResume starts the camera. Without permission, access is requested here first.
        if (isCameraPermissionGranted()) {
            setUpFlashIcon();
        } else {
            requestCameraPermission();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    private void loadDataFromBundle() {
        if ( (getIntent().getExtras() != null) && (getIntent().getExtras().containsKey("work_order_id")) ) {
            int workOrderId = getIntent().getExtras().getInt("work_order_id");
            presenter.getWorkOrder(workOrderId);
        }
    }

    @Override
    public void displayWorkOrder(WorkOrder workOrder) {
        this.workOrder = workOrder;
        // Device loading is chained here because it needs the service location id of the loaded
        // work order.
        presenter.getAllDevices(workOrder.getServiceLocationId());
    }

    @OnClick(R.id.activityScanIvFlash)
    void onFlashClick() {
        handleFlashIconClick();
    }

    private void handleFlashIconClick() {
        // Flips the torch state and shows the icon that matches the new state.
        if (scannerView.getFlash()) {
            scannerView.setFlash(false);
            ivFlash.setImageResource(R.drawable.ic_flash_off);
        } else {
            scannerView.setFlash(true);
            ivFlash.setImageResource(R.drawable.ic_flash_on);
        }
    }

    // to display camera view
    private void setUpCameraView() {
        scannerView = new ZXingScannerView(this);
        contentFrame.addView(scannerView);
    }

    // to set up camera
    @Override
    protected void onResume() {
        super.onResume();
        scannerView.setResultHandler(this);
        scannerView.startCamera();
    }

    // to free up camera when view is paused
    @Override
    protected void onPause() {
        super.onPause();
        scannerView.stopCamera();
    }

    // to check permission to use camera
    private boolean isCameraPermissionGranted() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    // to decide what to do if qr code data decoded
    @Override
    public void handleResult(Result result) {
        try {
            // Any exception from the presenter is caught and reported with a toast, and the
            // preview is resumed so the next code can be scanned; after a successful call the
            // preview is not resumed here.
            presenter.openCorrectScreenAfterScanning(result.getText(), devices, workOrder);
        } catch (Exception e) {
            e.printStackTrace();
            displayScanningError();
            scannerView.resumeCameraPreview(this);
        }
    }

    private void startCamera() {
        scannerView.startCamera(); // start camera if permission granted
        setUpFlashIcon();
    }

    // used to set flash image depending on flash status
    private void setUpFlashIcon() {
        if (scannerView.getFlash()) {
            ivFlash.setImageResource(R.drawable.ic_flash_on);
        } else {
            ivFlash.setImageResource(R.drawable.ic_flash_off);
        }
    }

    // to show app permission dialog requesting permission to use device camera
    private void requestCameraPermission() {
        // When the system says a rationale should be shown, a dialog explains first. OK requests
        // the permission with code 1, and Cancel leaves the screen with a toast.
        if (ActivityCompat.shouldShowRequestPermissionRationale(ScanDeviceActivity.this, Manifest.permission.CAMERA)) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(ScanDeviceActivity.this)
                    .setTitle(R.string.permission_needed).setMessage(R.string.permission_explain)
                    .setPositiveButton(R.string.ok_button, (dialog, which) ->
                            ActivityCompat.requestPermissions(ScanDeviceActivity.this,
                                    new String[]{Manifest.permission.CAMERA}, 1))
                    .setNegativeButton(R.string.cancel_button, (dialog, which) -> {
                        dialog.cancel();
                        // Calls the base class's back handling to leave the screen.
                        ScanDeviceActivity.super.onBackPressed();
                        Toast.makeText(ScanDeviceActivity.this, getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();
                    });
            alertDialog.create().show();
        } else {
            ActivityCompat.requestPermissions(ScanDeviceActivity.this,
                    new String[]{Manifest.permission.CAMERA}, 1);
        }
    }

    // to handle request permission results
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 1 matches the request made in requestCameraPermission; results for any other code
        // are ignored.
        if (requestCode == 1) {
            // An empty grantResults array, which Android delivers when the request is interrupted,
            // counts as a denial.
            if (grantResults.length > 0  && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Only the flash icon is refreshed here; the camera itself is started by onResume
                // when the activity returns to the foreground.
                setUpFlashIcon();
            } else {
                super.onBackPressed();
                Toast.makeText(ScanDeviceActivity.this, getString(R.string.sorry_can_not_scan_without_permission), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onAllDevicesLoaded(List<Device> devices) {
        this.devices = devices;
    }

    @Override
    public void openDeviceInspection(Device device, String scanResult) {
        Intent intent = new Intent(this, DeviceInspectionActivity.class);
        // The work order and the device travel as JSON strings under fixed keys, which the next
        // screen has to read with the same names.
        String json = new Gson().toJson(workOrder);

        intent.putExtra("scan_extra_key", scanResult);
        intent.putExtra("unchecked_device", new Gson().toJson(device));
        intent.putExtra("Work Order", json);
        startActivity(intent);
        // finish removes the scanner from the back stack, so going back from the next screen skips
        // it.
        finish();
    }

    @Override
    public void openAddDeviceScreen(String scanResult) {
        Intent intent = new Intent(this, AddDeviceActivity.class);
        String json = new Gson().toJson(workOrder);
        intent.putExtra("scan_extra_key", scanResult);
        intent.putExtra("Work Order", json);
        startActivity(intent);
        finish();
    }

    @Override
    public void displayDeviceAlreadyInspected() {
        // The dialog cannot be cancelled, so the only way out is OK, which also closes the
        // scanner.
        new AlertDialog.Builder(this).setMessage(getString(R.string.device_already_inspected)).setCancelable(false)
                .setPositiveButton(getString(R.string.ok), (dialog, id) -> {
                    dialog.cancel();
                    finish();
                }).show();
    }

    @Override
    public void displayScanningError() {
        Toast.makeText(getApplicationContext(), getString(R.string.scanning_error), Toast.LENGTH_SHORT).show();
    }
}
