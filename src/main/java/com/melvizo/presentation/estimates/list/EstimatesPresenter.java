/*
 * Drives the estimates list screen: it loads paged estimates, runs filtered and sorted searches,
 * loads service technicians, and applies role-based limits to the view. Each data request runs on
 * the io scheduler, is observed on the main thread, and is tracked in one CompositeDisposable that
 * is refreshed through RxUtil before use and released by dispose. Both list queries share the same
 * refresh-indicator and page-1 empty-state handling. setView must come first, because every method
 * calls the view.
 */
package com.melvizo.presentation.estimates.list;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.core.Constants;
import com.melvizo.domain.estimates.Estimate;
import com.melvizo.domain.estimates.EstimatesApiDataSource;
import com.melvizo.domain.service_location.ServiceLocation;
import com.melvizo.domain.service_technicians.ServiceTechnician;
import com.melvizo.presentation.core.Presenter;
import com.melvizo.presentation.service_technicians.GetServiceTechniciansUseCase;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class EstimatesPresenter implements Presenter {

    private final EstimatesApiDataSource repository;
    private final RolesManager rolesManager;
    private final GetServiceTechniciansUseCase getServiceTechniciansUseCase;
    private EstimatesPresenter.View view;
    private CompositeDisposable disposables;

    @Inject
    public EstimatesPresenter(EstimatesApiDataSource repository, RolesManager rolesManager,
                              GetServiceTechniciansUseCase getServiceTechniciansUseCase) {
        this.repository = repository;
        this.rolesManager = rolesManager;
        this.getServiceTechniciansUseCase = getServiceTechniciansUseCase;
    }

    @Override
    public void dispose() {
        RxUtil.dispose(disposables);
    }

    public void setView(EstimatesPresenter.View view) {
        this.view = view;
    }

    /**
     * A null customerId or serviceLocationId is passed straight to the data source together with
     * the fixed Constants.PER_PAGE page size.
     */
    public void loadEstimates(int page, Integer customerId, Integer serviceLocationId) {
        disposables = RxUtil.initDisposables(disposables);

        // Hiding the add action is done before the request, so it happens even if the load later
        // fails.
        if (rolesManager.isUserNotAllowedToAddData()) {
            view.hideAddEstimateIfUserIsReadOnly();
        }

        view.showRefreshing();
        Disposable disposable = repository.getEstimates(page, Constants.PER_PAGE, customerId, serviceLocationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> view.hideRefreshing())
                .subscribe(estimates -> {
                    view.hideRefreshing();
                    // An empty page 1 means there are no estimates at all, so the list is cleared
                    // and the empty view is shown. An empty later page, for example page 3, just
                    // marks the end of paging and changes nothing.
                    if (estimates.isEmpty() && page == 1) {
                        view.clearAdapter();
                        view.displayEmptyView();
                    } else if (!estimates.isEmpty()) {
                        view.displayEstimates(estimates);
                    }
                }, view::handleError);

        disposables.add(disposable);
    }

    public void filterEstimates(String query, String serviceId, String dateTo, String dateFrom, String status,
                                Integer customerId, Integer serviceLocationId, Integer page, String sort,
                                boolean isSortClicked) {
        disposables = RxUtil.initDisposables(disposables);

        view.showRefreshing();
        // A new sort order clears the list at once, before the results arrive, so stale rows are
        // not shown under the new ordering.
        if (isSortClicked) {
            view.clearAdapter();
        }

        Disposable disposable = repository.getFilterEstimates(query, serviceId, dateTo, dateFrom, status,
                        customerId, serviceLocationId, page, Constants.PER_PAGE, sort)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> view.hideRefreshing())
                .subscribe(estimates -> {
                    view.hideRefreshing();
                    // The same rule as the plain load applies here, except that a non-empty page 1
                    // also clears the adapter first. With that, page 1 replaces the current rows
                    // and pages 2 and on are added through displayFilteredEstimates.
                    if (estimates.isEmpty() && page == 1) {
                        view.clearAdapter();
                        view.displayEmptyView();
                    } else if (!estimates.isEmpty()) {
                        if (page == 1) {
                            view.clearAdapter();
                        }
                        view.displayFilteredEstimates(estimates);
                    }
                }, view::handleError);

        disposables.add(disposable);
    }

    /**
     * Loads the technician list, which has no paging and no refresh indicator.
     */
    public void getServiceTechnicians() {
        disposables = RxUtil.initDisposables(disposables);

        Disposable disposable = getServiceTechniciansUseCase.getServiceTechnicians()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(serviceTechnicians -> view.onServiceTechnicianLoaded(serviceTechnicians)
                        , view::handleError);

        disposables.add(disposable);
    }

    /**
     * Only hides the customer filter when access is missing; it never shows the filter again.
     */
    public void getUserMobileCustomerAccessPermission() {
        boolean doesUserHaveMobileCustomerAccess = rolesManager.doesUserHaveMobileCustomerAccess();
        if (!doesUserHaveMobileCustomerAccess) {
            view.hideCustomerFilter();
        }
    }

    public interface View extends Presenter.View {

        void displayEstimates(List<Estimate> results);

        void clearAdapter();

        void displayEmptyView();

        void displayFilteredEstimates(List<Estimate> results);

        void onServiceTechnicianLoaded(List<ServiceTechnician> results);

        void showRefreshing();

        void hideRefreshing();

        void hideAddEstimateIfUserIsReadOnly();

        void onServiceLocationLoaded(ServiceLocation serviceLocation);

        void hideCustomerFilter();
    }
}
