package com.melvizo.fieldworkhq.workorders.add;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.utils.SearchView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binds UnitsActivity's views and FAB click handler. unbind clears what was bound.
 */
public class UnitsActivity_ViewBinding implements Unbinder {
  private UnitsActivity target;

  /**
   * Keeps the FAB view so unbind can remove its click listener after the target's fab field has
   * been nulled.
   */
  private View view7f090347;

  public UnitsActivity_ViewBinding(UnitsActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set. Any id
    // missing from it makes the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public UnitsActivity_ViewBinding(final UnitsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activityUnitsToolbar, "field 'toolbar'", Toolbar.class);
    target.rvUnits = Utils.findRequiredViewAsType(source, R.id.activityUnitsRv, "field 'rvUnits'", RecyclerView.class);
    target.tvNoUnits = Utils.findRequiredViewAsType(source, R.id.activityUnitsTvNoUnits, "field 'tvNoUnits'", TextView.class);
    // A single lookup serves both the fab field and the onFabClick handler.
    view = Utils.findRequiredView(source, R.id.activityUnitsFab, "field 'fab' and method 'onFabClick'");
    target.fab = Utils.castView(view, R.id.activityUnitsFab, "field 'fab'", FloatingActionButton.class);
    view7f090347 = view;
    // The debouncing listener filters rapid repeat taps, so a double tap does not start
    // AddUnitActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFabClick();
      }
    });
    target.searchView = Utils.findRequiredViewAsType(source, R.id.activityUnitsSv, "field 'searchView'", SearchView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.activityUnitsPb, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    UnitsActivity target = this.target;
    // Bindings can be cleared only once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvUnits = null;
    target.tvNoUnits = null;
    target.fab = null;
    target.searchView = null;
    target.progressBar = null;

    view7f090347.setOnClickListener(null);
    view7f090347 = null;
  }
}
