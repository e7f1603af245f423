/*
 * Butter Knife binding for TargetPestsActivity. The constructor finds each bound view by id under
 * the source view, which defaults to the window's decor view. It assigns each view to the
 * activity's package-private fields, and the required-view lookups throw if an id is missing or
 * has the wrong type. The fab's click is routed to onTargetPestsFabClick. unbind nulls those
 * fields and removes the click listener, and only the first call succeeds.
 */
package com.melvizo.fieldworkhq.workorders;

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
import com.melvizo.fieldworkhq.utils.SearchView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class TargetPestsActivity_ViewBinding implements Unbinder {
  private TargetPestsActivity target;

  private View fabView;

  @UiThread
  public TargetPestsActivity_ViewBinding(TargetPestsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TargetPestsActivity_ViewBinding(final TargetPestsActivity target, View source) {
    this.target = target;

    target.rvTargetPests = Utils.findRequiredViewAsType(source, R.id.activityTargetPestsRv, "field 'rvTargetPests'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activityTargetPestsToolbar, "field 'toolbar'", Toolbar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.activityTargetPestsFab, "field 'fab' and method 'onTargetPestsFabClick'");
    target.fab = Utils.castView(view, R.id.activityTargetPestsFab, "field 'fab'", FloatingActionButton.class);
    fabView = view;
    // The debouncing listener collapses rapid repeat taps, so one double tap does not open
    // AddTargetPestActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTargetPestsFabClick();
      }
    });
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.activityTargetPestsEmptyView, "field 'emptyView'", EmptyView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.activityTargetPestsSv, "field 'searchView'", SearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TargetPestsActivity target = this.target;
    // target is nulled below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTargetPests = null;
    target.toolbar = null;
    target.fab = null;
    target.emptyView = null;
    target.searchView = null;

    // The fab view is held separately because target.fab has already been nulled. Removing the
    // listener drops the view's reference back to the activity.
    fabView.setOnClickListener(null);
    fabView = null;
  }
}
