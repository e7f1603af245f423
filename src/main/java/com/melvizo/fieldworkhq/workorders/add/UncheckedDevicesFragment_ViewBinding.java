/*
 * Looks up the fragment's RecyclerView, empty-state text view and SearchView inside the given root
 * view and assigns them to the fragment's fields. unbind nulls them and may run only once. No
 * click listeners are bound here, because the fragment sets the search listener itself.
 */
package com.melvizo.fieldworkhq.workorders.add;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.utils.SearchView;

public class UncheckedDevicesFragment_ViewBinding implements Unbinder {
  private UncheckedDevicesFragment target;

  public UncheckedDevicesFragment_ViewBinding(UncheckedDevicesFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent from source or
    // the view is of another type.
    target.rvUncheckedDevices = Utils.findRequiredViewAsType(source, R.id.fragmentUnCheckedDevicesRv, "field 'rvUncheckedDevices'", RecyclerView.class);
    target.tvNoDevices = Utils.findRequiredViewAsType(source, R.id.fragmentUnCheckedDevicesTvNoUnCheckedDevices, "field 'tvNoDevices'", TextView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.fragmentUnCheckedDevicesSv, "field 'searchView'", SearchView.class);
  }

  @Override
  public void unbind() {
    UncheckedDevicesFragment target = this.target;
    // target is cleared right after this check, so any repeated unbind throws rather than clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvUncheckedDevices = null;
    target.tvNoDevices = null;
    target.searchView = null;
  }
}
