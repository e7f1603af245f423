/*
 * Binds the scan screen's content frame and flash icon by id and routes taps on the icon to
 * onFlashClick; unbind clears both fields and the listener. The one-argument constructor searches
 * the window's decor view, so the layout must already be set.
 */
package com.melvizo.fieldworkhq.workorders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

public class ScanDeviceActivity_ViewBinding implements Unbinder {
  private ScanDeviceActivity target;

  private View view7f0902f8;

  public ScanDeviceActivity_ViewBinding(ScanDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScanDeviceActivity_ViewBinding(final ScanDeviceActivity target, View source) {
    this.target = target;

    View view;
    target.contentFrame = Utils.findRequiredViewAsType(source, R.id.activityScanContentFrame, "field 'contentFrame'", ViewGroup.class);
    // The flash view is kept in view7f0902f8 so that unbind can remove the click listener
    // registered on it.
    view = Utils.findRequiredView(source, R.id.activityScanIvFlash, "field 'ivFlash' and method 'onFlashClick'");
    target.ivFlash = Utils.castView(view, R.id.activityScanIvFlash, "field 'ivFlash'", ImageView.class);
    view7f0902f8 = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a quick double tap toggles the flash
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFlashClick();
      }
    });
  }

  @Override
  public void unbind() {
    ScanDeviceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentFrame = null;
    target.ivFlash = null;

    // Detaching the listener drops its reference to the activity held through target.
    view7f0902f8.setOnClickListener(null);
    view7f0902f8 = null;
  }
}
