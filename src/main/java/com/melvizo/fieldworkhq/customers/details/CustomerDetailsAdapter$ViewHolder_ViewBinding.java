/*
 * Wires one customer-details row to its views: it looks up the icon and text views by id into the
 * holder's fields and sends clicks on the row root to the holder's onItemClick, and unbind undoes
 * all of it.
 */
package com.melvizo.fieldworkhq.customers.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

public class CustomerDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CustomerDetailsAdapter.ViewHolder target;

  /**
   * Kept so that unbind can take the click listener off the same view it was set on.
   */
  private View itemRootView;

  public CustomerDetailsAdapter$ViewHolder_ViewBinding(final CustomerDetailsAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    // The description string only goes into the exception thrown when the id is missing or the
    // view has another type.
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.item_details_icon, "field 'mIcon'", ImageView.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.item_details_text, "field 'mText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_root, "method 'onItemClick'");
    itemRootView = view;
    // DebouncingOnClickListener ignores rapid repeated taps, so a quick double tap calls
    // onItemClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onItemClick();
      }
    });
  }

  @Override
  public void unbind() {
    CustomerDetailsAdapter.ViewHolder target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
    target.mText = null;

    itemRootView.setOnClickListener(null);
    itemRootView = null;
  }
}
