/*
 * Finds the toolbar and six text inputs of the add-device form by id under a root view and stores
 * them in the activity's fields. No click listeners are set up here. unbind() nulls the same seven
 * fields, and a second call throws.
 */
package com.melvizo.fieldworkhq.workorders.devices;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;
import com.google.android.material.textfield.TextInputEditText;

public class AddDeviceActivity_ViewBinding implements Unbinder {
  private AddDeviceActivity target;

  /**
   * Searches the whole window through its decor view, so the content view must be set first or the
   * required lookups fail.
   */
  public AddDeviceActivity_ViewBinding(AddDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing or the view has another type, and the quoted string
   * names the field in that error.
   */
  public AddDeviceActivity_ViewBinding(AddDeviceActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activityAddDeviceToolbar, "field 'toolbar'", Toolbar.class);
    target.etDeviceNumber = Utils.findRequiredViewAsType(source, R.id.activityAddDeviceEtDeviceNumber, "field 'etDeviceNumber'", TextInputEditText.class);
    target.etBarcode = Utils.findRequiredViewAsType(source, R.id.activityAddDeviceEtBarcode, "field 'etBarcode'", TextInputEditText.class);
    target.etBuilding = Utils.findRequiredViewAsType(source, R.id.activityAddDeviceEtBuilding, "field 'etBuilding'", TextInputEditText.class);
    target.etFloor = Utils.findRequiredViewAsType(source, R.id.activityAddDeviceEtFloor, "field 'etFloor'", TextInputEditText.class);
    target.etLocation = Utils.findRequiredViewAsType(source, R.id.activityAddDeviceEtLocation, "field 'etLocation'", TextInputEditText.class);
    target.etTrapType = Utils.findRequiredViewAsType(source, R.id.activityAddDeviceEtTrapType, "field 'etTrapType'", TextInputEditText.class);
  }

  @Override
  public void unbind() {
    // The target is cleared before the fields, so a repeated unbind() hits the check above and
    // fails instead of running twice.
    AddDeviceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etDeviceNumber = null;
    target.etBarcode = null;
    target.etBuilding = null;
    target.etFloor = null;
    target.etLocation = null;
    target.etTrapType = null;
  }
}
