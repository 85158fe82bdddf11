package com.torritra.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.textfield.TextInputLayout;
import com.torritra.activity.CreateFeedPostActivity;
import com.torritra.activity.FeedLikeListActivity;
import com.torritra.activity.FullScreenImageActivity;
import com.torritra.activity.FullScreenVideoPlay;
import com.torritra.api.ApiClient;
import com.torritra.application.ChatApplication;
import com.torritra.application.GlideImageLoader;
import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.helper.NetworkUtils;
import com.torritra.reponsemodels.Feed;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapter for the event feed. It binds one row per item, and getItemViewType picks the layout: 0
 * is the create-post header, 1 a poll, 2 a photo or selfie post, 3 an intro (offering or looking
 * for), 4 a link preview, 5 the load-more footer and 7 a video post. Every type shares the
 * PollOptionHolder class, so each branch touches only the views its own layout has.
 */
public class FeedAdapter extends RecyclerView.Adapter<FeedAdapter.PollOptionHolder> implements View.OnFocusChangeListener {
    RelativeLayout firstRelativeLayout;
    RelativeLayout secondRelativeLayout;
    RelativeLayout thirdRelativeLayout;
    RelativeLayout fourthRelativeLayout;
    RelativeLayout fifthRelativeLayout;
    View firstView;
    View secondView;
    View thirdView;
    View fourthView;
    View fifthView;
    View sixthView;
    View seventhView;
    View eighthView;
    View ninthView;
    View tenthView;
    View eleventhView;
    View twelfthView;
    View thirteenthView;
    View fourteenthView;
    View fifteenthView;
    View sixteenthView;
    View seventeenthView;
    View eighteenthView;
    View nineteenthView;
    View twentiethView;
    View twentyFirstView;
    View twentySecondView;
    TextInputLayout firstInputLayout;
    TextInputLayout secondInputLayout;
    TextInputLayout thirdInputLayout;
    AppCompatCheckBox firstCheckBox;
    TextInputLayout fourthInputLayout;
    AppCompatCheckBox secondCheckBox;
    TextInputLayout fifthInputLayout;
    TextInputLayout sixthInputLayout;
    LinearLayout firstLinearLayout;
    TextInputLayout seventhInputLayout;
    Button firstButton;
    TextInputLayout eighthInputLayout;
    Button secondButton;
    TextInputLayout ninthInputLayout;
    EditText firstEditText;
    TextInputLayout tenthInputLayout;
    EditText secondEditText;
    TextView firstTextView;
    TextView secondTextView;
    EditText thirdEditText;
    TextView thirdTextView;
    EditText fourthEditText;
    TextView fourthTextView;
    EditText fifthEditText;
    TextView fifthTextView;
    EditText sixthEditText;
    EditText seventhEditText;
    LinearLayout secondLinearLayout;
    EditText eighthEditText;
    TimePicker timePicker;
    RelativeLayout sixthRelativeLayout;
    RelativeLayout seventhRelativeLayout;
    RelativeLayout eighthRelativeLayout;
    Context context;
    public GeneralHelper helper;
    String closeDateText;
    public List<Feed> feeds;
    String currentSearch;
    boolean isClosed;
    private RequestOptions glideOptions;
    private Activity activity;
    private String feedType;
    private int unreadCount;
    private String fragmentName;
    public boolean expanded = false;
    private String hashTagValue;
    private boolean hidePostButton;
    private int imageWidth;
    private int progressColorValue;
    private int imageHeight;
    /**
     * Upload progress percentage. -1 means no post is being uploaded, and onBindViewHolder then
     * leaves the progress views alone.
     */
    private int postingProgress;
    /**
     * Maps a poll feed id to its adapter position. Poll rows fill it while they bind, so it lists
     * only rows that have been bound so far.
     */
    public JSONObject feedJson;

    /**
     * Binds one row. RecyclerView reuses holders, so each branch must set every visibility and
     * listener it relies on. A value left over from an earlier binding would otherwise show on the
     * new row.
     */
    @Override
    public void onBindViewHolder(@NonNull PollOptionHolder holder, int position) {

        System.out.println("Onbind-position = " + position);
        String uploadUrl;
        String postTypeStr;
        int viewType = getItemViewType(position);

        // This step comes before the per-type switch and applies to any holder that has the
        // progress views. Layouts without those views have them null, and the null checks skip
        // them.
        if (postingProgress != -1) {
            if (holder.uploadProgressBar != null) {
                holder.uploadProgressBar.setVisibility(View.VISIBLE);
                holder.uploadProgressBar.setProgress(postingProgress);
            }

            if (holder.statusText != null)
                holder.statusText.setText(context.getResources().getString(R.string.posting) + String.valueOf(postingProgress));
        }


        switch (viewType) {
            case 0: {
                System.out.println("Header View");
                GradientDrawable gd = (GradientDrawable) holder.headerDivider.getBackground();
                // Color.parseColor throws IllegalArgumentException when the stored theme color is
                // not a valid color string. This applies to every place in this method that parses
                // KEY_THEME_COLOR.
                gd.setColor(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR)));
                holder.createPostCard.setCardBackgroundColor(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR)));
                holder.createPostCard.setCardBackgroundColor(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR)));
                String headerName = "";
                if (!helper.getStringPref(Utility.KEY_USER_NAME).isEmpty())
                    headerName = helper.getStringPref(Utility.KEY_USER_NAME);

                // An empty or blank user name gets a generic avatar URL. Otherwise the first
                // character selects an initials avatar, but only when it is a letter. For example,
                // "maria" gives initial "M", while "9lives" falls back to the generic image.
                if (headerName.trim().equals("")) {
                    uploadUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
                } else {
                    boolean containsText = GeneralHelper.containsLetters("" + headerName.trim().charAt(0));
                    if (containsText) {
                        uploadUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, ("" + headerName.trim().charAt(0)).toUpperCase(), true);
                    } else {
                        uploadUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
                    }
                }

                String profileImage = "";
                // A stored profile image takes precedence over the initials URL. It is loaded from
                // the thumb folder under the base image URL.
                if (!helper.getStringPref(Utility.KEY_PROFILE_IMAGE).isEmpty())
                    profileImage = ApiClient.baseImageUrl + "profile/thumb/" + helper.getStringPref(Utility.KEY_PROFILE_IMAGE);
                RequestBuilder<Bitmap> request;
                // uploadUrl comes from buildProfileImageUrl. The else branch covers the case where
                // that call returns an empty string, and it loads the profile image only if there
                // is one.
                if (!uploadUrl.isEmpty()) {
                    if (!profileImage.isEmpty()) {
                        request = Glide.with(activity).asBitmap().load(profileImage);
                    } else {
                        request = Glide.with(activity).asBitmap().load(uploadUrl);
                    }
                    // the initials image doubles as the thumbnail while the profile picture loads
                    request.thumbnail(Glide.with(activity).asBitmap().load(uploadUrl))
                            .into(holder.createPostProfileImage);
                } else {
                    if (!profileImage.isEmpty()) {
                        Glide.with(activity)
                                .asBitmap()
                                .load(profileImage)
                                .into(holder.createPostProfileImage);
                    }
                }

                // The post flag is read here but changes no view. It only counts in the click and
                // visibility checks further down.
                if (helper.getStringPref("post_functionality").equalsIgnoreCase("NO")) {
                } else {
                }
                if (helper.getStringPref("photo_functionality").equalsIgnoreCase("NO")) {
                    holder.imageUploadIcon.setVisibility(View.GONE);
                } else {
                    holder.imageUploadIcon.setVisibility(View.VISIBLE);
                }

                if (helper.getStringPref("video_functionality").equalsIgnoreCase("NO")) {
                    holder.videoUploadIcon.setVisibility(View.GONE);
                } else {
                    holder.videoUploadIcon.setVisibility(View.VISIBLE);
                }

                if (helper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
                    holder.introduceIcon.setVisibility(View.GONE);
                } else {
                    holder.introduceIcon.setVisibility(View.VISIBLE);
                }

                if (helper.getStringPref("poll_functionality").equalsIgnoreCase("NO")) {
                    holder.createPollIcon.setVisibility(View.GONE);
                } else {
                    holder.createPollIcon.setVisibility(View.VISIBLE);
                }

                // These four blocks handle the case where exactly one of poll, photo, video and
                // intro is enabled. A single remaining shortcut icon is hidden, so the header
                // shows the compose area alone.
                if (!helper.getStringPref("poll_functionality").equalsIgnoreCase("NO")
                        && helper.getStringPref("photo_functionality").equalsIgnoreCase("NO")
                        && helper.getStringPref("video_functionality").equalsIgnoreCase("NO")
                        && helper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
                    holder.createPollIcon.setVisibility(View.GONE);
                    holder.imageUploadIcon.setVisibility(View.GONE);
                    holder.introduceIcon.setVisibility(View.GONE);
                    holder.videoUploadIcon.setVisibility(View.GONE);
                }
                if (helper.getStringPref("poll_functionality").equalsIgnoreCase("NO")
                        && !helper.getStringPref("photo_functionality").equalsIgnoreCase("NO")
                        && helper.getStringPref("video_functionality").equalsIgnoreCase("NO")
                        && helper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
                    holder.createPollIcon.setVisibility(View.GONE);
                    holder.imageUploadIcon.setVisibility(View.GONE);
                    holder.introduceIcon.setVisibility(View.GONE);
                    holder.videoUploadIcon.setVisibility(View.GONE);
                }
                if (helper.getStringPref("poll_functionality").equalsIgnoreCase("NO")
                        && helper.getStringPref("photo_functionality").equalsIgnoreCase("NO")
                        && !helper.getStringPref("video_functionality").equalsIgnoreCase("NO")
                        && helper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
                    holder.createPollIcon.setVisibility(View.GONE);
                    holder.imageUploadIcon.setVisibility(View.GONE);
                    holder.introduceIcon.setVisibility(View.GONE);
                    holder.videoUploadIcon.setVisibility(View.GONE);
                }
                if (helper.getStringPref("poll_functionality").equalsIgnoreCase("NO")
                        && helper.getStringPref("photo_functionality").equalsIgnoreCase("NO")
                        && helper.getStringPref("video_functionality").equalsIgnoreCase("NO")
                        && !helper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
                    holder.createPollIcon.setVisibility(View.GONE);
                    holder.imageUploadIcon.setVisibility(View.GONE);
                    holder.introduceIcon.setVisibility(View.GONE);
                    holder.videoUploadIcon.setVisibility(View.GONE);
                }

                // The generic composer is used unless polls are the only enabled feature: poll on,
                // and post, photo, video and intro all "NO". This holds even if poll is "NO",
                // because the first operand then makes the test true.
                if (helper.getStringPref("poll_functionality").equalsIgnoreCase("NO")
                        || !helper.getStringPref("post_functionality").equalsIgnoreCase("NO")
                        || !helper.getStringPref("photo_functionality").equalsIgnoreCase("NO")
                        || !helper.getStringPref("video_functionality").equalsIgnoreCase("NO")
                        || !helper.getStringPref("intro_functionality").equalsIgnoreCase("NO"))
                    holder.createPostLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (NetworkUtils.isNetworkAvailable(activity)) {
                                Intent intent = new Intent(activity,
                                        CreateFeedPostActivity.class);
                                intent.putExtra("cameFrom", feedType);
                                // hashTagValue must be non-null here. isEmpty on a null value
                                // would throw when the header is tapped.
                                if (!hashTagValue.isEmpty())
                                    intent.putExtra("hastTagValue", hashTagValue);
                                // FLAG_ACTIVITY_NEW_TASK is set even though an Activity starts the
                                // intent.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                activity.startActivity(intent);
                            } else {
                                // The toast is anchored to the first child of the content frame,
                                // which is the root view of the activity layout.
                                ViewGroup rootView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                helper.showToast(rootView, context.getResources().getString(R.string.internet_err));
                            }
                        }
                    });
                else {
                    // only polls are enabled: open the poll composer directly
                    holder.createPostLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (NetworkUtils.isNetworkAvailable(activity)) {
                                openPollComposer();
                            } else {
                                ViewGroup rootView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                helper.showToast(rootView, context.getResources().getString(R.string.internet_err));
                            }
                        }
                    });
                }
                // The whole compose card is hidden only when all five features are "NO". The icon
                // rules above cannot hide the card by themselves.
                if (helper.getStringPref("poll_functionality").equalsIgnoreCase("NO")
                        && helper.getStringPref("post_functionality").equalsIgnoreCase("NO")
                        && helper.getStringPref("photo_functionality").equalsIgnoreCase("NO")
                        && helper.getStringPref("video_functionality").equalsIgnoreCase("NO")
                        && helper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
                    holder.createPostLayout.setVisibility(View.GONE);
                } else {
                    holder.createPostLayout.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 1: {
                Feed feed = getFeed(position);

                // hidePostButton hides the likes strip and the divider above the comments.
                if (hidePostButton) {
                    holder.likesClickView.setVisibility(View.GONE);
                    holder.commentDivider.setVisibility(View.GONE);
                } else {
                    holder.likesClickView.setVisibility(View.VISIBLE);
                    holder.commentDivider.setVisibility(View.VISIBLE);
                }
                // In the POLLS feed, each bound poll records its id to position in feedJson. put
                // replaces the value for an id that is already there, so the last position bound
                // wins.
                if (feedType.equalsIgnoreCase("POLLS")) {
                    try {
                        feedJson.put(feeds.get(position).getId(), position);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // getUploading returns a Boolean. Unboxing a null value here throws
                // NullPointerException, so the feed model has to supply a value. The same applies
                // in every branch that tests getUploading directly.
                if (feed.getUploading()) {
                    holder.pollOptionsContainer.setVisibility(View.GONE);
                    ChatApplication application = (ChatApplication) activity.getApplication();
                    // While uploading, the options are hidden and the application object drives
                    // the upload and its progress views. The upload is started again on every
                    // rebind of this row.
                    application.handleFeedUpload(activity, this, feedType, holder, feed, position);
                    holder.uploadProgressLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.pollOptionsContainer.setVisibility(View.VISIBLE);
                    holder.uploadProgressLayout.setVisibility(View.GONE);
                }
                Feed finalFeed1 = feed;
                bindFeed(finalFeed1, holder);

                String defaultLanguage = helper.getStringPref("selected_language");
                String title = "";

                // The localized question is used only if the map has an entry for the selected
                // language. A key that is present but maps to an empty value hides the question.
                // It does not fall back to the default pollQuestion.
                if (finalFeed1.getPollQuestionLang() != null && !finalFeed1.getPollQuestionLang().isEmpty()
                        && helper.getStringPref("selected_language") != null && !helper.getStringPref("selected_language").isEmpty() &&
                        finalFeed1.getPollQuestionLang().containsKey(defaultLanguage)) {
                    if (finalFeed1.getPollQuestionLang().get(defaultLanguage) != null && !finalFeed1.getPollQuestionLang().get(defaultLanguage).isEmpty()) {
                        title = finalFeed1.getPollQuestionLang().get(defaultLanguage).trim();
                        holder.pollQuestionText.setVisibility(View.VISIBLE);
                        holder.pollQuestionText.setText(title);
                        holder.pollQuestionText.setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        holder.pollQuestionText.setText("");
                        holder.pollQuestionText.setVisibility(View.GONE);
                    }
                } else {
                    if (finalFeed1.getPollQuestion() != null && !finalFeed1.getPollQuestion().isEmpty()) {
                        title = finalFeed1.getPollQuestion().trim();
                        holder.pollQuestionText.setVisibility(View.VISIBLE);
                        holder.pollQuestionText.setText(title);
                        holder.pollQuestionText.setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        holder.pollQuestionText.setText("");
                        holder.pollQuestionText.setVisibility(View.GONE);
                    }
                }

                // Mention tokens have the form @{name:id:value}. Each one is replaced by the plain
                // name. parseMentions returns entries as "name~~~id", and split needs both parts,
                // otherwise [1] throws. Hashtags are added to the same list so setClickableTags
                // can link names and tags together.
                if (title != null && !title.isEmpty()) {
                    ArrayList<String> mentions = helper.parseMentions(title.trim());
                    for (int i = 0; i < mentions.size(); i++) {
                        String simpleName = mentions.get(i).split("~~~")[0];
                        // The braces are escaped because replaceAll treats its first argument as a
                        // regular expression. A name that contains regex metacharacters changes
                        // what matches.
                        String mentionStr = "@\\{" + simpleName + ":id:" + mentions.get(i).split("~~~")[1] + "\\}";
                        holder.pollQuestionText.setText(holder.pollQuestionText.getText().toString().replaceAll(mentionStr, simpleName));
                    }
                    mentions.addAll(helper.extractHashtags(holder.pollQuestionText.getText().toString()));
                    helper.setClickableTags(holder.pollQuestionText.getText().toString().trim(), mentions, holder.pollQuestionText);
                }

                if (finalFeed1.getCommentCount() != null && !finalFeed1.getCommentCount().isEmpty()) {
                    // Counts below 10 get a leading zero: 7 becomes "07" and 12 stays "12".
                    // Integer.valueOf throws NumberFormatException on a non-numeric count.
                    postTypeStr = "" + (Integer.valueOf(finalFeed1.getCommentCount()) < 10 ? "0" : "") + finalFeed1.getCommentCount() + "";
                    holder.commentCountText.setText(helper.localizeNumber(postTypeStr));
                } else {
                    holder.commentCountText.setText(helper.localizeNumber("0"));
                }

                if (finalFeed1.getLikes() != null && !finalFeed1.getLikes().isEmpty()) {
                    postTypeStr = "" + (Integer.valueOf(finalFeed1.getLikes()) < 10 ? "0" : "") + finalFeed1.getLikes() + "";
                    holder.likeCountText.setText(helper.localizeNumber(postTypeStr));
                } else {
                    holder.likeCountText.setText(helper.localizeNumber("0"));
                }


                // The total adds the hits of every option whose hits string is set. For example,
                // hits "3", "", "5" give 8. Options that are null or empty count as zero.
                int totalVotes = 0;
                if (finalFeed1.getOption() != null && finalFeed1.getOption().size() > 0) {
                    for (int i = 0; i < finalFeed1.getOption().size(); i++) {
                        if (finalFeed1.getOption().get(i) != null && finalFeed1.getOption().get(i).getHits() != null && !finalFeed1.getOption().get(i).getHits().isEmpty())
                            totalVotes = totalVotes + (Integer.valueOf(finalFeed1.getOption().get(i).getHits()));
                    }
                }


                String dateLeft;
                boolean isDiabled;
                // formatVoteRemaining returns either the remaining time or the lowercased "closed"
                // string. A closed poll is disabled, except in the live session poll screen while
                // the poll's session status is LIVE.
                if (finalFeed1.getPollEndMilli() != null && !finalFeed1.getPollEndMilli().isEmpty()) {
                    dateLeft = helper.formatVoteRemaining(context, Long.valueOf(finalFeed1.getPollEndMilli()));
                    if (dateLeft.equalsIgnoreCase(activity.getResources().getString(R.string.closed).toLowerCase())) {
                        if (fragmentName.equalsIgnoreCase("SessionStreamLivePollFragment") && finalFeed1.getSessionPollStatusType() != null && finalFeed1.getSessionPollStatusType().equalsIgnoreCase("LIVE")) {
                            isDiabled = false;
                        } else {
                            isDiabled = true;
                        }
                    } else {
                        isDiabled = false;
                    }

                } else {
                    dateLeft = context.getResources().getString(R.string.closed).toLowerCase();
                    if (fragmentName.equalsIgnoreCase("SessionStreamLivePollFragment") && finalFeed1.getSessionPollStatusType() != null && finalFeed1.getSessionPollStatusType().equalsIgnoreCase("LIVE")) {
                        isDiabled = false;
                    } else {
                        isDiabled = true;
                    }
                }


                // Only a total of exactly 1 uses the singular word, so 0 uses the plural form. The
                // text reads as count, word, " . ", then the time left.
                if (totalVotes == 1) {
                    holder.pollVotesText.setText(helper.localizeNumber("" + totalVotes) + " " + context.getResources().getString(R.string.vote) + " . " + dateLeft);
                } else {
                    holder.pollVotesText.setText(helper.localizeNumber("" + totalVotes) + " " + context.getResources().getString(R.string.votes) + " . " + dateLeft);
                }

                // Options are built only for posts that are not uploading and that have options.
                // Any other poll type than RADIO is shown as checkboxes. getPollType must be
                // non-null, or equalsIgnoreCase throws.
                if (finalFeed1.getUploading() != null && !finalFeed1.getUploading() && finalFeed1.getOption() != null && !finalFeed1.getOption().isEmpty()) {
                    if (finalFeed1.getPollType().equalsIgnoreCase("RADIO")) {
                        holder.pollCheckboxLayout.setVisibility(View.GONE);
                        holder.pollRadioGroup.setVisibility(View.VISIBLE);

                        populateRadioOptions(finalFeed1, holder.pollRadioGroup, isDiabled, position, holder.pollVotesText);
                    } else {
                        holder.pollCheckboxLayout.setVisibility(View.VISIBLE);
                        holder.pollRadioGroup.setVisibility(View.GONE);
                        populateCheckboxOptions(finalFeed1, holder.pollCheckboxLayout, isDiabled, position);
                    }
                }

                if (finalFeed1.getIsLiked() != null && finalFeed1.getIsLiked().equalsIgnoreCase("YES")) {
                    holder.likeIcon.setColorFilter(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR)));
                    holder.likeIcon.setImageResource(R.drawable.heart_red);
                } else {
                    holder.likeIcon.setColorFilter(context.getResources().getColor(R.color.event_feed_unlike_color));
                    holder.likeIcon.setImageResource(R.drawable.heart_grey);
                }


                // The like count opens the list of users who liked this feed. Its id is passed as
                // "feedId".
                holder.likeCountText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (finalFeed1 != null && finalFeed1.getId() != null) {
                            Intent intent = new Intent(activity, FeedLikeListActivity.class);
                            intent.putExtra("cameFrom", "feedLikeList");
                            intent.putExtra("feedId", finalFeed1.getId());
                            activity.startActivity(intent);
                        }
                    }
                });

                Feed finalFeed2 = feed;
                // The like tap updates the model and the views at once, then reports the new state
                // through likeFeed. This branch indexes feeds with the bind-time position, and it
                // passes getAdapterPosition to likeFeed.
                holder.likeIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (NetworkUtils.isNetworkAvailable(context)) {
                            if (finalFeed2 != null && finalFeed2.getId() != null) {
                                String likeValue;
                                // A null liked flag is treated as "NO" and a null like count as
                                // "0" before toggling. This keeps the equals and parseInt calls
                                // below from throwing.
                                if (feeds.get(position).getIsLiked() == null) {
                                    feeds.get(position).setIsLiked("NO");
                                }
                                if (feeds.get(position).getIsLiked().equals("YES")) {
                                    if (feeds.get(position).getLikes() == null) {
                                        feeds.get(position).setLikes("0");
                                    }
                                    finalFeed2.setIsLiked("NO");
                                    feeds.get(position).setIsLiked("NO");
                                    holder.likeIcon.setImageResource(R.drawable.heart_grey);


                                    // An unlike never takes the count below zero. For example, a
                                    // count of "0" stays "0" rather than becoming "-1".
                                    if (Integer.parseInt(feeds.get(position).getLikes()) != 0)
                                        feeds.get(position).setLikes(String.valueOf(Integer.parseInt(feeds.get(position).getLikes()) - 1));
                                    // Same padding as at bind time: 9 shows as "09" and 10 shows
                                    // as "10".
                                    String likeCount = "" + (Integer.valueOf(feeds.get(position).getLikes()) >= 10 ? "" : "0") + feeds.get(position).getLikes() + "";
                                    holder.likeCountText.setText(helper.localizeNumber(likeCount));
                                    holder.likeIcon.setColorFilter(context.getResources().getColor(R.color.event_feed_unlike_color));
                                    likeValue = "NO";
                                } else {
                                    if (feeds.get(position).getLikes() == null) {
                                        feeds.get(position).setLikes("0");
                                    }
                                    finalFeed2.setIsLiked("YES");
                                    feeds.get(position).setIsLiked("YES");
                                    holder.likeIcon.setImageResource(R.drawable.heart_red);
                                    feeds.get(position).setLikes(String.valueOf(Integer.parseInt(feeds.get(position).getLikes()) + 1));
                                    String likeCount = "" + (Integer.valueOf(feeds.get(position).getLikes()) >= 10 ? "" : "0") + feeds.get(position).getLikes() + "";
                                    holder.likeCountText.setText(helper.localizeNumber(likeCount));
                                    holder.likeIcon.setColorFilter(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR)));
                                    likeValue = "YES";
                                }
                                likeFeed(feedType, "heart", null, holder.likeIcon, holder.likeCountText, holder.getAdapterPosition(), finalFeed2.getId(), likeValue);
                            }
                        } else {
                            ViewGroup rootView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                            helper.showToast(rootView, "" + context.getResources().getString(R.string.internet_err));
                        }
                    }
                });

                holder.pollVotesText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        System.out.print("Position on click = " + holder.getAdapterPosition());
                        // getAdapterPosition returns NO_POSITION (-1) once the row has been
                        // removed. Since -1 is below any count, this guard lets that value through
                        // to feeds.get.
                        if (getItemCount() > holder.getAdapterPosition())
                            openPostInfo(finalFeed1, holder.getAdapterPosition(), holder.nameText.getText().toString().trim(), "POLLS", holder.pollQuestionText.getText().toString(), feeds.get(holder.getAdapterPosition()).getIsLiked(), holder.commentCountText.getText().toString(), holder.likeCountText.getText().toString(), "", imageWidth, imageHeight, "", "", "", false, null, "", "", "");
                    }
                });

                holder.likesClickView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        System.out.print("Position on click = " + holder.getAdapterPosition());
                        if (getItemCount() > holder.getAdapterPosition())
                            openPostInfo(finalFeed1, holder.getAdapterPosition(), holder.nameText.getText().toString().trim(), "POLLS", holder.pollQuestionText.getText().toString(), feeds.get(holder.getAdapterPosition()).getIsLiked(), holder.commentCountText.getText().toString(), holder.likeCountText.getText().toString(), "", imageWidth, imageHeight, "", "", "", false, null, "", "", "");
                    }
                });

                holder.bottomRowLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        System.out.print("Position on click = " + holder.getAdapterPosition());
                        if (getItemCount() > holder.getAdapterPosition())
                            openPostInfo(finalFeed1, holder.getAdapterPosition(), holder.nameText.getText().toString().trim(), "POLLS", holder.pollQuestionText.getText().toString(), feeds.get(holder.getAdapterPosition()).getIsLiked(), holder.commentCountText.getText().toString(), holder.likeCountText.getText().toString(), "", imageWidth, imageHeight, "", "", "", false, null, "", "", "");
                    }
                });

                // The live session poll screen hides the footer, the vote line and the likes
                // strip, and removes their click listeners. Those listeners were set just above,
                // so this block has to stay after them.
                if (fragmentName.equalsIgnoreCase("SessionStreamLivePollFragment")) {
                    holder.pollQuestionText.setTextSize(16);
                    holder.pollQuestionText.setTextColor(context.getResources().getColor(R.color.alpha_87_black));
                    holder.pollVotesText.setOnClickListener(null);
                    holder.bottomRowLayout.setOnClickListener(null);
                    holder.likesClickView.setOnClickListener(null);
                    holder.likesClickView.setVisibility(View.GONE);
                    holder.pollFooterView.setVisibility(View.GONE);
                    holder.pollVotesText.setVisibility(View.GONE);
                    holder.pollFooterDivider.setVisibility(View.GONE);
                    holder.commentDivider.setVisibility(View.GONE);
                    String status = "CREATED";
                    String isResultVisible = "NO";
                    // The status defaults to CREATED when the feed has none. The results flag
                    // defaults to "NO".
                    if (finalFeed1.getSessionPollStatusType() != null && !finalFeed1.getSessionPollStatusType().isEmpty()) {
                        status = finalFeed1.getSessionPollStatusType();
                    }
                    if (finalFeed1.getSessionPollStatusType() != null && !finalFeed1.getSessionPollStatusType().isEmpty()) {
                        status = finalFeed1.getSessionPollStatusType();
                    }

                    if (finalFeed1.getIsShowPollReuslt() != null && !finalFeed1.getIsShowPollReuslt().isEmpty()) {
                        isResultVisible = finalFeed1.getIsShowPollReuslt();
                    }

                    holder.pollStatusText.setVisibility(View.VISIBLE);
                    // LIVE and ENDED get a colored badge. Any other status hides the badge.
                    if (status.equalsIgnoreCase("LIVE")) {
                        holder.pollStatusText.setText(activity.getResources().getString(R.string.live_poll));
                        helper.setViewBackgroundColor(context, holder.pollStatusText, Color.parseColor("#4D6CB851"));
                        holder.pollStatusText.setTextColor(Color.parseColor("#6CB851"));
                    } else if (status.equalsIgnoreCase("ENDED")) {
                        holder.pollStatusText.setText(activity.getResources().getString(R.string.ended_poll));
                        helper.setViewBackgroundColor(context, holder.pollStatusText, Color.parseColor("#4DEF574C"));
                        holder.pollStatusText.setTextColor(Color.parseColor("#EF574C"));
                    } else {
                        helper.setViewBackgroundColor(context, holder.pollStatusText, Color.parseColor("#FFFFFF"));
                        holder.pollStatusText.setTextColor(Color.parseColor("#4DFFFFFF"));
                        holder.pollStatusText.setVisibility(View.GONE);
                        holder.pollStatusText.setText("");
                    }

                    // Options are shown while the poll is LIVE, or after it has ENDED when results
                    // are flagged visible. In every other case they are hidden and the bottom
                    // padding is removed.
                    if ((status.equalsIgnoreCase("ENDED") && isResultVisible.equalsIgnoreCase("YES"))
                            || status.equalsIgnoreCase("LIVE")) {
                        // The _8dp dimension is read in pixels and passed through dpToPx2 again.
                        holder.pollContentLayout.setPadding(0, 0, 0, helper.dpToPx2(activity, context.getResources().getDimension(R.dimen._8dp)));
                        holder.pollOptionsContainer.setVisibility(View.VISIBLE);
                    } else {
                        holder.pollContentLayout.setPadding(0, 0, 0, 0);
                        holder.pollOptionsContainer.setVisibility(View.GONE);
                    }
                }
                break;
            }
            case 4: {
                Feed finalFeed3 = getFeed(position);
                // Link posts follow the same upload handling as polls. The link content is hidden
                // while the upload runs.
                if (finalFeed3.getUploading()) {
                    holder.linkContentLayout.setVisibility(View.GONE);
                    ChatApplication application = (ChatApplication) activity.getApplication();
                    application.handleFeedUpload(activity, this, feedType, holder, finalFeed3, position);
                    holder.uploadProgressLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.linkContentLayout.setVisibility(View.VISIBLE);
                    holder.uploadProgressLayout.setVisibility(View.GONE);
                }
                Feed finalFeed4 = finalFeed3;
                bindFeed(finalFeed4, holder);
                if (finalFeed3.getInfo() != null && !finalFeed3.getInfo().isEmpty()) {
                    holder.captionText.setVisibility(View.VISIBLE);
                    holder.captionText.setText(finalFeed3.getInfo().trim());
                    ArrayList<String> mentions = helper.parseMentions(finalFeed3.getInfo().trim());
                    for (int i = 0; i < mentions.size(); i++) {
                        String simpleName = mentions.get(i).split("~~~")[0];
                        String mentionStr = "@\\{" + simpleName + ":id:" + mentions.get(i).split("~~~")[1] + "\\}";
                        holder.captionText.setText(holder.captionText.getText().toString().replaceAll(mentionStr, simpleName));
                    }
                    mentions.addAll(helper.extractHashtags(holder.captionText.getText().toString()));


                    helper.setClickableTags(holder.captionText.getText().toString().trim(), mentions, holder.captionText);

                    holder.captionText.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    holder.captionText.setText("");
                    holder.captionText.setVisibility(View.GONE);
                }

                // The line count is known only after layout, so the check runs in a one-shot
                // global layout listener. The listener removes itself on its first call. The
                // expand control appears when the caption takes more than 5 lines.
                holder.captionText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        holder.captionText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        try {
                            if (holder.captionText.getLineCount() > 5) {
                                holder.expandTextView.setVisibility(View.VISIBLE);
                            } else {
                                holder.expandTextView.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                if (finalFeed3.getCommentCount() != null && !finalFeed3.getCommentCount().isEmpty()) {
                    postTypeStr = "" + (Integer.valueOf(finalFeed3.getCommentCount()) < 10 ? "0" : "") + finalFeed3.getCommentCount() + "";
                    holder.commentCountText.setText(helper.localizeNumber(postTypeStr));
                } else {
                    holder.commentCountText.setText(helper.localizeNumber("0"));
                }

                if (finalFeed3.getIsLiked() != null && finalFeed3.getIsLiked().equalsIgnoreCase("YES")) {
                    holder.likeIcon.setImageResource(R.drawable.heart_red);
                    holder.likeIcon.setColorFilter(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR)));
                } else {
                    holder.likeIcon.setImageResource(R.drawable.heart_grey);
                    holder.likeIcon.setColorFilter(context.getResources().getColor(R.color.event_feed_unlike_color));
                }

                String mediaThumb = "";
                // imageWidth and imageHeight are adapter fields, not per-row fields. Each media
                // row resets them and then fills them as it binds. Click handlers read them when
                // tapped, so they see the values from the row bound most recently.
                this.imageWidth = 0;
                this.imageHeight = 0;
                // A new RequestOptions object is built per bind, and the builder calls act on it.
                // This row shows the feed placeholder while loading and the wide placeholder on
                // error.
                glideOptions = new RequestOptions();
                glideOptions.placeholder(R.drawable.default_bg_feed);
                glideOptions.error(R.drawable.section_image_placeholde_wide);
                glideOptions.priority(Priority.HIGH);

                if (finalFeed3.getImage() != null) {
                    if (finalFeed3.getImage().getWidth() != null && !finalFeed3.getImage().getWidth().isEmpty()) {
                        // Integer.valueOf throws on a non-numeric width or height. Values that are
                        // null or empty leave the size at 0.
                        this.imageWidth = Integer.valueOf(finalFeed3.getImage().getWidth());
                    }
                    if (finalFeed3.getImage().getHeight() != null && !finalFeed3.getImage().getHeight().isEmpty()) {
                        this.imageHeight = Integer.valueOf(finalFeed3.getImage().getHeight());
                    }
                }
                // The circular progress is reset to 0 of 100 before the loader reports progress
                // for this image.
                holder.circularProgress.setProgressColor(progressColorValue);
                holder.circularProgress.setProgressValue(0);
                holder.circularProgress.setProgressValue2(100);
                if (finalFeed3.getImageUrl() != null && !finalFeed3.getImageUrl().isEmpty()) {
                    mediaThumb = finalFeed3.getImageUrl();
                    holder.linkIcon.setVisibility(View.VISIBLE);
                    new GlideImageLoader(holder.linkIcon, holder.circularProgress).load2(finalFeed3.getImageUrl(), glideOptions, activity, context);
                } else {
                    holder.linkIcon.setVisibility(View.GONE);
                }

                if (finalFeed3.getLikes() != null && !finalFeed3.getLikes().isEmpty()) {
                    // Here the test is written as ">= 10 ? \"\" : \"0\"", which gives the same
                    // padding as the "< 10" form elsewhere.
                    postTypeStr = "" + (Integer.valueOf(finalFeed3.getLikes()) >= 10 ? "" : "0") + finalFeed3.getLikes() + "";
                    holder.likeCountText.setText(helper.localizeNumber(postTypeStr));
                } else {
                    holder.likeCountText.setText(helper.localizeNumber("0"));
                }

                String title1 = "";
                if (finalFeed3.getTitle() != null && !finalFeed3.getTitle().isEmpty()) {
                    title1 = "" + finalFeed3.getTitle();
                    // Title, description and URL go through Html.fromHtml, so markup in them is
                    // rendered and entities are decoded.
                    holder.linkTitleText.setText(Html.fromHtml(finalFeed3.getTitle()));
                    holder.linkTitleText.setVisibility(View.VISIBLE);
                } else {
                    holder.linkTitleText.setText("");
                    holder.linkTitleText.setVisibility(View.GONE);
                }

                String description1 = "";
                if (finalFeed3.getDescription() != null && !finalFeed3.getDescription().isEmpty()) {
                    description1 = "" + finalFeed3.getDescription();
                    holder.linkDescText.setText(Html.fromHtml(finalFeed3.getDescription()));
                    holder.linkDescText.setVisibility(View.VISIBLE);
                } else {
                    holder.linkDescText.setText("");
                    holder.linkDescText.setVisibility(View.GONE);
                }

                String url = "";
                if (finalFeed3.getUrl() != null && !finalFeed3.getUrl().isEmpty()) {
                    url = "" + finalFeed3.getUrl();
                    holder.linkUrlText.setText(Html.fromHtml(finalFeed3.getUrl()));
                    holder.linkUrlText.setVisibility(View.VISIBLE);
                } else {
                    holder.linkUrlText.setText("");
                    holder.linkUrlText.setVisibility(View.GONE);
                }

                // Final copies are made so the anonymous listeners below can capture this row's
                // values.
                String description2 = description1;
                String title2 = title1;
                final String finalShareType1 = url;
                String imageUrl1 = mediaThumb;
                holder.linkCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String link = finalFeed3.getUrl();
                        if (link != null && !link.isEmpty()) {
                            if (!link.startsWith("http://") && !link.startsWith("https://"))
                                link = "http://" + link;
                            try {
                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                                context.startActivity(browserIntent);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }
                });

                holder.expandTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getItemCount() > holder.getAdapterPosition())
                            openPostInfo(finalFeed3, holder.getAdapterPosition(), holder.nameText.getText().toString().trim(), "LINKS", holder.captionText.getText().toString(), feeds.get(holder.getAdapterPosition()).getIsLiked(), holder.commentCountText.getText().toString(), holder.likeCountText.getText().toString(), imageUrl1, imageWidth, imageHeight, "", "", "", false, null, finalShareType1, title2, description2);
                    }
                });

                holder.likeCountText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (finalFeed3 != null && finalFeed3.getId() != null) {
                            Intent intent = new Intent(activity, FeedLikeListActivity.class);
                            intent.putExtra("cameFrom", "feedLikeList");
                            intent.putExtra("feedId", finalFeed3.getId());
                            activity.startActivity(intent);
                        }
                    }
                });

                holder.likesClickView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getItemCount() > holder.getAdapterPosition())
                            openPostInfo(finalFeed3, holder.getAdapterPosition(), holder.nameText.getText().toString().trim(), "LINKS", holder.captionText.getText().toString(), feeds.get(holder.getAdapterPosition()).getIsLiked(), holder.commentCountText.getText().toString(), holder.likeCountText.getText().toString(), imageUrl1, imageWidth, imageHeight, "", "", "", false, null, finalShareType1, title2, description2);
                    }
                });

                // Taps on the answer field, the likes strip and the bottom row all open the same
                // post detail view as the expand control.
                holder.answerInput.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getItemCount() > holder.getAdapterPosition())
                            openPostInfo(finalFeed3, holder.getAdapterPosition(), holder.nameText.getText().toString().trim(), "LINKS", holder.captionText.getText().toString(), feeds.get(holder.getAdapterPosition()).getIsLiked(), holder.commentCountText.getText().toString(), holder.likeCountText.getText().toString(), imageUrl1, imageWidth, imageHeight, "", "", "", false, null, finalShareType1, title2, description2);
                    }
                });

                holder.bottomRowLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getItemCount() > holder.getAdapterPosition())
                            openPostInfo(finalFeed3, holder.getAdapterPosition(), holder.nameText.getText().toString().trim(), "LINKS", holder.captionText.getText().toString(), feeds.get(holder.getAdapterPosition()).getIsLiked(), holder.commentCountText.getText().toString(), holder.likeCountText.getText().toString(), imageUrl1, imageWidth, imageHeight, "", "", "", false, null, finalShareType1, title2, description2);
                    }
                });


                holder.likeIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (NetworkUtils.isNetworkAvailable(context)) {
                            if (finalFeed3 != null && finalFeed3.getId() != null) {
                                String likeValue;
                                if (feeds.get(position).getIsLiked() == null) {
                                    feeds.get(position).setIsLiked("NO");
                                }
                                if (feeds.get(position).getIsLiked().equals("YES")) {
                                    if (feeds.get(position).getLikes() == null) {
                                        feeds.get(position).setLikes("0");
                                    }
                                    finalFeed3.setIsLiked("NO");
                                    feeds.get(position).setIsLiked("NO");
                                    holder.likeIcon.setImageResource(R.drawable.heart_grey);


                                    if (Integer.parseInt(feeds.get(position).getLikes()) != 0)
                                        feeds.get(position).setLikes(String.valueOf(Integer.parseInt(feeds.get(position).getLikes()) - 1));
                                    String likeCount = "" + (Integer.valueOf(feeds.get(position).getLikes()) >= 10 ? "" : "0") + feeds.get(position).getLikes() + "";
                                    holder.likeCountText.setText(helper.localizeNumber(likeCount));
                                    holder.likeIcon.setColorFilter(context.getResources().getColor(R.color.event_feed_unlike_color));
                                    likeValue = "NO";
                                } else {
                                    if (feeds.get(position).getLikes() == null) {
                                        feeds.get(position).setLikes("0");
                                    }
                                    finalFeed3.setIsLiked("YES");
                                    feeds.get(position).setIsLiked("YES");
                                    holder.likeIcon.setImageResource(R.drawable.heart_red);
                                    feeds.get(position).setLikes(String.valueOf(Integer.parseInt(feeds.get(position).getLikes()) + 1));
                                    String likeCount = "" + (Integer.valueOf(feeds.get(position).getLikes()) >= 10 ? "" : "0") + feeds.get(position).getLikes() + "";
                                    holder.likeCountText.setText(helper.localizeNumber(likeCount));
                                    holder.likeIcon.setColorFilter(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR)));
                                    likeValue = "YES";
                                }
                                likeFeed(feedType, "heart", null, holder.likeIcon, holder.likeCountText, holder.getAdapterPosition(), finalFeed3.getId(), likeValue);
                            }
                        } else {
                            ViewGroup rootView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                            helper.showToast(rootView, "" + context.getResources().getString(R.string.internet_err));
                        }
                    }
                });
                break;
            }
            case 3: {
                Feed finalFeed5 = getFeed(position);

                // Intro rows draw a themed dot whose 5dp stroke uses the theme color at opacity
                // "33".
                holder.offeringLookingForButton.setTextColor(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR)));
                if (holder.lastCircleDotIcon != null) {
                    GradientDrawable gd2 = (GradientDrawable) holder.lastCircleDotIcon.getBackground();
                    gd2.setColor(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR)));
                    gd2.setStroke((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5,
                            context.getResources().getDisplayMetrics()), Color.parseColor(helper.getThemeOpacityColor("33")));
                }

                String postTypeStr2 = "";
                String postText = "";
                // The name label shows the first name followed by "is". The last name is appended
                // only to postText, and postText is not shown here.
                if (finalFeed5 != null && finalFeed5.getUserId() != null && finalFeed5.getUserId().getFirstName() != null
                        && !finalFeed5.getUserId().getFirstName().isEmpty()) {
                    postText = finalFeed5.getUserId().getFirstName();
                    holder.interestNameText.setVisibility(View.VISIBLE);
                    holder.interestNameText.setText(Html.fromHtml(postText) + " " + "is");
                } else {
                    holder.interestNameText.setVisibility(View.INVISIBLE);
                    postText = "";
                }

                if (finalFeed5 != null && finalFeed5.getUserId() != null && finalFeed5.getUserId().getLastName() != null
                        && !finalFeed5.getUserId().getLastName().isEmpty()) {
                    postText = postText + " " + finalFeed5.getUserId().getLastName();
                }


                if (finalFeed5.getUploading()) {
                    holder.interestOfferingLayout.setVisibility(View.GONE);
                    ChatApplication application = (ChatApplication) activity.getApplication();
                    application.handleFeedUpload(activity, this, feedType, holder, finalFeed5, position);
                    holder.uploadProgressLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.interestOfferingLayout.setVisibility(View.VISIBLE);
                    holder.uploadProgressLayout.setVisibility(View.GONE);
                }

                Feed finalFeed6 = finalFeed5;

                bindFeed(finalFeed6, holder);

                holder.likeCountView.setTextColor(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR)));
                holder.viewAllText.setTextColor(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR)));
                tintCompoundDrawables(holder.viewAllText, Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR)));

                ArrayList tempList = new ArrayList<>();
                boolean isSameUser = false;
                // An intro posted by the current user hides the interest button. Only that user
                // sees how many people showed interest.
                if (finalFeed6.getUserId() != null && finalFeed6.getUserId().getId() != null && finalFeed6.getUserId().getId().equalsIgnoreCase(helper.getStringPref(Utility.KEY_USER_ID))) {
                    holder.offeringLookingForButton.setVisibility(View.GONE);
                    isSameUser = true;
                } else {
                    holder.offeringLookingForButton.setVisibility(View.VISIBLE);
                }

                // The interest count is shown only for the owner and only when the count is not
                // "0". Exactly "1" gets the singular wording. The wording is hard-coded English,
                // not a string resource.
                if (isSameUser && finalFeed6.getLikes() != null && !finalFeed6.getLikes().isEmpty() && !finalFeed6.getLikes().equalsIgnoreCase("0")) {


                    holder.peopleLikedLayout.setVisibility(View.VISIBLE);

                    if (finalFeed6.getLikes().equalsIgnoreCase("1"))
                        holder.likeCountView.setText(finalFeed6.getLikes() + " Person showed interest");
                    else
                        holder.likeCountView.setText(finalFeed6.getLikes() + " People showed interest");

                } else {
                    holder.peopleLikedLayout.setVisibility(View.GONE);
                }

                holder.peopleLikedLayout.setClickable(true);
                holder.peopleLikedLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The like list reads feeds at the bind-time position, not at the holder's
                        // current position.
                        openLikeList(feeds.get(position));
                    }
                });

                if (finalFeed6.getIsLiked() != null && finalFeed6.getIsLiked().equalsIgnoreCase("YES")) {
                    holder.offeringLookingForButton.setText(context.getResources().getString(R.string.interested));
                } else {
                    holder.offeringLookingForButton.setText(context.getResources().getString(R.string.i_m_interested));
                }
                String shareType1 = "";


                // An intro type other than LOOK or OFFER leaves the label and icon from a
                // previously bound row, and shareType1 stays empty.
                if (finalFeed6.getIntroType() != null && finalFeed6.getIntroType().equalsIgnoreCase("LOOK")) {
                    holder.offeringLookingForText.setText(context.getResources().getString(R.string.looking_for));
                    holder.offeringLookingForIcon.setImageResource(R.drawable.looking_for_icon);
                    shareType1 = "LOOK";
                } else if (finalFeed6.getIntroType() != null && finalFeed6.getIntroType().equalsIgnoreCase("OFFER")) {
                    holder.offeringLookingForText.setText(context.getResources().getString(R.string.offering));
                    holder.offeringLookingForIcon.setImageResource(R.drawable.offering_icon);
                    shareType1 = "OFFER";
                }

                // relative time is formatted with an English locale when Japanese is selected
                if (helper.getStringPref("selected_language_code").equalsIgnoreCase("ja"))
                    Locale.setDefault(new Locale("en"));
                // With no created time, the text is set to "1" plus the seconds suffix and then
                // hidden.
                if (finalFeed6.getLocalCreatedAt() != null && !finalFeed6.getLocalCreatedAt().isEmpty()) {
                    holder.timeText.setVisibility(View.VISIBLE);
                    holder.timeText.setText(helper.getRelativeTimeSpan(context, Long.valueOf(finalFeed6.getLocalCreatedAt())));
                } else {
                    holder.timeText.setText("1" + context.getResources().getString(R.string.s));
                    holder.timeText.setVisibility(View.GONE);
                }
                // The default locale is restored to "ja" only in the same case in which it was
                // switched to English above.
                if (helper.getStringPref("selected_language_code").equalsIgnoreCase("ja"))
                    Locale.setDefault(new Locale(helper.getStringPref("selected_language_code")));


                if (finalFeed6.getInfo() != null && !finalFeed6.getInfo().isEmpty()) {
                    holder.captionText.setVisibility(View.VISIBLE);
                    holder.captionText.setText(finalFeed6.getInfo().trim());
                    ArrayList<String> mentions = helper.parseMentions(finalFeed6.getInfo().trim());
                    for (int i = 0; i < mentions.size(); i++) {
                        String simpleName = mentions.get(i).split("~~~")[0];
                        String mentionStr = "@\\{" + simpleName + ":id:" + mentions.get(i).split("~~~")[1] + "\\}";
                        holder.captionText.setText(holder.captionText.getText().toString().replaceAll(mentionStr, simpleName));
                    }
                    mentions.addAll(helper.extractHashtags(holder.captionText.getText().toString()));


                    helper.setClickableTags(holder.captionText.getText().toString().trim(), mentions, holder.captionText);

                    holder.captionText.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    holder.captionText.setText("");
                    holder.captionText.setVisibility(View.GONE);
                }


                holder.captionText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        holder.captionText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        try {
                            if (holder.captionText.getLineCount() > 5) {
                                holder.expandTextView.setVisibility(View.VISIBLE);
                            } else {
                                holder.expandTextView.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });


                if (finalFeed6.getCommentCount() != null && !finalFeed6.getCommentCount().isEmpty()) {
                    postTypeStr2 = "" + (Integer.valueOf(finalFeed6.getCommentCount()) < 10 ? "0" : "") + finalFeed6.getCommentCount() + "";
                    holder.commentCountText.setText(helper.localizeNumber(postTypeStr2));
                } else {
                    holder.commentCountText.setText(helper.localizeNumber("0"));
                }

                if (finalFeed6.getLikes() != null && !finalFeed6.getLikes().isEmpty()) {
                    postTypeStr2 = "" + (Integer.valueOf(finalFeed6.getLikes()) >= 10 ? "" : "0") + finalFeed6.getLikes() + "";
                    holder.likeCountText.setText(helper.localizeNumber(postTypeStr2));
                } else {
                    holder.likeCountText.setText(helper.localizeNumber("0"));
                }


                Feed finalFeed7 = finalFeed6;
                final String finalshareType = shareType1;
                final boolean finalIsSameUser = isSameUser;
                holder.expandTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getItemCount() > holder.getAdapterPosition())
                            openPostInfo(finalFeed7, holder.getAdapterPosition(), holder.nameText.getText().toString().trim(), "INTRO", holder.captionText.getText().toString(), feeds.get(holder.getAdapterPosition()).getIsLiked(), holder.commentCountText.getText().toString(), holder.likeCountText.getText().toString(), "", imageWidth, imageHeight, "", "", finalshareType, finalIsSameUser, tempList, "", "", "");
                    }
                });


                holder.likeCountText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (finalFeed6 != null && finalFeed6.getId() != null) {
                            Intent intent = new Intent(activity, FeedLikeListActivity.class);
                            intent.putExtra("cameFrom", "feedLikeList");
                            intent.putExtra("feedId", finalFeed6.getId());
                            activity.startActivity(intent);
                        }
                    }
                });

                holder.likesClickView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getItemCount() > holder.getAdapterPosition())
                            openPostInfo(finalFeed7, holder.getAdapterPosition(), holder.nameText.getText().toString().trim(), "INTRO", holder.captionText.getText().toString(), feeds.get(holder.getAdapterPosition()).getIsLiked(), holder.commentCountText.getText().toString(), holder.likeCountText.getText().toString(), "", imageWidth, imageHeight, "", "", finalshareType, finalIsSameUser, tempList, "", "", "");
                    }
                });

                holder.answerInput.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getItemCount() > holder.getAdapterPosition())
                            openPostInfo(finalFeed7, holder.getAdapterPosition(), holder.nameText.getText().toString().trim(), "INTRO", holder.captionText.getText().toString(), feeds.get(holder.getAdapterPosition()).getIsLiked(), holder.commentCountText.getText().toString(), holder.likeCountText.getText().toString(), "", imageWidth, imageHeight, "", "", finalshareType, finalIsSameUser, tempList, "", "", "");
                    }
                });

                holder.bottomRowLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getItemCount() > holder.getAdapterPosition())
                            openPostInfo(finalFeed7, holder.getAdapterPosition(), holder.nameText.getText().toString().trim(), "INTRO", holder.captionText.getText().toString(), feeds.get(holder.getAdapterPosition()).getIsLiked(), holder.commentCountText.getText().toString(), holder.likeCountText.getText().toString(), "", imageWidth, imageHeight, "", "", finalshareType, finalIsSameUser, tempList, "", "", "");
                    }
                });


                // Tapping the intro details acts like tapping the bottom row, which opens the post
                // detail view.
                holder.introDetailView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.bottomRowLayout.performClick();
                    }
                });

                // The interest toggle flips only the liked flag and the button text. Unlike the
                // heart, it does not change the like count locally. likeFeed receives the button
                // and the action "interest".
                holder.offeringLookingForButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        System.out.print("Clicked = " + finalFeed6.getId());
                        if (NetworkUtils.isNetworkAvailable(context)) {
                            if (finalFeed6 != null && finalFeed6.getId() != null) {
                                String interestValue;
                                if ("YES".equals(finalFeed6.getIsLiked())) {
                                    finalFeed6.setIsLiked("NO");
                                    feeds.get(position).setIsLiked("NO");
                                    holder.offeringLookingForButton.setText(context.getResources().getString(R.string.i_m_interested));
                                    interestValue = "NO";
                                } else {

                                    finalFeed6.setIsLiked("YES");
                                    feeds.get(position).setIsLiked("YES");
                                    holder.offeringLookingForButton.setText(context.getResources().getString(R.string.interested));
                                    interestValue = "YES";
                                }
                                likeFeed(feedType, "interest", holder.offeringLookingForButton, null, holder.likeCountText, holder.getAdapterPosition(), finalFeed6.getId(), interestValue);
                            }
                        } else {
                            ViewGroup rootView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                            // This message is a literal English string, not the internet_err
                            // resource that the other branches use.
                            helper.showToast(rootView, "No internet connection");
                        }
                    }
                });

                break;
            }
            case 2: {
                // postTypeStr3 becomes "YES" when the current user already liked the post. It is
                // passed as the liked flag by the likes strip, answer and bottom-row handlers.
                String postTypeStr3 = "NO";
                Feed finalFeed8 = getFeed(position);
                if (finalFeed8.getUploading()) {
                    holder.photoContentLayout.setVisibility(View.GONE);
                    ChatApplication application = (ChatApplication) activity.getApplication();
                    application.handleFeedUpload(activity, this, feedType, holder, finalFeed8, position);
                    holder.uploadProgressLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.photoContentLayout.setVisibility(View.VISIBLE);
                    holder.uploadProgressLayout.setVisibility(View.GONE);
                }

                Feed finalFeed9 = finalFeed8;

                bindFeed(finalFeed9, holder);

                String imageUrl2 = "";
                String postType = "DISCUSSION";
                this.imageWidth = 0;
                this.imageHeight = 0;
                glideOptions = new RequestOptions();
                glideOptions.placeholder(R.drawable.default_bg_feed);
                glideOptions.error(R.drawable.section_image_placeholde_wide);
                glideOptions.priority(Priority.HIGH);
                // getFeedType must be non-null. PHOTO and SELFIE show either a single image or a
                // pager. Any other type hides the image and play views.
                if (finalFeed8.getFeedType().equalsIgnoreCase("PHOTO") || finalFeed8.getFeedType().equalsIgnoreCase("SELFIE")) {
                    postType = finalFeed8.getFeedType();
                    holder.playIcon.setVisibility(View.GONE);
                    holder.feedImage.setVisibility(View.VISIBLE);
                    holder.circularProgress.setVisibility(View.VISIBLE);
                    holder.imagePager.setVisibility(View.GONE);
                    holder.imageCounterText.setVisibility(View.GONE);
                    holder.pagerIndicator.setVisibility(View.GONE);
                    // A MULTIPLE subtype with a non-empty list shows a pager with a "1/N" counter
                    // and at most 5 visible dots. For example, 8 images show "1/8" and update to
                    // "3/8" when the third page is selected.
                    if (finalFeed8.getImageSubType() != null && finalFeed8.getImageSubType().equalsIgnoreCase("MULTIPLE") && finalFeed8.getImageList() != null && finalFeed8.getImageList().size() > 0) {
                        holder.feedImage.setVisibility(View.GONE);
                        holder.playIcon.setVisibility(View.GONE);
                        holder.imagePager.setVisibility(View.VISIBLE);
                        holder.imageCounterText.setVisibility(View.VISIBLE);
                        holder.pagerIndicator.setVisibility(View.VISIBLE);
                        holder.circularProgress.setVisibility(View.GONE);
                        holder.imageCounterText.setText("1/" + finalFeed8.getImageList().size());
                        FeedViewHolder adapter = new FeedViewHolder(activity, context, holder.captionText.getText().toString(), finalFeed8.getImageList());
                        holder.imagePager.setAdapter(adapter);
                        holder.pagerIndicator.c(holder.imagePager);
                        holder.pagerIndicator.setVisibleDotCount(5);
                        holder.pagerIndicator.setDotColor(Color.parseColor("#D8D8D8"));
                        holder.pagerIndicator.setSelectedDotColor(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR)));
                        // A rebind adds another page listener to the same pager without removing
                        // the earlier ones.
                        holder.imagePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            public void onPageScrollStateChanged(int state) {
                            }

                            public void onPageScrolled(int position, float positionOffset,
                                                       int positionOffsetPixels) {
                            }

                            public void onPageSelected(int position) {

                                holder.imageCounterText.setText((position + 1) + "/" + finalFeed8.getImageList().size());

                            }

                        });
                    } else if (finalFeed8.getImage() != null) {
                        // A literal "null" string is treated as a missing size, in addition to
                        // null and empty values.
                        if (finalFeed8.getImage().getWidth() != null && !finalFeed8.getImage().getWidth().isEmpty() && !finalFeed8.getImage().getWidth().equalsIgnoreCase("null")) {
                            this.imageWidth = Integer.valueOf(finalFeed8.getImage().getWidth());
                        }
                        if (finalFeed8.getImage().getHeight() != null && !finalFeed8.getImage().getHeight().isEmpty() && !finalFeed8.getImage().getHeight().equalsIgnoreCase("null")) {
                            this.imageHeight = Integer.valueOf(finalFeed8.getImage().getHeight());
                        }

                        // The image height is set from the image's stored height and width before
                        // loading, so the row keeps its size while the image arrives.
                        holder.feedImage.getLayoutParams().height = helper.getDialogWidth(activity, imageHeight, imageWidth);
                        holder.circularProgress.setProgressValue(0);
                        holder.circularProgress.setProgressValue2(100);
                        holder.circularProgress.setProgressColor(progressColorValue);

                        if (finalFeed8.getImage().getOrignal() != null && !finalFeed8.getImage().getOrignal().isEmpty()) {
                            // Single-photo URLs are built as base + "feed/" + event id + "/" +
                            // original file name.
                            imageUrl2 = ApiClient.baseImageUrl + "feed/" + helper.getStringPref(Utility.KEY_EVENT_ID)
                                    + "/" + finalFeed8.getImage().getOrignal();
                            new GlideImageLoader(holder.feedImage, holder.circularProgress).load2(imageUrl2, glideOptions, activity, context);
                        }
                    }
                    final String finalImageUrl = imageUrl2;
                    holder.feedImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The full-screen view opens only when a single image URL was built.
                            // Pager rows leave the URL empty, so taps do nothing.
                            if (!finalImageUrl.isEmpty()) {

                                String caption = "";
                                if (feeds.get(holder.getAdapterPosition()).getInfo() != null)
                                    caption = feeds.get(holder.getAdapterPosition()).getInfo().trim().replace("\n", "<br>");

                                ArrayList<String> mentions = helper.parseMentions(caption);
                                for (int i = 0; i < mentions.size(); i++) {
                                    String simpleName = mentions.get(i).split("~~~")[0];
                                    String mentionStr = "@\\{" + simpleName + ":id:" + mentions.get(i).split("~~~")[1] + "\\}";
                                    caption = caption.replaceAll(mentionStr, simpleName);
                                }

                                Intent intent = new Intent(activity, FullScreenImageActivity.class);
                                intent.putExtra("image_url", finalImageUrl);
                                if (feeds.get(holder.getAdapterPosition()).getImageSubType() != null
                                        && feeds.get(holder.getAdapterPosition()).getImageSubType().equalsIgnoreCase("MULTIPLE") && feeds.get(holder.getAdapterPosition()).getImageList() != null
                                        && feeds.get(holder.getAdapterPosition()).getImageList().size() > 0) {
                                    intent.putExtra("image_type", "MULTIPLE");
                                    // For multi-image posts, the "position" extra is the row's
                                    // adapter position, not an image index.
                                    intent.putExtra("position", holder.getAdapterPosition());
                                    intent.putExtra("image_urls", (ArrayList) feeds.get(holder.getAdapterPosition()).getImageList());
                                }
                                intent.putExtra("caption", caption);
                                // NEW_TASK and CLEAR_TOP are set because the intent is started
                                // from the context, not from the activity.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                context.startActivity(intent);
                            }
                        }
                    });
                } else {
                    holder.playIcon.setVisibility(View.GONE);
                    holder.feedImage.setVisibility(View.GONE);
                }

                if (finalFeed8.getInfo() != null && !finalFeed8.getInfo().isEmpty()) {
                    holder.captionText.setVisibility(View.VISIBLE);
                    holder.captionText.setText(finalFeed8.getInfo().trim());

                    ArrayList<String> mentions = helper.parseMentions(finalFeed8.getInfo().trim());
                    for (int i = 0; i < mentions.size(); i++) {
                        String simpleName = mentions.get(i).split("~~~")[0];
                        String mentionStr = "@\\{" + simpleName + ":id:" + mentions.get(i).split("~~~")[1] + "\\}";
                        holder.captionText.setText(holder.captionText.getText().toString().replaceAll(mentionStr, simpleName));
                    }
                    mentions.addAll(helper.extractHashtags(holder.captionText.getText().toString()));


                    helper.setClickableTags(holder.captionText.getText().toString().trim(), mentions, holder.captionText);

                    holder.captionText.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    holder.captionText.setText("");
                    holder.captionText.setVisibility(View.GONE);
                }

                holder.captionText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        holder.captionText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        try {
                            if (holder.captionText.getLineCount() > 5) {
                                holder.expandTextView.setVisibility(View.VISIBLE);
                            } else {
                                holder.expandTextView.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                if (finalFeed8.getIsLiked() != null && finalFeed8.getIsLiked().equalsIgnoreCase("YES")) {
                    holder.likeIcon.setImageResource(R.drawable.heart_red);
                    holder.likeIcon.setColorFilter(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR)));
                    postTypeStr3 = "YES";
                } else {
                    holder.likeIcon.setImageResource(R.drawable.heart_grey);
                    holder.likeIcon.setColorFilter(context.getResources().getColor(R.color.event_feed_unlike_color));
                }


                if (finalFeed8.getCommentCount() != null && !finalFeed8.getCommentCount().isEmpty()) {
                    postTypeStr = "" + (Integer.valueOf(finalFeed8.getCommentCount()) < 10 ? "0" : "") + finalFeed8.getCommentCount() + "";
                    holder.commentCountText.setText(helper.localizeNumber(postTypeStr));
                } else {
                    holder.commentCountText.setText(helper.localizeNumber("0"));
                }

                if (finalFeed8.getLikes() != null && !finalFeed8.getLikes().isEmpty()) {
                    postTypeStr = "" + (Integer.valueOf(finalFeed8.getLikes()) < 10 ? "0" : "") + finalFeed8.getLikes() + "";
                    holder.likeCountText.setText(helper.localizeNumber(postTypeStr));
                } else {
                    holder.likeCountText.setText(helper.localizeNumber("0"));
                }

                final String finalImageUrl1 = imageUrl2;
                final String finalFeedType = postType;
                final String finalIsMyPost = postTypeStr3;
                Feed finalFeed10 = finalFeed8;

                holder.expandTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This guard compares against the bind-time position. The call then uses
                        // getAdapterPosition.
                        if (getItemCount() > position)
                            openPostInfo(finalFeed10, holder.getAdapterPosition(), holder.nameText.getText().toString().trim(), finalFeedType, holder.captionText.getText().toString(), feeds.get(holder.getAdapterPosition()).getIsLiked(), holder.commentCountText.getText().toString(), holder.likeCountText.getText().toString(), finalImageUrl1, imageWidth, imageHeight, "", "", "", false, null, "", "", "");
                    }
                });


                holder.likeCountText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (finalFeed9 != null && finalFeed9.getId() != null) {
                            Intent intent = new Intent(activity, FeedLikeListActivity.class);
                            intent.putExtra("cameFrom", "feedLikeList");
                            intent.putExtra("feedId", finalFeed9.getId());
                            activity.startActivity(intent);
                        }
                    }
                });


                holder.likesClickView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getItemCount() > holder.getAdapterPosition())
                            openPostInfo(finalFeed9, holder.getAdapterPosition(), holder.nameText.getText().toString().trim(), finalFeedType, holder.captionText.getText().toString(), finalIsMyPost, holder.commentCountText.getText().toString(), holder.likeCountText.getText().toString(), finalImageUrl1, imageWidth, imageHeight, "", "", "", false, null, "", "", "");
                    }
                });

                holder.answerInput.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getItemCount() > holder.getAdapterPosition())
                            openPostInfo(finalFeed9, holder.getAdapterPosition(), holder.nameText.getText().toString().trim(), finalFeedType, holder.captionText.getText().toString(), finalIsMyPost, holder.commentCountText.getText().toString(), holder.likeCountText.getText().toString(), finalImageUrl1, imageWidth, imageHeight, "", "", "", false, null, "", "", "");
                    }
                });

                holder.bottomRowLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getItemCount() > holder.getAdapterPosition())
                            openPostInfo(finalFeed9, holder.getAdapterPosition(), holder.nameText.getText().toString().trim(), finalFeedType, holder.captionText.getText().toString(), finalIsMyPost, holder.commentCountText.getText().toString(), holder.likeCountText.getText().toString(), finalImageUrl1, imageWidth, imageHeight, "", "", "", false, null, "", "", "");
                    }
                });

                holder.likeIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (NetworkUtils.isNetworkAvailable(context)) {
                            if (finalFeed9 != null && finalFeed9.getId() != null) {
                                String likeValue;
                                // The photo and video like handlers index feeds by
                                // getAdapterPosition, so they follow the row if items move. That
                                // value is -1 once the row has been removed.
                                if (feeds.get(holder.getAdapterPosition()).getIsLiked() == null) {
                                    feeds.get(holder.getAdapterPosition()).setIsLiked("NO");
                                }
                                if (feeds.get(holder.getAdapterPosition()).getIsLiked().equals("YES")) {
                                    if (feeds.get(holder.getAdapterPosition()).getLikes() == null) {
                                        feeds.get(holder.getAdapterPosition()).setLikes("0");
                                    }
                                    finalFeed9.setIsLiked("NO");
                                    feeds.get(holder.getAdapterPosition()).setIsLiked("NO");
                                    holder.likeIcon.setImageResource(R.drawable.heart_grey);

                                    if (Integer.parseInt(feeds.get(holder.getAdapterPosition()).getLikes()) != 0)
                                        feeds.get(holder.getAdapterPosition()).setLikes(String.valueOf(Integer.parseInt(feeds.get(holder.getAdapterPosition()).getLikes()) - 1));
                                    String likeCount = "" + (Integer.valueOf(feeds.get(holder.getAdapterPosition()).getLikes()) >= 10 ? "" : "0") + feeds.get(holder.getAdapterPosition()).getLikes() + "";
                                    holder.likeCountText.setText(helper.localizeNumber(likeCount));
                                    holder.likeIcon.setColorFilter(context.getResources().getColor(R.color.event_feed_unlike_color));
                                    likeValue = "NO";
                                } else {
                                    if (feeds.get(holder.getAdapterPosition()).getLikes() == null) {
                                        feeds.get(holder.getAdapterPosition()).setLikes("0");
                                    }
                                    finalFeed9.setIsLiked("YES");
                                    feeds.get(holder.getAdapterPosition()).setIsLiked("YES");
                                    holder.likeIcon.setImageResource(R.drawable.heart_red);
                                    feeds.get(holder.getAdapterPosition()).setLikes(String.valueOf(Integer.parseInt(feeds.get(holder.getAdapterPosition()).getLikes()) + 1));
                                    String likeCount = "" + (Integer.valueOf(feeds.get(holder.getAdapterPosition()).getLikes()) >= 10 ? "" : "0") + feeds.get(holder.getAdapterPosition()).getLikes() + "";
                                    holder.likeCountText.setText(helper.localizeNumber(likeCount));
                                    holder.likeIcon.setColorFilter(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR)));
                                    likeValue = "YES";
                                }

                                likeFeed(feedType, "heart", null, holder.likeIcon, holder.likeCountText, holder.getAdapterPosition(), finalFeed9.getId(), likeValue);
                            }
                        } else {
                            ViewGroup rootView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                            helper.showToast(rootView, "" + context.getResources().getString(R.string.internet_err));
                        }
                    }
                });
                break;
            }
            case 5: {
                // In the live session poll screen, the loader background is made transparent.
                if (fragmentName.equalsIgnoreCase("SessionStreamLivePollFragment")) {
                    holder.loaderLayout.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
                }
                holder.loadMoreProgress.setVisibility(View.VISIBLE);
                // The spinner drawable is tinted with SRC_IN, so only its own pixels take the
                // theme color.
                holder.loadMoreProgress.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR)), PorterDuff.Mode.SRC_IN);
                break;
            }
            case 7: {
                Feed finalFeed11 = getFeed(position);
                if (finalFeed11.getUploading()) {
                    holder.videoContentLayout.setVisibility(View.GONE);
                    holder.uploadProgressLayout.setVisibility(View.VISIBLE);
                    ChatApplication application = (ChatApplication) activity.getApplication();
                    // getVideoSubType must be non-null on an uploading row. A NATIVE upload starts
                    // only when no native video upload is already running, so rebinding does not
                    // start a second one.
                    if (finalFeed11.getVideoSubType().equalsIgnoreCase("NATIVE")) {
                        if (!Utility.isNativeVideoUploading)
                            application.uploadFeedMedia(activity, this, feedType, "VIDEO", holder, finalFeed11, position);
                    } else {
                        application.handleFeedUpload(activity, this, feedType, holder, finalFeed11, position);
                    }
                } else {
                    holder.videoContentLayout.setVisibility(View.VISIBLE);
                    holder.uploadProgressLayout.setVisibility(View.GONE);
                }
                Feed finalFeed12 = finalFeed11;

                bindFeed(finalFeed12, holder);

                String imageUrl3 = "";
                String postType2 = "";
                this.imageWidth = 0;
                this.imageHeight = 0;
                glideOptions = new RequestOptions();
                glideOptions.placeholder(R.drawable.default_bg_feed);
                glideOptions.error(R.drawable.no_video);
                glideOptions.priority(Priority.HIGH);
                if (finalFeed11.getFeedType().equalsIgnoreCase("VIDEO")) {
                    postType2 = finalFeed11.getFeedType();
                    holder.playIcon.setVisibility(View.VISIBLE);
                    holder.feedImage.setVisibility(View.VISIBLE);
                    if (finalFeed11.getImage() != null) {
                        if (finalFeed11.getImage().getWidth() != null && !finalFeed11.getImage().getWidth().isEmpty()) {
                            this.imageWidth = Integer.valueOf(finalFeed11.getImage().getWidth());
                        }
                        if (finalFeed11.getImage().getHeight() != null && !finalFeed11.getImage().getHeight().isEmpty()) {
                            this.imageHeight = Integer.valueOf(finalFeed11.getImage().getHeight());
                        }
                    }

                    // The thumbnail and the inline web view both take the height computed from the
                    // stored video size.
                    holder.feedImage.getLayoutParams().height = helper.getDialogWidth(activity, imageHeight, imageWidth);
                    holder.videoWebView.getLayoutParams().height = helper.getDialogWidth(activity, imageHeight, imageWidth);
                    holder.circularProgress.setProgressValue(0);
                    holder.circularProgress.setProgressValue2(100);
                    holder.circularProgress.setProgressColor(progressColorValue);

                    if (finalFeed11.getImageUrl() != null && !finalFeed11.getImageUrl().isEmpty()) {
                        if (finalFeed11.getVideoSubType() != null && finalFeed11.getVideoSubType().equalsIgnoreCase("NATIVE")) {
                            // NATIVE thumbnails are built as base + "feed/" + event id +
                            // "/videos/thumb/" + name. Other subtypes use the given URL directly.
                            imageUrl3 = ApiClient.baseImageUrl + "feed/" + helper.getStringPref(Utility.KEY_EVENT_ID) + "/videos/thumb/" + finalFeed11.getImageUrl();

                            new GlideImageLoader(holder.feedImage, holder.circularProgress).load2(imageUrl3, glideOptions, activity, context);
                        } else {
                            imageUrl3 = finalFeed11.getImageUrl();
                            new GlideImageLoader(holder.feedImage, holder.circularProgress).load2(finalFeed11.getImageUrl(), glideOptions, activity, context);
                        }
                    }

                    // Every bind resets the row to thumbnail and play icon, and hides any web
                    // player an earlier tap had opened.
                    holder.playIcon.setVisibility(View.VISIBLE);
                    holder.feedImage.setVisibility(View.VISIBLE);
                    holder.videoLoadingBar.setVisibility(View.GONE);
                    holder.videoWebView.setVisibility(View.GONE);

                    holder.playIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (NetworkUtils.isNetworkAvailable(context)) {
                                // Facebook and Vimeo videos open in the browser. NATIVE videos
                                // play full screen from the event's videos folder. YouTube videos
                                // play inline in the web view. Any other subtype opens its URL
                                // like a link. A null subtype does nothing.
                                if (finalFeed11.getVideoSubType() != null) {
                                    if (finalFeed11.getVideoSubType().equalsIgnoreCase("FACEBOOK")
                                            || finalFeed11.getVideoSubType().equalsIgnoreCase("VIMEO")) {

                                        String browserUrl = "";
                                        if (finalFeed11.getVideo() != null && !finalFeed11.getVideo().isEmpty())
                                            browserUrl = finalFeed11.getVideo();
                                        if (browserUrl != null && !browserUrl.isEmpty()) {
                                            if (!browserUrl.startsWith("http://") && !browserUrl.startsWith("https://"))
                                                browserUrl = "http://" + browserUrl;
                                            try {
                                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(browserUrl));
                                                context.startActivity(browserIntent);

                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                        }
                                    } else if (finalFeed11.getVideoSubType().equalsIgnoreCase("NATIVE")) {
                                        if (finalFeed11.getVideo() != null && !finalFeed11.getVideo().isEmpty()) {
                                            String url = ApiClient.baseImageUrl + "feed/" + helper.getStringPref(Utility.KEY_EVENT_ID) + "/videos/" + finalFeed11.getVideo();

                                            Intent intent = new Intent(context,
                                                    FullScreenVideoPlay.class);
                                            intent.putExtra("videoUrl", url);
                                            intent.putExtra("camefrom", "native");
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            context.startActivity(intent);
                                        }
                                    } else if (finalFeed11.getVideoSubType().equalsIgnoreCase("YOUTUBE")) {
                                        if (finalFeed11.getVideo() != null && !finalFeed11.getVideo().isEmpty()) {
                                            holder.playIcon.setVisibility(View.GONE);
                                            // For an inline YouTube video, the thumbnail is hidden
                                            // and the web view with its loading bar is shown
                                            // before the content loads.
                                            holder.feedImage.setVisibility(View.GONE);
                                            holder.videoWebView.setVisibility(View.VISIBLE);
                                            holder.videoLoadingBar.setVisibility(View.VISIBLE);
                                            loadVideoContent(holder.videoWebView, finalFeed11.getVideo(), holder.videoLoadingBar);
                                        }
                                    } else {
                                        String url = "";
                                        if (finalFeed11.getVideo() != null && !finalFeed11.getVideo().isEmpty())
                                            url = finalFeed11.getVideo();

                                        if (url != null && !url.isEmpty()) {
                                            if (!url.startsWith("http://") && !url.startsWith("https://"))
                                                url = "http://" + url;
                                            try {
                                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                                context.startActivity(browserIntent);

                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                        }
                                    }
                                }
                            } else {
                                ViewGroup rootView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                helper.showToast(rootView, context.getResources().getString(R.string.internet_err));
                            }
                        }
                    });
                } else {
                    holder.playIcon.setVisibility(View.GONE);
                    holder.feedImage.setVisibility(View.GONE);
                }


                if (finalFeed11.getInfo() != null && !finalFeed11.getInfo().isEmpty()) {
                    holder.captionText.setVisibility(View.VISIBLE);
                    holder.captionText.setText(finalFeed11.getInfo().trim());
                    ArrayList<String> mentions = helper.parseMentions(finalFeed11.getInfo().trim());
                    for (int i = 0; i < mentions.size(); i++) {
                        String simpleName = mentions.get(i).split("~~~")[0];
                        String mentionStr = "@\\{" + simpleName + ":id:" + mentions.get(i).split("~~~")[1] + "\\}";
                        holder.captionText.setText(holder.captionText.getText().toString().replaceAll(mentionStr, simpleName));
                    }
                    mentions.addAll(helper.extractHashtags(holder.captionText.getText().toString()));


                    helper.setClickableTags(holder.captionText.getText().toString().trim(), mentions, holder.captionText);

                    holder.captionText.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    holder.captionText.setText("");
                    holder.captionText.setVisibility(View.GONE);
                }


                holder.captionText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        holder.captionText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        try {
                            if (holder.captionText.getLineCount() > 5) {
                                holder.expandTextView.setVisibility(View.VISIBLE);
                            } else {
                                holder.expandTextView.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                if (finalFeed11.getIsLiked() != null && finalFeed11.getIsLiked().equalsIgnoreCase("YES")) {
                    holder.likeIcon.setImageResource(R.drawable.heart_red);
                    holder.likeIcon.setColorFilter(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR)));
                } else {
                    holder.likeIcon.setImageResource(R.drawable.heart_grey);
                    holder.likeIcon.setColorFilter(context.getResources().getColor(R.color.event_feed_unlike_color));
                }

                if (finalFeed11.getCommentCount() != null && !finalFeed11.getCommentCount().isEmpty()) {
                    postTypeStr = "" + (Integer.valueOf(finalFeed11.getCommentCount()) < 10 ? "0" : "") + finalFeed11.getCommentCount() + "";
                    holder.commentCountText.setText(helper.localizeNumber(postTypeStr));
                } else {
                    holder.commentCountText.setText(helper.localizeNumber("0"));
                }

                if (finalFeed11.getLikes() != null && !finalFeed11.getLikes().isEmpty()) {
                    postTypeStr = "" + (Integer.valueOf(finalFeed11.getLikes()) < 10 ? "0" : "") + finalFeed11.getLikes() + "";
                    holder.likeCountText.setText(helper.localizeNumber(postTypeStr));
                } else {
                    holder.likeCountText.setText(helper.localizeNumber("0"));
                }

                // Null subtype and video values become empty strings before being passed to the
                // post detail view.
                String videoSubType = "";
                String videoUrl = "";
                if (finalFeed11.getVideoSubType() != null) {
                    videoSubType = finalFeed11.getVideoSubType();
                }
                if (finalFeed11.getVideo() != null) {
                    videoUrl = finalFeed11.getVideo();
                }
                Feed finalFeed13 = finalFeed11;
                final String finalVideoType = postType2;
                final String finalImageUrl2 = imageUrl3;
                final String finalSubType = videoSubType;
                final String finalVideoUrl = videoUrl;

                holder.likeIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (NetworkUtils.isNetworkAvailable(context)) {
                            if (finalFeed13 != null && finalFeed13.getId() != null) {
                                String likeValue;
                                if (feeds.get(holder.getAdapterPosition()).getIsLiked() == null) {
                                    feeds.get(holder.getAdapterPosition()).setIsLiked("NO");
                                }
                                if (feeds.get(holder.getAdapterPosition()).getIsLiked().equals("YES")) {
                                    if (feeds.get(holder.getAdapterPosition()).getLikes() == null) {
                                        feeds.get(holder.getAdapterPosition()).setLikes("0");
                                    }
                                    finalFeed13.setIsLiked("NO");
                                    feeds.get(holder.getAdapterPosition()).setIsLiked("NO");
                                    holder.likeIcon.setImageResource(R.drawable.heart_grey);

                                    if (Integer.parseInt(feeds.get(holder.getAdapterPosition()).getLikes()) != 0)
                                        feeds.get(holder.getAdapterPosition()).setLikes(String.valueOf(Integer.parseInt(feeds.get(holder.getAdapterPosition()).getLikes()) - 1));
                                    String likeCount = "" + (Integer.valueOf(feeds.get(holder.getAdapterPosition()).getLikes()) >= 10 ? "" : "0") + feeds.get(holder.getAdapterPosition()).getLikes() + "";
                                    holder.likeCountText.setText(helper.localizeNumber(likeCount));
                                    holder.likeIcon.setColorFilter(context.getResources().getColor(R.color.event_feed_unlike_color));
                                    likeValue = "NO";
                                } else {
                                    if (feeds.get(holder.getAdapterPosition()).getLikes() == null) {
                                        feeds.get(holder.getAdapterPosition()).setLikes("0");
                                    }
                                    finalFeed13.setIsLiked("YES");
                                    feeds.get(holder.getAdapterPosition()).setIsLiked("YES");
                                    holder.likeIcon.setImageResource(R.drawable.heart_red);
                                    feeds.get(holder.getAdapterPosition()).setLikes(String.valueOf(Integer.parseInt(feeds.get(holder.getAdapterPosition()).getLikes()) + 1));
                                    String likeCount = "" + (Integer.valueOf(feeds.get(holder.getAdapterPosition()).getLikes()) >= 10 ? "" : "0") + feeds.get(holder.getAdapterPosition()).getLikes() + "";
                                    holder.likeCountText.setText(helper.localizeNumber(likeCount));
                                    holder.likeIcon.setColorFilter(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR)));
                                    likeValue = "YES";
                                }

                                likeFeed(feedType, "heart", null, holder.likeIcon, holder.likeCountText, holder.getAdapterPosition(), finalFeed13.getId(), likeValue);
                            }
                        } else {
                            ViewGroup rootView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                            helper.showToast(rootView, "" + context.getResources().getString(R.string.internet_err));
                        }
                    }
                });

                holder.expandTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getItemCount() > holder.getAdapterPosition())
                            openPostInfo(finalFeed13, holder.getAdapterPosition(), holder.nameText.getText().toString().trim(), finalVideoType, holder.captionText.getText().toString(), feeds.get(holder.getAdapterPosition()).getIsLiked(), holder.commentCountText.getText().toString(), holder.likeCountText.getText().toString(), finalImageUrl2, imageWidth, imageHeight, finalSubType, finalVideoUrl, "", false, null, "", "", "");
                    }
                });


                holder.likeCountText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (finalFeed12 != null && finalFeed12.getId() != null) {
                            Intent intent = new Intent(activity, FeedLikeListActivity.class);
                            intent.putExtra("cameFrom", "feedLikeList");
                            intent.putExtra("feedId", finalFeed12.getId());
                            activity.startActivity(intent);
                        }
                    }
                });


                holder.likesClickView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getItemCount() > holder.getAdapterPosition())
                            openPostInfo(finalFeed13, holder.getAdapterPosition(), holder.nameText.getText().toString().trim(), finalVideoType, holder.captionText.getText().toString(), feeds.get(holder.getAdapterPosition()).getIsLiked(), holder.commentCountText.getText().toString(), holder.likeCountText.getText().toString(), finalImageUrl2, imageWidth, imageHeight, finalSubType, finalVideoUrl, "", false, null, "", "", "");
                    }
                });

                holder.answerInput.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getItemCount() > holder.getAdapterPosition())
                            openPostInfo(finalFeed13, holder.getAdapterPosition(), holder.nameText.getText().toString().trim(), finalVideoType, holder.captionText.getText().toString(), feeds.get(holder.getAdapterPosition()).getIsLiked(), holder.commentCountText.getText().toString(), holder.likeCountText.getText().toString(), finalImageUrl2, imageWidth, imageHeight, finalSubType, finalVideoUrl, "", false, null, "", "", "");
                    }
                });

                holder.bottomRowLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getItemCount() > holder.getAdapterPosition())
                            openPostInfo(finalFeed13, holder.getAdapterPosition(), holder.nameText.getText().toString().trim(), finalVideoType, holder.captionText.getText().toString(), feeds.get(holder.getAdapterPosition()).getIsLiked(), holder.commentCountText.getText().toString(), holder.likeCountText.getText().toString(), finalImageUrl2, imageWidth, imageHeight, finalSubType, finalVideoUrl, "", false, null, "", "", "");
                    }
                });
                break;
            }

        }
    }
}
