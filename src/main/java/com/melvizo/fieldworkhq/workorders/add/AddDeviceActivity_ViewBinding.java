/*
 * Binds each view field of AddDeviceActivity to its view in the layout by id, and clears the
 * fields again on unbind. The one-argument constructor searches the window's decor view, so it
 * must run after the activity's content view is set. Each lookup is required:
 * findRequiredViewAsType throws if the id is missing or the view has another type, and the error
 * message names the field.
 */
package com.melvizo.fieldworkhq.workorders.add;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;
import com.google.android.material.textfield.TextInputEditText;

public class AddDeviceActivity_ViewBinding implements Unbinder {
  private AddDeviceActivity target;

  public AddDeviceActivity_ViewBinding(AddDeviceActivity target) {
    // Uses the whole window as the root to search for views.
    this(target, target.getWindow().getDecorView());
  }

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
    AddDeviceActivity target = this.target;
    // unbind may run only once; a second call throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the guard above catches any later call.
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
