/*
 * Connects the target activity's toolbar and web view fields to views found by id under a source
 * view, and clears them again on unbind. The one-argument constructor searches the window's decor
 * view, so it has to run after the activity's content view is set. Otherwise the required lookups
 * find nothing and fail.
 */
package com.melvizo.fieldworkhq.payments;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

public class PayrixActivity_ViewBinding implements Unbinder {
    private PayrixActivity target;

    public PayrixActivity_ViewBinding(PayrixActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PayrixActivity_ViewBinding(PayrixActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.activityPayrixToolbar, "field 'toolbar'", Toolbar.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.activityPayrixWv, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        PayrixActivity target = this.target;
        // The target is copied to a local before the field is nulled, so its views can still be
        // cleared. A second unbind finds the field null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.webView = null;
    }
}
