/*
 * Hosts the account sign-up page in a WebView under a toolbar with an up button. When a navigation
 * starts to a URL containing "success", the presenter is asked to redirect. The
 * SignUpPresenter.View callbacks implemented here show a thank-you toast and open the login screen
 * with a fade, closing this activity. The presenter is disposed in onDestroy.
 */
package com.melvizo.fieldworkhq.signup;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.melvizo.data.core.di.ApiModule;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.fieldworkhq.login.LoginActivity;
import com.melvizo.presentation.signup.SignUpPresenter;

import javax.inject.Inject;

public class SignUpActivity extends AbstractBaseActivity implements SignUpPresenter.View {

    @Inject
    SignUpPresenter presenter;

    @BindView(R.id.activitySignInToolbar)
    Toolbar toolbar;

    @BindView(R.id.activitySignInWv)
    WebView wvSignUp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first: presenter is null until this call, and the next line uses it.
        injector().inject(this);
        // Set before the WebView starts loading, because page events call into the presenter.
        presenter.setView(this);
        setUpToolbar();
        setUpWebView();
    }

    private void setUpToolbar() {
        toolbar.setTitle(R.string.create_an_account);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void setUpWebView() {
        WebViewClient client = new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // A substring test on the whole URL, query included, made when the page starts
                // loading rather than when it finishes.
                if (url.contains("success")) {
                    presenter.redirectToLogInScreenAfterOneSecond();
                }
            }
        };
        wvSignUp.setWebChromeClient(new WebChromeClient());
        wvSignUp.setWebViewClient(client);
        wvSignUp.getSettings().setJavaScriptEnabled(true);

        wvSignUp.loadUrl(ApiModule.url("https://app.example/signup"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_in;
    }

    @Override
    public void onRegistrationSuccessful() {
        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        // finish takes sign-up off the back stack, so Back from the login screen does not come
        // here.
        finish();
    }

    @Override
    public void displaySuccessMessage() {
        // Uses the application context so the toast can outlive this activity, which may finish
        // right after.
        Toast.makeText(getApplicationContext(), R.string.thank_you_sign_up, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

}
