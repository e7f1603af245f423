/*
 * Hosts the agreements list. On creation it reads the customer, the optional service location and
 * the list-mode flag from the launching intent. It then puts an AgreementsFragment built from them
 * into the root container and sets up the toolbar with the agreements title and an up button.
 */
package com.melvizo.fieldworkhq.agreements.list;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;

public class AgreementsActivity extends AbstractBaseActivity {

    @BindView(R.id.activityAgreementsToolbar)
    Toolbar toolbar;

    private boolean isCustomerDetailsList = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agreements;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openAgreementsFragment();
        setUpToolbar();
    }

    private void openAgreementsFragment() {
        // Without extras, no fragment is added and only the toolbar is shown.
        if (getIntent().getExtras() != null) {
            int customerId = getIntent().getExtras().getInt("customer_id");
            // Stays null when the intent carries no service location, which lets the fragment tell
            // that case apart from id 0. customer_id, by contrast, reads as 0 when absent.
            Integer serviceLocationId = null;
            if (getIntent().getExtras().containsKey("service_location_id"))
                serviceLocationId = getIntent().getExtras().getInt("service_location_id");
            if (getIntent().getExtras().containsKey("is_customer_details_list"))
                isCustomerDetailsList = getIntent().getExtras().getBoolean("is_customer_details_list");

            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.activityAgreementsFlRoot,
                            AgreementsFragment.newInstance(customerId, serviceLocationId, isCustomerDetailsList))
                    .commitAllowingStateLoss();
        }
    }

    private void setUpToolbar() {
        toolbar.setTitle(R.string.agreements);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
