/*
 * Binds attendee rows for a RecyclerView from a shared list of response items, choosing among
 * three row kinds: a comment-list row, a regular row read from each item's nested user record, and
 * a bottom loader row. Callers page with addLoadingItem and removeLoadingItem, which append or
 * drop an empty item at the end of the list and flip loaderVisible; getItemViewType then maps the
 * last position to the loader while that flag is set. Each bound row builds a placeholder image
 * URL from the name's first character, loads the thumbnail through Glide, and wires a click that
 * opens AttendeeProfileActivity with the row's details. The list is held by reference, so changes
 * made here are seen by whoever passed it in.
 */
package com.torritra.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.torritra.activity.AttendeeProfileActivity;
import com.torritra.api.ApiClient;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.models.BodyParameterClass;

import java.util.List;

/**
 * This Adapter is used to show the attendee list.
 */
public class AttendeeListAdapter extends RecyclerView.Adapter<AttendeeListAdapter.AttendeeViewHolder> {
    /**
     * Set while a trailing empty item stands for the loader row; getItemViewType reports the
     * loader for the last position only when this is true.
     */
    public boolean loaderVisible = false;
    /**
     * Shared with the caller; addLoadingItem and removeLoadingItem add and remove its last element
     * in place.
     */
    private List<com.torritra.reponsemodels.List> items;
    private Activity activity;
    /**
     * Replaced by each AttendeeViewHolder constructor with a helper built from that row's context;
     * binding reads the current user id, the bookmark flag and the theme color through it.
     */
    private GeneralHelper helper;
    /**
     * Selects the row kinds: "commentListAdapter" in any case gives comment rows, anything else
     * gives regular rows, and "feedLikeList" also shows the bottom divider in regular rows.
     */
    private String listType;
    /**
     * Both typefaces are set by the view holder constructor, not by the adapter.
     */
    private Typeface primaryTypeface;
    private Typeface secondaryTypeface;

    public AttendeeListAdapter(Activity activity, List<com.torritra.reponsemodels.List> items, String listType) {
        this.activity = activity;
        this.items = items;
        this.listType = listType;
        this.helper = new GeneralHelper(activity);
        new BodyParameterClass(helper);
        EventApiManager.getInstance(activity);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Worked case: a comment list of 6 items with loaderVisible true gives 1 (loader) for
        // position 5 and 2 for positions 0 to 4; without the flag every position gives 2. Other
        // list types give 0 instead of 2.
        if (listType.equalsIgnoreCase("commentListAdapter")) {
            return (position == items.size() - 1 && loaderVisible) ? 1 : 2;
        } else {
            return (position == items.size() - 1 && loaderVisible) ? 1 : 0;
        }
    }

    /**
     * Appends an empty item that only marks where the loader row sits; it should be paired with
     * removeLoadingItem before real data is appended, since only the last position is shown as the
     * loader.
     */
    public void addLoadingItem() {
        loaderVisible = true;
        items.add(new com.torritra.reponsemodels.List());
        if (items.size() > 0) {
            // After the add the new item sits at size - 1, so with 10 items before the call the
            // insertion is reported at index 10.
            notifyItemInserted(items.size() - 1);
        }
    }

    @Override
    public void onBindViewHolder(final AttendeeViewHolder holder, final int position) {
        try {
            String name = "", designation = "", organisation = ""; // These three objects are used to store value as parameter
            switch (getItemViewType(position)) {
                case 2:
                    // In case of comment list
                    holder.bottomView.setVisibility(View.VISIBLE);
                    // For Full name
                    if (items.get(position).getFirstName() != null && items.get(position).getLastName() != null) {
                        // The name falls back from first plus last, joined by a space, to either
                        // part alone, each trimmed; it stays empty when both are null, which later
                        // selects the placeholder with no letter.
                        holder.nameView.setVisibility(View.VISIBLE);
                        holder.nameView.setText(items.get(position).getFirstName().trim() + " " + items.get(position).getLastName().trim());
                        name = items.get(position).getFirstName().trim() + " " + items.get(position).getLastName().trim();
                    } else if (items.get(position).getFirstName() != null) {
                        holder.nameView.setVisibility(View.VISIBLE);
                        holder.nameView.setText(items.get(position).getFirstName().trim());
                        name = items.get(position).getFirstName().trim();
                    } else if (items.get(position).getLastName() != null) {
                        holder.nameView.setVisibility(View.VISIBLE);
                        holder.nameView.setText(items.get(position).getLastName().trim());
                        name = items.get(position).getLastName().trim();
                    } else {
                        holder.nameView.setVisibility(View.GONE);
                        holder.nameView.setText("");
                    }

                    // For Designation
                    if (items.get(position).getDesignation() != null && !items.get(position).getDesignation().equalsIgnoreCase("")) {
                        // The designation text is still filled in and captured for the profile
                        // screen, while the view stays GONE in comment rows.
                        holder.designationView.setVisibility(View.GONE);
                        holder.designationView.setText(items.get(position).getDesignation().trim());
                        designation = items.get(position).getDesignation().trim();
                    } else {
                        holder.designationView.setVisibility(View.GONE);
                    }

                    //For Organisation name
                    if (items.get(position).getOrganisationName() != null && !items.get(position).getOrganisationName().equalsIgnoreCase("")) {
                        holder.organisationView.setText(items.get(position).getOrganisationName().trim());
                        holder.organisationView.setVisibility(View.VISIBLE);
                        organisation = items.get(position).getOrganisationName().trim();
                    } else {
                        holder.organisationView.setVisibility(View.GONE);
                    }

                    // For Profile Image
                    holder.profileImage.setBorderColor(activity.getResources().getColor(R.color.speaker_agenda_border_color));
                    // The dimension is returned in pixels as a float and truncated to an int here.
                    holder.profileImage.setBorderWidth((int) activity.getResources().getDimension(R.dimen._1dp));

                    String orignalPicUrl = "";
                    String placeHolder = "";
                    String thumb = "";
                    // When GeneralHelper.containsLetters accepts the first character, that
                    // character upper-cased, e.g. "A" for "anna lee", goes to buildProfileImageUrl
                    // with true; otherwise, and for an empty name, an empty string and false are
                    // passed.
                    if (!name.trim().equals("")) {
                        if (GeneralHelper.containsLetters(name.trim().charAt(0) + "")) {
                            placeHolder = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, (name.trim().charAt(0) + "").toUpperCase(), true);
                        } else {
                            placeHolder = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
                        }
                    } else {
                        placeHolder = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
                    }
                    // getProfilePictures() is only dereferenced on the next line when it is not null.
                    boolean profileImgStatus = items.get(position).getProfilePictures() != null;
                    // thumbStatus already includes profileImgStatus, so temp ends up equal to
                    // thumbStatus.
                    boolean thumbStatus = profileImgStatus && items.get(position).getProfilePictures().getThumb() != null;
                    boolean temp = thumbStatus & profileImgStatus;
                    // An empty thumbnail name counts as missing; with thumb "p1.jpg" the URL
                    // becomes baseImageUrl + "profile/thumb/p1.jpg", and the bare name is kept for
                    // the profile screen.
                    if (temp && !items.get(position).getProfilePictures().getThumb().equals("")) {
                        orignalPicUrl = ApiClient.baseImageUrl + "profile/thumb/" + items.get(position).getProfilePictures().getThumb();
                        thumb = items.get(position).getProfilePictures().getThumb();
                    } else {
                        orignalPicUrl = "";
                        thumb = "";
                    }
                    String profileImgOriginal = "";
                    temp = (items.get(position).getProfilePictures() != null) && (items.get(position).getProfilePictures().getOrignal() != null);
                    // The original image is taken when its name is non-empty.
                    if (temp && !items.get(position).getProfilePictures().getOrignal().equals("")) {
                        profileImgOriginal = items.get(position).getProfilePictures().getOrignal();
                    }
                    RequestBuilder<Bitmap> requestBuilder;
                    // With a placeholder URL the view is shown and the thumbnail is requested with
                    // the placeholder as its Glide thumbnail, so the letter image shows until the
                    // real one arrives; without a thumbnail the placeholder serves as both request
                    // and thumbnail.
                    if (!placeHolder.isEmpty()) {
                        holder.profileImage.setVisibility(View.VISIBLE);
                        if (!orignalPicUrl.isEmpty()) {
                            requestBuilder = Glide.with(activity).asBitmap().load(orignalPicUrl).thumbnail(Glide.with(activity).asBitmap().load(placeHolder));
                        } else {
                            requestBuilder = Glide.with(activity).asBitmap().load(placeHolder).thumbnail(Glide.with(activity).asBitmap().load(placeHolder));
                        }
                        requestBuilder.into(holder.profileImage);
                    } else {
                        // Reached only when no placeholder URL was built; with neither URL the
                        // image becomes INVISIBLE, which keeps its layout space.
                        if (!orignalPicUrl.isEmpty()) {
                            holder.profileImage.setVisibility(View.VISIBLE);
                            requestBuilder = Glide.with(activity).asBitmap().load(orignalPicUrl);
                            requestBuilder.into(holder.profileImage);
                        } else if (placeHolder.isEmpty()) {
                            holder.profileImage.setVisibility(View.INVISIBLE);
                        }
                    }
                    System.out.println("ProfileImage Attendee -- name  = " + name + " Place holder = " + placeHolder);

                    // String concatenation turns the id into text, so a null id becomes the string
                    // "null" rather than a null reference.
                    final String userId = "" + items.get(position).get_id();

                    // The signed-in user's own row shows neither button; other rows show the
                    // bookmark only when the stored flag equals "1".
                    if (userId.equalsIgnoreCase(helper.getStringPref(Utility.KEY_USER_ID))) {
                        holder.bookmarkButton.setVisibility(View.GONE);
                        holder.menuButton.setVisibility(View.GONE);
                    } else {
                        if (helper.getStringPref("attendee_is_bookmark_show").equalsIgnoreCase("1")) {
                            holder.bookmarkButton.setVisibility(View.VISIBLE);
                        } else {
                            holder.bookmarkButton.setVisibility(View.GONE);
                        }
                    }
                    // These two lines run after the branch above and leave both buttons hidden on
                    // every comment row, whatever that branch chose.
                    holder.menuButton.setVisibility(View.GONE);
                    holder.bookmarkButton.setVisibility(View.GONE);

                    // Effectively final copies so the anonymous listener captures the values
                    // computed in this bind.
                    final String name2 = name;
                    final String designation2 = designation;
                    final String organisation2 = organisation;
                    final String profileImg = thumb;
                    final String profileImgOriginal2 = profileImgOriginal;
                    holder.blockLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (userId == null) {
                                return;
                            }
                            // A row whose id is an empty string opens no profile.
                            if (userId != null && userId.equalsIgnoreCase("")) {
                                return;
                            }
                            Intent intent = new Intent(activity, AttendeeProfileActivity.class);
                            intent.putExtra("cameFrom", "attendeeList");
                            intent.putExtra("name", name2);
                            // First and last name are read again from items at click time by the
                            // captured position, not from the copies made during binding.
                            if (items.get(position).getFirstName() != null) {
                                intent.putExtra("firstname", items.get(position).getFirstName());
                            }
                            if (items.get(position).getLastName() != null) {
                                intent.putExtra("lastname", items.get(position).getLastName());
                            }
                            intent.putExtra("designation", designation2);
                            intent.putExtra("organisation", organisation2);
                            intent.putExtra("profileImg", profileImg);
                            intent.putExtra("profileImgOriginal", profileImgOriginal2);
                            // targetId is the same string that was compared with the current user
                            // id during binding.
                            intent.putExtra("targetId", "" + userId);
                            intent.putExtra("position", position);
                            activity.startActivity(intent);
                        }
                    });
                    break;

                // Regular rows read every field from the item's nested user record; a null user
                // record throws inside the try, so the row keeps what the recycled view last
                // showed apart from the divider set above.
                case 0:
                    if (listType.equalsIgnoreCase("feedLikeList")) {
                        holder.bottomView.setVisibility(View.VISIBLE);
                    } else {
                        holder.bottomView.setVisibility(View.GONE);
                    }


                    // Same name fallback as the comment rows: both parts joined by a space, else
                    // whichever part exists, else hidden and empty.
                    if (items.get(position).getUserList().getFirstName() != null && items.get(position).getUserList().getLastName() != null) {
                        holder.nameView.setVisibility(View.VISIBLE);
                        holder.nameView.setText(items.get(position).getUserList().getFirstName().trim() + " " + items.get(position).getUserList().getLastName().trim());
                        name = items.get(position).getUserList().getFirstName().trim() + " " + items.get(position).getUserList().getLastName().trim();
                    } else if (items.get(position).getUserList().getFirstName() != null) {
                        holder.nameView.setVisibility(View.VISIBLE);
                        holder.nameView.setText(items.get(position).getUserList().getFirstName().trim());
                        name = items.get(position).getUserList().getFirstName().trim();
                    } else if (items.get(position).getUserList().getLastName() != null) {
                        holder.nameView.setVisibility(View.VISIBLE);
                        holder.nameView.setText(items.get(position).getUserList().getLastName().trim());
                        name = items.get(position).getUserList().getLastName().trim();
                    } else {
                        holder.nameView.setVisibility(View.GONE);
                        holder.nameView.setText("");
                    }

                    if (items.get(position).getUserList().getDesignation() != null && !items.get(position).getUserList().getDesignation().equalsIgnoreCase("")) {
                        // Unlike the comment rows, a non-empty designation is made visible here.
                        holder.designationView.setVisibility(View.VISIBLE);
                        holder.designationView.setText(items.get(position).getUserList().getDesignation().trim());
                        designation = items.get(position).getUserList().getDesignation().trim();
                    } else {
                        holder.designationView.setVisibility(View.GONE);
                    }

                    if (items.get(position).getUserList().getOrganisationName() != null && !items.get(position).getUserList().getOrganisationName().equalsIgnoreCase("")) {
                        holder.organisationView.setText(items.get(position).getUserList().getOrganisationName().trim());
                        holder.organisationView.setVisibility(View.VISIBLE);
                        organisation = items.get(position).getUserList().getOrganisationName().trim();
                    } else {
                        holder.organisationView.setVisibility(View.GONE);
                    }

                    holder.profileImage.setBorderColor(activity.getResources().getColor(R.color.speaker_agenda_border_color));
                    holder.profileImage.setBorderWidth((int) activity.getResources().getDimension(R.dimen._1dp));

                    // The locals declared under case 2 stay in scope across the switch and are
                    // reset here, because that case did not run for this row.
                    orignalPicUrl = "";
                    placeHolder = "";
                    if (!name.trim().equals("")) {
                        if (GeneralHelper.containsLetters(name.trim().charAt(0) + "")) {
                            placeHolder = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, (name.trim().charAt(0) + "").toUpperCase(), true);
                        } else {
                            placeHolder = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
                        }
                    } else {
                        placeHolder = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
                    }
                    // This check short-circuits, so a null profile pictures object is not
                    // dereferenced on the right-hand side.
                    temp = (items.get(position).getUserList().getProfilePictures() != null) && (items.get(position).getUserList().getProfilePictures().getThumb() != null);
                    thumb = "";
                    if (temp && !items.get(position).getUserList().getProfilePictures().getThumb().equals("")) {
                        orignalPicUrl = ApiClient.baseImageUrl + "profile/thumb/" + items.get(position).getUserList().getProfilePictures().getThumb();
                        thumb = items.get(position).getUserList().getProfilePictures().getThumb();
                    } else {
                        orignalPicUrl = "";
                        thumb = "";
                    }
                    profileImgOriginal = "";
                    temp = (items.get(position).getUserList().getProfilePictures() != null) && (items.get(position).getUserList().getProfilePictures().getOrignal() != null);
                    if (temp && !items.get(position).getUserList().getProfilePictures().getOrignal().equals("")) {
                        profileImgOriginal = items.get(position).getUserList().getProfilePictures().getOrignal();
                    }

                    // Same three-way image choice as the comment rows.
                    if (!placeHolder.isEmpty()) {
                        holder.profileImage.setVisibility(View.VISIBLE);
                        if (!orignalPicUrl.isEmpty()) {
                            requestBuilder = Glide.with(activity).asBitmap().load(orignalPicUrl).thumbnail(Glide.with(activity).asBitmap().load(placeHolder));
                        } else {
                            requestBuilder = Glide.with(activity).asBitmap().load(placeHolder).thumbnail(Glide.with(activity).asBitmap().load(placeHolder));
                        }
                        requestBuilder.into(holder.profileImage);
                    } else {
                        if (!orignalPicUrl.isEmpty()) {
                            holder.profileImage.setVisibility(View.VISIBLE);
                            requestBuilder = Glide.with(activity).asBitmap().load(orignalPicUrl);
                            requestBuilder.into(holder.profileImage);
                        } else if (placeHolder.isEmpty()) {
                            holder.profileImage.setVisibility(View.INVISIBLE);
                        }
                    }
                    System.out.println("ProfileImage Attendee -- name  = " + name + " Place holder = " + placeHolder);

                    // Compares the nested user record's id with the stored current user id,
                    // ignoring case.
                    if (items.get(position).getUserList().getId().equalsIgnoreCase(helper.getStringPref(Utility.KEY_USER_ID))) {
                        holder.bookmarkButton.setVisibility(View.GONE);
                        holder.menuButton.setVisibility(View.GONE);
                    } else {
                        if (helper.getStringPref("attendee_is_bookmark_show").equalsIgnoreCase("1")) {
                            holder.bookmarkButton.setVisibility(View.VISIBLE);
                        } else {
                            holder.bookmarkButton.setVisibility(View.GONE);
                        }
                    }
                    // As in comment rows, both buttons end up hidden regardless of the check
                    // above.
                    holder.menuButton.setVisibility(View.GONE);
                    holder.bookmarkButton.setVisibility(View.GONE);

                    final String userName = name;
                    final String userDesignation = designation;
                    final String userOrganisation = organisation;
                    final String userProfileImg = thumb;
                    final String userProfileImgOriginal = profileImgOriginal;
                    holder.blockLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(activity, AttendeeProfileActivity.class);
                            intent.putExtra("cameFrom", "attendeeList");
                            intent.putExtra("name", userName);
                            if (items.get(position).getUserList().getFirstName() != null) {
                                intent.putExtra("firstname", items.get(position).getUserList().getFirstName());
                            }
                            if (items.get(position).getUserList().getLastName() != null) {
                                intent.putExtra("lastname", items.get(position).getUserList().getLastName());
                            }
                            intent.putExtra("designation", userDesignation);
                            intent.putExtra("organisation", userOrganisation);
                            intent.putExtra("profileImg", userProfileImg);
                            intent.putExtra("profileImgOriginal", userProfileImgOriginal);
                            // Passes the nested user id, while the container check below uses the
                            // item's own _id.
                            intent.putExtra("targetId", items.get(position).getUserList().getId());
                            intent.putExtra("position", position);
                            activity.startActivity(intent);
                        }
                    });

                    // Hide the current user's own entry
                    if (items.get(position).get_id().equalsIgnoreCase(helper.getStringPref(Utility.KEY_USER_ID))) {
                        // Hides the container instead of removing the item, so the row still
                        // counts in getItemCount and still holds its position.
                        holder.containerLayout.setVisibility(View.GONE);
                    } else {
                        holder.containerLayout.setVisibility(View.VISIBLE);
                    }
                    break;

                case 1:
                    // Bottom loader row
                    holder.progressBar.setVisibility(View.VISIBLE);
                    // The tint comes from the stored theme color; Color.parseColor throws on a
                    // value it cannot parse, the catch below absorbs it, and the bar stays visible
                    // with its default tint.
                    holder.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR)), PorterDuff.Mode.SRC_IN);
                    break;
            }
        } catch (Exception ex) {
            // Rows with incomplete data are left as they are
        }
    }

    @Override
    public AttendeeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Comment rows (2) and regular rows (0) share one layout and only the loader (1) differs;
        // getItemViewType yields only these three values.
        RecyclerView.ViewHolder holder = null;
        View view = null;
        switch (viewType) {
            case 0:
                // Inflated with a null parent, so the layout root's layout parameters are not
                // resolved against the RecyclerView, unlike the loader, which passes parent with
                // attach set to false.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_attendee_list, null);
                holder = new AttendeeViewHolder(view);
                break;
            case 1:
                view = LayoutInflater.from(activity).inflate(R.layout.layout_bottom_loader, parent, false);
                holder = new AttendeeViewHolder(view);
                break;
            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_attendee_list, null);
                holder = new AttendeeViewHolder(view);
                break;
        }
        return (AttendeeViewHolder) holder;
    }

    /**
     * Drops the last element without checking that it is the empty loader item, so it should only
     * follow addLoadingItem; with 11 items it removes index 10 and notifies that removal. The flag
     * is cleared first, so the last position is no longer mapped to the loader.
     */
    public void removeLoadingItem() {
        loaderVisible = false;
        if (items.size() > 0) {
            int lastItem = items.size() - 1;
            com.torritra.reponsemodels.List item = items.get(lastItem);
            // A null last element is left in place and nothing is notified, though the flag has
            // already been cleared.
            if (item != null) {
                items.remove(lastItem);
                notifyItemRemoved(lastItem);
            }
        }
    }

    /**
     * One holder type serves all three layouts; lookups for views that a layout lacks return null,
     * which is why the constructor checks each view before styling it.
     */
    public class AttendeeViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView, designationView, organisationView;
        private CircularImageView profileImage;
        private ImageView menuButton;
        private ImageView bookmarkButton;
        private ProgressBar progressBar;
        private LinearLayout infoLayout;
        private FrameLayout blockLayout;
        private RelativeLayout containerLayout;
        private View bottomView;

        public AttendeeViewHolder(View itemView) {
            super(itemView);
            // Writes the adapter's helper and typeface fields, so every new holder replaces them
            // with ones built from its own context.
            helper = new GeneralHelper(itemView.getContext());
            primaryTypeface = helper.loadFont(Utility.FONT_PRIMARY);
            secondaryTypeface = helper.loadFont(Utility.FONT_SECONDARY);
            nameView = itemView.findViewById(R.id.tvAttendeeName);
            designationView = itemView.findViewById(R.id.tvAttendeeDesignation);
            organisationView = itemView.findViewById(R.id.tvAttendeeCompany);
            profileImage = itemView.findViewById(R.id.ivAttendeeProfile);
            menuButton = itemView.findViewById(R.id.ivAttendeeMenu);
            bookmarkButton = itemView.findViewById(R.id.ivAttendeeBookmark);
            progressBar = itemView.findViewById(R.id.progressBar);
            infoLayout = itemView.findViewById(R.id.linearAttendeeInfo);
            blockLayout = itemView.findViewById(R.id.rvAttendeeeBlock);
            containerLayout = itemView.findViewById(R.id.relativeLayoutContainer);
            bottomView = itemView.findViewById(R.id.viewBottom);

            // The divider starts hidden; comment rows always show it and regular rows show it only
            // for feedLikeList.
            if (bottomView != null) {
                bottomView.setVisibility(View.GONE);
            }
            if (nameView != null) {
                nameView.setTypeface(primaryTypeface);
            }
            if (designationView != null) {
                designationView.setTypeface(primaryTypeface);
            }
            if (organisationView != null) {
                organisationView.setTypeface(primaryTypeface);
            }
        }
    }

}
