/*
 * Finds the InvoicesFragment's five views by id under the given root and stores them in the
 * fragment's fields. This has to happen before onViewCreated, which uses them. unbind nulls those
 * fields and sets target to null, so a second unbind throws.
 */
package com.melvizo.fieldworkhq.invoices;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.utils.EmptyView;
import com.melvizo.fieldworkhq.utils.SearchView;

public class InvoicesFragment_ViewBinding implements Unbinder {
  private InvoicesFragment target;

  @UiThread
  public InvoicesFragment_ViewBinding(InvoicesFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view isn't of the given class, and
    // the field name goes into the error message.
    target.rvInvoices = Utils.findRequiredViewAsType(source, R.id.fragmentInvoicesRv, "field 'rvInvoices'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.fragmentInvoicesEmptyView, "field 'emptyView'", EmptyView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragmentInvoicesSrl, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.filterView = Utils.findRequiredViewAsType(source, R.id.fragmentInvoicesFilterView, "field 'filterView'", InvoicesFilterView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.fragmentInvoicesSv, "field 'searchView'", SearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoicesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so code in the fragment that runs later,
    // such as the null check in onDestroy, has to allow for that.
    target.rvInvoices = null;
    target.emptyView = null;
    target.swipeRefreshLayout = null;
    target.filterView = null;
    target.searchView = null;
  }
}
