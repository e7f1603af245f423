/*
 * Connects LoginActivity's email field, password field and sign-in button to views found by id,
 * and undoes that wiring in unbind.
 */
package com.melvizo.fieldworkhq.login;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view7f0902bb;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // With no root view given, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the layout lacks the id or the view has another type, and the
    // message names the field.
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.activityLoginEtEmail, "field 'etEmail'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.activityLoginEtPassword, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.activityLoginBtnSignIn, "method 'onSignInClick'");
    view7f0902bb = view;
    // The debouncing listener drops clicks that follow each other too quickly, so a fast double
    // tap yields one sign-in call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignInClick();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEmail = null;
    target.etPassword = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view7f0902bb.setOnClickListener(null);
    view7f0902bb = null;
  }
}
