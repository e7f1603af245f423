/*
 * Shows the devices of one work order in two tabs, an unchecked list and a checked list, and
 * offers barcode and NFC scan buttons. onCreate reads the work order id from the intent and asks
 * the presenter for it. The result comes back through displayWorkOrder, which stores it and puts
 * the fragment for the selected tab into the container. Tab switches, fragment loads and both scan
 * buttons do nothing until that work order is set. The presenter is also asked for the device
 * scanning types, and the three show-button callbacks choose which floating buttons are visible.
 */
package com.melvizo.fieldworkhq.workorders.devices;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvizo.domain.workorders.WorkOrder;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.fieldworkhq.utils.NfcManager;
import com.melvizo.presentation.service_locations.devices.DevicesPresenter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import javax.inject.Inject;

public class DevicesActivity extends AbstractBaseActivity implements DevicesPresenter.View {

    @BindView(R.id.activityDevicesToolbar)
    Toolbar toolbar;
    @BindView(R.id.activityDevicesFabBarcode)
    FloatingActionButton fabBarcode;
    @BindView(R.id.activityDevicesFabNfc)
    FloatingActionButton fabNfc;
    @BindView(R.id.activityDevicesTabLayout)
    TabLayout tabLayout;
    @BindView(R.id.activityDevicesFragmentContainer)
    LinearLayout llContainer;
    @BindView(R.id.activityDevicesPb)
    ProgressBar progressBar;
    @Inject
    DevicesPresenter presenter;
    /**
     * Null until displayWorkOrder runs, and every method here that uses it checks for null first.
     */
    private WorkOrder workOrder;
    private NfcManager nfcManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before setView, because the presenter field stays null until the
        // injector fills it.
        injector().inject(this);
        presenter.setView(this);

        loadWorkOrder();
        setUpToolbar();
        initTabListener();
        // The container becomes visible right away but stays empty until displayWorkOrder places a
        // fragment in it.
        showFragmentsAndHideProgressBar();

        // In this class the manager serves only the isEnabled check in openNfcScanActivity.
        nfcManager = new NfcManager(this);
        nfcManager.init();

        presenter.getDeviceScanningTypes();
        presenter.showNfcSupportMessage();
    }

    /**
     * Without a "work_order_id" extra the screen closes. finish() only schedules that, so the rest
     * of onCreate still runs.
     */
    private void loadWorkOrder() {
        if (getIntent().getExtras() != null &&
                getIntent().getExtras().containsKey("work_order_id")) {
            int workOrderId = getIntent().getExtras().getInt("work_order_id");
            presenter.getWorkOrder(workOrderId);
        } else {
            finish();
        }
    }

    private void initTabListener() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Position 0 is the unchecked list and 1 the checked list; any other position is
                // ignored.
                switch (position) {
                    case 0:
                        openUncheckedDevicesFragment();
                        break;
                    case 1:
                        openCheckedDevicesFragment();
                        break;
                    default:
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    private void setUpToolbar() {
        toolbar.setTitle(R.string.devices);
        setSupportActionBar(toolbar);
        // getSupportActionBar() returns the bar only after setSupportActionBar, so this order
        // keeps the up-arrow call from running on null.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void openCheckedDevicesFragment() {
        if (workOrder != null) {
            // commitAllowingStateLoss lets the replace run even after the state has been saved, as
            // can happen when the presenter answers late. In that case the change may be lost on
            // restore.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.activityDevicesFragmentContainer,
                            CheckedDevicesFragment.newInstance(workOrder.getId()))
                    .commitAllowingStateLoss();
        }
    }

    private void openUncheckedDevicesFragment() {
        if (workOrder != null) {
            // Unlike the checked list, the unchecked list also receives the service location id.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.activityDevicesFragmentContainer,
                            UncheckedDevicesFragment.newInstance
                                    (workOrder.getId(), workOrder.getServiceLocationId()))
                    .commitAllowingStateLoss();
        }
    }

    public void showFragmentsAndHideProgressBar() {
        llContainer.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Passes the work order id to the camera scanner; a tap before the work order loads does
     * nothing.
     */
    @OnClick(R.id.activityDevicesFabBarcode)
    void openScanActivity() {
        if (workOrder != null) {
            Intent scanDeviceIntent = new Intent(this, ScanDeviceActivity.class);
            scanDeviceIntent.putExtra("work_order_id", workOrder.getId());
            startActivity(scanDeviceIntent);
        }
    }

    @OnClick(R.id.activityDevicesFabNfc)
    void openNfcScanActivity() {
        // NFC state is checked first, so the toast asking to turn NFC on appears even while the
        // work order is still missing.
        if (nfcManager.isEnabled()) {
            if (workOrder != null) {
                Intent scanDeviceIntent = new Intent(this, NfcScanDeviceActivity.class);
                scanDeviceIntent.putExtra("work_order_id", workOrder.getId());
                startActivity(scanDeviceIntent);
            }
        } else {
            Toast.makeText(getApplicationContext(), R.string.activate_nfc_message,
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void displayWorkOrder(WorkOrder workOrder) {
        this.workOrder = workOrder;
        // Picks the fragment for the current tab. Any position other than 0 falls to the checked
        // list, including -1 when no tab is selected.
        if (tabLayout.getSelectedTabPosition() == 0) {
            openUncheckedDevicesFragment();
        } else {
            openCheckedDevicesFragment();
        }
    }


    @Override
    public void displayNfcSupportMessage() {
        // The Snackbar's own text view is looked up by its library id so its colour can be set to
        // white.
        Snackbar snackBar = Snackbar.make(toolbar, R.string.nfc_support_message, Snackbar.LENGTH_LONG);
        View snackBarView = snackBar.getView();
        TextView textView = snackBarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        snackBar.show();
    }

    /**
     * These three callbacks decide which scan buttons show: barcode only, NFC only, or both.
     */
    @Override
    public void showBarcodeButton() {
        fabBarcode.setVisibility(View.VISIBLE);
        fabNfc.setVisibility(View.GONE);
    }

    @Override
    public void showNfcButton() {
        fabBarcode.setVisibility(View.GONE);
        fabNfc.setVisibility(View.VISIBLE);
    }

    @Override
    public void showBothButtons() {
        fabBarcode.setVisibility(View.VISIBLE);
        fabNfc.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_devices;
    }
}
