/*
 * Loads one work order from the local database for the unchecked-devices screen and hands its
 * appointment occurrence to the View on the main thread. Subscriptions are added to a
 * CompositeDisposable prepared by RxUtil.initDisposables and released through dispose(). setView
 * must be called before a result arrives.
 */
package com.melvizo.presentation.workorders.device_inspection;

import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.calendar.models.WorkOrder;
import com.melvizo.presentation.core.Presenter;
import com.melvizo.presentation.workorders.get_work_order_details.GetWorkOrderDetailsUseCase;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class UncheckedDevicesPresenter implements Presenter {

    private CompositeDisposable disposables;
    private View view;

    private final GetWorkOrderDetailsUseCase getWorkOrderDetailsUseCase;

    @Inject
    public UncheckedDevicesPresenter(GetWorkOrderDetailsUseCase getWorkOrderDetailsUseCase) {

        this.getWorkOrderDetailsUseCase = getWorkOrderDetailsUseCase;
    }

    public void getWorkOrder(int workOrderId) {
        disposables = RxUtil.initDisposables(disposables);
        // No subscribeOn is applied, so the read runs wherever the use case's stream puts it; only
        // delivery moves to the main thread.
        Disposable disposable = getWorkOrderDetailsUseCase.getWorkOrderDetailsFromDb(workOrderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(workOrderDetails -> {
                    // Null details, or details without an appointment occurrence, are ignored
                    // silently; only errors reach handleError.
                    if (workOrderDetails != null && workOrderDetails.getAppointmentOccurrence() != null) {
                        WorkOrder workOrder = workOrderDetails.getAppointmentOccurrence();
                        view.displayWorkOrder(workOrder);
                    }
                }, throwable -> view.handleError(throwable));

        disposables.add(disposable);
    }

    public void setView(View view) {
        this.view = view;
    }

    @Override
    public void dispose() {
        RxUtil.dispose(disposables);
    }

    public interface View extends Presenter.View {

        void displayWorkOrder(WorkOrder workOrder);
    }
}
