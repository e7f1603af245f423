/*
 * Binds the views of a floor-plan image screen into the fields of FloorPlanImageDetailsActivity
 * and wires its edit button, then undoes that on unbind. The one-argument constructor uses the
 * window's decor view as the search root and hands off to the two-argument one, which finds the
 * toolbar, photo view and progress bar by id and routes debounced button clicks to
 * onEditFloorPlanImageClick. unbind clears the target reference before anything else, so a second
 * call throws IllegalStateException instead of touching views again.
 */
package com.melvizo.fieldworkhq.agreements.graphs;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;
import com.github.chrisbanes.photoview.PhotoView;

public class FloorPlanImageDetailsActivity_ViewBinding implements Unbinder {
  private FloorPlanImageDetailsActivity target;

  /**
   * Holds the edit button so that unbind can detach its click listener after the target fields are
   * cleared.
   */
  private View view7f090291;

  @UiThread
  public FloorPlanImageDetailsActivity_ViewBinding(FloorPlanImageDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FloorPlanImageDetailsActivity_ViewBinding(final FloorPlanImageDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activityFloorPlanImageDetailsToolbar, "field 'toolbar'", Toolbar.class);
    target.ivGraph = Utils.findRequiredViewAsType(source, R.id.activityFloorPlanImageDetailsIv, "field 'ivGraph'", PhotoView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.activityFloorPlanImagePb, "field 'progressBar'", ProgressBar.class);
    // findRequiredView throws if the layout has no view with this id, and the description string
    // names the member in that error; the button is not stored on the activity, only here.
    view = Utils.findRequiredView(source, R.id.activityFloorPlanImageDetailsFab, "method 'onEditFloorPlanImageClick'");
    view7f090291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditFloorPlanImageClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FloorPlanImageDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ivGraph = null;
    target.progressBar = null;

    // Removing the listener drops the anonymous class's captured target, so the view no longer
    // refers to the activity.
    view7f090291.setOnClickListener(null);
    view7f090291 = null;
  }
}
