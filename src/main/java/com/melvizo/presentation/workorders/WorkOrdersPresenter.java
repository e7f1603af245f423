/*
 * Runs the main work-orders list: it loads pages of work orders, runs filtered searches with sort
 * options, and loads status colors from the local database, sending each result or error to the
 * View. All requests run on the io scheduler, deliver on the main thread and share one
 * CompositeDisposable that dispose() releases. Page 1 is treated as a fresh list, so an empty
 * first page clears the list and shows the empty view. Two role checks are also exposed for the
 * View.
 */
package com.melvizo.presentation.workorders;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.calendar.models.WorkOrder;
import com.melvizo.domain.workorders.WorkOrderStatus;
import com.melvizo.domain.workorders.WorkOrdersApiDataSource;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;
import com.melvizo.presentation.core.Presenter;
import com.melvizo.presentation.utils.NetworkManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class WorkOrdersPresenter implements Presenter {

  private final WorkOrdersApiDataSource workOrdersApiDataSource;
  private final WorkOrdersDbDataSource workOrdersDbDataSource;
  private final RolesManager rolesManager;
  private final NetworkManager networkManager;

  private View view;
  /**
   * Reassigned from RxUtil.initDisposables at the start of each request method, so all
   * subscriptions land in one container for dispose().
   */
  private CompositeDisposable disposables;

  @Inject
  public WorkOrdersPresenter(WorkOrdersApiDataSource workOrdersApiDataSource,
                             WorkOrdersDbDataSource workOrdersDbDataSource,
                             RolesManager rolesManager,
                             NetworkManager networkManager) {

    this.workOrdersApiDataSource = workOrdersApiDataSource;
    this.workOrdersDbDataSource = workOrdersDbDataSource;
    this.rolesManager = rolesManager;
    this.networkManager = networkManager;
  }

  public void setView(View view) {
    this.view = view;
  }

  public void getWorkOrders(int page, String orderBy) {
    disposables = RxUtil.initDisposables(disposables);

    // The add button is hidden when the role forbids adding or when no network is available; it is
    // shown only when both checks pass.
    if (rolesManager.isUserNotAllowedToAddData() || !networkManager.isNetworkAvailable()) {
      view.hideAddWorkOrderFabButton();
    } else {
      view.showAddWorkOrderFabButton();
    }

    Disposable disposable = workOrdersApiDataSource.getWorkOrders(page, 50, orderBy)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnError(error -> view.hideRefreshing())
        .subscribe(list -> {
          view.hideRefreshing();

          // For example, page 1 returning no items clears the list and shows the empty view. Page
          // 3 returning no items changes nothing, leaving earlier pages on screen. Any non-empty
          // page is passed to displayWorkOrders.
          if (list.isEmpty() && page == 1) {
            view.clearAdapter();
            view.displayEmptyView();
          } else {
            if (!list.isEmpty()) view.displayWorkOrders(list);
          }
        }, view::handleError);

    disposables.add(disposable);
  }

  public void filterWorkOrders(String textInSearchBar, int page, String sort,
                               String propertyName, String direction,
                               boolean withCondition, boolean showAllWorkByColleagues) {
    disposables = RxUtil.initDisposables(disposables);
    view.showRefreshing();

    // When withCondition is true, the list is cleared before the request, so old rows disappear
    // even if the request fails.
    if (withCondition) view.clearAdapter();

    Disposable disposable = workOrdersApiDataSource.filterWorkOrders(textInSearchBar, page, 50,
        sort, propertyName, direction, showAllWorkByColleagues)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnError(error -> view.hideRefreshing())
        .subscribe(list -> {
          view.hideRefreshing();
          if (list.isEmpty() && page == 1) {
            view.clearAdapter();
            view.displayEmptyView();
          } else {
            if (!list.isEmpty()) {
              // A non-empty first page also clears the list before display, so page 1 results are
              // shown on an emptied list; later pages are shown without clearing.
              if (page == 1) view.clearAdapter();
              view.displayFilteredWorkOrders(list);
            }
          }
        }, view::handleError);

    disposables.add(disposable);
  }

  public void getWorkOrderStatusesColors() {
    disposables = RxUtil.initDisposables(disposables);

    view.showRefreshing();

    // Status colors come from the database source here rather than the API, and the request is
    // made without any network check.
    Disposable disposable = workOrdersDbDataSource.getWorkOrderStatusesColors()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnError(error -> view.hideRefreshing())
        .subscribe(list -> view.displayWorkOrdersStatusColors(list), view::handleError);

    disposables.add(disposable);
  }

  @Override
  public void dispose() {
    RxUtil.dispose(disposables);
  }

  public boolean isUserReadOnly() {
    return rolesManager.isUserReadOnly();
  }

  public boolean doesUserHaveRoute() {
    return rolesManager.isTrackable();
  }

  public interface View extends Presenter.View {

    void showAddWorkOrderFabButton();

    void hideAddWorkOrderFabButton();

    void displayWorkOrders(List<WorkOrder> workOrders);

    void displayEmptyView();

    void clearAdapter();

    void hideRefreshing();

    void showRefreshing();

    void displayWorkOrdersStatusColors(List<WorkOrderStatus> statusList);

    void displayFilteredWorkOrders(List<WorkOrder> list);
  }
}
