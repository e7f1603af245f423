/*
 * Finds the six views CustomersFragment uses, assigns them to its fields, and wires the floating
 * button's clicks to onAddCustomerClick. Every lookup is required, so a missing id in the layout
 * throws at bind time and names the field. unbind nulls those fields and removes the click
 * listener, and a second call throws IllegalStateException.
 */
package com.melvizo.fieldworkhq.customers.list;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.customers.filter.CustomersFilterView;
import com.melvizo.fieldworkhq.utils.EmptyView;
import com.melvizo.fieldworkhq.utils.SearchView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class CustomersFragment_ViewBinding implements Unbinder {
  private CustomersFragment target;

  private View fabView;

  @UiThread
  public CustomersFragment_ViewBinding(final CustomersFragment target, View source) {
    this.target = target;

    target.rvCustomers = Utils.findRequiredViewAsType(source, R.id.fragmentCustomersRvCustomers, "field 'rvCustomers'", RecyclerView.class);
    target.srlCustomers = Utils.findRequiredViewAsType(source, R.id.fragmentCustomersSrl, "field 'srlCustomers'", SwipeRefreshLayout.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.fragmentCustomersSv, "field 'searchView'", SearchView.class);
    View view;
    // One lookup serves both the fab field and the click handler. castView then checks the view's
    // type and names the field if it is not a FloatingActionButton.
    view = Utils.findRequiredView(source, R.id.fragmentCustomersFab, "field 'fab' and method 'onAddCustomerClick'");
    target.fab = Utils.castView(view, R.id.fragmentCustomersFab, "field 'fab'", FloatingActionButton.class);
    // fabView is kept so unbind can detach the listener after the target's fab field has already
    // been nulled.
    fabView = view;
    // A repeated tap before the main thread's next pass is ignored, so AddCustomerActivity is not
    // started twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddCustomerClick();
      }
    });
    target.customersFilterView = Utils.findRequiredViewAsType(source, R.id.fragmentCustomersFilterView, "field 'customersFilterView'", CustomersFilterView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.fragmentCustomersEmptyView, "field 'emptyView'", EmptyView.class);
  }

  @Override
  public void unbind() {
    CustomersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCustomers = null;
    target.srlCustomers = null;
    target.searchView = null;
    target.fab = null;
    target.customersFilterView = null;
    target.emptyView = null;

    fabView.setOnClickListener(null);
    fabView = null;
  }
}
