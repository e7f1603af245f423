/*
 * Lists the unit inspections of one work order and lets the user add one, open one for editing, or
 * delete one after confirming. The work order arrives as Gson JSON under the "Work Order" extra
 * and is read once in onCreate; its id is passed to both the loading and the deleting presenter
 * calls. After injection the presenter gets this activity as its view. It is asked for the records
 * on each onResume and disposed in onDestroy. It answers through the View callbacks, which switch
 * between the list and the empty message and report delete results.
 */
package com.melvizo.fieldworkhq.workorders.add;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvizo.domain.calendar.models.WorkOrder;
import com.melvizo.domain.workorders.UnitRecord;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.presentation.workorders.unit_inspection.UnitInspectionsListPresenter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class UnitInspectionsListActivity extends AbstractBaseActivity implements UnitRecordsAdapter.UnitRecordsAdapterListener, UnitInspectionsListPresenter.View {

    @BindView(R.id.activityUnitInspectionsListToolbar)
    Toolbar toolbar;

    @BindView(R.id.activityUnitInspectionsListRv)
    RecyclerView rvUnits;

    @BindView(R.id.activityUnitInspectionsListFab)
    FloatingActionButton fab;

    @BindView(R.id.activityUnitInspectionsListTvNoUnits)
    TextView tvNoUnits;

    @Inject
    UnitInspectionsListPresenter presenter;

    /**
     * Work order passed in by the caller; stays null if the extra is missing.
     */
    private WorkOrder workOrder;
    /**
     * Current adapter. It is null until the first records are shown and again after
     * clearUnitRecordsAdapter(), which is why the delete callback checks it.
     */
    private UnitRecordsAdapter unitRecordsAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_unit_inspections_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection fills presenter, so it must run before presenter.setView below.
        injector().inject(this);
        setUpToolbar();
        loadDataFromBundle();
        presenter.setView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so records added or edited in UnitInspectionActivity appear
        // when the user comes back.
        presenter.getUnitRecords(workOrder.getId());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    private void loadDataFromBundle() {
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("Work Order")) {
                // The same key is used when passing the work order on to UnitInspectionActivity,
                // so both screens read one JSON form.
                workOrder = new Gson().fromJson(getIntent().getExtras().getString("Work Order"), WorkOrder.class);
            }
        }
    }

    @Override
    public void clearUnitRecordsAdapter() {
        if (unitRecordsAdapter != null) {
            unitRecordsAdapter.notifyDataSetChanged();
            unitRecordsAdapter = null;
            rvUnits.setAdapter(null);
        }
    }

    @Override
    public void displayUnitInspectionDeleted(int position, boolean shouldRemove) {
        if (unitRecordsAdapter != null) {
            if (shouldRemove) {
                unitRecordsAdapter.getUnitRecords().remove(position);
            }
            unitRecordsAdapter.notifyDataSetChanged();
        }
        Toast.makeText(getApplicationContext(), getString(R.string.unit_inspection_deleted), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void displayUnitInspectionNotDeleted() {
        Toast.makeText(getApplicationContext(), R.string.unit_inspection_not_deleted, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void displayUnitRecords(List<UnitRecord> unitRecords) {
        tvNoUnits.setVisibility(android.view.View.GONE);
        rvUnits.setVisibility(android.view.View.VISIBLE);
        unitRecordsAdapter = new UnitRecordsAdapter(unitRecords, this);
        rvUnits.setAdapter(unitRecordsAdapter);
        rvUnits.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
    }

    @Override
    public void displayNoUnitRecords() {
        rvUnits.setVisibility(android.view.View.GONE);
        tvNoUnits.setVisibility(android.view.View.VISIBLE);
    }

    private void setUpToolbar() {
        toolbar.setTitle(getString(R.string.units_inspections));
        setSupportActionBar(toolbar);
        // requireNonNull throws NullPointerException if getSupportActionBar() returns null,
        // instead of failing later.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
    }

    @OnClick(R.id.activityUnitInspectionsListFab)
    void onFabClick() {
        openUnitInspectionActivityForAdd();
    }

    private void openUnitInspectionActivityForAdd() {
        // Add mode passes only the work order, with no is_edit flag and no unit_record.
        Intent intent = new Intent(UnitInspectionsListActivity.this, UnitInspectionActivity.class);
        intent.putExtra("Work Order", new Gson().toJson(workOrder, WorkOrder.class));
        startActivity(intent);
    }

    @Override
    public void onUnitRecordClick(UnitRecord unitRecord) {
        openUnitInspectionActivityForEdit(unitRecord);
    }

    private void openUnitInspectionActivityForEdit(UnitRecord unitRecord) {
        // Edit mode passes the record as JSON, is_edit set to true, and the work order; nothing
        // opens while the work order is null.
        if (workOrder != null) {
            Intent intent = new Intent(UnitInspectionsListActivity.this, UnitInspectionActivity.class);
            intent.putExtra("unit_record", new Gson().toJson(unitRecord));
            intent.putExtra("is_edit", true);
            intent.putExtra("Work Order", new Gson().toJson(workOrder, WorkOrder.class));
            startActivity(intent);
        }
    }

    @Override
    public void onDeleteUnitInspectionClick(UnitRecord unitRecord, int position) {
        // Deletion runs only after the user confirms. The position goes through the presenter so
        // that displayUnitInspectionDeleted can remove the same row.
        new AlertDialog.Builder(this).setTitle(getString(R.string.delete))
                .setMessage(R.string.delete_unit_inspection)
                .setPositiveButton(R.string.yes, (dialogInterface, i) -> {
                    if (unitRecord != null) {
                        if (workOrder != null) {
                            presenter.deleteUnitInspection(workOrder.getId(), unitRecord, position);
                        }
                    }
                })
                .setNegativeButton(R.string.no, null)
                .show();
    }
}
