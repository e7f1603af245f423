/*
 * Drives the customer list and customer hub through their views, then checks the screens and the
 * records the local server holds. The tests cover list paging, search, a postal-code filter, the
 * picker's returned result, the hub's menu for each role, a location switch, a phone extension
 * after reloads, and adding and editing customers. Static helpers shared with the other tests of
 * this package reach the list from the drawer, open a hub by tapping a named row, write records
 * straight to the server over HTTP, find a RecyclerView inside a dialog, and count list rows after
 * a forced layout.
 */
package com.melvizo.fieldworkhq.customers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.Gson;
import android.view.MenuItem;
import android.widget.PopupMenu;
import org.robolectric.shadows.ShadowPopupMenu;
import com.google.gson.JsonObject;
import androidx.appcompat.app.AlertDialog;
import android.widget.AutoCompleteTextView;
import com.melvizo.fieldworkhq.customers.add.AddCustomerActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.melvizo.fieldworkhq.contacts.ContactsActivity;
import android.widget.TextView;
import org.robolectric.shadows.ShadowDialog;
import com.melvizo.domain.customers.details.CustomerDetails;
import com.melvizo.fieldworkhq.FieldworkTestCase;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.customers.details.CustomerDetailsActivity;
import com.melvizo.fieldworkhq.customers.list.CustomersActivity;
import com.melvizo.fieldworkhq.main.MainActivity;

import org.junit.Test;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The customer list (search, filter, picker) and the customer hub. */
public class CustomersTest extends FieldworkTestCase {

    @Test
    public void listSearchFilterAndOpenCustomer() throws Exception {
        // a page holds 50 customers: the 51st is on the second page
        for (int i = 1; i <= 48; i++) post("customers", "{\"customer\":{\"first_name\":\"Paged\",\"last_name\":\"Customer " + i + "\"}}");
        MainActivity main = customers(ADMIN);
        RecyclerView list = main.findViewById(R.id.fragmentCustomersRvCustomers);
        // The first page stops at 50 rows, so the posted customers run past it.
        waitUntil(() -> rows(list) == 50);
        assertTrue(texts(list).contains("Jane Smith"));
        // Scrolling far past the end makes page 2 load, adding one row.
        list.scrollBy(0, 100_000);
        waitUntil(() -> rows(list) == 51);
        // A second scroll brings the appended row into view so its text can be read.
        list.scrollBy(0, 100_000);
        waitUntil(() -> texts(list).contains("Paged Customer 48"));

        EditText search = main.findViewById(R.id.searchViewEtInput);
        assertTrue(search.isShown());
        search.setText("jones");
        // onEditorAction submits the search as the keyboard's action key would; the match is
        // case-insensitive, since "jones" finds the capitalized name.
        search.onEditorAction(0);
        waitUntil(() -> rows(list) == 1 && texts(list).contains("Bob Jones"));

        // Clearing the search lets the postal-code filter narrow the list on its own.
        search.setText("");
        filters(main);
        ((EditText) main.findViewById(R.id.customersFilterEtPostalCode)).setText("62629");
        assertEquals("Apply", ((TextView) main.findViewById(R.id.apply)).getText().toString());
        click(main.findViewById(R.id.apply));
        waitUntil(() -> rows(list) == 1 && texts(list).contains("Carla Diaz"));

        click(list.getChildAt(0));
        Activity hub = next(main);
        assertTrue(hub instanceof CustomerDetailsActivity);
    }

    @Test
    public void pickerReturnsTheChosenCustomer() {
        MainActivity main = login(ADMIN);
        // the estimate form's customer field opens the picker
        drawer(main, R.id.nav_estimates);
        waitUntil(() -> main.findViewById(R.id.fragmentEstimatesFab) != null);
        click(main.findViewById(R.id.fragmentEstimatesFab));
        Activity form = next(main);
        click(form.findViewById(R.id.activityAddEstimateTvCustomerName));
        CustomersActivity picker = (CustomersActivity) next(form);
        // Waits for at least three rows, because row index 2 is the one tapped below.
        waitUntil(() -> rows(picker.findViewById(R.id.fragmentCustomersRvCustomers)) >= 3);
        RecyclerView list = picker.findViewById(R.id.fragmentCustomersRvCustomers);
        // (the name Bob Jones may carry another test's edit)
        click(list.getChildAt(2));
        waitUntil(picker::isFinishing);
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The picker returns the chosen customer as JSON in the CUSTOMER extra.
        assertEquals("Carla Diaz", new Gson().fromJson(result.getStringExtra("CUSTOMER"), CustomerDetails.class).getCustomerName());
    }

    @Test
    public void hubShowsCustomerAndChosenLocation() {
        CustomerDetailsActivity hub = hub(ADMIN, "Jane Smith");
        RecyclerView menu = hub.findViewById(R.id.activityCustomerDetailsRv);
        // An admin sees seven menu rows; the technician test below expects five.
        assertEquals(7, rows(menu));
        assertTrue(texts(hub).contains("vip\n"));
        // with no location chosen, the customer's e-mail row writes to the customer
        click(hub.findViewById(R.id.activityCustomerDetailsTvEmail));
        assertEquals("mailto:jane@example.com", mailedTo(hub));

        assertTrue(texts(hub).contains("\nService locations\n"));
        // Opens the bottom sheet that lists the customer's locations.
        click(hub.findViewById(R.id.activityCustomerDetailsRlService));
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        RecyclerView locations = recycler(sheet.getWindow().getDecorView());
        assertEquals(1, rows(locations));
        idle();
        click(locations.getChildAt(0));
        // Choosing a location closes the sheet and moves the hub to it, so the tax rate and the
        // e-mail row now come from the location.
        assertFalse(sheet.isShowing());
        assertEquals("Smith Home", ((TextView) hub.findViewById(R.id.activityCustomerDetailsTvServiceLocation)).getText().toString());
        assertTrue(texts(hub).contains("State 6%"));
        idle();
        click(hub.findViewById(R.id.activityCustomerDetailsTvServiceLocationEmail));
        assertEquals("mailto:site20@example.com", mailedTo(hub));

        idle();
        // Menu row 0 opens contacts, with the chosen location's id 20 in the intent.
        click(menu.getChildAt(0));
        // getNextStartedActivity takes the intent off the queue, unlike the peek used elsewhere.
        Intent contacts = shadowOf(hub).getNextStartedActivity();
        assertEquals(ContactsActivity.class.getName(), contacts.getComponent().getClassName());
        assertEquals(20, contacts.getIntExtra("service_location_id", 0));
    }

    @Test
    public void hubShowsAPhoneExtensionOnceAfterTheUserReturns() throws Exception {
        CustomerDetailsActivity hub = hub(ADMIN, "Carla Diaz");
        TextView phone = hub.findViewById(R.id.activityCustomerDetailsTvMobile);
        assertEquals("555-0103", phone.getText().toString());
        // the user keeps only an extension in place of the number
        tapMenu(hub, R.id.menu_edit);
        AddCustomerActivity edit = (AddCustomerActivity) next(hub);
        EditText number = edit.findViewById(R.id.add_edit_customer_et_phone);
        waitUntil(() -> number.getText().toString().equals("555-0103"));
        // The number is cleared while an extension of 12 is kept.
        number.setText("");
        ((EditText) edit.findViewById(R.id.add_edit_customer_contact_et_phone_ext)).setText("12");
        tapMenu(edit, R.id.menu_save);
        waitUntil(edit::isFinishing);

        // the hub reloads the customer each time the user comes back to it
        for (int i = 0; i < 2; i++) {
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(hub);
            InstrumentationRegistry.getInstrumentation().callActivityOnResume(hub);
            // After each resume, the wait lasts until the hub's root view is shown again.
            waitUntil(hub.findViewById(R.id.activityCustomerDetailsLlRoot)::isShown);
        }
        // matches needs the whole text to be 12, optionally after a comma, a space or both; an
        // extension added on every reload would add more text and fail.
        assertTrue(phone.getText().toString(), phone.getText().toString().matches(",? ?12"));
    }

    @Test
    public void technicianHubLeavesOutInvoicesAndAgreements() {
        CustomerDetailsActivity hub = hub(TECHNICIAN, "Jane Smith");
        RecyclerView menu = hub.findViewById(R.id.activityCustomerDetailsRv);
        // Five rows: the admin's seven minus invoices and agreements.
        assertEquals(5, rows(menu));
        assertFalse(texts(menu).contains(hub.getString(R.string.invoices)));
        assertFalse(texts(menu).contains(hub.getString(R.string.agreements)));
    }

    @Test
    public void addCustomerWithFirstLocationTaxRateAndTag() throws Exception {
        MainActivity main = customers(ADMIN);
        click(main.findViewById(R.id.fragmentCustomersFab));
        AddCustomerActivity add = (AddCustomerActivity) next(main);
        // The count taken before any save shows whether a rejected save posted anything.
        int before = serverGet("customers").getAsJsonArray().size();

        tapMenu(add, R.id.menu_save);
        assertEquals(add.getString(R.string.first_name_not_valid), ((EditText) add.findViewById(R.id.add_edit_customer_first_name)).getError().toString());
        ((EditText) add.findViewById(R.id.add_edit_customer_first_name)).setText("Nina");
        ((EditText) add.findViewById(R.id.add_edit_customer_last_name)).setText("Novak");
        ((EditText) add.findViewById(R.id.add_edit_customer_service_location_name)).setText("Novak Cottage");
        // The names are now valid but no tax rate is chosen, so the save fails on the tax rate and
        // the server count stays the same.
        tapMenu(add, R.id.menu_save);
        assertEquals(add.getString(R.string.tax_rate_not_valid), ((EditText) add.findViewById(R.id.add_edit_customer_tax_rate)).getError().toString());
        assertEquals(before, serverGet("customers").getAsJsonArray().size());

        // Taps repeat until the tax-rate dialog appears, since the field may ignore taps before
        // its list loads.
        waitUntil(() -> { click(add.findViewById(R.id.add_edit_customer_tax_rate)); return ShadowDialog.getLatestDialog() != null; });
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        AutoCompleteTextView tags = add.findViewById(R.id.activityAddCustomerTvTags);
        // The adapter is set once tag suggestions have loaded, so typing before that could go
        // unmatched.
        waitUntil(() -> tags.getAdapter() != null);
        tags.setText("vip");
        tags.onEditorAction(0);
        tapMenu(add, R.id.menu_save);
        waitUntil(add::isFinishing);

        // The search endpoint returns an array, and the new customer is its first entry.
        JsonObject created = serverGet("customers/search?query=Novak").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("vip", created.get("tags").getAsString());
        JsonObject location = created.getAsJsonArray("service_locations").get(0).getAsJsonObject();
        assertEquals("Novak Cottage", location.get("name").getAsString());
        // The confirmed first tax rate is stored as id 1 on the first location.
        assertEquals(1, location.get("tax_rate_id").getAsInt());

        // the new customer is active and opens with its balance
        ((EditText) main.findViewById(R.id.searchViewEtInput)).setText("Novak");
        filters(main);
        click(main.findViewById(R.id.filterTvName));
        // Restricts the filter to the Active status, so the list shows the new customer only if it
        // is active.
        clickRow(main.findViewById(R.id.customersFilterRvStatus), main.getString(R.string.active));
        idle();
        click(main.findViewById(R.id.apply));
        RecyclerView list = main.findViewById(R.id.fragmentCustomersRvCustomers);
        waitUntil(() -> rows(list) == 1 && texts(list).contains("Nina Novak"));
        click(list.getChildAt(0));
        Activity hub = next(main);
        waitUntil(() -> texts(hub).contains("Nina Novak"));
        assertTrue(texts(hub).contains("0.00"));
    }

    @Test
    public void editCustomerNameAndAutomation() throws Exception {
        CustomerDetailsActivity hub = hub(ADMIN, "Bob Jones");
        tapMenu(hub, R.id.menu_edit);
        AddCustomerActivity edit = (AddCustomerActivity) next(hub);
        EditText lastName = edit.findViewById(R.id.add_edit_customer_last_name);
        assertEquals("Jones", lastName.getText().toString());
        lastName.setText("Jonesy");
        click(edit.findViewById(R.id.activityAddCustomerEtAutomationType));
        PopupMenu automation = ShadowPopupMenu.getLatestPopupMenu();
        // Item 3 of the automation popup is checked to be visible, then chosen by calling the
        // popup's click listener directly.
        MenuItem statement = automation.getMenu().getItem(3);
        assertTrue(statement.isVisible());
        shadowOf(automation).getOnMenuItemClickListener().onMenuItemClick(statement);
        tapMenu(edit, R.id.menu_save);
        waitUntil(edit::isFinishing);

        JsonObject stored = serverGet("customers/11").getAsJsonObject();
        assertEquals("Jonesy", stored.get("last_name").getAsString());
        // The edit leaves the tag commercial in place.
        assertEquals("commercial", stored.get("tags").getAsString());
        assertEquals("statement", stored.getAsJsonObject("invoicing_configurations").get("automation_type").getAsString());
    }

    /** The address of the e-mail the screen started last, or null when it started none. */
    private static String mailedTo(Activity screen) {
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        // The started intent is a chooser whose EXTRA_INTENT wraps the mail intent; the data
        // string of that inner intent is the mailto URI.
        return chooser == null ? null : ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString();
    }

    /** Logs in and opens the customer list from the drawer. */
    private MainActivity customers(String email) {
        return customers(login(email));
    }

    static MainActivity customers(MainActivity main) {
        drawer(main, R.id.nav_customers);
        // The FAB appearing shows that the customers fragment is attached.
        waitUntil(() -> main.findViewById(R.id.fragmentCustomersFab) != null);
        return main;
    }

    private CustomerDetailsActivity hub(String email, String name) {
        return hub(login(email), name);
    }

    /** Opens a customer's hub from the list, as a user does. */
    static CustomerDetailsActivity hub(MainActivity main, String name) {
        customers(main);
        clickRow(main.findViewById(R.id.fragmentCustomersRvCustomers), name);
        CustomerDetailsActivity hub = (CustomerDetailsActivity) next(main);
        // Waiting for the name makes sure the hub has loaded the customer before the caller uses
        // it.
        waitUntil(() -> texts(hub).contains(name));
        return hub;
    }

    /** Stores a record on the API stand-in, as another user of the account would. */
    static void post(String path, String json) throws Exception {
        // Posts JSON under the local server's /v3.1/ path with an admin key header, and fails the
        // test unless the server answers 200; the response body is not read.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + server.getPort() + "/v3.1/" + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("api-key", "ak-admin-7f3c9e");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        assertEquals(200, connection.getResponseCode());
    }

    /**
     * Depth-first search that returns the first RecyclerView found, the given view included, or
     * null if there is none; the loop ends at once for a view that is not a ViewGroup.
     */
    static RecyclerView recycler(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = recycler(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    static int rows(RecyclerView list) {
        // Forces a measure and layout at a fixed 1080×1920 so the list creates the child views
        // that getChildAt returns; the result is the adapter's item count, not the number of
        // children laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Gives 0 while no adapter is set, so waits on rows keep polling.
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
