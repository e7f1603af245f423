/*
 * ButterKnife binding for AddConditionActivity. The constructor looks up the toolbar, list, empty
 * view and search view by id under the given root and stores them in the activity's fields. unbind
 * clears those fields again. The one-argument constructor uses the window's decor view as the
 * root.
 */
package com.melvizo.fieldworkhq.workorders.add;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.utils.EmptyView;
import com.melvizo.fieldworkhq.utils.SearchView;

public class AddConditionActivity_ViewBinding implements Unbinder {
  private AddConditionActivity target;

  public AddConditionActivity_ViewBinding(AddConditionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddConditionActivity_ViewBinding(AddConditionActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when no view has this id or the view has another type; the
    // quoted field name goes into that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activityAddConditionToolbar, "field 'toolbar'", Toolbar.class);
    target.rvConditions = Utils.findRequiredViewAsType(source, R.id.activityAddConditionRv, "field 'rvConditions'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.activityAddConditionEmptyView, "field 'emptyView'", EmptyView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.activityAddConditionSv, "field 'searchView'", SearchView.class);
  }

  @Override
  public void unbind() {
    AddConditionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the check above and throw.
    this.target = null;

    target.toolbar = null;
    target.rvConditions = null;
    target.emptyView = null;
    target.searchView = null;
  }
}
