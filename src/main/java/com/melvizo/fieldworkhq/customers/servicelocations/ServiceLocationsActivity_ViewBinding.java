/*
 * Connects the four view fields of ServiceLocationsActivity to the views with matching ids, and
 * disconnects them again. The constructor looks up each view in the given root and fails if one is
 * missing or has another type. unbind nulls the same fields and may run only once.
 */
package com.melvizo.fieldworkhq.customers.servicelocations;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.utils.EmptyView;

public class ServiceLocationsActivity_ViewBinding implements Unbinder {
  private ServiceLocationsActivity target;

  public ServiceLocationsActivity_ViewBinding(ServiceLocationsActivity target) {
    // With no root given, the lookup searches the whole window through its decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ServiceLocationsActivity_ViewBinding(ServiceLocationsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activityServiceLocationToolbar, "field 'toolbar'", Toolbar.class);
    target.rvLocations = Utils.findRequiredViewAsType(source, R.id.activityServiceLocationRv, "field 'rvLocations'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activityServiceLocationSrl, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.activityServiceLocationEmptyView, "field 'emptyView'", EmptyView.class);
  }

  @Override
  public void unbind() {
    ServiceLocationsActivity target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvLocations = null;
    target.swipeRefreshLayout = null;
    target.emptyView = null;
  }
}
