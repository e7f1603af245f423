/*
 * Drives the add and edit device screen. It checks the form input, builds a new Device or updates
 * an existing one, passes it to a use case and reports each outcome through the View callbacks.
 * Every operation first reassigns the shared CompositeDisposable through RxUtil.initDisposables
 * and then adds its subscription to it, and dispose() hands that container to RxUtil.dispose.
 * setView must be called before any operation because every result and error callback dereferences
 * view. After a successful insert or edit, a background worker is enqueued through WorkerUtil with
 * the saved device's ids.
 */
package com.melvizo.presentation.service_locations.devices;

import android.database.sqlite.SQLiteConstraintException;

import com.melvizo.data.service_locations.devices.EditDeviceWorker;
import com.melvizo.data.service_locations.devices.SendDeviceWorker;
import com.melvizo.data.utils.RxUtil;
import com.melvizo.data.utils.WorkerUtil;
import com.melvizo.domain.service_location.devices.Device;
import com.melvizo.domain.service_location.devices.TrapType;
import com.melvizo.domain.workorders.WorkOrder;
import com.melvizo.domain.workorders.material_usages.MaterialUsage;
import com.melvizo.presentation.core.Presenter;
import com.melvizo.presentation.utils.MyTextUtils;
import com.melvizo.presentation.workorders.device_inspection.unchecked_devices.SaveUncheckedDeviceInspectionUseCase;
import com.melvizo.presentation.workorders.get_work_order_details.GetWorkOrderDetailsUseCase;
import com.melvizo.presentation.workorders.material_usages.AddDefaultMaterialUsageForDeviceInspectionUseCase;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class AddDevicePresenter implements Presenter {

    /**
     * Stays null until setView is called, so starting any operation earlier would fail with a
     * NullPointerException when a callback fires.
     */
    private View view;
    private final AddDeviceUseCase addDeviceUseCase;
    private final GetTrapTypesUseCase getTrapTypesUseCase;
    private final GetWorkOrderDetailsUseCase getWorkOrderDetailsUseCase;
    private final WorkerUtil workerUtil;
    /**
     * Not final because each operation reassigns it from RxUtil.initDisposables before adding its
     * own subscription.
     */
    private CompositeDisposable disposables;
    private final AddDefaultMaterialUsageForDeviceInspectionUseCase addDefaultMaterialUsageForDeviceInspectionUseCase;
    private final SaveUncheckedDeviceInspectionUseCase saveUncheckedDeviceInspectionUseCase;

    @Inject
    public AddDevicePresenter(AddDeviceUseCase addDeviceUseCase, GetTrapTypesUseCase getTrapTypesUseCase, GetWorkOrderDetailsUseCase getWorkOrderDetailsUseCase, AddDefaultMaterialUsageForDeviceInspectionUseCase addDefaultMaterialUsageForDeviceInspectionUseCase, SaveUncheckedDeviceInspectionUseCase saveUncheckedDeviceInspectionUseCase, WorkerUtil workerUtil) {
        this.addDeviceUseCase = addDeviceUseCase;
        this.getTrapTypesUseCase = getTrapTypesUseCase;
        this.getWorkOrderDetailsUseCase = getWorkOrderDetailsUseCase;
        this.addDefaultMaterialUsageForDeviceInspectionUseCase = addDefaultMaterialUsageForDeviceInspectionUseCase;
        this.saveUncheckedDeviceInspectionUseCase = saveUncheckedDeviceInspectionUseCase;
        this.workerUtil = workerUtil;
    }

    public void setView(View view) {
        this.view = view;
    }

    /**
     * Reads the work order details from the database and moves delivery to the main thread. The
     * view is updated only when both the details and their appointment occurrence are non-null;
     * otherwise nothing is shown and no error is raised.
     */
    public void getWorkOrder(int workOrderId) {
        disposables = RxUtil.initDisposables(disposables);
        Disposable disposable = getWorkOrderDetailsUseCase.getWorkOrderDetailsFromDb(workOrderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(workOrderDetails -> {
                    if (workOrderDetails != null && workOrderDetails.getAppointmentOccurrence() != null) {
                        WorkOrder workOrder = workOrderDetails.getAppointmentOccurrence();
                        view.displayWorkOrder(workOrder);
                    }
                }, throwable -> view.handleError(throwable));
        disposables.add(disposable);
    }

    /**
     * Unlike getWorkOrder, this adds no observeOn, so the callbacks run on whatever scheduler the
     * use case emits on. A null or empty list is ignored without telling the view.
     */
    public void getTrapTypes() {
        disposables = RxUtil.initDisposables(disposables);
        Disposable disposable = getTrapTypesUseCase.execute().subscribe(trapTypes -> {
                    if (trapTypes != null && !trapTypes.isEmpty()) {
                        view.displayTrapTypes(trapTypes);
                    }
                }, throwable -> view.handleError(throwable)
        );
        disposables.add(disposable);
    }

    /**
     * Validates barcode, then number, then trap type. The first failure shows a single error and
     * returns before the button is disabled or anything is written. For example, an empty barcode
     * together with a null trap type shows only displayBarcodeError. customerId is not stored on
     * the Device and is used only for the worker.
     */
    public void addDevice(int customerId,
                          int serviceLocationId,
                          String barcode,
                          String number,
                          String floor,
                          String building,
                          TrapType trapType,
                          String locationDetails,
                          int workOrderId) {
        disposables = RxUtil.initDisposables(disposables);
        if (MyTextUtils.isEmpty(barcode)) {
            view.displayBarcodeError();
            return;
        }

        if (MyTextUtils.isEmpty(number)) {
            view.displayDeviceNumberError();
            return;
        }

        if (trapType == null) {
            view.displayTrapTypeError();
            return;
        }

        // Disabled before the write starts, so a second tap cannot start a second insert while
        // this one runs. On success it stays disabled.
        view.setSaveButtonEnabled(false);

        // The new Device carries only the form fields; its id is set by the insert and read back
        // from the emitted device.
        Device device = new Device();
        device.setBarcode(barcode);
        device.setNumber(number);
        device.setFloor(floor);
        device.setBuilding(building);
        device.setServiceLocationId(serviceLocationId);
        // Only the trap type id is stored on the device. The full TrapType object is handed back
        // to the view in onDeviceAdded.
        device.setTrapTypeId(trapType.getId());
        device.setLocationDetails(locationDetails);

        Disposable disposable = addDeviceUseCase.execute(device, workOrderId)
                .subscribe(
                        insertedDevice -> {
                            if (insertedDevice != null) {
                                // The worker gets the id and barcode of the device read back from
                                // the database, not the raw form values.
                                SendDeviceWorker.enqueue(workerUtil, customerId, serviceLocationId, insertedDevice.getId(), insertedDevice.getBarcode());
                                view.onDeviceAdded(insertedDevice, trapType);
                            } else {
                                view.setSaveButtonEnabled(true);
                                view.onDeviceNotAdded();
                            }
                        },
                        throwable -> {
                            view.setSaveButtonEnabled(true);
                            // Any SQLite constraint failure on insert is shown as a
                            // duplicate-barcode error and is not forwarded to handleError. Every
                            // other error reports that the device was not added and then forwards
                            // the throwable.
                            if (throwable instanceof SQLiteConstraintException) {
                                view.displayBarcodeExistsError();
                            } else {
                                view.onDeviceNotAdded();
                                view.handleError(throwable);
                            }
                        }
                );
        disposables.add(disposable);
    }

    @Override
    public void dispose() {
        RxUtil.dispose(disposables);
    }

    /**
     * The device is not sent to the use case; it is only passed back to the view with the saved
     * usage. The save button is re-enabled on every outcome, including success. A null result is
     * reported as onDeviceNotAdded.
     */
    public void addDefaultMaterialUsageForDeviceInspection(Device device, Integer materialId, Integer quantity) {
        disposables = RxUtil.initDisposables(disposables);

        Disposable disposable = addDefaultMaterialUsageForDeviceInspectionUseCase.execute(materialId, quantity)
                .subscribe(
                        insertedMaterialUsage -> {
                            view.setSaveButtonEnabled(true);
                            if (insertedMaterialUsage != null) {
                                view.displayMaterialUsageSaved(device, insertedMaterialUsage);
                            } else {
                                view.onDeviceNotAdded();
                            }
                        },
                        throwable -> {
                            view.setSaveButtonEnabled(true);
                            view.onDeviceNotAdded();
                            view.handleError(throwable);

                        }
                );
        disposables.add(disposable);
    }

    /**
     * Unlike addDevice, this does no validation: empty barcode or number values are written as
     * given. The caller's Device is changed in place before the write, so it holds the new values
     * even if saving fails.
     */
    public void editDevice(Device device,
                           int customerId,
                           int serviceLocationId,
                           String barcode,
                           String number,
                           String floor,
                           String building,
                           TrapType trapType,
                           String locationDetails) {

        disposables = RxUtil.initDisposables(disposables);
        view.setSaveButtonEnabled(false);
        if (device == null) {
            view.displayDeviceNotEdited();
            return;
        }

        device.setBarcode(barcode);
        device.setNumber(number);
        device.setFloor(floor);
        device.setBuilding(building);

        // A null trap type keeps the device's current trap type id instead of clearing it.
        if (trapType != null) {
            device.setTrapTypeId(trapType.getId());
        }

        device.setLocationDetails(locationDetails);

        // The customerId and serviceLocationId parameters go only to the use case. The worker
        // below reads those ids from the device itself.
        Disposable disposable = saveUncheckedDeviceInspectionUseCase.execute(customerId, serviceLocationId, device)
                .subscribe(
                        inserted -> {
                            // Success needs a positive count and a device id. For example, a
                            // result of 0 means no row was written, so the button is re-enabled
                            // and the edit is reported as failed.
                            if (inserted != null && inserted > 0 && device.getId() != null) {
                                EditDeviceWorker.enqueue(workerUtil, device.getCustomerId(), device.getServiceLocationId(), device.getId());
                                view.displayDeviceEdited();
                            } else {
                                view.setSaveButtonEnabled(true);
                                view.displayDeviceNotEdited();
                            }
                        },
                        throwable -> {
                            view.setSaveButtonEnabled(true);
                            view.displayDeviceNotEdited();
                            view.handleError(throwable);

                        }
                );
        disposables.add(disposable);
    }

    /**
     * Callbacks the screen implements. handleError is not declared here and comes from
     * Presenter.View.
     */
    public interface View extends Presenter.View {

        void displayWorkOrder(WorkOrder workOrder);

        void onDeviceAdded(Device device, TrapType trapType);

        void onDeviceNotAdded();

        void displayDeviceEdited();

        void displayDeviceNotEdited();

        void displayTrapTypes(List<TrapType> trapTypes);

        void displayBarcodeError();

        void displayDeviceNumberError();

        void displayBarcodeExistsError();

        void displayTrapTypeError();

        /**
         * Receives the same Device that was passed to addDefaultMaterialUsageForDeviceInspection,
         * unchanged.
         */
        void displayMaterialUsageSaved(Device insertedDevice, MaterialUsage insertedMaterialUsage);

        /**
         * Called with false before writes in addDevice and editDevice, and with true when a write
         * fails or returns nothing.
         */
        void setSaveButtonEnabled(boolean isEnabled);
    }
}
