/*
 * Shows the accumulated work pool as map markers, plus an optional 5, 10 or 15 mile circle around
 * the device's location. The presenter delivers orders through displayWorkPool. The first delivery
 * only collects them and loads the map asynchronously; onMapReady then adds markers, sets up the
 * map UI and checks location permission, while later deliveries redraw directly. Marker options
 * are built on an io thread from a copy of the list and added on the main thread, each tagged with
 * the order id so a tap can find its order. A single fused-location fix sets currentLatLng, which
 * drawCircle needs; without a fix the camera instead fits the bounds of the orders' coordinates.
 */
package com.melvizo.fieldworkhq.work_pool;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvizo.domain.workorders.WorkOrder;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.BaseFragment;
import com.melvizo.fieldworkhq.utils.MapsUtils;
import com.melvizo.fieldworkhq.workorders.details.WorkOrderDetailsActivity;
import com.melvizo.fieldworkhq.workorders.details.WorkOrderPreviewActivity;
import com.melvizo.presentation.utils.MyTextUtils;
import com.melvizo.presentation.utils.Utils;
import com.melvizo.presentation.work_pool.WorkPoolListAndMapPresenter;
import com.melvizo.presentation.work_pool.WorkPoolPresenter;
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
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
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

public class WorkPoolMapFragment extends BaseFragment implements WorkPoolPresenter.View, OnMapReadyCallback {

    /**
     * The 10 and 15 mile values are exactly 2 × 8046 and 3 × 8046. selectedRadius is compared to
     * these constants by equality, so they also identify which button is selected.
     */
    public static final int RADIUS_5_MILES = 8046; // 5 miles in meters.
    public static final int RADIUS_10_MILES = 16092; // 10 miles in meters.
    public static final int RADIUS_15_MILES = 24138; // 15 miles in meters.

    @BindView(R.id.fragmentWorkPoolMapBtnFiveMiles)
    Button btnFiveMiles;
    @BindView(R.id.fragmentWorkPoolMapBtnTenMiles)
    Button btnTenMiles;
    @BindView(R.id.fragmentWorkPoolMapBtnFifteenMiles)
    Button btnFifteenMiles;
    /**
     * Container made visible once the map is ready or an empty result arrives.
     */
    @BindView(R.id.fragmentWorkPoolLlMap)
    LinearLayout llMap;

    private SupportMapFragment mapFragment;
    /**
     * Null until onMapReady and again after onDestroyView; displayWorkPool treats null as "map not
     * loaded yet" and calls loadMap.
     */
    private GoogleMap googleMap;
    /**
     * Null until the first location fix arrives, and drawCircle draws nothing while it is null.
     */
    private LatLng currentLatLng;
    /**
     * Created lazily by addLocationToBounds and reset to null by clearMap and resetFilters, so
     * points accumulate across calls in between.
     */
    private LatLngBounds.Builder boundsBuilder;
    /**
     * Kept so the previous circle can be removed before a new one is drawn.
     */
    private Circle circle;
    /**
     * Last radius actually drawn; it is only updated when a location exists, and redraws reuse it.
     */
    private int selectedRadius = RADIUS_5_MILES;

    /**
     * Kept together with client so the pending update request can be cancelled in onDestroyView or
     * before a new request.
     */
    private LocationCallback locationCallback;
    private FusedLocationProviderClient client;
    /**
     * Subscription for the current marker build; disposed before a new build starts and when the
     * view is destroyed.
     */
    private Disposable disposable;
    /**
     * Set to false by the first point added to the bounds, and set back to true by clearMap and
     * resetFilters. LatLngBounds.Builder.build() throws on a builder with no points, so the camera
     * fit checks this first.
     */
    private boolean isBoundsEmpty = true;

    @Inject
    WorkPoolListAndMapPresenter presenter;

    /**
     * Grows with each displayWorkPool call and is emptied only by clearMap and resetFilters;
     * marker taps look up ids in this list.
     */
    private List<WorkOrder> workOrders = new ArrayList<>();

    public static WorkPoolMapFragment newInstance() {
        WorkPoolMapFragment fragment = new WorkPoolMapFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here so presenter is set before onMapReady and openWorkOrder query it.
        injector().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_work_pool_map;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Removing the callback stops a late location fix from touching this destroyed view.
        if (client != null && locationCallback != null) {
            client.removeLocationUpdates(locationCallback);
            client = null;
            locationCallback = null;
        }

        if (mapFragment != null) {
            mapFragment = null;
        }
        // Clearing the map reference makes the next displayWorkPool for a new view call loadMap
        // again.
        googleMap = null;
        circle = null;
        // Stops a pending marker build so addMarkers, which dereferences googleMap, does not run
        // after googleMap is set to null.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroyView();
    }

    /**
     * Button taps pass animate = true, so the camera animates, and if there is no location fix a
     * toast explains why no circle appears.
     */
    @OnClick(R.id.fragmentWorkPoolMapBtnFiveMiles)
    void onFiveMilesClick() {
        loadFiveMilesCircle(true);
    }

    @OnClick(R.id.fragmentWorkPoolMapBtnTenMiles)
    void onTenMilesClick() {
        loadTenMilesCircle(true);
    }

    @OnClick(R.id.fragmentWorkPoolMapBtnFifteenMiles)
    void onFifteenMilesClick() {
        loadFifteenMilesCircle(true);
    }

    @Override
    public void hideRefreshing() {
        // The parent must be a WorkPoolFragment or the cast throws; if there is no parent
        // fragment, nothing happens.
        WorkPoolFragment parentFragment = (WorkPoolFragment) getParentFragment();
        if (parentFragment != null) {
            parentFragment.hideRefreshing();
        }
    }

    @Override
    public void displayWorkPool(List<WorkOrder> workPool, String startDate, String endDate) {
        // New orders are appended to earlier ones. Before the map exists they are only collected,
        // and onMapReady draws them.
        this.workOrders.addAll(workPool);
        if (googleMap == null)
            loadMap();
        else {
            displayMarkersOnTheMapAndDrawCircle(workOrders);
        }
    }

    private void displayMarkersOnTheMapAndDrawCircle(List<WorkOrder> workPool) {
        // The order matters: clearing removes old markers and the circle, then markers and the
        // location or bounds view are rebuilt, and finally the circle is redrawn with the
        // remembered radius without animation, so no toast is shown.
        clearGoogleMap();
        // Both wrappers share the same backing list. Marker creation copies it on the main thread
        // and reads only the copy on an io thread.
        createAndAddMarkersToMap(Collections.synchronizedList(workPool));
        displayLocationOnMap(Collections.synchronizedList(workPool));
        drawCircle(selectedRadius, false);
    }

    @Override
    public void displayWorkPoolEmpty(String startDate, String endDate) {
        // With no orders, the map is still shown and cleared, and the circle is redrawn around the
        // last fix if there is one.
        llMap.setVisibility(View.VISIBLE);

        clearGoogleMap();
        drawCircle(selectedRadius, false);
    }

    /**
     * Only orders with both coordinates non-empty are added, and text that is not numeric makes
     * parseDouble throw. For example, orders at (40.0, -75.0) and (41.0, -74.0) give bounds from
     * south-west (40, -75) to north-east (41, -74).
     */
    public void setUpBoundsForWorkOrders(List<WorkOrder> workPool) {
        for (WorkOrder workOrder : workPool) {
            if (!MyTextUtils.isEmpty(workOrder.getServiceLocationLat())
                    && !MyTextUtils.isEmpty(workOrder.getServiceLocationLng())) {
                double lat = Double.parseDouble(workOrder.getServiceLocationLat());
                double lng = Double.parseDouble(workOrder.getServiceLocationLng());

                addLocationToBounds(new LatLng(lat, lng));
            }
        }
    }

    private void loadMap() {
        // If the layout lacks the map fragment, the map never loads and the orders stay collected
        // but are not drawn.
        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.fragmentWorkPoolMapView);
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        // Draws the orders collected before the map was ready.
        createAndAddMarkersToMap(workOrders);
        setUpMapUi(googleMap);
        checkLocationPermissionAndDisplayLocationOnTheMap();

        googleMap.setOnMarkerClickListener(marker -> {
            handleMarkerClick(marker);
            // Returning true consumes the tap, so the map's default marker behaviour does not run.
            return true;
        });
    }

    private void setUpMapUi(GoogleMap googleMap) {
        llMap.setVisibility(View.VISIBLE);

        UiSettings mapUiSettings = googleMap.getUiSettings();
        // Turns off the map toolbar.
        mapUiSettings.setMapToolbarEnabled(false);
        mapUiSettings.setZoomGesturesEnabled(true);
    }

    private void checkLocationPermissionAndDisplayLocationOnTheMap() {
        // The request only runs for non-technicians. Technicians are never prompted:
        // displayLocationOnMap uses the location only if permission is already granted and
        // otherwise fits the order bounds.
        DexterBuilder builder = Dexter.withContext(getActivity())
                .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
                getAndShowCurrentLocationAndDrawCircle();
            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
                handleMapWhenLocationPermissionNotGranted(workOrders);
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                // Continues straight to the system prompt without showing a rationale.
                permissionToken.continuePermissionRequest();
            }
        });

        if (presenter.isUserServiceTechnician()) {
            displayLocationOnMap(workOrders);
        } else {
            builder.check();
        }
    }

    private void handleMarkerClick(Marker marker) {
        // The tag is the int set in addMarkers. Every order with a matching id is opened.
        if (marker.getTag() != null) {
            int workOrderId = (int) marker.getTag();
            for (WorkOrder workOrder : workOrders) {
                if (workOrder.getId() == workOrderId) {
                    openWorkOrder(workOrder);
                }
            }
        }
    }

    public void openWorkOrder(WorkOrder workOrder) {
        // The preview opens only when the user is not read-only, the order is not complete and the
        // user has a route. It receives the whole order as JSON plus two flags; otherwise the
        // details screen opens with the order, customer and service location ids.
        if (!presenter.isUserReadOnly() && !presenter.isWorkOrderComplete(workOrder)
                && presenter.doesUserHaveRoute()) {
            Intent intent = new Intent(getActivity(), WorkOrderPreviewActivity.class);
            intent.putExtra("Work Order", new Gson().toJson(workOrder, WorkOrder.class));
            intent.putExtra("open_wo_preview_from_list", true);
            intent.putExtra("open_from_work_pool", true);
            startActivity(intent);
        } else {
            Intent workOrderDetailsIntent = new Intent(getActivity(), WorkOrderDetailsActivity.class);
            workOrderDetailsIntent.putExtra("work_order_id", workOrder.getId());
            workOrderDetailsIntent.putExtra("customer_id", workOrder.getCustomerId());
            workOrderDetailsIntent.putExtra("service_location_id", workOrder.getServiceLocationId());
            startActivity(workOrderDetailsIntent);
        }
    }

    /**
     * Checks the current permission state without prompting: it uses the device location if
     * permission is granted, and otherwise fits the camera to the orders.
     */
    public void displayLocationOnMap(List<WorkOrder> workPool) {
        if (isLocationPermissionGranted()) {
            getAndShowCurrentLocationAndDrawCircle();
        } else {
            handleMapWhenLocationPermissionNotGranted(workPool);
        }
    }

    private boolean isLocationPermissionGranted() {
        // Also returns false when the fragment has no activity.
        return getActivity() != null && ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Requires googleMap to be set, because it is used without a null check. It turns off the
     * my-location layer, adds every order's coordinates to the bounds, and moves the camera only
     * if at least one point was added, since build() would throw on empty bounds.
     */
    public void handleMapWhenLocationPermissionNotGranted(List<WorkOrder> workPool) {
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        googleMap.setMyLocationEnabled(false);
        setUpBoundsForWorkOrders(workPool);
        if (boundsBuilder != null && !isBoundsEmpty) {
            moveCameraToLocationBounds(boundsBuilder.build());
        }
    }

    public void getAndShowCurrentLocationAndDrawCircle() {
        // The request asks for updates every 60 s, at most every 5 s, at balanced power. Any
        // earlier callback is removed first, so only one request is active at a time.
        if (getContext() != null && Utils.isPlayServiceAvailable(getActivity())) {
            LocationRequest request = LocationRequest.create()
                    .setInterval(60000)
                    .setFastestInterval(5000)
                    .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
            if (client != null && locationCallback != null) {
                client.removeLocationUpdates(locationCallback);
            }
            client = LocationServices.getFusedLocationProviderClient(getContext());
            locationCallback = new LocationCallback() {
                @Override
                public void onLocationAvailability(LocationAvailability locationAvailability) {
                    super.onLocationAvailability(locationAvailability);
                    // When location becomes unavailable, it falls back to fitting the camera to
                    // the order bounds.
                    if (!locationAvailability.isLocationAvailable()) {
                        handleMapWhenLocationPermissionNotGranted(workOrders);
                    }
                }

                @Override
                public void onLocationResult(LocationResult locationResult) {
                    if (locationResult != null && locationResult.getLastLocation() != null) {
                        super.onLocationResult(locationResult);
                        showCurrentLocationOnMap(locationResult.getLastLocation());
                        if (client != null) {
                            // The callback unregisters itself after the first usable fix, so in
                            // practice only one location is taken per request.
                            client.removeLocationUpdates(this);
                        }
                    }
                }
            };
            // Callbacks are delivered on the looper of the thread that calls this method.
            client.requestLocationUpdates(request, locationCallback, Looper.myLooper());
        }
    }

    @SuppressLint("MissingPermission")
    private void showCurrentLocationOnMap(Location location) {
        if (getActivity() != null && location != null && googleMap != null) {
            googleMap.getUiSettings().setMyLocationButtonEnabled(true);
            googleMap.setMyLocationEnabled(true);
            currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());

            // The fix keeps the radius that was chosen before.
            if (selectedRadius == RADIUS_10_MILES) {
                loadTenMilesCircle(false);
            } else if (selectedRadius == RADIUS_15_MILES) {
                loadFifteenMilesCircle(false);
            } else {
                loadFiveMilesCircle(false);
            }
        }
    }

    private void addLocationToBounds(LatLng location) {
        // The builder is created on first use.
        if (boundsBuilder == null)
            boundsBuilder = new LatLngBounds.Builder();
        boundsBuilder.include(location);
        isBoundsEmpty = false;
    }

    private void moveCameraToLocationBounds(final LatLngBounds bounds) {
        // isAdded is checked because getResources below throws when the fragment is detached.
        if (googleMap == null || bounds == null || !isAdded())
            return;

        // Get screen dimensions (width, height) in pixels.
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        // For example, a screen 1080 px wide gives 324 px of padding. Full screen dimensions are
        // passed because the map's size is not used.
        int padding = (int) (width * 0.30); // Offset from edges of the map 30% of screen width.

        CameraUpdate updatedBounds = CameraUpdateFactory.newLatLngBounds(
                MapsUtils.adjustBoundsForMaxZoomLevel(bounds),
                width,
                height,
                padding
        );

        googleMap.moveCamera(updatedBounds);
    }

    public void createAndAddMarkersToMap(List<WorkOrder> workPool) {
        Context context = getContext();
        // Without a context, no markers are built.
        if (context == null)
            return;

        if (disposable != null) {
            // Cancelling the earlier build means only the latest list's markers reach the map.
            disposable.dispose();
        }
        // The list is copied on the calling thread, so the io-thread work never reads the shared
        // list.
        final List<WorkOrder> snapshot = new ArrayList<>(workPool);
        disposable = Single.fromCallable(() -> snapshot)
                .subscribeOn(Schedulers.io())
                .map(workOrderList -> createAllMarkers(context, workOrderList))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::addMarkers,
                        e -> {
                            // Log and report the error.
                            Timber.e(e);
                            FirebaseCrashlytics.getInstance().recordException(e);
                        });
    }

    private void addMarkers(List<MarkerOptions> markerOptions) {
        if (markerOptions == null || markerOptions.isEmpty())
            return;

        for (int i = 0; i < markerOptions.size(); i++) {
            MarkerOptions markerOption = markerOptions.get(i);
            Marker marker = googleMap.addMarker(markerOption);
            if (marker != null) {
                // The title is parsed as an int and stored as the tag that handleMarkerClick
                // compares with work order ids.
                marker.setTag(Integer.parseInt(markerOption.getTitle()));
            }
        }
    }

    /**
     * Runs on an io thread. Orders without both coordinates are skipped, and i is the position in
     * the full list, so skipped orders leave gaps in the index passed to createMarkerOptions.
     */
    private List<MarkerOptions> createAllMarkers(Context context, List<WorkOrder> workPool) {
        List<MarkerOptions> markerOptionList = new ArrayList<>();

        if (workPool == null || workPool.isEmpty())
            return markerOptionList;

        for (int i = 0; i < workPool.size(); i++) {
            WorkOrder workOrder = workPool.get(i);
            if (!MyTextUtils.isEmpty(workOrder.getServiceLocationLng())
                    && !MyTextUtils.isEmpty(workOrder.getServiceLocationLat())) {

                MarkerOptions markerOptions = MapsUtils.createMarkerOptions(getActivity(),
                        workOrder.getId(), workOrder.getServiceLocationLat(),
                        workOrder.getServiceLocationLng(), i,
                        ContextCompat.getColor(context, R.color.colorAccent));
                markerOptionList.add(markerOptions);
            }
        }

        return markerOptionList;
    }

    private void loadFiveMilesCircle(boolean animate) {
        // Highlights the selected button with a primary background and white text and resets the
        // other two, then draws the matching circle. The 10 and 15 mile variants below follow the
        // same pattern.
        btnFiveMiles.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        btnFiveMiles.setTextColor(getResources().getColor(R.color.white));
        btnTenMiles.setBackgroundColor(getResources().getColor(R.color.white));
        btnTenMiles.setTextColor(getResources().getColor(R.color.colorPrimary));
        btnFifteenMiles.setBackgroundColor(getResources().getColor(R.color.white));
        btnFifteenMiles.setTextColor(getResources().getColor(R.color.colorPrimary));

        drawCircle(RADIUS_5_MILES, animate);
    }

    private void loadTenMilesCircle(boolean animate) {
        btnTenMiles.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        btnTenMiles.setTextColor(getResources().getColor(R.color.white));
        btnFiveMiles.setBackgroundColor(getResources().getColor(R.color.white));
        btnFiveMiles.setTextColor(getResources().getColor(R.color.colorPrimary));
        btnFifteenMiles.setBackgroundColor(getResources().getColor(R.color.white));
        btnFifteenMiles.setTextColor(getResources().getColor(R.color.colorPrimary));

        drawCircle(RADIUS_10_MILES, animate);
    }

    private void loadFifteenMilesCircle(boolean animate) {
        btnFifteenMiles.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        btnFifteenMiles.setTextColor(getResources().getColor(R.color.white));
        btnFiveMiles.setBackgroundColor(getResources().getColor(R.color.white));
        btnFiveMiles.setTextColor(getResources().getColor(R.color.colorPrimary));
        btnTenMiles.setBackgroundColor(getResources().getColor(R.color.white));
        btnTenMiles.setTextColor(getResources().getColor(R.color.colorPrimary));

        drawCircle(RADIUS_15_MILES, animate);
    }

    /**
     * With a location, it records the radius, replaces the old circle and fits the camera to the
     * circle's bounds with 40 px padding. Without one, selectedRadius stays unchanged, and a toast
     * appears only for taps (animate true). For example, tapping 10 miles before any fix shows a
     * toast, and the later fix still draws the previously selected radius.
     */
    private void drawCircle(int radius, boolean animate) {
        if (currentLatLng != null) {
            selectedRadius = radius;
            if (circle != null)
                circle.remove();
            circle = googleMap.addCircle(new CircleOptions()
                    .center(currentLatLng)
                    .radius(radius)
                    .strokeColor(getResources().getColor(R.color.colorPrimary)));
            circle.setVisible(true);
            if (animate) {
                googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(MapsUtils.getLatLngBoundsFromCircle(circle), 40));
            } else {
                googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(MapsUtils.getLatLngBoundsFromCircle(circle), 40));
            }
        } else if (shouldShowErrorMessage(animate)) {
            if (radius == RADIUS_5_MILES) {
                Toast.makeText(getContext(), getString(R.string.allow_location_5_miles_circle), Toast.LENGTH_SHORT).show();
            } else if (radius == RADIUS_10_MILES) {
                Toast.makeText(getContext(), getString(R.string.allow_location_10_miles_circle), Toast.LENGTH_SHORT).show();
            } else if (radius == RADIUS_15_MILES) {
                Toast.makeText(getContext(), getString(R.string.allow_location_15_miles_circle), Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void resetFilters() {
        // Removes markers, orders and bounds so the next displayWorkPool starts from nothing.
        // currentLatLng and selectedRadius are kept.
        clearGoogleMap();
        workOrders.clear();
        boundsBuilder = null;
        isBoundsEmpty = true;
    }

    public void clearMap() {
        // Does the same reset as resetFilters.
        clearGoogleMap();
        workOrders.clear();
        boundsBuilder = null;
        isBoundsEmpty = true;
    }

    private void clearGoogleMap() {
        if (googleMap != null) {
            googleMap.clear();
        }
    }


    private boolean shouldShowErrorMessage(boolean isFilterApplied) {
        // The message is shown exactly when the draw came from a button tap.
        return isFilterApplied;
    }
}
