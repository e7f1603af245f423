/*
 * Binds the add-recommendation screen's toolbar, list, empty-state view and search view to
 * activity fields by layout id, and clears them on unbind. The one-argument constructor searches
 * the whole window's decor view, so the content view must already be set.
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

public class AddRecommendationActivity_ViewBinding implements Unbinder {
  private AddRecommendationActivity target;

  public AddRecommendationActivity_ViewBinding(AddRecommendationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddRecommendationActivity_ViewBinding(AddRecommendationActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type, and the quoted field
    // name appears in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activityAddRecommendationToolbar, "field 'toolbar'", Toolbar.class);
    target.rvRecommendations = Utils.findRequiredViewAsType(source, R.id.activityAddRecommendationRv, "field 'rvRecommendations'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.activityAddRecommendationEmptyView, "field 'emptyView'", EmptyView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.activityAddRecommendationSv, "field 'searchView'", SearchView.class);
  }

  @Override
  public void unbind() {
    AddRecommendationActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvRecommendations = null;
    target.emptyView = null;
    target.searchView = null;
  }
}
