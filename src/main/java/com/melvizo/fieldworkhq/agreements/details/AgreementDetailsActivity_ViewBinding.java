/*
 * Finds the agreement details screen's views under one root view and stores them in the activity's
 * fields. It also attaches debounced click listeners that call the activity's onInitialClick,
 * onRecurringClick, onReviewClick and onGraphClick methods. Two of the clickable views are stored
 * as fields and two are held only here. The binder keeps the activity and the four clicked views
 * so that unbind can later null every field and detach every listener. It is meant to be unbound
 * once, after construction; a second unbind throws.
 */
package com.melvizo.fieldworkhq.agreements.details;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

public class AgreementDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private AgreementDetailsActivity target;

  /**
   * The four clicked views are held here, apart from the activity's fields, so unbind can remove
   * their listeners even for views that have no activity field.
   */
  private View rlInitialView;

  private View rlRecurringView;

  private View tvReviewView;

  private View rvGraphView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity window; the content view must already be set, or the required lookups fail.
   */
  public AgreementDetailsActivity_ViewBinding(AgreementDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AgreementDetailsActivity_ViewBinding(final AgreementDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error if the id is missing or the view has the wrong
    // type; the quoted text names the field for that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activityAgreementDetailsToolbar, "field 'toolbar'", Toolbar.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.activityAgreementDetailsNsv, "field 'nestedScrollView'", NestedScrollView.class);
    target.tvCustomer = Utils.findRequiredViewAsType(source, R.id.activityAgreementDetailsTvCustomer, "field 'tvCustomer'", TextView.class);
    target.tvServiceLocation = Utils.findRequiredViewAsType(source, R.id.activityAgreementDetailsTvServiceLocations, "field 'tvServiceLocation'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.activityAgreementDetailsTvAgreementType, "field 'tvType'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.activityAgreementDetailsTvStatus, "field 'tvStatus'", TextView.class);
    // The borders are kept as plain View, so no type check is made for them.
    target.borderSales = Utils.findRequiredView(source, R.id.activityAgreementDetailsSalesBorder, "field 'borderSales'");
    target.llSalesAndMarketing = Utils.findRequiredViewAsType(source, R.id.activityAgreementDetailsLlSalesAndMarketing, "field 'llSalesAndMarketing'", LinearLayout.class);
    target.tvAgreementDate = Utils.findRequiredViewAsType(source, R.id.activityAgreementDetailsTvAgreementDate, "field 'tvAgreementDate'", TextView.class);
    target.tvSales = Utils.findRequiredViewAsType(source, R.id.activityAgreementDetailsTvSales, "field 'tvSales'", TextView.class);
    target.tvMarketingCampaign = Utils.findRequiredViewAsType(source, R.id.activityAgreementDetailsTvMarketingCampaign, "field 'tvMarketingCampaign'", TextView.class);
    target.llRenew = Utils.findRequiredViewAsType(source, R.id.activityAgreementDetailsLlRenew, "field 'llRenew'", LinearLayout.class);
    target.tvRenews = Utils.findRequiredViewAsType(source, R.id.activityAgreementDetailsTvRenews, "field 'tvRenews'", TextView.class);
    target.tvRenewalDate = Utils.findRequiredViewAsType(source, R.id.activityAgreementDetailsTvRenewsDate, "field 'tvRenewalDate'", TextView.class);
    target.tvRenewalFee = Utils.findRequiredViewAsType(source, R.id.activityAgreementDetailsTvRenewalFee, "field 'tvRenewalFee'", TextView.class);
    // The view is looked up once and used both for the field cast and for the listener, which is
    // why the description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.activityAgreementDetailsRlInitial, "field 'rlInitial' and method 'onInitialClick'");
    target.rlInitial = Utils.castView(view, R.id.activityAgreementDetailsRlInitial, "field 'rlInitial'", RelativeLayout.class);
    // Kept so unbind can clear this view's listener.
    rlInitialView = view;
    // The debouncing listener drops a click that arrives before the previous click's re-enable has
    // run on the main thread, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInitialClick();
      }
    });
    target.borderInitial = Utils.findRequiredView(source, R.id.activityAgreementDetailsInitialBorder, "field 'borderInitial'");
    // This view is stored as a RelativeLayout, so a layout that declares a different view type for
    // this id fails the cast here.
    view = Utils.findRequiredView(source, R.id.activityAgreementDetailsRvRecurring, "field 'rlRecurring' and method 'onRecurringClick'");
    target.rlRecurring = Utils.castView(view, R.id.activityAgreementDetailsRvRecurring, "field 'rlRecurring'", RelativeLayout.class);
    rlRecurringView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRecurringClick();
      }
    });
    target.borderRecurring = Utils.findRequiredView(source, R.id.activityAgreementDetailsRecurringBorder, "field 'borderRecurring'");
    target.tvInitial = Utils.findRequiredViewAsType(source, R.id.activityAgreementDetailsTvInitialInfo, "field 'tvInitial'", TextView.class);
    target.tvInitialLineItems = Utils.findRequiredViewAsType(source, R.id.activityAgreementDetailsTvInitialInfoLineItem, "field 'tvInitialLineItems'", TextView.class);
    target.tvRecurring = Utils.findRequiredViewAsType(source, R.id.activityAgreementDetailsTvRecurringInfo, "field 'tvRecurring'", TextView.class);
    target.tvRecurringLineItem = Utils.findRequiredViewAsType(source, R.id.activityAgreementDetailsTvRecurringLineItem, "field 'tvRecurringLineItem'", TextView.class);
    target.tvGraph = Utils.findRequiredViewAsType(source, R.id.activityAgreementDetailsTvGraph, "field 'tvGraph'", TextView.class);
    // The review view has no activity field; only its click handler is bound, and this binder
    // keeps the only reference to it.
    view = Utils.findRequiredView(source, R.id.activityAgreementDetailsTvReview, "method 'onReviewClick'");
    tvReviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReviewClick();
      }
    });
    // Like the review view, the graph view is bound only for its click handler.
    view = Utils.findRequiredView(source, R.id.activityAgreementDetailsRvGraph, "method 'onGraphClick'");
    rvGraphView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGraphClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local and then cleared before any other work, so a second unbind
    // throws instead of repeating the clearing.
    AgreementDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields drops the activity's references to the view tree, so the views can
    // be collected even if the activity object is kept.
    target.toolbar = null;
    target.nestedScrollView = null;
    target.tvCustomer = null;
    target.tvServiceLocation = null;
    target.tvType = null;
    target.tvStatus = null;
    target.borderSales = null;
    target.llSalesAndMarketing = null;
    target.tvAgreementDate = null;
    target.tvSales = null;
    target.tvMarketingCampaign = null;
    target.llRenew = null;
    target.tvRenews = null;
    target.tvRenewalDate = null;
    target.tvRenewalFee = null;
    target.rlInitial = null;
    target.borderInitial = null;
    target.rlRecurring = null;
    target.borderRecurring = null;
    target.tvInitial = null;
    target.tvInitialLineItems = null;
    target.tvRecurring = null;
    target.tvRecurringLineItem = null;
    target.tvGraph = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the activity and would keep it reachable through the view.
    rlInitialView.setOnClickListener(null);
    rlInitialView = null;
    rlRecurringView.setOnClickListener(null);
    rlRecurringView = null;
    tvReviewView.setOnClickListener(null);
    tvReviewView = null;
    rvGraphView.setOnClickListener(null);
    rvGraphView = null;
  }
}
