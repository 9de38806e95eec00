package com.brivivel.android.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import rx.Single;
import rx.schedulers.Schedulers;

/**
 * Where taken and cropped photos are kept, and the file work on them. File work runs on the io
 * scheduler.
 */
public final class PhotoUtils {

    private static final String PHOTO_DIRECTORY = "Brivivel";
    private static final String PHOTO_EXTENSION = ".jpg";
    private static final int JPEG_QUALITY = 90;

    private PhotoUtils() {
    }

    /**
     * The app's folder in the shared pictures directory, created when missing.
     */
    public static File getDefaultPhotoDirectory() {
        final File directory = new File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), PHOTO_DIRECTORY);
        directory.mkdirs();
        return directory;
    }

    /**
     * A name from the current time, without extension, e.g. "IMG_20240101_120000".
     */
    public static String createDefaultPhotoName() {
        return "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
    }

    public static String createDefaultPhotoPath() {
        return new File(getDefaultPhotoDirectory(), createDefaultPhotoName() + PHOTO_EXTENSION).getAbsolutePath();
    }

    /**
     * Lets the gallery know about a new or changed file.
     */
    public static void scanFile(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }

    /**
     * True when the image at uri can be decoded (its type is known to the platform decoder).
     */
    public static Single<Boolean> checkFormatSupport(Context context, Uri uri) {
        return Single.fromCallable(() -> {
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream stream = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(stream, null, options);
            }
            return options.outMimeType != null && options.outWidth > 0 && options.outHeight > 0;
        }).onErrorReturn(e -> false).subscribeOn(Schedulers.io());
    }

    /**
     * Writes bitmap as a JPEG to path (replacing any file there) and adds it to the gallery.
     */
    public static Single<File> savePhoto(Context context, String path, Bitmap bitmap) {
        return Single.fromCallable(() -> {
            final File file = new File(path);
            final File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
            }
            scanFile(context, file.getAbsolutePath());
            return file;
        }).subscribeOn(Schedulers.io());
    }
}
