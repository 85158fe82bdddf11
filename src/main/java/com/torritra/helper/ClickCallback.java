/*
 * Makes an upright JPEG copy of an image file that is at most 1280 px on its long side.
 * compressImage reads the bounds, decodes with a power-of-two sample size, then scales and rotates
 * in one matrix using the angle from rotationOf, and writes the result to the target folder or the
 * app cache. getInstance shares one instance for the whole process.
 */
package com.torritra.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Image compressor for posts: writes a JPEG copy of a picture, at most 1280 px on its long side
 * and upright (EXIF rotation applied), into a given folder.
 */
public class ClickCallback {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;
    private static ClickCallback instance;
    private final Context context;

    public ClickCallback(Context context) {
        // Keeping the application context lets the shared instance outlive the activity that
        // created it.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized ClickCallback getInstance(Context context) {
        // Only the first caller's context is kept; every later call gets that same instance,
        // whatever context it passes.
        if (instance == null) {
            instance = new ClickCallback(context);
        }
        return instance;
    }

    /**
     * Returns the path of the compressed copy, or "" when the picture cannot be read or written.
     * With fullSize the picture keeps its pixel size and is only re-encoded.
     */
    public String compressImage(String sourcePath, File targetDir, boolean fullSize) {
        if (sourcePath == null || sourcePath.isEmpty()) {
            return "";
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // A bounds-only decode reads the size without loading pixels. An unreadable or non-image
        // file leaves the width or height at zero or below, and the method then returns an empty
        // path.
        BitmapFactory.decodeFile(sourcePath, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return "";
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        int longSide = Math.max(bounds.outWidth, bounds.outHeight);
        options.inSampleSize = 1;
        // The sample size doubles only while the decoded long side would still be at least 1280. A
        // 5000 px side stops at 2, because 4 would give 1250, so it decodes at 2500 and the matrix
        // then scales by 0.512 down to 1280.
        while (!fullSize && longSide / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(sourcePath, options);
        if (bitmap == null) {
            return "";
        }
        Matrix matrix = new Matrix();
        // Taking the minimum with 1 means the picture is only ever shrunk, so a 900 px picture
        // keeps its size.
        float scale = fullSize ? 1f : Math.min(1f, (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        matrix.postScale(scale, scale);
        matrix.postRotate(rotationOf(sourcePath));
        Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (targetDir != null && !targetDir.exists()) {
            targetDir.mkdirs();
        }
        File dir = targetDir != null ? targetDir : context.getCacheDir();
        File target = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        // If the folder could not be created, the stream fails to open, the catch runs and the
        // method returns an empty path.
        try (FileOutputStream out = new FileOutputStream(target)) {
            result.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        return target.getAbsolutePath();
    }

    /**
     * Converts the EXIF orientation to clockwise degrees. Mirrored orientations and files that
     * cannot be read give 0.
     */
    private static int rotationOf(String path) {
        try {
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
