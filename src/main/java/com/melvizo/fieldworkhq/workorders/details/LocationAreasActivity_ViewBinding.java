/*
 * Connects LocationAreasActivity's annotated view fields to the views in its layout through
 * ButterKnife, and routes FAB clicks to onLocationTypeFabClick. The single-argument constructor
 * searches the window's decor view. Each required lookup fails with an exception naming the field
 * if the id is missing or the view has another type. unbind nulls the fields and removes the FAB
 * listener, and it may run only once.
 */
package com.melvizo.fieldworkhq.workorders.details;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.utils.EmptyView;
import com.melvizo.fieldworkhq.utils.SearchView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class LocationAreasActivity_ViewBinding implements Unbinder {
  private LocationAreasActivity target;

  private View fabView;

  @UiThread
  public LocationAreasActivity_ViewBinding(LocationAreasActivity target) {
    // The whole window is the search root, so all five ids must be in the inflated activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationAreasActivity_ViewBinding(final LocationAreasActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activityLocationAreasToolbar, "field 'toolbar'", Toolbar.class);
    target.rvLocationAreas = Utils.findRequiredViewAsType(source, R.id.activityLocationAreasRv, "field 'rvLocationAreas'", RecyclerView.class);
    // The FAB is looked up once and used both as a field and as the click source.
    view = Utils.findRequiredView(source, R.id.activityLocationAreasFab, "field 'fab' and method 'onLocationTypeFabClick'");
    target.fab = Utils.castView(view, R.id.activityLocationAreasFab, "field 'fab'", FloatingActionButton.class);
    // Kept so unbind can remove the click listener later.
    fabView = view;
    // The debouncing listener drops taps that arrive in quick succession, so one burst of taps
    // calls onLocationTypeFabClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLocationTypeFabClick();
      }
    });
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.activityLocationAreasEmptyView, "field 'emptyView'", EmptyView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.activityLocationAreasSv, "field 'searchView'", SearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationAreasActivity target = this.target;
    // A second unbind throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvLocationAreas = null;
    target.fab = null;
    target.emptyView = null;
    target.searchView = null;

    // Removing the listener drops the view's reference to the activity through the anonymous
    // listener.
    fabView.setOnClickListener(null);
    fabView = null;
  }
}
