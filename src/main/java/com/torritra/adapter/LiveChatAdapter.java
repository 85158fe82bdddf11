/*
 * Binds a paged list of live-chat comments to RecyclerView rows and sends the like, unlike and
 * delete requests for them. A comment row shows the author's name and avatar, the HTML-rendered
 * message with a five-line collapse toggle, and a like counter colored with a theme color read
 * from preferences. When showLoader is set, the last list position is drawn as a loader row
 * instead. Like taps go through toggleLike, which updates the comment model and the row on a 200
 * response; delete taps go through DeleteClickListener and ConfirmDeleteListener into
 * performChatAction.
 */
package com.torritra.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.torritra.helper.ConnectivityHelper;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.reponsemodels.PaginatedList;

import java.util.List;

public class LiveChatAdapter extends RecyclerView.Adapter<LiveChatAdapter.CommentViewHolder> {

    /**
     * Held by reference, not copied, so removeLoader and the like-count updates change the
     * caller's list and its PaginatedList objects.
     */
    private List<PaginatedList> comments;
    /**
     * Also read directly by DeleteClickListener for resources and as the dialog's context; here it
     * supplies resources and is passed to each API request.
     */
    Activity activity;
    private Context context;
    /**
     * Source of the theme color, user id and attendee id preferences and of localized number
     * formatting; DeleteClickListener reads it too.
     */
    GeneralHelper helper;
    private EventApiManager apiService;
    /**
     * When true, the item at the last index is rendered as the loader row (view type 1);
     * removeLoader sets it back to false.
     */
    public boolean showLoader = false;

    public LiveChatAdapter(Activity activity, Context context, List<PaginatedList> comments, String type) {
        this.activity = activity;
        this.context = context;
        this.comments = comments;
        this.helper = new GeneralHelper(context);
        new BodyParameterClass(helper);
        this.apiService = EventApiManager.getInstance(context);
        helper.loadFont(Utility.PRIMARY_FONT);
        helper.loadFont(Utility.SECONDARY_FONT);
    }

    /**
     * One holder class serves both row kinds; when bound as a loader row only progressBar is used,
     * and comment rows use the other views.
     */
    public class CommentViewHolder extends RecyclerView.ViewHolder {
        CircularImageView profileImage;
        ProgressBar progressBar;
        TextView description, expandText, boostCountText, deleteText, nameText, deleteAdminText;
        LinearLayout likeLayout, deleteAdminLayout;
        ImageView likeIcon;
        View dividerDeleteAdmin, dividerDelete;

        public CommentViewHolder(View view) {
            super(view);
            likeIcon = view.findViewById(R.id.ivChatLike);
            profileImage = view.findViewById(R.id.ivProfileImage);
            progressBar = view.findViewById(R.id.progressBar);
            description = view.findViewById(R.id.tvCommentDescription);
            expandText = view.findViewById(R.id.txtExpandText);
            deleteText = (TextView) view.findViewById(R.id.tvDeleteComment);
            nameText = (TextView) view.findViewById(R.id.tvName);
            deleteAdminLayout = (LinearLayout) view.findViewById(R.id.linearDeleteCommentAdmin);
            likeLayout = (LinearLayout) view.findViewById(R.id.linCommentLike);
            deleteAdminText = (TextView) view.findViewById(R.id.tvDeleteCommentAdmin);
            boostCountText = view.findViewById(R.id.tvCommentBoostCount);
            dividerDeleteAdmin = view.findViewById(R.id.dividerDeleteAdmin);
            dividerDelete = view.findViewById(R.id.dividerDelete);

        }
    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Stays null for any view type other than 0 or 1, but getItemViewType only returns those
        // two.
        CommentViewHolder myViewHolder = null;
        switch (viewType) {
            case 0:
                // Comment rows are inflated with no parent, so layout attributes on the root of
                // that layout are ignored; the loader row is inflated against the parent without
                // attaching, as RecyclerView requires.
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.session_stream_live_chat_single_layout, null);
                myViewHolder = new CommentViewHolder(view);
                break;
            case 1:
                View v2 = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, parent, false);
                myViewHolder = new CommentViewHolder(v2);
                break;
        }
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final CommentViewHolder holder, int position) {
        // Any exception while binding, such as parseInt on a non-numeric like count or parseColor
        // on a bad theme color, is printed and stops binding for that row, leaving its remaining
        // views as they were.
        try {
            switch (getItemViewType(position)) {
                case 0:
                    final PaginatedList comment = comments.get(position);
                    bindUserDetails(comment, holder, position);
                    if (comment.getMessage() != null && !comment.getMessage().isEmpty()) {
                        // Newlines become <br> before HTML parsing, since HTML collapses a plain
                        // newline into a space; a message "hi", newline, "there" therefore shows
                        // on two lines.
                        holder.description.setText(Html.fromHtml(comment.getMessage().trim().replace("\n", "<br>")));
                    } else {
                        holder.description.setText("");
                    }

                    holder.likeLayout.setVisibility(View.VISIBLE);
                    // A comment whose isLiked is YES, in any case, gets the theme color on icon
                    // and count; otherwise a neutral icon color and translucent black text.
                    if (comment.getIsLiked() != null && comment.getIsLiked().equalsIgnoreCase("YES")) {
                        holder.likeIcon.setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                        holder.boostCountText.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                    } else {
                        holder.likeIcon.setColorFilter(activity.getResources().getColor(R.color.unboosted_like));
                        holder.boostCountText.setTextColor(Color.parseColor("#8A000000"));
                    }

                    // Positive counts go through formatCount; zero or negative counts show a
                    // localized 0, e.g. "-1" displays as 0, and a null count is written back into
                    // the model as "0".
                    if (comment.getLikeCount() != null && Integer.parseInt(comment.getLikeCount()) > 0) {
                        holder.boostCountText.setText(formatCount(Integer.parseInt(comment.getLikeCount())));
                    } else {
                        if (comment.getLikeCount() == null) {
                            comment.setLikeCount("0");
                        }
                        holder.boostCountText.setText(helper.formatIntegerLocalized("0"));
                    }


                    // LIKE or UNLIKE is chosen from the model at tap time, and the position is
                    // read from the holder when tapped rather than at bind time. Offline taps do
                    // nothing here.
                    holder.likeIcon.setOnClickListener(view -> {
                        if (ConnectivityHelper.isNetworkAvailable(context)) {
                            if (comment.getIsLiked() != null && comment.getIsLiked().equalsIgnoreCase("YES")) {
                                toggleLike(holder.likeIcon, holder.boostCountText, holder.getAdapterPosition(), comment.getAgendaId(), "UNLIKE");
                            } else {
                                toggleLike(holder.likeIcon, holder.boostCountText, holder.getAdapterPosition(), comment.getAgendaId(), "LIKE");
                            }
                        }
                    });

                    // Posted so it runs after layout, when getLineCount reflects the wrapped text;
                    // more than five lines caps the view at five and shows the toggle.
                    holder.description.post(new Runnable() {
                        @Override
                        public void run() {
                            if (holder.description.getLineCount() > 5) {
                                holder.description.setMaxLines(5);
                                holder.expandText.setVisibility(View.VISIBLE);
                            } else {
                                holder.expandText.setVisibility(View.GONE);
                            }
                        }
                    });

                    // The expanded state lives in the TextView's selected flag, which stays with
                    // the recycled view, so max lines and the toggle label are reapplied from it
                    // on every bind.
                    int maxLine = holder.description.isSelected() ? Integer.MAX_VALUE : 5;
                    holder.description.setMaxLines(maxLine);
                    if (holder.description.isSelected()) {
                        holder.expandText.setText(activity.getResources().getString(R.string.less));
                    } else {
                        holder.expandText.setText(activity.getResources().getString(R.string.more));
                    }

                    // Switches between five lines with the "more" label and unlimited lines with
                    // the "less" label, flipping the selected flag that the next bind reads.
                    holder.expandText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (holder.description.isSelected()) {
                                holder.description.setMaxLines(5);
                                holder.description.setSelected(false);
                                holder.expandText.setText(activity.getResources().getString(R.string.more));
                            } else {
                                holder.description.setSelected(true);
                                holder.description.setMaxLines(Integer.MAX_VALUE);
                                holder.expandText.setText(activity.getResources().getString(R.string.less));
                            }
                        }
                    });

                    break;
                case 1:
                    // Loader row: the spinner is shown and tinted with the theme color; SRC_IN
                    // keeps the drawable's shape and replaces its color.
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN);
                    break;
            }
        } catch (Exception e) {
            System.out.println("error comment_list" + e.getMessage());
        }
    }


    /**
     * Fills the name and its color, the delete label's visibility, the avatar and its tap handler,
     * and attaches the delete listener with this row's bind-time position. A null comment leaves
     * the row untouched.
     */
    public void bindUserDetails(PaginatedList comment, CommentViewHolder holder, int position) {
        if (comment != null) {
            String name = "";
            // The name is the first name, then a space and the last name when present; with only a
            // last name "Lee" it becomes " Lee", which still counts as non-empty.
            if (comment.getFirstName() != null && !comment.getFirstName().isEmpty()) {
                name = comment.getFirstName();
            }

            if (comment.getLastName() != null && !comment.getLastName().isEmpty()) {
                name = name + " " + comment.getLastName();
            }

            if (!name.isEmpty()) {
                holder.nameText.setVisibility(View.VISIBLE);
                holder.nameText.setText(Html.fromHtml(name));
            } else {
                holder.nameText.setVisibility(View.INVISIBLE);
            }

            // Attendees get the dark text color and any other user type the theme color; a null
            // user type throws here and is caught in onBindViewHolder.
            if (comment.getUserType().equalsIgnoreCase("ATTENDEE")) {
                holder.nameText.setTextColor(activity.getResources().getColor(R.color.textPrimaryDark));
            } else {
                holder.nameText.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
            }

            // Only the comment's author, matched by exact equality with the stored user id, sees
            // the delete label and its divider.
            if (comment.getUserId().equals(helper.getStringPref(Utility.USER_ID))) {
                holder.deleteText.setVisibility(View.VISIBLE);
                holder.dividerDelete.setVisibility(View.VISIBLE);

            } else {
                holder.deleteText.setVisibility(View.GONE);
                holder.dividerDelete.setVisibility(View.GONE);
            }


            holder.profileImage.setBorderColor(activity.getResources().getColor(R.color.speaker_agenda_border_color));
            holder.profileImage.setBorderWidth((int) activity.getResources().getDimension(R.dimen._1dp));

            if (comment.getProfilePictures() != null && comment.getProfilePictures().getThumb() != null && !comment.getProfilePictures().getThumb().isEmpty()) {

                String imageUrlPlace = "";

                // The placeholder uses the upper-cased first character of the trimmed name when
                // GeneralHelper.containsLetters accepts it, else a generic image; e.g. " lee"
                // gives "L". The empty check comes first so charAt(0) is never called on an empty
                // string.
                if (name.trim().equals("") || !GeneralHelper.containsLetters("" + name.trim().charAt(0))) {
                    imageUrlPlace = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
                } else {
                    imageUrlPlace = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, ("" + name.trim().charAt(0)).toUpperCase(), true);
                }

                // The image named by the thumb field loads from profile/thumb/, with the
                // placeholder avatar requested as its thumbnail until it arrives.
                Glide.with(context)
                        .asBitmap()
                        .load(ApiClient.baseImageUrl + "profile/thumb/" + comment.getProfilePictures().getThumb())
                        .thumbnail(Glide.with(context).asBitmap().load(imageUrlPlace))
                        .into(holder.profileImage);
            } else {

                String imageUrlPlace = "";
                if (name.trim().equals("") || !GeneralHelper.containsLetters("" + name.trim().charAt(0))) {
                    imageUrlPlace = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
                } else {
                    imageUrlPlace = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, ("" + name.trim().charAt(0)).toUpperCase(), true);
                }
                Glide.with(context)
                        .asBitmap()
                        .load(imageUrlPlace)
                        .into(holder.profileImage);
            }

            // Copied into a final local so the lambda can capture it; name is reassigned above and
            // so is not effectively final.
            final String NAME = name;

            holder.profileImage.setOnClickListener(view -> {
                if(comment.getUserId()!=null) {
                    // Opens the profile unless the stored attendee id equals the comment's user
                    // id, ignoring case; an empty stored id always opens it.
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an
                    // Activity.
                    if(helper.getStringPref(Utility.ATTENDEE_ID).equalsIgnoreCase("") || !helper.getStringPref(Utility.ATTENDEE_ID).equalsIgnoreCase(comment.getUserId())) {
                        Intent intent = new Intent(context, AttendeeProfileActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("cameFrom", "FavouritesAdapter");
                        intent.putExtra("name", NAME);
                        // getProfilePictures may be null, as the avatar branch above allows, and
                        // an empty image is passed then.
                        intent.putExtra("profileImg", comment.getProfilePictures() != null ? ApiClient.baseImageUrl + "profile/orignal/" + comment.getProfilePictures().getOrignal() : "");
                        intent.putExtra("targetId", comment.getUserId());
                        context.startActivity(intent);
                    }
                }
            });

            holder.deleteText.setOnClickListener(new DeleteClickListener(this, holder, comment, position));
        }
    }

    /**
     * Counts above 999 show the fixed text 999+; any other count, e.g. 42, is passed to
     * formatIntegerLocalized as its decimal string "42", whichever side of 99 it falls on.
     */
    public String formatCount(int count) {
        if (count > 999) {
            return "999+";
        } else {
            return count > 99 ? helper.formatIntegerLocalized(count + "") : helper.formatIntegerLocalized(count + "");
        }
    }

    /**
     * Sends a like or unlike for the comment at position and, on status 200, updates the model,
     * recolors the given icon and count view, then asks the adapter to rebind that row. Offline, a
     * connection toast is shown instead.
     */
    public void toggleLike(ImageView likeIcon, TextView boostCountText, int position, String agendaId, String activityType) {

        if (ConnectivityHelper.isNetworkAvailable(context)) {
            // The comment is fetched now and captured by the callback, so the response updates
            // this object even if the list shifts before it arrives.
            PaginatedList comment = comments.get(position);
            BodyParameterClass bodyParameters = new BodyParameterClass(helper);
            bodyParameters.agenda_id = agendaId;
            bodyParameters.activityType = activityType;
            bodyParameters.chatId = comment.getId();

            apiService.refetchMainResponse(activity, "agenda_live_chat_like_unlike", bodyParameters, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse apiResponse) {
                    if (apiResponse != null) {
                        if (apiResponse.getStatus() == 200) {

                            // LIKE adds one, treating a null or empty count as 0, e.g. "4" becomes
                            // "5"; UNLIKE subtracts one only when a count is present, and a null
                            // count is stored as "0" further down.
                            if (activityType.equalsIgnoreCase("LIKE")) {
                                comment.setIsLiked("YES");
                                if (comment.getLikeCount() == null || comment.getLikeCount().isEmpty()) {
                                    comment.setLikeCount("1");
                                } else {
                                    comment.setLikeCount("" + (Integer.parseInt(comment.getLikeCount()) + 1));
                                }
                            } else {
                                comment.setIsLiked("NO");
                                if (comment.getLikeCount() != null && !comment.getLikeCount().isEmpty()) {
                                    comment.setLikeCount("" + (Integer.parseInt(comment.getLikeCount()) - 1));
                                }
                            }

                            if (comment.getIsLiked() != null && comment.getIsLiked().equalsIgnoreCase("YES")) {
                                likeIcon.setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                                boostCountText.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                            } else {
                                likeIcon.setColorFilter(activity.getResources().getColor(R.color.unboosted_like));
                                boostCountText.setTextColor(Color.parseColor("#8A000000"));
                            }

                            if (comment.getLikeCount() != null && Integer.parseInt(comment.getLikeCount()) > 0) {
                                boostCountText.setText(formatCount(Integer.parseInt(comment.getLikeCount())));
                            } else {
                                if (comment.getLikeCount() == null) {
                                    comment.setLikeCount("0");
                                }
                                boostCountText.setText(helper.formatIntegerLocalized("0"));
                            }

                            notifyItemChanged(position);
                        } else {
                            // Other statuses pass status and message as strings to the helper's
                            // error handling; a null response or onError changes nothing.
                            helper.handleErrorResponse(activity, context, apiResponse.getStatus() + "", apiResponse.getMessage() + "");
                        }
                    }
                }

                @Override
                public void onError(String error) {

                }
            });
        } else {
            // Show an error message when there's no internet connection
            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            helper.showToast(viewGroup, context.getResources().getString(R.string.internet_err));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With showLoader set and 10 items, position 9 is the loader row and positions 0 to 8 are
        // comments.
        if (showLoader && position == comments.size() - 1) {
            return 1;
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    /**
     * Resets showLoader, then removes and notifies the last entry only when it is non-null; on an
     * empty list get(-1) throws.
     */
    public void removeLoader() {
        showLoader = false;
        int lastPosition = comments.size() - 1;
        PaginatedList result = comments.get(lastPosition);
        if (result != null) {
            comments.remove(lastPosition);
            notifyItemRemoved(lastPosition);
        }
    }


    /**
     * Sends a chat action, such as the delete request, to apiEndPoint with the agenda, chat and
     * user ids. Any non-null response, status 200 or not, passes its status and message strings to
     * handleErrorResponse. The list and rows are not changed here, and offline nothing is sent and
     * no message is shown.
     */
    final void performChatAction(String agendaId, String chatId, String userId, int position, String apiEndPoint) {

        if (ConnectivityHelper.isNetworkAvailable(activity)) {
            BodyParameterClass bodyParameters = new BodyParameterClass(helper);
            bodyParameters.agenda_id = agendaId;
            bodyParameters.chatId = chatId;
            bodyParameters.userId = userId;
            apiService.refetchMainResponse(activity, apiEndPoint, bodyParameters, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse apiResponse) {
                    if (apiResponse != null) {
                        if (apiResponse.getStatus() == 200) {
                            helper.handleErrorResponse(activity, context, apiResponse.getStatus() + "", apiResponse.getMessage() + "");
                        } else {
                            helper.handleErrorResponse(activity, context, apiResponse.getStatus() + "", apiResponse.getMessage() + "");
                        }
                    }
                }

                @Override
                public void onError(String error) {

                }
            });
        }
    }


}
