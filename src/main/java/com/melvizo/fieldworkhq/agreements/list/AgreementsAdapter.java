/*
 * Shows agreements in a RecyclerView, one row each with the id, customer name, formatted date,
 * service location name and a colored status label. A tap on a row hands the agreement at the
 * holder's current position to AgreementsListener.onAgreementClick. The list passed to the
 * constructor is kept, and getAgreements returns the same object.
 */
package com.melvizo.fieldworkhq.agreements.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvizo.data.utils.DateTimeUtils;
import com.melvizo.domain.agreements.Agreement;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.BaseViewHolder;
import com.melvizo.fieldworkhq.utils.ViewUtil;

import java.util.List;

public class AgreementsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<Agreement> agreements;
    private final Context context;
    private final AgreementsAdapter.AgreementsListener listener;

    public AgreementsAdapter(Context context, List<Agreement> agreements, AgreementsListener listener) {
        this.agreements = agreements;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row is an AgreementsViewHolder, which lets onBindViewHolder cast without checking.
        // getItemViewType returns one constant to match.
        return new AgreementsViewHolder(LayoutInflater
                .from(parent.getContext()).inflate(
                        R.layout.list_item_agreements, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((AgreementsViewHolder) holder).bindData(agreements.get(position));
    }

    @Override
    public int getItemCount() {
        return agreements.size();
    }

    public List<Agreement> getAgreements() {
        return agreements;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    class AgreementsViewHolder extends ViewHolder {

        AgreementsViewHolder(View itemView) {
            super(itemView);
        }

        @OnClick(R.id.listItemAgreementRlRoot)
        public void onItemClick() {
            // The position is read at click time rather than at binding time, so a row that has
            // moved since it was bound reports the agreement now under it.
            listener.onAgreementClick(agreements.get(getBindingAdapterPosition()));
        }
    }

    protected class ViewHolder extends BaseViewHolder<Agreement> {

        @BindView(R.id.listItemAgreemenTvCustomerName)
        TextView tvName;

        @BindView(R.id.listItemAgreementTvServiceLocationName)
        TextView tvLocationName;

        @BindView(R.id.listItemAgreementTvDate)
        TextView tvDate;

        @BindView(R.id.listItemAgreementTvId)
        TextView tvId;

        @BindView(R.id.listItemAgreementTvStatus)
        TextView tvStatus;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void bindData(Agreement agreement) {
            // The id gets a hash prefix; for example, id 42 shows as #42.
            tvId.setText(("#" + agreement.getId()));
            tvName.setText(agreement.getCustomerName());
            tvDate.setText(DateTimeUtils.convertIso8601DateTimeToUserDate(agreement.getAgreementDate()));
            tvLocationName.setText(agreement.getServiceLocationName());
            displayAgreementStatus(agreement);
        }

        private void displayAgreementStatus(Agreement agreement) {

            // The background color is chosen from getStatus through ViewUtil as a color resource
            // and resolved here, while the label text comes from getAgreementStatus.
            tvStatus.setBackgroundColor(context.getResources().getColor(ViewUtil.getAgreementStatusColor(agreement.getStatus())));
            tvStatus.setText(agreement.getAgreementStatus());
        }
    }

    public interface AgreementsListener {

        void onAgreementClick(Agreement agreement);
    }
}
