/*
 * Shows a single-choice list of service names and reports the chosen name and index to the host
 * activity. Names come from the "serviceNames" string array, read when arguments are set; the host
 * is cast to the listener in onAttach and is called only when OK is pressed with a non-empty list.
 * With no names the list is empty and OK just closes the dialog.
 */
package com.melvizo.fieldworkhq.estimates.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.melvizo.fieldworkhq.R;

public class ServicesDialog extends DialogFragment {
    private ServicesListener listener;
    private String[] serviceName;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        // Service 0 starts checked and taps only move the check, so the choice is read once, from
        // the list state, when OK is pressed.
        return new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.services)
                .setSingleChoiceItems(serviceName, 0, null)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    // Guards an absent or empty array, so the index below is only computed when a
                    // name exists.
                    if (serviceName != null && serviceName.length > 0) {
                        AlertDialog alertDialog = (AlertDialog) dialog;
                        if (alertDialog.getListView() != null) {
                            // Starting from the preselected item 0, the position stays within 0 to
                            // length - 1.
                            int position = alertDialog.getListView().getCheckedItemPosition();
                            listener.onServiceClick(serviceName[position], position);
                        }
                    }
                })
                .setNegativeButton(R.string.cancel, null).create();
    }

    public interface ServicesListener {
        void onServiceClick(String name, int position);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity lacks this interface.
        listener = (ServicesListener) context;
    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        // Copies the array only when the key exists; otherwise serviceName keeps its previous
        // value, null for a fresh dialog.
        if (getArguments() != null && getArguments().containsKey("serviceNames"))
            serviceName = getArguments().getStringArray("serviceNames");
    }
}
