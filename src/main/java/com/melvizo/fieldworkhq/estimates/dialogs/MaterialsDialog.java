/*
 * Shows a single-choice list of material names and reports the chosen name and index to the host
 * activity. Names are read from the "materialNames" string array when arguments are set; the host,
 * cast to the listener in onAttach, receives the choice only when OK is pressed. With no names the
 * list is empty and OK just closes the dialog.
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

public class MaterialsDialog extends DialogFragment {
    private MaterialsListener listener;
    private String[] materialName;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        // The first material is checked at the start and row taps only move the check, so the
        // choice is taken solely from the list state when OK is pressed.
        return new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.materials)
                .setSingleChoiceItems(materialName, 0, null)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    // Skips the callback when no names were supplied, so an empty list never
                    // indexes the array.
                    if (materialName != null && materialName.length > 0) {
                        AlertDialog alertDialog = (AlertDialog) dialog;
                        if (alertDialog.getListView() != null) {
                            // With item 0 preselected, a non-empty array gives a position from 0
                            // to length - 1.
                            int position = alertDialog.getListView().getCheckedItemPosition();
                            listener.onMaterialClick(materialName[position], position);
                        }
                    }
                })
                .setNegativeButton(R.string.cancel, null).create();
    }

    public interface MaterialsListener {
        void onMaterialClick(String name, int position);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException when the host activity does not implement the listener.
        listener = (MaterialsListener) context;
    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        // The field is replaced only when the key is present; otherwise it stays as it was, null
        // for a fresh dialog.
        if (getArguments() != null && getArguments().containsKey("materialNames"))
            materialName = getArguments().getStringArray("materialNames");
    }
}
