/*
 * Binds one unit row. The constructor finds the unit-number text view and makes taps on the row
 * root call the holder's onUnitClick through a debouncing listener. unbind nulls the field,
 * detaches the listener and throws on a second call.
 */
package com.melvizo.fieldworkhq.workorders.add;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

public class UnitAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UnitAdapter.ViewHolder target;

  private View view7f0905b1;

  /**
   * target is final because the anonymous listener captures it and calls onUnitClick on it
   * directly.
   */
  public UnitAdapter$ViewHolder_ViewBinding(final UnitAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvUnitNumber = Utils.findRequiredViewAsType(source, R.id.listItemUnitTvUnitNumber, "field 'tvUnitNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.listItemUnitRlRoot, "method 'onUnitClick'");
    // Kept only so unbind can remove the listener from the row root.
    view7f0905b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUnitClick();
      }
    });
  }

  @Override
  public void unbind() {
    UnitAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUnitNumber = null;

    view7f0905b1.setOnClickListener(null);
    view7f0905b1 = null;
  }
}
