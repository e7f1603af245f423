/*
 * Exercises the screens reached from the form's material-usage button and from an admin's unit
 * inspection: a materials list, a usage editor, and pickers for location areas and target pests,
 * each of which has its own add screen. Pickers and add screens are opened with next, saved
 * through their menu and handed back to their caller with returnTo, or with an explicitly
 * forwarded result for the form. Usage tests save the form and poll the server copy of work order
 * 100. Records the admin adds are first found on the server by their exact name. The picker is
 * then paused and resumed before its list is expected to show them.
 */
package com.melvizo.fieldworkhq.workorders;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.main.MainActivity;
import com.melvizo.fieldworkhq.workorders.add.AddLocationAreaActivity;
import com.melvizo.fieldworkhq.workorders.add.AddMaterialUsageActivity;
import com.melvizo.fieldworkhq.workorders.add.AddMaterialsActivity;
import com.melvizo.fieldworkhq.workorders.add.AddTargetPestActivity;
import com.melvizo.fieldworkhq.workorders.add.AddWorkOrderActivity;
import com.melvizo.fieldworkhq.workorders.details.LocationAreasActivity;
import com.melvizo.fieldworkhq.workorders.list.WorkOrdersFragment;
import com.melvizo.fieldworkhq.workorders.units.UnitInspectionActivity;
import com.melvizo.fieldworkhq.workorders.units.UnitsActivity;

import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

/** Material usage on the work-order form, and picking or adding its material, location area, target pest. */
public class WorkOrderPickersTest extends WorkOrdersTestCase {

    @Test
    public void materialUsageWithAreaAndPestIsSentWithTheWorkOrder() throws Exception {
        MainActivity main = login(FIELD_TECHNICIAN);
        AddWorkOrderActivity form = form(main);
        click(form.findViewById(R.id.activityAddWorkOrderBtnAddMaterialUsages));
        // The materials list is a separate activity started by the form; tapping a row by its text
        // opens the usage editor for that material.
        MaterialsActivity materials = (MaterialsActivity) next(form);
        clickRow(materials.findViewById(R.id.activityMaterialsRv), "Bait blocks");
        AddMaterialUsageActivity usage = (AddMaterialUsageActivity) next(materials);

        click(usage.findViewById(R.id.activityAddMaterialUsageBtnAddLocations));
        LocationAreasActivity areas = (LocationAreasActivity) next(usage);
        clickRow(areas.findViewById(R.id.activityLocationAreasRv), "Kitchen");
        // Each picker is saved and finished, and its result goes to the usage screen that opened
        // it, before the next picker is opened.
        saveAndReturn(usage, areas);
        click(usage.findViewById(R.id.activityAddMaterialUsageBtnAddTargetPests));
        TargetPestsActivity pests = (TargetPestsActivity) next(usage);
        clickRow(pests.findViewById(R.id.activityTargetPestsRv), "Mice");
        saveAndReturn(usage, pests);

        ((EditText) usage.findViewById(R.id.activityAddMaterialUsageEtQuantity)).setText("2");
        tapMenu(usage, R.id.menu_save);
        waitUntil(usage::isFinishing);
        // the usage screen answers for the materials screen the form opened (forwarded result)
        shadowOf(form).receiveResult(materials.getIntent(), shadowOf(usage).getResultCode(), shadowOf(usage).getResultIntent());
        View listed = form.findViewById(R.id.activityAddWorkOrderRvMaterialUsages);
        waitUntil(() -> texts(listed).contains("Bait blocks"));
        assertEquals("Bait blocks\n", texts(listed)); // listed once
        save(form);
        // Exactly one usage must be stored, so a duplicate from the forwarded result would keep
        // this condition false.
        runWorkUntil(() -> stored("work_orders/100").getAsJsonArray("material_usages").size() == 1);
        JsonObject sent = stored("work_orders/100").getAsJsonArray("material_usages").get(0).getAsJsonObject();
        assertEquals(1, sent.get("material_id").getAsInt());
        // The areas and the pests are stored as JSON arrays of ids and compared as their text
        // form, so order and count both matter.
        assertEquals("[1]", sent.get("location_area_ids").toString());
        assertEquals("[2]", sent.get("target_pests_pest_type_ids").toString());
        assertEquals(2.0, sent.get("amount").getAsDouble(), 0);
        // saved again unchanged from the reopened form, the usage keeps its pest
        String saved = stored("work_orders/100").get("updated_at").getAsString();
        AddWorkOrderActivity reopened = form(main);
        waitUntil(() -> texts(reopened.findViewById(R.id.activityAddWorkOrderRvMaterialUsages)).contains("Bait blocks"));
        save(reopened);
        // A new updated_at shows that the second save has been stored, so the pest ids read next
        // come from it and not from the first save.
        runWorkUntil(() -> !saved.equals(stored("work_orders/100").get("updated_at").getAsString()));
        sent = stored("work_orders/100").getAsJsonArray("material_usages").get(0).getAsJsonObject();
        assertEquals("[2]", sent.get("target_pests_pest_type_ids").toString());
    }

    @Test
    public void addedMaterialIsStoredAndCanBePicked() throws Exception {
        // Adding a material is done through the admin's materials screen.
        MaterialsActivity materials = adminMaterials();
        click(materials.findViewById(R.id.activityMaterialsFab));
        AddMaterialsActivity add = (AddMaterialsActivity) next(materials);
        ((EditText) add.findViewById(R.id.activityAddMaterialsEtName)).setText("Glue boards");
        tapMenu(add, R.id.menu_save);
        waitUntil(add::isFinishing);
        // The new material must be on the server before the list is refreshed.
        runWorkUntil(() -> serverHas("materials", "Glue boards"));
        // The list is expected to show the new material only after the screen comes back to the
        // front.
        resume(materials);
        clickRow(materials.findViewById(R.id.activityMaterialsRv), "Glue boards");
        AddMaterialUsageActivity usage = (AddMaterialUsageActivity) next(materials);
        // The usage screen opened from the new row must show that material's name.
        waitUntil(() -> texts(usage).contains("Glue boards"));
    }

    @Test
    public void checkedAreaStaysCheckedAfterASearchWithoutResults() throws Exception {
        AddMaterialUsageActivity usage = usage();
        click(usage.findViewById(R.id.activityAddMaterialUsageBtnAddLocations));
        LocationAreasActivity areas = (LocationAreasActivity) next(usage);
        RecyclerView rows = areas.findViewById(R.id.activityLocationAreasRv);
        // Kitchen is ticked first, so the search below has to keep a selection that it hides.
        clickRow(rows, "Kitchen");
        EditText search = areas.findViewById(R.id.searchViewEtInput);
        search.setText("Roof");
        // Submitting with the IME search action runs the search; "Roof" matches no row that shows
        // Kitchen.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> !texts(rows).contains("Kitchen"));
        // Clearing the search brings back the full list with Kitchen.
        click(areas.findViewById(R.id.searchViewIvClear));
        waitUntil(() -> texts(rows).contains("Kitchen"));
        // After saving, the usage screen must still list Kitchen, which shows the tick outlived
        // the filtered list.
        saveAndReturn(usage, areas);
        waitUntil(() -> texts(usage).contains("Kitchen"));
    }

    @Test
    public void addedLocationAreaIsStoredAndListed() throws Exception {
        AddMaterialUsageActivity usage = usage();
        click(usage.findViewById(R.id.activityAddMaterialUsageBtnAddLocations));
        LocationAreasActivity areas = (LocationAreasActivity) next(usage);
        // The list is waited for before the FAB is tapped, so the later check for Attic runs
        // against a loaded list.
        waitUntil(() -> texts(areas).contains("Kitchen"));
        click(areas.findViewById(R.id.activityLocationAreasFab));
        AddLocationAreaActivity add = (AddLocationAreaActivity) next(areas);
        ((EditText) add.findViewById(R.id.activityAddLocationAreaEtName)).setText("Attic");
        tapMenu(add, R.id.menu_save);
        waitUntil(add::isFinishing);
        // Areas are stored under location type 1, so that nested path is queried.
        runWorkUntil(() -> serverHas("location_types/1/location_areas", "Attic"));
        resume(areas);
        waitUntil(() -> texts(areas).contains("Attic"));
    }

    @Test
    public void addedTargetPestIsStoredAndListed() throws Exception {
        AddMaterialUsageActivity usage = usage();
        click(usage.findViewById(R.id.activityAddMaterialUsageBtnAddTargetPests));
        TargetPestsActivity pests = (TargetPestsActivity) next(usage);
        waitUntil(() -> texts(pests).contains("Mice"));
        click(pests.findViewById(R.id.activityTargetPestsFab));
        AddTargetPestActivity add = (AddTargetPestActivity) next(pests);
        ((EditText) add.findViewById(R.id.activityAddTargetPestEtName)).setText("Termites");
        tapMenu(add, R.id.menu_save);
        waitUntil(add::isFinishing);
        // The new pest is checked on the server before the picker is refreshed.
        runWorkUntil(() -> serverHas("target_pests", "Termites"));
        resume(pests);
        waitUntil(() -> texts(pests).contains("Termites"));
    }

    /**
     * The materials screen of the admin, the one user the app lets add materials, areas and pests: the admin (no route)
     * finds #1003 in the list, opens its details, View All Units, unit 101, and adds a material usage to its inspection.
     */
    private MaterialsActivity adminMaterials() throws Exception {
        MainActivity main = login(ADMIN);
        // Queued work runs before the list is opened.
        runWork();
        View list = drawer(main, R.id.nav_work_orders, WorkOrdersFragment.class).getView();
        RecyclerView rows = list.findViewById(R.id.fragmentWorkOrdersRv);
        waitUntil(() -> rows.getChildCount() > 0); // the first page is in before the search replaces it
        EditText search = list.findViewById(R.id.searchViewEtInput);
        search.setText("Carla Diaz");
        // The search filters the list by the customer's name, and the row for #1003 is then
        // tapped.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        clickRow(rows, "#1003");
        Activity details = next(main);
        // The details are ready once the service location name is shown.
        waitUntil(() -> texts(details).contains("Elm Court Apartments"));
        click(details.findViewById(R.id.activityWorkOrderDetailsBtnViewAllUnits));
        UnitsActivity units = (UnitsActivity) next(details);
        // Unit 101 is picked from the units list, and its inspection screen offers the
        // material-usage button.
        clickRow(units.findViewById(R.id.fragmentUnitsRv), "101");
        UnitInspectionActivity inspection = (UnitInspectionActivity) next(units);
        click(inspection.findViewById(R.id.activityUnitInspectionBtnAddMaterialUsages));
        return (MaterialsActivity) next(inspection);
    }

    /** The admin records a usage of the first material. */
    private AddMaterialUsageActivity usage() throws Exception {
        MaterialsActivity materials = adminMaterials();
        // Bait blocks is the material every usage test expects to be listed.
        clickRow(materials.findViewById(R.id.activityMaterialsRv), "Bait blocks");
        return (AddMaterialUsageActivity) next(materials);
    }

    private static void saveAndReturn(Activity usage, Activity picker) {
        // The picker saves through its menu and must finish before its result can be handed to the
        // usage screen.
        tapMenu(picker, R.id.menu_save);
        waitUntil(picker::isFinishing);
        returnTo(usage, picker);
    }

    /** The screen comes back to the front (as when the screen it opened closes). */
    private static void resume(Activity screen) {
        // Pausing first keeps the lifecycle order resumed, paused, resumed, so onResume runs as it
        // does when a screen comes back to the front.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(screen);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen);
    }

    private boolean serverHas(String path, String name) {
        try {
            // The name is wrapped in quotes so only a whole JSON string value matches; "Attic"
            // would not match "Attics".
            return serverGet(path).toString().contains("\"" + name + "\"");
        } catch (Exception e) {
            // Any failed request is rethrown as an unchecked AssertionError, which fails the test,
            // and so the method declares no checked exception for the polling lambdas that call
            // it.
            throw new AssertionError(e);
        }
    }
}
