/*
 * Manages work-order photos stored in a photos folder inside the app's private files directory.
 * downloadPhotoAsync either reuses an existing local file or, once the logged-in profile lookup
 * emits, downloads the photo and streams it to disk. In both cases it records the attachment with
 * its local path through the photo database source. Images picked by URI are decoded at half size,
 * turned upright from their EXIF orientation and saved as timestamped JPEGs at the quality held in
 * default shared preferences. Caller-supplied file names go through resolvePhotoFile, which
 * refuses names that resolve outside the photos folder.
 */
package com.melvizo.data.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.preference.PreferenceManager;

import androidx.exifinterface.media.ExifInterface;

import com.melvizo.domain.profile.ProfileDbDataSource;
import com.melvizo.domain.workorders.photos.PhotoAttachment;
import com.melvizo.domain.workorders.photos.WorkOrdersPhotoApiDataSource;
import com.melvizo.domain.workorders.photos.WorkOrdersPhotoDbDataSource;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.Single;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

import timber.log.Timber;

public class PhotoManager implements AbstractPhotoManager {
    private final Context context;
    private final WorkOrdersPhotoApiDataSource photoApiDataSource;
    private final WorkOrdersPhotoDbDataSource photoDbDataSource;
    private final ProfileDbDataSource profileDbDataSource;

    @Inject
    public PhotoManager(@Named("app") Context context,
                        WorkOrdersPhotoApiDataSource photoApiDataSource,
                        WorkOrdersPhotoDbDataSource photoDbDataSource,
                        ProfileDbDataSource profileDbDataSource) {
        this.context = context;
        this.photoApiDataSource = photoApiDataSource;
        this.photoDbDataSource = photoDbDataSource;
        this.profileDbDataSource = profileDbDataSource;
    }

    @Override
    public final boolean doesPhotoExist(String photoName) {
        try {
            // Returns false both when the file is absent and when the name is rejected or cannot
            // be resolved.
            return resolvePhotoFile(new File(getPhotosFolder()), photoName).exists();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private File resolvePhotoFile(File folder, String photoName) throws IOException {
        File file = new File(folder, photoName);
        String basePath = folder.getCanonicalPath();
        // Canonical paths resolve ".." and symbolic links before comparing, so a name like
        // "../other/x.jpg" lands outside the folder and is refused. Appending the separator stops
        // a sibling folder such as "photos2" from passing the prefix test.
        if (!file.getCanonicalPath().startsWith(basePath + File.separator)) {
            throw new IOException("Photo file name is outside of the photos folder: " + photoName);
        }
        return file;
    }

    @Override
    public Single<PhotoAttachment> downloadPhotoAsync(PhotoAttachment photoAttachment) {
        // A local hit skips both the network and the profile lookup, yet the attachment still gets
        // its local path and is written to the database.
        if (doesPhotoExist(photoAttachment.getAttachmentFileName())) {
            return Single.just(photoAttachment)
                    .map(attachment -> {
                        photoAttachment.setLocalPhotoPath(new File(getPhotosFolder(), photoAttachment.getAttachmentFileName()).getAbsolutePath());
                        return photoAttachment;
                    })
                    .flatMap(attachment -> photoDbDataSource.addPhoto(photoAttachment))
                    .onErrorReturn(error -> {
                        // Throwing inside onErrorReturn means no fallback value is produced; the
                        // Single still ends in error, carrying a PhotoException that wraps the
                        // original cause.
                        throw new PhotoException("Downloading Photo from [" + photoAttachment.getAttachmentUrl() + "] failed with local save: "
                                + error.getLocalizedMessage(), error);
                    });
        }

        // The download starts only after getLoggedInProfile emits; an error there reaches the same
        // handler as a failed download.
        return profileDbDataSource.getLoggedInProfile()
                .flatMap(profile -> {
                    return photoApiDataSource.downloadPhoto(photoAttachment.getAttachmentUrl())
                            .map(response -> {
                                if (response.isSuccessful() && response.body() != null) {
                                    // The photo is saved under the attachment's file name, so a
                                    // later call finds it through doesPhotoExist.
                                    return saveImageAsResponseBody(response.body(), photoAttachment.getAttachmentFileName());
                                } else {
                                    String message = "Downloading Photo from [" + photoAttachment.getAttachmentUrl() + "] failed";
                                    // A non-2xx status or an empty body fails the chain, with the
                                    // status code in the cause.
                                    throw new PhotoException(message, new Throwable("Photo was not downloaded because of the API response:" + response.code()));
                                }
                            })
                            .map(imagePath -> {
                                // This mutates the attachment passed in, so the caller's object
                                // also carries the local path.
                                photoAttachment.setLocalPhotoPath(imagePath);
                                return imagePath;
                            })
                            .flatMap(imagePath -> photoDbDataSource.addPhoto(photoAttachment));
                })
                .onErrorReturn(error -> {
                            throw new PhotoException("Downloading Photo from [" + photoAttachment.getAttachmentUrl() + "] failed with: "
                                    + " " + error.getLocalizedMessage(), error);
                        }
                );
    }

    @Override
    public boolean deletePhoto(String photoName) {
        try {
            // Rejected names, I/O errors and exceptions all return false, and those exceptions are
            // reported to Crashlytics; a failed delete also returns false.
            File file = resolvePhotoFile(new File(getPhotosFolder()), photoName);

            if (file.exists()) {
                return file.delete();
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
            return false;
        }
    }

    public boolean deletePhotosFolder() {
        // The result comes straight from Utils.deleteContents.
        return Utils.deleteContents(new File(getPhotosFolder()));
    }

    @Override
    public File decodeAndSaveImageAsBitmap(Uri imageUri) {
        // Returns null when the image cannot be opened or decoded, or when writing fails.
        return saveImageAsBitmap(decodeFile(imageUri));
    }

    private Bitmap decodeFile(Uri imageUri) {
        // try-with-resources closes this stream; rotateBitmap reads EXIF through a second stream
        // of its own, because decoding consumes this one.
        try (InputStream imageStream = context.getContentResolver().openInputStream(imageUri)) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // inSampleSize 2 halves each dimension, so a 4000x3000 image decodes to 2000x1500, a
            // quarter of the pixels.
            options.inSampleSize = 2;
            Bitmap image = BitmapFactory.decodeStream(imageStream, null, options);
            return rotateBitmap(context, image, imageUri);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private File saveImageAsBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            return saveBitmap(bitmap);
        }
        return null;
    }

    /**
     * Performs the same streaming copy as PdfDownloader.savePdfToDisk, but checks the target name
     * with resolvePhotoFile first. A rejected name raises IOException, which is caught below and
     * yields null.
     */
    private String saveImageAsResponseBody(ResponseBody body, String photoName) {
        try {
            InputStream input = null;
            OutputStream output = null;
            String absolutePath;

            try {
                File workDirectory = new File(getPhotosFolder());
                //noinspection ResultOfMethodCallIgnored
                workDirectory.mkdirs();
                File pdfFile = resolvePhotoFile(workDirectory, photoName);

                //noinspection ResultOfMethodCallIgnored
                pdfFile.createNewFile();
                // This is a 4096-byte copy buffer.
                byte[] oneByte = new byte[4096];
                long contentLength = body.contentLength();
                long progress = 0;

                input = body.byteStream();
                output = new FileOutputStream(pdfFile);

                int read;
                while ((read = input.read(oneByte)) != -1) {
                    output.write(oneByte, 0, read);
                    progress += read;
                }

                Timber.d("Photo file download: " + progress + " of " + contentLength);
                output.flush();
                absolutePath = pdfFile.getAbsolutePath();

            } catch (IOException e) {
                Timber.e(e);
                absolutePath = null;
            } finally {
                // Both streams are closed even after a failed copy; an IOException from close
                // reaches the outer catch and yields null.
                if (input != null) {
                    input.close();
                }
                if (output != null) {
                    output.flush();
                    output.close();
                }
            }
            return absolutePath;
        } catch (IOException e) {
            Timber.e(e);
            return null;
        }
    }

    public String getPhotosFolder() {
        return context.getFilesDir() + "/photos";
    }

    private File saveBitmap(Bitmap finalBitmap) {
        return savePhotosToInternalAppFolder(finalBitmap);
    }

    /**
     * The name has one-second resolution (yyyyMMdd_HHmmss, default locale); when a file with that
     * name already exists, a numeric suffix is added so the earlier file is kept.
     */
    private File savePhotosToInternalAppFolder(Bitmap finalBitmap) {
        File picturesDir = new File(getPhotosFolder());
        // The result is ignored because mkdirs returns false when the folder already exists.
        picturesDir.mkdirs();

        // Without an explicit Locale, the pattern formats in the device's default locale.
        SimpleDateFormat timeStampFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String timeStamp = timeStampFormat.format(new Date());
        String imageFileName = "Photoapp_" + timeStamp + ".jpg";

        File image = new File(picturesDir, imageFileName);
        int suffix = 1;
        // Example: if Photoapp_<stamp>.jpg exists, the loop tries Photoapp_<stamp>_1.jpg, then _2,
        // until a name is free.
        while (image.exists()) {
            image = new File(picturesDir, "Photoapp_" + timeStamp + "_" + suffix++ + ".jpg");
        }

        try {
            FileOutputStream out = new FileOutputStream(image);
            // Bitmap.compress takes a JPEG quality from 0 to 100, read here from preferences.
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, getImageQuality(), out);
            out.flush();
            out.close();
            return image;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public int getImageQuality() {
        // Defaults to 100 when no value has been stored.
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("settings_upload_image_quality", 100);
    }

    public void setImageQuality(int quality) {
        // apply writes to disk asynchronously, but the in-memory value is visible to the next
        // getImageQuality at once.
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit().putInt("settings_upload_image_quality", quality).apply();
    }

    /**
     * Returns a bitmap made upright from the EXIF tag. The source comes back unchanged for NORMAL
     * or unknown tags, on a read error, or when the copy runs out of memory.
     */
    private static Bitmap rotateBitmap(Context context, Bitmap source, Uri selectedImage) {
        Bitmap rotatedBitmap = source;
        Bitmap tempBitmap = source;
        try {
            int orientation = getExifOrientation(context, selectedImage);
            if (orientation == ExifInterface.ORIENTATION_NORMAL) {
                return source;
            }

            Matrix matrix = new Matrix();
            // ROTATE_270 uses -90, the same turn as 270 clockwise. FLIP_VERTICAL is done as a 180
            // turn plus a horizontal mirror, which equals a vertical flip. TRANSPOSE and
            // TRANSVERSE each rotate and then mirror.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_180:
                    matrix.setRotate(180);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    matrix.setRotate(90);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    matrix.setRotate(-90);
                    break;
                case ExifInterface.ORIENTATION_TRANSPOSE:
                    matrix.setRotate(90);
                    matrix.postScale(-1, 1);
                    break;
                case ExifInterface.ORIENTATION_TRANSVERSE:
                    matrix.setRotate(-90);
                    matrix.postScale(-1, 1);
                    break;
                case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                    matrix.setScale(-1, 1);
                    break;
                case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                    matrix.setRotate(180);
                    matrix.postScale(-1, 1);
                    break;
                default:
                    return source;
            }

            try {
                // The source is recycled only after the filtered copy succeeds; on
                // OutOfMemoryError it stays valid and is returned instead.
                tempBitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
                source.recycle();
                rotatedBitmap = tempBitmap;
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        return rotatedBitmap;
    }

    private static int getExifOrientation(Context context, Uri selectedImage) throws IOException {
        // NORMAL is returned when the stream cannot be opened or the tag is absent.
        int orientation = ExifInterface.ORIENTATION_NORMAL;

        InputStream imageStream = null;
        try {
            imageStream = context.getContentResolver().openInputStream(selectedImage);
            // Reading from an InputStream only needs the tags, which is why a fresh stream from
            // the resolver is enough here.
            ExifInterface exif = new ExifInterface(imageStream);
            orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (imageStream != null) {
                try {
                    imageStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return orientation;
    }
}
