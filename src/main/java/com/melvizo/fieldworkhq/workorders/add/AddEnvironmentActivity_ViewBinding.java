/*
 * Looks up each view the environment screen needs inside the given root view, stores them in the
 * activity's fields, and connects the get-weather button to the activity's click handler; unbind
 * undoes all of it. The constructor does every lookup at once, so each listed id must exist in the
 * layout or findRequiredViewAsType throws. The button view is also kept in view7f0900e2, so unbind
 * can still detach its listener after the activity's own fields are nulled. Unbinding is allowed
 * once only, and a second call throws.
 */
package com.melvizo.fieldworkhq.workorders.add;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class AddEnvironmentActivity_ViewBinding implements Unbinder {
    private AddEnvironmentActivity target;

    private View view7f0900e2;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set when this runs.
     */
    public AddEnvironmentActivity_ViewBinding(AddEnvironmentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddEnvironmentActivity_ViewBinding(final AddEnvironmentActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.activityAddEnvironmentToolbar, "field 'toolbar'", Toolbar.class);
        target.etWindDirection = Utils.findRequiredViewAsType(source, R.id.activityAddEnvironmentEtWindDirection, "field 'etWindDirection'", TextInputEditText.class);
        target.etWindSpeed = Utils.findRequiredViewAsType(source, R.id.activityAddEnvironmentEtWindSpeed, "field 'etWindSpeed'", TextInputEditText.class);
        target.etTemperature = Utils.findRequiredViewAsType(source, R.id.activityAddEnvironmentEtTemperature, "field 'etTemperature'", TextInputEditText.class);
        target.etSquareFoot = Utils.findRequiredViewAsType(source, R.id.activityAddEnvironmentEtSquareFeet, "field 'etSquareFoot'", TextInputEditText.class);
        target.tilTemperature = Utils.findRequiredViewAsType(source, R.id.activityAddEnvironmentTilTemperature, "field 'tilTemperature'", TextInputLayout.class);
        // The button is fetched as a plain View first, so the same reference can be cast for the
        // field and also kept for the listener.
        view = Utils.findRequiredView(source, R.id.activityAddEnvironmentBtnGetWeather, "field 'btnGetWeather' and method 'onClickBtnGetWeather'");
        target.btnGetWeather = Utils.castView(view, R.id.activityAddEnvironmentBtnGetWeather, "field 'btnGetWeather'", Button.class);
        view7f0900e2 = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap calls
        // onClickBtnGetWeather once instead of twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBtnGetWeather();
            }
        });
    }

    @Override
    public void unbind() {
        AddEnvironmentActivity target = this.target;
        // A null target means unbind already ran, so this check fails fast instead of clearing the
        // fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.etWindDirection = null;
        target.etWindSpeed = null;
        target.etTemperature = null;
        target.etSquareFoot = null;
        target.tilTemperature = null;
        target.btnGetWeather = null;

        // The listener captures the activity, so it is removed through the stored view, because
        // target.btnGetWeather is already null at this point.
        view7f0900e2.setOnClickListener(null);
        view7f0900e2 = null;
    }
}
