/*
 * Shows a list of tasks in a RecyclerView, each row with title, optional description, status
 * badge, due date and assignee. The adapter keeps the caller's list by reference, so getTasks
 * returns that same list and any change to it needs a matching notify call to appear. A tap on a
 * row resolves the holder's current adapter position back to a Task and passes it to the
 * TaskListener.
 */
package com.melvizo.fieldworkhq.tasks.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvizo.data.utils.DateTimeUtils;
import com.melvizo.data.utils.Utils;
import com.melvizo.domain.tasks.Task;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.BaseViewHolder;
import com.melvizo.fieldworkhq.utils.ViewUtil;

import java.util.List;

public class TasksAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private final List<Task> tasks;
  private final TaskListener taskListener;
  private final Context context;

  public TasksAdapter(Context context, List<Task> tasks, TaskListener taskListener) {
    this.context = context;
    this.tasks = tasks;
    this.taskListener = taskListener;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Every row uses the same layout and holder type, matching the constant from getItemViewType.
    return new TasksViewHolder(
        LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_tasks, parent, false));
  }

  /**
   * The cast below holds because onCreateViewHolder only ever creates TasksViewHolder.
   */
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ((TasksViewHolder) holder).bindData(tasks.get(position));
  }

  @Override public int getItemCount() {
    return tasks.size();
  }

  public List<Task> getTasks() {
    return tasks;
  }

  public interface TaskListener {
    void onTaskClick(Task task);
  }

  /**
   * A constant type means one view pool; adding a second row layout needs a new type here plus a
   * branch in onCreateViewHolder and onBindViewHolder.
   */
  @Override
  public int getItemViewType(int position) {
    return 1;
  }

  class TasksViewHolder extends TasksAdapter.ViewHolder {

    @BindView(R.id.itemTasksIvArrow) ImageView ivRightArrow;

    TasksViewHolder(View view) {
      super(view);
    }

    @OnClick(R.id.listItemTasksRlRoot)
    public void onItemClick() {
      // getBindingAdapterPosition returns NO_POSITION while the row is being removed or the data
      // has changed before a new layout pass, so the early return avoids indexing tasks with a
      // stale position.
      int position = getBindingAdapterPosition();
      if (position == RecyclerView.NO_POSITION) {
        return;
      }
      taskListener.onTaskClick(tasks.get(position));
    }
  }

  protected class ViewHolder extends BaseViewHolder<Task> {

    @BindView(R.id.itemTasksTvTitle) TextView tvTitle;
    @BindView(R.id.itemTasksTvDescription) TextView tvDescription;
    @BindView(R.id.itemTasksTvStatus) TextView tvStatus;
    @BindView(R.id.itemTasksTvDate) TextView tvDate;
    @BindView(R.id.itemTasksTvAssignedTo) TextView tvAssignedTo;

    public ViewHolder(View view) {
      super(view);
    }

    /**
     * Visibility is set in both branches because holders are reused: a row that hid its
     * description for one task must show it again for the next.
     */
    @Override protected void bindData(Task task) {
      tvTitle.setText(task.getName());
      if (Utils.isEmpty(task.getDescription())) {
        tvDescription.setVisibility(View.GONE);
      } else {
        tvDescription.setVisibility(View.VISIBLE);
        tvDescription.setText(task.getDescription());
      }
      tvDate.setText(DateTimeUtils.convertIso8601DateTimeToUserDate(task.getDueDate()));
      tvAssignedTo.setText(" " + task.getAssignedTo());
      setUpTaskStatus(task);
    }

    /**
     * A non-empty status gets its text and, when ViewUtil.getTaskStatusBackground returns
     * non-zero, a background colour resolved from ViewUtil.getTaskStatusColor; otherwise the
     * background is cleared. Every branch sets both text and background, so a recycled row keeps
     * nothing from its previous task.
     */
    private void setUpTaskStatus(Task task) {
      if (!Utils.isEmpty(task.getStatus())) {
        if (ViewUtil.getTaskStatusBackground(task.getStatus()) != 0) {
          tvStatus.setBackgroundColor(context.getResources().getColor(ViewUtil.getTaskStatusColor(task.getStatus())));
        } else {
          tvStatus.setBackground(null);
        }
        tvStatus.setText(task.getStatus());
      } else {
        tvStatus.setText("");
        tvStatus.setBackground(null);
      }
    }
  }
}
