// Stand-in for android-upload-service 3.x's net.gotev.uploadservice.UploadNotificationConfig: when
// a request has one, the upload shows a notification with its progress and its outcome.
package net.gotev.uploadservice;

public class UploadNotificationConfig {
    String title = "File Upload";
    int iconResourceID = android.R.drawable.ic_menu_upload;
    String notificationChannelId = "UploadService";

    public UploadNotificationConfig setTitleForAllStatuses(String title) {
        this.title = title;
        return this;
    }

    public UploadNotificationConfig setIconForAllStatuses(int resourceID) {
        this.iconResourceID = resourceID;
        return this;
    }

    public UploadNotificationConfig setNotificationChannelId(String channelId) {
        this.notificationChannelId = channelId;
        return this;
    }
}
