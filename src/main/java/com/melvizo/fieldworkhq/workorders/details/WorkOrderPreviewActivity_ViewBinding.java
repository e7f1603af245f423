/*
 * Connects the views of the work-order preview screen to fields of WorkOrderPreviewActivity, and
 * connects eight views' clicks to the activity's handler methods. The two-argument constructor
 * looks up every view by id under a root view and checks its type. It stores most of the views in
 * the activity's fields. Views that get a click handler are also kept in private fields here.
 * unbind() then nulls the activity's view fields and detaches those click listeners. Bind once
 * after the activity's layout is in place, and unbind at most once.
 */
package com.melvizo.fieldworkhq.workorders.details;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.utils.OfflineMessageView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class WorkOrderPreviewActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind(), so a null value here means the
   * bindings are already released.
   */
  private WorkOrderPreviewActivity target;

  /**
   * The photo button's view, kept so unbind() can remove its click listener after the activity's
   * fabPhoto field has been nulled.
   */
  private View view7f0903d2;

  private View view7f0903d0;

  private View view7f0903e1;

  private View view7f0903e2;

  private View view7f0903e3;

  private View view7f0903df;

  /**
   * The start-now button has no field on the activity, so this reference is the only way unbind()
   * can reach it to clear its listener.
   */
  private View view7f0903d1;

  /**
   * The directions button is also bound only for its click handler; this field is its sole handle
   * for unbind().
   */
  private View view7f0903cf;

  /**
   * Uses the window's decor view as the search root, so ids are found anywhere in the activity
   * window. The content view must already be set, or every required lookup fails.
   */
  public WorkOrderPreviewActivity_ViewBinding(WorkOrderPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call finds a view by id and casts it to the given class. A missing
   * id or a wrong type throws, and the quoted description string names the field or method in that
   * error message.
   */
  public WorkOrderPreviewActivity_ViewBinding(final WorkOrderPreviewActivity target, View source) {
    this.target = target;

    // A scratch reference reused for each view that needs both a typed field and a click listener.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderPreviewToolbar, "field 'toolbar'", Toolbar.class);
    target.tvLocationNotes = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderPreviewTvLocationNotes, "field 'tvLocationNotes'", TextView.class);
    target.tvServiceInstructions = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderPreviewTvServiceInstructions, "field 'tvServiceInstructions'", TextView.class);
    target.rvLineItems = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderPreviewRvLineItems, "field 'rvLineItems'", RecyclerView.class);
    target.offlineMessageView = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderPreviewOfflineMessageView, "field 'offlineMessageView'", OfflineMessageView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderPreviewTvCustomerName, "field 'tvCustomerName'", TextView.class);
    target.tvServiceLocationName = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderPreviewTvServiceLocationName, "field 'tvServiceLocationName'", TextView.class);
    target.tvServiceLocationAddress = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderPreviewTvServiceLocationAddress, "field 'tvServiceLocationAddress'", TextView.class);
    target.ivPlaceholder = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderPreviewIvPhotoPlaceholder, "field 'ivPlaceholder'", ImageView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderPreviewIvPhoto, "field 'ivPhoto'", ImageView.class);
    // The view is looked up untyped first, because the same object is cast for the fabPhoto field
    // and also kept as a plain View for its listener.
    view = Utils.findRequiredView(source, R.id.activityWorkOrderPreviewFabPhoto, "field 'fabPhoto' and method 'onPhotoFabClick'");
    target.fabPhoto = Utils.castView(view, R.id.activityWorkOrderPreviewFabPhoto, "field 'fabPhoto'", FloatingActionButton.class);
    view7f0903d2 = view;
    // Butter Knife's debouncing listener ignores further clicks on any debouncing listener until
    // its re-enable runs on the main thread. A fast double tap therefore calls onPhotoFabClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhotoFabClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.activityWorkOrderPreviewBtnReSchedule, "field 'btnReschedule' and method 'onBtnReScheduleClick'");
    target.btnReschedule = Utils.castView(view, R.id.activityWorkOrderPreviewBtnReSchedule, "field 'btnReschedule'", Button.class);
    view7f0903d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnReScheduleClick();
      }
    });
    // The three phone rows get no listeners; taps are handled only by the phone text views bound
    // below.
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderPreviewLlPhone, "field 'llPhone'", LinearLayout.class);
    target.llPhone2 = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderPreviewLlPhone2, "field 'llPhone2'", LinearLayout.class);
    target.llPhone3 = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderPreviewLlPhone3, "field 'llPhone3'", LinearLayout.class);
    // The three phone numbers use the same pattern, each calling its own handler, so the first,
    // second and third numbers can act independently.
    view = Utils.findRequiredView(source, R.id.activityWorkOrderPreviewTvPhone, "field 'tvPhone' and method 'onFirstPhoneClick'");
    target.tvPhone = Utils.castView(view, R.id.activityWorkOrderPreviewTvPhone, "field 'tvPhone'", TextView.class);
    view7f0903e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFirstPhoneClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.activityWorkOrderPreviewTvPhone2, "field 'tvPhone2' and method 'onSecondPhoneClick'");
    target.tvPhone2 = Utils.castView(view, R.id.activityWorkOrderPreviewTvPhone2, "field 'tvPhone2'", TextView.class);
    view7f0903e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSecondPhoneClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.activityWorkOrderPreviewTvPhone3, "field 'tvPhone3' and method 'onThirdPhoneClick'");
    target.tvPhone3 = Utils.castView(view, R.id.activityWorkOrderPreviewTvPhone3, "field 'tvPhone3'", TextView.class);
    view7f0903e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onThirdPhoneClick();
      }
    });
    target.tvPhoneKind = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderPreviewTvPhoneKind, "field 'tvPhoneKind'", TextView.class);
    target.tvPhoneKind2 = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderPreviewTvPhoneKind2, "field 'tvPhoneKind2'", TextView.class);
    target.tvPhoneKind3 = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderPreviewTvPhoneKind3, "field 'tvPhoneKind3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activityWorkOrderPreviewTvEmail, "field 'tvEmail' and method 'onEmailClick'");
    target.tvEmail = Utils.castView(view, R.id.activityWorkOrderPreviewTvEmail, "field 'tvEmail'", TextView.class);
    view7f0903df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailClick();
      }
    });
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderPreviewTvTotal, "field 'tvTotal'", TextView.class);
    target.tvTax = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderPreviewTvTax, "field 'tvTax'", TextView.class);
    target.tvTaxRate = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderPreviewTvTaxRate, "field 'tvTaxRate'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderPreviewTvDiscount, "field 'tvDiscount'", TextView.class);
    target.tvDiscountPercentage = Utils.findRequiredViewAsType(source, R.id.activityWorkOrderPreviewTvDiscountPercentage, "field 'tvDiscountPercentage'", TextView.class);
    // Bound only for its click handler, so castView is not needed and the activity gets no field
    // for this button.
    view = Utils.findRequiredView(source, R.id.activityWorkOrderPreviewBtnStartNow, "method 'onBtnStartNowClick'");
    view7f0903d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnStartNowClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.activityWorkOrderPreviewBtnDirections, "method 'onBtnDirectionsClick'");
    view7f0903cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnDirectionsClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the field be nulled before anything else, so a second call sees null and
    // throws instead of touching released views.
    WorkOrderPreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view field stops the activity from holding references to views after
    // unbinding.
    target.toolbar = null;
    target.tvLocationNotes = null;
    target.tvServiceInstructions = null;
    target.rvLineItems = null;
    target.offlineMessageView = null;
    target.tvCustomerName = null;
    target.tvServiceLocationName = null;
    target.tvServiceLocationAddress = null;
    target.ivPlaceholder = null;
    target.ivPhoto = null;
    target.fabPhoto = null;
    target.btnReschedule = null;
    target.llPhone = null;
    target.llPhone2 = null;
    target.llPhone3 = null;
    target.tvPhone = null;
    target.tvPhone2 = null;
    target.tvPhone3 = null;
    target.tvPhoneKind = null;
    target.tvPhoneKind2 = null;
    target.tvPhoneKind3 = null;
    target.tvEmail = null;
    target.tvTotal = null;
    target.tvTax = null;
    target.tvTaxRate = null;
    target.tvDiscount = null;
    target.tvDiscountPercentage = null;

    // Each anonymous listener captures the activity, so clearing it drops the view's path back to
    // the activity. The stored references are nulled right after.
    view7f0903d2.setOnClickListener(null);
    view7f0903d2 = null;
    view7f0903d0.setOnClickListener(null);
    view7f0903d0 = null;
    view7f0903e1.setOnClickListener(null);
    view7f0903e1 = null;
    view7f0903e2.setOnClickListener(null);
    view7f0903e2 = null;
    view7f0903e3.setOnClickListener(null);
    view7f0903e3 = null;
    view7f0903df.setOnClickListener(null);
    view7f0903df = null;
    view7f0903d1.setOnClickListener(null);
    view7f0903d1 = null;
    view7f0903cf.setOnClickListener(null);
    view7f0903cf = null;
  }
}
