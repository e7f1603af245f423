/*
 * Fills the name and number TextViews of CustomersAdapter.ViewHolder from the row view and throws
 * if either id is missing from the layout. unbind is marked @CallSuper, so a subclass binding must
 * chain to it; it nulls both fields and throws IllegalStateException if called twice.
 */
package com.melvizo.fieldworkhq.customers.list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

public class CustomersAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CustomersAdapter.ViewHolder target;

  @UiThread
  public CustomersAdapter$ViewHolder_ViewBinding(CustomersAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.itemCustomerTvName, "field 'tvName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.itemCustomerTvNumber, "field 'tvNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomersAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvNumber = null;
  }
}
