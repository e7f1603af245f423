/*
 * Looks up the fragment's recycler view, empty-state text, search view and progress bar by id in
 * the given root and stores them in its fields. unbind sets them back to null and makes the
 * binding unusable. No listeners are registered here, so unbind only has fields to clear.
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

public class CheckedDevicesFragment_ViewBinding implements Unbinder {
  private CheckedDevicesFragment target;

  @UiThread
  public CheckedDevicesFragment_ViewBinding(CheckedDevicesFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type, and the message
    // names the field. The fragment layout must contain all four ids.
    target.rvCheckedDevices = Utils.findRequiredViewAsType(source, R.id.fragmentCheckedDevicesRv, "field 'rvCheckedDevices'", RecyclerView.class);
    target.tvNoCheckedDevices = Utils.findRequiredViewAsType(source, R.id.fragmentCheckedDevicesTvNoCheckedDevices, "field 'tvNoCheckedDevices'", TextView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.fragmentCheckedDevicesSv, "field 'searchView'", SearchView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.fragmentCheckedDevicesPb, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckedDevicesFragment target = this.target;
    // A second unbind fails here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCheckedDevices = null;
    target.tvNoCheckedDevices = null;
    target.searchView = null;
    target.progressBar = null;
  }
}
