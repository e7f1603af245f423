/*
 * Links MaterialUsageActivity's annotated fields to the views in its layout and links the two
 * section headers to its click handlers. Each lookup throws if a view is missing or has the wrong
 * type, and the quoted text names the field or method for the error message. unbind undoes all of
 * this once and throws on a second call.
 */
package com.melvizo.fieldworkhq.workorders.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public class MaterialUsageActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is what lets a second unbind call be detected.
   */
  private MaterialUsageActivity target;

  /**
   * Kept only so unbind can remove the click listener from the target pests header.
   */
  private View rlTargetPestsView;

  private View rlLocationsView;

  @UiThread
  public MaterialUsageActivity_ViewBinding(MaterialUsageActivity target) {
    // Without an explicit root, views are looked up from the activity window's decor view, so the
    // content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaterialUsageActivity_ViewBinding(final MaterialUsageActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activityMaterialUsageToolbar, "field 'toolbar'", Toolbar.class);
    target.tvMaterialName = Utils.findRequiredViewAsType(source, R.id.activityMaterialUsageTvMaterialName, "field 'tvMaterialName'", TextView.class);
    target.tvDilutionRate = Utils.findRequiredViewAsType(source, R.id.activityMaterialUsageTvDilutionRate, "field 'tvDilutionRate'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.activityMaterialUsageTvQuantity, "field 'tvQuantity'", TextView.class);
    target.tvMeasurement = Utils.findRequiredViewAsType(source, R.id.activityMaterialUsageTvMeasurement, "field 'tvMeasurement'", TextView.class);
    target.tvDevice = Utils.findRequiredViewAsType(source, R.id.activityMaterialUsageTvDevice, "field 'tvDevice'", TextView.class);
    target.tvApplicationMethod = Utils.findRequiredViewAsType(source, R.id.activityMaterialUsageTvApplicationMethod, "field 'tvApplicationMethod'", TextView.class);
    target.tvLot = Utils.findRequiredViewAsType(source, R.id.activityMaterialUsageTvLot, "field 'tvLot'", TextView.class);
    // The header is looked up once and serves both as the rlTargetPests field and as the click
    // target for onTargetPestsClick.
    view = Utils.findRequiredView(source, R.id.activityMaterialUsageRlTargetPests, "field 'rlTargetPests' and method 'onTargetPestsClick'");
    target.rlTargetPests = Utils.castView(view, R.id.activityMaterialUsageRlTargetPests, "field 'rlTargetPests'", RelativeLayout.class);
    rlTargetPestsView = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap does not expand and
    // then collapse the section.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTargetPestsClick();
      }
    });
    target.rvTargetPests = Utils.findRequiredViewAsType(source, R.id.activityMaterialUsageRvTargetPests, "field 'rvTargetPests'", RecyclerView.class);
    target.tvNoTargetPests = Utils.findRequiredViewAsType(source, R.id.activityMaterialUsageTvNoTargetPests, "field 'tvNoTargetPests'", TextView.class);
    target.elTargetPests = Utils.findRequiredViewAsType(source, R.id.activityMaterialUsageElTargetPests, "field 'elTargetPests'", ExpandableLayout.class);
    target.ivExpandTargetPests = Utils.findRequiredViewAsType(source, R.id.activityMaterialUsageIvExpandTargetPests, "field 'ivExpandTargetPests'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.activityMaterialUsageRlLocations, "field 'rlLocations' and method 'onLocationsClick'");
    target.rlLocations = Utils.castView(view, R.id.activityMaterialUsageRlLocations, "field 'rlLocations'", RelativeLayout.class);
    rlLocationsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLocationsClick();
      }
    });
    target.rvLocations = Utils.findRequiredViewAsType(source, R.id.activityMaterialUsageRvLocations, "field 'rvLocations'", RecyclerView.class);
    target.tvNoLocations = Utils.findRequiredViewAsType(source, R.id.activityMaterialUsageTvNoLocations, "field 'tvNoLocations'", TextView.class);
    target.elLocations = Utils.findRequiredViewAsType(source, R.id.activityMaterialUsageElLocations, "field 'elLocations'", ExpandableLayout.class);
    target.ivExpandLocations = Utils.findRequiredViewAsType(source, R.id.activityMaterialUsageIvExpandLocations, "field 'ivExpandLocations'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialUsageActivity target = this.target;
    // Checking and clearing target first means any later unbind call hits this exception instead
    // of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.toolbar = null;
    target.tvMaterialName = null;
    target.tvDilutionRate = null;
    target.tvQuantity = null;
    target.tvMeasurement = null;
    target.tvDevice = null;
    target.tvApplicationMethod = null;
    target.tvLot = null;
    target.rlTargetPests = null;
    target.rvTargetPests = null;
    target.tvNoTargetPests = null;
    target.elTargetPests = null;
    target.ivExpandTargetPests = null;
    target.rlLocations = null;
    target.rvLocations = null;
    target.tvNoLocations = null;
    target.elLocations = null;
    target.ivExpandLocations = null;

    // Removing the listeners drops the anonymous classes, which still hold the activity after the
    // fields are cleared.
    rlTargetPestsView.setOnClickListener(null);
    rlTargetPestsView = null;
    rlLocationsView.setOnClickListener(null);
    rlLocationsView = null;
  }
}
