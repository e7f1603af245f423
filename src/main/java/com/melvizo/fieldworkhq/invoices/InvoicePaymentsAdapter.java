/*
 * Feeds a list of Payment objects to a RecyclerView, one row per payment. onCreateViewHolder
 * inflates the payment row layout, and onBindViewHolder hands the payment at that position to the
 * holder, which writes its date and amount into the row. The adapter keeps the list it was given
 * by reference, and getPayments returns that same list instance.
 */
package com.melvizo.fieldworkhq.invoices;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melvizo.data.utils.DateTimeUtils;
import com.melvizo.domain.payments.Payment;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.BaseViewHolder;

import java.util.List;

public class InvoicePaymentsAdapter extends RecyclerView.Adapter<InvoicePaymentsAdapter.ViewHolder> {

    private final List<Payment> items;
    private final Context context;

    public InvoicePaymentsAdapter(Context context, List<Payment> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public long getItemId(int position) {
        // Row ids come from the payment's id, so payments sharing an id also share a row id.
        return items.get(position).getId();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_invoice_payments, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.bindData(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<Payment> getPayments() {
        return items;
    }

    protected class ViewHolder extends BaseViewHolder<Payment> {

        @BindView(R.id.listItemPaymentTvDate)
        TextView tvDate;
        @BindView(R.id.listItemPaymentTvCredit)
        TextView tvCredit;

        ViewHolder(View view) {
            super(view);
        }

        @Override
        protected void bindData(Payment item) {
            // The payment date is converted from its ISO 8601 date-time form to the user-facing
            // date format.
            tvDate.setText(DateTimeUtils.convertIso8601DateTimeToUserDate(item.getPaymentDate()));
            // The credit text is the resource prefix followed by the amount's default string form,
            // with no number formatting applied.
            tvCredit.setText(context.getResources().getString(R.string.credit_with_dolar_sign) + item.getAmount());
        }
    }
}
