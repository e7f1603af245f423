/*
 * ButterKnife binding for OfflineMessageView that finds the banner root by id in the source view,
 * stores it in the target's rlRoot and clears it again on unbind.
 */
package com.melvizo.fieldworkhq.utils;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

public class OfflineMessageView_ViewBinding implements Unbinder {
    private OfflineMessageView target;

    @UiThread
    public OfflineMessageView_ViewBinding(OfflineMessageView target) {
        this(target, target);
    }

    @UiThread
    public OfflineMessageView_ViewBinding(OfflineMessageView target, View source) {
        this.target = target;

        // This throws when no view with that id exists or when the view is not a RelativeLayout.
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.offlineMessageViewRlRoot, "field 'rlRoot'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OfflineMessageView target = this.target;
        // A second unbind throws, because the first one set the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlRoot = null;
    }
}
