/*
 * Binds GraphsActivity's toolbar, graph list, empty view and floating actions menu by id, and
 * routes debounced clicks on the blueprint and photo buttons to their activity methods. The
 * one-argument constructor searches the window's decor view. unbind clears the target first so a
 * repeat call throws IllegalStateException, then nulls the four fields and removes both listeners.
 */
package com.melvizo.fieldworkhq.agreements.graphs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.utils.EmptyView;
import com.getbase.floatingactionbutton.FloatingActionsMenu;

public class GraphsActivity_ViewBinding implements Unbinder {
  private GraphsActivity target;

  /**
   * Holds the blueprint button, which has no field on the activity, so that unbind can detach its
   * listener.
   */
  private View view7f09029a;

  /**
   * Holds the photo button for the same reason; both buttons are kept only here.
   */
  private View view7f09029b;

  @UiThread
  public GraphsActivity_ViewBinding(GraphsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GraphsActivity_ViewBinding(final GraphsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activityGraphsToolbar, "field 'toolbar'", Toolbar.class);
    target.rvGraphs = Utils.findRequiredViewAsType(source, R.id.activityGraphsRv, "field 'rvGraphs'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.activityGraphsEmptyView, "field 'emptyView'", EmptyView.class);
    target.fabMenu = Utils.findRequiredViewAsType(source, R.id.activityGraphsFab, "field 'fabMenu'", FloatingActionsMenu.class);
    // findRequiredView throws if the layout lacks the blueprint button, and the description names
    // the click method in that error.
    view = Utils.findRequiredView(source, R.id.activityGraphsFabBlueprint, "method 'onAddGraphAsBlueprintClick'");
    view7f09029a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddGraphAsBlueprintClick();
      }
    });
    // The same local view variable is reused for the photo button; the blueprint button is already
    // saved in its field, so nothing is lost.
    view = Utils.findRequiredView(source, R.id.activityGraphsFabPhoto, "method 'onAddGraphAsPhotoClick'");
    view7f09029b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddGraphAsPhotoClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GraphsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvGraphs = null;
    target.emptyView = null;
    target.fabMenu = null;

    // Each button's listener is removed before its reference is dropped, so neither keeps the
    // captured activity alive.
    view7f09029a.setOnClickListener(null);
    view7f09029a = null;
    view7f09029b.setOnClickListener(null);
    view7f09029b = null;
  }
}
