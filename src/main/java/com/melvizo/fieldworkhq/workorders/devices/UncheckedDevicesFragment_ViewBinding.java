/*
 * Connects the fragment's four view fields to views found by id in its layout and clears them
 * again on unbind. findRequiredViewAsType throws when an id is missing or the view has another
 * type, so a layout mismatch fails at bind time instead of showing up later as a null field.
 * unbind can run once per binding; a second call throws.
 */
package com.melvizo.fieldworkhq.workorders.devices;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.utils.SearchView;

public class UncheckedDevicesFragment_ViewBinding implements Unbinder {
  private UncheckedDevicesFragment target;

  @UiThread
  public UncheckedDevicesFragment_ViewBinding(UncheckedDevicesFragment target, View source) {
    this.target = target;

    // The quoted string names the field in the error raised when the lookup fails.
    target.rvUncheckedDevices = Utils.findRequiredViewAsType(source, R.id.fragmentUnCheckedDevicesRv, "field 'rvUncheckedDevices'", RecyclerView.class);
    target.tvNoDevices = Utils.findRequiredViewAsType(source, R.id.fragmentUnCheckedDevicesTvNoUnCheckedDevices, "field 'tvNoDevices'", TextView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.fragmentUnCheckedDevicesSv, "field 'searchView'", SearchView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.fragmentUnCheckedDevicesPb, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UncheckedDevicesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these means the fragment holds no references to views once they are unbound.
    target.rvUncheckedDevices = null;
    target.tvNoDevices = null;
    target.searchView = null;
    target.progressBar = null;
  }
}
