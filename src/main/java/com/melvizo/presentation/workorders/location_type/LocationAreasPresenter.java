/*
 * Backs the location-areas screen: it loads a service location and a location type's areas from
 * the local database, searches areas by name, and records which areas are chosen for material
 * usage. Reads run on the io scheduler and are delivered to the View on the main thread. Before
 * each list load or search, RolesManager decides synchronously whether the add button is shown. A
 * Room EmptyResultSetException, raised when a single-row query finds no row, is treated as no data
 * rather than passed to handleError. All streams share one CompositeDisposable, released by
 * dispose().
 */
package com.melvizo.presentation.workorders.location_type;

import androidx.room.EmptyResultSetException;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.customers.details.ServiceLocation;
import com.melvizo.domain.service_location.LocationArea;
import com.melvizo.domain.service_location.ServiceLocationDbDataSource;
import com.melvizo.presentation.core.Presenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class LocationAreasPresenter implements Presenter {


    private CompositeDisposable disposables;
    private final ServiceLocationDbDataSource serviceLocationDbRepository;
    private final UpdateLocationAreaForMaterialUsageUseCase updateLocationAreaForMaterialUsageUseCase;
    private final RolesManager rolesManager;
    private View view;

    @Inject
    public LocationAreasPresenter(ServiceLocationDbDataSource serviceLocationDbRepository,
                                  UpdateLocationAreaForMaterialUsageUseCase updateLocationAreaForMaterialUsageUseCase,
                                  RolesManager rolesManager) {
        this.serviceLocationDbRepository = serviceLocationDbRepository;
        this.updateLocationAreaForMaterialUsageUseCase = updateLocationAreaForMaterialUsageUseCase;
        this.rolesManager = rolesManager;
    }

    public void setView(View view) {
        this.view = view;
    }

    public void getServiceLocation(int serviceLocationId, int locationTypeId) {
        disposables = RxUtil.initDisposables(disposables);
        Disposable disposable = serviceLocationDbRepository.getServiceLocation(serviceLocationId, locationTypeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(serviceLocationResponse -> {
                    // Success needs the response, its service location and that location's type id
                    // all to be non-null. If any of them is missing, the view gets
                    // onServiceLocationError without handleError.
                    if (serviceLocationResponse != null &&
                            serviceLocationResponse.getServiceLocation() != null &&
                            serviceLocationResponse.getServiceLocation().getLocationTypeId() != null) {
                        view.onServiceLocationLoaded(serviceLocationResponse.getServiceLocation());
                    } else {
                        view.onServiceLocationError();
                    }
                }, throwable -> {
                    // Every failure shows the service-location error. A missing row also hides the
                    // add control, while any other failure is also passed to handleError.
                    view.onServiceLocationError();
                    if (throwable instanceof EmptyResultSetException) {
                        view.hideAddLocationTypesIfUserIsReadOnly();
                    } else {
                        view.handleError(throwable);
                    }
                });

        disposables.add(disposable);
    }

    public void getLocationTypeWithAreasById(int locationTypeId) {
        disposables = RxUtil.initDisposables(disposables);

        // Runs on the calling thread before the query is subscribed, so the add button state is
        // set even if the load fails later.
        checkIfUserIsAllowedToAddData();

        Disposable disposable = serviceLocationDbRepository.getLocationType(locationTypeId)
                .subscribeOn(Schedulers.io())
                .map(locationTypeResponse -> {
                    // A null type, a null area list or an empty list all become an empty list,
                    // which the subscriber turns into displayNoLocationAreas.
                    if (locationTypeResponse.getLocationType() != null &&
                            locationTypeResponse.getLocationType().getLocationAreas() != null &&
                            !locationTypeResponse.getLocationType().getLocationAreas().isEmpty()) {
                        List<LocationArea> locationAreas = locationTypeResponse.getLocationType().getLocationAreas();
                        // Sorts the returned list in place, on the io thread, using LocationArea's
                        // own ordering, so the view receives it already sorted.
                        Collections.sort(locationAreas);
                        return locationAreas;
                    } else {
                        return Collections.<LocationArea>emptyList();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(locationAreas -> {
                    if (locationAreas == null || locationAreas.isEmpty()) {
                        view.displayNoLocationAreas();
                    } else {
                        view.displayLocationAreas(locationAreas);
                    }
                }, throwable -> {
                    // Any failure shows the empty state first; only errors other than a missing
                    // row are passed on to handleError.
                    view.displayNoLocationAreas();
                    if (throwable instanceof EmptyResultSetException) {
                        view.hideAddLocationTypesIfUserIsReadOnly();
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

    public void addLocationAreaMaterialUsage(List<LocationArea> locationAreas) {
        // Nothing is stored here; the given list is handed straight back to the view as saved.
        view.displayLocationAreasSaved(locationAreas);
    }

    public void updateLocationAreaMaterialUsage(Integer workOrderId, List<LocationArea> locationAreas) {
        disposables = RxUtil.initDisposables(disposables);
        // No schedulers are set here, so both callbacks run on whatever thread the use case's
        // stream emits on. On success the view gets the list that was passed in, not a value from
        // the use case.
        Disposable disposable = updateLocationAreaForMaterialUsageUseCase.execute(workOrderId, locationAreas)
                .subscribe(success -> view.displayLocationAreasSaved(locationAreas), throwable -> view.handleError(throwable));
        disposables.add(disposable);
    }

    public void searchLocationAreas(Integer locationTypeId, String searchQuery) {
        disposables = RxUtil.initDisposables(disposables);

        checkIfUserIsAllowedToAddData();

        Disposable disposable = serviceLocationDbRepository.findLocationAreasByNameAndTypeId(locationTypeId, searchQuery)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(locationAreas -> {
                    if (locationAreas == null || locationAreas.isEmpty()) {
                        view.displayNoLocationAreas();
                    } else {
                        view.displayLocationAreas(locationAreas);
                    }
                }, throwable -> {
                    // Unlike the load above, a failure here shows the empty state only for a
                    // missing-row error; other errors go to handleError alone.
                    if (throwable instanceof EmptyResultSetException) {
                        view.displayNoLocationAreas();
                    } else {
                        view.handleError(throwable);
                    }
                });

        disposables.add(disposable);
    }

    /**
     * Public and synchronous; the list load and the search both call it themselves before
     * querying.
     */
    public void checkIfUserIsAllowedToAddData() {
        if (rolesManager.isUserNotAllowedToAddData()) {
            view.hideAddLocationTypesIfUserIsReadOnly();
        } else {
            view.showAddLocationTypesFabButton();
        }
    }

    /**
     * These are the callbacks this presenter drives; handleError is inherited from Presenter.View.
     */
    public interface View extends Presenter.View {
        void displayLocationAreas(List<LocationArea> locationAreas);

        void onServiceLocationLoaded(ServiceLocation serviceLocation);

        void onServiceLocationError();

        void displayLocationAreasSaved(List<LocationArea> locationAreas);

        void displayEmptyView();

        void clearAdapter();

        void displayNoLocationAreas();

        void showAddLocationTypesFabButton();

        void hideAddLocationTypesIfUserIsReadOnly();
    }
}
