/*
 * Adapter for the payment list. Each row shows a payment's date, amount and method, and a tap on a
 * row is passed to a Communicator. The adapter keeps the list it was given, and the activity grows
 * that list through getPayments before calling notifyDataSetChanged. Rows are inflated from
 * list_item_payments and filled by ViewHolder.bindData.
 */
package com.melvizo.fieldworkhq.payments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvizo.domain.payments.Payment;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.BaseViewHolder;
import com.melvizo.fieldworkhq.utils.ViewUtil;

import java.util.List;

public class PaymentsAdapter extends RecyclerView.Adapter<PaymentsAdapter.ViewHolder> {

    private final Context context;
    /**
     * The constructor assigns the caller's list here without copying, so the caller and the
     * adapter share one list.
     */
    private final List<Payment> items;

    /**
     * Must be set before any row is clicked; onRootClick calls it without a null check.
     */
    private Communicator communicator;

    public PaymentsAdapter(Context context, List<Payment> items) {
        this.items = items;
        this.context = context;
    }

    public void setCommunicator(Communicator communicator) {
        this.communicator = communicator;
    }

    @Override
    public long getItemId(int position) {
        // Uses the payment's id as the item id, so id 7 gives 7. A null id throws when intValue is
        // called on it.
        return items.get(position).getId().intValue();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_payments, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindData(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns the live list. Anyone adding to it must then notify the adapter, as
     * PaymentsActivity.addDataToAdapter does.
     */
    public List<Payment> getPayments() { return items; }

    protected class ViewHolder extends BaseViewHolder<Payment> {

        @BindView(R.id.listItemPaymentTvDate)
        TextView tvDate;

        @BindView(R.id.listItemPaymentTvCredit)
        TextView tvCredit;

        @BindView(R.id.listItemPaymentTvMethod)
        TextView tvMethod;

        ViewHolder(View view) {
            super(view);
        }

        @Override
        protected void bindData(Payment item) {
            tvDate.setText(item.getPaymentDate());
            // The resource prefix is joined directly to the amount text, with nothing between
            // them.
            tvCredit.setText(context.getResources().getString(R.string.credit_with_dolar_sign) + item.getAmount());
            tvMethod.setText(ViewUtil.capitalizeFirstLetter(item.getPaymentMethod()));
        }

        @OnClick(R.id.listItemPaymentRlRoot)
        void onRootClick() {
            int position = getBindingAdapterPosition();
            // NO_POSITION means the holder is no longer tied to an adapter row, for example during
            // a change. The click is then dropped rather than indexing with -1.
            if (position == RecyclerView.NO_POSITION) return;
            communicator.onPaymentClick(items.get(position));
        }
    }

    /**
     * Callback through which the list screen receives the tapped payment.
     */
    public interface Communicator {
        void onPaymentClick(Payment payment);
    }
}
