/*
 * Scans a barcode or QR code with the camera and hands the decoded text to the presenter. The
 * presenter's answer arrives through the View callbacks: open a known device's inspection, open
 * the add-device screen, return the text for a rescan, or report that the device is already
 * inspected. The work order is loaded from the intent id, then the devices of its service
 * location, and a scan uses whatever those fields hold at that moment. The camera needs the CAMERA
 * permission: onResume starts the preview or asks for it, onPause releases the camera, and a
 * refusal closes the screen.
 */
package com.melvizo.fieldworkhq.workorders.devices;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.melvizo.domain.service_location.devices.Device;
import com.melvizo.domain.workorders.WorkOrder;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.presentation.workorders.device_inspection.ScanDevicePresenter;
import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.CodeScannerView;
import com.google.gson.Gson;

import java.util.List;

import javax.inject.Inject;

/**
 * ScanDeviceActivity is used for scanning  device using camera(qr code or barcode)
 */
public class ScanDeviceActivity extends AbstractBaseActivity implements ScanDevicePresenter.View {

    @Inject
    ScanDevicePresenter presenter;

    @BindView(R.id.activityScanDeviceCodeScannerView)
    CodeScannerView codeScannerView;

    private CodeScanner codeScanner;

    private WorkOrder workOrder;

    private List<Device> devices;

   /**
    * Defaults to false when the "is_device_re_scan" extra is missing, and is passed to the
    * presenter with each decode.
    */
   private boolean isDeviceRescan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injector().inject(this);
        presenter.setView(this);
        loadDataFromBundle();

        codeScanner = new CodeScanner(this, codeScannerView);
        // Both the decode and error callbacks post to the UI thread through runOnUiThread before
        // touching the presenter or any views.
        codeScanner.setDecodeCallback(result -> runOnUiThread(()
                -> presenter.openCorrectScreenAfterScanning(result.getText(), devices, workOrder,isDeviceRescan)));
        codeScanner.setErrorCallback(error -> runOnUiThread(this::displayScanningError));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, since the permission can be revoked while the screen is in the
        // background and the preview is released in onPause.
        if (isCameraPermissionGranted()) {
            startCamera();
        } else {
            requestCameraPermission();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Because the camera is freed here, onResume has to start the preview again.
        codeScanner.releaseResources();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    private void loadDataFromBundle() {
        // Both extras are optional. Without "work_order_id" no work order or devices load, and the
        // screen-opening callbacks that check workOrder do nothing.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("work_order_id")) {
                int workOrderId = getIntent().getExtras().getInt("work_order_id");
                presenter.getWorkOrder(workOrderId);
            }
            if (getIntent().getExtras().containsKey("is_device_re_scan")) {
               isDeviceRescan = getIntent().getExtras().getBoolean("is_device_re_scan");
            }
        }
    }

    @Override
    public void displayWorkOrder(WorkOrder workOrder) {
        this.workOrder = workOrder;
        // Devices can only be requested once the work order supplies the service location id.
        presenter.getAllDevices(workOrder.getServiceLocationId());
    }

    private boolean isCameraPermissionGranted() {
        return ContextCompat.checkSelfPermission
                (this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }


    private void startCamera() {
        codeScanner.startPreview();
    }


    private void requestCameraPermission() {
        // The rationale dialog appears when the user has refused before. OK asks again with
        // request code 1, while Cancel leaves the screen and shows a toast.
        if (ActivityCompat.shouldShowRequestPermissionRationale
                (this, Manifest.permission.CAMERA)) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.permission_needed)
                    .setMessage(R.string.permission_explain)
                    .setPositiveButton(R.string.ok_button, (dialog, which) ->
                            ActivityCompat.requestPermissions
                                    (this, new String[]{Manifest.permission.CAMERA},
                                            1))
                    .setNegativeButton(R.string.cancel_button, (dialog, which) -> {
                        dialog.cancel();
                        super.onBackPressed();
                        Toast.makeText(this, getString(R.string.permission_denied),
                                Toast.LENGTH_SHORT).show();
                    })
                    .create().show();
        } else {
            // Request code 1 must match the check in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, new String[]
                    {Manifest.permission.CAMERA}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // An empty grantResults, as when the request is interrupted, counts as a refusal and
            // closes the screen.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startCamera();
            } else {
                super.onBackPressed();
                Toast.makeText(this,
                        getString(R.string.sorry_can_not_scan_without_permission),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onAllDevicesLoaded(List<Device> devices) {
        this.devices = devices;
    }

    @Override
    public void openDeviceInspection(Device device, String scannedText) {
        if (workOrder != null) {
            Intent intent = new Intent(this, DeviceInspectionActivity.class);
            intent.putExtra("scan_extra_key", scannedText);
            // The device travels as a JSON string under "unchecked_device", and finish() keeps the
            // scanner off the back stack.
            intent.putExtra("unchecked_device", new Gson().toJson(device));
            intent.putExtra("work_order_id", workOrder.getId());
            startActivity(intent);
            finish();
        }
    }


   @Override
   public void displayDeviceReScan(String scannedText) {
      // Hands the scanned text back with RESULT_OK under "scan_extra_key" to a caller waiting for
      // a result.
      Intent intent = new Intent();
      intent.putExtra("scan_extra_key", scannedText);
      setResult(RESULT_OK, intent);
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
    public void displayDeviceAlreadyInspected() {
        // Unlike the NFC screen, pressing OK here also closes the scanner.
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.device_already_inspected))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.ok), (dialog, which) -> {
                    dialog.cancel();
                    finish();
                })
                .show();
    }

    @Override
    public void displayScanningError() {
        // Also reached from the scanner's error callback set in onCreate.
        Toast.makeText(getApplicationContext(),
                getString(R.string.scanning_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan;
    }
}
