/*
 * Shows a list of inspection records in a RecyclerView and reports row taps to a listener. Each
 * row inflates list_item_checked_devices, and its holder fills in the device number, the barcode
 * and, when present, the location from the record at its position. A click looks the record up
 * again in the same list by the holder's current adapter position. The list reference given to the
 * constructor is stored as is, so the caller's list is what getItemCount and binding read.
 */
package com.melvizo.fieldworkhq.workorders.devices;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvizo.domain.workorders.device_inspection.InspectionRecord;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.BaseViewHolder;

import java.util.List;

public class CheckedDevicesAdapter extends RecyclerView.Adapter<CheckedDevicesAdapter.ViewHolder> {

    /**
     * Indices from onBindViewHolder and from getBindingAdapterPosition both index this list, so
     * its size must match what the RecyclerView was last told.
     */
    private final List<InspectionRecord> inspectionRecords;
    private final CheckedDeviceAdapterListener listener;

    public CheckedDevicesAdapter(List<InspectionRecord> inspectionRecords, CheckedDeviceAdapterListener listener) {
        this.inspectionRecords = inspectionRecords;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_checked_devices, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(inspectionRecords.get(position));
    }

    @Override
    public int getItemCount() {
        return inspectionRecords.size();
    }

    /**
     * Non-static inner class, so it can read the enclosing adapter's inspectionRecords and
     * listener.
     */
    protected class ViewHolder extends BaseViewHolder<InspectionRecord> {

        @BindView(R.id.listItemCheckedDevicesTvDeviceNumber)
        TextView tvDevicesNumber;

        @BindView(R.id.listItemCheckedDevicesTvBarcode)
        TextView tvBarcode;

        @BindView(R.id.listItemCheckedDevicesTvDeviceLocation)
        TextView tvLocation;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        protected void bindData(InspectionRecord inspectionRecord) {
            tvDevicesNumber.setText(inspectionRecord.getDeviceNumber());
            tvBarcode.setText(inspectionRecord.getBarcode());
            // TextUtils.isEmpty treats null and "" alike, so a record without location details
            // hides the location line. VISIBLE has to be restored in the else branch because a
            // recycled holder may come from a row that hid it.
            if (TextUtils.isEmpty(inspectionRecord.getLocationDetails())) {
                tvLocation.setVisibility(View.GONE);
            } else {
                tvLocation.setVisibility(View.VISIBLE);
                tvLocation.setText(inspectionRecord.getLocationDetails());
            }
        }

        @OnClick(R.id.listItemCheckedDevicesRlRoot)
        void onCheckedDeviceClick() {
            // NO_POSITION is returned when the row was removed or the adapter changed since the
            // last layout pass. Using it (-1) as an index would throw, so the tap is dropped.
            int position = getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            listener.onCheckedDevicesClick(inspectionRecords.get(position));
        }
    }

    public interface CheckedDeviceAdapterListener {
        void onCheckedDevicesClick(InspectionRecord inspectionRecord);
    }
}
