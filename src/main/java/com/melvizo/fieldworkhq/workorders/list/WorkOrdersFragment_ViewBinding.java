/*
 * Looks up the fragment's views by id in the given root view, assigns them to its fields and wires
 * the add button to onFabClick; unbind reverses all of this. A missing id or a view of the wrong
 * type fails the lookup with a message naming the field.
 */
package com.melvizo.fieldworkhq.workorders.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.utils.EmptyView;
import com.melvizo.fieldworkhq.utils.SearchView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class WorkOrdersFragment_ViewBinding implements Unbinder {
  private WorkOrdersFragment target;

  /**
   * Kept so unbind can remove the click listener after the fragment's field has been cleared.
   */
  private View fabView;

  public WorkOrdersFragment_ViewBinding(final WorkOrdersFragment target, View source) {
    this.target = target;

    target.srlWorkOrders = Utils.findRequiredViewAsType(source, R.id.fragmentWorkOrdersSrl, "field 'srlWorkOrders'", SwipeRefreshLayout.class);
    target.rvWorkOrders = Utils.findRequiredViewAsType(source, R.id.fragmentWorkOrdersRv, "field 'rvWorkOrders'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.fragmentWorkOrdersEmptyView, "field 'emptyView'", EmptyView.class);
    target.filterView = Utils.findRequiredViewAsType(source, R.id.fragmentWorkOrdersFilterView, "field 'filterView'", WorkOrdersFilterView.class);
    View view = Utils.findRequiredView(source, R.id.fragmentWorkOrdersFab, "field 'fab' and method 'onFabClick'");
    target.fab = Utils.castView(view, R.id.fragmentWorkOrdersFab, "field 'fab'", FloatingActionButton.class);
    fabView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so one tap opens one
    // add screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFabClick();
      }
    });
    target.searchView = Utils.findRequiredViewAsType(source, R.id.fragmentWorkOrdersSv, "field 'searchView'", SearchView.class);
  }

  @Override
  public void unbind() {
    WorkOrdersFragment target = this.target;
    // Unbinding works only once; target is cleared first, so a second call throws instead of
    // nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlWorkOrders = null;
    target.rvWorkOrders = null;
    target.emptyView = null;
    target.filterView = null;
    target.fab = null;
    target.searchView = null;

    fabView.setOnClickListener(null);
    fabView = null;
  }
}
