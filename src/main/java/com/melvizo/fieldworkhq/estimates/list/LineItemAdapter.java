/*
 * Shows a caller-owned list of line items in a RecyclerView, one row per item. Each bind rebuilds
 * the row from its item: details, the quantity and price text, a total for that item alone, and
 * the delete icon, which is visible only when isEditable holds. A click goes through the holder,
 * which resolves the current position and checks isEditable again before calling the Listener with
 * the item and its position. setHideInvoiceInformation changes how every row renders and rebinds
 * all of them.
 */
package com.melvizo.fieldworkhq.estimates.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.data.utils.Utils;
import com.melvizo.domain.line_items.LineItem;
import com.melvizo.domain.line_items.LineItemCalculation;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.BaseViewHolder;

import java.util.Collections;
import java.util.List;

/**
 * Shows line items with quantity, price and total. With a listener set and a user who may edit,
 * a tap reports the item for editing and the delete icon reports it for deletion.
 */
public class LineItemAdapter extends RecyclerView.Adapter<LineItemAdapter.ViewHolder> {

    /**
     * Shared with the caller, not copied; any change to it must be followed by the matching notify
     * call, or the rows and positions go stale.
     */
    private final List<LineItem> lineItems;
    private final RolesManager rolesManager;
    /**
     * May stay null; with no listener, isEditable is false, so no delete icons show and no clicks
     * are reported.
     */
    private Listener listener;
    private boolean hideInvoiceInformation;

    public LineItemAdapter(List<LineItem> lineItems, RolesManager rolesManager) {
        this.lineItems = lineItems;
        this.rolesManager = rolesManager;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * When set, rows show no price or total.
     */
    public void setHideInvoiceInformation(boolean hideInvoiceInformation) {
        this.hideInvoiceInformation = hideInvoiceInformation;
        // Rebinds every row so that the visible rows switch between the two layouts at once.
        notifyDataSetChanged();
    }

    /**
     * Returns the list the adapter shows, not a copy.
     */
    public List<LineItem> getLineItems() {
        return lineItems;
    }

    private boolean isEditable() {
        // rolesManager is consulted only when a listener is set, because && stops at a null
        // listener.
        return listener != null && !rolesManager.isUserReadOnly();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_line_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(lineItems.get(position));
    }

    @Override
    public int getItemCount() {
        return lineItems.size();
    }

    public interface Listener {
        void onLineItemClick(LineItem lineItem, int position);

        void onDeleteLineItem(LineItem lineItem, int position);
    }

    protected class ViewHolder extends BaseViewHolder<LineItem> {

        /**
         * These fields are package-private because the ViewBinding class assigns them directly.
         */
        @BindView(R.id.listItemLineItemTvName)
        TextView tvName;
        @BindView(R.id.listItemLineItemTvDetails)
        TextView tvDetails;
        @BindView(R.id.listItemLineItemTvQuantityPrice)
        TextView tvQuantityPrice;
        @BindView(R.id.listItemLineItemTvTotal)
        TextView tvTotal;
        @BindView(R.id.listItemLineItemIvDelete)
        ImageView ivDelete;

        ViewHolder(View view) {
            super(view);
        }

        @Override
        protected void bindData(LineItem lineItem) {
            tvName.setText(lineItem.getName());
            // Both branches set the visibility, because a recycled holder may still have tvDetails
            // hidden or shown from its previous item.
            if (Utils.isEmpty(lineItem.getDetails())) {
                tvDetails.setVisibility(View.GONE);
            } else {
                tvDetails.setText(lineItem.getDetails());
                tvDetails.setVisibility(View.VISIBLE);
            }
            String currency = itemView.getContext().getString(R.string.currency);
            // Hidden mode shows the quantity alone and hides the total. Otherwise quantity 2 and
            // price 5, for example, show as "2 x " followed by the currency string and "5".
            if (hideInvoiceInformation) {
                tvQuantityPrice.setText(lineItem.getQuantity());
                tvTotal.setVisibility(View.GONE);
            } else {
                tvQuantityPrice.setText(lineItem.getQuantity() + " x " + currency + lineItem.getPrice());
                // The total comes from LineItemCalculation.calculateTotalPrice over a one-element
                // list with fixed extra arguments, so the row shows that item's total as the
                // calculator defines it.
                tvTotal.setText(currency + new LineItemCalculation().calculateTotalPrice(Collections.singletonList(lineItem), 0, 0, null, true));
                tvTotal.setVisibility(View.VISIBLE);
            }
            // Evaluated at bind time, so a listener set after rows are bound changes the icon only
            // once those rows are rebound.
            ivDelete.setVisibility(isEditable() ? View.VISIBLE : View.GONE);
        }

        @OnClick(R.id.listItemLineItemRlRoot)
        void onLineItemClick() {
            // NO_POSITION means the holder no longer maps to an adapter item, for example while
            // its item is being removed, so the tap is ignored.
            int position = getBindingAdapterPosition();
            if (isEditable() && position != RecyclerView.NO_POSITION) {
                listener.onLineItemClick(lineItems.get(position), position);
            }
        }

        @OnClick(R.id.listItemLineItemIvDelete)
        void onDeleteClick() {
            int position = getBindingAdapterPosition();
            if (isEditable() && position != RecyclerView.NO_POSITION) {
                listener.onDeleteLineItem(lineItems.get(position), position);
            }
        }
    }
}
