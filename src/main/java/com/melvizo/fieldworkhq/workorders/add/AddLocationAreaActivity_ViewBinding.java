/*
 * Finds the toolbar and the name input of the add-location-area screen inside the given root view
 * and assigns them to the activity, throwing if either id is missing. Unbind nulls both fields and
 * refuses a second call. No click listeners are attached here, so there is nothing else to
 * release.
 */
package com.melvizo.fieldworkhq.workorders.add;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;
import com.google.android.material.textfield.TextInputEditText;

public class AddLocationAreaActivity_ViewBinding implements Unbinder {
    private AddLocationAreaActivity target;

    public AddLocationAreaActivity_ViewBinding(AddLocationAreaActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddLocationAreaActivity_ViewBinding(AddLocationAreaActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.activityAddLocationAreaToolbar, "field 'toolbar'", Toolbar.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.activityAddLocationAreaEtName, "field 'etName'", TextInputEditText.class);
    }

    @Override
    public void unbind() {
        AddLocationAreaActivity target = this.target;
        // A second unbind throws here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.etName = null;
    }
}
