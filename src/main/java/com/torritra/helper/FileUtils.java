/*
 * Three static names for one conversion. Each builds a GeneralHelper for the context and returns
 * its getFilePath result for the Uri unchanged.
 */
package com.torritra.helper;

import android.content.Context;
import android.net.Uri;

/**
 * Turns a picked or captured content Uri into a file path: GeneralHelper.getFilePath does the
 * work (document provider, then the DATA column, then the Uri's own path).
 */
public class FileUtils {

    public static String getPath(Context context, Uri uri) {
        return new GeneralHelper(context).getFilePath(uri, context);
    }

    public static String getFilePath(Context context, Uri uri) {
        return getPath(context, uri);
    }

    public static String getPathFromUri(Context context, Uri uri) {
        return getPath(context, uri);
    }
}
