/*
 * Binds the toolbar, floating action button, tab layout, fragment container and progress bar of a
 * DevicesActivity, and routes clicks on the button to openScanActivity. unbind reverses this once:
 * it nulls the fields and detaches the click listener, and a second call throws
 * IllegalStateException.
 */
package com.melvizo.fieldworkhq.workorders.add;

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

  private View fabView;

  public DevicesActivity_ViewBinding(DevicesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DevicesActivity_ViewBinding(DevicesActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activityDevicesToolbar, "field 'toolbar'", Toolbar.class);
    // The button is both a field and a click target. It is found once without a type check and
    // then cast separately, and the description names both uses for the error message.
    View view = Utils.findRequiredView(source, R.id.activityDevicesFab, "field 'fab' and method 'openScanActivity'");
    target.fab = Utils.castView(view, R.id.activityDevicesFab, "field 'fab'", FloatingActionButton.class);
    fabView = view;
    // Rapid repeated taps are debounced, so a double tap starts the scan screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openScanActivity();
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.activityDevicesTabLayout, "field 'tabLayout'", TabLayout.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.activityDevicesFragmentContainer, "field 'llContainer'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.activityDevicesPb, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    DevicesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.fab = null;
    target.tabLayout = null;
    target.llContainer = null;
    target.progressBar = null;

    // The listener captures the activity, so it is removed before the reference is dropped.
    fabView.setOnClickListener(null);
    fabView = null;
  }
}
