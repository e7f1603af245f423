/*
 * Shows target pests as a list of names, with optional selection. When isSelect is true, each row
 * shows a check box, and tapping the box or the row toggles that pest in selectedTargetPests, a
 * list shared with callers through getSelectedTargetPests. When isSelect is false, the box is
 * hidden and a row tap goes to the listener. A long press asks the listener to delete the pest,
 * but only if a listener exists and deletion is allowed.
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
import butterknife.OnLongClick;

import com.melvizo.domain.workorders.material_usages.TargetPest;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TargetPestsAdapter extends RecyclerView.Adapter<TargetPestsAdapter.ViewHolder> {

    /**
     * This list backs both getItemCount and every position lookup, so changing it without
     * notifying the adapter leaves the rows out of step.
     */
    private final List<TargetPest> targetPests;

    private TargetPestsAdapterListener listener;

    /**
     * This same list is returned by getSelectedTargetPests, so callers read the toggles live
     * instead of receiving a snapshot.
     */
    private List<TargetPest> selectedTargetPests = new ArrayList<>();
    private final boolean isSelect;

    /**
     * Only the four-argument constructor can turn deletion off.
     */
    private boolean isDeleteAllowed = true;

    /**
     * With no listener, long presses are not consumed, and row taps do nothing outside select
     * mode.
     */
    public TargetPestsAdapter(List<TargetPest> targetPests, boolean isSelect) {
        this.targetPests = targetPests;
        this.isSelect = isSelect;
    }

    public TargetPestsAdapter(List<TargetPest> targetPests, boolean isSelect, TargetPestsAdapterListener listener) {
        this.targetPests = targetPests;
        this.isSelect = isSelect;
        this.listener = listener;
    }

    public TargetPestsAdapter(List<TargetPest> targetPests, boolean isSelect, TargetPestsAdapterListener listener, boolean isDeleteAllowed) {
        this.targetPests = targetPests;
        this.isSelect = isSelect;
        this.listener = listener;
        this.isDeleteAllowed = isDeleteAllowed;
    }

    public List<TargetPest> getTargetPests() {
        return targetPests;
    }

    public List<TargetPest> getSelectedTargetPests() {
        return selectedTargetPests;
    }

    /**
     * This replaces the list reference without notifying the adapter. Call it before rows bind,
     * because bindData reads it, and later toggles add to and remove from the list passed in here.
     */
    public void setSelectedDefaultTargetPests(List<TargetPest> selectedTargetPests) {
        this.selectedTargetPests = selectedTargetPests;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_target_pests, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(targetPests.get(position));
    }

    @Override
    public int getItemCount() {
        return targetPests.size();
    }

    public interface TargetPestsAdapterListener {

        void onTargetPestsClick(TargetPest targetPest);

        void onDeleteTargetPestClick(TargetPest targetPest);
    }

    protected class ViewHolder extends BaseViewHolder<TargetPest> {

        @BindView(R.id.listItemTargetPestsTvName)
        TextView tvName;

        @BindView(R.id.listItemTargetPestsCb)
        CheckBox checkBox;

        ViewHolder(View view) {
            super(view);
        }

        @Override
        protected void bindData(TargetPest targetPest) {
            tvName.setText(targetPest.getName());
            // Recycled holders may still show the previous item's check state
            checkBox.setChecked(false);
            // A row is checked when any selected pest has the same pestTypeId. For example, a
            // selected pest with id 5 checks every row whose pestTypeId is 5. Selected entries
            // with a null id never check anything.
            for (TargetPest targetPestSelected : selectedTargetPests) {
                if (targetPestSelected.getPestTypeId() != null) {
                    if (targetPestSelected.getPestTypeId().equals(targetPest.getPestTypeId()))
                        checkBox.setChecked(true);
                }
            }

            if (isSelect) {
                checkBox.setVisibility(View.VISIBLE);
            } else {
                checkBox.setVisibility(View.GONE);
            }

            // The listener is reattached on every bind, so the toggle always uses the holder's
            // current position.
            checkBox.setOnClickListener(view -> handleCheckBoxClick());
        }

        @OnLongClick
        boolean onDeleteClick() {
            // Returning false leaves the long press unconsumed when there is no listener or
            // deletion is disallowed.
            if (listener != null && isDeleteAllowed) {
                listener.onDeleteTargetPestClick(targetPests.get(getBindingAdapterPosition()));
                return true;
            }
            return false;
        }

        @OnClick(R.id.listItemTargetPestsRootRl)
        void onTargetPestClick() {
            // In select mode, a tap anywhere on the row behaves exactly like tapping the check
            // box.
            if (isSelect) {
                handleCheckBoxClick();
            } else if (listener != null) {
                listener.onTargetPestsClick(targetPests.get(getBindingAdapterPosition()));
            }
        }

        private void handleCheckBoxClick() {
            if (isSelect) {
                // Membership here uses List.contains and remove, which rely on TargetPest
                // equality. bindData instead matches by pestTypeId.
                if (selectedTargetPests.contains(targetPests.get(getBindingAdapterPosition()))) {
                    checkBox.setChecked(false);
                    selectedTargetPests.remove(targetPests.get(getBindingAdapterPosition()));
                } else {
                    checkBox.setChecked(true);
                    selectedTargetPests.add(targetPests.get(getBindingAdapterPosition()));
                }
            }
        }
    }
}
