/*
 * Drives a paged work-order list screen. It asks WorkOrdersApiDataSource for a page of orders,
 * either plain or filtered and sorted, runs the request on the io scheduler and hands the results
 * to the View on the Android main thread. A separate call loads the status list the view uses for
 * colours. Every load adds its subscription to one shared disposables container, which dispose()
 * releases. setView must be called before any load, because each method and each callback reaches
 * the view directly.
 */
package com.melvizo.presentation.workorders.list;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.core.Constants;
import com.melvizo.domain.workorders.WorkOrder;
import com.melvizo.domain.workorders.WorkOrdersApiDataSource;
import com.melvizo.domain.workorders.status.WorkOrderStatus;
import com.melvizo.presentation.core.Presenter;
import com.melvizo.presentation.utils.NetworkManager;
import com.melvizo.presentation.utils.Utils;
import com.melvizo.presentation.workorders.work_order_statuses.GetWorkOrderStatusesUseCase;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class WorkOrdersPresenter implements Presenter {

    /**
     * Reassigned from RxUtil.initDisposables at the start of every load and released as a whole in
     * dispose(), so one dispose() cancels every request still running.
     */
    private CompositeDisposable disposables;
    private final WorkOrdersApiDataSource workOrdersApiDataSource;
    private final GetWorkOrderStatusesUseCase getWorkOrderStatusesUseCase;
    private final RolesManager rolesManager;
    private final NetworkManager networkManager;
    private WorkOrdersPresenter.View view;

    @Inject
    public WorkOrdersPresenter(WorkOrdersApiDataSource workOrdersApiDataSource,
                               GetWorkOrderStatusesUseCase getWorkOrderStatusesUseCase,
                               RolesManager rolesManager,
                               NetworkManager networkManager) {
        this.workOrdersApiDataSource = workOrdersApiDataSource;
        this.getWorkOrderStatusesUseCase = getWorkOrderStatusesUseCase;
        this.rolesManager = rolesManager;
        this.networkManager = networkManager;
    }

    public void setView(WorkOrdersPresenter.View view) {
        this.view = view;
    }

    public void getWorkOrders(int page, String endDate) {
        disposables = RxUtil.initDisposables(disposables);
        // The add button appears only when the role allows adding data and the network is up;
        // failing either check hides it, so an allowed user who is offline sees no button.
        if (!rolesManager.isUserNotAllowedToAddData() && networkManager.isNetworkAvailable()) {
            view.showAddWorkOrderFabButton();
        } else {
            view.hideAddWorkOrderFabButton();
        }
        Disposable disposable = workOrdersApiDataSource.getWorkOrders(page, Constants.PER_PAGE, endDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> view.hideRefreshing()).subscribe(workOrders -> {
                    view.hideRefreshing();
                    // An empty first page means there are no orders at all, so the list is cleared
                    // and the empty view is shown. An empty later page, such as page 3 after two
                    // full pages, only stops the spinner and leaves the shown items in place.
                    if (workOrders.isEmpty() && page == 1) {
                        view.clearAdapter();
                        view.displayEmptyView();
                    } else if (!workOrders.isEmpty()) {
                        view.displayWorkOrders(workOrders);
                    }
                }, view::handleError);
        disposables.add(disposable);
    }

    public void filterWorkOrders(String query, int page, String endDate, String startDate, String sortDirection, boolean isSortClick, boolean isWorkPool) {
        disposables = RxUtil.initDisposables(disposables);
        // Unlike getWorkOrders, this method starts the spinner itself; every outcome below hides
        // it again.
        view.showRefreshing();
        // A sort click clears the list before the request, so the old order is not on screen while
        // the re-sorted results load.
        if (isSortClick) {
            view.clearAdapter();
        }
        Disposable disposable = workOrdersApiDataSource.filterWorkOrders(query, page, Constants.PER_PAGE, endDate, startDate, sortDirection, isWorkPool)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> view.hideRefreshing()).subscribe(workOrders -> {
                    view.hideRefreshing();
                    if (workOrders.isEmpty() && page == 1) {
                        view.clearAdapter();
                        view.displayEmptyView();
                    } else if (!workOrders.isEmpty()) {
                        // Page 1 replaces the list's contents; later pages reach
                        // displayFilteredWorkOrders without being cleared first.
                        if (page == 1) {
                            view.clearAdapter();
                        }
                        view.displayFilteredWorkOrders(workOrders);
                    }
                }, view::handleError);
        disposables.add(disposable);
    }

    public void getWorkOrderStatusesColors() {
        disposables = RxUtil.initDisposables(disposables);
        view.showRefreshing();
        // Status colours use the same io and main-thread pairing; errors hide the spinner and then
        // go to handleError.
        Disposable disposable = getWorkOrderStatusesUseCase.observeWorkOrderStatuses().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> view.hideRefreshing())
                .subscribe(workOrderStatuses -> view.displayWorkOrdersStatusColors(workOrderStatuses), view::handleError);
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

    /**
     * Pass-through to Utils.isWorkOrderComplete, so the view asks the presenter rather than the
     * utility.
     */
    public boolean isWorkOrderComplete(WorkOrder workOrder) {
        return Utils.isWorkOrderComplete(workOrder);
    }

    /**
     * Callbacks from the subscriptions above arrive on the Android main thread because of
     * observeOn.
     */
    public interface View extends Presenter.View {
        void displayWorkOrdersStatusColors(List<WorkOrderStatus> workOrderStatuses);
        void displayWorkOrders(List<WorkOrder> workOrders);
        void displayFilteredWorkOrders(List<WorkOrder> workOrders);
        void clearAdapter();
        void displayEmptyView();
        void hideRefreshing();
        void showAddWorkOrderFabButton();
        void hideAddWorkOrderFabButton();
        void showRefreshing();
    }
}
