/*
 * Shows a single-choice list of work order statuses and hands the chosen one to the hosting
 * context. setArguments reads a JSON array of statuses from the "Work Order" key with Gson and
 * collects their names. onCreateDialog then shows those names with the first one checked, so
 * arguments must be set before the dialog is created. On OK, the checked position indexes back
 * into the parsed list, whose order matches the names.
 */
package com.melvizo.fieldworkhq.workorders.add;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.melvizo.domain.workorders.status.WorkOrderStatus;
import com.melvizo.fieldworkhq.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class WorkOrderStatusesDialog extends DialogFragment {
    private WorkOrderStatusesListener listener;
    /**
     * Filled only in setArguments, and each call appends, so setting arguments twice lists the
     * names twice.
     */
    private List<String> names = new ArrayList<>();
    private List<WorkOrderStatus> workOrderStatuses;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        // The first status is preselected, so pressing OK without changing anything picks
        // workOrderStatuses.get(0).
        int checkedItem = 0;
        String[] namesArray = names.toArray(new String[0]);
        return new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.change_status_to)
                .setSingleChoiceItems(namesArray, checkedItem, null)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    if (listener != null) {
                        AlertDialog alertDialog = (AlertDialog) dialog;
                        int checkedItemPosition = alertDialog.getListView().getCheckedItemPosition();
                        listener.onWorkOrderStatusClick(workOrderStatuses.get(checkedItemPosition));
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host Activity must implement WorkOrderStatusesListener, or this cast throws
        // ClassCastException on attach.
        listener = (WorkOrderStatusesListener) context;
    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        if (getArguments() != null) {
            if (getArguments().containsKey("Work Order")) {
                String workOrderStatusesJson = getArguments().getString("Work Order");
                Type listType = new TypeToken<List<WorkOrderStatus>>() {
                }.getType();
                // The TypeToken keeps the List<WorkOrderStatus> element type, which Gson needs to
                // build WorkOrderStatus objects rather than generic maps.
                workOrderStatuses = new Gson().fromJson(workOrderStatusesJson, listType);

                if (workOrderStatuses != null) {
                    for (WorkOrderStatus workOrderStatus : workOrderStatuses) {
                        names.add(workOrderStatus.getName());
                    }
                }
            }
        }
    }

    public interface WorkOrderStatusesListener {
        void onWorkOrderStatusClick(WorkOrderStatus workOrderStatus);
    }
}
