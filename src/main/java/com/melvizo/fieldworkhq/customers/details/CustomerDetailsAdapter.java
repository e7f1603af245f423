/*
 * Shows a list of customer detail entries, each as an icon plus text taken from resource ids, and
 * passes row taps to a Communicator set by the owner. onCreateViewHolder inflates a row,
 * onBindViewHolder hands the item at that position to the holder, and the holder keeps that item
 * so a later tap reports the item it currently shows.
 */
package com.melvizo.fieldworkhq.customers.details;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvizo.domain.customers.details.CustomerDetailsItem;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.BaseViewHolder;

import java.util.List;

public class CustomerDetailsAdapter extends RecyclerView.Adapter<CustomerDetailsAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, so the count and the bound rows follow the caller's list.
     */
    private final List<CustomerDetailsItem> items;
    private Communicator communicator;

    public CustomerDetailsAdapter(List<CustomerDetailsItem> items) {
        this.items = items;
    }

    public void setClickCommunicator(Communicator communicator) {
        this.communicator = communicator;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int varType) {

        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are resolved against it.
        View view = LayoutInflater
                .from(viewGroup.getContext())
                .inflate(R.layout.list_item_customer_details, viewGroup, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        viewHolder.bindData(items.get(position));
    }

    public interface Communicator {
        void onAdapterClick(CustomerDetailsItem detailsItem);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    protected class ViewHolder extends BaseViewHolder<CustomerDetailsItem> {

        @BindView(R.id.item_details_icon)
        ImageView mIcon;

        @BindView(R.id.item_details_text)
        TextView mText;

        private CustomerDetailsItem detailItem;

        /**
         * Reads the outer communicator field directly, so setClickCommunicator must be called
         * before any row can be tapped.
         */
        @OnClick(R.id.item_root)
        public void onItemClick() {
            communicator.onAdapterClick(detailItem);
        }

        ViewHolder(View view) {
            super(view);
        }

        @Override
        protected void bindData(CustomerDetailsItem detailsItem) {
            // Stored because holders are recycled: a tap must report the item bound most recently,
            // not the one the holder first showed.
            detailItem = detailsItem;
            mIcon.setImageResource(detailsItem.getIconResId());
            mText.setText(detailsItem.getTextResId());
        }

    }

}
