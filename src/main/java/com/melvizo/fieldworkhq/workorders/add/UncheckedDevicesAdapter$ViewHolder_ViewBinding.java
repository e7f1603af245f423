/*
 * Binds one unchecked-device list row. The constructor finds the device-number and barcode text
 * views inside the row and makes a tap anywhere on the row root call the holder's
 * onUncheckedDeviceClick. unbind clears those fields and the listener, and throws if called a
 * second time.
 */
package com.melvizo.fieldworkhq.workorders.add;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

public class UncheckedDevicesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UncheckedDevicesAdapter.ViewHolder target;

  private View view7f090565;

  /**
   * target is final because the anonymous click listener below captures it directly instead of
   * reading the field.
   */
  public UncheckedDevicesAdapter$ViewHolder_ViewBinding(final UncheckedDevicesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvDevicesNumber = Utils.findRequiredViewAsType(source, R.id.listItemCheckedDevicesTvDeviceNumber, "field 'tvDevicesNumber'", TextView.class);
    target.tvBarcode = Utils.findRequiredViewAsType(source, R.id.listItemCheckedDevicesTvBarcode, "field 'tvBarcode'", TextView.class);
    // These ids belong to the checked-devices row layout, which UncheckedDevicesAdapter also
    // inflates for unchecked devices.
    view = Utils.findRequiredView(source, R.id.listItemCheckedDevicesRlRoot, "method 'onUncheckedDeviceClick'");
    view7f090565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUncheckedDeviceClick();
      }
    });
  }

  @Override
  public void unbind() {
    UncheckedDevicesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDevicesNumber = null;
    target.tvBarcode = null;

    // Detaching the listener here is what stops taps from reaching a holder whose fields were just
    // nulled.
    view7f090565.setOnClickListener(null);
    view7f090565 = null;
  }
}
