/*
 * Dialog shown after a permission is permanently denied, offering to open the system settings or
 * to put it off. Its subtitle text depends on the Android version. Each button dismisses the
 * dialog and forwards the choice to the SettingsPermissionListener, which the host must set with
 * setListener before showing it.
 */
package com.melvizo.fieldworkhq.main;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.BaseDialog;

public class SettingsPermissionDialog extends BaseDialog {

    public interface SettingsPermissionListener {
        void onSettingsPermissionDialog();

        void onSettingsPermissionCancel();
    }

    private SettingsPermissionListener listener;

    @BindView(R.id.dialogLocationPermissionTvSubtitle)
    TextView tvSubtitle;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        injector().inject(this);
        super.onViewCreated(view, savedInstanceState);
        // From Android 10 (Q) on, the subtitle uses the while-using-the-app text; older versions
        // get the route tracking text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            tvSubtitle.setText(getResources().getText(R.string.to_while_using_the_app_track_even_if_the_app_is_in_the_foreground));
        } else {
            tvSubtitle.setText(getResources().getText(R.string.to_allow_route_tracking));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_settings_permission;
    }

    public void setListener(SettingsPermissionListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.dialogLocationPermissionBtnAllow)
    void onAllowClick() {
        // With no listener the taps do nothing, not even dismiss; the listener is a plain field,
        // so a recreated dialog has it null unless set again.
        if (listener != null) {
            // dismissAllowingStateLoss does not throw if the host's state has already been saved.
            dismissAllowingStateLoss();
            listener.onSettingsPermissionDialog();
        }
    }

    @OnClick(R.id.dialogLocationPermissionBtnMayeLater)
    void onMaybeLaterClick() {
        if (listener != null) {
            dismissAllowingStateLoss();
            listener.onSettingsPermissionCancel();
        }
    }
}
