/*
 * Binds the fragment's view fields to views found by id under the given root view and sends clicks
 * on the add button to onAddEstimateClick; unbind reverses all of this.
 */
package com.melvizo.fieldworkhq.estimates.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.estimates.filter.EstimatesFilterView;
import com.melvizo.fieldworkhq.utils.EmptyView;
import com.melvizo.fieldworkhq.utils.SearchView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class EstimatesFragment_ViewBinding implements Unbinder {
  private EstimatesFragment target;

  private View fabView;

  public EstimatesFragment_ViewBinding(final EstimatesFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // description string names the field in that error.
    target.srlEstimates = Utils.findRequiredViewAsType(source, R.id.fragmentEstimatesSrl, "field 'srlEstimates'", SwipeRefreshLayout.class);
    target.rvEstimates = Utils.findRequiredViewAsType(source, R.id.fragmentEstimatesRvEstimates, "field 'rvEstimates'", RecyclerView.class);
    target.svEstimates = Utils.findRequiredViewAsType(source, R.id.fragmentEstimatesSvEstimates, "field 'svEstimates'", SearchView.class);
    target.filterView = Utils.findRequiredViewAsType(source, R.id.fragmentEstimatesFilterView, "field 'filterView'", EstimatesFilterView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.fragmentEstimatesEmptyView, "field 'emptyView'", EmptyView.class);
    View view = Utils.findRequiredView(source, R.id.fragmentEstimatesFab, "field 'fab' and method 'onAddEstimateClick'");
    target.fab = Utils.castView(view, R.id.fragmentEstimatesFab, "field 'fab'", FloatingActionButton.class);
    // The button view is kept so that unbind can remove its click listener.
    fabView = view;
    // The debouncing listener lets a quick second tap be ignored, so one burst of taps does not
    // open the add screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddEstimateClick();
      }
    });
  }

  @Override
  public void unbind() {
    EstimatesFragment target = this.target;
    // unbind works only once; any later call throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlEstimates = null;
    target.rvEstimates = null;
    target.svEstimates = null;
    target.filterView = null;
    target.emptyView = null;
    target.fab = null;

    fabView.setOnClickListener(null);
    fabView = null;
  }
}
