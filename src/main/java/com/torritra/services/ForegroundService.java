/*
 * Runs a foreground service that shows an ongoing video-call notification. When the app's task is
 * removed, it leaves the table stored in preferences through GeneralHelper and then stops itself.
 * onStartCommand creates the helper, ensures the notification channel exists and enters the
 * foreground. onTaskRemoved depends on that helper and skips cleanup when it is still null. The
 * stored table id, table channel and lounge id decide which leave call is made.
 */
package com.torritra.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.api.ApiCallback;
import com.torritra.application.ChatApplication;
import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.reponsemodels.MainResponse;

public class ForegroundService extends Service {
    /**
     * Only set in onStartCommand, so it is still null if the task is removed before any start
     * command arrives.
     */
    private GeneralHelper generalHelper;

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);

        System.out.println("Service stoped");
        // Cleanup runs only while the application's enabled flag is set; the cast requires the
        // application object to be a ChatApplication.
        if (((ChatApplication)getApplicationContext()).enabled){
            // isEmpty is called on the table id directly, so this relies on getStringPref
            // returning a non-null value; an empty id means there is no table to leave.
            if (generalHelper != null && !generalHelper.getStringPref(Utility.PREF_TABLE_ID).isEmpty()) {
                System.out.println("Something with chat application ClearFromRecentService - " + generalHelper.getStringPref(Utility.PREF_LOUNGE_ID));
                // A non-empty lounge id selects the lounge-table leave, which also passes the
                // lounge id; otherwise the plain table leave is used. Both take the stored table
                // id and channel.
                if (generalHelper.getStringPref(Utility.PREF_LOUNGE_ID) != null && !generalHelper.getStringPref(Utility.PREF_LOUNGE_ID).isEmpty()) {
                    // The callbacks only log, so the outcome of the leave request does not change
                    // what the service does next.
                    generalHelper.leaveLoungeTable(null, generalHelper.getStringPref(Utility.PREF_TABLE_ID), generalHelper.getStringPref(Utility.PREF_TABLE_CHANNEL), generalHelper.getStringPref(Utility.PREF_LOUNGE_ID), new ApiCallback() {
                        @Override
                        public void onSuccess(MainResponse response) {
                            System.out.println("Something with chat application ClearFromRecentService sucesss - ");
                        }

                        @Override
                        public void onError(String message) {
                            System.out.println("Something with chat application ClearFromRecentService error - " + message);
                        }
                    });
                } else {
                    generalHelper.leaveTable(null, generalHelper.getStringPref(Utility.PREF_TABLE_ID), generalHelper.getStringPref(Utility.PREF_TABLE_CHANNEL), new ApiCallback() {
                        @Override
                        public void onSuccess(MainResponse response) {

                        }

                        @Override
                        public void onError(String message) {

                        }
                    });
                }
            }
        }

        // Reached whether or not cleanup ran, so the service stops each time the task is removed.
        stopSelf();
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A new helper is built on every start command, replacing any earlier one.
        generalHelper = new GeneralHelper(this);
        // The inputExtra value becomes the notification's body text.
        String input = intent.getStringExtra("inputExtra");
        // On Android 8.0 and later a notification needs an existing channel, so the channel is
        // created before the builder uses the same channel id.
        createNotificationChannel2();
        Intent notificationIntent = new Intent(this, MainActivityWithSidePanel.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(this,
                0, notificationIntent, 0);

        Notification notification = new NotificationCompat.Builder(this, "ForegroundServiceChannel")
                .setContentTitle("Videocall is ongoing")
                .setContentText(input)
                .setSmallIcon(R.drawable.video_icon)
                .build();

        // startForeground posts the notification under id 1 and keeps it shown while the service
        // stays in the foreground.
        startForeground(1, notification);
        // If the system kills the process, the service is not recreated until it is started again
        // explicitly.
        return Service.START_NOT_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is only ever started.
        return null;
    }

    @Override
    public void onDestroy() {
        System.out.println("Service destroyed");
        super.onDestroy();
    }

    private void createNotificationChannel2() {
        // NotificationChannel exists only from API 26; creating a channel with an id that already
        // exists does not add a duplicate, so repeated start commands are harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel serviceChannel = new NotificationChannel(
                    "ForegroundServiceChannel",
                    "Foreground Service Channel",
                    NotificationManager.IMPORTANCE_DEFAULT
            );
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(serviceChannel);
        }
    }
}
