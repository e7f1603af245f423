/*
 * Connects the details screen's eight view fields to views looked up by resource id, and releases
 * them again. The one-argument constructor searches the window's decor view; the two-argument one
 * searches any given root. unbind nulls every bound field and may be called only once.
 */
package com.melvizo.fieldworkhq.payments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

public class PaymentDetailsActivity_ViewBinding implements Unbinder {
  private PaymentDetailsActivity target;

  public PaymentDetailsActivity_ViewBinding(PaymentDetailsActivity target) {
    // The decor view is the window's top-level view, so this works only after the activity's
    // content layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public PaymentDetailsActivity_ViewBinding(PaymentDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class.
    // The quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activityPaymentDetailsToolbar, "field 'toolbar'", Toolbar.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.activityPaymentDetailsLlRoot, "field 'llRoot'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.activityPaymentDetailsTvTitle, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.activityPaymentDetailsTvDate, "field 'tvDate'", TextView.class);
    target.tvMethod = Utils.findRequiredViewAsType(source, R.id.activityPaymentDetailsTvMethod, "field 'tvMethod'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.activityPaymentDetailsTvPrice, "field 'tvPrice'", TextView.class);
    target.tvReferenceNumber = Utils.findRequiredViewAsType(source, R.id.activityPaymentDetailsTvReferenceNumber, "field 'tvReferenceNumber'", TextView.class);
    target.llCheckNumber = Utils.findRequiredViewAsType(source, R.id.activityPaymentDetailsLlCheckNumber, "field 'llCheckNumber'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PaymentDetailsActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views, so views are not touched
    // after unbinding.
    target.toolbar = null;
    target.llRoot = null;
    target.tvTitle = null;
    target.tvDate = null;
    target.tvMethod = null;
    target.tvPrice = null;
    target.tvReferenceNumber = null;
    target.llCheckNumber = null;
  }
}
