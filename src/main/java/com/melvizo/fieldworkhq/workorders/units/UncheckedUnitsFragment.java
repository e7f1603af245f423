/*
 * On every resume, asks UncheckedUnitsPresenter for the units of the customer's service location
 * that have no inspection on this work order. The presenter answers through the View methods with
 * progress, units, search results or the empty state. The last full list is kept in units, and
 * each search filters that kept list. Clearing the search restores the kept list directly. A tap
 * opens UnitInspectionActivity with the fragment's ids and the tapped unit serialized as JSON.
 */
package com.melvizo.fieldworkhq.workorders.units;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melvizo.domain.service_location.units.Unit;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.BaseFragment;
import com.melvizo.fieldworkhq.utils.SearchView;
import com.melvizo.fieldworkhq.workorders.add.UnitAdapter;
import com.melvizo.presentation.service_locations.units.UncheckedUnitsPresenter;
import com.google.gson.Gson;

import java.util.List;

import javax.inject.Inject;

/**
 * The unchecked tab of UnitsActivity: the location's units not yet inspected on this work order.
 * Searching filters them, and a tap opens a new inspection of that unit.
 */
public class UncheckedUnitsFragment extends BaseFragment implements UncheckedUnitsPresenter.View,
        UnitAdapter.UnitAdapterListener, SearchView.SearchViewListener {

    /**
     * This field is set by injector().inject in onCreate and stays null until then.
     */
    @Inject
    UncheckedUnitsPresenter presenter;

    @BindView(R.id.fragmentUnitsRv)
    RecyclerView rvUnits;

    @BindView(R.id.fragmentUnitsTvNoUnits)
    TextView tvNoUnits;

    @BindView(R.id.fragmentUnitsPb)
    ProgressBar progressBar;

    @BindView(R.id.fragmentUnitsSv)
    SearchView searchView;

    /**
     * These four fields are read from the arguments written by newInstance, and stay at 0 and
     * false when the fragment has no arguments.
     */
    private int workOrderId;
    private int customerId;
    private int serviceLocationId;
    private boolean isWorkOrderHistory;
    /**
     * Holds the last full result from displayUnits and is null before the first load. Search
     * results do not overwrite it.
     */
    private List<Unit> units;

    public static UncheckedUnitsFragment newInstance(int workOrderId, int customerId, int serviceLocationId,
                                                     boolean isWorkOrderHistory) {
        UncheckedUnitsFragment fragment = new UncheckedUnitsFragment();
        // Keeping the ids in the arguments Bundle lets them survive when the system re-creates the
        // fragment.
        fragment.setArguments(UnitsArguments.create(workOrderId, customerId, serviceLocationId, isWorkOrderHistory));
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_units;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must be injected before setView is called on it.
        injector().inject(this);
        presenter.setView(this);
        // These keys have to match the ones UnitsArguments.create writes; a mismatch silently
        // yields 0 or false.
        if (getArguments() != null) {
            workOrderId = getArguments().getInt("work_order_id");
            customerId = getArguments().getInt("customer_id");
            serviceLocationId = getArguments().getInt("service_location_id");
            isWorkOrderHistory = getArguments().getBoolean("is_work_order_history");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvUnits.setLayoutManager(new LinearLayoutManager(getContext()));
        searchView.setListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume, so a unit inspected or added meanwhile moves or appears.
        presenter.getNotInspectedUnits(customerId, serviceLocationId, workOrderId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    @Override
    public void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void clearAdapter() {
        rvUnits.setAdapter(null);
    }

    @Override
    public void displayUnits(List<Unit> units) {
        // Only full loads are stored here. displaySearchResult shows a filtered list but leaves
        // this field alone.
        this.units = units;
        showUnits(units);
    }

    @Override
    public void displaySearchResult(List<Unit> units) {
        showUnits(units);
    }

    private void showUnits(List<Unit> units) {
        // A new UnitAdapter replaces whatever adapter the list had, for both full loads and search
        // results.
        rvUnits.setAdapter(new UnitAdapter(units, this));
        rvUnits.setVisibility(View.VISIBLE);
        tvNoUnits.setVisibility(View.GONE);
    }

    @Override
    public void displayNoUnits() {
        // Serves both an empty load and a search with no matches. The adapter is cleared so no old
        // rows remain under the message.
        clearAdapter();
        rvUnits.setVisibility(View.GONE);
        tvNoUnits.setText(R.string.no_results_found_tap_to_reset);
        tvNoUnits.setVisibility(View.VISIBLE);
    }

    @Override
    public void onUnitClick(Unit unit) {
        Intent intent = new Intent(getContext(), UnitInspectionActivity.class);
        intent.putExtras(UnitsArguments.create(workOrderId, customerId, serviceLocationId, isWorkOrderHistory));
        // The whole Unit is sent as a JSON string, so the inspection screen has to parse it back
        // with a compatible Gson mapping.
        intent.putExtra("unit", new Gson().toJson(unit));
        startActivity(intent);
    }

    @Override
    public void onSearchInputChanged(String text) {
        // Before the first load completes, units is still null and is passed to the presenter
        // unchanged.
        presenter.searchUnits(text, units);
    }

    @Override
    public void onSearchCleared() {
        searchView.resetSearchViewQuery();
        // An empty or missing full list falls back to the empty state. Otherwise the kept list is
        // redrawn without a new request.
        if (units != null && !units.isEmpty()) {
            showUnits(units);
        } else {
            displayNoUnits();
        }
    }

    @Override
    public void onSortClicked(boolean sortAscending) {
        // Units come sorted by number from the use case.
    }
}
