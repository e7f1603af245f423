/*
 * Shows a work order's units in two tabs, swapping an unchecked-units fragment and a checked-units
 * fragment in and out of one container. onCreate reads the customer, service location and work
 * order ids and the history flag from the intent, sets up the toolbar and tab listener, and then
 * opens the unchecked list directly. Each fragment is built fresh from those same values whenever
 * its tab is selected. The floating button opens AddUnitActivity with the three ids, and it is
 * hidden when the screen shows work order history.
 */
package com.melvizo.fieldworkhq.workorders.units;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.fieldworkhq.workorders.add.AddUnitActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

public class UnitsActivity extends AbstractBaseActivity {

    @BindView(R.id.activityUnitsToolbar)
    Toolbar toolbar;

    @BindView(R.id.activityUnitsTabLayout)
    TabLayout tabLayout;

    @BindView(R.id.activityUnitsFragmentContainer)
    LinearLayout llContainer;

    @BindView(R.id.activityUnitsPb)
    ProgressBar progressBar;

    @BindView(R.id.activityUnitsFab)
    FloatingActionButton fabAdd;

    /**
     * Stays false, and the three ids below stay 0, when the intent lacks the matching extra.
     */
    private boolean isWorkOrderHistory;

    private int customerId;

    private int serviceLocationId;

    private int workOrderId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_units;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injector().inject(this);
        setUpToolbar();
        // getExtras is null when the intent carries no extras; each key is then checked
        // separately, so one missing key leaves only that value at its default.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("customer_id")) {
                customerId = getIntent().getExtras().getInt("customer_id");
            }
            if (getIntent().getExtras().containsKey("service_location_id")) {
                serviceLocationId = getIntent().getExtras().getInt("service_location_id");
            }
            if (getIntent().getExtras().containsKey("work_order_id")) {
                workOrderId = getIntent().getExtras().getInt("work_order_id");
            }
            if (getIntent().getExtras().containsKey("is_work_order_history")) {
                isWorkOrderHistory = getIntent().getExtras().getBoolean("is_work_order_history");
                if (isWorkOrderHistory) {
                    // INVISIBLE hides the add button but keeps its layout space, so a history view
                    // cannot add units.
                    fabAdd.setVisibility(View.INVISIBLE);
                }
            }
        }
        initTabListener();
        // The first list is opened directly rather than through a tab-selected event, so it shows
        // before the user touches the tabs.
        showFragmentsAndHideProgressBar();
    }

    private void setUpToolbar() {
        toolbar.setTitle(getString(R.string.units));
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
    }

    private void initTabListener() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 opens the unchecked list and 1 the checked list; any other position
                // changes nothing.
                switch (tab.getPosition()) {
                    case 0:
                        openUncheckedUnitsFragment();
                        break;
                    case 1:
                        openCheckedUnitsFragment();
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Left empty, so tapping the current tab again does not reload its fragment.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Shows the container and hides the progress bar before loading the unchecked list, so the
     * screen always lands on that list.
     */
    public void showFragmentsAndHideProgressBar() {
        llContainer.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        openUncheckedUnitsFragment();
    }

    private void openUncheckedUnitsFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // replace drops whatever fragment is showing; commitAllowingStateLoss lets this run even
        // after the activity's state was saved, at the cost that the change may not survive a
        // restore.
        fragmentManager.beginTransaction().replace(R.id.activityUnitsFragmentContainer, UncheckedUnitsFragment.newInstance(workOrderId, customerId, serviceLocationId, isWorkOrderHistory)).commitAllowingStateLoss();
    }

    private void openCheckedUnitsFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction().replace(R.id.activityUnitsFragmentContainer, CheckedUnitsFragment.newInstance(workOrderId, customerId, serviceLocationId, isWorkOrderHistory)).commitAllowingStateLoss();
    }

    @OnClick(R.id.activityUnitsFab)
    void onFabClick() {
        openAddUnitActivity();
    }

    private void openAddUnitActivity() {
        Intent intent = new Intent(this, AddUnitActivity.class);
        // Only the three ids are passed; the history flag is not sent, since the add button is
        // hidden in history mode anyway.
        intent.putExtra("customer_id", customerId);
        intent.putExtra("service_location_id", serviceLocationId);
        intent.putExtra("work_order_id", workOrderId);
        startActivity(intent);
    }
}
