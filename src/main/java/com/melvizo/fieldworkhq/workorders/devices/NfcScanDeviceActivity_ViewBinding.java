/*
 * Looks up the toolbar by id in the activity's layout, searching from the window's decor view by
 * default, and stores it on the activity. unbind clears the field and throws if it is called a
 * second time.
 */
package com.melvizo.fieldworkhq.workorders.devices;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

public class NfcScanDeviceActivity_ViewBinding implements Unbinder {
  private NfcScanDeviceActivity target;

  public NfcScanDeviceActivity_ViewBinding(NfcScanDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NfcScanDeviceActivity_ViewBinding(NfcScanDeviceActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activityNfcScanDeviceToolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    NfcScanDeviceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
