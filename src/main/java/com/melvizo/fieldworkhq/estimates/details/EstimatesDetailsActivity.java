/*
 * Shows a single estimate: its header, schedule, line items, photos, tax, discount and total. It
 * also opens the estimate's PDF in a PSPDFKit viewer. On each resume the activity asks the
 * injected presenter for the estimate, and the presenter calls back through the View methods. The
 * estimate kept from displayEstimateDetails is the state that menu actions, photo taps and the
 * service location link read. Each of those does nothing until the estimate has arrived. The menu
 * and the PDF configuration are set up separately, and the presenter's read-only callback changes
 * both.
 */
package com.melvizo.fieldworkhq.estimates.details;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.data.utils.DateTimeUtils;
import com.melvizo.data.utils.Utils;
import com.melvizo.domain.estimates.Estimate;
import com.melvizo.domain.workorders.photos.PhotoAttachment;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.fieldworkhq.emails.EmailActivity;
import com.melvizo.fieldworkhq.estimates.add.AddEstimateActivity;
import com.melvizo.fieldworkhq.estimates.list.LineItemAdapter;
import com.melvizo.fieldworkhq.service_locations.ServiceLocationDetailsActivity;
import com.melvizo.fieldworkhq.utils.PSPDFKitCustomDownloadSource;
import com.melvizo.fieldworkhq.utils.ViewUtil;
import com.melvizo.fieldworkhq.workorders.details.PhotosAdapter;
import com.melvizo.fieldworkhq.workorders.photos.PhotoDetailsActivity;
import com.melvizo.presentation.emails.EmailType;
import com.melvizo.presentation.estimates.details.EstimateDetailsPresenter;
import com.melvizo.presentation.workorders.pdfs.preview_pdf.PdfAccessData;
import com.google.gson.Gson;
import com.pspdfkit.configuration.activity.PdfActivityConfiguration;
import com.pspdfkit.configuration.activity.ThumbnailBarMode;
import com.pspdfkit.configuration.activity.UserInterfaceViewMode;
import com.pspdfkit.configuration.forms.SignaturePickerOrientation;
import com.pspdfkit.configuration.page.PageScrollDirection;
import com.pspdfkit.configuration.sharing.ShareFeatures;
import com.pspdfkit.configuration.signatures.SignatureSavingStrategy;
import com.pspdfkit.document.download.DownloadJob;
import com.pspdfkit.document.download.DownloadRequest;
import com.pspdfkit.document.download.Progress;
import com.pspdfkit.ui.PdfActivityIntentBuilder;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import javax.inject.Inject;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Estimate details activity.
 */
public class EstimatesDetailsActivity extends AbstractBaseActivity implements
        EstimateDetailsPresenter.View, PhotosAdapter.PhotoListener {

    /**
     * ButterKnife fills each annotated view field from the layout returned by getLayoutId, so the
     * IDs here must exist in that layout.
     */
    @BindView(R.id.activityEstimateDetailsToolbar)

    Toolbar toolbar;

    @BindView(R.id.activityEstimateDetailsElSchedule)
    ExpandableLayout elSchedule;

    @BindView(R.id.activityEstimatesDetailsElLineItem)

    ExpandableLayout elLineItem;

    @BindView(R.id.activityEstimateDetailsElPhotos)

    ExpandableLayout elPhotos;

    @BindView(R.id.activityEstimateDetailsTvCustomerName)

    TextView tvCustomerName;

    @BindView(R.id.activityEstimateDetailsTvLocation)

    TextView tvLocation;

    @BindView(R.id.activityEstimateDetailsTvStartDate)

    TextView tvStartDate;

    @BindView(R.id.activityEstimateDetailsTvStartTime)

    TextView tvStartTime;

    @BindView(R.id.activityEstimateDetailsTvDuration)

    TextView tvDuration;

    @BindView(R.id.activityEstimateDetailsRvLineItems)

    RecyclerView rvLineItems;

    @BindView(R.id.activityCustomerDetailsTvIssuedOn)

    TextView tvIssuedOn;

    @BindView(R.id.activityEstimateDetailsTvExpires)

    TextView tvExpires;

    @BindView(R.id.activityEstimateDetailsTvMarketing)

    TextView tvMarketing;

    @BindView(R.id.activityEstimateDetailsTvTechnician)

    TextView tvTechnician;

    @BindView(R.id.activityEstimateDetailsTvPo)

    TextView tvPo;

    @BindView(R.id.activityEstimateDetailsTvTax)

    TextView tvTax;

    @BindView(R.id.activityEstimateDetailsTvTaxType)

    TextView tvTaxType;

    @BindView(R.id.activityEstimateDetailsIvExpandLineItem)

    ImageView ivExpandLineItem;

    @BindView(R.id.activityEstimateDetailsNsv)

    NestedScrollView nsvEstimates;

    @BindView(R.id.activityEstimateDetailsLlPrice)

    LinearLayout llPrice;

    @BindView(R.id.activityEstimateDetailsViewBorder)

    View border;

    @BindView(R.id.activityEstimateDetailsTvTotal)
    TextView tvTotal;

    @BindView(R.id.activityEstimateDetailsTvNotes)
    TextView tvNotes;

    @BindView(R.id.activityEstimateDetailsIvScheduleExpand)

    ImageView ivScheduleExpand;

    @BindView(R.id.activityEstimateDetailsRvPhotos)

    RecyclerView rvPhotos;

    @BindView(R.id.activityEstimateDetailsTvNoPhotos)

    TextView tvNoPhotos;

    @BindView(R.id.activityEstimateDetailsTvTitle)
    TextView tvTitle;

    @BindView(R.id.activityEstimateDetailsTvStatus)
    TextView tvStatus;

    @BindView(R.id.activityEstimateDetailsTvDiscount)
    TextView tvDiscount;

    @BindView(R.id.activityEstimateDetailsTvDiscountPercentage)
    TextView tvDiscountPercentage;

    @BindView(R.id.activityEstimateDetailsIvPhotosExpand)
    ImageView ivExpandPhotos;

    /**
     * Injected rather than private so the members injector can assign it directly.
     */
    @Inject
    EstimateDetailsPresenter presenter;

    private ProgressDialog progressDialog;
    /**
     * Kept from onCreateOptionsMenu so displayEstimateAsReadOnly can hide items later; it stays
     * null until the menu is created.
     */
    private Menu menu;
    /**
     * Read from the "estimate" extra in onCreate, defaulting to 0 when absent; it is used for
     * fetching details, editing and requesting the PDF.
     */
    private int estimateId;
    /**
     * Null until the first displayEstimateDetails callback; every click handler checks it so taps
     * before loading are ignored.
     */
    private Estimate estimate;
    @Inject
    RolesManager rolesManager;
    /**
     * Built once in onCreate and only turned into a configuration when a download completes, so
     * displayEstimateAsReadOnly's change applies to every PDF opened afterward.
     */
    private PdfActivityConfiguration.Builder pdfBuilder;
    /**
     * Held so onDestroy can cancel a download that is still running.
     */
    private DownloadJob downloadJob;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_estimates_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before setView, since presenter is null until then.
        injector().inject(this);
        presenter.setView(this);
        // A missing extra yields 0, which is then passed to the presenter as the estimate ID.
        estimateId = getIntent().getIntExtra("estimate", 0);
        setUpToolbar();
        setUpPdfActivityConfig();
        // This adapter is attached later, in displayEstimateDetails, once the estimate's line
        // items are known.
        rvLineItems.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // Rotates the chevron in step with the animation: a fraction of 0.5 gives 90 degrees and
        // fully open (1.0) gives 180.
        elSchedule.setOnExpansionUpdateListener((expansionFraction, state) ->
                ivScheduleExpand.setRotation(expansionFraction * 180));
        elLineItem.setOnExpansionUpdateListener((expansionFraction, state) ->
                ivExpandLineItem.setRotation(expansionFraction * 180));
        elPhotos.setOnExpansionUpdateListener((expansionFraction, state) ->
                ivExpandPhotos.setRotation(expansionFraction * 180));
        // Photos are laid out three per row.
        rvPhotos.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate reloads the estimate every time the screen returns
        // to the foreground, for example after editing it in AddEstimateActivity.
        presenter.getEstimateDetails(estimateId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing the dialog before the window goes away keeps it from outliving the activity.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        // Cancelling stops the listener from opening the PDF viewer after this screen is gone.
        if (downloadJob != null)
            downloadJob.cancel();
    }

    private void setUpToolbar() {
        toolbar.setTitle(R.string.details);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Show estimate menu items.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_estimate, menu);
        // The presenter's edit-rights answer can arrive through displayEstimateAsReadOnly, which
        // needs this reference to hide items.
        this.menu = menu;
        presenter.doesUserHaveEditRights();
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Every branch returns true, so the event counts as handled even when the estimate is not
        // loaded yet and nothing happens.
        switch (item.getItemId()) {
            case R.id.menu_email:
                if (estimate != null) {
                    Intent intent = new Intent(getApplicationContext(), EmailActivity.class);
                    intent.putExtra("model_type", EmailType.ESTIMATE);
                    intent.putExtra("entity_id", estimate.getId());
                    startActivity(intent);
                }
                break;
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.menu_edit:
                if (estimate != null) {
                    Intent intent = new Intent(getApplicationContext(), AddEstimateActivity.class);
                    // Only the ID is passed; the edit screen works from that ID. On return,
                    // onResume fetches the estimate again.
                    intent.putExtra("estimate", estimateId);
                    startActivity(intent);
                }
                break;
            case R.id.menu_pdf:
                if (estimate != null) {
                    // The presenter answers through displayPdf.
                    presenter.getPdfUrl(estimateId);
                }
                break;
        }
        return true;
    }

    /**
     * OnClick listener for collapsable sections
     */
    @OnClick({R.id.activityEstimateDetailsRlSchedule, R.id.activityEstimateDetailsRlLineItem,
            R.id.activityEstimateDetailsRlPhotos})
    public void onClick(View v) {
        // Each header toggles its own section with animation, and the expansion listeners set in
        // onCreate rotate the matching chevron.
        switch (v.getId()) {
            case R.id.activityEstimateDetailsRlSchedule:
                elSchedule.toggle(true);
                break;
            case R.id.activityEstimateDetailsRlLineItem:
                elLineItem.toggle(true);
                break;
            case R.id.activityEstimateDetailsRlPhotos:
                elPhotos.toggle(true);
                break;
        }
    }


    @OnClick(R.id.activityEstimateDetailsTvServiceLocation)
    public void onServiceLocationClick() {
        if (estimate != null) {
            Intent intent = new Intent(getApplicationContext(), ServiceLocationDetailsActivity.class);
            intent.putExtra("customer_id", estimate.getCustomerId());
            intent.putExtra("service_location_id", estimate.getServiceLocationId());
            // The location screen is opened with local fetch turned off.
            intent.putExtra("is_local_fetch", false);
            startActivity(intent);
        }
    }

    private void setUpPdfActivityConfig() {
        // Form editing and signatures start enabled, saved only if selected. Editing tools,
        // bookmarks, outline and annotation lists are disabled, and pages scroll horizontally.
        pdfBuilder = new PdfActivityConfiguration.Builder(getApplicationContext()).
                enableFormEditing().signatureSavingStrategy(SignatureSavingStrategy.SAVE_IF_SELECTED).
                setSignaturePickerOrientation(SignaturePickerOrientation.LOCKED_PORTRAIT).
                setThumbnailBarMode(ThumbnailBarMode.THUMBNAIL_BAR_MODE_FLOATING).showPageNumberOverlay().
                showPageLabels().showNavigationButtons().setUserInterfaceViewMode(UserInterfaceViewMode.USER_INTERFACE_VIEW_MODE_VISIBLE).
                autosaveEnabled(true).hideThumbnailGrid().hideDocumentTitleOverlay().
                scrollDirection(PageScrollDirection.HORIZONTAL).hideSettingsMenu().setEnabledShareFeatures(ShareFeatures.all()).
                disableDocumentEditor().disableDocumentInfoView().disableBookmarkEditing().
                disableBookmarkList().disableOutline().disableAnnotationList();
    }

    @Override
    public void displayEstimateDetails(Estimate estimate) {
        // Stored first so the later callbacks (photos, discount) and the click handlers can read
        // it.
        this.estimate = estimate;
        tvTitle.setText("# " + estimate.getEstimateNumber());
        tvCustomerName.setText(estimate.getCustomerName());
        tvLocation.setText(estimate.getServiceLocationName());
        // An expired estimate shows the expired label whatever its stored status is.
        if (estimate.isExpired()) {
            tvStatus.setText(getString(R.string.expired));
        } else
            tvStatus.setText(estimate.getStatus());
        tvIssuedOn.setText(estimate.getIssuedOnDate());
        tvExpires.setText(estimate.getExpiresOnDate());
        tvMarketing.setText(estimate.getMarketingName());
        tvStartDate.setText(estimate.getStartsAtDate());
        tvStartTime.setText(DateTimeUtils.convertIso8601DateTimeToUserTime(estimate.getStartsAt()));
        tvDuration.setText(String.valueOf(estimate.getDuration()));
        tvPo.setText(estimate.getPurchaseOrderNumber());
        // Only the first service route's name is shown; no routes, or a null list, shows "N/A".
        if (estimate.getServiceRoutes() != null && !estimate.getServiceRoutes().isEmpty())
            tvTechnician.setText(estimate.getServiceRoutes().get(0).getName());
        else
            tvTechnician.setText("N/A");
        // Tax and total are set only when non-empty, so an empty value leaves the view's existing
        // text in place.
        if (!Utils.isEmpty(estimate.getTaxAmount()))
            tvTax.setText(estimate.getTaxAmount());
        tvTaxType.setText(ViewUtil.getTaxTypeWithPercentageFromTaxRate(this, estimate.getTaxRate()));
        if (!Utils.isEmpty(estimate.getTotal()))
            tvTotal.setText(estimate.getTotal());
        // Without line items the list keeps no adapter and stays empty.
        if (estimate.getLineItems() != null) {
            LineItemAdapter adapter = new LineItemAdapter(estimate.getLineItems(), rolesManager);
            rvLineItems.setAdapter(adapter);
        }
        // The scroll content, price row and border are revealed only once data has been bound.
        nsvEstimates.setVisibility(View.VISIBLE);
        llPrice.setVisibility(View.VISIBLE);
        border.setVisibility(View.VISIBLE);
        tvNotes.setText(estimate.getNotes());
    }

    @Override
    public void displayPhotos(List<PhotoAttachment> photoAttachments) {
        // The grid gets a new adapter, and this activity becomes its click listener.
        PhotosAdapter adapter =
                new PhotosAdapter(this, estimate.getPhotoAttachments(), estimate.getId(), rolesManager);
        adapter.setPhotoListener(this);
        rvPhotos.setAdapter(adapter);
        rvPhotos.setVisibility(View.VISIBLE);
        tvNoPhotos.setVisibility(View.GONE);
    }

    @Override
    public void displayNoPhotos() {
        rvPhotos.setVisibility(View.GONE);
        tvNoPhotos.setVisibility(View.VISIBLE);
    }

    @Override
    public void displayPdf(PdfAccessData pdfAccessData) {
        try {
            // The download source is given the URL together with the API key from the presenter's
            // access data.
            DownloadRequest downloadRequest = new DownloadRequest.Builder(this.getApplicationContext())
                    .source(new PSPDFKitCustomDownloadSource(
                            new URL(pdfAccessData.getUrl()),
                            pdfAccessData.getApiKey())).build();

            // The dialog stays up until the download completes or fails.
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.generating_pdf_please_wait));
            progressDialog.show();

            // The job is stored in a field so onDestroy can cancel it.
            final DownloadJob job = DownloadJob.startDownload(downloadRequest);
            downloadJob = job;
            job.setProgressListener(new DownloadJob.ProgressListener() {
                @Override
                public void onProgress(@NonNull Progress progress) {

                }

                @Override
                public void onComplete(@NonNull File output) {
                    // The finishing check avoids touching the dialog once the activity is closing;
                    // the viewer is still started afterward.
                    if (progressDialog != null && progressDialog.isShowing() && !isFinishing())
                        progressDialog.cancel();
                    // The configuration is built from pdfBuilder at this moment, so it reflects
                    // any read-only change made before completion.
                    final Intent intent = PdfActivityIntentBuilder.fromUri(getApplicationContext(), Uri.fromFile(output))
                            .configuration(pdfBuilder.build())
                            .build();

                    startActivity(intent);
                }

                @Override
                public void onError(@NonNull Throwable exception) {
                    progressDialog.dismiss();
                    // String.valueOf turns a null message into the text "null" rather than
                    // throwing.
                    Toast.makeText(getApplicationContext(), String.valueOf(exception.getLocalizedMessage()),
                            Toast.LENGTH_LONG).show();
                }
            });

        } catch (MalformedURLException e) {
            // A URL that cannot be parsed ends in an unchecked exception instead of an error
            // message.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void displayEstimateAsReadOnly() {
        // This affects PDFs opened after this call, because the builder is only built when a
        // download completes.
        pdfBuilder.disableFormEditing();
        // If the presenter answers before the menu exists, only the PDF setting changes and the
        // menu items stay visible.
        if(menu != null) {
            MenuItem emailMenuItem = menu.findItem(R.id.menu_email);
            MenuItem editMenuItem = menu.findItem(R.id.menu_edit);
            emailMenuItem.setVisible(false);
            editMenuItem.setVisible(false);
        }
    }

    @Override
    public void onPhotoItemClick(PhotoAttachment photoAttachment, int position) {
        if (estimate != null) {
            Intent intent = new Intent(this, PhotoDetailsActivity.class);
            // The whole estimate is passed as a JSON string, along with the tapped position and a
            // read-only flag.
            String estimateStr = new Gson().toJson(estimate);
            intent.putExtra("estimate", estimateStr);
            intent.putExtra("photo_position", position);
            intent.putExtra("is_read_only", true);
            startActivity(intent);
        }
    }

    @Override
    public void onDeletePhotoClick(PhotoAttachment photoAttachment, int position) {
    }

    @Override
    public void displayDiscountAmount(String discount) {
        tvDiscount.setText(estimate.getDiscountAmount());
    }

    @Override
    public void displayDiscountPercentage(String discountPercentage) {
        // With a discount label of "Discount", a value of "10" and a percent resource of "%", this
        // gives "Discount  (10%)". The extra " " argument adds a second space before the
        // parenthesis.
        String percentage = String.format("%s %s(%s%s)",getResources().getString(R.string.discount), " ",
                discountPercentage,getResources().getString(R.string.percentage));
        tvDiscountPercentage.setText(percentage);
    }

    @Override
    public void displayNoDiscountPercentage() {
        // Only the percent resource is shown when there is no percentage.
        tvDiscountPercentage.setText(getResources().getString(R.string.percentage));
    }
}
