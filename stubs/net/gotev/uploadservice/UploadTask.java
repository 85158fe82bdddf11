// Part of the android-upload-service 3.x stand-in (net.gotev.uploadservice): one upload, run on
// a background thread. It sends the request with OkHttp, counting the bytes written, and reports
// progress, then completed (HTTP 2xx/3xx) or error (other codes, or an exception after the
// retries), or cancelled. As in the library, the request's delegate hears this on the main
// thread; without a delegate the app's UploadServiceBroadcastReceiver hears it by broadcast.
package net.gotev.uploadservice;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

final class UploadTask implements Runnable {
    static final String STATUS = "status";
    static final String UPLOAD_ID = "uploadId";
    static final String START_TIME = "startTime";
    static final String UPLOADED = "uploadedBytes";
    static final String TOTAL = "totalBytes";
    static final String HTTP_CODE = "httpCode";
    static final String BODY = "body";
    static final String HEADERS = "headers";
    static final String EXCEPTION = "exception";

    /**
     * One OkHttp client with its default settings sends every upload, whereas the library's
     * default HTTP stack is HurlStack (HttpURLConnection) unless the app sets
     * UploadService.HTTP_STACK.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final long PROGRESS_INTERVAL_MS = 166;

    final String id;
    private final HttpUploadRequest<?> request;
    private final long startTime = System.currentTimeMillis();
    private volatile boolean cancelled;
    private volatile Call call;
    private long lastProgressTime;

    UploadTask(HttpUploadRequest<?> request) {
        this.request = request;
        this.id = request.uploadId;
    }

    void cancel() {
        cancelled = true;
        Call c = call;
        if (c != null) {
            c.cancel();
        }
    }

    @Override
    public void run() {
        long delay = 1000;
        try {
            notifyStatus("Uploading", 0, 0, true);
            for (int attempt = 0; ; attempt++) {
                try {
                    ServerResponse response = upload();
                    if (cancelled) {
                        reportCancelled();
                    } else {
                        reportCompleted(response);
                    }
                    return;
                } catch (Exception e) {
                    if (cancelled) {
                        reportCancelled();
                        return;
                    }
                    if (attempt >= request.maxRetries) {
                        reportError(null, e);
                        return;
                    }
                    Thread.sleep(delay);
                    delay = Math.min(delay * 2, 100000);
                }
            }
        } catch (InterruptedException e) {
            reportCancelled();
        } finally {
            UploadService.finished(this);
        }
    }

    private ServerResponse upload() throws IOException {
        final RequestBody body = request.body();
        final long total = body.contentLength();
        RequestBody counting = new RequestBody() {
            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() throws IOException {
                return total;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                BufferedSink counted = Okio.buffer(new ForwardingSink(sink) {
                    long written;

                    @Override
                    public void write(Buffer source, long byteCount) throws IOException {
                        if (cancelled) {
                            throw new IOException("Upload cancelled");
                        }
                        super.write(source, byteCount);
                        written += byteCount;
                        reportProgress(written, total);
                    }
                });
                body.writeTo(counted);
                counted.flush();
            }
        };
        Request.Builder builder = new Request.Builder().url(request.serverUrl).method(request.method, counting);
        for (Map.Entry<String, String> h : request.headers.entrySet()) {
            builder.header(h.getKey(), h.getValue());
        }
        call = CLIENT.newCall(builder.build());
        try (Response response = call.execute()) {
            Map<String, String> headers = new LinkedHashMap<>();
            for (String name : response.headers().names()) {
                headers.put(name, response.header(name));
            }
            byte[] bytes = response.body() == null ? new byte[0] : response.body().bytes();
            return new ServerResponse(response.code(), bytes, headers);
        }
    }

    private void reportProgress(long uploaded, long total) {
        long now = System.currentTimeMillis();
        if (uploaded < total && now - lastProgressTime < PROGRESS_INTERVAL_MS) {
            return;
        }
        lastProgressTime = now;
        final UploadInfo info = info(uploaded, total);
        notifyStatus("Uploading (" + info.getProgressPercent() + "%)", uploaded, total, true);
        final UploadStatusDelegate delegate = request.delegate;
        if (delegate != null) {
            post(() -> delegate.onProgress(request.context, info));
        } else {
            broadcast("IN_PROGRESS", info, null, null);
        }
    }

    private void reportCompleted(final ServerResponse response) {
        final boolean success = response.getHttpCode() >= 200 && response.getHttpCode() < 400;
        if (success && request.autoDeleteFiles) {
            for (File f : request.files()) {
                f.delete();
            }
        }
        final UploadInfo info = info(-1, -1);
        notifyStatus(success ? "Upload completed successfully" : "Error during upload", 0, 0, false);
        final UploadStatusDelegate delegate = request.delegate;
        if (delegate != null) {
            post(() -> {
                if (success) {
                    delegate.onCompleted(request.context, info, response);
                } else {
                    delegate.onError(request.context, info, response, null);
                }
            });
        } else {
            broadcast(success ? "COMPLETED" : "ERROR", info, response, null);
        }
    }

    private void reportError(final ServerResponse response, final Exception e) {
        final UploadInfo info = info(-1, -1);
        notifyStatus("Error during upload", 0, 0, false);
        final UploadStatusDelegate delegate = request.delegate;
        if (delegate != null) {
            post(() -> delegate.onError(request.context, info, response, e));
        } else {
            broadcast("ERROR", info, response, e);
        }
    }

    private void reportCancelled() {
        final UploadInfo info = info(-1, -1);
        notifyStatus("Upload cancelled", 0, 0, false);
        final UploadStatusDelegate delegate = request.delegate;
        if (delegate != null) {
            post(() -> delegate.onCancelled(request.context, info));
        } else {
            broadcast("CANCELLED", info, null, null);
        }
    }

    private long lastUploaded;
    private long lastTotal;

    /** The upload's state; negative arguments mean "as last reported". */
    private UploadInfo info(long uploaded, long total) {
        if (uploaded >= 0) {
            lastUploaded = uploaded;
            lastTotal = total;
        }
        return new UploadInfo(id, startTime, lastUploaded, lastTotal);
    }

    private void broadcast(String status, UploadInfo info, ServerResponse response, Exception e) {
        Intent intent = new Intent(UploadService.getActionBroadcast());
        intent.setPackage(request.context.getPackageName());
        intent.putExtra(STATUS, status);
        intent.putExtra(UPLOAD_ID, info.getUploadId());
        intent.putExtra(START_TIME, info.getStartTime());
        intent.putExtra(UPLOADED, info.getUploadedBytes());
        intent.putExtra(TOTAL, info.getTotalBytes());
        if (response != null) {
            intent.putExtra(HTTP_CODE, response.getHttpCode());
            intent.putExtra(BODY, response.getBody());
            intent.putExtra(HEADERS, new java.util.HashMap<>(response.getHeaders()));
        }
        if (e != null) {
            intent.putExtra(EXCEPTION, e);
        }
        request.context.sendBroadcast(intent);
    }

    /**
     * The notification shows fixed English texts and a percentage here, whereas the library builds
     * each state's text from the per-status messages and placeholders of the request's
     * UploadNotificationConfig.
     */
    private void notifyStatus(String text, long uploaded, long total, boolean ongoing) {
        UploadNotificationConfig config = request.notificationConfig;
        if (config == null) {
            return;
        }
        Context context = request.context;
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null && manager.getNotificationChannel(config.notificationChannelId) == null) {
                manager.createNotificationChannel(new NotificationChannel(config.notificationChannelId, "Uploads",
                        NotificationManager.IMPORTANCE_LOW));
            }
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, config.notificationChannelId)
                .setSmallIcon(config.iconResourceID)
                .setContentTitle(config.title)
                .setContentText(text)
                .setOngoing(ongoing)
                .setOnlyAlertOnce(true);
        if (ongoing && total > 0) {
            builder.setProgress(100, (int) (uploaded * 100 / total), false);
        }
        try {
            NotificationManagerCompat.from(context).notify(id.hashCode(), builder.build());
        } catch (SecurityException ignored) {
            // no permission to post notifications: the upload goes on without one
        }
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
