/*
 * Lists location areas by name and shows a checkbox on each row only when isSelect is true. Ticked
 * areas are tracked in selectedLocationAreas: the checked-change listener adds or removes the
 * bound area object. Each bind restores the box's state from that selection by comparing ids. A
 * long press reports the area for deletion when a listener is set and deletion is allowed. The
 * list passed in is held directly, not copied.
 */
package com.melvizo.fieldworkhq.workorders.details;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnLongClick;

import com.melvizo.domain.service_location.LocationArea;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class LocationAreaMaterialUsageAdapter extends RecyclerView.Adapter<LocationAreaMaterialUsageAdapter.ViewHolder> {
    private final List<LocationArea> locationAreas;
    /**
     * Filled only by ticking boxes. On bind, a row's box is checked when an area here has a
     * non-null id equal to the row's id.
     */
    private final List<LocationArea> selectedLocationAreas = new ArrayList<>();
    private final boolean isSelect;
    private final LocationAreasListener listener;
    private boolean isDeleteAllowed = true;

    public LocationAreaMaterialUsageAdapter(List<LocationArea> items, boolean isSelect, LocationAreasListener listener) {
        this.locationAreas = items;
        this.isSelect = isSelect;
        this.listener = listener;
    }

    public LocationAreaMaterialUsageAdapter(List<LocationArea> items, boolean isSelect, LocationAreasListener listener, boolean isDeleteAllowed) {
        this.locationAreas = items;
        this.isSelect = isSelect;
        this.listener = listener;
        this.isDeleteAllowed = isDeleteAllowed;
    }

    public List<LocationArea> getLocationAreas() {
        return locationAreas;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_location_area, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.bindData(locationAreas.get(position));
    }

    @Override
    public int getItemCount() {
        return locationAreas.size();
    }


    public interface LocationAreasListener {
        void onDeleteLocationAreaClick(LocationArea locationArea);
    }

    protected class ViewHolder extends BaseViewHolder<LocationArea> {

        @BindView(R.id.listItemLocationAreaTvName)
        TextView tvName;

        @BindView(R.id.listItemLocationAreaCb)
        CheckBox checkBox;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void bindData(LocationArea locationArea) {
            tvName.setText(locationArea.getName());

            // The old listener is removed first so that setChecked below, on a recycled view, does
            // not add or remove the previous row's area.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(false);
            for (LocationArea selectedLocationArea : selectedLocationAreas) {
                // An area whose own id is null never counts as selected on rebind, even if it was
                // ticked.
                if (selectedLocationArea.getId() != null && selectedLocationArea.getId().equals(locationArea.getId())) {
                    checkBox.setChecked(true);
                }
            }
            // Installed after the initial state is set, so only the user's changes reach the
            // selection. It captures the area bound in this call.
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    selectedLocationAreas.add(locationArea);
                } else {
                    selectedLocationAreas.remove(locationArea);
                }
            });

            // In plain mode the box is hidden, but its selection listener stays attached.
            if (isSelect) {
                checkBox.setVisibility(View.VISIBLE);
            } else {
                checkBox.setVisibility(View.GONE);
            }
        }

        @OnLongClick
        boolean onDeleteClick() {
            // When deletion is off or no listener is set, returning false leaves the long press
            // unconsumed.
            if (listener != null && isDeleteAllowed) {
                listener.onDeleteLocationAreaClick(locationAreas.get(getBindingAdapterPosition()));
                return true;
            } else {
                return false;
            }
        }
    }
}
