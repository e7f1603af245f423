/*
 * Reads the invoice id from the launching intent, asks InvoiceDetailsPresenter for that invoice on
 * every resume, and fills the views when the presenter calls displayInvoice back. The scroll view
 * and price block stay hidden until that first call. The PDF item asks the presenter for an access
 * URL and key, and displayPdf downloads the file behind a progress dialog before opening it in the
 * PDF viewer. pdfBuilder is shared state: onCreate turns form editing on,
 * displayInvoiceFormAsReadOnly may turn it off, and the viewer is configured from it only when a
 * download completes. onDestroy closes the dialog, cancels a pending download and disposes the
 * presenter.
 */
package com.melvizo.fieldworkhq.invoices;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.data.utils.DateTimeUtils;
import com.melvizo.domain.invoices.Invoice;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.fieldworkhq.emails.EmailActivity;
import com.melvizo.fieldworkhq.estimates.list.LineItemAdapter;
import com.melvizo.fieldworkhq.service_locations.ServiceLocationDetailsActivity;
import com.melvizo.fieldworkhq.utils.PSPDFKitCustomDownloadSource;
import com.melvizo.fieldworkhq.utils.ViewUtil;
import com.melvizo.presentation.emails.EmailType;
import com.melvizo.presentation.invoices.InvoiceDetailsPresenter;
import com.melvizo.presentation.workorders.pdfs.preview_pdf.PdfAccessData;
import com.pspdfkit.configuration.activity.PdfActivityConfiguration;
import com.pspdfkit.document.download.DownloadJob;
import com.pspdfkit.document.download.DownloadRequest;
import com.pspdfkit.document.download.Progress;
import com.pspdfkit.ui.PdfActivityIntentBuilder;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import javax.inject.Inject;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Shows one invoice: customer, location, dates, status, line items, totals and payments. The menu
 * emails it or opens its PDF.
 */
public class InvoiceDetailsActivity extends AbstractBaseActivity implements InvoiceDetailsPresenter.View {

    @BindView(R.id.activityInvoiceDetailsToolbar)
    Toolbar toolbar;
    @BindView(R.id.activityInvoiceDetailsNsv)
    NestedScrollView nsvInvoice;
    @BindView(R.id.activityInvoiceDetailsTvTitle)
    TextView tvTitle;
    @BindView(R.id.activityInvoiceDetailsTvCustomerName)
    TextView tvCustomerName;
    @BindView(R.id.activityInvoiceDetailsTvLocation)
    TextView tvLocation;
    @BindView(R.id.activityInvoiceDetailsTvDueDate)
    TextView tvDueDate;
    @BindView(R.id.activityInvoiceDetailsTvPaidDate)
    TextView tvPaidDate;
    @BindView(R.id.activityInvoiceDetailsTvStatus)
    TextView tvStatus;
    @BindView(R.id.activityInvoiceDetailsRvLineItems)
    RecyclerView rvLineItems;
    @BindView(R.id.activityInvoiceDetailsIvExpandLineItem)
    ImageView ivExpandLineItem;
    @BindView(R.id.activityInvoiceDetailsElLineItem)
    ExpandableLayout elLineItem;
    @BindView(R.id.activityInvoiceDetailsLlPrice)
    RelativeLayout llPrice;
    @BindView(R.id.activityInvoiceDetailsTvTax)
    TextView tvTax;
    @BindView(R.id.activityInvoiceDetailsTvDiscount)
    TextView tvDiscount;
    @BindView(R.id.activityInvoiceDetailsTvTotal)
    TextView tvTotalPrice;
    @BindView(R.id.activityInvoiceDetailsRvPayments)
    RecyclerView rvPayments;
    @BindView(R.id.activityInvoiceDetailsTvNoPayments)
    TextView tvNoPayments;

    @Inject
    InvoiceDetailsPresenter presenter;

    @Inject
    RolesManager rolesManager;

    /**
     * Read from the "invoice_id" extra, and 0 when that extra is absent. It is used both for
     * loading the invoice and for the PDF request.
     */
    private int invoiceId;
    /**
     * Null until the presenter's first displayInvoice call. The email, PDF and location actions do
     * nothing while it is null.
     */
    private Invoice invoice;
    /**
     * Kept so that displayInvoiceFormAsReadOnly can hide the email item after the menu has been
     * created.
     */
    private Menu menu;
    private ProgressDialog progressDialog;
    /**
     * Built once in onCreate and read only in the download's onComplete. A read-only call that
     * arrives before then therefore turns off form editing in the PDF that opens.
     */
    private PdfActivityConfiguration.Builder pdfBuilder;
    /**
     * The latest PDF download, kept so that onDestroy can cancel it.
     */
    private DownloadJob downloadJob;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injector().inject(this);
        presenter.setView(this);
        invoiceId = getIntent().getIntExtra("invoice_id", 0);
        toolbar.setTitle(R.string.details);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        pdfBuilder = new PdfActivityConfiguration.Builder(getApplicationContext()).enableFormEditing();
        rvLineItems.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rvPayments.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // Rotates the expand arrow along with the animation. The fraction runs from 0 when
        // collapsed to 1 when expanded, so halfway through the arrow sits at 0.5 * 180 = 90
        // degrees, and when fully open it points the other way at 180.
        elLineItem.setOnExpansionUpdateListener((expansionFraction, state) ->
                ivExpandLineItem.setRotation(expansionFraction * 180));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only on creation, so returning from the email or location
        // screens refreshes the invoice.
        presenter.getInvoiceById(invoiceId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still showing when the activity is destroyed would leak its window, so it is
        // dismissed here.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        // Stops an unfinished download started by displayPdf.
        if (downloadJob != null)
            downloadJob.cancel();
        presenter.dispose();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_estimate, menu);
        // An invoice has no edit screen here.
        menu.findItem(R.id.menu_edit).setVisible(false);
        // Stored before the read-only check, so that if the presenter answers during this call,
        // displayInvoiceFormAsReadOnly already finds the menu and can hide email.
        this.menu = menu;
        presenter.isUserReadOnly();
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        } else if (id == R.id.menu_email && invoice != null) {
            Intent intent = new Intent(getApplicationContext(), EmailActivity.class);
            intent.putExtra("model_type", EmailType.INVOICE);
            // The email screen gets its id from the loaded invoice, while the PDF request below
            // uses the id taken from the intent.
            intent.putExtra("entity_id", invoice.getId());
            startActivity(intent);
        } else if (id == R.id.menu_pdf && invoice != null) {
            presenter.getPdfUrl(invoiceId);
        }
        // Returns true for every item, including items not handled here, so every item counts as
        // consumed.
        return true;
    }

    @OnClick(R.id.activityInvoiceDetailsTvLocation)
    void onServiceLocationClick() {
        // The location screen needs both ids. If either is null, or no invoice has loaded yet, the
        // click has no effect.
        if (invoice != null && invoice.getCustomerId() != null && invoice.getServiceLocationId() != null) {
            Intent intent = new Intent(getApplicationContext(), ServiceLocationDetailsActivity.class);
            intent.putExtra("customer_id", invoice.getCustomerId());
            intent.putExtra("service_location_id", invoice.getServiceLocationId());
            intent.putExtra("is_local_fetch", false);
            startActivity(intent);
        }
    }

    @OnClick(R.id.activityInvoiceeDetailsRlLineItem)
    void onLineItemExpandClick() {
        // Passing true animates the expand or collapse, and that animation drives the arrow
        // rotation set up in onCreate.
        elLineItem.toggle(true);
    }

    @Override
    public void displayInvoice(Invoice invoice) {
        this.invoice = invoice;
        // For example, invoice number 1042 shows as "# 1042".
        tvTitle.setText("# " + invoice.getInvoiceNumber());
        tvCustomerName.setText(invoice.getCustomerName());
        tvLocation.setText(invoice.getServiceLocationName());
        tvDueDate.setText(DateTimeUtils.convertApiDateToUSADateFormat(invoice.getDueDate()));
        if (invoice.getPaidDate() != null)
            tvPaidDate.setText(DateTimeUtils.convertApiDateToUSADateFormat(invoice.getPaidDate()));
        tvStatus.setText(ViewUtil.capitalizeFirstLetter(invoice.getStatus()));
        // The currency resource is joined to each amount's own string form. No number formatting
        // is applied here.
        String currency = getString(R.string.currency);
        tvTax.setText(currency + invoice.getTaxAmount());
        tvDiscount.setText(currency + invoice.getDiscountAmount());
        tvTotalPrice.setText(currency + invoice.getTotal());
        // A null line-item list keeps whatever adapter is already attached.
        if (invoice.getLineItems() != null) {
            rvLineItems.setAdapter(new LineItemAdapter(invoice.getLineItems(), rolesManager));
        }
        // The payments list shows only when there is at least one payment. A null or empty list
        // shows the no-payments text instead.
        if (invoice.getPayments() != null && !invoice.getPayments().isEmpty()) {
            rvPayments.setAdapter(new InvoicePaymentsAdapter(this, invoice.getPayments()));
            rvPayments.setVisibility(View.VISIBLE);
            tvNoPayments.setVisibility(View.GONE);
        } else {
            rvPayments.setVisibility(View.GONE);
            tvNoPayments.setVisibility(View.VISIBLE);
        }
        // Both containers stay hidden until the first invoice has been bound.
        nsvInvoice.setVisibility(View.VISIBLE);
        llPrice.setVisibility(View.VISIBLE);
    }

    @Override
    public void displayPdf(PdfAccessData pdfAccessData) {
        try {
            // The source carries the URL and API key supplied by the presenter. A malformed URL
            // jumps to the catch below before any dialog is shown.
            DownloadRequest downloadRequest = new DownloadRequest.Builder(getApplicationContext())
                    .source(new PSPDFKitCustomDownloadSource(new URL(pdfAccessData.getUrl()),
                            pdfAccessData.getApiKey())).build();
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.generating_pdf_please_wait));
            // Shown before the download starts. It is closed by onComplete or onError, or by
            // onDestroy if the screen goes first.
            progressDialog.show();
            DownloadJob job = DownloadJob.startDownload(downloadRequest);
            // Saved so that onDestroy can cancel it.
            downloadJob = job;
            job.setProgressListener(new DownloadJob.ProgressListener() {
                // Progress is not reported, so the dialog shows only its message.
                @Override
                public void onProgress(@NonNull Progress progress) {
                }

                @Override
                public void onComplete(@NonNull File output) {
                    // Skipped while the activity is finishing, because onDestroy closes the dialog
                    // in that case.
                    if (progressDialog != null && progressDialog.isShowing() && !isFinishing())
                        progressDialog.cancel();
                    // Opens the downloaded file with a configuration built from pdfBuilder at this
                    // moment, so any read-only state set before completion applies.
                    startActivity(PdfActivityIntentBuilder.fromUri(getApplicationContext(), Uri.fromFile(output))
                            .configuration(pdfBuilder.build())
                            .build());
                }

                @Override
                public void onError(@NonNull Throwable exception) {
                    if (progressDialog != null && progressDialog.isShowing() && !isFinishing())
                        progressDialog.dismiss();
                    // Falls back to toString when the exception has no message.
                    String message = exception.getMessage() != null ? exception.getMessage() : exception.toString();
                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
                }
            });
        } catch (MalformedURLException e) {
            // A bad URL is rethrown unchecked instead of being shown to the user.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void displayInvoiceFormAsReadOnly() {
        // Affects only PDFs opened after this call, because the builder is read when a download
        // completes.
        pdfBuilder.disableFormEditing();
        // The menu may not exist yet when the presenter calls this.
        if (menu != null) {
            menu.findItem(R.id.menu_email).setVisible(false);
        }
    }
}
