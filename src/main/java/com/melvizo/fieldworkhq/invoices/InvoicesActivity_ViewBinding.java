/*
 * Binds the InvoicesActivity toolbar field to the view found by id, and clears it again in unbind,
 * which throws if the binding was already cleared.
 */
package com.melvizo.fieldworkhq.invoices;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

public class InvoicesActivity_ViewBinding implements Unbinder {
  private InvoicesActivity target;

  public InvoicesActivity_ViewBinding(InvoicesActivity target) {
    // With no explicit root, the lookup runs over the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public InvoicesActivity_ViewBinding(InvoicesActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activityInvoicesToolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    InvoicesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
