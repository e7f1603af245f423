/*
 * Shows PestsRecord items in a RecyclerView, one row per record, using the
 * list_item_material_usage layout. The adapter keeps a reference to the caller's list rather than
 * a copy. Row positions, getItemCount and getPestsRecords therefore all read that same list. A
 * long press goes through the holder's onDeleteClick to the PestRecordListener. The listener
 * receives the record together with its current adapter position.
 */
package com.melvizo.fieldworkhq.workorders.add;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnLongClick;

import com.melvizo.domain.workorders.device_inspection.PestsRecord;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.BaseViewHolder;

import java.util.List;

/**
 * Lists the pests captured in a device, as name and count. A long press reports the record for
 * deletion.
 */
public class PestsRecordAdapter extends RecyclerView.Adapter<PestsRecordAdapter.ViewHolder> {

    private final List<PestsRecord> pestsRecords;
    private final PestRecordListener listener;

    public PestsRecordAdapter(List<PestsRecord> pestsRecords, PestRecordListener listener) {
        this.pestsRecords = pestsRecords;
        this.listener = listener;
    }

    /**
     * The adapter removes nothing itself. Changing the list and notifying the adapter is up to the
     * implementer, and the position it receives indexes the shared list.
     */
    public interface PestRecordListener {
        void onDeletePestRecordClick(PestsRecord pestsRecord, int position);
    }

    /**
     * Returns the list the adapter shows, not a copy.
     */
    public List<PestsRecord> getPestsRecords() {
        return pestsRecords;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. The parent is passed
        // only so the row's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_material_usage, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(pestsRecords.get(position));
    }

    @Override
    public int getItemCount() {
        return pestsRecords.size();
    }

    protected class ViewHolder extends BaseViewHolder<PestsRecord> {

        @BindView(R.id.listItemMaterialUsageTvName)
        TextView tvName;

        ViewHolder(View view) {
            super(view);
        }

        @Override
        protected void bindData(PestsRecord pestsRecord) {
            // Example: a record whose pest name is Roach and whose count is 3 shows "Roach: 3".
            tvName.setText(pestsRecord.getPestName() + ": " + pestsRecord.getCount());
        }

        @OnLongClick
        boolean onDeleteClick() {
            // While the row's adapter position is unknown (for example, after its item is removed
            // but before the next layout), this returns NO_POSITION. The check below keeps get
            // from being called with -1.
            int position = getBindingAdapterPosition();
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onDeletePestRecordClick(pestsRecords.get(position), position);
                return true;
            }
            // Returning false leaves the long press unconsumed, so it is not reported as handled.
            return false;
        }
    }
}
