/*
 * Wires a PestActivityAdapter.ViewHolder to its inflated row. The constructor looks up the pest
 * name label and the activity level spinner by id and stores them in the holder's fields. It also
 * makes a long press on the whole row call the holder's onDeleteClick. unbind undoes this by
 * clearing the fields and the listener, so the holder no longer reaches the views.
 */
package com.melvizo.fieldworkhq.workorders.add;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

public class PestActivityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PestActivityAdapter.ViewHolder target;

  private View viewSource;

  @UiThread
  public PestActivityAdapter$ViewHolder_ViewBinding(final PestActivityAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvPestTypeId = Utils.findRequiredViewAsType(source, R.id.listItemPestActivityTvPestTypeId, "field 'tvPestTypeId'", TextView.class);
    target.spnActivityLevel = Utils.findRequiredViewAsType(source, R.id.listItemPestActivitySpnActivityLevel, "field 'spnActivityLevel'", Spinner.class);
    viewSource = source;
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
    PestActivityAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPestTypeId = null;
    target.spnActivityLevel = null;

    viewSource.setOnLongClickListener(null);
    viewSource = null;
  }
}
