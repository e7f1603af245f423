/*
 * Shows one graph in a JavaScript-enabled WebView and closes the screen once the page reports a
 * save. onCreate injects dependencies, attaches itself to GraphDetailsPresenter and, when the
 * intent carries a customer_id, asks the presenter for the graph. The presenter answers through
 * onGraphUrlCreated, which loads the URL only when the network is available and otherwise shows a
 * toast and finishes. A JavaScript alert from the page is replaced by a non-cancelable native
 * dialog whose OK confirms the alert and finishes the activity. The full-screen icon toggles the
 * toolbar.
 */
package com.melvizo.fieldworkhq.agreements.graphs;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.presentation.service_locations.graphs.details.GraphDetailsPresenter;

import java.util.Objects;

import javax.inject.Inject;

public class GraphDetailsActivity extends AbstractBaseActivity implements GraphDetailsPresenter.View {

  /**
   * True while the toolbar is hidden; it starts false because the toolbar is visible when the
   * layout first shows.
   */
  private boolean isFullScreen = false;

  @BindView(R.id.activityGraphDetailsWv) WebView wvGraph;
  @BindView(R.id.activityGraphDetailsIvFullScreen) ImageView ivFullScreen;
  @BindView(R.id.activityGraphDetailsToolbar) Toolbar toolbar;
  @Inject GraphDetailsPresenter presenter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection has to come before setView, because the presenter field is null until inject fills
    // it.
    injector().inject(this);
    presenter.setView(this);

    // Only customer_id is checked; if service_location_id or graph_id is missing, getInt returns 0
    // and that 0 is passed to the presenter.
    if (getIntent() != null &&
        getIntent().getExtras() != null &&
        getIntent().getExtras().containsKey("customer_id")) {

      int customerId = getIntent().getExtras().getInt("customer_id");
      int serviceLocationId = getIntent().getExtras().getInt("service_location_id");
      int graphId = getIntent().getExtras().getInt("graph_id");
      presenter.getGraph(customerId, serviceLocationId, graphId);
    }
    setUpToolbar();
    setUpWebView();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    presenter.dispose();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_graph_details;
  }

  private void setUpWebView() {
    wvGraph.getSettings().setJavaScriptEnabled(true);
    wvGraph.setWebViewClient(new WebViewClient());
    displayAndroidDialogForSaveToChangeTitle();
  }

  /**
   * Every alert raised by the page gets the same fixed graph_saved message, so the alert's own
   * text is ignored.
   */
  private void displayAndroidDialogForSaveToChangeTitle() {
    wvGraph.setWebChromeClient(new WebChromeClient() {
      @Override
      public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
        // While the activity is finishing, returning false leaves the alert to the WebView's
        // default handling rather than showing a dialog on a closing window.
        if (isFinishing()) {
          return false;
        }
        new AlertDialog.Builder(GraphDetailsActivity.this)
            .setTitle(getString(R.string.app_name))
            .setMessage(getString(R.string.graph_saved))
            .setPositiveButton(android.R.string.ok,
                (dialog, which) -> {
                // confirm lets the page's pending alert call return, and only then does the screen
                // close, so OK is the single way out of this dialog.
                result.confirm();
                finish();
            })
            .setCancelable(false)
            .create()
            .show();
        // Returning true tells the WebView that this client is handling the alert and will call
        // confirm itself.
        return true;
      }
    });
    // Sets a plain WebViewClient again, replacing the one set in setUpWebView; with a client set,
    // page navigation stays inside this WebView.
    wvGraph.setWebViewClient(new WebViewClient());
  }

  @Override
  public void onGraphUrlCreated(String graphUrl) {
    // The network check runs at load time, so with no connection the screen closes instead of
    // showing an empty WebView.
    if (presenter.isNetworkAvailable()) {
      wvGraph.loadUrl(graphUrl);
    } else {
      Toast.makeText(getApplicationContext(),
          R.string.please_check_your_internet_connection,
          Toast.LENGTH_SHORT).show();
      GraphDetailsActivity.this.finish();
    }
  }

  @OnClick(R.id.activityGraphDetailsIvFullScreen)
  void onFullScreenImageClick() {
    // Each tap flips the flag and swaps the icon: hidden toolbar shows ic_fullscreen_off, visible
    // toolbar shows ic_fullscreen_on.
    if (isFullScreen) {
      isFullScreen = false;
      ivFullScreen.setImageDrawable(getDrawable(R.drawable.ic_fullscreen_on));
      toolbar.setVisibility(View.VISIBLE);
    } else {
      isFullScreen = true;
      ivFullScreen.setImageDrawable(getDrawable(R.drawable.ic_fullscreen_off));
      toolbar.setVisibility(View.GONE);
    }
  }

  private void setUpToolbar() {
    toolbar.setTitle(R.string.graphs);
    setSupportActionBar(toolbar);
    // requireNonNull turns a missing action bar into an immediate NullPointerException at startup.
    Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
  }
}
