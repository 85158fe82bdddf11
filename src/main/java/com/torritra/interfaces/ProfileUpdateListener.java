/*
 * A single callback that delivers the profile Data together with a Bitmap; implementers should
 * handle a null bitmap.
 */
package com.torritra.interfaces;

import android.graphics.Bitmap;
import com.torritra.reponsemodels.Data;

/**
 * The profile was loaded or saved; the screen shows it (with a blurred background bitmap
 * when there is one).
 */
public interface ProfileUpdateListener {
    void onProfileLoaded(Data data, Bitmap bitmap);
}
