/*
 * Runs the calendar screen: it loads one day's calendar through CalendarPresenter and hosts a list
 * child and a map child, showing one and hiding the other. Results come back through the
 * CalendarPresenter.View callbacks and are pushed into three BehaviorSubjects that other code
 * reads through the getters. Work order statuses are fetched once; until they arrive, every load
 * asks the presenter for statuses first, and the status callback then loads the day. The
 * technicians chosen in the bottom sheet live in FilterUtils and decide whose calendar is loaded.
 * That selection is cleared when the view is destroyed.
 */
package com.melvizo.fieldworkhq.calendar;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvizo.data.utils.DateTimeUtils;
import com.melvizo.domain.calendar.models.CalendarHolder;
import com.melvizo.domain.service_technicians.ServiceTechnician;
import com.melvizo.domain.workorders.status.WorkOrderStatus;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.calendar.list.CalendarListFragment;
import com.melvizo.fieldworkhq.calendar.map.CalendarMapFragment;
import com.melvizo.fieldworkhq.calendar.switch_users.CalendarSwitchUsersBottomSheet;
import com.melvizo.fieldworkhq.calendar.switch_users.CalendarUsersAdapter;
import com.melvizo.fieldworkhq.core.BaseFragment;
import com.melvizo.fieldworkhq.customers.add.AddCustomerActivity;
import com.melvizo.fieldworkhq.estimates.add.AddEstimateActivity;
import com.melvizo.fieldworkhq.tasks.add.AddTaskActivity;
import com.melvizo.fieldworkhq.utils.FilterUtils;
import com.melvizo.fieldworkhq.utils.OfflineMessageView;
import com.melvizo.fieldworkhq.workorders.add.AddWorkOrderActivity;
import com.melvizo.presentation.calendar.CalendarPresenter;
import com.google.common.base.Strings;
import com.shrikanthravi.collapsiblecalendarview.widget.CollapsibleCalendar;

import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

import javax.inject.Inject;

public class CalendarFragment extends BaseFragment
    implements CalendarPresenter.View, CalendarUsersAdapter.Communicator {

    /**
     * Lets onStart skip the first start, which onViewCreated already covers with a full load; it
     * is not saved, so a recreated fragment skips its first onStart again.
     */
    private boolean isFirstOpen = true;
    @Inject
    CalendarPresenter presenter;

    /**
     * Kept from onCreateOptionsMenu and null until then; hideAddMenuIfNeeded does nothing while it
     * is null.
     */
    private Menu menu;

    /**
     * Looked up again on each hideAddMenuIfNeeded call and used by the show*MenuItem callbacks,
     * which skip any item still null.
     */
    private MenuItem addCustomerItem;
    private MenuItem addTaskItem;
    private MenuItem addEstimateItem;
    private MenuItem addWorkOrderItem;

    @BindView(R.id.fragmentCalendar)
    CollapsibleCalendar calendar;
    @BindView(R.id.fragmentCalendarSrl)
    SwipeRefreshLayout srlCalendar;
    @BindView(R.id.fragmentCalendarIvCalendarUser)
    ImageView ivUser;
    @BindView(R.id.fragmentCalendarRlBottomMenu)
    RelativeLayout rlBottomMenu;
    @BindView(R.id.fragmentCalendarOfflineMessageView)
    OfflineMessageView offlineMessageView;

    private CalendarSwitchUsersBottomSheet calendarSwitchUsersBottomSheet;

    /**
     * Null or empty means not loaded; onBottomMenuClick then goes to the presenter instead of
     * opening the sheet.
     */
    private List<ServiceTechnician> serviceTechnicians;
    /**
     * Once this is non-empty, loadCalendar stops asking for statuses and loads the selected day
     * directly.
     */
    private List<WorkOrderStatus> workOrderStatuses;

    /**
     * A BehaviorSubject hands each new subscriber its latest value, so a child that subscribes
     * late still gets the current statuses, items and reset flag.
     */
    private BehaviorSubject<List<WorkOrderStatus>> workOrderStatusesSubject;
    private BehaviorSubject<CalendarHolder> calendarItemsSubject;
    private BehaviorSubject<Boolean> isCalendarResetSubject;

    private CalendarMapFragment calendarMapFragment;
    private CalendarListFragment calendarListFragment;

    public static CalendarFragment newInstance() {
        return new CalendarFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        injector().inject(this);
        // A null bundle means a fresh start, so both children are created; after recreation the
        // child FragmentManager already holds them.
        if (savedInstanceState == null) {
            calendarListFragment = new CalendarListFragment();
            calendarMapFragment = new CalendarMapFragment();
            // commitNow adds the children synchronously, so showFragment in onViewCreated can hide
            // and show fragments that are already attached.
            getChildFragmentManager()
                .beginTransaction()
                .add(R.id.fragmentCalendarFlRoot, calendarListFragment, "calendar_list")
                .add(R.id.fragmentCalendarFlRoot, calendarMapFragment, "calendar_map")
                .commitNow();
        } else {

            // These tags must match the ones used when adding the children, or both fields end up
            // null and showFragment fails.
            calendarListFragment = (CalendarListFragment) getChildFragmentManager().findFragmentByTag("calendar_list");
            calendarMapFragment = (CalendarMapFragment) getChildFragmentManager().findFragmentByTag("calendar_map");
        }
        setHasOptionsMenu(true);
        presenter.setView(this);
        // The subjects are created after the children, so a child must not call the getters before
        // onCreate returns.
        isCalendarResetSubject = BehaviorSubject.create();
        calendarItemsSubject = BehaviorSubject.create();
        workOrderStatusesSubject = BehaviorSubject.create();
    }

    @Override
    public void onStart() {
        super.onStart();
        // On later starts, such as a return from an add screen, the day is reloaded without nested
        // entities.
        if (!isFirstOpen) {
            loadCalendar(false);
        }
        isFirstOpen = false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Loads with nested entities; the matching first onStart is skipped through isFirstOpen.
        loadCalendar(true);

        // The list is the default view, and showing it also turns swipe-to-refresh on.
        showFragment(calendarListFragment);

        calendar.setCalendarListener(new CollapsibleCalendar.CalendarListener() {
            @Override
            public void onDaySelect() {

            }

            @Override
            public void onItemClick(View v) {
                // Only a tap on a day reloads; it fetches nested entities and is not a reset.
                loadCalendarForSelectedDate(true, false);
            }

            @Override
            public void onDataUpdate() {

            }

            @Override
            public void onMonthChange() {

            }

            @Override
            public void onWeekChange(int position) {

            }
        });
        calendar.setExpandIconVisible(true);

        // On every connectivity change, the menu items and technician switching are checked again
        // before the bottom menu is shown or hidden.
        offlineMessageView.setNetworkAvailabilityCallback(isOnline -> {
            hideAddMenuIfNeeded();
            hideTechnicianSwitchingIfUserIsServiceTechnician();
            if (isOnline) {
                showBottomMenu();

            } else {
                hideBottomMenu();
            }

        });

        offlineMessageView.isOnlineMode();

        // Swipe refresh does a full load, with nested entities.
        srlCalendar.setOnRefreshListener(() -> loadCalendar(true));
    }

    private void loadCalendar(boolean shouldFetchNestedEntities) {
        // Null and empty statuses both count as missing, so the presenter is asked for statuses
        // instead of the day's items.
        if (areWorkOrderStatusesPresent()) {
            loadCalendarForSelectedDate(shouldFetchNestedEntities, false);
        } else {
            presenter.getWorkOrderStatusesColorsAndCalendar();
        }
        hideAddMenuIfNeeded();
    }

    private boolean areWorkOrderStatusesPresent() {
        return workOrderStatuses != null && !workOrderStatuses.isEmpty();
    }

    private void hideTechnicianSwitchingIfUserIsServiceTechnician() {
        if (presenter.isUserServiceTechnician()) {
            if (ivUser != null) {
                // INVISIBLE keeps the icon's layout space. The icon is hidden, but the bottom menu
                // row stays visible.
                ivUser.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void loadCalendarForSelectedDate(boolean shouldFetchNestedEntities, boolean isReset) {
        // An empty technician selection falls back to the signed-in user's own calendar.
        if (FilterUtils.getSelectedServiceTechnicians().isEmpty()) {
            // The selected date is passed as both bounds, so each request covers exactly one day.
            presenter.getCalendarForCurrentUser(getSelectedDate(), getSelectedDate(), shouldFetchNestedEntities, isReset);
        } else {
            presenter.getCalendarForServiceTechnicians(FilterUtils.getSelectedServiceTechnicians(), getSelectedDate(), getSelectedDate(), shouldFetchNestedEntities, isReset);
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        this.menu = menu;
        inflater.inflate(R.menu.menu_calendar, menu);
        hideAddMenuIfNeeded();
        super.onCreateOptionsMenu(menu, inflater);
    }

    private void hideAddMenuIfNeeded() {
        // The add items can only be found after the menu is inflated; the presenter's getMenuItems
        // is asked only then.
        if (menu != null) {
            addCustomerItem = menu.findItem(R.id.add_customer_item);
            addTaskItem = menu.findItem(R.id.add_task_item);
            addEstimateItem = menu.findItem(R.id.add_estimate_item);
            addWorkOrderItem = menu.findItem(R.id.add_work_order_item);
            presenter.getMenuItems();
        }
    }

    @Override
    public void showCustomerMenuItem(boolean isVisible) {
        // Each show*MenuItem callback skips an item that has not been looked up yet, for example a
        // callback that arrives before the menu exists.
        if (addCustomerItem != null) {
            addCustomerItem.setVisible(isVisible);
        }
    }

    @Override
    public void showEstimateMenuItem(boolean isVisible) {
        if (addEstimateItem != null) {
            addEstimateItem.setVisible(isVisible);
        }
    }

    @Override
    public void showTaskMenuItem(boolean isVisible) {
        if (addTaskItem != null) {
            addTaskItem.setVisible(isVisible);
        }
    }

    @Override
    public void showWorkOrderMenuItem(boolean isVisible) {
        if (addWorkOrderItem != null) {
            addWorkOrderItem.setVisible(isVisible);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.add_task_item:
                startActivity(new Intent(getActivity(), AddTaskActivity.class));
                break;
            case R.id.add_work_order_item:
                // The selected "MM/dd/" date string is converted by DateTimeUtils; the extra is
                // added only when the conversion gives a non-null value.
                Long workOrderStartsAtFromCalendarDate = DateTimeUtils.getWorkOrderStartsAtFromCalendarDate(getSelectedDate());
                Intent intent = new Intent(getActivity(), AddWorkOrderActivity.class);
                if (workOrderStartsAtFromCalendarDate != null) {
                    intent.putExtra("selected_calendar_date", workOrderStartsAtFromCalendarDate);
                }
                startActivity(intent);
                break;
            case R.id.add_estimate_item:
                startActivity(new Intent(getActivity(), AddEstimateActivity.class));
                break;
            case R.id.add_customer_item:
                startActivity(new Intent(getActivity(), AddCustomerActivity.class));
                break;
            case R.id.refresh:
                loadCalendar(true);
                break;
            default:
                break;
        }
        // Always returns the superclass result, even for items handled here.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void openCalendarUserSwitchingBottomSheetDialog() {
        // A null list shows the routes error instead of an empty sheet.
        if (serviceTechnicians != null) {
            // The sheet is built once and reused; data and communicator are set again on every
            // open, and onDestroyView drops it.
            if (calendarSwitchUsersBottomSheet == null) {
                calendarSwitchUsersBottomSheet = new CalendarSwitchUsersBottomSheet(requireContext());
            }

            calendarSwitchUsersBottomSheet.setData(serviceTechnicians);
            calendarSwitchUsersBottomSheet.setCommunicator(this);
            calendarSwitchUsersBottomSheet.show();
        } else {
            showLoadingRoutesError();
        }
    }

    @Override
    public void showLoadingRoutesError() {
        Toast.makeText(getContext(), R.string.loading_routes_error, Toast.LENGTH_SHORT).show();
    }

    /**
     * The date is built as month/day/year: month index 2 and day 7 give "03/07/" followed by the
     * year.
     */
    private String getSelectedDate() {
        return getSelectedMonth() + "/" + getSelectedDay() + "/" + getSelectedYear();
    }

    private String getSelectedMonth() {
        // getMonth is zero-based here, hence the +1: index 0 becomes "01".
        return addLeadingZeroIfNeeded(calendar.getMonth() + 1);
    }

    private String getSelectedDay() {
        return addLeadingZeroIfNeeded(calendar.getSelectedDay().getDay());
    }

    private int getSelectedYear() {
        return calendar.getYear();
    }

    private String addLeadingZeroIfNeeded(int value) {
        String stringValue = String.valueOf(value);
        // Only values below 10 are padded: 7 becomes "07", and 12 stays "12".
        if (value < 10) {
            stringValue = Strings.padStart(String.valueOf(value), 2, '0');
        }
        return stringValue;
    }

    @Override
    public void displayCalendar(CalendarHolder calendarHolder, boolean isReset) {
        // The reset flag is emitted before the items, so code that handles the items and reads the
        // reset subject's latest value sees the flag for this same load.
        isCalendarResetSubject.onNext(isReset);
        calendarItemsSubject.onNext(calendarHolder);
    }

    @Override
    public void displayRefreshing() {
        // The refresh and menu views become null when their bindings are cleared, so callbacks
        // that arrive after that must not touch them.
        if (srlCalendar != null) {
            srlCalendar.setRefreshing(true);
        }
    }

    @Override
    public void hideRefreshing() {
        if (srlCalendar != null) {
            srlCalendar.setRefreshing(false);
        }
    }

    @Override
    public void onServiceTechniciansLoaded(List<ServiceTechnician> serviceTechnicians) {
        this.serviceTechnicians = serviceTechnicians;
    }

    @Override
    public void onDestroyView() {
        // The sheet is dismissed and released before the view goes, because it was built with this
        // screen's context.
        hideCalendarSwitchingDialogIfNeeded();
        calendarSwitchUsersBottomSheet = null;
        super.onDestroyView();
        // The technician selection is kept in shared FilterUtils state, so clearing it makes the
        // next calendar view start with the signed-in user.
        FilterUtils.getSelectedServiceTechnicians().clear();
        presenter.dispose();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_calendar;
    }

    @Override
    public void onServiceTechnicianSwitchingApply() {
        loadCalendarForSelectedDate(true, true);
        // A filled icon marks that other technicians are selected; onRestoreDefaultsClick switches
        // back to the outline icon.
        ivUser.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_person_green));
    }

    @Override
    public void onRestoreDefaultsClick() {
        // Clearing the selection first makes loadCalendarForSelectedDate take the current-user
        // branch, and the load is a reset.
        FilterUtils.getSelectedServiceTechnicians().clear();
        loadCalendarForSelectedDate(true, true);
        ivUser.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_person_outline_green));
    }

    @Override
    public void closeCalendarUserSwitching() {
        hideCalendarSwitchingDialogIfNeeded();
    }

    @Override
    public void hideCalendarSwitchingDialogIfNeeded() {
        if (calendarSwitchUsersBottomSheet != null && calendarSwitchUsersBottomSheet.isShowing()) {
            calendarSwitchUsersBottomSheet.dismiss();
        }
    }

    @Override
    public void displayWorkOrdersStatusColors(List<WorkOrderStatus> workOrderStatuses) {
        // Storing the list makes later loadCalendar calls skip the status request.
        this.workOrderStatuses = workOrderStatuses;
        workOrderStatusesSubject.onNext(workOrderStatuses);
        // The day is loaded only after the statuses are emitted, so a subscriber has the statuses
        // before it gets the items.
        loadCalendarForSelectedDate(true, false);
    }

    @Override
    public void showBottomMenu() {
        if (ivUser != null) {
            ivUser.setVisibility(View.VISIBLE);
        }
        if (rlBottomMenu != null) {
            rlBottomMenu.setVisibility(View.VISIBLE);
        }
        // The technician check must run after everything is made visible, or a technician would
        // see the switching icon again.
        hideTechnicianSwitchingIfUserIsServiceTechnician();
    }

    @Override
    public void hideBottomMenu() {
        if (ivUser != null) {
            // GONE, unlike the INVISIBLE used for technicians, also takes back the layout space.
            ivUser.setVisibility(View.GONE);
        }
        if (rlBottomMenu != null) {
            rlBottomMenu.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.fragmentCalendarRlBottomMenu)
    void onBottomMenuClick() {
        // An empty list is treated as not loaded, so the presenter is asked again rather than
        // opening an empty sheet.
        if (serviceTechnicians == null || serviceTechnicians.isEmpty()) {
            presenter.loadTechniciansAndOpenCalendarSwitchingDialog();
        } else {
            openCalendarUserSwitchingBottomSheetDialog();
        }
    }

    @OnClick(R.id.fragmentCalendarTvList)
    void onListClick() {
        openCalendarList();
    }

    @OnClick(R.id.fragmentCalendarTvMap)
    void onMapClick() {
        openCalendarMapFragment();
    }

    public void openCalendarList() {
        showFragment(calendarListFragment);
    }

    public void openCalendarMapFragment() {
        showFragment(calendarMapFragment);
    }

    public BehaviorSubject<CalendarHolder> getCalendarItemsSubject() {
        return calendarItemsSubject;
    }

    public BehaviorSubject<List<WorkOrderStatus>> getWorkOrderStatusesSubject() {
        return workOrderStatusesSubject;
    }

    public BehaviorSubject<Boolean> getIsCalendarResetSubject() {
        return isCalendarResetSubject;
    }

    private void showFragment(Fragment fragmentToShow) {

        // Any fragment that is not the list is treated as the map, and the other child is hidden.
        // Swipe refresh is on only for the list.
        if (fragmentToShow instanceof CalendarListFragment) {
            srlCalendar.setEnabled(true);

            getChildFragmentManager()
                .beginTransaction()
                .hide(calendarMapFragment)
                .show(fragmentToShow)
                .commitAllowingStateLoss();
        } else {
            srlCalendar.setEnabled(false);

            getChildFragmentManager()
                .beginTransaction()
                .hide(calendarListFragment)
                .show(fragmentToShow)
                .commitAllowingStateLoss();
        }
    }
}
