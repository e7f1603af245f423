/*
 * Shows a single-choice list of repeat types taken from a string array. When OK is pressed, it
 * passes the chosen label to the hosting context. onAttach casts the context to
 * RepeatTypeListener, so a host that does not implement it causes a ClassCastException on attach.
 */
package com.melvizo.fieldworkhq.agreements.appointemnts;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.melvizo.fieldworkhq.R;

public class RepeatTypeDialog extends DialogFragment {

    /**
     * Set in onAttach; it stays null until the dialog is attached to a context.
     */
    private RepeatTypeListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);

        String[] repeatTypeList = getResources().getStringArray(R.array.repeat_type_list);

        return new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.repeat_type)
                .setSingleChoiceItems(repeatTypeList, 0, null)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    if (listener != null) {
                        // The position comes from the list's check state when OK is pressed; if
                        // the user never touches the list, it is 0 and the first repeat type is
                        // sent.
                        int position = ((AlertDialog) dialog).getListView().getCheckedItemPosition();

                        listener.onRepeatTypeClick(repeatTypeList[position]);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = (RepeatTypeListener) context;
    }

    public interface RepeatTypeListener {
        void onRepeatTypeClick(String repeatType);
    }
}
