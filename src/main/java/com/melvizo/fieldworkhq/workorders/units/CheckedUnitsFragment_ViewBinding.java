/*
 * Binds the RecyclerView, empty-state text, progress bar and SearchView of a CheckedUnitsFragment
 * from its layout to its fields, and sets them back to null on unbind.
 */
package com.melvizo.fieldworkhq.workorders.units;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.utils.SearchView;

public class CheckedUnitsFragment_ViewBinding implements Unbinder {
  private CheckedUnitsFragment target;

  @UiThread
  public CheckedUnitsFragment_ViewBinding(CheckedUnitsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view has another
    // type. The quoted field name appears in the exception message.
    target.rvUnits = Utils.findRequiredViewAsType(source, R.id.fragmentUnitsRv, "field 'rvUnits'", RecyclerView.class);
    target.tvNoUnits = Utils.findRequiredViewAsType(source, R.id.fragmentUnitsTvNoUnits, "field 'tvNoUnits'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.fragmentUnitsPb, "field 'progressBar'", ProgressBar.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.fragmentUnitsSv, "field 'searchView'", SearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckedUnitsFragment target = this.target;
    // The first unbind sets target to null, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the fragment drop its references to a view hierarchy that has been
    // destroyed.
    target.rvUnits = null;
    target.tvNoUnits = null;
    target.progressBar = null;
    target.searchView = null;
  }
}
