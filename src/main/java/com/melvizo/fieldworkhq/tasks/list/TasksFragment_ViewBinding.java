/*
 * Connects TasksFragment's annotated fields to views in its layout and routes fab clicks to
 * onAddTaskClick. The constructor looks up each required view by id and casts it to the field's
 * type. unbind() clears the fields and the click listener again.
 */
package com.melvizo.fieldworkhq.tasks.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.tasks.filter.TasksFilterView;
import com.melvizo.fieldworkhq.utils.EmptyView;
import com.melvizo.fieldworkhq.utils.SearchView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class TasksFragment_ViewBinding implements Unbinder {
  private TasksFragment target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View fabView;

  public TasksFragment_ViewBinding(final TasksFragment target, View source) {
    this.target = target;

    target.srlTasks = Utils.findRequiredViewAsType(source, R.id.fragmentTasksSrl, "field 'srlTasks'", SwipeRefreshLayout.class);
    target.rvTasks = Utils.findRequiredViewAsType(source, R.id.fragmentTasksRvTasks, "field 'rvTasks'", RecyclerView.class);
    target.svSearch = Utils.findRequiredViewAsType(source, R.id.fragmentTaskSvTasks, "field 'svSearch'", SearchView.class);
    target.filterView = Utils.findRequiredViewAsType(source, R.id.fragmentTasksFilterView, "field 'filterView'", TasksFilterView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.fragmentTasksEmptyView, "field 'emptyView'", EmptyView.class);
    // A failed lookup or cast reports the field and method named in these descriptions.
    View view = Utils.findRequiredView(source, R.id.fragmentTasksFab, "field 'fab' and method 'onAddTaskClick'");
    target.fab = Utils.castView(view, R.id.fragmentTasksFab, "field 'fab'", FloatingActionButton.class);
    fabView = view;
    // The debouncing listener forwards clicks to onAddTaskClick, so rapid repeat taps do not open
    // several add screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddTaskClick();
      }
    });
  }

  @Override
  public void unbind() {
    TasksFragment target = this.target;
    // A second unbind throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlTasks = null;
    target.rvTasks = null;
    target.svSearch = null;
    target.filterView = null;
    target.emptyView = null;
    target.fab = null;

    // Removing the listener stops the button from calling back into a fragment whose views are
    // cleared.
    fabView.setOnClickListener(null);
    fabView = null;
  }
}
