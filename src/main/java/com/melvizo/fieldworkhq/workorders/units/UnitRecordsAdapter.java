/*
 * Feeds a list of UnitRecord objects to a RecyclerView, one row per record showing its unit
 * number. Row taps and long presses are turned into listener callbacks carrying the record, and
 * for long presses also its adapter position. The adapter keeps the list it was given, and
 * getUnitRecords returns that same list, so callers that change it must notify the adapter
 * themselves.
 */
package com.melvizo.fieldworkhq.workorders.units;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.melvizo.domain.workorders.unit_inspection.UnitRecord;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.BaseViewHolder;

import java.util.List;

public class UnitRecordsAdapter extends RecyclerView.Adapter<UnitRecordsAdapter.ViewHolder> {

    /**
     * Stored as given, not copied; row count and bound data always come from this list.
     */
    private final List<UnitRecord> unitRecords;

    /**
     * onDeleteClick tests it for null and then declines the long press.
     */
    private final UnitRecordsAdapterListener listener;

    public UnitRecordsAdapter(List<UnitRecord> unitRecords, UnitRecordsAdapterListener listener) {
        this.unitRecords = unitRecords;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are built for it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_unit_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(unitRecords.get(position));
    }

    @Override
    public int getItemCount() {
        return unitRecords.size();
    }

    public List<UnitRecord> getUnitRecords() {
        return unitRecords;
    }

    protected class ViewHolder extends BaseViewHolder<UnitRecord> {

        @BindView(R.id.listItemUnitRecordTvUnitNumber)
        TextView tvUnitNumber;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        protected void bindData(UnitRecord unitRecord) {
            tvUnitNumber.setText(unitRecord.getUnitNumber());
        }

        @OnClick(R.id.listItemUnitRecordRlRoot)
        void onUnitRecordClick() {
            // NO_POSITION comes back while the row is being removed or before the next layout;
            // returning early avoids indexing the list with it.
            int position = getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            listener.onUnitRecordClick(unitRecords.get(position));
        }

        /**
         * Without an id, the long press binds to the holder's own item view.
         */
        @OnLongClick
        boolean onDeleteClick() {
            if (listener != null) {
                int position = getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    listener.onDeleteUnitInspectionClick(unitRecords.get(position), position);
                }
                // Returning true consumes the long press, even when the position was invalid, so
                // no normal click follows; false lets the event pass on when there is no listener.
                return true;
            }
            return false;
        }
    }


    /**
     * Implemented by the screen that owns the list; the position passed on delete lets it remove
     * the right row.
     */
    public interface UnitRecordsAdapterListener {
        void onUnitRecordClick(UnitRecord unitRecord);

        void onDeleteUnitInspectionClick(UnitRecord unitRecord, int position);
    }
}
