/*
 * Captures a drawn signature for a work order, or shows a stored one, and saves it according to
 * the signature type in the intent. onCreate reads the work order id, labels the screen from the
 * type, adds a blank drawing view and, when a "signature" extra exists, hides it behind a
 * rendering of the stored drawing. Saving sends customer and technician signatures to the
 * presenter, which answers through displaySignatureSaved or displaySignatureNotSaved, while a unit
 * signature is returned to the caller as a result extra. With no intent extras none of the
 * signature views is set up.
 */
package com.melvizo.fieldworkhq.workorders.signatures;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.fieldworkhq.utils.DisplaySignatureView;
import com.melvizo.fieldworkhq.utils.SignatureInfo;
import com.melvizo.fieldworkhq.utils.SignaturePoints;
import com.melvizo.fieldworkhq.utils.SignatureView;
import com.melvizo.presentation.workorders.signatures.SignaturePresenter;

import java.util.ArrayList;

import javax.inject.Inject;

public class SignatureActivity extends AbstractBaseActivity implements SignaturePresenter.View {

    @Inject
    SignaturePresenter presenter;

    @BindView(R.id.activityCoordinatesSignatureToolbar)
    Toolbar toolbar;

    @BindView(R.id.activityCoordinatesLlSignatureCanvas)
    LinearLayout llSignatureCanvas;

    @BindView(R.id.activityCoordinatesTvSignatureType)
    TextView tvSignatureType;

    private DisplaySignatureView displaySignatureView;
    private SignatureView signatureView;
    /**
     * Stays 0 when the intent has no work_order_id.
     */
    private int workOrderId;
    /**
     * Compared case-insensitively with signature_customer and signature_unit; any other value,
     * null included, is treated as a technician signature.
     */
    private String signatureType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before setView, since presenter is null until then.
        injector().inject(this);
        presenter.setView(this);
        setUpToolbar();
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("work_order_id"))
                workOrderId = getIntent().getExtras().getInt("work_order_id");
            displaySignatureType();
            // Must run before displaySignatureIfNeeded, which hides signatureView and would fail
            // if it were still null.
            initSignatureView();
            displaySignatureIfNeeded();
        }
    }

    private void displaySignatureIfNeeded() {
        // A stored signature replaces the blank drawing view on screen: the drawing view is set
        // GONE and the read-only rendering is added after it.
        if (getIntent().getExtras().containsKey("signature")) {
            signatureView.setVisibility(View.GONE);
            SignatureInfo bigSignatureInfo = SignaturePoints.parse(getIntent().getExtras().getString("signature"));
            ArrayList<SignaturePoints> signaturePoints = bigSignatureInfo.getSignaturePoints();
            // Built from the parsed points plus the drawing's max height and width.
            displaySignatureView = new DisplaySignatureView(getApplicationContext(), signaturePoints, bigSignatureInfo.getMaxHeight(), bigSignatureInfo.getMaxWidth());
            llSignatureCanvas.addView(displaySignatureView);
            llSignatureCanvas.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_signature_coordinates;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    private void displaySignatureType() {
        signatureType = getIntent().getExtras().getString("signature_type");
        if ("signature_customer".equalsIgnoreCase(signatureType)) {
            tvSignatureType.setText(getString(R.string.customer_signature));
        } else if ("signature_unit".equalsIgnoreCase(signatureType)) {
            tvSignatureType.setText(getString(R.string.signature));
        } else {
            tvSignatureType.setText(getString(R.string.technician_signature));
        }
    }

    private void initSignatureView() {
        signatureView = new SignatureView(this, new ArrayList<>());
        // measure with a fixed size before adding it to the canvas
        signatureView.measure(500, 500);
        llSignatureCanvas.addView(signatureView);
    }

    private void setUpToolbar() {
        toolbar.setTitle(R.string.capture_signature);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar has just been called.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_signature, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();

        switch (id) {
            case R.id.menu_save:
                saveSignature();
                break;
            case R.id.menu_delete:
                // Delete clears the drawing; if a stored signature was shown, it is also cleared
                // and hidden and the blank drawing view is shown again so the user can sign anew.
                if (signatureView != null) {
                    signatureView.clear();
                    if (displaySignatureView != null) {
                        displaySignatureView.clear();
                        displaySignatureView.setVisibility(View.GONE);
                        signatureView.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case android.R.id.home:
                onBackPressed();
                break;
        }

        // Returns true for every item, unknown ones included, and never calls super.
        return true;
    }

    private void saveSignature() {
        // The JSON always comes from signatureView, so what is saved is what was drawn, not the
        // stored signature on display.
        String signatureJSONObject = signatureView.getSignatureAsJsonString();
        if ("signature_customer".equalsIgnoreCase(signatureType)) {
            // A customer signature goes in the second argument and a technician signature in the
            // third, with the other one null.
            presenter.saveSignatureForWorkOrder(workOrderId, signatureJSONObject, null);
        } else if ("signature_unit".equalsIgnoreCase(signatureType)) {
            Intent resultIntent = new Intent();
            // A null JSON still gives RESULT_OK, just without the extra, so the caller has to
            // check whether it is present.
            if (signatureJSONObject != null)
                resultIntent.putExtra("signature_unit", signatureJSONObject);
            setResult(Activity.RESULT_OK, resultIntent);
            finish();
        } else {
            presenter.saveSignatureForWorkOrder(workOrderId, null, signatureJSONObject);
        }
    }

    @Override
    public void displaySignatureSaved() {
        Toast.makeText(getApplicationContext(), getString(R.string.signature_saved), Toast.LENGTH_SHORT).show();
        // The screen closes only on success; after a failure it stays open so the user can try
        // again.
        finish();
    }

    @Override
    public void displaySignatureNotSaved() {
        Toast.makeText(getApplicationContext(), getString(R.string.signature_not_saved), Toast.LENGTH_SHORT).show();
    }
}
