/*
 * Binds a CheckedDevicesAdapter.ViewHolder's two text views and wires a click on the row's root
 * view to onCheckedDeviceClick. The root view is kept in view7f090565 so that unbind can detach
 * its listener.
 */
package com.melvizo.fieldworkhq.workorders.add;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

public class CheckedDevicesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CheckedDevicesAdapter.ViewHolder target;

  private View view7f090565;

  public CheckedDevicesAdapter$ViewHolder_ViewBinding(final CheckedDevicesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvDevicesNumber = Utils.findRequiredViewAsType(source, R.id.listItemCheckedDevicesTvDeviceNumber, "field 'tvDevicesNumber'", TextView.class);
    target.tvBarcode = Utils.findRequiredViewAsType(source, R.id.listItemCheckedDevicesTvBarcode, "field 'tvBarcode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.listItemCheckedDevicesRlRoot, "method 'onCheckedDeviceClick'");
    view7f090565 = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread re-enables it, so
    // a quick double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckedDeviceClick();
      }
    });
  }

  @Override
  public void unbind() {
    CheckedDevicesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDevicesNumber = null;
    target.tvBarcode = null;

    // Removing the listener means the row view no longer holds the holder through the anonymous
    // listener.
    view7f090565.setOnClickListener(null);
    view7f090565 = null;
  }
}
