/*
 * Fetches one page of a customer's service locations, with a page size of 50, and hands any
 * non-empty page to the view. The request is subscribed on the io scheduler and delivered on the
 * Android main thread. Its subscription goes into a CompositeDisposable that dispose cancels.
 * setView must come first, because the callbacks call the view.
 */
package com.melvizo.presentation.customers;

import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.customers.CustomersApiDataSource;
import com.melvizo.domain.customers.details.ServiceLocation;
import com.melvizo.presentation.core.Presenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class ServiceLocationsPresenter implements Presenter {
    public interface View extends Presenter.View {
        void displayServiceLocations(List<ServiceLocation> serviceLocations);
    }

    private final CustomersApiDataSource customersApiDataSource;
    private View view;
    /**
     * Refreshed through RxUtil.initDisposables before each page request and handed to
     * RxUtil.dispose in dispose.
     */
    private CompositeDisposable disposables;

    @Inject
    public ServiceLocationsPresenter(CustomersApiDataSource customersApiDataSource) {
        this.customersApiDataSource = customersApiDataSource;
    }

    public void setView(View view) {
        this.view = view;
    }

    /**
     * page is passed through unchanged, and how pages are numbered is up to the data source. Each
     * call adds its own subscription, so several page requests can be pending at once and each
     * delivers separately.
     */
    public void getServiceLocations(int customerId, int page) {
        disposables = RxUtil.initDisposables(disposables);
        Disposable disposable =
                customersApiDataSource.getServiceLocations(customerId, page, 50)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                serviceLocations -> {
                                    // An empty page makes no view call at all, so the view keeps
                                    // whatever it already shows; no separate empty-state call
                                    // exists.
                                    if (!serviceLocations.isEmpty())
                                        view.displayServiceLocations(serviceLocations);
                                }, view::handleError);
        // Held so that dispose can cancel a page request that is still pending.
        disposables.add(disposable);
    }

    @Override
    public void dispose() {
        RxUtil.dispose(disposables);
    }

}
