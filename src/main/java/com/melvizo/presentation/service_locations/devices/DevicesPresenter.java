/*
 * Backs the devices screen. It loads the work order header, shows an NFC notice the first time it
 * is requested, and chooses which scan buttons to show from a stored preference. Work order
 * loading uses the same disposable handling as AddDevicePresenter. The preference-based methods
 * read SharedPreferences synchronously on the calling thread, and setView must come first because
 * every path calls into view.
 */
package com.melvizo.presentation.service_locations.devices;

import android.content.SharedPreferences;

import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.workorders.WorkOrder;
import com.melvizo.presentation.core.Presenter;
import com.melvizo.presentation.workorders.get_work_order_details.GetWorkOrderDetailsUseCase;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class DevicesPresenter implements Presenter {

    private View view;
    private final SharedPreferences sharedPreferences;
    private final GetWorkOrderDetailsUseCase getWorkOrderDetailsUseCase;
    /**
     * Only getWorkOrder uses this; it is reassigned through RxUtil.initDisposables before each
     * subscription.
     */
    private CompositeDisposable disposables;

    @Inject
    public DevicesPresenter(SharedPreferences sharedPreferences, GetWorkOrderDetailsUseCase getWorkOrderDetailsUseCase) {
        this.sharedPreferences = sharedPreferences;
        this.getWorkOrderDetailsUseCase = getWorkOrderDetailsUseCase;
    }

    @Override
    public void dispose() {
        RxUtil.dispose(disposables);
    }

    public void setView(View view) {
        this.view = view;
    }

    /**
     * The view is updated only when both the details and their appointment occurrence are
     * non-null; errors go to handleError.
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
     * The flag defaults to true, so the first call clears it and shows the message, and later
     * calls do nothing. apply() updates the in-memory value at once, so a call right after this
     * one already sees false.
     */
    public void showNfcSupportMessage() {
        if (sharedPreferences.getBoolean("should_show_nfc_message", true)) {
            sharedPreferences.edit().putBoolean("should_show_nfc_message", false).apply();
            view.displayNfcSupportMessage();
        }
    }

    public void getDeviceScanningTypes() {
        // An unset preference falls back to the barcode button. Matching ignores case, and any
        // other stored value shows no button at all.
        String scanningTypes = sharedPreferences.getString("settings_device_scanning_types", "pref_barcode");

        if (scanningTypes.equalsIgnoreCase("pref_barcode")) {
            view.showBarcodeButton();
        } else if (scanningTypes.equalsIgnoreCase("pref_nfc")) {
            view.showNfcButton();
        } else if (scanningTypes.equalsIgnoreCase("pref_both")) {
            view.showBothButtons();
        }
    }

    public interface View extends Presenter.View {

        void displayWorkOrder(WorkOrder workOrder);

        void displayNfcSupportMessage();

        void showBarcodeButton();

        void showNfcButton();

        void showBothButtons();
    }
}
