/*
 * Backs a paged estimate list View. It loads estimates either unfiltered or through a filter
 * query, 50 at a time, and it hides add or filter controls based on the user's roles. Each load
 * shows a refreshing indicator and hides it on both success and failure. Results reach the View on
 * the main thread, and subscriptions collect in a CompositeDisposable that dispose releases.
 * setView must precede any load.
 */
package com.melvizo.presentation.estimates;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.customers.details.ServiceLocation;
import com.melvizo.domain.estimates.Estimate;
import com.melvizo.domain.estimates.EstimatesApiDataSource;
import com.melvizo.domain.service_technicians.ServiceTechnician;
import com.melvizo.domain.service_technicians.ServiceTechniciansApiDataSource;
import com.melvizo.presentation.core.Presenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class EstimatesPresenter implements Presenter {
  private final EstimatesApiDataSource repository;
  private final ServiceTechniciansApiDataSource techniciansApiRepository;
  private final RolesManager rolesManager;
  private CompositeDisposable disposables;
  private EstimatesPresenter.View view;

  @Inject
  public EstimatesPresenter(EstimatesApiDataSource repository, RolesManager rolesManager, ServiceTechniciansApiDataSource techniciansApiRepository) {
    this.repository = repository;
    this.rolesManager = rolesManager;
    this.techniciansApiRepository = techniciansApiRepository;
  }

  @Override public void dispose() {
    RxUtil.dispose(disposables);
  }

  public void setView(View view) {
    this.view = view;
  }

  public void loadEstimates(int page, Integer customerId, Integer serviceLocationId) {
    disposables = RxUtil.initDisposables(disposables);

    // The role check runs before every load, but it only ever hides the add control.
    if (rolesManager.isUserNotAllowedToAddData()) {
      view.hideAddEstimateIfUserIsReadOnly();
    }

    view.showRefreshing();
    // The page size is fixed at 50, so a page with fewer than 50 items is the last page the server
    // returns.
    Disposable disposable = repository.getEstimates(page, 50, customerId, serviceLocationId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnError(throwable -> view.hideRefreshing())
        .subscribe(estimates -> {
          view.hideRefreshing();
          // An empty first page clears the list and shows the empty view. An empty later page only
          // stops the spinner, so the rows already loaded stay in place. Any non-empty page is
          // passed on to the View.
          if (estimates.isEmpty() && page == 1) {
            view.clearAdapter();
            view.displayEmptyView();
          } else if (!estimates.isEmpty()) {
            view.displayEstimates(estimates);
          }
        },view::handleError);
    disposables.add(disposable);
  }

  public void filterEstimates(String number, String status, String name, String startDate,
      String endDate, Integer customerId, Integer page, String orderColumn,
      boolean isNewSearch) {

    // page is an Integer but is compared by unboxing below, so a null page would throw when the
    // result arrives.
    disposables = RxUtil.initDisposables(disposables);

    view.showRefreshing();
    // A new search clears the list right away, before the request finishes. A non-empty first page
    // is cleared again below, so a non-new search that returns to page 1 still starts from an
    // empty list.
    if (isNewSearch){
      view.clearAdapter();
    }

    Disposable disposable = repository.getFilterEstimates(number, status, name, startDate,
        endDate, customerId, page, 50, orderColumn)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnError(throwable -> view.hideRefreshing())
        .subscribe(estimateList -> {
          view.hideRefreshing();
          // Example: if page 2 returns 0 items, nothing changes apart from the spinner. If page 1
          // returns 3 items, the list is cleared and then filled with those 3.
          if (estimateList.isEmpty() && page == 1) {
            view.clearAdapter();
            view.displayEmptyView();
          } else if (!estimateList.isEmpty()) {
            if (page == 1){
              view.clearAdapter();
            }
            view.displayFilteredEstimates(estimateList);
          }
        }, view::handleError);

    disposables.add(disposable);
  }

  public void getServiceTechnicians() {
    disposables = RxUtil.initDisposables(disposables);

    Disposable disposable = techniciansApiRepository.getServiceTechnicians()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(serviceTechnicianList -> {
          view.onServiceTechnicianLoaded(serviceTechnicianList);
        },view::handleError);
    disposables.add(disposable);
  }

  /**
   * This only ever hides the customer filter; it never shows it again.
   */
  public void getUserMobileCustomerAccessPermission() {
    if (!rolesManager.doesUserHaveMobileCustomerAccess()) {
      view.hideCustomerFilter();
    }
  }

  /**
   * Callbacks for list state. The network-fed calls run on the main thread.
   */
  public interface View extends Presenter.View {
    void displayEstimates(List<Estimate> estimateList);
    void displayFilteredEstimates(List<Estimate> estimateList);
    void showRefreshing();
    void hideRefreshing();
    void clearAdapter();
    void displayEmptyView();
    void hideAddEstimateIfUserIsReadOnly();

    void hideCustomerFilter();

    void onServiceTechnicianLoaded(List<ServiceTechnician> serviceTechnicianList);

    void onServiceLocationLoaded(ServiceLocation serviceLocation);
  }
}
