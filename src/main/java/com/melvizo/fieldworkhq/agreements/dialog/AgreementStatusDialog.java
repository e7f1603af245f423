/*
 * Shows a single-choice list of agreement status names and reports the confirmed choice to the
 * hosting context. The names come from the "agreement_status" string array in the arguments.
 * setArguments is the only place they are read, so it must run before the dialog is created. The
 * context the fragment attaches to must implement AgreementStatusListener, or the cast in onAttach
 * throws ClassCastException.
 */
package com.melvizo.fieldworkhq.agreements.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.melvizo.fieldworkhq.R;

public class AgreementStatusDialog extends DialogFragment {

    private String[] statusNames;
    private AgreementStatusListener listener;

    public interface AgreementStatusListener {
        void onAgreementStatusClick(String agreementStatus, int selectedIndex);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        return new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.status)
                .setSingleChoiceItems(statusNames, 0, null)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    if (listener != null) {
                        ListView lw = ((AlertDialog) dialog).getListView();
                        int selectedIndex = lw.getCheckedItemPosition();
                        // Item 0 is pre-checked, so with a non-empty list some position is checked
                        // when OK is pressed. The name at that position and the position itself
                        // are passed together.
                        listener.onAgreementStatusClick(statusNames[selectedIndex], selectedIndex);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        listener = (AgreementStatusListener) context;
    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        statusNames = getArguments().getStringArray("agreement_status");
    }
}
