/*
 * Shows one row per device from the list given to the constructor and reports a tapped row's
 * device to a listener. Rows are inflated from a checked-devices layout. The holder fills in
 * number, barcode and an optional location. The click handler maps the holder's current position
 * back into the same list. The adapter keeps the caller's list reference, so changing that list
 * without notifying the adapter leaves rows stale.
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

import com.melvizo.domain.service_location.devices.Device;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.BaseViewHolder;

import java.util.List;

public class UncheckedDevicesAdapter extends RecyclerView.Adapter<UncheckedDevicesAdapter.ViewHolder> {

    /**
     * This single list object drives the item count, binding and click lookup, so a position means
     * the same device in all three.
     */
    private final List<Device> unCheckedDevices;
    private final UncheckedDeviceAdapterListener listener;

    public UncheckedDevicesAdapter(List<Device> unCheckedDevices, UncheckedDeviceAdapterListener listener) {
        this.unCheckedDevices = unCheckedDevices;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the row's layout params resolve against it. attachToRoot is
        // false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_checked_devices, parent,
                false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(unCheckedDevices.get(position));
    }

    @Override
    public int getItemCount() {
        return unCheckedDevices.size();
    }

    /**
     * An inner, non-static class, so the click handler can reach the adapter's list and listener.
     */
    protected class ViewHolder extends BaseViewHolder<Device> {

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
        protected void bindData(Device device) {
            tvDevicesNumber.setText(device.getNumber());
            tvBarcode.setText(device.getBarcode());
            // show/hide location
            if (TextUtils.isEmpty(device.getLocationDetails())) {
                tvLocation.setVisibility(View.GONE);
            } else {
                tvLocation.setVisibility(View.VISIBLE);
                tvLocation.setText(device.getLocationDetails());
            }
        }

        @OnClick(R.id.listItemCheckedDevicesRlRoot)
        void onUncheckedDeviceClick() {
            // NO_POSITION occurs while the holder is being removed or a layout is pending. Such a
            // click is dropped instead of indexing the list with -1.
            int position = getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            listener.onUncheckedDeviceClick(unCheckedDevices.get(position));
        }
    }


    public interface UncheckedDeviceAdapterListener {
        public void onUncheckedDeviceClick(Device uncheckedDevice);
    }
}
