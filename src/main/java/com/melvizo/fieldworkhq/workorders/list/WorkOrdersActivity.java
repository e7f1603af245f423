/*
 * Hosts the work orders list. onCreate makes the toolbar the action bar with an up arrow and reads
 * an optional boolean extra "select_work_order", which stays false when absent. It then puts a
 * WorkOrdersFragment built from that flag into the root container.
 */
package com.melvizo.fieldworkhq.workorders.list;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;

/**
 * The activity is responsible for showing list of work orders.
 *
 */
public class WorkOrdersActivity extends AbstractBaseActivity {

    @BindView(R.id.activityWorkOrdersToolbar)
    Toolbar toolbar;

    private boolean isSelectWorkOrder = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_orders;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setUpToolbar();

        // Both checks are needed: getExtras() is null when the launching intent carried no extras,
        // and a missing key leaves the default false in place.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("select_work_order")) {
                isSelectWorkOrder = getIntent().getExtras()
                        .getBoolean("select_work_order");
            }
        }
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.activityWorkOrdersFlRoot, WorkOrdersFragment.newInstance(isSelectWorkOrder))
                .commitAllowingStateLoss();
    }


    private void setUpToolbar() {
        toolbar.setTitle(R.string.work_orders);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
