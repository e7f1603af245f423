/*
 * Drives a work order's device screens end to end under Robolectric and checks both what the
 * screens show and the records that serverList and serverGet return. Each test opens a work
 * order's form and goes from it to the devices screen. Tabs switch between the unchecked and
 * checked lists, and a scan opens the camera scanner, waits for its device list and then feeds it
 * a barcode frame. Saved changes reach the server through background work, so assertions on stored
 * data wait with runWorkUntil before reading it.
 */
package com.melvizo.fieldworkhq.inspections;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.view.Menu;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.Manifest;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.budiyev.android.codescanner.CodeScanner;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.main.MainActivity;
import com.melvizo.fieldworkhq.settings.SettingsFragment;
import com.melvizo.fieldworkhq.workorders.add.AddWorkOrderActivity;
import com.melvizo.fieldworkhq.workorders.devices.AddDeviceActivity;
import com.melvizo.fieldworkhq.workorders.devices.DeviceInspectionActivity;
import com.melvizo.fieldworkhq.workorders.devices.DevicesActivity;
import com.melvizo.fieldworkhq.workorders.devices.NfcScanDeviceActivity;
import com.melvizo.fieldworkhq.workorders.devices.ScanDeviceActivity;
import com.melvizo.fieldworkhq.workorders.devices.UncheckedDeviceInspectionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNfcAdapter;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Device lists, finding a device by barcode or NFC, adding/editing a device, inspecting it, marking it not inspected. */
public class DevicesTest extends InspectionsTestCase {

    /**
     * Set by devices(user) and by findDeviceByBarcodeOrNfc to the work-order form that the devices
     * screen was started from.
     */
    AddWorkOrderActivity form;

    /** The devices screen of Jane Smith's work order (#1001, location 20 with devices BC-0001 and BC-0002). */
    DevicesActivity devices() throws Exception {
        // Uses the field technician, who does not see the edit button (markDeviceNotInspected).
        // addAndEditDevice passes LEAD instead, who does.
        return devices(FIELD_TECHNICIAN);
    }

    /**
     * next(form) returns the activity the form started; the cast holds because the View All button
     * opens the devices list.
     */
    DevicesActivity devices(String user) throws Exception {
        form = form(user, "Jane Smith", "#1001");
        click(form.findViewById(R.id.activityAddWorkOrderBtnViewAll));
        return (DevicesActivity) next(form);
    }

    /**
     * Position 0 maps to the unchecked list and any other position to the checked one.
     */
    RecyclerView tab(DevicesActivity devices, int position) {
        TabLayout tabs = devices.findViewById(R.id.activityDevicesTabLayout);
        click(tabs.getTabAt(position).view);
        int rv = position == 0 ? R.id.fragmentUnCheckedDevicesRv : R.id.fragmentCheckedDevicesRv;
        // The tab's fragment is swapped in after the click, so findViewById returns null for that
        // list until it is attached.
        waitUntil(() -> devices.findViewById(rv) != null);
        return devices.findViewById(rv);
    }

    /** The camera's part: hands the scanner a frame showing a Code 128 barcode of the text. */
    static void showBarcode(ScanDeviceActivity scan, String text) throws Exception {
        // Asks for a Code 128 matrix 300 wide and 100 high, so a short code such as "BC-0002"
        // comes out as wide bars the decoder can read.
        BitMatrix matrix = new Code128Writer().encode(text, BarcodeFormat.CODE_128, 300, 100);
        Bitmap frame = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
        // Copies every bit into a pixel, black where the bar is set and white elsewhere, giving an
        // ordinary image to decode.
        for (int x = 0; x < matrix.getWidth(); x++)
            for (int y = 0; y < matrix.getHeight(); y++) frame.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
        // codeScanner is a private field of ScanDeviceActivity, reached by reflection so the frame
        // goes to the same scanner the screen set up, with no camera involved.
        Field scanner = ScanDeviceActivity.class.getDeclaredField("codeScanner");
        scanner.setAccessible(true);
        ((CodeScanner) scanner.get(scan)).decodeFrame(frame);
    }

    /** Waits until the screen has loaded the list it matches a scanned code against (before a code is read). */
    static void loaded(Activity screen, String listField) throws Exception {
        // getDeclaredField only sees fields declared on the screen's own class, not inherited
        // ones, so listField must name a field of the concrete activity.
        Field list = screen.getClass().getDeclaredField(listField);
        list.setAccessible(true);
        // Polls until the field holds a value; a code read while it is still null would have
        // nothing to be matched against.
        waitUntil(() -> {
            try {
                return list.get(screen) != null;
            } catch (IllegalAccessException e) {
                // The reflective read can throw a checked exception, so it is rethrown as an
                // AssertionError and fails the test.
                throw new AssertionError(e);
            }
        });
    }

    /** Types the query into the list's search field and sends it with the keyboard's search key. */
    static void search(View searchView, String query) {
        EditText input = searchView.findViewById(R.id.searchViewEtInput);
        // onEditorAction with IME_ACTION_SEARCH runs the field's editor-action handling, as
        // pressing the keyboard's search key would.
        input.setText(query);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    Activity scan(DevicesActivity devices, String barcode) throws Exception {
        // Granting CAMERA first lets the scanner screen open without a permission prompt the test
        // could not answer.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        click(devices.findViewById(R.id.activityDevicesFabBarcode));
        ScanDeviceActivity scan = (ScanDeviceActivity) next(devices);
        // The barcode is shown only after the screen's "devices" list is in.
        loaded(scan, "devices");
        showBarcode(scan, barcode);
        // Returns whichever screen the scan opened: a DeviceInspectionActivity for a known code
        // such as BC-0001, an AddDeviceActivity for an unknown one such as BC-0777.
        return next(scan);
    }

    @Test
    public void checkedAndUncheckedDevices() throws Exception {
        DevicesActivity devices = devices();
        RecyclerView unchecked = tab(devices, 0);
        // BC-0002 is uninspected at first, so it is listed in the unchecked tab together with its
        // location "Garage door".
        waitUntil(() -> texts(unchecked).contains("BC-0002"));
        assertTrue(texts(unchecked).contains("Garage door"));
        // a search without hits, then clearing it, shows the devices again
        View search = devices.findViewById(R.id.fragmentUnCheckedDevicesSv);
        // "9" matches none of the devices, so the list's empty-state text is shown.
        search(search, "9");
        waitUntil(devices.findViewById(R.id.fragmentUnCheckedDevicesTvNoUnCheckedDevices)::isShown);
        click(search.findViewById(R.id.searchViewIvClear));
        waitUntil(() -> texts(unchecked).contains("BC-0002"));
        tab(devices, 1);
        // Waits for the checked fragment to replace the unchecked one; otherwise the texts checked
        // next could still come from the old list.
        waitUntil(() -> devices.getSupportFragmentManager().getFragments().get(0) instanceof com.melvizo.fieldworkhq.workorders.devices.CheckedDevicesFragment);
        // BC-0002 has no inspection yet, so nothing on the checked screen mentions it.
        assertFalse(texts(devices).contains("BC-0002"));
    }

    @Test
    public void findDeviceByBarcodeOrNfc() throws Exception {
        // The package manager reports the NFC feature, an adapter exists and it is enabled, which
        // the NFC steps below depend on.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true);
        // Settings (drawer) -> "Device scanning" -> Both
        MainActivity main = login(FIELD_TECHNICIAN);
        Menu drawer = ((NavigationView) main.findViewById(R.id.activityMainNavigationView)).getMenu();
        assertTrue(drawer.findItem(R.id.nav_settings).isVisible());
        drawer.performIdentifierAction(R.id.nav_settings, 0);
        main.getSupportFragmentManager().executePendingTransactions();
        SettingsFragment settings = (SettingsFragment) main.getSupportFragmentManager().findFragmentById(R.id.activityMainFlRoot);
        // The preference row must be scrolled into the list before clickRow can find a view for
        // it.
        settings.scrollToPreference("settings_device_scanning_types"); // the user scrolls down to it
        clickRow(settings.getListView(), "Device scanning");
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The dialog offers three scanning choices; index 2, "Both", enables barcode and NFC
        // scanning together.
        waitUntil(() -> choices.getChildCount() == 3);
        assertEquals("Both", texts(choices.getChildAt(2)).trim());
        choices.performItemClick(choices.getChildAt(2), 2, choices.getItemIdAtPosition(2));

        // Opens the work order from the same main screen the setting was changed on, instead of
        // logging in again.
        form = form(main, "Jane Smith", "#1001");
        click(form.findViewById(R.id.activityAddWorkOrderBtnViewAll));
        DevicesActivity devices = (DevicesActivity) next(form);
        DeviceInspectionActivity byBarcode = (DeviceInspectionActivity) scan(devices, "BC-0002");
        waitUntil(() -> texts(byBarcode).contains("BC-0002"));

        Intent[] started = new Intent[1];
        waitUntil(() -> { // a tap counts once the previous one has been let through
            click(devices.findViewById(R.id.activityDevicesFabNfc));
            // getNextStartedActivity consumes the recorded intent, so the one found is kept in
            // started[0] for the checks below.
            return (started[0] = shadowOf(devices).getNextStartedActivity()) != null;
        });
        Intent opened = started[0];
        assertEquals(NfcScanDeviceActivity.class.getName(), opened.getComponent().getClassName());
        // setup() runs the NFC screen through its creation and resume with the intent the devices
        // screen sent.
        var nfc = Robolectric.buildActivity(NfcScanDeviceActivity.class, opened).setup();
        // Waits for the NFC screen's "devices" list before any tag is delivered.
        loaded(nfc.get(), "devices");
        // a tag written with Android's default language code
        Intent tag = new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED).putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES,
                new NdefMessage[]{new NdefMessage(NdefRecord.createTextRecord("en-US", "BC-0002"))});
        Intent[] inspection = new Intent[1];
        // Delivers the tag repeatedly until the NFC screen starts another activity, and records
        // that intent.
        waitUntil(() -> {
            nfc.newIntent(tag);
            return (inspection[0] = shadowOf(nfc.get()).getNextStartedActivity()) != null;
        });
        // build turns the recorded intent into the inspection screen, which must show the device
        // the tag named.
        DeviceInspectionActivity byNfc = (DeviceInspectionActivity) build(inspection[0]);
        waitUntil(() -> texts(byNfc).contains("BC-0002"));
    }

    @Test
    public void addAndEditDevice() throws Exception {
        DevicesActivity devices = devices(LEAD);
        // BC-0777 matches no device, so the scan opens the add screen with the code already filled
        // in.
        AddDeviceActivity add = (AddDeviceActivity) scan(devices, "BC-0777");
        assertTrue(texts(add).contains("BC-0777"));
        tapMenu(add, R.id.menu_save);
        // the device number is required: its error shows and nothing is sent
        waitUntil(() -> ((android.widget.EditText) add.findViewById(R.id.activityAddDeviceEtDeviceNumber)).getError() != null);
        assertFalse(serverList("customers/10/service_locations/20/devices").toString().contains("BC-0777"));
        type(add, R.id.activityAddDeviceEtDeviceNumber, "7");
        type(add, R.id.activityAddDeviceEtLocation, "Back porch");
        pick(add.findViewById(R.id.activityAddDeviceEtTrapType), "Glue board");
        tapMenu(add, R.id.menu_save);
        // Once the new device is saved, the add screen goes on to its inspection screen.
        DeviceInspectionActivity inspection = (DeviceInspectionActivity) next(add);
        waitUntil(() -> texts(inspection).contains("BC-0777"));
        // runWorkUntil keeps running background work until the server's device list holds the new
        // device's location.
        runWorkUntil(() -> serverList("customers/10/service_locations/20/devices").toString().contains("Back porch"));

        RecyclerView unchecked = tab(devices, 0);
        clickRow(unchecked, "BC-0001");
        UncheckedDeviceInspectionActivity device = (UncheckedDeviceInspectionActivity) next(devices);
        // The edit button becomes visible for LEAD; the wait covers the screen finishing its
        // setup.
        waitUntil(() -> device.findViewById(R.id.activityUncheckedDeviceInspectionTvEdit).getVisibility() == android.view.View.VISIBLE);
        tap(device, R.id.activityUncheckedDeviceInspectionTvEdit, "Edit");
        // The edit screen returns its result to the device screen, which then shows the edited
        // details (checked below).
        forResult(device, screen -> {
            type(screen, R.id.activityAddDeviceEtDeviceNumber, "33");
            type(screen, R.id.activityAddDeviceEtLocation, "Pantry shelf");
            pick(screen.findViewById(R.id.activityAddDeviceEtTrapType), "Glue board");
            tapMenu(screen, R.id.menu_save);
            return screen;
        });
        // Device 50 is the record the edit of BC-0001 writes to, so its stored JSON must take the
        // new location.
        runWorkUntil(() -> serverObject("customers/10/service_locations/20/devices/50").toString().contains("Pantry shelf"));
        // marked not inspected afterwards, the device keeps the edit
        waitUntil(() -> texts(device).contains("Pantry shelf"));
        // Typing an exception and saving marks the device not inspected, on the same device record
        // the edit wrote to.
        type(device, R.id.activityUncheckedDeviceInspectionEtException, "Door jammed");
        tapMenu(device, R.id.menu_save);
        runWorkUntil(() -> serverObject("customers/10/service_locations/20/devices/50").toString().contains("Door jammed"));
        JsonObject stored = serverObject("customers/10/service_locations/20/devices/50");
        // All three edited fields must survive the later not-inspected save. Number "33", location
        // "Pantry shelf", and the trap type picked as "Glue board" is expected as id 2.
        assertEquals("33", stored.get("number").getAsString());
        assertEquals("Pantry shelf", stored.get("location_details").getAsString());
        assertEquals(2, stored.get("trap_type_id").getAsInt());
    }

    @Test
    public void inspectDevice() throws Exception {
        DevicesActivity devices = devices();
        // BC-0001 is a known code, so the scan opens its inspection screen directly.
        DeviceInspectionActivity inspection = (DeviceInspectionActivity) scan(devices, "BC-0001");
        // The scanned time is kept so that the edit later can be checked not to change it.
        String serviceTime = ((TextView) inspection.findViewById(R.id.activityDeviceInspectionTvScannedTime)).getText().toString();
        pick(inspection.findViewById(R.id.activityDeviceInspectionEtTrapConditions), "Damaged");
        pick(inspection.findViewById(R.id.activityDeviceInspectionEtBaitConditions), "Consumed");
        tap(inspection, R.id.activityDeviceInspectionBtnAddPestCaptured, "Add Pest Captured");
        // The pest screen itself opens the target-pest list for a result, so forResult is nested:
        // the inner result goes back to the pest screen before it saves.
        forResult(inspection, pests -> {
            click(pests.findViewById(R.id.activityAddInspectionPestsEtPest));
            forResult(pests, targetPests -> {
                clickRow(targetPests.findViewById(R.id.activityTargetPestsRv), "Mice");
                return targetPests;
            });
            type(pests, R.id.activityAddInspectionPestsEtQuantity, "3");
            tapMenu(pests, R.id.menu_save);
            return pests;
        });
        waitUntil(() -> texts(inspection).contains("Mice"));
        tap(inspection, R.id.activityDeviceInspectionBtnAddEvidence, "Add Evidence");
        forResult(inspection, evidence -> {
            RecyclerView rows = evidence.findViewById(R.id.activityEvidenceRv);
            clickRow(rows, "Droppings");
            assertFalse(texts(rows).contains("Cb")); // a row shows the evidence's name by its box, no placeholder
            tapMenu(evidence, R.id.menu_save);
            return evidence;
        });
        waitUntil(() -> texts(inspection).contains("Droppings"));
        tap(inspection, R.id.activityDeviceInspectionBtnAddMaterialUsages, "Add Material Usages");
        addMaterialUsage(inspection, "Bait blocks", "2");
        waitUntil(() -> texts(inspection).contains("Bait blocks"));
        tapMenu(inspection, R.id.menu_save);
        // Waits until exactly one inspection record exists, so get(0) below reads the one just
        // saved.
        runWorkUntil(() -> serverList("work_orders/100/plain_inspection_records").size() == 1);
        JsonObject record = serverList("work_orders/100/plain_inspection_records").get(0).getAsJsonObject();
        assertEquals("BC-0001", record.get("barcode").getAsString());
        assertEquals(2, record.get("trap_condition_id").getAsInt());
        assertEquals(3, record.get("bait_condition_id").getAsInt());
        JsonObject pest = record.getAsJsonArray("pests_records").get(0).getAsJsonObject();
        assertEquals(2, pest.get("pest_type_id").getAsInt());
        assertEquals(3, pest.get("count").getAsInt());
        // Compared as JSON text, so the record must hold exactly one evidence id, 1.
        assertEquals("[1]", record.get("evidence_ids").toString());
        assertEquals(1, record.getAsJsonArray("material_usages").get(0).getAsJsonObject().get("material_id").getAsInt());

        // After saving, BC-0001 moves to the checked tab, and opening it there loads the saved
        // inspection for editing.
        RecyclerView checked = tab(devices, 1);
        clickRow(checked, "BC-0001");
        DeviceInspectionActivity edit = (DeviceInspectionActivity) next(devices);
        waitUntil(() -> texts(edit).contains("Damaged"));
        // Tapping the section header reveals the saved pest rows, shown as "Mice: 3".
        click(edit.findViewById(R.id.activityDeviceInspectionRlPestCaptured));
        waitUntil(() -> texts(edit).contains("Mice: 3"));
        // the material usage deleted and another one added: the list shows the new one
        click(edit.findViewById(R.id.activityDeviceInspectionRlMaterialUsages));
        RecyclerView usages = edit.findViewById(R.id.activityDeviceInspectionRvMaterialUsages);
        // The row must be shown before the long press, or the press would hit a view that is not
        // displayed.
        waitUntil(() -> texts(usages).contains("Bait blocks") && usages.getChildAt(0).isShown());
        // The screen's workOrder field must be set before the long press that deletes the usage.
        loaded(edit, "workOrder");
        usages.getChildAt(0).performLongClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        // Confirming the dialog deletes the usage, after which the empty-usage text shows.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        waitUntil(() -> edit.findViewById(R.id.activityDeviceInspectionTvNoMaterialUsage).isShown());
        tap(edit, R.id.activityDeviceInspectionBtnAddMaterialUsages, "Add Material Usages");
        addMaterialUsage(edit, "Bait blocks", "4");
        waitUntil(() -> texts(usages).contains("Bait blocks"));
        // Re-editing the inspection keeps the scanned time recorded at the first scan.
        assertEquals(serviceTime, ((TextView) edit.findViewById(R.id.activityDeviceInspectionTvScannedTime)).getText().toString());
        type(edit, R.id.activityDeviceInspectionEtNotes, "Moved station 1 m");
        tapMenu(edit, R.id.menu_save);
        // The notes appear in the stored records only once the edit has been sent.
        runWorkUntil(() -> serverList("work_orders/100/plain_inspection_records").toString().contains("Moved station 1 m"));
    }

    @Test
    public void markDeviceNotInspected() throws Exception {
        DevicesActivity devices = devices();
        // BC-0002 is opened from the unchecked tab, which leads to the not-inspected screen.
        clickRow(tab(devices, 0), "BC-0002");
        UncheckedDeviceInspectionActivity device = (UncheckedDeviceInspectionActivity) next(devices);
        waitUntil(() -> texts(device).contains("Garage door"));
        // only users allowed to edit device details see the edit button
        assertFalse(device.findViewById(R.id.activityUncheckedDeviceInspectionTvEdit).getVisibility() == android.view.View.VISIBLE);
        type(device, R.id.activityUncheckedDeviceInspectionEtException, "Blocked by boxes");
        tapMenu(device, R.id.menu_save);
        // The exception is stored on device 51's record, the device BC-0002 opened here.
        runWorkUntil(() -> serverObject("customers/10/service_locations/20/devices/51").toString().contains("Blocked by boxes"));
        // Marking a device not inspected creates no inspection record for it.
        assertFalse(serverList("work_orders/100/plain_inspection_records").toString().contains("BC-0002"));
    }

    /**
     * Turns serverGet's exceptions into an AssertionError so the call can be used inside
     * runWorkUntil conditions.
     */
    JsonObject serverObject(String path) {
        try {
            return serverGet(path).getAsJsonObject();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
