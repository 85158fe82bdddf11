/*
 * Fills a RecyclerView with the comments of a feed post or an agenda item, with an optional loader
 * row at the end, and handles the actions on each row. getItemViewType uses the public loaderShown
 * flag to choose between a comment row (type 0) and a loader row (type 1), and onCreateViewHolder
 * and onBindViewHolder follow that choice. bindComment fills in the author part of a comment row
 * and attaches the delete/report and admin listeners, which call back into deleteComment and
 * showReportDialog. A boost tap changes the list and the views straight away and then calls
 * toggleBoost, which reverses the change if the request fails. The source string ("FEED_COMMENT"
 * or "AGENDA_COMMENT") decides which links show and which screen listener is told about changes.
 */
package com.torritra.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.torritra.activity.AttendeeProfileActivity;
import com.torritra.activity.FeedLikeListActivity;
import com.torritra.activity.FeedPostInfoActivity;
import com.torritra.activity.LoginActivity;
import com.torritra.activity.ScheduleInfoActivity;
import com.torritra.api.ApiClient;
import com.torritra.api.EventApiManager;
import com.torritra.api.ApiCallback;
import com.torritra.bdaito.R;
import com.torritra.interfaces.AgendaSortListener;
import com.torritra.interfaces.FeedActionListener3;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.helper.ConnectivityHelper;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Comment;
import com.torritra.reponsemodels.MainResponse;

import java.text.DecimalFormat;
import java.util.List;

public class CommentListAdapter extends RecyclerView.Adapter<CommentListAdapter.CommentViewHolder> {
    /**
     * Package-visible, like activity, because the delete listeners in this package read
     * adapter.helper for the theme colour and adapter.activity for dialogs and strings.
     */
    GeneralHelper helper;
    Activity activity;
    private Context context;
    private Typeface typeface;
    /**
     * The caller's list reference is kept and changed in place (likes, liked flag, removal of the
     * loader entry), so the caller's list reflects those changes.
     */
    private List<Comment> comments;
    /**
     * Shared manager from getInstance; all delete, report and boost requests go through it.
     */
    private EventApiManager commentApi;
    /**
     * Only toggleBoost uses this field; deleteComment and reportComment build their own local
     * parameter objects.
     */
    private BodyParameterClass bodyParameters;
    /**
     * Compared without regard to case against "FEED_COMMENT" and "AGENDA_COMMENT" during binding
     * and in the callbacks.
     */
    private String source;
    /**
     * Set by the owner while more comments load; when true, the last list position is bound as the
     * loader row instead of a comment.
     */
    public boolean loaderShown = false;


    public CommentListAdapter(Activity activity, Context context, List<Comment> comments, String source) {
        this.activity = activity;
        this.context = context;
        this.comments = comments;
        this.source = source;
        helper = new GeneralHelper(context);
        bodyParameters = new BodyParameterClass(helper);
        commentApi = EventApiManager.getInstance(context);
        // The regular face is kept for the texts of the report dialog.
        typeface = helper.loadFont(Utility.PROXIMA_REGULAR);
        helper.loadFont(Utility.PROXIMA_SEMI_BOLD);
    }

    /**
     * Sends a delete request of the given type ("delete_comment" or "admin_comment_delete" from
     * the two confirm listeners). Nothing is sent when offline, and onError is left empty. The
     * list is not changed here: for feed comments, the active FeedPostInfoActivity listener
     * receives the row position and the comment id, and any removal of the row is up to that
     * listener.
     */
    final void deleteComment(String feedId, String commentId, int position, String type) {
        if (ConnectivityHelper.isConnected(activity)) {
            // A fresh local object keeps this request from writing to the shared bodyParameters
            // field that toggleBoost uses.
            BodyParameterClass bodyParameters = new BodyParameterClass(helper);
            bodyParameters.feedId = feedId;
            bodyParameters.commentId = commentId;

            commentApi.fetchMainResponse(activity,type, bodyParameters, new ApiCallback() {
                @Override
                public void onSuccess(final MainResponse res) {
                    if (res != null) {
                        if (res.getStatus() == 200) {
                            // The status and message go to handleErrorResponse for a 200 as well
                            // as for other statuses.
                            helper.handleErrorResponse(activity, context, "" + res.getStatus(), "" + res.getMessage());

                            // Only feed comments notify a listener; agenda comments get no
                            // callback from this method.
                            if (source.equalsIgnoreCase("FEED_COMMENT")) {
                                FeedActionListener3 feedListener = FeedPostInfoActivity.activeEventListener;
                                // The static listener is null when no feed post screen has
                                // registered one, so the call is guarded.
                                if(feedListener!=null)
                                    feedListener.onFeedAction(position, commentId, "comment_delete", null);
                            }

                        } else {
                            helper.handleErrorResponse(activity, context, "" + res.getStatus(), "" + res.getMessage());
                        }
                    }
                }

                @Override
                public void onError(String error) {
                }
            });
        }
    }

    /**
     * Builds the report dialog from the reminder layout: three of its radio buttons are relabelled
     * as report reasons and the fourth is hidden. OK sends the chosen reason through
     * reportComment.
     */
    final void showReportDialog(String commentId,String feedId) {

        Dialog deleteDialog = new Dialog(activity);
        deleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        deleteDialog.setContentView(R.layout.alert_set_reminder);
        deleteDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        deleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        deleteDialog.show();

        TextView textView_reminder_title = (TextView) deleteDialog.findViewById(R.id.tvAlertTitle);
        Button ok = (Button) deleteDialog.findViewById(R.id.btnOkay);
        Button cancel = (Button) deleteDialog.findViewById(R.id.btnCancel);

        textView_reminder_title.setText(activity.getString(R.string.report_title_comment));

        final RadioButton checkBox5min = (RadioButton) deleteDialog.findViewById(R.id.radio5Min);
        final RadioButton checkBox10min = (RadioButton) deleteDialog.findViewById(R.id.radio10Min);
        final RadioButton checkBox15min = (RadioButton) deleteDialog.findViewById(R.id.radio15Min);
        final RadioButton checkBox_none = deleteDialog.findViewById(R.id.radioNone);

        checkBox5min.setTypeface(typeface);
        checkBox10min.setTypeface(typeface);
        checkBox15min.setTypeface(typeface);
        checkBox_none.setTypeface(typeface);
        // The "none" option stays in the layout but is hidden, which leaves three reasons.
        checkBox_none.setVisibility(View.GONE);

        checkBox5min.setText(activity.getResources().getString(R.string.inappropriate_comment));
        checkBox10min.setText(activity.getResources().getString(R.string.irrelevant_comment));
        checkBox15min.setText(activity.getResources().getString(R.string.spam_post));

        // A single entry for the enabled state tints the radio buttons in the theme colour
        // whenever they are enabled.
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{

                        new int[]{android.R.attr.state_enabled} //enabled
                },
                new int[]{

                        Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)) //enabled
                }
        );

        CompoundButtonCompat.setButtonTintList(checkBox5min, colorStateList);
        CompoundButtonCompat.setButtonTintList(checkBox10min, colorStateList);
        CompoundButtonCompat.setButtonTintList(checkBox15min, colorStateList);
        CompoundButtonCompat.setButtonTintList(checkBox_none, colorStateList);

        textView_reminder_title.setTypeface(typeface);
        ok.setTypeface(typeface);
        cancel.setTypeface(typeface);
        ok.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        cancel.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDialog.dismiss();
            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reason codes by button: first "INA", second "IR", third "SPAM"; if no button is
                // selected, nothing is sent.
                if (checkBox5min.isChecked()) {
                    reportComment(commentId,feedId, "INA");
                } else if (checkBox10min.isChecked()) {
                    reportComment(commentId,feedId, "IR");
                } else if (checkBox15min.isChecked()) {
                    reportComment(commentId,feedId, "SPAM");
                }
                // The dialog closes whether or not a reason was picked.
                deleteDialog.dismiss();
            }
        });
    }

    /**
     * Posts a report with the given reason code under the "report_comment" request type, and is
     * skipped when offline. The status and message of any non-null response go to
     * handleErrorResponse whatever the status, and onError is left empty.
     */
    private void reportComment(String commentId, String feedId, String type) {
        if (ConnectivityHelper.isConnected(activity)) {
            BodyParameterClass bodyParameters = new BodyParameterClass(helper);
            bodyParameters.commentId = commentId;
            bodyParameters.feedId = feedId;
            bodyParameters.reportType = type;

            commentApi.fetchMainResponse(activity, "report_comment", bodyParameters, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse response) {
                    if (response != null) {
                        helper.handleErrorResponse(activity, context, "" + response.getStatus(), "" + response.getMessage());
                    }
                }

                @Override
                public void onError(String error) {
                }
            });
        }
    }


    /**
     * Binds name, action links, avatar, time and click handlers; a comment with a null user has
     * its name, actions and time hidden and a generic avatar shown.
     */
    public void bindComment(final Comment comment, final CommentViewHolder holder, int position) {
        if (comment.getUser() != null) {
            // setting name
            String name = "";
            // The name is the first name, followed by a space and the last name when one is
            // present. With only a last name such as "Lee", name becomes " Lee", which is why
            // later code trims it.
            if (comment.getUser().getFirstName() != null && !comment.getUser().getFirstName().isEmpty()) {
                name = comment.getUser().getFirstName();
            }
            if (comment.getUser().getLastName() != null && !comment.getUser().getLastName().isEmpty()) {
                name = name + " " + comment.getUser().getLastName();
            }
            if (!name.isEmpty()) {
                holder.nameText.setVisibility(View.VISIBLE);
                // The name is rendered as HTML, so tags and entities in it are interpreted rather
                // than shown as written.
                holder.nameText.setText(Html.fromHtml(name));
            } else {
                holder.nameText.setVisibility(View.INVISIBLE);
            }

            // setting delete text
            if (source.equalsIgnoreCase("FEED_COMMENT")) {
                holder.deleteText.setVisibility(View.VISIBLE);
                // The label written here is what DeleteCommentClickListener compares to choose
                // between the delete dialog and the report dialog.
                if (comment.getUser().getId().equals(helper.getStringPref(Utility.USER_ID))) {
                    holder.deleteText.setText(activity.getResources().getString(R.string.delete));
                } else {
                    holder.deleteText.setText(activity.getResources().getString(R.string.report));
                }
            } else {
                // Outside the feed, only the user's own comment shows the link, reading "delete";
                // other comments get the report text, but the link stays hidden.
                if (comment.getUser().getId().equals(helper.getStringPref(Utility.USER_ID))) {
                    holder.deleteText.setText(activity.getResources().getString(R.string.delete));
                    holder.deleteText.setVisibility(View.VISIBLE);
                } else {
                    holder.deleteText.setVisibility(View.GONE);
                    holder.deleteText.setText(activity.getResources().getString(R.string.report));
                }
            }
            // setting admin delete icon
            if (helper.getStringPref(Utility.USER_ROLE).equalsIgnoreCase("ADMIN")) {
                if (comment.getUser().getId().equals(helper.getStringPref(Utility.USER_ID))) {
                    holder.adminDeleteLayout.setVisibility(View.VISIBLE);
                    holder.deleteText.setVisibility(View.GONE);
                    holder.adminDividerDelete.setVisibility(View.GONE);
                } else {
                    if (source.equalsIgnoreCase("FEED_COMMENT")) {
                        holder.adminDeleteLayout.setVisibility(View.VISIBLE);
                        holder.deleteText.setVisibility(View.VISIBLE);
                    } else {
                        holder.adminDeleteLayout.setVisibility(View.VISIBLE);
                        holder.deleteText.setVisibility(View.GONE);
                    }
                    holder.adminDividerDelete.setVisibility(View.VISIBLE);

                }
            } else {
                // Non-admins never see the admin layout; the link and its divider follow the same
                // feed and own-comment rules as above.
                holder.adminDeleteLayout.setVisibility(View.GONE);
                holder.adminDividerDelete.setVisibility(View.GONE);
                if (source.equalsIgnoreCase("FEED_COMMENT")) {
                    holder.deleteText.setVisibility(View.VISIBLE);
                    holder.dividerDelete.setVisibility(View.VISIBLE);
                    if (comment.getUser().getId().equals(helper.getStringPref(Utility.USER_ID))) {
                        holder.deleteText.setText(activity.getResources().getString(R.string.delete));
                    } else {
                        holder.deleteText.setText(activity.getResources().getString(R.string.report));
                    }
                } else {
                    if (comment.getUser().getId().equals(helper.getStringPref(Utility.USER_ID))) {
                        holder.deleteText.setText(activity.getResources().getString(R.string.delete));
                        holder.deleteText.setVisibility(View.VISIBLE);
                        holder.dividerDelete.setVisibility(View.VISIBLE);
                    } else {
                        holder.deleteText.setVisibility(View.GONE);
                        holder.dividerDelete.setVisibility(View.GONE);
                        holder.deleteText.setText(activity.getResources().getString(R.string.report));
                    }
                }
            }
            holder.profileImage.setBorderColor(activity.getResources().getColor(R.color.speaker_agenda_border_color));
            holder.profileImage.setBorderWidth((int) activity.getResources().getDimension(R.dimen._1dp));

            RequestBuilder<Bitmap> requestBuilder = null;
            // setting profile picture
            if (comment.getUser().getProfilePictures() != null && comment.getUser().getProfilePictures().getThumb() != null && !comment.getUser().getProfilePictures().getThumb().isEmpty()) {
                String textUri = "";
                // The letter avatar uses the first character of the trimmed name, in upper case,
                // when it is a letter ("anna" gives "A"); otherwise the generic avatar URL is
                // used.
                if (!name.trim().equals("") && GeneralHelper.containsLetters("" + name.trim().charAt(0))) {
                    textUri = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, ("" + name.trim().charAt(0)).toUpperCase(), true);
                } else {
                    textUri = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
                }
                requestBuilder = Glide.with(context).asBitmap().load(ApiClient.baseImageUrl + "profile/thumb/" + comment.getUser().getProfilePictures().getThumb()).thumbnail(Glide.with(context).asBitmap().load(textUri));
            } else {
                String textUri = "";
                if (!name.trim().equals("") && GeneralHelper.containsLetters("" + name.trim().charAt(0))) {
                    textUri = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, ("" + name.trim().charAt(0)).toUpperCase(), true);
                } else {
                    textUri = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
                }
                requestBuilder = Glide.with(context).asBitmap().load(textUri);
            }
            // Loading into the view replaces whatever image the recycled holder showed before.
            requestBuilder.into(holder.profileImage);

            // setting time
            if (comment.getLocalCreatedAt() != null && !comment.getLocalCreatedAt().isEmpty()) {
                holder.timeText.setVisibility(View.VISIBLE);
                holder.timeText.setText(helper.getRelativeTimeSpan(context, Long.valueOf(comment.getLocalCreatedAt())));
            } else {
                holder.timeText.setVisibility(View.GONE);
            }

            // A final copy is needed because name is reassigned above and the click listener below
            // captures it.
            final String fullName = name;
            // setting profile on click listener
            holder.profileImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only non-anonymous comments ("NO") open the profile; a missing
                    // getProfilePictures() sends an empty profile image.
                    if (comment.getUser().getId() != null && comment.getIsAnonymous() != null && comment.getIsAnonymous().equalsIgnoreCase("NO")) {
                        Intent intent = new Intent(context, AttendeeProfileActivity.class);
                        // The NEW_TASK flag lets startActivity work when context is not an
                        // Activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("cameFrom", "FavouritesAdapter");
                        intent.putExtra("name", fullName);
                        intent.putExtra("organisation", ""+comment.getUser().getOrganisationName());
                        intent.putExtra("profileImg", comment.getUser().getProfilePictures() != null ? ApiClient.baseImageUrl + "profile/orignal/" + comment.getUser().getProfilePictures().getOrignal() : "");
                        intent.putExtra("targetId", comment.getUser().getId());
                        context.startActivity(intent);
                    }
                }
            });

            // setting delete comment click listener
            holder.deleteText.setOnClickListener(new DeleteCommentClickListener(this, holder, comment));

            // Both action listeners are rebuilt on every bind, so each one holds this row's
            // comment and holder.
            holder.adminDeleteText.setOnClickListener(new AdminDeleteClickListener(this, comment, holder));
        } else {
            // A null user means there is no author data. All listeners are cleared so that a
            // recycled holder cannot fire actions for the comment it showed before.
            holder.nameText.setVisibility(View.INVISIBLE);
            holder.deleteText.setVisibility(View.GONE);
            holder.adminDeleteLayout.setVisibility(View.GONE);
            holder.adminDividerDelete.setVisibility(View.GONE);
            holder.timeText.setVisibility(View.GONE);
            holder.profileImage.setOnClickListener(null);
            holder.deleteText.setOnClickListener(null);
            holder.adminDeleteText.setOnClickListener(null);
            Glide.with(context).asBitmap().load(GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false)).into(holder.profileImage);
        }
    }

    /**
     * Turns a like count into display text. Counts above 999 give "999+". Counts from 100 to 999
     * use three digits (150 gives "150"), and lower counts use two digits (7 gives "07", 0 gives
     * "00"). The two-digit and three-digit forms pass through formatTwoDigitNumberLocalized, but
     * "999+" does not.
     */
    public String formatCount(int noOfLikes) {
        String strCount = "";
        if (noOfLikes > 999) {
            strCount = "999+";
        } else {
            if (noOfLikes > 99) {
                strCount = helper.formatTwoDigitNumberLocalized(new DecimalFormat("000").format(noOfLikes) + "");
            } else {
                strCount = helper.formatTwoDigitNumberLocalized(new DecimalFormat("00").format(noOfLikes) + "");

            }
            return strCount;
        }
        return strCount;
    }

    @Override
    public int getItemCount() {
        // Counts every list entry, including the loader placeholder entry when the owner has added
        // one.
        return comments.size();
    }

    @Override
    public int getItemViewType(int position) {
        // the last row is the bottom loader while more comments are loading
        if (position == comments.size() - 1 && loaderShown) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Sends the boost change for one comment and reconciles the row with the reply. The click
     * handler has already updated the model and the views, so a 200 undoes nothing. A non-200
     * status or onError reverses the change: a comment with 4 likes that the user boosts shows 5,
     * and if the request fails it goes back to 4.
     */
    public void toggleBoost(CommentViewHolder holder, int pos, String feedId, String commentId, String boost) {
        // The field is reused across calls, and the callbacks read bodyParameters.isLike when the
        // reply arrives, so they see the value set by the most recent toggleBoost call.
        if (bodyParameters == null) {
            bodyParameters = new BodyParameterClass(helper);
        }
        bodyParameters.commentId = "" + commentId;
        bodyParameters.feedId = "" + feedId;
        bodyParameters.isLike = boost;

        commentApi.initCommentCalls();
        commentApi.boostComment(activity, bodyParameters, new ApiCallback() {
            @Override
            public void onSuccess(MainResponse res) {
                // A null reply leaves the change made by the click handler in place.
                if (res != null) {
                    if (res.getStatus() == 200) {
                        if (res.getMessage() != null && !res.getMessage().equals("")) {
                            final ViewGroup rootLayout = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);

                            // After a 200 with a message, the agenda screen's static listener, if
                            // registered, receives the comment at pos tagged "AGENDA_COMMENT".
                            AgendaSortListener listener = ScheduleInfoActivity.commentListener;
                            if (listener != null) {
                                listener.onCommentUpdated(commentId, "AGENDA_COMMENT", pos, comments.get(pos));
                            }
                        }
                        helper.ignoreMessage("Boost_response", res.getMessage());
                    } else {
                        // Reversing a "YES" request restores the unboosted look, sets liked to
                        // "NO" and removes one like, never going below 0.
                        if (bodyParameters.isLike.equalsIgnoreCase("YES")) {
                            ((GradientDrawable) holder.boostIcon.getBackground()).setColor(activity.getResources().getColor(R.color.unboosted_like));
                            holder.boostIcon.setColorFilter(Color.parseColor("#8A000000"));
                            holder.boostCountText.setTextColor(Color.parseColor("#8A000000"));
                            comments.get(pos).setIsLiked("NO");
                            if (comments.get(pos).getLikes() > 0) {
                                comments.get(pos).setLikes(comments.get(pos).getLikes() - 1);
                            } else {
                                comments.get(pos).setLikes(0);
                            }
                        } else {
                            ((GradientDrawable) holder.boostIcon.getBackground()).setColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                            // Reversing a "NO" request restores the theme-coloured look, sets
                            // liked to "YES" and adds one like back.
                            holder.boostIcon.setColorFilter(activity.getResources().getColor(R.color.white));
                            holder.boostCountText.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                            comments.get(pos).setIsLiked("YES");
                            comments.get(pos).setLikes(comments.get(pos).getLikes() + 1);
                        }
                        holder.boostCountText.setText(formatCount(comments.get(pos).getLikes()));

                        helper.handleErrorResponse(activity, context, "" + res.getStatus(), "" + res.getMessage());
                    }
                }
            }

            @Override
            public void onError(String error) {
                helper.ignoreMessage("Bookmark_response_err", "" + error);
                // The same reversal as in the non-200 branch of onSuccess.
                if (bodyParameters.isLike.equalsIgnoreCase("YES")) {
                    ((GradientDrawable) holder.boostIcon.getBackground()).setColor(activity.getResources().getColor(R.color.unboosted_like));
                    holder.boostIcon.setColorFilter(Color.parseColor("#8A000000"));
                    holder.boostCountText.setTextColor(Color.parseColor("#8A000000"));
                    comments.get(pos).setIsLiked("NO");
                    if (comments.get(pos).getLikes() > 0) {
                        comments.get(pos).setLikes(comments.get(pos).getLikes() - 1);
                    } else {
                        comments.get(pos).setLikes(0);
                    }
                } else {
                    ((GradientDrawable) holder.boostIcon.getBackground()).setColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                    holder.boostIcon.setColorFilter(activity.getResources().getColor(R.color.white));
                    holder.boostCountText.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                    comments.get(pos).setIsLiked("YES");
                    comments.get(pos).setLikes(comments.get(pos).getLikes() + 1);
                }
                holder.boostCountText.setText(formatCount(comments.get(pos).getLikes()));
            }
        });
    }

    @Override
    public void onBindViewHolder(final CommentViewHolder holder, int position) {
        // Any exception during binding is caught and printed, so a malformed comment leaves a
        // partly bound row instead of stopping the list.
        try {
            switch (getItemViewType(position)) {
                case 0:
                    final Comment comment = comments.get(position);
                    bindComment(comment, holder, position);
                    // setting comment description data
                    if (comment.getComment() != null && !comment.getComment().isEmpty()) {
                        // The text is trimmed and newlines become <br>, so line breaks survive the
                        // HTML rendering.
                        holder.descriptionText.setText(Html.fromHtml(comment.getComment().trim().replace("\n","<br>")));
                    } else {
                        holder.descriptionText.setText("");
                    }

                    // The like layout shows only for agenda comments.
                    if (source.equalsIgnoreCase("AGENDA_COMMENT")) {
                        holder.likeLayout.setVisibility(View.VISIBLE);
                    } else {
                        holder.likeLayout.setVisibility(View.GONE);
                    }

                    // setting boostCountText text
                    if (comment.getIsLiked() != null && comment.getIsLiked().equalsIgnoreCase("YES")) {
                        ((GradientDrawable) holder.boostIcon.getBackground()).setColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                        holder.boostIcon.setColorFilter(activity.getResources().getColor(R.color.white));
                        holder.boostCountText.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                    } else {
                        ((GradientDrawable) holder.boostIcon.getBackground()).setColor(activity.getResources().getColor(R.color.unboosted_like));
                        holder.boostIcon.setColorFilter(Color.parseColor("#8A000000"));
                        holder.boostCountText.setTextColor(Color.parseColor("#8A000000"));
                    }

                    // Counts above 0 go through formatCount; 0 and null both show the localized
                    // "00".
                    if (comment.getLikes() != null && comment.getLikes() > 0) {
                        holder.boostCountText.setText(formatCount(comment.getLikes()));
                    } else {
                        // Replacing null with 0 on the model lets later arithmetic on getLikes()
                        // unbox without a NullPointerException, for example the decrement in the
                        // boost click handler.
                        if(comment.getLikes() == null){
                            comment.setLikes(0);
                        }
                        holder.boostCountText.setText(helper.formatTwoDigitNumberLocalized("00"));
                    }

                    // opening the list of users who liked the comment
                    holder.likeLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The list of likers opens only when the count text is not "00" and
                            // both the feed id and the comment id are non-empty.
                            if (!holder.boostCountText.getText().equals("00") && comment.getFeedId() != null && !comment.getFeedId().isEmpty() && comment.getId() != null && !comment.getId().isEmpty()) {
                                Intent intent = new Intent(activity, FeedLikeListActivity.class);
                                intent.putExtra("cameFrom", "commentListAdapter");
                                intent.putExtra("feedId", comment.getFeedId());
                                intent.putExtra("commentId", comment.getId());
                                activity.startActivity(intent);
                            }
                        }
                    });

                    // setting boostCountText icon click listener
                    holder.boostIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View v) {
                            // Logged-out users go to LoginActivity and offline users get a toast;
                            // a boost is attempted only when neither applies.
                            if (helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                                if(ConnectivityHelper.isConnected(context)) {
                                    if (comment.getId() != null && !comment.getId().isEmpty() && comment.getFeedId() != null && !comment.getFeedId().isEmpty()) {
                                        String boost = "";
                                        // The request value is the opposite of the current liked
                                        // flag: "YES" sends "NO", and anything else, including
                                        // null, sends "YES".
                                        if (comment.getIsLiked() != null && comment.getIsLiked().equalsIgnoreCase("YES")) {
                                            boost = "NO";
                                        } else {
                                            boost = "YES";
                                        }

                                        // The model and the views change before the request is
                                        // sent (4 likes become 5), and toggleBoost reverses this
                                        // if the request fails.
                                        if (boost.equalsIgnoreCase("YES")) {
                                            ((GradientDrawable) holder.boostIcon.getBackground()).setColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                                            holder.boostIcon.setColorFilter(activity.getResources().getColor(R.color.white));
                                            holder.boostCountText.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                                            if (comment.getLikes() != null) {
                                                // Updates go to the list entry at the holder's
                                                // current adapter position.
                                                comments.get(holder.getAdapterPosition()).setLikes(comment.getLikes() + 1);
                                            } else {
                                                comments.get(holder.getAdapterPosition()).setLikes(1);
                                            }
                                            comments.get(holder.getAdapterPosition()).setIsLiked(boost);
                                        } else {
                                            ((GradientDrawable) holder.boostIcon.getBackground()).setColor(activity.getResources().getColor(R.color.unboosted_like));
                                            holder.boostIcon.setColorFilter(Color.parseColor("#8A000000"));
                                            holder.boostCountText.setTextColor(Color.parseColor("#8A000000"));
                                            comments.get(holder.getAdapterPosition()).setIsLiked(boost);
                                            if (comment.getLikes() > 0) {
                                                comments.get(holder.getAdapterPosition()).setLikes(comment.getLikes() - 1);
                                            } else {
                                                comments.get(holder.getAdapterPosition()).setLikes(0);
                                            }
                                        }
                                        holder.boostCountText.setText(formatCount(comments.get(holder.getAdapterPosition()).getLikes()));

                                        // The position is read again here; toggleBoost uses it for
                                        // both the listener call and any reversal.
                                        toggleBoost(holder, holder.getAdapterPosition(), comment.getFeedId(), comment.getId(), boost);
                                    }
                                }else{
                                    helper.showToast(null, activity.getResources().getString(R.string.internet_err));
                                }
                            } else {
                                Intent intent = new Intent(context, LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("camefrom", "HeaderTabSingleFragment");
                                context.startActivity(intent);
                            }
                        }
                    });


                    // Posted so that it runs after layout, when getLineCount reflects the wrapped
                    // text. A description longer than 5 lines is clamped to 5 lines and the
                    // more/less link is shown.
                    holder.descriptionText.post(new Runnable() {
                        @Override
                        public void run() {
                            if(holder.descriptionText.getLineCount()>5){
                                holder.descriptionText.setMaxLines(5);
                                holder.expandText.setVisibility(View.VISIBLE);
                            }else{
                                holder.expandText.setVisibility(View.GONE);
                            }

                        }
                    });
                    // The TextView's selected state serves as the expanded flag and stays with the
                    // view across recycling. Selected means unlimited lines and the "less" label;
                    // not selected means 5 lines and the "more" label.
                    int count = holder.descriptionText.isSelected() ? Integer.MAX_VALUE : 5;
                    holder.descriptionText.setMaxLines(count);
                    if (holder.descriptionText.isSelected()) {
                        holder.expandText.setText(activity.getResources().getString(R.string.less));
                    } else {
                        holder.expandText.setText(activity.getResources().getString(R.string.more));
                    }

                    holder.expandText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Each tap flips the selected flag and switches between 5 lines and
                            // Integer.MAX_VALUE lines.
                            if(holder.descriptionText.isSelected()){
                                holder.descriptionText.setMaxLines(5);
                                holder.descriptionText.setSelected(false);
                                holder.expandText.setText(activity.getResources().getString(R.string.more));
                            }else{
                                holder.descriptionText.setSelected(true);
                                holder.descriptionText.setMaxLines(Integer.MAX_VALUE);
                                holder.expandText.setText(activity.getResources().getString(R.string.less));

                            }
                        }
                    });

                    break;
                case 1:
                    // For the loader row, the progress bar is shown and tinted in the theme colour
                    // with SRC_IN.
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN);
                    break;
            }
        } catch (Exception e) {
            System.out.println("error comment_list" + e.getMessage());
        }
    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = null;
        CommentViewHolder vh = null;
        // Type 0 inflates the comment row with no parent, so the layout_ attributes on the row's
        // root are not applied. Type 1 inflates the loader with the parent, for its layout params,
        // but does not attach it. Any other type returns null.
        switch (viewType) {
            case 0:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_comment, null);
                vh = new CommentViewHolder(itemView);

                break;
            case 1:
                itemView = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, parent, false);
                vh = new CommentViewHolder(itemView);
                break;
        }
        return vh;
    }

    /**
     * Clears the flag, then removes the last list entry if it is non-null and notifies that
     * position. The list must not be empty: with no entries, lastIndex is -1 and get throws.
     */
    public void removeLoader() {
        loaderShown = false;
        int lastIndex = comments.size() - 1;
        if (comments.get(lastIndex) != null) {
            comments.remove(lastIndex);
            notifyItemRemoved(lastIndex);
        }
    }

    /**
     * One holder class serves both row types. Each field is looked up by id and stays null when
     * the inflated layout lacks that view.
     */
    public class CommentViewHolder extends RecyclerView.ViewHolder {

        CircularImageView profileImage;
        TextView timeText, descriptionText, deleteText, nameText, boostCountText, adminDeleteText,expandText;
        ImageView boostIcon;
        ProgressBar progressBar;
        LinearLayout likeLayout, adminDeleteLayout;
        View adminDividerDelete, dividerDelete;

        public CommentViewHolder(View view) {
            super(view);
            boostIcon = view.findViewById(R.id.ivCommentBoost);
            profileImage = view.findViewById(R.id.ivProfileImage);
            progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
            timeText = (TextView) view.findViewById(R.id.tvCommentTime);
            descriptionText = (TextView) view.findViewById(R.id.tvCommentDescription);
            expandText = (TextView) view.findViewById(R.id.txtExpandText);
            deleteText = (TextView) view.findViewById(R.id.tvDeleteComment);
            nameText = (TextView) view.findViewById(R.id.tvName);
            adminDeleteLayout = (LinearLayout) view.findViewById(R.id.linearDeleteCommentAdmin);
            likeLayout = (LinearLayout) view.findViewById(R.id.linCommentLike);
            adminDeleteText = (TextView) view.findViewById(R.id.tvDeleteCommentAdmin);
            boostCountText = (TextView) view.findViewById(R.id.tvCommentBoostCount);
            adminDividerDelete = view.findViewById(R.id.dividerDeleteAdmin);
            dividerDelete = view.findViewById(R.id.dividerDelete);

        }
    }
}
