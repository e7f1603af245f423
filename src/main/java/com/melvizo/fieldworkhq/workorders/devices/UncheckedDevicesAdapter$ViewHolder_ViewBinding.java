/*
 * Wires one device row's views to its holder. The constructor looks up three text views and the
 * row root in the inflated row, stores them on the holder's fields, and routes root clicks to the
 * holder's click method. unbind later undoes all of this. It can run only once, because it clears
 * the target and throws on a second call.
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

public class UncheckedDevicesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UncheckedDevicesAdapter.ViewHolder target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was set on.
   */
  private View rootView;

  @UiThread
  public UncheckedDevicesAdapter$ViewHolder_ViewBinding(final UncheckedDevicesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvDevicesNumber = Utils.findRequiredViewAsType(source, R.id.listItemCheckedDevicesTvDeviceNumber, "field 'tvDevicesNumber'", TextView.class);
    target.tvBarcode = Utils.findRequiredViewAsType(source, R.id.listItemCheckedDevicesTvBarcode, "field 'tvBarcode'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.listItemCheckedDevicesTvDeviceLocation, "field 'tvLocation'", TextView.class);
    // findRequiredView throws if the row has no view with this id, and the quoted string names the
    // bound method in that error.
    view = Utils.findRequiredView(source, R.id.listItemCheckedDevicesRlRoot, "method 'onUncheckedDeviceClick'");
    rootView = view;
    // The debouncing listener ignores further clicks until the current one has been handled on the
    // main thread, so a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUncheckedDeviceClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UncheckedDevicesAdapter.ViewHolder target = this.target;
    // A null target means unbind has already run for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDevicesNumber = null;
    target.tvBarcode = null;
    target.tvLocation = null;

    rootView.setOnClickListener(null);
    rootView = null;
  }
}
