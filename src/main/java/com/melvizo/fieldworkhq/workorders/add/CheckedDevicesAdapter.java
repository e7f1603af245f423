/*
 * Shows a list of inspection records, each as its device number and barcode, and passes the record
 * of a tapped row to CheckedDeviceAdapterListener. The adapter keeps the list it was given without
 * copying it, so changes its owner makes to that list show up on the next bind. The inner
 * ViewHolder reads both the list and the listener from its adapter.
 */
package com.melvizo.fieldworkhq.workorders.add;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvizo.domain.workorders.InspectionRecord;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.BaseViewHolder;

import java.util.List;

public class CheckedDevicesAdapter extends RecyclerView.Adapter<CheckedDevicesAdapter.ViewHolder> {

    private final List<InspectionRecord> inspectionRecords;
    private final CheckedDeviceAdapterListener listener;

    public CheckedDevicesAdapter(List<InspectionRecord> inspectionRecords,
                                 CheckedDeviceAdapterListener listener) {
        this.inspectionRecords = inspectionRecords;
        this.listener = listener;
    }

    public List<InspectionRecord> getInspectionRecords() {
        return inspectionRecords;
    }

    @Override
    public CheckedDevicesAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.list_item_checked_devices, viewGroup, false);
        return new CheckedDevicesAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        viewHolder.bindData(inspectionRecords.get(position));
    }

    @Override
    public int getItemCount() {
        return inspectionRecords.size();
    }

    public interface CheckedDeviceAdapterListener {
        void onCheckedDevicesClick(InspectionRecord inspectionRecord);
    }

    protected class ViewHolder extends BaseViewHolder<InspectionRecord> {

        @BindView(R.id.listItemCheckedDevicesTvDeviceNumber)
        TextView tvDevicesNumber;
        @BindView(R.id.listItemCheckedDevicesTvBarcode)
        TextView tvBarcode;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void bindData(InspectionRecord inspectionRecord) {
            tvDevicesNumber.setText(inspectionRecord.getDeviceNumber());
            tvBarcode.setText(inspectionRecord.getBarcode());
        }

        @OnClick(R.id.listItemCheckedDevicesRlRoot)
        void onCheckedDeviceClick() {
            // getBindingAdapterPosition gives the row's current place in this adapter, so the
            // record matches the tapped row even after items move.
            listener.onCheckedDevicesClick(inspectionRecords.get(getBindingAdapterPosition()));
        }
    }
}
