/*
 * Shows a paged, searchable and filterable customer list, and in select mode returns the chosen
 * customer's details to the calling activity. The presenter fetches pages and calls back
 * displayCustomers or displaySearchCustomers. When the adapter is null, the next result builds a
 * new adapter; later results are appended to it. isSearchOrFilterActive is set by whichever
 * callback ran last and decides whether refresh and the endless-scroll listener ask for plain
 * pages or repeat the search with the current query and filter values. Search input, filter reset
 * and the empty view each reset the scroll listener before requesting page 1.
 */
package com.melvizo.fieldworkhq.customers.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvizo.domain.customers.Customer;
import com.melvizo.domain.customers.details.CustomerDetails;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.BaseFragment;
import com.melvizo.fieldworkhq.core.FilterListener;
import com.melvizo.fieldworkhq.customers.add.AddCustomerActivity;
import com.melvizo.fieldworkhq.customers.details.CustomerDetailsActivity;
import com.melvizo.fieldworkhq.customers.filter.CustomersFilterView;
import com.melvizo.fieldworkhq.utils.EmptyView;
import com.melvizo.fieldworkhq.utils.EndlessRecyclerViewScrollListener;
import com.melvizo.fieldworkhq.utils.SearchView;
import com.melvizo.fieldworkhq.utils.ViewUtil;
import com.melvizo.presentation.customers.CustomersPresenter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import java.util.List;

import javax.inject.Inject;

/**
 * Every customer is displayed using this fragment, with filter and search options.
 */
public class CustomersFragment extends BaseFragment implements CustomersPresenter.View, CustomersAdapter.Communicator, FilterListener, FilterListener.CustomerResultListener, EmptyView.EmptyListener, SearchView.SearchViewListener {

    /**
     * Same string as the activity's extra key, but it only has to match newInstance, which writes
     * it into the arguments.
     */
    private static final String SELECT_CUSTOMER = "select_customer";

    @Inject CustomersPresenter presenter;

    @BindView(R.id.fragmentCustomersRvCustomers) RecyclerView rvCustomers;
    @BindView(R.id.fragmentCustomersSrl) SwipeRefreshLayout srlCustomers;
    @BindView(R.id.fragmentCustomersSv)  SearchView searchView;
    @BindView(R.id.fragmentCustomersFab) FloatingActionButton fab;
    @BindView(R.id.fragmentCustomersFilterView) CustomersFilterView customersFilterView;
    @BindView(R.id.fragmentCustomersEmptyView) EmptyView emptyView;

    /**
     * Null means the next delivered list becomes a fresh adapter; non-null means the list is a
     * further page to append.
     */
    private CustomersAdapter adapter;
    private EndlessRecyclerViewScrollListener endlessScrollListener;
    private LinearLayoutManager linearLayoutManager;
    private boolean isSelectCustomer = false;
    private boolean isSearchOrFilterActive = false; //true while the shown list comes from a search or filter
    /**
     * Kept from onCreateOptionsMenu so the filter callbacks can swap the icon of the item at index
     * 1. onFilterReset uses it without a null check, so the menu must exist before that callback
     * runs.
     */
    private Menu menu;
    private MenuItem menuItemRefresh;

    /**
     * The flag travels in the fragment arguments, so it survives the system recreating the
     * fragment and is read back in onCreate.
     */
    public static CustomersFragment newInstance(boolean select_customer) {
        Bundle args = new Bundle();
        args.putBoolean(SELECT_CUSTOMER, select_customer);

        CustomersFragment fragment = new CustomersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_customers;
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Injection must come before setView, because presenter stays null until the injector
        // fills it.
        injector().inject(this);
        presenter.setView(this);
        if(getArguments() != null && getArguments().containsKey(SELECT_CUSTOMER)) {
            isSelectCustomer = getArguments().getBoolean(SELECT_CUSTOMER);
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
        switch (item.getItemId()) {
            case R.id.refresh:
                // Paging is reset before the reload so the listener counts pages again from the
                // start; endlessScrollListener exists only after onViewCreated.
                endlessScrollListener.resetState();
                refresh();
                break;
            case R.id.toggle_filter_view:
                toggleFilters();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // The null check covers the bound view field having already been cleared by the time
        // onDestroy runs.
        if(customersFilterView != null) {
            customersFilterView.clearAnimation();
        }
        presenter.dispose();
    }

    /**
     * Open means translated back to 0. animateSlider(false) moves the view down by its own height
     * and hideFilterView moves it by the display height, so any nonzero offset counts as closed.
     */
    public boolean isFilterOpened() {
        return customersFilterView.getTranslationY() == 0;
    }

    public void toggleFilters() {
        if(isFilterOpened()) {
            animateSlider(false);
        } else {
            animateSlider(true);
        }
    }

    private void animateSlider(boolean visible) {
        // For example, a 400 px tall filter view slides to translationY 400 when hiding and to 0
        // when showing, over 300 ms.
        int y = !visible ? customersFilterView.getHeight() : 0;
        customersFilterView.setFragmentManager(getFragmentManager());
        customersFilterView.animate()
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .translationY(y)
                .setDuration(300)
                .start();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        customersFilterView.setFilterListener(this, this);
        emptyView.setListener(this);
        searchView.setListener(this);
        // Page numbers start at 1 everywhere in this class; the tags feed the filter view through
        // onTagsLoaded.
        presenter.loadCustomers(1);
        presenter.getCustomerTags();


        setUpEndlessScrollListener();
        srlCustomers.setOnRefreshListener(() -> {
            refresh();
        });
    }

    /**
     * Nulling the adapter makes the next result build a new adapter that replaces the shown list
     * instead of appending to it. The request repeats the search when the last list came from a
     * search or filter.
     */
    private void refresh() {
        adapter = null;
        if(isSearchOrFilterActive) {
            presenter.searchCustomer(searchView.getSearchQuery(), customersFilterView.getStatusFilter(), customersFilterView.getPostalCode(), customersFilterView.getDateAdded(), customersFilterView.getTags(), 1);
        } else {
            presenter.loadCustomers(1);
        }
    }

    @OnClick(R.id.fragmentCustomersFab)
    void onAddCustomerClick() {
        startActivity(new Intent(getContext(), AddCustomerActivity.class));
    }

    @Override
    public void displayCustomers(List<Customer> customers) {
        // isAdded skips results that arrive while the fragment is not attached to an activity;
        // clearing the flag makes later pages and refreshes load the plain list.
        if(isAdded()) {
            isSearchOrFilterActive = false;
            // The enabled state follows only this batch, so an empty page turns the empty view on.
            emptyView.setEnabled(customers.isEmpty());
            if (adapter == null) {
                createAdapter(customers);
            } else {
                addDataToCurrentAdapter(customers);
            }
        }
    }

    @Override
    public void displaySearchCustomers(List<Customer> customers) {
        if(!isAdded()) {
            return;
        }
        // Marks the list as search-based so onLoadMore and refresh repeat the search for later
        // pages.
        isSearchOrFilterActive = true;
        emptyView.setEnabled(customers.isEmpty());
        if (adapter == null) {
            createAdapter(customers);
        } else {
            addDataToCurrentAdapter(customers);
        }
    }

    @Override
    public void displayEmptyView() {
        emptyView.setEnabled(true);
    }

    @Override
    public void hideAddCustomersIfUserIsReadOnly() {
        fab.hide();
    }

    @Override
    public void onTagsLoaded(List<String> strings) {
        customersFilterView.setTags(strings);
    }

    @Override public void showRefreshing() {
        if (srlCustomers != null) srlCustomers.setRefreshing(true);
        ViewUtil.setMenuItemEnabled(menuItemRefresh, false);
    }

    @Override public void hideRefreshing() {
        if (srlCustomers != null) srlCustomers.setRefreshing(false);
        ViewUtil.setMenuItemEnabled(menuItemRefresh, true);
    }

    /**
     * In select mode the tap fetches full details, and the answer arrives in
     * displayCustomerDetails. Otherwise the details screen opens with the id under the
     * "customer_id" extra.
     */
    @Override
    public void onCustomerClick(Customer customer) {
        if(isSelectCustomer) {
            presenter.getCustomerDetails(customer.getId());
        } else {
            Intent intent = new Intent(getActivity(), CustomerDetailsActivity.class);
            intent.putExtra("customer_id", customer.getId());
            startActivity(intent);
        }
    }

    /**
     * The details go out as Gson JSON under the "CUSTOMER" extra with RESULT_OK, and the host
     * finishes, so the caller must decode that JSON as CustomerDetails.
     */
    @Override public void displayCustomerDetails(CustomerDetails customerDetails) {
        if(getActivity() != null) {
            Intent resultData = new Intent();
            Gson gson = new Gson();
            resultData.putExtra("CUSTOMER", gson.toJson(customerDetails, CustomerDetails.class));

            getActivity().setResult(Activity.RESULT_OK, resultData);
            getActivity().finish();
        }
    }

    private void setUpEndlessScrollListener() {
        // createAdapter attaches this same layout manager instance to the RecyclerView, so the
        // scroll listener observes the layout actually in use.
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        endlessScrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if(isSearchOrFilterActive) {
                    presenter.searchCustomer(searchView.getSearchQuery(), customersFilterView.getStatusFilter(), customersFilterView.getPostalCode(), customersFilterView.getDateAdded(), customersFilterView.getTags(), page);
                } else {
                    presenter.loadCustomers(page);
                }
            }
        };
        rvCustomers.addOnScrollListener(endlessScrollListener);
    }

    /**
     * Empties the list in place and notifies, then drops the adapter, resets paging and detaches
     * the adapter from the RecyclerView, so the next result builds a new adapter.
     */
    @Override
    public void clearAdapter() {
        if(adapter != null && adapter.getCustomers() != null) {
            adapter.getCustomers().clear();
            adapter.notifyDataSetChanged();
        }
        adapter = null;
        endlessScrollListener.resetState();
        rvCustomers.setAdapter(null);
    }

    /**
     * The new adapter keeps the passed list, so later appends in addDataToCurrentAdapter change
     * that same list.
     */
    private void createAdapter(List<Customer> customers) {
        adapter = new CustomersAdapter(customers, this);
        rvCustomers.setLayoutManager(linearLayoutManager);
        rvCustomers.setAdapter(adapter);
    }

    private void addDataToCurrentAdapter(List<Customer> customers) {
        // notifyDataSetChanged redraws all rows, not just the appended range.
        adapter.getCustomers().addAll(customers);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFilterClosed() {
        hideFilterView();
    }

    /**
     * Puts back the plain filter icon at menu index 1 and clears the query and sort icon. It then
     * empties the list, reloads page 1 of the unfiltered list and slides the filter view away.
     */
    @Override
    public void onFilterReset() {
        menu.getItem(1).setIcon(ContextCompat.getDrawable(getContext(), R.drawable.ic_filter));
        endlessScrollListener.resetState();
        searchView.resetSearchViewSortIcon();
        searchView.resetSearchViewQuery();
        clearAdapter();
        presenter.loadCustomers(1);
        hideFilterView();
    }

    /**
     * Moves the view down by the full display height. For example, a 1920 px tall display gives
     * translationY 1920, which is past the bottom of the screen.
     */
    private void hideFilterView() {
        DisplayMetrics metrics = new DisplayMetrics();
        if(getActivity() != null && getActivity().getWindowManager() != null) {
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        }
        int height = metrics.heightPixels;
        customersFilterView.animate()
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .translationY(height)
                .setDuration(300)
                .start();
    }

    /**
     * Shows the full filter icon at menu index 1, then sends the search with the current query and
     * the page the scroll listener reports after its reset.
     */
    @Override
    public void onFilterCustomerResult(String statusFilter, String postalCode, String dateAdded, String tags) {
        if(getContext() != null) {
            menu.getItem(1).setIcon(ContextCompat.getDrawable(getContext(), R.drawable.ic_filter_full));
        }
        endlessScrollListener.resetState();
        presenter.searchCustomer(searchView.getSearchQuery(), statusFilter, postalCode, customersFilterView.getDateAdded(), customersFilterView.getTags(), endlessScrollListener.getCurrentPage());
        hideFilterView();
    }

    /**
     * Clears the query, the sort icon and the filter state, then reloads page 1 of the plain list.
     */
    @Override
    public void onEmptyViewClick() {
        endlessScrollListener.resetState();
        searchView.resetSearchViewQuery();
        searchView.resetSearchViewSortIcon();
        customersFilterView.onResetClicked();
        presenter.loadCustomers(1);
    }

    /**
     * A new query restarts at page 1 with the current filter values and hides the keyboard.
     */
    @Override
    public void onSearchInputChanged(String query) {
        endlessScrollListener.resetState();
        presenter.searchCustomer(query, customersFilterView.getStatusFilter(), customersFilterView.getPostalCode(), customersFilterView.getDateAdded(), customersFilterView.getTags(), 1);
        hideKeypad();
    }

    /**
     * Clears the list and nulls the adapter so the next result replaces it instead of appending.
     * It then reruns the search at page 1 with the current filters and whatever query the search
     * view reports after its reset.
     */
    @Override
    public void onSearchCleared() {
        endlessScrollListener.resetState();
        searchView.resetSearchViewQuery();
        if(adapter != null && adapter.getCustomers() != null) {
            adapter.getCustomers().clear();
            adapter.notifyDataSetChanged();
        }
        adapter = null;
        presenter.searchCustomer(searchView.getSearchQuery(), customersFilterView.getStatusFilter(), customersFilterView.getPostalCode(), customersFilterView.getDateAdded(), customersFilterView.getTags(), 1);
    }

    @Override
    public void onSortClicked(boolean ascending) {
    }
}
