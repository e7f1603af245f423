/*
 * Binds an InvoicePaymentsAdapter.ViewHolder to its row view by looking up the date and credit
 * text views by id and storing them in the holder. unbind nulls both fields again.
 */
package com.melvizo.fieldworkhq.invoices;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

public class InvoicePaymentsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InvoicePaymentsAdapter.ViewHolder target;

  public InvoicePaymentsAdapter$ViewHolder_ViewBinding(InvoicePaymentsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.listItemPaymentTvDate, "field 'tvDate'", TextView.class);
    target.tvCredit = Utils.findRequiredViewAsType(source, R.id.listItemPaymentTvCredit, "field 'tvCredit'", TextView.class);
  }

  @Override
  public void unbind() {
    InvoicePaymentsAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call throws rather than clearing a
    // holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvCredit = null;
  }
}
