/*
 * Shows the signature screen for an agreement passed in the intent. If that agreement already has
 * a signature image, the image is loaded into an image view and the drawing pad is hidden;
 * otherwise the user draws on the pad. Save turns the pad's transparent bitmap into an image and
 * asks the presenter to upload it. Delete asks the presenter to remove a stored signature and
 * resets the pad at once. The presenter reports back through the View callbacks, and a successful
 * upload finishes the activity with RESULT_OK.
 */
package com.melvizo.fieldworkhq.agreements.signature;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.melvizo.data.utils.Utils;
import com.melvizo.domain.agreements.Agreement;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.fieldworkhq.utils.ImageUtils;
import com.melvizo.presentation.agreements.signature.ImageSignaturePresenter;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class ImageSignatureActivity extends AbstractBaseActivity implements ImageSignaturePresenter.View {

    @BindView(R.id.activityImageSignatureToolbar)
    Toolbar toolbar;
    @BindView(R.id.activityImageSignatureSignaturePad)
    SignaturePad signaturePad;
    @BindView(R.id.activityImageSignatureTvTapToSign)
    TextView tvTapToSign;
    @BindView(R.id.activityImageSignatureIvSignature)
    ImageView ivSignature;
    /**
     * Set by the members injector during onCreate; it is package-visible so the injector can write
     * it.
     */
    @Inject
    ImageSignaturePresenter presenter;
    /**
     * Both are assigned in onCreateOptionsMenu and stay null until the menu is created; the
     * signing callbacks and the menu handlers use them.
     */
    private MenuItem menuItemDeleteSignature;
    private MenuItem menuItemSaveSignature;
    /**
     * Parsed from the intent's "agreement" extra as JSON; it stays null when the extra is absent,
     * and every use checks for that.
     */
    private Agreement agreement;

    public ImageSignatureActivity() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_signature;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before setView, since presenter is null until the injector runs.
        injector().inject(this);
        presenter.setView(this);
        setUpToolbar();

        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("agreement")) {
            agreement = new Gson().fromJson(getIntent().getExtras().getString("agreement"), Agreement.class);
           loadSignatureImage();
        }

           // Keeps the hint and the menu in step with the pad: starting a stroke hides the hint
           // and shows save and delete, and clearing the pad brings the hint back.
           signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {

            @Override
            public void onStartSigning() {
                hideTapToSignIfNeeded();
                showSaveSignatureItem();
            }

            @Override
            public void onSigned() {
                hideTapToSignIfNeeded();
            }

            @Override
            public void onClear() {
                tvTapToSign.setVisibility(View.VISIBLE);
            }

        });
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing the bundle after the superclass has written to it means no view state is kept
        // for recreation.
        outState.clear();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    private void hideTapToSignIfNeeded() {
        tvTapToSign.setVisibility(View.GONE);
    }

    private void setUpToolbar() {
        toolbar.setTitle(R.string.review_and_sign);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar was just called with
        // the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void loadSignatureImage() {
        if (agreement == null) return;
        // When Utils.isEmpty reports the image value empty, nothing is loaded and the pad stays
        // visible for drawing.
        if(Utils.isEmpty(agreement.getSignatureImage())) return;

        String signatureImage = agreement.getSignatureImage();
        if (!Utils.isEmpty(signatureImage)){
            tvTapToSign.setVisibility(View.GONE);
            signaturePad.setVisibility(View.GONE);
            // fit makes Picasso wait until the view has been laid out, then scale the image to
            // that size and crop it from the centre.
            Picasso.get().load(signatureImage).fit().centerCrop().into(ivSignature);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_signature, menu);

        menuItemDeleteSignature = menu.findItem( R.id.menu_delete);
        menuItemSaveSignature = menu.findItem( R.id.menu_save);
        // Both items start hidden; delete is shown again only when the agreement already has a
        // stored signature.
        hideSaveSignatureMenuItem();

        return super.onCreateOptionsMenu(menu);
    }

    private void hideSaveSignatureMenuItem() {
        menuItemSaveSignature.setVisible(false);
        menuItemDeleteSignature.setVisible(false);

        // Only null is tested here, so an empty image value still shows delete, unlike the
        // emptiness check in loadSignatureImage.
        if (agreement != null && agreement.getSignatureImage() != null) menuItemDeleteSignature.setVisible(true);
    }

    private void showSaveSignatureItem() {
        menuItemDeleteSignature.setVisible(true);
        menuItemSaveSignature.setVisible(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.menu_save:
                // Upload runs only for an agreement with an id, which ImageUtils.getSignatureImage
                // receives along with the pad's transparent bitmap; otherwise the tap only hides
                // the items.
                if(agreement != null && agreement.getId() != null){
                    presenter.uploadSignatureImage(agreement,
                            ImageUtils.getSignatureImage(getApplication(), agreement.getId(), signaturePad.getTransparentSignatureBitmap()));
                }

                // After a save tap both items are hidden, even delete when a stored signature
                // exists, until a new stroke shows them again.
                hideSaveSignatureMenuItem();
                menuItemDeleteSignature.setVisible(false);
                break;
            case R.id.menu_delete:
                // The screen resets to an empty pad at once, without waiting for the delete
                // result. Only a saved signature is deleted on the server.
                if (agreement != null && agreement.getSignatureImage() != null) {
                    presenter.deleteSignatureImage(agreement);
                }

                ivSignature.setVisibility(View.GONE);
                signaturePad.setVisibility(View.VISIBLE);
                signaturePad.clear();
                tvTapToSign.setVisibility(View.VISIBLE);
                hideSaveSignatureMenuItem();
                menuItemDeleteSignature.setVisible(false);
                break;
        }
        // Every item, including an unhandled id, is reported as consumed.
        return true;
    }


    /**
     * No progress indicator is shown, so the presenter's progress calls have no visible effect.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onSignatureUploaded() {
        Toast.makeText(getApplicationContext(),R.string.signature_saved,Toast.LENGTH_SHORT).show();
        Intent intent = new Intent();
        // RESULT_OK with an empty intent tells the caller only that a signature was saved; no data
        // is returned.
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public void onSignatureNotUploaded() {
        // A failed upload keeps the activity open with the drawing still on the pad, though both
        // menu items were hidden on the save tap.
        Toast.makeText(getApplicationContext(),R.string.signature_not_saved,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSignatureDeleted() {
        // The screen was already reset when delete was tapped, so both delete callbacks only show
        // a message.
        Toast.makeText(getApplicationContext(),R.string.signature_deleted,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSignatureNotDeleted() {
        Toast.makeText(getApplicationContext(),R.string.signature_not_deleted,Toast.LENGTH_SHORT).show();
    }
}
