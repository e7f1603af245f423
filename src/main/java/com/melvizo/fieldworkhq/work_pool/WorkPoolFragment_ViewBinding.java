/*
 * Binds the refresh layout and the filter panel of WorkPoolFragment by id, failing if either one
 * is missing or has the wrong type. unbind clears both fields once and throws on a second call.
 */
package com.melvizo.fieldworkhq.work_pool;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

public class WorkPoolFragment_ViewBinding implements Unbinder {
  private WorkPoolFragment target;

  public WorkPoolFragment_ViewBinding(WorkPoolFragment target, View source) {
    this.target = target;

    target.srlWorkPool = Utils.findRequiredViewAsType(source, R.id.fragmentWorkPoolSrl, "field 'srlWorkPool'", OverviewSwipeRefreshLayout.class);
    target.filterView = Utils.findRequiredViewAsType(source, R.id.fragmentWorkPoolFilterView, "field 'filterView'", WorkPoolFilterView.class);
  }

  @Override
  public void unbind() {
    WorkPoolFragment target = this.target;
    // A null target marks bindings that have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlWorkPool = null;
    target.filterView = null;
  }
}
