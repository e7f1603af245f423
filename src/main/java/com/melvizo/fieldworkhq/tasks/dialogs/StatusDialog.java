/*
 * Shows a list of status labels in an alert dialog and reports the one confirmed with OK to the
 * host activity. The host passes the labels through setItems before showing the dialog. They are
 * also written to the saved state and read back in onCreateDialog when the field is empty.
 * onAttach casts the context to StatusListener, so the host activity must implement it.
 */
package com.melvizo.fieldworkhq.tasks.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.melvizo.fieldworkhq.R;

public class StatusDialog extends DialogFragment {

    private String[] items;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        // After the fragment is recreated the field starts null, so the labels come from the saved
        // bundle. If setItems already ran, its array is kept.
        if (items == null && savedInstanceState != null) {
            items = savedInstanceState.getStringArray("items");
        }
        return new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.status)
                .setSingleChoiceItems(items, 0, null)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    if (listener != null) {
                        AlertDialog alertDialog = (AlertDialog) dialog;
                        // Row 0 is pre-checked, and with a null item listener a tap only moves the
                        // check without closing the dialog. So this reads whichever row is checked
                        // when OK is pressed.
                        int pos = alertDialog.getListView().getCheckedItemPosition();
                        listener.onTaskStatusClicked(items[pos]);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create();

    }

    public void setItems(String[] items) {
        this.items = items;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putStringArray("items", items);
    }

    private StatusListener listener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity does not implement StatusListener.
        listener = (StatusListener) context;
    }

    public interface StatusListener {
        void onTaskStatusClicked(String name);
    }
}
