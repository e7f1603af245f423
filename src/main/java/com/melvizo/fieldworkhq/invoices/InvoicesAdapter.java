/*
 * Shows a list of invoices in a RecyclerView and reports taps through the Communicator passed in
 * by the caller. Each row holder fills its text views from one Invoice in bindData. Its onClick
 * maps the holder's current adapter position back to an invoice in the same list. The list is held
 * by reference and returned as-is by getInvoices, so the adapter and the caller share one
 * instance.
 */
package com.melvizo.fieldworkhq.invoices;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvizo.data.utils.DateTimeUtils;
import com.melvizo.domain.invoices.Invoice;
import com.melvizo.domain.line_items.LineItem;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.BaseViewHolder;
import com.melvizo.fieldworkhq.utils.ViewUtil;

import java.util.List;

public class InvoicesAdapter extends RecyclerView.Adapter<InvoicesAdapter.ViewHolder> {

    private final List<Invoice> invoices;
    private final Context context;
    private final Communicator communicator;

    public InvoicesAdapter(Context context, List<Invoice> invoices, Communicator communicator) {
        this.invoices = invoices;
        this.context = context;
        this.communicator = communicator;
    }

    @Override
    public long getItemId(int position) {
        // Row ids are invoice numbers, so two invoices with the same number get the same id.
        return invoices.get(position).getInvoiceNumber();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_invoice, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.bindData(invoices.get(position));
    }

    @Override
    public int getItemCount() {
        return invoices.size();
    }

    public List<Invoice> getInvoices() {
        return invoices;
    }

    /**
     * Receives the Invoice behind a tapped row.
     */
    public interface Communicator {
        void onInvoiceClick(Invoice invoice);
    }

    protected class ViewHolder extends BaseViewHolder<Invoice> {

        @BindView(R.id.listItemInvoiceTvInvoiceNumber)
        TextView tvInvoiceNumber;
        @BindView(R.id.listItemInvoiceTvInvoiceLineItemDescription)
        TextView tvLineItemDescription;
        @BindView(R.id.listItemInvoiceTvStatus)
        TextView tvStatus;
        @BindView(R.id.listItemInvoiceTvDate)
        TextView tvDate;
        @BindView(R.id.listItemInvoiceTvCustomerName)
        TextView tvCustomer;
        @BindView(R.id.listItemInvoiceTvServiceLocationName)
        TextView tvServiceLocationName;
        @BindView(R.id.listItemInvoiceTvPrice)
        TextView tvPrice;

        ViewHolder(View view) {
            super(view);
        }

        @OnClick(R.id.listItemInvoiceRlRoot)
        void onClick() {
            // The position is read at click time rather than stored at bind time, because rows can
            // move. NO_POSITION means the holder is no longer tied to an item, for example during
            // a removal animation, and the tap is ignored.
            int position = getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                communicator.onInvoiceClick(invoices.get(position));
            }
        }

        @Override
        protected void bindData(Invoice invoice) {
            // A null invoice leaves every view showing whatever the recycled holder last
            // displayed.
            if (invoice != null) {
                // The number gets a leading '#', so invoice 1042 shows as #1042.
                tvInvoiceNumber.setText("#" + invoice.getInvoiceNumber());
                tvDate.setText(DateTimeUtils.convertApiDateToUSADateFormat(invoice.getDueDate()));
                tvStatus.setText(ViewUtil.capitalizeFirstLetter(invoice.getStatus()));
                // getInvoiceStatusColor yields a color resource id, which getColor resolves to the
                // actual color for the status background.
                tvStatus.setBackgroundColor(context.getResources().getColor(ViewUtil.getInvoiceStatusColor(invoice.getStatus())));

                tvCustomer.setText(invoice.getCustomerName());
                tvServiceLocationName.setText(invoice.getServiceLocationName());
                // The price is the currency string followed by the total's default string form,
                // with no rounding or formatting.
                tvPrice.setText(context.getString(R.string.currency) + invoice.getTotal());
                // Cleared first so a recycled row does not keep the previous invoice's
                // description.
                tvLineItemDescription.setText("");
            }
            // Only the first line item's name is shown. With no items or a null first item the
            // description is cleared.
            if (invoice != null && invoice.getLineItems() != null && (!invoice.getLineItems().isEmpty())) {
                LineItem lineItem = invoice.getLineItems().get(0);
                if (lineItem != null) {
                    tvLineItemDescription.setText(lineItem.getName());
                }
            }
        }
    }
}
