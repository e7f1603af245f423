/*
 * A technician opens work order #1001, pays it by check and the server then marks invoice 110
 * paid. The test then links that payment to a new task through the payments picker and opens it
 * again from the task's details. A second test pulls the payments list to refresh it and checks
 * that the rows are replaced, not doubled. runWork and runWorkUntil from the base case run queued
 * background work. pick drives the add-task form's dialogs by item position, count reads the local
 * database, and InvoicesTest.choose picks in the payment-method dialog.
 */
package com.melvizo.fieldworkhq.invoices;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.melvizo.data.core.AppDatabase;
import com.melvizo.fieldworkhq.FieldworkTestCase;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.agreements.payments.PaymentActivity;
import com.melvizo.fieldworkhq.main.MainActivity;
import com.melvizo.fieldworkhq.payments.PaymentDetailsActivity;
import com.melvizo.fieldworkhq.payments.PaymentsActivity;
import com.melvizo.fieldworkhq.tasks.add.AddTaskActivity;
import com.melvizo.fieldworkhq.workorders.add.AddWorkOrderActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;

import static com.melvizo.fieldworkhq.invoices.InvoicesTest.choose;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Record a check payment of a work order, then list payments and view one. */
@Config(qualifiers = "w400dp-h1500dp")
public class PaymentsTest extends FieldworkTestCase {

    @Test
    public void recordCheckPaymentOfWorkOrderThenListAndViewIt() throws Exception {
        // the trackable technician opens #1001 from the list; its preview downloads the customer's payment methods
        MainActivity main = login(FIELD_TECHNICIAN);
        // Runs the background work queued at login before opening the work orders.
        runWork();
        clickRow(drawer(main, R.id.nav_work_orders, R.id.fragmentWorkOrdersRv), "#1001");
        Activity preview = next(main);
        View startNow = preview.findViewById(R.id.activityWorkOrderPreviewBtnStartNow);
        // Start-now is tapped only once it is visible and customer 10's three payment methods are
        // stored locally.
        waitUntil(() -> startNow.getVisibility() == View.VISIBLE && count("SELECT count(*) FROM payment_method WHERE customerId = 10") == 3);
        click(startNow);
        AddWorkOrderActivity form = (AddWorkOrderActivity) next(preview);
        View payNow = form.findViewById(R.id.activityAddWorkOrderTvPayNow);
        // Waits until the form shows the service and has a technician filled in, so pay-now acts
        // on a loaded order.
        waitUntil(() -> payNow.isShown() && texts(form).contains("General pest control") && ((EditText) form.findViewById(R.id.activityAddWorkOrderEtTechnician)).length() > 0);
        click(payNow);
        // The payment screen starts only after queued work runs, so work runs until a started
        // activity appears.
        runWorkUntil(() -> shadowOf(form).peekNextStartedActivity() != null);
        PaymentActivity pay = (PaymentActivity) next(form);

        // The first tap shows that a check needs a reference number; 2001 is then entered and
        // paid.
        choose(pay, "Check");
        click(pay.findViewById(R.id.activityPaymentTvPay));
        assertEquals("Please enter reference number", String.valueOf(((EditText) pay.findViewById(R.id.activityPaymentEtReferenceNumber)).getError()));
        ((EditText) pay.findViewById(R.id.activityPaymentEtReferenceNumber)).setText("2001");
        click(pay.findViewById(R.id.activityPaymentTvPay));
        // The payment reaches the server through background work, so work runs until the success
        // toast.
        runWorkUntil(() -> "Payment successful".equals(ShadowToast.getTextOfLatestToast()));

        // On the server, invoice 110 is Paid and its first payment carries 2001 as check_number.
        JsonObject invoice = serverGet("invoices/110").getAsJsonObject().getAsJsonObject("invoice");
        assertEquals("Paid", invoice.get("status").getAsString());
        JsonObject payment = invoice.getAsJsonArray("payments").get(0).getAsJsonObject();
        assertEquals("2001", payment.get("check_number").getAsString());

        // a new task related to it: the task form's payment picker lists it; the task's details open it
        click(drawer(main, R.id.nav_tasks, R.id.fragmentTasksFab));
        AddTaskActivity task = (AddTaskActivity) next(main);
        ((EditText) task.findViewById(R.id.activityAddTaskEtName)).setText("Deposit check 2001");
        // Positions pick list items; -1 for the due date confirms the date the dialog already
        // shows.
        pick(task.findViewById(R.id.activityAddTaskEtStatus), 0);
        pick(task.findViewById(R.id.activityAddTaskEtDueDate), -1);
        pick(task.findViewById(R.id.activityAddTaskAssignedTo), 0);
        pick(task.findViewById(R.id.activityAddTaskEtTaskType), 0);
        // Relatable type 4 makes the related-id field appear, and tapping it opens the payments
        // picker.
        pick(task.findViewById(R.id.activityAddTaskEtRelatableType), 4);
        assertTrue(task.findViewById(R.id.activityAddTaskEtRelatableId).isShown());
        click(task.findViewById(R.id.activityAddTaskEtRelatableId));
        Intent request = shadowOf(task).getNextStartedActivityForResult().intent;
        // Built from the recorded request, since Robolectric does not start it.
        PaymentsActivity payments = (PaymentsActivity) build(request);
        RecyclerView list = payments.findViewById(R.id.activityPaymentsRv);
        // Uses the second child, which must show 106.00; the wait needs more than one child.
        waitUntil(() -> list.getChildCount() > 1 && texts(list.getChildAt(1)).contains("106.00"));
        click(list.getChildAt(1));
        // The tap sets a result whose "payment" extra holds the payment, including its check
        // number.
        assertTrue(shadowOf(payments).getResultIntent().getStringExtra("payment").contains("2001"));
        // The result is handed back by hand, as with any started-for-result screen here.
        shadowOf(task).receiveResult(request, shadowOf(payments).getResultCode(), shadowOf(payments).getResultIntent());
        tapMenu(task, R.id.menu_save);
        // Save finishes the task form once the task is stored.
        waitUntil(task::isFinishing);

        clickRow(drawer(main, R.id.nav_tasks, R.id.fragmentTasksRvTasks), "Deposit check 2001");
        Activity taskDetails = next(main);
        View related = taskDetails.findViewById(R.id.activityTaskDetailsTvRelatableName);
        // The related name shows only once the task's payment link has loaded.
        waitUntil(() -> texts(taskDetails).contains("Deposit check 2001") && related.isShown());
        click(related);
        Activity details = next(taskDetails);
        assertTrue(details instanceof PaymentDetailsActivity);
        // The payment details load asynchronously, so this waits for the check number before
        // checking method and amount.
        waitUntil(() -> texts(details).contains("2001"));
        assertTrue(texts(details), texts(details).contains("Check") && texts(details).contains("106.00"));
    }

    /** Pulling the payments list down loads it again in place of the rows it showed. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void refreshPaymentsListShowsEachPaymentOnce() throws Exception {
        // a pulled spinner calls onRefresh as its animation ends, which Robolectric reports only from drawn frames
        ShadowView.setUseRealDrawTraversals(true);
        // Reaches the payments list the same way as the first test: a new task with relatable type
        // 4.
        MainActivity main = login(FIELD_TECHNICIAN);
        click(drawer(main, R.id.nav_tasks, R.id.fragmentTasksFab));
        AddTaskActivity task = (AddTaskActivity) next(main);
        pick(task.findViewById(R.id.activityAddTaskEtRelatableType), 4);
        click(task.findViewById(R.id.activityAddTaskEtRelatableId));
        PaymentsActivity payments = (PaymentsActivity) build(shadowOf(task).getNextStartedActivityForResult().intent);
        RecyclerView list = payments.findViewById(R.id.activityPaymentsRv);
        SwipeRefreshLayout pull = payments.findViewById(R.id.activityPaymentsSrl);
        // Waits for rows and for no refresh in progress, so the pull starts a fresh load.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && !pull.isRefreshing());
        // A reload may either swap the adapter or change this adapter's count, so the wait watches
        // both.
        RecyclerView.Adapter<?> before = list.getAdapter();
        int shown = before.getItemCount();

        pullDown(pull);
        waitUntil(() -> list.getAdapter() != before || before.getItemCount() != shown);
        // The same count after the reload means the rows were replaced rather than appended.
        assertEquals(shown, list.getAdapter().getItemCount());
        // The draw flag is static, so it is set back for later tests.
        ShadowView.setUseRealDrawTraversals(false);
    }

    /** Opens a drawer entry (shown to this user) and returns the view of the screen it shows. */
    private static <V extends View> V drawer(MainActivity main, int item, int view) {
        // The generic return lets callers click or cast the view without a cast. The view must
        // exist and be shown first.
        drawer(main, item);
        waitUntil(() -> main.findViewById(view) != null && main.findViewById(view).isShown());
        return main.findViewById(view);
    }

    /** Taps the shown field until its dialog shows, checks the item at the position (-1: as shown) and confirms. */
    private static void pick(View field, int position) {
        assertTrue(field.isShown());
        // The field is tapped on a poll only while no new dialog has appeared, so one never opens
        // twice.
        Dialog before = ShadowDialog.getLatestDialog();
        waitUntil(() -> {
            if (ShadowDialog.getLatestDialog() == before) click(field);
            return ShadowDialog.getLatestDialog() != before;
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        // -1 leaves the dialog's selection as it is; otherwise the item at the position is
        // checked.
        if (position >= 0) ((AlertDialog) dialog).getListView().setItemChecked(position, true);
        // android.R.id.button1 is the dialog's positive button.
        click(dialog.findViewById(android.R.id.button1));
    }

    /**
     * Gives the first column of the first row, or 0 when the query returns no row.
     */
    private int count(String sql) {
        try (Cursor cursor = AppDatabase.getInstance(app).query(sql, null)) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }
}
