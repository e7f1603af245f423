/*
 * Binds one row of the unit records list. It sets the holder's unit number text and attaches two
 * listeners: a debounced click on the row's root layout that calls onUnitRecordClick, and a long
 * click on the whole item view that calls onDeleteClick. unbind() clears the field and both
 * listeners, and throws if called twice.
 */
package com.melvizo.fieldworkhq.workorders.add;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

/**
 * Butterknife class for {@link UnitRecordsAdapter.ViewHolder} class
 */
public class UnitRecordsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private UnitRecordsAdapter.ViewHolder target;

    private View view7f0905ae;
    /**
     * The item view itself, kept so that its long-click listener can be removed.
     */
    private View viewSource;

    public UnitRecordsAdapter$ViewHolder_ViewBinding(final UnitRecordsAdapter.ViewHolder target, View source) {
        this.target = target;

        View view;
        target.tvUnitNumber = Utils.findRequiredViewAsType(source, R.id.listItemUnitRecordTvUnitNumber, "field 'tvUnitNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.listItemUnitRecordRlRoot, "method 'onUnitRecordClick'");
        view7f0905ae = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUnitRecordClick();
            }
        });
        // The long click goes on source, the holder's item view, not on a view found by id.
        view = source;
        viewSource = view;
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View p0) {
                // The result of onDeleteClick is returned as it is: true consumes the long press,
                // and false leaves it unconsumed.
                return target.onDeleteClick();
            }
        });
    }

    @Override
    public void unbind() {
        UnitRecordsAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvUnitNumber = null;

        view7f0905ae.setOnClickListener(null);
        view7f0905ae = null;
        viewSource.setOnLongClickListener(null);
        viewSource = null;
    }
}
