/*
 * Shows a web page for adding a graph: the presenter receives customer and service location ids
 * from the launching intent and calls back onGraphOpenUrl with a URL, which the WebView loads.
 * JavaScript is enabled, and a JS alert from the page is replaced by a native dialog that finishes
 * the activity once confirmed. The presenter is attached in onCreate before the toolbar and web
 * view are set up, and disposed in onDestroy.
 */
package com.melvizo.fieldworkhq.agreements.graphs;

import android.app.AlertDialog;
import android.os.Bundle;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.presentation.service_locations.graphs.add.AddGraphPresenter;

import javax.inject.Inject;

public class AddGraphActivity extends AbstractBaseActivity implements AddGraphPresenter.View {

  @Inject AddGraphPresenter presenter;
  @BindView(R.id.activityAddGraphToolbar) Toolbar toolbar;
  @BindView(R.id.activityAddGraphWv) WebView wvGraph;

  @Override protected int getLayoutId() {
    return R.layout.activity_add_graph;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    injector().inject(this);
    presenter.setView(this);

    setUpToolbar();
    setUpVebView();

    if (getIntent() != null && getIntent().getExtras() != null) {
      // openGraph runs only when customer_id is present; service_location_id is read with getInt,
      // which yields 0 if that key is missing.
      if (getIntent().getExtras().containsKey("customer_id")) {
        int customerId = getIntent().getExtras().getInt("customer_id");
        int serviceLocationId = getIntent().getExtras().getInt("service_location_id");
        presenter.openGraph(customerId, serviceLocationId);
      }
    }
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    presenter.dispose();
  }

  private void setUpVebView() {
    wvGraph.getSettings().setJavaScriptEnabled(true);
    // Runs before any URL is loaded, so the first alert from the page is already intercepted.
    displayAndroidDialogForSaveToChangeTitle();
  }

  private void setUpToolbar() {
    toolbar.setTitle(R.string.add_graph);
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
  }

  private void displayAndroidDialogForSaveToChangeTitle() {
    wvGraph.setWebChromeClient(new WebChromeClient() {
      @Override public boolean onJsAlert(WebView view, String url, String message,
          final JsResult result) {
        // While the activity is finishing, returns false and leaves the alert to the WebView's
        // default handling instead of showing a dialog on a closing screen.
        if (!isFinishing()) {
          // The page's message text is not used; the dialog always shows the app name and the
          // graph_saved text, and it is non-cancelable, so the only way out confirms the JS result
          // and finishes.
          new AlertDialog.Builder(AddGraphActivity.this).setTitle(
              getString(R.string.app_name))
              .setMessage(getString(R.string.graph_saved))
              .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                result.confirm();
                finish();
              })
              .setCancelable(false)
              .create()
              .show();
          return true;
        }
        return false;
      }
    });
    // A plain WebViewClient keeps navigation inside this WebView instead of handing URLs to
    // another app.
    wvGraph.setWebViewClient(new WebViewClient());
  }

  @Override public void onGraphOpenUrl(String mUrl) {
    wvGraph.loadUrl(mUrl);
  }

  @Override
  public void onBackPressed() {
    // Sets result code 23 for the caller before the default back handling finishes the activity.
    setResult(23);
    super.onBackPressed();
  }
}
