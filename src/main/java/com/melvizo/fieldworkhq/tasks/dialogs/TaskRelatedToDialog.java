/*
 * Offers a single-choice "related to" list and hands the label confirmed with OK to a listener.
 * The list comes from one of two string-array resources, chosen in onCreateDialog by whether the
 * arguments hold a "customer_id" key. Because it is rebuilt from resources each time, no saved
 * state is needed. A listener given through setListener is kept. Otherwise onAttach uses the
 * parent fragment or the host context, whichever implements TaskRelatedToListener.
 */
package com.melvizo.fieldworkhq.tasks.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.melvizo.fieldworkhq.R;

public class TaskRelatedToDialog extends DialogFragment {

    private String[] items;

    public TaskRelatedToDialog() {
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        // Only the key's presence matters; its value is never read. An empty Bundle, as passed by
        // the tasks filter view, selects the general list.
        if (getArguments() != null && getArguments().containsKey("customer_id")) {
            items = getResources().getStringArray(R.array.releated_to_list_from_customer_details);
        } else  {
            items = getResources().getStringArray(R.array.releated_to_list);
        }

        return new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.related_to)
                .setSingleChoiceItems(items, 0, null)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    AlertDialog alertDialog = (AlertDialog) dialog;
                    // Row 0 starts checked, so pressing OK without touching the list reports the
                    // first label.
                    int pos = alertDialog.getListView().getCheckedItemPosition();
                    if (listener != null) {
                        listener.onRelatedToClickListener(items[pos]);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Skips the lookup when setListener ran before attach, so an explicit listener is not
        // overwritten. The parent fragment is tried before the activity.
        if (listener == null) {
            if (getParentFragment() instanceof TaskRelatedToListener) {
                listener = (TaskRelatedToListener) getParentFragment();
            } else if (context instanceof TaskRelatedToListener) {
                listener = (TaskRelatedToListener) context;
            }
        }
    }

    private TaskRelatedToListener listener;

    public void setListener(TaskRelatedToListener listener) {
        this.listener = listener;
    }

    public interface TaskRelatedToListener {

        void onRelatedToClickListener(String relatedTo);
    }
}
