/*
 * Binds CheckedDevicesFragment's list, empty-state text and search view by id from the fragment's
 * root view, and sets them back to null on unbind. Each lookup throws if its view is missing or
 * has the wrong type, and a second unbind throws as well.
 */
package com.melvizo.fieldworkhq.workorders.add;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.utils.SearchView;

public class CheckedDevicesFragment_ViewBinding implements Unbinder {
  private CheckedDevicesFragment target;

  public CheckedDevicesFragment_ViewBinding(CheckedDevicesFragment target, View source) {
    this.target = target;

    target.rvCheckedDevices = Utils.findRequiredViewAsType(source, R.id.fragmentCheckedDevicesRv, "field 'rvCheckedDevices'", RecyclerView.class);
    target.tvNoCheckedDevices = Utils.findRequiredViewAsType(source, R.id.fragmentCheckedDevicesTvNoCheckedDevices, "field 'tvNoCheckedDevices'", TextView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.fragmentCheckedDevicesSv, "field 'searchView'", SearchView.class);
  }

  @Override
  public void unbind() {
    CheckedDevicesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later unbind call hits the guard above.
    this.target = null;

    target.rvCheckedDevices = null;
    target.tvNoCheckedDevices = null;
    target.searchView = null;
  }
}
