/*
 * Shows one photo attachment with its notes and lets the user replace the image unless the
 * fragment is read-only. newInstance packs the attachment as JSON and the read-only flag into the
 * arguments. onCreate unpacks them, wires the presenter and creates the image picker, and
 * onViewCreated then draws the photo and notes. A tap on the image leads through a
 * gallery-or-camera choice to the picker, whose selected Uri goes to the presenter, which answers
 * through displayImageEdited or displayImageNotEdited with a toast.
 */
package com.melvizo.fieldworkhq.workorders.photos;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvizo.data.utils.PhotoManager;
import com.melvizo.data.utils.Utils;
import com.melvizo.domain.workorders.photos.PhotoAttachment;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.BaseFragment;
import com.melvizo.fieldworkhq.utils.ImagePickerFactory;
import com.melvizo.fieldworkhq.utils.ViewUtil;
import com.melvizo.presentation.workorders.photos.PhotoPresenter;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.io.File;

import javax.inject.Inject;

public class PhotoFragment extends BaseFragment implements ViewUtil.ImagePickerListener, ImagePickerFactory.ImageSelectionListener, PhotoPresenter.View {

    @Inject
    PhotoPresenter presenter;

    @Inject
    PhotoManager photoManager;

    @BindView(R.id.fragmentPhotoIv)
    ImageView ivPhoto;

    @BindView(R.id.fragmentPhotoTvComment)
    TextInputEditText tvComment;

    @BindView(R.id.fragmentPhotoNotesTilNote)
    TextInputLayout tilComment;

    /**
     * Decoded from the arguments; stays null when newInstance got null, in which case a
     * placeholder image is shown and picked images are ignored.
     */
    private PhotoAttachment photoAttachment;
    private ImagePickerFactory imagePickerFactory;
    private boolean isReadOnly = false;

    /**
     * The attachment is stored as a Gson string in the bundle; a null attachment leaves the
     * "photo" key absent, which onCreate reads as no attachment.
     */
    public static PhotoFragment newInstance(PhotoAttachment photoAttachment, boolean isReadOnly) {
        PhotoFragment photoFragment = new PhotoFragment();
        Bundle bundle = new Bundle();
        if (photoAttachment != null) {
            Gson gson = new Gson();
            bundle.putString("photo", gson.toJson(photoAttachment));
        }
        bundle.putBoolean("is_read_only", isReadOnly);
        photoFragment.setArguments(bundle);
        return photoFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before setView, since presenter is null until the injector fills it.
        injector().inject(this);
        presenter.setView(this);

        if (getArguments() != null) {
            if (getArguments().containsKey("photo")) {
                Gson gson = new Gson();
                photoAttachment = gson.fromJson(getArguments().getString("photo"), PhotoAttachment.class);
            }

            if (getArguments().containsKey("is_read_only")) {
                isReadOnly = getArguments().getBoolean("is_read_only");
            }
        }

        // Created here, so onGalleryOpen, onCameraOpen and onRequestPermissionsResult all depend
        // on onCreate having run first.
        imagePickerFactory = new ImagePickerFactory(getActivity(), this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_photo;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        displayPhoto(photoAttachment);

        // Read-only mode disables the notes field and shows the plain notes hint; otherwise the
        // hint asks for input.
        if (isReadOnly) {
            tvComment.setEnabled(false);
            tilComment.setHint(getString(R.string.notes));
        } else {
            tilComment.setHint(getString(R.string.enter_notes));
        }

        if (photoAttachment != null && !Utils.isEmpty(photoAttachment.getComments()))
            displayComment(photoAttachment.getComments());
    }

    public void displayComment(String comment) {
        // An empty comment is skipped rather than clearing existing text, and the null check
        // covers calls made while the view isn't bound.
        if (!Utils.isEmpty(comment) && tvComment != null)
            tvComment.setText(comment);
    }

    /**
     * The local path wins over the remote URL: an attachment with both shows the local file, and
     * one with neither leaves the image view unchanged.
     */
    public void displayPhoto(PhotoAttachment photoAttachment) {
        if (ivPhoto == null)
            return;

        if (photoAttachment == null) {
            Picasso.get().load(R.drawable.ic_image_thin).fit().centerCrop().placeholder(R.drawable.ic_image_thin).into(ivPhoto);
            return;
        }

        String localPhotoPath = photoAttachment.getLocalPhotoPath();
        String remoteAttachmentURL = photoAttachment.getAttachmentUrl();

        if (!Utils.isEmpty(localPhotoPath)) {
            displayLocalPhoto(localPhotoPath);
        } else if (!Utils.isEmpty(remoteAttachmentURL)) {
            displayRemotePhoto(remoteAttachmentURL);
        }
    }

    private void displayLocalPhoto(String localPhotoPath) {
        // Width 600 with height 0 lets Picasso scale the height to keep the aspect ratio, e.g. a
        // 1200x800 file loads as 600x400.
        Picasso.get().load(new File(localPhotoPath)).resize(600, 0).into(ivPhoto);
    }

    private void displayRemotePhoto(String remoteAttachmentURL) {
        // Dropping Picasso's cached copy first makes the load fetch again, so a replaced image at
        // the same URL isn't shown stale.
        Picasso.get().invalidate(remoteAttachmentURL);
        Picasso.get().load(remoteAttachmentURL).resize(600, 0).into(ivPhoto);
    }

    @OnClick(R.id.fragmentPhotoIv)
    void onPhotoClick() {
        // In read-only mode a tap does nothing, so the picker can't be opened.
        if (!isReadOnly) {
            ViewUtil.askForGalleryOrCamera(getActivity(), this);
        }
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
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every permission result is passed on to the picker, which decides what to do with it.
        imagePickerFactory.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onImageSelected(Uri uri, boolean isAddingLiveImageForBlueprint) {
        // The blueprint flag is ignored; without an attachment there is nothing to edit, so the
        // selected image is dropped.
        if (photoAttachment != null)
            presenter.editImage(photoAttachment, uri);
    }

    @Override
    public void displayImageEdited(PhotoAttachment editedPhotoAttachment) {
        // The edited attachment isn't redrawn here; only a toast reports the result.
        Toast.makeText(getContext(), getString(R.string.photo_edited), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void displayImageNotEdited() {
        Toast.makeText(getContext(), getString(R.string.photo_not_edited), Toast.LENGTH_SHORT).show();
    }
}
