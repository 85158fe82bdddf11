/*
 * Renders a list of speakers in a RecyclerView, grouping rows under category headers and
 * optionally appending a spinner row while more data loads. The caller's list is held directly:
 * showLoader appends an empty Speaker and sets showingLoader, getItemViewType then reports the
 * last slot as a loading row, and removeLoader drops that slot again. onCreateViewHolder inflates
 * one of two layouts, and both use SpeakerViewHolder. onBindViewHolder fills a speaker row:
 * category header, group divider, avatar through Glide, bookmark and note icons, and click
 * listeners that open the speaker profile, the note dialog or the login screen.
 */
package com.torritra.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torritra.activity.LoginActivity;
import com.torritra.activity.SpeakerProfileActivity;
import com.torritra.api.ApiClient;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.Utility;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.statecall.offline.Speaker;

import java.util.List;

/**
 * Adapter for the speaker list, with bookmark and note actions and speaker avatars
 */

public class SpeakerListAdapter extends RecyclerView.Adapter<SpeakerListAdapter.SpeakerViewHolder> {
    public android.view.View headerView;
    /**
     * Row type codes returned by getItemViewType; position 0 always gets VIEW_TYPE_ITEM, whatever
     * showingLoader says.
     */
    public static final int VIEW_TYPE_LOADING = 1;
    public static final int VIEW_TYPE_ITEM = 0;
    Context context;
    Activity activity;
    /**
     * The same list object the caller passed in; showLoader and removeLoader add and remove
     * entries on it, so the caller sees those changes.
     */
    List<Speaker> speakers;
    EventApiManager bookmarkApi;

    BodyParameterClass bodyParams;
    public GeneralHelper helper;
    private Typeface typeface;
    /**
     * While true, the last index of speakers is treated as the loading row instead of a speaker.
     */
    public boolean showingLoader = false;
    /**
     * Compared case-insensitively with "SessionStreamDetailFragment" in onBindViewHolder to pick
     * the profile intent extras and to hide the note and bookmark icons.
     */
    private String fromScreen = "";

    public SpeakerListAdapter(Activity activity, String fromScreen, View headerView, Context context, List<Speaker> speakers) {
        this.activity = activity;
        this.context = context;
        this.speakers = speakers;
        this.headerView = headerView;
        this.fromScreen = fromScreen;
        // helper is created first because bookmarkApi setup, bodyParams and the typeface lookup
        // below all depend on it or on the same context.
        helper = new GeneralHelper(context);
        bookmarkApi = EventApiManager.getInstance(context);
        bodyParams = new BodyParameterClass(helper);
        typeface = helper.loadFont(Utility.fontName); //getting list typeface

    }

    @Override
    public int getItemViewType(int position) {
        // The first row is never a loader, so a list whose only entry is the loader placeholder
        // binds it as an ordinary item.
        if (position == 0) {
            return VIEW_TYPE_ITEM;
        } else {
            // Example: 10 speakers plus the placeholder gives size 11; position 10 is the loader
            // while showingLoader is true, and positions 1 to 9 are items.
            return (position == speakers.size() - 1 && showingLoader) ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
        }
    }


    /**
     * Show loader at the last of list in recyclerview
     */
    public void showLoader() {
        // The flag is set before the insert is announced, so when the RecyclerView asks for the
        // new row's type it already gets VIEW_TYPE_LOADING.
        showingLoader = true;
        // The placeholder is a plain new Speaker; with 10 speakers it lands at index 10 and
        // notifyItemInserted(10) is sent.
        speakers.add(new Speaker());
        notifyItemInserted(speakers.size() - 1);
    }

    @Override
    public SpeakerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null only for a type code other than the two constants, which getItemViewType
        // never returns.
        SpeakerViewHolder vh = null;
        switch (viewType) {
            case VIEW_TYPE_ITEM:
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_speaker_list, null);
                vh = new SpeakerViewHolder(v);
                break;
            case VIEW_TYPE_LOADING:
                // The loader layout is wrapped in the same holder class; binding for this type
                // touches only progressBar.
                View v1 = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, parent, false);
                vh = new SpeakerViewHolder(v1);
                break;
        }
        return vh;
    }

    /**
     * To remove loader from recyclerview
     */
    public void removeLoader() {
        // Cleared first so that, after removal, no remaining index is reported as a loader.
        showingLoader = false;
        if (speakers != null && speakers.size() > 0) {
            // Assumes the placeholder from showLoader is still the last entry: whatever non-null
            // item sits last is removed and announced, and nothing happens on a null or empty
            // list.
            int position = speakers.size() - 1;
            if (speakers.get(position) != null) {
                speakers.remove(position);
                notifyItemRemoved(position);
            }
        }
    }


    /**
     * Bind data to each item in the list
     */
    @Override
    public void onBindViewHolder(@NonNull SpeakerViewHolder holder, int position) {
        // Any exception during binding, for example Color.parseColor rejecting the stored theme
        // color, is printed and the row keeps the views it had before.
        try {
            int viewType = getItemViewType(position);
            switch (viewType) {
                case VIEW_TYPE_LOADING:
                    holder.progressBar.setVisibility(View.VISIBLE);
                    // Tints the spinner with the theme color string stored in preferences.
                    holder.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.themeColor)), PorterDuff.Mode.SRC_IN);
                    break;
                case VIEW_TYPE_ITEM:

                    holder.companyView.setVisibility(View.GONE);

                    // A null entry skips all speaker binding but still reaches the session-stream
                    // icon check after this block.
                    if (speakers.get(position) != null) {
                        // A speaker with is_deactive equal to 1 has its content frame hidden; the
                        // category header below is still computed for that row.
                        if (speakers.get(position).getIs_deactive() != null && speakers.get(position).getIs_deactive() == 1) {
                            holder.speakerFrame.setVisibility(View.GONE);
                        } else {
                            holder.speakerFrame.setVisibility(View.VISIBLE);
                        }
                        // note icon is shown only when notes are enabled
                        if (helper.getStringPref("attendee_is_note_list_show").equalsIgnoreCase("1")) {
                            holder.noteIcon.setVisibility(View.VISIBLE);
                        } else {
                            holder.noteIcon.setVisibility(View.GONE);
                        }
                        // The note icon always uses the unbookmarked tint.
                        holder.noteIcon.setColorFilter(ContextCompat.getColor(context, R.color.unbookmark));

                        holder.companyView.setTypeface(typeface);
                        holder.nameView.setTypeface(typeface);
                        holder.designationView.setTypeface(typeface);

                        // category header
                        if (position != 0) {
                            String catName = (speakers.get(position).getCategoryName() != null ? speakers.get(position).getCategoryName() : "");
                            // A null previous entry or null category counts as "", so a row after
                            // one without a category shows its own header.
                            String previousCategoryName = speakers.get(position - 1) != null && speakers.get(position - 1).getCategoryName() != null ? speakers.get(position - 1).getCategoryName() : "";
                            if (catName.equalsIgnoreCase(previousCategoryName)) {
                                holder.titleLayout.setVisibility(View.GONE);
                                holder.titleView.setText("");
                            } else {
                                if (!catName.isEmpty()) {
                                    holder.titleLayout.setVisibility(View.VISIBLE);
                                    holder.titleView.setText(catName);
                                } else {
                                    holder.titleLayout.setVisibility(View.GONE);
                                    holder.titleView.setText("");
                                }
                            }
                        } else {
                            // The first row has nothing to compare with, so it shows a header
                            // whenever its category is non-empty.
                            if (speakers.get(position).getCategoryName() != null && (!speakers.get(position).getCategoryName().isEmpty())) {
                                holder.titleLayout.setVisibility(View.VISIBLE);
                                holder.titleView.setText(speakers.get(position).getCategoryName());
                            } else {
                                holder.titleLayout.setVisibility(View.GONE);
                                holder.titleView.setText("");
                            }
                        }

                        // For every row but the last, the thin line shows when the next row is in
                        // the same category, and the bottom divider shows when the next row starts
                        // a new group. Example: "Panel" followed by "Panel" gets the line; "Panel"
                        // followed by "Workshop" gets the divider.
                        if (position != speakers.size() - 1) {
                            String catName = (speakers.get(position).getCategoryName() != null ? speakers.get(position).getCategoryName() : "");
                            String nextCategoryName = (speakers.get(position + 1) != null && speakers.get(position + 1).getCategoryName() != null ? speakers.get(position + 1).getCategoryName() : "");
                            if (catName.equalsIgnoreCase(nextCategoryName)) {
                                holder.lineView.setVisibility(View.VISIBLE);
                                holder.dividerBottom.setVisibility(View.GONE);
                            } else {
                                holder.lineView.setVisibility(View.GONE);
                                holder.dividerBottom.setVisibility(View.VISIBLE);


                            }

                        } else {
                            // For the last row the header rule is applied again with the same
                            // comparison; a single-row list compares with "", so a non-empty
                            // category gets a header.
                            String catName = (speakers.get(position).getCategoryName() != null ? speakers.get(position).getCategoryName() : "");
                            String previousCategoryName = (position > 0 ? (speakers.get(position - 1) != null && speakers.get(position - 1).getCategoryName() != null ? speakers.get(position - 1).getCategoryName() : "") : (""));


                            if (catName.equalsIgnoreCase(previousCategoryName)) {
                                holder.titleLayout.setVisibility(View.GONE);
                                holder.titleView.setText("");
                            } else {
                                if (!catName.isEmpty()) {
                                    holder.titleLayout.setVisibility(View.VISIBLE);
                                    holder.titleView.setText(catName);
                                } else {
                                    holder.titleLayout.setVisibility(View.GONE);
                                    holder.titleView.setText("");
                                }
                            }


                        }


                        String profileImg = "", name = "";
                        String placeHolder = "";

                        //setting up profile image for speakers
                        if (speakers.get(position).getProfileImg() != null && !speakers.get(position).getProfileImg().equals("")) {
                            // Example: organiser id "12" and image "a.jpg" give baseImageUrl +
                            // "speaker/12/150/a.jpg"; a null or empty image name leaves profileImg
                            // empty.
                            profileImg = ApiClient.baseImageUrl + "speaker/" + helper.getStringPref(Utility.organiserId) + "/150/" + speakers.get(position).getProfileImg();
                        }


                        //setting name of speaker
                        if (speakers.get(position).getName() != null && !speakers.get(position).getName().equals("")) {
                            // The name is trimmed here, and the same trimmed value drives the
                            // placeholder and the name text below.
                            name = speakers.get(position).getName().trim();
                        }

                        //setting designation of speaker
                        if (speakers.get(position).getShortDescription() != null && !speakers.get(position).getShortDescription().equals("")) {
                            holder.designationView.setVisibility(View.VISIBLE);
                            holder.designationView.setText(speakers.get(position).getShortDescription().trim());
                        } else {
                            holder.designationView.setVisibility(View.GONE);
                        }

                        //creating place holder for profile image which will set after the initial name character in uppercase
                        if (!name.trim().equals("") && GeneralHelper.containsLetters(name.trim().charAt(0) + "")) {
                            placeHolder = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, (name.trim().charAt(0) + "").toUpperCase(), true);
                        } else {
                            placeHolder = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
                        }

                        // bookmark state
                        if (speakers.get(position).getIsFav() != null && speakers.get(position).getIsFav().equalsIgnoreCase("YES")) {
                            holder.bookmarkIcon.setSelected(true);
                            holder.bookmarkIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.bookmark_filled));
                            holder.bookmarkIcon.setColorFilter(Color.parseColor(helper.getStringPref(Utility.themeColor)));
                        } else {
                            holder.bookmarkIcon.setSelected(false);
                            holder.bookmarkIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.bookmark_hollow));
                            holder.bookmarkIcon.setColorFilter(ContextCompat.getColor(context, R.color.unbookmark));
                        }

                        // Name and designation are kept to one line each.
                        holder.designationView.setSingleLine();
                        holder.nameView.setSingleLine();
                        if (!name.equals("")) {
                            holder.nameView.setVisibility(View.VISIBLE);
                            holder.nameView.setText(name);
                        } else {
                            // INVISIBLE instead of GONE keeps the name's space in the row, so rows
                            // without a name keep the same height.
                            holder.nameView.setVisibility(View.INVISIBLE);
                        }
                        holder.profileImage.setBorderColor(context.getResources().getColor(R.color.speaker_agenda_border_color));
                        holder.profileImage.setBorderWidth((int) context.getResources().getDimension(R.dimen._1dp));
                        // With a placeholder, Glide loads the real image and shows the placeholder
                        // as its thumbnail while loading; without a real image, the placeholder
                        // itself is loaded.
                        if (!placeHolder.isEmpty()) {
                            holder.profileImage.setVisibility(View.VISIBLE);
                            if (!profileImg.isEmpty()) {
                                Glide.with(context).
                                        asBitmap()
                                        .load(profileImg)
                                        .thumbnail(Glide.with(context).asBitmap().load(placeHolder))
                                        .into(holder.profileImage);

                            } else {
                                Glide.with(context).
                                        asBitmap()
                                        .load(placeHolder)
                                        .thumbnail(Glide.with(context).asBitmap().load(placeHolder))
                                        .into(holder.profileImage);
                            }
                        } else {
                            // Without a placeholder, a real image is loaded with no thumbnail.
                            if (!profileImg.isEmpty()) {
                                holder.profileImage.setVisibility(View.VISIBLE);
                                Glide.with(context).
                                        asBitmap()
                                        .load(profileImg)
                                        .into(holder.profileImage);
                            } else {
                                // With neither URL the avatar is made INVISIBLE, so it keeps its
                                // space in the layout.
                                if (placeHolder.isEmpty() && profileImg.isEmpty()) {
                                    holder.profileImage.setVisibility(View.INVISIBLE);
                                }
                            }
                        }

                        helper.ignoreMessage("ProfileImage", "Profile image = " + profileImg + " Place holder = " + placeHolder + "");

                        //click listener for bookmarking speakers
                        holder.bookmarkIcon.setOnClickListener(new SpeakerListBookmarkClickListener(this, holder));

                        //click listener for redirecting on the speaker profile when tap on the item
                        holder.speakerFrame.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                helper.hideKeyboard(activity);
                                Intent goToProfile = new Intent(context, SpeakerProfileActivity.class);
                                // FLAG_ACTIVITY_NEW_TASK allows the start from context even when
                                // it is not an Activity.
                                goToProfile.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                // From the session stream screen only the speaker id is passed,
                                // with type "19"; the launch is cancelled with a toast when
                                // offline.
                                if (fromScreen.equalsIgnoreCase("SessionStreamDetailFragment")) {
                                    goToProfile.putExtra("camefrom", "NotificationMessage");
                                    goToProfile.putExtra("type", String.valueOf(19));
                                    goToProfile.putExtra("id", "" + speakers.get(holder.getAdapterPosition()).getId());

                                    if (!NetworkUtils.isNetworkAvailable(context)) {
                                        // The toast is attached to the first child of the
                                        // activity's content view.
                                        ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                        helper.showToast(viewGroup, activity.getResources().getString(R.string.internet_err));
                                        return;
                                    }
                                } else {
                                    goToProfile.putExtra("cameFrom", "SpeakerListFragmentAdapter");
                                    // Other screens pass the whole Speaker as a Parcelable
                                    // together with its position, and no connectivity check is
                                    // made.
                                    goToProfile.putExtra("speaker", (Parcelable) speakers.get(holder.getAdapterPosition()));
                                    goToProfile.putExtra("position", holder.getAdapterPosition());
                                    goToProfile.putExtra("type", "speaker");
                                }

                                context.startActivity(goToProfile);
                            }
                        });

                        /**----------------notes implementation----------------**/
                        holder.noteIcon.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Offline shows a toast. Online and logged out opens
                                // LoginActivity. Online and logged in opens the note dialog, but
                                // only when the speaker id is present and non-empty.
                                if (NetworkUtils.isNetworkAvailable(context)) {

                                    if (helper.getBooleanPref(Utility.isLoggedIn)) {
                                        if (speakers.get(position).getId() != null && !speakers.get(position).getId().equals("")) {
                                            BodyParameterClass noteParams = new BodyParameterClass(helper);
                                            // The id is turned into a string by concatenation, and
                                            // the note type is fixed to "SPEAKER".
                                            noteParams.noted_id = speakers.get(position).getId() + "";
                                            noteParams.note_type = "SPEAKER";
                                            String name = "";
                                            if (speakers.get(position).getName() != null && !speakers.get(position).getName().equals("")) {
                                                name = speakers.get(position).getName().trim();
                                            }
                                            // The dialog gets the bound position and the trimmed
                                            // speaker name, or "" when there is none.
                                            helper.showTakeANoteDialog(activity, context, noteParams, position, name);
                                        }
                                    } else {
                                        Intent goToNotes = new Intent(context, LoginActivity.class);
                                        goToNotes.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        goToNotes.putExtra("camefrom", "HeaderTabSingleFragment");
                                        context.startActivity(goToNotes);
                                    }

                                } else {
                                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                    helper.showToast(viewGroup, context.getResources().getString((R.string.internet_err)));
                                }

                            }
                        });
                    }

                    // Runs for every item-type row, null entries included, and overrides the
                    // note-preference visibility set above.
                    if (fromScreen.equalsIgnoreCase("SessionStreamDetailFragment")) {
                        holder.noteIcon.setVisibility(View.GONE);
                        holder.bookmarkIcon.setVisibility(View.GONE);
                    }

                    break;
            }
        } catch (Exception e) {
            System.out.println("Something with exception:");
            e.printStackTrace();
        }

    }

    /**
     * Returns the size of the list
     */
    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of throwing.
        return (speakers == null) ? 0 : speakers.size();
    }

    /**
     * ViewHolder
     */
    public class SpeakerViewHolder extends RecyclerView.ViewHolder {
        CircularImageView profileImage;
        ImageView bookmarkIcon;
        FrameLayout speakerFrame;
        TextView nameView, designationView, companyView, titleView;
        View lineView, dividerView, dividerBottom;
        ImageView noteIcon;
        LinearLayout titleLayout;
        ProgressBar progressBar;

        public SpeakerViewHolder(View itemView) {
            super(itemView);

            // Lookups run once per holder, and each bind reuses these references on recycled
            // views.
            speakerFrame = itemView.findViewById(R.id.frmSpeaker);
            profileImage = itemView.findViewById(R.id.ivExhibitorImage);
            nameView = itemView.findViewById(R.id.tvSpeakerName);
            designationView = itemView.findViewById(R.id.tvSpeakerDesignation);
            companyView = itemView.findViewById(R.id.tvSpeakerCompany);
            bookmarkIcon = itemView.findViewById(R.id.ivExhibitorBookmark);
            noteIcon = itemView.findViewById(R.id.ivTakeNote);
            lineView = itemView.findViewById(R.id.viewLine);
            dividerView = itemView.findViewById(R.id.viewDivider);
            dividerBottom = itemView.findViewById(R.id.viewDividerBottom);
            titleView = itemView.findViewById(R.id.tvTitle);
            titleLayout = itemView.findViewById(R.id.linTitle);
            progressBar = itemView.findViewById(R.id.progressBar);
        }
    }
}
