/*
 * Loads materials through MaterialsPresenter on every resume and shows whatever the presenter
 * sends back through displayMaterials, displayEmptyView and clearAdapter. Typing in the search
 * view asks the presenter to filter by name. Clearing the search or tapping the empty view resets
 * the query and reloads the full list. The presenter also decides whether the add button shows,
 * and picking a material hands it to the usage screen and closes this one.
 */
package com.melvizo.fieldworkhq.workorders;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvizo.domain.line_items.material.Material;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.fieldworkhq.utils.EmptyView;
import com.melvizo.fieldworkhq.utils.SearchView;
import com.melvizo.fieldworkhq.workorders.add.AddMaterialUsageActivity;
import com.melvizo.fieldworkhq.workorders.add.AddMaterialsActivity;
import com.melvizo.presentation.line_items.materials.MaterialsPresenter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

/**
 * Lists materials to pick for a material usage. The picked material opens AddMaterialUsageActivity
 * with this screen's extras, and its result goes straight back to the caller. The add button opens
 * AddMaterialsActivity.
 */
public class MaterialsActivity extends AbstractBaseActivity implements MaterialsPresenter.View,
        MaterialsAdapter.MaterialsAdapterListener, EmptyView.EmptyListener, SearchView.SearchViewListener {

    @Inject
    MaterialsPresenter presenter;

    @BindView(R.id.activityMaterialsRv)
    RecyclerView rvMaterials;

    @BindView(R.id.activityMaterialsToolbar)
    Toolbar toolbar;

    @BindView(R.id.activityMaterialsFab)
    FloatingActionButton fab;

    @BindView(R.id.activityMaterialsEmptyView)
    EmptyView emptyView;

    @BindView(R.id.activityMaterialsSv)
    SearchView searchView;

    /**
     * Null until the first list arrives, and null again after clearAdapter.
     */
    private MaterialsAdapter materialsAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_materials;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injector().inject(this);
        presenter.setView(this);
        toolbar.setTitle(R.string.materials);
        setSupportActionBar(toolbar);
        // Throws right away if the theme supplies no action bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        rvMaterials.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        emptyView.setListener(this);
        searchView.setListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume, so a material added in AddMaterialsActivity shows on return.
        searchView.resetSearchViewQuery();
        presenter.getMaterials();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Every item counts as handled.
        return true;
    }

    @OnClick(R.id.activityMaterialsFab)
    public void onMaterialsFabClick() {
        startActivity(new Intent(this, AddMaterialsActivity.class));
    }

    @Override
    public void onMaterialClick(Material material) {
        Intent intent = new Intent(this, AddMaterialUsageActivity.class);
        // All of the caller's extras are passed on, so the usage screen receives the same context
        // this screen was opened with.
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        // The material travels as a Gson JSON string under "MATERIAL", so the receiver has to
        // parse it back into a compatible Material type.
        intent.putExtra("MATERIAL", new Gson().toJson(material));
        // Makes the usage screen's setResult go to whichever activity started this one for a
        // result. Calling finish removes this screen, so going back returns straight to that
        // caller.
        intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(intent);
        finish();
    }

    @Override
    public void displayMaterials(List<Material> materials) {
        // The empty view's enabled state follows whether the list is empty. A new adapter is built
        // on every call rather than the old one being updated.
        emptyView.setEnabled(materials.isEmpty());
        materialsAdapter = new MaterialsAdapter(materials, this);
        rvMaterials.setAdapter(materialsAdapter);
    }

    @Override
    public void displayEmptyView() {
        emptyView.setEnabled(true);
    }

    @Override
    public void clearAdapter() {
        // Does nothing when no list has been shown yet.
        if (materialsAdapter != null) {
            materialsAdapter = null;
            rvMaterials.setAdapter(null);
        }
    }

    @Override
    public void showAddMaterialsFabButton() {
        fab.show();
    }

    @Override
    public void hideAddMaterialsIfUserIsReadOnly() {
        fab.hide();
    }

    @Override
    public void onEmptyViewClick() {
        // Works the same as onSearchCleared: the query is reset so that the full list is reloaded,
        // not a filtered one.
        searchView.resetSearchViewQuery();
        presenter.getMaterials();
    }

    @Override
    public void onSearchInputChanged(String text) {
        // Called on each change of the search text, and the filtering itself happens in the
        // presenter.
        presenter.searchMaterialsByName(text);
    }

    @Override
    public void onSearchCleared() {
        searchView.resetSearchViewQuery();
        presenter.getMaterials();
    }

    @Override
    public void onSortClicked(boolean sortAscending) {
        // Materials are listed in the order the store returns them.
    }
}
