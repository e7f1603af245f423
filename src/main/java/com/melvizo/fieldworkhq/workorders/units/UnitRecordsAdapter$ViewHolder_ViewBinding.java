/*
 * Binds one unit-record row: it stores the unit number TextView in the holder, sends taps on the
 * row's root layout to onUnitRecordClick, and sends long presses on the whole row view to
 * onDeleteClick. unbind reverses all three and may run only once.
 */
package com.melvizo.fieldworkhq.workorders.units;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

public class UnitRecordsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UnitRecordsAdapter.ViewHolder target;

  /**
   * Held only so unbind can remove the click listener.
   */
  private View rlRootView;

  private View sourceView;

  @UiThread
  public UnitRecordsAdapter$ViewHolder_ViewBinding(final UnitRecordsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvUnitNumber = Utils.findRequiredViewAsType(source, R.id.listItemUnitRecordTvUnitNumber, "field 'tvUnitNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.listItemUnitRecordRlRoot, "method 'onUnitRecordClick'");
    rlRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUnitRecordClick();
      }
    });
    // The long-click listener goes on the source view itself rather than a looked-up child, so a
    // long press anywhere on the row triggers it.
    view = source;
    sourceView = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        // The boolean from onDeleteClick is passed back to Android to say whether the long press
        // was consumed.
        return target.onDeleteClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UnitRecordsAdapter.ViewHolder target = this.target;
    // Same once-only rule as other bindings: unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUnitNumber = null;

    rlRootView.setOnClickListener(null);
    rlRootView = null;
    sourceView.setOnLongClickListener(null);
    sourceView = null;
  }
}
