/*
 * Drives the work-order history screen: it loads status colors and history pages through their use
 * cases and forwards results, errors and refresh-indicator changes to a View. setView must be
 * called before either load method, because both call the view directly. Both load methods assign
 * the disposables field through RxUtil.initDisposables and add their subscription to it. dispose()
 * then passes that container to RxUtil.dispose.
 */
package com.melvizo.presentation.workorders.history;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.workorders.history.WorkOrderHistory;
import com.melvizo.domain.workorders.status.WorkOrderStatus;
import com.melvizo.presentation.core.Presenter;
import com.melvizo.presentation.utils.NetworkManager;
import com.melvizo.presentation.workorders.work_order_statuses.GetWorkOrderStatusesUseCase;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class WorkOrdersHistoryPresenter implements Presenter {

    private View view;
    private CompositeDisposable disposables;

    private final GetWorkOrdersHistoryUseCase getWorkOrdersHistoryUseCase;
    private final GetWorkOrderStatusesUseCase getWorkOrderStatusesUseCase;
    private final NetworkManager networkManager;
    private final RolesManager rolesManager;


    @Inject
    public WorkOrdersHistoryPresenter(GetWorkOrdersHistoryUseCase getWorkOrdersHistoryUseCase,
                                      GetWorkOrderStatusesUseCase getWorkOrderStatusesUseCase,
                                      NetworkManager networkManager,
                                      RolesManager rolesManager) {


        this.getWorkOrdersHistoryUseCase = getWorkOrdersHistoryUseCase;
        this.getWorkOrderStatusesUseCase = getWorkOrderStatusesUseCase;
        this.networkManager = networkManager;
        this.rolesManager = rolesManager;

    }

    public void setView(WorkOrdersHistoryPresenter.View view) {
        this.view = view;
    }

    /**
     * Offline, only the offline message is shown and nothing is subscribed. Online, the refresh
     * indicator is shown first; on failure, doOnError hides it before handleError receives the
     * throwable.
     */
    public void getWorkOrderStatusesColors() {

        disposables = RxUtil.initDisposables(disposables);
        if (!networkManager.isOnlineMode()) {
            view.displayOfflineModeMessage();
        } else {
            view.showRefreshing();
            Disposable disposable = getWorkOrderStatusesUseCase.getWorkOrderStatuses()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(throwable -> view.hideRefreshing())
                    .subscribe(statuses -> view.displayWorkOrdersStatusColors(statuses), view::handleError);
            disposables.add(disposable);
        }
    }

    public void getWorkOrdersHistory(int customerId, int page, int serviceLocationId) {
        disposables = RxUtil.initDisposables(disposables);

        // The add button's visibility is set from the user's role before the fetch starts,
        // whatever the fetch's outcome.
        if (rolesManager.isUserNotAllowedToAddData()) {
            view.hideAddWorkOrdersIfUserIsReadOnly();
        } else {
            view.showAddWorkOrderFabButton();
        }
        // Threading comes from the use case, which already observes on the main thread. No network
        // check is made here, so any failed request reaches handleError after the indicator is
        // hidden.
        Disposable disposable = getWorkOrdersHistoryUseCase.execute(customerId, page, serviceLocationId)
                .doOnError(throwable -> view.hideRefreshing())
                .subscribe(workOrders -> {
                    view.hideRefreshing();
                    view.displayWorkOrdersHistory(workOrders);
                }, view::handleError);

        disposables.add(disposable);
    }

    @Override
    public void dispose() {
        RxUtil.dispose(disposables);
    }

    /**
     * Callbacks the presenter invokes on the Android main thread, since both load streams observe
     * there; handleError is inherited and not declared here.
     */
    public interface View extends Presenter.View {

        void showRefreshing();

        void hideRefreshing();

        void displayOfflineModeMessage();

        void hideAddWorkOrdersIfUserIsReadOnly();

        void showAddWorkOrderFabButton();

        void displayWorkOrdersHistory(List<WorkOrderHistory> workOrders);

        void displayWorkOrdersStatusColors(List<WorkOrderStatus> statuses);
    }
}
