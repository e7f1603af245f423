/*
 * Wires an InvoiceDetailsActivity to its views. The constructor looks up each required view by id
 * under the source view and stores it in the activity's fields. It also attaches debounced click
 * listeners that call onServiceLocationClick and onLineItemExpandClick on the activity. The two
 * clickable views are kept in their own fields so unbind can detach those listeners later. unbind
 * nulls every field it set and may run only once; a second call throws.
 */
package com.melvizo.fieldworkhq.invoices;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public class InvoiceDetailsActivity_ViewBinding implements Unbinder {
  private InvoiceDetailsActivity target;

  private View view7f0902ac;

  private View view7f0902b3;

  /**
   * Uses the window's decor view as the search root, so ids are resolved across the whole activity
   * window and the content view must already be set.
   */
  public InvoiceDetailsActivity_ViewBinding(InvoiceDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceDetailsActivity_ViewBinding(final InvoiceDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activityInvoiceDetailsToolbar, "field 'toolbar'", Toolbar.class);
    target.nsvInvoice = Utils.findRequiredViewAsType(source, R.id.activityInvoiceDetailsNsv, "field 'nsvInvoice'", NestedScrollView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.activityInvoiceDetailsTvTitle, "field 'tvTitle'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.activityInvoiceDetailsTvCustomerName, "field 'tvCustomerName'", TextView.class);
    // The location view is both a field and a click target, so it is fetched untyped, then cast,
    // and the same reference is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.activityInvoiceDetailsTvLocation, "field 'tvLocation' and method 'onServiceLocationClick'");
    target.tvLocation = Utils.castView(view, R.id.activityInvoiceDetailsTvLocation, "field 'tvLocation'", TextView.class);
    view7f0902ac = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onServiceLocationClick();
      }
    });
    target.tvDueDate = Utils.findRequiredViewAsType(source, R.id.activityInvoiceDetailsTvDueDate, "field 'tvDueDate'", TextView.class);
    target.tvPaidDate = Utils.findRequiredViewAsType(source, R.id.activityInvoiceDetailsTvPaidDate, "field 'tvPaidDate'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.activityInvoiceDetailsTvStatus, "field 'tvStatus'", TextView.class);
    target.rvLineItems = Utils.findRequiredViewAsType(source, R.id.activityInvoiceDetailsRvLineItems, "field 'rvLineItems'", RecyclerView.class);
    target.ivExpandLineItem = Utils.findRequiredViewAsType(source, R.id.activityInvoiceDetailsIvExpandLineItem, "field 'ivExpandLineItem'", ImageView.class);
    target.elLineItem = Utils.findRequiredViewAsType(source, R.id.activityInvoiceDetailsElLineItem, "field 'elLineItem'", ExpandableLayout.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.activityInvoiceDetailsLlPrice, "field 'llPrice'", RelativeLayout.class);
    target.tvTax = Utils.findRequiredViewAsType(source, R.id.activityInvoiceDetailsTvTax, "field 'tvTax'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.activityInvoiceDetailsTvDiscount, "field 'tvDiscount'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.activityInvoiceDetailsTvTotal, "field 'tvTotalPrice'", TextView.class);
    target.rvPayments = Utils.findRequiredViewAsType(source, R.id.activityInvoiceDetailsRvPayments, "field 'rvPayments'", RecyclerView.class);
    target.tvNoPayments = Utils.findRequiredViewAsType(source, R.id.activityInvoiceDetailsTvNoPayments, "field 'tvNoPayments'", TextView.class);
    // This row is only a click target; no activity field receives it, so the reference is kept
    // just to remove its listener in unbind.
    view = Utils.findRequiredView(source, R.id.activityInvoiceeDetailsRlLineItem, "method 'onLineItemExpandClick'");
    view7f0902b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLineItemExpandClick();
      }
    });
  }

  @Override
  public void unbind() {
    InvoiceDetailsActivity target = this.target;
    // target is cleared on the first call, so a second call finds null and throws instead of
    // touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.nsvInvoice = null;
    target.tvTitle = null;
    target.tvCustomerName = null;
    target.tvLocation = null;
    target.tvDueDate = null;
    target.tvPaidDate = null;
    target.tvStatus = null;
    target.rvLineItems = null;
    target.ivExpandLineItem = null;
    target.elLineItem = null;
    target.llPrice = null;
    target.tvTax = null;
    target.tvDiscount = null;
    target.tvTotalPrice = null;
    target.rvPayments = null;
    target.tvNoPayments = null;

    // Listeners are removed before the references are dropped, so the views stop holding anonymous
    // listeners that capture the activity.
    view7f0902ac.setOnClickListener(null);
    view7f0902ac = null;
    view7f0902b3.setOnClickListener(null);
    view7f0902b3 = null;
  }
}
