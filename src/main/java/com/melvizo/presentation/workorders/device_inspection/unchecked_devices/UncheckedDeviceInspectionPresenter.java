/*
 * Drives the screen for a device not yet inspected: it loads the device with the trap types,
 * refreshes the logged-in profile when online to choose whether to show the edit button, saves
 * device edits and queues a background sync, checks the manual-scan permission, loads the work
 * order, and picks scan buttons from a stored setting. Every subscription goes into one
 * CompositeDisposable that each method passes through RxUtil.initDisposables before adding to, and
 * dispose releases it. setView must come first, since every path reaches the view. When online,
 * loadDeviceAndProfileForFlags hands off to the view's loadCurrentProfileForFlags, whose arguments
 * match this presenter's method of that name.
 */
package com.melvizo.presentation.workorders.device_inspection.unchecked_devices;

import android.content.SharedPreferences;

import com.melvizo.data.service_locations.devices.EditDeviceWorker;
import com.melvizo.data.utils.RxUtil;
import com.melvizo.data.utils.WorkerUtil;
import com.melvizo.domain.profile.ProfileApiDataSource;
import com.melvizo.domain.profile.ProfileDbDataSource;
import com.melvizo.domain.service_location.devices.Device;
import com.melvizo.domain.service_location.devices.DeviceAndTrapTypes;
import com.melvizo.domain.service_location.devices.TrapType;
import com.melvizo.domain.workorders.WorkOrder;
import com.melvizo.presentation.core.Presenter;
import com.melvizo.presentation.service_locations.devices.GetTrapTypesUseCase;
import com.melvizo.presentation.utils.NetworkManager;
import com.melvizo.presentation.workorders.get_work_order_details.GetWorkOrderDetailsUseCase;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class UncheckedDeviceInspectionPresenter implements Presenter {

    private final SaveUncheckedDeviceInspectionUseCase saveUncheckedDeviceInspectionUseCase;
    private final ProfileDbDataSource profileDbRepository;
    /**
     * Set only by setView and null until then, so any load method called earlier fails on its
     * first view call.
     */
    private UncheckedDeviceInspectionPresenter.View view;
    /**
     * Not final because every method reassigns it through RxUtil.initDisposables before adding its
     * subscription.
     */
    private CompositeDisposable disposables;
    private final ProfileApiDataSource profileApiRepository;
    private final GetWorkOrderDetailsUseCase getWorkOrderDetailsUseCase;
    private final GetDeviceUseCase getDeviceUseCase;
    private final GetTrapTypesUseCase getTrapTypesUseCase;
    private final WorkerUtil workerUtil;
    private final NetworkManager networkManager;
    private final SharedPreferences sharedPreferences;

    @Inject
    public UncheckedDeviceInspectionPresenter(SaveUncheckedDeviceInspectionUseCase saveUncheckedDeviceInspectionUseCase,
                                              ProfileDbDataSource profileDbRepository,
                                              ProfileApiDataSource profileApiRepository,
                                              GetWorkOrderDetailsUseCase getWorkOrderDetailsUseCase,
                                              GetDeviceUseCase getDeviceUseCase,
                                              GetTrapTypesUseCase getTrapTypesUseCase,
                                              WorkerUtil workerUtil, NetworkManager networkManager,
                                              SharedPreferences sharedPreferences) {
        this.saveUncheckedDeviceInspectionUseCase = saveUncheckedDeviceInspectionUseCase;
        this.profileDbRepository = profileDbRepository;
        this.profileApiRepository = profileApiRepository;
        this.getWorkOrderDetailsUseCase = getWorkOrderDetailsUseCase;
        this.getDeviceUseCase = getDeviceUseCase;
        this.getTrapTypesUseCase = getTrapTypesUseCase;
        this.workerUtil = workerUtil;
        this.networkManager = networkManager;
        this.sharedPreferences = sharedPreferences;
    }

    public void loadDeviceAndProfileForFlags(int deviceId) {
        disposables = RxUtil.initDisposables(disposables);
        view.displayLoading();
        // getTrapTypesUseCase returns a stream, so firstOrError takes only its first list and
        // errors if that stream completes without one; the device and that list are paired in
        // DeviceAndTrapTypes.
        Disposable disposable = getDeviceUseCase.execute(deviceId)
                .flatMap(device ->
                        getTrapTypesUseCase.execute()
                                .firstOrError()
                                .map(trapTypeList -> new DeviceAndTrapTypes(device, trapTypeList)))
                .subscribe(deviceAndTrapTypes -> {
                    // Online, the loading indicator stays up because the profile step that follows
                    // hides it; offline, it is hidden here and the device is shown at once.
                    if (networkManager.isOnlineMode()) {
                        view.loadCurrentProfileForFlags(deviceAndTrapTypes);
                    } else {
                        view.hideLoading();
                        view.displayDeviceLoaded(deviceAndTrapTypes);
                    }
                }, throwable -> {
                    // Any failure in the device lookup or the trap-type load ends here.
                    view.hideLoading();
                    view.displayDeviceNotLoaded();
                    view.handleError(throwable);
                });
        disposables.add(disposable);
    }

    /**
     * Fetches the profile from the API, stores it with updateProfile, then reads the stored copy
     * back, so the edit-button choice uses the refreshed local profile.
     */
    public void loadCurrentProfileForFlags(Device device, List<TrapType> trapTypeList) {
        disposables = RxUtil.initDisposables(disposables);

        // Re-checked here, so a call made while offline still shows the device and never starts
        // the API request.
        if (!networkManager.isOnlineMode()) {
            view.hideLoading();
            view.displayDeviceLoaded(new DeviceAndTrapTypes(device, trapTypeList));
            return;
        }

        Disposable disposable = profileApiRepository.getLoggedInProfile()
                .subscribeOn(Schedulers.io())
                .flatMap(profileDbRepository::updateProfile)
                .flatMap(integer -> profileDbRepository.getLoggedInProfile())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(profile -> {
                    // A null profile skips the flag message and the button choice, but the device
                    // is still displayed below.
                    if (profile != null) {
                        view.displayManualFlagSaved();
                        if (profile.isMobileEditDeviceDetails()) {
                            view.showDeviceEditButton();
                        } else {
                            view.hideDeviceEditButton();
                        }
                    }
                    view.hideLoading();
                    view.displayDeviceLoaded(new DeviceAndTrapTypes(device, trapTypeList));
                }, throwable -> {
                    // A failed profile refresh still displays the device, so the inspection can go
                    // on; the error reaches handleError last.
                    view.hideLoading();
                    view.displayDeviceLoaded(new DeviceAndTrapTypes(device, trapTypeList));
                    view.handleError(throwable);
                });
        disposables.add(disposable);
    }

    public void saveUncheckedDeviceInspection(int customerId, int serviceLocationId, Device device) {
        disposables = RxUtil.initDisposables(disposables);
        Disposable disposable = saveUncheckedDeviceInspectionUseCase.execute(customerId,
                serviceLocationId, device).subscribe(deviceId -> {
            // A null result, a result of 0 or less such as -1, or a device with no id all count as
            // not saved, even though the Single succeeded.
            if (deviceId != null && deviceId > 0 && device.getId() != null) {
                // The worker gets the device's own id, not the Integer returned by the save.
                EditDeviceWorker.enqueue(workerUtil, customerId, serviceLocationId,
                        device.getId());
                view.displayDeviceSaved(device);
            } else {
                view.displayDeviceNotSaved();
            }
        }, throwable -> {
            view.displayDeviceNotSaved();
            view.handleError(throwable);
        });
        disposables.add(disposable);
    }

    public void setView(UncheckedDeviceInspectionPresenter.View view) {
        this.view = view;
    }

    @Override
    public void dispose() {
        RxUtil.dispose(disposables);
    }

    /**
     * Reads only the locally stored profile; if manual scanning is allowed the inspection opens
     * for this device, otherwise the view returns to the previous screen.
     */
    public void checkIfUserHasManualScanAllowed(Device device) {
        disposables = RxUtil.initDisposables(disposables);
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

    /**
     * Reads the work-order details from the local database and shows only the appointment
     * occurrence; if the details or the occurrence are missing, the view is left unchanged and no
     * error is raised.
     */
    public void getWorkOrder(int appointmentOccurrenceId) {
        disposables = RxUtil.initDisposables(disposables);
        Disposable disposable = getWorkOrderDetailsUseCase.getWorkOrderDetailsFromDb(appointmentOccurrenceId)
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
     * showNfcButton, showBarcodeButton and showBothButtons are driven by getDeviceScanningTypes,
     * and loadCurrentProfileForFlags lets the presenter hand the loaded pair back for the profile
     * step.
     */
    public interface View extends Presenter.View {
        void displayDeviceLoaded(DeviceAndTrapTypes deviceAndTrapTypes);

        void displayDeviceNotLoaded();

        void displayDeviceSaved(Device device);

        void displayDeviceNotSaved();

        void displayLoading();

        void hideLoading();

        void loadCurrentProfileForFlags(DeviceAndTrapTypes deviceAndTrapTypes);

        void showDeviceEditButton();

        void hideDeviceEditButton();

        void displayManualFlagSaved();

        void openDeviceInspection(Device device);

        void openPreviousScreen();

        void displayWorkOrder(WorkOrder workOrder);

        void showNfcButton();

        void showBarcodeButton();

        void showBothButtons();
    }


    /**
     * Reads the setting synchronously, defaulting to barcode when it is unset. The comparison
     * ignores case, so a stored "PREF_NFC" still shows the NFC button, while any value other than
     * the three known ones leaves the buttons as they are.
     */
    public void getDeviceScanningTypes() {
        String deviceScanTypes = sharedPreferences.getString("settings_device_scanning_types",
                "pref_barcode");
        if (deviceScanTypes.equalsIgnoreCase("pref_barcode")) {
            view.showBarcodeButton();
        } else if (deviceScanTypes.equalsIgnoreCase("pref_nfc")) {
            view.showNfcButton();
        } else if (deviceScanTypes.equalsIgnoreCase("pref_both")) {
            view.showBothButtons();
        }
    }
}
