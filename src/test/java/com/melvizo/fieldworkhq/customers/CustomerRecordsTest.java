/*
 * Drives the customer-related screens through their views as a user would, then checks either what
 * the screens show or the records the local server holds. Each test logs in, reaches a screen
 * through the customer hub or the drawer, and waits for asynchronous loads with waitUntil before
 * it asserts. Some tests first post extra records through CustomersTest.post so a list runs past
 * one 50-row page, then scroll to make the next page load. The private helpers open a hub's
 * submenu, read a location's photo attachment from the server, choose from the photo dialog and
 * confirm a picker field's first entry.
 */
package com.melvizo.fieldworkhq.customers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melvizo.domain.service_location.ServiceLocation;
import com.melvizo.fieldworkhq.FieldworkTestCase;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.contacts.AddContactsActivity;
import com.melvizo.fieldworkhq.contacts.ContactDetailsActivity;
import com.melvizo.fieldworkhq.contacts.ContactsActivity;
import com.melvizo.fieldworkhq.customers.details.CustomerDetailsActivity;
import com.melvizo.fieldworkhq.notes.NoteDetailsActivity;
import com.melvizo.fieldworkhq.notes.NotesActivity;
import com.melvizo.fieldworkhq.workorders.history.WorkOrdersHistoryActivity;
import com.melvizo.fieldworkhq.main.MainActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.melvizo.fieldworkhq.customers.servicelocations.AddEditServiceLocationActivity;
import com.melvizo.fieldworkhq.customers.servicelocations.ServiceLocationsActivity;
import com.melvizo.fieldworkhq.service_locations.ServiceLocationDetailsActivity;


import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowView;

import java.io.File;
import java.awt.image.BufferedImage;

import javax.imageio.ImageIO;

import static com.melvizo.fieldworkhq.customers.CustomersTest.post;
import static com.melvizo.fieldworkhq.customers.CustomersTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Service locations (pick, add/edit, view with photo), contacts, notes, work-order history. */
public class CustomerRecordsTest extends FieldworkTestCase {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pickServiceLocation() throws Exception {
        // a pulled spinner calls onRefresh as its animation ends, which Robolectric reports only from drawn frames
        ShadowView.setUseRealDrawTraversals(true);
        // a task added from a customer's hub relates to one of its service locations; a page holds 50
        for (int i = 1; i <= 50; i++) post("customers/11/service_locations", "{\"service_location\":{\"name\":\"Paged Location " + i + "\"}}");
        // The tasks screen is opened from the customer's hub with no service location chosen.
        Activity tasks = fromHub(login(ADMIN), "Bob Jones", null, R.string.tasks);
        click(tasks.findViewById(R.id.fragmentTasksFab));
        Activity task = next(tasks);
        // The relatable-type field opens a list dialog; row 1 is checked to be the Service
        // Location entry before it is chosen and confirmed.
        click(task.findViewById(R.id.activityAddTaskEtRelatableType));
        ListView relatedTo = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertTrue(texts(relatedTo.getChildAt(1)).contains("Service Location"));
        // Position and id 1 select the second row; the view argument is only what the click
        // listener receives.
        relatedTo.performItemClick(relatedTo.getChildAt(1), 1, 1);
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        // Once the type is set, the relatable-id field opens the service location picker.
        click(task.findViewById(R.id.activityAddTaskEtRelatableId));
        ServiceLocationsActivity picker = (ServiceLocationsActivity) next(task);
        RecyclerView list = picker.findViewById(R.id.activityServiceLocationRv);
        // Fifty rows means the first page is full, so the 51st location has not loaded yet.
        waitUntil(() -> rows(list) == 50);
        assertTrue(texts(list).contains("Jones Hardware"));
        // The first row is the location asserted below to have id 21; choosing it makes the picker
        // set its result and finish.
        click(list.getChildAt(0));
        assertTrue(picker.isFinishing());
        // The result extra is keyed by the type label and holds the location as JSON, which Gson
        // reads back into ServiceLocation.
        String picked = shadowOf(picker).getResultIntent().getStringExtra("Service Location");
        assertEquals(21, (int) new Gson().fromJson(picked, ServiceLocation.class).getId());

        // the 51st location is on the second page
        click(task.findViewById(R.id.activityAddTaskEtRelatableId));
        // A fresh picker opens, and its list starts again from page 1.
        RecyclerView more = next(task).findViewById(R.id.activityServiceLocationRv);
        waitUntil(() -> rows(more) == 50);
        // Scrolling far past the end (100 000 px) reaches the last row, which is what makes the
        // next page load.
        more.scrollBy(0, 100_000);
        // page 2 comes below page 1
        waitUntil(() -> rows(more) == 51);
        // A second scroll is needed because the appended row only arrives after the first scroll
        // has ended.
        more.scrollBy(0, 100_000);
        waitUntil(() -> texts(more).contains("Paged Location 50"));
        // Scrolling back up checks that page 2 was appended to the earlier rows and did not
        // replace them.
        more.scrollBy(0, -100_000);
        assertTrue(texts(more).contains("Jones Hardware"));
        // pulled to refresh, page 1 comes afresh and scrolling brings page 2 again
        pullDown(more.getRootView().findViewById(R.id.activityServiceLocationSrl));
        waitUntil(() -> rows(more) == 50);
        more.scrollBy(0, 100_000);
        waitUntil(() -> rows(more) == 51);
        more.scrollBy(0, 100_000);
        waitUntil(() -> texts(more).contains("Paged Location 50"));
        // The draw-traversal flag is static, so it is set back before the test ends.
        ShadowView.setUseRealDrawTraversals(false);
    }

    @Test
    public void addAndEditServiceLocationFromHub() throws Exception {
        CustomerDetailsActivity hub = CustomersTest.hub(login(ADMIN), "Carla Diaz");
        click(hub.findViewById(R.id.activityCustomerDetailsIvServiceLocationAdd));
        // peek leaves the started intent queued for next(hub); it is kept so it can be passed back
        // to the hub through receiveResult.
        Intent request = shadowOf(hub).peekNextStartedActivityForResult().intent;
        AddEditServiceLocationActivity add = (AddEditServiceLocationActivity) next(hub);

        // An empty form must fail on the name field and post nothing.
        tapMenu(add, R.id.menu_save);
        assertEquals(add.getString(R.string.service_location_name_not_valid),
                ((EditText) add.findViewById(R.id.add_edit_customer_service_location_name)).getError().toString());
        ((EditText) add.findViewById(R.id.add_edit_customer_service_location_name)).setText("Elm Court Annex");
        ((EditText) add.findViewById(R.id.add_edit_customer_service_location_email)).setText("annex@example.com");
        // Each pick confirms the first entry of that field's dialog, which fills in the type and
        // the tax rate.
        pick(add, R.id.add_edit_customer_service_location_type);
        pick(add, R.id.add_edit_customer_tax_rate);
        // the second phone has no extension, the third has one
        ((EditText) add.findViewById(R.id.add_edit_customer_service_et_phone_2)).setText("555-0202");
        ((EditText) add.findViewById(R.id.add_edit_customer_service_et_phone_3)).setText("555-0303");
        ((EditText) add.findViewById(R.id.add_edit_customer_service_contact_et_phone_ext_3)).setText("33");
        // Before the save the customer still has only its one existing location.
        assertEquals(1, serverGet("customers/12/service_locations").getAsJsonArray().size());
        tapMenu(add, R.id.menu_save);
        waitUntil(add::isFinishing);
        JsonArray locations = serverGet("customers/12/service_locations").getAsJsonArray();
        assertEquals(2, locations.size());
        // The new location is appended at index 1 of the server's list.
        assertEquals("Elm Court Annex", locations.get(1).getAsJsonObject().get("name").getAsString());

        // Delivers the add screen's result to the hub as a finished startActivityForResult, so the
        // hub shows the new location as the chosen one.
        shadowOf(hub).receiveResult(request, Activity.RESULT_OK, shadowOf(add).getResultIntent());
        assertEquals("Elm Court Annex", ((TextView) hub.findViewById(R.id.activityCustomerDetailsTvServiceLocation)).getText().toString());
        // idle runs the pending main-looper tasks so the hub has settled before the tap.
        idle();
        click(hub.findViewById(R.id.activityCustomerDetailsIvServiceLocation));
        AddEditServiceLocationActivity edit = (AddEditServiceLocationActivity) next(hub);
        EditText name = edit.findViewById(R.id.add_edit_customer_service_location_name);

        // The edit screen loads the location asynchronously; waiting on its name makes sure the
        // other fields have been filled too.
        waitUntil(() -> name.getText().toString().equals("Elm Court Annex"));
        // Phone 2 was saved without an extension and phone 3 with 33; this checks that each
        // extension stays with its own phone after the round trip.
        assertEquals("", ((EditText) edit.findViewById(R.id.add_edit_customer_service_contact_et_phone_ext_2)).getText().toString());
        assertEquals("33", ((EditText) edit.findViewById(R.id.add_edit_customer_service_contact_et_phone_ext_3)).getText().toString());
        name.setText("Elm Court Annex B");
        tapMenu(edit, R.id.menu_save);
        waitUntil(edit::isFinishing);
        // The id comes from the list fetched right after the add and is used to read that single
        // record back.
        int id = locations.get(1).getAsJsonObject().get("id").getAsInt();
        assertEquals("Elm Court Annex B", serverGet("customers/12/service_locations/" + id).getAsJsonObject()
                .getAsJsonObject("service_location").get("name").getAsString());
    }

    @Test
    public void viewLocationAddAndRemovePhoto() throws Exception {
        // an estimate's details open its service location
        MainActivity main = login(TECHNICIAN);
        drawer(main, R.id.nav_estimates);
        waitUntil(() -> main.findViewById(R.id.fragmentEstimatesRvEstimates) != null);
        // The estimate list is searched for the row showing #501.
        clickRow(main.findViewById(R.id.fragmentEstimatesRvEstimates), "#501");
        Activity estimate = next(main);
        waitUntil(() -> texts(estimate).contains("Smith Home"));
        click(estimate.findViewById(R.id.activityEstimateDetailsTvLocation));
        ServiceLocationDetailsActivity details = (ServiceLocationDetailsActivity) next(estimate);
        waitUntil(() -> texts(details).contains("Smith Home"));
        assertTrue(texts(details).contains("12 Oak St"));

        File image = File.createTempFile("photo", ".jpg");
        // Writes a real 8×8 JPEG so the app has image bytes to read when the gallery pick comes
        // back.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", image);
        // Item 0 of the photo dialog starts the gallery request that is answered below.
        photoMenu(details, 0);
        Intent gallery = shadowOf(details).peekNextStartedActivityForResult().intent;
        shadowOf(details).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // The placeholder hides once a photo is shown.
        waitUntil(() -> details.findViewById(R.id.activityServiceLocationIvPhotoPlaceholder).getVisibility() == View.GONE);
        // The upload reached the server, which now gives the attachment a URL.
        assertTrue(photo().has("attachment_url"));

        // Item 2 removes the photo: the placeholder shows again and the server's attachment
        // becomes null.
        photoMenu(details, 2);
        waitUntil(() -> details.findViewById(R.id.activityServiceLocationIvPhotoPlaceholder).getVisibility() == View.VISIBLE);
        assertTrue(photo() == null);
    }

    @Test
    public void contactsListViewEditAndAdd() throws Exception {
        MainActivity main = login(ADMIN);
        // With a location chosen, the hub opens the contacts of that location.
        ContactsActivity contacts = (ContactsActivity) fromHub(main, "Jane Smith", "Smith Home", R.string.contacts);
        RecyclerView list = contacts.findViewById(R.id.activityContactsRv);
        waitUntil(() -> rows(list) == 1);
        assertTrue(texts(list).contains("Sam Smith"));
        click(list.getChildAt(0));
        ContactDetailsActivity details = (ContactDetailsActivity) next(contacts);
        waitUntil(() -> texts(details).contains("sam@example.com"));
        tapMenu(details, R.id.menu_edit);
        AddContactsActivity edit = (AddContactsActivity) next(details);
        ((EditText) edit.findViewById(R.id.activityAddContactEtTitle)).setText("Landlord");
        tapMenu(edit, R.id.menu_save);
        waitUntil(edit::isFinishing);
        // The edited title is read back from contact 31 under customer 10.
        assertEquals("Landlord", serverGet("customers/10/contacts/31").getAsJsonObject().getAsJsonObject("contact").get("title").getAsString());

        // With no location chosen, the hub opens the customer's own contacts.
        ContactsActivity customerContacts = (ContactsActivity) fromHub(main, "Bob Jones", null, R.string.contacts);
        click(customerContacts.findViewById(R.id.activityContactsFab));
        AddContactsActivity add = (AddContactsActivity) next(customerContacts);
        tapMenu(add, R.id.menu_save);
        assertEquals(add.getString(R.string.first_name_not_valid), ((EditText) add.findViewById(R.id.activityAddContactEtFirstName)).getError().toString());
        // The count is still one, so the rejected save posted nothing.
        assertEquals(1, serverGet("customers/11/contacts").getAsJsonArray().size());
        ((EditText) add.findViewById(R.id.activityAddContactEtFirstName)).setText("Ann");
        ((EditText) add.findViewById(R.id.activityAddContactEtLastName)).setText("Jones");
        ((EditText) add.findViewById(R.id.activityAddContactEtEmail)).setText("ann@example.com");
        tapMenu(add, R.id.menu_save);
        waitUntil(add::isFinishing);
        JsonArray stored = serverGet("customers/11/contacts").getAsJsonArray();
        // The new contact is the last entry in the stored list.
        assertEquals("ann@example.com", stored.get(stored.size() - 1).getAsJsonObject().get("email").getAsString());
    }

    @Test
    public void notesListAddAndEdit() throws Exception {
        // A technician reaches a location's notes the same way an admin does, through the hub.
        NotesActivity notes = (NotesActivity) fromHub(login(TECHNICIAN), "Jane Smith", "Smith Home", R.string.notes);
        RecyclerView list = notes.findViewById(R.id.activityNotesRv);
        waitUntil(() -> rows(list) == 1);
        assertTrue(texts(list).contains("Gate code 1234."));
        click(list.getChildAt(0));
        NoteDetailsActivity edit = (NoteDetailsActivity) next(notes);
        EditText text = edit.findViewById(R.id.activityNoteDetailsEtText);
        assertEquals("Gate code 1234.", text.getText().toString());
        text.setText("Gate code 4321.");
        tapMenu(edit, R.id.menu_save);
        waitUntil(edit::isFinishing);
        // The edited note is the only note at index 0 of the location's notes.
        assertEquals("Gate code 4321.", serverGet("customers/10/service_locations/20/notes").getAsJsonArray().get(0).getAsJsonObject().get("body").getAsString());

        // idle lets the return from the edit screen settle before the FAB is tapped.
        idle();
        click(notes.findViewById(R.id.activityNotesFab));
        NoteDetailsActivity add = (NoteDetailsActivity) next(notes);
        tapMenu(add, R.id.menu_save);
        // The empty-text error is set on the TextInputLayout, not on the EditText.
        assertEquals(add.getString(R.string.note_text_empty), ((TextInputLayout) add.findViewById(R.id.activityNoteDetailsTilText)).getError().toString());
        ((EditText) add.findViewById(R.id.activityNoteDetailsEtText)).setText("Side gate sticks.");
        tapMenu(add, R.id.menu_save);
        waitUntil(add::isFinishing);
        assertTrue(serverGet("customers/10/service_locations/20/notes").toString().contains("Side gate sticks."));
    }

    @Test
    public void noteTappedAfterTheNextPageOpensThatNote() throws Exception {
        // a page holds 50 notes: Bob's own note and 50 more make a second page
        for (int i = 1; i <= 50; i++) post("customers/11/notes", "{\"note\":{\"body\":\"Paged note " + i + "\"}}");
        NotesActivity notes = (NotesActivity) fromHub(login(ADMIN), "Bob Jones", null, R.string.notes);
        RecyclerView list = notes.findViewById(R.id.activityNotesRv);
        waitUntil(() -> rows(list) == 50);
        // Scrolling to the end loads page 2, which adds one row for 51 in all.
        list.scrollBy(0, 100_000);
        waitUntil(() -> rows(list) == 51);
        list.scrollBy(0, -100_000);
        idle();
        // Taps a page-1 row after page 2 has been appended; the details must show that same note,
        // so the tapped row still maps to the right item in the grown list.
        clickRow(list, "Paged note 48");
        NoteDetailsActivity details = (NoteDetailsActivity) next(notes);
        assertEquals("Paged note 48", ((EditText) details.findViewById(R.id.activityNoteDetailsEtText)).getText().toString());
    }

    @Test
    public void workOrderHistoryOfCustomerAndLocation() throws Exception {
        MainActivity main = login(ADMIN);
        runWork();
        // Opened with no location chosen, so this is the customer's history.
        WorkOrdersHistoryActivity history = (WorkOrdersHistoryActivity) fromHub(main, "Bob Jones", null, R.string.work_order_history);
        RecyclerView list = history.findViewById(R.id.activityWorkOrdersHistoryRv);
        waitUntil(() -> rows(list) == 2);
        assertTrue(texts(list).contains("1000"));

        // Here a location is chosen first, and this history is expected to show order 1003.
        WorkOrdersHistoryActivity atLocation = (WorkOrdersHistoryActivity) fromHub(main, "Carla Diaz", "Elm Court Apartments", R.string.work_order_history);
        RecyclerView locationList = atLocation.findViewById(R.id.activityWorkOrdersHistoryRv);
        waitUntil(() -> rows(locationList) == 2);
        assertTrue(texts(locationList).contains("1003"));
    }

    /** Opens a customer's hub from the list, picks the service location (if any), and taps a row of its menu. */
    private Activity fromHub(MainActivity main, String customer, String location, int row) {
        CustomerDetailsActivity hub = CustomersTest.hub(main, customer);
        // A null location skips the bottom sheet and leaves the hub on the customer itself.
        if (location != null) {
            idle();
            click(hub.findViewById(R.id.activityCustomerDetailsRlService));
            BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
            // The sheet's list is found by a depth-first search of its view tree.
            RecyclerView locations = CustomersTest.recycler(sheet.getWindow().getDecorView());
            idle();
            clickRow(locations, location);
        }
        RecyclerView menu = hub.findViewById(R.id.activityCustomerDetailsRv);
        // Menu rows load asynchronously; once some exist, idle lets layout finish before the row
        // is clicked by its label.
        waitUntil(() -> rows(menu) > 0);
        idle();
        clickRow(menu, hub.getString(row));
        return next(hub);
    }

    private JsonObject photo() throws Exception {
        JsonObject location = serverGet("customers/10/service_locations/20").getAsJsonObject().getAsJsonObject("service_location");
        // Returns null when the key is absent and also when it is JSON null, so callers test for
        // one case only.
        return location.get("photo_attachment") == null || location.get("photo_attachment").isJsonNull() ? null : location.getAsJsonObject("photo_attachment");
    }

    private void photoMenu(Activity details, int item) {
        idle();
        click(details.findViewById(R.id.activityServiceLocationFabPhoto));
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Passes no view, only the position as both position and id.
        choices.performItemClick(null, item, item);
    }

    /** Opens a picker field's dialog once its list has loaded, and confirms the first entry. */
    private void pick(Activity screen, int field) {
        // Clears the last-dialog record, so a dialog left over from an earlier field cannot end
        // the wait.
        ShadowDialog.reset();
        // The field may ignore taps until its list has loaded, so it is clicked again on each poll
        // until a dialog appears.
        waitUntil(() -> {
            click(screen.findViewById(field));
            return ShadowDialog.getLatestDialog() != null;
        });
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
    }
}
