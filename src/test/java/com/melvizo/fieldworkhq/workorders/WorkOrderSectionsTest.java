/*
 * Tests the form's environment, condition and recommendation sections, and paying the work order's
 * invoice 110 from it. Environment and condition edits go through child screens handed back with
 * returnTo; the form is then saved and runWorkUntil polls the stored work order 100. Both payment
 * tests share payNow, which waits until Room holds three payment methods for customer 10, opens
 * the pay screen, picks a method by its label and pays 106. The cash test expects a Paid invoice
 * and a closed screen. The card test expects the payment worker to fail and the invoice to stay
 * Unpaid.
 */
package com.melvizo.fieldworkhq.workorders;

import android.content.DialogInterface;
import android.database.Cursor;
import android.location.Location;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.melvizo.data.core.AppDatabase;
import com.melvizo.data.payments.SendWorkOrderPaymentWorker;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.agreements.payments.PaymentActivity;
import com.melvizo.fieldworkhq.workorders.add.AddConditionActivity;
import com.melvizo.fieldworkhq.workorders.add.AddEnvironmentActivity;
import com.melvizo.fieldworkhq.workorders.add.AddWorkOrderActivity;

import org.junit.Test;

import java.util.List;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The form's conditions, environment with the weather, paying the work order's invoice. */
public class WorkOrderSectionsTest extends WorkOrdersTestCase {

    @Test
    public void weatherFillsTheEnvironmentThatIsSent() throws Exception {
        AddWorkOrderActivity form = form();
        click(form.findViewById(R.id.activityAddWorkOrderBtnAddEnvironment));
        AddEnvironmentActivity environment = (AddEnvironmentActivity) next(form);
        Location here = new Location("gps");
        here.setLatitude(41.85);
        here.setLongitude(-87.65);
        // A fixed Location is passed straight to getWeatherConditions, so no device location fix
        // is needed.
        environment.getWeatherConditions(here);
        EditText temperature = environment.findViewById(R.id.activityAddEnvironmentEtTemperature);
        // The weather fills the fields asynchronously, and a non-empty temperature marks the fill
        // as done.
        waitUntil(() -> temperature.getText().length() > 0);
        // the observation nearest the place asked: Chicago's 16 °C and 6.2 m/s
        assertEquals("16 6.2", temperature.getText() + " " + ((EditText) environment.findViewById(R.id.activityAddEnvironmentEtWindSpeed)).getText());
        tapMenu(environment, R.id.menu_save);
        waitUntil(environment::isFinishing);
        returnTo(form, environment);
        save(form);
        // The value is read after saving, so the test compares what the form held when it sent.
        String sent = temperature.getText().toString();
        // The temperature is sent as a JSON string, hence the quotes around the value.
        runWorkUntil(() -> stored("work_orders/100").toString().contains("\"temperature\":\"" + sent + "\""));
    }

    @Test
    public void addedConditionIsSent() throws Exception {
        AddWorkOrderActivity form = form();
        click(form.findViewById(R.id.activityAddWorkOrderBtnAddConditions));
        AddConditionActivity conditions = (AddConditionActivity) next(form);
        RecyclerView rv = conditions.findViewById(R.id.activityAddConditionRv);
        clickRow(rv, "Cluttered");
        tapMenu(conditions, R.id.menu_save);
        waitUntil(conditions::isFinishing);
        returnTo(form, conditions);
        waitUntil(() -> texts(form).contains("Cluttered"));
        // Clean is a condition the form already lists; it and a recommendation are long-pressed so
        // that both removals are sent.
        longPress(form, R.id.activityAddWorkOrderRvConditions, "Clean");
        longPress(form, R.id.activityAddWorkOrderRvRecommendations, "Seal entry points");
        save(form);
        runWorkUntil(() -> stored("work_orders/100").get("appointment_conditions").toString().contains("Cluttered"));
        assertFalse(stored("work_orders/100").get("appointment_conditions").toString().contains("Clean"));
        // The only recommendation has been removed, so the stored array is empty.
        assertEquals(0, stored("work_orders/100").getAsJsonArray("recommendations").size());
    }

    @Test
    public void conditionTickedBeforeASearchWithoutMatchesIsKept() throws Exception {
        AddWorkOrderActivity form = form();
        click(form.findViewById(R.id.activityAddWorkOrderBtnAddConditions));
        AddConditionActivity conditions = (AddConditionActivity) next(form);
        clickRow(conditions.findViewById(R.id.activityAddConditionRv), "Cluttered");
        EditText search = conditions.findViewById(R.id.searchViewEtInput);
        search.setText("Termites");
        // A search for "Termites" hides Cluttered, which is ticked but does not match.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> !texts(conditions).contains("Cluttered"));
        click(conditions.findViewById(R.id.searchViewIvClear));
        waitUntil(() -> texts(conditions).contains("Cluttered"));
        tapMenu(conditions, R.id.menu_save);
        waitUntil(conditions::isFinishing);
        returnTo(form, conditions);
        // Clean, which the form lists before the edit, shows that the list has been reloaded, and
        // only then is Cluttered checked.
        waitUntil(() -> texts(form).contains("Clean"));
        assertTrue(texts(form).contains("Cluttered"));
    }

    /** Removes a row of the form's list with a long press, as the user does. */
    private static void longPress(AddWorkOrderActivity form, int list, String row) {
        RecyclerView rv = form.findViewById(list);
        waitUntil(() -> texts(rv).contains(row));
        // Every child whose text holds the label gets a long press, and the form must then no
        // longer show that label anywhere.
        for (int i = 0; i < rv.getChildCount(); i++) if (texts(rv.getChildAt(i)).contains(row)) rv.getChildAt(i).performLongClick();
        waitUntil(() -> !texts(form).contains(row));
    }

    private PaymentActivity payNow(String method) throws Exception {
        AddWorkOrderActivity form = form();
        // the customer's payment methods the pay screen offers are kept in Room by the app's download
        waitUntil(() -> {
            // The count must be exactly 3, and try-with-resources closes the cursor on each poll.
            try (Cursor cursor = AppDatabase.getInstance(app).query("SELECT count(*) FROM payment_method WHERE customerId = 10", null)) {
                return cursor.moveToFirst() && cursor.getInt(0) == 3;
            }
        });
        click(form.findViewById(R.id.activityAddWorkOrderTvPayNow));
        // The pay screen may start only after work has run, so work is run until a start is
        // pending.
        runWorkUntil(() -> shadowOf(form).peekNextStartedActivity() != null);
        PaymentActivity payment = (PaymentActivity) next(form);
        waitUntil(() -> {
            // The tap is repeated on each poll until the dialog fragment tagged "status" exists.
            click(payment.findViewById(R.id.activityPaymentEtPaymentMethod));
            return payment.getSupportFragmentManager().findFragmentByTag("status") != null;
        });
        AlertDialog methods = (AlertDialog) ((DialogFragment) payment.getSupportFragmentManager().findFragmentByTag("status")).getDialog();
        // Each entry is compared with the label, and a match is checked; if none matches, nothing
        // is checked.
        for (int i = 0; i < methods.getListView().getCount(); i++) {
            if (method.equals(methods.getListView().getItemAtPosition(i))) methods.getListView().setItemChecked(i, true);
        }
        click(methods.getButton(DialogInterface.BUTTON_POSITIVE));
        ((EditText) payment.findViewById(R.id.activityPaymentEtPaymentAmount)).setText("106");
        click(payment.findViewById(R.id.activityPaymentTvPay));
        return payment;
    }

    @Test
    public void cashPaymentPaysTheInvoice() throws Exception {
        PaymentActivity payment = payNow("Cash");
        // The cash payment is complete once the invoice is stored as Paid, and the screen then
        // closes with a success toast.
        runWorkUntil(() -> stored("invoices/110").toString().contains("\"status\":\"Paid\""));
        waitUntil(payment::isFinishing);
        assertEquals(app.getString(R.string.payment_successful), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cardPaymentIsDeclined() throws Exception {
        PaymentActivity payment = payNow("Visa ending 4242");
        runWorkUntil(() -> {
            try {
                // The payment work is found by the worker's class name used as its tag; the first
                // entry must reach FAILED.
                List<WorkInfo> sent = WorkManager.getInstance(app).getWorkInfosByTag(SendWorkOrderPaymentWorker.class.getName()).get();
                return !sent.isEmpty() && sent.get(0).getState() == WorkInfo.State.FAILED;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // The declined card leaves the invoice Unpaid and the pay screen open.
        assertTrue(stored("invoices/110").toString().contains("\"status\":\"Unpaid\""));
        assertFalse(payment.isFinishing());
    }
}
