/*
 * Binds SettingsPermissionDialog's subtitle field and its two buttons from the inflated view, and
 * undoes that in unbind. Taps go through DebouncingOnClickListener, which drops rapid repeat
 * clicks, to onAllowClick and onMaybeLaterClick.
 */
package com.melvizo.fieldworkhq.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

public class SettingsPermissionDialog_ViewBinding implements Unbinder {
  private SettingsPermissionDialog target;

  private View view7f090536;

  private View view7f090537;

  public SettingsPermissionDialog_ViewBinding(final SettingsPermissionDialog target, View source) {
    this.target = target;

    // Throws if the view has no such id or the wrong type, so a layout mismatch fails at bind
    // time.
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.dialogLocationPermissionTvSubtitle, "field 'tvSubtitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.dialogLocationPermissionBtnAllow, "method 'onAllowClick'");
    view7f090536 = view;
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
    SettingsPermissionDialog target = this.target;
    // A second unbind call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubtitle = null;

    // Clearing the listeners stops the buttons from holding a reference to the dialog after
    // unbind.
    view7f090536.setOnClickListener(null);
    view7f090536 = null;
    view7f090537.setOnClickListener(null);
    view7f090537 = null;
  }
}
