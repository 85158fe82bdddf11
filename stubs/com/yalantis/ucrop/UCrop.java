// Stand-in for uCrop's com.yalantis.ucrop.UCrop (the served uCrop 2.2.0 is built on the old support
// library, which is not served). It gathers what the app asks for (source and destination, aspect
// ratio, largest result size, the options) into the intent of the crop screen (UCropActivity),
// starts that screen for REQUEST_CROP, and reads its answer: the cropped file's URI on RESULT_OK,
// the cause on RESULT_ERROR.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class UCrop {
    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;

    static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";
    static final String EXTRA_ASPECT_RATIO_X = "com.yalantis.ucrop.AspectRatioX";
    static final String EXTRA_ASPECT_RATIO_Y = "com.yalantis.ucrop.AspectRatioY";
    static final String EXTRA_MAX_SIZE_X = "com.yalantis.ucrop.MaxSizeX";
    static final String EXTRA_MAX_SIZE_Y = "com.yalantis.ucrop.MaxSizeY";

    private final Bundle extras = new Bundle();

    private UCrop(Uri source, Uri destination) {
        extras.putParcelable(EXTRA_INPUT_URI, source);
        extras.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    /** A crop of the picture at source, written to destination. */
    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    /** The crop keeps this width-to-height ratio. */
    public UCrop withAspectRatio(float x, float y) {
        extras.putFloat(EXTRA_ASPECT_RATIO_X, x);
        extras.putFloat(EXTRA_ASPECT_RATIO_Y, y);
        return this;
    }

    /** A crop larger than this is scaled down to fit it. */
    public UCrop withMaxResultSize(int width, int height) {
        extras.putInt(EXTRA_MAX_SIZE_X, width);
        extras.putInt(EXTRA_MAX_SIZE_Y, height);
        return this;
    }

    public UCrop withOptions(Options options) {
        extras.putAll(options.bundle);
        return this;
    }

    /** Opens the crop screen; its answer reaches activity.onActivityResult under REQUEST_CROP. */
    public void start(Activity activity) {
        activity.startActivityForResult(new Intent(activity, UCropActivity.class).putExtras(extras), REQUEST_CROP);
    }

    /** The cropped picture's URI from a RESULT_OK answer, or null. */
    public static Uri getOutput(Intent result) {
        return result.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    /** Why the crop failed, from a RESULT_ERROR answer, or null. */
    public static Throwable getError(Intent result) {
        return (Throwable) result.getSerializableExtra(EXTRA_ERROR);
    }

    /** The crop screen's settings. */
    public static class Options {
        /**
         * uCrop's Options also hold a compression format and many gesture and frame settings. This
         * stub keeps only the quality and the colours, and its crop screen always writes JPEG.
         */
        static final String EXTRA_COMPRESSION_QUALITY = "com.yalantis.ucrop.CompressionQuality";
        static final String EXTRA_TOOL_BAR_COLOR = "com.yalantis.ucrop.ToolbarColor";
        static final String EXTRA_STATUS_BAR_COLOR = "com.yalantis.ucrop.StatusBarColor";
        static final String EXTRA_TOOL_BAR_WIDGET_COLOR = "com.yalantis.ucrop.ToolbarWidgetColor";

        final Bundle bundle = new Bundle();

        /** JPEG quality of the written crop, 0 to 100. */
        public void setCompressionQuality(int quality) {
            bundle.putInt(EXTRA_COMPRESSION_QUALITY, quality);
        }

        public void setToolbarColor(int color) {
            bundle.putInt(EXTRA_TOOL_BAR_COLOR, color);
        }

        public void setStatusBarColor(int color) {
            bundle.putInt(EXTRA_STATUS_BAR_COLOR, color);
        }

        /** Colour of the title and of the cancel and done controls. */
        public void setToolbarWidgetColor(int color) {
            bundle.putInt(EXTRA_TOOL_BAR_WIDGET_COLOR, color);
        }

        /** Accepted and not offered: this crop screen's frame always holds the asked ratio. */
        public void setFreeStyleCropEnabled(boolean enabled) {
        }

        /** Accepted and not offered: this crop screen has no bottom controls to show or hide. */
        public void setHideBottomControls(boolean hide) {
        }
    }
}
