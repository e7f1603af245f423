/*
 * Decides where the app goes after launch. The activity registers itself as the presenter's view,
 * then asks the presenter to copy the profile into the database if needed and look up the
 * logged-in profile. The presenter answers through the view callbacks, which open the login or
 * main screen or log user data. When the main screen is chosen, a biometric prompt is shown first
 * if the device supports biometrics and the app settings allow it. Each navigation starts the
 * target activity with a fade and finishes this one.
 */
package com.melvizo.fieldworkhq.splash;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

import com.melvizo.domain.profile.Profile;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.fieldworkhq.login.LoginActivity;
import com.melvizo.fieldworkhq.main.MainActivity;
import com.melvizo.presentation.splash.SplashPresenter;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.concurrent.Executor;

import javax.inject.Inject;

/**
 * A SplashScreen that displays the logo of the application.
 * It will check if the user is already logged-in or not.
 * if not then open {@link LoginActivity} else {@link MainActivity}
 */
public class SplashActivity extends AbstractBaseActivity implements SplashPresenter.View {

    /**
     * Field-injected in onCreate, so it is null until injector().inject(this) has run.
     */
    @Inject
    SplashPresenter presenter;

    private BiometricPrompt biometricPrompt;
    private BiometricPrompt.PromptInfo promptInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injector().inject(this);
        // The view must be set before the next call, because the presenter reports its result
        // through this view's methods.
        presenter.setView(this);
        presenter.copyProfileFromPrefsToDbIfNeededAndGetLoggedInProfile();
        promptInfo = createPromptInfo();
        biometricPrompt = createBiometricPrompt();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    @Override
    public void checkIfUserIsLoggedIn() {
        presenter.getLoggedInProfile();
    }

    private BiometricPrompt createBiometricPrompt() {
        Executor executor = ContextCompat.getMainExecutor(this);
        biometricPrompt = new BiometricPrompt(SplashActivity.this, executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
                // The negative (cancel) button logs the user out. Having no enrolled biometrics
                // reruns the copy-and-lookup flow. The two lockout codes only show a toast, and
                // any other error code triggers no action here.
                if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
                    presenter.logout();
                } else if (errorCode == BiometricPrompt.ERROR_NO_BIOMETRICS) {
                    presenter.copyProfileFromPrefsToDbIfNeededAndGetLoggedInProfile();
                } else if (errorCode == BiometricPrompt.ERROR_LOCKOUT) {
                    Toast.makeText(SplashActivity.this, R.string.too_many_attempts_try_again_later, Toast.LENGTH_LONG).show();
                } else if (errorCode == BiometricPrompt.ERROR_LOCKOUT_PERMANENT) {
                    Toast.makeText(SplashActivity.this, R.string.too_many_attempts_biometric_disabled, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                openScreen(MainActivity.class);
            }

            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
                Toast.makeText(getApplicationContext(),
                        R.string.biometric_auth_failed, Toast.LENGTH_SHORT)
                        .show();
            }
        });
        return biometricPrompt;
    }

    private BiometricPrompt.PromptInfo createPromptInfo() {
        BiometricPrompt.PromptInfo.Builder builder = new BiometricPrompt.PromptInfo.Builder();
        BiometricPrompt.PromptInfo promptInfo = builder.setTitle(getString(R.string.app_name))
                .setTitle(getString(R.string.biometric_login))
                .setSubtitle(getString(R.string.biometric_login_subtitle))
                .setNegativeButtonText(getString(R.string.biometric_login_cancel_text))
                .build();
        return promptInfo;
    }

    @Override
    public void openMainScreen() {
        BiometricManager biometricManager = BiometricManager.from(this);
        // Both conditions must hold. For example, a device with an enrolled fingerprint but the
        // app setting turned off goes straight to MainActivity without a prompt.
        if (biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS && presenter.isBiometricAllowedInTheAppSettings()) {
            biometricPrompt.authenticate(promptInfo);
        } else {
            openScreen(MainActivity.class);
        }
    }

    /**
     * Open login screen.
     */
    @Override
    public void openLoginScreen() {
        openScreen(LoginActivity.class);
    }

    /**
     * Log user info to crashlytics.
     */
    @Override
    public void logUserData(Profile profile) {
        // getUserId() is dereferenced here, so a profile without a user id throws at this point.
        FirebaseCrashlytics.getInstance().setCustomKey("userID", profile.getUserId().intValue());
        FirebaseCrashlytics.getInstance().setCustomKey("isOnline", presenter.isOnlineMode());
        FirebaseCrashlytics.getInstance().setUserId(String.valueOf(profile.getUserId()));
    }

    private void openScreen(Class<?> activityClass) {
        startActivity(new Intent(SplashActivity.this, activityClass));
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        // Finishing removes the splash from the back stack, so pressing back from the opened
        // screen does not return here.
        finish();
    }
}
