/*
 * Drives the customers screen. Each public loader subscribes to a customer data source or use case
 * and pushes the results or errors into the attached View. Three of the loaders show a refresh
 * indicator first and hide it on success or failure. setView must be called before any loader,
 * because the loaders use view without a null check. Every loader reassigns the shared disposables
 * container through RxUtil.initDisposables and adds its subscription to it, and dispose hands that
 * same container back to RxUtil.
 */
package com.melvizo.presentation.customers;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.core.Constants;
import com.melvizo.domain.customers.Customer;
import com.melvizo.domain.customers.CustomersApiDataSource;
import com.melvizo.domain.customers.details.CustomerDetails;
import com.melvizo.domain.customers.tags.Tag;
import com.melvizo.presentation.core.Presenter;
import com.melvizo.presentation.customers.details.GetCustomerUseCase;
import com.melvizo.presentation.customers.tags.GetTagsUseCase;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CustomersPresenter implements Presenter {

    private final CustomersApiDataSource customersApiDataSource;
    private final GetCustomerUseCase getCustomerUseCase;
    private final GetTagsUseCase getTagsUseCase;
    private final RolesManager rolesManager;

    /**
     * This is null until the first loader runs, and each loader replaces it with what
     * RxUtil.initDisposables returns.
     */
    private CompositeDisposable disposables;
    /**
     * Set only through setView, and dispose leaves it in place.
     */
    private View view;


    @Inject
    public CustomersPresenter(CustomersApiDataSource customersApiDataSource,
                              GetCustomerUseCase getCustomerUseCase,
                              GetTagsUseCase getTagsUseCase,
                              RolesManager rolesManager) {
        this.customersApiDataSource = customersApiDataSource;
        this.getCustomerUseCase = getCustomerUseCase;
        this.getTagsUseCase = getTagsUseCase;
        this.rolesManager = rolesManager;
    }

    @Override
    public void dispose() {
        // Passes the current container, which is still null if no loader has run yet.
        RxUtil.initDisposables(disposables);
    }

    public void setView(View view) {
        this.view = view;
    }

    public void loadCustomers(final int page) {
        // Reassigned before subscribing, so the add at the end targets whatever container RxUtil
        // hands back.
        disposables = RxUtil.initDisposables(disposables);

        // Re-checked on every page load, so a read-only user never sees the add-customer control.
        if (rolesManager.isUserNotAllowedToAddData())
            view.hideAddCustomersIfUserIsReadOnly();

        view.showRefreshing();
        // The fetch runs on the io scheduler and the callbacks on the Android main thread, so the
        // view calls in this chain happen on the UI thread.
        Disposable disposable = customersApiDataSource.getCustomers(page, Constants.PER_PAGE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    // Runs before the error consumer, so the indicator is already hidden when
                    // view.handleError receives the throwable.
                    view.hideRefreshing();
                })
                .subscribe(customerList -> {
                    view.hideRefreshing();

                    // An empty page 1 means there are no customers, so the list is cleared and the
                    // empty view shown. An empty later page, such as page 3 after two full pages,
                    // changes nothing on screen.
                    if (customerList.isEmpty()) {
                        if (page == 1) {
                            view.clearAdapter();
                            view.displayEmptyView();
                        }
                    } else if (!customerList.isEmpty()){
                        // Unlike searchCustomer, a non-empty page 1 here is displayed without
                        // clearing the adapter first.
                        view.displayCustomers(customerList);
                    }
                }, view::handleError);
        disposables.add(disposable);
    }

    public void getCustomerDetails(int id) {
        disposables = RxUtil.initDisposables(disposables);

        view.showRefreshing();
        // No scheduler calls are made here, so threading follows whatever
        // GetCustomerUseCase.execute applies. Both hooks hide the indicator before the matching
        // consumer runs.
        Disposable disposable = getCustomerUseCase.execute(id)
                .doOnError(throwable -> view.hideRefreshing())
                .doOnSuccess(customerDetails -> view.hideRefreshing())
                .subscribe(customerDetails -> {
                    view.displayCustomerDetails(customerDetails);
                }, view::handleError);

        disposables.add(disposable);
    }


    public void searchCustomer(String query,
                               String serviceStatus,
                               String postalCode,
                               String dateAdded,
                               String tags,
                               int page) {
        disposables = RxUtil.initDisposables(disposables);

        view.showRefreshing();
        // The filter strings are passed through unchanged, with PER_PAGE as the page size, and
        // empty pages follow the same rule as loadCustomers.
        Disposable disposable = customersApiDataSource.search(query,
                serviceStatus,
                postalCode,
                dateAdded,
                tags,
                page,
                Constants.PER_PAGE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> view.hideRefreshing())
                .subscribe(customerList -> {
                    view.hideRefreshing();

                    if (customerList.isEmpty()) {
                        if (page == 1) {
                            view.clearAdapter();
                            view.displayEmptyView();
                        }
                    } else if (!customerList.isEmpty()){
                        // A non-empty first page replaces the earlier search results, while later
                        // pages skip the clear.
                        if (page == 1)
                            view.clearAdapter();

                        view.displaySearchCustomers(customerList);
                    }

                }, view::handleError);
        disposables.add(disposable);
    }

    public void getCustomerTags() {
        disposables = RxUtil.initDisposables(disposables);
        // No refresh indicator or scheduler change is used here, and errors go straight to
        // view.handleError.
        Disposable disposable = getTagsUseCase.execute().subscribe(tags -> {
            // A null or empty result leaves the view untouched, so onTagsLoaded never receives an
            // empty list.
            if (tags != null && !tags.isEmpty()) {
                List<String> tagList = new ArrayList<>();
                // Keeps the order of the tags and any duplicate names.
                for (Tag tag : tags) {
                    tagList.add(tag.getName());
                }
                view.onTagsLoaded(tagList);
            }
        }, throwable -> view.handleError(throwable));
        disposables.add(disposable);
    }

    /**
     * Callbacks the screen implements. The inherited handleError receives the errors from all four
     * subscriptions in this presenter.
     */
    public interface View extends Presenter.View {

        void displayCustomers(List<Customer> customers);

        void displaySearchCustomers(List<Customer> customers);

        void hideRefreshing();

        void showRefreshing();

        void displayCustomerDetails(CustomerDetails customerDetails);

        void onTagsLoaded(List<String> tagList);

        void displayEmptyView();

        void clearAdapter();

        void hideAddCustomersIfUserIsReadOnly();
    }
}
