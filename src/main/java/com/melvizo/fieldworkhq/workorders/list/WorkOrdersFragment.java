/*
 * Shows a paged list of work orders that the presenter loads either unfiltered for today's date or
 * through a filter built from search text, date range, work-pool flag and sort order. The
 * presenter first delivers status colors, and that callback requests the first page; later pages
 * come from the endless scroll listener, which picks the unfiltered or filtered query by the
 * isFilter flag the last display callback set. Each result page is appended to a single adapter,
 * or creates one when none exists, so any reload from page 1 must first drop the adapter or reset
 * the scroll listener. Tapping a row either returns the order as JSON to the calling activity or
 * opens a details or preview screen.
 */
package com.melvizo.fieldworkhq.workorders.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvizo.data.utils.DateTimeUtils;
import com.melvizo.data.utils.Utils;
import com.melvizo.domain.workorders.WorkOrder;
import com.melvizo.domain.workorders.status.WorkOrderStatus;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.BaseFragment;
import com.melvizo.fieldworkhq.core.FilterListener;
import com.melvizo.fieldworkhq.utils.EmptyView;
import com.melvizo.fieldworkhq.utils.EndlessRecyclerViewScrollListener;
import com.melvizo.fieldworkhq.utils.SearchView;
import com.melvizo.fieldworkhq.utils.ViewUtil;
import com.melvizo.fieldworkhq.workorders.add.AddWorkOrderActivity;
import com.melvizo.fieldworkhq.workorders.details.WorkOrderDetailsActivity;
import com.melvizo.fieldworkhq.workorders.details.WorkOrderPreviewActivity;
import com.melvizo.presentation.workorders.list.WorkOrdersPresenter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the presenter's view and as the listener for the empty view, adapter rows, filter panel
 * and search bar, so all of these callbacks read and change the same filter fields below.
 */
public class WorkOrdersFragment extends BaseFragment
        implements WorkOrdersPresenter.View,
        EmptyView.EmptyListener,
        WorkOrdersAdapter.Communicator,
        FilterListener,
        FilterListener.WorkOrderListener,
        SearchView.SearchViewListener {

    @Inject
    WorkOrdersPresenter presenter;
    @BindView(R.id.fragmentWorkOrdersSrl)
    SwipeRefreshLayout srlWorkOrders;
    @BindView(R.id.fragmentWorkOrdersRv)
    RecyclerView rvWorkOrders;
    @BindView(R.id.fragmentWorkOrdersEmptyView)
    EmptyView emptyView;
    @BindView(R.id.fragmentWorkOrdersFilterView)
    WorkOrdersFilterView filterView;
    @BindView(R.id.fragmentWorkOrdersFab)
    FloatingActionButton fab;
    @BindView(R.id.fragmentWorkOrdersSv)
    SearchView searchView;

    private WorkOrdersAdapter adapter;
    private String dateFrom;
    private String dateTo;
    private EndlessRecyclerViewScrollListener endlessScrollListener;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Null until the presenter delivers the status colors; onResume uses this to avoid reloading
     * before the first page has been requested.
     */
    private List<WorkOrderStatus> workOrderStatuses;
    /**
     * Captured in onCreateOptionsMenu; the item at index 1 has its icon swapped to show whether a
     * filter is active.
     */
    private Menu menu;
    private MenuItem menuItemRefresh;
    /**
     * When true, a row tap hands the order back to the calling activity instead of opening it;
     * read from the arguments in onViewCreated.
     */
    private boolean isSelectWorkOrder = false;
    /**
     * Formatted once in onCreate; used as the date for unfiltered loads and as the default end
     * date of filtered ones.
     */
    private String todayDate;
    /**
     * Sort direction sent with filter queries, either "asc" or "desc"; every reset path puts it
     * back to "desc".
     */
    private String SORT = "desc";
    /**
     * Set only by the display callbacks, so it reflects which kind of query produced the rows on
     * screen; refresh and onLoadMore follow it.
     */
    private boolean isFilter = false;
    private boolean isWorkPool;

    /**
     * The flag is stored in the arguments under "select_work_order" so it survives the fragment
     * being recreated.
     */
    public static WorkOrdersFragment newInstance(boolean isSelectWorkOrder) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("select_work_order", isSelectWorkOrder);

        WorkOrdersFragment workOrdersFragment = new WorkOrdersFragment();
        workOrdersFragment.setArguments(bundle);

        return workOrdersFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before setView, since the presenter field is null until then.
        injector().inject(this);
        presenter.setView(this);

        todayDate = DateTimeUtils.convertCalendarToUsaDateFormatLongWithSlash(Calendar.getInstance());

        setHasOptionsMenu(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_work_orders;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        filterView.setListener(this, this);
        emptyView.setListener(this);

        searchView.setListener(this);
        searchView.displaySort(true);

        // Without the key, for example when the fragment is built without newInstance, the mode
        // stays false and rows open details.
        if (getArguments() != null && getArguments().containsKey("select_work_order")) {
            isSelectWorkOrder = getArguments().getBoolean("select_work_order");
        }

        // Loading begins with the status colors; displayWorkOrdersStatusColors then requests page
        // 1, so the adapter always gets the colors.
        presenter.getWorkOrderStatusesColors();
        // The listener must exist before it is added below; the layout manager it holds is the one
        // createAdapter later sets on the RecyclerView.
        setUpEndlessScrollListener();
        srlWorkOrders.setOnRefreshListener(this::refresh);
        rvWorkOrders.addOnScrollListener(endlessScrollListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume the colors have usually not arrived, leaving the first load to their
        // callback; on later returns the list is reloaded from page 1.
        if (workOrderStatuses != null) {
            refresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Presenter work is released in onDestroy, after the view is gone.
        presenter.dispose();
    }

    private void setUpEndlessScrollListener() {
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        endlessScrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            // The page number comes from the listener's own count, which resetState restarts; the
            // branch mirrors refresh so later pages follow the same query as the first.
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (isFilter) {
                    filterWorkOrders(page, false);
                } else {
                    presenter.getWorkOrders(page, todayDate);
                }
            }
        };
    }

    /**
     * The spinner and disabled refresh item stay until hideRefreshing; clearing the adapter first
     * makes the next result build a new adapter instead of appending to old rows.
     */
    private void refresh() {
        showRefreshing();
        clearAdapter();
        if (isFilter) {
            filterWorkOrders(1, false);
        } else {
            presenter.getWorkOrders(1, todayDate);
        }
    }

    public void filterWorkOrders(int page, boolean callFromSort) {
        // An empty end date becomes today and is stored back into dateTo, so later pages and
        // searches reuse it.
        if (Utils.isEmpty(dateTo)) {
            dateTo = todayDate;
        }

        presenter.filterWorkOrders(searchView.getSearchQuery(), page, dateTo, dateFrom, SORT, callFromSort, isWorkPool);
    }

    @Override
    public void displayWorkOrders(List<WorkOrder> workOrders) {
        isFilter = false;
        // The empty view appears only when this page is empty and no rows are shown yet; for
        // example an empty page 3 after 40 rows leaves the list visible.
        emptyView.setEnabled(workOrders.isEmpty() && (adapter == null || adapter.getWorkOrders().isEmpty()));
        if (adapter == null) {
            createAdapter(workOrders);
        } else {
            addDataToCurrentAdapter(workOrders);
        }
    }

    @Override
    public void displayFilteredWorkOrders(List<WorkOrder> workOrders) {
        // Same as displayWorkOrders, but marks filtered mode so further pages use the filter
        // query.
        isFilter = true;
        emptyView.setEnabled(workOrders.isEmpty() && (adapter == null || adapter.getWorkOrders().isEmpty()));
        if (adapter == null) {
            createAdapter(workOrders);
        } else {
            addDataToCurrentAdapter(workOrders);
        }
    }

    @Override
    public void showRefreshing() {
        srlWorkOrders.setRefreshing(true);
        ViewUtil.setMenuItemEnabled(menuItemRefresh, false);
    }

    @Override
    public void hideRefreshing() {
        srlWorkOrders.setRefreshing(false);
        ViewUtil.setMenuItemEnabled(menuItemRefresh, true);
    }

    @Override
    public void displayWorkOrdersStatusColors(List<WorkOrderStatus> workOrderStatusColors) {
        // Stored before the first page is requested so createAdapter can pass them to the adapter.
        workOrderStatuses = workOrderStatusColors;
        presenter.getWorkOrders(1, todayDate);
    }

    @Override
    public void clearAdapter() {
        // Dropping the adapter and detaching it from the RecyclerView makes the next result create
        // a new one; resetState restarts the page count.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            adapter = null;
            endlessScrollListener.resetState();
            rvWorkOrders.setAdapter(null);
        }
    }

    @Override
    public void displayEmptyView() {
        emptyView.setEnabled(true);
    }

    @Override
    public void hideAddWorkOrderFabButton() {
        fab.hide();
    }

    @Override
    public void showAddWorkOrderFabButton() {
        fab.show();
    }

    @Override
    public void onEmptyViewClick() {
        // Resets the sort, search text and filter view, then loads today's unfiltered page 1; the
        // stored dates and work-pool flag are left as they are.
        menu.getItem(1).setIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_filter));
        SORT = "desc";
        endlessScrollListener.resetState();
        filterView.resetFilters();
        searchView.resetSearchViewQuery();
        searchView.resetSearchViewSortIcon();
        presenter.getWorkOrders(1, todayDate);
    }

    private void addDataToCurrentAdapter(List<WorkOrder> workOrders) {
        // Rows are added straight into the adapter's own list, then the whole list is redrawn.
        adapter.getWorkOrders().addAll(workOrders);
        adapter.notifyDataSetChanged();
    }

    private void createAdapter(List<WorkOrder> workOrders) {
        adapter = new WorkOrdersAdapter(workOrders, this, workOrderStatuses);
        // Each new adapter reuses the one layout manager the scroll listener was built with.
        rvWorkOrders.setLayoutManager(linearLayoutManager);
        rvWorkOrders.setAdapter(adapter);
    }

    @Override
    public void onWorkOrderClick(WorkOrder workOrder) {
        if (isSelectWorkOrder) {
            returnSelectedWorkOrderToTask(workOrder);
        } else {
            openWorkOrderDetails(workOrder);
        }
    }

    private void returnSelectedWorkOrderToTask(WorkOrder workOrder) {
        if (getActivity() != null) {
            Intent data = new Intent();
            // The order is serialized with Gson under "Work Order"; the caller receives RESULT_OK
            // and this activity finishes. Nothing happens when the fragment is detached.
            data.putExtra("Work Order", new Gson().toJson(workOrder, WorkOrder.class));
            getActivity().setResult(Activity.RESULT_OK, data);
            getActivity().finish();
        }
    }

    private void openWorkOrderDetails(WorkOrder workOrder) {
        // Read-only users, completed orders and users without a route get the details screen by
        // ids; otherwise a started order opens the preview, and an unstarted one opens it with a
        // work-pool flag.
        if (presenter.isUserReadOnly() ||
                presenter.isWorkOrderComplete(workOrder) ||
                !presenter.doesUserHaveRoute()) {
            Intent intent = new Intent(getActivity(), WorkOrderDetailsActivity.class);
            intent.putExtra("work_order_id", workOrder.getId());
            intent.putExtra("customer_id", workOrder.getCustomerId());
            intent.putExtra("service_location_id", workOrder.getServiceLocationId());

            startActivity(intent);
        } else if (workOrder.getStartedAtTime() != null) {
            Intent intent = new Intent(getActivity(), WorkOrderPreviewActivity.class);
            intent.putExtra("Work Order", new Gson().toJson(workOrder, WorkOrder.class));
            intent.putExtra("open_wo_preview_from_list", true);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), WorkOrderPreviewActivity.class);
            intent.putExtra("Work Order", new Gson().toJson(workOrder, WorkOrder.class));
            intent.putExtra("open_wo_preview_from_list", true);
            intent.putExtra("open_wo_preview_from_list", true);
            // The work-pool flag is the inverse of isSpecific: specific orders open with false,
            // others with true.
            if (workOrder.isSpecific()) {
                intent.putExtra("open_from_work_pool", false);
            } else {
                intent.putExtra("open_from_work_pool", true);
            }
            startActivity(intent);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu is kept for the icon swaps in the filter callbacks, and the refresh item for
        // enabling and disabling while loading.
        this.menu = menu;
        inflater.inflate(R.menu.menu_filter, menu);
        menuItemRefresh = menu.findItem(R.id.refresh);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.refresh:
                refresh();
                break;
            case R.id.toggle_filter_view:
                toggleFilters();
                break;
            default:
                break;
        }
        // Handled items still go to the superclass, whose result is returned.
        return super.onOptionsItemSelected(item);
    }

    public void toggleFilters() {
        if (isFilterOpened()) {
            animateSlider(false);
        } else {
            animateSlider(true);
        }
    }

    public boolean isFilterOpened() {
        // Open means no offset; closed means shifted down by its own height, as animateSlider
        // sets, for example 400 for a 400-pixel panel.
        return filterView.getTranslationY() == 0;
    }

    private void animateSlider(boolean isOpen) {
        // if is opened animate to top else to the end
        int y = isOpen ? 0 : filterView.getHeight();

        // The slide takes 300 ms and eases in and out.
        filterView.animate()
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .translationY(y)
                .setDuration(300)
                .start();
    }

    @Override
    public void onFilterClosed() {
        animateSlider(false);
    }

    @Override
    public void onFilterReset() {
        // The context check keeps the drawable lookup from running while detached.
        if (getContext() != null) {
            menu.getItem(1).setIcon(ContextCompat.getDrawable(getContext(), R.drawable.ic_filter));
            SORT = "desc";
            dateTo = null;
            dateFrom = null;
            isWorkPool = false;
            filterView.resetFilters();
            // The adapter and page count are cleared before page 1 is requested so the result
            // builds a new adapter.
            clearAdapter();
            endlessScrollListener.resetState();
            presenter.getWorkOrders(1, todayDate);
            animateSlider(false);
            searchView.resetSearchViewSortIcon();
            searchView.resetSearchViewQuery();
        }
    }

    @Override
    public void onFilterWorkOrdersResult(String dateFrom, String dateTo, boolean isWorkPool) {
        if (getContext() != null) {
            // The filled icon marks that a filter is active.
            menu.getItem(1).setIcon(ContextCompat.getDrawable(getContext(), R.drawable.ic_filter_full));

            this.dateFrom = dateFrom;
            this.dateTo = dateTo;
            this.isWorkPool = isWorkPool;
            // Restarts the page count so scrolling after this page-1 filter asks for page 2.
            endlessScrollListener.resetState();

            String dateTOFinal;
            // Unlike filterWorkOrders, today is used only for this request; the field keeps the
            // empty value until filterWorkOrders stores today.
            if (Utils.isEmpty(dateTo)) {
                dateTOFinal = todayDate;
            } else {
                dateTOFinal = dateTo;
            }

            presenter.filterWorkOrders(searchView.getSearchQuery(), 1, dateTOFinal, dateFrom, SORT, false, isWorkPool);
            animateSlider(false);
        }

    }

    @OnClick(R.id.fragmentWorkOrdersFab)
    void onFabClick() {
        // On return, onResume reloads the list once the colors are known.
        startActivity(new Intent(getActivity(), AddWorkOrderActivity.class));
    }


    @Override
    public void onSearchInputChanged(String query) {
        // Each new query starts again at page 1 with the stored dates, sort and work-pool flag.
        endlessScrollListener.resetState();
        presenter.filterWorkOrders(query, 1, dateTo, dateFrom, SORT, false, isWorkPool);
        hideKeypad();
    }

    @Override
    public void onSearchCleared() {
        endlessScrollListener.resetState();
        searchView.resetSearchViewQuery();

        // The rows are emptied and the adapter dropped so the filtered result creates a new
        // adapter; the old one stays attached until createAdapter replaces it.
        if (adapter != null && adapter.getWorkOrders() != null) {
            adapter.getWorkOrders().clear();
            adapter.notifyDataSetChanged();
            adapter = null;
        }

        filterWorkOrders(1, false);
    }


    @Override
    public void onSortClicked(boolean isUpOrDown) {
        endlessScrollListener.resetState();
        // True selects ascending, false descending; callFromSort is passed as true so the
        // presenter knows the request came from sorting.
        if (isUpOrDown) {
            SORT = "asc";
        } else {
            SORT = "desc";
        }
        filterWorkOrders(1, true);
    }
}
