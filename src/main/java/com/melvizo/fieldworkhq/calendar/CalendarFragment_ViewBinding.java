/*
 * Looks up the fragment's views in a root view, stores them in its fields, and attaches click
 * handlers for the bottom menu, list and map tabs. unbind undoes all of this, and it can run only
 * once.
 */
package com.melvizo.fieldworkhq.calendar;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.utils.OfflineMessageView;
import com.shrikanthravi.collapsiblecalendarview.widget.CollapsibleCalendar;

public class CalendarFragment_ViewBinding implements Unbinder {
  private CalendarFragment target;

  /**
   * The clicked views are kept so unbind can remove their listeners; the fragment does not keep
   * these references.
   */
  private View rlBottomMenuView;

  private View tvListView;

  private View tvMapView;

  public CalendarFragment_ViewBinding(final CalendarFragment target, View source) {
    this.target = target;

    // A view that is required but missing makes this fail, and the quoted description names the
    // field or method in the error.
    target.calendar = Utils.findRequiredViewAsType(source, R.id.fragmentCalendar, "field 'calendar'", CollapsibleCalendar.class);
    target.srlCalendar = Utils.findRequiredViewAsType(source, R.id.fragmentCalendarSrl, "field 'srlCalendar'", SwipeRefreshLayout.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.fragmentCalendarIvCalendarUser, "field 'ivUser'", ImageView.class);
    View view;
    // One lookup serves both the rlBottomMenu field and the onBottomMenuClick handler.
    view = Utils.findRequiredView(source, R.id.fragmentCalendarRlBottomMenu, "field 'rlBottomMenu' and method 'onBottomMenuClick'");
    target.rlBottomMenu = Utils.castView(view, R.id.fragmentCalendarRlBottomMenu, "field 'rlBottomMenu'", RelativeLayout.class);
    rlBottomMenuView = view;
    // A debouncing listener is used, so quick repeated taps do not each open the technician sheet.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBottomMenuClick();
      }
    });
    target.offlineMessageView = Utils.findRequiredViewAsType(source, R.id.fragmentCalendarOfflineMessageView, "field 'offlineMessageView'", OfflineMessageView.class);
    view = Utils.findRequiredView(source, R.id.fragmentCalendarTvList, "method 'onListClick'");
    tvListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onListClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragmentCalendarTvMap, "method 'onMapClick'");
    tvMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMapClick();
      }
    });
  }

  @Override
  public void unbind() {
    CalendarFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are set to null so it keeps no destroyed views. The null checks in
    // CalendarFragment's callbacks cover calls made after this point.
    target.calendar = null;
    target.srlCalendar = null;
    target.ivUser = null;
    target.rlBottomMenu = null;
    target.offlineMessageView = null;

    // The listeners are removed before the references are dropped, so the views no longer call
    // into the fragment.
    rlBottomMenuView.setOnClickListener(null);
    rlBottomMenuView = null;
    tvListView.setOnClickListener(null);
    tvListView = null;
    tvMapView.setOnClickListener(null);
    tvMapView = null;
  }
}
