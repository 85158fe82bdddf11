/*
 * A single callback with twenty positional arguments describing a pending post. Every argument
 * except the tagged list is a String, including height, width and the poll times. An argument
 * swapped with another at a call site still compiles, so match the order carefully.
 */
package com.torritra.listener;

import java.util.ArrayList;

/**
 * Implemented by the feed lists. The post composer adds a post that is still uploading to a
 * list, so it shows at once with its upload status.
 */
public interface FeedActionListener {
    void onPostCreated(String uploadId, String info, String mediaPath, String height, String width, String url, String title, String description, String videoId, String videoSubType, String imageSubType, String feedType, String uploadStatus, String pollQuestion, String pollStartTime, String pollEndTime, String pollOptions, String pollIsOther, String pollType, ArrayList<String> taggedList);
}
