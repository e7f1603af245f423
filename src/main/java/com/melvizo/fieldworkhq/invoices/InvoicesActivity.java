/*
 * Hosts the invoice list screen. onCreate injects dependencies, titles the toolbar and enables the
 * up arrow. It then reads optional customer, service location and mode flags from the launching
 * intent and places an InvoicesFragment built from them into the root container.
 */
package com.melvizo.fieldworkhq.invoices;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;

public class InvoicesActivity extends AbstractBaseActivity {

    @BindView(R.id.activityInvoicesToolbar)
    Toolbar toolbar;
    /**
     * Null means no filter; each id stays null unless its key is present in the extras.
     */
    private Integer customerId = null, serviceLocationId = null;
    private boolean isSelectInvoice = false;
    private boolean isCustomerDetailsList = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injector().inject(this);
        setUpToolbar();
        openInvoicesFragment();
    }

    private void openInvoicesFragment() {
        if (getIntent().getExtras() != null) {
            // containsKey is checked first because getInt and getBoolean return 0 or false for a
            // missing key, which could not be told apart from a real value.
            if (getIntent().getExtras().containsKey("customer_id")) {
                customerId = getIntent().getExtras().getInt("customer_id");
            }
            if (getIntent().getExtras().containsKey("service_location_id")) {
                serviceLocationId = getIntent().getExtras().getInt("service_location_id");
            }
            if (getIntent().getExtras().containsKey("select_invoice")) {
                isSelectInvoice = getIntent().getExtras().getBoolean("select_invoice");
            }
            if (getIntent().getExtras().containsKey("is_customer_details_list")) {
                isCustomerDetailsList = getIntent().getExtras().getBoolean("is_customer_details_list");
            }
        }
        // replace swaps out any fragment already in the container instead of stacking another;
        // commitAllowingStateLoss lets the commit proceed even after state has been saved.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.activityInvoicesFlRoot, InvoicesFragment.newInstance(customerId, serviceLocationId, isSelectInvoice, isCustomerDetailsList))
                .commitAllowingStateLoss();
    }

    private void setUpToolbar() {
        toolbar.setTitle(getString(R.string.invoices));
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar was just called with
        // the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoices;
    }
}
