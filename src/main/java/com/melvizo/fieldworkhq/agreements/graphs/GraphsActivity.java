/*
 * Lists the graphs of a customer's service location and lets the user open one, add one as a
 * blueprint or photo, or pin one to an agreement. Each onResume rereads customer_id,
 * service_location_id and an optional JSON agreement from the intent and asks GraphsPresenter for
 * the list, which answers through displayGraphs or displayNoGraphs. Adding by photo goes through
 * ViewUtil's gallery-or-camera prompt, then ImagePickerFactory, which is fed activity and
 * permission results, then onImageSelected, which uploads; a successful upload reloads the list.
 * Using a graph saves it on the agreement and, once pinned, returns its id and name as the result.
 */
package com.melvizo.fieldworkhq.agreements.graphs;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvizo.data.utils.Utils;
import com.melvizo.domain.agreements.Agreement;
import com.melvizo.domain.customers.graph.Graph;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.fieldworkhq.utils.EmptyView;
import com.melvizo.fieldworkhq.utils.ImagePickerFactory;
import com.melvizo.fieldworkhq.utils.ViewUtil;
import com.melvizo.presentation.service_locations.graphs.list.GraphsPresenter;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.google.gson.Gson;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class GraphsActivity extends AbstractBaseActivity
    implements GraphsPresenter.View,
    GraphsAdapter.GraphListener,
    ImagePickerFactory.ImageSelectionListener,
    ViewUtil.ImagePickerListener {

  @BindView(R.id.activityGraphsToolbar) Toolbar toolbar;
  @BindView(R.id.activityGraphsRv) RecyclerView rvGraphs;
  @BindView(R.id.activityGraphsEmptyView) EmptyView emptyView;
  @BindView(R.id.activityGraphsFab) FloatingActionsMenu fabMenu;
  @Inject GraphsPresenter presenter;

  /**
   * Both ids stay 0 until getGraphs finds customer_id in the extras, and the add and edit actions
   * forward them as they are.
   */
  private int customerId;
  private int serviceLocationId;
  /**
   * Null when the intent has no agreement extra; then onGraphUseClick does nothing and the adapter
   * gets no graph id to mark.
   */
  private Agreement agreement;
  private ImagePickerFactory imagePickerFactory;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injector().inject(this);
    presenter.setView(this);
    // The factory is given this activity both as its host and as the listener that receives
    // onImageSelected.
    imagePickerFactory = new ImagePickerFactory(this, this);
    setUpUi();
  }

  private void setUpUi() {
    setUpToolbar();
    rvGraphs.setLayoutManager(new LinearLayoutManager(this));
    emptyView.setDescription(R.string.no_graph_plans);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Loading here rather than in onCreate refreshes the list each time the user returns from an
    // add or detail screen.
    getGraphs();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    presenter.dispose();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_graphs;
  }

  private void getGraphs() {
    if (getIntent().getExtras() != null &&
        getIntent().getExtras().containsKey("customer_id")) {
      customerId = getIntent().getExtras().getInt("customer_id");
      serviceLocationId = getIntent().getExtras().getInt("service_location_id");
      presenter.getGraphs(customerId, serviceLocationId);
      if (getIntent().getExtras().containsKey("agreement")) {
        String agreementJson = getIntent().getExtras().getString("agreement");
        // The agreement is parsed again on every load, so a diagram id set by an earlier use click
        // is replaced by the intent's original value.
        agreement = new Gson().fromJson(agreementJson, Agreement.class);
      }
    }
  }

  private void setUpToolbar() {
    toolbar.setTitle(R.string.graphs);
    setSupportActionBar(toolbar);
    Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
  }

  @Override
  public void displayGraphs(List<Graph> graphs) {
    // The empty view is enabled only for an empty list, yet an adapter is still created, so any
    // rows from a previous load are replaced.
    emptyView.setEnabled(graphs.isEmpty());
    createAdapter(graphs);
  }

  private void createAdapter(List<Graph> graphs) {
    // Example: an agreement whose graph id is 7 passes 7 to the adapter; with no agreement or no
    // graph on it, null is passed.
    Integer graphId = agreement != null && agreement.getGraph() != null
        ? Integer.valueOf(agreement.getGraph().getId()) : null;
    GraphsAdapter adapter = new GraphsAdapter(this, graphs, this, graphId);
    rvGraphs.setAdapter(adapter);
  }

  @Override
  public void displayNoGraphs() {
    emptyView.setEnabled(true);
  }

  @Override
  public void onGraphPinned(Graph graph) {
    Toast.makeText(getApplicationContext(), R.string.graph_pinned, Toast.LENGTH_SHORT).show();
    Intent intent = new Intent();
    // The caller receives graph_id and graph_name together with RESULT_OK, and the screen closes.
    intent.putExtra("graph_id", graph.getId());
    intent.putExtra("graph_name", graph.getName());
    setResult(RESULT_OK, intent);
    finish();
  }

  @Override
  public void onGraphNotPinned() {
    Toast.makeText(getApplicationContext(), R.string.graph_not_pinned, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onGraphImageUploaded() {
    Toast.makeText(getApplicationContext(), R.string.image_uploaded, Toast.LENGTH_SHORT).show();
    // Reloading after the upload lets the new graph appear without leaving the screen.
    getGraphs();
  }

  @Override
  public void onGraphImageNotUploaded() {
    Toast.makeText(getApplicationContext(), R.string.image_not_uploaded, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onGraphImageUploadStarted() {
    Toast.makeText(getApplicationContext(), R.string.image_upload_started, Toast.LENGTH_SHORT).show();
  }

  @OnClick(R.id.activityGraphsFabBlueprint)
  void onAddGraphAsBlueprintClick() {
    Intent intent = new Intent(getApplicationContext(), AddGraphActivity.class);
    // Only the customer and service location ids are forwarded; the new screen gets no graph id.
    intent.putExtra("customer_id", customerId);
    intent.putExtra("service_location_id", serviceLocationId);
    startActivity(intent);
    fabMenu.collapse();
  }

  @OnClick(R.id.activityGraphsFabPhoto)
  void onAddGraphAsPhotoClick() {
    ViewUtil.askForGalleryOrCamera(this, this);
    fabMenu.collapse();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Every activity result is handed to the image picker factory, whatever its request code.
    imagePickerFactory.handleImageResult(this, resultCode, requestCode, data, false);
  }

  @Override
  public void onGraphEditClick(Graph graph) {
    // A graph whose vg file name is empty is treated as a plain image and opens in
    // FloorPlanImageDetailsActivity with its image URL; otherwise GraphDetailsActivity loads it by
    // id.
    if (Utils.isEmpty(graph.getVgFileName())) {
      Intent intent = new Intent(getApplicationContext(), FloorPlanImageDetailsActivity.class);
      intent.putExtra("customer_id", customerId);
      intent.putExtra("service_location_id", serviceLocationId);
      intent.putExtra("graph_id", graph.getId());
      intent.putExtra("floor_plan_image_url", graph.getImageUrl());
      startActivity(intent);
    } else {
      Intent intent = new Intent(getApplicationContext(), GraphDetailsActivity.class);
      intent.putExtra("customer_id", customerId);
      intent.putExtra("service_location_id", serviceLocationId);
      intent.putExtra("graph_id", graph.getId());
      startActivity(intent);
    }
  }

  @Override
  public void onGraphUseClick(Graph graph) {
    if (agreement != null) {
      // The diagram id is set on the local agreement before the presenter saves it, and a
      // successful save comes back through onGraphPinned.
      agreement.setDiagramId(graph.getId());
      presenter.editAgreementToSaveSelectedGraph(agreement, graph);
    }
  }

  @Override
  public void onCameraOpen() {
    imagePickerFactory.openCamera();
  }

  @Override
  public void onGalleryOpen() {
    imagePickerFactory.openGallery();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Permission results are forwarded so that the factory can continue opening the camera or
    // gallery after the user answers.
    imagePickerFactory.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  @Override
  public void onImageSelected(Uri imageUri, boolean isAddingImageForBlueprint) {
    // isAddingImageForBlueprint is ignored; every selected image is uploaded for the current
    // customer and service location.
    presenter.uploadDiagramImage(customerId, serviceLocationId, imageUri);
  }
}
