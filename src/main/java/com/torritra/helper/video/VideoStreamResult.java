/*
 * Pairs a quality-to-URL map with one stream address. The constructor stores the map reference as
 * given and the getter returns that same reference, so a change made by either side is seen by
 * both.
 */
package com.torritra.helper.video;

import java.util.Map;

/**
 * The playable addresses of a hosted video: progressive files by quality ("720p", "480p" ...)
 * and the adaptive stream address.
 */
public class VideoStreamResult {
    private final Map<String, String> qualityUrls;
    private final String url;

    public VideoStreamResult(Map<String, String> qualityUrls, String url) {
        this.qualityUrls = qualityUrls;
        this.url = url;
    }

    public Map<String, String> getQualityUrls() {
        return qualityUrls;
    }

    public String getUrl() {
        return url;
    }
}
