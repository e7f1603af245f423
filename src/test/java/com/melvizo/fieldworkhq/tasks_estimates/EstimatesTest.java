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

/** Jobs 27-31: the estimate list, an estimate's details, PDF and e-mail, adding and editing one, its photos, its line items. */
@Config(qualifiers = "h1200dp")
public class EstimatesTest extends FieldworkTestCase {

    @Test
    public void listsSearchesAndFiltersEstimates() {
        Fragment estimates = openDrawer(login(ADMIN), R.id.nav_estimates);
        View list = estimates.getView().findViewById(R.id.fragmentEstimatesRvEstimates);
        waitUntil(() -> texts(list).contains("#501") && texts(list).contains("Jane Smith"));

        search(estimates, "roof");
        waitUntil(() -> !texts(list).contains("#501"));
        search(estimates, "termite");
        waitUntil(() -> texts(list).contains("#501"));

        estimates.getView().findViewById(R.id.estimatesFilterTvName).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TasksTest.click(estimates.getView().findViewById(R.id.estimatesFilterRvStatus), estimates.getString(R.string.declined));
        estimates.getView().findViewById(R.id.apply).performClick();
        waitUntil(() -> !texts(list).contains("#501"));
    }

    @Test
    public void showsAnEstimateOpensItsPdfAndEmailsIt() throws Exception {
        Fragment estimates = openDrawer(login(TECHNICIAN), R.id.nav_estimates);
        View list = estimates.getView().findViewById(R.id.fragmentEstimatesRvEstimates);
        waitUntil(() -> texts(list).contains("#501"));
        TasksTest.click(list, "#501");
        EstimatesDetailsActivity details = (EstimatesDetailsActivity) next(estimates.getActivity());
        waitUntil(() -> texts(details).contains("Termite inspection and treatment") && texts(details).contains("159.00"));

        shadowOf(details).clickMenuItem(R.id.menu_pdf);
        Activity pdf = next(details);
        assertTrue(pdf instanceof PdfActivity);
        byte[] file = Files.readAllBytes(new File(pdf.getIntent().getData().getPath()).toPath());
        assertEquals("%PDF", new String(file, 0, 4));

        shadowOf(details).clickMenuItem(R.id.menu_email);
        EmailActivity email = (EmailActivity) next(details);
        waitUntil(() -> ((TextView) email.findViewById(R.id.activityEmailEtEmailTo)).getText().toString().contains("jane@example.com"));
        shadowOf(email).clickMenuItem(R.id.menu_send);
        waitUntil(email::isFinishing);
    }

    @Test
    public void addsAnEstimateWithALineItemAndEditsIt() throws Exception {
        MainActivity main = login(ADMIN);
        runWork();
        Fragment estimates = openDrawer(main, R.id.nav_estimates);
        estimates.getView().findViewById(R.id.fragmentEstimatesFab).performClick();
        AddEstimateActivity add = (AddEstimateActivity) next(estimates.getActivity());
        int before = serverGet("estimates").getAsJsonArray().size();
        shadowOf(add).clickMenuItem(R.id.menu_save);
        waitUntil(() -> true);
        assertEquals(before, serverGet("estimates").getAsJsonArray().size());

        add.findViewById(R.id.activityAddEstimateTvCustomerName).performClick();
        ShadowActivity.IntentForResult picker = request(add, CustomersActivity.class);
        Activity customers = open(CustomersActivity.class, new Intent(picker.intent));
        waitUntil(() -> texts(customers).contains("Jane Smith"));
        TasksTest.click(customers.findViewById(android.R.id.content), "Jane Smith");
        waitUntil(customers::isFinishing);
        shadowOf(add).receiveResult(picker.intent, Activity.RESULT_OK, shadowOf(customers).getResultIntent());
        waitUntil(() -> texts(add).contains("Smith Home"));

        add.findViewById(R.id.activityAddEstimateTvStatus).performClick();
        choose(0);
        add.findViewById(R.id.activityAddEstimateTvMarketing).performClick();
        choose(1);
        addLineItem(add, "Service", 1, "2");
        ((EditText) add.findViewById(R.id.activityAddEstimateEtDiscount)).setText("10");
        shadowOf(add).clickMenuItem(R.id.menu_save);
        waitUntil(add::isFinishing);

        JsonObject added = serverGet("estimates").getAsJsonArray().get(before).getAsJsonObject();
        assertEquals(10, added.get("customer_id").getAsInt());
        assertEquals(20, added.get("service_location_id").getAsInt());
        assertEquals(2, added.get("marketing_id").getAsInt());
        JsonArray items = estimate(added).getAsJsonArray("line_items");
        assertEquals("Termite inspection", items.get(0).getAsJsonObject().get("name").getAsString());

        EstimatesDetailsActivity details = open(EstimatesDetailsActivity.class, new Intent().putExtra("estimate", added.get("id").getAsInt()));
        waitUntil(() -> texts(details).contains("Website") && texts(details).contains("286.20"));
        details.findViewById(R.id.activityEstimateDetailsRlLineItem).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(texts(details).contains("Termite inspection"));
        shadowOf(details).clickMenuItem(R.id.menu_edit);
        AddEstimateActivity edit = (AddEstimateActivity) next(details);
        waitUntil(() -> texts(edit).contains("Termite inspection"));
        ((EditText) edit.findViewById(R.id.activityAddEstimateTvPurchaseOrderNumber)).setText("PO-77");
        shadowOf(edit).clickMenuItem(R.id.menu_save);
        waitUntil(edit::isFinishing);
        assertEquals("PO-77", estimate(added).get("purchase_order_number").getAsString());
    }

    @Test
    public void addsAndDeletesAnEstimatePhoto() throws Exception {
        login(ADMIN);
        AddEstimateActivity edit = open(AddEstimateActivity.class, new Intent().putExtra("estimate", 80));
        waitUntil(() -> texts(edit).contains("Smith Home"));
        edit.findViewById(R.id.activityAddEstimateIvAddPhoto).performClick();
        AddPhotoActivity add = (AddPhotoActivity) next(edit);
        add.onGalleryOpen();
        File image = File.createTempFile("photo", ".jpg");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", image);
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(image)));
        ((EditText) add.findViewById(R.id.activityAddPhotoTvComment)).setText("Damaged sill");
        shadowOf(add).clickMenuItem(R.id.menu_save);
        waitUntil(add::isFinishing);
        JsonArray photos = serverGet("estimates/80/photo_attachments").getAsJsonArray();
        assertEquals("Damaged sill", photos.get(0).getAsJsonObject().get("comments").getAsString());

        InstrumentationRegistry.getInstrumentation().callActivityOnPause(edit);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(edit);
        waitUntil(() -> ((androidx.recyclerview.widget.RecyclerView) edit.findViewById(R.id.activityAddEstimateRvPhotos)).getChildCount() == 1);
        edit.findViewById(R.id.activityAddEstimateRvPhotos).findViewById(R.id.listItemPhotoIvPhoto).performLongClick();
        choose(-1);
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
        login(TECHNICIAN);
        runWork();
        AddLineItemsActivity items = open(AddLineItemsActivity.class, new Intent().putExtra("is_taxable", true));
        waitUntil(() -> true);
        shadowOf(items).clickMenuItem(R.id.menu_save);
        assertNotNull(((EditText) items.findViewById(R.id.activityAddLineItemTvName)).getError());
        assertFalse(items.isFinishing());

        pick(items, "Material", 1, "3");
        assertEquals("Perimeter spray", ((EditText) items.findViewById(R.id.activityAddLineItemTvName)).getText().toString());
        assertEquals("30.00", ((EditText) items.findViewById(R.id.activityAddLineItemTvPrice)).getText().toString());
        shadowOf(items).clickMenuItem(R.id.menu_save);
        assertTrue(items.isFinishing());
        LineItem item = new Gson().fromJson(shadowOf(items).getResultIntent().getStringExtra("line_item"), LineItem.class);
        assertEquals("Material", item.getPayableType());
        assertEquals(2, item.getPayableId().intValue());
    }

    private void addLineItem(AddEstimateActivity add, String type, int position, String quantity) {
        add.findViewById(R.id.estimate_line_item_add).performClick();
        ShadowActivity.IntentForResult request = request(add, AddLineItemsActivity.class);
        AddLineItemsActivity items = open(AddLineItemsActivity.class, new Intent(request.intent));
        pick(items, type, position, quantity);
        shadowOf(items).clickMenuItem(R.id.menu_save);
        assertTrue(items.isFinishing());
        shadowOf(add).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(items).getResultIntent());
        waitUntil(() -> true);
    }

    private void pick(AddLineItemsActivity items, String type, int position, String quantity) {
        // the lookup lists have loaded when the form starts as a service item
        waitUntil(() -> "Service".contentEquals(((EditText) items.findViewById(R.id.activityAddLineItemTvType)).getText()));
        items.findViewById(R.id.activityAddLineItemTvType).performClick();
        choose(java.util.Arrays.asList("Service", "Material", "Other").indexOf(type));
        items.findViewById(R.id.activityAddLineItemTvName).performClick();
        choose(position);
        ((EditText) items.findViewById(R.id.activityAddLineItemTvQuantity)).setText(quantity);
    }

    private JsonObject estimate(JsonObject listed) throws Exception {
        return serverGet("estimates/" + listed.get("id").getAsInt()).getAsJsonObject().getAsJsonObject("estimate");
    }

    /** What the screen started for a result with the given screen. */
    private static ShadowActivity.IntentForResult request(Activity from, Class<? extends Activity> screen) {
        ShadowActivity.IntentForResult request;
        do {
            request = shadowOf(from).getNextStartedActivityForResult();
        } while (!request.intent.getComponent().getClassName().equals(screen.getName()));
        return request;
    }

    private static void search(Fragment screen, String query) {
        EditText input = screen.getView().findViewById(R.id.searchViewEtInput);
        input.setText(query);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }
}
