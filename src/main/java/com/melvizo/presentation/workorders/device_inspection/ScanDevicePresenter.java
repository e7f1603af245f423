/*
 * Backs the device scanning screen: it loads the work order and the service location's devices,
 * then decides where a scanned barcode leads. openCorrectScreenAfterScanning takes the device list
 * and work order as arguments and reads no presenter state. It checks, in order: empty text,
 * barcode already inspected, re-scan mode, known device, and otherwise a new device. Subscriptions
 * share one CompositeDisposable, and dispose also releases the sound manager.
 */
package com.melvizo.presentation.workorders.device_inspection;

import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.service_location.devices.Device;
import com.melvizo.domain.workorders.WorkOrder;
import com.melvizo.domain.workorders.device_inspection.InspectionRecord;
import com.melvizo.presentation.core.Presenter;
import com.melvizo.presentation.service_locations.devices.GetAllDevicesUseCase;
import com.melvizo.presentation.utils.InAppSoundManager;
import com.melvizo.presentation.utils.MyTextUtils;
import com.melvizo.presentation.workorders.get_work_order_details.GetWorkOrderDetailsUseCase;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class ScanDevicePresenter implements Presenter {
    private final GetAllDevicesUseCase getAllDevicesUseCase;
    private final GetWorkOrderDetailsUseCase getWorkOrderDetailsUseCase;
    private final InAppSoundManager inAppSoundManager;
    private ScanDevicePresenter.View view;
    private CompositeDisposable disposables;


    @Inject
    public ScanDevicePresenter(GetAllDevicesUseCase getAllDevicesUseCase, GetWorkOrderDetailsUseCase getWorkOrderDetailsUseCase, InAppSoundManager inAppSoundManager) {
        this.getAllDevicesUseCase = getAllDevicesUseCase;
        this.getWorkOrderDetailsUseCase = getWorkOrderDetailsUseCase;
        this.inAppSoundManager = inAppSoundManager;
    }

    public void setView(ScanDevicePresenter.View view) {
        this.view = view;
    }

    /**
     * Null details or a missing appointment occurrence give no callback; errors go to handleError.
     */
    public void getWorkOrder(int workOrderId) {
        disposables = RxUtil.initDisposables(disposables);
        Disposable disposable = getWorkOrderDetailsUseCase.getWorkOrderDetailsFromDb(workOrderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(workOrderDetails -> {
                            if (workOrderDetails != null && workOrderDetails.getAppointmentOccurrence() != null) {
                                final WorkOrder workOrder = workOrderDetails.getAppointmentOccurrence();
                                view.displayWorkOrder(workOrder);
                            }
                        },
                        throwable -> view.handleError(throwable));
        disposables.add(disposable);
    }

    /**
     * A null or empty list is not delivered, so onAllDevicesLoaded fires only when there is at
     * least one device.
     */
    public void getAllDevices(int serviceLocationId) {
        disposables = RxUtil.initDisposables(disposables);
        Disposable disposable = getAllDevicesUseCase.execute(serviceLocationId)
                .subscribe(devices -> {
                            if (devices != null && !devices.isEmpty()) {
                                view.onAllDevicesLoaded(devices);
                            }
                        },
                        throwable -> view.handleError(throwable));
        disposables.add(disposable);
    }

    /**
     * Example: the scanned text is B7, no inspection record carries B7, isDeviceReScan is false,
     * and a device has barcode B7. The sound plays and openDeviceInspection gets that device; if
     * no device matched, openAddDeviceScreen would get B7. Barcodes are compared with exact
     * equals, so differences in case or whitespace do not match.
     */
    public void openCorrectScreenAfterScanning(String scannedText, List<Device> devices, WorkOrder workOrder, boolean isDeviceReScan) {
        if (MyTextUtils.isEmpty(scannedText)) {
            view.displayScanningError();
            return;
        }

        // A barcode already inspected in this work order is not inspected again
        if (workOrder != null && workOrder.getInspectionRecords() != null
                && !workOrder.getInspectionRecords().isEmpty()) {
            for (InspectionRecord inspectionRecord : workOrder.getInspectionRecords()) {
                if (inspectionRecord.getBarcode().equals(scannedText)) {
                    view.displayDeviceAlreadyInspected();
                    return;
                }
            }
        }
        // The scan sound plays only for non-empty text that is not already inspected, and it plays
        // for re-scans too.
        this.inAppSoundManager.play(inAppSoundManager.DEVICE_SCANNED_SOUND);
        // In re-scan mode the device list is never consulted.
        if (isDeviceReScan) {
            view.displayDeviceReScan(scannedText);
        } else {
            if (devices != null) {
                for (Device device : devices) {
                    if (device.getBarcode().equals(scannedText)) {
                        view.openDeviceInspection(device, scannedText);
                        return;
                    }
                }
            }

            // No known device carries the scanned barcode
            view.openAddDeviceScreen(scannedText);
        }
    }

    /**
     * Besides disposing the subscriptions, this releases the sound manager used for the scan
     * sound.
     */
    @Override
    public void dispose() {
        RxUtil.dispose(disposables);
        this.inAppSoundManager.release();
    }

    public interface View extends Presenter.View {
        void onAllDevicesLoaded(List<Device> devices);

        void displayScanningError();

        void displayDeviceReScan(String scannedText);

        void openDeviceInspection(Device device, String barcode);

        void openAddDeviceScreen(String scannedText);

        void displayDeviceAlreadyInspected();

        void displayWorkOrder(WorkOrder workOrder);
    }
}
