/*
 * Drives the service agreement screens end to end under Robolectric: taps through the app's UI,
 * waits on the asynchronous loads with waitUntil, and checks both the views and the records the
 * local server keeps. Screens are reached as users reach them, through the drawer or the
 * customer's screen, and each new screen is taken with next() from the activity that started it.
 * The server's data is shared by all tests, so tests that add agreements or payments delete them
 * again, and several tests open or change agreement #130. The helpers send() and serverGet() read
 * and write that data directly, skipping the UI.
 */
package com.melvizo.fieldworkhq.agreements;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvizo.fieldworkhq.FieldworkTestCase;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.agreements.add.AddAgreementsActivity;
import com.melvizo.fieldworkhq.agreements.appointemnts.AddAppointmentActivity;
import com.melvizo.fieldworkhq.agreements.graphs.FloorPlanImageDetailsActivity;
import com.melvizo.fieldworkhq.agreements.graphs.GraphsActivity;
import com.melvizo.fieldworkhq.agreements.list.AgreementsActivity;
import com.melvizo.fieldworkhq.agreements.payments.PaymentActivity;
import com.melvizo.fieldworkhq.agreements.signature.ImageSignatureActivity;
import com.melvizo.fieldworkhq.agreements.signature.ReviewAndSignActivity;
import com.melvizo.fieldworkhq.emails.EmailActivity;
import com.melvizo.fieldworkhq.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The service agreements, reached from the drawer and the agreement form. */
public class AgreementsTest extends FieldworkTestCase {

    /** 31a: the drawer opens the list, page by page; a search narrows it to the matching agreements, also when refreshed. */
    @Test
    public void listAndSearchAgreements() throws Exception {
        // a page holds 50 agreements: the last one posted is on the second page only; the first one is cancelled
        int[] posted = new int[50];
        // Posts 50 agreements for one customer and location and keeps their ids for the later
        // checks and the cleanup. Only posted[0] carries a status field, and the Cancelled filter
        // below must return exactly that one.
        for (int i = 0; i < posted.length; i++) posted[i] = send("POST", "service_agreement_setups", "{\"agreement\":{\"customer_id\":12,\"service_location_id\":22,\"service_agreement_id\":1" + (i == 0 ? ",\"status\":3" : "") + "}}");
        MainActivity main = login(ADMIN);
        drawer(main, R.id.nav_agreements);
        RecyclerView[] list = new RecyclerView[1];
        // The one-slot array lets the lambda assign the view; the lookup repeats because the
        // agreements fragment attaches and fills its list asynchronously.
        waitUntil(() -> (list[0] = main.findViewById(R.id.fragmentAgreementsRvAgreements)) != null
                && list[0].getChildCount() > 0);
        String shown = texts(list[0]);
        assertTrue(shown, shown.contains("#130") && shown.contains("Jane Smith") && shown.contains("Smith Home"));
        // Scrolling far past the end makes the list ask for its next page; 51 items is more than
        // one page of 50 can hold.
        list[0].scrollBy(0, 100_000);
        waitUntil(() -> list[0].getAdapter().getItemCount() == 51);
        // A second scroll is needed because posted[49], the last one posted, only arrives with the
        // second page.
        list[0].scrollBy(0, 100_000);
        waitUntil(() -> texts(list[0]).contains("#" + posted[49]));
        // Back to the top, so the filter checks that follow start from the first rows.
        list[0].scrollBy(0, -100_000);

        // the filter panel, from the toolbar: a status keeps the agreements that have it
        tapMenu(main, R.id.toggle_filter_view);
        click(main.findViewById(R.id.agreementsFilterTvStatusName));
        clickRow(main.findViewById(R.id.agreementsFilterRvStatus), "Cancelled");
        waitUntil(() -> true);
        click(main.findViewById(R.id.apply));
        // After the apply, the adapter is rebuilt and the row count must drop to exactly one, the
        // agreement posted with a status.
        waitUntil(() -> list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == 1 && texts(list[0]).contains("#" + posted[0]));
        assertTrue(texts(list[0]), texts(list[0]).contains("Cancelled"));
        // Picking Active must leave #130 as the only row, so the earlier Cancelled choice no
        // longer narrows the list.
        clickRow(main.findViewById(R.id.agreementsFilterRvStatus), "Active");
        waitUntil(() -> true);
        click(main.findViewById(R.id.apply));
        waitUntil(() -> list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == 1 && texts(list[0]).contains("#130"));
        assertTrue(texts(list[0]), texts(list[0]).contains("Active"));
        // Clears the filter so the search below runs over every agreement.
        click(main.findViewById(R.id.reset));

        // The search text matches none of the listed agreements, so the screen shows its empty
        // view and the list has no adapter.
        EditText search = main.findViewById(R.id.searchViewEtInput);
        search.setText("Jones");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> list[0].getAdapter() == null);
        // from the plain list (a tap on the empty view), the same search, then a refresh that repeats it
        click(main.findViewById(R.id.fragmentAgreementsEmptyView).findViewById(R.id.emptyViewLlRoot));
        waitUntil(() -> list[0].getAdapter() != null);
        search.setText("Jones");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> list[0].getAdapter() == null);
        // A toolbar refresh must repeat the last search rather than reload everything, so after
        // refreshing stops the adapter is still null.
        tapMenu(main, R.id.refresh);
        SwipeRefreshLayout refreshing = main.findViewById(R.id.fragmentAgreementsSrl);
        waitUntil(() -> !refreshing.isRefreshing());
        assertNull(list[0].getAdapter());
        // A name that matches #130 fills the list again, proving the search box still works after
        // the refresh.
        search.setText("Smith");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> list[0].getChildCount() > 0);
        assertTrue(texts(list[0]).contains("#130"));
        // Deletes every posted agreement; send() returns 0 for these body-less calls, and the
        // return value is ignored.
        for (int id : posted) send("DELETE", "service_agreement_setups/" + id, null); // the other tests list the seeded ones
    }

    /** 32: a new agreement from the customer's list is stored, then opened from the drawer's list and edited. A missing type or a renewal on the agreement's day stops the save. */
    @Test
    public void createAndEditAgreement() throws Exception {
        MainActivity main = login(ADMIN);
        AddAgreementsActivity add = openNewAgreement(main, "Bob Jones");
        // The stored count before the attempts, used to prove that neither refused save reaches
        // the server.
        int before = serverGet("service_agreement_setups").getAsJsonArray().size();
        // Next with no agreement type chosen only sets an error on the type field.
        click(add.findViewById(R.id.activityAddAgreementRlNext));
        waitUntil(() -> ((EditText) add.findViewById(R.id.activityAddAgreementTvAgreementType)).getError() != null);
        assertEquals(before, serverGet("service_agreement_setups").getAsJsonArray().size());
        // a renewal on the agreement's own day is refused, and the renewal date says so
        click(dialogOf(add.findViewById(R.id.activityAddAgreementTvAgreementType)).getButton(DialogInterface.BUTTON_POSITIVE));
        // Both date pickers are accepted at their preset, so the renewal date ends up equal to the
        // agreement date, which the form must refuse. The cast is to the framework AlertDialog,
        // not the androidx one that dialogOf returns.
        for (int field : new int[]{R.id.activityAddAgreementTvAgreementDate, R.id.activityAddAgreementTvRenewalDate}) {
            click(add.findViewById(field));
            click(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        }
        click(add.findViewById(R.id.activityAddAgreementRlNext));
        String renewalTooEarly = add.getString(R.string.renewal_date_must_be_greater_than_agreement_date);
        // String.valueOf turns a null error into "null", so the wait stays false until the exact
        // message appears.
        waitUntil(() -> renewalTooEarly.equals(String.valueOf(((EditText) add.findViewById(R.id.activityAddAgreementTvRenewalDate)).getError())));
        assertEquals(before, serverGet("service_agreement_setups").getAsJsonArray().size());

        // Takes the first sales rep and the first marketing campaign; the edited agreement later
        // shows these choices.
        click(dialogOf(add.findViewById(R.id.activityAddAgreementTvSalesRep)).getButton(DialogInterface.BUTTON_POSITIVE));
        click(dialogOf(add.findViewById(R.id.activityAddAgreementTvMarketingCampaign)).getButton(DialogInterface.BUTTON_POSITIVE));
        // The ids checked below are those of the customer and location the form was opened for.
        JsonObject created = createAgreement(add);
        assertEquals(11, created.get("customer_id").getAsInt());
        assertEquals(21, created.get("service_location_id").getAsInt());
        assertEquals(1, created.get("service_agreement_id").getAsInt());

        // #130 opens every time with its status actions (only those it allows: Active, Cancelled), whether its record or the menu comes first
        for (int i = 0; i < 4; i++) {
            AddAgreementsActivity form = openAgreement(main, "#130");
            assertEquals("Active", ((EditText) form.findViewById(R.id.activityAddAgreementTvStatus)).getText().toString());
            Menu menu = ((androidx.appcompat.widget.Toolbar) form.findViewById(R.id.activityAddAgreementsToolbar)).getMenu();
            assertTrue(menu.findItem(R.id.menu_active).isVisible());
            assertFalse(menu.findItem(R.id.menu_hold).isVisible() || menu.findItem(R.id.menu_terminated).isVisible());
        }
        // The agreement made above opens as a Draft, still holding the rep and campaign chosen
        // before the save.
        AddAgreementsActivity edit = openAgreement(main, "#" + created.get("id").getAsInt());
        assertEquals("Draft", ((EditText) edit.findViewById(R.id.activityAddAgreementTvStatus)).getText().toString());
        assertEquals("Alice Admin", ((EditText) edit.findViewById(R.id.activityAddAgreementTvSalesRep)).getText().toString());
        assertEquals("Flyer", ((EditText) edit.findViewById(R.id.activityAddAgreementTvMarketingCampaign)).getText().toString());
        ((EditText) edit.findViewById(R.id.activityAddAgreementTvProductionValue)).setText("250");
        // The Active action saves the form, including the typed production value, and closes it.
        tapMenu(edit, R.id.menu_active);
        waitUntil(edit::isFinishing);
        // its row in the drawer's list shows the status it was saved as
        drawer(main, R.id.nav_agreements);
        RecyclerView rows = main.findViewById(R.id.fragmentAgreementsRvAgreements);
        String number = "#" + created.get("id").getAsInt();
        waitUntil(() -> texts(rows).contains(number));
        // Only the row carrying the new number is checked for the Active status.
        for (int i = 0; i < rows.getChildCount(); i++) if (texts(rows.getChildAt(i)).contains(number)) assertTrue(texts(rows.getChildAt(i)).contains("Active"));
        // The server's copy confirms that the edit and the earlier choices were both stored.
        JsonObject edited = serverGet("service_agreement_setups/" + created.get("id").getAsInt())
                .getAsJsonObject().getAsJsonObject("agreement");
        assertEquals("250", edited.get("production_value").getAsString());
        assertEquals("Alice Admin", edited.get("sales_representative").getAsString());
    }

    /** 33: the recurring appointment takes the type's line items and recurrence; saved, shown, then edited. */
    @Test
    public void addAndEditRecurringAppointment() throws Exception {
        AddAgreementsActivity agreement = openNewAgreement(login(ADMIN), "Carla Diaz");
        createAgreement(agreement);
        // The recurring row opens the appointment screen for the agreement that has just been
        // saved.
        click(agreement.findViewById(R.id.activityAddAgreementRlRecurring));
        AddAppointmentActivity add = (AddAppointmentActivity) next(agreement);
        RecyclerView items = add.findViewById(R.id.activityAddAppointmentRvLineItems);
        waitUntil(() -> items.getChildCount() > 0);
        assertTrue(texts(items).contains("Quarterly service"));
        // The tax line only appears once the totals have been worked out, so saving waits for it.
        waitUntil(() -> texts(add).contains("Tax: "));
        tapMenu(add, R.id.menu_save);
        waitUntil(add::isFinishing);
        // Robolectric does not hand results back by itself; this passes the appointment screen's
        // result code and intent to the agreement form as the answer to the request that started
        // it.
        shadowOf(agreement).receiveResult(shadowOf(agreement).getNextStartedActivityForResult().intent,
                shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        TextView info = agreement.findViewById(R.id.activityAddAgreementTvRecurringInfo);
        waitUntil(() -> info.getText().length() > 0);
        // The summary is built from the appointment's total and its recurrence.
        assertEquals("$106.00 / Quarterly", info.getText().toString());

        click(agreement.findViewById(R.id.activityAddAgreementRlRecurring));
        AddAppointmentActivity edit = (AddAppointmentActivity) next(agreement);
        waitUntil(() -> ((RecyclerView) edit.findViewById(R.id.activityAddAppointmentRvLineItems)).getChildCount() > 0);
        waitUntil(() -> texts(edit).contains("Tax: "));
        ((EditText) edit.findViewById(R.id.activityAddAppointmentEtDiscount)).setText("10");
        tapMenu(edit, R.id.menu_save);
        waitUntil(edit::isFinishing);
        // The appointment is found through the agreement's recurring_service_id, which the first
        // save stored on the agreement.
        JsonObject stored = serverGet("service_agreement_setups/" + agreementId(agreement) + "/agreement_appointments/"
                + serverGet("service_agreement_setups/" + agreementId(agreement)).getAsJsonObject()
                .getAsJsonObject("agreement").get("recurring_service_id").getAsInt()).getAsJsonObject().getAsJsonObject("service_appointment");
        assertEquals("quarterly", stored.get("repeat_type").getAsString());
        assertEquals("95.40", stored.get("total").getAsString());
    }

    /** 34: the agreement's floor plans list; an image from the gallery is added, used in the agreement and kept there. */
    @Test
    public void addFloorPlanFromImage() throws Exception {
        MainActivity main = login(ADMIN);
        AddAgreementsActivity form = openAgreement(main, "#130");
        click(form.findViewById(R.id.activityAddAgreementRlGraph));
        GraphsActivity graphs = (GraphsActivity) next(form);
        // Blueprint count for the location before the upload, compared with both the list and the
        // server.
        int before = serverGet("customers/10/service_locations/20/blueprints").getAsJsonArray().size();
        AlertDialog source = dialogOf(graphs.findViewById(R.id.activityGraphsFabPhoto));
        // Takes the first source the photo button offers, which fires a pick request that the test
        // answers below.
        source.getListView().performItemClick(null, 0, 0);
        // A small file in the app cache serves as the picked image; its URI is returned as the
        // pick result.
        File image = new File(app.getCacheDir(), "plan.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        Intent pick = shadowOf(graphs).getNextStartedActivityForResult().intent;
        shadowOf(graphs).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        RecyclerView list = graphs.findViewById(R.id.activityGraphsRv);
        // The list and the server must both grow by exactly one blueprint.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == before + 1);
        assertEquals(before + 1, serverGet("customers/10/service_locations/20/blueprints").getAsJsonArray().size());

        // The new blueprint is last in the server's list, at index before; its name is what the
        // agreement shows later.
        String name = serverList("customers/10/service_locations/20/blueprints").get(before).getAsJsonObject().get("name").getAsString();
        click(list.getChildAt(before));
        // The first action in the row's dialog uses the plan in the agreement and closes the plans
        // screen.
        dialogOf(list).getListView().performItemClick(null, 0, 0);
        waitUntil(graphs::isFinishing);
        AddAgreementsActivity reopened = openAgreement(main, "#130");
        assertTrue(texts(reopened).contains(name));
        click(reopened.findViewById(R.id.activityAddAgreementRlGraph));
        RecyclerView pinned = next(reopened).findViewById(R.id.activityGraphsRv);
        waitUntil(() -> pinned.getChildCount() == before + 1);
        // On reopening, the new plan's row shows the check mark for the plan in use.
        assertEquals(View.VISIBLE, pinned.getChildAt(before).findViewById(R.id.listItemGraphIvCheck).getVisibility());
    }

    /** 35: review shows the agreement PDF; a drawn signature is stored with the agreement. */
    @Test
    public void signAgreement() throws Exception {
        ReviewAndSignActivity review = openReview();
        // Waits until the progress bar is hidden, that is, until the agreement's PDF has finished
        // loading.
        waitUntil(() -> review.findViewById(R.id.activityReviewAndSignPb).getVisibility() != View.VISIBLE);
        click(review.findViewById(R.id.activityReviewAndSignTvTapToSign));
        ImageSignatureActivity sign = (ImageSignatureActivity) next(review);
        View pad = sign.findViewById(R.id.activityImageSignatureSignaturePad);
        // One stroke of down, move and up, 10 ms apart, gives the pad a drawn signature to save.
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 90, 20, 0));
        tapMenu(sign, R.id.menu_save);
        waitUntil(sign::isFinishing);
        JsonObject stored = serverGet("service_agreement_setups/130").getAsJsonObject().getAsJsonObject("agreement");
        // The stored record is printed on failure, to show which fields did arrive.
        assertTrue(stored.toString(), stored.has("signature_image"));
    }

    /** 36: the initial payment by card is declined by billing and the screen says so; no method, no payment. */
    @Test
    public void initialPaymentByCardIsDeclined() throws Exception {
        ReviewAndSignActivity review = openReview();
        waitUntil(() -> review.findViewById(R.id.activityReviewAndSignPb).getVisibility() != View.VISIBLE);
        click(review.findViewById(R.id.activityReviewAndSignTvPayment));
        PaymentActivity pay = (PaymentActivity) next(review);
        // The full amount due is 150.0; the cash payment test deletes its payment, so this stays
        // true for every test.
        assertEquals("150.0", ((EditText) pay.findViewById(R.id.activityPaymentEtTotalDue)).getText().toString());
        // Paying with no method chosen only sets an error on the method field.
        click(pay.findViewById(R.id.activityPaymentTvPay));
        assertEquals(pay.getString(R.string.choose_payment_method),
                String.valueOf(((EditText) pay.findViewById(R.id.activityPaymentEtPaymentMethod)).getError()));
        AlertDialog dialog = dialogOf(pay.findViewById(R.id.activityPaymentEtPaymentMethod));
        // Checks the third choice in the method dialog.
        dialog.getListView().setItemChecked(2, true);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        click(pay.findViewById(R.id.activityPaymentTvPay));
        // The failure shows as a toast, and the payment screen stays open.
        waitUntil(() -> pay.getString(R.string.payment_error).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());
    }

    /** 36: a part of the amount due, typed before a look at the add-card screen, is what the cash payment sends. */
    @Test
    public void initialPaymentKeepsTypedAmountAfterAddCardScreen() throws Exception {
        ReviewAndSignActivity review = openReview();
        waitUntil(() -> review.findViewById(R.id.activityReviewAndSignPb).getVisibility() != View.VISIBLE);
        click(review.findViewById(R.id.activityReviewAndSignTvPayment));
        // The payment screen is built here with an ActivityController rather than taken with
        // next(), so the test can drive its lifecycle step by step.
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(review).getNextStartedActivity()) != null);
        ActivityController<PaymentActivity> screen = Robolectric.buildActivity(PaymentActivity.class, started[0]).setup();
        PaymentActivity pay = screen.get();
        EditText amount = pay.findViewById(R.id.activityPaymentEtPaymentAmount);
        assertEquals("150.0", amount.getText().toString());
        amount.setText("50");

        // the add-card screen opens over the payment, and the user comes back without a card
        click(pay.findViewById(R.id.activityPaymentTvAddCard));
        // Mimics a trip to the add-card screen: payment paused and stopped, add-card closed
        // without a card, payment restarted and resumed.
        Activity addCard = next(pay);
        screen.pause().stop();
        addCard.finish();
        screen.restart().resume();
        // Runs the work queued on the main thread by the resume before the typed amount is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("50", amount.getText().toString());

        AlertDialog dialog = dialogOf(pay.findViewById(R.id.activityPaymentEtPaymentMethod));
        // Cash is found by its label, not by its position in the list.
        for (int i = 0; i < dialog.getListView().getCount(); i++) {
            if ("Cash".equals(dialog.getListView().getItemAtPosition(i))) dialog.getListView().setItemChecked(i, true);
        }
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        click(pay.findViewById(R.id.activityPaymentTvPay));
        waitUntil(pay::isFinishing);
        JsonObject paid = null;
        // The last payment found for agreement 130 is kept.
        for (JsonElement payment : serverList("payments")) {
            JsonObject p = payment.getAsJsonObject();
            if (p.has("service_agreement_setup_id") && p.get("service_agreement_setup_id").getAsInt() == 130) paid = p;
        }
        // The payment sent is the typed 50, not the 150.0 first shown.
        assertEquals(50.0, paid.get("amount").getAsDouble(), 0.001);
        // Deletes the payment so the other tests again see the full 150.0 due.
        send("DELETE", "payments/" + paid.get("id").getAsInt(), null); // the other tests see the whole amount due
    }

    /** 37: the agreement email opens with the server's template and is sent to the customer. */
    @Test
    public void emailAgreement() throws Exception {
        ReviewAndSignActivity review = openReview();
        tapMenu(review, R.id.menu_email);
        EmailActivity email = (EmailActivity) next(review);
        EditText to = email.findViewById(R.id.activityEmailEtEmailTo);
        // The recipient is filled in once the template arrives from the server.
        waitUntil(() -> to.getText().length() > 0);
        assertEquals("jane@example.com", to.getText().toString());
        tapMenu(email, R.id.menu_send);
        waitUntil(email::isFinishing);
        // The newest stored email is the one just sent; it must point at agreement 130 and name
        // its customer.
        JsonArray sent = serverGet("sent_emails").getAsJsonArray();
        JsonObject last = sent.get(sent.size() - 1).getAsJsonObject();
        assertEquals(130, last.get("model_id").getAsInt());
        assertTrue(last.get("email_body").getAsString().contains("Jane Smith"));
    }

    /** The new-agreement form, opened from the agreements list of the customer's screen (drawer, customers, the customer). */
    private AddAgreementsActivity openNewAgreement(MainActivity main, String customer) {
        drawer(main, R.id.nav_customers);
        waitUntil(() -> main.findViewById(R.id.fragmentCustomersRvCustomers) != null);
        clickRow(main.findViewById(R.id.fragmentCustomersRvCustomers), customer);
        Activity details = next(main);
        clickRow(details.findViewById(R.id.activityCustomerDetailsRv), "Agreements");
        Activity list = next(details);
        waitUntil(() -> list.findViewById(R.id.fragmentAgreementsFab) != null);
        click(list.findViewById(R.id.fragmentAgreementsFab));
        Activity next = next(list);
        EditText location = next.findViewById(R.id.activityAddAgreementTvServiceLocation);
        // A filled service location means the form has finished loading the customer's data.
        waitUntil(() -> location.getText().length() > 0);
        return (AddAgreementsActivity) next;
    }

    /** Opens the agreement from the drawer's agreements list and waits for its status actions in the toolbar. */
    private static AddAgreementsActivity openAgreement(MainActivity main, String number) {
        drawer(main, R.id.nav_agreements);
        waitUntil(() -> main.findViewById(R.id.fragmentAgreementsRvAgreements) != null);
        clickRow(main.findViewById(R.id.fragmentAgreementsRvAgreements), number);
        AddAgreementsActivity form = (AddAgreementsActivity) next(main);
        Menu menu = ((androidx.appcompat.widget.Toolbar) form.findViewById(R.id.activityAddAgreementsToolbar)).getMenu();
        // The status actions and the customer name both arrive asynchronously; the menu item
        // counts only once it exists.
        waitUntil(() -> menu.findItem(R.id.menu_cancelled) != null && ((EditText) form.findViewById(R.id.activityAddAgreementTvCustomerName)).length() > 0);
        assertTrue(menu.findItem(R.id.menu_actions).isVisible() && menu.findItem(R.id.menu_cancelled).isVisible());
        return form;
    }

    /** Review & sign of #130, opened from the agreement's form. */
    private ReviewAndSignActivity openReview() {
        AddAgreementsActivity form = openAgreement(login(ADMIN), "#130");
        // Review is only offered on an agreement that has been saved, such as #130.
        assertEquals(View.VISIBLE, form.findViewById(R.id.activityAddAgreementTvReview).getVisibility());
        click(form.findViewById(R.id.activityAddAgreementTvReview));
        return (ReviewAndSignActivity) next(form);
    }

    /** Picks the first agreement type and saves; returns the stored agreement. */
    private JsonObject createAgreement(AddAgreementsActivity add) throws Exception {
        // Saving is finished when the recurring row appears; only then does the toolbar title
        // carry the new id.
        click(dialogOf(add.findViewById(R.id.activityAddAgreementTvAgreementType)).getButton(DialogInterface.BUTTON_POSITIVE));
        click(add.findViewById(R.id.activityAddAgreementRlNext));
        waitUntil(() -> add.findViewById(R.id.activityAddAgreementRlRecurring).getVisibility() == View.VISIBLE);
        return serverGet("service_agreement_setups/" + agreementId(add)).getAsJsonObject().getAsJsonObject("agreement");
    }

    /** Taps the field until its choice dialog shows (its choices load first), and returns the dialog. */
    private static AlertDialog dialogOf(View field) {
        // The field is tapped again while no dialog is showing, since a tap made before its
        // choices have loaded opens nothing.
        waitUntil(() -> {
            if (ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing()) {
                click(field);
            }
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Sends a request to the API stand-in with the admin's key; returns the id of the record it answers with. */
    private static int send(String method, String path, String json) throws Exception {
        // Every call goes to the local server's /v3.1/ path with the admin's key in the api-key
        // header.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + server.getPort() + "/v3.1/" + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("api-key", "ak-admin-7f3c9e");
        if (json != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            // A body is only written when JSON is given; it also switches the connection to output
            // and sets the JSON content type.
            connection.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        }
        // Any status of 300 or above fails the test.
        assertTrue(connection.getResponseCode() < 300);
        // Without a body the response is not read and 0 comes back; with one, the response must
        // hold an agreement object, whose id is returned.
        return json == null ? 0 : JsonParser.parseReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("agreement").get("id").getAsInt();
    }

    /**
     * Reads the agreement's id from the form's toolbar title by dropping every non-digit, for
     * example "Agreement #131" gives 131.
     */
    private static int agreementId(AddAgreementsActivity add) {
        String title = String.valueOf(((androidx.appcompat.widget.Toolbar) add.findViewById(R.id.activityAddAgreementsToolbar)).getTitle());
        return Integer.parseInt(title.replaceAll("\\D", ""));
    }
}
