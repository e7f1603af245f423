/*
 * Lets the user draw a signature for a work order, or view one passed in, and then saves or
 * returns it according to the "signature_type" extra. onCreate injects the presenter and sets up
 * the toolbar. Only when the launching intent carries extras does it read the work order id, label
 * the signature kind and add a blank drawing canvas. If a "signature" extra is present, it then
 * swaps in a read-only rendering of that signature. On save, the drawn JSON either goes to the
 * presenter, which answers through displaySignatureSaved or displaySignatureNotSaved, or, for unit
 * signatures, goes back to the caller as the activity result.
 */
package com.melvizo.fieldworkhq.workorders;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.fieldworkhq.utils.DisplaySignatureView;
import com.melvizo.fieldworkhq.utils.SignaturePoints;
import com.melvizo.fieldworkhq.utils.SignatureView;
import com.melvizo.presentation.workorders.CoordinatesSignaturePresenter;

import java.util.ArrayList;

import javax.inject.Inject;

public class CoordinatesSignatureActivity extends AbstractBaseActivity implements CoordinatesSignaturePresenter.View {

    @Inject
    CoordinatesSignaturePresenter presenter;

    @BindView(R.id.activityCoordinatesSignatureToolbar)
    Toolbar toolbar;
    @BindView(R.id.activityCoordinatesLlSignatureCanvas)
    LinearLayout llSignatureCanvas;
    @BindView(R.id.activityCoordinatesTvSignatureType)
    TextView tvSignatureType;

    /**
     * Stays 0 when the "work_order_id" extra is absent, and that 0 is then what the save action
     * passes to the presenter.
     */
    private int workOrderId;
    private SignatureView signatureView;
    /**
     * Set only when a stored signature was passed in; the delete action checks it for null before
     * touching it.
     */
    private DisplaySignatureView displaySignatureView;
    /**
     * When the extra is missing this is null, which selects the technician label and the
     * technician save branch, because equalsIgnoreCase called on a literal returns false for a
     * null argument.
     */
    private String signatureType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coordiantes_signature;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before setView, since the presenter field is null until the injector
        // fills it.
        injector().inject(this);

        presenter.setView(this);
        setUpToolbar();
        // Without extras none of the canvas setup below runs, so signatureView stays null.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("work_order_id")) {
                workOrderId = getIntent().getExtras().getInt("work_order_id");
            }
            displaySignatureType();
            // The blank canvas is added before displaySignatureIfNeeded runs, so that method can
            // hide it and append the saved drawing to the same layout.
            initSignatureView();
            displaySignatureIfNeeded();
        }
    }

    private void displaySignatureIfNeeded() {
        if (getIntent().getExtras().containsKey("signature")) {
            // The drawing canvas is hidden rather than removed, so the delete action can show it
            // again.
            signatureView.setVisibility(android.view.View.GONE);

            String signatureJson = getIntent().getExtras().getString("signature");
            ArrayList<SignaturePoints> list = SignaturePoints.parse(signatureJson);
            // The parsed points are drawn by a separate display view built with the fixed
            // arguments 940, 940 and 1f.
            displaySignatureView = new DisplaySignatureView(getApplicationContext(), list, 940, 940, 1f);
            llSignatureCanvas.addView(displaySignatureView);
            llSignatureCanvas.setVisibility(android.view.View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with setView in onCreate; the presenter is disposed when the activity is
        // destroyed.
        presenter.dispose();
    }

    private void displaySignatureType() {
        signatureType = getIntent().getExtras().getString("signature_type");
        // Matching ignores case, so "Signature_Customer" also selects the customer label; any
        // other value, null included, shows the technician label.
        if ("signature_customer".equalsIgnoreCase(signatureType)) {
            tvSignatureType.setText(getString(R.string.customer_signature));
        } else if ("signature_unit".equalsIgnoreCase(signatureType)) {
            tvSignatureType.setText(getString(R.string.signature));
        } else {
            tvSignatureType.setText(getString(R.string.technician_signature));
        }
    }

    private void initSignatureView() {
        ArrayList<SignaturePoints> points = new ArrayList<>();
        signatureView = new SignatureView(this, points);

        // Measure the view and add it to the layout.
        signatureView.measure(500, 500);
        llSignatureCanvas.addView(signatureView);
    }

    private void setUpToolbar() {
        toolbar.setTitle(R.string.capture_signature);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_signature, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                // The Up arrow enabled in setUpToolbar acts like the back button.
                onBackPressed();
                break;
            case R.id.menu_save:
                String signatureJson = signatureView.getSignatureAsJsonString();
                if ("signature_customer".equalsIgnoreCase(signatureType)) {
                    // A customer signature goes in the second argument and a technician signature
                    // in the third, with null in the other slot; the presenter's answer arrives
                    // later through the View callbacks, not here.
                    presenter.saveWorkOrderSignature(workOrderId, signatureJson, null);
                } else if ("signature_unit".equalsIgnoreCase(signatureType)) {
                    // Unit signatures are not saved on this screen. The JSON goes back to the
                    // caller under "signature_unit", and that extra is left out when the JSON is
                    // null, while the result is still RESULT_OK.
                    Intent result = new Intent();
                    if (signatureJson != null) {
                        result.putExtra("signature_unit", signatureJson);
                    }
                    setResult(Activity.RESULT_OK, result);
                    finish();
                } else {
                    presenter.saveWorkOrderSignature(workOrderId, null, signatureJson);
                }
                break;
            case R.id.menu_delete:
                // Clearing both views and swapping their visibility lets the user draw again over
                // a signature that was only displayed; with no display view, only the canvas is
                // cleared.
                if (signatureView != null) {
                    signatureView.clear();
                    if (displaySignatureView != null) {
                        displaySignatureView.clear();
                        displaySignatureView.setVisibility(android.view.View.GONE);
                        signatureView.setVisibility(android.view.View.VISIBLE);
                    }
                }
                break;
        }

        // Returns true for every item, including ids not handled above.
        return true;
    }

    @Override
    public void displaySignatureSaved() {
        Toast.makeText(getApplicationContext(), getString(R.string.signature_saved), Toast.LENGTH_SHORT).show();
        // The screen closes only on success; displaySignatureNotSaved leaves it open so the user
        // can save again.
        finish();
    }

    @Override
    public void displaySignatureNotSaved() {
        Toast.makeText(getApplicationContext(), getString(R.string.signature_not_saved), Toast.LENGTH_SHORT).show();
    }
}
