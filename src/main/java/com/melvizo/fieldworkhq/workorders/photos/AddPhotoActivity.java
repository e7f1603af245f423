/*
 * Lets the user pick a photo from the gallery or camera, preview it, add a comment and save it
 * against either a work order report or an estimate. onCreate reads the target ids from intent
 * extras, shows a placeholder and prompts for a source at once. ViewUtil routes that choice to
 * onGalleryOpen or onCameraOpen, which open the picker in imagePickerFactory. onImageSelected
 * stores the chosen uri and previews it. Saving, from the menu or the save dialog, disables the
 * save item and passes the uri and comment to the presenter. The presenter's display callbacks
 * re-enable the item and then either finish the screen or show a toast.
 */
package com.melvizo.fieldworkhq.workorders.photos;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvizo.data.utils.PhotoManager;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.SaveDialogCallback;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.fieldworkhq.utils.ImagePickerFactory;
import com.melvizo.fieldworkhq.utils.ViewUtil;
import com.melvizo.presentation.workorders.photos.add_photo.AddPhotoPresenter;
import com.google.android.material.textfield.TextInputEditText;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;

import javax.inject.Inject;

public class AddPhotoActivity extends AbstractBaseActivity
        implements AddPhotoPresenter.View,
        ImagePickerFactory.ImageSelectionListener,
        ViewUtil.ImagePickerListener,
        SaveDialogCallback {

    /**
     * Each id stays null unless its extra is present; addPhoto uses null to tell which target the
     * photo belongs to.
     */
    private Integer workOrderId;
    private Integer workOrderReportNumber;
    private Integer estimateId;
    private ImagePickerFactory imagePickerFactory;
    /**
     * Set in onCreateOptionsMenu; addPhoto and the presenter callbacks toggle it, so they rely on
     * the menu already existing.
     */
    private MenuItem saveMenuItem;

    @Inject
    AddPhotoPresenter presenter;

    @BindView(R.id.activityAddPhotoToolbar)
    Toolbar toolbar;

    @BindView(R.id.activityAddPhotoIv)
    ImageView ivPhoto;

    @BindView(R.id.activityAddPhotoTvComment)
    TextInputEditText tvComment;

    @Inject
    PhotoManager photoManager;
    /**
     * Last uri delivered by onImageSelected; it is null until the user picks an image and is
     * passed as is to the presenter.
     */
    private Uri imageUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before presenter or photoManager is used; setView follows so the
        // presenter can call back into this screen.
        injector().inject(this);
        presenter.setView(this);
        // Registers this activity as the SaveDialogCallback, whose confirmation method
        // onSaveAndExitConfirmed saves the photo.
        setSaveDialogCallback(this);
        imagePickerFactory = new ImagePickerFactory(this, this);
        // Keys are checked first because Bundle.getInt returns 0 for a missing key, which would
        // turn an absent id into a real-looking 0.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("work_order_id")) {
                workOrderId = getIntent().getExtras().getInt("work_order_id");
            }
            if (getIntent().getExtras().containsKey("work_order_report_number")) {
                workOrderReportNumber = getIntent().getExtras().getInt("work_order_report_number");
            }
            if (getIntent().getExtras().containsKey("estimate")) {
                estimateId = getIntent().getExtras().getInt("estimate");
            }
        }
        setUpToolbar();
        loadDefaultPhotoPlaceholder();
        // Prompts for a source right away, so the screen opens on selection rather than on the
        // empty placeholder.
        ViewUtil.askForGalleryOrCamera(this, this);
    }

    /**
     * Shows the thin image icon, scaled with fit and centerCrop, until displayPhoto replaces it
     * with the chosen picture.
     */
    private void loadDefaultPhotoPlaceholder() {
        RequestCreator creator =
                Picasso.get()
                        .load(R.drawable.ic_image_thin)
                        .fit()
                        .centerCrop()
                        .placeholder(R.drawable.ic_image_thin);
        creator.into(ivPhoto);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_photo;
    }

    private void setUpToolbar() {
        toolbar.setTitle(getString(R.string.add_photo));
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar was called on the
        // line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        saveMenuItem = menu.findItem(R.id.menu_save);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, including unknown ones, so all menu selections count as
        // handled here.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.menu_save:
                addPhoto();
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Save is disabled before the presenter call so repeated taps cannot submit the same photo
     * twice. The work order path needs both id and report number and wins over the estimate; for
     * example, work_order_id 5 and estimate 9 without a report number saves to estimate 9.
     */
    private void addPhoto() {
        String comment = tvComment.getText().toString();
        saveMenuItem.setEnabled(false);
        if (workOrderId != null && workOrderReportNumber != null) {
            presenter.addWorkOrderPhoto(imageUri, workOrderId, workOrderReportNumber, comment);
        } else if (estimateId != null) {
            presenter.addEstimatePhoto(imageUri, estimateId, comment);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        imagePickerFactory.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands every activity result to imagePickerFactory; this screen keeps no request codes of
        // its own.
        imagePickerFactory.handleImageResult(this, resultCode, requestCode, data, false);
    }

    /**
     * Tapping the preview reopens the source choice, and a new selection overwrites imageUri.
     */
    @OnClick(R.id.activityAddPhotoIv)
    void onPhotoClick() {
        ViewUtil.askForGalleryOrCamera(this, this);
    }

    @Override
    public void displayPhotoAdded() {
        Toast.makeText(this, getString(R.string.photo_added), Toast.LENGTH_SHORT).show();
        saveMenuItem.setEnabled(true);
        finish();
    }

    @Override
    public void displayPhotoNotAdded() {
        saveMenuItem.setEnabled(true);
        Toast.makeText(this, getString(R.string.we_could_not_add_photo), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void displayPhotoNotSelected() {
        saveMenuItem.setEnabled(true);
        Toast.makeText(this, getString(R.string.photo_not_selected), Toast.LENGTH_SHORT).show();
    }

    /**
     * The blueprint flag is ignored; every selection becomes the photo to save.
     */
    @Override
    public void onImageSelected(Uri imageUri, boolean isAddingImageForBlueprint) {
        this.imageUri = imageUri;
        displayPhoto(imageUri);
    }

    /**
     * Returns early when the binding has been cleared and ivPhoto is null. A width of 600 with
     * height 0 makes Picasso keep the aspect ratio, so a 3000x2000 image is shown at 600x400.
     */
    public void displayPhoto(Uri imageUri) {
        if (ivPhoto == null) return;
        File file = photoManager.decodeAndSaveImageAsBitmap(imageUri);
        Picasso.get().load(new File(file.getPath())).resize(600, 0).into(ivPhoto);
    }

    @Override
    public void onGalleryOpen() {
        imagePickerFactory.openGallery();
    }

    @Override
    public void onCameraOpen() {
        imagePickerFactory.openCamera();
    }

    /**
     * A confirmed save from the dialog takes the same path as the menu's save item.
     */
    @Override
    public void onSaveAndExitConfirmed() {
        addPhoto();
    }
}
