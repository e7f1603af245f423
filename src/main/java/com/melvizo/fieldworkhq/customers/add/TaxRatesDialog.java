/*
 * Shows a single-choice alert of the tax-rate strings passed under "tax_rates", with the first
 * entry preselected, and on OK hands the picked string and its index to the hosting context.
 * onAttach casts the host to TaxRatesListener. setArguments copies the array out of the bundle, so
 * arguments must be set before the dialog is built.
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

public class TaxRatesDialog extends DialogFragment {
    private TaxRatesListener listener;
    private String[] taxRates;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        return new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.tax_rate)
                .setSingleChoiceItems(taxRates, 0, null)
                .setPositiveButton(R.string.ok, (di, i) -> {
                    if (listener != null) {
                        int checkedItemPosition = ((AlertDialog) di).getListView().getCheckedItemPosition();
                        listener.onTaxRateClicked(taxRates[checkedItemPosition], checkedItemPosition);
                    }
                })
                .setNegativeButton(R.string.cancel, null).create();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        listener = (TaxRatesListener) context;
    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        // The array is replaced only when the bundle exists and holds "tax_rates". A null bundle
        // or one without that key keeps the previous value, which is null if nothing was set
        // before.
        if (getArguments() != null && getArguments().containsKey("tax_rates"))
            taxRates = getArguments().getStringArray("tax_rates");
    }

    public interface TaxRatesListener {
        void onTaxRateClicked(String taxRate, int index);
    }

}
