/*
 * Binds the five text views of a task row, title, description, status, date and assignee, from the
 * given row view, and nulls them again on unbind. Every id must exist under the source view, or
 * construction throws.
 */
package com.melvizo.fieldworkhq.tasks.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

public class TasksAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TasksAdapter.ViewHolder target;

  /**
   * Has no one-argument form, so callers must pass the row's root view as source.
   */
  public TasksAdapter$ViewHolder_ViewBinding(TasksAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.itemTasksTvTitle, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.itemTasksTvDescription, "field 'tvDescription'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.itemTasksTvStatus, "field 'tvStatus'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.itemTasksTvDate, "field 'tvDate'", TextView.class);
    target.tvAssignedTo = Utils.findRequiredViewAsType(source, R.id.itemTasksTvAssignedTo, "field 'tvAssignedTo'", TextView.class);
  }

  @Override
  public void unbind() {
    // Same guard as the subclass: a second unbind throws IllegalStateException instead of silently
    // succeeding.
    TasksAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDescription = null;
    target.tvStatus = null;
    target.tvDate = null;
    target.tvAssignedTo = null;
  }
}
