/*
 * Drives the unchecked-device inspection screen. Each public method starts one RxJava stream
 * against a profile, service-location or work-order source, moves the result to the Android main
 * thread and reports it through the View callbacks. All streams share one CompositeDisposable,
 * which is prepared through RxUtil.initDisposables at the start of each call and released by
 * dispose(). The callbacks dereference view, so setView must be called before any result or error
 * arrives. Saving a device writes it locally first, and only after that queues EditDeviceWorker
 * for it.
 */
package com.melvizo.presentation.workorders.device_inspection;

import com.melvizo.data.service_locations.devices.EditDeviceWorker;
import com.melvizo.data.utils.RxUtil;
import com.melvizo.data.utils.WorkerUtil;
import com.melvizo.domain.calendar.models.WorkOrder;
import com.melvizo.domain.profile.ProfileApiDataSource;
import com.melvizo.domain.profile.ProfileDbDataSource;
import com.melvizo.domain.service_location.ServiceLocationDbDataSource;
import com.melvizo.domain.service_location.devices.Device;
import com.melvizo.presentation.core.Presenter;
import com.melvizo.presentation.utils.NetworkManager;
import com.melvizo.presentation.workorders.get_work_order_details.GetWorkOrderDetailsUseCase;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class UncheckedDeviceInspectionPresenter implements Presenter {

    private final ServiceLocationDbDataSource serviceLocationDbDataSource;
    private final ProfileDbDataSource profileDbRepository;
    private final ProfileApiDataSource profileApiRepository;
    private final WorkerUtil workerUtil;
    /**
     * Shared by every stream started here and reassigned from RxUtil.initDisposables at the top of
     * each subscribing method, so it is ready before the first add.
     */
    private CompositeDisposable disposables;
    private View view;

    private final GetWorkOrderDetailsUseCase getWorkOrderDetailsUseCase;
    private final NetworkManager networkManager;

    @Inject
    public UncheckedDeviceInspectionPresenter(ServiceLocationDbDataSource serviceLocationDbDataSource,
                                              ProfileDbDataSource profileDbRepository,
                                              ProfileApiDataSource profileApiRepository,
                                              GetWorkOrderDetailsUseCase getWorkOrderDetailsUseCase,
                                              WorkerUtil workerUtil,
                                              NetworkManager networkManager) {

        this.serviceLocationDbDataSource = serviceLocationDbDataSource;
        this.profileDbRepository = profileDbRepository;
        this.profileApiRepository = profileApiRepository;
        this.getWorkOrderDetailsUseCase = getWorkOrderDetailsUseCase;
        this.workerUtil = workerUtil;
        this.networkManager = networkManager;
    }

    public void getManualScanFlagFromUser() {
        disposables = RxUtil.initDisposables(disposables);

        // The method works only online: in offline mode it returns with no callback, so the view
        // gets neither success nor error.
        if (!networkManager.isOnlineMode()) {
            return;
        }

        // The profile is read from the API on the io scheduler and passed straight into
        // updateProfile on the local store. The local write therefore happens only after the
        // remote read succeeds, and a failure in either step reaches handleError.
        Disposable disposable = profileApiRepository.getLoggedInProfile()
                .subscribeOn(Schedulers.io())
                .flatMap(profileDbRepository::updateProfile)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(manualFlagSaved -> {
                    if (manualFlagSaved != null) {
                        view.displayManualFlagSaved();
                    }
                }, throwable -> view.handleError(throwable));

        disposables.add(disposable);
    }

    public void saveUncheckedDeviceInspection(int customerId, int serviceLocationId, Device device) {
        disposables = RxUtil.initDisposables(disposables);
        // The caller's ids are written into the passed Device itself, so the same object, now
        // carrying them, reaches editDevice and later displayDeviceSaved.
        device.setCustomerId(customerId);
        device.setServiceLocationId(serviceLocationId);

        Disposable disposable = serviceLocationDbDataSource.editDevice(device)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(editedDevice -> {
                    // The worker is queued only when the save returned a value and the passed
                    // device has an id. The id comes from device, not editedDevice, and the same
                    // customerId and serviceLocationId are passed along.
                    if (editedDevice != null && device.getId() != null) {
                        EditDeviceWorker.enqueue(workerUtil, customerId, serviceLocationId, device.getId());
                        view.displayDeviceSaved(device);
                    } else {
                        view.displayDeviceNotSaved();
                    }
                }, throwable -> {
                    // A failed save shows the not-saved state and also reports the error, whereas
                    // the null branch above only shows not-saved.
                    view.displayDeviceNotSaved();
                    view.handleError(throwable);
                });

        disposables.add(disposable);
    }

    public void setView(View view) {
        this.view = view;
    }

    @Override
    public void dispose() {
        RxUtil.dispose(disposables);
    }

    public void checkIfUserHasManualScanAllowed(Device device) {
        disposables = RxUtil.initDisposables(disposables);
        // Reads the logged-in profile from the local store, with no online check. Its manual scan
        // flag decides between opening the inspection for this device and going back.
        Disposable disposable = profileDbRepository.getLoggedInProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(profile -> {
                    if (profile.isManualDeviceScan()) {
                        view.openDeviceInspection(device);
                    } else {
                        view.openPreviousScreen();
                    }
                }, view::handleError);

        disposables.add(disposable);
    }

    public void getWorkOrder(int workOrderId) {
        disposables = RxUtil.initDisposables(disposables);
        // No subscribeOn is applied here, so where the read runs is set by the stream that
        // getWorkOrderDetailsFromDb returns; only delivery is moved to the main thread.
        Disposable disposable = getWorkOrderDetailsUseCase.getWorkOrderDetailsFromDb(workOrderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(workOrderDetails -> {
                    // Null details, or details without an appointment occurrence, show nothing and
                    // raise no error.
                    if (workOrderDetails != null && workOrderDetails.getAppointmentOccurrence() != null) {
                        WorkOrder workOrder = workOrderDetails.getAppointmentOccurrence();
                        view.displayWorkOrder(workOrder);
                    }
                }, throwable -> view.handleError(throwable));

        disposables.add(disposable);
    }

    /**
     * These are the callbacks this presenter drives; handleError comes from Presenter.View.
     */
    public interface View extends Presenter.View {
        void displayManualFlagSaved();

        void displayDeviceSaved(Device device);
        void displayDeviceNotSaved();
        void openDeviceInspection(Device device);
        void openPreviousScreen();
        void displayWorkOrder(WorkOrder workOrder);
    }
}
