/*
 * Binds an InvoicesFilterView to views found under a source view and sends five views' clicks to
 * the view's handler methods. The constructor looks up each view by id, stores the two text views
 * in the target's fields, and keeps every clickable view in its own field. unbind later uses those
 * fields to detach the listeners. After unbind the binding can't be reused: a second unbind
 * throws.
 */
package com.melvizo.fieldworkhq.invoices;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

public class InvoicesFilterView_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null here marks the binding as already cleared.
   */
  private InvoicesFilterView target;

  private View view2131296483;

  private View view2131296818;

  private View view2131296259;

  private View view2131296909;

  private View view2131296310;

  @UiThread
  public InvoicesFilterView_ViewBinding(InvoicesFilterView target) {
    // Uses the filter view itself as the root to search, so the ids must be inside its own
    // hierarchy.
    this(target, target);
  }

  @UiThread
  public InvoicesFilterView_ViewBinding(final InvoicesFilterView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source, and the description string goes
    // into that error message.
    view = Utils.findRequiredView(source, R.id.invoiceFilterTvCustomer, "field 'tvCustomer' and method 'onCustomerClick'");
    target.tvCustomer = Utils.castView(view, R.id.invoiceFilterTvCustomer, "field 'tvCustomer'", TextView.class);
    view2131296483 = view;
    // DebouncingOnClickListener drops a click that arrives in quick succession after another, so a
    // double tap doesn't call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCustomerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.invoiceFilterTvServiceLocation, "field 'tvServiceLocation' and method 'onServiceLocationClick'");
    target.tvServiceLocation = Utils.castView(view, R.id.invoiceFilterTvServiceLocation, "field 'tvServiceLocation'", TextView.class);
    view2131296818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onServiceLocationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.apply, "method 'onApplyClicked'");
    view2131296259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.reset, "method 'onResetClicked'");
    view2131296909 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'onCloseClicked'");
    view2131296310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoicesFilterView target = this.target;
    // Checked first so a repeated unbind fails loudly instead of detaching listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCustomer = null;
    target.tvServiceLocation = null;

    // Detaching each listener drops the anonymous listener's reference to the target, so the
    // filter view isn't kept alive through its child views.
    view2131296483.setOnClickListener(null);
    view2131296483 = null;
    view2131296818.setOnClickListener(null);
    view2131296818 = null;
    view2131296259.setOnClickListener(null);
    view2131296259 = null;
    view2131296909.setOnClickListener(null);
    view2131296909 = null;
    view2131296310.setOnClickListener(null);
    view2131296310 = null;
  }
}
