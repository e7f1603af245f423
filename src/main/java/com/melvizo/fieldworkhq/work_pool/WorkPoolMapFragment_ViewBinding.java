/*
 * Binds the fragment's three radius buttons and its map container from an inflated view, and
 * routes each button's clicks to the matching fragment handler through a debouncing listener.
 * unbind reverses this by clearing the fragment's fields and the listeners, so neither side keeps
 * a reference to the other.
 */
package com.melvizo.fieldworkhq.work_pool;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

public class WorkPoolMapFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call throws.
   */
  private WorkPoolMapFragment target;

  /**
   * Each button is kept here so unbind can remove its click listener.
   */
  private View view7f0905f7;

  private View view7f0905f8;

  private View view7f0905f6;

  @UiThread
  public WorkPoolMapFragment_ViewBinding(final WorkPoolMapFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not in the layout, with this description in the message; the same
    // applies to each lookup below.
    view = Utils.findRequiredView(source, R.id.fragmentWorkPoolMapBtnFiveMiles, "field 'btnFiveMiles' and method 'onFiveMilesClick'");
    target.btnFiveMiles = Utils.castView(view, R.id.fragmentWorkPoolMapBtnFiveMiles, "field 'btnFiveMiles'", Button.class);
    view7f0905f7 = view;
    // DebouncingOnClickListener filters rapid repeated taps, so one burst of taps calls
    // onFiveMilesClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFiveMilesClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragmentWorkPoolMapBtnTenMiles, "field 'btnTenMiles' and method 'onTenMilesClick'");
    target.btnTenMiles = Utils.castView(view, R.id.fragmentWorkPoolMapBtnTenMiles, "field 'btnTenMiles'", Button.class);
    view7f0905f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTenMilesClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragmentWorkPoolMapBtnFifteenMiles, "field 'btnFifteenMiles' and method 'onFifteenMilesClick'");
    target.btnFifteenMiles = Utils.castView(view, R.id.fragmentWorkPoolMapBtnFifteenMiles, "field 'btnFifteenMiles'", Button.class);
    view7f0905f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFifteenMilesClick();
      }
    });
    // The container is only cast and stored because it has no click handler.
    target.llMap = Utils.findRequiredViewAsType(source, R.id.fragmentWorkPoolLlMap, "field 'llMap'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WorkPoolMapFragment target = this.target;
    // Calling unbind a second time is rejected with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnFiveMiles = null;
    target.btnTenMiles = null;
    target.btnFifteenMiles = null;
    target.llMap = null;

    // Clearing the listeners stops the buttons from referencing the fragment after unbinding.
    view7f0905f7.setOnClickListener(null);
    view7f0905f7 = null;
    view7f0905f8.setOnClickListener(null);
    view7f0905f8 = null;
    view7f0905f6.setOnClickListener(null);
    view7f0905f6 = null;
  }
}
