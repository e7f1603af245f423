package com.melvizo.fieldworkhq.calendar;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melvizo.fieldworkhq.FieldworkTestCase;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.calendar.list.CalendarListFragment;
import com.melvizo.fieldworkhq.calendar.map.CalendarMapFragment;
import com.melvizo.fieldworkhq.customers.add.AddCustomerActivity;
import com.melvizo.fieldworkhq.estimates.details.EstimatesDetailsActivity;
import com.melvizo.fieldworkhq.main.MainActivity;
import com.melvizo.fieldworkhq.tasks.details.TaskDetailsActivity;
import com.melvizo.fieldworkhq.utils.FilterUtils;
import com.melvizo.fieldworkhq.workorders.add.AddWorkOrderActivity;
import com.melvizo.fieldworkhq.workorders.details.WorkOrderDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The calendar (main screen after login) as list and map, other technicians, quick add and open. */
public class CalendarTest extends FieldworkTestCase {

    /** Robolectric keeps the app's static state between tests: each test starts with no technician filter, as after install. */
    @Before
    public void freshState() {
        FilterUtils.getSelectedServiceTechnicians().clear();
    }

    /** Today's schedule in the list, the map, another day, and the same day again from the offline store. */
    @Test
    public void scheduleAsListMapOtherDayAndOffline() throws Exception {
        MainActivity main = login(TECHNICIAN);
        runWork();
        waitUntil(() -> listed(main).contains("12 Oak St"));
        // a technician sees their own calendar only: no switch to other technicians' calendars
        assertFalse(main.findViewById(R.id.fragmentCalendarIvCalendarUser).isShown());
        String today = listed(main);
        assertTrue(today, today.contains("400 Main St") && today.contains("Call Jane about renewal") && today.contains("Lunch") && today.contains("(2)"));
        assertTrue(today, today.contains("12:00 PM - 12:30 PM"));

        click(main.findViewById(R.id.fragmentCalendarTvMap));
        waitUntil(() -> child(main, CalendarMapFragment.class).isVisible() && child(main, CalendarListFragment.class).isHidden());
        click(main.findViewById(R.id.fragmentCalendarTvList));

        selectTomorrow(main);
        waitUntil(() -> texts(main).contains("Termite inspection") && !texts(main).contains("09:00 AM"));

        // offline (the user's setting): the calendar reads the work orders stored when it was online
        tapSetting(main, "Offline mode");
        drawer(main, R.id.nav_calendar);
        waitUntil(() -> listed(main).contains("12 Oak St") && listed(main).contains("400 Main St"));
        assertFalse(shadowOf(main).getOptionsMenu().findItem(R.id.add_work_order_item).isVisible());
    }

    /** An admin switches to a technician's calendar and sees that technician's work orders. */
    @Test
    public void otherTechniciansCalendar() throws Exception {
        MainActivity main = login(ADMIN);
        runWork();
        waitUntil(() -> texts(main).contains("400 Main St"));
        assertFalse(texts(main).contains("12 Oak St"));

        click(main.findViewById(R.id.fragmentCalendarRlBottomMenu));
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof com.melvizo.fieldworkhq.calendar.switch_users.CalendarSwitchUsersBottomSheet);
        View sheet = ShadowDialog.getLatestDialog().findViewById(R.id.calendarSwitchUsersRlRoot);
        waitUntil(() -> row(sheet, "Route 1") != null);
        click(row(sheet, "Route 1").findViewById(R.id.listItemCalendarUsersLlRoot));
        click(sheet.findViewById(R.id.calendarSwitchUsersTvApply));
        waitUntil(() -> texts(main).contains("12 Oak St"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Quick add from the menu, and opening a task, a work order (read-only when complete) and an estimate. */
    @Test
    public void quickAddAndOpenItems() throws Exception {
        MainActivity main = login(TECHNICIAN);
        runWork();
        waitUntil(() -> texts(main).contains("12 Oak St"));

        tapMenu(main, R.id.add_customer_item);
        assertTrue(next(main) instanceof AddCustomerActivity);
        tapMenu(main, R.id.add_work_order_item);
        Activity addWorkOrder = next(main);
        assertTrue(addWorkOrder instanceof AddWorkOrderActivity && addWorkOrder.getIntent().hasExtra("selected_calendar_date"));

        click(row(main, "Call Jane about renewal"));
        Activity task = next(main);
        assertTrue(task instanceof TaskDetailsActivity);
        waitUntil(() -> texts(task).contains("Agreement renews next quarter"));

        click(row(main, "12 Oak St"));
        Activity workOrder = next(main);
        assertTrue(workOrder instanceof WorkOrderDetailsActivity);
        waitUntil(() -> texts(workOrder).contains("Knock at side door"));

        selectTomorrow(main);
        waitUntil(() -> row(main, "pending") != null);
        click(row(main, "pending"));
        Activity estimate = next(main);
        assertTrue(estimate instanceof EstimatesDetailsActivity);
        waitUntil(() -> texts(estimate).contains("Jane Smith"));
    }

    private static Fragment child(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment f : main.getSupportFragmentManager().findFragmentById(R.id.activityMainFlRoot).getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f;
        }
        throw new AssertionError(type);
    }

    /** Taps tomorrow in the collapsible calendar (stepping to the next week first when tomorrow is a Sunday). */
    private static void selectTomorrow(MainActivity main) {
        ViewGroup calendar = main.findViewById(R.id.fragmentCalendar);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 1);
        if (day.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            click(((ViewGroup) calendar.getChildAt(0)).getChildAt(2));
        }
        ViewGroup rows = (ViewGroup) calendar.getChildAt(2);
        for (int r = 0; r < rows.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) rows.getChildAt(r);
            for (int c = 0; row.getVisibility() == View.VISIBLE && c < row.getChildCount(); c++) {
                if (((TextView) row.getChildAt(c)).getText().toString().equals(String.valueOf(day.get(Calendar.DAY_OF_MONTH)))) {
                    click(row.getChildAt(c));
                    return;
                }
            }
        }
        throw new AssertionError("day not shown");
    }

    /** What the calendar list shows, scrolled through from top to bottom (and back to the top). */
    private static String listed(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.fragmentCalendarRvCalendar);
        StringBuilder out = new StringBuilder(texts(activity));
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            out.append(texts(list));
        }
        list.scrollToPosition(0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return out.toString();
    }

    /** The row of a list on this screen that shows the text. */
    private static View row(Activity activity, String text) {
        return row(activity.findViewById(R.id.fragmentCalendarRvCalendar), text);
    }

    private static View row(View root, String text) {
        RecyclerView list = root instanceof RecyclerView ? (RecyclerView) root : root.findViewById(R.id.calendarSwitchUsersRv);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        return null;
    }
}
