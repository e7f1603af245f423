package com.melvizo.fieldworkhq.workorders;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.main.MainActivity;
import com.melvizo.fieldworkhq.work_pool.WorkPoolFragment;
import com.melvizo.fieldworkhq.workorders.details.WorkOrderDetailsActivity;
import com.melvizo.fieldworkhq.workorders.details.WorkOrderPreviewActivity;
import com.melvizo.fieldworkhq.workorders.list.WorkOrdersFragment;
import com.melvizo.fieldworkhq.workorders.units.UnitsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The work-order list and search, the work pool, preview, reschedule, read-only details. */
public class WorkOrdersListTest extends WorkOrdersTestCase {

    @Test
    public void previewJob() {
        // openFromList taps the list row showing "#1001" and returns whatever activity that tap
        // started. The next assert is what proves the activity is the preview.
        Activity preview = openFromList(login(ROUTE), "#1001");
        assertTrue(preview instanceof WorkOrderPreviewActivity);
        // Waiting for one loaded text first means the next two asserts only run once the preview
        // has been filled.
        waitUntil(() -> texts(preview).contains("Knock at side door"));
        assertTrue(texts(preview).contains("Smith Home"));
        assertTrue(texts(preview).contains("12 Oak St"));
    }

    @Test
    public void rescheduleMovesTheEndTime() throws Exception {
        MainActivity main = login(ROUTE);
        runWork();
        WorkOrderPreviewActivity preview = (WorkOrderPreviewActivity) openFromList(main, "#1001");
        // The reschedule button becomes visible only after the preview has loaded, so clicking it
        // earlier would do nothing.
        waitUntil(() -> preview.findViewById(R.id.activityWorkOrderPreviewBtnReSchedule).getVisibility() == View.VISIBLE);
        click(preview.findViewById(R.id.activityWorkOrderPreviewBtnReSchedule));
        waitUntil(() -> preview.getSupportFragmentManager().findFragmentByTag("reschedule_work_order") != null);
        DialogFragment dialog = (DialogFragment) preview.getSupportFragmentManager().findFragmentByTag("reschedule_work_order");
        click(dialog.getDialog().findViewById(R.id.dialogRescheduleEtEndTime));
        // Tapping the end-time field shows a time picker, which is the most recent dialog at this
        // point.
        TimePickerDialog endTime = (TimePickerDialog) ShadowDialog.getLatestDialog();
        endTime.updateTime(11, 30);
        click(endTime.getButton(DialogInterface.BUTTON_POSITIVE));
        EditText technician = dialog.getDialog().findViewById(R.id.dialogRescheduleEtTechnician);
        // The technician field is pre-filled with the order's current route; waiting for "Route 1"
        // keeps the next tap from opening the list too early.
        waitUntil(() -> "Route 1".equals(technician.getText().toString()));
        click(technician);
        AlertDialog users = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 is the second entry of the user list, which the assert below shows is "Route 2".
        users.getListView().setItemChecked(1, true);
        click(users.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("Route 2", technician.getText().toString());
        click(dialog.getDialog().findViewById(R.id.dialogRescheduleBtnSave));
        // After the 11:30 end time is saved, the stored duration is expected to become 150. The
        // route change then appears as the id list [2].
        runWorkUntil(() -> stored("work_orders/100").get("duration").getAsInt() == 150);
        assertEquals("[2]", stored("work_orders/100").get("service_route_ids").toString());
        // The reschedule dialog is expected to close itself once the save has gone through.
        waitUntil(() -> !dialog.isAdded());
    }

    @Test
    public void completedWorkOrderOpensReadOnlyDetails() {
        // A completed order (#1000) opens the read-only details screen, not the preview that #1001
        // opens.
        Activity details = openFromList(login(TECHNICIAN), "#1000");
        assertEquals(WorkOrderDetailsActivity.class, details.getClass());
        waitUntil(() -> texts(details).contains("Jones Hardware"));
        assertTrue(texts(details).contains("Treat interior and perimeter"));
        assertTrue(texts(details).contains("Complete"));
        // one "View All" button, the one that opens the units
        Button viewAll = details.findViewById(R.id.activityWorkOrderDetailsBtnViewAllUnits);
        assertEquals(View.VISIBLE, viewAll.getVisibility());
        assertEquals("View All Units", viewAll.getText().toString());
        // No shown text may read exactly "View All", so the labelled units button is the only
        // "View All" control.
        assertFalse(texts(details).contains("View All\n"));
        click(viewAll);
        // The click is checked through the intent it started, so UnitsActivity is never built.
        assertEquals(UnitsActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void listAndSearchWorkOrders() {
        MainActivity main = login(ADMIN);
        WorkOrdersFragment list = drawer(main, R.id.nav_work_orders, WorkOrdersFragment.class);
        waitUntil(() -> texts(list.getView()).contains("Bob Jones"));
        assertTrue(texts(list.getView()).contains("Jane Smith"));
        EditText search = list.getView().findViewById(R.id.searchViewEtInput);
        search.setText("Jane");
        // This fires the keyboard's search action, which is what runs the search; setting the text
        // alone does not.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> !texts(list.getView()).contains("Bob Jones"));
        assertTrue(texts(list.getView()).contains("Jane Smith"));
    }

    @Test
    public void browseWorkPool() {
        MainActivity main = login(TECHNICIAN);
        WorkPoolFragment pool = drawer(main, R.id.nav_work_pool, WorkPoolFragment.class);
        // Switches the work pool to its list view, whose rows carry the customer names checked
        // below.
        tapMenu(main, R.id.menu_work_pool_list_view);
        waitUntil(() -> texts(pool.getView()).contains("Carla Diaz"));
        // Jane Smith's order must stay out of the pool while Carla Diaz's order shows.
        assertFalse(texts(pool.getView()).contains("Jane Smith"));
    }
}
