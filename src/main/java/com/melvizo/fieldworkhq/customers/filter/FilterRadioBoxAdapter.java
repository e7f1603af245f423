/*
 * Shows RadioBoxItem entries as rows of a label and an icon, and keeps at most one of them
 * checked. Clicking the icon or the row flips the icon's selected state and writes it to the item.
 * Turning an item on clears every item with different text and redraws the list, while turning one
 * off changes only that item. The item list is the caller's own instance, so the adapter and its
 * owner read the same selection.
 */
package com.melvizo.fieldworkhq.customers.filter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.BaseViewHolder;

import java.util.List;

public class FilterRadioBoxAdapter
		extends RecyclerView.Adapter<FilterRadioBoxAdapter.RadioBoxViewHolder> {

	/**
	 * Single view type; getItemViewType always returns it.
	 */
	private static final int TYPE_BASE  = 1;

	private final List<RadioBoxItem> mItems;
	private final Context            context;

	public FilterRadioBoxAdapter(Context context, List<RadioBoxItem> items) {
		mItems = items;
		this.context = context;
	}

	@NonNull
	@Override
	public RadioBoxViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		final View view = LayoutInflater.from(parent.getContext())
		                                .inflate(R.layout.list_item_filter_radio_box, parent, false);
		return new RadioBoxViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull RadioBoxViewHolder holder, int position) {
		holder.bindData(mItems.get(position));
	}


	@Override
	public int getItemCount() {
		return mItems.size();
	}

	@Override
	public int getItemViewType(int position) {
		return TYPE_BASE;
	}

	protected class RadioBoxViewHolder extends BaseViewHolder<RadioBoxItem> {

		@BindView(R.id.item_radiobox)
		TextView mRadioBox;
		@BindView(R.id.item_icon)
		ImageView mIcon;

		private RadioBoxItem mRadioBoxItem;

		RadioBoxViewHolder(View itemView) {
			super(itemView);
		}

		@Override
		protected void bindData(RadioBoxItem radioBoxItem) {
			mRadioBoxItem = radioBoxItem;
			mRadioBox.setText(radioBoxItem.getText());
			// Icon selection mirrors the item's checked flag. The tint is reapplied on every bind
			// because a holder may be reused for another item.
			mIcon.setSelected(radioBoxItem.isChecked());
			mIcon.setColorFilter(context.getResources()
			                            .getColor(R.color.link_water), PorterDuff.Mode.SRC_ATOP);
		}

		@OnClick(R.id.item_icon)
		public void onCheckChanged() {
			mIcon.setSelected(!mIcon.isSelected());
			mRadioBoxItem.setSelected(mIcon.isSelected());
			if(mIcon.isSelected()) {
				for(int i = 0; i < mItems.size(); i++) {
					// Items are matched by text, so an item whose text equals the clicked one
					// keeps its state. For example, with A checked, checking B sets A to false and
					// leaves B true.
					if(!mRadioBoxItem.getText()
					                 .equals(mItems.get(i)
					                               .getText())) {
						mItems.get(i)
						      .setSelected(false);
					}
				}
				notifyDataSetChanged();
			}
		}

		@OnClick(R.id.item_root)
		public void onRootClick() {
			onCheckChanged();
		}
	}
}
