/*
 * Binds the row's arrow icon and sends clicks on the row root to onItemClick, after the parent
 * binding has filled the name and number fields. unbind works in reverse order: it clears this
 * class's field and listener, then calls super.unbind() so the inherited fields are cleared as
 * well.
 */
package com.melvizo.fieldworkhq.customers.list;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

public class CustomersAdapter$CustomerViewHolder_ViewBinding extends CustomersAdapter$ViewHolder_ViewBinding {
  private CustomersAdapter.CustomerViewHolder target;

  private View rlRootView;

  @UiThread
  public CustomersAdapter$CustomerViewHolder_ViewBinding(final CustomersAdapter.CustomerViewHolder target,
      View source) {
    super(target, source);
    this.target = target;

    target.ivRightArrow = Utils.findRequiredViewAsType(source, R.id.itemCustomerIvRight, "field 'ivRightArrow'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.listItemCustomerRlRoot, "method 'onItemClick'");
    rlRootView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread's next pass, so a
    // quick double tap calls onItemClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick();
      }
    });
  }

  @Override
  public void unbind() {
    CustomersAdapter.CustomerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRightArrow = null;

    rlRootView.setOnClickListener(null);
    rlRootView = null;

    super.unbind();
  }
}
