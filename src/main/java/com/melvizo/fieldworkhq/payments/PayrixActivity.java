/*
 * Shows an external card-entry web page for one customer and reports back with RESULT_OK. onCreate
 * asks the presenter for access data using the int extra "customer_id", then sets up the toolbar
 * and the web view. The presenter replies either with a URL and key, which are loaded into the web
 * view, or with an error, which shows a toast and closes the screen. The screen also closes with
 * RESULT_OK when a loaded URL contains "success" or the toolbar's back arrow is tapped.
 */
package com.melvizo.fieldworkhq.payments;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.presentation.payments.PayrixAccessData;
import com.melvizo.presentation.payments.PayrixPresenter;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

public class PayrixActivity extends AbstractBaseActivity implements PayrixPresenter.View {

    @Inject
    PayrixPresenter presenter;

    @BindView(R.id.activityPayrixToolbar)
    Toolbar toolbar;

    @BindView(R.id.activityPayrixWv)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        injector().inject(this);

        presenter.setView(this);

        getPayrixUrlForCustomer();

        setUpToolbar();

        setUpWebView();
    }

    private void getPayrixUrlForCustomer() {
        // Without "customer_id" the screen closes at once. With no extras at all it stays open and
        // nothing is requested.
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("customer_id")) {
                int customerId = getIntent().getExtras().getInt("customer_id");
                presenter.getPayrixUrl(customerId);
            } else {
                finish();
            }
        }
    }

    private void setUpToolbar() {
        toolbar.setTitle(getString(R.string.add_new_card));
        setSupportActionBar(toolbar);

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        // The back arrow goes through openPaymentPage, so the caller gets RESULT_OK whether the
        // page finished or was left.
        toolbar.setNavigationOnClickListener(view -> openPaymentPage());
    }

    private void setUpWebView() {
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // The check is a plain substring match on the whole URL. Any finished page whose
                // address contains "success" anywhere closes the screen.
                if (url.contains("success")) {
                    openPaymentPage();
                }
            }
        };
        webView.setWebViewClient(webViewClient);
        // JavaScript is switched on before any page loads.
        webView.getSettings().setJavaScriptEnabled(true);
    }

    public void openPaymentPage() {
        // The result intent carries no extras; the caller gets only the result code.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void openPayrix(PayrixAccessData payrixAccessData) {
        Map<String, String> map = new HashMap<>();
        // The key travels as the "api-key" request header on this one load, not as part of the
        // URL.
        map.put("api-key", payrixAccessData.getApiKey());

        webView.loadUrl(payrixAccessData.getUrl(), map);
    }

    @Override
    public void displayPayrixError() {
        // The toast uses the application context, so it stays visible after finish closes the
        // screen.
        Toast.makeText(getApplicationContext(), R.string.we_could_not_load_payrix, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payrix;
    }
}
