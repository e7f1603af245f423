/*
 * Feeds a list of Estimate objects into a RecyclerView, one row per estimate, all of a single view
 * type. Each row is an EstimateViewHolder whose inherited bindData fills in the number, customer,
 * location, total, expiry date and a colored status badge. It uses the adapter's context for
 * strings and colors. A row tap looks up the estimate at the holder's current adapter position and
 * passes it to the EstimatesListener. The list is held by reference, so getEstimates returns the
 * same list that the rows read from.
 */
package com.melvizo.fieldworkhq.estimates.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvizo.data.utils.DateTimeUtils;
import com.melvizo.data.utils.Utils;
import com.melvizo.domain.estimates.Estimate;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.BaseViewHolder;
import com.melvizo.fieldworkhq.utils.ViewUtil;

import java.util.List;

public class EstimatesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Returned for every position, which is what lets onBindViewHolder cast every holder to
     * EstimateViewHolder.
     */
    private static final int ITEM = 1;
    private final List<Estimate> estimates;
    private final Context context;
    private final EstimatesListener listener;

    public EstimatesAdapter(Context context, List<Estimate> estimates, EstimatesListener listener) {
        this.estimates = estimates;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because RecyclerView adds the row itself.
        return new EstimateViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_estimates, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        EstimateViewHolder holder = (EstimateViewHolder) viewHolder;
        holder.bindData(estimates.get(position));
    }

    @Override
    public int getItemCount() {
        return estimates.size();
    }

    public List<Estimate> getEstimates() {
        return estimates;
    }

    @Override
    public int getItemViewType(int position) {
        return ITEM;
    }

    protected class ViewHolder extends BaseViewHolder<Estimate> {

        @BindView(R.id.listItemEstimatesTvNumber)
        TextView tvEstimateNumber;
        @BindView(R.id.listItemEstimatesTvCustomerName)
        TextView tvCustomerName;
        @BindView(R.id.listItemEstimatesTvLocationName)
        TextView tvLocationName;
        @BindView(R.id.listItemEstimatesTvTotalPrice)
        TextView tvTotalPrice;
        @BindView(R.id.listItemEstimatesTvIssuedOn)
        TextView tvDueDate;
        @BindView(R.id.listItemEstimatesTvEstimateDate)
        TextView tvDueDateTitle;
        @BindView(R.id.listItemEstimatesTvStatus)
        TextView tvStatus;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void bindData(Estimate data) {
            // For an estimate number 42 this shows "#42".
            tvEstimateNumber.setText("#" + data.getEstimateNumber());
            tvCustomerName.setText(data.getCustomerName());
            tvLocationName.setText(data.getServiceLocationName());
            // The total is the currency string followed by getTotal() joined as plain text, with
            // no number formatting. When context is null the price view is left untouched.
            if (context != null)
                tvTotalPrice.setText(context.getString(R.string.currency) + data.getTotal());
            // Holders are recycled, so the else branch clears the date and hides its title.
            // Without it, a row with no expiry date would still show the previous row's values.
            if (!Utils.isEmpty(data.getExpiresOn())) {
                tvDueDateTitle.setVisibility(View.VISIBLE);
                tvDueDate.setText(DateTimeUtils.convertIso8601DateTimeToUserDate(data.getExpiresOn()));
            } else {
                tvDueDateTitle.setVisibility(View.GONE);
                tvDueDate.setText("");
            }
            displayEstimateStatus(data);
        }

        /**
         * Expired takes precedence over the stored status. When the estimate is not expired and
         * has an empty status, the status view is hidden.
         */
        public void displayEstimateStatus(Estimate data) {
            // Made visible first, because a recycled holder may still have it GONE from an earlier
            // estimate that had no status.
            tvStatus.setVisibility(View.VISIBLE);
            if (data.isExpired()) {
                displayEstimateStatusAndColor(context.getString(R.string.expired));
            } else if (!Utils.isEmpty(data.getStatus())) {
                displayEstimateStatusAndColor(data.getStatus());
            } else {
                tvStatus.setVisibility(View.GONE);
            }
        }

        /**
         * Looks up a color resource for the status text through ViewUtil and paints the badge with
         * it. Does nothing when context is null.
         */
        private void displayEstimateStatusAndColor(String status) {
            if (context != null) {
                tvStatus.setBackgroundColor(context.getResources().getColor(ViewUtil.getEstimateStatusColor(status)));
                tvStatus.setText(status);
            }
        }
    }

    class EstimateViewHolder extends ViewHolder {

        @BindView(R.id.listItemEstimatesIvArrow)
        ImageView ivRightArrow;

        @OnClick(R.id.listItemEstimatesRlRoot)
        public void onItemClick() {
            // NO_POSITION (-1) comes back when the holder is no longer bound to an item of this
            // adapter, for example just after a removal. Returning here avoids calling
            // estimates.get(-1).
            int position = getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            listener.onEstimateClick(estimates.get(position));
        }

        EstimateViewHolder(View v) {
            super(v);
        }
    }

    /**
     * Must be non-null, since onItemClick calls it without a check.
     */
    public interface EstimatesListener {
        void onEstimateClick(Estimate estimate);
    }
}
