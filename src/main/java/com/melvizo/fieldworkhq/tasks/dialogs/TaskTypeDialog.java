/*
 * Presents task-type names in a single-choice dialog and returns the confirmed name and its list
 * position to the host activity. The names arrive as a "type_names" string array in the arguments.
 * The overridden setArguments copies them into the field, so arguments must be set before the
 * dialog is created.
 */
package com.melvizo.fieldworkhq.tasks.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.melvizo.fieldworkhq.R;

public class TaskTypeDialog extends DialogFragment {

    private String[] taskTypeNames;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        return new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.task_type)
                .setSingleChoiceItems(taskTypeNames, 0, null)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    if (listener != null) {
                        AlertDialog alertDialog = (AlertDialog) dialog;
                        int pos = alertDialog.getListView().getCheckedItemPosition();
                        // The position is the index into the type_names array. Because row 0 is
                        // pre-checked, pressing OK without a tap yields the first name and
                        // position 0.
                        listener.onTaskTypeClicked(taskTypeNames[pos], pos);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create();

    }

    private TaskTypeListener listener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Attaching throws ClassCastException unless the host activity implements
        // TaskTypeListener.
        listener = (TaskTypeListener) context;
    }

    public interface TaskTypeListener {
        void onTaskTypeClicked(String name, int position);
    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        // A missing bundle or a missing key leaves the names field as it was.
        if (getArguments() != null && getArguments().containsKey("type_names")) {
            taskTypeNames = getArguments().getStringArray("type_names");
        }

    }
}
