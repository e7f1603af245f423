/*
 * Connects the list screen's toolbar, RecyclerView, SwipeRefreshLayout and EmptyView fields to
 * views found by resource id. unbind clears them and may be called only once.
 */
package com.melvizo.fieldworkhq.payments;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.utils.EmptyView;

public class PaymentsActivity_ViewBinding implements Unbinder {
  private PaymentsActivity target;

  public PaymentsActivity_ViewBinding(PaymentsActivity target) {
    // Searches from the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PaymentsActivity_ViewBinding(PaymentsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class. The quoted text names
    // the field in the error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activityPaymentsToolbar, "field 'toolbar'", Toolbar.class);
    target.rvPayments = Utils.findRequiredViewAsType(source, R.id.activityPaymentsRv, "field 'rvPayments'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activityPaymentsSrl, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.activityPaymentsEmptyView, "field 'emptyView'", EmptyView.class);
  }

  @Override
  public void unbind() {
    PaymentsActivity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvPayments = null;
    target.swipeRefreshLayout = null;
    target.emptyView = null;
  }
}
