/*
 * Links WorkOrdersHistoryActivity's fields and click handlers to views in its layout, and undoes
 * that on unbind. The constructor looks up each id under the source view, failing if a view is
 * missing or has the wrong type. It then attaches debouncing click listeners that call
 * onEmptyViewClick and onFabClick. The two clickable views are also kept here, so unbind can
 * detach their listeners after it has nulled the activity's fields.
 */
package com.melvizo.fieldworkhq.workorders.history;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.utils.EmptyView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class WorkOrdersHistoryActivity_ViewBinding implements Unbinder {
  private WorkOrdersHistoryActivity target;

  private View emptyViewView;

  private View fabView;

  public WorkOrdersHistoryActivity_ViewBinding(WorkOrdersHistoryActivity target) {
    // The window's decor view is used as the root, so the lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public WorkOrdersHistoryActivity_ViewBinding(final WorkOrdersHistoryActivity target,
      View source) {
    this.target = target;

    View view;
    target.srlWorkOrders = Utils.findRequiredViewAsType(source, R.id.fragmentWorkOrdersHistorySrl, "field 'srlWorkOrders'", SwipeRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activityWorkOrdersHistoryToolbar, "field 'toolbar'", Toolbar.class);
    target.rvWorkOrders = Utils.findRequiredViewAsType(source, R.id.activityWorkOrdersHistoryRv, "field 'rvWorkOrders'", RecyclerView.class);
    // One lookup serves both the field and the click handler, and the description text is what
    // appears in the error if the view is missing.
    view = Utils.findRequiredView(source, R.id.activityWorkOrdersHistoryEmptyView, "field 'emptyView' and method 'onEmptyViewClick'");
    target.emptyView = Utils.castView(view, R.id.activityWorkOrdersHistoryEmptyView, "field 'emptyView'", EmptyView.class);
    emptyViewView = view;
    // Debouncing drops rapid repeated clicks, so one tap triggers onEmptyViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmptyViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.activityWorkOrdersHistoryFab, "field 'fab' and method 'onFabClick'");
    target.fab = Utils.castView(view, R.id.activityWorkOrdersHistoryFab, "field 'fab'", FloatingActionButton.class);
    fabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFabClick();
      }
    });
  }

  @Override
  public void unbind() {
    WorkOrdersHistoryActivity target = this.target;
    // The target is nulled right after this check, so a second unbind call throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlWorkOrders = null;
    target.toolbar = null;
    target.rvWorkOrders = null;
    target.emptyView = null;
    target.fab = null;

    // The listeners are detached so these views no longer hold a reference to the activity.
    emptyViewView.setOnClickListener(null);
    emptyViewView = null;
    fabView.setOnClickListener(null);
    fabView = null;
  }
}
