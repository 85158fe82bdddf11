// Stand-in for android-upload-service 3.x's net.gotev.uploadservice.UploadServiceBroadcastReceiver:
// receives the status broadcasts of uploads started without a delegate and calls the matching
// method. Declare subclasses in the manifest with the action "<NAMESPACE>.uploadservice.broadcast.status",
// or register() them at run time.
package net.gotev.uploadservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import java.util.Map;

public class UploadServiceBroadcastReceiver extends BroadcastReceiver implements UploadStatusDelegate {

    @Override
    @SuppressWarnings("unchecked")
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !UploadService.getActionBroadcast().equals(intent.getAction())) {
            return;
        }
        // Reads the flat extras that this stub's UploadTask puts on the broadcast, whereas the
        // library's receiver takes one parcelled BroadcastData extra, so a broadcast sent by the
        // real library reaches none of the callbacks here.
        UploadInfo info = new UploadInfo(intent.getStringExtra(UploadTask.UPLOAD_ID), intent.getLongExtra(UploadTask.START_TIME, 0),
                intent.getLongExtra(UploadTask.UPLOADED, 0), intent.getLongExtra(UploadTask.TOTAL, 0));
        if (!shouldAcceptEventFrom(info)) {
            return;
        }
        ServerResponse response = null;
        if (intent.hasExtra(UploadTask.HTTP_CODE)) {
            response = new ServerResponse(intent.getIntExtra(UploadTask.HTTP_CODE, 0), intent.getByteArrayExtra(UploadTask.BODY),
                    (Map<String, String>) intent.getSerializableExtra(UploadTask.HEADERS));
        }
        String status = intent.getStringExtra(UploadTask.STATUS);
        if ("IN_PROGRESS".equals(status)) {
            onProgress(context, info);
        } else if ("COMPLETED".equals(status)) {
            onCompleted(context, info, response);
        } else if ("ERROR".equals(status)) {
            onError(context, info, response, (Exception) intent.getSerializableExtra(UploadTask.EXCEPTION));
        } else if ("CANCELLED".equals(status)) {
            onCancelled(context, info);
        }
    }

    /** Receives the broadcasts while registered (in place of a manifest entry). */
    public void register(Context context) {
        IntentFilter filter = new IntentFilter(UploadService.getActionBroadcast());
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(this, filter);
        }
    }

    public void unregister(Context context) {
        context.unregisterReceiver(this);
    }

    protected boolean shouldAcceptEventFrom(UploadInfo uploadInfo) {
        return true;
    }

    @Override
    public void onProgress(Context context, UploadInfo uploadInfo) {
    }

    @Override
    public void onError(Context context, UploadInfo uploadInfo, ServerResponse serverResponse, Exception exception) {
    }

    @Override
    public void onCompleted(Context context, UploadInfo uploadInfo, ServerResponse serverResponse) {
    }

    @Override
    public void onCancelled(Context context, UploadInfo uploadInfo) {
    }
}
