package com.torritra.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.fragment.EventFeedFragment;
import com.torritra.fragment.feed.AllFeedFragment;
import com.torritra.fragment.feed.LinkFeedFragment;
import com.torritra.fragment.feed.PhotoFeedFragment;
import com.torritra.fragment.feed.SelfieFeedFragment;
import com.torritra.fragment.feed.VideoFeedFragment;
import com.torritra.g.ActivityCallback;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.HashTagAutoCompleteTextView;
import com.torritra.helper.Utility;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.PendingPostStore;
import com.torritra.reponsemodels.FeedMultiImageUploadProgress;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for composing a feed post. Attachment state lives in postType2 ("DISCUSSION", "LINKS",
 * "PHOTO", "SELFIE", "VIDEO"), and captureMode names the tab that opened it, which decides which
 * feed listener sees the new post first.
 */
public class CreateFeedPostActivity extends AppCompatActivity implements View.OnClickListener, View.OnFocusChangeListener, TextWatcher, ActivityCallback {

    private Button postButton;

    private TextView counterText;
    private FrameLayout linkPreviewContainer;
    private TextView linkTitleView;
    private TextView linkDescriptionView;
    private ImageView imageUploadView;
    private ImageView createPhotoIcon;
    private FrameLayout loadingContainer;
    private HashTagAutoCompleteTextView postEditText;

    private FrameLayout attachmentContainer;

    Activity activity;
    private Context context;
    private TextView titleText;
    String cachedKey;
    private PendingPostStore postSender;
    private String linkImageUrl = "";
    private File mediaFile;
    private String pendingPath = "";
    private String videoId = "";
    private String postType2 = "DISCUSSION";
    private String mediaType2 = "";
    private String captureMode = "";
    private String lastPreviewUrl = "";
    private boolean hasLinkPreview = false;
    GeneralHelper generalHelper;
    private boolean videoEnabled = false;
    private boolean postEnabled = false;
    private boolean photoEnabled = false;
    boolean isOptionsValid = false;
    boolean attendeeFlag = false;
    private String mediaType = "";
    String draftCaption = "";
    private List<String> trimmedFilePaths = new ArrayList<>();
    private boolean hasPollChanged = false;
    private ArrayList<String> hashTags = new ArrayList<>();
    private ArrayList<String> mentionIdList = new ArrayList<>();
    private ArrayList<String> mentionedIds = new ArrayList<>();
    private String appendedText = "";
    private ArrayList<String> mentionKeys = new ArrayList<>();
    private ArrayList<String> mentionNames = new ArrayList<>();
    com.torritra.api.EventApiManager apiClient;
    private TextView compressProgressText;
    private List<FeedMultiImageUploadProgress> uploadProgressList = new ArrayList<>();
    String baseUrl2;

    @Override
    public void onClick(View view) {

        // Ids ending in "1" clear focus and hide the soft keyboard before doing the same work as
        // their plain twins, so a sheet or dialog does not open under the keyboard.
        switch (view.getId()) {

            case R.id.linearBottomBar:

                try {
                    View view1 = this.getCurrentFocus();
                    if (view1 != null) {
                        view1.clearFocus();
                        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view1.getWindowToken(), 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            case R.id.linearConductPoll1:

                try {
                    View view1 = this.getCurrentFocus();
                    if (view1 != null) {
                        view1.clearFocus();
                        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view1.getWindowToken(), 0);
                    }

                    showCreatePollDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            case R.id.linearConductPoll:
                showCreatePollDialog();
                break;

            case R.id.linearIntroduce1:

                try {
                    View view1 = this.getCurrentFocus();
                    if (view1 != null) {
                        view1.clearFocus();
                        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view1.getWindowToken(), 0);
                    }

                    showIntroduceDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            case R.id.linearIntroduce:
                showIntroduceDialog();
                break;

            case R.id.linearVideo1:

                try {
                    View view1 = this.getCurrentFocus();
                    if (view1 != null) {
                        view1.clearFocus();
                        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view1.getWindowToken(), 0);
                    }

                    if (apiClient == null) {
                        apiClient = com.torritra.api.EventApiManager.getInstance(context);
                    }

                    // EventApiManager.isSyncing is shared across the app. While a video is
                    // syncing, no new video can be picked.
                    if (EventApiManager.isSyncing == false) {
                        mediaType = "video";
                        showMediaSelectionSheet();

                    } else {

                        generalHelper.showToast(null, getResources().getString(R.string.video_upload_inprogress));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            case R.id.linearVideo:

                if (apiClient == null) {
                    apiClient = com.torritra.api.EventApiManager.getInstance(context);
                }

                if (EventApiManager.isSyncing == false) {
                    mediaType = "video";
                    showMediaSelectionSheet();

                } else {

                    generalHelper.showToast(null, getResources().getString(R.string.video_upload_inprogress));
                }

                break;

            case R.id.linearPhoto1:

                try {
                    View view1 = this.getCurrentFocus();
                    if (view1 != null) {
                        view1.clearFocus();
                        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view1.getWindowToken(), 0);
                    }

                    mediaType = "picture";

                    // In selfie mode the camera opens directly instead of the picker. On API 23
                    // and later, the tap does nothing further if the camera permission check
                    // fails.
                    if (captureMode != null && captureMode.equalsIgnoreCase("SELFIE")) {
                        if (Build.VERSION.SDK_INT >= 23) {
                            if (!checkCameraPermission()) {
                                return;
                            }
                        }
                        openCamera();

                    } else {
                        showMediaSelectionSheet();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            case R.id.linearPhoto:
                mediaType = "picture";

                if (captureMode != null && captureMode.equalsIgnoreCase("SELFIE")) {
                    if (Build.VERSION.SDK_INT >= 23) {
                        if (!checkCameraPermission()) {
                            return;
                        }
                    }
                    openCamera();

                } else {
                    showMediaSelectionSheet();
                }
                break;

            case R.id.ivCloseYoutube:
                // Closing a preview returns the post to plain discussion and clears the link
                // fields. It also resets the duplicate guard, so the next post is allowed.
                postType2 = "DISCUSSION";
                loadingContainer.setVisibility(View.GONE);
                hasLinkPreview = false;
                lastPreviewUrl = "";
                hasPollChanged = false;
                counterText.setText("");
                linkTitleView.setText("");
                linkDescriptionView.setText("");

                // Once the attachment is gone, the post button stays enabled only if text remains
                // after HTML is stripped.
                if (!generalHelper.stripHtmlTags(postEditText.getText().toString().trim()).isEmpty()) {
                    postButton.setEnabled(true);
                    postButton.setTextColor(getResources().getColor(R.color.white));
                } else {
                    postButton.setEnabled(false);
                    postButton.setTextColor(getResources().getColor(R.color.white_translucent));
                }

                try {
                    View view1 = this.getCurrentFocus();
                    if (view1 != null) {
                        view1.clearFocus();
                        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view1.getWindowToken(), 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            case R.id.ivCloseLink:

                postType2 = "DISCUSSION";
                attachmentContainer.setVisibility(View.GONE);
                linkPreviewContainer.setVisibility(View.GONE);
                hasLinkPreview = false;
                lastPreviewUrl = "";
                hasPollChanged = false;
                counterText.setText("");
                linkTitleView.setText("");
                linkDescriptionView.setText("");

                if (!generalHelper.stripHtmlTags(postEditText.getText().toString().trim()).isEmpty()) {
                    postButton.setEnabled(true);
                    postButton.setTextColor(getResources().getColor(R.color.white));
                } else {
                    postButton.setEnabled(false);
                    postButton.setTextColor(getResources().getColor(R.color.white_translucent));
                }

                break;

            case R.id.ivClosePhoto:

                postType2 = "DISCUSSION";
                // Clearing mediaFile makes the next post fall back to an empty image path.
                createPhotoIcon.setImageResource(0);
                attachmentContainer.setVisibility(View.GONE);
                imageUploadView.setVisibility(View.GONE);
                mediaFile = null;

                if (!generalHelper.stripHtmlTags(postEditText.getText().toString().trim()).isEmpty()) {
                    postButton.setEnabled(true);
                    postButton.setTextColor(getResources().getColor(R.color.white));
                } else {
                    postButton.setEnabled(false);
                    postButton.setTextColor(getResources().getColor(R.color.white_translucent));
                }

                try {
                    View view1 = this.getCurrentFocus();
                    if (view1 != null) {
                        view1.clearFocus();
                        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view1.getWindowToken(), 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            case R.id.btnPost: //on click of post button the image will be uploaded

                String postMessage = postEditText.getText().toString();

                // mentionKeys, mentionNames and mentionIdList are read by the same index, so they
                // must stay the same length and order. A key found in the text is rewritten into a
                // token the server can parse, and each id is added to mentionedIds only once.
                for (int pos = 0; pos < mentionKeys.size(); pos++) {

                    if (postMessage.contains(mentionKeys.get(pos).trim())) {

                        // For example, name "@Ann" with id 42 becomes "@{Ann:id:42}". Any "@"
                        // inside the name is stripped so the token keeps one leading "@".
                        String myNickName = "@{" + mentionNames.get(pos).replace("@", "") + ":id:" + mentionIdList.get(pos) + "}";
                        // replaceAll reads the key as a regular expression, so characters in a key
                        // that have regex meaning change what gets matched.
                        postMessage = postMessage.replaceAll(mentionKeys.get(pos), myNickName);

                        if (!mentionedIds.contains(mentionIdList.get(pos)))
                            mentionedIds.add(mentionIdList.get(pos));
                    }
                }

                // mediaType2 becomes "SINGLE" for one uploaded photo, "MULTIPLE" for more, and ""
                // otherwise. It is recomputed on every tap so a removed attachment leaves no stale
                // value.
                if (postType2.equals("PHOTO")) {

                    if (uploadProgressList != null && uploadProgressList.size() > 0) {
                        if (uploadProgressList.size() == 1)
                            mediaType2 = "SINGLE";
                        else
                            mediaType2 = "MULTIPLE";
                    } else
                        mediaType2 = "";
                } else
                    mediaType2 = "";

                // A selfie is always "SINGLE", even when uploadProgressList is empty.
                if (postType2.equals("SELFIE"))
                    mediaType2 = "SINGLE";

                // Hashtags are rebuilt from the message after mention tokens are substituted, so
                // repeated taps do not pile up duplicates.
                hashTags.clear();

                String m = postMessage;

                if (!m.trim().isEmpty()) {
                    hashTags.addAll(generalHelper.extractHashtags(m));
                }

                // Feature switches are reread from preferences on each tap, so a change made while
                // the screen is open takes effect on the next attempt.
                if (generalHelper.getStringPref("video_functionality").equalsIgnoreCase("YES")) {
                    videoEnabled = true;
                } else {
                    videoEnabled = false;
                }

                if (generalHelper.getStringPref("post_functionality").equalsIgnoreCase("YES")) {
                    postEnabled = true;
                } else {
                    postEnabled = false;
                }

                if (generalHelper.getStringPref("photo_functionality").equalsIgnoreCase("YES")) {
                    photoEnabled = true;
                } else {
                    photoEnabled = false;
                }
                //-----------Delete trimmed file---------
                if (NetworkUtils.isNetworkAvailable(context)) {

                    if (trimmedFilePaths != null && trimmedFilePaths.size() > 0) {

                        for (int i = 0; i < trimmedFilePaths.size(); i++) {
                            File fdelete = new File(trimmedFilePaths.get(i));
                            if (fdelete.exists()) {
                                if (fdelete.delete()) {
                                    System.out.print("Trimmed file is deleted");
                                } else {
                                    System.out.print("Trimmed file not found");
                                }
                            }
                        }
                    }
                    //-------------End-------------

                    // guards against posting the same content twice
                    if (hasPollChanged == false) {
                        // The flag is set before any validation. Every refusal below resets it, so
                        // the user can tap again after the reason is shown.
                        hasPollChanged = true;
                        // The default image is the local media path, or "" when no file is
                        // attached. Later branches override it per post type.
                        String imgUrl = mediaFile != null && mediaFile.getPath() != null && !mediaFile.getPath().isEmpty() ? mediaFile.getPath() : "";
                        String linkTitle = "";
                        String linkText = "";
                        String linkDesc = "";
                        if (postType2.equals("LINKS")) {
                            linkText = counterText.getText().toString().trim();
                            linkTitle = linkTitleView.getText().toString().trim();
                            linkDesc = linkDescriptionView.getText().toString().trim();
                            imgUrl = linkImageUrl;

                            // A link post with no text, title, description or image is sent as a
                            // plain discussion.
                            if (linkText.isEmpty() && linkDesc.isEmpty() && linkTitle.isEmpty() && imgUrl.isEmpty()) {
                                postType2 = "DISCUSSION";
                            }
                        }

                        if (postType2.equals("VIDEO")) {
                            // For a non-native video, the thumbnail URL is built from videoId. A
                            // native pending upload keeps the local path instead.
                            if (pendingPath != null && !pendingPath.equalsIgnoreCase("native"))
                                imgUrl = "https://img.youtube.com/vi/" + videoId + "/0.jpg";
                        }

                        if (postType2.equals("PHOTO") || postType2.equals("SELFIE")) {

                            if (uploadProgressList != null && uploadProgressList.size() > 0) {

                                if (mediaType2.equalsIgnoreCase("SINGLE")) {
                                    imgUrl = uploadProgressList.get(0).getFileName();
                                } else {
                                    // Several uploaded photos are sent as one comma-joined string,
                                    // for example "a.jpg,b.jpg,c.jpg".
                                    for (int pos = 0; pos < uploadProgressList.size(); pos++) {
                                        if (pos == 0) {
                                            imgUrl = uploadProgressList.get(pos).getFileName();
                                        } else {
                                            imgUrl = imgUrl + "," + uploadProgressList.get(pos).getFileName();
                                        }
                                    }
                                }
                            }
                        }

                        String imgHeight = "";
                        String imgWidth = "";

                        // Height and width come only from the first uploaded image and only for
                        // PHOTO posts. Selfies and multi-photo posts beyond the first carry no
                        // per-image size.
                        if (postType2.equals("PHOTO")) {
                            if (uploadProgressList != null && uploadProgressList.size() > 0) {
                                imgHeight = uploadProgressList.get(0).getHeight();
                                imgWidth = uploadProgressList.get(0).getWidth();
                            }
                        }

                        // A "native" pendingPath marks a video still being uploaded from the
                        // device. That post is stored locally with videoId in the slot other posts
                        // use for imgUrl.
                        if (pendingPath == null || pendingPath.equalsIgnoreCase("native")) {

                            if (pendingPath != null && pendingPath.equalsIgnoreCase("native")) {

                                // The current time serves as the key linking the stored pending
                                // post to the placeholder row shown in the feed, so both calls
                                // must use the same value.
                                cachedKey = "" + generalHelper.now();
                                String createdBy = generalHelper.getStringPref(Utility.KEY_CREATED_BY);
                                postSender.savePendingPost(cachedKey, generalHelper.stripHtmlTags(postMessage.trim()), videoId, "", "", "", "", "", "", pendingPath, "",
                                        postType2, "Posting", "", "", "", "", "", "",
                                        false, -1, -1, createdBy);

                                // A video opened from the video tab goes straight to that tab's
                                // listener. Anything else is offered to the custom feeds and then
                                // to the all-feed list.
                                if (this.postType2.equals("VIDEO") && captureMode.equals("VIDEO")) {
                                    if (VideoFeedFragment.feedUploadListener != null)
                                        VideoFeedFragment.feedUploadListener.onPostCreated(cachedKey, generalHelper.stripHtmlTags(postMessage.trim()), videoId, "", "", "", "", "", "", pendingPath, "", postType2, "Posting", "", "", "", "", "", "", mentionedIds);
                                } else {

                                    boolean isUploaded = false;

                                    // A custom feed takes the post only if it has a live socket
                                    // listener, its tab name matches captureMode, and it either is
                                    // an "ADMIN" feed, has a feedType equal to postType2, or has a
                                    // non-blank feedValue contained in the message. The first
                                    // match wins.
                                    if (EventFeedFragment.customFeeds != null && EventFeedFragment.customFeeds.size() > 0) {

                                        for (int di = 0; di < EventFeedFragment.customFeeds.size(); di++) {
                                            if (EventFeedFragment.customFeeds.get(di).socketEventListener != null) {
                                                if (EventFeedFragment.customFeeds.get(di).tabName.equalsIgnoreCase(captureMode)) {

                                                    if (EventFeedFragment.customFeeds.get(di).feedType != null && !EventFeedFragment.customFeeds.get(di).feedType.isEmpty()) {

                                                        if (EventFeedFragment.customFeeds.get(di).feedType.equals("ADMIN")
                                                                || (!postType2.isEmpty() && EventFeedFragment.customFeeds.get(di).feedType.equals(postType2))
                                                                || (EventFeedFragment.customFeeds.get(di).feedValue != null && !EventFeedFragment.customFeeds.get(di).feedValue.trim().isEmpty() && (postMessage != null && !postMessage.trim().isEmpty()) && postMessage.trim().contains(EventFeedFragment.customFeeds.get(di).feedValue))) {
                                                            EventFeedFragment.customFeeds.get(di).onPostCreated(cachedKey, generalHelper.stripHtmlTags(postMessage.trim()), videoId, imgHeight, imgWidth, linkText, linkTitle, linkDesc, "", pendingPath, mediaType2, postType2, "Posting", "", "", "", "", "", "", mentionedIds);
                                                            isUploaded = true;
                                                            break;
                                                        }
                                                    }

                                                }
                                            }
                                        }
                                    }

                                    // When no custom feed accepted the post, the all-feed list
                                    // shows it, if that listener exists.
                                    if (!isUploaded && AllFeedFragment.feedActionListener != null)
                                        AllFeedFragment.feedActionListener.onPostCreated(cachedKey, generalHelper.stripHtmlTags(postMessage.trim()), videoId, imgHeight, imgWidth, linkText, linkTitle, linkDesc, "", pendingPath, mediaType2, postType2, "Posting", "", "", "", "", "", "", mentionedIds);

                                }
                                // The screen closes right after the post is handed off. Its
                                // progress is then tracked only through cachedKey.
                                finish();

                            } else {
                                return;
                            }
                        } else {

                            // Each post type is checked against its feature switch. LINKS and
                            // DISCUSSION share the text switch, and PHOTO and SELFIE share the
                            // photo switch.
                            if (postType2.equalsIgnoreCase("VIDEO") && !videoEnabled) {
                                hasPollChanged = false;
                                generalHelper.showToast(null, getResources().getString(R.string.video_upload_err_msg));
                                return;
                            }

                            if ((postType2.equalsIgnoreCase("LINKS") || postType2.equalsIgnoreCase("DISCUSSION")) && !postEnabled) {
                                hasPollChanged = false;
                                generalHelper.showToast(null, getResources().getString(R.string.text_upload_err_msg));
                                return;
                            }

                            if ((postType2.equalsIgnoreCase("PHOTO") || postType2.equalsIgnoreCase("SELFIE")) &&
                                    !photoEnabled) {
                                hasPollChanged = false;
                                generalHelper.showToast(null, getResources().getString(R.string.photo_upload_err_msg));
                                return;
                            }

                            // Non-native posts get a fresh key the same way. The full attachment
                            // details are persisted before any listener is told, so the pending
                            // entry exists when the feed row appears.
                            cachedKey = "" + generalHelper.now();
                            String createdBy = generalHelper.getStringPref(Utility.KEY_CREATED_BY);
                            postSender.savePendingPost(cachedKey, generalHelper.stripHtmlTags(postMessage.trim()), imgUrl, imgHeight, imgWidth, linkText, linkTitle, linkDesc, videoId,
                                    pendingPath, mediaType2, postType2, "Posting", "", "", "", "", "", "",
                                    false, -1, -1, createdBy);

                            // A post goes to a type-specific tab only when the post type and the
                            // opening tab agree. Otherwise it falls through to the custom-feed and
                            // all-feed routing.
                            if (this.postType2.equals("PHOTO") && captureMode.equals("PHOTO")) {

                                if (PhotoFeedFragment.feedActionListener != null)
                                    PhotoFeedFragment.feedActionListener.onPostCreated(cachedKey, generalHelper.stripHtmlTags(postMessage.trim()), imgUrl, imgHeight, imgWidth, "", "", "", "", "", mediaType2, postType2, "Posting", "", "", "", "", "", "", mentionedIds);

                            } else if (this.postType2.equals("SELFIE") && captureMode.equals("SELFIE")) {

                                // Selfies are always announced as "SINGLE", regardless of
                                // mediaType2.
                                if (SelfieFeedFragment.actionListener != null)
                                    SelfieFeedFragment.actionListener.onPostCreated(cachedKey, generalHelper.stripHtmlTags(postMessage.trim()), imgUrl, imgHeight, imgWidth, "", "", "", "", "", "SINGLE", postType2, "Posting", "", "", "", "", "", "", mentionedIds);

                            } else if (this.postType2.equals("VIDEO") && captureMode.equals("VIDEO")) {
                                if (VideoFeedFragment.feedUploadListener != null) {
                                    VideoFeedFragment.feedUploadListener.onPostCreated(cachedKey, generalHelper.stripHtmlTags(postMessage.trim()), imgUrl, imgHeight, imgWidth, "", "", "", videoId, pendingPath, "", postType2, "Posting", "", "", "", "", "", "", mentionedIds);
                                }
                            } else if (this.postType2.equals("LINKS") && captureMode.equals("LINKS")) {

                                if (LinkFeedFragment.actionListener != null)
                                    LinkFeedFragment.actionListener.onPostCreated(cachedKey, generalHelper.stripHtmlTags(postMessage.trim()), imgUrl, imgHeight, imgWidth, linkText, linkTitle, linkDesc, "", "", "", postType2, "Posting", "", "", "", "", "", "", mentionedIds);
                            } else {

                                boolean isUploaded = false;

                                if (EventFeedFragment.customFeeds != null && EventFeedFragment.customFeeds.size() > 0) {

                                    for (int di = 0; di < EventFeedFragment.customFeeds.size(); di++) {
                                        if (EventFeedFragment.customFeeds.get(di).socketEventListener != null) {
                                            if (EventFeedFragment.customFeeds.get(di).tabName.equalsIgnoreCase(captureMode)) {

                                                if (EventFeedFragment.customFeeds.get(di).feedType != null && !EventFeedFragment.customFeeds.get(di).feedType.isEmpty()) {

                                                    if (EventFeedFragment.customFeeds.get(di).feedType.equals("ADMIN")
                                                            || (!postType2.isEmpty() && EventFeedFragment.customFeeds.get(di).feedType.equals(postType2))
                                                            || (EventFeedFragment.customFeeds.get(di).feedValue != null && !EventFeedFragment.customFeeds.get(di).feedValue.trim().isEmpty() && (postMessage != null && !postMessage.trim().isEmpty()) && postMessage.trim().contains(EventFeedFragment.customFeeds.get(di).feedValue))) {
                                                        // Same matching rules as the native branch, but with
                                                        // the image, size and link fields filled in.
                                                        EventFeedFragment.customFeeds.get(di).onPostCreated(cachedKey, generalHelper.stripHtmlTags(postMessage.trim()), imgUrl, imgHeight, imgWidth, linkText, linkTitle, linkDesc, videoId, pendingPath, mediaType2, postType2, "Posting", "", "", "", "", "", "", mentionedIds);
                                                        isUploaded = true;
                                                        break;
                                                    }
                                                }

                                            }
                                        }
                                    }
                                }

                                if (!isUploaded && AllFeedFragment.feedActionListener != null)
                                    AllFeedFragment.feedActionListener.onPostCreated(cachedKey, generalHelper.stripHtmlTags(postMessage.trim()), imgUrl, imgHeight, imgWidth, linkText, linkTitle, linkDesc, videoId, pendingPath, mediaType2, postType2, "Posting", "", "", "", "", "", "", mentionedIds);

                            }
                            finish();
                        }
                    }
                } else {
                    // The toast is anchored to the first child of the content view, the root of
                    // this screen's layout.
                    ViewGroup rootView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    generalHelper.showToast(rootView, getResources().getString(R.string.internet_err));
                }

                break;
        }
    }

}
