package com.melvizo.presentation.service_locations;

import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.service_location.ServiceLocation;
import com.melvizo.presentation.core.Presenter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads pages of a customer's service locations into a list view. Subscriptions are collected so
 * dispose() can cancel any page still in flight.
 */
public class ServiceLocationsPresenter implements Presenter {

    private final GetServiceLocationsUseCase getServiceLocationsUseCase;
    private CompositeDisposable disposables;
    private ServiceLocationsPresenter.View view;

    @Inject
    public ServiceLocationsPresenter(GetServiceLocationsUseCase getServiceLocationsUseCase) {
        this.getServiceLocationsUseCase = getServiceLocationsUseCase;
    }

    public void setView(ServiceLocationsPresenter.View view) {
        this.view = view;
    }

    /**
     * get a page of Service Locations of the given customer from server and display it
     */
    public void getServiceLocations(int customerId, int page) {
        disposables = RxUtil.initDisposables(disposables);
        // Refreshing is shown before the request and hidden on both success and error.
        view.showRefreshing();

        // The use case already delivers on the main thread, so the view is touched directly here.
        Disposable disposable = getServiceLocationsUseCase.execute(customerId, page)
                .subscribe(serviceLocations -> {
                    view.hideRefreshing();
                    // An empty page after the first changes nothing on screen.
                    if (serviceLocations.isEmpty() && page == 1) {
                        //empty view only when the first page has no service locations
                        view.displayEmptyView();
                    } else if (!serviceLocations.isEmpty()) {
                        //display Service Locations list into RecyclerView
                        view.displayServiceLocations(serviceLocations);
                    }
                }, e -> {
                    view.hideRefreshing();
                    view.handleError(e);
                });
        disposables.add(disposable);
    }

    @Override
    public void dispose() {
        RxUtil.dispose(disposables);
    }

    public interface View extends Presenter.View {

        /**
         * show when the list of Service Locations is refreshing
         */
        void showRefreshing();

        /**
         * hide when the list of Service Locations is not refreshing
         */
        void hideRefreshing();

        /**
         * display the list of Service Locations
         */
        void displayServiceLocations(List<ServiceLocation> serviceLocations);

        /**
         * display empty view when the list of Service Locations is empty
         */
        void displayEmptyView();
    }
}
