/*
 * Binds a payment row's three text views and connects a click on the row's root view to
 * ViewHolder.onRootClick. The clicked view is kept in a field so that unbind can remove its
 * listener along with nulling the text fields.
 */
package com.melvizo.fieldworkhq.payments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

public class PaymentsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PaymentsAdapter.ViewHolder target;

  /**
   * Holds the root view whose click listener is set here, since the holder has no field of its own
   * for it.
   */
  private View view7f0906a6;

  public PaymentsAdapter$ViewHolder_ViewBinding(final PaymentsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.listItemPaymentTvDate, "field 'tvDate'", TextView.class);
    target.tvCredit = Utils.findRequiredViewAsType(source, R.id.listItemPaymentTvCredit, "field 'tvCredit'", TextView.class);
    target.tvMethod = Utils.findRequiredViewAsType(source, R.id.listItemPaymentTvMethod, "field 'tvMethod'", TextView.class);
    // findRequiredView throws if the row layout lacks this id; the quoted text names onRootClick
    // in that message.
    view = Utils.findRequiredView(source, R.id.listItemPaymentRlRoot, "method 'onRootClick'");
    view7f0906a6 = view;
    // The debouncing listener filters repeated clicks that arrive in quick succession before
    // calling onRootClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRootClick();
      }
    });
  }

  @Override
  public void unbind() {
    PaymentsAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvCredit = null;
    target.tvMethod = null;

    // Removing the listener stops later clicks from reaching a holder that is no longer bound.
    view7f0906a6.setOnClickListener(null);
    view7f0906a6 = null;
  }
}
