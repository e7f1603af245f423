/*
 * Shows a single-choice alert listing the strings passed in the argument bundle under
 * "location_areas", and on OK reports the chosen string and its index to the hosting context. The
 * host must implement LocationTypeListener, because onAttach casts the context to it. The array is
 * read when arguments are set, so setArguments must be called before the dialog is shown.
 */
package com.melvizo.fieldworkhq.customers.add;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.melvizo.fieldworkhq.R;

public class LocationTypeDialog extends DialogFragment {
    private LocationTypeListener listener;
    private String[] locationTypes;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        return new AlertDialog.Builder(requireActivity()).setTitle(R.string.location_type)
                .setSingleChoiceItems(locationTypes, 0, null).setPositiveButton(R.string.ok, (di, i) -> {
                    if (listener != null) {
                        int checkedItemPosition = ((AlertDialog) di).getListView().getCheckedItemPosition();
                        listener.onLocationTypeClicked(locationTypes[checkedItemPosition], checkedItemPosition);
                    }
                })
                .setNegativeButton(R.string.cancel, null).create();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that does not implement LocationTypeListener makes this cast throw
        // ClassCastException.
        listener = (LocationTypeListener) context;
    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        locationTypes = getArguments().getStringArray("location_areas");
    }

    public interface LocationTypeListener {
        void onLocationTypeClicked(String locationType, int index);
    }

}
