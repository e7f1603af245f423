/*
 * Drives a screen that lists the location areas of a location type and records which areas a
 * material usage covers. getServiceLocation reports only a service location that carries a
 * location type id. Areas are then loaded by type id or searched by query, and each of these calls
 * first sets the add button from the user's roles. Selected areas either go straight back to the
 * view or are first saved against a material usage id. All subscriptions join one disposables
 * container released by dispose(), and setView must precede any call.
 */
package com.melvizo.presentation.workorders.location_areas;

import androidx.room.EmptyResultSetException;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.service_location.LocationArea;
import com.melvizo.domain.service_location.ServiceLocation;
import com.melvizo.presentation.core.Presenter;
import com.melvizo.presentation.service_locations.GetServiceLocationUseCase;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class LocationAreasPresenter implements Presenter {

    private CompositeDisposable disposables;

    private final GetServiceLocationUseCase getServiceLocationUseCase;
    private final GetLocationAreasUseCase getLocationAreasUseCase;
    private final SearchLocationAreasUseCase searchLocationAreasUseCase;
    private final UpdateLocationAreaForMaterialUsageUseCase updateLocationAreaForMaterialUsageUseCase;
    private final RolesManager rolesManager;

    private LocationAreasPresenter.View view;

    @Inject
    public LocationAreasPresenter(GetServiceLocationUseCase getServiceLocationUseCase,
                                  GetLocationAreasUseCase getLocationAreasUseCase,
                                  SearchLocationAreasUseCase searchLocationAreasUseCase,
                                  UpdateLocationAreaForMaterialUsageUseCase updateLocationAreaForMaterialUsageUseCase,
                                  RolesManager rolesManager) {
        this.getServiceLocationUseCase = getServiceLocationUseCase;
        this.getLocationAreasUseCase = getLocationAreasUseCase;
        this.searchLocationAreasUseCase = searchLocationAreasUseCase;
        this.updateLocationAreaForMaterialUsageUseCase = updateLocationAreaForMaterialUsageUseCase;
        this.rolesManager = rolesManager;
    }

    public void setView(LocationAreasPresenter.View view) {
        this.view = view;
    }

    public void getServiceLocation(int customerId, int serviceLocationId) {
        disposables = RxUtil.initDisposables(disposables);
        Disposable disposable = getServiceLocationUseCase.execute(customerId, serviceLocationId, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(serviceLocationResponse -> {
                    // A response, its service location and that location's type id must all be
                    // present; any missing link, including a null type id, is reported through
                    // onServiceLocationError.
                    if (serviceLocationResponse == null || serviceLocationResponse.getServiceLocation() == null || serviceLocationResponse.getServiceLocation().getLocationTypeId() == null) {
                        view.onServiceLocationError();
                    } else {
                        view.onServiceLocationLoaded(serviceLocationResponse.getServiceLocation());
                    }
                }, throwable -> {
                    // onServiceLocationError fires for every failure. An EmptyResultSetException,
                    // which Room raises when a Single query finds no row, hides the add button
                    // instead of being reported.
                    view.onServiceLocationError();
                    if (throwable instanceof EmptyResultSetException) {
                        view.hideAddLocationTypesFabButton();
                    } else {
                        view.handleError(throwable);
                    }
                });

        disposables.add(disposable);
    }

    public void getLocationTypeWithAreasById(int locationTypeId) {
        disposables = RxUtil.initDisposables(disposables);

        // The button state is set before the query, so it holds even if the load fails, though an
        // EmptyResultSetException later hides the button anyway.
        checkIfUserIsAllowedToAddData();

        Disposable disposable = getLocationAreasUseCase.execute(locationTypeId).subscribe(locationAreas -> {
                    // Null and empty lists both show the no-areas state; GetLocationAreasUseCase
                    // already turns a missing list into an empty one.
                    if (locationAreas == null || locationAreas.isEmpty()) {
                        view.displayNoLocationAreas();
                    } else {
                        view.displayLocationAreas(locationAreas);
                    }
        }, throwable -> {
            // The no-areas state is shown for every failure, before the error is split by type.
            view.displayNoLocationAreas();
            if (throwable instanceof EmptyResultSetException) {
                view.hideAddLocationTypesFabButton();
            } else {
                view.handleError(throwable);
            }
        });

        disposables.add(disposable);
    }

    @Override
    public void dispose() {
        RxUtil.dispose(disposables);
    }

    public void addLocationAreaMaterialUsage(List<LocationArea> selectedLocationAreas) {
        // Nothing is stored here; the selection goes straight back to the view.
        view.displayLocationAreasSaved(selectedLocationAreas);
    }

    public void updateLocationAreaMaterialUsage(Integer materialUsageId, List<LocationArea> selectedLocationAreas) {
        disposables = RxUtil.initDisposables(disposables);
        // On success the view gets the caller's selection rather than the response body. Failures
        // go only to handleError, and nothing is shown as saved.
        Disposable disposable = updateLocationAreaForMaterialUsageUseCase.execute(materialUsageId, selectedLocationAreas)
            .subscribe(responseBodyResponse -> view.displayLocationAreasSaved(selectedLocationAreas), throwable -> view.handleError(throwable));

        disposables.add(disposable);
    }

    public void searchLocationAreas(Integer locationTypeId, String query) {
        disposables = RxUtil.initDisposables(disposables);

        checkIfUserIsAllowedToAddData();

        Disposable disposable = searchLocationAreasUseCase.execute(locationTypeId, query).subscribe(locationAreas -> {
            if (locationAreas == null || locationAreas.isEmpty()) {
                view.displayNoLocationAreas();
            } else {
                view.displayLocationAreas(locationAreas);
            }
        }, throwable -> {
            // Both branches show the no-areas state, and only errors other than
            // EmptyResultSetException are reported. Unlike getLocationTypeWithAreasById, an empty
            // result here leaves the add button as checkIfUserIsAllowedToAddData set it.
            if (throwable instanceof EmptyResultSetException) {
                view.displayNoLocationAreas();
            } else {
                view.displayNoLocationAreas();
                view.handleError(throwable);
            }
        });

        disposables.add(disposable);
    }

    /**
     * The add button shows only for an admin who is also allowed to add data. The first check
     * wins, so an admin who is not allowed, or any non-admin, has the button hidden.
     */
    public void checkIfUserIsAllowedToAddData() {
        if (rolesManager.isUserNotAllowedToAddData()) {
            view.hideAddLocationTypesFabButton();
        } else if (rolesManager.isUserAdmin()) {
            view.showAddLocationTypesFabButton();
        } else {
            view.hideAddLocationTypesFabButton();
        }
    }

    /**
     * Callbacks driven by this presenter; those from getServiceLocation arrive on the Android main
     * thread because of its observeOn.
     */
    public interface View extends Presenter.View {
        void onServiceLocationLoaded(ServiceLocation serviceLocation);
        void onServiceLocationError();
        void clearAdapter();
        void displayEmptyView();
        void displayLocationAreas(List<LocationArea> locationAreas);
        void displayLocationAreasSaved(List<LocationArea> selectedLocationAreas);
        void displayNoLocationAreas();
        void hideAddLocationTypesFabButton();
        void showAddLocationTypesFabButton();
    }
}
