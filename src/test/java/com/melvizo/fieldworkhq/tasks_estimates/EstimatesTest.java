/*
 * Drives the estimate screens end to end under Robolectric and checks both what they show and what
 * the test server stores, read back through serverGet. Each test logs in as a role, opens the
 * estimates drawer entry, clicks views and confirms dialogs, then compares the screens and the
 * server's JSON. Robolectric does not start activities launched for a result, so the helpers take
 * the queued request, build that activity here and pass its result back with receiveResult. The
 * customer picker and the line item form both go this way. The static drawer, dialog and
 * click-by-text helpers come from TasksTest.
 */
package com.melvizo.fieldworkhq.tasks_estimates;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melvizo.domain.line_items.LineItem;
import com.melvizo.fieldworkhq.FieldworkTestCase;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.customers.list.CustomersActivity;
import com.melvizo.fieldworkhq.emails.EmailActivity;
import com.melvizo.fieldworkhq.estimates.add.AddEstimateActivity;
import com.melvizo.fieldworkhq.estimates.add.AddLineItemsActivity;
import com.melvizo.fieldworkhq.estimates.details.EstimatesDetailsActivity;
import com.melvizo.fieldworkhq.main.MainActivity;
import com.melvizo.fieldworkhq.workorders.photos.AddPhotoActivity;
import com.pspdfkit.ui.PdfActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import javax.imageio.ImageIO;

import static com.melvizo.fieldworkhq.tasks_estimates.TasksTest.choose;
import static com.melvizo.fieldworkhq.tasks_estimates.TasksTest.openDrawer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The estimate list, an estimate's details, PDF and e-mail, adding and editing one, its photos, its line items. */
@Config(qualifiers = "h1200dp")
public class EstimatesTest extends FieldworkTestCase {

    @Test
    public void listsSearchesAndFiltersEstimates() {
        Fragment estimates = openDrawer(login(ADMIN), R.id.nav_estimates);
        View list = estimates.getView().findViewById(R.id.fragmentEstimatesRvEstimates);
        // The list loads in the background, so the poll waits for both the number and the customer
        // name before any assertion.
        waitUntil(() -> texts(list).contains("#501") && texts(list).contains("Jane Smith"));
        // the seeded expiry shows in the app's date form
        assertTrue(texts(list).contains(java.time.LocalDate.now().plusDays(27).format(java.time.format.DateTimeFormatter.ofPattern("M/d/yy"))));

        // #501 must drop out for a query it does not match and come back for one it does.
        search(estimates, "roof");
        waitUntil(() -> !texts(list).contains("#501"));
        search(estimates, "termite");
        waitUntil(() -> texts(list).contains("#501"));

        filters(estimates.getActivity());
        click(estimates.getView().findViewById(R.id.estimatesFilterTvName));
        // Idling one simulated second lets the filter panel's status list fill before a row is
        // clicked by its text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Filtering to the declined status must hide #501, so its seeded status is a different
        // one.
        TasksTest.click(estimates.getView().findViewById(R.id.estimatesFilterRvStatus), estimates.getString(R.string.declined));
        assertEquals("Apply", ((TextView) estimates.getView().findViewById(R.id.apply)).getText().toString());
        click(estimates.getView().findViewById(R.id.apply));
        waitUntil(() -> !texts(list).contains("#501"));
    }

    @Test
    public void showsAnEstimateOpensItsPdfAndEmailsIt() throws Exception {
        EstimatesDetailsActivity details = details(openDrawer(login(FIELD_TECHNICIAN), R.id.nav_estimates), "#501");
        waitUntil(() -> texts(details).contains("Termite inspection and treatment") && texts(details).contains("159.00"));

        tapMenu(details, R.id.menu_pdf);
        Activity pdf = next(details);
        assertTrue(pdf instanceof PdfActivity);
        // The PDF screen gets a file URI, and the bytes on disk must start with the "%PDF" header,
        // so a real PDF file was written.
        byte[] file = Files.readAllBytes(new File(pdf.getIntent().getData().getPath()).toPath());
        assertEquals("%PDF", new String(file, 0, 4));

        tapMenu(details, R.id.menu_email);
        EmailActivity email = (EmailActivity) next(details);
        // The To field is filled after the screen opens, hence the wait for the customer's
        // address.
        waitUntil(() -> ((TextView) email.findViewById(R.id.activityEmailEtEmailTo)).getText().toString().contains("jane@example.com"));
        tapMenu(email, R.id.menu_send);
        // Sending must finish the e-mail screen; finishing is the only success signal checked.
        waitUntil(email::isFinishing);
    }

    @Test
    public void addsAnEstimateWithALineItemAndEditsIt() throws Exception {
        MainActivity main = login(FIELD_TECHNICIAN);
        runWork();
        Fragment estimates = openDrawer(main, R.id.nav_estimates);
        AddEstimateActivity add = addForm(estimates);
        // Saving before a customer is picked must not create an estimate, so the server count
        // taken here must be unchanged afterwards.
        int before = serverGet("estimates").getAsJsonArray().size();
        tapMenu(add, R.id.menu_save);
        assertEquals(before, serverGet("estimates").getAsJsonArray().size());

        pickJaneSmith(add);

        click(add.findViewById(R.id.activityAddEstimateTvStatus));
        choose(0);
        click(add.findViewById(R.id.activityAddEstimateTvMarketing));
        choose(1);
        // The technician choices may not be loaded at the first tap, so each poll taps again until
        // a dialog is showing.
        waitUntil(() -> { click(add.findViewById(R.id.activityAddEstimateTvTechnician)); return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(); });
        choose(1);
        // The chosen technician's label is kept to compare with the details and edit screens
        // later.
        String technician = ((TextView) add.findViewById(R.id.activityAddEstimateTvTechnician)).getText().toString();
        AddLineItemsActivity first = lineItemForm(add);
        pick(first, "Service", 1, "2");
        saveLineItem(add, first);
        ((EditText) add.findViewById(R.id.activityAddEstimateEtDiscount)).setText("10");
        tapMenu(add, R.id.menu_save);
        waitUntil(add::isFinishing);

        // The new estimate is appended to the server list, so it sits at the index equal to the
        // earlier count.
        JsonObject added = serverGet("estimates").getAsJsonArray().get(before).getAsJsonObject();
        assertEquals(10, added.get("customer_id").getAsInt());
        assertEquals(20, added.get("service_location_id").getAsInt());
        // Position 1 in the marketing dialog must be stored as marketing_id 2.
        assertEquals(2, added.get("marketing_id").getAsInt());
        // Line items are read from the single-estimate endpoint through estimate().
        JsonArray items = estimate(added).getAsJsonArray("line_items");
        assertEquals("Termite inspection", items.get(0).getAsJsonObject().get("name").getAsString());

        EstimatesDetailsActivity details = details(openDrawer(main, R.id.nav_estimates), "#" + added.get("estimate_number").getAsString());
        // Waits until the saved values, including the total with the 10 discount, render on the
        // details screen.
        waitUntil(() -> texts(details).contains("Website") && texts(details).contains("286.20"));
        assertTrue(texts(details).contains(technician));
        assertTrue(texts(details).contains("\nLine Items\n"));
        // Tapping the line item header and idling a second must bring the item's name on screen.
        click(details.findViewById(R.id.activityEstimateDetailsRlLineItem));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(texts(details).contains("Termite inspection"));
        tapMenu(details, R.id.menu_edit);
        AddEstimateActivity edit = (AddEstimateActivity) next(details);
        waitUntil(() -> texts(edit).contains("Termite inspection"));
        assertEquals(technician, ((TextView) edit.findViewById(R.id.activityAddEstimateTvTechnician)).getText().toString());
        ((EditText) edit.findViewById(R.id.activityAddEstimateTvPurchaseOrderNumber)).setText("PO-77");
        // a line item first picked as a service and then as a material is the material
        AddLineItemsActivity second = lineItemForm(edit);
        pick(second, "Service", 1, "1");
        pick(second, "Material", 0, "1");
        saveLineItem(edit, second);
        tapMenu(edit, R.id.menu_save);
        waitUntil(edit::isFinishing);
        assertEquals("PO-77", estimate(added).get("purchase_order_number").getAsString());
        // The second item (index 1) must be the material at position 0, Bait blocks with
        // payable_id 1: choosing Material after Service replaces the service.
        JsonObject material = estimate(added).getAsJsonArray("line_items").get(1).getAsJsonObject();
        assertEquals("Bait blocks", material.get("name").getAsString());
        assertEquals("Material", material.get("payable_type").getAsString());
        assertEquals(1, material.get("payable_id").getAsInt());
        // After this edit the estimate carries tax_rate_id 1 and a total of 298.13.
        assertEquals(1, estimate(added).get("tax_rate_id").getAsInt());
        assertEquals("298.13", estimate(added).get("total").getAsString());
        // the next edit keeps the estimate's tax rate and taxes the item it adds
        tapMenu(details, R.id.menu_edit);
        AddEstimateActivity again = (AddEstimateActivity) next(details);
        waitUntil(() -> texts(again).contains("Bait blocks"));
        assertTrue(texts(again).contains("State 6%"));
        AddLineItemsActivity third = lineItemForm(again);
        pick(third, "Service", 1, "1");
        saveLineItem(again, third);
        tapMenu(again, R.id.menu_save);
        waitUntil(again::isFinishing);
        assertEquals(1, estimate(added).get("tax_rate_id").getAsInt());
        // Adding a second service keeps tax_rate_id 1 and raises the total from 298.13 to 441.23.
        assertEquals("441.23", estimate(added).get("total").getAsString());
    }

    @Test
    public void addsAndDeletesAnEstimatePhoto() throws Exception {
        EstimatesDetailsActivity details = details(openDrawer(login(FIELD_TECHNICIAN), R.id.nav_estimates), "#501");
        tapMenu(details, R.id.menu_edit);
        AddEstimateActivity edit = (AddEstimateActivity) next(details);
        // The form shows the estimate's location once loaded; only then is the add-photo icon
        // checked as visible.
        waitUntil(() -> texts(edit).contains("Smith Home"));
        assertEquals(View.VISIBLE, edit.findViewById(R.id.activityAddEstimateIvAddPhoto).getVisibility());
        click(edit.findViewById(R.id.activityAddEstimateIvAddPhoto));
        AddPhotoActivity add = (AddPhotoActivity) next(edit);
        // Tapping the image opens a dialog; clicking its item 0 starts an activity for result.
        click(add.findViewById(R.id.activityAddPhotoIv));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // An actual 8x8 JPEG is written so the photo screen has a decodable file behind the URI it
        // receives.
        File image = File.createTempFile("photo", ".jpg");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", image);
        // The queued request is answered with RESULT_OK and the file URI, as a picker would answer
        // it.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(image)));
        ((EditText) add.findViewById(R.id.activityAddPhotoTvComment)).setText("Damaged sill");
        tapMenu(add, R.id.menu_save);
        waitUntil(add::isFinishing);
        // Photo attachments are read from estimate 80, the one opened as #501.
        JsonArray photos = serverGet("estimates/80/photo_attachments").getAsJsonArray();
        assertEquals("Damaged sill", photos.get(0).getAsJsonObject().get("comments").getAsString());

        // Pausing and resuming the edit form makes it reload its photos, which must then give
        // exactly one row.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(edit);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(edit);
        waitUntil(() -> ((androidx.recyclerview.widget.RecyclerView) edit.findViewById(R.id.activityAddEstimateRvPhotos)).getChildCount() == 1);
        View photo = edit.findViewById(R.id.activityAddEstimateRvPhotos).findViewById(R.id.listItemPhotoIvPhoto);
        assertTrue(photo.isShown());
        // A long press opens a confirmation dialog; choose(-1) confirms it without checking any
        // row.
        photo.performLongClick();
        choose(-1);
        // serverGet throws checked exceptions that the polling lambda cannot pass on, so a failed
        // request counts as not yet deleted and polling goes on.
        waitUntil(() -> {
            try {
                return serverGet("estimates/80/photo_attachments").getAsJsonArray().size() == 0;
            } catch (Exception e) {
                return false;
            }
        });
    }

    @Test
    public void picksMaterialsFromTheLookupListAndRequiresAName() throws Exception {
        MainActivity main = login(TECHNICIAN);
        runWork();
        AddLineItemsActivity items = lineItemForm(addForm(openDrawer(main, R.id.nav_estimates)));
        waitUntil(() -> "Service".contentEquals(((EditText) items.findViewById(R.id.activityAddLineItemTvType)).getText()));
        // Saving with no name must set an error on the name field and keep the form open.
        tapMenu(items, R.id.menu_save);
        assertNotNull(((EditText) items.findViewById(R.id.activityAddLineItemTvName)).getError());
        assertFalse(items.isFinishing());

        // Material position 1 is Perimeter spray at 30.00 with payable_id 2, so the stored id does
        // not follow the list position.
        pick(items, "Material", 1, "3");
        assertEquals("Perimeter spray", ((EditText) items.findViewById(R.id.activityAddLineItemTvName)).getText().toString());
        assertEquals("30.00", ((EditText) items.findViewById(R.id.activityAddLineItemTvPrice)).getText().toString());
        tapMenu(items, R.id.menu_save);
        assertTrue(items.isFinishing());
        // The form returns the item as JSON in the "line_item" extra, parsed here with Gson.
        LineItem item = new Gson().fromJson(shadowOf(items).getResultIntent().getStringExtra("line_item"), LineItem.class);
        assertEquals("Material", item.getPayableType());
        assertEquals(2, item.getPayableId().intValue());
    }

    @Test
    public void deletesAndEditsLineItemsOfANewEstimate() throws Exception {
        MainActivity main = login(FIELD_TECHNICIAN);
        runWork();
        AddEstimateActivity add = addForm(openDrawer(main, R.id.nav_estimates));
        int before = serverGet("estimates").getAsJsonArray().size();
        pickJaneSmith(add);
        click(add.findViewById(R.id.activityAddEstimateTvStatus));
        choose(0);
        waitUntil(() -> { click(add.findViewById(R.id.activityAddEstimateTvTechnician)); return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(); });
        choose(1);
        // Three items are added: Termite inspection (service 1), Bait blocks (material 0, quantity
        // 2.5) and Perimeter spray (material 1).
        AddLineItemsActivity first = lineItemForm(add);
        pick(first, "Service", 1, "1");
        saveLineItem(add, first);
        AddLineItemsActivity second = lineItemForm(add);
        pick(second, "Material", 0, "2.5");
        saveLineItem(add, second);
        AddLineItemsActivity third = lineItemForm(add);
        pick(third, "Material", 1, "1");
        saveLineItem(add, third);

        // the first item goes, then the last of the two left; the one that stays is opened and saved unchanged
        androidx.recyclerview.widget.RecyclerView items = add.findViewById(R.id.activityAddEstimateRvLineItems);
        deleteLineItem(items, "Termite inspection");
        deleteLineItem(items, "Perimeter spray");
        clickRow(items, "Bait blocks");
        // Tapping a row starts the line item form for result; request skips earlier queued starts
        // until it reaches that form.
        AddLineItemsActivity edit = (AddLineItemsActivity) build(request(add, AddLineItemsActivity.class).intent);
        // The reopened form must carry the fractional quantity unchanged as text.
        assertEquals("2.5", ((EditText) edit.findViewById(R.id.activityAddLineItemTvQuantity)).getText().toString());
        saveLineItem(add, edit);
        tapMenu(add, R.id.menu_save);
        waitUntil(add::isFinishing);

        JsonArray saved = estimate(serverGet("estimates").getAsJsonArray().get(before).getAsJsonObject()).getAsJsonArray("line_items");
        assertEquals(1, saved.size());
        assertEquals("Bait blocks", saved.get(0).getAsJsonObject().get("name").getAsString());
        // The one item left must keep quantity 2.5 exactly.
        assertEquals(2.5, saved.get(0).getAsJsonObject().get("quantity").getAsDouble(), 0);
    }

    /** Taps the delete icon of the line item row that shows the name. */
    private static void deleteLineItem(androidx.recyclerview.widget.RecyclerView items, String name) {
        // A one-slot array holds the row because lambda captures must be effectively final. If
        // several visible rows match, the last one scanned is kept, and a row once found stays set
        // across polls.
        View[] row = new View[1];
        waitUntil(() -> {
            for (int i = 0; i < items.getChildCount(); i++) if (texts(items.getChildAt(i)).contains(name)) row[0] = items.getChildAt(i);
            return row[0] != null;
        });
        click(row[0].findViewById(R.id.listItemLineItemIvDelete));
        // Waits until no row shows the name, so a following call cannot find the removed row.
        waitUntil(() -> !texts(items).contains(name));
    }

    /** Opens the estimate form from the list's add button. */
    private static AddEstimateActivity addForm(Fragment estimates) {
        click(estimates.getView().findViewById(R.id.fragmentEstimatesFab));
        return (AddEstimateActivity) next(estimates.getActivity());
    }

    /** Opens an estimate of the list by its number. */
    private static EstimatesDetailsActivity details(Fragment estimates, String number) {
        View list = estimates.getView().findViewById(R.id.fragmentEstimatesRvEstimates);
        waitUntil(() -> texts(list).contains(number));
        // The row is clicked by its number text, climbing to the clickable row view.
        TasksTest.click(list, number);
        return (EstimatesDetailsActivity) next(estimates.getActivity());
    }

    /** Picks Jane Smith in the customer list the form opens, and waits for her service location. */
    private static void pickJaneSmith(AddEstimateActivity add) {
        click(add.findViewById(R.id.activityAddEstimateTvCustomerName));
        // The customer picker is queued for result; it is built here, a row is clicked, and its
        // result intent is handed back to the form.
        ShadowActivity.IntentForResult picker = request(add, CustomersActivity.class);
        Activity customers = build(picker.intent);
        waitUntil(() -> texts(customers).contains("Jane Smith"));
        TasksTest.click(customers.findViewById(android.R.id.content), "Jane Smith");
        waitUntil(customers::isFinishing);
        shadowOf(add).receiveResult(picker.intent, Activity.RESULT_OK, shadowOf(customers).getResultIntent());
        // The form then loads the customer's service location, and Smith Home showing proves the
        // pick took effect.
        waitUntil(() -> texts(add).contains("Smith Home"));
    }

    /** Taps the form's "Add Line Item" and opens the line item form it starts. */
    private static AddLineItemsActivity lineItemForm(AddEstimateActivity form) {
        View add = form.findViewById(R.id.estimate_line_item_add);
        // Checking the label makes sure the view tapped really is the add button.
        assertTrue(texts(add).contains("Add Line Item"));
        click(add);
        return (AddLineItemsActivity) build(request(form, AddLineItemsActivity.class).intent);
    }

    /** Saves the line item and hands it back to the form that asked for it. */
    private static void saveLineItem(AddEstimateActivity form, AddLineItemsActivity items) {
        tapMenu(items, R.id.menu_save);
        // Finishing right away shows the save passed the form's checks.
        assertTrue(items.isFinishing());
        // items.getIntent() is the intent the form was built from, so the result answers the
        // request that started it.
        shadowOf(form).receiveResult(items.getIntent(), Activity.RESULT_OK, shadowOf(items).getResultIntent());
        // Idling the main looper lets the form handle the result and update its line items before
        // the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void pick(AddLineItemsActivity items, String type, int position, String quantity) {
        // the lookup lists have loaded when the form starts as a service item
        waitUntil(() -> "Service".contentEquals(((EditText) items.findViewById(R.id.activityAddLineItemTvType)).getText()));
        click(items.findViewById(R.id.activityAddLineItemTvType));
        // Types map to dialog positions Service 0, Material 1, Other 2; any other string gives -1,
        // which confirms the dialog as shown.
        choose(java.util.Arrays.asList("Service", "Material", "Other").indexOf(type));
        click(items.findViewById(R.id.activityAddLineItemTvName));
        // The position indexes the name list of the chosen type, so the same position names
        // different items per type.
        choose(position);
        ((EditText) items.findViewById(R.id.activityAddLineItemTvQuantity)).setText(quantity);
    }

    private JsonObject estimate(JsonObject listed) throws Exception {
        // Fetches the estimate by the listed entry's id and unwraps its "estimate" object; callers
        // fetch again after each save to see current values.
        return serverGet("estimates/" + listed.get("id").getAsInt()).getAsJsonObject().getAsJsonObject("estimate");
    }

    /** What the screen started for a result with the given screen. */
    private static ShadowActivity.IntentForResult request(Activity from, Class<? extends Activity> screen) {
        // Takes queued for-result starts in order and drops those for other screens. If the queue
        // runs out, getNextStartedActivityForResult returns null and the loop ends in a
        // NullPointerException that fails the test.
        ShadowActivity.IntentForResult request;
        do {
            request = shadowOf(from).getNextStartedActivityForResult();
        } while (!request.intent.getComponent().getClassName().equals(screen.getName()));
        return request;
    }

    private static void search(Fragment screen, String query) {
        EditText input = screen.getView().findViewById(R.id.searchViewEtInput);
        // The field must be on screen; the search action then submits the query as the keyboard's
        // search key would.
        assertTrue(input.isShown());
        input.setText(query);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }
}
