/*
 * Binds a LocationAreaMaterialUsageAdapter.ViewHolder to its row. The area name label and the
 * checkbox are looked up by id into the holder. A long press anywhere on the row calls the
 * holder's onDeleteClick, whose result decides whether the press is consumed. unbind clears the
 * two fields and the listener, and throws if called a second time.
 */
package com.melvizo.fieldworkhq.workorders.details;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

public class LocationAreaMaterialUsageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LocationAreaMaterialUsageAdapter.ViewHolder target;

  private View viewSource;

  @UiThread
  public LocationAreaMaterialUsageAdapter$ViewHolder_ViewBinding(
      final LocationAreaMaterialUsageAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.listItemLocationAreaTvName, "field 'tvName'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.listItemLocationAreaCb, "field 'checkBox'", CheckBox.class);
    viewSource = source;
    // When onDeleteClick returns false, the long press is left unconsumed and passes on to other
    // handling.
    source.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onDeleteClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    LocationAreaMaterialUsageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.checkBox = null;

    viewSource.setOnLongClickListener(null);
    viewSource = null;
  }
}
