/*
 * Lists work order conditions in one of two modes. In plain mode, taps and long presses go to a
 * listener; when isSelect is true, the list acts as a checklist that tracks picks in
 * selectedConditions. The items are copied into the adapter's own list at construction, and
 * getItemId returns each condition's id. In select mode, a bind checks the box when a condition in
 * selectedConditions has a matching id. A tap on the row or on the box toggles membership using
 * the condition at the holder's position.
 */
package com.melvizo.fieldworkhq.workorders.details;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.melvizo.domain.workorders.condition.Condition;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ConditionsAdapter extends RecyclerView.Adapter<ConditionsAdapter.ViewHolder> {
    private final List<Condition> conditions;
    private final boolean isSelect;
    private List<Condition> selectedConditions = new ArrayList<>();
    private ConditionsListener listener;

    public ConditionsAdapter(List<Condition> items, boolean isSelect) {
        // Because the list is copied, later changes to the caller's list are not seen here.
        this.conditions = new ArrayList<>(items);
        this.isSelect = isSelect;
    }

    public void setListener(ConditionsListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the live list, which later taps keep changing.
     */
    public List<Condition> getSelectedConditions() {
        return selectedConditions;
    }

    @Override
    public long getItemId(int position) {
        // The condition's id is unboxed to a long, so a null id throws here.
        return conditions.get(position).getId();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_conditions, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.bindData(conditions.get(position));
    }

    @Override
    public int getItemCount() {
        return conditions.size();
    }

    public interface ConditionsListener {
        void onConditionClick();

        void onConditionDeleteClick(Condition condition);
    }

    protected class ViewHolder extends BaseViewHolder<Condition> {

        @BindView(R.id.listItemTvCondition)
        TextView tvName;

        @BindView(R.id.listItemConditionsCb)
        CheckBox checkBox;

        ViewHolder(View view) {
            super(view);
        }

        @Override
        protected void bindData(Condition condition) {
            if (isSelect) {
                checkBox.setVisibility(View.VISIBLE);

                // Reset state left over from a recycled view
                checkBox.setChecked(false);
                for (Condition selectedCondition : selectedConditions) {
                    if (condition.getId().equals(selectedCondition.getId())) {
                        checkBox.setChecked(true);
                    }
                }
            } else {
                checkBox.setVisibility(View.GONE);
            }

            tvName.setText(condition.getName());

            // The box's own click goes through the same toggle as a row tap, so the two stay in
            // step.
            checkBox.setOnClickListener((View v) -> {
                handleConditionClick();
            });
        }

        @OnClick(R.id.listItemConditionsRlRoot)
        void onClick() {
            handleConditionClick();
        }

        @OnLongClick(R.id.listItemConditionsRlRoot)
        void onLongClick() {
            // A long press reports deletion only in plain mode; in select mode it does nothing.
            if (!isSelect && listener != null) {
                listener.onConditionDeleteClick(conditions.get(getBindingAdapterPosition()));
            }
        }

        private void handleConditionClick() {
            if (isSelect) {
                // Membership here uses Condition.equals through contains and remove, whereas
                // bindData compares ids.
                if (selectedConditions.contains(conditions.get(getBindingAdapterPosition()))) {
                    checkBox.setChecked(false);
                    selectedConditions.remove(conditions.get(getBindingAdapterPosition()));
                } else {
                    checkBox.setChecked(true);
                    selectedConditions.add(conditions.get(getBindingAdapterPosition()));
                }
            } else {
                if (listener != null) {
                    listener.onConditionClick();
                }
            }
        }
    }

    public List<Condition> getConditions() {
        return conditions;
    }

    public void setSelectedConditions(List<Condition> selectedConditions) {
        // Stored as a copy, so later toggles do not change the caller's list.
        this.selectedConditions = new ArrayList<>(selectedConditions);
    }
}
