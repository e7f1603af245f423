/*
 * Drives a work-order history screen by loading a page of history for an id and calendar template,
 * and by loading the work-order status colors, passing results or errors to the View. Both loads
 * run on the io scheduler, deliver on the main thread and are kept in one CompositeDisposable
 * released by dispose(). The View must be set before either load.
 */
package com.melvizo.presentation.workorders;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.workorders.WorkOrderHistory;
import com.melvizo.domain.workorders.WorkOrderStatus;
import com.melvizo.domain.workorders.WorkOrdersApiDataSource;
import com.melvizo.presentation.core.Presenter;
import com.melvizo.presentation.utils.NetworkManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class WorkOrdersHistoryPresenter implements Presenter {

  private final WorkOrdersApiDataSource workOrdersApiDataSource;
  private final NetworkManager networkManager;
  private final RolesManager rolesManager;
  private View view;
  private CompositeDisposable disposables;

  @Inject
  public WorkOrdersHistoryPresenter(WorkOrdersApiDataSource workOrdersApiDataSource,
                                    NetworkManager networkManager,
                                    RolesManager rolesManager) {
    this.workOrdersApiDataSource = workOrdersApiDataSource;
    this.networkManager = networkManager;
    this.rolesManager = rolesManager;
  }

  public void setView(View view) {
    this.view = view;
  }

  public void getWorkOrderStatusesColors() {
    disposables = RxUtil.initDisposables(disposables);
    // When offline, no request is made and no refresh indicator is shown; only the offline message
    // is displayed.
    if (networkManager.isOnlineMode()) {
      view.showRefreshing();

      // The doOnError step hides the refresh indicator before view::handleError receives the
      // error; on success the list goes to displayWorkOrdersStatusColors.
      Disposable disposable = workOrdersApiDataSource.getWorkOrderStatusesColors()
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .doOnError(error -> view.hideRefreshing())
          .subscribe(list -> view.displayWorkOrdersStatusColors(list), view::handleError);

      disposables.add(disposable);
    } else {
      view.displayOfflineModeMessage();
    }
  }

  public void getWorkOrdersHistory(int id, int page, int calendarTemplateId) {
    disposables = RxUtil.initDisposables(disposables);

    // Runs before the request, whatever its outcome, so a user who may not add data never sees the
    // add button, even while the list is loading.
    if (rolesManager.isUserNotAllowedToAddData()) {
      view.hideAddWorkOrdersIfUserIsReadOnly();
    } else {
      view.showAddWorkOrderFabButton();
    }

    // Requests the given page with a fixed page size of 50. On success the indicator is hidden
    // before the list is displayed; on error it is hidden by doOnError.
    Disposable disposable = workOrdersApiDataSource.getWorkOrdersHistory(id, page, 50, calendarTemplateId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnError(error -> view.hideRefreshing())
        .subscribe(list -> {
          view.hideRefreshing();
          view.displayWorkOrdersHistory(list);
        }, view::handleError);

    disposables.add(disposable);
  }

  @Override
  public void dispose() {
    RxUtil.dispose(disposables);
  }

  public interface View extends Presenter.View {

    void displayWorkOrdersHistory(List<WorkOrderHistory> workOrderHistory);

    void displayWorkOrdersStatusColors(List<WorkOrderStatus> statuses);

    void showAddWorkOrderFabButton();

    void hideRefreshing();

    void showRefreshing();

    void displayOfflineModeMessage();

    void hideAddWorkOrdersIfUserIsReadOnly();
  }
}
