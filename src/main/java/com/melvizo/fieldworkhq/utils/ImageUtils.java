/*
 * Writes a signature bitmap as a PNG file in the app cache directory, named by agreement id, and
 * returns that file, or null if any I/O step fails.
 */
package com.melvizo.fieldworkhq.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {

    public static File getSignatureImage(Context context, int agreementId, Bitmap bitmap) {
        // The same agreement id always gives the same name, e.g. 42 gives signature_42.png, so a
        // later call for that id overwrites the earlier file.
        File file = new File(context.getCacheDir(), "signature_" + agreementId + ".png");

        try {
            file.createNewFile();

            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument 0 is ignored and the image is stored at
            // full quality.
            bitmap.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream);
            byte[] bytes = byteArrayOutputStream.toByteArray();

            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                fileOutputStream.write(bytes);
                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }
            return file;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

}
