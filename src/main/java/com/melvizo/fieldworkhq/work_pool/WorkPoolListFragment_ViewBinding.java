/*
 * Binds the fragment's two view fields to views in the inflated layout by id.
 * findRequiredViewAsType throws if a view is missing or has another type. unbind nulls both
 * fields, and a second call throws IllegalStateException because the target was already cleared.
 */
package com.melvizo.fieldworkhq.work_pool;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.utils.EmptyView;

public class WorkPoolListFragment_ViewBinding implements Unbinder {
  private WorkPoolListFragment target;

  public WorkPoolListFragment_ViewBinding(WorkPoolListFragment target, View source) {
    this.target = target;

    target.rvWorkOrders = Utils.findRequiredViewAsType(source, R.id.fragmentWorkPoolListRv, "field 'rvWorkOrders'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.fragmentWorkPoolListEmptyView, "field 'emptyView'", EmptyView.class);
  }

  @Override
  public void unbind() {
    WorkPoolListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvWorkOrders = null;
    target.emptyView = null;
  }
}
