/*
 * Binds a Realm list of person records to RecyclerView rows that show a name, designation,
 * organisation and profile picture. A row tap and a popup menu lead to the profile, chat or
 * meeting screens. getItemViewType turns the last position into a loader row while the public
 * loadingMore flag is set, and onCreateViewHolder and onBindViewHolder branch on that same type.
 * setActionMode changes a row tap from opening the profile to opening a meeting or chat directly,
 * and setShowUi supplies two values that openMeeting forwards. openChat and openMeeting both send
 * the user to the login screen instead when the login preference is false, and menu entries depend
 * on string preferences equal to "1".
 */
package com.torritra.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torritra.activity.AttendeeProfileActivity;
import com.torritra.activity.LoginActivity;
import com.torritra.activity.SetMeetingActivity;
import com.torritra.activity.SingleUserChatActivity;
import com.torritra.api.ApiClient;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.Utility;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.statecall.offline.GetpersonInfo;

/**
 * This adapter lists GetpersonInfo records from a io.realm.RealmList list. It can open the profile, chat
 * or meeting screen for a person, and can show a trailing loader row.
 */
public class AttendeeListAdapter2 extends RecyclerView.Adapter<AttendeeListAdapter2.AttendeeViewHolder> {

    /**
     * Backing list. getItemCount returns its size, so when the loader row is shown it takes the
     * last element's position rather than adding a row.
     */
    private io.realm.RealmList<GetpersonInfo> attendees;
    private Context context;
    private Activity activity;
    private GeneralHelper helper;
    /**
     * Public flag that getItemViewType reads on every bind. When it is true, the last position is
     * bound as a progress row. Callers set it directly, so the change shows only on rows bound
     * after it.
     */
    public boolean loadingMore = false;
    /**
     * Both typefaces are assigned by each AttendeeViewHolder constructor, not by the adapter
     * itself.
     */
    private Typeface primaryTypeface, secondaryTypeface;
    private io.realm.Realm realm;
    /**
     * Set together with actionType through setActionMode. When true, row taps go to openMeeting or
     * openChat, the overflow menu is hidden and the signed-in user's own row is hidden.
     */
    private boolean clickActionEnabled = false;
    /**
     * showUiValue and showUiId are set by setShowUi and leave the adapter only as the "showUI" and
     * "showUI_id" extras in openMeeting. All three default to "".
     */
    private String actionType = "", showUiValue = "", showUiId = "";

    /**
     * Keeps both references. The Activity is used for hiding the keyboard, for dialogs and for the
     * content view; the Context is used for intents, resources and Glide.
     */
    public AttendeeListAdapter2(Activity activity, Context context, io.realm.RealmList<GetpersonInfo> attendees) {
        this.activity = activity;
        this.context = context;
        this.attendees = attendees;
        // This helper is replaced by each AttendeeViewHolder constructor with one built from the
        // item view's context.
        helper = new GeneralHelper(context);
        new BodyParameterClass(helper);
        EventApiManager.getInstance(context);
        // The adapter holds its own instance obtained from io.realm.Realm.getDefaultInstance().
        realm = io.realm.Realm.getDefaultInstance();
    }

    /**
     * Takes effect for meetings opened after the call, because openMeeting reads the fields at
     * click time.
     */
    public void setShowUi(String value, String id) {
        this.showUiValue = value;
        this.showUiId = id;
    }

    /**
     * Starts the one-to-one chat screen for obj, or the login screen when the login preference is
     * false. A null obj does nothing. position is passed through unchanged as an extra.
     */
    private void openChat(GetpersonInfo obj, int position) {
        if (obj != null) {
            // Unlike the display name below, these fall back to "" for empty values as well as
            // null, and they are not trimmed.
            String first_name = (obj.getFirstName() != null && !obj.getFirstName().isEmpty()) ? obj.getFirstName() : "";
            String last_name = (obj.getLastName() != null && !obj.getLastName().isEmpty()) ? obj.getLastName() : "";

            String attendeeName;
            // Each part is trimmed separately and joined with one space. An empty first name with
            // last name "Rao" therefore yields " Rao", with a leading space.
            if (obj.getFirstName() != null && obj.getLastName() != null) {
                attendeeName = obj.getFirstName().trim() + " " + obj.getLastName().trim();
            } else if (obj.getFirstName() != null) {
                attendeeName = obj.getFirstName().trim();
            } else if (obj.getLastName() != null) {
                attendeeName = obj.getLastName().trim();
            } else {
                attendeeName = "";
            }
            // Empty and missing designation or organisation both become "". Present values are
            // trimmed.
            String attendeeDesignation = (obj.getDesignation() != null && !obj.getDesignation().equalsIgnoreCase("")) ? obj.getDesignation().trim() : "";
            String attendeeOrganisation = (obj.getOrganisationName() != null && !obj.getOrganisationName().equalsIgnoreCase("")) ? obj.getOrganisationName().trim() : "";
            // The chat screen receives the raw picture names, not full URLs
            String imgUrl = "", originalImgUrl = "";
            // A missing or empty thumbnail or original name is sent as an empty string.
            if (obj.getProfilePictures() != null && obj.getProfilePictures().getThumb() != null) {
                if (!obj.getProfilePictures().getThumb().equals("")) {
                    imgUrl = obj.getProfilePictures().getThumb();
                }
            }

            if (obj.getProfilePictures() != null && obj.getProfilePictures().getOrignal() != null) {
                if (!obj.getProfilePictures().getOrignal().equals("")) {
                    originalImgUrl = obj.getProfilePictures().getOrignal();
                }
            }

            // The login branch adds FLAG_ACTIVITY_NEW_TASK, which startActivity needs when context
            // is not an Activity. The chat branch sets no flag.
            if (helper.getBooleanPref(Utility.KEY_IS_LOGIN)) {
                Intent intent = new Intent(context, SingleUserChatActivity.class);
                intent.putExtra("cameFrom", "startChatList");
                intent.putExtra("name", attendeeName);
                intent.putExtra("designation", attendeeDesignation);
                intent.putExtra("organisation", attendeeOrganisation);
                intent.putExtra("targetId", obj.getId());
                intent.putExtra("position", position);
                intent.putExtra("firstname", first_name);
                intent.putExtra("profileImg", imgUrl);
                intent.putExtra("profileImgOriginal", originalImgUrl);
                intent.putExtra("lastname", last_name);
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("camefrom", "HeaderTabSingleFragment");
                context.startActivity(intent);
            }
        }
    }

    /**
     * Starts the meeting screen for obj, using the same name, designation and organisation rules
     * as openChat, or the login screen when the login preference is false. A null obj is ignored.
     */
    private void openMeeting(GetpersonInfo obj) {
        if (obj != null) {
            String attendeeName;
            if (obj.getFirstName() != null && obj.getLastName() != null) {
                attendeeName = obj.getFirstName().trim() + " " + obj.getLastName().trim();
            } else if (obj.getFirstName() != null) {
                attendeeName = obj.getFirstName().trim();
            } else if (obj.getLastName() != null) {
                attendeeName = obj.getLastName().trim();
            } else {
                attendeeName = "";
            }

            String attendeeDesignation = (obj.getDesignation() != null && !obj.getDesignation().equalsIgnoreCase("")) ? obj.getDesignation().trim() : "";
            String attendeeOrganisation = (obj.getOrganisationName() != null && !obj.getOrganisationName().equalsIgnoreCase("")) ? obj.getOrganisationName().trim() : "";

            String imgUrl = "", originalImgUrl = "";
            // Picture names are expanded into full URLs here. For example, thumb "a.jpg" becomes
            // baseImageUrl + "profile/thumb/a.jpg" and original "a.jpg" becomes baseImageUrl +
            // "profile/a.jpg". The first assignment in each block is overwritten at once.
            if (obj.getProfilePictures() != null && obj.getProfilePictures().getThumb() != null) {
                if (!obj.getProfilePictures().getThumb().equals("")) {
                    imgUrl = obj.getProfilePictures().getThumb();
                    imgUrl = ApiClient.baseImageUrl + "profile/thumb/" + obj.getProfilePictures().getThumb();
                }
            }

            if (obj.getProfilePictures() != null && obj.getProfilePictures().getOrignal() != null) {
                if (!obj.getProfilePictures().getOrignal().equals("")) {
                    originalImgUrl = obj.getProfilePictures().getOrignal();
                    originalImgUrl = ApiClient.baseImageUrl + "profile/" + obj.getProfilePictures().getOrignal();
                }
            }

            if (helper.getBooleanPref(Utility.KEY_IS_LOGIN)) {
                Intent intent = new Intent(context, SetMeetingActivity.class);
                intent.putExtra("cameFrom", "setMeeting");
                intent.putExtra("name", attendeeName);
                // firstname and lastname are sent untrimmed and are omitted when null, so the
                // receiving screen sees no extra rather than an empty string.
                if (obj.getFirstName() != null)
                    intent.putExtra("firstname", obj.getFirstName());
                if (obj.getLastName() != null)
                    intent.putExtra("lastname", obj.getLastName());
                intent.putExtra("designation", attendeeDesignation);
                intent.putExtra("organisation", attendeeOrganisation);
                intent.putExtra("profileImg", imgUrl);
                intent.putExtra("profileImgOriginal", originalImgUrl);
                intent.putExtra("targetId", obj.getId());
                // Values from setShowUi, or "" if it was never called.
                intent.putExtra("showUI", showUiValue);
                intent.putExtra("showUI_id", showUiId);
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("camefrom", "HeaderTabSingleFragment");
                context.startActivity(intent);
            }
        }
    }

    /**
     * Affects only rows bound afterwards, since visibility and the menu are decided in
     * onBindViewHolder. actionType is matched case-insensitively against "Meet" and "Chat"; any
     * other value makes a row tap do nothing while the mode is enabled.
     */
    public void setActionMode(String actionType, boolean clickActionEnabled) {
        this.clickActionEnabled = clickActionEnabled;
        this.actionType = actionType;
    }

    @Override
    public int getItemCount() {
        // Counts every element, including the one drawn as the loader while loadingMore is set.
        return attendees.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with 10 elements and loadingMore true, position 9 returns 1 and is drawn as
        // the loader, while positions 0 to 8 return 0. With an empty list no position is
        // requested, so no loader appears.
        if (position == attendees.size() - 1 && loadingMore)
            return 1;
        else
            return 0;
    }

    /**
     * Fills a row according to its view type. The whole body is inside a try, so any exception,
     * such as a null id or an unparsable theme color, ends in the catch block, which hides the row
     * and removes its click listeners.
     */
    @Override
    public void onBindViewHolder(AttendeeViewHolder holder, int position) {

        try {
            switch (getItemViewType(position)) {
                case 0: {

                    // Rows are recycled, so visibility is reset here before the element's data
                    // decides it. The bookmark button is hidden, and the container stays hidden
                    // until the checks below run.
                    holder.bookmarkButton.setVisibility(View.GONE);

                    holder.containerLayout.setVisibility(View.GONE);

                    // The first row has no divider; every later row shows it.
                    if (position == 0) {
                        holder.bottomDivider.setVisibility(View.GONE);
                    } else {
                        holder.bottomDivider.setVisibility(View.VISIBLE);
                    }

                    // A null element leaves an empty, hidden row through the else branch at the
                    // end of this case.
                    if (attendees.get(position) != null) {

                        // In action mode the signed-in user's own row is hidden, so the user
                        // cannot start a meeting or chat with themselves. The id comparison
                        // ignores case, and a null id falls to the visible branch.
                        if (clickActionEnabled) {
                            if (attendees.get(position).getId() != null && attendees.get(position).getId().equalsIgnoreCase(helper.getStringPref(Utility.KEY_USER_ID))) {
                                holder.blockLayout.setVisibility(View.GONE);
                                holder.containerLayout.setVisibility(View.GONE);
                            } else {
                                holder.blockLayout.setVisibility(View.VISIBLE);
                                holder.containerLayout.setVisibility(View.VISIBLE);
                            }
                        } else {
                            holder.blockLayout.setVisibility(View.VISIBLE);
                            holder.containerLayout.setVisibility(View.VISIBLE);
                        }

                        // Each local starts as "", so a missing field reaches the click handlers
                        // as an empty string.
                        String attendeeName = "", attendeeFirstName = "", attendeeDesignation = "", attendeeCompany = "", imgUrl = "", originalImgUrl = "";


                        // Uses the same naming rule as openChat. attendeeFirstName stays "" when
                        // only a last name exists, and the name view is hidden when both names are
                        // null.
                        if (attendees.get(position).getFirstName() != null && attendees.get(position).getLastName() != null) {
                            holder.nameView.setVisibility(View.VISIBLE);
                            holder.nameView.setText(attendees.get(position).getFirstName().trim() + " " + attendees.get(position).getLastName().trim());
                            attendeeName = attendees.get(position).getFirstName().trim() + " " + attendees.get(position).getLastName().trim();
                            attendeeFirstName = attendees.get(position).getFirstName().trim();
                        } else if (attendees.get(position).getFirstName() != null) {
                            holder.nameView.setVisibility(View.VISIBLE);
                            holder.nameView.setText(attendees.get(position).getFirstName().trim());
                            attendeeName = attendees.get(position).getFirstName().trim();
                            attendeeFirstName = attendees.get(position).getFirstName().trim();
                        } else if (attendees.get(position).getLastName() != null) {
                            holder.nameView.setVisibility(View.VISIBLE);
                            holder.nameView.setText(attendees.get(position).getLastName().trim());
                            attendeeName = attendees.get(position).getLastName().trim();
                        } else {
                            holder.nameView.setVisibility(View.GONE);
                            holder.nameView.setText("");
                        }

                        // Designation and organisation are each hidden when null or empty, and
                        // trimmed before display.
                        if (attendees.get(position).getDesignation() != null && !attendees.get(position).getDesignation().equalsIgnoreCase("")) {
                            holder.designationView.setVisibility(View.VISIBLE);
                            holder.designationView.setText(attendees.get(position).getDesignation().trim());
                            attendeeDesignation = attendees.get(position).getDesignation().trim();
                        } else
                            holder.designationView.setVisibility(View.GONE);

                        if (attendees.get(position).getOrganisationName() != null && !attendees.get(position).getOrganisationName().equalsIgnoreCase("")) {
                            holder.companyView.setText(attendees.get(position).getOrganisationName().trim());
                            attendeeCompany = attendees.get(position).getOrganisationName().trim();
                            holder.companyView.setVisibility(View.VISIBLE);
                        } else
                            holder.companyView.setVisibility(View.GONE);

                        // The profile border uses a fixed color resource and a one-dp width
                        // resource, truncated to whole pixels.
                        holder.profileImage.setBorderColor(context.getResources().getColor(R.color.speaker_agenda_border_color));
                        holder.profileImage.setBorderWidth((int) (context.getResources().getDimension(R.dimen._1dp)));
                        String placeHolderImg;

                        // The placeholder comes from the first character of the trimmed name when
                        // it is a letter. For example, "anita rao" passes "A" with true. A name
                        // starting with a digit, or an empty name, passes "" with false.
                        if (!attendeeName.trim().equals("") && GeneralHelper.containsLetters("" + attendeeName.trim().charAt(0))) {
                            placeHolderImg = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, ("" + attendeeName.trim().charAt(0)).toUpperCase(),
                                    true);
                        } else {
                            placeHolderImg = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "",
                                    false);
                        }
                        // Uses the same URL expansion as openMeeting. imgUrl stays "" when there
                        // is no thumbnail, and originalImgUrl stays "" when there is no original.
                        if (attendees.get(position).getProfilePictures() != null && attendees.get(position).getProfilePictures().getThumb() != null) {
                            if (!attendees.get(position).getProfilePictures().getThumb().equals("")) {
                                imgUrl = attendees.get(position).getProfilePictures().getThumb();
                                imgUrl = ApiClient.baseImageUrl + "profile/thumb/" + attendees.get(position).getProfilePictures().getThumb();
                            }
                        }

                        if (attendees.get(position).getProfilePictures() != null && attendees.get(position).getProfilePictures().getOrignal() != null) {
                            if (!attendees.get(position).getProfilePictures().getOrignal().equals("")) {
                                originalImgUrl = attendees.get(position).getProfilePictures().getOrignal();
                                originalImgUrl = ApiClient.baseImageUrl + "profile/" + attendees.get(position).getProfilePictures().getOrignal();
                            }
                        }


                        // With a placeholder URL, Glide loads the thumbnail picture and uses the
                        // placeholder as its thumbnail request until the picture arrives, or loads
                        // the placeholder alone when there is no picture. Without a placeholder
                        // the picture is loaded directly. If neither exists, the view is made
                        // invisible but keeps its space.
                        if (!placeHolderImg.isEmpty()) {
                            holder.profileImage.setVisibility(View.VISIBLE);
                            if (!imgUrl.isEmpty())
                                Glide.with(context)
                                        .asBitmap().load(imgUrl)
                                        .thumbnail(Glide.with(context)
                                                .asBitmap()
                                                .load(placeHolderImg))
                                        .into(holder.profileImage);
                            else
                                Glide.with(context)
                                        .asBitmap().load(placeHolderImg)
                                        .thumbnail(Glide.with(context)
                                                .asBitmap()
                                                .load(placeHolderImg))
                                        .into(holder.profileImage);
                        } else {
                            if (!imgUrl.isEmpty()) {
                                holder.profileImage.setVisibility(View.VISIBLE);
                                Glide.with(context).load(imgUrl).into(holder.profileImage);

                            } else {
                                if (placeHolderImg.isEmpty())
                                    holder.profileImage.setVisibility(View.INVISIBLE);
                            }
                        }
                        // Prints the chosen name and placeholder to standard output on every bind.
                        System.out.println("ProfileImage Attendee -- name  = " + attendeeName + " Place holder = " + placeHolderImg);

                        // getId() is called here without a null check. A null id raises an
                        // exception, and the catch block turns it into a hidden row.
                        if (attendees.get(position).getId().equalsIgnoreCase(helper.getStringPref(Utility.KEY_USER_ID))) {
                            holder.bookmarkButton.setVisibility(View.GONE);
                            holder.menuButton.setVisibility(View.GONE);
                        } else {


                            // The overflow menu is shown for other people's rows only if at least
                            // one of the meeting, chat, business card or note preferences equals
                            // "1".
                            if (helper.getStringPref("attendee_is_meeting_show").equalsIgnoreCase("1") || helper.getStringPref("attendee_is_chat_show").equalsIgnoreCase("1") || helper.getStringPref("attendee_is_business_card_show").equalsIgnoreCase("1") || helper.getStringPref("attendee_is_note_list_show").equalsIgnoreCase("1")) {
                                holder.menuButton.setVisibility(View.VISIBLE);
                            } else {
                                holder.menuButton.setVisibility(View.GONE);
                            }

                            if (!helper.getStringPref("attendee_is_bookmark_show").equalsIgnoreCase("1")) {
                                holder.bookmarkButton.setVisibility(View.GONE);
                            }
                        }

                        // Anonymous listeners need effectively final copies. These are taken at
                        // bind time, so the profile intent carries the values from this bind.
                        final String finalAttendeeName = attendeeName;
                        final String finalAttendeeFirstName = attendeeFirstName;
                        final String finalAttendeeDesignation = attendeeDesignation;
                        final String finalAttendeeCompany = attendeeCompany;
                        final String finalOriginalImgUrl = originalImgUrl;

                        // In action mode the handler reads the element at getAdapterPosition()
                        // when clicked. Otherwise the profile screen receives the captured
                        // strings, and the id and position from bind time.
                        holder.blockLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (clickActionEnabled) {
                                    if (actionType.equalsIgnoreCase("Meet")) {
                                        openMeeting(attendees.get(holder.getAdapterPosition()));
                                    } else if (actionType.equalsIgnoreCase("Chat")) {
                                        openChat(attendees.get(holder.getAdapterPosition()), holder.getAdapterPosition());
                                    }
                                } else {
                                    Intent intent = new Intent(context, AttendeeProfileActivity.class);
                                    intent.putExtra("cameFrom", "attendeeList");
                                    intent.putExtra("name", finalAttendeeName);
                                    intent.putExtra("designation", finalAttendeeDesignation);
                                    intent.putExtra("organisation", finalAttendeeCompany);
                                    // The profile screen receives the full-size picture URL, not
                                    // the thumbnail.
                                    intent.putExtra("profileImg", finalOriginalImgUrl);
                                    intent.putExtra("targetId", attendees.get(position).getId());
                                    intent.putExtra("position", position);
                                    context.startActivity(intent);
                                }
                            }
                        });
                        // The menu icon is tinted with the unbookmark color on each bind.
                        holder.menuButton.setColorFilter(context.getResources().getColor(R.color.unbookmark));

                        // Applies the same four-preference rule to all rows, including the user's
                        // own. With every preference off, the menu is hidden.
                        if (!helper.getStringPref("attendee_is_meeting_show").equalsIgnoreCase("1") && !helper.getStringPref("attendee_is_chat_show").equalsIgnoreCase("1")
                                && !helper.getStringPref("attendee_is_business_card_show").equalsIgnoreCase("1") && !helper.getStringPref("attendee_is_note_list_show").equalsIgnoreCase("1")) {
                            holder.menuButton.setVisibility(View.GONE);
                        }
                        // In action mode the menu is hidden on every row, so the row tap is the
                        // only action offered.
                        if (clickActionEnabled) {
                            holder.menuButton.setVisibility(View.GONE);
                        }

                        // Builds a new popup on each tap. It is placed below the button, or above
                        // it near the bottom of the screen, and the window behind it is dimmed.
                        holder.menuButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Hides the soft keyboard before the popup takes focus.
                                helper.hideKeyboard(activity);
                                final PopupWindow popup = new PopupWindow(view.getContext());
                                View layout = ((LayoutInflater) view.getContext().getSystemService(
                                        Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_pop_up_menu_attendee, null);

                                // The popup is focusable, has a transparent background and accepts
                                // outside touches, so a tap outside it or the back key dismisses
                                // it.
                                popup.setFocusable(true);
                                popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                popup.setOutsideTouchable(true);
                                popup.setWidth(RelativeLayout.LayoutParams.WRAP_CONTENT);
                                popup.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
                                popup.setContentView(layout);

                                // getLocationInWindow fills the button's top-left corner in window
                                // coordinates; only the y value is used.
                                int[] location = new int[2];
                                holder.menuButton.getLocationInWindow(location);
                                int y = location[1];
                                System.out.println("Position Y:" + y);
                                DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();

                                boolean isTablet = context.getResources().getBoolean(R.bool.isTablet);

                                // The limit is a fraction of the screen height. For example, a
                                // phone with heightPixels 1920 gives 1920 * 2.2 / 3 = 1408, while
                                // the tablet factor 2.4 gives 80% of the height.
                                int height = (int) ((displayMetrics.heightPixels * (isTablet ? 2.4 : 2.2)) / 3);
                                System.out.println("Height:" + height);
                                // The downward popup is shifted up by the button height less 20
                                // pixels, so it overlaps the button. For example, a 96-pixel
                                // button gives an offset of 76.
                                int offset = holder.menuButton.getHeight() - 20;
                                int menuHeight = popup.getContentView().getMeasuredHeight();
                                System.out.println("Menu:" + menuHeight);
                                // Near the bottom of the screen the menu opens above the button
                                if ((y + holder.menuButton.getHeight()) > height) {
                                    // The upward placement uses a fixed y offset of -150 pixels on
                                    // tablets and -200 on phones.
                                    popup.showAsDropDown(holder.menuButton, 0, isTablet ? -150 : -200);
                                    System.out.println("Open Top");
                                } else {
                                    popup.showAsDropDown(holder.menuButton, 0, -offset);
                                    System.out.println("Open Bottom");
                                }

                                final View container;

                                // Dimming must run after showAsDropDown, because the popup's
                                // window and its WindowManager.LayoutParams exist only once it is
                                // shown. Above API 22 the popup wraps its content in one more
                                // view, so the window root is the grandparent; on older versions
                                // it is the direct parent.
                                if (Build.VERSION.SDK_INT > 22) {
                                    container = (View) popup.getContentView().getParent().getParent();
                                } else {
                                    container = (View) popup.getContentView().getParent();
                                }
                                WindowManager wm = ((WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE));
                                WindowManager.LayoutParams p = (WindowManager.LayoutParams) container.getLayoutParams();
                                // FLAG_DIM_BEHIND with dimAmount 0.3 dims everything behind the
                                // popup by 0.3 on the 0-to-1 scale. updateViewLayout applies the
                                // changed params to the window that is already shown.
                                p.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                                p.dimAmount = 0.3f;
                                wm.updateViewLayout(container, p);

                                // The meet and chat entries follow their preferences. The business
                                // card and note entries are hidden in every case, although their
                                // listeners are still set below.
                                LinearLayout layoutMeetAttendee = layout.findViewById(R.id.menuAttendeeMeet);
                                LinearLayout layoutChatAttendee = popup.getContentView().findViewById(R.id.menuAttendeeChat);
                                LinearLayout layoutTakeANoteAttendee = popup.getContentView().findViewById(R.id.menuAttendeeTakeANote);
                                LinearLayout layoutBCAttendee = popup.getContentView().findViewById(R.id.menuAttendeeBusinessCard);
                                if (helper.getStringPref("attendee_is_meeting_show").equalsIgnoreCase("1")) {
                                    layoutMeetAttendee.setVisibility(View.VISIBLE);
                                } else {
                                    layoutMeetAttendee.setVisibility(View.GONE);
                                }

                                if (helper.getStringPref("attendee_is_chat_show").equalsIgnoreCase("1")) {
                                    layoutChatAttendee.setVisibility(View.VISIBLE);
                                } else {
                                    layoutChatAttendee.setVisibility(View.GONE);
                                }
                                layoutBCAttendee.setVisibility(View.GONE);
                                layoutTakeANoteAttendee.setVisibility(View.GONE);


                                // Looks up the attendee id at the bind-time position and closes
                                // the popup before the dialog opens.
                                layoutBCAttendee.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        popup.dismiss();
                                        helper.showBusinessRequestDialog(activity, context, attendees.get(position).getId());
                                    }
                                });

                                // Needs a network connection and a signed-in user. The note dialog
                                // opens only for a non-empty id, with target set to that id and
                                // note type "ATTENDEE". Signed-out users go to the login screen.
                                layoutTakeANoteAttendee.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // add a note about this attendee
                                        if (NetworkUtils.isNetworkAvailable(context)) {

                                            popup.dismiss();
                                            if (helper.getBooleanPref(Utility.KEY_IS_LOGIN)) {
                                                if (attendees.get(position).getId() != null && !attendees.get(position).getId().isEmpty()) {
                                                    BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);
                                                    bodyParameterClass.target = attendees.get(holder.getAdapterPosition()).getId();
                                                    bodyParameterClass.note_type = "ATTENDEE";
                                                    helper.showTakeANoteDialog(activity, context, bodyParameterClass, -1, finalAttendeeFirstName);

                                                }
                                            } else {
                                                Intent intent = new Intent(context, LoginActivity.class);
                                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                intent.putExtra("camefrom", "AttendeeListAdapter");
                                                context.startActivity(intent);
                                            }
                                        } else {
                                            // When offline, the error toast is attached to the
                                            // first child of the activity's content frame, which
                                            // is the activity's own root layout.
                                            popup.dismiss();
                                            @SuppressLint("WrongViewCast")
                                            final ViewGroup ex_content_view = (ViewGroup) activity.findViewById(android.R.id.content);
                                            final ViewGroup content_view = (ViewGroup) ex_content_view.getChildAt(0);
                                            helper.showToast(content_view, context.getResources().getString(R.string.internet_err));
                                        }
                                    }
                                });


                                // The chat and meeting entries both check the network first, then
                                // read the attendee at the current adapter position. When offline,
                                // they close the popup and show the same toast.
                                layoutChatAttendee.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (NetworkUtils.isNetworkAvailable(context)) {
                                            popup.dismiss();
                                            openChat(attendees.get(holder.getAdapterPosition()), holder.getAdapterPosition());
                                        } else {
                                            popup.dismiss();
                                            @SuppressLint("WrongViewCast")
                                            final ViewGroup ex_content_view = (ViewGroup) activity.findViewById(android.R.id.content);
                                            final ViewGroup content_view = (ViewGroup) ex_content_view.getChildAt(0);
                                            helper.showToast(content_view, context.getResources().getString(R.string.internet_err));
                                        }
                                    }
                                });

                                layoutMeetAttendee.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (NetworkUtils.isNetworkAvailable(context)) {
                                            popup.dismiss();
                                            openMeeting(attendees.get(holder.getAdapterPosition()));
                                        } else {
                                            popup.dismiss();
                                            @SuppressLint("WrongViewCast")
                                            final ViewGroup ex_content_view = (ViewGroup) activity.findViewById(android.R.id.content);
                                            final ViewGroup content_view = (ViewGroup) ex_content_view.getChildAt(0);
                                            helper.showToast(content_view, context.getResources().getString(R.string.internet_err));
                                        }
                                    }
                                });
                            }
                        });

                    } else {
                        // Hides both layouts for a null element, so a recycled row does not keep
                        // another person's data.
                        holder.blockLayout.setVisibility(View.GONE);
                        holder.containerLayout.setVisibility(View.GONE);
                    }
                    break;
                }

                // Loader row: the spinner is tinted with the theme color preference.
                // Color.parseColor throws on a value that is not a color string, and the catch
                // block absorbs that.
                case 1: {
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR)), PorterDuff.Mode.SRC_IN);
                    break;
                }
            }
        } catch (Exception e) {
            System.out.println("Exceptiion in people " + e.getMessage());
            // Holder fields are null when their ids are absent from the inflated layout, so each
            // one is checked before use and the catch block does not throw itself.
            if (holder.blockLayout != null) {
                holder.blockLayout.setOnClickListener(null);
                holder.blockLayout.setVisibility(View.GONE);
            }
            if (holder.containerLayout != null)
                holder.containerLayout.setVisibility(View.GONE);
            if (holder.menuButton != null)
                holder.menuButton.setOnClickListener(null);
        }

    }

    /**
     * Inflates the attendee row for type 0 and the bottom loader for type 1. Any other type
     * returns null, although getItemViewType produces only these two.
     */
    @Override
    public AttendeeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AttendeeViewHolder holder = null;
        switch (viewType) {
            case 0: {
                // Inflating with a null root drops the layout parameters declared on the row's
                // root element, so RecyclerView supplies its default ones.
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.single_layout_attendee_list, null);
                holder = new AttendeeViewHolder(itemView);
                break;
            }
            case 1: {
                // The loader is inflated against parent without being attached, which keeps its
                // declared layout parameters.
                View itemView = LayoutInflater.from(context)
                        .inflate(R.layout.layout_bottom_loader, parent, false);
                holder = new AttendeeViewHolder(itemView);
            }
        }
        return holder;
    }

    /**
     * One holder class serves both layouts. findViewById returns null for ids absent from a
     * layout, so fields the loader layout lacks stay null.
     */
    public class AttendeeViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView, designationView, companyView;
        private CircularImageView profileImage;
        private ImageView menuButton, bookmarkButton;
        private ProgressBar progressBar;
        private LinearLayout infoLayout;
        private FrameLayout blockLayout;
        private RelativeLayout containerLayout;
        private View bottomDivider;

        public AttendeeViewHolder(View itemView) {
            super(itemView);


            // As an inner class, the holder writes the adapter's helper and typeface fields, so
            // each new holder replaces them with ones built from its item view's context.
            helper = new GeneralHelper(itemView.getContext());
            primaryTypeface = helper.loadFont(Utility.FONT_PRIMARY);
            secondaryTypeface = helper.loadFont(Utility.FONT_SECONDARY);
            nameView = itemView.findViewById(R.id.tvAttendeeName);
            designationView = itemView.findViewById(R.id.tvAttendeeDesignation);
            companyView = itemView.findViewById(R.id.tvAttendeeCompany);
            profileImage = itemView.findViewById(R.id.ivAttendeeProfile);
            menuButton = itemView.findViewById(R.id.ivAttendeeMenu);
            bookmarkButton = itemView.findViewById(R.id.ivAttendeeBookmark);
            progressBar = itemView.findViewById(R.id.progressBar);
            infoLayout = itemView.findViewById(R.id.linearAttendeeInfo);
            blockLayout = itemView.findViewById(R.id.rvAttendeeeBlock);
            containerLayout = itemView.findViewById(R.id.relativeLayoutContainer);
            bottomDivider = itemView.findViewById(R.id.viewBottom);

            // Name, designation and company use the primary font. The null checks cover layouts
            // that lack these views.
            if (nameView != null)
                nameView.setTypeface(primaryTypeface);

            if (designationView != null)
                designationView.setTypeface(primaryTypeface);

            if (companyView != null)
                companyView.setTypeface(primaryTypeface);
        }
    }
}
