/*
 * Binds a leaderboard of attendees to a RecyclerView, with each row showing a rank, name,
 * designation, activity score and profile picture, and opening the attendee's profile when tapped.
 * When the truncated flag is set, adapter positions map to list indexes three further on, so the
 * first three entries are skipped and ranks start at 4. Paging is handled by addLoader and
 * removeLoader. These append or drop a trailing list entry and toggle the loading flag, and
 * getItemViewType reads that flag to render the last position as a progress row (type 1) instead
 * of an attendee row (type 0).
 */
package com.torritra.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torritra.activity.AttendeeProfileActivity;
import com.torritra.api.ApiClient;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Attendee;

import java.util.List;

public class AttendeeListAdapter4 extends RecyclerView.Adapter<AttendeeListAdapter4.AttendeeViewHolder> {

    /**
     * Used for inflating the loader row, Glide requests, resources and starting the profile
     * activity.
     */
    private Context context;
    /**
     * Needed only to hide the keyboard before the profile screen opens.
     */
    private Activity activity;
    private List<Attendee> attendees;
    public GeneralHelper helper;
    private Typeface typeface;
    public View headerView;
    // When set, the first three attendees of the list are not shown by this adapter
    private boolean truncated;
    /**
     * Read by getItemViewType: while true, the last adapter position renders as the loader row.
     */
    public boolean loading = false;

    /**
     * isMyRank becomes the truncated flag. The constructor loads the regular font once so every
     * row reuses it.
     */
    public AttendeeListAdapter4(Activity activity, View headerView, Context context, List<Attendee> attendees, boolean isMyRank){

        this.activity = activity;
        this.context = context;
        this.attendees = attendees;
        this.headerView = headerView;
        helper = new GeneralHelper(context);
        EventApiManager.getInstance(context);
        new BodyParameterClass(helper);
        typeface = helper.loadFont(Utility.FONT_REGULAR);
        this.truncated = isMyRank;
    }

    @NonNull
    @Override
    public AttendeeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // An unknown view type leaves this null and returns it as is.
        AttendeeViewHolder viewHolder = null;
        View view;
        switch (viewType) {
            case 0:
                // Inflated with a null parent, so the row's root layout params from XML are not
                // applied.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item_leaderboard, null);
                viewHolder = new AttendeeViewHolder(view);
                break;
            case 1:
                // Both view types share one holder class, so the row-only fields of a loader
                // holder stay null from findViewById.
                view = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, parent, false);
                viewHolder = new AttendeeViewHolder(view);
                break;
            default:

        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull AttendeeViewHolder holder, final int position) {

        // Any exception during binding is printed and swallowed, leaving the row as far as it got
        // bound.
        try {
            switch (getItemViewType(position)) {
                case 0:
                    // In truncated mode, position 0 reads list index 3, so the top three entries
                    // never appear here.
                    final Attendee attendee = truncated ? attendees.get(position + 3) : attendees.get(position);
                    if (attendee == null) {
                        return;
                    }

                    holder.nameText.setTypeface(typeface);
                    holder.designationText.setTypeface(typeface);
                    holder.rankText.setTypeface(typeface);
                    holder.activityScoreText.setTypeface(typeface);

                    holder.activityScoreText.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));

                    String name = "";

                    // Both names present gives "First Last" with each part trimmed. If only one is
                    // present, that one is used. If neither is, the name view is hidden and name
                    // stays empty.
                    if (attendee.getFirstName() != null && attendee.getLastName() != null) {
                        holder.nameText.setVisibility(View.VISIBLE);
                        holder.nameText.setText(attendee.getFirstName().trim() + " " + attendee.getLastName().trim());
                        name = attendee.getFirstName().trim() + " " + attendee.getLastName().trim();
                        attendee.getFirstName().trim();
                        attendee.getLastName().trim();
                    } else if (attendee.getFirstName() != null) {
                        holder.nameText.setVisibility(View.VISIBLE);
                        holder.nameText.setText(attendee.getFirstName().trim());
                        name = attendee.getFirstName().trim();
                        attendee.getFirstName().trim();
                    } else if (attendee.getLastName() != null) {
                        holder.nameText.setVisibility(View.VISIBLE);
                        holder.nameText.setText(attendee.getLastName().trim());
                        name = attendee.getLastName().trim();
                        attendee.getLastName().trim();

                    } else {
                        holder.nameText.setVisibility(View.GONE);
                        holder.nameText.setText("");
                    }


                    // The rank is one-based and follows the same offset as the lookup, e.g.
                    // truncated position 0 (index 3) passes "4", non-truncated position 0 passes
                    // "1".
                    if (truncated) {
                        holder.rankText.setText(helper.formatTwoDigitNumberLocalized("" + (position + 4)));
                    } else {
                        holder.rankText.setText(helper.formatTwoDigitNumberLocalized("" + (position + 1)));
                    }

                    // Only the last row hides its divider, e.g. 10 attendees truncated give 7
                    // rows, and position 6 (10-3-1) gets alpha 0.
                    if (truncated) {
                        if (position != (attendees.size() - 3 - 1)) {
                            holder.bottomDivider.setAlpha((float) 1.0);
                        } else {
                            holder.bottomDivider.setAlpha(0);
                        }
                    } else {
                        if (position != (attendees.size() - 1)) {
                            holder.bottomDivider.setAlpha((float) 1.0);
                        } else {
                            holder.bottomDivider.setAlpha(0);
                        }
                    }

                    // A missing or empty activity level shows "0" rather than passing it to
                    // formatDecimal.
                    if (attendee.getActivity_level() == null || attendee.getActivity_level().equalsIgnoreCase("")) {
                        holder.activityScoreText.setText("0");
                    } else {
                        holder.activityScoreText.setText(helper.formatDecimal(attendee.getActivity_level()));
                    }

                    String designation = "";
                    String organization = "";
                    String profileImg = "";


                    if (attendee.getDesignation() != null && !attendee.getDesignation().equalsIgnoreCase("")) {
                        holder.designationText.setVisibility(View.VISIBLE);
                        holder.designationText.setText(attendee.getDesignation().trim());
                        designation = attendee.getDesignation().trim();
                    } else {
                        holder.designationText.setVisibility(View.GONE);
                        designation = "";
                    }

                    // Organisation is never displayed in the row; it is only forwarded to the
                    // profile screen.
                    if (attendee.getOrganisationName() != null && !attendee.getOrganisationName().equalsIgnoreCase("")) {
                        organization = attendee.getOrganisationName().trim();
                    } else {
                        organization = "";
                    }


                    // Final copies let the click listener capture the values computed for this
                    // binding.
                    final String finalName = name;
                    final String finalDesignation = designation.trim();
                    final String finalOrganization = organization.trim();

                    String placeholderUrl;
                    // If the trimmed name starts with a letter, the placeholder URL is built from
                    // its upper-cased initial, e.g. "alice smith" gives "A". Otherwise the generic
                    // placeholder form is requested.
                    if (!name.trim().equals("") && GeneralHelper.containsLetters(name.trim().charAt(0) + "")) {
                        placeholderUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, String.valueOf(name.trim().charAt(0)).toUpperCase(), true);
                    } else {
                        placeholderUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
                    }

                    holder.designationText.setSingleLine();
                    holder.nameText.setSingleLine();

                    // This overrides the earlier visibility. An empty name ends INVISIBLE, keeping
                    // its space in the layout, and a non-empty one is re-set through
                    // Html.fromHtml.
                    if (!name.equals("")) {
                        holder.nameText.setVisibility(View.VISIBLE);
                        holder.nameText.setText(Html.fromHtml(name));
                    } else {
                        holder.nameText.setVisibility(View.INVISIBLE);
                    }


                    holder.profileImage.setBorderColor(context.getResources().getColor(R.color.speaker_agenda_border_color));
                    holder.profileImage.setBorderWidth((int) context.getResources().getDimension(R.dimen._1dp));

                    String thumbUrl = "";
                    // The thumbnail URL is set only when a non-empty thumb file name exists. It
                    // stays empty otherwise, which drives the image choice below.
                    if (attendee.getProfilePictures() != null && attendee.getProfilePictures().getThumb() != null && !attendee.getProfilePictures().getThumb().equals("")) {
                        thumbUrl = ApiClient.baseImageUrl + "profile/thumb/" + attendee.getProfilePictures().getThumb();
                    }

                    // The full-size image URL is not loaded here; it is only passed to the profile
                    // screen.
                    if (attendee.getProfilePictures() != null && attendee.getProfilePictures().getOrignal() != null && !attendee.getProfilePictures().getOrignal().equals("")) {
                        profileImg = ApiClient.baseImageUrl + "profile/" + attendee.getProfilePictures().getOrignal();
                    }

                    // With a placeholder URL, the thumbnail loads with the placeholder as Glide's
                    // thumbnail request shown meanwhile, or the placeholder alone loads when no
                    // thumbnail exists. The image view is hidden only when both URLs are empty.
                    if (!placeholderUrl.isEmpty()) {
                        holder.profileImage.setVisibility(View.VISIBLE);
                        if (!thumbUrl.isEmpty()) {
                            Glide.with(context).load(thumbUrl).thumbnail(Glide.with(context).load(placeholderUrl)).into(holder.profileImage);
                        } else {
                            Glide.with(context).load(placeholderUrl).thumbnail(Glide.with(context).load(placeholderUrl)).into(holder.profileImage);
                        }
                    } else if (!thumbUrl.isEmpty()) {
                        holder.profileImage.setVisibility(View.VISIBLE);
                        Glide.with(context).load(thumbUrl).into(holder.profileImage);
                    } else if (placeholderUrl.isEmpty()) {
                        holder.profileImage.setVisibility(View.INVISIBLE);
                    }

                    helper.ignoreMessage("ProfileImage", "Profile image = " + thumbUrl + " Place holder = " + placeholderUrl);


                    final String finalProfileImg = profileImg;

                    // The listener is replaced on each bind, so a recycled row always opens the
                    // attendee it currently shows.
                    holder.leaderboardFrame.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            helper.hideKeyboard(activity);
                            Intent i = new Intent(context, AttendeeProfileActivity.class);
                            i.putExtra("cameFrom", "attendeeList");
                            i.putExtra("name", finalName);
                            i.putExtra("designation", finalDesignation);
                            i.putExtra("organisation", finalOrganization);
                            i.putExtra("profileImg", finalProfileImg);
                            i.putExtra("targetId", attendee.getId());
                            i.putExtra("attendee", attendee);
                            // This is the adapter position at bind time, not the list index, so
                            // truncated rows pass a value three below their index.
                            i.putExtra("position", position);
                            // The score is read from the text view at click time, so it carries
                            // the formatted value shown, e.g. "0" for a missing level.
                            i.putExtra("activity_score", "" + holder.activityScoreText.getText());
                            context.startActivity(i);
                        }
                    });

                    break;
                case 1:
                    // The loader's spinner is tinted with the theme colour from preferences on
                    // every bind.
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN);
                    break;
            }
        }catch (Exception e){
            System.out.println("Something with exception:");
            e.printStackTrace();
        }

    }


    @Override
    public int getItemCount() {
        if (truncated) {
            // Truncated mode reports three fewer rows than the list holds, matching the +3 offset
            // in onBindViewHolder.
            return attendees != null ? attendees.size() - 3 : 0;
        } else {
            return attendees != null ? attendees.size() : 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always an attendee row, even while loading.
        if (position == 0) {
            return 0;
        }
        if (truncated){
            // Truncated mode uses the same three-entry offset, so the loader is at position
            // size-4.
            return (position == attendees.size() - 3 - 1 && loading) ? 1 : 0;
        }
        return (position == attendees.size() - 1 && loading) ? 1 : 0;
    }

    /**
     * Appends an empty Attendee as the loader's placeholder entry and notifies an insert at the
     * new last adapter position, e.g. 5 entries non-truncated become 6 and position 5 is inserted.
     */
    public void addLoader() {
        loading = true;
        attendees.add(new Attendee());
        notifyItemInserted((truncated ? attendees.size() - 3 : attendees.size()) - 1);
    }

    /**
     * Clears loading first, then removes whatever entry is last in the list, provided it is
     * non-null, and notifies that adapter position.
     */
    public void removeLoader() {
        loading = false;
        if (attendees != null && attendees.size() > 0) {
            // In truncated mode this adapter position is three short of the list index of the
            // appended loader entry, e.g. 13 entries give position 9 while the loader sits at 12.
            int lastPosition = (truncated ? attendees.size() - 3 : attendees.size()) - 1;
            int lastIndex = attendees.size() - 1;
            if (attendees.get(lastIndex) != null) {
                attendees.remove(lastIndex);
                notifyItemRemoved(lastPosition);
            }
        }
    }


    /**
     * Serves both view types. Each lookup returns null for views absent from the inflated layout.
     */
    public class AttendeeViewHolder extends RecyclerView.ViewHolder {

        FrameLayout leaderboardFrame;
        CircularImageView profileImage;
        TextView nameText;
        TextView rankText;
        TextView activityScoreText;
        TextView designationText;
        View bottomDivider;
        LinearLayout loaderLayout;
        ProgressBar progressBar;

        public AttendeeViewHolder(View itemView) {
            super(itemView);

            loaderLayout = itemView.findViewById(R.id.linBottomLoader);
            bottomDivider = itemView.findViewById(R.id.bottomDivider);
            leaderboardFrame = itemView.findViewById(R.id.frmLeaderBoard);
            profileImage = itemView.findViewById(R.id.ivProfileImage);
            nameText = itemView.findViewById(R.id.tvName);
            rankText = itemView.findViewById(R.id.txtRank);
            designationText = itemView.findViewById(R.id.tvDesignation);
            activityScoreText = itemView.findViewById(R.id.txtActivityScore);
            progressBar = itemView.findViewById(R.id.progressBar);
        }

    }

}
