/*
 * Login screen that hands the email and password fields to an injected LoginPresenter and shows
 * the presenter's answers through the LoginPresenter.View callbacks. onCreate injects the
 * presenter, registers this activity as its view and asks for a stored email, which comes back
 * through displayEmailPrefilled. Failed input or credentials end in short toasts. A successful
 * login ends in logUserData and openMainScreen. onDestroy disposes the presenter.
 */
package com.melvizo.fieldworkhq.login;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvizo.domain.profile.Profile;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.fieldworkhq.main.MainActivity;
import com.melvizo.presentation.login.LoginPresenter;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import javax.inject.Inject;

public class LoginActivity extends AbstractBaseActivity implements LoginPresenter.View {
    @BindView(R.id.activityLoginEtEmail)
    EditText etEmail;
    @BindView(R.id.activityLoginEtPassword)
    EditText etPassword;

    @Inject
    LoginPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any presenter call, because the presenter field stays null until
        // injection fills it.
        injector().inject(this);
        presenter.setView(this);
        presenter.loadEmail();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    @OnClick(R.id.activityLoginBtnSignIn)
    void onSignInClick() {
        // The field text is passed as typed and untrimmed, so rejecting empty or malformed input
        // is left to the presenter, which reports it through the show callbacks.
        presenter.login(getEmail(), getPassword());
    }


    @Override
    public void openMainScreen() {
        startActivity(new Intent(this, MainActivity.class));
        // finishAffinity also closes the activities below this one in the task, so pressing Back
        // on the main screen does not return to login.
        finishAffinity();
    }

    @Override
    public void showEmptyEmailError() {
        showToast(getString(R.string.email_empty));
    }

    @Override
    public void showEmptyPasswordError() {
        showToast(getString(R.string.password_empty));
    }

    @Override
    public void showEmailIsNotValid() {
        showToast(getString(R.string.email_not_valid));
    }

    @Override
    public void showEmailAndPasswordEmpty() {
        showToast(getString(R.string.enter_email_and_password));
    }

    @Override
    public void showEmailOrPasswordWrong() {
        showToast(getString(R.string.incorrect_email_password));
    }

    @Override
    public void showAccountNotActive(){
        Toast.makeText(getApplicationContext(), R.string.account_not_active,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void logUserData(Profile profile) {
        // The user id is narrowed with intValue() for this key, while setUserId below uses its
        // full string form.
        FirebaseCrashlytics.getInstance().setCustomKey("userID", profile.getUserId().intValue());
        FirebaseCrashlytics.getInstance().setCustomKey("isOnline", presenter.isOnlineMode());
        FirebaseCrashlytics.getInstance().setUserId(String.valueOf(profile.getUserId()));
    }

    @Override
    public void displayEmailPrefilled(String email) {
        etEmail.setText(email);
    }

    private String getEmail() {
        return etEmail.getText().toString();
    }

    private String getPassword() {
        return etPassword.getText().toString();
    }

    private void showToast(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
