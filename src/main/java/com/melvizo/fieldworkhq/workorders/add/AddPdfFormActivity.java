/*
 * Shows the PDF forms the presenter supplies and, when one is tapped, asks the presenter to attach
 * it to the work order whose id came in the launching intent. onCreate injects dependencies,
 * attaches itself to the presenter, reads the id, sets up the toolbar and then requests the list.
 * The presenter answers with displayPdfForms or displayNoPdfForms and wraps loading in
 * showRefreshing and hideRefreshing. A successful add returns RESULT_OK and closes the screen,
 * while failures, duplicates and offline mode only show a toast. Tapping the empty view reloads
 * the list.
 */
package com.melvizo.fieldworkhq.workorders.add;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melvizo.domain.workorders.pdf.PdfForm;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.fieldworkhq.utils.EmptyView;
import com.melvizo.presentation.workorders.pdfs.AddPdfFormPresenter;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class AddPdfFormActivity extends AbstractBaseActivity implements AddPdfFormPresenter.View,
        AddPdfFormsAdapter.AddPdfFormListener, EmptyView.EmptyListener {

    @BindView(R.id.activityAddPdfFormToolbar)
    Toolbar toolbar;
    @BindView(R.id.activityAddPdfFormRv)
    RecyclerView rvPdfForms;
    @BindView(R.id.activityAddPdfFormEmptyView)
    EmptyView emptyView;
    @BindView(R.id.activityAddPdfFormPb)
    ProgressBar progressBar;

    @Inject
    AddPdfFormPresenter presenter;

    /**
     * Stays 0 when the intent has no "work_order_id" extra, and that 0 is then passed to the
     * presenter unchanged.
     */
    private int workOrderId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_pdf_form;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.injector().inject(this);
        presenter.setView(this);
        // getExtras can return null, so it is checked before containsKey.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("work_order_id")) {
                workOrderId = getIntent().getExtras().getInt("work_order_id");
            }
        }
        setUpToolbar();
        // The list is requested only after setView, so the presenter has a view to reply to.
        presenter.getPdfForms();
        emptyView.setListener(this);
    }


    @Override
    protected void onStop() {
        super.onStop();
        // The presenter is disposed every time the activity stops, not only when it is destroyed.
        presenter.dispose();
    }

    private void setUpToolbar() {
        toolbar.setTitle(R.string.select_pdf_form);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void displayPdfForms(List<PdfForm> pdfForms) {
        // The empty view is enabled exactly when the received list is empty, but the adapter is
        // still replaced with that empty list.
        emptyView.setEnabled(pdfForms.isEmpty());
        // Each call builds a new adapter and layout manager, which fully replaces the previous
        // list, for example after a reload from the empty view.
        AddPdfFormsAdapter adapter = new AddPdfFormsAdapter(pdfForms, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvPdfForms.setLayoutManager(layoutManager);
        rvPdfForms.setAdapter(adapter);
    }

    @Override
    public void displayNoPdfForms() {
        emptyView.setEnabled(true);
    }

    @Override
    public void displayPdfAdded() {
        // The result Intent carries no data; RESULT_OK alone tells the caller that the form was
        // attached.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void displayPdfNotAdded() {
        Toast.makeText(getApplicationContext(), getString(R.string.pdf_not_added_to_work_order), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void displayDuplicatePdfFormException() {
        Toast.makeText(getApplicationContext(), R.string.duplicate_pdf_forms_not_allowed, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPdfFormClick(PdfForm pdfForm) {
        // Uses the id read in onCreate, which is 0 if the extra was missing.
        presenter.addPdfFormToWorkOrder(pdfForm, workOrderId);
    }

    @Override
    public void displayOfflineModeMessage() {
        Toast.makeText(getApplicationContext(), R.string.this_function_not_available_offline, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showRefreshing() {
        // The list and the progress bar swap visibility, so only one of them is shown at a time.
        rvPdfForms.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideRefreshing() {
        rvPdfForms.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onEmptyViewClick() {
        presenter.getPdfForms();
    }
}
