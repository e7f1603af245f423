/*
 * Lets the user tick location areas of a service location and hands the ticked set back to the
 * caller. On every resume it reads the ids, any preselected areas and an optional material usage
 * id from the intent extras, then asks the presenter for the service location. The presenter
 * answers through onServiceLocationLoaded, which requests that location type's areas, and the flow
 * ends in displayLocationAreas or in the empty or error state. Saving sends the adapter's
 * selection to the presenter, and displayLocationAreasSaved returns it as JSON under
 * "location_areas". The selection survives adapter rebuilds through selectedLocationAreas.
 */
package com.melvizo.fieldworkhq.workorders.details;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvizo.domain.service_location.LocationArea;
import com.melvizo.domain.service_location.ServiceLocation;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.fieldworkhq.utils.EmptyView;
import com.melvizo.fieldworkhq.utils.SearchView;
import com.melvizo.fieldworkhq.workorders.add.AddLocationAreaActivity;
import com.melvizo.presentation.workorders.location_areas.LocationAreasPresenter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

public class LocationAreasActivity extends AbstractBaseActivity implements LocationAreasPresenter.View,
        EmptyView.EmptyListener, SearchView.SearchViewListener {

    @BindView(R.id.activityLocationAreasToolbar)
    Toolbar toolbar;
    @BindView(R.id.activityLocationAreasRv)
    RecyclerView rvLocationAreas;
    @BindView(R.id.activityLocationAreasFab)
    FloatingActionButton fab;
    @BindView(R.id.activityLocationAreasEmptyView)
    EmptyView emptyView;
    @BindView(R.id.activityLocationAreasSv)
    SearchView searchView;

    @Inject
    LocationAreasPresenter presenter;
    /**
     * Rebuilt on each displayLocationAreas and set to null by clearAdapter; while it is null, the
     * save item does nothing.
     */
    private LocationAreasAdapter locationAreasAdapter;
    private Integer customerId;
    private Integer serviceLocationId;
    /**
     * Selection kept between adapter instances: first decoded from the "location_areas" extra,
     * then taken from the outgoing adapter each time one is replaced or cleared.
     */
    private List<LocationArea> selectedLocationAreas;
    /**
     * When present, save updates this material usage instead of adding a new one.
     */
    private Integer materialUsageId;
    /**
     * Set only in onServiceLocationLoaded; while it is null, the FAB opens nothing and search
     * input is ignored.
     */
    private ServiceLocation serviceLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before setView, because the presenter field is null until the
        // injector fills it.
        injector().inject(this);
        presenter.setView(this);
        setUpToolbar();
        rvLocationAreas.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        emptyView.setListener(this);
        searchView.setListener(this);
        hideAndShowFabOnScrolling();
    }

    private void hideAndShowFabOnScrolling() {
        rvLocationAreas.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // A negative dy means the list moves toward its top, which shows the FAB;
                // scrolling down hides it, and each call changes it only when its shown state
                // differs.
                if (dy < 0 && !fab.isShown())
                    fab.show();
                else if (dy > 0 && fab.isShown())
                    fab.hide();
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_location_areas;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including on return from the add screen, so the list is fetched
        // again each time the screen comes back.
        loadDataFromBundle();
        if (customerId != null && serviceLocationId != null) {
            searchView.resetSearchViewQuery();
            presenter.getServiceLocation(customerId, serviceLocationId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    private void setUpToolbar() {
        toolbar.setTitle(R.string.location_areas);
        setSupportActionBar(toolbar);
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.menu_save:
                // If the adapter was cleared after an error or an empty result, save is ignored.
                if (locationAreasAdapter != null && locationAreasAdapter.getSelectedLocationAreas() != null) {
                    // For example, with no "material_usage_id" extra the selection is added; with
                    // id 7 the presenter updates usage 7.
                    if (materialUsageId == null)
                        presenter.addLocationAreaMaterialUsage(locationAreasAdapter.getSelectedLocationAreas());
                    else
                        presenter.updateLocationAreaMaterialUsage(materialUsageId,
                                locationAreasAdapter.getSelectedLocationAreas());
                }
                break;
        }
        // Reports every item as handled, including ids not matched above.
        return true;
    }

    @Override
    public void displayLocationAreasSaved(List<LocationArea> selectedLocationAreas) {
        Intent data = new Intent();
        // Written with Gson under the same key and in the same JSON list format that
        // loadDataFromBundle reads, so a caller can pass the result straight back in.
        data.putExtra("location_areas", new Gson().toJson(selectedLocationAreas));
        setResult(RESULT_OK, data);
        finish();
    }

    private void loadDataFromBundle() {
        if (getIntent().getExtras() != null) {
            // Read only when the key exists, because getInt would give 0 for a missing key; absent
            // ids stay null and block loading in onResume.
            if (getIntent().getExtras().containsKey("customer_id"))
                customerId = getIntent().getExtras().getInt("customer_id");
            if (getIntent().getExtras().containsKey("service_location_id"))
                serviceLocationId = getIntent().getExtras().getInt("service_location_id");
            if (getIntent().getExtras().containsKey("location_areas")) {
                String stringArrow = getIntent().getStringExtra("location_areas");
                // The anonymous TypeToken subclass keeps the generic List<LocationArea> type,
                // which erasure would otherwise lose, so Gson builds LocationArea elements.
                Type type = new TypeToken<List<LocationArea>>() {
                }.getType();
                selectedLocationAreas = (new Gson()).fromJson(stringArrow, type);
            }
            if (getIntent().getExtras().containsKey("material_usage_id")) {
                materialUsageId = getIntent().getExtras().getInt("material_usage_id");
            }
        }
    }

    @OnClick(R.id.activityLocationAreasFab)
    public void onLocationTypeFabClick() {
        openAddLocationAreaActivity();
    }

    private void openAddLocationAreaActivity() {
        if (serviceLocation != null) {
            Intent intent = new Intent(this, AddLocationAreaActivity.class);
            // The add screen gets only the location type id, and its result is not read here; the
            // next onResume reloads the list.
            intent.putExtra("location_type_id", serviceLocation.getLocationTypeId());
            startActivity(intent);
        }
    }

    @Override
    public void hideAddLocationTypesFabButton() {
        fab.hide();
    }

    @Override
    public void showAddLocationTypesFabButton() {
        fab.show();
    }

    @Override
    public void onServiceLocationLoaded(ServiceLocation serviceLocation) {
        this.serviceLocation = serviceLocation;
        // Second step of the load: the location type id from the service location selects which
        // areas are fetched.
        presenter.getLocationTypeWithAreasById(serviceLocation.getLocationTypeId());
    }

    @Override
    public void onServiceLocationError() {
        clearAdapter();
        displayEmptyView();
        // After an error the FAB stays visible only if a service location was loaded by an earlier
        // request.
        hideAddingLocationAreasSinceLocationTypeIsNull();
    }

    private void hideAddingLocationAreasSinceLocationTypeIsNull() {
        if (serviceLocation == null)
            fab.hide();
        else
            fab.show();
    }

    @Override
    public void displayLocationAreas(List<LocationArea> locationAreas) {
        // The old adapter's selection is saved before the adapter is replaced, so ticks survive a
        // search or reload.
        if (locationAreasAdapter != null)
            selectedLocationAreas = locationAreasAdapter.getSelectedLocationAreas();
        // The empty view is switched on only when the result is empty.
        emptyView.setEnabled(locationAreas.isEmpty());
        locationAreasAdapter = new LocationAreasAdapter(locationAreas, true);
        // An empty or null selection is not applied, so the new adapter keeps its own fresh list.
        if (selectedLocationAreas != null && !selectedLocationAreas.isEmpty())
            locationAreasAdapter.setSelectedLocationAreas(selectedLocationAreas);
        // One cached view per item, so rows are not rebound while scrolling.
        rvLocationAreas.setItemViewCacheSize(locationAreas.size());
        rvLocationAreas.setAdapter(locationAreasAdapter);
    }

    @Override
    public void displayNoLocationAreas() {
        clearAdapter();
        displayEmptyView();
    }

    @Override
    public void clearAdapter() {
        if (locationAreasAdapter != null) {
            locationAreasAdapter.notifyDataSetChanged();
            // Selection is saved before the adapter is dropped, so the next displayLocationAreas
            // can restore it.
            selectedLocationAreas = locationAreasAdapter.getSelectedLocationAreas();
            locationAreasAdapter = null;
            rvLocationAreas.setAdapter(null);
        }
    }

    @Override
    public void displayEmptyView() {
        emptyView.setEnabled(true);
        fab.show();
    }

    @Override
    public void onEmptyViewClick() {
        // Tapping the empty view retries the same load that onResume performs.
        if (customerId != null && serviceLocationId != null) {
            searchView.resetSearchViewQuery();
            presenter.getServiceLocation(customerId, serviceLocationId);
        }
    }

    @Override
    public void onSearchInputChanged(String query) {
        if (serviceLocation != null) {
            // The search is scoped to the loaded location type, so it needs serviceLocation first.
            presenter.searchLocationAreas(serviceLocation.getLocationTypeId(), query);
        }
    }

    @Override
    public void onSearchCleared() {
        if (customerId != null && serviceLocationId != null) {
            searchView.resetSearchViewQuery();
            presenter.getServiceLocation(customerId, serviceLocationId);
        }
    }

    @Override
    public void onSortClicked(boolean ascending) {

    }
}
