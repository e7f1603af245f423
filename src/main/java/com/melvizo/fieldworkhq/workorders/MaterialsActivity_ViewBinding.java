/*
 * Binds MaterialsActivity's list, toolbar, add button, empty view and search view by id, and wires
 * the add button's clicks to onMaterialsFabClick. unbind clears the fields and removes that click
 * listener, and it throws if called a second time.
 */
package com.melvizo.fieldworkhq.workorders;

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

public class MaterialsActivity_ViewBinding implements Unbinder {
  private MaterialsActivity target;

  /**
   * Kept only so that unbind can detach the click listener from the same view.
   */
  private View fabView;

  @UiThread
  public MaterialsActivity_ViewBinding(MaterialsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaterialsActivity_ViewBinding(final MaterialsActivity target, View source) {
    this.target = target;

    target.rvMaterials = Utils.findRequiredViewAsType(source, R.id.activityMaterialsRv, "field 'rvMaterials'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activityMaterialsToolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // Looked up as a plain View first, because this view serves both the field and the click
    // method. castView then checks that it is a FloatingActionButton.
    view = Utils.findRequiredView(source, R.id.activityMaterialsFab, "field 'fab' and method 'onMaterialsFabClick'");
    target.fab = Utils.castView(view, R.id.activityMaterialsFab, "field 'fab'", FloatingActionButton.class);
    fabView = view;
    // The debouncing listener drops a further click that arrives before the previous one has been
    // handled, so a double tap opens AddMaterialsActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMaterialsFabClick();
      }
    });
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.activityMaterialsEmptyView, "field 'emptyView'", EmptyView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.activityMaterialsSv, "field 'searchView'", SearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMaterials = null;
    target.toolbar = null;
    target.fab = null;
    target.emptyView = null;
    target.searchView = null;

    // Removes the listener so the button no longer reaches the activity through it.
    fabView.setOnClickListener(null);
    fabView = null;
  }
}
