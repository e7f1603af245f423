/*
 * Shows a landscape screen where the user draws, views or deletes the signature of an agreement,
 * which arrives as JSON in the "agreement" intent extra. If the agreement already has a signature
 * image, that image is loaded into an ImageView in place of the drawing pad. Signing events and
 * the agreement's state decide whether the save and delete menu items are visible. Save turns the
 * pad's bitmap into an image through ImageUtils and passes it to the presenter. The presenter
 * reports back through the View callbacks, which show toasts, and a successful upload closes the
 * screen.
 */
package com.melvizo.fieldworkhq.agreements.signature;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.melvizo.domain.agreements.Agreement;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.fieldworkhq.utils.ImageUtils;
import com.melvizo.presentation.agreements.signature.HorizontalSignaturePresenter;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class HorizontalSignatureActivity extends AbstractBaseActivity implements
        HorizontalSignaturePresenter.View {

    /**
     * Null until onCreate runs the injector; every presenter call comes after that.
     */
    @Inject
    HorizontalSignaturePresenter presenter;

    @BindView(R.id.activityHorizontalSignatureToolbar)
    Toolbar toolbar;
    @BindView(R.id.activityHorizontalSignatureSignaturePad)
    SignaturePad signaturePad;
    @BindView(R.id.activityHorizontalSignatureTvTapToSign)
    TextView tvTapToSign;
    @BindView(R.id.activityHorizontalSignatureIvSignature)
    ImageView ivSignature;

    /**
     * Both menu items stay null until onCreateOptionsMenu has inflated the menu.
     */
    private MenuItem menuItemDeleteSignature;
    private MenuItem menuItemSaveSignature;
    /**
     * Stays null when the intent has no "agreement" extra; each use checks for null or passes it
     * on as is.
     */
    private Agreement agreement;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_horizontal_signature;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before setView, because the presenter field is null until then.
        injector().inject(this);

        presenter.setView(this);

        setUpToolbar();
        // Without the extra, the agreement stays null and the empty pad with its hint stays shown.
        if (getIntent().getExtras() != null && getIntent().getExtras()
                .containsKey("agreement")) {
            agreement = new Gson().fromJson(
                    getIntent().getExtras().getString("agreement"),
                    Agreement.class);
            loadSignatureImage();
        }

        // The start of a stroke hides the hint and shows both menu items; clearing the pad shows
        // the hint again.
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
                tvTapToSign.setVisibility(android.view.View.VISIBLE);
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing after super has saved means nothing is restored on recreation, including view
        // state; the agreement is read again from the intent instead.
        outState.clear();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter's work once the screen is gone, so callbacks after this are not
        // expected.
        presenter.dispose();
    }


    /**
     * Hides the tap to sign tv.
     */
    private void hideTapToSignIfNeeded() {
        // Hides the hint with no check; calling it when the hint is already gone has no effect.
        tvTapToSign.setVisibility(android.view.View.GONE);
    }

    /**
     * Set up toolbar
     */
    private void setUpToolbar() {
        toolbar.setTitle(R.string.review_and_sign);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because the toolbar was just installed as the
        // action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }


    /**
     * Loads the signature image into the signature ImageView
     */
    private void loadSignatureImage() {
        // An existing image replaces the pad: hint and pad are hidden, and Picasso scales the
        // image to the ImageView's measured bounds with fit and centerCrop.
        if (agreement != null && !TextUtils.isEmpty(agreement.getSignatureImage())) {
            String path = agreement.getSignatureImage();

            if (!TextUtils.isEmpty(path)) {
                tvTapToSign.setVisibility(android.view.View.GONE);
                signaturePad.setVisibility(android.view.View.GONE);
                Picasso.get().load(path).fit()
                        .centerCrop().into(ivSignature);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_signature, menu);
        menuItemDeleteSignature = menu.findItem(R.id.menu_delete);
        menuItemSaveSignature = menu.findItem(R.id.menu_save);
        // The menu starts with save hidden; delete is shown only when the agreement already has a
        // signature image.
        hideSaveSignatureMenuItem();
        return super.onCreateOptionsMenu(menu);
    }

    private void hideSaveSignatureMenuItem() {
        menuItemSaveSignature.setVisible(false);
        menuItemDeleteSignature.setVisible(false);

        // Only a null check is made, so an agreement whose image is non-null but empty still shows
        // delete here.
        if (agreement != null && agreement.getSignatureImage() != null) {
            menuItemDeleteSignature.setVisible(true);
        }
    }

    private void showSaveSignatureItem() {
        menuItemDeleteSignature.setVisible(true);
        menuItemSaveSignature.setVisible(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every branch, including an unmatched item, falls through to return true, so the click
        // counts as handled.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.menu_save:
                // The upload runs only when the agreement and its id are both present; the id is
                // passed to ImageUtils along with the pad's bitmap, which has a transparent
                // background.
                if (agreement != null && agreement.getId() != null) {
                    presenter.uploadSignatureImage(
                            agreement, ImageUtils.getSignatureImage(getApplication(),
                                    agreement.getId(),
                                    signaturePad.getTransparentSignatureBitmap())
                    );
                }
                // The helper may show delete again for an agreement with an image, so the next
                // line hides it; after save, both items are hidden.
                hideSaveSignatureMenuItem();
                menuItemDeleteSignature.setVisible(false);
                break;
            case R.id.menu_delete:
                // The view switches back to an empty pad at once, before the presenter reports
                // whether the delete worked.
                presenter.deleteSignatureImage(agreement);
                ivSignature.setVisibility(android.view.View.GONE);
                signaturePad.setVisibility(android.view.View.VISIBLE);
                signaturePad.clear();
                tvTapToSign.setVisibility(android.view.View.VISIBLE);
                hideSaveSignatureMenuItem();
                menuItemDeleteSignature.setVisible(false);
                break;
            default:
        }
        return true;
    }

    @Override
    public void onSignatureUploaded() {
        // Only a successful upload closes the screen; on failure the user stays and can save
        // again.
        Toast.makeText(getApplicationContext(), R.string.signature_saved, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onSignatureNotUploaded() {
        Toast.makeText(getApplicationContext(), R.string.signature_not_saved, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSignatureDeleted() {
        Toast.makeText(getApplicationContext(), R.string.signature_deleted, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSignatureNotDeleted() {
        Toast.makeText(getApplicationContext(), R.string.signature_not_deleted, Toast.LENGTH_SHORT).show();
    }

    /**
     * Both progress callbacks do nothing, so no progress indicator is shown while the presenter
     * works.
     */
    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }
}
