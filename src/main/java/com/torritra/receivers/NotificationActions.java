/*
 * Builds a broadcast PendingIntent, limited to this app's package, that carries action
 * "cancelUpload" and the upload id.
 */
package com.torritra.receivers;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public class NotificationActions {
    static public String ACTION_NOTIFICATION = "com.torritra.bdaito.notification.action";


    static public PendingIntent createCancelUploadIntent(Context context, int requestCode, String uploadId) {
        Intent intent = new Intent(ACTION_NOTIFICATION);
        intent.setPackage(context.getPackageName());
        intent.putExtra("action", "cancelUpload");
        intent.putExtra("uploadId", uploadId);
        // FLAG_UPDATE_CURRENT refreshes the extras on a matching requestCode, so distinct codes
        // keep uploads apart.
        return PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
