/*
 * Shows user names in a single-choice "assigned to" dialog and reports the confirmed name and
 * position to a listener. The listener is supplied only through setListener; there is no lookup of
 * the host, so without it OK just closes the dialog. Names come from the "user_names" array, read
 * in setArguments.
 */
package com.melvizo.fieldworkhq.tasks.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.melvizo.fieldworkhq.R;

public class UsersDialog extends DialogFragment {

    private String[] userNames;

    public UsersDialog() {
    }
    
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        return new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.assigned_to)
                .setSingleChoiceItems(userNames, 0, null)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    if (listener != null) {
                        AlertDialog alertDialog = (AlertDialog) dialog;
                        int pos = alertDialog.getListView().getCheckedItemPosition();
                        // Row 0 is pre-checked, so OK with no tap reports the first name at
                        // position 0.
                        listener.onUserClicked(userNames[pos], pos);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create();

    }

    private UsersListener listener;

    public void setListener(UsersListener listener) {
        this.listener = listener;
    }

    public interface UsersListener {
        void onUserClicked(String userName, int position);
    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        // Requires a non-null bundle, since the arguments just passed are read straight away.
        userNames = getArguments().getStringArray("user_names");
    }
}
