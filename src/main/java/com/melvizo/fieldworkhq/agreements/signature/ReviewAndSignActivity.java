/*
 * Shows an agreement's PDF for review, opens it in a PSPDFKit editor for form filling, and sends
 * the user to a separate screen to capture a signature. onCreate wires up the presenter, restores
 * the path of the PDF being edited, and asks the presenter to load the agreement named by the
 * intent's id. The View methods then receive the agreement, the downloaded PDF and any errors.
 * Tapping a page opens the editor with request code 18, and returning from it schedules an upload
 * of the file one second later. Returning from the signature screen (code 23), or finishing a
 * successful upload, reloads the agreement.
 */
package com.melvizo.fieldworkhq.agreements.signature;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvizo.data.utils.Utils;
import com.melvizo.domain.agreements.Agreement;
import com.melvizo.domain.core.Constants;
import com.melvizo.domain.workorders.pdf.Attachment;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.agreements.payments.PaymentActivity;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.fieldworkhq.emails.EmailActivity;
import com.melvizo.presentation.agreements.signature.ReviewAndSignPresenter;
import com.melvizo.presentation.emails.EmailType;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.gson.Gson;
import com.pspdfkit.configuration.activity.PdfActivityConfiguration;
import com.pspdfkit.configuration.activity.ThumbnailBarMode;
import com.pspdfkit.configuration.activity.UserInterfaceViewMode;
import com.pspdfkit.configuration.forms.SignaturePickerOrientation;
import com.pspdfkit.configuration.page.PageScrollDirection;
import com.pspdfkit.configuration.sharing.ShareFeatures;
import com.pspdfkit.configuration.signatures.SignatureSavingStrategy;
import com.pspdfkit.ui.PdfActivityIntentBuilder;
import com.squareup.picasso.Picasso;

import es.voghdev.pdfviewpager.library.PDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;

import java.io.File;
import java.util.Date;

import javax.inject.Inject;

/**
 * Also acts as a DownloadFile.Listener, so a remote download reports to onSuccess,
 * onProgressUpdate and onFailure.
 */
public class ReviewAndSignActivity extends AbstractBaseActivity implements ReviewAndSignPresenter.View, DownloadFile.Listener {

    /**
     * Filled by injector() in onCreate; setView must come after that injection and before any
     * presenter call.
     */
    @Inject
    ReviewAndSignPresenter presenter;

    @BindView(R.id.activityReviewAndSignatureToolbar)
    Toolbar toolbar;

    @BindView(R.id.activityReviewAndSignPdf)
    PDFViewPager pdfViewPager;

    @BindView(R.id.activityReviewAndSignSignaturePad)
    SignaturePad signaturePad;

    @BindView(R.id.activityReviewAndSignTvTapToSign)
    TextView tvTapToSign;

    @BindView(R.id.activityReviewAndSignIvSignature)
    ImageView ivSignature;

    @BindView(R.id.activityReviewAndSignPb)
    ProgressBar progressBar;

    /**
     * Created once in onCreate. displayScreenAsReadOnly turns off form editing on it, and
     * openPdfDetails builds a fresh configuration from it on each tap, so that change affects only
     * later openings of the editor.
     */
    private PdfActivityConfiguration.Builder pdfBuilder;
    /**
     * Null until displayAgreementDetails runs; the payment handler checks for this, but the
     * signature launcher serializes whatever is here.
     */
    private Agreement agreement;
    /**
     * Stays null when the intent has no agreement_id; onActivityResult then skips both the upload
     * and the reload.
     */
    private Integer agreementId;
    /**
     * Kept so that a later read-only answer can hide the email item; while it is null,
     * displayScreenAsReadOnly does nothing.
     */
    private Menu menu;

    // PDF opened in the editor and its last-modified time before opening, passed on upload
    private File pdfFile;
    /**
     * openPdfDetails sets it and the delayed upload clears it, so a second upload without
     * reopening the editor passes null.
     */
    private Date lastModifiedBeforeOpeningPdf;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_review_and_sign;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen before setView, because the presenter field is empty until then.
        injector().inject(this);
        presenter.setView(this);

        // Touching the pad never draws here: the start of a stroke launches the signature screen,
        // and onClear brings the hint back.
        signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {
                hideTapToSignIfNeeded();
            }

            @Override
            public void onSigned() {
                tvTapToSign.setVisibility(View.GONE);
            }

            @Override
            public void onClear() {
                tvTapToSign.setVisibility(View.VISIBLE);
            }
        });

        // The path and the timestamp are restored separately because onSaveInstanceState writes
        // each one only when it is non-null.
        if (savedInstanceState != null && savedInstanceState.containsKey("pdf_file")) {
            pdfFile = new File(savedInstanceState.getString("pdf_file"));
            if (savedInstanceState.containsKey("pdf_last_modified")) {
                lastModifiedBeforeOpeningPdf = new Date(savedInstanceState.getLong("pdf_last_modified"));
            }
        }

        setUpToolbar();
        // pdfBuilder must exist before the presenter can report read-only and
        // displayScreenAsReadOnly modifies it.
        setUpPdfActivityConfig();
        // Without the extra, no agreement or PDF is ever requested.
        if (getIntent().getExtras().containsKey("agreement_id")) {
            agreementId = getIntent().getExtras().getInt("agreement_id");
            presenter.loadAgreement(agreementId);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_review_and_sign, menu);
        // The menu is stored before isUserReadOnly so that a read-only answer can find the email
        // item to hide.
        this.menu = menu;
        presenter.isUserReadOnly();
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, including ids this switch does not handle.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.menu_email:
                Intent intent = new Intent(getApplicationContext(), EmailActivity.class);
                intent.putExtra("model_type", EmailType.AGREEMENT);
                intent.putExtra("entity_id", agreementId);
                startActivity(intent);
                break;
        }
        return true;
    }

    /**
     * An empty signature shows the hint and a disabled pad; otherwise the pad is hidden and the
     * stored image URL is shown instead.
     */
    private void loadSignatureImage() {
        if (Utils.isEmpty(agreement.getSignatureImage())) {
            tvTapToSign.setVisibility(View.VISIBLE);
            signaturePad.setVisibility(View.VISIBLE);
            signaturePad.setEnabled(false);
            Picasso.get().load("dada").fit().into(ivSignature);
        } else {
            String signatureImage = agreement.getSignatureImage();
            if (!Utils.isEmpty(signatureImage)) {
                tvTapToSign.setVisibility(View.GONE);
                signaturePad.setVisibility(View.GONE);
                // Evicts Picasso's cached copy so that a new signature saved under the same URL is
                // fetched again rather than served stale.
                Picasso.get().invalidate(signatureImage);
                Picasso.get().load(signatureImage).fit().into(ivSignature);
            }
        }
    }

    /**
     * Enables form editing and signatures, pages scroll horizontally, and most document tools are
     * switched off. Autosave is on, so edits made in the editor can reach the file that
     * onActivityResult later uploads.
     */
    private void setUpPdfActivityConfig() {
        pdfBuilder = new PdfActivityConfiguration.Builder(getApplicationContext())
                .enableFormEditing()
                .signatureSavingStrategy(SignatureSavingStrategy.SAVE_IF_SELECTED)
                .setSignaturePickerOrientation(SignaturePickerOrientation.LOCKED_PORTRAIT)
                .setThumbnailBarMode(ThumbnailBarMode.THUMBNAIL_BAR_MODE_FLOATING)
                .showPageNumberOverlay()
                .showPageLabels()
                .showNavigationButtons()
                .setUserInterfaceViewMode(UserInterfaceViewMode.USER_INTERFACE_VIEW_MODE_VISIBLE)
                .autosaveEnabled(true)
                .hideThumbnailGrid()
                .hideDocumentTitleOverlay()
                .scrollDirection(PageScrollDirection.HORIZONTAL)
                .hideSettingsMenu()
                .setEnabledShareFeatures(ShareFeatures.all())
                .disableDocumentEditor()
                .disableDocumentInfoView()
                .disableBookmarkEditing()
                .disableBookmarkList()
                .disableOutline()
                .disableAnnotationList();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing after super drops the saved view state, so a recreated activity starts again
        // from its intent extras. Only the PDF opened in the editor is kept for the upload.
        outState.clear();
        // Each key is written only when its value is set, matching the containsKey checks in
        // onCreate.
        if (pdfFile != null) {
            outState.putString("pdf_file", pdfFile.getAbsolutePath());
        }
        if (lastModifiedBeforeOpeningPdf != null) {
            outState.putLong("pdf_last_modified", lastModifiedBeforeOpeningPdf.getTime());
        }
    }

    /**
     * The agreementId argument is not used; only the attachment goes to the presenter's download.
     */
    @Override
    public void loadPdf(Attachment attachment, int agreementId) {
        presenter.downloadPdfFile(attachment);
    }

    @Override
    public void displayPdfDownloaded(String filePath, File pdfFile) {
        // Records the file so onActivityResult has a target for the upload; a page tap later
        // replaces it with a File built from filePath.
        this.pdfFile = pdfFile;
        PDFPagerAdapter.Builder builder = new PDFPagerAdapter.Builder(this)
                .setPdfPath(filePath)
                .setOnPageClickListener(view -> openPdfDetails(filePath));

        pdfViewPager.setAdapter(builder.create());
    }

    @Override
    public void hideProgress() {
        // Reverses showProgress, which makes the pager INVISIBLE (keeping its layout space) while
        // the spinner runs.
        pdfViewPager.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void displayPdfDownloadError() {
        // Only the spinner is hidden here, so the pager stays invisible after a failed download.
        progressBar.setVisibility(View.GONE);
        Toast.makeText(this, R.string.pdf_download_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
        pdfViewPager.setVisibility(View.INVISIBLE);
    }

    @Override
    public void displayAgreementDetails(Agreement agreement) {
        // The field has to be set before loadSignatureImage, which reads it.
        this.agreement = agreement;
        loadSignatureImage();
    }

    @Override
    public void displayAgreementNotLoaded() {
        // Unlike the empty-signature branch, the pad is left enabled here.
        tvTapToSign.setVisibility(View.VISIBLE);
        signaturePad.setVisibility(View.VISIBLE);
        Picasso.get().load("dada").fit().into(ivSignature);
    }

    @Override
    public void displayScreenAsReadOnly() {
        // Acts only after onCreateOptionsMenu has stored the menu.
        if (menu != null) {
            menu.findItem(R.id.menu_email).setVisible(false);
            pdfBuilder.disableFormEditing();
        }
    }

    private void setUpToolbar() {
        toolbar.setTitle(R.string.review_and_sign);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * This handler, the image and hint handlers below, and the pad's start callback all lead to
     * the same signature launch.
     */
    @OnClick(R.id.activityReviewAndSignSignaturePad)
    void onSignatureClick() {
        hideTapToSignIfNeeded();
    }

    @OnClick(R.id.activityReviewAndSignIvSignature)
    void onSignatureImageClick() {
        hideTapToSignIfNeeded();
    }

    @OnClick(R.id.activityReviewAndSignTvTapToSign)
    void onTapToSignClick() {
        hideTapToSignIfNeeded();
    }


    @OnClick(R.id.activityReviewAndSignTvPayment)
    void onMakePaymentClick() {
        // Payment needs a loaded agreement with an initial amount due; in any other case, such as
        // before loading, only a toast is shown.
        if (agreement != null && agreement.getInitialAmountDue() != null) {
            Intent intent = new Intent(getApplicationContext(), PaymentActivity.class);
            intent.putExtra("agreement_id", agreement.getId());
            intent.putExtra("customer_id", agreement.getCustomerId());
            intent.putExtra(Constants.TOTAL_DUE, agreement.getInitialAmountDue());
            startActivity(intent);
        } else {
            Toast.makeText(getApplicationContext(), getString(R.string.initial_appointment_pay_error), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Every call starts ImageSignatureActivity with request code 23, and returning from it reloads
     * the agreement. This method is reached from the pad's start callback and from three click
     * handlers.
     */
    private void hideTapToSignIfNeeded() {
        tvTapToSign.setVisibility(View.GONE);
        Intent intent = new Intent(getApplicationContext(), ImageSignatureActivity.class);
        intent.putExtra("agreement", new Gson().toJson(agreement, Agreement.class));
        startActivityForResult(intent, 23);
    }

    /**
     * Builds the same pager as displayPdfDownloaded but leaves pdfFile untouched; it is set only
     * when a page tap opens the editor.
     */
    @Override
    public void onSuccess(String url, String destinationPath) {
        PDFPagerAdapter.Builder builder = new PDFPagerAdapter.Builder(this)
                .setPdfPath(destinationPath)
                .setOnPageClickListener(view -> openPdfDetails(destinationPath));

        pdfViewPager.setAdapter(builder.create());
    }

    /**
     * Download progress is ignored, and the spinner alone indicates work.
     */
    @Override
    public void onProgressUpdate(int progress, int total) {

    }

    private void openPdfDetails(String filePath) {

        // The time is captured before the editor can change the file, so the upload can be
        // compared against it. A missing file gives lastModified 0, which becomes the epoch Date.
        pdfFile = new File(filePath);
        lastModifiedBeforeOpeningPdf = new Date(pdfFile.lastModified());

        Uri uri = Uri.fromFile(pdfFile);
        startActivityForResult(PdfActivityIntentBuilder.fromUri(getApplicationContext(), uri)
                .configuration(pdfBuilder.build())
                .build(), 18);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The upload is posted to this thread's Handler and runs 1000 ms after the editor returns;
        // the timestamp is cleared only after the upload call.
        if (requestCode == 18) {

            if (agreementId != null && pdfFile != null) {
                new Handler().postDelayed(() -> {
                    presenter.uploadPdf(agreementId, pdfFile, lastModifiedBeforeOpeningPdf);
                    lastModifiedBeforeOpeningPdf = null;
                }, 1000);
            }
        } else if (requestCode == 23) {
            if (agreementId != null) {
                presenter.loadAgreement(agreementId);
            }
        }
    }

    @Override
    public void onFailure(Exception e) {
        // Shows the exception's message and hides the spinner; the pager keeps whatever visibility
        // it had.
        Toast.makeText(getApplicationContext(), e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
        progressBar.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The cast holds because both setAdapter calls install a PDFPagerAdapter; closing it
        // releases the open PDF.
        if (pdfViewPager != null && pdfViewPager.getAdapter() != null) {
            ((PDFPagerAdapter) pdfViewPager.getAdapter()).close();
        }
    }

    @Override
    public void displayPdfUploadSuccess() {
        // Reloading refreshes the agreement, and with it the signature area, after the edited PDF
        // is stored.
        presenter.loadAgreement(agreementId);
    }

    @Override
    public void displayPdfUploadError() {
        Toast.makeText(getApplicationContext(), R.string.upload_pdf_error, Toast.LENGTH_SHORT).show();
    }

}
