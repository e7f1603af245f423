/*
 * Binds the toolbar, the pest and quantity inputs, and their surrounding layouts on the
 * inspection-pests screen to the activity's fields. Taps on the pest field are routed to
 * onEtPestClick, so the field also acts as the trigger for pest selection. The constructor runs
 * every lookup and throws if any id is absent. Unbind clears the fields, detaches the pest-field
 * listener through view7f090109, and can run only once.
 */
package com.melvizo.fieldworkhq.workorders.add;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class AddInspectionPestsActivity_ViewBinding implements Unbinder {
    private AddInspectionPestsActivity target;

    private View view7f090109;

    public AddInspectionPestsActivity_ViewBinding(AddInspectionPestsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddInspectionPestsActivity_ViewBinding(final AddInspectionPestsActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.activityAddInspectionPestsToolbar, "field 'toolbar'", Toolbar.class);
        // The pest field is both a bound field and a click target, so it is looked up once, then
        // the same view is cast for the field and given the listener.
        view = Utils.findRequiredView(source, R.id.activityAddInspectionPestsEtPest, "field 'etPest' and method 'onEtPestClick'");
        target.etPest = Utils.castView(view, R.id.activityAddInspectionPestsEtPest, "field 'etPest'", TextInputEditText.class);
        view7f090109 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEtPestClick();
            }
        });
        target.etQuantity = Utils.findRequiredViewAsType(source, R.id.activityAddInspectionPestsEtQuantity, "field 'etQuantity'", TextInputEditText.class);
        target.tilPest = Utils.findRequiredViewAsType(source, R.id.activityAddInspectionPestsTilPest, "field 'tilPest'", TextInputLayout.class);
        target.tilQuantity = Utils.findRequiredViewAsType(source, R.id.activityAddInspectionPestsTilQuantity, "field 'tilQuantity'", TextInputLayout.class);
    }

    @Override
    public void unbind() {
        AddInspectionPestsActivity target = this.target;
        // A cleared target means unbind already ran, and throwing here catches a double unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.etPest = null;
        target.etQuantity = null;
        target.tilPest = null;
        target.tilQuantity = null;

        // The stored reference is needed because the activity's etPest field has already been
        // nulled above.
        view7f090109.setOnClickListener(null);
        view7f090109 = null;
    }
}
