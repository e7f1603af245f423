/*
 * Drives a work order's unit screens under Robolectric: the checked and unchecked lists, adding a
 * unit, and inspecting then re-editing a unit, and checks both the screens and the records the
 * server returns. units() opens the work order's form and its units list. tab() switches lists,
 * and sign() draws on a signature pad. Spinners follow the real Android selection behaviour for
 * every test in the class because of the system property set before the first test and cleared
 * after the last. Saved data reaches the server through background work, so assertions wait with
 * runWorkUntil.
 */
package com.melvizo.fieldworkhq.inspections;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.workorders.add.AddUnitActivity;
import com.melvizo.fieldworkhq.workorders.add.AddWorkOrderActivity;
import com.melvizo.fieldworkhq.workorders.units.CheckedUnitsFragment;
import com.melvizo.fieldworkhq.workorders.units.UnitInspectionActivity;
import com.melvizo.fieldworkhq.workorders.units.UnitsActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Checked and unchecked units, adding a unit, inspecting a unit. */
public class UnitsTest extends InspectionsTestCase {

    /** Spinners select as Android does (a listener that re-selects its own position does not loop), not as Robolectric's legacy shadow. */
    @BeforeClass
    public static void realSpinnerSelection() {
        // Set before any test in this class starts.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @AfterClass
    public static void legacySpinnerSelection() {
        // Cleared afterwards so test classes that run later in the same process get the legacy
        // spinner behaviour again.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    /** The units screen of the work order at Elm Court Apartments (#1003, location 22 with units 101 and 102). */
    UnitsActivity units() throws Exception {
        // Opens work order #1003 and its units list.
        AddWorkOrderActivity form = form(FIELD_TECHNICIAN, "Carla Diaz", "#1003");
        click(form.findViewById(R.id.activityAddWorkOrderBtnViewAllUnits));
        return (UnitsActivity) next(form);
    }

    /**
     * Both tabs use the same fragmentUnitsRv id, so the view returned right after a switch may
     * still belong to the previous list; callers that need the new list wait for its fragment.
     */
    static RecyclerView tab(UnitsActivity units, int position) {
        TabLayout tabs = units.findViewById(R.id.activityUnitsTabLayout);
        click(tabs.getTabAt(position).view);
        waitUntil(() -> units.findViewById(R.id.fragmentUnitsRv) != null);
        return units.findViewById(R.id.fragmentUnitsRv);
    }

    /** A finger stroke across the view. */
    static void sign(View pad) {
        // One stroke of four events sharing downTime t, 10 ms apart: down at (10, 10), moves to
        // (120, 60) and (200, 30), then up at (200, 30), in the pad's own coordinates.
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 120, 60, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 200, 30, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 200, 30, 0));
    }

    @Test
    public void checkedAndUncheckedUnits() throws Exception {
        UnitsActivity units = units();
        RecyclerView unchecked = tab(units, 0);
        waitUntil(() -> texts(unchecked).contains("102"));
        tab(units, 1);
        // Waits for the checked fragment and for its progress bar to go, since the shared list id
        // alone cannot show that the new list has loaded.
        waitUntil(() -> units.getSupportFragmentManager().findFragmentById(R.id.activityUnitsFragmentContainer) instanceof CheckedUnitsFragment
                && units.findViewById(R.id.fragmentUnitsPb).getVisibility() != View.VISIBLE);
        // Unit 102 has no inspection yet, so the checked list does not show it.
        assertFalse(texts(units).contains("102"));
    }

    @Test
    public void addUnit() throws Exception {
        UnitsActivity units = units();
        click(units.findViewById(R.id.activityUnitsFab));
        AddUnitActivity add = (AddUnitActivity) next(units);
        // Saving with no unit number sets an error on that field straight away.
        tapMenu(add, R.id.menu_save);
        assertNotNull(((EditText) add.findViewById(R.id.activityAddUnitEtUnit)).getError());
        type(add, R.id.activityAddUnitEtUnit, "103");
        pick(add.findViewById(R.id.activityAddUnitEtUnitType), "Office");
        type(add, R.id.activityAddUnitEtNote, "Corner unit");
        tapMenu(add, R.id.menu_save);
        // A successful save finishes the add screen.
        waitUntil(add::isFinishing);
        runWorkUntil(() -> serverList("customers/12/service_locations/22/units").toString().contains("Corner unit"));
        JsonObject unit = null;
        // Takes the server entry whose JSON contains the note; if several matched, the last one
        // would be used.
        for (var e : serverList("customers/12/service_locations/22/units")) if (e.toString().contains("Corner unit")) unit = e.getAsJsonObject();
        assertEquals("103", unit.get("unit_number").getAsString());
        // The unit type picked as "Office" is expected to be stored as flat_type_id 2.
        assertEquals(2, unit.get("flat_type_id").getAsInt());
        // Success is reported by the unit_added toast, and the failure toast must not have been
        // shown.
        waitUntil(() -> ShadowToast.showedToast(app.getString(R.string.unit_added)));
        assertFalse(ShadowToast.showedToast(app.getString(R.string.unit_not_added)));
    }

    @Test
    public void inspectUnit() throws Exception {
        UnitsActivity units = units();
        clickRow(tab(units, 0), "101");
        UnitInspectionActivity inspection = (UnitInspectionActivity) next(units);
        pick(inspection.findViewById(R.id.activityUnitInspectionEtStatus), "Serviced");
        pick(inspection.findViewById(R.id.activityUnitInspectionEtUnitConditions), "Needs cleaning");
        // Waits for the pest-activity button to become visible after the status and condition
        // picks.
        waitUntil(() -> inspection.findViewById(R.id.activityUnitInspectionBtnAddPestActivity).getVisibility() == View.VISIBLE);
        click(inspection.findViewById(R.id.activityUnitInspectionBtnAddPestActivity));
        // Choosing a row in the target-pest list answers the inspection directly, with no further
        // screen.
        forResult(inspection, pests -> {
            clickRow(pests.findViewById(R.id.activityTargetPestsRv), "Cockroaches");
            return pests;
        });
        waitUntil(() -> texts(inspection).contains("Cockroaches"));
        click(inspection.findViewById(R.id.activityUnitInspectionBtnAddMaterialUsages));
        // A decimal quantity, "1.5", is entered for the material usage.
        addMaterialUsage(inspection, "Perimeter spray", "1.5");
        waitUntil(() -> texts(inspection).contains("Perimeter spray"));
        // Before signing, the empty signature area shows the "Capture signature" prompt.
        assertEquals("Capture signature", texts(inspection.findViewById(R.id.activityUnitInspectionRlSignatureEmpty)).trim());
        click(inspection.findViewById(R.id.activityUnitInspectionRlSignatureEmpty));
        forResult(inspection, signature -> {
            // The stroke goes to the first child of the signature canvas container, which receives
            // the touch events.
            sign(((ViewGroup) signature.findViewById(R.id.activityCoordinatesLlSignatureCanvas)).getChildAt(0));
            tapMenu(signature, R.id.menu_save);
            return signature;
        });
        tapMenu(inspection, R.id.menu_save);
        runWorkUntil(() -> serverList("work_orders/102/plain_unit_records").size() == 1);
        JsonObject record = serverList("work_orders/102/plain_unit_records").get(0).getAsJsonObject();
        assertEquals(1, record.get("unit_status_id").getAsInt());
        assertEquals(2, record.get("flat_condition_id").getAsInt());
        JsonArray pests = record.getAsJsonArray("pests_activities");
        assertEquals(3, pests.get(0).getAsJsonObject().get("pest_type_id").getAsInt());
        assertEquals(2, record.getAsJsonArray("material_usages").get(0).getAsJsonObject().get("material_id").getAsInt());
        // The stored signature must be a string longer than 10 characters.
        assertTrue(record.get("tenant_signature").getAsString().length() > 10);

        // Unit 101 is listed under the checked tab after its inspection is saved.
        clickRow(tab(units, 1), "101");
        UnitInspectionActivity edit = (UnitInspectionActivity) next(units);
        waitUntil(() -> texts(edit).contains("Needs cleaning"));
        click(edit.findViewById(R.id.activityUnitInspectionRlPestActivity));
        waitUntil(() -> texts(edit.findViewById(R.id.activityUnitInspectionRvPestActivity)).contains("Cockroaches"));
        click(edit.findViewById(R.id.activityUnitInspectionRlMaterialUsages));
        waitUntil(() -> texts(edit.findViewById(R.id.activityUnitInspectionRvMaterialUsages)).contains("Perimeter spray"));
        pick(edit.findViewById(R.id.activityUnitInspectionEtUnitConditions), "Clean");
        tapMenu(edit, R.id.menu_save);
        // get(0) reads the same single record, so the edit changes the saved record's condition to
        // id 1 ("Clean").
        runWorkUntil(() -> serverList("work_orders/102/plain_unit_records").get(0).getAsJsonObject().get("flat_condition_id").getAsInt() == 1);
    }
}
