/*
 * Uploads a local file as a multipart POST, either a feed image or a profile file. Each in-flight
 * call is tracked under a caller-chosen key, so a repeat upload or a cancel can stop it.
 * initRequests must run before upload because it creates the request map. The file body streams in
 * 2048-byte chunks and posts percentage progress to the main thread, where it goes to the listener
 * stored in the shared field. Success and error go to the callbacks passed with each upload.
 */
package com.torritra.api;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.torritra.helper.GeneralHelper;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.MainResponse;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import okio.BufferedSink;

public class UploadManager {

    /**
     * Shared instance. The arguments only matter on the first getInstance call; later calls return
     * the existing object.
     */
    private static UploadManager instance;
    private UploadService2 service;
    private GeneralHelper helper;
    /**
     * In-flight calls keyed by uniqueKey, null until initRequests. An entry stays after its call
     * completes, until the same key is reused or cancelled.
     */
    private HashMap<String, Call<MainResponse>> requests;

    /**
     * Progress target read by ProgressRunnable. Each upload with a non-null listener overwrites
     * it, so when uploads overlap, progress from all of them reaches the latest listener.
     */
    public UploadListener listener;

    public UploadManager(Context context, String baseUrl) {
        this.helper = new GeneralHelper(context);
        this.service = ApiClient.getClient().create(UploadService2.class);
    }

    public static UploadManager getInstance(Context context, String baseUrl) {
        if (instance == null) {
            instance = new UploadManager(context, baseUrl);
        }
        return instance;
    }

    public void upload(String channel, Activity activity, String uniqueKey, BodyParameterClass bodyParameterClass, String filePath, ApiCallback callback, UploadListener listener) {
        // Starting an upload under a key already in use cancels the earlier call first, so only
        // one call per key is tracked.
        if (requests.containsKey(uniqueKey)) {
            requests.get(uniqueKey).cancel();

            requests.remove(uniqueKey);
        }

        requests.put(uniqueKey, uploadFile(channel, activity, bodyParameterClass, filePath, callback, listener));
    }

    private Call<MainResponse> uploadFile(String channel, Activity activity, BodyParameterClass bodyParameterClass, String filePath, ApiCallback apiCallback, UploadListener uploadListener) {

        if (uploadListener != null) {
            this.listener = uploadListener;
        }

        RequestBody is_delete = RequestBody.create(MediaType.parse("text/plain"), "NO");

        // Each metadata field is sent as a text/plain part taken from bodyParameterClass.
        RequestBody access_token =
                RequestBody.create(MediaType.parse("text/plain"), bodyParameterClass.access_token);

        RequestBody event_id =
                RequestBody.create(MediaType.parse("text/plain"), bodyParameterClass.event_id);

        RequestBody organiser_id =
                RequestBody.create(MediaType.parse("text/plain"), bodyParameterClass.organiser_id);

        RequestBody device_type =
                RequestBody.create(MediaType.parse("text/plain"), bodyParameterClass.device_type);

        RequestBody api_key =
                RequestBody.create(MediaType.parse("text/plain"), bodyParameterClass.api_key);

        RequestBody app_version =
                RequestBody.create(MediaType.parse("text/plain"), bodyParameterClass.app_version);

        // Channel "feed", in any letter case, selects type FEED and the feed_image_upload
        // endpoint. Any other channel gets USER_PROFILE and user_profile_file_upload.
        RequestBody type =
                RequestBody.create(MediaType.parse("text/plain"),
                        channel.equalsIgnoreCase("feed") ? "FEED" : "USER_PROFILE");

        File file = new File(Uri.parse(filePath).getPath());

        RequestBody requestBody = new ProgressRequestBody(file);

        MultipartBody.Part filePart = null;

        // The part is named files and keeps the file's own name as its file name.
        filePart = MultipartBody.Part.createFormData("files", file.getName(), requestBody);

        String url = "user_profile_file_upload";

        if (channel.equalsIgnoreCase("feed")) {
            url = "feed_image_upload";
        }

        Call<MainResponse> mainResponseCall = service.postFile(url, access_token, event_id, organiser_id, api_key, device_type,
                app_version, type, filePart);

        mainResponseCall.enqueue(new Callback<MainResponse>() {
            @Override
            public void onResponse(Call<MainResponse> call, Response<MainResponse> response) {
                if (response != null) {
                    // apiCallback hears about every HTTP reply, even one with no body. The upload
                    // listener reports success only for status 200 with a non-empty data name, and
                    // an error otherwise.
                    apiCallback.onSuccess(response.body());

                    if (response != null && response.body() != null && response.body().getStatus() != null &&
                            response.body().getStatus().intValue() == 200 && response.body().getData() != null
                            && response.body().getData().getName() != null && !response.body().getData().getName().isEmpty()) {
                        if (uploadListener != null) {
                            uploadListener.onSuccess(response.body());
                        }
                    }
                    else {
                        if (uploadListener != null) {
                            uploadListener.onError("call status err");
                        }
                    }
                } else {
                    if (uploadListener != null) {
                        uploadListener.onError("call status err");
                    }
                }
            }

            @Override
            public void onFailure(Call<MainResponse> call, Throwable t) {
                // Network failures reach both callbacks with the throwable's message.
                apiCallback.onError(t.getMessage());

                if (uploadListener != null) {
                    uploadListener.onError(t.getMessage());
                }
            }
        });

        return mainResponseCall;
    }

    public void cancelAll() {
        if (requests != null && requests.size() > 0) {
            // Iterates over a copy of the keys because entries are removed inside the loop.
            // Removing while iterating the live key set would throw
            // ConcurrentModificationException.
            for (String uniqueId : new ArrayList<>(requests.keySet())) {
                if (requests.get(uniqueId) != null) {
                    requests.get(uniqueId).cancel();

                    requests.remove(uniqueId);
                }
            }
        }
    }

    /**
     * Cancels and forgets one keyed call. Unknown keys are ignored.
     */
    public void cancel2(String uniqueId) {
        if (requests != null && requests.size() > 0) {
            if (requests.containsKey(uniqueId)) {
                requests.get(uniqueId).cancel();

                requests.remove(uniqueId);
            }
        }
    }

    public void initRequests() {
        requests = new HashMap<String, Call<MainResponse>>();
    }

    public interface UploadListener {
        void onSuccess(MainResponse response);
        void onProgress(int uploadedBytes, int totalBytes);
        void onError(String errorMessage);
    }

    public class ProgressRequestBody extends RequestBody {
        private File file;

        public ProgressRequestBody(File file) {
            this.file = file;
        }

        @Override
        public MediaType contentType() {
            String type = helper.getMimeType(file.getPath());

            System.out.println("Selected file mime type = " + type);

            return MediaType.parse(type);
        }

        @Override
        public long contentLength() {
            // Matches the bytes writeTo sends, so OkHttp can declare the content length.
            return file.length();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // For a 5000-byte file the loop reads 2048, 2048 and 904 bytes. It posts 0, 40 and 81
            // percent, each computed before that chunk is counted.
            long fileLength = file.length();
            byte[] buffer = new byte[2048];

            FileInputStream fileInputStream = new FileInputStream(file);

            long uploaded = 0;

            try {
                int read;

                // A Handler on the main looper lets the listener touch the UI, even though writeTo
                // runs on OkHttp's network thread for an enqueued call.
                Handler handler = new Handler(Looper.getMainLooper());

                // Progress is reported on the main thread before each chunk is written
                while ((read = fileInputStream.read(buffer)) != -1) {
                    handler.post(new ProgressRunnable(uploaded, fileLength));

                    uploaded += read;

                    sink.write(buffer, 0, read);
                }
            } finally {
                // The stream is closed even if the read or the sink throws.
                fileInputStream.close();
            }
        }
    }

    /**
     * Snapshot of one progress point, so each posted message keeps its own value while uploaded
     * keeps changing.
     */
    private class ProgressRunnable implements Runnable {

        private long uploaded;
        private long fileLength;

        public ProgressRunnable(long uploaded, long fileLength) {
            this.uploaded = uploaded;
            this.fileLength = fileLength;
        }

        @Override
        public void run() {
            // Multiplying by 100 before dividing keeps the fraction: 2048 * 100 / 5000 gives 40,
            // where 2048 / 5000 * 100 would give 0.
            int progress = (int) (uploaded * 100 / fileLength);

            if (listener != null) {
                listener.onProgress(progress, progress);
            }
        }
    }

    /**
     * Private Retrofit interface like ApiService.uploadFile, but with a type part in place of
     * is_delete.
     */
    private interface UploadService2 {
        @Multipart
        @POST("app/{path}")
        Call<MainResponse> postFile(@Path("path") String path, @Part("access_token") RequestBody access_token, @Part("event_id") RequestBody event_id, @Part("organiser_id") RequestBody organiser_id,
                                         @Part("api_key") RequestBody api_key, @Part("device_type") RequestBody device_type, @Part("app_version") RequestBody app_version,
                                         @Part("type") RequestBody type, @Part MultipartBody.Part file);
    }
}
