/*
 * Loads paged invoice lists from the invoices data source in pages of 50, either plain or filtered
 * by query and sort direction. It switches to the io scheduler and back to the main thread itself,
 * and drives a View through a refresh indicator, list updates and an empty state. Page 1 counts as
 * a fresh list: an empty first page clears the list and shows the empty view, while an empty later
 * page changes nothing. setView must precede any call, and all subscriptions are kept in one
 * CompositeDisposable that dispose() releases.
 */
package com.melvizo.presentation.invoices;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.invoices.Invoice;
import com.melvizo.domain.invoices.InvoicesApiDataSource;
import com.melvizo.presentation.core.Presenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class InvoicesPresenter implements Presenter {
    /**
     * Sent as the page size with every request, both plain and filtered.
     */
    private static final int PAGE_SIZE = 50;
    /**
     * Pages are counted from 1, and only this page clears the list on an empty result or on a
     * filtered result.
     */
    private static final int FIRST_PAGE_NUMBER = 1;

    private final InvoicesApiDataSource invoicesApiDataSource;
    private final RolesManager rolesManager;
    private View view;
    private CompositeDisposable disposables;

    @Inject
    public InvoicesPresenter(InvoicesApiDataSource invoicesApiDataSource, RolesManager rolesManager) {
        this.invoicesApiDataSource = invoicesApiDataSource;
        this.rolesManager = rolesManager;
    }

    public void getInvoices(int pageNumber, Integer customerId, Integer serviceLocationId) {
        disposables = RxUtil.initDisposables(disposables);
        view.showRefreshing();

        Disposable disposable = invoicesApiDataSource.getInvoices(pageNumber, PAGE_SIZE, customerId, serviceLocationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> view.hideRefreshing())
                .subscribe(response -> {
                    view.hideRefreshing();
                    // Example: page 1 with no rows clears the list and shows the empty view, but
                    // page 3 with no rows matches neither branch, so the loaded pages stay and no
                    // empty view appears.
                    if (response.isEmpty() && pageNumber == FIRST_PAGE_NUMBER) {
                        view.clearAdapter();
                        view.displayEmptyView();
                    } else if (!response.isEmpty()) {
                        view.displayInvoices(response);
                    }
                }, view::handleError);

        disposables.add(disposable);
    }

    public void filterInvoices(String query, int pageNumber, Integer customerId, Integer serviceLocationId,
                        String sortDirection, boolean isSortClick) {
        disposables = RxUtil.initDisposables(disposables);
        view.showRefreshing();

        // A sort click empties the list right away, before the reordered results arrive.
        if (isSortClick) {
            view.clearAdapter();
        }

        Disposable disposable = invoicesApiDataSource.filterInvoices(query, pageNumber, PAGE_SIZE, customerId, serviceLocationId, sortDirection)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> view.hideRefreshing())
                .subscribe(response -> {
                    view.hideRefreshing();
                    if (response.isEmpty() && pageNumber == FIRST_PAGE_NUMBER) {
                        view.clearAdapter();
                        view.displayEmptyView();
                    } else if (!response.isEmpty()) {
                        // A non-empty first page replaces whatever was listed, while later pages
                        // go to displayFilteredInvoices without a clear.
                        if (pageNumber == FIRST_PAGE_NUMBER) {
                            view.clearAdapter();
                        }
                        view.displayFilteredInvoices(response);
                    }
                }, view::handleError);
        disposables.add(disposable);
    }

    public void getUserMobileCustomerAccessPermission() {
        // Only users without mobile customer access lose the customer and service location
        // filters, and with access nothing is called.
        if (!rolesManager.doesUserHaveMobileCustomerAccess()) {
            view.hideCustomerAndServiceLocationFilter();
        }
    }

    public void setView(View view) {
        this.view = view;
    }

    @Override
    public void dispose() {
        RxUtil.dispose(disposables);
    }

    public interface View extends Presenter.View {
        void displayInvoices(List<Invoice> invoices);

        void displayFilteredInvoices(List<Invoice> invoices);

        void displayEmptyView();

        void clearAdapter();

        void showRefreshing();

        void hideRefreshing();

        void hideCustomerAndServiceLocationFilter();
    }
}
