/*
 * Wires CalendarSwitchUsersBottomSheet to its layout. The constructor looks up the list and root
 * views into the sheet's fields and gives each of the three text buttons a click listener that
 * calls the matching sheet method. unbind reverses this once by clearing the fields and listeners
 * and dropping the target, and a second call throws IllegalStateException.
 */
package com.melvizo.fieldworkhq.calendar.switch_users;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

public class CalendarSwitchUsersBottomSheet_ViewBinding implements Unbinder {
  private CalendarSwitchUsersBottomSheet target;

  private View viewTvRestoreToDefaults;

  private View viewTvApply;

  private View viewTvClose;

  public CalendarSwitchUsersBottomSheet_ViewBinding(CalendarSwitchUsersBottomSheet target) {
    // Uses the dialog window's decor view as the search root, so the sheet's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CalendarSwitchUsersBottomSheet_ViewBinding(final CalendarSwitchUsersBottomSheet target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted description when the id is missing or points to
    // a view of another type, so layout mismatches show up at bind time.
    target.rvUsers = Utils.findRequiredViewAsType(source, R.id.calendarSwitchUsersRv, "field 'rvUsers'", RecyclerView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.calendarSwitchUsersRlRoot, "field 'rlRoot'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.calendarSwitchUsersTvRestoreToDefaults, "method 'onRestoreDefaultsClick'");
    viewTvRestoreToDefaults = view;
    // ButterKnife's debouncing listener drops rapid repeated taps, so a burst of taps on a button
    // yields one callback.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRestoreDefaultsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.calendarSwitchUsersTvApply, "method 'onServiceTechnicianSwitchingApply'");
    viewTvApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onServiceTechnicianSwitchingApply();
      }
    });
    view = Utils.findRequiredView(source, R.id.calendarSwitchUsersTvClose, "method 'closeCalendarUserSwitching'");
    viewTvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeCalendarUserSwitching();
      }
    });
  }

  @Override
  public void unbind() {
    CalendarSwitchUsersBottomSheet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvUsers = null;
    target.rlRoot = null;

    // Listeners are cleared before the view references are dropped, so the views no longer reach
    // the sheet through their anonymous listeners.
    viewTvRestoreToDefaults.setOnClickListener(null);
    viewTvRestoreToDefaults = null;
    viewTvApply.setOnClickListener(null);
    viewTvApply = null;
    viewTvClose.setOnClickListener(null);
    viewTvClose = null;
  }
}
