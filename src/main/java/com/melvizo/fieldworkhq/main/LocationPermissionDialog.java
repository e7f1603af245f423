/*
 * Dialog asking the user for location access. Its subtitle text depends on the Android version,
 * and its two buttons report to a listener the caller sets with setListener.
 */
package com.melvizo.fieldworkhq.main;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.BaseDialog;

public class LocationPermissionDialog extends BaseDialog {
    @BindView(R.id.dialogLocationPermissionTvSubtitle)
    TextView tvSubtitle;

    private LocationPermissionListener listener;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        injector().inject(this);
        super.onViewCreated(view, savedInstanceState);
        // Android 10 (API 29, Q) and later get a different subtitle from older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            tvSubtitle.setText(getResources().getText(R.string.to_while_using_the_app_track_even_if_the_app_is_in_the_foreground));
        } else {
            tvSubtitle.setText(getResources().getText(R.string.to_allow_route_tracking));
        }
    }

    public void setListener(LocationPermissionListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.dialogLocationPermissionBtnAllow)
    void onAllowClick() {
        // Without a listener the click does nothing, not even dismiss. With a listener, the dialog
        // closes before the callback runs.
        if (listener != null) {
            // dismissAllowingStateLoss closes the dialog even after the host's state is saved,
            // instead of throwing.
            dismissAllowingStateLoss();
            listener.onLocationPermissionDialogAllow();
        }
    }

    @OnClick(R.id.dialogLocationPermissionBtnMayeLater)
    void onMaybeLaterClick() {
        // Maybe later also dismisses only when a listener is set, but it never calls the listener.
        if (listener != null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_location_permission;
    }

    public interface LocationPermissionListener {
        void onLocationPermissionDialogAllow();
    }
}
