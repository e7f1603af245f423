/*
 * Binds UnitsActivity's toolbar, tab layout, fragment container, progress bar and floating add
 * button by resource id, and routes button taps to onFabClick. unbind clears those fields and
 * removes the button's listener, and calling it a second time throws.
 */
package com.melvizo.fieldworkhq.workorders.units;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public class UnitsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private UnitsActivity target;

  /**
   * The button as a plain View, kept so unbind can remove its click listener.
   */
  private View fabAddView;

  @UiThread
  public UnitsActivity_ViewBinding(UnitsActivity target) {
    // Searches the whole window from the decor view, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnitsActivity_ViewBinding(final UnitsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activityUnitsToolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.activityUnitsTabLayout, "field 'tabLayout'", TabLayout.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.activityUnitsFragmentContainer, "field 'llContainer'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.activityUnitsPb, "field 'progressBar'", ProgressBar.class);
    // Looked up once and used both as the activity's fabAdd field and as the click target; a
    // missing id fails here with a message naming both.
    view = Utils.findRequiredView(source, R.id.activityUnitsFab, "field 'fabAdd' and method 'onFabClick'");
    target.fabAdd = Utils.castView(view, R.id.activityUnitsFab, "field 'fabAdd'", FloatingActionButton.class);
    fabAddView = view;
    // Debouncing collapses rapid repeated taps into one call, so a double tap does not start
    // AddUnitActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFabClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UnitsActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the already-null
    // fabAddView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.llContainer = null;
    target.progressBar = null;
    target.fabAdd = null;

    // The anonymous listener captures the activity, so it is detached before the reference is
    // dropped.
    fabAddView.setOnClickListener(null);
    fabAddView = null;
  }
}
