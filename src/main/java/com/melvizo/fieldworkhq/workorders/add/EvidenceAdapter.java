/*
 * Shows evidence entries by name and, when isSelect is true, lets the user tick them through the
 * checkbox or a tap on the row. Ticks add entries to or remove them from selectedEvidences. The
 * owning screen reads that list back through getSelectedEvidences and can seed it with
 * setSelectedDefaultEvidences. Long presses go to an optional EvidenceListener for deletion, and
 * without a listener they are not consumed.
 */
package com.melvizo.fieldworkhq.workorders.add;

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

import com.melvizo.domain.workorders.device_inspection.Evidence;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class EvidenceAdapter extends RecyclerView.Adapter<EvidenceAdapter.ViewHolder> {

    private final List<Evidence> evidences;
    /**
     * Starts as an empty list, so getSelectedEvidences returns null only if null is passed to
     * setSelectedDefaultEvidences.
     */
    private List<Evidence> selectedEvidences = new ArrayList<>();
    private final boolean isSelect;
    private EvidenceListener listener;

    public EvidenceAdapter(List<Evidence> evidences, boolean isSelect) {
        this.evidences = evidences;
        this.isSelect = isSelect;
    }

    public EvidenceAdapter(List<Evidence> evidences, boolean isSelect, EvidenceListener listener) {
        this.evidences = evidences;
        this.isSelect = isSelect;
        this.listener = listener;
    }

    public interface EvidenceListener {
        void onDeleteEvidenceClick(Evidence evidence, int position);
    }

    public List<Evidence> getEvidences() {
        return evidences;
    }

    public List<Evidence> getSelectedEvidences() {
        return selectedEvidences;
    }

    public void setSelectedDefaultEvidences(List<Evidence> selectedEvidences) {
        // Keeps the given list itself, so later ticks change the caller's list too.
        this.selectedEvidences = selectedEvidences;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_evidence, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(evidences.get(position));
    }

    @Override
    public int getItemCount() {
        return evidences.size();
    }

    protected class ViewHolder extends BaseViewHolder<Evidence> {

        @BindView(R.id.listItemEvidenceTvName)
        TextView tvName;
        @BindView(R.id.listItemEvidenceCb)
        CheckBox checkBox;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @OnLongClick
        boolean onDeleteClick() {
            if (listener != null) {
                // The position is read at click time, so the entry and index match the row's
                // current place in the list.
                listener.onDeleteEvidenceClick(evidences.get(getBindingAdapterPosition()), getBindingAdapterPosition());
                return true;
            }
            return false;
        }

        @OnClick(R.id.listItemEvidenceRlRoot)
        void onEvidenceClick() {
            if (isSelect) {
                handleCheckBoxClick();
            }
        }

        @Override
        protected void bindData(Evidence data) {
            tvName.setText(data.getName());
            for (Evidence evidence : selectedEvidences) {
                // Matches by id, so a seeded entry is ticked even when it is a different object;
                // entries with a null id never match, and this loop never unchecks a box.
                if (evidence.getId() != null && evidence.getId().equals(data.getId())) {
                    checkBox.setChecked(true);
                }
            }
            if (isSelect) {
                checkBox.setVisibility(View.VISIBLE);
            } else {
                checkBox.setVisibility(View.GONE);
            }
            // Taps on the checkbox and taps on the row run the same toggle.
            checkBox.setOnClickListener(view -> handleCheckBoxClick());
        }

        private void handleCheckBoxClick() {
            if (isSelect) {
                // contains and remove go by Evidence.equals, whereas bindData matches entries by
                // id.
                if (selectedEvidences.contains(evidences.get(getBindingAdapterPosition()))) {
                    // The box is set explicitly after the toggle, so it agrees with the list
                    // whether the tap came from the row or from the box itself.
                    checkBox.setChecked(false);
                    selectedEvidences.remove(evidences.get(getBindingAdapterPosition()));
                } else {
                    checkBox.setChecked(true);
                    selectedEvidences.add(evidences.get(getBindingAdapterPosition()));
                }
            }
        }

    }
}
