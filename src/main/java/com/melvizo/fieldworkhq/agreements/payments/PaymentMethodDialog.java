/*
 * Shows the names passed under "payment_method" as a single-choice list; OK reports the checked
 * name and its index to the host, and Cancel does nothing. The host becomes the listener in
 * onAttach, so an activity that does not implement PaymentMethodListener makes the cast throw
 * ClassCastException.
 */
package com.melvizo.fieldworkhq.agreements.payments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.melvizo.fieldworkhq.R;

public class PaymentMethodDialog extends DialogFragment {

    /**
     * Filled only through setArguments, so the dialog shows names only if the arguments were set
     * with this key.
     */
    private String[] paymentMethodsNames;

    public interface PaymentMethodListener {
        void onPaymentMethodSelected(String name, int position);

    }

    private PaymentMethodListener listener;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        return new AlertDialog
                .Builder(requireActivity())
                .setTitle(R.string.payment_methods)
                .setSingleChoiceItems(paymentMethodsNames, 0, null)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    if (listener != null) {
                        // The checked position is read when OK is pressed, which reflects the last
                        // item tapped.
                        int selectedPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                        listener.onPaymentMethodSelected(paymentMethodsNames[selectedPosition], selectedPosition);

                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The attaching context is cast to PaymentMethodListener, so the host activity must
        // implement it.
        listener = (PaymentMethodListener) context;
    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        if (getArguments() != null) {
            if (getArguments().containsKey("payment_method")) {
                paymentMethodsNames = getArguments().getStringArray("payment_method");
            }
        }

    }
}
