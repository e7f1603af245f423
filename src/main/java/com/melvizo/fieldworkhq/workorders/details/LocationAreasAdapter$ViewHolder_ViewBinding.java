/*
 * Connects a location area row's name label and checkbox to the ViewHolder's fields through
 * ButterKnife, and sends taps on the row's root layout to onLocationAreaClick. The root layout
 * gets no field; it is held only in rootView so unbind can remove its listener. unbind clears the
 * fields and may run only once.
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

public class LocationAreasAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LocationAreasAdapter.ViewHolder target;

  private View rootView;

  @UiThread
  public LocationAreasAdapter$ViewHolder_ViewBinding(final LocationAreasAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.listItemLocationAreaTvName, "field 'tvName'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.listItemLocationAreaCb, "field 'checkBox'", CheckBox.class);
    // Looked up only for its click, so the failure message names the method, not a field.
    view = Utils.findRequiredView(source, R.id.listItemLocationAreaRootRl, "method 'onLocationAreaClick'");
    rootView = view;
    // Debounced like other ButterKnife clicks, so a quick double tap toggles the row once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLocationAreaClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationAreasAdapter.ViewHolder target = this.target;
    // Calling unbind again throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.checkBox = null;

    rootView.setOnClickListener(null);
    rootView = null;
  }
}
