/*
 * Shows a customer's work order history as a paged list that can be pulled to refresh, optionally
 * narrowed to one service location, and opens the details or add screen from it. A full reload
 * starts with the presenter fetching status colors. displayWorkOrdersStatusColors stores them,
 * drops the current adapter and asks for page 1, so the next displayWorkOrdersHistory call builds
 * a new adapter and later pages are appended to it. onResume and pull-to-refresh start this cycle,
 * while the scroll listener and the empty view ask the presenter for history pages directly. The
 * presenter must be injected and given this view before any of these callbacks can run.
 */
package com.melvizo.fieldworkhq.workorders.history;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvizo.domain.core.Constants;
import com.melvizo.domain.workorders.history.WorkOrderHistory;
import com.melvizo.domain.workorders.status.WorkOrderStatus;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.fieldworkhq.utils.EmptyView;
import com.melvizo.fieldworkhq.utils.EndlessRecyclerViewScrollListener;
import com.melvizo.fieldworkhq.workorders.add.AddWorkOrderActivity;
import com.melvizo.fieldworkhq.workorders.details.WorkOrderDetailsActivity;
import com.melvizo.presentation.workorders.history.WorkOrdersHistoryPresenter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class WorkOrdersHistoryActivity extends AbstractBaseActivity implements WorkOrdersHistoryPresenter.View, EmptyView.EmptyListener, WorkOrdersHistoryAdapter.WorkOrderListener {

    @Inject
    WorkOrdersHistoryPresenter presenter;

    @BindView(R.id.fragmentWorkOrdersHistorySrl)
    SwipeRefreshLayout srlWorkOrders;

    @BindView(R.id.activityWorkOrdersHistoryToolbar)
    Toolbar toolbar;

    @BindView(R.id.activityWorkOrdersHistoryRv)
    RecyclerView rvWorkOrders;

    @BindView(R.id.activityWorkOrdersHistoryEmptyView)
    EmptyView emptyView;

    @BindView(R.id.activityWorkOrdersHistoryFab)
    FloatingActionButton fab;

    private WorkOrdersHistoryAdapter adapter;
    private EndlessRecyclerViewScrollListener endlessScrollListener;
    private List<WorkOrderStatus> workOrderStatus;
    /**
     * Null when the intent has no extras; when extras exist but lack the key, it becomes 0, which
     * onWorkOrderClick treats the same as null.
     */
    private Integer serviceLocationId;


    /**
     * Stays 0 when there are no extras or no "customer_id" extra, and is passed unchanged to every
     * history request and to the details screen.
     */
    private int customerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
       serviceLocationId=null;
        super.onCreate(savedInstanceState);
        // Injection has to come before setView and every presenter call below, since the presenter
        // field is null until then.
        injector().inject(this);
        presenter.setView(this);
        if (getIntent().getExtras() != null) {
            customerId = getIntent().getIntExtra("customer_id", 0);
            // Bundle.getInt returns 0 for a missing key, so this field is 0 rather than null in
            // that case.
            serviceLocationId=getIntent().getExtras().getInt("service_location_id");

        }
        setUpToolbar();
        setUpEndlessScrollListener();
        emptyView.setListener(this);
        // Added only after setUpEndlessScrollListener has created the listener and set the layout
        // manager it depends on.
        rvWorkOrders.addOnScrollListener(endlessScrollListener);
        // Refreshing goes through the status colors rather than straight to the history, so the
        // adapter is rebuilt with current colors before page 1 arrives.
        srlWorkOrders.setOnRefreshListener(() -> presenter.getWorkOrderStatusesColors());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_orders_history;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, so returning from the add
        // or details screen reloads the list.
        presenter.getWorkOrderStatusesColors();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    private void setUpEndlessScrollListener() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
        rvWorkOrders.setLayoutManager(layoutManager);
        // The listener does its own page counting; this override only forwards that page number
        // with the current customer and location.
        endlessScrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Further pages are requested only once at least 50 items are loaded
                if (totalItemsCount >= Constants.PER_PAGE) {
                    presenter.getWorkOrdersHistory(customerId, page,serviceLocationId);
                }
            }
        };
    }

    @Override
    public void displayWorkOrdersHistory(List<WorkOrderHistory> workOrderHistories) {
        // The enabled state follows this batch alone, not the number of rows the adapter already
        // holds.
        emptyView.setEnabled(workOrderHistories.isEmpty());

        // A null adapter means this is the first batch since clearAdapter; any later batch is
        // appended instead.
        if (adapter == null) {
            createAdapter(workOrderHistories);
        } else {
            addDataToCurrentAdapter(workOrderHistories);
        }
    }

    public void clearAdapter() {
        // Detaching the adapter empties the list on screen until page 1 arrives, and nulling the
        // field makes the next batch create a fresh adapter.
        rvWorkOrders.setAdapter(null);
        adapter = null;
    }

    @Override
    public void showRefreshing() {
        srlWorkOrders.setRefreshing(true);
    }

    @Override
    public void hideRefreshing() {
        srlWorkOrders.setRefreshing(false);
    }

    @Override
    public void displayWorkOrdersStatusColors(List<WorkOrderStatus> workOrderStatus) {
        // createAdapter reads this field; it is set before page 1 is requested, so the first
        // adapter always gets the current colors.
        this.workOrderStatus = workOrderStatus;
        // Clearing before the request makes page 1 replace the rows rather than be appended to
        // them.
        clearAdapter();
        presenter.getWorkOrdersHistory(customerId, 1, serviceLocationId);
    }

    private void addDataToCurrentAdapter(List<WorkOrderHistory> workOrderHistories) {
        // This changes the list the adapter was built with, and notifyDataSetChanged then redraws
        // every row.
        adapter.getWorkOrders().addAll(workOrderHistories);
        adapter.notifyDataSetChanged();
    }

    private void createAdapter(List<WorkOrderHistory> workOrderHistories) {
        // The adapter keeps this list by reference, so later addAll calls through getWorkOrders
        // grow the same list.
        adapter = new WorkOrdersHistoryAdapter(workOrderHistories, workOrderStatus, this);
        rvWorkOrders.setAdapter(adapter);
    }

    @Override
    @OnClick(R.id.activityWorkOrdersHistoryEmptyView)
    public void onEmptyViewClick() {
        // Asks for page 1 without reloading the colors; if an adapter still exists, the result is
        // appended to it.
        presenter.getWorkOrdersHistory(customerId, 1,serviceLocationId);
    }

    @OnClick(R.id.activityWorkOrdersHistoryFab)
    void onFabClick() {
        startActivity(new Intent(this, AddWorkOrderActivity.class));
    }

    private void setUpToolbar() {
        toolbar.setTitle(R.string.work_order_history);
        setSupportActionBar(toolbar);
        // requireNonNull would throw if there were no action bar, and setSupportActionBar just
        // above installs one.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onWorkOrderClick(WorkOrderHistory workOrderHistory) {
        Intent intent = new Intent(getApplicationContext(), WorkOrderDetailsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("is_work_order_history", true);
        intent.putExtra("work_order_id", workOrderHistory.getId());
        intent.putExtra("customer_id", customerId);
        // Prefer this screen's service location, otherwise the work order's own
        if(serviceLocationId!=null && serviceLocationId!=0){
            intent.putExtra("service_location_id", serviceLocationId);

        }else {
            intent.putExtra("service_location_id", workOrderHistory.getServiceLocationId());
        }
        startActivity(intent);
    }

    @Override
    public void hideAddWorkOrdersIfUserIsReadOnly() {
        this.fab.hide();
    }

    @Override
    public void showAddWorkOrderFabButton() {
        this.fab.show();
    }

    @Override
    public void displayOfflineModeMessage() {
        Toast.makeText(getApplicationContext(), R.string.please_check_your_internet_connection, Toast.LENGTH_SHORT).show();
    }
}
