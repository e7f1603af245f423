/*
 * Shows a work order's devices split across two tabs, not yet inspected (tab 0) and inspected (tab
 * 1), each rendered by a fragment that replaces the contents of one container. On every resume it
 * re-reads the work order from the intent and asks the presenter for all devices of its service
 * location. displayDevices hands that list back with the work order id, and the split lists are
 * shown through displayUncheckedAndCheckedDevices or displayNoUncheckedDevices. Both lists are
 * cached in fields, so switching tabs reuses them without another request.
 */
package com.melvizo.fieldworkhq.workorders.add;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvizo.domain.calendar.models.WorkOrder;
import com.melvizo.domain.service_location.devices.Device;
import com.melvizo.domain.workorders.InspectionRecord;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.fieldworkhq.workorders.ScanDeviceActivity;
import com.melvizo.presentation.service_locations.devices.DevicesPresenter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.List;

import javax.inject.Inject;

public class DevicesActivity extends AbstractBaseActivity
        implements DevicesPresenter.View {

    /**
     * Latest lists from the presenter. Both are null until the first result, and unCheckedDevices
     * is reset to null when there are no unchecked devices.
     */
    private List<InspectionRecord> checkedDevices;
    private List<Device> unCheckedDevices;

    // Intent
    private WorkOrder workOrder;
    /**
     * Raw JSON of the work order, kept so the checked-devices fragment receives it without
     * re-serialising.
     */
    private String workOrderJson;

    // Bindings
    @BindView(R.id.activityDevicesToolbar)
    Toolbar toolbar;
    @BindView(R.id.activityDevicesFab)
    FloatingActionButton fab;
    @BindView(R.id.activityDevicesTabLayout)
    TabLayout tabLayout;
    @BindView(R.id.activityDevicesFragmentContainer)
    LinearLayout llContainer;
    @BindView(R.id.activityDevicesPb)
    ProgressBar progressBar;

    // Dependency injection
    @Inject
    DevicesPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_devices;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before setView, because presenter stays null until inject runs.
        injector().inject(this);
        setUpToolbar();
        presenter.setView(this);
        initTabListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading in onResume rather than onCreate means returning from the scan screen
        // refreshes both tabs. workOrder is dereferenced on the next line, so the activity relies
        // on the "Work Order" extra being present.
        loadDataFromBundle();
        presenter.getAllDevices(workOrder.getServiceLocationId());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    private void loadDataFromBundle() {
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("Work Order")) {
                workOrderJson = getIntent().getExtras().getString("Work Order");
                workOrder = new Gson().fromJson(workOrderJson, WorkOrder.class);
            }
        }

    }

    private void initTabListener() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Only positions 0 and 1 open a fragment; any other position does nothing.
                // Reselecting a tab does not reload it.
                switch (position) {
                    case 0:
                        openUncheckedDevicesFragment(unCheckedDevices);
                        break;
                    case 1:
                        openCheckedDevicesFragment(checkedDevices);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void openCheckedDevicesFragment(List<InspectionRecord> checkedDevices) {
        // commitAllowingStateLoss lets the replace go through even if results arrive after the
        // state has been saved. Such a transaction can be lost if the activity is later restored.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(
                        R.id.activityDevicesFragmentContainer,
                        CheckedDevicesFragment.newInstance(checkedDevices, workOrderJson)
                )
                .commitAllowingStateLoss();
    }

    private void openUncheckedDevicesFragment(List<Device> unCheckedDevices) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(
                        R.id.activityDevicesFragmentContainer,
                        UncheckedDevicesFragment.newInstance(unCheckedDevices, workOrder.getId())
                ).commitAllowingStateLoss();
    }

    private void setUpToolbar() {
        toolbar.setTitle(R.string.devices);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @OnClick(R.id.activityDevicesFab)
    void openScanActivity() {
        Intent intent = new Intent(this, ScanDeviceActivity.class);
        // The scanner receives only the work order id, not the JSON.
        intent.putExtra("work_order_id", workOrder.getId());
        startActivity(intent);
    }

    // DevicesPresenter.View Implementation

    @Override
    public void displayUncheckedAndCheckedDevices(List<Device> uncheckedDevices, List<InspectionRecord> checkedDevices) {
        this.checkedDevices = checkedDevices;
        this.unCheckedDevices = uncheckedDevices;
        showFragmentsAndHideProgressBar();
        // getSelectedTabPosition returns -1 when no tab is selected, and -1 falls into the else
        // branch, which shows the checked list. Only position 0 shows the unchecked list.
        if (tabLayout.getSelectedTabPosition() == 0) {
            openUncheckedDevicesFragment(this.unCheckedDevices);
        } else {
            openCheckedDevicesFragment(checkedDevices);
        }

    }

    @Override
    public void displayNoUncheckedDevices() {
        // Only the unchecked list is cleared; checkedDevices keeps whatever an earlier result
        // stored. The fragment receives null for the empty case.
        unCheckedDevices = null;
        openUncheckedDevicesFragment(null);
        showFragmentsAndHideProgressBar();
    }

    public void showFragmentsAndHideProgressBar() {
        llContainer.setVisibility(android.view.View.VISIBLE);
        progressBar.setVisibility(android.view.View.GONE);
    }

    @Override
    public void hideProgressBar() {
        // Unlike showFragmentsAndHideProgressBar, this leaves the container's visibility
        // unchanged.
        progressBar.setVisibility(android.view.View.GONE);
    }

    @Override
    public void displayDevices(List<Device> devices) {
        // The devices are not shown directly. They go back to getInspectedDevicesForWorkOrder with
        // the work order id, and the split result is shown by the display callbacks above.
        presenter.getInspectedDevicesForWorkOrder(workOrder.getId(), devices);
    }
}
