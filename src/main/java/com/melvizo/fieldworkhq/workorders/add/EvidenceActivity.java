/*
 * Shows a searchable list of evidence entries with checkboxes and returns the user's selection to
 * the caller as JSON. The intent may carry an earlier selection, as a JSON list, and an inspection
 * record id. Each onResume asks the presenter for the full list, and the presenter calls back with
 * displayEvidences, displayNoEvidences or clearAdapter. The current selection lives in the
 * EvidenceAdapter and is carried over in selectedEvidences whenever the adapter is replaced. On
 * save, the presenter updates the record when an id was given and adds the evidences otherwise,
 * and displayEvidencesSaved returns the saved list.
 */
package com.melvizo.fieldworkhq.workorders.add;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melvizo.domain.workorders.device_inspection.Evidence;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.fieldworkhq.utils.EmptyView;
import com.melvizo.fieldworkhq.utils.SearchView;
import com.melvizo.presentation.workorders.device_inspection.evidence.EvidencePresenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

public class EvidenceActivity extends AbstractBaseActivity implements EvidencePresenter.View, EmptyView.EmptyListener, SearchView.SearchViewListener {

    @Inject
    EvidencePresenter presenter;

    @BindView(R.id.activityEvidenceToolbar)
    Toolbar toolbar;
    @BindView(R.id.activityEvidenceRv)
    RecyclerView rvEvidence;
    @BindView(R.id.activityEvidenceEmptyView)
    EmptyView emptyView;
    @BindView(R.id.activityEvidenceSv)
    SearchView searchView;

    private EvidenceAdapter evidenceAdapter;
    /**
     * Seeded from the intent and refreshed from the old adapter before each replacement; after
     * setSelectedDefaultEvidences, it is the same list object the new adapter adds to and removes
     * from.
     */
    private List<Evidence> selectedEvidences;
    /**
     * Null when no inspection_record_id extra is present, which chooses the add path over the
     * update path on save.
     */
    private Integer inspectionRecordId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injector().inject(this);
        presenter.setView(this);

        if (this.getIntent().getExtras() != null) {
            if (this.getIntent().getExtras().containsKey("evidence")) {
                String evidence = this.getIntent().getExtras().getString("evidence");
                Type type = new TypeToken<List<Evidence>>() {
                }.getType();
                // The TypeToken keeps the generic List<Evidence> type, so Gson builds Evidence
                // objects instead of generic maps.
                this.selectedEvidences = new Gson().fromJson(evidence, type);
            }
        }
        if (this.getIntent().getExtras() != null) {
            if (this.getIntent().getExtras().containsKey("inspection_record_id")) {
                this.inspectionRecordId = this.getIntent().getExtras().getInt("inspection_record_id");
            }
        }

        setUpToolbar();
        rvEvidence.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        searchView.setListener(this);
        emptyView.setListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume rebuilds the adapter, and the selection survives through
        // displayEvidences.
        presenter.getEvidences();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evidence;
    }

    private void setUpToolbar() {
        toolbar.setTitle(R.string.pest_evidence);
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
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.menu_save:
                insertOrUpdateEvidencesForInspectionRecord();
                break;
        }
        return true;
    }

    private void insertOrUpdateEvidencesForInspectionRecord() {
        // Nothing is saved before a list has been shown, because there is no adapter yet to read
        // the selection from.
        if (evidenceAdapter == null || evidenceAdapter.getSelectedEvidences() == null) {
            return;
        }

        if (inspectionRecordId != null) {
            presenter.updateEvidencesForInspectionRecord(inspectionRecordId, evidenceAdapter.getSelectedEvidences());
        } else {
            presenter.addEvidencesForInspectionRecord(evidenceAdapter.getSelectedEvidences());
        }
    }

    @Override
    public void displayEvidencesSaved(List<Evidence> selectedEvidences) {
        Intent intent = new Intent();
        intent.putExtra("evidence", new Gson().toJson(selectedEvidences));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void displayEvidences(List<Evidence> evidences) {
        emptyView.setEnabled(evidences.isEmpty());
        if (evidenceAdapter != null) {
            // Takes the selection from the outgoing adapter so that ticks survive a search. For
            // example, tick A, search for B, then clear the search, and A is checked again through
            // the id match in bindData.
            selectedEvidences = evidenceAdapter.getSelectedEvidences();
        }
        evidenceAdapter = new EvidenceAdapter(evidences, true);
        if (selectedEvidences != null && !selectedEvidences.isEmpty()) {
            evidenceAdapter.setSelectedDefaultEvidences(selectedEvidences);
        }
        // Sizing the cache to the list keeps a view for every row instead of recycling them;
        // bindData only ever sets boxes to checked, so a recycled row could otherwise keep an old
        // tick.
        rvEvidence.setItemViewCacheSize(evidences.size());
        rvEvidence.setAdapter(evidenceAdapter);
    }

    @Override
    public void clearAdapter() {
        // The selection is saved before the adapter is dropped, so the next displayEvidences can
        // restore it.
        if (evidenceAdapter != null) {
            evidenceAdapter.notifyDataSetChanged();
            selectedEvidences = evidenceAdapter.getSelectedEvidences();
            evidenceAdapter = null;
            rvEvidence.setAdapter(null);
        }
    }

    @Override
    public void displayNoEvidences() {
        emptyView.setEnabled(true);

    }

    @Override
    public void onEmptyViewClick() {
        // The query is cleared before reloading so that the full list is shown rather than the
        // filtered one.
        searchView.resetSearchViewQuery();
        presenter.getEvidences();
    }

    @Override
    public void onSearchInputChanged(String text) {
        presenter.searchEvidences(text);
    }

    @Override
    public void onSearchCleared() {
        searchView.resetSearchViewQuery();
        presenter.getEvidences();
    }

    @Override
    public void onSortClicked(boolean ascending) {

    }
}
