/*
 * Binds a MenuDetailsItemsAdapter.ViewHolder to its row view. The constructor looks up the icon
 * and text views, stores them in the holder's fields, and attaches a debounced click listener to
 * the row root that forwards to onItemClick. unbind reverses both steps.
 */
package com.melvizo.fieldworkhq.customers.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

public class MenuDetailsItemsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MenuDetailsItemsAdapter.ViewHolder target;

  /**
   * Row root that carries the click listener, kept so unbind can detach it.
   */
  private View view2131297860;

  @UiThread
  public MenuDetailsItemsAdapter$ViewHolder_ViewBinding(
      final MenuDetailsItemsAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.item_details_icon, "field 'mIcon'", ImageView.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.item_details_text, "field 'mText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_root, "method 'onItemClick'");
    view2131297860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuDetailsItemsAdapter.ViewHolder target = this.target;
    // Because target is set to null on the first call, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
    target.mText = null;

    view2131297860.setOnClickListener(null);
    view2131297860 = null;
  }
}
