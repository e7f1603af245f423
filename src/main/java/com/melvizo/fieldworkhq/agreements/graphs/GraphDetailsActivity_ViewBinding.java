/*
 * Binds GraphDetailsActivity's toolbar, WebView and full-screen icon by id, and routes debounced
 * clicks on that icon to onFullScreenImageClick. The one-argument constructor searches the
 * window's decor view. unbind clears the target first so a repeat call throws
 * IllegalStateException, then nulls the three fields and removes the listener.
 */
package com.melvizo.fieldworkhq.agreements.graphs;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

public class GraphDetailsActivity_ViewBinding implements Unbinder {
  private GraphDetailsActivity target;

  /**
   * Holds the full-screen icon as a View so unbind can detach its listener even after the
   * activity's ivFullScreen field is nulled.
   */
  private View view7f090295;

  @UiThread
  public GraphDetailsActivity_ViewBinding(GraphDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GraphDetailsActivity_ViewBinding(final GraphDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activityGraphDetailsToolbar, "field 'toolbar'", Toolbar.class);
    target.wvGraph = Utils.findRequiredViewAsType(source, R.id.activityGraphDetailsWv, "field 'wvGraph'", WebView.class);
    // The icon is both a bound field and a click target, so it is found once as a View and then
    // cast to ImageView; castView fails with the given description if the view is of another type.
    view = Utils.findRequiredView(source, R.id.activityGraphDetailsIvFullScreen, "field 'ivFullScreen' and method 'onFullScreenImageClick'");
    target.ivFullScreen = Utils.castView(view, R.id.activityGraphDetailsIvFullScreen, "field 'ivFullScreen'", ImageView.class);
    view7f090295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFullScreenImageClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GraphDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.wvGraph = null;
    target.ivFullScreen = null;

    // Detaching the listener releases the captured target, so the icon no longer holds the
    // activity.
    view7f090295.setOnClickListener(null);
    view7f090295 = null;
  }
}
