/*
 * Shows a list of unit records, one row per record with its unit number, and reports taps and long
 * presses on a row to a listener. The adapter keeps the list it is given, not a copy, so removals
 * made through getUnitRecords() change what it shows once it is notified. Each row's holder looks
 * up its record by the row's current binding position when the event happens, so the record passed
 * on is the one that row shows.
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
import butterknife.OnLongClick;

import com.melvizo.domain.workorders.UnitRecord;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.BaseViewHolder;

import java.util.List;

/**
 * Recycler view adapter class to display the list of unit records.
 */
public class UnitRecordsAdapter extends RecyclerView.Adapter<UnitRecordsAdapter.ViewHolder> {

    private final List<UnitRecord> unitRecords;
    private final UnitRecordsAdapterListener listener;

    public UnitRecordsAdapter(List<UnitRecord> unitRecords, UnitRecordsAdapterListener listener) {
        this.unitRecords = unitRecords;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = layoutInflater.inflate(R.layout.list_item_unit_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UnitRecordsAdapter.ViewHolder holder, int position) {
        holder.bindData(unitRecords.get(position));
    }

    @Override
    public int getItemCount() {
        return unitRecords.size();
    }

    /**
     * Get the associated data list.
     *
     * @return a list of {@link UnitRecord}
     */
    public List<UnitRecord> getUnitRecords() {
        // Returns the adapter's own list, not a copy; changes made to it need a notify call before
        // the list shows them.
        return unitRecords;
    }

    /**
     * Listener to 'list item unit record' click of the {@link UnitRecordsAdapter}.
     */
    public interface UnitRecordsAdapterListener {

        /**
         * Click event for the 'list item unit record'
         *
         * @param unitRecord {@link UnitRecord} associated with the clicked list item
         */
        void onUnitRecordClick(UnitRecord unitRecord);

        /**
         * Called on a long press with the pressed record and its adapter position.
         */
        void onDeleteUnitInspectionClick(UnitRecord unitRecord, int position);
    }

    protected class ViewHolder extends BaseViewHolder<UnitRecord> {

        @BindView(R.id.listItemUnitRecordTvUnitNumber)
        TextView tvUnitNumber;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void bindData(UnitRecord unitRecord) {
            tvUnitNumber.setText(unitRecord.getUnitNumber());
        }

        @OnClick(R.id.listItemUnitRecordRlRoot)
        void onUnitRecordClick() {
            // Reads the record at the row's current adapter position, not one saved in bindData,
            // so it stays right after other rows are removed.
            listener.onUnitRecordClick(unitRecords.get(getBindingAdapterPosition()));
        }

        @OnLongClick()
        boolean onDeleteClick() {
            if (listener != null) {
                listener.onDeleteUnitInspectionClick(unitRecords.get(getBindingAdapterPosition()), getBindingAdapterPosition());
                return true;
            }
            return false;
        }
    }
}
