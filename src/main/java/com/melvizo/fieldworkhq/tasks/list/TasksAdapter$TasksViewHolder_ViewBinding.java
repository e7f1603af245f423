/*
 * Extends the base row binding: the superclass first fills the shared text views, then this class
 * adds the arrow image and a debounced click on the row root that calls onItemClick. unbind clears
 * this level's field and listener before handing over to the superclass.
 */
package com.melvizo.fieldworkhq.tasks.list;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

public class TasksAdapter$TasksViewHolder_ViewBinding extends TasksAdapter$ViewHolder_ViewBinding {
  /**
   * Kept apart from the superclass's own target reference, so each level detects a repeated unbind
   * by itself.
   */
  private TasksAdapter.TasksViewHolder target;

  private View rootView;

  public TasksAdapter$TasksViewHolder_ViewBinding(final TasksAdapter.TasksViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.ivRightArrow = Utils.findRequiredViewAsType(source, R.id.itemTasksIvArrow, "field 'ivRightArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.listItemTasksRlRoot, "method 'onItemClick'");
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick();
      }
    });
  }

  @Override
  public void unbind() {
    TasksAdapter.TasksViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRightArrow = null;

    rootView.setOnClickListener(null);
    rootView = null;

    // Runs after this level's clean-up; on a repeat call this level throws first, so the
    // superclass is never reached.
    super.unbind();
  }
}
