/*
 * Attaches a ConditionsAdapter.ViewHolder to its row. The condition name label and the checkbox
 * are looked up by id into the holder. The row's root layout gets a click listener that calls
 * onClick and a long-click listener that calls onLongClick. unbind clears both fields and both
 * listeners, can run only once, and throws if the target was already cleared.
 */
package com.melvizo.fieldworkhq.workorders.details;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

public class ConditionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConditionsAdapter.ViewHolder target;

  private View viewSource;

  @UiThread
  public ConditionsAdapter$ViewHolder_ViewBinding(final ConditionsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.listItemTvCondition, "field 'tvName'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.listItemConditionsCb, "field 'checkBox'", CheckBox.class);
    View view;
    view = Utils.findRequiredView(source, R.id.listItemConditionsRlRoot, "method 'onClick' and method 'onLongClick'");
    viewSource = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid double
    // tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        // The holder's onLongClick returns nothing, so the press is always reported as consumed.
        target.onLongClick();
        return true;
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    ConditionsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.checkBox = null;

    viewSource.setOnClickListener(null);
    viewSource.setOnLongClickListener(null);
    viewSource = null;
  }
}
