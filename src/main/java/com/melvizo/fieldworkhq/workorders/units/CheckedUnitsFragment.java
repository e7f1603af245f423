/*
 * On every resume, asks CheckedUnitsPresenter for the work order's unit records. The presenter
 * answers through the View methods: progress on or off, the full list, search results, or the
 * empty state. The full list is kept in unitRecords. Each search sends that kept list to the
 * presenter, so a search filters the last load instead of reloading. Clearing the search shows the
 * kept list again without asking the presenter. Opening a record passes the fragment's four ids
 * plus the unit number to UnitInspectionActivity.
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

import com.melvizo.domain.workorders.unit_inspection.UnitRecord;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.BaseFragment;
import com.melvizo.fieldworkhq.utils.SearchView;
import com.melvizo.presentation.service_locations.units.CheckedUnitsPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * The checked tab of UnitsActivity: the work order's unit inspections. Searching filters them by
 * unit number, and a tap opens the inspection for viewing or editing.
 */
public class CheckedUnitsFragment extends BaseFragment implements CheckedUnitsPresenter.View,
        UnitRecordsAdapter.UnitRecordsAdapterListener, SearchView.SearchViewListener {

    /**
     * This field is filled by injector().inject in onCreate and is null before that call.
     */
    @Inject
    CheckedUnitsPresenter presenter;

    @BindView(R.id.fragmentUnitsRv)
    RecyclerView rvUnits;

    @BindView(R.id.fragmentUnitsTvNoUnits)
    TextView tvNoUnits;

    @BindView(R.id.fragmentUnitsPb)
    ProgressBar progressBar;

    @BindView(R.id.fragmentUnitsSv)
    SearchView searchView;

    /**
     * These four fields are read from the arguments written by newInstance. If the fragment has no
     * arguments, they stay at 0 and false.
     */
    private int workOrderId;
    private int customerId;
    private int serviceLocationId;
    private boolean isWorkOrderHistory;
    /**
     * Holds the last full list from the presenter and is null until the first load finishes.
     * Search results never replace it, so every search starts from the whole list.
     */
    private List<UnitRecord> unitRecords;

    public static CheckedUnitsFragment newInstance(int workOrderId, int customerId, int serviceLocationId,
                                                   boolean isWorkOrderHistory) {
        CheckedUnitsFragment fragment = new CheckedUnitsFragment();
        // The ids travel in the arguments Bundle so they survive re-creation of the fragment by
        // the system.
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
        // Injection must run before setView, which is called on the injected presenter.
        injector().inject(this);
        presenter.setView(this);
        // These keys must match the ones UnitsArguments.create writes. A key that is spelled
        // differently reads as 0 or false.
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
        // Reloads every time the fragment resumes, including on return from
        // UnitInspectionActivity.
        presenter.getUnitRecords(workOrderId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the presenter when the fragment is destroyed, not when its view is destroyed.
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
    public void clearUnitRecordsAdapter() {
        rvUnits.setAdapter(null);
    }

    @Override
    public void displayUnitRecords(List<UnitRecord> unitRecords) {
        // Only a full load updates unitRecords. displaySearchResults shows a subset without
        // storing it.
        this.unitRecords = unitRecords;
        showUnitRecords(unitRecords);
    }

    @Override
    public void displaySearchResults(List<UnitRecord> unitRecords) {
        showUnitRecords(unitRecords);
    }

    private void showUnitRecords(List<UnitRecord> unitRecords) {
        // Each list gets a new adapter that replaces the old one; the existing adapter's data is
        // never updated.
        rvUnits.setAdapter(new UnitRecordsAdapter(unitRecords, this));
        rvUnits.setVisibility(View.VISIBLE);
        tvNoUnits.setVisibility(View.GONE);
    }

    @Override
    public void displayNoUnitRecords() {
        // Used both when a load comes back empty and when a search matches nothing. Clearing the
        // adapter first keeps stale rows from staying behind the message.
        clearUnitRecordsAdapter();
        rvUnits.setVisibility(View.GONE);
        tvNoUnits.setText(R.string.no_results_found_tap_to_reset);
        tvNoUnits.setVisibility(View.VISIBLE);
    }

    @Override
    public void onUnitRecordClick(UnitRecord unitRecord) {
        openUnitInspection(unitRecord);
    }

    /**
     * An inspection is deleted from its own screen (menu delete), so the long press opens it there.
     */
    @Override
    public void onDeleteUnitInspectionClick(UnitRecord unitRecord, int position) {
        openUnitInspection(unitRecord);
    }

    private void openUnitInspection(UnitRecord unitRecord) {
        // The inspection screen loads the record of this work order and unit number.
        Intent intent = new Intent(getContext(), UnitInspectionActivity.class);
        // Uses the same four keys as the fragment's own arguments, so the inspection screen reads
        // them with the same names.
        intent.putExtras(UnitsArguments.create(workOrderId, customerId, serviceLocationId, isWorkOrderHistory));
        // Only the unit number identifies the record; the UnitRecord object itself is not put in
        // the intent.
        intent.putExtra("unit_number", unitRecord.getUnitNumber());
        startActivity(intent);
    }

    @Override
    public void onSearchInputChanged(String text) {
        // unitRecords is passed as it stands, which is null if no load has completed yet.
        presenter.searchUnitInspections(text, unitRecords);
    }

    @Override
    public void onSearchCleared() {
        // The query is reset first so the search box and the restored list agree.
        searchView.resetSearchViewQuery();
        // A null or empty full list shows the empty state. Otherwise the kept list is shown again
        // without a new request to the presenter.
        if (unitRecords != null && !unitRecords.isEmpty()) {
            showUnitRecords(unitRecords);
        } else {
            displayNoUnitRecords();
        }
    }

    @Override
    public void onSortClicked(boolean sortAscending) {
        // Records come in the order the use case sorts them.
    }
}
