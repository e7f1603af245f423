/*
 * Backs a RecyclerView of customers. Each row is inflated from list_item_customer into a
 * CustomerViewHolder and filled by the static ViewHolder's bindData, and a tap hands the customer
 * at that position to the Communicator. The adapter stores the caller's list reference rather than
 * a copy. getCustomers returns that same list, so the fragment can append to it or clear it and
 * then notify.
 */
package com.melvizo.fieldworkhq.customers.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvizo.data.utils.Utils;
import com.melvizo.domain.customers.Customer;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.BaseViewHolder;

import java.util.List;

public class CustomersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface Communicator {
        void onCustomerClick(Customer customer);
    }

    private final Communicator listener;
    private final List<Customer> customers;

    public CustomersAdapter(List<Customer> items, Communicator listener) {
        this.customers = items;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        return new CustomersAdapter.CustomerViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_customer, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final CustomersAdapter.CustomerViewHolder customerViewHolder = (CustomersAdapter.CustomerViewHolder) holder;
        customerViewHolder.bindData(customers.get(position));
    }

    @Override
    public int getItemCount() {
        return customers.size();
    }

    public List<Customer> getCustomers() {
        return customers;
    }

    /**
     * Every position reports the same type 1, which lets onCreateViewHolder ignore viewType and
     * onBindViewHolder cast every holder to CustomerViewHolder.
     */
    @Override public int getItemViewType(int position) {
        return 1;
    }


    /**
     * Declared non-static so onItemClick can read the adapter's customers list and listener.
     */
    protected class CustomerViewHolder extends ViewHolder {

        @BindView(R.id.itemCustomerIvRight) ImageView ivRightArrow;

        CustomerViewHolder(View view) {
            super(view);
        }

        @OnClick(R.id.listItemCustomerRlRoot) public void onItemClick() {
            // NO_POSITION comes back while the row is being removed or before a relayout after a
            // data change; returning then avoids looking up index -1.
            int position = getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            listener.onCustomerClick(customers.get(position));
        }
    }

    /**
     * Static, so it holds only the bound views and no adapter reference; CustomerViewHolder adds
     * the click handling on top of it.
     */
    protected static class ViewHolder extends BaseViewHolder<Customer> {

        @BindView(R.id.itemCustomerTvName) TextView tvName;
        @BindView(R.id.itemCustomerTvNumber) TextView tvNumber;

        public ViewHolder(View view) {
            super(view);
        }

        /**
         * customerName wins when it is non-empty by Utils.isEmpty; only otherwise are the first
         * and last names joined for display.
         */
        @Override protected void bindData(Customer customer) {

            if(Utils.isEmpty(customer.getCustomerName())) {
                tvName.setText(Utils.joinFirstAndLastName(customer.getFirstName(), customer.getLastName()));
            } else {
                tvName.setText(customer.getCustomerName());
            }

            // The account number is shown after the hash_sign string. Without a number the text
            // view is cleared.
            if(customer.getAccountNumber() != null) {
                tvNumber.setText(itemView.getContext().getString(R.string.hash_sign) + customer.getAccountNumber());
            } else {
                tvNumber.setText("");
            }
        }
    }
}
