/*
 * Lets the user pick conditions for a work order from a searchable list and returns the picked set
 * to the caller. onCreate restores an incoming selection from a JSON extra and asks the presenter
 * for conditions. The presenter answers through displayConditions, clearAdapter and
 * displayEmptyView, and search or empty-view clicks start fresh queries. selectedConditions
 * carries the user's ticks across each adapter rebuild. Saving goes to the presenter as an add or
 * an update depending on whether a work order id arrived, and displayConditionsSaved serialises
 * the result back as JSON and finishes.
 */
package com.melvizo.fieldworkhq.workorders.add;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melvizo.domain.workorders.condition.Condition;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.SaveDialogCallback;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.fieldworkhq.utils.EmptyView;
import com.melvizo.fieldworkhq.utils.SearchView;
import com.melvizo.fieldworkhq.workorders.details.ConditionsAdapter;
import com.melvizo.presentation.workorders.conditions.AddConditionPresenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

public class AddConditionActivity extends AbstractBaseActivity implements AddConditionPresenter.View, EmptyView.EmptyListener, SearchView.SearchViewListener, SaveDialogCallback {

    @Inject
    AddConditionPresenter presenter;
    @BindView(R.id.activityAddConditionRv)
    RecyclerView rvConditions;
    @BindView(R.id.activityAddConditionToolbar)
    Toolbar toolbar;
    @BindView(R.id.activityAddConditionEmptyView)
    EmptyView emptyView;
    @BindView(R.id.activityAddConditionSv)
    SearchView searchView;
    private ConditionsAdapter conditionsAdapter;
    /**
     * Boxed so that null means no work order id was passed; addOrUpdateConditionsToWorkOrder
     * relies on that null to choose add over update.
     */
    private Integer workOrderId;
    /**
     * Selection held outside the adapter: first from the intent, later copied from each adapter
     * before it is replaced, so ticks survive a new search result.
     */
    private List<Condition> selectedConditions;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before setView, because presenter is null until then.
        injector().inject(this);
        presenter.setView(this);

        setSaveDialogCallback(this);

        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("conditions")) {
                String conditionString = getIntent().getStringExtra("conditions");

                // The anonymous TypeToken subclass keeps the List<Condition> element type that
                // erasure would drop, so Gson builds Condition objects rather than generic maps.
                Type conditionListType = new TypeToken<List<Condition>>() {
                }.getType();
                selectedConditions = new Gson().fromJson(conditionString, conditionListType);
            }

            if (getIntent().getExtras().containsKey("work_order_id"))
                workOrderId = getIntent().getExtras().getInt("work_order_id");
        }

        setUpToolbar();
        emptyView.setListener(this);
        searchView.setListener(this);
        rvConditions.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        // Requested last because the reply lands in displayConditions, which needs the layout
        // manager and listeners set above and reapplies the selectedConditions parsed earlier.
        presenter.getConditions();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    private void setUpToolbar() {
        toolbar.setTitle(getString(R.string.conditions));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Every branch falls through to returning true, so every menu item is reported as handled
        // here.
        switch (item.getItemId()) {
            case R.id.menu_save:
                addOrUpdateConditionsToWorkOrder();
                break;
            case android.R.id.home:
                onBackPressed();
                break;
        }

        return true;
    }

    private void addOrUpdateConditionsToWorkOrder() {
        // With no adapter yet, or a null selection, saving does nothing and the screen stays open.
        if (conditionsAdapter != null && conditionsAdapter.getSelectedConditions() != null) {
            // A null id sends the selection to addConditionsToWorkOrder; an intent with
            // work_order_id 7 instead routes to updateConditionsToWorkOrder(7, selection).
            if (workOrderId == null)
                presenter.addConditionsToWorkOrder(conditionsAdapter.getSelectedConditions());
            else
                presenter.updateConditionsToWorkOrder(workOrderId, conditionsAdapter.getSelectedConditions());
        }
    }

    @Override
    public void displayConditionsSaved(List<Condition> conditions) {
        Intent output = new Intent();
        // Uses the same "conditions" key and JSON form as the incoming extra, so the caller can
        // pass the result back in unchanged on a later edit.
        output.putExtra("conditions", new Gson().toJson(conditions));
        setResult(RESULT_OK, output);

        finish();
    }

    @Override
    public void displayConditions(List<Condition> conditions) {
        // Copy the ticks from the outgoing adapter before it is discarded; ticking A and then
        // searching "b" keeps A in selectedConditions even when A is absent from the new list.
        if (conditionsAdapter != null) {
            selectedConditions = conditionsAdapter.getSelectedConditions();
        }
        emptyView.setEnabled(conditions.isEmpty());
        conditionsAdapter = new ConditionsAdapter(conditions, true);

        // The new adapter starts with nothing ticked, so any saved selection is pushed into it.
        if (selectedConditions != null && !selectedConditions.isEmpty())
            conditionsAdapter.setSelectedConditions(selectedConditions);

        // Caches a view for every row, so rows scrolled off and back are not rebound from scratch.
        rvConditions.setItemViewCacheSize(conditions.size());
        rvConditions.setAdapter(conditionsAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_condition;
    }

    @Override
    public void onEmptyViewClick() {
        //Reset search view
        searchView.resetSearchViewQuery();
        presenter.getConditions();
    }

    @Override
    public void onSortClicked(boolean isAscending) {

    }

    @Override
    public void clearAdapter() {
        if (conditionsAdapter != null) {
            // Saves the selection before the adapter is dropped; the next displayConditions
            // reapplies it.
            selectedConditions = conditionsAdapter.getSelectedConditions();
            conditionsAdapter.notifyDataSetChanged();
            conditionsAdapter = null;
            rvConditions.setAdapter(null);
        }
    }

    @Override
    public void displayEmptyView() {
        emptyView.setEnabled(true);
    }

    @Override
    public void onSearchInputChanged(String query) {
        presenter.searchConditions(query);
    }

    @Override
    public void onSearchCleared() {
        searchView.resetSearchViewQuery();
        presenter.getConditions();
    }

    @Override
    public void onSaveAndExitConfirmed() {
        addOrUpdateConditionsToWorkOrder();
    }
}
