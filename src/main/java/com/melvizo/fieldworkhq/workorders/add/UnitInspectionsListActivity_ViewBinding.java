/*
 * Binds UnitInspectionsListActivity's toolbar, list, floating action button and empty-list text to
 * views found under a root. Clicks on the button go to onFabClick through a debouncing listener,
 * which ignores repeated quick taps. unbind() clears those four fields, removes the listener, and
 * throws if called a second time.
 */
package com.melvizo.fieldworkhq.workorders.add;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Butterknife class for {@link UnitInspectionsListActivity} class
 */
public class UnitInspectionsListActivity_ViewBinding implements Unbinder {
    private UnitInspectionsListActivity target;

    /**
     * The button view, kept separately so unbind() can remove its listener.
     */
    private View view7f090343;

    public UnitInspectionsListActivity_ViewBinding(UnitInspectionsListActivity target) {
        // Binds against the whole window content, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if the id is missing or the view has the wrong type, and the error
     * message names the field.
     */
    public UnitInspectionsListActivity_ViewBinding(final UnitInspectionsListActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.activityUnitInspectionsListToolbar, "field 'toolbar'", Toolbar.class);
        target.rvUnits = Utils.findRequiredViewAsType(source, R.id.activityUnitInspectionsListRv, "field 'rvUnits'", RecyclerView.class);
        // The button is looked up once and used both for the fab field and for the listener.
        view = Utils.findRequiredView(source, R.id.activityUnitInspectionsListFab, "field 'fab' and method 'onFabClick'");
        target.fab = Utils.castView(view, R.id.activityUnitInspectionsListFab, "field 'fab'", FloatingActionButton.class);
        view7f090343 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFabClick();
            }
        });
        target.tvNoUnits = Utils.findRequiredViewAsType(source, R.id.activityUnitInspectionsListTvNoUnits, "field 'tvNoUnits'", TextView.class);
    }

    @Override
    public void unbind() {
        // this.target is cleared before the fields, so a repeated call fails on the null check.
        UnitInspectionsListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.rvUnits = null;
        target.fab = null;
        target.tvNoUnits = null;

        view7f090343.setOnClickListener(null);
        view7f090343 = null;
    }
}
