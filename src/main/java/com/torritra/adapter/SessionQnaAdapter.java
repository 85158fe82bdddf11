/*
 * Shows a session's question-and-answer comments. Each row has the asker's name and avatar, a
 * question collapsed to five lines with a more/less toggle, and an answer block shown only when an
 * answer exists. bindUser fills the author part. For comments whose user id matches the stored
 * USER_ID, it shows a delete icon; its confirmation dialog hands the comment to
 * DeleteCommentClickListener, which calls deleteComment to send a "comment/remove" request through
 * EventApiManager. When showLoader is true, the last list position is bound as a progress row, and
 * removeLoader clears the flag and drops that last element if it is non-null. The comment list
 * passed in is used directly and changed in place.
 */
package com.torritra.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torritra.activity.AttendeeProfileActivity;
import com.torritra.api.ApiCallback;
import com.torritra.api.ApiClient;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.helper.NetworkUtils;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Comment;
import com.torritra.reponsemodels.MainResponse;

import java.util.List;

public class SessionQnaAdapter extends RecyclerView.Adapter<SessionQnaAdapter.QnaViewHolder> {
    private GeneralHelper helper;
    private Context context;
    private Activity activity;
    private Typeface typeface;
    private EventApiManager commentApi;
    private List<Comment> commentArrayList;
    public boolean showLoader = false;

    /**
     * The regular typeface kept in this field is applied by QnaViewHolder's constructor to the
     * row's text views, so every holder created later picks it up.
     */
    public SessionQnaAdapter(Activity activity, Context context, List<Comment> commentArrayList, String columnName) {
        this.activity = activity;
        this.context = context;
        this.commentArrayList = commentArrayList;
        this.helper = new GeneralHelper(context);
        BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);
        // commentApi holds the instance returned by EventApiManager.getInstance; deleteComment
        // later uses it for the removal request.
        this.commentApi = EventApiManager.getInstance(context);
        this.typeface = helper.loadFont(Utility.FONT_REGULAR);
        helper.loadFont(Utility.FONT_BOLD);
    }

    @Override
    public QnaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        QnaViewHolder viewHolder = null;
        switch (viewType) {
            case 0:
                View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.session_stream_qna_single_layout, null);
                viewHolder = new QnaViewHolder(layoutView);
                break;
            case 1:
                // Inflating against parent with attachToRoot false gives the loader RecyclerView
                // layout params without attaching it; the RecyclerView attaches holders itself.
                View v2 = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, parent, false);
                viewHolder = new QnaViewHolder(v2);
                break;
        }
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(QnaViewHolder holder, int position) {
        try {

            int viewType = getItemViewType(position);
            switch (viewType) {
                case 0:
                    // Each content row is rebound in full. bindUser sets or clears the author
                    // views, and every text field below is either filled or emptied, so a recycled
                    // holder keeps nothing from its previous comment.
                    final Comment eventQna = commentArrayList.get(position);
                    bindUser(eventQna, holder, position);

                    if (eventQna.getComment() != null && !eventQna.getComment().isEmpty()) {
                        // Newlines become <br> so that Html.fromHtml keeps the line breaks. The
                        // text is trimmed first so that leading or trailing newlines add no blank
                        // lines.
                        holder.questionText.setText(Html.fromHtml(eventQna.getComment().trim().replace("\n", "<br>")));
                    } else {
                        holder.questionText.setText("");
                    }

                    if (eventQna.getAnswer() != null && !eventQna.getAnswer().isEmpty()) {
                        holder.answerText.setText(Html.fromHtml(eventQna.getAnswer().trim().replace("\n", "<br>")));
                        // The answered label and the answer layout are shown only together with a
                        // non-empty answer and hidden with GONE otherwise, so unanswered questions
                        // take no space for them.
                        holder.answeredByText.setVisibility(View.VISIBLE);
                        holder.answerLayout.setVisibility(View.VISIBLE);
                    } else {
                        holder.answerText.setText("");
                        holder.answeredByText.setVisibility(View.GONE);
                        holder.answerLayout.setVisibility(View.GONE);
                    }

                    // The line count is only known after layout, so the check is posted to run
                    // once the TextView has been laid out. A question longer than five lines is
                    // cut to five and the toggle appears; otherwise the toggle is hidden. A
                    // seven-line question thus shows five lines plus the toggle.
                    holder.questionText.post(new Runnable() {
                        @Override
                        public void run() {

                            // Collapse long questions and show the expand toggle
                            if (holder.questionText.getLineCount() > 5) {
                                holder.questionText.setMaxLines(5);
                                holder.expandText.setVisibility(View.VISIBLE);
                            } else
                                holder.expandText.setVisibility(View.GONE);
                        }
                    });

                    // The view's selected state serves as the expanded flag. Selected means no
                    // line limit and the R.string.less label; unselected means five lines and
                    // R.string.more. These statements apply that state right away, before the
                    // posted check runs.
                    int expandedMaxLineCount = holder.questionText.isSelected()
                            ? Integer.MAX_VALUE
                            : 5;
                    holder.questionText.setMaxLines(expandedMaxLineCount);

                    if (holder.questionText.isSelected())
                        holder.expandText.setText(activity.getResources().getString(R.string.less));
                    else
                        holder.expandText.setText(activity.getResources().getString(R.string.more));

                    // Each tap flips the selected state, the line limit and the label together, so
                    // the flag and what the user sees stay in step.
                    holder.expandText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (holder.questionText.isSelected()) {
                                holder.questionText.setMaxLines(5);
                                holder.questionText.setSelected(false);
                                holder.expandText.setText(activity.getResources().getString(R.string.more));
                            } else {
                                holder.questionText.setSelected(true);
                                holder.questionText.setMaxLines(Integer.MAX_VALUE);
                                holder.expandText.setText(activity.getResources().getString(R.string.less));

                            }

                        }

                    });
                    break;
                case 1:
                    // The loader's spinner is tinted with the theme color through SRC_IN, which
                    // keeps the drawable's alpha and replaces its color.
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN);
                    break;
            }


        } catch (Exception e) {
            // Exceptions are only printed, and the row stays as far as it was bound.
            System.out.println("error comment_list" + e.getMessage());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position can be the loader, and only while showLoader is true. With four
        // comments and the flag set, position 3 returns 1 and positions 0 to 2 return 0.
        if (position == (commentArrayList.size() - 1) && showLoader) {
            return 1;
        } else
            return 0;

    }

    /**
     * The list must be non-empty, since lastPosition is size minus one; with three elements it
     * removes index 2 if that element is non-null. It removes the last element whatever it is, so
     * it should run only while the loader placeholder is last.
     */
    public void removeLoader() {

        showLoader = false;
        int lastPosition = commentArrayList.size() - 1;
        if ((commentArrayList.get(lastPosition)) != null) {
            commentArrayList.remove(lastPosition);
            notifyItemRemoved(lastPosition);
        }
    }

    @Override
    public int getItemCount() {
        // The list must not be null, because its size is read directly.
        return commentArrayList.size();
    }

    /**
     * Fills the author line and avatar, shows the delete icon only for the current user's
     * comments, and wires up the profile and delete clicks. When the comment has no user, the
     * author line, delete icon, avatar and clicks are cleared.
     */
    public void bindUser(final Comment comment, final QnaViewHolder holder, final int position) {
        if (comment.getUser() != null) {
            // userName is the first name, then a space and the last name when present. "Ana" and
            // "Ruiz" give "Ana Ruiz", while only "Ruiz" gives " Ruiz" with a leading space; later
            // checks trim it before taking an initial.
            String userName = "";

            if (comment.getUser().getFirstName() != null && !comment.getUser().getFirstName().isEmpty()) {
                userName = comment.getUser().getFirstName();
            } else {
                userName = "";
            }
            if (comment.getUser().getLastName() != null && !comment.getUser().getLastName().isEmpty()) {
                userName = userName + " " + comment.getUser().getLastName();
            } else {
                userName = userName + "";
            }

            if (!userName.isEmpty()) {
                holder.askedByText.setVisibility(View.VISIBLE);
                // Html.fromHtml parses any markup in the name, and joining the result with a
                // String keeps only its plain text before the R.string.asked suffix is added.
                // INVISIBLE in the else branch keeps the line's space in the layout.
                holder.askedByText.setText(Html.fromHtml(userName) + " " + activity.getResources().getString(R.string.asked));
            } else {
                holder.askedByText.setVisibility(View.INVISIBLE);
            }

            String SecondaryColor = helper.getStringPref(Utility.SECONDARY_COLOR);
            // The delete icon is tinted with the theme color on every bind, whether or not it ends
            // up visible.
            holder.deleteIcon.setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));

            // The icon shows only when the comment user's id string equals the stored USER_ID
            // preference. The id must be non-null here, because equals is called on it.
            if (comment.getUser().getId().equals(helper.getStringPref(Utility.USER_ID))) {
                holder.deleteIcon.setVisibility(View.VISIBLE);

            } else {
                holder.deleteIcon.setVisibility(View.GONE);
            }

            if (comment.getUser().getProfilePictures() != null &&
                    comment.getUser().getProfilePictures().getThumb() != null &&
                    !comment.getUser().getProfilePictures().getThumb().isEmpty()) {

                String imgPicUrl = "";

                // The fallback avatar URL comes from the trimmed name's first character. When
                // containsLetters accepts it, the uppercased initial is passed to
                // buildProfileImageUrl with true, so "ana" gives "A"; otherwise an empty string is
                // passed with false.
                if (!userName.trim().equals("") && GeneralHelper.containsLetters("" + userName.trim().charAt(0))) {

                    imgPicUrl = ("" + userName.trim().charAt(0)).toUpperCase();

                    imgPicUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, imgPicUrl, true);

                } else {

                    imgPicUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);

                }

                // The thumbnail request loads the initial-based image in parallel, and Glide shows
                // it until the full profile thumb at baseImageUrl + "profile/thumb/" + thumb
                // finishes loading.
                Glide.with(context).asBitmap().
                        load(ApiClient.baseImageUrl + "profile/" + "thumb/" + comment.getUser().getProfilePictures().getThumb())
                        .thumbnail(Glide.with(context).asBitmap().load(imgPicUrl))
                        .into(holder.profileImage);


            } else {

                String imgPicUrl = "";

                if (!userName.trim().equals("") && GeneralHelper.containsLetters("" + userName.trim().charAt(0))) {

                    imgPicUrl = ("" + userName.trim().charAt(0)).toUpperCase();

                    imgPicUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, imgPicUrl, true);

                } else {

                    imgPicUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);

                }

                // Without a stored thumb, the initial-based image is the only one loaded into the
                // avatar.
                Glide.with(context).
                        asBitmap()
                        .load(imgPicUrl)
                        .into(holder.profileImage);

            }

            // A final copy is needed so the anonymous click listener below can capture the built
            // name.
            final String displayName = userName;

            holder.profileImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (comment.getUser().getId() != null) {

                        // The profile opens only for a non-null user id and when isAnonymous
                        // equals "NO", ignoring case. Anonymous or unset flags make the avatar tap
                        // do nothing.
                        if (comment.getIsAnonymous() != null && comment.getIsAnonymous().equalsIgnoreCase("NO")) {

                            Intent intent = new Intent(context, AttendeeProfileActivity.class);
                            // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when context
                            // is not an Activity, which otherwise requires this flag.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("cameFrom", "FavouritesAdapter");
                            intent.putExtra("name", displayName);
                            intent.putExtra("organisation", "" + comment.getUser().getOrganisationName());
                            // The full-size image URL uses the "profile/orignal/" path. With no
                            // profile pictures, the extra is that path with an empty file name.
                            intent.putExtra("profileImg", ApiClient.baseImageUrl + "profile/orignal/" + (comment.getUser().getProfilePictures() != null ? comment.getUser().getProfilePictures().getOrignal() : ""));
                            intent.putExtra("targetId", comment.getUser().getId());
                            context.startActivity(intent);

                        }
                    }
                }
            });

            holder.deleteIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The confirmation dialog fills the window and has a transparent background,
                    // so only the alert_delete_post layout is drawn. Its views are looked up after
                    // setContentView, and both buttons get the theme color.
                    final Dialog dialog = new Dialog(activity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.alert_delete_post);
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    dialog.show();

                    TextView txtalertTitle = (TextView) dialog.findViewById(R.id.tvAlertTitle);

                    TextView txtalertInfo = (TextView) dialog.findViewById(R.id.tvAlertInfo);
                    txtalertInfo.setText(activity.getResources().getString(R.string.delete_qna_alert_message));

                    Button btnCancel = (Button) dialog.findViewById(R.id.btnCancelDelete);
                    Button btnRemove = (Button) dialog.findViewById(R.id.btnDeletePost);

                    btnRemove.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                    btnCancel.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));

                    // Confirming hands the bound comment and holder to DeleteCommentClickListener,
                    // which dismisses the dialog and starts the removal.
                    btnRemove.setOnClickListener(new DeleteCommentClickListener(comment, holder, dialog));

                    btnCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });

                }
            });

        } else {
            holder.askedByText.setVisibility(View.INVISIBLE);
            holder.deleteIcon.setVisibility(View.GONE);
            holder.deleteIcon.setOnClickListener(null);
            holder.profileImage.setOnClickListener(null);
            // Glide's clear cancels any avatar load still running for this view, so a late result
            // cannot land in a row that now shows another comment.
            Glide.with(context).clear(holder.profileImage);
        }
    }

    public class QnaViewHolder extends RecyclerView.ViewHolder {

        private CircularImageView profileImage;
        private TextView askedByText, questionText, answeredByText, answerText, expandText;
        private ImageView deleteIcon;

        private LinearLayout answerLayout;
        private ProgressBar progressBar;

        private LinearLayout container;

        public QnaViewHolder(View itemView) {
            super(itemView);

            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
            container = (LinearLayout) itemView.findViewById(R.id.linearContainer);
            answerLayout = (LinearLayout) itemView.findViewById(R.id.linearAnswer);

            profileImage = (CircularImageView) itemView.findViewById(R.id.ivSessionUserProfile);
            askedByText = (TextView) itemView.findViewById(R.id.tvSessionQuestionUser);
            deleteIcon = (ImageView) itemView.findViewById(R.id.ivDeleteQuestion);
            questionText = (TextView) itemView.findViewById(R.id.tvSessionQuestion);
            answeredByText = (TextView) itemView.findViewById(R.id.tvSessionAnsweredUser);
            answerText = (TextView) itemView.findViewById(R.id.tvSessionAnswer);

            expandText = (TextView) itemView.findViewById(R.id.txtExpandText);

            // The loader layout lacks these text views, so findViewById returns null for them
            // there. The null checks let one holder class serve both layouts.
            if (askedByText != null)
                askedByText.setTypeface(typeface);

            if (questionText != null)
                questionText.setTypeface(typeface);

            if (answeredByText != null) {
                answeredByText.setTypeface(typeface);
                // The answered label is set once per holder, lowercased from the string resource,
                // and bind only toggles its visibility.
                answeredByText.setText(activity.getResources().getString(R.string.answered).toLowerCase());
            }

            if (answerText != null)
                answerText.setTypeface(typeface);

        }
    }


    /* delete comment */

    final void deleteComment(String feedId, String commentId, final int position, String deleteType) {
        // Without a network connection, nothing is sent and nothing is shown.
        if (NetworkUtils.isNetworkAvailable(activity)) {
            BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);
            // feedId and commentId are the request fields. DeleteCommentClickListener passes the
            // comment's id as feedId and an empty commentId, and deleteType is the API path,
            // "comment/remove" from that caller.
            bodyParameterClass.feedId = feedId;
            bodyParameterClass.commentId = commentId;
            commentApi.refetchMainResponse(activity, deleteType, bodyParameterClass, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse mainResponse) {
                    if (mainResponse != null) {

                        // Every non-null response, status 200 or not, goes to handleErrorResponse
                        // with the status as a string and the message, so that helper decides what
                        // the user sees.
                        if (mainResponse.getStatus() == 200) {

                            helper.handleErrorResponse(activity, context, "" + mainResponse.getStatus(), mainResponse.getMessage() + "");

                        } else {

                            helper.handleErrorResponse(activity, context, "" + mainResponse.getStatus(), mainResponse.getMessage() + "");

                        }

                    }

                }

                @Override
                public void onError(String msg) {


                }


            });

        }


    }

    /**
     * Holds the comment, its holder and the open dialog for one delete confirmation, so the remove
     * button can act on them later.
     */
    private class DeleteCommentClickListener implements View.OnClickListener {
        private Comment comment;
        private QnaViewHolder qnaViewHolder;
        private Dialog dialog;

        public DeleteCommentClickListener(Comment comment, QnaViewHolder qnaViewHolder, Dialog dialog) {
            this.comment = comment;
            this.qnaViewHolder = qnaViewHolder;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View view) {
            dialog.dismiss();
            // The dialog is dismissed before the request starts. The position is read from the
            // holder at click time through getAdapterPosition, not captured at bind time.
            deleteComment(comment.getId(), "", qnaViewHolder.getAdapterPosition(), "comment/remove");
        }
    }

}
