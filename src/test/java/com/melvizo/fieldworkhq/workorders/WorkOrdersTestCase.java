package com.melvizo.fieldworkhq.workorders;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvizo.fieldworkhq.FieldworkTestCase;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.main.MainActivity;
import com.melvizo.fieldworkhq.workorders.add.AddWorkOrderActivity;
import com.melvizo.fieldworkhq.workorders.list.WorkOrdersFragment;

import org.robolectric.shadows.ShadowDialog;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.robolectric.Shadows.shadowOf;
import org.robolectric.annotation.Config;

/** Steps the work-order tests share: the drawer, the work-order list, the technician who has a route. */
@Config(qualifiers = "h2000dp")
abstract class WorkOrdersTestCase extends FieldworkTestCase {
    /** What the API stand-in holds at this path (read with the admin's key). */
    static JsonObject stored(String path) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + server.getPort() + "/v3.1/" + path).openConnection();
            connection.setRequestProperty("api-key", "ak-admin-7f3c9e");
            try (InputStreamReader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(reader).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }



    /** The trackable technician with customer access opens work order #1001 from the list and starts it. */
    AddWorkOrderActivity form() throws Exception {
        return form(login(FIELD_TECHNICIAN));
    }

    /** From the preview the list opens for a trackable technician, "Start Now" opens the work-order form. */
    AddWorkOrderActivity form(MainActivity main) throws Exception {
        runWork();
        Activity preview = openFromList(main, "#1001");
        View startNow = preview.findViewById(R.id.activityWorkOrderPreviewBtnStartNow);
        waitUntil(() -> texts(preview).contains("Smith Home") && startNow.getVisibility() == View.VISIBLE);
        click(startNow);
        AddWorkOrderActivity form = (AddWorkOrderActivity) next(preview);
        waitUntil(() -> texts(form).contains("General pest control"));
        return form;
    }

    static void save(AddWorkOrderActivity form) {
        tapMenu(form, R.id.menu_save);
    }

    /** Chooses an item of the list dialog the screen shows. */
    static void choose(int item) {
        ListView items = shown().getListView();
        items.performItemClick(null, item, item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Confirms the dialog the screen shows. */
    static void yes() {
        click(shown().getButton(DialogInterface.BUTTON_POSITIVE));
    }

    static AlertDialog shown() {
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Hands a section screen's result back to the form that opened it. */
    static void returnTo(Activity form, Activity section) {
        shadowOf(form).receiveResult(section.getIntent(), shadowOf(section).getResultCode(), shadowOf(section).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }



    /** Opens the work-order list from the drawer and taps the row that shows the text. */
    Activity openFromList(MainActivity main, String row) {
        WorkOrdersFragment list = drawer(main, R.id.nav_work_orders, WorkOrdersFragment.class);
        clickRow(list.getView().findViewById(R.id.fragmentWorkOrdersRv), row);
        return next(main);
    }
}
