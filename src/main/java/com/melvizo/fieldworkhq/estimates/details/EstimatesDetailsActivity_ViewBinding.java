/*
 * Binds the estimate details screen's views into the activity's fields and attaches four click
 * listeners, then undoes both on unbind. The constructor looks up each view by id under the source
 * view and casts it to the field's type; a missing id or wrong type fails here, and the quoted
 * description names the field or method in the error. Clicks go through DebouncingOnClickListener,
 * which filters rapid repeat taps before calling the activity. The binding's life runs from
 * construction to a single unbind call, and a second call throws.
 */
package com.melvizo.fieldworkhq.estimates.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public class EstimatesDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can clear the activity's fields; it is set to null there, which marks the
   * binding as already cleared.
   */
  private EstimatesDetailsActivity target;

  /**
   * Views that carry listeners are kept here so unbind can detach them after the activity's fields
   * are nulled; the three row views below have no field on the activity at all.
   */
  private View tvLocationView;

  private View rlScheduleView;

  private View rlLineItemView;

  private View rlPhotosView;

  public EstimatesDetailsActivity_ViewBinding(EstimatesDetailsActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set, or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public EstimatesDetailsActivity_ViewBinding(final EstimatesDetailsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activityEstimateDetailsToolbar, "field 'toolbar'", Toolbar.class);
    target.nsvEstimates = Utils.findRequiredViewAsType(source, R.id.activityEstimateDetailsNsv, "field 'nsvEstimates'", NestedScrollView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.activityEstimateDetailsTvTitle, "field 'tvTitle'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.activityEstimateDetailsTvCustomerName, "field 'tvCustomerName'", TextView.class);
    // The location text is both a field and a click source, so it is found once as a plain View
    // and cast separately, keeping one reference for the listener.
    View view = Utils.findRequiredView(source, R.id.activityEstimateDetailsTvLocation, "field 'tvLocation' and method 'onServiceLocationClick'");
    target.tvLocation = Utils.castView(view, R.id.activityEstimateDetailsTvLocation, "field 'tvLocation'", TextView.class);
    tvLocationView = view;
    // The activity's handler takes no arguments, so the clicked view is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onServiceLocationClick();
      }
    });
    target.tvIssuedOn = Utils.findRequiredViewAsType(source, R.id.activityCustomerDetailsTvIssuedOn, "field 'tvIssuedOn'", TextView.class);
    target.tvExpires = Utils.findRequiredViewAsType(source, R.id.activityEstimateDetailsTvExpires, "field 'tvExpires'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.activityEstimateDetailsTvStatus, "field 'tvStatus'", TextView.class);
    target.tvPo = Utils.findRequiredViewAsType(source, R.id.activityEstimateDetailsTvPo, "field 'tvPo'", TextView.class);
    target.tvMarketing = Utils.findRequiredViewAsType(source, R.id.activityEstimateDetailsTvMarketing, "field 'tvMarketing'", TextView.class);
    target.elSchedule = Utils.findRequiredViewAsType(source, R.id.activityEstimateDetailsElSchedule, "field 'elSchedule'", ExpandableLayout.class);
    target.tvTechnician = Utils.findRequiredViewAsType(source, R.id.activityEstimateDetailsTvTechnician, "field 'tvTechnician'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.activityEstimateDetailsTvStartDate, "field 'tvStartDate'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.activityEstimateDetailsTvStartTime, "field 'tvStartTime'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.activityEstimateDetailsTvDuration, "field 'tvDuration'", TextView.class);
    target.elLineItem = Utils.findRequiredViewAsType(source, R.id.activityEstimatesDetailsElLineItem, "field 'elLineItem'", ExpandableLayout.class);
    target.rvLineItems = Utils.findRequiredViewAsType(source, R.id.activityEstimateDetailsRvLineItems, "field 'rvLineItems'", RecyclerView.class);
    target.tvTax = Utils.findRequiredViewAsType(source, R.id.activityEstimateDetailsTvTax, "field 'tvTax'", TextView.class);
    target.tvTaxType = Utils.findRequiredViewAsType(source, R.id.activityEstimateDetailsTvTaxType, "field 'tvTaxType'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.activityEstimateDetailsTvDiscount, "field 'tvDiscount'", TextView.class);
    target.tvDiscountPercentage = Utils.findRequiredViewAsType(source, R.id.activityEstimateDetailsTvDiscountPercentage, "field 'tvDiscountPercentage'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.activityEstimateDetailsTvTotal, "field 'tvTotal'", TextView.class);
    target.ivExpandLineItem = Utils.findRequiredViewAsType(source, R.id.activityEstimateDetailsIvExpandLineItem, "field 'ivExpandLineItem'", ImageView.class);
    target.ivScheduleExpand = Utils.findRequiredViewAsType(source, R.id.activityEstimateDetailsIvScheduleExpand, "field 'ivScheduleExpand'", ImageView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.activityEstimateDetailsLlPrice, "field 'llPrice'", LinearLayout.class);
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.border = Utils.findRequiredView(source, R.id.activityEstimateDetailsViewBorder, "field 'border'");
    target.rvPhotos = Utils.findRequiredViewAsType(source, R.id.activityEstimateDetailsRvPhotos, "field 'rvPhotos'", RecyclerView.class);
    target.elPhotos = Utils.findRequiredViewAsType(source, R.id.activityEstimateDetailsElPhotos, "field 'elPhotos'", ExpandableLayout.class);
    target.tvNoPhotos = Utils.findRequiredViewAsType(source, R.id.activityEstimateDetailsTvNoPhotos, "field 'tvNoPhotos'", TextView.class);
    target.ivExpandPhotos = Utils.findRequiredViewAsType(source, R.id.activityEstimateDetailsIvPhotosExpand, "field 'ivExpandPhotos'", ImageView.class);
    target.tvNotes = Utils.findRequiredViewAsType(source, R.id.activityEstimateDetailsTvNotes, "field 'tvNotes'", TextView.class);
    // The schedule, line item and photos rows all call the same onClick with the clicked view, so
    // the activity must tell them apart by the view's id.
    view = Utils.findRequiredView(source, R.id.activityEstimateDetailsRlSchedule, "method 'onClick'");
    rlScheduleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activityEstimateDetailsRlLineItem, "method 'onClick'");
    rlLineItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activityEstimateDetailsRlPhotos, "method 'onClick'");
    rlPhotosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied and nulled before any clearing, so a repeat call meets the guard instead
    // of touching the activity again.
    EstimatesDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.nsvEstimates = null;
    target.tvTitle = null;
    target.tvCustomerName = null;
    target.tvLocation = null;
    target.tvIssuedOn = null;
    target.tvExpires = null;
    target.tvStatus = null;
    target.tvPo = null;
    target.tvMarketing = null;
    target.elSchedule = null;
    target.tvTechnician = null;
    target.tvStartDate = null;
    target.tvStartTime = null;
    target.tvDuration = null;
    target.elLineItem = null;
    target.rvLineItems = null;
    target.tvTax = null;
    target.tvTaxType = null;
    target.tvDiscount = null;
    target.tvDiscountPercentage = null;
    target.tvTotal = null;
    target.ivExpandLineItem = null;
    target.ivScheduleExpand = null;
    target.llPrice = null;
    target.border = null;
    target.rvPhotos = null;
    target.elPhotos = null;
    target.tvNoPhotos = null;
    target.ivExpandPhotos = null;
    target.tvNotes = null;

    // Detaching the listeners drops the anonymous classes that refer to the activity, so the views
    // no longer keep it reachable.
    tvLocationView.setOnClickListener(null);
    tvLocationView = null;
    rlScheduleView.setOnClickListener(null);
    rlScheduleView = null;
    rlLineItemView.setOnClickListener(null);
    rlLineItemView = null;
    rlPhotosView.setOnClickListener(null);
    rlPhotosView = null;
  }
}
