package com.melvizo.fieldworkhq.customers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 13-14: the customer list (search, filter, picker) and the customer hub. */
public class CustomersTest extends FieldworkTestCase {

    @Test
    public void listSearchFilterAndOpenCustomer() throws Exception {
        MainActivity main = login(ADMIN);
        ((NavigationView) main.findViewById(R.id.activityMainNavigationView)).getMenu()
                .performIdentifierAction(R.id.nav_customers, 0);
        waitUntil(() -> rows(main.findViewById(R.id.fragmentCustomersRvCustomers)) >= 3);
        RecyclerView list = main.findViewById(R.id.fragmentCustomersRvCustomers);
        assertTrue(texts(list).contains("Jane Smith"));

        EditText search = main.findViewById(R.id.searchViewEtInput);
        search.setText("jones");
        search.onEditorAction(0);
        waitUntil(() -> rows(list) == 1 && texts(list).contains("Bob Jones"));

        search.setText("");
        ((EditText) main.findViewById(R.id.customersFilterEtPostalCode)).setText("62629");
        main.findViewById(R.id.apply).performClick();
        waitUntil(() -> rows(list) == 1 && texts(list).contains("Carla Diaz"));

        list.getChildAt(0).performClick();
        Activity hub = next(main);
        assertTrue(hub instanceof CustomerDetailsActivity);
    }

    @Test
    public void pickerReturnsTheChosenCustomer() {
        login(ADMIN);
        CustomersActivity picker = open(CustomersActivity.class, new Intent().putExtra("select_customer", true));
        waitUntil(() -> rows(picker.findViewById(R.id.fragmentCustomersRvCustomers)) >= 3);
        RecyclerView list = picker.findViewById(R.id.fragmentCustomersRvCustomers);
        list.getChildAt(1).performClick();
        waitUntil(picker::isFinishing);
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("Bob Jones", new Gson().fromJson(result.getStringExtra("CUSTOMER"), CustomerDetails.class).getCustomerName());
    }

    @Test
    public void hubShowsCustomerAndChosenLocation() {
        login(ADMIN);
        CustomerDetailsActivity hub = open(CustomerDetailsActivity.class, new Intent().putExtra("customer_id", 10));
        waitUntil(() -> texts(hub).contains("Jane Smith"));
        RecyclerView menu = hub.findViewById(R.id.activityCustomerDetailsRv);
        assertEquals(7, rows(menu));
        assertTrue(texts(hub).contains("vip\n"));

        hub.findViewById(R.id.activityCustomerDetailsRlService).performClick();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        RecyclerView locations = recycler(sheet.getWindow().getDecorView());
        assertEquals(1, rows(locations));
        idle();
        locations.getChildAt(0).performClick();
        assertFalse(sheet.isShowing());
        assertEquals("Smith Home", ((TextView) hub.findViewById(R.id.activityCustomerDetailsTvServiceLocation)).getText().toString());
        assertTrue(texts(hub).contains("State 6%"));

        idle();
        menu.getChildAt(0).performClick();
        Intent contacts = shadowOf(hub).getNextStartedActivity();
        assertEquals(ContactsActivity.class.getName(), contacts.getComponent().getClassName());
        assertEquals(20, contacts.getIntExtra("service_location_id", 0));
    }

    @Test
    public void technicianHubLeavesOutInvoicesAndAgreements() {
        login(TECHNICIAN);
        CustomerDetailsActivity hub = open(CustomerDetailsActivity.class, new Intent().putExtra("customer_id", 10));
        waitUntil(() -> texts(hub).contains("Jane Smith"));
        RecyclerView menu = hub.findViewById(R.id.activityCustomerDetailsRv);
        assertEquals(5, rows(menu));
        assertFalse(texts(menu).contains(hub.getString(R.string.invoices)));
        assertFalse(texts(menu).contains(hub.getString(R.string.agreements)));
    }

    @Test
    public void addCustomerWithFirstLocationTaxRateAndTag() throws Exception {
        MainActivity main = login(ADMIN);
        ((NavigationView) main.findViewById(R.id.activityMainNavigationView)).getMenu()
                .performIdentifierAction(R.id.nav_customers, 0);
        waitUntil(() -> main.findViewById(R.id.fragmentCustomersFab) != null);
        main.findViewById(R.id.fragmentCustomersFab).performClick();
        AddCustomerActivity add = (AddCustomerActivity) next(main);
        int before = serverGet("customers").getAsJsonArray().size();

        shadowOf(add).clickMenuItem(R.id.menu_save);
        assertEquals(add.getString(R.string.first_name_not_valid), ((EditText) add.findViewById(R.id.add_edit_customer_first_name)).getError().toString());
        ((EditText) add.findViewById(R.id.add_edit_customer_first_name)).setText("Nina");
        ((EditText) add.findViewById(R.id.add_edit_customer_last_name)).setText("Novak");
        ((EditText) add.findViewById(R.id.add_edit_customer_service_location_name)).setText("Novak Cottage");
        shadowOf(add).clickMenuItem(R.id.menu_save);
        assertEquals(add.getString(R.string.tax_rate_not_valid), ((EditText) add.findViewById(R.id.add_edit_customer_tax_rate)).getError().toString());
        assertEquals(before, serverGet("customers").getAsJsonArray().size());

        waitUntil(() -> { add.findViewById(R.id.add_edit_customer_tax_rate).performClick(); idle(); return ShadowDialog.getLatestDialog() != null; });
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AutoCompleteTextView tags = add.findViewById(R.id.activityAddCustomerTvTags);
        waitUntil(() -> tags.getAdapter() != null);
        tags.setText("vip");
        tags.onEditorAction(0);
        shadowOf(add).clickMenuItem(R.id.menu_save);
        waitUntil(add::isFinishing);

        JsonObject created = serverGet("customers/search?query=Novak").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("vip", created.get("tags").getAsString());
        JsonObject location = created.getAsJsonArray("service_locations").get(0).getAsJsonObject();
        assertEquals("Novak Cottage", location.get("name").getAsString());
        assertEquals(1, location.get("tax_rate_id").getAsInt());
    }

    @Test
    public void editCustomerNameAndAutomation() throws Exception {
        login(ADMIN);
        CustomerDetailsActivity hub = open(CustomerDetailsActivity.class, new Intent().putExtra("customer_id", 11));
        waitUntil(() -> texts(hub).contains("Bob Jones"));
        tapMenu(hub, R.id.menu_edit);
        AddCustomerActivity edit = (AddCustomerActivity) next(hub);
        EditText lastName = edit.findViewById(R.id.add_edit_customer_last_name);
        assertEquals("Jones", lastName.getText().toString());
        lastName.setText("Jonesy");
        edit.findViewById(R.id.activityAddCustomerEtAutomationType).performClick();
        PopupMenu automation = ShadowPopupMenu.getLatestPopupMenu();
        MenuItem statement = automation.getMenu().getItem(3);
        shadowOf(automation).getOnMenuItemClickListener().onMenuItemClick(statement);
        tapMenu(edit, R.id.menu_save);
        waitUntil(edit::isFinishing);

        JsonObject stored = serverGet("customers/11").getAsJsonObject();
        assertEquals("Jonesy", stored.get("last_name").getAsString());
        assertEquals("commercial", stored.get("tags").getAsString());
        assertEquals("statement", stored.getAsJsonObject("invoicing_configurations").get("automation_type").getAsString());
    }

    static RecyclerView recycler(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = recycler(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    static int rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
