/*
 * Keeps a list of ContestPost records as one Gson JSON array under the key UploadContests in the
 * private preference file UploadContestPref. Every method reads that whole string and rebuilds the
 * list. It then changes or filters the list, and any change is stored back as a whole through the
 * one editor made in the constructor. The update and remove methods find a record by trimmed
 * uploadId, most of them also by trimmed contestId, and touch only the first match;
 * getContestsForEvent instead filters by event id and contest id. addContest appends the records
 * the others look up, and clearAll empties the list by storing an empty string.
 */
package com.torritra.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torritra.models.ContestPost;

import java.util.ArrayList;
import java.util.List;

public class AnalyticsHelper {
    /**
     * Both are created once in the constructor and shared by every method; every write goes
     * through this single editor and is saved with commit(), which writes synchronously before
     * returning.
     */
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    public AnalyticsHelper(Context context) {
        prefs = context.getSharedPreferences("UploadContestPref", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    /**
     * Finds the first record whose trimmed uploadId and trimmed contestId equal the arguments,
     * sets its media path and rewrites the whole list. With nothing stored or no match, nothing is
     * written. Both ids must be non-null, since they are trimmed before comparing.
     */
    public void updateMediaPath(String uploadId, String contestId, String mediaPath) {
        Gson gson = new Gson();
        String uploadContestData = prefs.getString("UploadContests", "");
        // An empty string means there is no list; it is both the default for a missing key and
        // what clearAll stores.
        if (!uploadContestData.isEmpty()) {
            List<ContestPost> postList = gson.fromJson(uploadContestData, new TypeToken<List<ContestPost>>() {
            }.getType());
            for (int i = 0; i < postList.size(); i++) {
                // Trimming both sides lets a stored " u7 " match an argument "u7". Null records
                // and records without an uploadId are skipped instead of failing the comparison.
                if (postList.get(i) != null && postList.get(i).getUploadId() != null && postList.get(i).getUploadId().trim().equals(uploadId.trim())) {
                    if (postList.get(i).getContestId() != null && postList.get(i).getContestId().trim().equals(contestId.trim())) {
                        ContestPost contestPost = postList.get(i);
                        contestPost.setMediaPath(mediaPath);
                        postList.set(i, contestPost);
                        String uploadContestList = gson.toJson(postList);
                        editor.putString("UploadContests", uploadContestList);
                        editor.commit();
                        // Stopping at the first match means that if addContest stored the same
                        // pair twice, the later copies keep their old values.
                        break;
                    }
                }
            }
        }
    }

    /**
     * Same lookup and whole-list rewrite as updateMediaPath, changing only the status of the
     * matched record.
     */
    public void updateStatus(String uploadId, String contestId, String mediaPath, String status) {
        Gson gson = new Gson();
        String uploadContestData = prefs.getString("UploadContests", "");
        if (!uploadContestData.isEmpty()) {
            List<ContestPost> postList = gson.fromJson(uploadContestData, new TypeToken<List<ContestPost>>() {
            }.getType());
            for (int i = 0; i < postList.size(); i++) {
                if (postList.get(i) != null && postList.get(i).getUploadId() != null && postList.get(i).getUploadId().trim().equals(uploadId.trim())) {
                    if (postList.get(i).getContestId() != null && postList.get(i).getContestId().trim().equals(contestId.trim())) {
                        ContestPost contestPost = postList.get(i);
                        contestPost.setStatus(status);
                        postList.set(i, contestPost);
                        String uploadContestList = gson.toJson(postList);
                        editor.putString("UploadContests", uploadContestList);
                        editor.commit();
                        break;
                    }
                }
            }
        }
    }


    /**
     * Same lookup and rewrite, setting the posting flag of the first record matching both ids.
     */
    public void updatePostingState(String uploadId, String contestId, Boolean postingCurrently) {
        Gson gson = new Gson();
        String uploadContestData = prefs.getString("UploadContests", "");
        if (!uploadContestData.isEmpty()) {
            List<ContestPost> postList = gson.fromJson(uploadContestData, new TypeToken<List<ContestPost>>() {
            }.getType());
            for (int i = 0; i < postList.size(); i++) {
                if (postList.get(i) != null && postList.get(i).getUploadId() != null && postList.get(i).getUploadId().trim().equals(uploadId.trim())) {
                    if (postList.get(i).getContestId() != null && postList.get(i).getContestId().trim().equals(contestId.trim())) {
                        ContestPost contestPost = postList.get(i);
                        contestPost.setPostingCurrently(postingCurrently);
                        postList.set(i, contestPost);
                        String uploadContestList = gson.toJson(postList);
                        editor.putString("UploadContests", uploadContestList);
                        editor.commit();
                        break;
                    }
                }
            }
        }
    }


    /**
     * Stores an empty string rather than removing the key; every reader here treats that as no
     * list, so getContestsForEvent then returns null.
     */
    public void clearAll() {
        if (editor != null) {
            editor.putString("UploadContests", "");
            editor.commit();
        }
    }

    /**
     * Drops the first record with this uploadId, whatever its contest, so an upload entered in
     * several contests loses one entry per call. Removing inside the loop is harmless because the
     * loop breaks right after.
     */
    public void removeUpload(String uploadId, String reason, String status) {
        Gson gson = new Gson();
        String uploadContestData = prefs.getString("UploadContests", "");
        if (!uploadContestData.isEmpty()) {
            List<ContestPost> postList = gson.fromJson(uploadContestData, new TypeToken<List<ContestPost>>() {
            }.getType());
            for (int i = 0; i < postList.size(); i++) {
                if (postList.get(i) != null && postList.get(i).getUploadId() != null && postList.get(i).getUploadId().trim().equals(uploadId.trim())) {
                    postList.get(i).setStatus(status);
                    postList.remove(i);
                    String uploadContestList = gson.toJson(postList);
                    editor.putString("UploadContests", uploadContestList);
                    editor.commit();
                    break;
                }
            }
        }
    }

    /**
     * Like removeUpload, but the contestId must match too, so the same upload's entries for other
     * contests stay stored.
     */
    public void removeUploadForContest(String uploadId, String contestId, String message, String status) {
        Gson gson = new Gson();
        String uploadContestData = prefs.getString("UploadContests", "");
        if (!uploadContestData.isEmpty()) {
            List<ContestPost> postList = gson.fromJson(uploadContestData, new TypeToken<List<ContestPost>>() {
            }.getType());
            for (int i = 0; i < postList.size(); i++) {
                if (postList.get(i) != null && postList.get(i).getUploadId() != null && postList.get(i).getUploadId().trim().equals(uploadId.trim())) {
                    if (postList.get(i).getContestId() != null && postList.get(i).getContestId().trim().equals(contestId.trim())) {
                        postList.get(i).setStatus(status);
                        postList.remove(i);
                        String uploadContestList = gson.toJson(postList);
                        editor.putString("UploadContests", uploadContestList);
                        editor.commit();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Returns null when nothing is stored and an empty list when nothing matches, so callers must
     * handle both. A record is kept only when its trimmed event_id equals eventId and its trimmed
     * contestId equals contestId. For example, a stored (e1, c2) is returned for ("e1 ", "c2") but
     * not for ("e1", "c3").
     */
    public List<ContestPost> getContestsForEvent(String eventId, String contestId) {
        Gson gson = new Gson();
        String uploadContestData = prefs.getString("UploadContests", "");
        if (!uploadContestData.isEmpty()) {
            List<ContestPost> postList = gson.fromJson(uploadContestData, new TypeToken<List<ContestPost>>() {
            }.getType());
            List<ContestPost> eventPosts = new ArrayList<>();
            // Gson yields null when the stored text is the JSON literal null; this check then
            // gives an empty result instead of a crash.
            if (postList != null && postList.size() > 0) {
                for (int i = 0; i < postList.size(); i++) {
                    if (postList.get(i) != null && postList.get(i).getEvent_id() != null && postList.get(i).getEvent_id().trim().equals(eventId.trim())) {
                        if (postList.get(i).getContestId() != null && postList.get(i).getContestId().trim().equals(contestId.trim()))
                            eventPosts.add(postList.get(i));
                    }
                }
            }
            return eventPosts;
        }
        return null;
    }

    /**
     * Builds a ContestPost from the arguments in the constructor's order and appends it, starting
     * a one-item list when nothing is stored. No existing uploadId/contestId pair is checked, so
     * two calls store two entries.
     */
    public void addContest(String uploadId, String contestId, String event_id, String presenterId, String posterName, String posterEmail, String posterPhone, String posterCompany, String posterDesignation, String posterAddress, String posterCity, String posterCountry, String posterState, String posterZipcode, String mediaType, String status, boolean isAnonymousUpload, Integer likesCount, Integer commentsCount, String thumbnailUrl,String sil)
    {
        String uploadContestData = prefs.getString("UploadContests", "");
        Gson gson = new Gson();
        ContestPost contestPost = new ContestPost(uploadId,contestId, event_id, presenterId, posterName, posterEmail, posterPhone, posterCompany,
                posterDesignation, posterAddress, posterCity, posterCountry, posterState, posterZipcode,
                mediaType, status, isAnonymousUpload, likesCount, commentsCount, thumbnailUrl,sil);
        List<ContestPost> upload;
        if (uploadContestData.isEmpty()) {
            upload = new ArrayList<>();
            upload.add(contestPost);
        } else {
            // The stored list is deserialized and the new record is added at its end, so the
            // stored order is insertion order.
            upload = gson.fromJson(uploadContestData, new TypeToken<List<ContestPost>>() {
            }.getType());
            upload.add(contestPost);
        }

        String uploadContestList = gson.toJson(upload);
        editor.putString("UploadContests", uploadContestList);
        editor.commit();
    }

    /**
     * Status update keyed by uploadId alone (the upload receiver has no contest id), matching as
     * removeUpload does; mediaPath is not stored, as in the four-argument updateStatus.
     */
    public void updateStatus(String uploadId, String mediaPath, String status) {
        Gson gson = new Gson();
        String uploadContestData = prefs.getString("UploadContests", "");
        if (!uploadContestData.isEmpty()) {
            List<ContestPost> postList = gson.fromJson(uploadContestData, new TypeToken<List<ContestPost>>() {
            }.getType());
            for (int i = 0; i < postList.size(); i++) {
                if (postList.get(i) != null && postList.get(i).getUploadId() != null && postList.get(i).getUploadId().trim().equals(uploadId.trim())) {
                    postList.get(i).setStatus(status);
                    // Unlike removeUpload, the record stays in the list; only the first record
                    // with this uploadId changes, whichever contest it belongs to.
                    editor.putString("UploadContests", gson.toJson(postList));
                    editor.commit();
                    break;
                }
            }
        }
    }
}
