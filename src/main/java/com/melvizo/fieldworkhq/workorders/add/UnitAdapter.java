/*
 * Shows a list of Unit objects, one row per unit with its unit number, and hands the tapped unit
 * to a listener. The list passed to the constructor is kept by reference and read on every count
 * and bind. A click maps the holder's current adapter position back into that list before
 * notifying the listener.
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

import com.melvizo.domain.service_location.units.Unit;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.BaseViewHolder;

import java.util.List;

public class UnitAdapter extends RecyclerView.Adapter<UnitAdapter.ViewHolder> {

    private final List<Unit> units;
    private final UnitAdapterListener listener;

    public UnitAdapter(List<Unit> units, UnitAdapterListener listener) {
        this.units = units;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflates without attaching, because RecyclerView adds the returned row to parent itself.
        View view = inflater.inflate(R.layout.list_item_unit, parent, false);
        return new UnitAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UnitAdapter.ViewHolder holder, int position) {
        holder.bindData(units.get(position));
    }

    @Override
    public int getItemCount() {
        return units.size();
    }

    protected class ViewHolder extends BaseViewHolder<Unit> {
        @BindView(R.id.listItemUnitTvUnitNumber)
        TextView tvUnitNumber;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        protected void bindData(Unit unit) {
            tvUnitNumber.setText(unit.getUnitNumber());
        }

        @OnClick(R.id.listItemUnitRlRoot)
        void onUnitClick() {
            // NO_POSITION (-1) means the row is no longer tied to an adapter item, for example
            // while it is being removed. Returning then avoids calling units.get(-1).
            int position = getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            listener.onUnitClick(units.get(position));
        }
    }

    /**
     * Receives the Unit object taken from the adapter's own list, not a copy.
     */
    public interface UnitAdapterListener {
        void onUnitClick(Unit unit);
    }
}
