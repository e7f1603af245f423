/*
 * Hosts the customer list screen. On creation it reads the select_customer boolean extra and puts
 * a CustomersFragment built with that flag into the root container. It then makes the toolbar the
 * action bar, with the up arrow shown. CustomersActivity_ViewBinding fills the toolbar field, and
 * setUpToolbar dereferences that field, so the binding must have happened before onCreate reaches
 * it.
 */
package com.melvizo.fieldworkhq.customers.list;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;

/**
 * Displays a list of customers.
 */
public class CustomersActivity extends AbstractBaseActivity {

    private static final String SELECT_CUSTOMER = "select_customer";

    private boolean isSelectCustomer = false;

    @BindView(R.id.activityCustomersToolbar) Toolbar toolbar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customers;
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSelectCustomer();
        openCustomersFragment();
        setUpToolbar();
    }

    /**
     * The flag stays false when the intent has no extras or lacks the key, so a plain launch opens
     * the list in browse mode instead of select mode.
     */
    private void isSelectCustomer() {
        if(getIntent().getExtras() != null && getIntent().getExtras().containsKey(SELECT_CUSTOMER)) {
            isSelectCustomer = getIntent().getBooleanExtra(SELECT_CUSTOMER, false);
        }
    }

    private void openCustomersFragment() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.activityCustomersFlRoot, CustomersFragment.newInstance(isSelectCustomer))
                .commitAllowingStateLoss();
    }

    private void setUpToolbar() {
        toolbar.setTitle(R.string.customers);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
