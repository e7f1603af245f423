/*
 * Shows a paged list of estimates that the user can search, sort and filter by technician, dates,
 * status, customer and service location, optionally scoped to a customer and service location
 * passed in as arguments. The presenter fetches data and answers through the View callbacks, which
 * either build a new adapter or append a page to the current one. The customer and service
 * location ids, the static SORT value and the isSearchOrFilter flag are shared state: every
 * search, sort, filter or reset first resets the endless scroll listener and then requests a first
 * page, and later pages reuse that same state. onViewCreated must run before refresh, because it
 * creates the scroll listener that refresh resets.
 */
package com.melvizo.fieldworkhq.estimates.list;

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

import com.melvizo.domain.customers.details.CustomerDetails;
import com.melvizo.domain.estimates.Estimate;
import com.melvizo.domain.service_location.ServiceLocation;
import com.melvizo.domain.service_technicians.ServiceTechnician;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.BaseFragment;
import com.melvizo.fieldworkhq.core.FilterListener;
import com.melvizo.fieldworkhq.customers.list.CustomersActivity;
import com.melvizo.fieldworkhq.customers.servicelocations.ServiceLocationsActivity;
import com.melvizo.fieldworkhq.estimates.add.AddEstimateActivity;
import com.melvizo.fieldworkhq.estimates.details.EstimatesDetailsActivity;
import com.melvizo.fieldworkhq.estimates.filter.EstimatesFilterView;
import com.melvizo.fieldworkhq.utils.EmptyView;
import com.melvizo.fieldworkhq.utils.EndlessRecyclerViewScrollListener;
import com.melvizo.fieldworkhq.utils.SearchView;
import com.melvizo.fieldworkhq.utils.ViewUtil;
import com.melvizo.presentation.estimates.list.EstimatesPresenter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import java.util.List;

import javax.inject.Inject;

public class EstimatesFragment extends BaseFragment implements EstimatesPresenter.View,
        SearchView.SearchViewListener, EstimatesAdapter.EstimatesListener, FilterListener,
        FilterListener.EstimateResultListener, EmptyView.EmptyListener {

    @Inject
    EstimatesPresenter presenter;

    @BindView(R.id.fragmentEstimatesSrl)
    SwipeRefreshLayout srlEstimates;
    @BindView(R.id.fragmentEstimatesRvEstimates)
    RecyclerView rvEstimates;
    @BindView(R.id.fragmentEstimatesSvEstimates)
    SearchView svEstimates;
    @BindView(R.id.fragmentEstimatesFilterView)
    EstimatesFilterView filterView;
    @BindView(R.id.fragmentEstimatesEmptyView)
    EmptyView emptyView;
    @BindView(R.id.fragmentEstimatesFab)
    FloatingActionButton fab;

    /**
     * Filled by onServiceLocationLoaded and passed to AddEstimateActivity only once it is
     * non-null.
     */
    private Integer taxRateId;

    private LinearLayoutManager linearLayoutManager;
    /**
     * Set by whichever display callback ran last; refresh and onLoadMore use it to choose between
     * filterEstimates and loadEstimates.
     */
    private boolean isSearchOrFilter = false;
    /**
     * Kept so resetFilters and onFilterEstimateResult can swap the icon of the item at index 1; it
     * stays null until onCreateOptionsMenu has run.
     */
    private Menu menu;
    /**
     * Null means the next page of results builds a new adapter; non-null means the results are
     * appended to its list.
     */
    private EstimatesAdapter adapter;
    private EndlessRecyclerViewScrollListener endlessScrollListener;
    /**
     * Static, so every instance of this fragment shares the same value; it holds "asc" or "desc",
     * is sent with each filterEstimates call, and resetFilters sets it back to "desc".
     */
    public static String SORT = "desc";
    /**
     * A null customer or service location id means the list is not scoped by that field.
     */
    private Integer customerId;
    private Integer serviceLocationId;
    private MenuItem menuItemRefresh;

    // When shown inside customer details, resetting the filters restores the initial customer
    // and service location instead of clearing them
    private boolean isCustomerDetailsList = false;
    /**
     * Captured in onViewCreated from the arguments; resetFilters restores them when
     * isCustomerDetailsList is true.
     */
    private Integer defaultCustomerId;
    private Integer defaultServiceLocationId;



    /**
     * Only non-null ids go into the bundle, so the containsKey checks in onViewCreated leave the
     * matching fields null; the is_customer_details_list flag is always stored.
     */
    public static EstimatesFragment newInstance(Integer customerId, Integer serviceLocationId,
                                                boolean isCustomerDetailsList) {

        Bundle bundle = new Bundle();

        if (customerId != null) {
            bundle.putInt("customer_id", customerId);
        }

        if (serviceLocationId != null) {
            bundle.putInt("service_location_id", serviceLocationId);
        }

        bundle.putBoolean("is_customer_details_list", isCustomerDetailsList);

        EstimatesFragment estimatesFragment = new EstimatesFragment();
        estimatesFragment.setArguments(bundle);

        return estimatesFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_estimates;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this, onCreateOptionsMenu is never called, and menu and menuItemRefresh stay
        // null.
        setHasOptionsMenu(true);
        injector().inject(this);

        // The view has to be attached before onViewCreated makes its first presenter calls.
        presenter.setView(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        svEstimates.displaySort(true); // Show the sort option

        filterView.setFilterListener(this, this);
        emptyView.setListener(this);

        // If there's a serialized customer id
        if ((getArguments() != null) && (getArguments().containsKey("customer_id"))) {
            customerId = getArguments().getInt("customer_id");
        }

        // If there's a serialized service location id
        if ((getArguments() != null) && (getArguments().containsKey("service_location_id"))) {
            serviceLocationId = getArguments().getInt("service_location_id");
        }

        // newInstance always stores this key, so for fragments built through it the defaults are
        // taken here. This must come after the two ids are read, or the defaults would be null.
        if ((getArguments() != null) && (getArguments().containsKey("is_customer_details_list"))) {
            isCustomerDetailsList = getArguments().getBoolean("is_customer_details_list");
            defaultCustomerId = customerId;
            defaultServiceLocationId = serviceLocationId;
        }

        // Does the user have permission to view customers (not read only?)
        presenter.getUserMobileCustomerAccessPermission();

        presenter.getServiceTechnicians();

        // Must come before onResume, because refresh calls resetState on the listener created
        // here.
        setUpEndlessScrollListener();

        svEstimates.setListener(this);

        srlEstimates.setOnRefreshListener(this::refresh);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the fragment returns to the foreground, for example after the details
        // or add screens close.
        refresh();
    }

    /**
     * Dropping the adapter makes the next display callback build a new adapter and attach it,
     * replacing the old rows instead of appending to them.
     */
    private void refresh() {
        adapter = null;
        endlessScrollListener.resetState();

        if (isSearchOrFilter) {

            // Paging is reset above, so the filtered path starts from the listener's first page.
            // The unfiltered path below always restarts at page 1.
            presenter.filterEstimates(getSearchQuery(),
                    filterView.getTechnicianFilter(),
                    filterView.getDateTo(),
                    filterView.getDateFrom(),
                    filterView.getStatusFilter(),
                    customerId,
                    serviceLocationId,
                    endlessScrollListener.getCurrentPage(),
                    SORT,
                    false);

        } else {
            presenter.loadEstimates(1, customerId, serviceLocationId);
        }
    }

    private void setUpEndlessScrollListener() {
        // Kept in a field because createAdapter attaches it to the RecyclerView each time a new
        // adapter is built.
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager
                .VERTICAL, false);

        endlessScrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {

                // The filtered path reads the listener's current page, while the unfiltered path
                // uses the page argument passed to onLoadMore; both reuse the current search,
                // filter and scope.
                if (isSearchOrFilter) {
                    presenter.filterEstimates(getSearchQuery(),
                            filterView.getTechnicianFilter(),
                            filterView.getDateTo(),
                            filterView.getDateFrom(),
                            filterView.getStatusFilter(),
                            customerId,
                            serviceLocationId,
                            endlessScrollListener.getCurrentPage(),
                            SORT, false);
                } else {
                    presenter.loadEstimates(page, customerId, serviceLocationId);
                }
            }
        };

        rvEstimates.addOnScrollListener(endlessScrollListener);
    }

    @Override
    public void displayEstimates(List<Estimate> estimates) {
        // Cleared so that further pages from onLoadMore go through loadEstimates.
        isSearchOrFilter = false;

        // The empty view is shown only when this page is empty and nothing is displayed yet; an
        // empty later page arriving under 20 visible rows leaves it off.
        emptyView.setEnabled(estimates.isEmpty()
                && (adapter == null || adapter.getEstimates().isEmpty()));

        if (adapter == null) {
            createAdapter(estimates);
        } else {
            addDataToCurrentAdapter(estimates);
        }
    }


    @Override
    public void displayFilteredEstimates(List<Estimate> data) {
        // Set so that further pages from onLoadMore go through filterEstimates with the same
        // criteria.
        isSearchOrFilter = true;

        emptyView.setEnabled(data.isEmpty()
                && (adapter == null || adapter.getEstimates().isEmpty()));

        if (adapter == null) {
            createAdapter(data);
        } else {
            addDataToCurrentAdapter(data);
        }
    }

    private void createAdapter(List<Estimate> data) {
        adapter = new EstimatesAdapter(getContext(), data, this);
        rvEstimates.setLayoutManager(linearLayoutManager);
        rvEstimates.setAdapter(adapter);
    }

    private void addDataToCurrentAdapter(List<Estimate> data) {
        // The new rows are added in place to the adapter's own list, and notifyDataSetChanged
        // redraws every row.
        adapter.getEstimates().addAll(data);
        adapter.notifyDataSetChanged();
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

        // Both handled items still fall through to the super call.
        switch (item.getItemId()) {

            case R.id.toggle_filter_view:
                toggleFilters();
                break;

            case R.id.refresh:
                refresh();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (filterView != null) {
            filterView.clearAnimation();
        }

        // Disposes the presenter when the fragment is destroyed.
        presenter.dispose();

    }

    public boolean isFilterOpened() {
        // The panel counts as open only when it is not translated; animateSlider closes it by
        // moving it down by its own height.
        return filterView.getTranslationY() == 0;
    }

    public void toggleFilters() {
        if (isFilterOpened()) {
            animateSlider(false);
        } else {

            animateSlider(true);

        }
    }

    /**
     * Animates translationY over 300 ms: to the view's height to hide the panel, to 0 to show it.
     * If the view has not been laid out, its height is 0, so hiding leaves it at 0 and
     * isFilterOpened still reports it as open.
     */
    private void animateSlider(boolean show) {

        int transitionY;

        if (!show) {
            transitionY = filterView.getHeight();
            filterView.animate()
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .translationY(transitionY)
                    .setDuration(300)
                    .start();
        } else {
            transitionY = 0;
            filterView.animate()
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .translationY(transitionY)
                    .setDuration(300)
                    .start();
        }
    }

    @Override
    public void showRefreshing() {
        srlEstimates.setRefreshing(true);
        // The refresh menu item stays disabled while loading and is enabled again in
        // hideRefreshing.
        ViewUtil.setMenuItemEnabled(menuItemRefresh, false);
    }

    @Override
    public void hideRefreshing() {
        srlEstimates.setRefreshing(false);
        ViewUtil.setMenuItemEnabled(menuItemRefresh, true);
    }

    @Override
    public void onServiceTechnicianLoaded(List<ServiceTechnician> serviceTechnicians) {
        filterView.setServiceTechnicians(serviceTechnicians);
    }

    @Override
    public void onServiceLocationLoaded(ServiceLocation serviceLocation) {
        this.taxRateId = serviceLocation.getTaxRateId();
    }

    /**
     * Empties the rows, drops the adapter, resets paging and detaches the adapter from the
     * RecyclerView, so the next result starts a new list.
     */
    @Override
    public void clearAdapter() {
        if (adapter != null) {
            adapter.getEstimates().clear();
            adapter.notifyDataSetChanged();
        }
        adapter = null;
        endlessScrollListener.resetState();
        rvEstimates.setAdapter(null);
    }

    @Override
    public void displayEmptyView() {
        emptyView.setEnabled(true);
    }

    @Override
    public void hideAddEstimateIfUserIsReadOnly() {
        fab.hide();
    }

    @Override
    public void hideCustomerFilter() {
        filterView.hideCustomerFilter();
    }

    @Override
    public void onSearchInputChanged(String search) {
        // Paging is reset before the request, so the search asks for the listener's first page.
        endlessScrollListener.resetState();

        presenter.filterEstimates(search, filterView.getTechnicianFilter(), filterView.getDateTo(),
                filterView.getDateFrom(), filterView.getStatusFilter(), customerId, serviceLocationId,endlessScrollListener.getCurrentPage(), SORT, false);

        hideKeypad();
    }

    @Override
    public void onSearchCleared() {
        endlessScrollListener.resetState();
        svEstimates.resetSearchViewQuery();

        // Dropping the adapter makes the filtered results replace the old list instead of being
        // appended to it.
        if (adapter != null && adapter.getEstimates() != null) {
            adapter.getEstimates().clear();
            adapter.notifyDataSetChanged();
            adapter = null;
        }
        presenter.filterEstimates(getSearchQuery(),
                filterView.getTechnicianFilter(), filterView.getDateTo(),
                filterView.getDateFrom(), filterView.getStatusFilter(), customerId, serviceLocationId, endlessScrollListener.getCurrentPage(), SORT, false);

    }

    private String getSearchQuery() {
        return svEstimates.getSearchQuery();
    }

    @Override
    public void onSortClicked(boolean ascending) {
        // This is the only filterEstimates call here that passes true as the last argument; every
        // other call passes false.
        endlessScrollListener.resetState();
        if (ascending) {
            SORT = "asc";
        } else {
            SORT = "desc";
        }

        presenter.filterEstimates(getSearchQuery(), filterView.getTechnicianFilter(),
                filterView.getDateTo(), filterView.getDateFrom(), filterView.getStatusFilter(), customerId, serviceLocationId, endlessScrollListener.getCurrentPage(), SORT, true);


    }

    @Override
    public void onEstimateClick(Estimate estimate) {
        Intent intent = new Intent(getContext(), EstimatesDetailsActivity.class);
        // Only the estimate's id is passed; the details screen works from that id.
        intent.putExtra("estimate", estimate.getId());
        startActivity(intent);
    }

    @OnClick(R.id.fragmentEstimatesFab)
    void onAddEstimateClick() {
        Intent intent = new Intent(getContext(), AddEstimateActivity.class);
        // The tax rate is added only once a service location has loaded, while customer_id is
        // always put, even when it is null.
        if (taxRateId != null) {
            intent.putExtra("tax_rate_id", taxRateId);
        }
        intent.putExtra("customer_id", customerId);
        startActivity(intent);
    }

    @Override
    public void onFilterClosed() {
        animateSlider(false);
    }

    @Override
    public void onFilterReset() {
        // The list is cleared first, so that the page-1 load started by resetFilters builds a new
        // adapter.
        clearAdapter();
        animateSlider(false);
        resetFilters();
    }

    /**
     * Item index 1 of the options menu gets the outline filter icon back. This needs menu to be
     * set already, since it is only assigned in onCreateOptionsMenu. Inside customer details the
     * original customer and service location are restored; elsewhere both are cleared. It then
     * loads page 1 unfiltered, and displayEstimates turns isSearchOrFilter off again.
     */
    private void resetFilters() {
        if (getContext() != null ) {
            menu.getItem(1).setIcon(ContextCompat.getDrawable(getContext(), R.drawable.ic_filter));

        }
        SORT = "desc";

        if (isCustomerDetailsList) {
            customerId = defaultCustomerId;
            serviceLocationId = defaultServiceLocationId;
        } else {
            customerId = null;
            serviceLocationId = null;
        }

        endlessScrollListener.resetState();
        svEstimates.resetSearchViewQuery();
        svEstimates.resetSearchViewSortIcon();
        filterView.resetFilters();
        presenter.loadEstimates(1, customerId, serviceLocationId);
    }

    /**
     * The filter panel's chosen customer and service location replace the current scope. The
     * filled icon marks an active filter. The request uses the values passed in here, not values
     * read back from filterView.
     */
    @Override
    public void onFilterEstimateResult(String status, String dateTo, String dateFrom,
                                       String technician, Integer filteredIdOrNull,
                                       Integer filteredServiceLocationIdOrNull) {

        customerId = filteredIdOrNull;
        serviceLocationId = filteredServiceLocationIdOrNull;

        if (getContext() != null) {
            menu.getItem(1).setIcon(ContextCompat.getDrawable(getContext(), R.drawable.ic_filter_full));
        }

        endlessScrollListener.resetState();
        presenter.filterEstimates(getSearchQuery(), technician, dateTo, dateFrom, status, customerId, serviceLocationId, endlessScrollListener.getCurrentPage(), SORT, false);
        animateSlider(false);
    }

    @Override
    public void onCustomerClick() {
        Intent intent = new Intent(getActivity(), CustomersActivity.class);
        intent.putExtra("select_customer", true);
        // Request code 1 is matched in onActivityResult as a customer selection.
        startActivityForResult(intent, 1);
    }

    @Override
    public void onServiceLocationClick(Integer customerId) {
        Intent intent = new Intent(getActivity(), ServiceLocationsActivity.class);
        intent.putExtra("select_service_location", true);

        if (customerId != null) {
            intent.putExtra("customer_id", customerId);
        }

        // Request code 8 is matched in onActivityResult as a service location selection.
        startActivityForResult(intent, 8);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results are handled whenever data is present, whatever the resultCode is.
        if (data != null) {
            // Customer selected from filter
            if (1 == requestCode) {

                String customerJSON = data.getStringExtra("CUSTOMER");
                CustomerDetails customerDetails = new Gson().fromJson(customerJSON, CustomerDetails.class);

                // The scope changes at once to the chosen customer, and the service location is
                // cleared so that a location from the previous customer is not kept.
                customerId = customerDetails.getId();

                filterView.setSelectedCustomer(customerDetails);

                serviceLocationId = null;
                filterView.resetServiceLocation();

                // Service location selected from filter
            } else if (8 == requestCode) {

                String serviceLocationJSON = data.getStringExtra("Service Location");
                ServiceLocation serviceLocation = new Gson().fromJson(serviceLocationJSON, ServiceLocation.class);
                // Only the filter panel is updated here; serviceLocationId changes when the filter
                // is applied through onFilterEstimateResult.
                filterView.setSelectedServiceLocation(serviceLocation);
            }
        }
    }

    @Override
    public void onEmptyViewClick() {
        // Tapping the empty view resets search, sort and filters, then reloads page 1.
        customerId = null;
        serviceLocationId = null;
        resetFilters();
    }
}
