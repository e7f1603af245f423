/*
 * Stand-in for pl.aprilapps.easyphotopicker.MediaSource (EasyImage is not served by Maven Central):
 * where a picked file came from.
 */
package pl.aprilapps.easyphotopicker;

public enum MediaSource {
    GALLERY,
    CAMERA_IMAGE
}
