/*
 * Lists recommendations in one of two modes fixed at construction. In select mode each row shows a
 * checkbox, and tapping the row or the box toggles that recommendation in selectedItems, which
 * callers read with getSelectedRecommendations. Otherwise the checkbox is hidden, a tap notifies
 * the listener, and a long press asks it to delete the item. The incoming list is copied, so later
 * changes to the caller's list are not seen.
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

import com.melvizo.domain.workorders.recommendation.Recommendation;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RecommendationsAdapter extends RecyclerView.Adapter<RecommendationsAdapter.ViewHolder> {

    private final List<Recommendation> items;
    private RecommendationsListener listener;
    private final boolean isSelect;
    /**
     * This live list is what getSelectedRecommendations returns, and every toggle changes it.
     */
    private List<Recommendation> selectedItems = new ArrayList<>();

    public RecommendationsAdapter(List<Recommendation> items, boolean isSelect) {
        this.items = new ArrayList<>(items);
        this.isSelect = isSelect;
    }

    public void setListener(RecommendationsListener listener) {
        this.listener = listener;
    }

    public List<Recommendation> getSelectedRecommendations() {
        return selectedItems;
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).getId().intValue();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_recommendations, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindData(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<Recommendation> getItems() {
        return items;
    }

    public void setSelectedItems(List<Recommendation> selectedItems) {
        // Rows already on screen keep their old checkbox state until they are rebound.
        this.selectedItems = new ArrayList<>(selectedItems);
    }

    protected class ViewHolder extends BaseViewHolder<Recommendation> {

        @BindView(R.id.listItemTvRecommendation)
        TextView tvName;

        @BindView(R.id.listItemRecommendationsCb)
        CheckBox checkBox;

        ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void bindData(Recommendation data) {
            if (isSelect) {
                checkBox.setVisibility(View.VISIBLE);
                // Cleared first because a recycled row may come from a checked item; the loop
                // rechecks it when a selected recommendation has the same id.
                checkBox.setChecked(false);
                for (Recommendation recommendation : selectedItems) {
                    if (data.getId().equals(recommendation.getId())) {
                        checkBox.setChecked(true);
                    }
                }
            } else {
                checkBox.setVisibility(View.GONE);
            }

            // The box flips itself on click, then the handler sets it to match the membership it
            // toggles.
            checkBox.setOnClickListener(v -> {
                handleRecommendationClick();
            });
            tvName.setText(data.getName());
        }

        @OnClick(R.id.listItemRecommendationsRlRoot)
        void onClick() {
            handleRecommendationClick();
        }

        @OnLongClick(R.id.listItemRecommendationsRlRoot)
        void onLongClick() {
            if (!isSelect && listener != null) {
                // Only outside select mode and only with a listener set.
                listener.onRecommendationDeleteClick(items.get(getBindingAdapterPosition()));
            }
        }

        private void handleRecommendationClick() {
            if (isSelect) {
                // Example: with selectedItems empty, one tap checks the row and adds the item, and
                // a second tap unchecks and removes it. contains and remove rely on
                // Recommendation's equals, not the id match.
                if (selectedItems.contains(items.get(getBindingAdapterPosition()))) {
                    checkBox.setChecked(false);
                    selectedItems.remove(items.get(getBindingAdapterPosition()));
                } else {
                    checkBox.setChecked(true);
                    selectedItems.add(items.get(getBindingAdapterPosition()));
                }
            } else if (listener != null) {
                // Outside select mode a tap passes no item or position.
                listener.onRecommendationClick();
            }
        }
    }

    /**
     * Neither callback fires in select mode.
     */
    public interface RecommendationsListener {
        void onRecommendationDeleteClick(Recommendation item);

        void onRecommendationClick();
    }
}
