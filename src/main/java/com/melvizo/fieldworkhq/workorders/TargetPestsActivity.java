/*
 * Shows a searchable list of target pests and either lets the user pick some and save them (select
 * mode) or tap one to return it. Intent extras seed the preselected pests as JSON, the select flag
 * and an optional material-usage id. onResume, the search box and the empty view ask the presenter
 * for pests, and the presenter answers through displayTargetPests, clearAdapter, displayEmptyView
 * and the fab callbacks. Each time the adapter is replaced, its checked pests are first copied
 * into selectedTargetPests and then applied to the new adapter, so checks survive searches and
 * reloads. Saving hands the selection to the presenter, and displayTargetPestsSaved returns the
 * saved list as JSON in the activity result.
 */
package com.melvizo.fieldworkhq.workorders;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvizo.domain.workorders.material_usages.TargetPest;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.fieldworkhq.utils.EmptyView;
import com.melvizo.fieldworkhq.utils.SearchView;
import com.melvizo.fieldworkhq.workorders.add.AddTargetPestActivity;
import com.melvizo.fieldworkhq.workorders.details.TargetPestsAdapter;
import com.melvizo.presentation.workorders.target_pests.TargetPestsPresenter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class TargetPestsActivity extends AbstractBaseActivity implements TargetPestsPresenter.View,
        EmptyView.EmptyListener, TargetPestsAdapter.TargetPestsAdapterListener, SearchView.SearchViewListener {

    @Inject
    TargetPestsPresenter presenter;

    @BindView(R.id.activityTargetPestsRv)
    RecyclerView rvTargetPests;

    @BindView(R.id.activityTargetPestsToolbar)
    Toolbar toolbar;

    @BindView(R.id.activityTargetPestsFab)
    FloatingActionButton fab;

    @BindView(R.id.activityTargetPestsEmptyView)
    EmptyView emptyView;

    @BindView(R.id.activityTargetPestsSv)
    SearchView searchView;

    /**
     * Pests to pre-check in the next adapter. It starts from the "target_pests" extra and is then
     * overwritten from the outgoing adapter on every reload or clear.
     */
    private List<TargetPest> selectedTargetPests;

    private TargetPestsAdapter targetPestsAdapter;

    /**
     * Set from the "is_select" extra, or true when that extra is absent. It controls whether the
     * Save item is visible and is passed to each adapter.
     */
    private boolean isSelect;

    /**
     * Boxed so that null can mean no "material_usage_id" extra was given. Save then calls add
     * rather than update.
     */
    private Integer materialUsageId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_target_pests;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before setView, because the presenter field stays null until injection fills
        // it.
        injector().inject(this);

        presenter.setView(this);

        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("target_pests")) {
            String targetPests = getIntent().getStringExtra("target_pests");
            // The TypeToken keeps the full List<TargetPest> type, so Gson builds TargetPest
            // elements instead of generic maps.
            Type type = new TypeToken<List<TargetPest>>() {
            }.getType();
            selectedTargetPests = new Gson().fromJson(targetPests, type);
        }

        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("is_select"))
            isSelect = getIntent().getExtras().getBoolean("is_select");
        else
            isSelect = true;

        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("material_usage_id"))
            materialUsageId = getIntent().getExtras().getInt("material_usage_id");

        setUpToolbar();

        // No adapter is set here. The first one is attached when the presenter answers the load
        // started in onResume.
        rvTargetPests.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        emptyView.setListener(this);

        searchView.setListener(this);

        hideAndShowFabOnScrolling();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    private void hideAndShowFabOnScrolling() {
        rvTargetPests.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // A negative dy means scrolling up, so the fab is shown, and a positive dy hides
                // it. When dy is 0 the fab is left as it is. The isShown checks limit the calls to
                // actual changes of state.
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

    private void setUpToolbar() {
        toolbar.setTitle(R.string.target_pests);
        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, so a null action bar here would
        // throw rather than pass silently.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including the return from AddTargetPestActivity, so new pests
        // appear. The query is reset so the full, unfiltered list is loaded.
        searchView.resetSearchViewQuery();
        presenter.getTargetPests();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        // Assumes the save action is item 0 of menu_save. It is hidden when not in select mode.
        menu.getItem(0).setVisible(isSelect);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.menu_save:

                // Until the first list has loaded, or after clearAdapter, there is no adapter, so
                // Save does nothing.
                if (targetPestsAdapter != null && targetPestsAdapter.getSelectedTargetPests() != null) {
                    if (materialUsageId == null)
                        presenter.addTargetPestsForMaterialUsage(targetPestsAdapter.getSelectedTargetPests());
                    else
                        presenter.updateTargetPestsForMaterialUsage(materialUsageId, targetPestsAdapter.getSelectedTargetPests());
                }
                break;
            default:
                break;
        }
        // Returns true for every item, including unknown ones, so every menu event is treated as
        // handled here.
        return true;
    }

    @Override
    public void displayTargetPestsSaved(List<TargetPest> targetPests) {
        Intent intent = new Intent();
        // Uses the same "target_pests" key and JSON form that onCreate reads, so the caller can
        // pass this result straight back as an extra next time.
        intent.putExtra("target_pests", new Gson().toJson(targetPests));
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick(R.id.activityTargetPestsFab)
    public void onTargetPestsFabClick() {
        openAddTargetPestActivity();
    }

    private void openAddTargetPestActivity() {
        Intent addTargetPestIntent = new Intent(this, AddTargetPestActivity.class);
        // This is not started for a result. A pest added there shows up because onResume reloads
        // the list on return.
        startActivity(addTargetPestIntent);
    }

    @Override
    public void displayTargetPests(List<TargetPest> targetPests) {
        if (targetPestsAdapter != null) {
            // Captures the checks from the adapter about to be replaced; otherwise choices made
            // before a search would be lost when the list is rebuilt.
            selectedTargetPests = targetPestsAdapter.getSelectedTargetPests();
        }

        emptyView.setEnabled(targetPests.isEmpty());

        targetPestsAdapter = new TargetPestsAdapter(targetPests, isSelect, TargetPestsActivity.this);

        // The saved selection is only applied when it holds at least one pest.
        if (selectedTargetPests != null && !selectedTargetPests.isEmpty()) {
            targetPestsAdapter.setSelectedDefaultTargetPests(selectedTargetPests);
        }

        // The cache size matches the list, for example 30 pests gives 30 cached row views. Rows
        // scrolled off screen are kept rather than rebound from the pool.
        rvTargetPests.setItemViewCacheSize(targetPests.size());
        rvTargetPests.setAdapter(targetPestsAdapter);
    }

    @Override
    public void onEmptyViewClick() {
        searchView.resetSearchViewQuery();
        presenter.getTargetPests();
    }

    @Override
    public void hideAddTargetPestsFabButton() {
        fab.hide();
    }

    @Override
    public void showAddTargetPestsFabButton() {
        fab.show();
    }

    @Override
    public void clearAdapter() {
        if (targetPestsAdapter != null) {
            // Keeps the checks before the adapter is dropped. The null adapter makes Save a no-op
            // until displayTargetPests builds a new one.
            selectedTargetPests = targetPestsAdapter.getSelectedTargetPests();
            targetPestsAdapter.notifyDataSetChanged();
            targetPestsAdapter = null;
            rvTargetPests.setAdapter(null);
        }
    }

    @Override
    public void displayEmptyView() {
        emptyView.setEnabled(true);
        // The fab is shown together with the empty view so the user can still add a pest when none
        // are listed.
        fab.show();
    }

    @Override
    public void onTargetPestsClick(TargetPest targetPest) {
        // A null pest is ignored. Otherwise this single pest is returned under "target_pest",
        // which is a different key from Save's "target_pests".
        if (targetPest != null) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("target_pest", new Gson().toJson(targetPest));
            setResult(RESULT_OK, resultIntent);
            finish();
        }
    }

    @Override
    public void onDeleteTargetPestClick(TargetPest targetPest) {
        // This method is not implemented here.
    }

    @Override
    public void onSearchInputChanged(String inputText) {
        // Each change of text goes to the presenter, and the filtered results come back through
        // displayTargetPests.
        presenter.searchTargetPests(inputText);
    }

    @Override
    public void onSortClicked(boolean hasAsc) {
        // This method is not implemented here.
    }

    @Override
    public void onSearchCleared() {
        // Clearing the search reloads the full list in the same way as onResume.
        searchView.resetSearchViewQuery();
        presenter.getTargetPests();
    }
}
