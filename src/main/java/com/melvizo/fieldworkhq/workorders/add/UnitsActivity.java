package com.melvizo.fieldworkhq.workorders.add;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvizo.domain.service_location.units.Unit;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.fieldworkhq.utils.SearchView;
import com.melvizo.presentation.service_locations.units.UnitsPresenter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

/**
 * Activity to display the units at the service location.
 */
public class UnitsActivity extends AbstractBaseActivity implements UnitsPresenter.View,
        UnitAdapter.UnitAdapterListener, SearchView.SearchViewListener {

    @BindView(R.id.activityUnitsToolbar)
    Toolbar toolbar;

    @BindView(R.id.activityUnitsRv)
    RecyclerView rvUnits;

    @BindView(R.id.activityUnitsTvNoUnits)
    TextView tvNoUnits;

    @BindView(R.id.activityUnitsFab)
    FloatingActionButton fab;

    @BindView(R.id.activityUnitsSv)
    SearchView searchView;

    @BindView(R.id.activityUnitsPb)
    ProgressBar progressBar;

    @Inject
    UnitsPresenter presenter;

    private UnitAdapter unitAdapter;
    /**
     * Holds the not-inspected units from the last full load, never search results, so clearing a
     * search can restore the full list. Null until the first load completes.
     */
    private List<Unit> units;
    /**
     * Any id missing from the launching intent stays 0 and is passed on as 0 to the presenter and
     * to AddUnitActivity.
     */
    private int customerId;
    private int serviceLocationId;
    private int workOrderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injector().inject(this);

        setUpToolbar();

        presenter.setView(this);

        searchView.setListener(this);

        // Each extra is read only if present, so a partial intent leaves the other ids at their
        // defaults instead of failing.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("customer_id")) {
                customerId = getIntent().getExtras().getInt("customer_id");
            }
            if (getIntent().getExtras().containsKey("service_location_id")) {
                serviceLocationId = getIntent().getExtras().getInt("service_location_id");
            }
            if (getIntent().getExtras().containsKey("work_order_id")) {
                workOrderId = getIntent().getExtras().getInt("work_order_id");
            }
        }

        rvUnits.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_units;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume so that units added in AddUnitActivity appear on return. The
        // query is then reset so the fresh list is not shown filtered by an old search.
        presenter.getAllUnits(customerId, serviceLocationId);
        searchView.resetSearchViewQuery();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    /**
     * Initialise toolbar with upward navigation.
     */
    private void setUpToolbar() {
        toolbar.setTitle(getString(R.string.units));
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Loading has two stages: all units at the location first, then the presenter drops those
     * already inspected for this work order.
     */
    @Override
    public void onAllUnitsLoaded(List<Unit> units) {
        // Now as we have all the units at the service location, lets remove ones that have
        // been already inspected.
        presenter.getNotInspectedUnits(workOrderId, units);
    }

    @Override
    public void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
        tvNoUnits.setVisibility(View.INVISIBLE);
        rvUnits.setVisibility(View.INVISIBLE);
    }

    @Override
    public void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Search results are shown without replacing units, so the unfiltered list survives the
     * search.
     */
    @Override
    public void displaySearchResult(List<Unit> units) {
        createAdapter(units);
    }

    @Override
    public void displayNotInspectedUnits(List<Unit> units) {
        this.units = units;
        createAdapter(units);
    }

    /**
     * The old adapter is dropped before the new one is attached, and the empty-state text is
     * hidden in favour of the list.
     */
    private void createAdapter(List<Unit> units) {
        clearAdapter();
        tvNoUnits.setVisibility(View.GONE);
        rvUnits.setVisibility(View.VISIBLE);

        unitAdapter = new UnitAdapter(units, this);
        rvUnits.setAdapter(unitAdapter);
    }

    @Override
    public void displayNoUnits() {
        clearAdapter();
        rvUnits.setVisibility(View.GONE);
        tvNoUnits.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.activityUnitsFab)
    void onFabClick() {
        openAddUnitActivity();
    }

    private void openAddUnitActivity() {
        Intent intent = new Intent(this, AddUnitActivity.class);
        intent.putExtra("customer_id", customerId);
        intent.putExtra("service_location_id", serviceLocationId);
        intent.putExtra("work_order_id", workOrderId);
        startActivity(intent);
    }

    /**
     * Returns the chosen unit to the caller as a Gson JSON string under "unit", which the caller
     * must parse back into a Unit, then closes this screen.
     */
    @Override
    public void onUnitClick(Unit unit) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("unit", new Gson().toJson(unit));
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public void clearAdapter() {
        // The null check lets displayNoUnits and createAdapter call this before any adapter has
        // been created.
        if (unitAdapter != null) {
            unitAdapter.notifyDataSetChanged();
            unitAdapter = null;
            rvUnits.setAdapter(null);
        }
    }

    @Override
    public void onSearchInputChanged(String text) {
        // units is still null if the user types before the first load finishes.
        presenter.searchUnits(text, units);
    }

    @Override
    public void onSearchCleared() {
        searchView.resetSearchViewQuery();
        // If the search is cleared before units have loaded, or when none are left, the empty
        // state is shown.
        if (units != null && !units.isEmpty()) {
            displayNotInspectedUnits(units);
        } else {
            displayNoUnits();
        }
    }

    @Override
    public void onSortClicked(boolean isDescending) {

    }
}
