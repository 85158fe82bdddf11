/*
 * Holds a list of Post records as one Gson JSON array under the key UploadFeeds in the private
 * preference file UploadFeedPref. Each call reads the whole string and rebuilds the list. Changes
 * are written back through one shared editor with commit. addFeed appends records, and the update
 * and remove methods find the first record whose trimmed uploadId matches, then change or drop it.
 * getFeedsForEvent returns the records for one event id, and clearAll stores an empty string,
 * which every reader treats as no list.
 */
package com.torritra.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torritra.reponsemodels.Post;

import java.util.ArrayList;
import java.util.List;

public class PendingPostStore {
    /**
     * Made once in the constructor; every method reads through prefs and writes through this same
     * editor.
     */
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    public PendingPostStore(Context context) {
        prefs = context.getSharedPreferences("UploadFeedPref", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    /**
     * Sets the media path of the first record whose trimmed uploadId equals the argument, then
     * rewrites the whole list. With nothing stored or no match, nothing is written; uploadId must
     * be non-null because it is trimmed.
     */
    public void updateMediaPath(String uploadId, String mediaPath) {
        Gson gson = new Gson();
        String uploadFeedsData = prefs.getString("UploadFeeds", "");
        if (!uploadFeedsData.isEmpty()) {
            List<Post> postList = gson.fromJson(uploadFeedsData, new TypeToken<List<Post>>() {
            }.getType());
            for (int i = 0; i < postList.size(); i++) {
                if (postList.get(i) != null && postList.get(i).getUploadId() != null && postList.get(i).getUploadId().trim().equals(uploadId.trim())) {
                    Post post = postList.get(i);
                    post.setMediaPath(mediaPath);
                    postList.set(i, post);
                    String uploadFeedsList = gson.toJson(postList);
                    editor.putString("UploadFeeds", uploadFeedsList);
                    editor.commit();
                    // Only the first match changes; addFeed does not stop duplicate uploadIds, so
                    // later copies keep their old values.
                    break;
                }
            }
        }
    }

    /**
     * Same lookup and rewrite as updateMediaPath, changing only the status of the matched record.
     */
    public void updateStatus(String uploadId, String mediaPath, String status) {
        Gson gson = new Gson();
        String uploadFeedsData = prefs.getString("UploadFeeds", "");
        if (!uploadFeedsData.isEmpty()) {
            List<Post> postList = gson.fromJson(uploadFeedsData, new TypeToken<List<Post>>() {
            }.getType());
            for (int i = 0; i < postList.size(); i++) {
                if (postList.get(i) != null && postList.get(i).getUploadId() != null && postList.get(i).getUploadId().trim().equals(uploadId.trim())) {
                    Post post = postList.get(i);
                    post.setStatus(status);
                    postList.set(i, post);
                    String uploadFeedsList = gson.toJson(postList);
                    editor.putString("UploadFeeds", uploadFeedsList);
                    editor.commit();
                    break;
                }
            }
        }
    }

    /**
     * Same lookup and rewrite, setting the posting flag of the first record with this uploadId.
     */
    public void updatePostingState(String uploadId, Boolean postingCurrently) {
        Gson gson = new Gson();
        String uploadFeedsData = prefs.getString("UploadFeeds", "");
        if (!uploadFeedsData.isEmpty()) {
            List<Post> postList = gson.fromJson(uploadFeedsData, new TypeToken<List<Post>>() {
            }.getType());
            for (int i = 0; i < postList.size(); i++) {
                if (postList.get(i) != null && postList.get(i).getUploadId() != null && postList.get(i).getUploadId().trim().equals(uploadId.trim())) {
                    Post post = postList.get(i);
                    post.setPostingCurrently(postingCurrently);
                    postList.set(i, post);
                    String uploadFeedsList = gson.toJson(postList);
                    editor.putString("UploadFeeds", uploadFeedsList);
                    editor.commit();
                    break;
                }
            }
        }
    }

    /**
     * The empty string is the no-list marker, so getFeedsForEvent returns null after this call.
     */
    public void clearAll() {
        if (editor != null) {
            editor.putString("UploadFeeds", "");
            editor.commit();
        }
    }

    /**
     * Drops the first record with this uploadId and saves the rest; removing during the loop is
     * harmless because the loop ends right after.
     */
    public void removeUpload(String uploadId, String reason, String status) {
        Gson gson = new Gson();
        String uploadFeedsData = prefs.getString("UploadFeeds", "");
        if (!uploadFeedsData.isEmpty()) {
            List<Post> postList = gson.fromJson(uploadFeedsData, new TypeToken<List<Post>>() {
            }.getType());
            for (int i = 0; i < postList.size(); i++) {
                if (postList.get(i) != null && postList.get(i).getUploadId() != null && postList.get(i).getUploadId().trim().equals(uploadId.trim())) {
                    postList.get(i).setStatus(status);
                    postList.remove(i);
                    String uploadFeedsList = gson.toJson(postList);
                    editor.putString("UploadFeeds", uploadFeedsList);
                    editor.commit();
                    break;
                }
            }
        }
    }

    /**
     * Returns null when nothing is stored and an empty list when nothing matches. Both ids are
     * trimmed, so a post saved with event_id " ev9" is returned for "ev9".
     */
    public List<Post> getFeedsForEvent(String eventId) {
        Gson gson = new Gson();
        String uploadFeedsData = prefs.getString("UploadFeeds", "");
        if (!uploadFeedsData.isEmpty()) {
            List<Post> postList = gson.fromJson(uploadFeedsData, new TypeToken<List<Post>>() {
            }.getType());
            List<Post> eventPosts = new ArrayList<>();
            // Gson returns null for stored text that is the JSON literal null; this guard turns
            // that into an empty result.
            if (postList != null && postList.size() > 0) {
                for (int i = 0; i < postList.size(); i++) {
                    if (postList.get(i) != null && postList.get(i).getEvent_id() != null && postList.get(i).getEvent_id().trim().equals(eventId.trim())) {
                        eventPosts.add(postList.get(i));
                    }
                }
            }
            return eventPosts;
        }
        return null;
    }

    /**
     * Creates a Post from the arguments in the constructor's order and appends it to the stored
     * list. An empty store starts a new one-item list, and a repeated uploadId is stored again
     * rather than merged.
     */
    public void addFeed(String uploadId, String info, String mediaPath, String imageHeight, String imageWidth, String url, String title, String desc, String videoId, String videoSubType, String imageSubType, String feedType, String status, String pollQuestion,String pollStartMilli, String pollEndMilli, String options,String isOther, String pollType, boolean postingCurrently, Integer likeCount, Integer commentCount, String event_id) {
        String uploadFeedsData = prefs.getString("UploadFeeds", "");
        Gson gson = new Gson();
        Post post = new Post(uploadId, info, mediaPath, imageHeight, imageWidth, url, title, desc, videoId, videoSubType, imageSubType, feedType, status, pollQuestion, pollStartMilli, pollEndMilli,options,isOther, pollType, postingCurrently, likeCount, commentCount, event_id);

        List<Post> upload;
        if (uploadFeedsData.isEmpty()) {
            upload = new ArrayList<>();
            upload.add(post);
        } else {
            upload = gson.fromJson(uploadFeedsData, new TypeToken<List<Post>>() {
            }.getType());
            upload.add(post);
        }
        String uploadFeedsList = gson.toJson(upload);
        editor.putString("UploadFeeds", uploadFeedsList);
        editor.commit();
    }
}
