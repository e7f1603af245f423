/*
 * Binds every input, label and list on the material-usage screen to the activity's fields, using
 * the given root view. It connects the add-target-pests button to onAddTargetPestsClick and the
 * add-locations button to onAddLocationsClick. Each lookup throws if its id is missing, so the
 * layout must contain all of them. The two button views are kept in view7f090119 and view7f090118,
 * so unbind can remove their listeners after the activity's fields are cleared. Unbinding twice
 * throws.
 */
package com.melvizo.fieldworkhq.workorders.add;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;
import com.google.android.material.textfield.TextInputEditText;

public class AddMaterialUsageActivity_ViewBinding implements Unbinder {
    private AddMaterialUsageActivity target;

    /**
     * Held only so unbind can detach the add-target-pests listener.
     */
    private View view7f090119;

    /**
     * Held only so unbind can detach the add-locations listener.
     */
    private View view7f090118;

    /**
     * Uses the decor view as the search root, so this works only after the activity's content view
     * is set.
     */
    public AddMaterialUsageActivity_ViewBinding(AddMaterialUsageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddMaterialUsageActivity_ViewBinding(final AddMaterialUsageActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.activityAddMaterialUsageToolbar, "field 'toolbar'", Toolbar.class);
        target.etQuantity = Utils.findRequiredViewAsType(source, R.id.activityAddMaterialUsageEtQuantity, "field 'etQuantity'", TextInputEditText.class);
        target.etLot = Utils.findRequiredViewAsType(source, R.id.activityAddMaterialUsageEtLot, "field 'etLot'", TextInputEditText.class);
        target.etApplicationDevice = Utils.findRequiredViewAsType(source, R.id.activityAddMaterialUsageEtApplicationDevice, "field 'etApplicationDevice'", TextInputEditText.class);
        target.etApplicationMethod = Utils.findRequiredViewAsType(source, R.id.activityAddMaterialUsageEtApplicationMethod, "field 'etApplicationMethod'", TextInputEditText.class);
        target.etDilutionRate = Utils.findRequiredViewAsType(source, R.id.activityAddMaterialUsageEtDilutionRate, "field 'etDilutionRate'", TextInputEditText.class);
        target.etMeasurement = Utils.findRequiredViewAsType(source, R.id.activityAddMaterialUsageEtMeasurement, "field 'etMeasurement'", TextInputEditText.class);
        target.tvMaterialName = Utils.findRequiredViewAsType(source, R.id.activityAddMaterialUsageTvMaterialName, "field 'tvMaterialName'", TextView.class);
        // The two lists are bound only as RecyclerViews; no adapter or layout manager is set here,
        // so the activity must supply them.
        target.rvTargetPests = Utils.findRequiredViewAsType(source, R.id.activityAddMaterialUsageRvTargetPests, "field 'rvTargetPests'", RecyclerView.class);
        target.tvNoTargetPests = Utils.findRequiredViewAsType(source, R.id.activityAddMaterialUsageTvNoTargetPests, "field 'tvNoTargetPests'", TextView.class);
        target.rvLocations = Utils.findRequiredViewAsType(source, R.id.activityAddMaterialUsageRvLocations, "field 'rvLocations'", RecyclerView.class);
        target.tvNoLocations = Utils.findRequiredViewAsType(source, R.id.activityAddMaterialUsageTvNoLocations, "field 'tvNoLocations'", TextView.class);
        // The local view variable is reused for both buttons, so each button is saved to its own
        // field before the next lookup overwrites the variable.
        view = Utils.findRequiredView(source, R.id.activityAddMaterialUsageBtnAddTargetPests, "field 'btnAddTargetPests' and method 'onAddTargetPestsClick'");
        target.btnAddTargetPests = Utils.castView(view, R.id.activityAddMaterialUsageBtnAddTargetPests, "field 'btnAddTargetPests'", Button.class);
        view7f090119 = view;
        // Debouncing stops a quick double tap from calling onAddTargetPestsClick twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddTargetPestsClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.activityAddMaterialUsageBtnAddLocations, "field 'btnAddLocationArea' and method 'onAddLocationsClick'");
        target.btnAddLocationArea = Utils.castView(view, R.id.activityAddMaterialUsageBtnAddLocations, "field 'btnAddLocationArea'", Button.class);
        view7f090118 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddLocationsClick();
            }
        });
    }

    @Override
    public void unbind() {
        AddMaterialUsageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before anything else, so a repeated unbind is caught by the check
        // above.
        this.target = null;

        target.toolbar = null;
        target.etQuantity = null;
        target.etLot = null;
        target.etApplicationDevice = null;
        target.etApplicationMethod = null;
        target.etDilutionRate = null;
        target.etMeasurement = null;
        target.tvMaterialName = null;
        target.rvTargetPests = null;
        target.tvNoTargetPests = null;
        target.rvLocations = null;
        target.tvNoLocations = null;
        target.btnAddTargetPests = null;
        target.btnAddLocationArea = null;

        // The listeners capture the final target, so they are removed through the stored views;
        // otherwise clicks after unbind would still reach the activity, whose button fields are
        // already null.
        view7f090119.setOnClickListener(null);
        view7f090119 = null;
        view7f090118.setOnClickListener(null);
        view7f090118 = null;
    }
}
