/*
 * Finds every view the inspection activity uses in the given root, stores each in the activity's
 * fields, and attaches click handlers to the re-scan button, the NFC button and the edit text. The
 * three clicked views are also kept in this object's own fields, so unbind can detach their
 * listeners after it has nulled the activity's fields. A binding can be cleared only once; a
 * second unbind throws.
 */
package com.melvizo.fieldworkhq.workorders.devices;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;
import com.google.android.material.textfield.TextInputEditText;

public class UncheckedDeviceInspectionActivity_ViewBinding implements Unbinder {
  private UncheckedDeviceInspectionActivity target;

  /**
   * Kept apart from target.btnBarcode so the listener can still be removed after the activity's
   * fields are cleared.
   */
  private View btnBarcodeView;

  private View btnNfcView;

  private View tvEditView;

  public UncheckedDeviceInspectionActivity_ViewBinding(UncheckedDeviceInspectionActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public UncheckedDeviceInspectionActivity_ViewBinding(final UncheckedDeviceInspectionActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view, which needs the plain View for its listener as well as a
    // typed cast for the field.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activityUncheckedDeviceInspectionToolbar, "field 'toolbar'", Toolbar.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.activityUncheckedDeviceInspectionLlRoot, "field 'llRoot'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.activityUncheckedDeviceInspectionPb, "field 'progressBar'", ProgressBar.class);
    target.tvDeviceNumber = Utils.findRequiredViewAsType(source, R.id.activityUncheckedDeviceInspectionTvTrapNumber, "field 'tvDeviceNumber'", TextView.class);
    target.tvBarcode = Utils.findRequiredViewAsType(source, R.id.activityUncheckedDeviceInspectionTvBarcode, "field 'tvBarcode'", TextView.class);
    target.etException = Utils.findRequiredViewAsType(source, R.id.activityUncheckedDeviceInspectionEtException, "field 'etException'", TextInputEditText.class);
    target.etNotes = Utils.findRequiredViewAsType(source, R.id.activityUncheckedDeviceInspectionEtNotes, "field 'etNotes'", TextInputEditText.class);
    // findRequiredView throws if the id is missing. The description names both the field and the
    // method, so the error shows which binding failed.
    view = Utils.findRequiredView(source, R.id.activityUncheckedDeviceInspectionBtnReScan, "field 'btnBarcode' and method 'onBtnUncheckedDeviceInspectionClick'");
    // castView throws if the found view is not a Button.
    target.btnBarcode = Utils.castView(view, R.id.activityUncheckedDeviceInspectionBtnReScan, "field 'btnBarcode'", Button.class);
    btnBarcodeView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap does not open two
    // scan screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnUncheckedDeviceInspectionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.activityUncheckedDeviceInspectionBtnNfc, "field 'btnNfc' and method 'openNfcScanActivity'");
    target.btnNfc = Utils.castView(view, R.id.activityUncheckedDeviceInspectionBtnNfc, "field 'btnNfc'", Button.class);
    btnNfcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openNfcScanActivity();
      }
    });
    target.tvScannedTime = Utils.findRequiredViewAsType(source, R.id.activityUncheckedDeviceInspectionTvScannedTime, "field 'tvScannedTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activityUncheckedDeviceInspectionTvEdit, "field 'tvEdit' and method 'onEditClick'");
    target.tvEdit = Utils.castView(view, R.id.activityUncheckedDeviceInspectionTvEdit, "field 'tvEdit'", TextView.class);
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditClick();
      }
    });
    target.tvTrapType = Utils.findRequiredViewAsType(source, R.id.activityUncheckedDeviceInspectionTvDeviceDetailsTrapType, "field 'tvTrapType'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.activityUncheckedDeviceInspectionTvDeviceDetailsId, "field 'tvId'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.activityUncheckedDeviceInspectionTvDeviceDetailsLocation, "field 'tvLocation'", TextView.class);
    target.tvFloor = Utils.findRequiredViewAsType(source, R.id.activityUncheckedDeviceInspectionTvDeviceDetailsFloor, "field 'tvFloor'", TextView.class);
    target.tvBuilding = Utils.findRequiredViewAsType(source, R.id.activityUncheckedDeviceInspectionTvDeviceDetailsBuilding, "field 'tvBuilding'", TextView.class);
  }

  @Override
  public void unbind() {
    UncheckedDeviceInspectionActivity target = this.target;
    // Clearing target marks the binding as used up. The local copy is still needed to null each
    // field below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.llRoot = null;
    target.progressBar = null;
    target.tvDeviceNumber = null;
    target.tvBarcode = null;
    target.etException = null;
    target.etNotes = null;
    target.btnBarcode = null;
    target.btnNfc = null;
    target.tvScannedTime = null;
    target.tvEdit = null;
    target.tvTrapType = null;
    target.tvId = null;
    target.tvLocation = null;
    target.tvFloor = null;
    target.tvBuilding = null;

    // Listeners are removed through the kept views, because the activity's matching fields are
    // already null at this point.
    btnBarcodeView.setOnClickListener(null);
    btnBarcodeView = null;
    btnNfcView.setOnClickListener(null);
    btnNfcView = null;
    tvEditView.setOnClickListener(null);
    tvEditView = null;
  }
}
