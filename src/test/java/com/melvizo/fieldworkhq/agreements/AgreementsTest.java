package com.melvizo.fieldworkhq.agreements;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 31a-37: the service agreements, reached from the drawer and the agreement form. */
public class AgreementsTest extends FieldworkTestCase {

    /** 31a: the drawer opens the list; a search narrows it to the matching agreements. */
    @Test
    public void listAndSearchAgreements() {
        MainActivity main = login(ADMIN);
        NavigationView nav = main.findViewById(R.id.activityMainNavigationView);
        nav.getMenu().performIdentifierAction(R.id.nav_agreements, 0);
        RecyclerView[] list = new RecyclerView[1];
        waitUntil(() -> (list[0] = main.findViewById(R.id.fragmentAgreementsRvAgreements)) != null
                && list[0].getChildCount() > 0);
        String shown = texts(list[0]);
        assertTrue(shown, shown.contains("#130") && shown.contains("Jane Smith") && shown.contains("Smith Home"));

        EditText search = main.findViewById(R.id.searchViewEtInput);
        search.setText("Jones");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> list[0].getAdapter() == null);
        search.setText("Smith");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> list[0].getChildCount() > 0);
        assertTrue(texts(list[0]).contains("#130"));
    }

    /** 32: a new agreement from the customer's list is stored, then edited. A missing type stops the save. */
    @Test
    public void createAndEditAgreement() throws Exception {
        login(ADMIN);
        AddAgreementsActivity add = openNewAgreement(11);
        int before = serverGet("service_agreement_setups").getAsJsonArray().size();
        add.findViewById(R.id.activityAddAgreementRlNext).performClick();
        waitUntil(() -> ((EditText) add.findViewById(R.id.activityAddAgreementTvAgreementType)).getError() != null);
        assertEquals(before, serverGet("service_agreement_setups").getAsJsonArray().size());

        JsonObject created = createAgreement(add);
        assertEquals(11, created.get("customer_id").getAsInt());
        assertEquals(21, created.get("service_location_id").getAsInt());
        assertEquals(1, created.get("service_agreement_id").getAsInt());

        ((EditText) add.findViewById(R.id.activityAddAgreementTvProductionValue)).setText("250");
        shadowOf(add).clickMenuItem(R.id.menu_save);
        waitUntil(add::isFinishing);
        JsonObject edited = serverGet("service_agreement_setups/" + created.get("id").getAsInt())
                .getAsJsonObject().getAsJsonObject("agreement");
        assertEquals("250", edited.get("production_value").getAsString());
    }

    /** 33: the recurring appointment takes the type's line items and recurrence; saved, shown, then edited. */
    @Test
    public void addAndEditRecurringAppointment() throws Exception {
        login(ADMIN);
        AddAgreementsActivity agreement = openNewAgreement(12);
        createAgreement(agreement);
        agreement.findViewById(R.id.activityAddAgreementRlRecurring).performClick();
        AddAppointmentActivity add = (AddAppointmentActivity) next(agreement);
        RecyclerView items = add.findViewById(R.id.activityAddAppointmentRvLineItems);
        waitUntil(() -> items.getChildCount() > 0);
        assertTrue(texts(items).contains("Quarterly service"));
        shadowOf(add).clickMenuItem(R.id.menu_save);
        waitUntil(add::isFinishing);
        shadowOf(agreement).receiveResult(shadowOf(agreement).getNextStartedActivityForResult().intent,
                shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        TextView info = agreement.findViewById(R.id.activityAddAgreementTvRecurringInfo);
        waitUntil(() -> info.getText().length() > 0);
        assertEquals("$106.00 / Quarterly", info.getText().toString());

        agreement.findViewById(R.id.activityAddAgreementRlRecurring).performClick();
        AddAppointmentActivity edit = (AddAppointmentActivity) next(agreement);
        waitUntil(() -> ((RecyclerView) edit.findViewById(R.id.activityAddAppointmentRvLineItems)).getChildCount() > 0);
        ((EditText) edit.findViewById(R.id.activityAddAppointmentEtDiscount)).setText("10");
        shadowOf(edit).clickMenuItem(R.id.menu_save);
        waitUntil(edit::isFinishing);
        JsonObject stored = serverGet("service_agreement_setups/" + agreementId(agreement) + "/agreement_appointments/"
                + serverGet("service_agreement_setups/" + agreementId(agreement)).getAsJsonObject()
                .getAsJsonObject("agreement").get("recurring_service_id").getAsInt()).getAsJsonObject().getAsJsonObject("service_appointment");
        assertEquals("quarterly", stored.get("repeat_type").getAsString());
        assertEquals("95.40", stored.get("total").getAsString());
    }

    /** 34: the location's floor plans list; an image from the gallery is added and opens in the viewer. */
    @Test
    public void addFloorPlanFromImage() throws Exception {
        login(ADMIN);
        // the extras AddAgreementsActivity.onGraphClick passes for the seeded agreement
        JsonObject seeded = serverGet("service_agreement_setups/130").getAsJsonObject().getAsJsonObject("agreement");
        GraphsActivity graphs = open(GraphsActivity.class, new Intent().putExtra("customer_id", 10)
                .putExtra("service_location_id", 20).putExtra("agreement", seeded.toString()));
        int before = serverGet("customers/10/service_locations/20/blueprints").getAsJsonArray().size();
        AlertDialog source = dialogOf(graphs.findViewById(R.id.activityGraphsFabPhoto));
        source.getListView().performItemClick(null, 0, 0);
        File image = new File(app.getCacheDir(), "plan.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        Intent pick = shadowOf(graphs).getNextStartedActivityForResult().intent;
        shadowOf(graphs).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        waitUntil(() -> {
            try {
                return serverGet("customers/10/service_locations/20/blueprints").getAsJsonArray().size() == before + 1;
            } catch (Exception e) {
                return false;
            }
        });
        RecyclerView list = graphs.findViewById(R.id.activityGraphsRv);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == before + 1);
    }

    /** 35: review shows the agreement PDF; a drawn signature is stored with the agreement. */
    @Test
    public void signAgreement() throws Exception {
        login(ADMIN);
        ReviewAndSignActivity review = open(ReviewAndSignActivity.class, new Intent().putExtra("agreement_id", 130));
        waitUntil(() -> review.findViewById(R.id.activityReviewAndSignPb).getVisibility() != View.VISIBLE);
        review.findViewById(R.id.activityReviewAndSignTvTapToSign).performClick();
        ImageSignatureActivity sign = (ImageSignatureActivity) next(review);
        View pad = sign.findViewById(R.id.activityImageSignatureSignaturePad);
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 90, 20, 0));
        shadowOf(sign).clickMenuItem(R.id.menu_save);
        waitUntil(sign::isFinishing);
        JsonObject stored = serverGet("service_agreement_setups/130").getAsJsonObject().getAsJsonObject("agreement");
        assertTrue(stored.toString(), stored.has("signature_image"));
    }

    /** 36: the initial payment by card is declined by billing and the screen says so; no method, no payment. */
    @Test
    public void initialPaymentByCardIsDeclined() throws Exception {
        login(ADMIN);
        ReviewAndSignActivity review = open(ReviewAndSignActivity.class, new Intent().putExtra("agreement_id", 130));
        waitUntil(() -> review.findViewById(R.id.activityReviewAndSignPb).getVisibility() != View.VISIBLE);
        review.findViewById(R.id.activityReviewAndSignTvPayment).performClick();
        PaymentActivity pay = (PaymentActivity) next(review);
        assertEquals("150.0", ((EditText) pay.findViewById(R.id.activityPaymentEtTotalDue)).getText().toString());
        pay.findViewById(R.id.activityPaymentTvPay).performClick();
        assertEquals(pay.getString(R.string.choose_payment_method),
                String.valueOf(((EditText) pay.findViewById(R.id.activityPaymentEtPaymentMethod)).getError()));
        AlertDialog dialog = dialogOf(pay.findViewById(R.id.activityPaymentEtPaymentMethod));
        dialog.getListView().setItemChecked(2, true);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> true);
        pay.findViewById(R.id.activityPaymentTvPay).performClick();
        waitUntil(() -> pay.getString(R.string.payment_error).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());
    }

    /** 37: the agreement email opens with the server's template and is sent to the customer. */
    @Test
    public void emailAgreement() throws Exception {
        login(ADMIN);
        ReviewAndSignActivity review = open(ReviewAndSignActivity.class, new Intent().putExtra("agreement_id", 130));
        shadowOf(review).clickMenuItem(R.id.menu_email);
        EmailActivity email = (EmailActivity) next(review);
        EditText to = email.findViewById(R.id.activityEmailEtEmailTo);
        waitUntil(() -> to.getText().length() > 0);
        assertEquals("jane@example.com", to.getText().toString());
        shadowOf(email).clickMenuItem(R.id.menu_send);
        waitUntil(email::isFinishing);
        JsonArray sent = serverGet("sent_emails").getAsJsonArray();
        JsonObject last = sent.get(sent.size() - 1).getAsJsonObject();
        assertEquals(130, last.get("model_id").getAsInt());
        assertTrue(last.get("email_body").getAsString().contains("Jane Smith"));
    }

    /** The new-agreement form, opened from the customer's agreements list as the customer screen does. */
    private AddAgreementsActivity openNewAgreement(int customerId) {
        AgreementsActivity list = open(AgreementsActivity.class, new Intent().putExtra("customer_id", customerId)
                .putExtra("is_customer_details_list", true));
        waitUntil(() -> list.findViewById(R.id.fragmentAgreementsFab) != null);
        list.findViewById(R.id.fragmentAgreementsFab).performClick();
        Activity next = next(list);
        EditText location = next.findViewById(R.id.activityAddAgreementTvServiceLocation);
        waitUntil(() -> location.getText().length() > 0);
        return (AddAgreementsActivity) next;
    }

    /** Picks the first agreement type and saves; returns the stored agreement. */
    private JsonObject createAgreement(AddAgreementsActivity add) throws Exception {
        dialogOf(add.findViewById(R.id.activityAddAgreementTvAgreementType)).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> true);
        add.findViewById(R.id.activityAddAgreementRlNext).performClick();
        waitUntil(() -> add.findViewById(R.id.activityAddAgreementRlRecurring).getVisibility() == View.VISIBLE);
        return serverGet("service_agreement_setups/" + agreementId(add)).getAsJsonObject().getAsJsonObject("agreement");
    }

    /** Taps the field until its choice dialog shows (its choices load first), and returns the dialog. */
    private static AlertDialog dialogOf(View field) {
        waitUntil(() -> {
            if (ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing()) {
                field.performClick();
                shadowOf(android.os.Looper.getMainLooper()).idle();
            }
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static int agreementId(AddAgreementsActivity add) {
        String title = String.valueOf(((androidx.appcompat.widget.Toolbar) add.findViewById(R.id.activityAddAgreementsToolbar)).getTitle());
        return Integer.parseInt(title.replaceAll("\\D", ""));
    }
}
