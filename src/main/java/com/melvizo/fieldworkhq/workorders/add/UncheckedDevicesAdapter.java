/*
 * Shows a list of Device objects in a RecyclerView, one row per device with its number and
 * barcode, and reports the device behind a tapped row to a listener. The adapter keeps the
 * caller's list by reference and reads it on every count and bind, so it does not copy the list.
 * ButterKnife fills each ViewHolder's fields. The click handler maps the holder's current adapter
 * position back into that same list before calling the listener.
 */
package com.melvizo.fieldworkhq.workorders.add;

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
     * Held by reference. Changes the owner makes to this list appear in rows only after the
     * adapter is told to rebind.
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
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Reuses the checked-devices row layout. attachToRoot is false because RecyclerView
        // attaches the row itself.
        View view = inflater.inflate(R.layout.list_item_checked_devices, parent, false);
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


    protected class ViewHolder extends BaseViewHolder<Device> {

        @BindView(R.id.listItemCheckedDevicesTvDeviceNumber)
        TextView tvDevicesNumber;
        @BindView(R.id.listItemCheckedDevicesTvBarcode)
        TextView tvBarcode;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        protected void bindData(Device device) {
            tvDevicesNumber.setText(device.getNumber());
            tvBarcode.setText(device.getBarcode());
        }

        @OnClick(R.id.listItemCheckedDevicesRlRoot)
        void onUncheckedDeviceClick() {
            // getBindingAdapterPosition gives the row's current index in this adapter, which is
            // used to pick the device out of unCheckedDevices.
            listener.onUncheckedDeviceClick(unCheckedDevices.get(getBindingAdapterPosition()));
        }
    }

    /**
     * UncheckedDevicesFragment implements this to open the inspection screen for the tapped
     * device.
     */
    public interface UncheckedDeviceAdapterListener {
        void onUncheckedDeviceClick(Device device);
    }
}
