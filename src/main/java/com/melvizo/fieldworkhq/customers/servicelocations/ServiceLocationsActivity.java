/*
 * Lists a customer's service locations page by page and, when opened for selection, returns the
 * tapped one to the caller. onCreate injects the presenter, reads the customer id and selection
 * flag from the intent extras, and asks for page 1. The presenter answers through showRefreshing,
 * hideRefreshing, displayServiceLocations and displayEmptyView. The adapter field also holds the
 * paging state: null means the next result starts a fresh list, and non-null means it is appended.
 * Swipe-to-refresh and the endless scroll listener both call presenter.getServiceLocations with
 * the same customer id.
 */
package com.melvizo.fieldworkhq.customers.servicelocations;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.melvizo.domain.service_location.ServiceLocation;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.fieldworkhq.utils.EmptyView;
import com.melvizo.fieldworkhq.utils.EndlessRecyclerViewScrollListener;
import com.melvizo.presentation.service_locations.ServiceLocationsPresenter;
import com.google.gson.Gson;

import java.util.List;

import javax.inject.Inject;

/**
 * Service Location view
 */
public class ServiceLocationsActivity extends AbstractBaseActivity implements ServiceLocationsPresenter.View, ServiceLocationsAdapter.Communicator {

    @Inject
    ServiceLocationsPresenter presenter;

    @BindView(R.id.activityServiceLocationToolbar)
    Toolbar toolbar;
    @BindView(R.id.activityServiceLocationRv)
    RecyclerView rvLocations;
    @BindView(R.id.activityServiceLocationSrl)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.activityServiceLocationEmptyView)
    EmptyView emptyView;

    /**
     * Null until the first page arrives, and null again after a refresh or an empty result;
     * displayServiceLocations branches on it.
     */
    private ServiceLocationsAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    private EndlessRecyclerViewScrollListener endlessScrollListener;
    /**
     * Set from the "select_service_location" extra; while false, tapping a row does nothing.
     */
    private boolean isSelectServiceLocation = false;
    /**
     * Stays 0 if the intent has no "customer_id" extra, and in that case no first page is
     * requested here.
     */
    private int customerId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_locations;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come first, because setView and every later call go through the presenter
        // field it fills.
        injector().inject(this);
        presenter.setView(this);
        setUpToolbar();

        if (getIntent().getExtras().containsKey("customer_id")) {
            customerId = getIntent().getExtras().getInt("customer_id");
            presenter.getServiceLocations(customerId, 1);
        }
        if (getIntent().getExtras().containsKey("select_service_location"))
            isSelectServiceLocation = getIntent().getExtras().getBoolean("select_service_location");

        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Dropping the adapter makes the first page build a new one instead of appending; the
            // scroll listener starts counting pages afresh.
            adapter = null;
            endlessScrollListener.resetState();
            presenter.getServiceLocations(customerId, 1);
        });
        setUpEndlessScrollListener();
    }

    private void setUpEndlessScrollListener() {
        // Kept in a field because the scroll listener measures scroll position through this
        // manager, and createAdapter installs the same manager on the list.
        linearLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        endlessScrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {

            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The listener has already counted the page: its first call asks for page 2.
                presenter.getServiceLocations(customerId, page);
            }
        };
        rvLocations.addOnScrollListener(endlessScrollListener);
    }

    private void setUpToolbar() {

        toolbar.setTitle(R.string.service_locations);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void showRefreshing() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideRefreshing() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void displayServiceLocations(List<ServiceLocation> serviceLocations) {
        // Runs for every page that arrives, so rows arriving after an empty result switch the
        // empty view back off.
        emptyView.setEnabled(false);
        // A null adapter means the first page, so a new adapter is built. Later pages are appended.
        if (adapter == null) {
            createAdapter(serviceLocations);
        } else {
            // The adapter keeps the list it was built with, so this grows that same list;
            // notifyDataSetChanged then redraws, and the stable item ids keep existing rows
            // matched to their locations.
            adapter.getServiceLocations().addAll(serviceLocations);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void displayEmptyView() {
        // Drops both the field and the list's adapter, so earlier rows do not remain under the
        // empty view and the next result starts a new list.
        clearAdapter();

        emptyView.setEnabled(true);
    }

    private void clearAdapter() {
        if ( adapter != null ) {
            adapter = null;
            rvLocations.setAdapter(null);
        }
    }

    /**
     * Builds a new adapter over the given list, which later pages are added to.
     */
    private void createAdapter(List<ServiceLocation> serviceLocations) {
        adapter = new ServiceLocationsAdapter(serviceLocations);
        adapter.setCommunicator(this);
        rvLocations.setLayoutManager(linearLayoutManager);
        rvLocations.setAdapter(adapter);
    }

    @Override
    public void onServiceLocationItemClick(ServiceLocation serviceLocation) {
        // Outside selection mode the tap is ignored. In selection mode the location goes back as
        // JSON under the "Service Location" extra with RESULT_OK, and the activity closes.
        if (isSelectServiceLocation) {
            Intent intent = new Intent();
            intent.putExtra("Service Location", new Gson().toJson(serviceLocation, ServiceLocation.class));
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
