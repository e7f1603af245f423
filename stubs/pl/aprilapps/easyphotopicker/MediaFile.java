/*
 * Stand-in for pl.aprilapps.easyphotopicker.MediaFile (EasyImage is not served by Maven Central):
 * a picked or taken image, as a file in the app's cache.
 */
package pl.aprilapps.easyphotopicker;

import java.io.File;

public class MediaFile {
    private final File file;

    MediaFile(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
