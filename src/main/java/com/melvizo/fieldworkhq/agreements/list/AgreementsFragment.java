/*
 * Shows a paged list of agreements in a RecyclerView, either for every customer or narrowed to a
 * customer or service location passed in at creation. The fragment is AgreementsPresenter's view.
 * Lifecycle hooks request the list and the filter choices, and the presenter calls back to fill
 * the adapter, the filter panel and the refresh indicators. The search box, the sort toggle and
 * the slide-in filter panel each send the current query, filter values, ids, page and sort order
 * to presenter.filterAgreements. Customer and service location pickers run as separate activities,
 * and their JSON results change the ids that later requests use.
 */
package com.melvizo.fieldworkhq.agreements.list;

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

import com.melvizo.domain.agreements.Agreement;
import com.melvizo.domain.agreements.AgreementStatus;
import com.melvizo.domain.agreements.type.AgreementType;
import com.melvizo.domain.customers.details.CustomerDetails;
import com.melvizo.domain.service_location.ServiceLocation;
import com.melvizo.domain.users.User;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.agreements.add.AddAgreementsActivity;
import com.melvizo.fieldworkhq.agreements.filter.AgreementsFilterView;
import com.melvizo.fieldworkhq.core.BaseFragment;
import com.melvizo.fieldworkhq.core.FilterListener;
import com.melvizo.fieldworkhq.customers.list.CustomersActivity;
import com.melvizo.fieldworkhq.customers.servicelocations.ServiceLocationsActivity;
import com.melvizo.fieldworkhq.utils.EmptyView;
import com.melvizo.fieldworkhq.utils.EndlessRecyclerViewScrollListener;
import com.melvizo.fieldworkhq.utils.SearchView;
import com.melvizo.fieldworkhq.utils.ViewUtil;
import com.melvizo.presentation.agreements.list.AgreementsPresenter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import java.util.List;

import javax.inject.Inject;

/**
 * Paged list of agreements with two modes. In the plain list the presenter answers through
 * displayAgreements. In search or filter mode it answers through displaySearchAgreements. Refresh
 * and load-more follow the mode of the last request or result, so a search that found nothing is
 * repeated.
 */
public class AgreementsFragment extends BaseFragment implements
        AgreementsPresenter.View,
        SearchView.SearchViewListener,
        FilterListener, FilterListener.AgreementsListener,
        EmptyView.EmptyListener,
        AgreementsAdapter.AgreementsListener {

    /**
     * Filled by injector().inject(this) in onCreate before setView is called, so nothing may use
     * it earlier than that.
     */
    @Inject
    AgreementsPresenter presenter;
    @BindView(R.id.fragmentAgreementsSrl)
    SwipeRefreshLayout srlAgreements;
    @BindView(R.id.fragmentAgreementsRvAgreements)
    RecyclerView rvAgreements;
    @BindView(R.id.fragmentAgreementsSvAgreements)
    SearchView svAgreements;
    @BindView(R.id.fragmentAgreementsFilterView)
    AgreementsFilterView filterView;
    @BindView(R.id.fragmentAgreementsEmptyView)
    EmptyView emptyView;
    @BindView(R.id.fragmentAgreementsFab)
    FloatingActionButton fab;
    /**
     * Built in onViewCreated. Refresh, search, sort and reset clear its page count so the next
     * request starts over. Filter requests also take their page number from it through
     * getCurrentPage.
     */
    private EndlessRecyclerViewScrollListener endlessScrollListener;
    /**
     * Set by the two display callbacks and by the search, sort and filter requests. It decides
     * whether refresh and load-more call getAgreements or filterAgreements.
     */
    private boolean isSearchOrFilterActive = false;
    /**
     * The same instance drives both the scroll listener and the RecyclerView, which createAdapter
     * attaches it to, so paging follows what the list actually shows.
     */
    private LinearLayoutManager linearLayoutManager;
    /**
     * When this is null, the next display callback builds a new adapter and replaces the list.
     * When it is set, results are appended as a further page.
     */
    private AgreementsAdapter adapter;
    /**
     * Captured in onCreateOptionsMenu. onFilterAgreementResult and resetFilters swap the icon of
     * its item at index 1.
     */
    private Menu menu;
    private MenuItem menuItemRefresh;

    /**
     * Either "asc" or "desc". It is sent with every filter request and restored to "desc" by
     * resetFilters.
     */
    private String SORT = "desc";
    /**
     * Null means no customer restriction. It is set from the arguments, the customer picker or the
     * filter panel result, and is passed to both getAgreements and filterAgreements.
     */
    private Integer customerId;
    private Integer serviceLocationId;

    /* IDS RESTORED BY resetFilters WHEN THE LIST IS SHOWN INSIDE CUSTOMER DETAILS */
    private Integer defaultCustomerId;
    private Integer defaultServiceLocationId;
    /**
     * True only when the arguments carried the flag with the value true.
     */
    private boolean isCustomerDetailsList = false;

    /**
     * Each id is stored only when it is non-null, so onCreate's containsKey checks leave a missing
     * id as null rather than 0. The flag is always stored. For example, newInstance(null, 5,
     * false) writes only service_location_id 5 and is_customer_details_list false.
     */
    public static AgreementsFragment newInstance(Integer customerId, Integer serviceLocationId, boolean isCustomerDetailsList) {
        AgreementsFragment fragment = null;
        Bundle b = new Bundle();
        if (customerId != null)
            b.putInt("customer_id", customerId);
        if (serviceLocationId != null)
            b.putInt("service_location_id", serviceLocationId);

        b.putBoolean("is_customer_details_list", isCustomerDetailsList);

        fragment = new AgreementsFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_agreements;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu would not be called, and menu and menuItemRefresh
        // would stay null.
        setHasOptionsMenu(true);
        injector().inject(this);
        // Injection must come first, because presenter is null until inject runs.
        presenter.setView(this);
        if (getArguments() != null && getArguments().containsKey("customer_id"))
            customerId = getArguments().getInt("customer_id");
        if (getArguments() != null && getArguments().containsKey("service_location_id"))
            serviceLocationId = getArguments().getInt("service_location_id");

        if (getArguments() != null && getArguments().containsKey("is_customer_details_list")) {
            isCustomerDetailsList = getArguments().getBoolean("is_customer_details_list");

            // The defaults are copied only after both ids have been read, so resetFilters can
            // restore exactly the ids the fragment was opened with.
            defaultCustomerId = customerId;
            defaultServiceLocationId = serviceLocationId;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // These four requests answer through the callbacks near the end of the class. The list
        // itself is loaded by refresh in onResume, which runs after this method.
        presenter.getUserMobileCustomerAccessPermission();
        presenter.getAgreementStatuses();
        presenter.getAgreementTypes();
        presenter.getSalesReps();

        svAgreements.displaySort(true);

        // The listener must exist before it is added to the RecyclerView below and before
        // onResume's refresh calls resetState on it.
        setUpEndlessScrollListener();

        svAgreements.setListener(this);
        emptyView.setListener(this);
        filterView.setFilterListener(this, this);
        srlAgreements.setOnRefreshListener(this::refresh);
        rvAgreements.addOnScrollListener(endlessScrollListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    /**
     * Dropping the adapter makes the coming first page build a fresh adapter instead of being
     * appended. The old adapter stays on screen until createAdapter replaces it. Plain mode asks
     * for page 1 explicitly, while filter mode sends the listener's page after its reset.
     */
    private void refresh() {
        adapter = null;
        endlessScrollListener.resetState();
        if (isSearchOrFilterActive)
            filterAgreements();
        else
            presenter.getAgreements(1, customerId, serviceLocationId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the list reloads when the user comes back from another screen.
        refresh();
    }

    private void setUpEndlessScrollListener() {
        linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        endlessScrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {

            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The plain list asks for the listener's next page; its first call receives 2.
                // The filter path sends whatever getCurrentPage reports.
                if (isSearchOrFilterActive)
                    filterAgreements();
                else
                    presenter.getAgreements(page, customerId, serviceLocationId);
            }
        };
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        this.menu = menu;
        inflater.inflate(R.menu.menu_filter, menu);
        // Kept so showRefreshing and hideRefreshing can disable the refresh item while a load is
        // running.
        menuItemRefresh = menu.findItem(R.id.refresh);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.toggle_filter_view:
                toggleFilters();
                break;
            case R.id.refresh:
                refresh();
                break;
        }
        // The handled items still fall through to super.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void hideRefreshing() {
        srlAgreements.setRefreshing(false);
        ViewUtil.setMenuItemEnabled(menuItemRefresh, true);
    }

    @Override
    public void showRefreshing() {
        srlAgreements.setRefreshing(true);
        ViewUtil.setMenuItemEnabled(menuItemRefresh, false);
    }

    @Override
    public void displayAgreements(List<Agreement> agreements) {
        // The mode comes from which callback the presenter used. The empty view is enabled when
        // this batch is empty. For example, a first page of 0 items enables it and creates an
        // adapter with an empty list.
        isSearchOrFilterActive = false;
        emptyView.setEnabled(agreements.isEmpty());
        if (adapter == null)
            createAdapter(agreements);
        else
            addDataToCurrentAdapter(agreements);
    }

    @Override
    public void displaySearchAgreements(List<Agreement> agreements) {
        isSearchOrFilterActive = true;
        emptyView.setEnabled(agreements.isEmpty());
        if (adapter == null)
            createAdapter(agreements);
        else
            addDataToCurrentAdapter(agreements);
    }

    @Override
    public void displayAgreementTypes(List<AgreementType> types) {
        filterView.setAgreementTypes(types);
    }

    /**
     * Does nothing when no adapter exists. Unlike refresh, it also detaches the adapter from the
     * RecyclerView.
     */
    @Override
    public void clearAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            adapter = null;
            endlessScrollListener.resetState();
            rvAgreements.setAdapter(null);
        }
    }

    @Override
    public void displayEmptyView() {
        emptyView.setEnabled(true);
    }

    private void createAdapter(List<Agreement> agreements) {
        adapter = new AgreementsAdapter(getContext(), agreements, this);
        rvAgreements.setLayoutManager(linearLayoutManager);
        rvAgreements.setAdapter(adapter);
    }

    /**
     * Appends to the list returned by getAgreements and redraws every row, not only the new range.
     */
    private void addDataToCurrentAdapter(List<Agreement> agreements) {
        adapter.getAgreements().addAll(agreements);
        adapter.notifyDataSetChanged();
    }

    /**
     * Combines the typed query with the panel's current values. The listener is reset first, so
     * the page sent is its starting page.
     */
    @Override
    public void onSearchInputChanged(String query) {
        endlessScrollListener.resetState();
        isSearchOrFilterActive = true;
        presenter.filterAgreements(query, filterView.getStatusFilter(),
                filterView.getTypeFilter(), filterView.getDate(),
                filterView.getRenewalDate(), isRenewable(filterView.getRenewableFilter()),
                filterView.getSalesRepsFilter(), customerId, serviceLocationId,
                endlessScrollListener.getCurrentPage(), SORT, false);
        hideKeypad();
    }

    /**
     * Empties and drops the adapter so the next answer builds a fresh list. It then repeats the
     * filter request with the cleared query, so the other filters stay in force.
     */
    @Override
    public void onSearchCleared() {
        endlessScrollListener.resetState();
        svAgreements.resetSearchViewQuery();
        if (adapter != null && adapter.getAgreements() != null) {
            adapter.getAgreements().clear();
            adapter.notifyDataSetChanged();
            adapter = null;
        }
        filterAgreements();
    }

    /**
     * For example, ascending true sets SORT to "asc". This call passes true as the last argument,
     * where the other filter requests pass false.
     */
    @Override
    public void onSortClicked(boolean ascending) {
        endlessScrollListener.resetState();

        if (ascending)
            SORT = "asc";
        else
            SORT = "desc";

        isSearchOrFilterActive = true;
        presenter.filterAgreements(svAgreements.getSearchQuery(), filterView.getStatusFilter(),
                filterView.getTypeFilter(), filterView.getDate(),
                filterView.getRenewalDate(), isRenewable(filterView.getRenewableFilter()),
                filterView.getSalesRepsFilter(), customerId, serviceLocationId,
                endlessScrollListener.getCurrentPage(), SORT, true);
    }

    @Override
    public void onFilterClosed() {
        animateSlider(false);
    }

    @Override
    public void onFilterReset() {
        // The order matters here. The adapter is cleared so the results start a new list, and
        // resetFilters restores the ids before filterAgreements reads them.
        clearAdapter();
        resetFilters();
        filterAgreements();
        animateSlider(false);
    }

    /**
     * Reads every value from the views at call time, so it repeats the current search. The page is
     * the listener's current one: the start after a reset, or the advanced page during load-more.
     */
    private void filterAgreements() {
        presenter.filterAgreements(svAgreements.getSearchQuery(), filterView.getStatusFilter(),
                filterView.getTypeFilter(), filterView.getDate(),
                filterView.getRenewalDate(), isRenewable(filterView.getRenewableFilter()),
                filterView.getSalesRepsFilter(), customerId, serviceLocationId,
                endlessScrollListener.getCurrentPage(), SORT, false);
    }

    public boolean isFilterOpened() {
        // The panel is open at translation 0. When closed, animateSlider has slid it down by its
        // own height.
        return filterView.getTranslationY() == 0;
    }

    public void toggleFilters() {
        if (isFilterOpened())
            animateSlider(false);
        else
            animateSlider(true);
    }

    private void animateSlider(boolean show) {
        // For example, for a panel 400 px high, hiding moves it to 400 and showing moves it to 0,
        // over 300 ms.
        int translationY = show ? 0 : filterView.getHeight();
        filterView.animate()
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .translationY(translationY)
                .setDuration(300)
                .start();
    }

    @Override
    public void onFilterAgreementResult(String status, String type, String date,
                                        String renewalDate, String renewable, String rep, Integer customerId) {
        // The values arrive as arguments instead of being read back from filterView. The
        // serviceLocationId set by the picker is kept.
        if (getContext() != null)
            menu.getItem(1).setIcon(ContextCompat.getDrawable(getContext(), R.drawable.ic_filter_full));
        // Stored so that later refreshes and pages use the customer chosen in the panel.
        this.customerId = customerId;
        endlessScrollListener.resetState();
        isSearchOrFilterActive = true;
        presenter.filterAgreements(svAgreements.getSearchQuery(), status, type,
                date, renewalDate, isRenewable(renewable), rep, customerId,
                serviceLocationId, endlessScrollListener.getCurrentPage(), SORT, false);
        animateSlider(false);
    }

    @Override
    public void onCustomerClick() {
        final Intent i = new Intent(getActivity(), CustomersActivity.class);
        i.putExtra("select_customer", true);
        // Request code 1 is matched in onActivityResult.
        startActivityForResult(i, 1);
    }

    @Override
    public void onServiceLocationClick(Integer id) {
        final Intent i = new Intent(getActivity(), ServiceLocationsActivity.class);
        i.putExtra("select_service_location", true);
        // customer_id is sent only when one is known, so the location picker can be narrowed to
        // that customer.
        if (this.customerId != null)
            i.putExtra("customer_id", this.customerId);
        // Request code 8 is matched in onActivityResult.
        startActivityForResult(i, 8);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data changes nothing, whatever its resultCode.
        if (null != data) {
            if (1 == requestCode) {
                final Gson gson = new Gson();
                CustomerDetails customerDetails = gson.fromJson(
                        data.getStringExtra("CUSTOMER"),
                        CustomerDetails.class);
                customerId = customerDetails.getId();
                filterView.setSelectedCustomer(customerDetails);
                // The service location is cleared because one picked earlier may belong to a
                // different customer.
                serviceLocationId = null;
                filterView.resetServiceLocation();
            } else if (8 == requestCode) {
                final Gson gson = new Gson();
                ServiceLocation serviceLocation = gson.fromJson(
                        data.getStringExtra("Service Location"),
                        ServiceLocation.class);
                serviceLocationId = serviceLocation.getId();
                filterView.setSelectedServiceLocation(serviceLocation);
            }
        }
    }

    private Boolean isRenewable(String renewable) {
        // Three states are possible. A null choice gives null, meaning no filter. Text matching
        // the yes string case-insensitively gives true, and anything else gives false. For
        // example, "YES" against a yes string of "Yes" gives true.
        return renewable == null ? null : renewable.equalsIgnoreCase(getString(R.string.yes));
    }

    /**
     * Only resets state and views and sends no request, so callers must load afterwards. It also
     * clears the listener's page count and the search query and sort icon.
     */
    public void resetFilters() {
        if (getContext() != null)
            menu.getItem(1).setIcon(ContextCompat.getDrawable(getContext(), R.drawable.ic_filter));
        SORT = "desc";

        /* SET THE CUSTOMER ID TO DEFAULT CUSTOMER ID IN CASE ITS DETAILS */
        if (isCustomerDetailsList) {
            this.customerId = defaultCustomerId;
            this.serviceLocationId = defaultServiceLocationId;
        } else {
            this.customerId = null;
            this.serviceLocationId = null;
        }
        endlessScrollListener.resetState();
        svAgreements.resetSearchViewQuery();
        svAgreements.resetSearchViewSortIcon();
        filterView.resetFilters();
    }

    /**
     * Returns to the plain list at page 1, using the default ids where the list sits inside
     * customer details.
     */
    @Override
    public void onEmptyViewClick() {
        resetFilters();
        presenter.getAgreements(1, customerId, serviceLocationId);
    }

    /**
     * The agreement is serialized with Gson and passed under "agreement". Null clicks are ignored.
     */
    @Override
    public void onAgreementClick(Agreement agreement) {
        if (agreement != null) {
            final Gson gson = new Gson();
            final String agreementToJson = gson.toJson(agreement, Agreement.class);
            Intent i = new Intent(getContext(), AddAgreementsActivity.class);
            i.putExtra("agreement", agreementToJson);
            startActivity(i);
        }
    }

    /**
     * Pre-fills customer_id when the list is tied to a customer.
     */
    @OnClick(R.id.fragmentAgreementsFab)
    void onFabAddAgreementClick() {
        final Intent i = new Intent(getContext(), AddAgreementsActivity.class);
        if (this.customerId != null)
            i.putExtra("customer_id", customerId);
        startActivity(i);
    }

    @Override
    public void onSalesRepsLoaded(List<User> users) {
        filterView.setSalesReps(users);
    }

    @Override
    public void hideAddAgreementsIfUserIsReadOnly() {
        fab.hide();
    }

    @Override
    public void hideCustomerFilter() {
        filterView.hideCustomerFilter();
    }

    @Override
    public void onAgreementStatusLoaded(List<AgreementStatus> statuses) {
        filterView.setAgreementStatuses(statuses);
    }
}
