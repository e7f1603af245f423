/*
 * Contract for getting images from the camera or the gallery, with hooks that forward permission
 * and activity results to the implementation.
 */
package com.melvizo.fieldworkhq.utils;

import android.app.Activity;
import android.content.Intent;

public interface ImagePicker {

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    void handleImageResult(Activity activity, int resultCode, int requestCode, Intent data, boolean isAddingImageForBlueprint);

    void openCamera();

    void openGallery();
}
