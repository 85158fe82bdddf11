package com.torritra.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.request.RequestOptions;
import com.torritra.adapter.CommentListAdapter;
import com.torritra.api.ApiCallback;
import com.torritra.api.ApiClient;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.fragment.FeedTabsFragment;
import com.torritra.fragment.feed.AllFeedFragment;
import com.torritra.fragment.feed.DiscussionFeedFragment;
import com.torritra.fragment.feed.EventFeedFragment;
import com.torritra.fragment.feed.IntroFeedFragment;
import com.torritra.fragment.feed.PhotoFeedFragment;
import com.torritra.fragment.feed.SelfieFeedFragment;
import com.torritra.fragment.feed.VideoFeedFragment;
import com.torritra.g.FeedActionListener3;
import com.torritra.g.FeedActionListener4;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.Utility;
import com.torritra.helper.indicator_instagram.ScrollingPagerIndicator;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Comment;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.Feed;
import com.torritra.reponsemodels.LikedBy;
import com.torritra.reponsemodels.MainResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Detail screen for a single feed post and its paged comments. It can delete the post and tell
 * every open feed list to drop it.
 */
public class FeedPostInfoActivity extends AppCompatActivity implements FeedActionListener4, FeedActionListener3 {
    boolean isLoading = false;
    private Activity activity;
    private Context context;
    private View rootView;
    private GeneralHelper helper;
    private LoadingDialog sessionHelper;
    private EventApiManager apiService;
    private TextView titleText, captionText, timeText, commentCountText;
    private ScrollingPagerIndicator pagerIndicator;
    private RecyclerView commentList;
    private ArrayList<LikedBy> likedByList;
    private LinearLayout optionsLayout;
    private RelativeLayout detailLayout;
    private ProgressBar progressBar, loadingBar;
    private ImageView avatarImage, coverImage;
    private RequestOptions requestOptions;
    private CommentListAdapter commentAdapter;
    //paginate var
    private List<Comment> comments;
    private boolean commentsLoaded, hasMore;

    /**
     * feedId2 is the id sent with delete and comment requests.
     */
    private String feedId = "", feedId2, feedType = "", imageSubType = "", currentUserId;
    /**
     * feedPosition starts at -1 and is passed as is to the delete listeners. retryCount holds the
     * total page count and commentIndex the last page index reached.
     */
    private int imageHeight = 0, commentIndex, feedPosition = -1, retryCount;
    private Feed feed;
    private OkHttpClient httpClient;

    private void showDeleteDialog() {
        final Dialog dialog = new Dialog(this);
        // The title feature must be requested before setContentView, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.alert_delete_post);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.show();

        TextView title = (TextView) dialog.findViewById(R.id.tvAlertTitle),
                info = (TextView) dialog.findViewById(R.id.tvAlertInfo);
        Button cancel = (Button) dialog.findViewById(R.id.btnCancelDelete),
                delete = (Button) dialog.findViewById(R.id.btnDeletePost);

        // The stored theme color must be a string Color.parseColor accepts, such as "#RRGGBB", or
        // this throws when the dialog opens.
        delete.setTextColor(Color.parseColor(helper.getStringPref(Utility.PREF_THEME_COLOR)));
        cancel.setTextColor(Color.parseColor(helper.getStringPref(Utility.PREF_THEME_COLOR)));

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion targets feedId2, the same id used for comment paging, not feedId.
                deleteFeed(feedId2);
                dialog.dismiss();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    private void deleteFeed(String feedId) {
        // Offline, no request is sent and only a snackbar-style notice is shown in the content
        // view.
        if (NetworkUtils.isConnected(activity)) {
            final BodyParameterClass bpc = new BodyParameterClass(helper);
            bpc.feedId = feedId;
            bpc.deactivate = "YES";

            apiService.refetchMainResponse(activity, "delete_feed", bpc, new ApiCallback() {
                @Override
                public void onSuccess(final MainResponse response) {
                    if (response != null) {
                        if (response.getStatus() == 200) {

                            // Only the tab matching the post's type is told; each listener is
                            // static and may be null when that tab was never created.
                            if (feedType.equalsIgnoreCase("PHOTO")) {
                                if (PhotoFeedFragment.feedUploadListener != null) {
                                    PhotoFeedFragment.feedUploadListener.onFeedAction(feedPosition, "", "delete", feed);
                                }
                            }
                            if (feedType.equalsIgnoreCase("VIDEO")) {
                                if (VideoFeedFragment.feedUpdateListener != null) {
                                    VideoFeedFragment.feedUpdateListener.onFeedAction(feedPosition, "", "delete", feed);
                                }
                            }
                            if (feedType.equalsIgnoreCase("INTRO")) {
                                if (IntroFeedFragment.loadListener != null) {
                                    IntroFeedFragment.loadListener.onFeedAction(feedPosition, "", "delete", feed);
                                }
                            }
                            if (feedType.equalsIgnoreCase("LINKS")) {
                                if (EventFeedFragment.syncListener != null) {
                                    EventFeedFragment.syncListener.onFeedAction(feedPosition, "", "delete", feed);
                                }
                            }
                            if (feedType.equalsIgnoreCase("DISCUSSION")) {
                                if (DiscussionFeedFragment.discussionListener != null) {
                                    DiscussionFeedFragment.discussionListener.onFeedAction(feedPosition, "", "delete", feed);
                                }
                            }
                            if (feedType.equalsIgnoreCase("SELFIE")) {
                                if (SelfieFeedFragment.uploadListener != null) {
                                    SelfieFeedFragment.uploadListener.onFeedAction(feedPosition, "", "delete", feed);
                                }
                            }

                            // The All and Search lists skip POLLS deletes, while custom feed tabs
                            // below get every type.
                            if (AllFeedFragment.feedListListener != null && !feedType.equalsIgnoreCase("POLLS")) {
                                //all feed delete feed listener
                                AllFeedFragment.feedListListener.onFeedAction(feedPosition, "", "delete", feed);
                            }
                            if (FeedTabsFragment.customFeeds != null && FeedTabsFragment.customFeeds.size() > 0) {
                                for (int f = 0; f < FeedTabsFragment.customFeeds.size(); f++) {
                                    if (FeedTabsFragment.customFeeds.get(f).uploadListener != null)
                                        FeedTabsFragment.customFeeds.get(f).uploadListener.onFeedAction(feedPosition, "", "delete", feed);
                                }
                            }
                            if (SearchFeedActivity.feedActionListener != null && !feedType.equalsIgnoreCase("POLLS")) {
                                //search activity feed listener
                                SearchFeedActivity.feedActionListener.onFeedAction(feedPosition, "", "delete", feed);
                            }
                            // The activity closes first. The message is posted 500 ms later on the
                            // host screen's toast view so it shows after the return.
                            finish();
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (MainActivityWithSidePanel.toastHost != null)
                                        MainActivityWithSidePanel.toastHost.showMessage("generalHelper", "" + response.getMessage());
                                }
                            }, 500);
                        } else {
                            helper.handleErrorResponse(activity, context, response.getStatus() + "", response.getMessage() + "");
                        }
                    }
                }

                @Override
                public void onError(String error) {

                }
            });
        } else {
            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            helper.showToast(viewGroup, "" + getResources().getString(R.string.internet_err));
        }
    }

    /**
     * Sends a poll vote as a form POST and returns the raw body text. execute() blocks, so this
     * must run off the main thread. Any failure yields "".
     */
    private String submitPollVote(String pollType, String feedId, String selectedQuestionId) {
        String response = "";
        final BodyParameterClass bpc = new BodyParameterClass(helper);
        try {
            RequestBody requestBody = new FormBody.Builder()
                    .add("pollType", pollType)
                    .add("feedId", feedId)
                    .add("optionId", selectedQuestionId)
                    .add("event_id", bpc.event_id)
                    .add("organiser_id", bpc.organiser_id)
                    .add("api_key", bpc.api_key)
                    .add("access_token", bpc.access_token)
                    .add("device_token", bpc.device_token)
                    .add("device_type", bpc.device_type)
                    .add("device_name", bpc.device_name)
                    .add("app_version", bpc.app_version)
                    .add("ip", bpc.ip)
                    .add("lat", bpc.lat)
                    .add("lng", bpc.lng)
                    .add("current_time_stamp", bpc.current_time_stamp)
                    .build();

            Request request = new Request.Builder()
                    .url(ApiClient.votePollUrl)
                    .post(requestBody)
                    .build();

            try {
                // Synchronous call; the whole body is read into memory as a string.
                Response server_response = httpClient.newCall(request).execute();
                response = server_response.body().string();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Fetches one page of comments for feedId2 and appends it. The spinner shown here is hidden on
     * success, on error and when offline.
     */
    private void loadComments(final String page) {
        if (NetworkUtils.isConnected(context)) {
            final BodyParameterClass bpc = new BodyParameterClass(helper);
            bpc.feedId = feedId2;
            bpc.current_page = page;

            progressBar.setVisibility(View.VISIBLE);

            apiService.refetchMainResponse(activity, "paginate_comment", bpc, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse response) {
                    progressBar.setVisibility(View.GONE);
                    // Page "0" starts over, so earlier comments are dropped before the new page is
                    // appended.
                    if (page.equalsIgnoreCase("0")) {
                        if (comments != null) {
                            comments.clear();
                        }
                    }
                    // The paging loader row is removed before new rows are added, so the insert
                    // position is computed without it.
                    if (commentAdapter != null && commentAdapter.loaderShown) {
                        commentAdapter.removeLoader();
                    }
                    if (response != null) {
                        if (response.getStatus() == 200) {
                            if (response.getData() != null) {
                                Data data = response.getData();
                                if (data != null) {
                                    // The role is saved only when the server sends a non-empty
                                    // value, so an earlier role survives pages without one.
                                    if (data.getUserRole() != null && !data.getUserRole().equalsIgnoreCase(""))
                                        helper.saveEncryptedPref(Utility.PREF_USER_ROLE, "" + data.getUserRole());
                                    //comment paginate here
                                    if (data.getComments() != null && data.getComments().size() > 0) {
                                        // comments must already be non-null here, because the
                                        // page-0 check above tolerates null but addAll does not.
                                        comments.addAll(data.getComments());
                                        if (commentAdapter == null) {
                                            commentAdapter = new CommentListAdapter(activity, context, comments, "FEED_COMMENT");
                                            commentList.setAdapter(commentAdapter);
                                        } else {
                                            int itemCount = (commentAdapter.getItemCount() - 1);
                                            commentAdapter.notifyItemRangeInserted(itemCount, (comments.size()));
                                        }
                                        // Cleared after each non-empty page so the next page can
                                        // be requested.
                                        commentsLoaded = false;
                                    }
                                    // page must be a decimal string; anything else makes parseInt
                                    // throw inside the callback.
                                    int currentPageNo = Integer.parseInt(page);
                                    // A first-page load resets the stored page count before the
                                    // server value, if any, replaces it.
                                    if (currentPageNo == 0)
                                        retryCount = 0;

                                    if (data.getTotalPages() != null) {
                                        retryCount = data.getTotalPages();
                                    }

                                    // The server's total page count decides when paging stops.
                                    // With 3 pages, commentIndex goes 0 to 1 to 2, and at 2 (3 -
                                    // 1) hasMore becomes true. A count of 0 sets it true at once.
                                    if (retryCount == 0 || (retryCount - 1) == commentIndex) {
                                        hasMore = true;
                                    } else {
                                        commentIndex += 1;
                                    }
                                }
                            }
                        } else {
                            helper.handleErrorResponse(activity, context, response.getStatus() + "", response.getMessage() + "");
                        }
                    }
                }

                @Override
                public void onError(String error) {
                    progressBar.setVisibility(View.GONE);
                    if (commentAdapter != null && commentAdapter.loaderShown) {
                        commentAdapter.removeLoader();
                    }
                }
            });
        } else {
            progressBar.setVisibility(View.GONE);
            if (commentAdapter != null && commentAdapter.loaderShown) {
                commentAdapter.removeLoader();
            }
        }
    }
}
