/*
 * Shows the photo attachments of a work order or an estimate in a swipeable pager and lets the
 * user share, delete, replace or re-comment the photo on screen. onCreate decodes the parent
 * object from JSON in an extra, builds one PhotoFragment per attachment and opens the pager at
 * photo_position. Page changes keep photoPosition, selectedPhoto and selectedPhotoFragment in
 * step. Menu actions go to the presenter, whose display callbacks toast, refresh the current
 * fragment or finish. Edit, delete and save are hidden unless is_edit is set and the user is not
 * read-only.
 */
package com.melvizo.fieldworkhq.workorders.photos;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.melvizo.data.utils.Utils;
import com.melvizo.domain.estimates.Estimate;
import com.melvizo.domain.workorders.WorkOrder;
import com.melvizo.domain.workorders.photos.PhotoAttachment;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.fieldworkhq.utils.ImagePickerFactory;
import com.melvizo.fieldworkhq.utils.ViewUtil;
import com.melvizo.presentation.workorders.photos.PhotoDetailsPresenter;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PhotoDetailsActivity extends AbstractBaseActivity
        implements PhotoDetailsPresenter.View,
        ViewUtil.ImagePickerListener,
        ImagePickerFactory.ImageSelectionListener {

    /**
     * Filled by createPhotoFragments in the same order as photoAttachments, so photoPosition
     * indexes both lists.
     */
    private final List<PhotoFragment> fragments = new ArrayList<>();

    private List<PhotoAttachment> photoAttachments;
    private int photoPosition;

    private ImagePickerFactory imagePickerFactory;

    @Inject
    PhotoDetailsPresenter presenter;

    @BindView(R.id.activityPhotoDetailsViewPager)
    ViewPager viewPager;

    @BindView(R.id.activityPhotoDetailsToolbar)
    Toolbar toolbar;

    @BindView(R.id.activityPhotoDetailsPb)
    ProgressBar progressBar;

    /**
     * Updated together by selectPhotoAsCurrent; editPhoto reads both.
     */
    private PhotoAttachment selectedPhoto;
    private PhotoFragment selectedPhotoFragment;
    private MenuItem shareItem;
    boolean isEdit = false;
    /**
     * Passed to every fragment when the pager is built.
     */
    boolean isReadOnly = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injector().inject(this);
        presenter.setView(this);
        setUpToolbar();
        imagePickerFactory = new ImagePickerFactory(this, this);
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("is_edit")) {
                isEdit = getIntent().getExtras().getBoolean("is_edit");
            }
            // The presenter is consulted only when the extra says false. For example, an extra of
            // false and a read-only user give true, while an absent extra leaves isReadOnly false.
            if (getIntent().getExtras().containsKey("is_read_only")) {
                isReadOnly = getIntent().getExtras().getBoolean("is_read_only");
                if (!isReadOnly) {
                    isReadOnly = presenter.isUserReadOnly();
                }
            }
            // The work order wins when both keys are present. photo_position is read only inside
            // these branches, and getInt gives 0 if it is missing. If neither key is present, no
            // adapter is set.
            if (getIntent().getExtras().containsKey("Work Order")) {
                String jsonWorkorder = getIntent().getExtras().getString("Work Order");
                WorkOrder workOrder = new Gson().fromJson(jsonWorkorder, WorkOrder.class);
                photoAttachments = workOrder.getPhotoAttachments();
                photoPosition = getIntent().getExtras().getInt("photo_position");
                setUpPhotoViewPager();
            } else if (getIntent().getExtras().containsKey("estimate")) {
                String jsonEstimate = getIntent().getExtras().getString("estimate");
                Estimate estimate = new Gson().fromJson(jsonEstimate, Estimate.class);
                photoAttachments = estimate.getPhotoAttachments();
                photoPosition = getIntent().getExtras().getInt("photo_position");
                setUpPhotoViewPager();
            }
        }
    }

    /**
     * setCurrentItem runs before the listener is added, so the start page is not reported through
     * onPageSelected; the block at the end picks the start fragment instead.
     */
    private void setUpPhotoViewPager() {
        PhotoViewPagerAdapter adapter =
                new PhotoViewPagerAdapter(getSupportFragmentManager(), createPhotoFragments());
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(photoPosition);
        viewPager.addOnPageChangeListener(
                new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(
                            int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        photoPosition = position;
                        selectPhotoAsCurrent();
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
        // Guards against an empty list or an out-of-range start; for example, 3 photos with
        // photo_position 5 leave selectedPhotoFragment null.
        if (selectedPhotoFragment == null && arePhotosPresent()
                && photoPosition < photoAttachments.size()) {
            selectedPhotoFragment = fragments.get(photoPosition);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_details;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_photo_details, menu);
        shareItem = menu.findItem(R.id.menu_share);
        hideEditFormIfNeeded(menu);
        // Called here because shareItem exists only from this point, so share visibility for the
        // first photo is set now.
        selectPhotoAsCurrent();
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * An empty list or an out-of-range position leaves the previous selection unchanged.
     */
    public void selectPhotoAsCurrent() {
        if (arePhotosPresent() && photoPosition < photoAttachments.size()) {
            selectedPhotoFragment = fragments.get(photoPosition);
            selectedPhoto = photoAttachments.get(photoPosition);
            hideShareIfItIsLocalPhoto(selectedPhoto);
        }
    }

    /**
     * Edit, delete and save are hidden if either the presenter reports a read-only user or the
     * screen was not opened for editing; share is handled separately.
     */
    private void hideEditFormIfNeeded(Menu menu) {
        if (presenter.isUserReadOnly() || !isEdit) {
            MenuItem editMI = menu.findItem(R.id.menu_edit);
            MenuItem deleteMI = menu.findItem(R.id.menu_delete);
            MenuItem saveMI = menu.findItem(R.id.menu_save);
            editMI.setVisible(false);
            deleteMI.setVisible(false);
            saveMI.setVisible(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.menu_delete:
                deleteImage();
                break;
            case R.id.menu_edit:
                startImagePickerForEditingImage();
                break;
            case R.id.menu_share:
                shareImage();
                break;
            case R.id.menu_save:
                if (isEdit) {
                    editPhoto();
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Writes the current fragment's comment into selectedPhoto before the presenter call, so the
     * attachment sent carries the new text. Nothing happens if the comment view or its text is
     * null.
     */
    private void editPhoto() {
        if (arePhotosPresent() && selectedPhotoFragment != null) {
            if (selectedPhotoFragment.tvComment != null) {
                if (selectedPhotoFragment.tvComment.getText() != null) {
                    String photoComments = selectedPhotoFragment.tvComment.getText().toString();
                    selectedPhoto.setComments(photoComments);
                    presenter.editPhotoWithComment(selectedPhoto);
                }
            }
        }
    }

    /**
     * The picked image comes back through onImageSelected and replaces the photo on the current
     * page.
     */
    private void startImagePickerForEditingImage() {
        ViewUtil.askForGalleryOrCamera(this, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        imagePickerFactory.handleImageResult(this, resultCode, requestCode, data, false);
    }

    /**
     * Deletes the attachment on the current page; on success displayPhotoDeleted closes the
     * screen.
     */
    private void deleteImage() {
        if (arePhotosPresent()) {
            PhotoAttachment selectedImage = photoAttachments.get(photoPosition);
            presenter.deletePhoto(selectedImage);
        }
    }

    private boolean arePhotosPresent() {
        return photoAttachments != null && !photoAttachments.isEmpty();
    }

    /**
     * Shares the attachment's URL as plain text, not the image data; the chooser lets the user
     * pick the app.
     */
    private void shareImage() {
        if (arePhotosPresent()) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            shareIntent.putExtra(Intent.EXTRA_TEXT, photoAttachments.get(photoPosition).getAttachmentUrl());
            startActivity(Intent.createChooser(shareIntent, getString(R.string.choose_sharing_method)));
        }
    }

    private void setUpToolbar() {
        toolbar.setTitle(getString(R.string.photo));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        imagePickerFactory.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Appends to the fragments field and returns that same list, so the adapter and this activity
     * share one list; returns null when there are no attachments.
     */
    private List<PhotoFragment> createPhotoFragments() {
        if (photoAttachments == null || photoAttachments.isEmpty()) return null;
        for (int i = 0; i < photoAttachments.size(); i++) {
            fragments.add(PhotoFragment.newInstance(photoAttachments.get(i), isReadOnly));
        }
        return fragments;
    }

    @Override
    public void displayPhotoDeleted() {
        finish();
    }

    @Override
    public void displayPhotoNotDeleted() {
        Toast.makeText(getApplicationContext(), getString(R.string.photo_not_deleted), Toast.LENGTH_SHORT).show();
    }

    /**
     * Refreshes only the current page's fragment and recomputes share visibility for the replaced
     * attachment.
     */
    @Override
    public void displayImageEdited(PhotoAttachment photoAttachment) {
        PhotoFragment fragment = fragments.get(photoPosition);
        hideShareIfItIsLocalPhoto(photoAttachment);
        fragment.displayPhoto(photoAttachment);
    }

    /**
     * Share is shown only when the attachment has a non-empty URL and the presenter reports online
     * mode; offline, or with an empty URL, it is hidden. Before the menu exists this does nothing.
     */
    private void hideShareIfItIsLocalPhoto(PhotoAttachment photoAttachment) {
        if (shareItem != null) {
            if (!Utils.isEmpty(photoAttachment.getAttachmentUrl())
                    && presenter.isOnlineMode()) {
                shareItem.setVisible(true);
            } else {
                shareItem.setVisible(false);
            }
        }
    }

    @Override
    public void displayImageNotEdited() {
        Toast.makeText(getApplicationContext(), R.string.photo_not_edited, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void displayPhotoEditWithCommentError() {
        Toast.makeText(getApplicationContext(), R.string.comment_not_saved, Toast.LENGTH_SHORT).show();
    }

    /**
     * The comment is shown only if it is non-empty; the screen finishes after the toast in either
     * case.
     */
    @Override
    public void displayEditedPhotoWithComment(PhotoAttachment body) {
        PhotoFragment fragment = fragments.get(photoPosition);
        if (!Utils.isEmpty(body.getComments())) {
            fragment.displayComment(body.getComments());
        }
        Toast.makeText(getApplicationContext(), getString(R.string.photo_saved), Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void displayPhotoNotDeletedSyncInProgress() {
        Toast.makeText(
                getApplicationContext(), R.string.can_not_delete_local_photo_sync_error, Toast.LENGTH_SHORT)
                .show();
    }

    @Override
    public void showProgressBar() {
        // The pager is made INVISIBLE rather than GONE, so it keeps its layout space while
        // loading.
        progressBar.setVisibility(android.view.View.VISIBLE);
        viewPager.setVisibility(android.view.View.INVISIBLE);
    }

    @Override
    public void hideProgressBar() {
        progressBar.setVisibility(android.view.View.GONE);
        viewPager.setVisibility(android.view.View.VISIBLE);
    }

    /**
     * Drops Picasso's cached copy of each attachment URL so a later visit reloads images, such as
     * one just replaced, then disposes the presenter.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (arePhotosPresent()) {
            for (int i = 0; i < photoAttachments.size(); i++) {
                Picasso.get().invalidate(photoAttachments.get(i).getAttachmentUrl());
            }
        }
        presenter.dispose();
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
     * Replaces the image of the page now showing; the presenter reports back through
     * displayImageEdited or displayImageNotEdited.
     */
    @Override
    public void onImageSelected(Uri imageUri, boolean isAddingImageForBlueprint) {
        PhotoAttachment photoAttachment = photoAttachments.get(photoPosition);
        presenter.editPhoto(photoAttachment, imageUri);
    }
}
