// Stand-in for android-upload-service 3.x's net.gotev.uploadservice.HttpUploadRequest (with the
// setters of its parent UploadRequest): what every HTTP upload request has.
package net.gotev.uploadservice;

import android.content.Context;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.RequestBody;

public abstract class HttpUploadRequest<B extends HttpUploadRequest<B>> {
    final Context context;
    final String uploadId;
    final String serverUrl;
    final Map<String, String> headers = new LinkedHashMap<>();
    final List<String[]> parameters = new ArrayList<>();
    String method = "POST";
    UploadStatusDelegate delegate;
    UploadNotificationConfig notificationConfig;
    int maxRetries;
    boolean autoDeleteFiles;

    protected HttpUploadRequest(Context context, String uploadId, String serverUrl) throws MalformedURLException {
        if (context == null) {
            throw new IllegalArgumentException("Context MUST not be null!");
        }
        if (serverUrl == null || serverUrl.isEmpty()) {
            throw new IllegalArgumentException("Server URL cannot be null or empty");
        }
        new URL(serverUrl);
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.uploadId = uploadId == null || uploadId.isEmpty() ? UUID.randomUUID().toString() : uploadId;
        this.serverUrl = serverUrl;
    }

    @SuppressWarnings("unchecked")
    protected final B self() {
        return (B) this;
    }

    public B addHeader(String headerName, String headerValue) {
        // A map keeps one value per name, so a repeated header replaces the earlier one; the
        // library keeps every header added.
        headers.put(headerName, headerValue);
        return self();
    }

    public B addParameter(String paramName, String paramValue) {
        parameters.add(new String[]{paramName, paramValue});
        return self();
    }

    public B addArrayParameter(String paramName, String... values) {
        for (String value : values) {
            parameters.add(new String[]{paramName, value});
        }
        return self();
    }

    public B setMethod(String method) {
        if (method != null && !method.isEmpty()) {
            this.method = method.toUpperCase();
        }
        return self();
    }

    public B setDelegate(UploadStatusDelegate delegate) {
        this.delegate = delegate;
        return self();
    }

    public B setNotificationConfig(UploadNotificationConfig config) {
        this.notificationConfig = config;
        return self();
    }

    public B setMaxRetries(int maxRetries) {
        this.maxRetries = Math.max(0, maxRetries);
        return self();
    }

    public B setAutoDeleteFilesAfterSuccessfulUpload(boolean autoDeleteFiles) {
        this.autoDeleteFiles = autoDeleteFiles;
        return self();
    }

    /** Starts the upload in the background and returns its id. */
    public String startUpload() {
        UploadService.start(new UploadTask(this));
        return uploadId;
    }

    abstract RequestBody body();

    List<java.io.File> files() {
        return new ArrayList<>();
    }
}
