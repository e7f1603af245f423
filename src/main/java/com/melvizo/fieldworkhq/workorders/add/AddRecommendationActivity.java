/*
 * Lets the user pick recommendations from a searchable list and save the selection, either as a
 * new selection when no work order id was given or as an update for an existing work order.
 * Previously chosen items arrive as JSON in the "recommendations" extra and are applied again to
 * each new adapter built from a presenter list. The current selection is carried over whenever a
 * search replaces or clears the adapter. A successful save returns the selection as JSON under the
 * same extra with RESULT_OK. Search input, clearing the search and taps on the empty view all ask
 * the presenter for a new list.
 */
package com.melvizo.fieldworkhq.workorders.add;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melvizo.domain.workorders.recommendation.Recommendation;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.SaveDialogCallback;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.fieldworkhq.utils.EmptyView;
import com.melvizo.fieldworkhq.utils.SearchView;
import com.melvizo.fieldworkhq.workorders.details.RecommendationsAdapter;
import com.melvizo.presentation.workorders.recommendations.AddRecommendationPresenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class AddRecommendationActivity extends AbstractBaseActivity implements AddRecommendationPresenter.View,
        EmptyView.EmptyListener, SearchView.SearchViewListener, SaveDialogCallback {

    @BindView(R.id.activityAddRecommendationToolbar)
    Toolbar toolbar;
    @BindView(R.id.activityAddRecommendationRv)
    RecyclerView rvRecommendations;
    @BindView(R.id.activityAddRecommendationEmptyView)
    EmptyView emptyView;
    @BindView(R.id.activityAddRecommendationSv)
    SearchView searchView;

    @Inject
    AddRecommendationPresenter presenter;

    /**
     * Selection to apply to the next adapter. It starts as the list from the intent and is
     * refreshed from the outgoing adapter each time the list is replaced or cleared.
     */
    private List<Recommendation> selectedRecommendations;
    /**
     * Declared as Integer so null can mean no id was passed; that null is what chooses adding over
     * updating when saving.
     */
    private Integer workOrderId;

    /**
     * Null until the first list is displayed and again after clearAdapter; saving checks for this.
     */
    private RecommendationsAdapter recommendationsAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_recommendation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injector().inject(this);
        presenter.setView(this);
        setSaveDialogCallback(this);
        getSelectedRecommendationsFromBundle();
        setUpToolbar();
        // The layout manager is set once here, and only the adapter is replaced afterwards.
        rvRecommendations.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        presenter.getRecommendations();
        emptyView.setListener(this);
        searchView.setListener(this);
    }

    private void getSelectedRecommendationsFromBundle() {
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("recommendations")) {
                String recommendations = getIntent().getStringExtra("recommendations");
                // The anonymous TypeToken subclass keeps the generic List<Recommendation> type, so
                // Gson builds Recommendation elements rather than generic maps.
                Type listType = new TypeToken<List<Recommendation>>() {
                }.getType();
                selectedRecommendations = new Gson().fromJson(recommendations, listType);
            }
            if (getIntent().getExtras().containsKey("work_order_id")) {
                // workOrderId is assigned only when the key is present, so otherwise it keeps its
                // null default.
                workOrderId = getIntent().getExtras().getInt("work_order_id");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    private void setUpToolbar() {
        toolbar.setTitle(getString(R.string.recommendations));
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_recommendations, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.menu_save:
                addOrUpdateRecommendationsToWorkOrder();
                break;
        }
        return true;
    }

    private void addOrUpdateRecommendationsToWorkOrder() {
        // Nothing is sent if no list has been shown yet or the adapter reports no selection, so
        // the save does nothing in that case.
        if (recommendationsAdapter != null && recommendationsAdapter.getSelectedRecommendations() != null) {
            if (workOrderId == null) {
                presenter.addRecommendationToWorkOrder(recommendationsAdapter.getSelectedRecommendations());
            } else {
                presenter.updateRecommendationsForWorkOrder(workOrderId, recommendationsAdapter.getSelectedRecommendations());
            }
        }
    }

    @Override
    public void onSortClicked(boolean descOrder) {

    }

    @Override
    public void displayRecommendationSaved(List<Recommendation> recommendationIds) {
        Intent intent = new Intent();
        // The adapter's current selection is serialised under the same "recommendations" key this
        // screen reads, so the caller can parse it with the same list type.
        intent.putExtra("recommendations", new Gson().toJson(recommendationsAdapter.getSelectedRecommendations()));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void displayRecommendations(List<Recommendation> recommendations) {
        if (recommendationsAdapter != null) {
            // The selection is read from the outgoing adapter before it is replaced, so picks made
            // in the previous list are applied to the new one.
            selectedRecommendations = recommendationsAdapter.getSelectedRecommendations();
        }
        emptyView.setEnabled(recommendations.isEmpty());
        recommendationsAdapter = new RecommendationsAdapter(recommendations, true);
        rvRecommendations.setAdapter(recommendationsAdapter);
        // For example, if the screen opens with two selected items and a search returns a new
        // list, the new adapter receives those two through setSelectedItems; with no earlier
        // selection this step is skipped.
        if (selectedRecommendations != null && !selectedRecommendations.isEmpty()) {
            recommendationsAdapter.setSelectedItems(selectedRecommendations);
        }
    }

    @Override
    public void onEmptyViewClick() {
        // The query is reset before reloading, so the search field matches the unfiltered list
        // that comes back.
        searchView.resetSearchViewQuery();
        presenter.getRecommendations();
    }

    @Override
    public void displayEmptyView() {
        emptyView.setEnabled(true);
    }

    @Override
    public void clearAdapter() {
        // After this, the next displayRecommendations has no adapter to read from, so the current
        // selection is captured here first.
        if (recommendationsAdapter != null) {
            // After this step the next displayRecommendations finds no adapter, so the selection
            // kept here is what it applies.
            selectedRecommendations = recommendationsAdapter.getSelectedRecommendations();
            recommendationsAdapter.notifyDataSetChanged();
            recommendationsAdapter = null;
            rvRecommendations.setAdapter(null);
        }
    }

    @Override
    public void onSearchInputChanged(String inputText) {
        presenter.searchRecommendations(inputText);
    }

    @Override
    public void onSearchCleared() {
        // The field's query is reset before the full list is reloaded, as in onEmptyViewClick.
        searchView.resetSearchViewQuery();
        presenter.getRecommendations();
    }

    @Override
    public void onSaveAndExitConfirmed() {
        // A confirmed save-and-exit takes the same add-or-update path as the save menu item.
        addOrUpdateRecommendationsToWorkOrder();
    }
}
