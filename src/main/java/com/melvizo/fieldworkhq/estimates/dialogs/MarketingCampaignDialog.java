/*
 * Shows a single-choice list of marketing campaign names and hands the picked name and its index
 * to the host activity. The names come from the "marketingCampaignNames" string array, read when
 * arguments are set, so arguments must be given before the dialog is built. The host is taken as
 * the listener in onAttach, and the choice is read from the list only when OK is pressed.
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

public class MarketingCampaignDialog extends DialogFragment {
    private MarketingCampaignListener listener;
    private String[] campaignNames;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        // Item 0 starts checked and the item click listener is null, so tapping a row only moves
        // the check; cancel closes without calling the listener.
        return new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.marketing_campaign)
                .setSingleChoiceItems(campaignNames, 0, null)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    if (listener != null) {
                        AlertDialog alertDialog = (AlertDialog) dialog;
                        // Because item 0 is preselected, the checked position is a valid index
                        // into campaignNames whenever the array has entries.
                        int position = alertDialog.getListView().getCheckedItemPosition();
                        listener.onMarketingCampaign(campaignNames[position], position);
                    }
                })
                .setNegativeButton(R.string.cancel, null).create();
    }

    public interface MarketingCampaignListener {
        void onMarketingCampaign(String name, int position);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity does not implement the listener
        // interface.
        listener = (MarketingCampaignListener) context;
    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        // Caches the array from the arguments at the moment they are set, so later changes to the
        // bundle are not seen.
        campaignNames = getArguments().getStringArray("marketingCampaignNames");
    }
}
