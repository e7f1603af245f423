/*
 * Shows a paged, searchable, filterable list of tasks, optionally limited to one customer and/or
 * service location passed in the fragment arguments. Every load goes through the presenter, which
 * calls back into displayTasks or displayFilteredTasks. Those callbacks either build a new adapter
 * or append a page to the existing one, so setting adapter to null beforehand is what turns the
 * next result into a fresh list. The isSearchOrFilter flag, set by whichever display callback ran
 * last, decides whether refreshes and further pages use loadTasks or filterTasks. Search, sort,
 * the slide-in filter panel and the related-record pickers all feed the same filterTasks
 * arguments.
 */
package com.melvizo.fieldworkhq.tasks.list;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvizo.data.utils.Utils;
import com.melvizo.domain.customers.details.CustomerDetails;
import com.melvizo.domain.invoices.Invoice;
import com.melvizo.domain.payments.Payment;
import com.melvizo.domain.service_location.ServiceLocation;
import com.melvizo.domain.service_technicians.ServiceTechnician;
import com.melvizo.domain.tasks.Task;
import com.melvizo.domain.tasks.TaskType;
import com.melvizo.domain.workorders.WorkOrder;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.BaseFragment;
import com.melvizo.fieldworkhq.core.FilterListener;
import com.melvizo.fieldworkhq.customers.list.CustomersActivity;
import com.melvizo.fieldworkhq.customers.servicelocations.ServiceLocationsActivity;
import com.melvizo.fieldworkhq.invoices.InvoicesActivity;
import com.melvizo.fieldworkhq.payments.PaymentsActivity;
import com.melvizo.fieldworkhq.tasks.add.AddTaskActivity;
import com.melvizo.fieldworkhq.tasks.details.TaskDetailsActivity;
import com.melvizo.fieldworkhq.tasks.filter.TasksFilterView;
import com.melvizo.fieldworkhq.utils.EmptyView;
import com.melvizo.fieldworkhq.utils.EndlessRecyclerViewScrollListener;
import com.melvizo.fieldworkhq.utils.SearchView;
import com.melvizo.fieldworkhq.utils.ViewUtil;
import com.melvizo.fieldworkhq.workorders.list.WorkOrdersActivity;
import com.melvizo.presentation.tasks.list.TasksPresenter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the presenter's view and as the listener for the search bar, the adapter rows, the
 * filter panel and the empty view.
 */
public class TasksFragment extends BaseFragment implements TasksPresenter.View, SearchView.SearchViewListener, TasksAdapter.TaskListener,
        FilterListener, FilterListener.TaskResultListener, EmptyView.EmptyListener {

    /**
     * Set by the members injector in onCreate, so it is null before that call.
     */
    @Inject
    TasksPresenter presenter;

    /**
     * Null means the list is not limited to one customer; it stays null when the argument key is
     * absent.
     */
    private Integer customerId;

    /**
     * Null means the list is not limited to one service location; it is passed unchanged to every
     * load and filter call.
     */
    private Integer serviceLocationId;

    @BindView(R.id.fragmentTasksSrl)
    SwipeRefreshLayout srlTasks;

    @BindView(R.id.fragmentTasksRvTasks)
    RecyclerView rvTasks;

    @BindView(R.id.fragmentTaskSvTasks)
    SearchView svSearch;

    @BindView(R.id.fragmentTasksFilterView)
    TasksFilterView filterView;

    @BindView(R.id.fragmentTasksFab)
    FloatingActionButton fab;

    /**
     * Created in setUpEndlessScrollListener; resetState() is called before every first-page
     * request so paging starts over.
     */
    private EndlessRecyclerViewScrollListener endlessScrollListener;
    /**
     * Shared by the scroll listener and the RecyclerView so both measure the same list.
     */
    private LinearLayoutManager linearLayoutManager;
    private MenuItem menuItemRefresh;
    /**
     * Kept from onCreateOptionsMenu so the filter icon can be swapped later; it is null until the
     * menu is created.
     */
    private Menu menu;

    private TasksAdapter adapter;
    /**
     * True after a filtered result was shown; refresh and onLoadMore read it to repeat the same
     * kind of request.
     */
    private boolean isSearchOrFilter = false;
    /**
     * Sort order sent with every filter request, "asc" or "desc"; it is reset to "desc" whenever
     * filters are reset.
     */
    private String SORT = "desc";

    @BindView(R.id.fragmentTasksEmptyView)
    EmptyView emptyView;

    /**
     * Puts an id into the bundle only when it is non-null, so onCreate can tell an absent id from
     * 0 with containsKey.
     */
    public static TasksFragment newInstance(Integer customerId, Integer serviceLocationId) {
        Bundle bundle = new Bundle();
        if (customerId != null) {
            bundle.putInt("customer_id", customerId);
        }
        if (serviceLocationId != null) {
            bundle.putInt("service_location_id", serviceLocationId);
        }
        TasksFragment tasksFragment = new TasksFragment();
        tasksFragment.setArguments(bundle);
        return tasksFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tasks;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Injection must come before setView, because presenter is null until inject() fills it.
        injector().inject(this);
        presenter.setView(this);
        if (getArguments() != null) {
            if (getArguments().containsKey("customer_id"))
                customerId = getArguments().getInt("customer_id");
            if (getArguments().containsKey("service_location_id"))
                serviceLocationId = getArguments().getInt("service_location_id");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        svSearch.displaySort(true);
        presenter.getTaskTypes();
        presenter.getServiceTechnicians();
        filterView.setListener(this, this);
        emptyView.setListener(this);
        // Must run before addOnScrollListener and refresh(), which both use endlessScrollListener.
        setUpEndlessScrollListener();
        svSearch.setListener(this);
        rvTasks.addOnScrollListener(endlessScrollListener);
        srlTasks.setOnRefreshListener(() -> refresh());
        refresh();
    }

    /**
     * Dropping the adapter makes the next result replace the list instead of being appended to it.
     */
    private void refresh() {
        adapter = null;
        endlessScrollListener.resetState();
        // Repeats the last kind of query. A filtered list is reloaded with the current filters,
        // search text and sort. An unfiltered list is reloaded from page 1.
        if (isSearchOrFilter)
            presenter.filterTasks(getSearchQuery(), filterView.getStatusFilter(),
                    filterView.getTaskTypeFilter(), filterView.getAssignedToFilter(),
                    filterView.getDueDate(), filterView.getCalendar(), customerId,
                    endlessScrollListener.getCurrentPage(), serviceLocationId,
                    filterView.getRelatedTo(), filterView.getRelatableId(), SORT, false);
        else
            presenter.loadTasks(1, customerId, serviceLocationId);
    }

    private void setUpEndlessScrollListener() {
        linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        // Called as the user scrolls near the end. It requests the next page with the same query
        // that produced the list, so pages of filtered and unfiltered results are never mixed.
        endlessScrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (isSearchOrFilter)
                    presenter.filterTasks(getSearchQuery(), filterView.getStatusFilter(),
                            filterView.getTaskTypeFilter(), filterView.getAssignedToFilter(),
                            filterView.getDueDate(), filterView.getCalendar(),
                            customerId, page, serviceLocationId, filterView.getRelatedTo(),
                            filterView.getRelatableId(), SORT, false);
                else
                    presenter.loadTasks(page, customerId, serviceLocationId);
            }
        };
    }

    @Override
    public void displayTasks(List<Task> tasks) {
        // Marks the list as unfiltered, so later pages and refreshes call loadTasks.
        isSearchOrFilter = false;
        // The empty view shows only when nothing is listed at all. For example, an empty page 3
        // after 40 shown tasks leaves it hidden.
        emptyView.setEnabled(tasks.isEmpty() && (adapter == null || adapter.getTasks().isEmpty()));
        if (adapter == null)
            createAdapter(tasks);
        else
            addDataToCurrentAdapter(tasks);
    }

    @Override
    public void displayFilteredTasks(List<Task> tasks) {
        // Marks the list as filtered, so later pages and refreshes repeat filterTasks with the
        // current filter values.
        isSearchOrFilter = true;
        emptyView.setEnabled(tasks.isEmpty() && (adapter == null || adapter.getTasks().isEmpty()));
        if (adapter == null)
            createAdapter(tasks);
        else
            addDataToCurrentAdapter(tasks);
    }

    /**
     * The layout manager is attached here rather than in onViewCreated, so it is set whenever a
     * new adapter is created.
     */
    private void createAdapter(List<Task> tasks) {
        adapter = new TasksAdapter(getContext(), tasks, this);
        rvTasks.setLayoutManager(linearLayoutManager);
        rvTasks.setAdapter(adapter);
    }

    private void addDataToCurrentAdapter(List<Task> tasks) {
        // Appends to the adapter's own list, so the adapter must return its live list, not a copy.
        adapter.getTasks().addAll(tasks);
        adapter.notifyDataSetChanged();
    }

    /**
     * Removes the adapter from the RecyclerView and resets paging, so the next result builds a new
     * list from page 1. Does nothing if no list is shown.
     */
    @Override
    public void clearAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            adapter = null;
            endlessScrollListener.resetState();
            rvTasks.setAdapter(null);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        this.menu = menu;
        inflater.inflate(R.menu.menu_filter, menu);
        menuItemRefresh = menu.findItem(R.id.refresh);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Other item ids fall through to the superclass unchanged.
        switch (item.getItemId()) {
            case R.id.refresh:
                refresh();
                break;
            case R.id.toggle_filter_view:
                toggleFilters();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (filterView != null) filterView.clearAnimation();
        presenter.dispose();
    }

    /**
     * The panel counts as open only when it sits at translation 0; any other offset, including
     * mid-animation, counts as closed.
     */
    public boolean isFilterOpened() {
        return filterView.getTranslationY() == 0;
    }

    public void toggleFilters() {
        if (isFilterOpened()) animateSlider(false);
        else
            animateSlider(true);
    }

    // The filter panel is hidden by sliding it down by its own height
    private void animateSlider(boolean isOpen) {
        // Open moves the panel to 0. Closed moves it down by its height, for example 0 → 480 px
        // for a 480 px tall panel.
        int toYPosition = isOpen ? 0 : filterView.getHeight();
        // The filter view receives the current fragment manager each time it is shown or hidden.
        filterView.setFragmentManager(getFragmentManager());
        filterView.animate().setInterpolator(new AccelerateDecelerateInterpolator())
                .translationY(toYPosition).setDuration(300).start();
    }

    @Override
    public void showRefreshing() {
        srlTasks.setEnabled(true);
        srlTasks.setRefreshing(true);
        // The refresh menu item is disabled while a load runs, and re-enabled in hideRefreshing.
        ViewUtil.setMenuItemEnabled(menuItemRefresh, false);
    }

    @Override
    public void hideRefreshing() {
        // Both the pull gesture and the spinner are switched off after each load finishes.
        srlTasks.setEnabled(false);
        srlTasks.setRefreshing(false);
        ViewUtil.setMenuItemEnabled(menuItemRefresh, true);
    }

    @Override
    public void onTaskTypesLoaded(List<TaskType> taskTypes) {
        filterView.setTaskTypes(taskTypes);
    }

    @Override
    public void onServiceTechniciansLoaded(List<ServiceTechnician> serviceTechnicians) {
        filterView.setServiceTechnicians(serviceTechnicians);
    }

    @Override
    public void onSearchInputChanged(String query) {
        // A new search starts again from the first page.
        endlessScrollListener.resetState();
        // The text is read from the search view, not from the query argument. The current filter
        // panel values and sort are sent along with it.
        presenter.filterTasks(getSearchQuery(), filterView.getStatusFilter(),
                filterView.getTaskTypeFilter(), filterView.getAssignedToFilter(),
                filterView.getDueDate(), filterView.getCalendar(),
                customerId, endlessScrollListener.getCurrentPage(), serviceLocationId,
                filterView.getRelatedTo(), filterView.getRelatableId(), SORT, false);
        hideKeypad();
    }

    private String getSearchQuery() {
        return svSearch.getSearchQuery();
    }

    /**
     * Empties the shown list and drops the adapter before filtering. The result then starts a
     * fresh list with the panel filters still applied and an empty query.
     */
    @Override
    public void onSearchCleared() {
        endlessScrollListener.resetState();
        svSearch.resetSearchViewQuery();
        if (adapter != null && adapter.getTasks() != null) {
            adapter.getTasks().clear();
            adapter.notifyDataSetChanged();
            adapter = null;
        }
        presenter.filterTasks(getSearchQuery(), filterView.getStatusFilter(),
                filterView.getTaskTypeFilter(), filterView.getAssignedToFilter(),
                filterView.getDueDate(), filterView.getCalendar(), customerId,
                endlessScrollListener.getCurrentPage(), serviceLocationId,
                filterView.getRelatedTo(), filterView.getRelatableId(), SORT, false);
    }

    @Override
    public void onSortClicked(boolean ascending) {
        endlessScrollListener.resetState();
        if (ascending) {
            SORT = "asc";
            presenter.filterTasks(getSearchQuery(), filterView.getStatusFilter(),
                    filterView.getTaskTypeFilter(), filterView.getAssignedToFilter(),
                    filterView.getDueDate(), filterView.getCalendar(), customerId,
                    endlessScrollListener.getCurrentPage(), serviceLocationId, filterView.getRelatedTo(), filterView.getRelatableId(), SORT, true);
        } else {
            SORT = "desc";
            presenter.filterTasks(getSearchQuery(), filterView.getStatusFilter(),
                    filterView.getTaskTypeFilter(), filterView.getAssignedToFilter(),
                    filterView.getDueDate(), filterView.getCalendar(), customerId,
                    endlessScrollListener.getCurrentPage(), serviceLocationId, filterView.getRelatedTo(), filterView.getRelatableId(), SORT, true);
        }
    }

    @Override
    public void onTaskClick(Task task) {
        Intent intent = new Intent(getContext(), TaskDetailsActivity.class);
        intent.putExtra("task_id", task.getId());
        // The customer id is forwarded only when the list is limited to one customer.
        if (customerId != null)
            intent.putExtra("customer_id", customerId);
        startActivity(intent);
    }

    @OnClick(R.id.fragmentTasksFab)
    void onAddTaskClick() {
        Intent intent = new Intent(getContext(), AddTaskActivity.class);
        if (customerId != null) {
            intent.putExtra("customer_id", customerId);
        }
        startActivity(intent);
    }

    @Override
    public void onFilterClosed() {
        animateSlider(false);
    }

    @Override
    public void onFilterReset() {
        // getContext() is checked because the drawable lookup needs a context. The icon change
        // assumes the menu has been created with at least two items.
        if (getContext() != null)
            menu.getItem(1).setIcon(ContextCompat.getDrawable(getContext(), R.drawable.ic_filter));
        SORT = "desc";
        endlessScrollListener.resetState();
        clearAdapter();
        presenter.loadTasks(1, customerId, serviceLocationId);
        animateSlider(false);
        svSearch.resetSearchViewQuery();
        svSearch.resetSearchViewSortIcon();
    }

    @Override
    public void onFilterTaskResult(String status, String taskTypeFilter,
                                   String dueDate, String calendar, String assignedTo) {
        // The filled filter icon shows that filters are active.
        if (getContext() != null)
            menu.getItem(1).setIcon(ContextCompat.getDrawable(getContext(), R.drawable.ic_filter_full));
        endlessScrollListener.resetState();
        presenter.filterTasks(getSearchQuery(), status, taskTypeFilter,
                assignedTo, dueDate, calendar, customerId, endlessScrollListener.getCurrentPage(),
                serviceLocationId, filterView.getRelatedTo(),
                filterView.getRelatableId(), SORT, false);
        animateSlider(false);
    }

    @Override
    public void onRelatedIdClick(String relatedTo) {
        if ("Customer".equalsIgnoreCase(relatedTo)) {
            Intent intent = new Intent(getContext(), CustomersActivity.class);
            intent.putExtra("select_customer", true);
            startActivityForResult(intent, 1);
        } else if ("invoice".equalsIgnoreCase(relatedTo)) {
            Intent intent = new Intent(getContext(), InvoicesActivity.class);
            intent.putExtra("select_invoice", true);
            startActivityForResult(intent, 6);
        } else if ("Work Order".equalsIgnoreCase(relatedTo)) {
            Intent intent = new Intent(getContext(), WorkOrdersActivity.class);
            intent.putExtra("select_work_order", true);
            startActivityForResult(intent, 7);
        } else if ("Service Location".equalsIgnoreCase(relatedTo)) {
            // A service location can only be picked within a customer, so without customerId a
            // toast is shown instead.
            if (customerId == null) {
                Toast.makeText(getContext(), getString(R.string.service_locations_unknown_customer), Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent(getContext(), ServiceLocationsActivity.class);
                intent.putExtra("select_service_location", true);
                if (customerId != null) {
                    intent.putExtra("customer_id", customerId);
                }
                startActivityForResult(intent, 8);
            }
        } else if ("payment".equalsIgnoreCase(relatedTo)) {
            Intent intent = new Intent(getContext(), PaymentsActivity.class);
            intent.putExtra("select_payment", true);
            startActivityForResult(intent, 9);
        }
    }

    /**
     * Turns the picked record, sent back as JSON under a type-specific extra key, into a label for
     * the filter panel plus the numeric id used for filtering. An unmatched request code passes
     * null and 0. Nothing happens when data is null.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            String relatedId = null;
            int relatableId = 0;
            if (1 == requestCode) {
                CustomerDetails selectedCustomer = new Gson().fromJson(data.getStringExtra("CUSTOMER"),
                        CustomerDetails.class);
                // Customers are labelled by name, invoices by invoice number and work orders by
                // report number. Service locations and payments are labelled by their id.
                relatedId = getCustomerName(selectedCustomer);
                relatableId = selectedCustomer.getId();
            } else if (6 == requestCode) {
                Invoice invoice = new Gson().fromJson(data.getStringExtra("invoice"), Invoice.class);
                relatedId = String.valueOf(invoice.getInvoiceNumber());
                relatableId = invoice.getId();
            } else if (7 == requestCode) {
                WorkOrder workOrder = new Gson().fromJson(data.getStringExtra("Work Order"), WorkOrder.class);
                relatedId = String.valueOf(workOrder.getReportNumber());
                relatableId = workOrder.getId();
            } else if (8 == requestCode) {
                ServiceLocation serviceLocation = new Gson().fromJson(data.getStringExtra("Service Location"), ServiceLocation.class);
                relatedId = String.valueOf(serviceLocation.getId());
                relatableId = serviceLocation.getId();
            } else if (9 == requestCode) {
                Payment payment = new Gson().fromJson(data.getStringExtra("payment"), Payment.class);
                relatedId = String.valueOf(payment.getId());
                relatableId = payment.getId();
            }
            filterView.setRelatedId(relatedId, relatableId);
        }
    }

    /**
     * Uses the single name field when it is non-empty; otherwise it joins the first and last name.
     */
    private String getCustomerName(CustomerDetails selectedCustomer) {
        return !TextUtils.isEmpty(selectedCustomer.getName()) ? selectedCustomer.getName() :
                Utils.joinFirstAndLastName(selectedCustomer.getFirstName(), selectedCustomer.getLastName());
    }

    @Override
    public void onEmptyViewClick() {
        if (getContext() != null)
            menu.getItem(1).setIcon(ContextCompat.getDrawable(getContext(), R.drawable.ic_filter));
        SORT = "desc";
        endlessScrollListener.resetState();
        filterView.resetFilters();
        svSearch.resetSearchViewQuery();
        svSearch.resetSearchViewSortIcon();
        clearAdapter();
        presenter.loadTasks(1, customerId, serviceLocationId);
    }

    @Override
    public void displayEmptyView() {
        emptyView.setEnabled(true);
    }

    @Override
    public void hideAddTasksIfUserIsReadOnly() {
        fab.hide();
    }
}
