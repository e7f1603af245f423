/*
 * Loads the inspection records of a work order and filters an already loaded list by device
 * number, reporting each outcome to a View. setView must be called before any result arrives,
 * because the callbacks use the view without a null check. Subscriptions go into a
 * CompositeDisposable that each request prepares through RxUtil and that dispose releases, so the
 * owner should call dispose when the view goes away.
 */
package com.melvizo.presentation.workorders.device_inspection.checked_devices;

import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.workorders.device_inspection.InspectionRecord;
import com.melvizo.presentation.core.Presenter;
import com.melvizo.presentation.utils.MyTextUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class CheckedDevicesPresenter implements Presenter {

    private CheckedDevicesPresenter.View view;
    private CompositeDisposable disposables;
    private final GetCheckedDevicesUseCase getCheckedDevicesUseCase;

    @Inject
    public CheckedDevicesPresenter(GetCheckedDevicesUseCase getCheckedDevicesUseCase) {
        this.getCheckedDevicesUseCase = getCheckedDevicesUseCase;
    }

    public void getCheckedDevices(int workOrderId) {
        disposables = RxUtil.initDisposables(disposables);
        // The use case delivers on the main thread, so these callbacks may call the view directly.
        // A null or empty list is shown as the no-devices state.
        Disposable disposable = getCheckedDevicesUseCase.execute(workOrderId)
                .subscribe(inspectionRecordList -> {
                    if (inspectionRecordList != null && !inspectionRecordList.isEmpty()) {
                        view.displayCheckedDevices(inspectionRecordList);
                    } else {
                        view.displayNoCheckedDevices();
                    }
                }, throwable -> {
                    // On failure the list first shows its error state, and then the error itself
                    // is passed on for general handling.
                    view.displayCheckedDeviceLoadingError();
                    view.handleError(throwable);
                });
        disposables.add(disposable);
    }

    /**
     * Works purely in memory, and search must not be null once any record passes the emptiness
     * check. Matching is a case-insensitive substring test under Locale.US: search "ab" matches
     * device number "XAB-12" because "xab-12" contains "ab". Both no matches and a null or empty
     * input list end in displayNoCheckedDevices.
     */
    public void searchCheckedDevices(String search, List<InspectionRecord> checkedDevicesList) {
        if (checkedDevicesList != null && !checkedDevicesList.isEmpty()) {
            List<InspectionRecord> inspectionRecords = new ArrayList<>();
            for (InspectionRecord device : checkedDevicesList) {
                if (!MyTextUtils.isEmpty(device.getDeviceNumber())
                        && device.getDeviceNumber().toLowerCase(Locale.US).contains(search.toLowerCase(Locale.US))) {
                    inspectionRecords.add(device);
                }
            }
            if (inspectionRecords.isEmpty()) {
                view.displayNoCheckedDevices();
            } else {
                view.displaySearchedCheckedDevices(inspectionRecords);
            }
        } else {
            view.displayNoCheckedDevices();
        }
    }

    public void setView(CheckedDevicesPresenter.View view) {
        this.view = view;
    }

    @Override
    public void dispose() {
        RxUtil.dispose(disposables);
    }

    public interface View extends Presenter.View {

        void displayCheckedDevices(List<InspectionRecord> inspectionRecordList);

        void displayCheckedDeviceLoadingError();

        void displayNoCheckedDevices();

        void displaySearchedCheckedDevices(List<InspectionRecord> inspectionRecordList);

    }
}
