/*
 * Connects an UncheckedDeviceInspectionActivity to the views in its window. The constructor looks
 * up the toolbar, two text views and two input fields by id, assigns them to the activity's
 * fields, and routes clicks on the re-scan button to onBtnUncheckedDeviceInspectionClick. unbind
 * reverses this once by nulling the fields and removing the listener. The target field doubles as
 * the marker that bindings are still live.
 */
package com.melvizo.fieldworkhq.workorders.add;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;
import com.google.android.material.textfield.TextInputEditText;

public class UncheckedDeviceInspectionActivity_ViewBinding implements Unbinder {
  private UncheckedDeviceInspectionActivity target;

  private View view7f090327;

  /**
   * Uses the activity's decor view as the search root, so every id below must exist somewhere in
   * the activity's window.
   */
  public UncheckedDeviceInspectionActivity_ViewBinding(UncheckedDeviceInspectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UncheckedDeviceInspectionActivity_ViewBinding(UncheckedDeviceInspectionActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the quoted field if the id is missing or the view has
    // another type, so layout changes must keep these ids and types.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activityUncheckedDeviceInspectionToolbar, "field 'toolbar'", Toolbar.class);
    target.tvDeviceNumber = Utils.findRequiredViewAsType(source, R.id.activityUncheckedDeviceInspectionTvTrapNumber, "field 'tvDeviceNumber'", TextView.class);
    target.tvBarcode = Utils.findRequiredViewAsType(source, R.id.activityUncheckedDeviceInspectionTvBarcode, "field 'tvBarcode'", TextView.class);
    target.etException = Utils.findRequiredViewAsType(source, R.id.activityUncheckedDeviceInspectionEtException, "field 'etException'", TextInputEditText.class);
    target.etNotes = Utils.findRequiredViewAsType(source, R.id.activityUncheckedDeviceInspectionEtNotes, "field 'etNotes'", TextInputEditText.class);
    // The button is stored in a field only so unbind can detach its listener later; the activity
    // has no field for it.
    view = Utils.findRequiredView(source, R.id.activityUncheckedDeviceInspectionBtnReScan, "method 'onBtnUncheckedDeviceInspectionClick'");
    view7f090327 = view;
    // The debouncing listener ignores further clicks that arrive before the previous one has been
    // handled, so a rapid double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnUncheckedDeviceInspectionClick();
      }
    });
  }

  @Override
  public void unbind() {
    UncheckedDeviceInspectionActivity target = this.target;
    // Nulling target right after this check makes any second unbind call throw instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvDeviceNumber = null;
    target.tvBarcode = null;
    target.etException = null;
    target.etNotes = null;

    // Removing the listener drops the anonymous listener's hold on the activity, so the button no
    // longer keeps it reachable.
    view7f090327.setOnClickListener(null);
    view7f090327 = null;
  }
}
