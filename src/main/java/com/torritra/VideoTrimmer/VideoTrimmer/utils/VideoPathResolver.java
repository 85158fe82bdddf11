/*
 * Static helper that makes a new GeneralHelper for the given context on each call and returns its
 * getFilePath result for the Uri.
 */
package com.torritra.VideoTrimmer.VideoTrimmer.utils;

import android.content.Context;
import android.net.Uri;

import com.torritra.helper.GeneralHelper;

/**
 * The file path of a picked video's Uri (GeneralHelper.getFilePath does the lookup).
 */
public class VideoPathResolver {

    public static String resolvePath(Context context, Uri uri) {
        return new GeneralHelper(context).getFilePath(uri, context);
    }
}
