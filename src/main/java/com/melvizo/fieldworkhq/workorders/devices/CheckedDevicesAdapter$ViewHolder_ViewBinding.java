/*
 * Connects one checked-device list row to its ViewHolder. The constructor finds three text views
 * and the row root by id and stores them in the holder's fields. It then gives the root a
 * debounced click listener that calls onCheckedDeviceClick. unbind reverses this by nulling the
 * holder's fields and detaching the listener.
 */
package com.melvizo.fieldworkhq.workorders.devices;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

public class CheckedDevicesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CheckedDevicesAdapter.ViewHolder target;

  /**
   * Kept only so that unbind can later remove the click listener from the root view.
   */
  private View rlRootView;

  @UiThread
  public CheckedDevicesAdapter$ViewHolder_ViewBinding(final CheckedDevicesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvDevicesNumber = Utils.findRequiredViewAsType(source, R.id.listItemCheckedDevicesTvDeviceNumber, "field 'tvDevicesNumber'", TextView.class);
    target.tvBarcode = Utils.findRequiredViewAsType(source, R.id.listItemCheckedDevicesTvBarcode, "field 'tvBarcode'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.listItemCheckedDevicesTvDeviceLocation, "field 'tvLocation'", TextView.class);
    // findRequiredView throws if the id is absent from source, so the row layout must contain the
    // root id as well as the three text ids.
    view = Utils.findRequiredView(source, R.id.listItemCheckedDevicesRlRoot, "method 'onCheckedDeviceClick'");
    rlRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckedDeviceClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckedDevicesAdapter.ViewHolder target = this.target;
    // Nulling target first makes unbind one-shot: any later call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDevicesNumber = null;
    target.tvBarcode = null;
    target.tvLocation = null;

    rlRootView.setOnClickListener(null);
    rlRootView = null;
  }
}
