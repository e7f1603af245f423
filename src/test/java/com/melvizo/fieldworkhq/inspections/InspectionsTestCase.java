package com.melvizo.fieldworkhq.inspections;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.PopupMenu;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melvizo.fieldworkhq.FieldworkTestCase;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.main.MainActivity;
import com.melvizo.fieldworkhq.workorders.add.AddWorkOrderActivity;
import com.melvizo.fieldworkhq.workorders.list.WorkOrdersFragment;

import org.robolectric.shadows.ShadowPopupMenu;

import java.util.function.Function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Steps the inspection tests share: the work-order form, lists, pickers, screens opened for a result. */
abstract class InspectionsTestCase extends FieldworkTestCase {
    /** Logs in, lets the lookup lists load, and opens the form of a work order the list finds: search, row -> preview -> Start Now. */
    AddWorkOrderActivity form(String email, String customer, String row) throws Exception {
        return form(login(email), customer, row);
    }

    AddWorkOrderActivity form(MainActivity main, String customer, String row) throws Exception {
        runWork();
        Fragment[] list = {drawer(main, R.id.nav_work_orders, WorkOrdersFragment.class)};
        RecyclerView rows = list[0].getView().findViewById(R.id.fragmentWorkOrdersRv);
        waitUntil(() -> rows.getChildCount() > 0); // the first page is in before the search replaces it
        EditText search = list[0].getView().findViewById(R.id.searchViewEtInput);
        search.setText(customer);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        clickRow(rows, row);
        Activity preview = next(main);
        waitUntil(() -> texts(preview).contains(row));
        click(preview.findViewById(R.id.activityWorkOrderPreviewBtnStartNow));
        AddWorkOrderActivity form = (AddWorkOrderActivity) next(preview);
        waitUntil(() -> texts(form).contains(row));
        return form;
    }

    /** Taps the control that shows this label, the only view of the screen that shows it. */
    static void tap(Activity screen, int id, String label) {
        waitUntil(screen.findViewById(id)::isShown);
        assertEquals(label, ((TextView) screen.findViewById(id)).getText().toString());
        assertEquals(label, 1, texts(screen).split(label, -1).length - 1);
        click(screen.findViewById(id));
    }

    /** Taps a picker field and chooses the entry with this title from the pop-up it shows. */
    static void pick(View field, String title) {
        waitUntil(() -> {
            click(field);
            return ShadowPopupMenu.getLatestPopupMenu() != null && ShadowPopupMenu.getLatestPopupMenu().getMenu().size() > 0;
        });
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; i < popup.getMenu().size(); i++) {
            if (popup.getMenu().getItem(i).getTitle().toString().equals(title)) {
                shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(i));
                ShadowPopupMenu.setLatestPopupMenu(null);
                return;
            }
        }
        throw new AssertionError("no " + title);
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Opens the screen {@code from} started for a result, lets the steps act on it (they return the screen that
     * answers, which may be one it forwarded to), and hands that answer back to {@code from}.
     */
    static void forResult(Activity from, Function<Activity, Activity> steps) {
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        Activity answering = steps.apply(build(started[0]));
        waitUntil(answering::isFinishing);
        shadowOf(from).receiveResult(started[0], shadowOf(answering).getResultCode(), shadowOf(answering).getResultIntent());
    }

    /** In the materials screen that {@code from} started, picks the material and saves a usage of the quantity. */
    static void addMaterialUsage(Activity from, String material, String quantity) {
        forResult(from, materials -> {
            clickRow(materials.findViewById(R.id.activityMaterialsRv), material);
            Activity usage = next(materials);
            type(usage, R.id.activityAddMaterialUsageEtQuantity, quantity);
            tapMenu(usage, R.id.menu_save);
            return usage;
        });
    }



}
