/*
 * Drives the work-order form through Robolectric the way a user would, then checks the result on
 * screen and in the server's stored record of work order 100. Each test gets a form from the
 * inherited helpers and changes one thing: the purchase order, the status, the notes, the line
 * items or an empty customer. It then saves and polls with runWorkUntil until the stored JSON
 * shows the change. The two private helpers open a child screen from the form, fill it in, save it
 * and hand its result back with returnTo, so they must be given the form that started the child.
 */
package com.melvizo.fieldworkhq.workorders;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.estimates.add.AddLineItemsActivity;
import com.melvizo.fieldworkhq.main.MainActivity;
import com.melvizo.fieldworkhq.workorders.add.AddWorkOrderActivity;
import com.melvizo.fieldworkhq.workorders.add.AddWorkOrderNotesActivity;
import com.melvizo.fieldworkhq.workorders.list.WorkOrdersFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The work-order form, its status and notes, and the form's rules. */
public class WorkOrderFormTest extends WorkOrdersTestCase {

    @Test
    public void editedWorkOrderIsSavedOfflineAndSent() throws Exception {
        AddWorkOrderActivity form = form();
        // Each line-item row shows "quantity x price" on one line and the total on the next, so
        // one item of 1 at $100.00 reads exactly as matched here.
        assertTrue(texts(form).contains("1 x $100.00\n$100.00\n"));
        ((EditText) form.findViewById(R.id.activityAddWorkOrderEtPo)).setText("PO-77");
        save(form);
        // The match is made on the serialised JSON text, which proves that the new PO reached the
        // server copy and not only the form field.
        runWorkUntil(() -> stored("work_orders/100").toString().contains("\"purchase_order_no\":\"PO-77\""));
        // A successful edit is reported in a toast and closes the form, and both are checked only
        // after the server holds the PO.
        assertEquals(app.getString(R.string.work_order_edited), ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
    }

    @Test
    public void newWorkOrderWithoutCustomerShowsItsErrorAndSendsNothing() throws Exception {
        MainActivity main = login(TECHNICIAN);
        WorkOrdersFragment list = drawer(main, R.id.nav_work_orders, WorkOrdersFragment.class);
        click(list.getView().findViewById(R.id.fragmentWorkOrdersFab));
        // The FAB opens a blank form, taken here as the next activity the main screen started.
        AddWorkOrderActivity form = (AddWorkOrderActivity) next(main);
        // the note rows wait for a stored work order (the notes screen saves by its id)
        assertFalse(texts(form).toLowerCase().contains("technician notes") || texts(form).toLowerCase().contains("private notes"));
        // The count is taken before saving so the later comparison shows that no work order was
        // created.
        int before = serverGet("work_orders?per_page=100").getAsJsonArray().size();
        save(form);
        // The blank customer field carries the validation message as its EditText error.
        assertEquals(app.getString(R.string.customer_not_valid), ((EditText) form.findViewById(R.id.activityAddWorkOrderEtCustomer)).getError().toString());
        // Pending work is run anyway, so any send that had been queued would reach the server
        // before the recount.
        runWork();
        assertEquals(before, serverGet("work_orders?per_page=100").getAsJsonArray().size());
    }

    @Test
    public void statusChangeIsSent() throws Exception {
        MainActivity main = login(FIELD_TECHNICIAN);
        AddWorkOrderActivity form = form(main);
        click(form.findViewById(R.id.activityAddWorkOrderEtStatus));
        DialogFragment statuses = (DialogFragment) form.getSupportFragmentManager().findFragmentByTag("workOrderStatuses");
        AlertDialog dialog = (AlertDialog) statuses.getDialog();
        // Index 1 of the status list is the entry this test expects to read "In Progress" and to
        // be sent as "in_progress".
        dialog.getListView().setItemChecked(1, true);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("In Progress", ((EditText) form.findViewById(R.id.activityAddWorkOrderEtStatus)).getText().toString());
        save(form);
        runWorkUntil(() -> stored("work_orders/100").toString().contains("\"status\":\"in_progress\""));
        // A fresh form loads the status asynchronously, so the field is polled before the separate
        // status label is read.
        AddWorkOrderActivity reopened = form(main);
        EditText status = reopened.findViewById(R.id.activityAddWorkOrderEtStatus);
        waitUntil(() -> "In Progress".equals(status.getText().toString()));
        assertEquals("In Progress", ((TextView) reopened.findViewById(R.id.activityAddWorkOrderEditTvStatus)).getText().toString());
    }

    @Test
    public void technicianNoteIsSavedWithTheWorkOrder() throws Exception {
        AddWorkOrderActivity form = form(login(ROUTE));
        addTermiteInspection(form, "2");
        waitUntil(() -> texts(form).contains("Termite inspection"));
        // The notes section is checked only once the added line item is listed.
        assertTrue(texts(form).contains("\nTechnician notes\n"));
        note(form, R.id.activityAddWorkOrderRlTechnicianNoteContent, "Bait stations refilled");
        // Returning from the notes screen must leave the technician field on display.
        assertTrue(form.findViewById(R.id.activityAddWorkOrderEtTechnician).isShown());
        note(form, R.id.activityAddWorkOrderRlPrivateNoteContent, "Dog in the back yard");
        save(form);
        // Both notes must appear in the same stored record, which the condition reads again on
        // each poll.
        runWorkUntil(() -> stored("work_orders/100").toString().contains("\"notes\":\"Bait stations refilled\"")
                && stored("work_orders/100").toString().contains("\"private_notes\":\"Dog in the back yard\""));
        // The added item is expected to be second in the stored list, after the item the work
        // order already had.
        JsonObject added = stored("work_orders/100").getAsJsonArray("line_items").get(1).getAsJsonObject();
        assertEquals("Termite inspection", added.get("name").getAsString());
        assertEquals(2, added.get("quantity").getAsDouble(), 0);
        assertEquals(150, added.get("price").getAsDouble(), 0);
        // Quantity 2 at a price of 150 gives a total of 2 x 150 = 300.
        assertEquals(300, added.get("total").getAsDouble(), 0);
    }

    @Test
    public void lineItemsDeletedOneAfterAnotherLeaveTheRest() throws Exception {
        MainActivity main = login(ROUTE);
        AddWorkOrderActivity form = form(main);
        // The number of items before the test, so that only the added rows are deleted.
        int kept = stored("work_orders/100").getAsJsonArray("line_items").size();
        for (int i = 0; i < 3; i++) addTermiteInspection(form, "1");
        save(form);
        runWorkUntil(() -> stored("work_orders/100").getAsJsonArray("line_items").size() == kept + 3);
        // The form is reopened so its rows come from the stored work order and not from the
        // unsaved adapter.
        RecyclerView rows = form(main).findViewById(R.id.activityAddWorkOrderRvLineItems);
        waitUntil(() -> rows.getChildCount() == kept + 3);
        // online, a row goes once the server has deleted its item: the added rows, one after another
        for (int left = kept + 2; left >= kept; left--) {
            // The value is copied into an effectively final local so the lambdas below can capture
            // it.
            int count = left;
            // Index kept is always the first added row still left, because the kept rows come
            // first and each delete moves the later rows up; with kept = 1 the rows go 4, 3, 2, 1.
            click(rows.getChildAt(kept).findViewById(R.id.listItemLineItemIvDelete));
            runWorkUntil(() -> stored("work_orders/100").getAsJsonArray("line_items").size() == count);
            // The test waits for at most count rows and then asserts exactly count, so a row
            // removed by mistake fails the test.
            waitUntil(() -> rows.getChildCount() <= count);
            assertEquals(count, rows.getChildCount());
        }
    }

    private static void addTermiteInspection(AddWorkOrderActivity form, String quantity) {
        click(form.findViewById(R.id.activityAddWorkOrderBtnAddLineItems));
        AddLineItemsActivity item = (AddLineItemsActivity) next(form);
        // The default type "Service" is shown only after the add screen has loaded, so the name
        // picker is not tapped before then.
        waitUntil(() -> "Service".contentEquals(((EditText) item.findViewById(R.id.activityAddLineItemTvType)).getText()));
        click(item.findViewById(R.id.activityAddLineItemTvName));
        // Entry 1 of the name list is the item the callers expect to be "Termite inspection" at
        // 150, and the prompt that follows is answered yes.
        choose(1);
        yes();
        ((EditText) item.findViewById(R.id.activityAddLineItemTvQuantity)).setText(quantity);
        tapMenu(item, R.id.menu_save);
        waitUntil(item::isFinishing);
        // The add screen's result is delivered to the form that started it.
        returnTo(form, item);
    }

    private static void note(AddWorkOrderActivity form, int row, String text) {
        // The row must be visible before it is tapped, so a hidden row fails here with a clear
        // assertion instead of a missing next activity.
        assertEquals(View.VISIBLE, form.findViewById(row).getVisibility());
        click(form.findViewById(row));
        AddWorkOrderNotesActivity notes = (AddWorkOrderNotesActivity) next(form);
        ((EditText) notes.findViewById(R.id.activityAddWorkOrderNotesEtNote)).setText(text);
        tapMenu(notes, R.id.menu_save);
        // The form shows the note text once the notes screen has saved it.
        waitUntil(() -> texts(form).contains(text));
    }
}
