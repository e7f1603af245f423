/*
 * Screen that shows work orders both on a map and in a list, with a date filter panel that slides
 * over them. Both child fragments are added once to the same container and switched with hide and
 * show, while the options menu offers the other view and toggles the filter. Every load goes
 * through the presenter with the current dateFrom, dateTo and page 1, and the presenter answers
 * through displayWorkPool or displayWorkPoolEmpty, which forward the results to both children.
 * Applying the filter stores the dates and resetting clears them; both paths then reset the
 * children, reload and slide the panel away.
 */
package com.melvizo.fieldworkhq.work_pool;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.melvizo.domain.workorders.WorkOrder;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.BaseFragment;
import com.melvizo.fieldworkhq.core.FilterListener;
import com.melvizo.presentation.work_pool.WorkPoolPresenter;

import java.util.List;

import javax.inject.Inject;

public class WorkPoolFragment extends BaseFragment implements FilterListener, FilterListener.WorkPoolListener, WorkPoolPresenter.View {

    @BindView(R.id.fragmentWorkPoolSrl)         OverviewSwipeRefreshLayout srlWorkPool;
    @BindView(R.id.fragmentWorkPoolFilterView)  WorkPoolFilterView filterView;

    private MenuItem menuItemListView, menuItemMapView;
    private WorkPoolListFragment workPoolListFragment;
    private WorkPoolMapFragment workPoolMapFragment;

    private String dateFrom, dateTo;
    private Menu menu;
    @Inject
    WorkPoolPresenter presenter;

    public static WorkPoolFragment newInstance() {
        WorkPoolFragment fragment = new WorkPoolFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Injection must come before setView, since presenter is null until inject runs.
        injector().inject(this);
        presenter.setView(this);
        // On first creation both children are made and added with tags; after recreation the
        // manager has restored them, so they are looked up by the same tags instead of being added
        // a second time.
        if (savedInstanceState == null) {
            workPoolMapFragment = new WorkPoolMapFragment();
            workPoolListFragment = new WorkPoolListFragment();

            getChildFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragmentWorkPoolFlRoot, workPoolMapFragment, "work_pool_map")
                    .add(R.id.fragmentWorkPoolFlRoot, workPoolListFragment, "work_pool_list")
                    .commit();
        } else {
            workPoolMapFragment = (WorkPoolMapFragment) getChildFragmentManager().findFragmentByTag("work_pool_map");
            workPoolListFragment = (WorkPoolListFragment) getChildFragmentManager().findFragmentByTag("work_pool_list");
        }


    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        displayRefreshing();
        // This runs before the options menu exists, which is why showFragment null-checks the menu
        // items.
        showFragment(workPoolMapFragment);
        filterView.setListener(this, this);
        // Pull-to-refresh empties both children before reloading page 1, so old results are not
        // mixed with new ones.
        srlWorkPool.setOnRefreshListener(() -> {
            displayRefreshing();
            workPoolMapFragment.clearMap();
            workPoolListFragment.clearAdapter();
            loadWorkPool(1);
        });
        // Initial load, made before any filter is applied, so both dates are still null.
        loadWorkPool(1);
    }


    public void displayRefreshing() {
        // The null check covers calls that arrive while the views are not bound.
        if (srlWorkPool != null) {
            srlWorkPool.setRefreshing(true);
        }
    }

    @Override
    public void hideRefreshing() {
        if (srlWorkPool != null) {
            srlWorkPool.setRefreshing(false);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        this.menu = menu;
        inflater.inflate(R.menu.menu_work_pool, menu);
        menuItemListView = menu.findItem(R.id.menu_work_pool_list_view);
        menuItemMapView = menu.findItem(R.id.menu_work_pool_map_view);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {

            case R.id.menu_work_pool_list_view:
                showFragment(workPoolListFragment);
                break;

            case R.id.menu_work_pool_map_view:
                showFragment(workPoolMapFragment);
                break;

            case R.id.toggle_filter_view:
                toggleFilters();
                break;
        }
        return super.onOptionsItemSelected(menuItem);
    }
    public void toggleFilters() {
        if (isFilterOpened()) {
            animateSlider(false);
        } else {
            animateSlider(true);
        }
    }

    public boolean isFilterOpened() {
        // The panel counts as open only when its vertical translation is exactly 0, so a panel in
        // the middle of an animation counts as closed.
        return filterView.getTranslationY() == 0;
    }

    private void animateSlider(boolean isShow) {
        // For a 400 px tall panel, hiding moves it to translationY 400, pushing it down by its own
        // height, and showing moves it back to 0, over 300 ms.
        int toY = isShow ? 0 : filterView.getHeight();
        filterView.animate()
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .translationY(toY)
                .setDuration(300)
                .start();
    }

    private void showFragment(Fragment fragment) {
        // Showing the map hides the list and makes the list menu item visible, and the else branch
        // does the reverse; commitAllowingStateLoss lets the switch go through even after state
        // has been saved.
        if (fragment instanceof WorkPoolMapFragment) {
            getChildFragmentManager()
                    .beginTransaction()
                    .hide(workPoolListFragment)
                    .show(fragment)
                    .commitAllowingStateLoss();
            if (menuItemListView != null && menuItemMapView != null) {
                menuItemListView.setVisible(true);
                menuItemMapView.setVisible(false);
            }
        } else {
            getChildFragmentManager()
                    .beginTransaction()
                    .hide(workPoolMapFragment)
                    .show(fragment)
                    .commitAllowingStateLoss();
            if (menuItemListView != null && menuItemMapView != null) {
                menuItemListView.setVisible(false);
                menuItemMapView.setVisible(true);
            }
        }
    }
    @Override
    public void onFilterClosed() {
        animateSlider(false);
    }

    @Override
    public void onFilterReset() {
        if(getContext() != null) {
            // Index 2 is the third item of the menu kept from onCreateOptionsMenu; its icon goes
            // back to ic_filter here and to ic_filter_full on apply, so the menu must already be
            // created.
            menu.getItem(2).setIcon(ContextCompat.getDrawable(getContext(), R.drawable.ic_filter));
            // Clearing both dates makes the next load unfiltered.
            dateFrom = dateTo = null;
            filterView.resetFilters();
            workPoolListFragment.resetFilters();
            workPoolMapFragment.resetFilters();
            displayRefreshing();
            loadWorkPool(1);
            animateSlider(false);
        }
    }

    @Override
    public void onFilterWorkPoolResult(String startDateFromFilter, String endDateFromFilter) {
        if(getContext() != null) {
            menu.getItem(2).setIcon(ContextCompat.getDrawable(getContext(), R.drawable.ic_filter_full));
            this.dateFrom = startDateFromFilter;
            this.dateTo = endDateFromFilter;
            displayRefreshing();
            // The children are reset before the reload so that their filtered results start from
            // page 1.
            workPoolListFragment.resetFilters();
            workPoolMapFragment.resetFilters();
            loadWorkPool(1);
            animateSlider(false);
        }
    }

    public void loadWorkPool(int page) {
        // Either date is null when no date was picked on that side.
        presenter.getWorkPoolForMapAndList(dateFrom, dateTo, page);
    }

    @Override
    public void displayWorkPool(List<WorkOrder> workOrders, String dateFrom, String dateTo) {
        // The fragment's stored dates are forwarded rather than the dates the presenter passed in.
        workPoolMapFragment.displayWorkPool(workOrders,this.dateFrom, this.dateTo);
        workPoolListFragment.displayWorkPool(workOrders,this.dateFrom, this.dateTo);
    }

    @Override
    public void displayWorkPoolEmpty(String dateFrom, String dateTo) {
        // The fragment's stored dates are forwarded here too, not the parameters.
        workPoolListFragment.displayWorkPoolEmpty(this.dateFrom, this.dateTo);
        workPoolMapFragment.displayWorkPoolEmpty(this.dateFrom, this.dateTo);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_work_pool;
    }
}
