/*
 * Shows a caller-supplied list of materials in a RecyclerView. Each row inflates
 * list_item_material_usage and displays the material's name. A tap on the row root looks the
 * material up by the holder's current adapter position and passes it to the listener.
 */
package com.melvizo.fieldworkhq.workorders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvizo.domain.line_items.material.Material;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.BaseViewHolder;

import java.util.List;

/**
 * Lists materials by name and reports a tapped material to the listener.
 */
public class MaterialsAdapter extends RecyclerView.Adapter<MaterialsAdapter.ViewHolder> {

    private final List<Material> materials;
    private final MaterialsAdapterListener listener;

    public MaterialsAdapter(List<Material> materials, MaterialsAdapterListener listener) {
        // The list is kept by reference, so later changes made by the caller appear only after the
        // adapter is notified.
        this.materials = materials;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent so it gets layout params, but it is not attached,
        // because RecyclerView adds it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_material_usage, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(materials.get(position));
    }

    @Override
    public int getItemCount() {
        return materials.size();
    }

    public interface MaterialsAdapterListener {
        void onMaterialClick(Material material);
    }

    protected class ViewHolder extends BaseViewHolder<Material> {

        @BindView(R.id.listItemMaterialUsageTvName)
        TextView tvName;

        ViewHolder(View view) {
            super(view);
        }

        @Override
        protected void bindData(Material material) {
            tvName.setText(material.getName());
        }

        @OnClick(R.id.listItemMaterialUsageRootRl)
        void onItemClick() {
            int position = getBindingAdapterPosition();
            // The position is NO_POSITION (-1) while the row is being removed or before a pending
            // data change is laid out, so the tap is dropped instead of indexing with -1.
            if (position != RecyclerView.NO_POSITION) {
                listener.onMaterialClick(materials.get(position));
            }
        }
    }
}
