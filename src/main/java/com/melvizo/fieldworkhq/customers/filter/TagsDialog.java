/*
 * Shows a single-choice list of tag strings and, on OK, passes the checked tag to a
 * TagsDialogListener; cancel does nothing. Tags arrive through setArguments under the key "Tags".
 * The listener comes from setListener or, if that was not called, from the parent fragment or the
 * host context when either implements the interface.
 */
package com.melvizo.fieldworkhq.customers.filter;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.melvizo.fieldworkhq.R;

public class TagsDialog extends DialogFragment {
	private String[]           tags;
	private TagsDialogListener listener;

	@NonNull
	@Override
	public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
		super.onCreateDialog(savedInstanceState);
		return new AlertDialog.Builder(requireActivity()).setTitle(R.string.tags)
				.setSingleChoiceItems(tags, 0, null)
				.setPositiveButton(R.string.ok, (dialogInterface, which) -> {
					AlertDialog dialog = (AlertDialog) dialogInterface;
					int choice = dialog.getListView().getCheckedItemPosition();

					if (listener != null) {
						listener.onTagClickListener(tags[choice]);
					}
				})
				.setNegativeButton(R.string.cancel, null)
				.create();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (listener == null) {
            if (getParentFragment() instanceof TagsDialogListener) {
                listener = (TagsDialogListener) getParentFragment();
            } else if (context instanceof TagsDialogListener) {
                listener = (TagsDialogListener) context;
            }
        }
    }

    public void setListener(TagsDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        // Reading the array here, not in onCreate, fills tags as soon as the caller sets the
        // arguments.
        if(getArguments() != null && getArguments().containsKey("Tags")) {
            tags = getArguments().getStringArray("Tags");
        }
    }

    public interface TagsDialogListener {
        void onTagClickListener(String tag);
    }
}
