/*
 * Shows the work pool as a paged list of work orders inside a parent WorkPoolFragment, which does
 * the actual loading. Scrolling near the end asks the parent for the next page, and the presenter
 * reports each result back through displayWorkPool or displayWorkPoolEmpty. The first batch
 * creates the adapter and attaches the layout manager; later batches are appended to the adapter's
 * list. clearAdapter drops the adapter and resets the scroll listener, so the next batch starts a
 * new list. Taps on a work order open either a details screen or a preview, chosen by presenter
 * checks.
 */
package com.melvizo.fieldworkhq.work_pool;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melvizo.domain.workorders.WorkOrder;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.BaseFragment;
import com.melvizo.fieldworkhq.utils.EmptyView;
import com.melvizo.fieldworkhq.utils.EndlessRecyclerViewScrollListener;
import com.melvizo.fieldworkhq.workorders.details.WorkOrderDetailsActivity;
import com.melvizo.fieldworkhq.workorders.details.WorkOrderPreviewActivity;
import com.melvizo.fieldworkhq.workorders.list.WorkOrdersAdapter;
import com.melvizo.presentation.work_pool.WorkPoolListAndMapPresenter;
import com.melvizo.presentation.work_pool.WorkPoolPresenter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WorkPoolListFragment extends BaseFragment
        implements WorkPoolPresenter.View, WorkOrdersAdapter.Communicator, EmptyView.EmptyListener {

    @BindView(R.id.fragmentWorkPoolListRv)
    RecyclerView rvWorkOrders;

    @BindView(R.id.fragmentWorkPoolListEmptyView)
    EmptyView emptyView;

    @Inject
    WorkPoolListAndMapPresenter presenter;

    /**
     * Created in onViewCreated, so clearAdapter, onEmptyViewClick and resetFilters, which all call
     * resetState on it, need the view to exist first.
     */
    private EndlessRecyclerViewScrollListener endlessScrollListener;
    private WorkOrdersAdapter adapter;
    /**
     * Attached to the RecyclerView only when displayWorkPool builds a new adapter, and attached
     * again after each clearAdapter.
     */
    private LinearLayoutManager linearLayoutManager;
    /**
     * Cached for onLoadMore; hideRefreshing and onEmptyViewClick look the parent up again and
     * check it for null instead.
     */
    private WorkPoolFragment parentFragment;

    /**
     * The arguments bundle is empty; the fragment takes no parameters.
     */
    public static WorkPoolListFragment newInstance() {
        WorkPoolListFragment fragment = new WorkPoolListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_work_pool_list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection in onCreate sets the presenter before any view callback or click can use it.
        injector().inject(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The cast requires this fragment to be hosted as a child of a WorkPoolFragment.
        parentFragment = (WorkPoolFragment) getParentFragment();

        emptyView.setListener(this);


        setUpEndlessScrollListener();
        rvWorkOrders.addOnScrollListener(endlessScrollListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The parent loads page 1 again with its new view, so the next batch builds a fresh
        // adapter.
        adapter = null;
    }

    private void setUpEndlessScrollListener() {
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        endlessScrollListener =
                new EndlessRecyclerViewScrollListener(linearLayoutManager) {
                    @Override
                    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                        // The listener supplies the page number; the parent fetches that page, and
                        // results return through displayWorkPool.
                        parentFragment.loadWorkPool(page);
                    }
                };
    }

    @Override
    public void hideRefreshing() {
        WorkPoolFragment parentFragment = (WorkPoolFragment) getParentFragment();
        if (parentFragment != null) parentFragment.hideRefreshing();
    }

    @Override
    public void displayWorkPool(List<WorkOrder> workOrders, String startDate, String endDate) {
        // Follows the accumulated list, not only the batch just received.
        emptyView.setEnabled(workOrders.isEmpty() && (adapter == null || adapter.getWorkOrders().isEmpty()));
        // Example: a first batch of 20 orders finds no adapter, so one is built around those 20; a
        // second batch of 20 is appended to the adapter's list, giving 40 rows.
        if (adapter == null) {
            adapter = new WorkOrdersAdapter(workOrders, this, new ArrayList<>());
            rvWorkOrders.setLayoutManager(linearLayoutManager);
            rvWorkOrders.setAdapter(adapter);
        } else {
            adapter.getWorkOrders().addAll(workOrders);
            // Redraws every row rather than just the appended range.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void displayWorkPoolEmpty(String startDate, String endDate) {
        // An empty result removes any rows still shown from an earlier search.
        clearAdapter();
        emptyView.setEnabled(true);
    }

    /**
     * Does nothing when no adapter exists, and in that case it does not reset the scroll listener
     * either.
     */
    public void clearAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            adapter = null;
            endlessScrollListener.resetState();
            // Detaching the adapter clears the visible rows; the next displayWorkPool call
            // attaches a new one.
            rvWorkOrders.setAdapter(null);
        }
    }

    @Override
    public void onWorkOrderClick(WorkOrder workOrder) {
        // The full details screen opens when the user is read-only, the order is complete, or the
        // user has no route; otherwise the preview opens.
        if (presenter.isUserReadOnly() || presenter.isWorkOrderComplete(workOrder) || !presenter.doesUserHaveRoute()) {
            final Intent intent = new Intent(getActivity(), WorkOrderDetailsActivity.class);
            intent.putExtra("work_order_id", workOrder.getId());
            intent.putExtra("customer_id", workOrder.getCustomerId());
            intent.putExtra("service_location_id", workOrder.getServiceLocationId());
            startActivity(intent);
        } else {
            final Intent intent = new Intent(getActivity(), WorkOrderPreviewActivity.class);
            // The preview receives the whole work order as JSON, while the details screen gets
            // only the three ids.
            intent.putExtra("Work Order", new Gson().toJson(workOrder, WorkOrder.class));
            intent.putExtra("open_wo_preview_from_list", true);
            intent.putExtra("open_from_work_pool", true);
            startActivity(intent);
        }
    }

    /**
     * Method is called when the EmptyView is clicked (Reset filters).
     */
    @Override
    public void onEmptyViewClick() {
        WorkPoolFragment parentFragment = (WorkPoolFragment) getParentFragment();
        if (parentFragment != null) parentFragment.onFilterReset();
        // Paging state is reset after the parent resets the filters, so scrolling starts counting
        // pages anew.
        endlessScrollListener.resetState();
    }

    public void resetFilters() {
        clearAdapter();
        // Resets the listener even when no adapter exists, which clearAdapter alone skips.
        endlessScrollListener.resetState();
    }
}
