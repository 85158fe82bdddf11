/*
 * Receives upload-service callbacks and passes each one, tagged by kind, to
 * GeneralHelper.ignoreMessage. Only a completed upload also has its upload id marked "Posted" in
 * both PendingPostStore and AnalyticsHelper.
 */
package com.torritra.receivers;

import android.content.Context;

import com.torritra.helper.AnalyticsHelper;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.PendingPostStore;

import net.gotev.uploadservice.ServerResponse;
import net.gotev.uploadservice.UploadInfo;
import net.gotev.uploadservice.UploadServiceBroadcastReceiver;

public class UploadBroadcastReceiver extends UploadServiceBroadcastReceiver {

    GeneralHelper generalHelper = null;

   /**
    * Created on the first completion and reused for later completions on the same receiver
    * instance.
    */
   PendingPostStore postedStatusStore = null;
   AnalyticsHelper postedStatusLogger = null;



    @Override
    public void onCompleted(Context context, UploadInfo uploadInfo, ServerResponse serverResponse) {


        // A new GeneralHelper is built from each callback's context rather than kept between
        // callbacks.
        generalHelper = new GeneralHelper(context);
        generalHelper.ignoreMessage("upload_onComplete",serverResponse.getBodyAsString());


        // status posted
        if (postedStatusStore == null) {
            postedStatusStore = new PendingPostStore(context);
        }

        if (postedStatusLogger == null) {
            postedStatusLogger = new AnalyticsHelper(context);
        }

        String uploadId = uploadInfo.getUploadId();

        // mark the status posted
        postedStatusStore.updateStatus(uploadId, "", "Posted");
        postedStatusLogger.updateStatus(uploadId, "", "Posted");



    }

    @Override
    public void onError(Context context, UploadInfo uploadInfo, ServerResponse serverResponse, Exception exception) {


        generalHelper = new GeneralHelper(context);
        // On error serverResponse may be null, in which case the exception's text is logged
        // instead; String.valueOf also turns a null exception into "null".
        generalHelper.ignoreMessage("upload_onErr",serverResponse != null ? serverResponse.getBodyAsString() : String.valueOf(exception));



    }

    @Override
    public void onProgress(Context context, UploadInfo uploadInfo) {


        generalHelper = new GeneralHelper(context);
        // Logs the percentage followed by a fixed suffix.
        generalHelper.ignoreMessage("upload_onProgress",uploadInfo.getProgressPercent()+"  --" );


    }

    @Override
    public void onCancelled(Context context, UploadInfo uploadInfo) {


        generalHelper = new GeneralHelper(context);
        generalHelper.ignoreMessage("upload_onCancel",uploadInfo.getUploadId() );


    }
}
