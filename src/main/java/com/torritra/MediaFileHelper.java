package com.torritra;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public
/**
 * This class for creating the folder for capturing images and videos.
 */
class MediaFileHelper {

    /**
     * Creating the file to save the image or video after captured.
     *
     * @param type 1 for an image, 2 for a video.
     * @return File for the new media, or null for an unknown type or a missing directory.
     */
    public static File createMediaFile(int type) {
        // Files go into a shared "Hello Camera" folder under the public Pictures directory, so
        // captures stay there after the app is removed.
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Hello Camera");
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Log.e("Hello Camera", "Oops! Failed create "+"Hello Camera"+" directory");
                return null;
            }
        }
        // Create a media mediaFile name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File mediaFile;
        if (type == 1) {
            // This only builds the path; no file is created on disk, and the caller writes to it.
            mediaFile = new File(mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
        } else if (type == 2) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator + "VID_" + timeStamp + ".mp4");
        } else {
            return null;
        }
        return mediaFile;
    }

    /**
     * Creating the uri of the file to save the image or video after captured.
     *
     * @param context Current context.
     * @param file    Newly-created file.
     * @return URI of the newly-created file
     */
    public static Uri getFileUri(Context context, File file) {
        // The authority must equal the FileProvider authority declared for this package, or the
        // call throws IllegalArgumentException.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
    }

    /**
     * Decoding the image file with the given sample size.
     *
     * @param inSampleSize Image bitmap sample size.
     * @param imagePath    Current file path.
     * @return Decoded capture image bitmap.
     */
    public static Bitmap decodeSampledBitmap(int inSampleSize, String imagePath) {
        Bitmap captureImageBitmap;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Values above 1 shrink each side by about that factor, so 4 yields roughly 1/16 of the
        // pixels.
        options.inSampleSize = inSampleSize;
        // The result is null when the file is missing or cannot be decoded.
        captureImageBitmap = BitmapFactory.decodeFile(imagePath, options);
        return captureImageBitmap;
    }
}
