/*
 * Shows a single-choice list of service types taken from a string-array resource and passes the
 * chosen title to the host activity. It needs no arguments; the host is cast to the listener in
 * onAttach, and only the title, not its index, is reported when OK is pressed.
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

public class ServiceTypeDialog extends DialogFragment {
    private ServiceTypeListener listener;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        // Loaded each time the dialog is created; the OK handler captures this same array, so the
        // checked position always indexes the list shown.
        String[] serviceTypeList = getResources().getStringArray(R.array.service_type_list);

        // The first type starts checked and row taps only move the check; cancel closes with no
        // callback.
        return new AlertDialog.Builder(requireActivity()).setTitle(R.string.select)
                .setSingleChoiceItems(serviceTypeList, 0, null).setPositiveButton(R.string.ok,
                        (dialog, which) -> {
                            if (listener != null) {
                                AlertDialog alertDialog = (AlertDialog) dialog;
                                int position = alertDialog.getListView().getCheckedItemPosition();
                                // Only the title is passed on, so the host cannot tell two entries
                                // with the same text apart.
                                listener.onServiceTypeClick(serviceTypeList[position]);
                            }
                        }).setNegativeButton(R.string.cancel, null).create();
    }

    public interface ServiceTypeListener {
        void onServiceTypeClick(String title);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that does not implement the listener makes this cast throw ClassCastException.
        listener = (ServiceTypeListener) context;
    }
}
