/*
 * Shows location areas as rows with a name and, in select mode, a checkbox, and keeps track of
 * which areas are ticked. selectedLocationAreas is the live selection: the activity reads it for
 * saving and hands the same list object to the next adapter through setSelectedLocationAreas. That
 * setter also copies the list's contents into originalSelectedLocationAreas, so
 * getDeleteLocationAreas can report areas that were selected at first but are no longer. A tap on
 * a row or on its checkbox goes to handleCheckBoxClick, which toggles that area.
 */
package com.melvizo.fieldworkhq.workorders.details;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvizo.domain.service_location.LocationArea;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class LocationAreasAdapter extends RecyclerView.Adapter<LocationAreasAdapter.ViewHolder> {

    /**
     * When false, checkboxes are hidden and taps do not change the selection.
     */
    private final boolean isSelect;
    private final List<LocationArea> locationAreas;
    private List<LocationArea> selectedLocationAreas = new ArrayList<>();
    private List<LocationArea> originalSelectedLocationAreas = new ArrayList<>();
    /**
     * Filled by getDeleteLocationAreas.
     */
    private final List<LocationArea> deleteLocationAreas = new ArrayList<>();

    public LocationAreasAdapter(List<LocationArea> locationAreaList, boolean isSelect) {
        this.locationAreas = locationAreaList;
        this.isSelect = isSelect;
    }

    public List<LocationArea> getSelectedLocationAreas() {
        return selectedLocationAreas;
    }

    public List<LocationArea> getDeleteLocationAreas() {
        // Membership uses LocationArea.equals; for example, original [A, B] with current [B, C]
        // adds A.
        for (LocationArea locationArea : originalSelectedLocationAreas) {
            if (!selectedLocationAreas.contains(locationArea))
                deleteLocationAreas.add(locationArea);
        }
        return deleteLocationAreas;
    }

    public void setSelectedLocationAreas(List<LocationArea> selectedLocationAreas) {
        this.selectedLocationAreas = selectedLocationAreas;
        // The contents are copied, so later toggles on the shared selection list leave this
        // starting list unchanged.
        originalSelectedLocationAreas.addAll(selectedLocationAreas);
    }

    @NonNull
    @Override
    public LocationAreasAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_location_area, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull LocationAreasAdapter.ViewHolder holder, int position) {
        holder.bindData(locationAreas.get(position));
    }

    @Override
    public int getItemCount() {
        return locationAreas.size();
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
            // Reset first because holders are reused; without this a recycled row would keep the
            // tick of the area it showed before.
            checkBox.setChecked(false);
            for (LocationArea area : selectedLocationAreas) {
                // Matched by id, not by equals, so areas decoded from the JSON extra still show as
                // ticked; an area in the selection with a null id never ticks a row.
                if (area.getId() != null && area.getId().equals(locationArea.getId())) {
                    checkBox.setChecked(true);
                }
            }
            if (isSelect)
                checkBox.setVisibility(View.VISIBLE);
            else
                checkBox.setVisibility(View.GONE);
            // Set on every bind, so a tap on the checkbox itself uses the same toggle as a tap on
            // the row.
            checkBox.setOnClickListener(view -> handleCheckBoxClick());
        }

        @OnClick(R.id.listItemLocationAreaRootRl)
        void onLocationAreaClick() {
            handleCheckBoxClick();
        }

        private void handleCheckBoxClick() {
            if (isSelect) {
                // The area is looked up by the holder's current adapter position; for example,
                // tapping an unticked row at position 2 adds locationAreas.get(2) and ticks its
                // box.
                if (selectedLocationAreas.contains(locationAreas.get(getBindingAdapterPosition()))) {
                    checkBox.setChecked(false);
                    selectedLocationAreas.remove(locationAreas.get(getBindingAdapterPosition()));
                } else {
                    checkBox.setChecked(true);
                    selectedLocationAreas.add(locationAreas.get(getBindingAdapterPosition()));
                }
            }
        }
    }
}
