/*
 * Binds SignUpActivity's toolbar and WebView fields to views found by id, and unbind clears them;
 * a second unbind throws.
 */
package com.melvizo.fieldworkhq.signup;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

public class SignUpActivity_ViewBinding implements Unbinder {
  private SignUpActivity target;

  public SignUpActivity_ViewBinding(SignUpActivity target) {
    // With no root given, lookup starts at the window's decor view, which holds the whole content
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public SignUpActivity_ViewBinding(SignUpActivity target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing or the view is not a Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activitySignInToolbar, "field 'toolbar'", Toolbar.class);
    target.wvSignUp = Utils.findRequiredViewAsType(source, R.id.activitySignInWv, "field 'wvSignUp'", WebView.class);
  }

  @Override
  public void unbind() {
    SignUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.wvSignUp = null;
  }
}
