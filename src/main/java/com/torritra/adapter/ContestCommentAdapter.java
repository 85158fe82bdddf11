/*
 * Binds a contest's comment list into RecyclerView rows and handles the actions on each row:
 * liking, opening the like list, expanding long text, deleting, reporting and opening the author's
 * profile. onBindViewHolder fills a row from the shared comments list, bindComment adds the
 * author, time, avatar and delete or report controls, and click listeners call toggleLike,
 * deleteComment or reportComment, which go through EventApiManager. The like listener changes the
 * Comment model and the row before the request is sent, and toggleLike reverses that change when
 * the request fails. The caller owns the list, which this adapter changes in place, and the public
 * loaderVisible flag turns the last list entry into a progress row that removeLoader later takes
 * out. Each action first checks contestStatus, blockedUntil, the logged-in preference and network
 * state.
 */
package com.torritra.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torritra.activity.AttendeeProfileActivity;
import com.torritra.activity.ContestResponseActivity;
import com.torritra.activity.EntryFeedPostInfoActivity;
import com.torritra.activity.FeedLikeListActivity;
import com.torritra.activity.LoginActivity;
import com.torritra.api.ApiCallback;
import com.torritra.api.ApiClient;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.Utility;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Comment;
import com.torritra.reponsemodels.MainResponse;

import java.text.DecimalFormat;
import java.util.List;

/**
 * The comment list is the caller's List object, kept by reference, so the caller and this adapter
 * see each other's changes to it.
 */
public class ContestCommentAdapter extends RecyclerView.Adapter<ContestCommentAdapter.CommentViewHolder> {
    /**
     * When true, getItemViewType shows the entry at the last index as the bottom loader instead of
     * a comment, so the caller must append an extra entry before it sets this flag.
     */
    public boolean loaderVisible = false;
    // used to change behaciour of posts on contest status
    private String contestStatus = "";
    /**
     * A numeric string that Long.valueOf must be able to parse; it is passed to helper.isExpired
     * before every like, delete or report, and null or empty skips that check.
     */
    String blockedUntil = "";
    Context context;
    GeneralHelper helper;
    Activity activity;
    /**
     * One request object shared by every like request that toggleLike sends; the delete and report
     * requests each build their own.
     */
    private BodyParameterClass bodyParams;
    private EventApiManager apiRequester;
    /**
     * The adapter reads and writes like counts and liked flags on these Comment objects, and
     * getItemCount returns the list's size.
     */
    private List<Comment> comments;
    private Typeface primaryTypeface, secondaryTypeface;
    /**
     * Compared case-insensitively with "ENTRY_CONTEST" to hide likes and to choose which screen's
     * static listener hears about a deletion.
     */
    private String contestType;


    /**
     * The fonts and the API manager are created once here because the view holders and dialogs
     * read them on every bind.
     */
    public ContestCommentAdapter(Activity activity, Context context, List<Comment> items, String contestType, String contestStatus, String blockedUntil) {
        this.activity = activity;
        this.context = context;
        this.comments = items;
        this.contestType = contestType;
        this.contestStatus = contestStatus;
        this.blockedUntil = blockedUntil;
        helper = new GeneralHelper(context);
        bodyParams = new BodyParameterClass(helper);
        apiRequester = EventApiManager.getInstance(context);
        primaryTypeface = helper.loadFont(Utility.PRIMARY_FONT);
        secondaryTypeface = helper.loadFont(Utility.SECONDARY_FONT);

    }

    /**
     * An inner class so that its constructor can read the outer TYPE constants and the secondary
     * font; a loader holder fills only progressBar, and a comment holder fills every other view.
     */
    public class CommentViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;
        TextView timeText, descriptionText, winnerRankText, expandText,
                deleteDivider, deleteText, nameText, boostCountText;
        ImageView boostIcon, flagIcon;
        CircularImageView profileImage;
        LinearLayout deleteAdminLayout, likeLayout;
        View topDivider, bottomDivider;
        FrameLayout winnerFrame;
        RelativeLayout commentLayout;

        /**
         * itemType must match the layout the view was inflated from, because the lookups of one
         * type would return null on the other type's layout.
         */
        public CommentViewHolder(View itemView, int itemType) {
            super(itemView);

            if (itemType == TYPE_ITEM_VIEW) {
                boostIcon = (ImageView) itemView.findViewById(R.id.ivCommentBoost);
                profileImage = (CircularImageView) itemView.findViewById(R.id.ivProfileImage);
                flagIcon = (ImageView) itemView.findViewById(R.id.imgFlag);
                timeText = (TextView) itemView.findViewById(R.id.tvCommentTime);
                descriptionText = (TextView) itemView.findViewById(R.id.tvCommentDescription);
                expandText = (TextView) itemView.findViewById(R.id.txtExpandText);
                winnerRankText = (TextView) itemView.findViewById(R.id.txtWinnerRank);
                deleteDivider = (TextView) itemView.findViewById(R.id.dividerDelete);
                deleteText = (TextView) itemView.findViewById(R.id.tvDeleteComment);
                nameText = (TextView) itemView.findViewById(R.id.tvName);
                deleteAdminLayout = (LinearLayout) itemView.findViewById(R.id.linearDeleteCommentAdmin);
                winnerFrame = (FrameLayout) itemView.findViewById(R.id.frmWinner);
                likeLayout = (LinearLayout) itemView.findViewById(R.id.linCommentLike);
                boostCountText = (TextView) itemView.findViewById(R.id.tvCommentBoostCount);
                topDivider = itemView.findViewById(R.id.topDivider);
                bottomDivider = itemView.findViewById(R.id.bottomDivider);
                commentLayout = (RelativeLayout) itemView.findViewById(R.id.relComment);

                winnerRankText.setTypeface(secondaryTypeface);
            } else if (itemType == TYPE_BOTTOM_LOADER) {
                progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
            }
        }
    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;

        if (viewType == TYPE_ITEM_VIEW) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // The comment layout is inflated without a parent, so LayoutInflater does not apply
            // the layout parameters from the root of the XML, while the loader row is inflated
            // against the parent.
            View v = inflater.inflate(R.layout.single_layout_contest_comment, null);
            viewHolder = new CommentViewHolder(v, TYPE_ITEM_VIEW);


        } else if (viewType == TYPE_BOTTOM_LOADER) {
            View v = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, parent, false);
            viewHolder = new CommentViewHolder(v, TYPE_BOTTOM_LOADER);

        }


        // Any view type other than the two constants leaves the holder null, but getItemViewType
        // never returns another value.
        return (CommentViewHolder) viewHolder;

    }

    @Override
    public void onBindViewHolder(final CommentViewHolder holder, final int position) {

        int viewType = getItemViewType(position);
        switch (viewType) {
            case TYPE_ITEM_VIEW:
                // Rows with a null or empty comment text keep their holder but hide the whole
                // comment layout, which the else branch at the end does.
                final Comment comment = comments.get(position);
                if (comment.getComment() != null && !comment.getComment().isEmpty()) {
                    holder.commentLayout.setVisibility(View.VISIBLE);

                    bindComment(comment, holder, position);

                    // THEME_COLOR must hold a string that Color.parseColor accepts, such as
                    // "#RRGGBB", or parseColor throws IllegalArgumentException on each bind.
                    holder.topDivider.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                    holder.bottomDivider.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));

                    holder.flagIcon.setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));

                    // Entry contests never show likes, and the winner styling below is skipped for
                    // them, so their frame, border and dividers stay as the layout or the last
                    // bind left them.
                    if (contestType.equalsIgnoreCase("ENTRY_CONTEST")) {
                        holder.likeLayout.setVisibility(View.GONE);
                    } else {

                        boolean isWinner = false;

                        // A shortlist position counts as a rank only when it is non-empty and is
                        // not "0" or "999999"; it must be an integer string, because
                        // Integer.parseInt throws on anything else.
                        if (comment.getShortlistPosition() != null && !comment.getShortlistPosition().equalsIgnoreCase("")
                                && !comment.getShortlistPosition().equalsIgnoreCase("0")
                                && !comment.getShortlistPosition().equalsIgnoreCase("999999")) {
                            isWinner = true;
                            holder.winnerRankText.setVisibility(View.VISIBLE);
                            // For example, a position of "3" goes through formatPosition as 3 and
                            // is shown with a leading "#", after formatTwoDigitNumberLocalized.
                            holder.winnerRankText.setText("#" + helper.formatTwoDigitNumberLocalized(formatPosition(Integer.parseInt(comment.getShortlistPosition()))));
                        } else {
                            holder.winnerRankText.setVisibility(View.GONE);
                            isWinner = false;
                        }


                        // The winner frame and the thick theme-colored border need both the
                        // isWinner flag equal to 1 and a valid shortlist rank, and a winner with
                        // no rank gets the normal thin border with likes visible.
                        if (comment.getIsWinner() != null && comment.getIsWinner() == 1) {
                            if (isWinner) {
                                holder.winnerFrame.setVisibility(View.VISIBLE);
                                holder.likeLayout.setVisibility(View.GONE);

                                holder.profileImage.setBorderColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                                holder.profileImage.setBorderWidth((int) context.getResources().getDimension(R.dimen._3dp));
                            } else {
                                holder.winnerFrame.setVisibility(View.GONE);
                                holder.likeLayout.setVisibility(View.VISIBLE);
                                holder.profileImage.setBorderColor(context.getResources().getColor(R.color.speaker_agenda_border_color));
                                holder.profileImage.setBorderWidth((int) context.getResources().getDimension(R.dimen._1dp));
                            }
                        } else {
                            holder.winnerFrame.setVisibility(View.GONE);
                            holder.likeLayout.setVisibility(View.VISIBLE);
                            holder.profileImage.setBorderColor(context.getResources().getColor(R.color.speaker_agenda_border_color));
                            holder.profileImage.setBorderWidth((int) context.getResources().getDimension(R.dimen._1dp));

                            // The dividers are hidden only for comments that are not flagged as
                            // winners; the flagged branches leave their visibility as it was.
                            holder.topDivider.setVisibility(View.GONE);
                            holder.bottomDivider.setVisibility(View.GONE);
                        }
                    }

                    if (comment.getComment() != null && !comment.getComment().isEmpty()) {
                        // Newlines become <br> tags because Html.fromHtml treats raw line breaks
                        // as whitespace, so the comment's paragraphs would otherwise merge.
                        holder.descriptionText.setText(Html.fromHtml(comment.getComment().trim().replace("\n", "<br>")));
                    } else {
                        holder.descriptionText.setText("");
                    }


                    if (comment.getIsLiked() != null && comment.getIsLiked().equalsIgnoreCase("YES")) {
                        holder.boostIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.heart_red));
                    } else {
                        holder.boostIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.heart_grey));
                    }


                    // For example, 0 likes shows the localized "00", 42 shows "42" and 1500 shows
                    // "999+".
                    if (comment.getLikes() != null && comment.getLikes() > 0) {
                        holder.boostCountText.setText(formatLikeCount(comment.getLikes()));
                    } else {
                        if (comment.getLikes() == null) {

                            // A null count is stored as 0 on the model, so the unboxing
                            // comparisons and the arithmetic in the like listener never meet a
                            // null.
                            comment.setLikes(0);
                        }

                        holder.boostCountText.setText(helper.formatTwoDigitNumberLocalized("00"));

                    }

                    // Only ONGOING contests, in any letter case, enable the heart; a disabled view
                    // does not deliver clicks to its listener.
                    if (contestStatus.equalsIgnoreCase("ONGOING")) {
                        holder.boostIcon.setEnabled(true);
                    } else {
                        holder.boostIcon.setEnabled(false);
                    }

                    // The count text is compared with "00", the value shown for no likes, so the
                    // like list opens only when a count is shown, and only for comments with both
                    // a feed id and a comment id.
                    holder.likeLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!holder.boostCountText.getText().equals("00")) {

                                if (comment.getFeedId() != null && !comment.getFeedId().isEmpty()) {
                                    if (comment.getId() != null && !comment.getId().isEmpty()) {

                                        Intent i = new Intent(activity, FeedLikeListActivity.class);
                                        i.putExtra("cameFrom", "contestCommentListAdapter");
                                        i.putExtra("feedId", comment.getFeedId());
                                        i.putExtra("commentId", comment.getId());
                                        activity.startActivity(i);
                                    }
                                }

                            }
                        }
                    });

                    // The click goes ahead when blockedUntil is null or empty or helper.isExpired
                    // returns false for it; otherwise it shows upload_err_msg over the activity's
                    // content view.
                    holder.boostIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // no block time, or the block is no longer active
                            if (blockedUntil == null || blockedUntil.isEmpty()
                                    || !helper.isExpired(Long.valueOf(blockedUntil))) {
                                // Users who are not logged in go to LoginActivity, and no like is
                                // recorded.
                                if (helper.getBooleanPref(Utility.IS_LOGGED_IN)) {

                                    if (NetworkUtils.isConnected(context)) {
                                        String isLike = "YES";

                                        // The ids are read again through the holder's current
                                        // adapter position, while the liked state is read from the
                                        // comment captured at bind time.
                                        if (comments.get(holder.getAdapterPosition()).getId() != null && !comments.get(holder.getAdapterPosition()).getId().isEmpty()) {
                                            if (comments.get(holder.getAdapterPosition()).getFeedId() != null && !comments.get(holder.getAdapterPosition()).getFeedId().isEmpty()) {


                                                // The request asks for the opposite of the current
                                                // state: a liked comment sends "NO" and any other
                                                // sends "YES".
                                                if (comment.getIsLiked() != null && comment.getIsLiked().equalsIgnoreCase("YES")) {
                                                    isLike = "NO";
                                                } else {
                                                    isLike = "YES";
                                                }


                                                // The model and the row change before the server
                                                // answers; for example, an unliked comment with 4
                                                // likes turns red with 5 at once, and toggleLike
                                                // moves it back to grey with 4 if the request fails.
                                                if (isLike.equalsIgnoreCase("YES")) {
                                                    holder.boostIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.heart_red));
                                                    if (comments.get(holder.getAdapterPosition()).getLikes() != null)
                                                        comments.get(holder.getAdapterPosition()).setLikes(comment.getLikes() + 1);
                                                    else {
                                                        comments.get(holder.getAdapterPosition()).setLikes(1);
                                                    }
                                                    comments.get(holder.getAdapterPosition()).setIsLiked(isLike);
                                                } else {
                                                    holder.boostIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.heart_grey));
                                                    comments.get(holder.getAdapterPosition()).setIsLiked(isLike);
                                                    // Unliking never takes the count below zero: a liked
                                                    // comment that shows 0 stays at 0.
                                                    if (comments.get(holder.getAdapterPosition()).getLikes() > 0) {
                                                        comments.get(holder.getAdapterPosition()).setLikes(comment.getLikes() - 1);
                                                    } else {
                                                        comments.get(holder.getAdapterPosition()).setLikes(0);
                                                    }
                                                }

                                                holder.boostCountText.setText(formatLikeCount(comments.get(holder.getAdapterPosition()).getLikes()));


                                                // The request receives the position at the time of
                                                // the click, so its callbacks change the entry that
                                                // was at that index when the request was sent.
                                                toggleLike(holder, holder.getAdapterPosition(), comments.get(holder.getAdapterPosition()).getFeedId(), comments.get(holder.getAdapterPosition()).getId(), isLike);

                                            }
                                        }
                                    } else {
                                        helper.showToast(null, context.getResources().getString(R.string.internet_err));
                                    }

                                } else {
                                    // FLAG_ACTIVITY_NEW_TASK is required because startActivity is
                                    // called on the Context rather than on the Activity, and that
                                    // context may not be an Activity.
                                    Intent i = new Intent(context, LoginActivity.class);
                                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    i.putExtra("camefrom", "HeaderTabSingleFragment");
                                    context.startActivity(i);
                                }
                            } else {

                                // The toast is attached to the first child of the activity's
                                // android.R.id.content view.
                                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                helper.showToast(viewGroup, context.getResources().getString(R.string.upload_err_msg));
                            }

                        }
                    });


                    // The line count is only known after layout, so the check is posted to run
                    // after the TextView is laid out; past five lines the text is capped at five
                    // and the expand control is shown.
                    holder.descriptionText.post(new Runnable() {
                        @Override
                        public void run() {
                            int lineCount = holder.descriptionText.getLineCount();
                            if (lineCount > 5) {
                                holder.descriptionText.setMaxLines(5);
                                holder.expandText.setVisibility(View.VISIBLE);
                            } else {
                                holder.expandText.setVisibility(View.GONE);
                            }
                        }
                    });

                    // The TextView's selected state records whether the text is expanded; it stays
                    // with the view, so a recycled holder keeps its expanded or collapsed state
                    // and these lines reapply the matching line limit and label.
                    int lines = Integer.MAX_VALUE;
                    if (holder.descriptionText.isSelected()) {
                        lines = Integer.MAX_VALUE;
                    } else {
                        lines = 5;
                    }

                    holder.descriptionText.setMaxLines(lines);


                    if (holder.descriptionText.isSelected()) {
                        holder.expandText.setText(context.getResources().getString(R.string.less));
                    } else {
                        holder.expandText.setText(context.getResources().getString(R.string.more));
                    }

                    // Each tap flips the selected state, switches between five lines and no limit,
                    // and swaps the label between the more and less strings.
                    holder.expandText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (holder.descriptionText.isSelected()) {

                                holder.descriptionText.setMaxLines(5);
                                holder.descriptionText.setSelected(false);
                                holder.expandText.setText(context.getResources().getString(R.string.more));
                            } else {
                                holder.descriptionText.setSelected(true);
                                holder.descriptionText.setMaxLines(Integer.MAX_VALUE);
                                holder.expandText.setText(context.getResources().getString(R.string.less));
                            }
                        }
                    });


                } else {
                    holder.commentLayout.setVisibility(View.GONE);
                }
                break;

            case TYPE_BOTTOM_LOADER:

                // The spinner takes the theme color through SRC_IN, which keeps the drawable's
                // shape and replaces its color.
                holder.progressBar.setVisibility(View.VISIBLE);
                holder.progressBar.getIndeterminateDrawable().setColorFilter(
                        Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN);

                break;
        }


    }


    /**
     * Sends the like or unlike request for one comment, and on a non-200 status or an error it
     * reverses the change that the click listener made before calling it.
     */
    public void toggleLike(final CommentViewHolder holder, final int adapterPosition, String feedId, String commentId, String isLike) {


        // The field is set in the constructor; it is rebuilt here only if it has become null.
        if (bodyParams == null) {
            bodyParams = new BodyParameterClass(helper);
        }

        // Concatenating with "" turns a null id into the text "null" rather than a null field.
        bodyParams.commentId = "" + commentId;
        bodyParams.feedId = "" + feedId;
        bodyParams.isLike = isLike;

        // initCommentCalls is called on the API manager before every toggle request.
        apiRequester.initCommentCalls();

        // The callbacks read isLike from the shared bodyParams field when the response arrives,
        // not from this method's argument, so they see the value set by the latest toggle request.
        apiRequester.toggleCommentBoostRequest(activity, bodyParams, new ApiCallback() {
            @Override
            public void onSuccess(MainResponse mainResponse) {
                if (mainResponse != null) {
                    // A 200 status keeps the change made before the request, and the message is
                    // only passed to helper.ignoreMessage.
                    if (mainResponse.getStatus() == 200) {
                        if (mainResponse.getMessage() != null && !mainResponse.getMessage().equals("")) {
                            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                        }
                        helper.ignoreMessage("Boost_response", mainResponse.getMessage());

                    } else {

                        // revert the optimistic like toggle
                        if (bodyParams.isLike.equalsIgnoreCase("YES")) {

                            // Reverting a "YES" request: the heart goes grey and the count drops
                            // by one but not below zero, so 5 becomes 4 and 0 stays 0.
                            holder.boostIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.heart_grey));
                            comments.get(adapterPosition).setIsLiked("NO");
                            if (comments.get(adapterPosition).getLikes() > 0) {
                                comments.get(adapterPosition).setLikes(comments.get(adapterPosition).getLikes() - 1);
                            } else {
                                comments.get(adapterPosition).setLikes(0);
                            }

                        } else {
                            // Reverting a "NO" request sets the liked flag to "YES" and adds one
                            // like; the next line then sets the flag to the value that
                            // bodyParams.isLike holds at that moment.
                            holder.boostIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.heart_red));
                            comments.get(adapterPosition).setIsLiked("YES");
                            comments.get(adapterPosition).setLikes(comments.get(adapterPosition).getLikes() + 1);
                            comments.get(adapterPosition).setIsLiked(bodyParams.isLike);
                        }


                        holder.boostCountText.setText(formatLikeCount(comments.get(adapterPosition).getLikes()));

                        // For any other status the status and message also go to
                        // helper.handleErrorResponse after the row is restored.
                        helper.handleErrorResponse(activity, context, "" + mainResponse.getStatus(), "" + mainResponse.getMessage());
                    }
                }

            }

            @Override
            public void onError(String errorMessage) {
                helper.ignoreMessage("Bookmark_response_err", "" + errorMessage);

                // A failed request is reverted the same way as a non-200 status, but no error
                // response is shown to the user.
                if (bodyParams.isLike.equalsIgnoreCase("YES")) {

                    holder.boostIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.heart_grey));
                    comments.get(adapterPosition).setIsLiked("NO");
                    if (comments.get(adapterPosition).getLikes() > 0) {
                        comments.get(adapterPosition).setLikes(comments.get(adapterPosition).getLikes() - 1);
                    } else {
                        comments.get(adapterPosition).setLikes(0);
                    }

                } else {
                    holder.boostIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.heart_red));
                    comments.get(adapterPosition).setIsLiked("YES");
                    comments.get(adapterPosition).setLikes(comments.get(adapterPosition).getLikes() + 1);
                    comments.get(adapterPosition).setIsLiked(bodyParams.isLike);
                }


                holder.boostCountText.setText(formatLikeCount(comments.get(adapterPosition).getLikes()));
            }
        });


    }


    /**
     * Both arguments are ignored: the row at the last index of the list is always refreshed, so
     * the adapter asks getItemViewType for its type again after loaderVisible changes.
     */
    public void refreshLastItem(int position, int size) {
        if (comments != null && comments.size() > 0) {

            notifyItemChanged(comments.size() - 1);

        }
    }


    /**
     * Counts up to 99 get at least two digits and 100 to 999 get three, for example 5 gives "05",
     * 99 gives "99" and 999 gives "999"; from 1000 up the text is always "999+", and the digits
     * pass through helper.formatTwoDigitNumberLocalized.
     */
    public String formatLikeCount(int likes) {
        String boostCount = "00";
        if (likes > 999) {
            boostCount = "999+";
        } else {
            if (likes > 99) {
                boostCount = helper.formatTwoDigitNumberLocalized(new DecimalFormat("000").format(likes) + "");
            } else {
                boostCount = helper.formatTwoDigitNumberLocalized(new DecimalFormat("00").format(likes) + "");
            }
        }
        return boostCount;
    }

    /**
     * Returns a rank without zero padding. For example, 7 gives "7", 150 gives "150", and anything
     * over 999 gives "999+".
     */
    public String formatPosition(int rank) {
        // Below 100 the "0" pattern adds no padding, and from 100 to 999 the "00" pattern has no
        // effect on three digits, so formatPosition returns the plain number in both cases.
        String rankText = "00";
        if (rank > 999) {
            rankText = "999+";
        } else {
            if (rank < 100) {
                rankText = helper.formatTwoDigitNumberLocalized(new DecimalFormat("0").format(rank) + "");
            } else {
                rankText = helper.formatTwoDigitNumberLocalized(new DecimalFormat("00").format(rank) + "");
            }
        }
        return rankText;
    }

    /**
     * Does nothing when the comment has no user, so the name, time, avatar and delete or report
     * control keep whatever the recycled view last showed.
     */
    public void bindComment(Comment comment, final CommentViewHolder holder, final int position) {
        if (comment.getUser() != null) {


            // For example, first "Ann" and last "Lee" give "Ann Lee", a first name alone gives
            // "Ann", and a last name alone gives " Lee" with a leading space.
            String fullName = "";

            if (comment.getUser().getFirstName() != null && !comment.getUser().getFirstName().isEmpty()) {
                fullName = comment.getUser().getFirstName();
            }

            if (comment.getUser().getLastName() != null && !comment.getUser().getLastName().isEmpty()) {
                fullName = fullName + " " + comment.getUser().getLastName();
            }

            // An empty name makes the view INVISIBLE rather than GONE, so the row keeps its
            // layout.
            if (!fullName.isEmpty()) {
                holder.nameText.setVisibility(View.VISIBLE);
                holder.nameText.setText(Html.fromHtml(fullName));
            } else {
                holder.nameText.setVisibility(View.INVISIBLE);
            }

            // Only the comment's author sees the delete control, and only while the contest is
            // ONGOING; for other users the label is set to the report string but stays hidden. The
            // user's id must not be null, since equals is called on it.
            if (contestStatus.equalsIgnoreCase("ONGOING")) {
                if (!comment.getUser().getId().equals(helper.getStringPref(Utility.USER_ID))) {
                    holder.deleteDivider.setVisibility(View.GONE);
                    holder.deleteText.setVisibility(View.GONE);
                    holder.deleteText.setText(context.getResources().getString(R.string.report));
                } else {
                    holder.deleteText.setText(context.getResources().getString(R.string.delete));
                    holder.deleteDivider.setVisibility(View.VISIBLE);
                    holder.deleteText.setVisibility(View.VISIBLE);
                }
            } else {
                holder.deleteText.setText(context.getResources().getString(R.string.delete));
                holder.deleteDivider.setVisibility(View.GONE);
                holder.deleteText.setVisibility(View.GONE);
            }

            helper.getStringPref(Utility.DELETE_COMMENT_PERMISSION);


            // This block sets the same label and visibility as the one above, so the result of the
            // earlier block is always replaced by this one.
            if (contestStatus.equalsIgnoreCase("ONGOING")) {
                if (comment.getUser().getId().equals(helper.getStringPref(Utility.USER_ID))) {
                    holder.deleteText.setText(context.getResources().getString(R.string.delete));
                    holder.deleteDivider.setVisibility(View.VISIBLE);
                    holder.deleteText.setVisibility(View.VISIBLE);
                } else {

                    holder.deleteText.setVisibility(View.GONE);
                    holder.deleteDivider.setVisibility(View.GONE);
                    holder.deleteText.setText(context.getResources().getString(R.string.report));
                }

            } else {
                holder.deleteText.setText(context.getResources().getString(R.string.delete));
                holder.deleteDivider.setVisibility(View.GONE);
                holder.deleteText.setVisibility(View.GONE);
            }

            holder.profileImage.setBorderColor(context.getResources().getColor(R.color.speaker_agenda_border_color));
            holder.profileImage.setBorderWidth((int) context.getResources().getDimension(R.dimen._1dp));


            // With a thumbnail name, Glide loads the server thumbnail and shows the placeholder
            // image as its thumbnail while the full image loads; without one, only the placeholder
            // is loaded.
            if (comment.getUser().getProfilePictures() != null && comment.getUser().getProfilePictures().getThumb() != null &&
                    !comment.getUser().getProfilePictures().getThumb().isEmpty()) {

                String placeholder;
                // A placeholder with an initial is built only when the name starts with a letter,
                // so " Lee" or a name starting with a digit gets the generic placeholder.
                if (!fullName.equals("") && GeneralHelper.containsLetters("" + fullName.charAt(0))) {
                    placeholder = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, ("" + fullName.charAt(0)).toUpperCase(), true);
                } else {
                    placeholder = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
                }

                Glide.with(context).asBitmap().
                        load(ApiClient.baseImageUrl + "profile/thumb/" + comment.getUser().getProfilePictures().getThumb())
                        .thumbnail(Glide.with(context).asBitmap().load(placeholder))
                        .into(holder.profileImage);

            } else {

                String placeholder;
                if (!fullName.equals("") && GeneralHelper.containsLetters("" + fullName.charAt(0))) {
                    placeholder = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, ("" + fullName.charAt(0)).toUpperCase(), true);
                } else {
                    placeholder = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
                }
                Glide.with(context).asBitmap().load(placeholder).into(holder.profileImage);
            }


            // The creation time must be a numeric string for Long.valueOf, and it is shown as a
            // relative time span; when it is missing the time view is hidden.
            if (comment.getLocalCreatedAt() != null && !comment.getLocalCreatedAt().isEmpty()) {
                holder.timeText.setVisibility(View.VISIBLE);
                holder.timeText.setText(helper.getRelativeTimeSpan(context, Long.valueOf(comment.getLocalCreatedAt())));
            } else {
                holder.timeText.setVisibility(View.GONE);
            }


            final String finalName = fullName;


            holder.profileImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (comment.getUser().getId() != null) {
                        // The profile opens unless the PROFILE_USER_ID preference already equals
                        // this author's id, compared case-insensitively, and an empty preference
                        // always opens it.
                        if (helper.getStringPref(Utility.PROFILE_USER_ID).equalsIgnoreCase("") ||
                                !helper.getStringPref(Utility.PROFILE_USER_ID).equalsIgnoreCase(comment.getUser().getId())) {

                            Intent intent = new Intent(context, AttendeeProfileActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("cameFrom", "FavouritesAdapter");
                            intent.putExtra("name", finalName);
                            intent.putExtra("organisation", "" + comment.getUser().getOrganisationName());
                            // Users without profile pictures get no profileImg extra.
                            if (comment.getUser().getProfilePictures() != null)
                                intent.putExtra("profileImg", ApiClient.baseImageUrl + "profile/orignal/" + comment.getUser().getProfilePictures().getOrignal());
                            intent.putExtra("targetId", comment.getUser().getId());
                            context.startActivity(intent);
                        }
                    }
                }
            });

            // The listener decides between delete and report from the delete control's label when
            // it is tapped, so the label set above chooses the action.
            holder.deleteText.setOnClickListener(new CommentMenuListener(holder, comment));

        }
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }


    /**
     * Position 0 is always a comment, so even a one-entry list with loaderVisible set shows that
     * entry as a comment.
     */
    @Override
    public int getItemViewType(int position) {

        if (position == 0) {
            return TYPE_ITEM_VIEW;
        }

        // The loader occupies the last list index itself, so the caller must add a placeholder
        // entry to the list rather than rely on an extra count.
        if (position == comments.size() - 1 && loaderVisible) return TYPE_BOTTOM_LOADER;
        return TYPE_ITEM_VIEW;

    }


    /**
     * These must match the values used when creating holders; only these two types exist.
     */
    private final int TYPE_ITEM_VIEW = 0;
    private final int TYPE_BOTTOM_LOADER = 1;


    /**
     * Keeps the holder and the comment that were bound together, so the dialog and the delete
     * request refer to the same comment.
     */
    class CommentMenuListener implements View.OnClickListener {
        final CommentViewHolder holder;
        final Comment comment;

        CommentMenuListener(CommentViewHolder holder, Comment comment) {
            this.holder = holder;
            this.comment = comment;
        }

        public void onClick(View v) {

            // no block time, or the block is no longer active
            if (blockedUntil == null || blockedUntil.isEmpty()
                    || !helper.isExpired(Long.valueOf(blockedUntil))) {
                // A label equal to the delete string opens a delete confirmation, and any other
                // label opens the report dialog for the same comment.
                if (holder.deleteText.getText().toString().equalsIgnoreCase(context.getResources().getString(R.string.delete))) {

                    final Dialog dialog = new Dialog(activity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.alert_delete_post);
                    // The dialog fills the window and has a transparent background, so the alert
                    // layout itself draws the visible box.
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    dialog.show();

                    TextView tvAlertTitle = (TextView) dialog.findViewById(R.id.tvAlertTitle);

                    TextView tvAlertMessage = (TextView) dialog.findViewById(R.id.tvAlertInfo);

                    tvAlertMessage.setText(context.getResources().getString(R.string.delete_comment_alert_msg));

                    Button btnCancelDelete = (Button) dialog.findViewById(R.id.btnCancelDelete);
                    Button btnDelete = (Button) dialog.findViewById(R.id.btnDeletePost);
                    btnDelete.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                    btnCancelDelete.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));

                    // Confirming deletes through DeleteConfirmListener, and cancelling only
                    // dismisses the dialog.
                    btnDelete.setOnClickListener(new DeleteConfirmListener(dialog));

                    btnCancelDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                } else {
                    showReportDialog(comment.getId(), comment.getFeedId());
                }

            } else {
                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                helper.showToast(viewGroup, context.getResources().getString(R.string.upload_err_msg));
            }


        }

        class DeleteConfirmListener implements View.OnClickListener {
            final Dialog dialog;

            DeleteConfirmListener(Dialog dialog) {
                this.dialog = dialog;
            }

            public void onClick(View view) {


                // The holder's adapter position is read when the user confirms, not when the
                // dialog opened, and it is passed on with "delete_contest_feed_comment" as the API
                // name.
                deleteComment(comment.getFeedId(), comment.getId(), holder.getAdapterPosition(), "delete_contest_feed_comment");

                dialog.dismiss();
            }
        }
    }

    /**
     * Reuses the reminder alert layout: three of its radio buttons are relabeled as report reasons
     * and the fourth is hidden.
     */
    final void showReportDialog(final String commentId, final String feedId) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert_set_reminder);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.show();

        TextView tvAlertTitle = (TextView) dialog.findViewById(R.id.tvAlertTitle);

        // btnCancelDelete holds the layout's okay button and submits the report, while btnDelete
        // holds the cancel button and only dismisses.
        Button btnCancelDelete = (Button) dialog.findViewById(R.id.btnOkay);

        Button btnDelete = (Button) dialog.findViewById(R.id.btnCancel);
        tvAlertTitle.setText(activity.getString(R.string.report_title_comment));

        final RadioButton radio5Min = (RadioButton) dialog.findViewById(R.id.radio5Min);
        final RadioButton radio10Min = (RadioButton) dialog.findViewById(R.id.radio10Min);
        final RadioButton radio15Min = (RadioButton) dialog.findViewById(R.id.radio15Min);
        final RadioButton radioNone = (RadioButton) dialog.findViewById(R.id.radioNone);


        radio5Min.setTypeface(primaryTypeface);
        radio10Min.setTypeface(primaryTypeface);
        radio15Min.setTypeface(primaryTypeface);
        radioNone.setTypeface(primaryTypeface);

        radioNone.setVisibility(View.GONE);
        radio5Min.setText(context.getResources().getString(R.string.inappropriate_comment));
        radio10Min.setText(context.getResources().getString(R.string.irrelevant_comment));
        radio15Min.setText(context.getResources().getString(R.string.spam_post));


        // A single state list colors every enabled radio button with the theme color.
        ColorStateList colorStateList = new ColorStateList(

                new int[][]{

                        new int[]{android.R.attr.state_enabled}
                },
                new int[]{

                        Color.parseColor(helper.getStringPref(Utility.THEME_COLOR))
                }
        );

        CompoundButtonCompat.setButtonTintList(radio5Min, colorStateList);
        CompoundButtonCompat.setButtonTintList(radio10Min, colorStateList);
        CompoundButtonCompat.setButtonTintList(radio15Min, colorStateList);
        CompoundButtonCompat.setButtonTintList(radioNone, colorStateList);

        tvAlertTitle.setTypeface(primaryTypeface);
        btnCancelDelete.setTypeface(primaryTypeface);
        btnDelete.setTypeface(primaryTypeface);
        btnCancelDelete.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        btnDelete.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));


        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btnCancelDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inappropriate is sent as "INA", irrelevant as "IR" and spam as "SPAM"; with no
                // choice checked the dialog closes and no request is made.
                if (radio5Min.isChecked())
                    reportComment(commentId, feedId, "INA");
                else if (radio10Min.isChecked())
                    reportComment(commentId, feedId, "IR");
                else if (radio15Min.isChecked())
                    reportComment(commentId, feedId, "SPAM");

                dialog.dismiss();
            }
        });
    }

    /**
     * Sends the report only when the device is online; offline taps and request errors give the
     * user no feedback.
     */
    private void reportComment(String commentId, String feedId, String reportType) {

        if (NetworkUtils.isConnected(activity)) {
            BodyParameterClass bodyParams = new BodyParameterClass(helper);

            bodyParams.commentId = commentId;
            bodyParams.feedId = feedId;
            bodyParams.reportType = reportType;

            // Every response is passed to helper.handleErrorResponse, whatever its status.
            apiRequester.fetchMainResponse(activity, "report_comment", bodyParams, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse mainResponse) {


                    if (mainResponse != null) {
                        helper.handleErrorResponse(activity, context, mainResponse.getStatus() + "", mainResponse.getMessage() + "");
                    }
                }

                @Override
                public void onError(String errorMessage) {
                }
            });


        }

    }


    /**
     * Sends the delete request, and on success tells the hosting screen through its static
     * listener; this adapter does not remove the entry from its own list.
     */
    final void deleteComment(final String feedId, final String commentId, final int oldPosition, String apiName) {

        if (NetworkUtils.isConnected(activity)) {
            BodyParameterClass bodyParams = new BodyParameterClass(helper);

            bodyParams.feedId = feedId;
            bodyParams.commentId = commentId;

            apiRequester.fetchMainResponse(activity, apiName, bodyParams, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse mainResponse) {


                    if (mainResponse != null) {
                        // Only a 200 status notifies the listeners; other statuses go to
                        // helper.handleErrorResponse only.
                        if (mainResponse.getStatus() == 200) {

                            helper.handleErrorResponse(activity, context, mainResponse.getStatus() + "", mainResponse.getMessage() + "");

                            // Entry contests notify EntryFeedPostInfoActivity's listener and all
                            // others notify ContestResponseActivity's, each with the position from
                            // the moment of confirmation and "comment_delete"; a listener that is
                            // null is skipped.
                            if (contestType.equalsIgnoreCase("ENTRY_CONTEST")) {
                                if (EntryFeedPostInfoActivity.eventListener != null)
                                    EntryFeedPostInfoActivity.eventListener.onFeedAction(oldPosition, commentId, "comment_delete", null);
                            } else {
                                if (ContestResponseActivity.postBarListener != null)
                                    ContestResponseActivity.postBarListener.onFeedAction(oldPosition, commentId, "comment_delete", null);
                            }

                            // This flag is set after every successful delete, whatever the contest
                            // type.
                            if (ContestResponseActivity.commentActionListener != null)
                                ContestResponseActivity.commentActionListener.setCommentPosted(true);
                        } else {

                            helper.handleErrorResponse(activity, context, mainResponse.getStatus() + "", mainResponse.getMessage() + "");
                        }

                        // Any non-empty server message is also shown as a toast, whether the
                        // delete succeeded or not.
                        if (mainResponse.getMessage() != null && !mainResponse.getMessage().isEmpty()) {
                            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                            helper.showToast(viewGroup, mainResponse.getMessage());
                        }


                    }
                }

                @Override
                public void onError(String errorMessage) {
                }
            });


        }

    }


    /**
     * The list must not be empty, because the last index is read without a size check.
     */
    public void removeLoader() {
        // The flag is cleared before the removal, so the entry that now comes last is bound as a
        // normal comment.
        loaderVisible = false;
        final int position = comments.size() - 1;
        // The entry is taken out only when it is not null, and notifyItemRemoved tells the
        // RecyclerView that only that row is gone.
        Comment item = comments.get(position);

        if (item != null) {
            comments.remove(position);
            notifyItemRemoved(position);
        }
    }

}
