/*
 * Loads one work order's details and pushes them to a View that shows the details, line items,
 * service instructions and location notes. Each load method subscribes to a
 * GetWorkOrderDetailsUseCase stream and keeps the subscription in a shared CompositeDisposable,
 * which dispose() releases. setView must be called before loading, since the callbacks use view
 * directly.
 */
package com.melvizo.presentation.workorders;

import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.calendar.models.WorkOrder;
import com.melvizo.domain.workorders.details.WorkOrderDetails;
import com.melvizo.presentation.core.Presenter;
import com.melvizo.presentation.workorders.get_work_order_details.GetWorkOrderDetailsUseCase;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class WorkOrderPreviewPresenter implements Presenter {

  private View view;
  /**
   * Holds every subscription started by the two load methods; it is reassigned from
   * RxUtil.initDisposables at the start of each load so that dispose() reaches all of them.
   */
  private CompositeDisposable disposables;

  private final GetWorkOrderDetailsUseCase getWorkOrderDetailsUseCase;

  @Inject
  public WorkOrderPreviewPresenter(GetWorkOrderDetailsUseCase getWorkOrderDetailsUseCase) {
    this.getWorkOrderDetailsUseCase = getWorkOrderDetailsUseCase;
  }

  public void setView(View view) {
    this.view = view;
  }

  /**
   * Subscribes to execute(id). For each WorkOrderDetails emitted, it shows the details first and
   * then the line items, instructions and location notes of its appointment occurrence; any error
   * goes to view.handleError.
   */
  public void getWorkOrderFromApiAndDb(int id) {
    disposables = RxUtil.initDisposables(disposables);


    Disposable disposable =
        getWorkOrderDetailsUseCase.execute(id)
            .subscribe(workOrderDetails -> {
              view.displayWorkOrderDetails(workOrderDetails);
              WorkOrder workOrder = workOrderDetails.getAppointmentOccurrence();
              view.displayLineItems(workOrder);
              view.displayServiceInstructions(workOrder);
              view.displayLocationNotes(workOrder);
            }, throwable -> view.handleError(throwable));

    disposables.add(disposable);
  }

  /**
   * Same display steps as getWorkOrderFromApiAndDb, but reads through getWorkOrderDetailsFromDb
   * and delivers results on the Android main thread. Since the subscription stays in disposables,
   * each emission is shown until dispose() is called.
   */
  public void getWorkOrdersFromDbWithChanges(int workOrderId) {
    disposables = RxUtil.initDisposables(disposables);

    Disposable disposable =
        getWorkOrderDetailsUseCase.getWorkOrderDetailsFromDb(workOrderId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(workOrderDetails -> {
              WorkOrder workOrder = workOrderDetails.getAppointmentOccurrence();
              view.displayWorkOrderDetails(workOrderDetails);
              view.displayLineItems(workOrder);
              view.displayServiceInstructions(workOrder);
              view.displayLocationNotes(workOrder);
            }, throwable -> view.handleError(throwable));

    disposables.add(disposable);
  }

  @Override
  public void dispose() {
    RxUtil.dispose(disposables);
  }

  public interface View extends Presenter.View {

    void displayLineItems(WorkOrder workOrder);

    void displayServiceInstructions(WorkOrder workOrder);

    void displayWorkOrderDetails(WorkOrderDetails workOrderDetails);

    void displayLocationNotes(WorkOrder workOrder);
  }
}
