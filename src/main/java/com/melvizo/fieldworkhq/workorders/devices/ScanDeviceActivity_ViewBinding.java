/*
 * Binds the activity's code scanner view from its layout and releases it again. The one-argument
 * constructor searches the window's decor view, and unbind clears the reference once and throws if
 * it is called a second time.
 */
package com.melvizo.fieldworkhq.workorders.devices;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;
import com.budiyev.android.codescanner.CodeScannerView;

public class ScanDeviceActivity_ViewBinding implements Unbinder {
  private ScanDeviceActivity target;

  public ScanDeviceActivity_ViewBinding(ScanDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScanDeviceActivity_ViewBinding(ScanDeviceActivity target, View source) {
    this.target = target;

    // Throws if the root has no view with this id, or if that view is not a CodeScannerView.
    target.codeScannerView = Utils.findRequiredViewAsType(source, R.id.activityScanDeviceCodeScannerView, "field 'codeScannerView'", CodeScannerView.class);
  }

  @Override
  public void unbind() {
    ScanDeviceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.codeScannerView = null;
  }
}
