/*
 * Stand-in for pl.aprilapps.easyphotopicker.EasyImage (EasyImage is not served by Maven Central).
 * openCameraForImage starts the camera app with an output file in cache/EasyImage/ (shared through
 * the FileProvider "<package>.easyphotopicker.fileprovider", res/xml/easyimage_filepaths.xml);
 * openGallery starts the gallery picker. handleActivityResult takes only its own request codes,
 * copies a gallery pick into cache/EasyImage/, and hands the file to the Callbacks. With
 * setCopyImagesToPublicGalleryFolder(true) a taken photo is also copied to Pictures/<folder name>.
 */
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class EasyImage {

    private static final int REQUEST_GALLERY = 34961;
    private static final int REQUEST_CAMERA = 34962;

    private final Context context;
    private final boolean copyImagesToPublicGalleryFolder;
    private final String folderName;
    private File cameraFile;

    private EasyImage(Context context, boolean copyImagesToPublicGalleryFolder, String folderName) {
        this.context = context.getApplicationContext();
        this.copyImagesToPublicGalleryFolder = copyImagesToPublicGalleryFolder;
        this.folderName = folderName;
    }

    public interface Callbacks {
        void onImagePickerError(Throwable error, MediaSource source);

        void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source);

        void onCanceled(MediaSource source);
    }

    public void openGallery(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, REQUEST_GALLERY);
    }

    public void openCameraForImage(Activity activity) {
        try {
            cameraFile = newCacheFile(".jpg");
        } catch (IOException e) {
            throw new IllegalStateException("No room for the camera picture", e);
        }
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".easyphotopicker.fileprovider", cameraFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, Callbacks callbacks) {
        if (requestCode != REQUEST_GALLERY && requestCode != REQUEST_CAMERA) return;
        MediaSource source = requestCode == REQUEST_GALLERY ? MediaSource.GALLERY : MediaSource.CAMERA_IMAGE;
        if (resultCode != Activity.RESULT_OK) {
            if (cameraFile != null && source == MediaSource.CAMERA_IMAGE) cameraFile.delete();
            callbacks.onCanceled(source);
            return;
        }
        try {
            File file;
            if (source == MediaSource.GALLERY) {
                Uri uri = data == null ? null : data.getData();
                if (uri == null) throw new IOException("The gallery returned no image");
                file = newCacheFile(".jpg");
                try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
                    if (in == null) throw new IOException("Cannot read " + uri);
                    copy(in, file);
                }
            } else {
                file = cameraFile;
                if (file == null || file.length() == 0) throw new IOException("The camera returned no picture");
                if (copyImagesToPublicGalleryFolder) copyToPublicGallery(file);
            }
            // This always holds exactly one file; with allowMultiple set on its Builder, the
            // library can return several gallery picks, and this stub's Builder has no such
            // option.
            callbacks.onMediaFilesPicked(new MediaFile[]{new MediaFile(file)}, source);
        } catch (IOException | SecurityException e) {
            callbacks.onImagePickerError(e, source);
        }
    }

    private File newCacheFile(String extension) throws IOException {
        File dir = new File(context.getCacheDir(), "EasyImage");
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("Cannot create " + dir);
        return File.createTempFile("ei_" + System.currentTimeMillis() + "_", extension, dir);
    }

    private static void copy(InputStream in, File target) throws IOException {
        try (OutputStream out = new FileOutputStream(target)) {
            copy(in, out);
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) > 0) out.write(buffer, 0, read);
    }

    /** Copies on a separate thread, like the library; a failed copy leaves the picked file as it is. */
    private void copyToPublicGallery(File file) {
        new Thread(() -> {
            try (InputStream in = new FileInputStream(file)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
                    values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                    values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + folderName);
                    Uri target = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    if (target == null) throw new IOException("MediaStore refused the picture");
                    try (OutputStream out = context.getContentResolver().openOutputStream(target)) {
                        if (out == null) throw new IOException("Cannot write " + target);
                        copy(in, out);
                    }
                } else {
                    File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folderName);
                    if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("Cannot create " + dir);
                    File target = new File(dir, file.getName());
                    copy(in, target);
                    MediaScannerConnection.scanFile(context, new String[]{target.getPath()}, null, null);
                }
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
            }
        }).start();
    }

    public static class Builder {
        private final Context context;
        private boolean copyImagesToPublicGalleryFolder;
        private String folderName = "EasyImage";

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCopyImagesToPublicGalleryFolder(boolean copy) {
            this.copyImagesToPublicGalleryFolder = copy;
            return this;
        }

        public Builder setFolderName(String folderName) {
            this.folderName = folderName;
            return this;
        }

        public EasyImage build() {
            return new EasyImage(context, copyImagesToPublicGalleryFolder, folderName);
        }
    }
}
