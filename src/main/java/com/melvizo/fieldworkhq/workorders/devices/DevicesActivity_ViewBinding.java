/*
 * Connects DevicesActivity's annotated fields and click methods to the views in its layout, and
 * undoes that on unbind. The constructor looks up each view by id, casts it and stores it on the
 * activity. It also attaches debouncing click listeners to the two floating buttons, which call
 * openScanActivity and openNfcScanActivity. The two button views are kept so unbind can detach
 * their listeners after clearing the activity fields.
 */
package com.melvizo.fieldworkhq.workorders.devices;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public class DevicesActivity_ViewBinding implements Unbinder {
  private DevicesActivity target;

  private View fabBarcodeView;

  private View fabNfcView;

  public DevicesActivity_ViewBinding(DevicesActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public DevicesActivity_ViewBinding(final DevicesActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activityDevicesToolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // The description string names the field and method, and it appears in the error raised when
    // the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.activityDevicesFabBarcode, "field 'fabBarcode' and method 'openScanActivity'");
    target.fabBarcode = Utils.castView(view, R.id.activityDevicesFabBarcode, "field 'fabBarcode'", FloatingActionButton.class);
    fabBarcodeView = view;
    // The debouncing listener drops taps that arrive before the current click is handled, so a
    // quick double tap does not run openScanActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openScanActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.activityDevicesFabNfc, "field 'fabNfc' and method 'openNfcScanActivity'");
    target.fabNfc = Utils.castView(view, R.id.activityDevicesFabNfc, "field 'fabNfc'", FloatingActionButton.class);
    fabNfcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openNfcScanActivity();
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.activityDevicesTabLayout, "field 'tabLayout'", TabLayout.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.activityDevicesFragmentContainer, "field 'llContainer'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.activityDevicesPb, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    DevicesActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.fabBarcode = null;
    target.fabNfc = null;
    target.tabLayout = null;
    target.llContainer = null;
    target.progressBar = null;

    fabBarcodeView.setOnClickListener(null);
    fabBarcodeView = null;
    fabNfcView.setOnClickListener(null);
    fabNfcView = null;
  }
}
