/*
 * Binds an InvoicesAdapter.ViewHolder to a row view. It looks up seven text views by id into the
 * holder's fields and attaches a debounced click listener on the row root that calls the holder's
 * onClick. The root view is kept in a field only so unbind can remove that listener. unbind clears
 * the fields and throws if the binding was already cleared.
 */
package com.melvizo.fieldworkhq.invoices;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

public class InvoicesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InvoicesAdapter.ViewHolder target;

  private View view7f090692;

  /**
   * target is final so the anonymous click listener below can capture it.
   */
  public InvoicesAdapter$ViewHolder_ViewBinding(final InvoicesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvInvoiceNumber = Utils.findRequiredViewAsType(source, R.id.listItemInvoiceTvInvoiceNumber, "field 'tvInvoiceNumber'", TextView.class);
    target.tvLineItemDescription = Utils.findRequiredViewAsType(source, R.id.listItemInvoiceTvInvoiceLineItemDescription, "field 'tvLineItemDescription'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.listItemInvoiceTvStatus, "field 'tvStatus'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.listItemInvoiceTvDate, "field 'tvDate'", TextView.class);
    target.tvCustomer = Utils.findRequiredViewAsType(source, R.id.listItemInvoiceTvCustomerName, "field 'tvCustomer'", TextView.class);
    target.tvServiceLocationName = Utils.findRequiredViewAsType(source, R.id.listItemInvoiceTvServiceLocationName, "field 'tvServiceLocationName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.listItemInvoiceTvPrice, "field 'tvPrice'", TextView.class);
    // The root is looked up untyped because only its click is used, not any field of a specific
    // view type.
    view = Utils.findRequiredView(source, R.id.listItemInvoiceRlRoot, "method 'onClick'");
    view7f090692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    InvoicesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInvoiceNumber = null;
    target.tvLineItemDescription = null;
    target.tvStatus = null;
    target.tvDate = null;
    target.tvCustomer = null;
    target.tvServiceLocationName = null;
    target.tvPrice = null;

    // Removing the listener also drops the listener's captured reference to the holder.
    view7f090692.setOnClickListener(null);
    view7f090692 = null;
  }
}
