/*
 * Binds the fragment's five view fields to views found by id under the given root view, and clears
 * them on unbind. The constructor fails if any id is missing or has the wrong view type, and the
 * error message names the field. unbind can succeed only once.
 */
package com.melvizo.fieldworkhq.calendar.list;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.utils.EmptyView;

public class CalendarListFragment_ViewBinding implements Unbinder {
    private CalendarListFragment target;

    @UiThread
    public CalendarListFragment_ViewBinding(CalendarListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws rather than returning null, so once this constructor
        // finishes, every bound field is non-null.
        target.rvCalendar = Utils.findRequiredViewAsType(source, R.id.fragmentCalendarRvCalendar, "field 'rvCalendar'", RecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.fragmentCalendarEmptyView, "field 'emptyView'", EmptyView.class);
        target.rlCountAndTotal = Utils.findRequiredViewAsType(source, R.id.fragmentCalendarRlContent, "field 'rlCountAndTotal'", RelativeLayout.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.fragmentCalendarTvWorkOrderCount, "field 'tvCount'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.fragmentCalendarTvWorkOrderTotal, "field 'tvTotal'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CalendarListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any repeated unbind hit the check above and
        // throw.
        this.target = null;

        target.rvCalendar = null;
        target.emptyView = null;
        target.rlCountAndTotal = null;
        target.tvCount = null;
        target.tvTotal = null;
    }
}
