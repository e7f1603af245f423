/*
 * Displays a list of MenuDetailsItem entries, each row showing the item's icon and text resources,
 * and reports a tapped row's item to a Communicator. The adapter keeps the list reference passed
 * to its constructor, so changes the caller makes to that list appear after a notify call. Each
 * holder remembers the item it was last bound to, so the click handler can hand that item back.
 */
package com.melvizo.fieldworkhq.customers.details;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvizo.domain.customers.details.MenuDetailsItem;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.BaseViewHolder;

import java.util.List;

public class MenuDetailsItemsAdapter
        extends RecyclerView.Adapter<MenuDetailsItemsAdapter.ViewHolder> {

	private final List<MenuDetailsItem> items;
	private Communicator communicator;

	public MenuDetailsItemsAdapter(List<MenuDetailsItem> menuDetailsItems) {
		this.items = menuDetailsItems;
	}

	/**
	 * Must be set before any row is clicked, because onItemClick calls the communicator directly
	 * and a null one throws NullPointerException.
	 */
	public void setClickCommunicator(Communicator clickCommunicator) {
		this.communicator = clickCommunicator;
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

		final View view = LayoutInflater.from(parent.getContext())
		                                .inflate(R.layout.list_item_menu_details_items,
		                                         parent,
		                                         false);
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

	protected class ViewHolder extends BaseViewHolder<MenuDetailsItem> {

		@BindView(R.id.item_details_icon)
		ImageView mIcon;
		@BindView(R.id.item_details_text)
		TextView  mText;
		/**
		 * Last item passed to bindData. A recycled holder overwrites it, so a click reports the
		 * item the row currently shows.
		 */
		private MenuDetailsItem detailItem;

		ViewHolder(View view) {
			super(view);
		}

		@Override
		protected void bindData(final MenuDetailsItem item) {
			detailItem = item;
			mIcon.setImageResource(item.getIconResId());
			mText.setText(item.getTextResId());
		}

		@OnClick(R.id.item_root)
		public void onItemClick() {
			communicator.onAdapterClick(detailItem);
		}
	}

	public interface Communicator {
		void onAdapterClick(MenuDetailsItem item);
	}
}
