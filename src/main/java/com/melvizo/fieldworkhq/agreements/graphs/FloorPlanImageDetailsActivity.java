/*
 * Shows a floor plan image from a URL and lets the user replace it with a gallery or camera
 * picture. The intent supplies customer, service location and graph ids plus the first image URL;
 * the edit button asks for gallery or camera, the picker reports a Uri through onImageSelected,
 * and the presenter edits the image and reports back through the onFloorPlanImage callbacks. After
 * a successful edit the graph is reloaded, and displayFloorPlan sends its new URL through the same
 * Picasso loading path. Activity results and permission results are forwarded to the picker
 * factory.
 */
package com.melvizo.fieldworkhq.agreements.graphs;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvizo.domain.customers.graph.Graph;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.fieldworkhq.utils.ImagePickerFactory;
import com.melvizo.fieldworkhq.utils.ViewUtil;
import com.melvizo.presentation.service_locations.graphs.floor_plan.FloorPlanImagePresenter;
import com.github.chrisbanes.photoview.PhotoView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class FloorPlanImageDetailsActivity extends AbstractBaseActivity implements FloorPlanImagePresenter.View,ViewUtil.ImagePickerListener, ImagePickerFactory.ImageSelectionListener{

  @Inject FloorPlanImagePresenter presenter;
  @BindView(R.id.activityFloorPlanImageDetailsToolbar) Toolbar toolbar;
  @BindView(R.id.activityFloorPlanImageDetailsIv) PhotoView ivGraph;
  @BindView(R.id.activityFloorPlanImagePb) ProgressBar progressBar;

  private ImagePickerFactory imagePickerFactory;

  /**
   * Read once from the intent extras and reused for both the edit and the reload; each stays 0 if
   * extras are absent or its key is missing.
   */
  private int customerId, serviceLocationId, graphId;

  @Override protected int getLayoutId() {
    return R.layout.activity_floor_plan_image_details;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    injector().inject(this);
    presenter.setView(this);

    ViewUtil.changeStatusBarColorToBlack(this);
    setUpToolbar();
    imagePickerFactory = new ImagePickerFactory(this, this);

    if (getIntent().getExtras() != null) {
      customerId = getIntent().getExtras().getInt("customer_id");
      serviceLocationId = getIntent().getExtras().getInt("service_location_id");
      graphId = getIntent().getExtras().getInt("graph_id");
      displayFloorPlanImage(getIntent().getExtras().getString("floor_plan_image_url"));
    }
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    presenter.dispose();
  }

  private void displayFloorPlanImage(String url) {
    // The image is hidden and the spinner shown until Picasso reports back; success and error end
    // the loading state the same way, with no error message.
    ivGraph.setVisibility(View.INVISIBLE);
    progressBar.setVisibility(View.VISIBLE);
    Picasso.get().load(url).into(ivGraph, new Callback() {
      @Override public void onSuccess() {
        progressBar.setVisibility(View.INVISIBLE);
        ivGraph.setVisibility(View.VISIBLE);
      }

      @Override public void onError(Exception e) {
        progressBar.setVisibility(View.INVISIBLE);
        ivGraph.setVisibility(View.VISIBLE);
      }
    });
  }

  @OnClick(R.id.activityFloorPlanImageDetailsEdit) void onEditFloorPlanImageClick() {
    ViewUtil.askForGalleryOrCamera(this, this);
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Every activity result is handed to the picker factory, with resultCode passed before
    // requestCode.
    imagePickerFactory.handleImageResult(this, resultCode, requestCode, data, false);
  }

  private void setUpToolbar() {
    // A close icon serves as the up button, and the title is left empty.
    toolbar.setNavigationIcon(R.drawable.ic_close);
    toolbar.setTitle("");
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setHomeButtonEnabled(true);
  }

  @Override public void onFloorPlanImageEdited() {
    progressBar.setVisibility(View.GONE);
    // Reloads the graph instead of showing the picked Uri, so the displayed image comes from the
    // reloaded graph's URL through displayFloorPlan.
    presenter.loadFloorPlan(customerId, serviceLocationId, graphId);
  }

  @Override public void onFloorPlanImageNotEdited() {
    // On failure the image is shown again and a toast reports it; the ids are unchanged, so the
    // user can retry.
    progressBar.setVisibility(View.GONE);
    ivGraph.setVisibility(View.VISIBLE);
    Toast.makeText(getApplicationContext(), R.string.floor_plan_image_not_updated, Toast.LENGTH_SHORT).show();
  }

  @Override public void displayFloorPlan(Graph mGraph) {
    displayFloorPlanImage(mGraph.getImageUrl());
  }

  @Override public void onFloorPlanImageEditStarted() {
    progressBar.setVisibility(View.VISIBLE);
    ivGraph.setVisibility(View.GONE);
  }

  @Override
  public void onGalleryOpen() {
    imagePickerFactory.openGallery();
  }

  @Override
  public void onCameraOpen() {
    imagePickerFactory.openCamera();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
      @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Permission results go to the picker factory after the default handling.
    imagePickerFactory.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  @Override
  public void onImageSelected(Uri uri, boolean isAddingImageForBlueprint) {
    // Graph id comes first here, while loadFloorPlan takes it last; isAddingImageForBlueprint is
    // not used.
    presenter.editFlorPlanImage(graphId, customerId, serviceLocationId, uri);
  }
}
