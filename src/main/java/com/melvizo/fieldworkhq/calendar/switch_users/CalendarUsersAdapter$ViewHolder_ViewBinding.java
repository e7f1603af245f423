/*
 * Binds a CalendarUsersAdapter row holder to its row layout. It fills tvName and checkBox and
 * routes clicks on the checkbox and on the row root to onCheckBoxClick and onItemClick, which both
 * toggle the same selection. unbind clears these once and throws IllegalStateException if called
 * again.
 */
package com.melvizo.fieldworkhq.calendar.switch_users;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

public class CalendarUsersAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CalendarUsersAdapter.ViewHolder target;

  private View viewCheckBox;

  private View viewLlRoot;

  public CalendarUsersAdapter$ViewHolder_ViewBinding(final CalendarUsersAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.listItemCalendarUserTvName, "field 'tvName'", TextView.class);
    View view;
    // The checkbox view is looked up once and serves both as the checkBox field and as a click
    // source. castView checks that it really is a CheckBox.
    view = Utils.findRequiredView(source, R.id.listItemCalendarUserCb, "field 'checkBox' and method 'onCheckBoxClick'");
    target.checkBox = Utils.castView(view, R.id.listItemCalendarUserCb, "field 'checkBox'", CheckBox.class);
    viewCheckBox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.listItemCalendarUsersLlRoot, "method 'onItemClick'");
    viewLlRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick();
      }
    });
  }

  @Override
  public void unbind() {
    CalendarUsersAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call is rejected rather than silently
    // ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.checkBox = null;

    viewCheckBox.setOnClickListener(null);
    viewCheckBox = null;
    viewLlRoot.setOnClickListener(null);
    viewLlRoot = null;
  }
}
