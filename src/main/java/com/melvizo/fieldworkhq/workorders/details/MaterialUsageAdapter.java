/*
 * Adapter that lists material usages by name and reports taps and long presses to a
 * MaterialUsageListener with the item and its current position. A long press requests deletion
 * only when deletion is allowed; the two-argument constructor leaves it allowed. The list passed
 * in is stored as is and returned by getMaterialUsages, so the caller and the adapter share one
 * list.
 */
package com.melvizo.fieldworkhq.workorders.details;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.melvizo.domain.workorders.material_usages.MaterialUsage;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.BaseViewHolder;

import java.util.List;

public class MaterialUsageAdapter extends RecyclerView.Adapter<MaterialUsageAdapter.ViewHolder> {

    /**
     * Defaults to true, so only the three-argument constructor can turn off long-press deletion.
     */
    private boolean isAllowedToDelete = true;
    private final List<MaterialUsage> items;
    /**
     * May be null; both click handlers then do nothing.
     */
    private final MaterialUsageListener listener;

    public MaterialUsageAdapter(List<MaterialUsage> items, MaterialUsageListener listener) {
        this.items = items;
        this.listener = listener;
    }

    public MaterialUsageAdapter(List<MaterialUsage> items, MaterialUsageListener listener, boolean isAllowedToDelete) {
        this.items = items;
        this.listener = listener;
        this.isAllowedToDelete = isAllowedToDelete;
    }

    @Override
    public long getItemId(int position) {
        // The item's id must not be null, because it is unboxed through intValue.
        return items.get(position).getId().intValue();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_material_usage,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<MaterialUsage> getMaterialUsages() {
        return items;
    }

    /**
     * An inner, non-static class, so each holder reads the adapter's items, listener and delete
     * flag.
     */
    protected class ViewHolder extends BaseViewHolder<MaterialUsage> {

        @BindView(R.id.listItemMaterialUsageTvName)
        TextView tvName;

        ViewHolder(View view) {
            super(view);
        }

        @Override
        protected void bindData(MaterialUsage materialUsage) {
            tvName.setText(materialUsage.getMaterialName());
        }

        @OnClick(R.id.listItemMaterialUsageRootRl)
        public void onItemClick() {
            // The position is read when the click happens, not when the row is bound, so it stays
            // correct after items move; it is NO_POSITION (-1) while the row is being removed, and
            // the click is then ignored.
            int position = getBindingAdapterPosition();
            if (listener != null && position >= 0)
                listener.onMaterialUsageClick(items.get(position), position);
        }

        @OnLongClick
        boolean onDeleteClick() {
            int position = getBindingAdapterPosition();
            // Returning false leaves the long press unhandled, so disallowed or stale presses have
            // no effect.
            if (listener != null && position >= 0 && isAllowedToDelete) {
                listener.onDeleteMaterialUsageClick(items.get(position), position);
                return true;
            } else {
                return false;
            }
        }
    }

    public interface MaterialUsageListener {

        void onMaterialUsageClick(MaterialUsage materialUsage, int position);

        void onDeleteMaterialUsageClick(MaterialUsage materialUsage, int position);
    }
}
