/*
 * Binds MainActivity's drawer layout, root frame, navigation view and toolbar fields to views
 * found by id, and clears them again on unbind. The one-argument constructor searches the activity
 * window's decor view, while the two-argument one searches any view tree it is given.
 */
package com.melvizo.fieldworkhq.main;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.melvizo.fieldworkhq.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing or the view has a
    // different type. A layout mismatch therefore fails at binding time rather than as a null
    // later on.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.activityMainDrawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.flRoot = Utils.findRequiredViewAsType(source, R.id.activityMainFlRoot, "field 'flRoot'", FrameLayout.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.activityMainNavigationView, "field 'navigationView'", NavigationView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activityMainToolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerLayout = null;
    target.flRoot = null;
    target.navigationView = null;
    target.toolbar = null;
  }
}
