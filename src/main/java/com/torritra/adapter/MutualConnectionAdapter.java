/*
 * Fills a list of Mutual connections as tappable rows that show a name, an organisation and a
 * circular avatar loaded through Glide, and can turn the last row into a progress spinner. The
 * public showLoader flag alone decides that: while it is true, getItemViewType reports the last
 * position as type 1, and onCreateViewHolder and onBindViewHolder follow that type. The caller
 * owns the list and the flag and has to notify the adapter after changing either one. Each view
 * holder constructor builds a GeneralHelper and loads typefaces into the adapter's own fields, so
 * every holder shares what the latest one stored. Tapping a row opens AttendeeProfileActivity with
 * that row's data.
 */
package com.torritra.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.torritra.activity.AttendeeProfileActivity;
import com.torritra.api.ApiClient;
import com.torritra.bdaito.R;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.reponsemodels.Mutual;

import java.io.Serializable;
import java.util.List;

public class MutualConnectionAdapter extends RecyclerView.Adapter<MutualConnectionAdapter.MutualViewHolder> {

    /**
     * Read only in getItemViewType. It adds no entry of its own, so while it is true the last list
     * entry, whatever it holds, is drawn as the spinner.
     */
    public  boolean showLoader = false;
    private Context context;
    private List<Mutual> mutuals;
    /**
     * This field and the typefaces below are assigned in each MutualViewHolder constructor, not
     * here, so they stay null until the first holder is created.
     */
    private GeneralHelper helper;
    private Typeface regularTypeface, mediumTypeface;

    public MutualConnectionAdapter(Context context, List<Mutual> mutuals) {
        this.context = context;
        this.mutuals = mutuals;
    }

    @Override
    public int getItemCount() {
        // Requires a non-null list, since there is no null guard here.
        return mutuals.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Example: with 3 entries and showLoader true, position 2 is type 1. With a single entry,
        // position 0 itself becomes the loader.
        if (position == mutuals.size() - 1 && showLoader) {
            return 1;
        } else
            return 0;

    }


    @Override
    public void onBindViewHolder(MutualViewHolder holder, int position) {


        try {

            // Type 0 fills a connection row, and type 1 only reveals the spinner.
            final int itemViewType = getItemViewType(position);

            switch (itemViewType) {


                case 0:

                    holder.blockLayout.setBackgroundColor(context.getResources().getColor(R.color.event_feed_background));
                    // Zero-by-zero FrameLayout params leave bottomView with no size.
                    FrameLayout.LayoutParams viewFeedBlockLayoutParams = new FrameLayout.LayoutParams(0, 0);

                    holder.bottomView.setLayoutParams(viewFeedBlockLayoutParams);
                    // name collects the text shown in nameView. It feeds both the placeholder
                    // avatar key and the profile intent, and it stays empty when both name parts
                    // are null.
                    String name = "";
                    // Example: first name " Ann " and last name "Lee " give "Ann Lee". A last name
                    // alone is shown by itself, and with neither part the view is hidden.
                    if (mutuals.get(position).getFirstName() != null && mutuals.get(position).getLastName() != null) {
                        holder.nameView.setVisibility(View.VISIBLE);
                        holder.nameView.setText(mutuals.get(position).getFirstName().trim() + " " + mutuals.get(position).getLastName().trim());
                        name = mutuals.get(position).getFirstName().trim() + " " + mutuals.get(position).getLastName().trim();
                    } else if (mutuals.get(position).getFirstName() != null) {
                        holder.nameView.setVisibility(View.VISIBLE);
                        holder.nameView.setText(mutuals.get(position).getFirstName().trim());
                        name = mutuals.get(position).getFirstName().trim();
                    } else {
                        if (mutuals.get(position).getLastName() == null) {
                            holder.nameView.setVisibility(View.GONE);
                            holder.nameView.setText("");
                        } else {
                            holder.nameView.setVisibility(View.VISIBLE);
                            holder.nameView.setText(mutuals.get(position).getLastName().trim());
                            name = mutuals.get(position).getLastName().trim();
                        }
                    }


                    holder.profileImage.setBorderColor(context.getResources().getColor(R.color.speaker_agenda_border_color));
                    // The border width comes from the _1dp dimension, cast down to whole pixels.
                    holder.profileImage.setBorderWidth((int) context.getResources().getDimension(R.dimen._1dp));

                    String designation = "";
                    // designation is kept for the profile intent, while the view is set GONE
                    // whether or not a value exists.
                    if (mutuals.get(position).getDesignation() != null && !mutuals.get(position).getDesignation().equalsIgnoreCase("")) {
                        holder.designationView.setVisibility(View.GONE);
                        holder.designationView.setText(mutuals.get(position).getDesignation().trim());
                        designation = mutuals.get(position).getDesignation().trim();
                    } else {
                        holder.designationView.setVisibility(View.GONE);
                    }

                    String organisation = "";
                    // A null or empty organisation hides companyView, so a recycled row does not
                    // show the previous row's company.
                    if (mutuals.get(position).getOrganisationName() != null && !mutuals.get(position).getOrganisationName().equalsIgnoreCase("")) {
                        holder.companyView.setText(mutuals.get(position).getOrganisationName().trim());
                        holder.companyView.setVisibility(View.VISIBLE);
                        organisation = mutuals.get(position).getOrganisationName().trim();
                    } else {
                        holder.companyView.setVisibility(View.GONE);
                    }


                    String placeHolderImage, profileImage, profileImageThumb;

                    // The placeholder key comes from the first character of the trimmed name. If
                    // GeneralHelper.containsLetters rejects it, an empty key with false is used,
                    // the same as for an empty name. Otherwise the character is upper-cased and
                    // passed with true, so an accepted "a" becomes "A".
                    if (!name.trim().equals("")) {

                        String fontStyle = "" + name.trim().charAt(0);
                        if (!GeneralHelper.containsLetters(fontStyle)) {
                            fontStyle = "";
                            placeHolderImage = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, fontStyle, false);

                        } else {
                            placeHolderImage = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, fontStyle.toUpperCase(), true);
                        }
                    } else {
                        placeHolderImage = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
                    }


                    // The thumb URL is baseImageUrl + "profile/thumb/" + the file name, or empty
                    // when profilePictures or its thumb is null or empty. Example: thumb "x.jpg"
                    // gives base + "profile/thumb/x.jpg".
                    profileImageThumb = (mutuals.get(position).getProfilePictures() != null &&
                            mutuals.get(position).getProfilePictures().getThumb() != null &&
                            !mutuals.get(position).getProfilePictures().getThumb().equals("")) ?
                            (ApiClient.baseImageUrl + "profile/thumb/" + mutuals.get(position).getProfilePictures().getThumb()) : "";

                    // The empty-string test reads getOrignal(), the same field as the null check
                    // before it.
                    profileImage = (mutuals.get(position).getProfilePictures() != null &&
                            mutuals.get(position).getProfilePictures().getOrignal() != null &&
                            !mutuals.get(position).getProfilePictures().getOrignal().equals("")) ?
                            (ApiClient.baseImageUrl + "profile/" + mutuals.get(position).getProfilePictures().getOrignal()) : "";


                    // When there is a placeholder URL, the thumb (if any) is the main load and the
                    // placeholder is its thumbnail request. Glide shows the thumbnail until the
                    // main image arrives. Without a thumb, the placeholder loads with itself as
                    // its thumbnail.
                    RequestBuilder<Bitmap> placeHolderRequestBuilder;
                    if (!placeHolderImage.isEmpty()) {
                        holder.profileImage.setVisibility(View.VISIBLE);
                        if (!profileImageThumb.isEmpty()) {
                            placeHolderRequestBuilder = Glide.with(context).asBitmap().load(profileImageThumb).thumbnail(Glide.with(context).asBitmap().load(placeHolderImage));
                        } else {
                            placeHolderRequestBuilder = Glide.with(context).asBitmap().load(placeHolderImage).thumbnail(Glide.with(context).asBitmap().load(placeHolderImage));
                        }
                        placeHolderRequestBuilder.into(holder.profileImage);

                    } else {
                        // With no placeholder URL, only a thumb URL is loaded. With neither URL
                        // the view is made INVISIBLE, which, unlike GONE, keeps its space in the
                        // layout.
                        if (!profileImageThumb.isEmpty()) {
                            holder.profileImage.setVisibility(View.VISIBLE);
                            placeHolderRequestBuilder = Glide.with(context).asBitmap().load(profileImageThumb);
                            placeHolderRequestBuilder.into(holder.profileImage);

                        } else {
                            if (placeHolderImage.isEmpty()) {
                                holder.profileImage.setVisibility(View.INVISIBLE);

                            }
                        }

                    }
                    System.out.println("ProfileImage Attendee -- name  = " + name + " Place holder = " + placeHolderImage);


                    // name, designation and organisation are reassigned above, so they are not
                    // effectively final, and these copies are what the anonymous listener
                    // captures.
                    String finalName1 = name;
                    String finalDesignation = designation;
                    String finalOrganisation = organisation;
                    // The listener reads mutuals.get(position) only when tapped, using the index
                    // from this bind.
                    holder.blockLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent attendeeIntent = new Intent(context, AttendeeProfileActivity.class);
                            attendeeIntent.putExtra("cameFrom", "mutualList");
                            attendeeIntent.putExtra("name", finalName1);
                            attendeeIntent.putExtra("designation", finalDesignation);
                            attendeeIntent.putExtra("organisation", finalOrganisation);
                            attendeeIntent.putExtra("profileImg", profileImage);
                            attendeeIntent.putExtra("targetId", mutuals.get(position).getId());
                            // The cast selects the Serializable overload of putExtra.
                            attendeeIntent.putExtra("attendee", (Serializable) mutuals.get(position));
                            attendeeIntent.putExtra("position", position);

                            context.startActivity(attendeeIntent);
                        }
                    });


                    // Both buttons are hidden, but the listeners below are still attached and
                    // respond if the buttons are ever shown.
                    holder.bookmarkButton.setVisibility(View.GONE);
                    holder.menuButton.setVisibility(View.GONE);


                    holder.bookmarkButton.setOnClickListener(new View.OnClickListener() {
                        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                        @Override
                        public void onClick(View v) {
                            // A null colour filter means the button has not been tinted yet. The
                            // first tap shows the success toast and tints with colorPrimary. Once
                            // any filter is set, later taps only re-tint with textPrimary.
                            if (holder.bookmarkButton.getColorFilter() == null) {
                                // action bookmark
                                LayoutInflater inflater1 = LayoutInflater.from(v.getContext());
                                View layout = inflater1.inflate(R.layout.custom_toast_feed, null);
                                TextView msg = layout.findViewById(R.id.tv_title);
                                msg.setText(context.getResources().getString(R.string.attendee_bookmarked_success_msg));

                                // A Toast with a custom view from custom_toast_feed, pinned to the
                                // top of the screen.
                                Toast toast = new Toast(v.getContext());
                                toast.setDuration(Toast.LENGTH_LONG);
                                toast.setGravity(Gravity.TOP, 0, 0);
                                toast.setView(layout);
                                toast.show();
                                holder.bookmarkButton.setColorFilter(context.getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_IN);

                            } else {
                                holder.bookmarkButton.setColorFilter(context.getResources().getColor(R.color.textPrimary), PorterDuff.Mode.SRC_IN);
                            }


                        }
                    });
                    holder.menuButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Builds the attendee menu as a focusable, wrap-content popup over a
                            // transparent background, placed relative to menuButton.
                            PopupWindow popupWindow = new PopupWindow(v.getContext());
                            LayoutInflater inflater = (LayoutInflater) v.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            final View popUpView = inflater.inflate(R.layout.layout_pop_up_menu_attendee, null);
                            popupWindow.setFocusable(true); // lets taps outside the popup also dismiss it
                            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            popupWindow.setOutsideTouchable(true);
                            popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                            popupWindow.setContentView(popUpView);
                            int[] location = new int[2];

                            // Get the x, y location and store it in the location[] array
                            // location[0] = x, location[1] = y.
                            holder.menuButton.getLocationInWindow(location);
                            int locationY = location[1];
                            System.out.println("Position Y:" + locationY);
                            Resources resources = context.getResources();
                            DisplayMetrics metrics = resources.getDisplayMetrics();
                            int height = metrics.heightPixels;
                            // A button in the lower third of the screen opens the menu above it.
                            // Example: heightPixels 1920 gives 1280, so a button at y 1400 uses
                            // the -620 px offset.
                            int height1 = height * 2 / 3;
                            System.out.println("Height:" + height1);
                            // The button height minus 20 px, used to pull the dropdown up so the
                            // menu overlaps the button.
                            int overlapOffset = holder.menuButton.getHeight() - 20;
                            // This value is only printed and plays no part in where the popup is
                            // placed.
                            int menuSize = popupWindow.getContentView().getMeasuredHeight();
                            System.out.println("Menu:" + menuSize);
                            if (locationY > height1) {
                                popupWindow.showAsDropDown(holder.menuButton, 0, -620);
                                System.out.println("Open Top");
                            } else {
                                // Example: a 100 px button gives overlapOffset 80, so the dropdown
                                // starts 80 px higher and covers most of the button.
                                popupWindow.showAsDropDown(holder.menuButton, 0, -overlapOffset);
                                System.out.println("Open Bottom");
                            }
                            // Apply the blur / dim effect for all suppported versions.
                            View container;
                            // This has to run after showAsDropDown. Only a shown popup has its
                            // content attached, so only then does the parent chain reach the
                            // window root that carries WindowManager.LayoutParams.
                            if (Build.VERSION.SDK_INT > 22) {
                                // Marshmallow workaround
                                container = (View) popupWindow.getContentView().getParent().getParent();
                            } else {
                                // Before Marshmallow
                                container = (View) popupWindow.getContentView().getParent();
                            }
                            WindowManager wm = (WindowManager) v.getContext().getSystemService(Context.WINDOW_SERVICE);
                            WindowManager.LayoutParams p = (WindowManager.LayoutParams) container.getLayoutParams();
                            p.flags = p.flags | WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                            // FLAG_DIM_BEHIND with dimAmount 0.3 dims the screen behind the popup
                            // by 30%, and updateViewLayout applies the changed params to the live
                            // window.
                            p.dimAmount = 0.3f;
                            wm.updateViewLayout(container, p);
                            LinearLayout takeANoteButton;
                            LinearLayout chatButton;
                            LinearLayout meetButton;
                            LinearLayout businesscardButton;

                            meetButton = popupWindow.getContentView().findViewById(R.id.menuAttendeeMeet);
                            chatButton = popupWindow.getContentView().findViewById(R.id.menuAttendeeChat);
                            takeANoteButton = popupWindow.getContentView().findViewById(R.id.menuAttendeeTakeANote);
                            businesscardButton = popupWindow.getContentView().findViewById(R.id.menuAttendeeBusinessCard);

                            // Dismisses the popup, then shows a top toast whose text is the
                            // request-sent string followed by the Mutual's toString() form.
                            businesscardButton.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    popupWindow.dismiss();

                                    LayoutInflater inflater1 = LayoutInflater.from(v.getContext());
                                    View layout = inflater1.inflate(R.layout.custom_toast_feed, null);
                                    TextView msg = layout.findViewById(R.id.tv_title);
                                    msg.setText(context.getResources().getString(R.string.business_card_req_sent_msg) + mutuals.get(position));

                                    Toast toast = new Toast(v.getContext());
                                    toast.setDuration(Toast.LENGTH_LONG);
                                    toast.setGravity(Gravity.TOP, 0, 0);
                                    toast.setView(layout);
                                    toast.show();
                                }
                            });


                        }
                    });


                    // The divider is hidden only for the first row.
                    if (position == 0) {
                        holder.bottomView.setVisibility(View.GONE);
                    } else {
                        holder.bottomView.setVisibility(View.VISIBLE);
                    }

                    break;

                case 1:
                    // Only shows the spinner, without tinting it.
                    holder.progressBar.setVisibility(View.VISIBLE);
                    break;


            }
        } catch (Exception e) {
        }

    }

    @Override
    public MutualViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Both view types use the same holder class. The row layout is inflated with a null root,
        // and the loader layout against parent with attachToRoot false.
        MutualViewHolder holder = null;
        switch (viewType) {

            case 0:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_mutual_connection_list, null);
                holder = new MutualViewHolder(view);
                break;
            case 1:
                View v2 = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, parent, false);
                holder = new MutualViewHolder(v2);
                break;
        }


        return holder;
    }

    public class MutualViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private TextView designationView;
        private TextView companyView;
        private CircularImageView profileImage;
        private ImageView menuButton, bookmarkButton;
        private LinearLayout infoLayout;
        private FrameLayout blockLayout;
        private View bottomView;
        private ProgressBar progressBar;

        public MutualViewHolder(View itemView) {
            super(itemView);
            // Every holder creates a new GeneralHelper and loads both fonts, overwriting the
            // adapter's shared fields. Only regularTypeface is applied below.
            helper = new GeneralHelper(itemView.getContext());
            regularTypeface = helper.loadFont(Utility.FONT_REGULAR);
            mediumTypeface = helper.loadFont(Utility.FONT_MEDIUM);
            nameView = itemView.findViewById(R.id.tvAttendeeName);
            designationView = itemView.findViewById(R.id.tvAttendeeDesignation);
            companyView = itemView.findViewById(R.id.tvAttendeeCompany);
            profileImage = itemView.findViewById(R.id.ivAttendeeProfile);
            menuButton = itemView.findViewById(R.id.ivAttendeeMenu);
            bookmarkButton = itemView.findViewById(R.id.ivAttendeeBookmark);
            // findViewById returns null for ids the inflated layout lacks. The null checks below
            // let one holder class serve both the row layout and the loader layout.
            progressBar = itemView.findViewById(R.id.progressBar);
            infoLayout = itemView.findViewById(R.id.linearAttendeeInfo);
            bottomView = itemView.findViewById(R.id.viewBottom);
            blockLayout = itemView.findViewById(R.id.rvAttendeeeBlock);

            if (nameView != null)
                nameView.setTypeface(regularTypeface);

            if (designationView != null)
                designationView.setTypeface(regularTypeface);

            if (companyView != null)
                companyView.setTypeface(regularTypeface);

        }
    }
}
