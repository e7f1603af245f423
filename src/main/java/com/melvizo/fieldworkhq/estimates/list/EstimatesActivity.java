/*
 * Shows a list of estimates under a toolbar. On creation it reads the launching intent's extras
 * into a customer id, an optional service location id and a customer-details flag, and places an
 * EstimatesFragment built from them into the root container. It then titles the toolbar and turns
 * on its up button.
 */
package com.melvizo.fieldworkhq.estimates.list;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;

public class EstimatesActivity extends AbstractBaseActivity {

    @BindView(R.id.activityEstimatesToolbar)
    Toolbar toolbar;
    /**
     * Stays false unless the intent carries the is_customer_details_list extra.
     */
    private boolean isCustomerDetailsList = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_estimates;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openEstimatesFragment();
        setUpToolbar();
    }

    private void openEstimatesFragment() {
        if (getIntent().getExtras() != null) {
            // Falls back to 0 when the customer_id extra is absent.
            int customerId = getIntent().getIntExtra("customer_id", 0);
            Integer serviceLocationId = null;
            // Checking the key first leaves serviceLocationId null when the extra is missing, so
            // the fragment gets null rather than 0.
            if (getIntent().getExtras().containsKey("service_location_id")) {
                serviceLocationId = getIntent().getExtras().getInt("service_location_id");
            }
            if (getIntent().getExtras().containsKey("is_customer_details_list")) {
                isCustomerDetailsList = getIntent().getExtras().getBoolean("is_customer_details_list");
            }
            // commitAllowingStateLoss lets the transaction run even after the activity state has
            // been saved. When the intent has no extras, no fragment is added at all.
            getSupportFragmentManager().beginTransaction().replace(R.id.activityEstimatesFlRoot,
                    EstimatesFragment.newInstance(customerId, serviceLocationId, isCustomerDetailsList)).commitAllowingStateLoss();
        }
    }

    private void setUpToolbar() {
        toolbar.setTitle(R.string.estimates);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

}
