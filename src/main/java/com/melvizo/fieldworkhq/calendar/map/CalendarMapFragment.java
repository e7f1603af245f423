/*
 * Shows the calendar's work orders and estimates as colored markers on a Google map, nested inside
 * a parent calendar fragment, and opens a detail screen when a marker is tapped. onViewCreated
 * hands the parent's subjects to the presenter, which pushes data back through displayCalendar and
 * displayWorkOrderStatuses. The first calendar update loads the map asynchronously, and onMapReady
 * then draws markers, sets up the UI and decides how to get the device location; later updates
 * redraw directly. Markers are built on an io thread and added on the main thread, each tagged
 * with its entity by position. calendarItems, the bounds builder, the map and the location client
 * are shared across these paths, and onDestroyView releases them.
 */
package com.melvizo.fieldworkhq.calendar.map;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.melvizo.domain.calendar.models.CalendarHolder;
import com.melvizo.domain.calendar.models.CalendarItem;
import com.melvizo.domain.estimates.Estimate;
import com.melvizo.domain.workorders.WorkOrder;
import com.melvizo.domain.workorders.status.WorkOrderStatus;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.calendar.CalendarFragment;
import com.melvizo.fieldworkhq.core.BaseFragment;
import com.melvizo.fieldworkhq.estimates.details.EstimatesDetailsActivity;
import com.melvizo.fieldworkhq.utils.MapsUtils;
import com.melvizo.fieldworkhq.utils.ViewUtil;
import com.melvizo.fieldworkhq.workorders.details.WorkOrderDetailsActivity;
import com.melvizo.fieldworkhq.workorders.details.WorkOrderPreviewActivity;
import com.melvizo.presentation.calendar.CalendarMapPresenter;
import com.melvizo.presentation.utils.Utils;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.DexterBuilder;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Serves as the presenter's view, so data arrives through the display callbacks, while the map
 * arrives separately through onMapReady.
 */
public class CalendarMapFragment extends BaseFragment implements OnMapReadyCallback, CalendarMapPresenter.View {

    @Inject
    CalendarMapPresenter presenter;
    /**
     * Null until onMapReady runs and again after onDestroyView; displayCalendar uses it to choose
     * between loading the map and redrawing markers.
     */
    private GoogleMap googleMap;
    /**
     * Latest items from displayCalendar; marker building, tag lookup by index and click matching
     * all read this list.
     */
    private List<CalendarItem> calendarItems;
    private SupportMapFragment mapFragment;
    /**
     * Statuses whose value and color set work order marker colors; while null, work orders use the
     * accent color.
     */
    private List<WorkOrderStatus> workOrderStatuses;
    /**
     * Holds item locations and, after a fix, the device location; reset to null on each calendar
     * update and created lazily by addLocationToBounds.
     */
    private LatLngBounds.Builder boundsBuilder;
    /**
     * Stays true until a point is included, because building a LatLngBounds.Builder with no points
     * throws.
     */
    private boolean isBoundsEmpty = true;
    /**
     * Kept with locationCallback so updates can be removed on a new request, after the first fix,
     * or in onDestroyView.
     */
    private FusedLocationProviderClient client;
    private LocationCallback locationCallback;
    /**
     * Pending marker-building work, replaced on each build and disposed in onDestroyView.
     */
    private Disposable disposable;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_calendar_map;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before setView, since presenter is null until inject assigns it.
        injector().inject(this);
        presenter.setView(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast requires the parent to be a CalendarFragment; a missing parent or subject
        // simply skips that subscription.
        CalendarFragment parentFragment = (CalendarFragment) getParentFragment();
        if (parentFragment != null) {
            if (parentFragment.getCalendarItemsSubject() != null) {
                presenter.getCalendarItems(parentFragment.getCalendarItemsSubject());
            }
            if (parentFragment.getWorkOrderStatusesSubject() != null) {
                presenter.getWorkOrderStatuses(parentFragment.getWorkOrderStatusesSubject());
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Stops presenter subscriptions and location updates and drops map references so callbacks
        // do not reach a destroyed view.
        presenter.dispose();
        if (client != null && locationCallback != null) {
            client.removeLocationUpdates(locationCallback);
            client = null;
            locationCallback = null;
        }
        mapFragment = null;
        googleMap = null;
        // Cancels a marker build still running, so addMarkers is not called after googleMap is
        // null.
        if (disposable != null) {
            disposable.dispose();
        }

        super.onDestroyView();
    }


    @Override
    public void displayCalendar(CalendarHolder calendar) {
        // Bounds are recomputed on every update so the camera frames only the current items.
        calendarItems = calendar.getCalendarItems();
        setUpBoundsForCalendarItems(calendar.getCalendarItems());
        // On the first update the map is loaded and onMapReady draws calendarItems; later updates
        // redraw right away.
        if (googleMap == null) {
            loadMap();
        } else {
            displayMarkersOnTheMap(calendar);
        }
    }

    private void displayMarkersOnTheMap(CalendarHolder calendar) {
        if (googleMap != null) {
            // Removes the previous markers before the new set is added.
            googleMap.clear();
        }
        createAndAddMarkersToMap(
                Collections.synchronizedList(calendar.getCalendarItems()));
        displayLocationOnMap();
    }

    /**
     * Rebuilds camera bounds from service locations; an item's work order is used over its
     * estimate, and items with neither add nothing. The coordinate strings go through
     * Double.parseDouble, so a null or non-numeric value throws here.
     */
    public void setUpBoundsForCalendarItems(List<CalendarItem> calendar) {
        // Reset first so an empty list leaves isBoundsEmpty true and the camera untouched when no
        // location is known.
        boundsBuilder = null;
        isBoundsEmpty = true;
        for (CalendarItem item : calendar) {
            LatLng latLng = null;
            if (item.getWorkOrder() != null) {
                latLng = new LatLng(Double.parseDouble(item.getWorkOrder().getServiceLocationLat()),
                        Double.parseDouble(item.getWorkOrder().getServiceLocationLng()));
            } else if (item.getEstimate() != null) {
                latLng = new LatLng(Double.parseDouble(item.getEstimate().getServiceLocationLat()),
                        Double.parseDouble(item.getEstimate().getServiceLocationLng()));
            }
            if (latLng != null) {
                addLocationToBounds(latLng);
            }
        }
    }


    /**
     * Only checks the current grant and never prompts, unlike
     * checkLocationPermissionAndDisplayLocationOnTheMap.
     */
    public void displayLocationOnMap() {
        if (isLocationPermissionGranted()) {
            getAndShowCurrentLocation();
        } else {
            handleMapWhenLocationPermissionNotGranted();
        }
    }

    @Override
    public void displayWorkOrderStatuses(List<WorkOrderStatus> workOrderStatuses) {
        this.workOrderStatuses = workOrderStatuses;
    }

    /**
     * getMapAsync calls onMapReady on this fragment once the map exists; if the child map fragment
     * is not found, no map loads.
     */
    private void loadMap() {
        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.fragmentCalendarMap);
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
    }


    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        // Stored first because marker adding and the location handlers below read the field.
        this.googleMap = googleMap;
        createAndAddMarkersToMap(calendarItems);
        setUpMapUi(googleMap);
        // Users who are not service technicians get the permission prompt through Dexter;
        // technicians only get the passive check in displayLocationOnMap.
        checkLocationPermissionAndDisplayLocationOnTheMap();
        googleMap.setOnMarkerClickListener(marker -> {
            handleMarkerClick(marker);
            // Returning true consumes the click, so the map's default marker behavior does not
            // run.
            return true;
        });
    }

    private void checkLocationPermissionAndDisplayLocationOnTheMap() {
        DexterBuilder builder = Dexter.withContext(getActivity())
                .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
                        getAndShowCurrentLocation();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
                        handleMapWhenLocationPermissionNotGranted();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                        // Goes straight on to the system dialog without showing a rationale.
                        permissionToken.continuePermissionRequest();
                    }
                });
        if (!presenter.isUserServiceTechnician()) {
            builder.check();
        } else {
            displayLocationOnMap();
        }
    }


    private void setUpMapUi(GoogleMap googleMap) {
        UiSettings uiSettings = googleMap.getUiSettings();
        uiSettings.setMapToolbarEnabled(false);
        uiSettings.setZoomGesturesEnabled(true);
    }

    public void handleMarkerClick(Marker marker) {
        if (marker.getTag() != null) {
            // The tag is the work order or estimate set in addMarkers.
            Object tagged = marker.getTag();
            for (CalendarItem item : calendarItems) {
                if (item.getWorkOrder() != null) {
                    WorkOrder workOrder = item.getWorkOrder();
                    // Items are matched by reference, so only the tagged work order or
                    // estimate opens.
                    if (workOrder == tagged) {
                        openWorkOrder(workOrder);
                    }
                } else if (item.getEstimate() != null) {
                    Estimate estimate = item.getEstimate();
                    if (estimate == tagged) {
                        openEstimate(estimate);
                    }
                }
            }
        }
    }

    /**
     * No-location view: hides the my-location layer and button and frames only the calendar items,
     * leaving the camera as is when there are none. Also used when the provider reports location
     * unavailable.
     */
    public void handleMapWhenLocationPermissionNotGranted() {
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        googleMap.setMyLocationEnabled(false);
        if (boundsBuilder != null && !isBoundsEmpty) {
            moveCameraToLocationBounds(boundsBuilder.build());
        }
    }

    /**
     * Starts location updates and shows the first fix on the map. Looper.myLooper() delivers
     * callbacks on the calling thread's looper.
     */
    public void getAndShowCurrentLocation() {
        if (getContext() != null && Utils.isPlayServiceAvailable(getActivity())) {
            LocationRequest request = LocationRequest.create();
            // Updates every 60 s normally and at most every 5 s, though only the first result is
            // used.
            request.setInterval(60000);
            request.setFastestInterval(5000);
            request.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
            // Cancels an earlier request so repeated calls do not leave several callbacks active.
            if (client != null && locationCallback != null) {
                client.removeLocationUpdates(locationCallback);
            }
            client = LocationServices.getFusedLocationProviderClient(getContext());
            locationCallback = new LocationCallback() {
                @Override
                public void onLocationAvailability(@NonNull LocationAvailability locationAvailability) {
                    super.onLocationAvailability(locationAvailability);
                    if (!locationAvailability.isLocationAvailable()) {
                        handleMapWhenLocationPermissionNotGranted();
                    }

                }

                @Override
                public void onLocationResult(@NonNull LocationResult locationResult) {
                    if (locationResult != null && locationResult.getLastLocation() != null) {
                        super.onLocationResult(locationResult);
                        // The fix is appended to the item bounds, so the camera fits both the
                        // items and the user.
                        showCurrentLocationOnMap(locationResult.getLastLocation());
                        // A single location fix is enough, so stop listening
                        if (client != null && locationCallback != null) {
                            client.removeLocationUpdates(locationCallback);
                        }
                    }
                }
            };
            client.requestLocationUpdates(request, locationCallback, Looper.myLooper());
        }
    }


    private void showCurrentLocationOnMap(Location location) {
        if (getActivity() != null && location != null && googleMap != null) {
            googleMap.getUiSettings().setMyLocationButtonEnabled(true);
            googleMap.setMyLocationEnabled(true);
            addLocationToBounds(new LatLng(location.getLatitude(), location.getLongitude()));
            // boundsBuilder is non-null here because addLocationToBounds creates it when needed.
            moveCameraToLocationBounds(boundsBuilder.build());
        }
    }


    private void addLocationToBounds(LatLng latLng) {
        if (boundsBuilder == null) {
            boundsBuilder = LatLngBounds.builder();
        }
        boundsBuilder.include(latLng);
        isBoundsEmpty = false;
    }

    /**
     * Fits the bounds into a full-screen viewport with padding of 12% of the width; a 1080 px wide
     * screen gives (int) 129.6 = 129 px. isAdded guards getResources, which needs an attached
     * fragment.
     */
    private void moveCameraToLocationBounds(final LatLngBounds bounds) {
        if (googleMap != null && bounds != null && isAdded()) {
            int screenWidth = getResources().getDisplayMetrics().widthPixels;
            int screenHeight = getResources().getDisplayMetrics().heightPixels;
            final CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(MapsUtils.adjustBoundsForMaxZoomLevel(bounds), screenWidth, screenHeight, (int) (screenWidth * 0.12));
            googleMap.moveCamera(cameraUpdate);
        }
    }

    public void createAndAddMarkersToMap(List<CalendarItem> itemsForMap) {
        Context ctx = getContext();
        // With no context nothing is built and the previous work keeps running.
        if (ctx != null) {
            // Marker options are built on an io thread. They are added on the main thread because
            // GoogleMap must be used there. Each call disposes and replaces the stored disposable.
            if (disposable != null) {
                disposable.dispose();
            }
            // fromCallable only supplies the list, so the map step runs on the io scheduler.
            disposable = Single.fromCallable(() -> itemsForMap)
                    .subscribeOn(Schedulers.io())
                    .map(list -> createAllMarkers(ctx, itemsForMap))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            this::addMarkers,
                            (e) -> {
                                // Failures are logged and reported only; markers already on the
                                // map stay.
                                Timber.e(e);
                                FirebaseCrashlytics.getInstance().recordException(e);
                            });
        }
    }

    /**
     * The index i passed to MapsUtils is the position in itemsForMap, counting skipped items; the
     * result has one entry per item with a work order or estimate, in list order.
     */
    public List<MarkerOptions> createAllMarkers(Context ctx, List<CalendarItem> itemsForMap) {
        List<MarkerOptions> markerOptions = new ArrayList<>();
        if (itemsForMap != null && !itemsForMap.isEmpty()) {
            for (int i = 0; i < itemsForMap.size(); i++) {
                CalendarItem item = itemsForMap.get(i);
                if (item.getWorkOrder() != null) {
                    WorkOrder workOrder = item.getWorkOrder();
                    markerOptions.add(MapsUtils.createMarkerOptions(getActivity(), workOrder.getId(),
                            workOrder.getServiceLocationLat(), workOrder.getServiceLocationLng(), i, getBgColorForWorkOrder(ctx, workOrder)));
                } else if (item.getEstimate() != null) {
                    Estimate estimate = item.getEstimate();
                    markerOptions.add(MapsUtils.createMarkerOptions(getActivity(), estimate.getId(),
                            estimate.getServiceLocationLat(), estimate.getServiceLocationLng(), i, getBgColorForEstimate(estimate.getStatus())));
                }
            }
        }
        return markerOptions;
    }

    private void addMarkers(List<MarkerOptions> markerOptions) {
        if (markerOptions != null && !markerOptions.isEmpty()) {
            for (int i = 0; i < markerOptions.size(); i++) {
                MarkerOptions markerOption = markerOptions.get(i);
                // The position i in this list links each marker back to its entity through
                // findMarkerEntity.
                Marker marker = googleMap.addMarker(markerOption);
                if (marker != null) {
                    // The tag is the work order or estimate this marker was created for
                    marker.setTag(findMarkerEntity(i));
                }
            }
        }
    }

    // Follows the order used by createAllMarkers, which skips items with neither entity.
    private Object findMarkerEntity(int markerIndex) {
        // count advances only on items with an entity; for items [work order, neither, estimate],
        // marker 0 maps to the work order and marker 1 to the estimate.
        int count = 0;
        if (calendarItems != null) {
            for (CalendarItem item : calendarItems) {
                Object entity = item.getWorkOrder() != null ? item.getWorkOrder() : item.getEstimate();
                if (entity != null && count++ == markerIndex) {
                    return entity;
                }
            }
        }
        // Index beyond the last entity yields null, and handleMarkerClick then ignores the marker.
        return null;
    }

    public int getBgColorForEstimate(String estimateStatus) {
        // Estimate colors come from a fixed mapping in ViewUtil, not from the loaded status list.
        return getResources().getColor(ViewUtil.getEstimateStatusColor(estimateStatus));
    }

    public int getBgColorForWorkOrder(Context ctx, WorkOrder workOrder) {
        // Accent color is the default when statuses are not loaded or none match.
        int bgColor = ContextCompat.getColor(ctx, R.color.colorAccent);
        if (workOrderStatuses != null) {
            for (WorkOrderStatus status : workOrderStatuses) {
                // Case-insensitive match without a break, so with duplicate values the last
                // match's color wins; Color.parseColor throws on an unparsable string.
                if (status.getValue().equalsIgnoreCase(workOrder.getStatus())) {
                    bgColor = Color.parseColor(status.getColor());
                }
            }
        }
        return bgColor;
    }

    public void openEstimate(Estimate estimate) {
        Intent intent = new Intent(getActivity(), EstimatesDetailsActivity.class);
        // Passes only the estimate id under the key "estimate".
        intent.putExtra("estimate", estimate.getId());
        startActivity(intent);
    }

    public void openWorkOrder(WorkOrder workOrder) {
        // Users who are not read-only and have a route get the preview with the whole work order
        // as JSON for incomplete work orders; otherwise the details screen gets three ids.
        if (!presenter.isUserReadOnly() && !presenter.isWorkOrderComplete(workOrder) && presenter.doesUserHaveRoute()) {
            Intent intent = new Intent(getActivity(), WorkOrderPreviewActivity.class);
            intent.putExtra("Work Order", new Gson().toJson(workOrder, WorkOrder.class));
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), WorkOrderDetailsActivity.class);
            intent.putExtra("work_order_id", workOrder.getId());
            intent.putExtra("customer_id", workOrder.getCustomerId());
            intent.putExtra("service_location_id", workOrder.getServiceLocationId());
            startActivity(intent);
        }
    }


    private boolean isLocationPermissionGranted() {
        // False when detached, which sends displayLocationOnMap to the no-location branch.
        return getActivity() != null && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

}
