/*
 * Binds the activity's toolbar field from the window's view tree and clears it again in unbind,
 * which throws if called twice.
 */
package com.melvizo.fieldworkhq.tasks.list;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

public class TasksActivity_ViewBinding implements Unbinder {
  private TasksActivity target;

  public TasksActivity_ViewBinding(TasksActivity target) {
    // The decor view spans the whole window, so the toolbar id is searched across the activity's
    // entire content.
    this(target, target.getWindow().getDecorView());
  }

  public TasksActivity_ViewBinding(TasksActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activityTasksToolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    TasksActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
