/*
 * Shows a list of attendee records in a RecyclerView, with each row's name, designation,
 * organisation and profile image, and can add a loading row at the end of the list. The loading
 * state is kept by loaderVisible together with a blank model in the same list: showLoader appends
 * the blank model, hideLoader removes the last element, and getItemViewType treats the last
 * position as the loader while the flag is set. Each view holder's constructor overwrites the
 * adapter's shared helper and typefaces, and binding then reads them. Tapping a row opens the
 * attendee's profile screen and passes the row's text, image URL and model as extras.
 */
package com.torritra.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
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
import com.torritra.activity.AttendeeProfileActivity;
import com.torritra.api.ApiClient;
import com.torritra.bdaito.R;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;

import java.io.Serializable;
import java.util.List;

public class AttendeeListAdapter3 extends RecyclerView.Adapter<AttendeeListAdapter3.AttendeeViewHolder> {

    /**
     * The list is held by reference, so showLoader and hideLoader change the caller's list in
     * place, and getItemCount counts the blank loader model as a row.
     */
    private List<com.torritra.reponsemodels.List> attendees;
    private Context context;
    /**
     * This field is public, so callers can set it directly. While it is true, the last list
     * element is bound as the loader row whatever its content.
     */
    public boolean loaderVisible = false;
    /**
     * This is assigned in the AttendeeViewHolder constructor, not in the adapter constructor. It
     * stays null until the first holder is created, and the loader binding depends on it.
     */
    private GeneralHelper helper;
    private Typeface primaryTypeface, secondaryTypeface;

    public AttendeeListAdapter3(Context context, List<com.torritra.reponsemodels.List> attendees) {
        this.context = context;
        this.attendees = attendees;
    }

    /**
     * Type 0 inflates the attendee row with no parent, so the parent's layout params are not
     * applied to the row root. Type 1 inflates the loader against the parent without attaching it.
     * Any other type leaves holder null, but getItemViewType only ever returns 0 or 1.
     */
    @Override
    public AttendeeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AttendeeViewHolder holder = null;
        View view;
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_attendee_list, null);
                holder = new AttendeeViewHolder(view);
                break;

            case 1:
                view = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, parent, false);
                holder = new AttendeeViewHolder(view);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(AttendeeViewHolder holder, int position) {

        // Every exception thrown during binding is caught and discarded below. A failure part way
        // through leaves the row with whatever views were already set.
        try {
            String name = "", designation = "", organisation = "", placeHolderUrl, url, profileUrl;

            switch (getItemViewType(position)) {
                case 0:
                    // Each part of the name is trimmed before it is joined. For example, first "
                    // Ana " and last "Lee" give "Ana Lee". If both parts are null the name view is
                    // hidden. If both are empty strings the result is a single space, which trims
                    // to empty in the placeholder check below.
                    if (attendees.get(position).getFirstName() != null && attendees.get(position).getLastName() != null) {
                        holder.nameView.setVisibility(View.VISIBLE);
                        holder.nameView.setText(attendees.get(position).getFirstName().trim() + " " + attendees.get(position).getLastName().trim());
                        name = (attendees.get(position).getFirstName().trim() + " " + attendees.get(position).getLastName().trim());
                    } else if (attendees.get(position).getFirstName() != null) {
                        holder.nameView.setVisibility(View.VISIBLE);
                        holder.nameView.setText(attendees.get(position).getFirstName().trim());
                        name = (attendees.get(position).getFirstName().trim());
                    } else if (attendees.get(position).getLastName() != null) {
                        holder.nameView.setVisibility(View.VISIBLE);
                        holder.nameView.setText(attendees.get(position).getLastName().trim());
                        name = (attendees.get(position).getLastName().trim());
                    } else {
                        holder.nameView.setVisibility(View.GONE);
                        holder.nameView.setText("");
                        name = "";
                    }

                    // An empty designation hides its view. A designation made only of spaces
                    // passes this check and is shown as blank text.
                    if (attendees.get(position).getDesignation() != null && !attendees.get(position).getDesignation().equalsIgnoreCase("")) {
                        holder.designationView.setVisibility(View.VISIBLE);
                        holder.designationView.setText(attendees.get(position).getDesignation().trim());
                        designation = attendees.get(position).getDesignation().trim();
                    } else {
                        holder.designationView.setVisibility(View.GONE);
                        designation = "";
                    }

                    if (attendees.get(position).getOrganisationName() != null && !attendees.get(position).getOrganisationName().equalsIgnoreCase("")) {
                        holder.companyView.setText(attendees.get(position).getOrganisationName().trim());
                        holder.companyView.setVisibility(View.VISIBLE);
                        organisation = attendees.get(position).getOrganisationName().trim();
                    } else {
                        holder.companyView.setVisibility(View.GONE);
                        organisation = "";
                    }

                    // These final copies are taken after the branches above, because the row click
                    // listener below must capture values that cannot be reassigned.
                    final String dummyName = name;
                    final String dummyDesignation = designation;
                    final String dummyOrganisation = organisation;

                    // The placeholder is keyed on the first character of the trimmed name, in
                    // upper case, when that character is a letter. For example, "ana lee" passes
                    // "A" and true. Otherwise an empty key and false are passed.
                    if (!name.trim().equals("") && GeneralHelper.containsLetters("" + name.trim().charAt(0))) {
                        placeHolderUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, ("" + name.trim().charAt(0)).toUpperCase(), true);
                    } else {
                        placeHolderUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
                    }

                    // The thumbnail path is appended to the base image URL under "profile/thumb/".
                    // An empty string here means that no thumbnail exists.
                    if (attendees.get(position).getProfilePictures() != null && attendees.get(position).getProfilePictures().getThumb() != null && !attendees.get(position).getProfilePictures().getThumb().equals("")) {
                        url = ApiClient.baseImageUrl + "profile/thumb/" + attendees.get(position).getProfilePictures().getThumb();
                    } else {
                        url = "";
                    }

                    // The guard checks getOrignal for null and for emptiness before building the
                    // full-size profile URL.
                    if (attendees.get(position).getProfilePictures() != null && attendees.get(position).getProfilePictures().getOrignal() != null && !attendees.get(position).getProfilePictures().getOrignal().equals("")) {
                        // The full-size image comes from the "profile/" folder. It is used only
                        // for the profile screen's extras, not for the row image.
                        profileUrl = ApiClient.baseImageUrl + "profile/" + attendees.get(position).getProfilePictures().getOrignal();
                    } else {
                        profileUrl = "";
                    }

                    final String profileImageUrl = profileUrl;

                    holder.profileImage.setBorderColor(context.getResources().getColor(R.color.speaker_agenda_border_color));
                    holder.profileImage.setBorderWidth((int) context.getResources().getDimension(R.dimen._1dp));

                    // When a placeholder URL exists, the image is always shown. Glide loads the
                    // thumbnail with the placeholder as its low-resolution preview, or loads the
                    // placeholder alone.
                    if (!placeHolderUrl.isEmpty()) {
                        holder.profileImage.setVisibility(View.VISIBLE);
                        if (!url.isEmpty()) {
                            Glide.with(context).load(url)
                                    .thumbnail(Glide.with(context).load(placeHolderUrl))
                                    .into(holder.profileImage);
                        } else {
                            Glide.with(context).load(placeHolderUrl)
                                    .thumbnail(Glide.with(context).load(placeHolderUrl))
                                    .into(holder.profileImage);
                        }
                    } else {
                        // With no placeholder, the thumbnail is loaded on its own if one exists.
                        // Otherwise the image is made INVISIBLE, which keeps its space in the row
                        // layout.
                        if (!url.isEmpty()) {
                            holder.profileImage.setVisibility(View.VISIBLE);
                            Glide.with(context).load(url)
                                    .into(holder.profileImage);
                        } else {
                            if (placeHolderUrl.isEmpty()) {
                                holder.profileImage.setVisibility(View.INVISIBLE);
                            }
                        }
                    }

                    System.out.println("ProfileImage Attendee -- name  = " + name + " Place holder = " + placeHolderUrl);

                    // The tint works as the bookmark state. When no color filter is set, a click
                    // shows a top-of-screen custom toast and tints the icon with the primary
                    // color. When a filter is set, the icon is tinted with the text color.
                    holder.bookmarkButton.setOnClickListener(new View.OnClickListener() {
                        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                        @Override
                        public void onClick(View view) {
                            if (holder.bookmarkButton.getColorFilter() == null) {
                                View customToast = LayoutInflater.from(view.getContext()).inflate(R.layout.custom_toast_feed, null);
                                TextView text_title = (TextView) customToast.findViewById(R.id.tv_title);
                                text_title.setText(context.getResources().getString(R.string.attendee_bookmarked_success_msg));
                                Toast toast = new Toast(view.getContext());
                                toast.setDuration(Toast.LENGTH_LONG);
                                toast.setGravity(Gravity.TOP, 0, 0);
                                toast.setView(customToast);
                                toast.show();

                                holder.bookmarkButton.setColorFilter(context.getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                            } else {
                                holder.bookmarkButton.setColorFilter(context.getResources().getColor(R.color.textPrimary), PorterDuff.Mode.SRC_IN);
                            }
                        }
                    });

                    holder.menuButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A new popup is built on every click. Focusable together with
                            // outside-touchable and a non-null background lets a touch outside the
                            // popup dismiss it.
                            final PopupWindow popupWindow = new PopupWindow(view.getContext());
                            final View root = ((LayoutInflater) view.getContext()
                                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                                    .inflate(R.layout.layout_pop_up_menu_attendee, null);

                            popupWindow.setFocusable(true);
                            popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                            popupWindow.setOutsideTouchable(true);
                            popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

                            popupWindow.setContentView(root);

                            // The button's window coordinates are compared with two thirds of the
                            // screen height. With heightPixels 1920, the threshold is 1280.
                            int[] location = new int[2];
                            holder.menuButton.getLocationInWindow(location);
                            int position_y = location[1];
                            System.out.println("Position Y:"+position_y);

                            Resources resources = context.getResources();
                            DisplayMetrics metrics = resources.getDisplayMetrics();
                            int height = (2 * metrics.heightPixels) / 3;
                            System.out.println("Height:"+height);

                            // In the lower branch, the popup is moved up by the button height
                            // minus 20 px so that it overlaps the button. For example, a 96 px
                            // button gives a shift of 76.
                            int shift = holder.menuButton.getHeight() - 20;
                            int menuheight = popupWindow.getContentView().getMeasuredHeight();

                            System.out.println("Menu:"+menuheight);

                            // open above the button when it sits in the lower third of the screen
                            if(position_y>height)
                            {
                                // The fixed offset of -620 px lifts the popup above the button.
                                // For example, a button at y 1400 with a threshold of 1280 takes
                                // this branch.
                                popupWindow.showAsDropDown(holder.menuButton, 0, -620);
                                System.out.println("Open Top");
                            }
                            else
                            {
                                popupWindow.showAsDropDown(holder.menuButton, 0, -shift);
                                System.out.println("Open Bottom");
                            }




                            // The code takes the popup's root view two parents up on API levels
                            // above 22 and one parent up otherwise. The cast below expects that
                            // view to have WindowManager.LayoutParams.
                            View container;
                            if (Build.VERSION.SDK_INT > 22) {
                                container = (View) popupWindow.getContentView().getParent().getParent();
                            } else {
                                container = (View) popupWindow.getContentView().getParent();
                            }

                            WindowManager wm = (WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE);
                            WindowManager.LayoutParams parameter = (WindowManager.LayoutParams) container.getLayoutParams();
                            // This dims the content behind the popup. It must come after
                            // showAsDropDown, because the popup's window and its params exist only
                            // once the popup is shown.
                            parameter.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                            parameter.dimAmount = 0.3f;
                            wm.updateViewLayout(container, parameter);

                            LinearLayout meetLayout = (LinearLayout) popupWindow.getContentView().findViewById(R.id.menuAttendeeMeet);
                            LinearLayout chatLayout = (LinearLayout) popupWindow.getContentView().findViewById(R.id.menuAttendeeChat);
                            LinearLayout noteLayout = (LinearLayout) popupWindow.getContentView().findViewById(R.id.menuAttendeeTakeANote);
                            LinearLayout bcLayout = (LinearLayout) popupWindow.getContentView().findViewById(R.id.menuAttendeeBusinessCard);

                            // Only the business-card entry has a listener. It dismisses the popup
                            // before showing the confirmation toast.
                            bcLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    popupWindow.dismiss();

                                    // confirm the business card request with a toast
                                    View customToast = LayoutInflater.from(view.getContext()).inflate(R.layout.custom_toast_feed, null);
                                    TextView text_title = (TextView) customToast.findViewById(R.id.tv_title);
                                    text_title.setText(context.getResources().getString(R.string.business_card_req_sent_msg)+attendees.get(position));
                                    Toast toast = new Toast(view.getContext());
                                    toast.setDuration(Toast.LENGTH_LONG);
                                    toast.setGravity(Gravity.TOP, 0, 0);
                                    toast.setView(customToast);
                                    toast.show();
                                }
                            });
                        }
                    });

                    // The extras use the name, designation, organisation and full-size URL
                    // computed during this bind. The model itself is cast to Serializable, so that
                    // model type must implement it or the cast throws.
                    holder.blockLayout.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            // open the attendee's profile
                            Intent intent = new Intent(context, AttendeeProfileActivity.class);
                            intent.putExtra("cameFrom", "attendeeList");
                            intent.putExtra("name", dummyName);
                            intent.putExtra("designation", dummyDesignation);
                            intent.putExtra("organisation", dummyOrganisation);
                            intent.putExtra("profileImg", profileImageUrl);
                            intent.putExtra("targetId", attendees.get(position).get_id());
                            intent.putExtra("attendee", (Serializable) attendees.get(position));
                            intent.putExtra("position", position);
                            context.startActivity(intent);
                        }
                    });

                    // Both buttons are hidden on every bind, after their listeners have been
                    // attached.
                    holder.bookmarkButton.setVisibility(View.GONE);
                    holder.menuButton.setVisibility(View.GONE);

                    break;

                // The spinner is tinted from the stored theme color string. If Color.parseColor
                // rejects that value, the exception is swallowed by the catch above.
                case 1:
                    holder.loadingIndicator.setVisibility(View.VISIBLE);
                    holder.loadingIndicator.getIndeterminateDrawable().setColorFilter(android.graphics.Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR)), android.graphics.PorterDuff.Mode.SRC_IN);
                    break;
            }
        } catch (Exception e) {
        }
    }

    @Override
    public int getItemCount() {
        return attendees.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the loader only while loaderVisible is set. For example, with 10
        // attendees plus the blank model, size is 11, so position 10 returns 1 and positions 0 to
        // 9 return 0.
        return (position == attendees.size() - 1 && loaderVisible) ? 1 : 0;
    }

    /**
     * A blank model is appended as the loader row, and only that inserted position is notified.
     */
    public void showLoader() {
        loaderVisible = true;
        attendees.add(new com.torritra.reponsemodels.List());
        notifyItemInserted(attendees.size() - 1);
    }

    /**
     * The position is -1 when the list is empty, and then nothing is removed. Otherwise the last
     * element is removed whether or not it is the blank loader model.
     */
    public void hideLoader() {
        loaderVisible = false;
        int position = attendees.size() - 1;
        if (position != -1 && attendees.get(position) != null) {
            attendees.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Both the attendee row and the loader row use this holder. Fields whose IDs are absent from
     * the inflated layout stay null.
     */
    public class AttendeeViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView, designationView, companyView;
        private ImageView menuButton, bookmarkButton;
        private CircularImageView profileImage;

        private LinearLayout infoLayout;
        private ProgressBar loadingIndicator;
        private FrameLayout blockLayout;

        public AttendeeViewHolder(View itemView) {
            super(itemView);

            // Each holder creation replaces the adapter-wide helper and both typefaces with
            // freshly loaded ones.
            helper = new GeneralHelper(itemView.getContext());
            primaryTypeface = helper.loadFont(Utility.FONT_PRIMARY);
            secondaryTypeface = helper.loadFont(Utility.FONT_SECONDARY);

            nameView = (TextView) itemView.findViewById(R.id.tvAttendeeName);
            designationView = (TextView) itemView.findViewById(R.id.tvAttendeeDesignation);
            companyView = (TextView) itemView.findViewById(R.id.tvAttendeeCompany);
            profileImage = (CircularImageView) itemView.findViewById(R.id.ivAttendeeProfile);
            menuButton = (ImageView) itemView.findViewById(R.id.ivAttendeeMenu);
            bookmarkButton = (ImageView) itemView.findViewById(R.id.ivAttendeeBookmark);

            loadingIndicator = (ProgressBar) itemView.findViewById(R.id.progressBar);
            infoLayout = (LinearLayout) itemView.findViewById(R.id.linearAttendeeInfo);
            blockLayout = (FrameLayout) itemView.findViewById(R.id.rvAttendeeeBlock);

            // These checks let the typeface setup skip views that the inflated layout does not
            // contain, such as in the loader row.
            if (nameView != null) {
                nameView.setTypeface(primaryTypeface);
            }

            if (designationView != null) {
                designationView.setTypeface(primaryTypeface);
            }

            if (companyView != null) {
                companyView.setTypeface(primaryTypeface);
            }
        }
    }
}
