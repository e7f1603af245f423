/*
 * Presenter behind NFC device scanning: it loads a work order and the location's devices for the
 * view, then decides which screen a scanned tag value leads to. setView must be called before any
 * load or scan, because every callback and branch talks to the stored view. Both loads add their
 * subscriptions to one shared CompositeDisposable, and dispose releases them together.
 */
package com.melvizo.presentation.service_locations.devices;

import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.service_location.devices.Device;
import com.melvizo.domain.workorders.WorkOrder;
import com.melvizo.domain.workorders.device_inspection.InspectionRecord;
import com.melvizo.presentation.core.Presenter;
import com.melvizo.presentation.utils.MyTextUtils;
import com.melvizo.presentation.workorders.get_work_order_details.GetWorkOrderDetailsUseCase;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class NfcScanDevicePresenter implements Presenter {

    private final GetAllDevicesUseCase getAllDevicesUseCase;
    private final GetWorkOrderDetailsUseCase getWorkOrderDetailsUseCase;

    private NfcScanDevicePresenter.View view;
    /**
     * Replaced by whatever RxUtil.initDisposables returns at the start of each load, so that
     * helper and RxUtil.dispose govern its lifecycle.
     */
    private CompositeDisposable disposables;

    @Inject
    public NfcScanDevicePresenter(GetAllDevicesUseCase getAllDevicesUseCase, GetWorkOrderDetailsUseCase getWorkOrderDetailsUseCase) {
        this.getAllDevicesUseCase = getAllDevicesUseCase;
        this.getWorkOrderDetailsUseCase = getWorkOrderDetailsUseCase;
    }

    public void getWorkOrder(int workOrderId) {
        disposables = RxUtil.initDisposables(disposables);
        Disposable disposable = getWorkOrderDetailsUseCase.getWorkOrderDetailsFromDb(workOrderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(workOrderDetails -> {
                    // A missing details object or appointment occurrence produces no view callback
                    // at all.
                    if (workOrderDetails != null && workOrderDetails.getAppointmentOccurrence() != null) {
                        WorkOrder workOrder = workOrderDetails.getAppointmentOccurrence();
                        view.displayWorkOrder(workOrder);
                    }
                }, throwable -> {
                    view.handleError(throwable);
                });
        disposables.add(disposable);
    }

    public void getAllDevices(int serviceLocationId){
        disposables = RxUtil.initDisposables(disposables);
        Disposable disposable = getAllDevicesUseCase.execute(serviceLocationId)
                .subscribe(devices -> {
                    // A null or empty list is dropped, and the view gets no callback for it.
                    if (devices != null && !devices.isEmpty()) {
                        view.onAllDevicesLoaded(devices);
                    }
                }, throwable -> {
                    view.handleError(throwable);
                });
        disposables.add(disposable);
    }

    /**
     * Checks run in a fixed order and the first match wins: empty tag, barcode already among the
     * work order's inspection records, re-scan, barcode matching a known device, and otherwise add
     * a new device. For example, a re-scan of a barcode that already has a record shows
     * already-inspected, not the re-scan screen.
     */
    public void openCorrectScreenAfterScanning(String barcode, List<Device> allDevices, WorkOrder workOrder, boolean isDeviceReScan) {

        if (MyTextUtils.isEmpty(barcode)) {
            view.displayNfcTagEmptyError();
            return;
        }

        // Records are matched on barcode whatever their removed flag, unlike the counting in
        // GetDevicesCountUseCase.
        if (workOrder != null && workOrder.getInspectionRecords() != null && !workOrder.getInspectionRecords().isEmpty()) {
            for (InspectionRecord inspectionRecord : workOrder.getInspectionRecords()) {
                if (inspectionRecord.getBarcode().equals(barcode)) {
                    view.displayDeviceAlreadyInspected();
                    return;
                }
            }
        }

        if (isDeviceReScan) {
            view.displayDeviceReScan(barcode);
            return;
        }

        // A null device list skips the lookup and falls through to the add-device screen.
        if (allDevices != null) {
            for (Device device : allDevices) {
                if (device.getBarcode().equals(barcode)) {
                    view.openDeviceInspection(device, barcode);
                    return;
                }
            }
        }

        view.openAddDeviceScreen(barcode);
    }

    public void setView(NfcScanDevicePresenter.View view) {
        this.view = view;
    }

    @Override
    public void dispose() {
        RxUtil.dispose(disposables);
    }

    public interface View extends Presenter.View {
        void displayWorkOrder(WorkOrder workOrder);
        void onAllDevicesLoaded(List<Device> devices);
        void displayNfcTagEmptyError();
        void displayDeviceReScan(String barcode);
        void openAddDeviceScreen(String barcode);
        void openDeviceInspection(Device device, String barcode);
        void displayDeviceAlreadyInspected();
    }

}
