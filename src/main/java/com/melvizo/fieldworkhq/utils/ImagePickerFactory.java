/*
 * Opens the camera or gallery through EasyImage after checking the runtime permissions each
 * Android version needs, and hands the picked image to an ImageSelectionListener as a file Uri.
 * Each open method either launches the picker at once or asks for permissions under one of two
 * request codes. The host must pass its permission result to onRequestPermissionsResult, which
 * uses the code to pick the matching handler; that handler launches the picker on success or shows
 * a toast on denial. The activity result must then go to handleImageResult, which gives the first
 * picked file to the listener along with the blueprint flag the caller supplies.
 */
package com.melvizo.fieldworkhq.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.melvizo.fieldworkhq.R;

import pl.aprilapps.easyphotopicker.EasyImage;
import pl.aprilapps.easyphotopicker.MediaFile;
import pl.aprilapps.easyphotopicker.MediaSource;

public class ImagePickerFactory implements ImagePicker {
    private final Activity activity;
    private final EasyImage easyImage;
    private final ImageSelectionListener imageSelectionListener;
    /**
     * These request codes tell the camera and gallery permission requests apart when the result
     * comes back, so they must differ from each other and from other codes the host activity uses.
     */
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 1001;
    private static final int GALLERY_PERMISSION_REQUEST_CODE = 1002;


    public ImagePickerFactory(Activity activity, ImageSelectionListener imageSelectionListener) {
        this.activity = activity;
        // The save-to-gallery setting is read once here, so a later change applies only to pickers
        // built afterwards. Copies go to a folder named after the app.
        this.easyImage = new EasyImage.Builder(activity)
                .setCopyImagesToPublicGalleryFolder(shouldUseGalleryToSavePhotos(activity))
                .setFolderName(activity.getString(R.string.app_name))
                .build();
        this.imageSelectionListener = imageSelectionListener;
    }

    @Override
    public void openCamera() {
        // From Android 10 (API 29) on, only the camera permission is checked; below that, both
        // storage permissions are needed as well.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            openCameraAboveApi29();
        } else {
            openCameraBelowApi29();
        }
    }

    @Override
    public void openGallery() {
        // On Android 10 and above, the gallery opens without any permission check.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            easyImage.openGallery(activity);
        } else {
            openGalleryBelowApi29();
        }
    }

    @Override
    public void handleImageResult(Activity activity, int resultCode, int requestCode, Intent data, boolean isAddingImageForBlueprint) {
        // Only a RESULT_OK result is passed to EasyImage, so cancelled or failed results are
        // dropped here. The activity argument, not the field, is the one EasyImage receives.
        if (resultCode == Activity.RESULT_OK) {
            easyImage.handleActivityResult(requestCode, resultCode, data, activity, new EasyImage.Callbacks() {
                @Override
                public void onImagePickerError(@NonNull Throwable throwable, @NonNull MediaSource mediaSource) {
                    // Picker errors are only printed, and the listener is not called.
                    throwable.printStackTrace();
                }

                @Override
                public void onMediaFilesPicked(@NonNull MediaFile[] imageFiles, @NonNull MediaSource mediaSource) {
                    // Only the first picked file is used, and an empty array leaves the listener
                    // uncalled.
                    if (imageFiles.length > 0) {
                        // File.toURI gives a file: scheme string, e.g. /x/y.jpg becomes
                        // file:/x/y.jpg, which is then parsed into an Android Uri.
                        Uri uri = Uri.parse(imageFiles[0].getFile().toURI().toString());
                        imageSelectionListener.onImageSelected(uri, isAddingImageForBlueprint);
                    }
                }

                @Override
                public void onCanceled(@NonNull MediaSource mediaSource) {
                }
            });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results with any other request code are ignored, so the host can forward every
        // permission result here.
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                handleCameraAndStoragePermissionBelowApi29(permissions, grantResults);
            } else {
                handleCameraPermissionAboveApi29(grantResults);
            }
        } else if (requestCode == GALLERY_PERMISSION_REQUEST_CODE) {
            handleGalleryStoragePermission(grantResults);
        }
    }

    private void openCameraBelowApi29() {
        // All three permissions must already be held. If any one is missing, all three are
        // requested together and the outcome is handled in
        // handleCameraAndStoragePermissionBelowApi29.
        if (isPermissionGranted(Manifest.permission.CAMERA) &&
                isPermissionGranted(Manifest.permission.READ_EXTERNAL_STORAGE) &&
                isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            easyImage.openCameraForImage(activity);
        } else {
            String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            ActivityCompat.requestPermissions(activity, permissions, CAMERA_PERMISSION_REQUEST_CODE);
        }
    }

    private void openCameraAboveApi29() {
        if (isPermissionGranted(Manifest.permission.CAMERA)) {
            easyImage.openCameraForImage(activity);
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST_CODE);
        }
    }

    private void openGalleryBelowApi29() {
        if (isPermissionGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            easyImage.openGallery(activity);
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, GALLERY_PERMISSION_REQUEST_CODE);
        }
    }

    private void handleCameraAndStoragePermissionBelowApi29(String[] permissions, int[] grantResults) {
        boolean isCameraPermissionGranted = false;
        boolean isStoragePermissionGranted = false;
        boolean isWritePermissionGranted = false;

        // Results are matched by permission name rather than by position. A permission absent from
        // the arrays, as when an interrupted request returns empty arrays, stays false.
        for (int i = 0; i < permissions.length; i++) {
            if (permissions[i].equals(Manifest.permission.CAMERA)) {
                isCameraPermissionGranted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
            } else if (permissions[i].equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                isStoragePermissionGranted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
            } else if (permissions[i].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                isWritePermissionGranted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
            }
        }

        // The branches reduce to three outcomes. All three granted opens the camera. Camera
        // granted with either storage permission denied shows the storage message. Camera denied
        // shows the combined message, whatever the storage results.
        if (isCameraPermissionGranted && isStoragePermissionGranted && isWritePermissionGranted) {
            easyImage.openCameraForImage(activity);
        } else if (isCameraPermissionGranted && isWritePermissionGranted){
            Toast.makeText(activity, activity.getString(R.string.storage_permission_denied), Toast.LENGTH_SHORT).show();
        }else if (isCameraPermissionGranted &&  isStoragePermissionGranted) {
            Toast.makeText(activity, activity.getString(R.string.storage_permission_denied), Toast.LENGTH_SHORT).show();
        } else if (isCameraPermissionGranted) {
            Toast.makeText(activity, activity.getString(R.string.storage_permission_denied), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, activity.getString(R.string.both_permissions_denied), Toast.LENGTH_SHORT).show();
        }
    }

    private void handleCameraPermissionAboveApi29(@NonNull int[] grantResults) {
        // An empty grantResults array, which an interrupted request produces, counts as a denial.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            easyImage.openCameraForImage(activity);
        } else {
            Toast.makeText(activity, activity.getString(R.string.camera_permission_denied), Toast.LENGTH_SHORT).show();
        }
    }

    private void handleGalleryStoragePermission(@NonNull int[] grantResults) {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            easyImage.openGallery(activity);
        } else {
            Toast.makeText(activity, activity.getString(R.string.gallery_permission_denied), Toast.LENGTH_SHORT).show();
        }
    }

    private boolean shouldUseGalleryToSavePhotos(Activity activity) {
        // The result defaults to false when the setting has never been stored.
        return PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("settings_save_photos_to_gallery", false);
    }

    private boolean isPermissionGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public interface ImageSelectionListener {
        void onImageSelected(Uri uri, boolean isAddingImageForBlueprint);
    }
}
