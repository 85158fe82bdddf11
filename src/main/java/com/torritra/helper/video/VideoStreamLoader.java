/*
 * Turns a video page address into playable addresses in three steps. A regex pulls out the numeric
 * id, an asynchronous OkHttp GET fetches the player configuration JSON, and the parsed progressive
 * files and HLS address go back through the callback. A single lazily created instance holds one
 * OkHttpClient, so every request shares its connection pool and threads.
 */
package com.torritra.helper.video;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Finds the playable files of a Vimeo video from its page address: it reads the player's
 * configuration (https://player.vimeo.com/video/ID/config) and hands back the progressive files by
 * quality and the HLS address.
 */
public class VideoStreamLoader {
    /**
     * Takes the digits after vimeo.com/ with any path in between, or after /video/. For example,
     * "vimeo.com/channels/staff/123456" yields "123456".
     */
    private static final Pattern VIDEO_ID = Pattern.compile("(?:vimeo\\.com/(?:.*/)?|/video/)(\\d+)");
    private static VideoStreamLoader instance;
    private final OkHttpClient client = new OkHttpClient();

    /**
     * synchronized, so two threads calling at the same moment cannot create two instances.
     */
    public static synchronized VideoStreamLoader getInstance() {
        if (instance == null) {
            instance = new VideoStreamLoader();
        }
        return instance;
    }

    /** referrer: the page the video is embedded in, for privacy-restricted videos (may be null). */
    public void loadVideo(String videoUrl, String referrer, final VideoStreamCallback callback) {
        // A null address is matched against an empty string, so it ends in the failure branch
        // rather than throwing.
        Matcher matcher = VIDEO_ID.matcher(videoUrl == null ? "" : videoUrl);
        if (!matcher.find()) {
            // This failure arrives synchronously on the calling thread, unlike the network
            // outcomes.
            callback.onFailure(new IllegalArgumentException("Not a Vimeo video address: " + videoUrl));
            return;
        }
        Request.Builder request = new Request.Builder().url("https://player.vimeo.com/video/" + matcher.group(1) + "/config");
        // An empty referrer is treated like null, and no header is sent.
        if (referrer != null && !referrer.isEmpty()) {
            request.header("Referer", referrer);
        }
        // enqueue returns at once. The callbacks below run on OkHttp worker threads, so switch to
        // the main thread before touching views.
        client.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // A non-2xx status becomes an IOException, so it reaches onFailure through the
                    // catch below.
                    if (!response.isSuccessful() || response.body() == null) {
                        throw new IOException("Video configuration not available: HTTP " + response.code());
                    }
                    // If the request or files object is missing, getJSONObject throws
                    // JSONException, which also ends in onFailure.
                    JSONObject files = new JSONObject(response.body().string()).getJSONObject("request").getJSONObject("files");
                    Map<String, String> qualities = new HashMap<>();
                    JSONArray progressive = files.optJSONArray("progressive");
                    for (int i = 0; progressive != null && i < progressive.length(); i++) {
                        JSONObject file = progressive.getJSONObject(i);
                        // optString gives an empty string for a missing key, and a repeated
                        // quality overwrites the earlier URL.
                        qualities.put(file.optString("quality"), file.optString("url"));
                    }
                    // Stays empty when there is no hls block, no cdns object or no entry for
                    // default_cdn, so the result carries an empty address, not null.
                    String hls = "";
                    JSONObject hlsObject = files.optJSONObject("hls");
                    if (hlsObject != null && hlsObject.optJSONObject("cdns") != null) {
                        JSONObject cdn = hlsObject.getJSONObject("cdns").optJSONObject(hlsObject.optString("default_cdn"));
                        if (cdn != null) {
                            hls = cdn.optString("url");
                        }
                    }
                    callback.onSuccess(new VideoStreamResult(qualities, hls));
                } catch (Exception e) {
                    callback.onFailure(e);
                } finally {
                    // Runs on every path, so the response is always closed and its connection
                    // released.
                    response.close();
                }
            }
        });
    }
}
