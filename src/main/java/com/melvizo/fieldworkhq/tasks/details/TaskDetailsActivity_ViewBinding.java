/*
 * Binds TaskDetailsActivity's views by id and sends taps on the related-type and related-name text
 * views to onRelatableTypeClick. The constructor finds each required view under the given root,
 * casts it and assigns it to the activity, throwing with the field's name if an id is absent or of
 * another type. Only the two clickable views are kept here, so that unbind can clear their
 * listeners after nulling the activity's fields; unbind throws if called a second time.
 */
package com.melvizo.fieldworkhq.tasks.details;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

public class TaskDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which makes a repeated unbind call fail.
     */
    private TaskDetailsActivity target;
    private View relatableTypeClickView;
    private View relatableNameClickView;

    public TaskDetailsActivity_ViewBinding(TaskDetailsActivity target) {
        // Searches the window's decor view, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public TaskDetailsActivity_ViewBinding(final TaskDetailsActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.activityTaskDetailsToolbar, "field 'toolbar'", Toolbar.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.activityTaskDetailsLlRoot, "field 'llRoot'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.activityTaskDetailsTvTitle, "field 'tvTitle'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.activityTaskDetailsTvDescription, "field 'tvDescription'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.activityTaskDetailsTvStatus, "field 'tvStatus'", TextView.class);
        target.tvDueDate = Utils.findRequiredViewAsType(source, R.id.activityTaskDetailsTvDueDate, "field 'tvDueDate'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.activityTaskDetailsTvType, "field 'tvType'", TextView.class);
        target.tvAssigned = Utils.findRequiredViewAsType(source, R.id.activityTaskDetailsTvAssigend, "field 'tvAssigned'", TextView.class);
        // The failure message names both the field and the handler, since the view serves both.
        View view = Utils.findRequiredView(source, R.id.activityTaskDetailsTvReletableType, "field 'tvRelatableType' and method 'onRelatableTypeClick'");
        target.tvRelatableType = Utils.castView(view, R.id.activityTaskDetailsTvReletableType, "field 'tvRelatableType'", TextView.class);
        relatableTypeClickView = view;
        // ButterKnife's debouncing listener ignores further clicks until the main thread
        // re-enables them, so a quick double tap starts only one activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRelatableTypeClick();
            }
        });
        // The name view reuses the same handler as the type view, and the view is kept in its own
        // field for unbind.
        view = Utils.findRequiredView(source, R.id.activityTaskDetailsTvRelatableName, "field 'tvRelatableName' and method 'onRelatableTypeClick'");
        target.tvRelatableName = Utils.castView(view, R.id.activityTaskDetailsTvRelatableName, "field 'tvRelatableName'", TextView.class);
        relatableNameClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRelatableTypeClick();
            }
        });
        target.tvCalendarDate = Utils.findRequiredViewAsType(source, R.id.activityTaskDetailsTvCalendarDate, "field 'tvCalendarDate'", TextView.class);
        target.tvCalendarTime = Utils.findRequiredViewAsType(source, R.id.activityTaskDetailsTvCalendarTime, "field 'tvCalendarTime'", TextView.class);
        target.tvDuration = Utils.findRequiredViewAsType(source, R.id.activityTaskDetailsTvDuration, "field 'tvDuration'", TextView.class);
    }

    @Override
    public void unbind() {
        // Kept in a local so the activity is still reachable after the field is cleared.
        TaskDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every bound view field on the activity reads null after this point.
        target.toolbar = null;
        target.llRoot = null;
        target.tvTitle = null;
        target.tvDescription = null;
        target.tvStatus = null;
        target.tvDueDate = null;
        target.tvType = null;
        target.tvAssigned = null;
        target.tvRelatableType = null;
        target.tvRelatableName = null;
        target.tvCalendarDate = null;
        target.tvCalendarTime = null;
        target.tvDuration = null;

        // Listeners are detached before the stored views are dropped, since each anonymous
        // listener captures the activity.
        relatableTypeClickView.setOnClickListener(null);
        relatableTypeClickView = null;
        relatableNameClickView.setOnClickListener(null);
        relatableNameClickView = null;
    }
}
