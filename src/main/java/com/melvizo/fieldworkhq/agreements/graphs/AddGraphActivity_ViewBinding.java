/*
 * Binds AddGraphActivity's toolbar and web view fields by id from a source view and clears them in
 * unbind; no click handlers are involved. Unbinding twice throws, because the first call clears
 * the target reference.
 */
package com.melvizo.fieldworkhq.agreements.graphs;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

public class AddGraphActivity_ViewBinding implements Unbinder {
  private AddGraphActivity target;

  @UiThread
  public AddGraphActivity_ViewBinding(AddGraphActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddGraphActivity_ViewBinding(AddGraphActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activityAddGraphToolbar, "field 'toolbar'", Toolbar.class);
    target.wvGraph = Utils.findRequiredViewAsType(source, R.id.activityAddGraphWv, "field 'wvGraph'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddGraphActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields are nulled; the views themselves are left as they are.
    target.toolbar = null;
    target.wvGraph = null;
  }
}
