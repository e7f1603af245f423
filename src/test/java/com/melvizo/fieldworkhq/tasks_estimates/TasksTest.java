/*
 * Drives the task screens under Robolectric and holds the static helpers EstimatesTest also uses:
 * opening a drawer entry, clicking a view by its text, and choosing in the latest dialog. Tests
 * log in, open the task list, act through clicks and dialogs, and check both the screens and the
 * tasks the server stores. Pickers started for a result are built from their queued intent and
 * answered with receiveResult. One test recreates the form while a dialog is open and checks that
 * the choice still reaches the recreated form.
 */
package com.melvizo.fieldworkhq.tasks_estimates;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.melvizo.fieldworkhq.FieldworkTestCase;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.customers.details.CustomerDetailsActivity;
import com.melvizo.fieldworkhq.customers.servicelocations.ServiceLocationsActivity;
import com.melvizo.fieldworkhq.main.MainActivity;
import com.melvizo.fieldworkhq.tasks.add.AddTaskActivity;
import com.melvizo.fieldworkhq.tasks.details.TaskDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The task list and its filter, a task's details and its related record, adding and editing a task. */
@Config(qualifiers = "h1200dp")
public class TasksTest extends FieldworkTestCase {

    /** Opens a drawer entry of the main screen and returns the fragment it shows. */
    static Fragment openDrawer(MainActivity main, int item) {
        // The fragment in activityMainFlRoot and its view appear after the drawer entry is picked,
        // so both are polled before the fragment is returned.
        drawer(main, item);
        waitUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.activityMainFlRoot) != null
                && main.getSupportFragmentManager().findFragmentById(R.id.activityMainFlRoot).getView() != null);
        return main.getSupportFragmentManager().findFragmentById(R.id.activityMainFlRoot);
    }

    /** Clicks the (deepest) view under root whose own text is the given text, or its clickable parent. */
    static void click(View root, String text) {
        View found = find(root, text);
        // Fails with the missing text in the message when no view matches.
        assertNotNull("no view shows " + text, found);
        // Climbs to the first clickable ancestor, since a row's label is often not clickable
        // itself. If none is clickable, the topmost view reached is clicked.
        while (!found.isClickable() && found.getParent() instanceof View) {
            found = (View) found.getParent();
        }
        click(found);
    }

    /**
     * Depth first, children in order: returns the first TextView (buttons included) whose whole
     * text equals the given text, or null. A matching root is returned before its children are
     * searched.
     */
    static View find(View root, String text) {
        if (root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void listsTasksAndFiltersThemByStatus() {
        Fragment tasks = openDrawer(login(ADMIN), R.id.nav_tasks);
        View list = tasks.getView().findViewById(R.id.fragmentTasksRvTasks);
        waitUntil(() -> texts(list).contains("Call Jane about renewal") && texts(list).contains("Send estimate to Bob"));

        filters(tasks.getActivity());
        click(tasks.getView().findViewById(R.id.tasksFilterTvStatusName));
        // Idles a second so the status list is filled before a row is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(tasks.getView().findViewById(R.id.tasksFilterRvStatus), tasks.getString(R.string.complete));
        assertEquals("Apply", ((TextView) tasks.getView().findViewById(R.id.apply)).getText().toString());
        click(tasks.getView().findViewById(R.id.apply));
        // Filtering to complete must drop the first task while keeping the second.
        waitUntil(() -> !texts(list).contains("Call Jane about renewal") && texts(list).contains("Send estimate to Bob"));
    }

    @Test
    public void showsATaskAndOpensItsCustomer() {
        Fragment tasks = openDrawer(login(TECHNICIAN), R.id.nav_tasks);
        View list = tasks.getView().findViewById(R.id.fragmentTasksRvTasks);
        waitUntil(() -> texts(list).contains("Call Jane about renewal"));
        click(list, "Call Jane about renewal");

        Activity details = next(tasks.getActivity());
        assertTrue(details instanceof TaskDetailsActivity);
        waitUntil(() -> texts(details).contains("Agreement renews next quarter") && texts(details).contains("Jane Smith"));
        assertTrue(texts(details).contains("Call"));
        // The related name opens the customer, passed as customer_id 10; 0 is the fallback if the
        // extra were missing.
        click(details.findViewById(R.id.activityTaskDetailsTvRelatableName));
        Activity customer = next(details);
        assertTrue(customer instanceof CustomerDetailsActivity);
        assertEquals(10, customer.getIntent().getIntExtra("customer_id", 0));
        waitUntil(() -> texts(customer).contains("Jane Smith"));
    }

    @Test
    public void addsATaskAndEditsIt() throws Exception {
        MainActivity main = login(FIELD_TECHNICIAN);
        Fragment tasks = openDrawer(main, R.id.nav_tasks);
        click(tasks.getView().findViewById(R.id.fragmentTasksFab));
        AddTaskActivity add = (AddTaskActivity) next(tasks.getActivity());
        int before = serverGet("tasks").getAsJsonArray().size();
        // Saving an empty form must set errors on name, due date and assignee and add no task.
        tapMenu(add, R.id.menu_save);
        assertNotNull(((EditText) add.findViewById(R.id.activityAddTaskEtName)).getError());
        assertNotNull(((EditText) add.findViewById(R.id.activityAddTaskEtDueDate)).getError());
        assertNotNull(((EditText) add.findViewById(R.id.activityAddTaskAssignedTo)).getError());
        assertEquals(before, serverGet("tasks").getAsJsonArray().size());

        ((EditText) add.findViewById(R.id.activityAddTaskEtName)).setText("Order bait");
        click(add.findViewById(R.id.activityAddTaskEtStatus));
        choose(0);
        click(add.findViewById(R.id.activityAddTaskEtDueDate));
        // choose(-1) accepts the date dialog as preset.
        choose(-1);
        click(add.findViewById(R.id.activityAddTaskAssignedTo));
        choose(1);
        click(add.findViewById(R.id.activityAddTaskEtTaskType));
        choose(1);
        click(add.findViewById(R.id.activityAddTaskEtRelatableType));
        // Related-to position 3 is Invoice, as the recreate test also shows; the record itself
        // comes from the invoice list started for result.
        choose(3);
        click(add.findViewById(R.id.activityAddTaskEtRelatableId));
        Intent request = shadowOf(add).getNextStartedActivityForResult().intent;
        Activity invoices = build(request);
        RecyclerView invoiceList = invoices.findViewById(R.id.fragmentInvoicesRv);
        waitUntil(() -> texts(invoiceList).contains("9001"));
        clickRow(invoiceList, "9001");
        waitUntil(invoices::isFinishing);
        // The invoice screen's result is passed back against the same request intent.
        shadowOf(add).receiveResult(request, Activity.RESULT_OK, shadowOf(invoices).getResultIntent());
        tapMenu(add, R.id.menu_save);
        waitUntil(add::isFinishing);
        // The new task is appended at the index of the earlier count; assignee position 1 must be
        // stored as id 2.
        JsonObject added = serverGet("tasks").getAsJsonArray().get(before).getAsJsonObject();
        assertEquals("Order bait", added.get("name").getAsString());
        assertEquals(2, added.get("assigned_to_id").getAsInt());

        Fragment listed = openDrawer(main, R.id.nav_tasks);
        View list = listed.getView().findViewById(R.id.fragmentTasksRvTasks);
        waitUntil(() -> texts(list).contains("Order bait"));
        click(list, "Order bait");
        TaskDetailsActivity details = (TaskDetailsActivity) next(main);
        waitUntil(() -> texts(details).contains("Order bait") && texts(details).contains("Follow up"));
        // The related invoice shows as "Invoice #9001".
        assertTrue(texts(details).contains("Invoice #9001"));
        tapMenu(details, R.id.menu_edit);
        AddTaskActivity edit = (AddTaskActivity) next(details);
        EditText name = edit.findViewById(R.id.activityAddTaskEtName);
        waitUntil(() -> "Order bait".contentEquals(name.getText()));
        name.setText("Order more bait");
        // the task's customer is its invoice's: the edit relates it to one of that customer's locations
        click(edit.findViewById(R.id.activityAddTaskEtRelatableType));
        // Related-to position 1 must start the service location picker, checked by its class name.
        choose(1);
        click(edit.findViewById(R.id.activityAddTaskEtRelatableId));
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(ServiceLocationsActivity.class.getName(), pick.getComponent().getClassName());
        Activity locations = build(pick);
        clickRow(locations.findViewById(R.id.activityServiceLocationRv), "Smith Home");
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, shadowOf(locations).getResultIntent());
        tapMenu(edit, R.id.menu_save);
        waitUntil(edit::isFinishing);
        JsonObject edited = serverGet("tasks/" + added.get("id").getAsInt()).getAsJsonObject();
        assertEquals("Order more bait", edited.get("name").getAsString());
        // The task type keeps id 2, from position 1 picked when the task was added.
        assertEquals(2, edited.get("task_type").getAsJsonObject().get("id").getAsInt());

        // opened from the drawer's list, the task opens its location
        View again = openDrawer(main, R.id.nav_tasks).getView().findViewById(R.id.fragmentTasksRvTasks);
        waitUntil(() -> texts(again).contains("Order more bait"));
        click(again, "Order more bait");
        Activity reopened = next(main);
        waitUntil(() -> texts(reopened).contains("Smith Home"));
        // Tapping the related name now opens the location, which shows its street address.
        click(reopened.findViewById(R.id.activityTaskDetailsTvRelatableName));
        Activity location = next(reopened);
        waitUntil(() -> texts(location).contains("12 Oak St"));
    }

    @Test
    public void statusAndRelatedToPickedAfterTheScreenTurns() {
        Fragment tasks = openDrawer(login(FIELD_TECHNICIAN), R.id.nav_tasks);
        click(tasks.getView().findViewById(R.id.fragmentTasksFab));
        Intent[] started = new Intent[1];
        // The started intent is captured inside the polling lambda through a one-slot array.
        waitUntil(() -> (started[0] = shadowOf(tasks.getActivity()).getNextStartedActivity()) != null);
        // Built under a controller so recreate() can rebuild the form as a configuration change
        // would.
        ActivityController<AddTaskActivity> form = Robolectric.buildActivity(AddTaskActivity.class, started[0]).setup();

        click(form.get().findViewById(R.id.activityAddTaskEtStatus));
        // The form is recreated while the status dialog is open; choosing in the latest dialog
        // must still set the field, position 2 giving the waiting-for-reply status.
        form.recreate();
        choose(2);
        assertEquals(form.get().getString(R.string.waiting_for_reply), ((EditText) form.get().findViewById(R.id.activityAddTaskEtStatus)).getText().toString());

        click(form.get().findViewById(R.id.activityAddTaskEtRelatableType));
        form.recreate();
        choose(3);
        assertEquals("Invoice", ((EditText) form.get().findViewById(R.id.activityAddTaskEtRelatableType)).getText().toString());
    }

    /** Picks the item at the position in the dialog shown last and confirms it (-1: confirm as shown). */
    static void choose(int position) {
        // Waits for a dialog that is showing, then takes the latest one.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The androidx and framework AlertDialog classes are unrelated types, so each is cast and
        // handled on its own with the same steps.
        if (dialog instanceof androidx.appcompat.app.AlertDialog) {
            androidx.appcompat.app.AlertDialog alert = (androidx.appcompat.app.AlertDialog) dialog;
            // Checking the item only marks it and the positive button applies it; -1 skips the
            // marking, leaving the choice as shown.
            if (position >= 0) alert.getListView().setItemChecked(position, true);
            click(alert.getButton(DialogInterface.BUTTON_POSITIVE));
        } else {
            android.app.AlertDialog alert = (android.app.AlertDialog) dialog;
            if (position >= 0) alert.getListView().setItemChecked(position, true);
            click(alert.getButton(DialogInterface.BUTTON_POSITIVE));
        }
        // Waiting for dismissal keeps the next choose from finding this dialog still showing.
        waitUntil(() -> !dialog.isShowing());
    }
}
