/*
 * Shows an editable list of pest activities, one row each, where a spinner picks the pest's
 * activity level. Both constructors turn the given activity levels into a parallel array of names,
 * so spinner position i and activityLevels index i refer to the same level. Binding a row selects
 * the level that matches the item's stored id. When delete is allowed, the chosen level's id is
 * written back into the same PestActivity object, so the caller reads the edits through
 * getPestActivities. A long press reports the row's item and position to the listener; when
 * deletion is off, that is skipped and the spinner is disabled.
 */
package com.melvizo.fieldworkhq.workorders.add;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnLongClick;

import com.melvizo.domain.workorders.unit_inspection.ActivityLevel;
import com.melvizo.domain.workorders.unit_inspection.PestActivity;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PestActivityAdapter extends RecyclerView.Adapter<PestActivityAdapter.ViewHolder> {
    private final List<PestActivity> pestActivities;
    private final List<ActivityLevel> activityLevels;
    private final Context context;
    private final PestActivityListener listener;
    private final String[] activityLevelNamesArray;
    /**
     * The four-argument constructor leaves this true; false makes rows read-only and turns off
     * long-press deletion.
     */
    private boolean isDeleteAllowed = true;

    public PestActivityAdapter(Context context, List<PestActivity> items, List<ActivityLevel> items1, PestActivityListener listener) {
        this.context = context;
        pestActivities = items;
        activityLevels = items1;
        this.listener = listener;

        List<String> names = new ArrayList<>();
        for (ActivityLevel activityLevel : items1) {
            names.add(activityLevel.getName());
        }
        // The names keep the order of items1, which the spinner's index-to-level lookups rely on.
        activityLevelNamesArray = names.toArray(new String[names.size()]);
    }

    public PestActivityAdapter(Context context, List<PestActivity> items, List<ActivityLevel> items1, PestActivityListener listener, boolean isDeleteAllowed) {
        this.context = context;
        pestActivities = items;
        activityLevels = items1;
        this.listener = listener;
        this.isDeleteAllowed = isDeleteAllowed;

        List<String> names = new ArrayList<>();
        for (ActivityLevel activityLevel : items1) {
            names.add(activityLevel.getName());
        }
        activityLevelNamesArray = names.toArray(new String[names.size()]);
    }

    /**
     * Returns the same list passed to the constructor, which now holds any levels written back by
     * the spinners.
     */
    public List<PestActivity> getPestActivities() {
        return pestActivities;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_pest_activity, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.bindData(pestActivities.get(position));
    }

    @Override
    public int getItemCount() {
        return pestActivities.size();
    }

    public interface PestActivityListener {
        void onDeleteClick(PestActivity pestActivity, int position);
    }

    protected class ViewHolder extends BaseViewHolder<PestActivity> {

        @BindView(R.id.listItemPestActivityTvPestTypeId)
        TextView tvPestTypeId;

        @BindView(R.id.listItemPestActivitySpnActivityLevel)
        Spinner spnActivityLevel;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void bindData(PestActivity pestActivity) {
            tvPestTypeId.setText(pestActivity.getPestName());

            // A new ArrayAdapter is built on every bind, and all rows share the same names array.
            ArrayAdapter<String> activityLevelAdapter = new ArrayAdapter<String>(context,
                    android.R.layout.simple_spinner_item, activityLevelNamesArray);
            activityLevelAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spnActivityLevel.setAdapter(activityLevelAdapter);

            // With a null id no level is preselected here. The loop does not break, so a later
            // level with the same id would win. For example, with level ids [5, 7, 9] and a stored
            // id of 7, position 1 is selected.
            if (pestActivity.getActivityLevelId() != null) {
                for (int i = 0; i < activityLevels.size(); i++) {
                    ActivityLevel activityLevel = activityLevels.get(i);
                    if (activityLevel.getId().equals(pestActivity.getActivityLevelId())) {
                        spnActivityLevel.setSelection(i);
                        pestActivity.setActivityLevelId(activityLevel.getId());
                    }
                }
            }

            if(isDeleteAllowed){
                // Selecting position 2 stores activityLevels.get(2).getId() on the item. The loop
                // stops only at i == position, so it acts as a direct index into activityLevels.
                spnActivityLevel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        spnActivityLevel.setSelection(position);
                        for (int i = 0; i < activityLevels.size(); i++) {
                            if (i == position) {
                                Integer activityLevelId = activityLevels.get(i).getId();
                                pestActivity.setActivityLevelId(activityLevelId);
                                break;
                            }
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });

            }else{
                spnActivityLevel.setEnabled(false);

            }

        }

        @OnLongClick
        boolean onDeleteClick() {
            // The long press is always reported as consumed by returning true, even when no
            // listener is called.
            if (listener != null && isDeleteAllowed) {
                listener.onDeleteClick(pestActivities.get(getBindingAdapterPosition()), getBindingAdapterPosition());
            }
            return true;
        }
    }
}
