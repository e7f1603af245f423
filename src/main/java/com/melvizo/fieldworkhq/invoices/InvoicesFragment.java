/*
 * Shows a paged list of invoices that the presenter fills through the View callbacks, with a
 * slide-in filter panel, a search box and a sort toggle. The fragment arguments set the starting
 * customer and service-location filter and decide whether a tap returns the invoice to the caller
 * or opens its details. Every search, sort or filter change asks the presenter for page 1 via
 * filterInvoices. Whichever display callback answered last sets isFilter, and refresh and
 * load-more use that flag to choose between getInvoices and filterInvoices. Results are appended
 * to the current adapter until clearAdapter drops it, and the next result then builds a new
 * adapter.
 */
package com.melvizo.fieldworkhq.invoices;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.melvizo.domain.customers.details.CustomerDetails;
import com.melvizo.domain.invoices.Invoice;
import com.melvizo.domain.service_location.ServiceLocation;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.BaseFragment;
import com.melvizo.fieldworkhq.core.FilterListener;
import com.melvizo.fieldworkhq.customers.list.CustomersActivity;
import com.melvizo.fieldworkhq.customers.servicelocations.ServiceLocationsActivity;
import com.melvizo.fieldworkhq.utils.EmptyView;
import com.melvizo.fieldworkhq.utils.EndlessRecyclerViewScrollListener;
import com.melvizo.fieldworkhq.utils.SearchView;
import com.melvizo.fieldworkhq.utils.ViewUtil;
import com.melvizo.presentation.invoices.InvoicesPresenter;
import com.google.gson.Gson;

import java.util.List;

import javax.inject.Inject;

public class InvoicesFragment extends BaseFragment implements EmptyView.EmptyListener, InvoicesPresenter.View, InvoicesAdapter.Communicator, FilterListener, FilterListener.InvoiceListener, SearchView.SearchViewListener {

    @BindView(R.id.fragmentInvoicesRv)
    RecyclerView rvInvoices;

    @BindView(R.id.fragmentInvoicesEmptyView)
    EmptyView emptyView;

    @BindView(R.id.fragmentInvoicesSrl)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.fragmentInvoicesFilterView)
    InvoicesFilterView filterView;

    @BindView(R.id.fragmentInvoicesSv)
    SearchView searchView;

    /**
     * When true, tapping an invoice returns it as the activity result instead of opening its
     * details.
     */
    private boolean isSelectInvoice = false;
    /**
     * Set by displayFilteredInvoices and cleared by displayInvoices, so later pages and refreshes
     * stay in whichever mode produced the current list.
     */
    private boolean isFilter = false;

    /**
     * Current filter passed to every presenter call; null means no filter on that field.
     */
    private Integer customerId, serviceLocationId;
    /**
     * Starting ids kept for customer-details mode, where a reset returns to them instead of to no
     * filter.
     */
    private Integer defaultCustomerId, defaultServiceLocationId;

    /**
     * Assigned in onCreateOptionsMenu; resetFilters, onFilterInvoiceResult and
     * hideCustomerAndServiceLocationFilter all read it.
     */
    private Menu menu;

    @Inject
    InvoicesPresenter presenter;

    private LinearLayoutManager linearLayoutManager;
    private EndlessRecyclerViewScrollListener endlessScrollListener;
    private InvoicesAdapter adapter;

    private MenuItem menuItemRefresh;

    /**
     * Only ever "asc" or "desc", and only filterInvoices receives it; getInvoices takes no sort.
     */
    private String SORT_DIRECTION = "desc";
    private boolean isCustomerDetailsList = false;

    /**
     * A null id is left out of the bundle, so onViewCreated can tell an absent id from 0 with
     * containsKey.
     */
    public static InvoicesFragment newInstance(Integer customerId, Integer serviceLocationId, boolean isSelectInvoice, boolean isCustomerDetailsList) {
        Bundle bundle = new Bundle();
        if (customerId != null)
            bundle.putInt("customer_id", customerId);
        if (serviceLocationId != null)
            bundle.putInt("service_location_id", serviceLocationId);
        bundle.putBoolean("select_invoice", isSelectInvoice);
        bundle.putBoolean("is_customer_details_list", isCustomerDetailsList);
        InvoicesFragment fragment = new InvoicesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injector().inject(this);
        presenter.setView(this);
        setHasOptionsMenu(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_invoices;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        filterView.setListener(this, this);
        emptyView.setListener(this);

        searchView.setListener(this);
        searchView.displaySort(true);

        if (getArguments() != null) {
            if (getArguments().containsKey("customer_id"))
                customerId = getArguments().getInt("customer_id");
            if (getArguments().containsKey("service_location_id"))
                serviceLocationId = getArguments().getInt("service_location_id");
            if (getArguments().containsKey("select_invoice"))
                isSelectInvoice = getArguments().getBoolean("select_invoice");
            // newInstance always puts this key, so fragments it builds copy the starting ids as
            // defaults even when isCustomerDetailsList is false.
            if (getArguments().containsKey("is_customer_details_list")) {
                isCustomerDetailsList = getArguments().getBoolean("is_customer_details_list");
                this.defaultCustomerId = customerId;
                this.defaultServiceLocationId = serviceLocationId;
            }


            // The first page loads only when arguments exist; otherwise the list stays empty until
            // a refresh or a filter action.
            presenter.getInvoices(1, customerId, serviceLocationId);

        }
        setUpEndlessScrollListener();
        swipeRefreshLayout.setOnRefreshListener(() -> refresh());

    }

    /**
     * Drops the current list, then reloads page 1 in the active mode with the current ids, search
     * text and sort.
     */
    private void refresh() {
        clearAdapter();
        if (isFilter)
            presenter.filterInvoices(searchView.getSearchQuery(), 1, customerId, serviceLocationId, SORT_DIRECTION, false);
        else presenter.getInvoices(1, customerId, serviceLocationId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (filterView != null) {
            filterView.clearAnimation();
        }
        presenter.dispose();
    }


    @Override
    public void displayInvoices(List<Invoice> invoices) {
        isFilter = false;
        emptyView.setEnabled(invoices.isEmpty());
        if (adapter == null) {
            createAdapter(invoices);
        } else {
            addDataToCurrentAdapter(invoices);
        }
    }

    @Override
    public void displayFilteredInvoices(List<Invoice> invoices) {
        isFilter = true;
        emptyView.setEnabled(invoices.isEmpty());
        if (adapter == null) {
            createAdapter(invoices);
        } else {
            addDataToCurrentAdapter(invoices);
        }
    }

    @Override
    public void clearAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            adapter = null;
            endlessScrollListener.resetState();
            rvInvoices.setAdapter(null);
        }
    }

    @Override
    public void displayEmptyView() {
        emptyView.setEnabled(true);
    }

    /**
     * Called by the presenter, which onCreateOptionsMenu triggers after menu is set, so menu is
     * not null at that point.
     */
    @Override
    public void hideCustomerAndServiceLocationFilter() {
        menu.findItem(R.id.toggle_filter_view).setVisible(false);
    }

    /**
     * The refresh menu item is disabled while loading so a second refresh can't start during a
     * load.
     */
    @Override
    public void showRefreshing() {
        swipeRefreshLayout.setRefreshing(true);
        ViewUtil.setMenuItemEnabled(menuItemRefresh, false);
    }

    @Override
    public void hideRefreshing() {
        swipeRefreshLayout.setRefreshing(false);
        ViewUtil.setMenuItemEnabled(menuItemRefresh, true);
    }

    private void addDataToCurrentAdapter(List<Invoice> invoices) {
        // Depends on getInvoices returning the adapter's own backing list, so the added items
        // appear after notifyDataSetChanged.
        adapter.getInvoices().addAll(invoices);
        adapter.notifyDataSetChanged();
    }

    private void createAdapter(List<Invoice> invoices) {
        adapter = new InvoicesAdapter(getContext(), invoices, this);
        // Reuses the one layout manager that the endless scroll listener watches. A new manager
        // here would leave that listener watching a manager the list no longer uses.
        rvInvoices.setLayoutManager(linearLayoutManager);
        rvInvoices.setAdapter(adapter);
    }

    private void setUpEndlessScrollListener() {
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        endlessScrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (isFilter)
                    presenter.filterInvoices(searchView.getSearchQuery(), page, customerId, serviceLocationId, SORT_DIRECTION, false);
                else
                    presenter.getInvoices(page, customerId, serviceLocationId);
            }
        };
        rvInvoices.addOnScrollListener(endlessScrollListener);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void resetFilters() {
        if (getContext() != null)
            menu.getItem(1).setIcon(ContextCompat.getDrawable(getContext(), R.drawable.ic_filter));
        SORT_DIRECTION = "desc";
        filterView.resetFilters();
        endlessScrollListener.resetState();
        // In customer-details mode the ids go back to the starting customer and location;
        // otherwise null clears the filter.
        if (isCustomerDetailsList) {
            customerId = defaultCustomerId;
            serviceLocationId = defaultServiceLocationId;
        } else {
            customerId = null;
            serviceLocationId = null;
        }
        searchView.resetSearchViewQuery();
        searchView.resetSearchViewSortIcon();
    }

    @Override
    public void onEmptyViewClick() {
        resetFilters();
        presenter.getInvoices(1, customerId, serviceLocationId);
    }

    @Override
    public void onInvoiceClick(Invoice invoice) {
        if (isSelectInvoice) {
            if (getActivity() != null) {
                Intent intent = new Intent();
                // The invoice goes back as Gson JSON under "invoice", so the caller must parse it
                // with Gson as an Invoice.
                intent.putExtra("invoice", new Gson().toJson(invoice, Invoice.class));
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        } else {
            Intent intent = new Intent(getContext(), InvoiceDetailsActivity.class);
            intent.putExtra("invoice_id", invoice.getId());
            startActivity(intent);
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Stored before the permission request, because the presenter may answer by calling
        // hideCustomerAndServiceLocationFilter, which reads menu.
        this.menu = menu;
        inflater.inflate(R.menu.menu_filter, menu);
        menuItemRefresh = menu.findItem(R.id.refresh);
        presenter.getUserMobileCustomerAccessPermission();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.refresh:
                refresh();
                break;
            case R.id.toggle_filter_view:
                toggleFilters();
                break;
        }
        // Both handled items still fall through to the superclass, and its return value is what
        // the framework gets.
        return super.onOptionsItemSelected(item);
    }

    public void toggleFilters() {
        if (isFilterOpened()) {
            animateSlider(false);
        } else {
            animateSlider(true);
        }
    }

    /**
     * The panel counts as open only when it sits at translation 0; any offset, including one in
     * the middle of an animation, counts as closed.
     */
    public boolean isFilterOpened() {
        return (filterView.getTranslationY() == 0);
    }

    private void animateSlider(final boolean show) {
        // Closing moves the panel down by its own height and opening moves it back to 0, each over
        // 300 ms.
        int to = (!show) ? filterView.getHeight() : 0;

        filterView
                .animate()
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .translationY(to)
                .setDuration(300)
                .start();
    }

    /**
     * Uses the display height rather than the panel height, so the panel ends up below the screen
     * whatever its size.
     */
    private void hideFilterView() {
        hideKeypad();
        DisplayMetrics displaymetrics = new DisplayMetrics();
        if (getActivity() != null && getActivity().getWindowManager() != null)
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int height = displaymetrics.heightPixels;
        filterView.animate().setInterpolator(new AccelerateDecelerateInterpolator()).translationY(
                height)
                .setDuration(300).start();
    }

    @Override
    public void onFilterClosed() {
        hideFilterView();
    }

    @Override
    public void onFilterReset() {
        clearAdapter();
        // resetFilters already restores the default ids in customer-details mode, so the block
        // below sets the same values again.
        resetFilters();
        if (isCustomerDetailsList) {
            customerId = defaultCustomerId;
            serviceLocationId = defaultServiceLocationId;
        }
        presenter.getInvoices(1, customerId, serviceLocationId);
        hideFilterView();
    }

    @Override
    public void onCustomerClick() {
        Intent intent = new Intent(getActivity(), CustomersActivity.class);
        intent.putExtra("select_customer", true);
        // Request code 1 has to match the branch in onActivityResult that reads the chosen
        // customer.
        startActivityForResult(intent, 1);
    }

    @Override
    public void onServiceLocationClick(@Nullable Integer customerId) {
        Intent intent = new Intent(getActivity(), ServiceLocationsActivity.class);
        intent.putExtra("select_service_location", true);
        if (customerId != null)
            intent.putExtra("customer_id", customerId);
        // Request code 8 is matched in onActivityResult. The customer id, when given, goes to the
        // location picker as an extra.
        startActivityForResult(intent, 8);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null)
            if (1 == requestCode) {
                CustomerDetails customerDetails = new Gson().fromJson(data.getStringExtra("CUSTOMER"), CustomerDetails.class);
                filterView.setSelectedCustomer(customerDetails);
            } else if (8 == requestCode) {
                ServiceLocation serviceLocation = new Gson().fromJson(data.getStringExtra("Service Location"), ServiceLocation.class);
                filterView.setSelectedServiceLocation(serviceLocation);
            }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onFilterInvoiceResult(@Nullable Integer customerId, @Nullable Integer serviceLocationId) {
        // The filled icon marks an active filter until resetFilters restores the plain one.
        if (getContext() != null)
            menu.getItem(1).setIcon(ContextCompat.getDrawable(getContext(), R.drawable.ic_filter_full));
        // Stored so that load-more and refresh keep using the filter chosen in the panel.
        this.customerId = customerId;
        this.serviceLocationId = serviceLocationId;
        endlessScrollListener.resetState();

        presenter.filterInvoices(searchView.getSearchQuery(), 1, customerId, serviceLocationId, SORT_DIRECTION, false);
        hideFilterView();
    }

    @Override
    public void onSearchInputChanged(String query) {
        endlessScrollListener.resetState();
        presenter.filterInvoices(searchView.getSearchQuery(), 1, customerId, serviceLocationId, SORT_DIRECTION, false);
        hideKeypad();
    }

    @Override
    public void onSearchCleared() {
        endlessScrollListener.resetState();
        searchView.resetSearchViewQuery();
        // Only the data is dropped here; the RecyclerView keeps the old, now empty adapter until
        // the next result builds a new one.
        if (adapter != null && adapter.getInvoices() != null) {
            adapter.getInvoices().clear();
            adapter.notifyDataSetChanged();
            adapter = null;
        }
        presenter.filterInvoices(searchView.getSearchQuery(), 1, customerId, serviceLocationId, SORT_DIRECTION, false);
    }

    @Override
    public void onSortClicked(boolean isAscending) {
        endlessScrollListener.resetState();
        if (isAscending) {
            SORT_DIRECTION = "asc";
        } else {
            SORT_DIRECTION = "desc";
        }
        presenter.filterInvoices(searchView.getSearchQuery(), 1, customerId, serviceLocationId, SORT_DIRECTION, false);
    }

}
