package com.melvizo.fieldworkhq.invoices;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.melvizo.data.core.AppDatabase;
import com.melvizo.fieldworkhq.FieldworkTestCase;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.agreements.payments.PaymentActivity;
import com.melvizo.fieldworkhq.payments.PaymentDetailsActivity;
import com.melvizo.fieldworkhq.payments.PaymentsActivity;
import com.melvizo.fieldworkhq.workorders.add.AddWorkOrderActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static com.melvizo.fieldworkhq.invoices.InvoicesTest.choose;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 41: record a check payment of a work order, then list payments and view one. */
@Config(qualifiers = "w400dp-h1500dp")
public class PaymentsTest extends FieldworkTestCase {

    @Test
    public void recordCheckPaymentOfWorkOrderThenListAndViewIt() throws Exception {
        login(TECHNICIAN);
        runWork();
        // the calendar's offline download keeps the customer's payment methods for the work order
        waitUntil(() -> count("SELECT count(*) FROM payment_method WHERE customerId = 10") == 3);
        AddWorkOrderActivity form = open(AddWorkOrderActivity.class, new Intent().putExtra("work_order_id", 100)
                .putExtra("work_order_report_number", 1001).putExtra("is_edit", true)
                .putExtra("customer_id", 10).putExtra("service_location_id", 20));
        View payNow = form.findViewById(R.id.activityAddWorkOrderTvPayNow);
        waitUntil(() -> payNow.getVisibility() == View.VISIBLE && texts(form).contains("General pest control") && ((EditText) form.findViewById(R.id.activityAddWorkOrderEtTechnician)).length() > 0);
        click(payNow);
        runWorkUntil(() -> shadowOf(form).peekNextStartedActivity() != null);
        PaymentActivity pay = (PaymentActivity) next(form);

        choose(pay, "Check");
        click(pay.findViewById(R.id.activityPaymentTvPay));
        assertEquals("Please enter reference number", String.valueOf(((EditText) pay.findViewById(R.id.activityPaymentEtReferenceNumber)).getError()));
        ((EditText) pay.findViewById(R.id.activityPaymentEtReferenceNumber)).setText("2001");
        click(pay.findViewById(R.id.activityPaymentTvPay));
        runWorkUntil(() -> "Payment successful".equals(ShadowToast.getTextOfLatestToast()));

        JsonObject invoice = serverGet("invoices/110").getAsJsonObject().getAsJsonObject("invoice");
        assertEquals("Paid", invoice.get("status").getAsString());
        JsonObject payment = invoice.getAsJsonArray("payments").get(0).getAsJsonObject();
        assertEquals("2001", payment.get("check_number").getAsString());

        // the task filter's payment picker lists it; a task related to it opens its details
        PaymentsActivity payments = open(PaymentsActivity.class, new Intent().putExtra("select_payment", true));
        RecyclerView list = payments.findViewById(R.id.activityPaymentsRv);
        waitUntil(() -> list.getChildCount() > 1 && texts(list.getChildAt(1)).contains("106.00"));
        list.getChildAt(1).performClick();
        assertTrue(shadowOf(payments).getResultIntent().getStringExtra("payment").contains("2001"));
        Activity details = open(PaymentDetailsActivity.class, new Intent().putExtra("payment_id", payment.get("id").getAsInt()));
        waitUntil(() -> texts(details).contains("2001"));
        assertTrue(texts(details), texts(details).contains("Check") && texts(details).contains("106.00"));
    }


    private int count(String sql) {
        try (Cursor cursor = AppDatabase.getInstance(app).query(sql, null)) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }
}
