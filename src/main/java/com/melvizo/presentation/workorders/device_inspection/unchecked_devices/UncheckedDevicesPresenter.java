/*
 * Loads the still-unchecked devices of a work order and filters them by device number, reporting
 * each outcome to an attached View. getUncheckedDevices() subscribes to the use case and keeps the
 * subscription in a CompositeDisposable that dispose() releases. searchUncheckedDevices() works
 * only on the list the caller passes in. setView() must be called before either method, because
 * both call the view without a null check.
 */
package com.melvizo.presentation.workorders.device_inspection.unchecked_devices;

import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.service_location.devices.Device;
import com.melvizo.presentation.core.Presenter;
import com.melvizo.presentation.utils.MyTextUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class UncheckedDevicesPresenter implements Presenter {
    private final GetUncheckedDevicesUseCase getUncheckedDevicesUseCase;
    private View view;
    private CompositeDisposable disposables;

    @Inject
    public UncheckedDevicesPresenter(GetUncheckedDevicesUseCase getUncheckedDevicesUseCase) {
        this.getUncheckedDevicesUseCase = getUncheckedDevicesUseCase;
    }

    public void getUncheckedDevices(int maps_page_unique_id, int workOrderId) {
        disposables = RxUtil.initDisposables(disposables);
        Disposable disposable = getUncheckedDevicesUseCase.execute(maps_page_unique_id, workOrderId)
                .subscribe(devices -> {
                    // A null result and an empty list are treated alike, and both show the empty
                    // state.
                    if (devices != null && !devices.isEmpty())
                        view.displayUncheckedDevices(devices);
                    else view.displayNoUncheckedDevices();
                }, throwable -> {
                    // The error state is shown first, then the throwable goes to the shared error
                    // handling of Presenter.View.
                    view.displayUncheckedDeviceLoadingError();
                    view.handleError(throwable);
                });
        disposables.add(disposable);
    }

    public void searchUncheckedDevices(String searchText, List<Device> uncheckedDevicesList) {
        if (uncheckedDevicesList == null || uncheckedDevicesList.isEmpty()) {
            view.displayNoUncheckedDevices();
            return;
        }
        List<Device> searchList = new ArrayList<>();
        for (Device deviceSearch : uncheckedDevicesList) {
            // Case-insensitive substring match on the device number; a device with an empty number
            // never matches. An empty searchText matches every device that has a number, and a
            // null searchText fails here. Example: number "TR-105" matches the search "tr1".
            if (!MyTextUtils.isEmpty(deviceSearch.getNumber()) &&
                    deviceSearch.getNumber().toLowerCase(Locale.US).contains(searchText.toLowerCase(Locale.US)))
                searchList.add(deviceSearch);
        }
        if (searchList.isEmpty()) view.displayNoUncheckedDevices();
        else view.displaySearchedUncheckedDevices(searchList);
    }

    public void setView(View view) {
        this.view = view;
    }

    public interface View extends Presenter.View {
        void displayUncheckedDevices(List<Device> devices);

        void displayNoUncheckedDevices();

        void displaySearchedUncheckedDevices(List<Device> searchList);

        void displayUncheckedDeviceLoadingError();
    }

    @Override
    public void dispose() {
        RxUtil.dispose(disposables);
    }
}
