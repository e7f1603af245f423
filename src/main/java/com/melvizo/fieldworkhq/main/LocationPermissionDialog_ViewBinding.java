/*
 * Binds the location permission dialog's subtitle and its allow and maybe-later buttons from a
 * given root view, and clears those references in unbind.
 */
package com.melvizo.fieldworkhq.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

public class LocationPermissionDialog_ViewBinding implements Unbinder {
  private LocationPermissionDialog target;

  private View view7f090536;

  private View view7f090537;

  /**
   * There is no window-based constructor here, so a root view must always be passed in.
   */
  public LocationPermissionDialog_ViewBinding(final LocationPermissionDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type.
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.dialogLocationPermissionTvSubtitle, "field 'tvSubtitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialogLocationPermissionBtnAllow, "method 'onAllowClick'");
    view7f090536 = view;
    // Both buttons get debouncing listeners, so quick repeated taps turn into a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllowClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialogLocationPermissionBtnMayeLater, "method 'onMaybeLaterClick'");
    view7f090537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMaybeLaterClick();
      }
    });
  }

  @Override
  public void unbind() {
    LocationPermissionDialog target = this.target;
    // Stops a second unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubtitle = null;

    // Clearing both listeners releases the anonymous listeners that hold a reference to the
    // dialog.
    view7f090536.setOnClickListener(null);
    view7f090536 = null;
    view7f090537.setOnClickListener(null);
    view7f090537 = null;
  }
}
