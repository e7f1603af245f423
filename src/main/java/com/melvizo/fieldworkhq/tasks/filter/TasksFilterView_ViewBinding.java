/*
 * Wires a TasksFilterView to its layout: the two-argument constructor looks up each required view
 * under source, stores the expandable sections, text views and lists in the target's fields, and
 * attaches click listeners that forward to the target's handler methods. Views that carry a
 * listener are also kept in private fields so unbind can detach them later. unbind may run once
 * after construction; it clears the target's view fields and every listener, and a second call
 * throws. Two handlers are each reached from two views, so the same action fires from a text view
 * and from its icon.
 */
package com.melvizo.fieldworkhq.tasks.filter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public class TasksFilterView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value here marks the bindings as already
   * cleared.
   */
  private TasksFilterView target;

  /**
   * Each of these fields holds a view that received a click listener, whether or not the target
   * also keeps it, so unbind can remove every listener without going through the target.
   */
  private View dueDateValueView;
  private View calendarValueView;
  private View relatedToView;
  private View relatedIdView;
  private View closeView;
  private View applyView;
  private View resetView;
  private View statusNameView;
  private View taskTypeNameView;
  private View dueDateView;
  private View calendarView;
  private View assignedToNameView;
  private View calendarIconView;
  private View dueDateIconView;

  /**
   * Uses the target itself as the root to search, so the view's own children must contain every id
   * looked up below.
   */
  public TasksFilterView_ViewBinding(TasksFilterView target) {
    this(target, target);
  }

  public TasksFilterView_ViewBinding(final TasksFilterView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent under source or the view is not of the
    // requested class; the quoted text names the field in that error message.
    target.elStatus = Utils.findRequiredViewAsType(source, R.id.tasksFilterElStatus, "field 'elStatus'", ExpandableLayout.class);
    target.elTasks = Utils.findRequiredViewAsType(source, R.id.tasksFilterElTasks, "field 'elTasks'", ExpandableLayout.class);
    target.elDueDate = Utils.findRequiredViewAsType(source, R.id.tasksFilterElDueDate, "field 'elDueDate'", ExpandableLayout.class);
    target.elCalendar = Utils.findRequiredViewAsType(source, R.id.tasksFilterElCalendar, "field 'elCalendar'", ExpandableLayout.class);
    target.elAssignedTo = Utils.findRequiredViewAsType(source, R.id.tasksFilterElAssignedTo, "field 'elAssignedTo'", ExpandableLayout.class);
    // The view is looked up once, cast for the field, and the same reference gets the listener, so
    // the field and the clickable view are one object.
    view = Utils.findRequiredView(source, R.id.tasksFilterTvDueDateValue, "field 'tvDueDate' and method 'onDueDateValeClick'");
    target.tvDueDate = Utils.castView(view, R.id.tasksFilterTvDueDateValue, "field 'tvDueDate'", TextView.class);
    dueDateValueView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the main thread re-enables
    // it, so a rapid double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDueDateValeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tasksFilterTvCalendarValue, "field 'tvCalendarValue' and method 'onCalendarValueClick'");
    target.tvCalendarValue = Utils.castView(view, R.id.tasksFilterTvCalendarValue, "field 'tvCalendarValue'", TextView.class);
    calendarValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCalendarValueClick();
      }
    });
    target.rvStatus = Utils.findRequiredViewAsType(source, R.id.tasksFilterRvStatus, "field 'rvStatus'", RecyclerView.class);
    target.rvAssigned = Utils.findRequiredViewAsType(source, R.id.tasksFilterRvAssignedTo, "field 'rvAssigned'", RecyclerView.class);
    target.rvTaskType = Utils.findRequiredViewAsType(source, R.id.tasksFilterRvTaskType, "field 'rvTaskType'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tasksFilterTvRelatedTo, "field 'tvRelatedTo' and method 'onRelatedToClick'");
    target.tvRelatedTo = Utils.castView(view, R.id.tasksFilterTvRelatedTo, "field 'tvRelatedTo'", TextView.class);
    relatedToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRelatedToClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tasksFilterTvRelatedId, "field 'tvRelatedId' and method 'onRelatedIdClick'");
    target.tvRelatedId = Utils.castView(view, R.id.tasksFilterTvRelatedId, "field 'tvRelatedId'", TextView.class);
    relatedIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRelatedIdClick();
      }
    });
    // From here on the views are bound only for their click handlers; the target gets no field for
    // them, so only the private fields above keep them reachable.
    view = Utils.findRequiredView(source, R.id.close, "method 'onCloseClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.apply, "method 'onApplyClicked'");
    applyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.reset, "method 'onResetClicked'");
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tasksFilterTvStatusName, "method 'onStatusClick'");
    statusNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStatusClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tasksFilterTvTaskTypeName, "method 'onTaskTypeClick'");
    taskTypeNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTaskTypeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tasksFilterTvDueDate, "method 'onDueDateClick'");
    dueDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDueDateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tasksFilterTvCalendar, "method 'onCalendarClick'");
    calendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCalendarClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tasksFilterTvAssignedToName, "method 'onAssignedToClick'");
    assignedToNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAssignedToClick();
      }
    });
    // The calendar icon shares onCalendarValueClick with tasksFilterTvCalendarValue, so tapping
    // either runs the same action.
    view = Utils.findRequiredView(source, R.id.tasksFilterIvCalendar, "method 'onCalendarValueClick'");
    calendarIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCalendarValueClick();
      }
    });
    // Likewise the due-date icon and tasksFilterTvDueDateValue both call onDueDateValeClick.
    view = Utils.findRequiredView(source, R.id.tasksFilterIvDueDate, "method 'onDueDateValeClick'");
    dueDateIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDueDateValeClick();
      }
    });
  }

  @Override
  public void unbind() {
    TasksFilterView target = this.target;
    // Copying target to a local and nulling the field before clearing anything makes a second
    // unbind fail fast instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the target's view fields are null, so its handlers must not use them once unbind
    // has run.
    target.elStatus = null;
    target.elTasks = null;
    target.elDueDate = null;
    target.elCalendar = null;
    target.elAssignedTo = null;
    target.tvDueDate = null;
    target.tvCalendarValue = null;
    target.rvStatus = null;
    target.rvAssigned = null;
    target.rvTaskType = null;
    target.tvRelatedTo = null;
    target.tvRelatedId = null;

    // Each anonymous listener captures target, so removing the listeners breaks the link from
    // these views back to the target.
    dueDateValueView.setOnClickListener(null);
    dueDateValueView = null;
    calendarValueView.setOnClickListener(null);
    calendarValueView = null;
    relatedToView.setOnClickListener(null);
    relatedToView = null;
    relatedIdView.setOnClickListener(null);
    relatedIdView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    applyView.setOnClickListener(null);
    applyView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    statusNameView.setOnClickListener(null);
    statusNameView = null;
    taskTypeNameView.setOnClickListener(null);
    taskTypeNameView = null;
    dueDateView.setOnClickListener(null);
    dueDateView = null;
    calendarView.setOnClickListener(null);
    calendarView = null;
    assignedToNameView.setOnClickListener(null);
    assignedToNameView = null;
    calendarIconView.setOnClickListener(null);
    calendarIconView = null;
    dueDateIconView.setOnClickListener(null);
    dueDateIconView = null;
  }
}
