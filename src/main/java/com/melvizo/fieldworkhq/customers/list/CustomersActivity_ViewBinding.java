/*
 * Finds the toolbar in the activity's view tree and stores it in CustomersActivity.toolbar. unbind
 * nulls that field and drops the target reference, and a second unbind call throws
 * IllegalStateException.
 */
package com.melvizo.fieldworkhq.customers.list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

public class CustomersActivity_ViewBinding implements Unbinder {
  private CustomersActivity target;

  @UiThread
  public CustomersActivity_ViewBinding(CustomersActivity target) {
    // The one-argument form searches the window's decor view, so the content view must already be
    // set or the required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomersActivity_ViewBinding(CustomersActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activityCustomersToolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
