/*
 * Drives the invoice screens end to end under Robolectric against the test server from the base
 * case. The tests cover listing and searching invoices, opening one and exporting its PDF,
 * narrowing the list by customer and location, and paying a customer's open invoices or adding a
 * card. Each test logs in and reaches its screen through the drawer or a customer's details. Loads
 * finish on background work, so each test waits on the shown text rather than on delays. pick,
 * choose and rows turn picker screens, the payment-method dialog and list contents into single
 * calls. openCustomerPayment is shared by both payment tests, and setGateway rewrites the local
 * profile so the next add-card tap takes another gateway.
 */
package com.melvizo.fieldworkhq.invoices;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.melvizo.data.core.AppDatabase;
import com.melvizo.fieldworkhq.FieldworkTestCase;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.agreements.payments.PaymentActivity;
import com.melvizo.fieldworkhq.agreements.payments.StripeActivity;
import com.melvizo.fieldworkhq.customers.details.CustomerDetailsActivity;
import com.melvizo.fieldworkhq.main.MainActivity;
import com.melvizo.fieldworkhq.payments.PayrixActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Invoices, paying a customer's open invoices and saving a card. */
@Config(qualifiers = "w400dp-h1500dp")
public class InvoicesTest extends FieldworkTestCase {

    /**
     * Both invoices show first; a search for 9000 must then leave only #9000.
     */
    @Test
    public void listSearchAndOpenInvoiceWithPdf() throws Exception {
        MainActivity main = login(ADMIN);
        drawer(main, R.id.nav_invoices);
        // rows gives "" until the list view exists, so this can poll before the fragment is shown.
        waitUntil(() -> rows(main, R.id.fragmentInvoicesRv).contains("#9001"));
        assertTrue(rows(main, R.id.fragmentInvoicesRv).contains("#9000"));

        EditText search = main.findViewById(R.id.searchViewEtInput);
        search.setText("9000");
        // The search runs on the editor's search action, so setText alone leaves the list
        // unchanged.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Both conditions are checked so the wait cannot pass on a list that is empty while it
        // reloads.
        waitUntil(() -> !rows(main, R.id.fragmentInvoicesRv).contains("#9001") && rows(main, R.id.fragmentInvoicesRv).contains("#9000"));

        RecyclerView list = main.findViewById(R.id.fragmentInvoicesRv);
        // After the search the first child is the only invoice left.
        click(list.getChildAt(0));
        Activity details = next(main);
        // The details screen writes the number with a space ("# 9000"), unlike the list's "#9000".
        waitUntil(() -> texts(details).contains("# 9000"));
        assertTrue(texts(details), texts(details).contains("Bob Jones") && texts(details).contains("Paid") && texts(details).contains("$80.00"));
        // its payment, of yesterday, in the app's date form
        assertTrue(texts(details), texts(details).contains(LocalDate.now().minusDays(1).format(DateTimeFormatter.ofPattern("M/d/yy"))));

        // The PDF export starts a viewer intent asynchronously, not within the menu tap.
        tapMenu(details, R.id.menu_pdf);
        Intent[] pdf = new Intent[1];
        // The one-element array lets the lambda keep the intent it polled, since a lambda cannot
        // assign a local variable.
        waitUntil(() -> (pdf[0] = shadowOf(details).getNextStartedActivity()) != null);
        // ISO-8859-1 maps each byte to one char, so the binary PDF survives as a string for the
        // header and number checks.
        String content = new String(Files.readAllBytes(new File(pdf[0].getData().getPath()).toPath()), "ISO-8859-1");
        // "%PDF" is the standard PDF file header.
        assertTrue(content, content.startsWith("%PDF") && content.contains("9000"));
    }

    /**
     * The list ends with #9000 and without #9001 only if the location picked for the first
     * customer stops applying once the customer changes.
     */
    @Test
    public void filterByAnotherCustomerDropsTheFormerCustomersLocation() {
        MainActivity main = login(ADMIN);
        drawer(main, R.id.nav_invoices);
        waitUntil(() -> rows(main, R.id.fragmentInvoicesRv).contains("#9001"));
        filters(main);
        pick(main, R.id.invoiceFilterTvCustomer, R.id.fragmentCustomersRvCustomers, "Jane Smith");
        pick(main, R.id.invoiceFilterTvServiceLocation, R.id.activityServiceLocationRv, "Smith Home");
        // another customer, whose invoices are at another location
        pick(main, R.id.invoiceFilterTvCustomer, R.id.fragmentCustomersRvCustomers, "Bob Jones");
        // The chosen filters take effect only on the apply tap.
        click(main.findViewById(R.id.apply));
        waitUntil(() -> !rows(main, R.id.fragmentInvoicesRv).contains("#9001"));
        assertTrue(rows(main, R.id.fragmentInvoicesRv), rows(main, R.id.fragmentInvoicesRv).contains("#9000"));
    }

    /**
     * The customer's open total is 106.00. Validation goes by method: with no method the method
     * field gets an error, a check needs a reference number, and a saved card is charged on the
     * server, which declines it.
     */
    @Test
    public void payAllOpenInvoicesOfCustomerByCardIsDeclined() throws Exception {
        PaymentActivity pay = openCustomerPayment();
        assertTrue(texts(pay), texts(pay).contains("106.00"));

        click(pay.findViewById(R.id.activityPaymentTvPay));
        assertEquals("Choose payment method", String.valueOf(((EditText) pay.findViewById(R.id.activityPaymentEtPaymentMethod)).getError()));
        choose(pay, "Check");
        click(pay.findViewById(R.id.activityPaymentTvPay));
        assertEquals("Please enter reference number", String.valueOf(((EditText) pay.findViewById(R.id.activityPaymentEtReferenceNumber)).getError()));

        choose(pay, "Visa ending 4242");
        click(pay.findViewById(R.id.activityPaymentTvPay));
        waitUntil(() -> "Payment error".equals(ShadowToast.getTextOfLatestToast()));
        // The pay button is enabled again after the failure, so the user can retry.
        assertTrue(pay.findViewById(R.id.activityPaymentTvPay).isEnabled());
        // Invoice 110 still has the full 106.00 due on the server, so the declined charge changed
        // nothing.
        assertEquals("106.00", serverGet("invoices/110").getAsJsonObject().getAsJsonObject("invoice").get("due_amount").getAsString());
    }

    /**
     * Adding a card follows the profile's gateway. The default opens the card-entry screen,
     * "stripe_unified" fails in place with a toast, and "payrix" opens a web payframe.
     */
    @Test
    public void saveCardThroughEachGatewayIsDeclined() throws Exception {
        PaymentActivity pay = openCustomerPayment();

        click(pay.findViewById(R.id.activityPaymentTvAddCard));
        Activity stripe = next(pay);
        assertTrue(stripe instanceof StripeActivity);
        ViewGroup card = stripe.findViewById(R.id.activityStripeCardInputWidget);
        // With the card widget empty, add is refused locally with a toast. The widget's first
        // three fields then get number, expiry and CVC before the second tap.
        click(stripe.findViewById(R.id.activityStripeTvAddCard));
        assertEquals("Invalid card data", ShadowToast.getTextOfLatestToast());
        ((EditText) card.getChildAt(0)).setText("4242 4242 4242 4242");
        ((EditText) card.getChildAt(1)).setText("12/40");
        ((EditText) card.getChildAt(2)).setText("123");
        click(stripe.findViewById(R.id.activityStripeTvAddCard));
        // String.valueOf turns a missing toast into "null", so contains never throws while
        // polling.
        waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("declined"));

        // Only the local profile table changes; the payment screen stays open, and its next
        // add-card tap takes the new gateway.
        setGateway("stripe_unified");
        click(pay.findViewById(R.id.activityPaymentTvAddCard));
        waitUntil(() -> "Credit card add error".equals(ShadowToast.getTextOfLatestToast()));

        setGateway("payrix");
        click(pay.findViewById(R.id.activityPaymentTvAddCard));
        Activity payrix = next(pay);
        assertTrue(payrix instanceof PayrixActivity);
        WebView web = payrix.findViewById(R.id.activityPayrixWv);
        // The payframe loads asynchronously, so this waits for the first loaded URL.
        waitUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertEquals("http://127.0.0.1:" + server.getPort() + "/payments/payframe?customer=10", shadowOf(web).getLastLoadedUrl());
        // The page load carries an api-key header along with the URL.
        assertEquals("ak-admin-7f3c9e", shadowOf(web).getLastAdditionalHttpHeaders().get("api-key"));

        // None of the three attempts added a payment method: the server still lists three for
        // customer 10.
        assertEquals(3, serverGet("customers/10/payment_methods").getAsJsonArray().size());
    }

    /**
     * Logs in as admin and opens the named customer's details. Pay-now is tapped only once the
     * name shows and the button is enabled, since it enables only after the details load.
     */
    private PaymentActivity openCustomerPayment() {
        MainActivity main = login(ADMIN);
        drawer(main, R.id.nav_customers);
        waitUntil(() -> main.findViewById(R.id.fragmentCustomersRvCustomers) != null);
        clickRow(main.findViewById(R.id.fragmentCustomersRvCustomers), "Jane Smith");
        CustomerDetailsActivity customer = (CustomerDetailsActivity) next(main);
        View payNow = customer.findViewById(R.id.activityCustomerDetailsTvPayNow);
        waitUntil(() -> texts(customer).contains("Jane Smith") && payNow.isEnabled());
        click(payNow);
        // The cast fails the test if pay-now opened any other screen.
        return (PaymentActivity) next(customer);
    }


    /** Taps the filter's field, picks the row that shows the text on the screen it opens, and hands the pick back. */
    private static void pick(MainActivity main, int field, int list, String text) {
        // Robolectric records the picker's start but does not run it. The picker is built from the
        // recorded request, and its result is handed back to main by hand.
        click(main.findViewById(field));
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        Activity picker = build(request);
        waitUntil(() -> picker.findViewById(list) != null);
        clickRow(picker.findViewById(list), text);
        // The picker finishes once it has set its result; reading the result earlier would give
        // none.
        waitUntil(picker::isFinishing);
        shadowOf(main).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Idling the main looper lets main apply the result before the caller's next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * With no WHERE clause this sets the gateway on every profile row.
     */
    private void setGateway(String gateway) {
        AppDatabase.getInstance(app).getOpenHelper().getWritableDatabase()
                .execSQL("UPDATE profile SET payment_gateway = ?", new Object[]{gateway});
    }

    /** Picks a payment method in the screen's method dialog. */
    static void choose(PaymentActivity pay, String method) {
        // Checks the list item whose text equals method exactly; with no match nothing is checked.
        // The positive button then confirms, and the wait lasts until the field shows the method.
        // PaymentsTest also uses this.
        click(pay.findViewById(R.id.activityPaymentEtPaymentMethod));
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        for (int i = 0; i < dialog.getListView().getCount(); i++) {
            // getItemAtPosition returns an Object, so equals compares it with the String.
            if (method.equals(dialog.getListView().getItemAtPosition(i))) {
                dialog.getListView().setItemChecked(i, true);
            }
        }
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        waitUntil(() -> method.equals(((EditText) pay.findViewById(R.id.activityPaymentEtPaymentMethod)).getText().toString()));
    }

    /**
     * Returns the list's text, or "" while the view is not yet inflated, so waits can poll before
     * the screen shows.
     */
    private static String rows(Activity screen, int list) {
        View view = screen.findViewById(list);
        return view == null ? "" : texts(view);
    }
}
