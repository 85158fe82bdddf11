/*
 * Shows a Realm-backed list of attendees in a RecyclerView, with an optional spinner row at the
 * end for paging. The caller adds and removes the spinner through showLoader and hideLoader. These
 * flip loaderShown and append or drop a placeholder entry, so getItemViewType reports the last
 * position as type 1 and every other position as an attendee row. onBindViewHolder fills each
 * row's name, subtitle, avatar and bookmark state, and reads feature flags from the helper's
 * string preferences to show or hide the bookmark and menu buttons. It also wires tap handlers
 * that open the profile, toggle a bookmark through EventApiManager, or open a pop-up menu for
 * meetings, chat, notes and business cards. When fragmentName is
 * SessionStreamLiveAttendeeFragment, rows get a compact styling without buttons, and host rows
 * open only for a host user.
 */
package com.torritra.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Parcelable;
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

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torritra.activity.AttendeeProfileActivity;
import com.torritra.activity.LoginActivity;
import com.torritra.activity.SetMeetingActivity;
import com.torritra.activity.SingleUserChatActivity;
import com.torritra.api.ApiCallback;
import com.torritra.api.ApiClient;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.Utility;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.statecall.offline.Attendee;
import com.torritra.reponsemodels.MainResponse;

import io.realm.Realm;
import io.realm.RealmList;

/**
 * Attendee rows and the spinner share one holder type. Views that the inflated layout does not
 * contain stay null in the holder, so code that touches them must match the view type.
 */
public class AttendeeListAdapter5 extends RecyclerView.Adapter<AttendeeListAdapter5.AttendeeViewHolder> {
    /**
     * Built here from the adapter's context, then replaced each time an AttendeeViewHolder is
     * constructed, using that item view's context.
     */
    private GeneralHelper helper;
    /**
     * Public so callers can read it; it is meant to stay in step with the trailing placeholder
     * Attendee that showLoader adds and hideLoader removes.
     */
    public boolean loaderShown = false;

    private Typeface primaryTypeface;
    private Typeface secondaryTypeface;

    /**
     * Obtained from EventApiManager.getInstance; the bookmark tap calls initBookmarkCalls on it
     * before each toggleBookmark request.
     */
    private EventApiManager bookmarkManager;
    /**
     * One request body shared by every row's bookmark tap; each tap overwrites user_id, user_type
     * and bookmark just before sending, so the values belong to the latest tap.
     */
    private BodyParameterClass bodyParams;
    private Activity activity;
    private Context context;
    /**
     * Compared case-insensitively against SessionStreamLiveAttendeeFragment in bind, click and
     * loader code to switch to the live-session styling and tap rules.
     */
    private String fragmentName = "";
    /**
     * The caller's list is stored by reference, so showLoader and hideLoader change that same
     * list, and its size drives getItemCount.
     */
    private RealmList<Attendee> attendees;

    /**
     * Default Realm opened once per adapter; it is used only around the isFav writes in the
     * bookmark handler.
     */
    private Realm realm;

    public AttendeeListAdapter5(Activity activity, Context context, String fragmentName, RealmList<Attendee> attendees) {
        this.activity = activity;
        this.context = context;
        this.fragmentName = fragmentName;
        this.attendees = attendees;
        helper = new GeneralHelper(context);
        bodyParams = new BodyParameterClass(helper);
        bookmarkManager = EventApiManager.getInstance(context);
        realm = Realm.getDefaultInstance();
    }

    @Override
    public int getItemCount() {
        // Counts the placeholder entry while the loader is shown, so the spinner occupies its own
        // position.
        return attendees.size();
    }

    // 0 = attendee row, 1 = bottom loader shown as the last item
    @Override
    public int getItemViewType(int position) {
        // With 10 entries and loaderShown true, position 9 is type 1 and positions 0 to 8 are type
        // 0. With loaderShown false, every position is type 0.
        return (position == attendees.size() - 1 && loaderShown) ? 1 : 0;
    }

    public void showLoader() {
        // Set before the add so that, when RecyclerView binds the new last position,
        // getItemViewType already reports it as the loader.
        loaderShown = true;
        // An empty Attendee fills the spinner's slot. It is bound as the loader row as long as
        // loaderShown stays true.
        attendees.add(new Attendee());
        try {
            if (attendees.size() > 0) {
                // Only the newly added last position is announced, so existing rows keep their
                // current bindings.
                notifyItemInserted(attendees.size() - 1);
            } else {
                notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(AttendeeViewHolder holder, int position) {
        // Any exception while binding is caught at the end and only printed, leaving the row with
        // whatever was set before the failure.
        try {
            switch (getItemViewType(position)) {
                case 0:
                    // These locals are passed to the click listeners through final copies; each
                    // stays empty when the attendee lacks that field.
                    String name = "", firstname = "", lastname = "";
                    String designation = "", organisation = "";

                    // When both names are present they are trimmed and joined with one space; for
                    // example, first " Ann" and last "Lee " give "Ann Lee". With only one name,
                    // that name is shown alone. With neither, the view is hidden and its text
                    // cleared, so a recycled row shows no old name.
                    if (attendees.get(position).getFirstName() != null && attendees.get(position).getLastName() != null) {
                        holder.nameView.setVisibility(View.VISIBLE);
                        holder.nameView.setText(attendees.get(position).getFirstName().trim() + " " + attendees.get(position).getLastName().trim());
                        name = attendees.get(position).getFirstName().trim() + " " + attendees.get(position).getLastName().trim();
                        firstname = attendees.get(position).getFirstName().trim();
                        lastname = attendees.get(position).getLastName().trim();
                    } else if (attendees.get(position).getFirstName() != null) {
                        holder.nameView.setVisibility(View.VISIBLE);
                        holder.nameView.setText(attendees.get(position).getFirstName().trim());
                        name = attendees.get(position).getFirstName().trim();
                        firstname = attendees.get(position).getFirstName().trim();
                    } else if (attendees.get(position).getLastName() != null) {
                        holder.nameView.setVisibility(View.VISIBLE);
                        holder.nameView.setText(attendees.get(position).getLastName().trim());
                        name = attendees.get(position).getLastName().trim();
                        lastname = attendees.get(position).getLastName().trim();
                    } else {
                        holder.nameView.setVisibility(View.GONE);
                        holder.nameView.setText("");
                    }

                    // A null or empty designation hides the view and leaves designation empty for
                    // the profile and chat extras.
                    if (attendees.get(position).getDesignation() != null && !attendees.get(position).getDesignation().equalsIgnoreCase("")) {
                        holder.designationView.setVisibility(View.VISIBLE);
                        holder.designationView.setText(attendees.get(position).getDesignation().trim());
                        designation = attendees.get(position).getDesignation().trim();
                    } else {
                        holder.designationView.setVisibility(View.GONE);
                    }

                    // The same rule applies to the organisation name: null or empty hides the
                    // company view and leaves organisation empty.
                    if (attendees.get(position).getOrganisationName() != null && !attendees.get(position).getOrganisationName().equalsIgnoreCase("")) {
                        holder.companyView.setText(attendees.get(position).getOrganisationName().trim());
                        holder.companyView.setVisibility(View.VISIBLE);
                        organisation = attendees.get(position).getOrganisationName().trim();
                    } else {
                        holder.companyView.setVisibility(View.GONE);
                    }

                    // The border colour and width are set on every bind, because the live-session
                    // branch below changes other styling of the same reused image view.
                    holder.profileImage.setBorderColor(context.getResources().getColor(R.color.speaker_agenda_border_color));
                    holder.profileImage.setBorderWidth((int) context.getResources().getDimension(R.dimen._1dp));

                    String profileUrl="";
                    String originalProfile="";
                    String originalImage = "";
                    // Builds the placeholder avatar URL. If the name starts with a letter, its
                    // upper-cased first character is passed with true; for example, "ann Lee"
                    // passes "A". Otherwise an empty string is passed with false, which is also
                    // the case when the attendee has no name.
                    if (!name.trim().equals("") && GeneralHelper.containsLetters(name.trim().charAt(0) + "")) {
                        originalImage = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, (name.trim().charAt(0) + "").toUpperCase(), true);
                    } else {
                        originalImage = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
                    }

                    String imageUrl = "";
                    String imageOriginalUrl = "";

                    // The thumbnail URL under profile/thumb/ is built only from a non-null,
                    // non-empty thumb. profileUrl keeps the bare file name for the chat screen.
                    if (attendees.get(position).getProfilePictures() != null && attendees.get(position).getProfilePictures().getThumb() != null) {
                        if (!attendees.get(position).getProfilePictures().getThumb().equals("")) {
                            imageUrl = ApiClient.baseImageUrl + "profile/thumb/" + attendees.get(position).getProfilePictures().getThumb();
                            profileUrl = attendees.get(position).getProfilePictures().getThumb();
                        }
                    }


                    // The full-size picture is handled the same way under profile/.
                    // imageOriginalUrl goes to the profile and meeting screens, and
                    // originalProfile goes to chat.
                    if (attendees.get(position).getProfilePictures() != null && attendees.get(position).getProfilePictures().getOrignal() != null) {
                        if (!attendees.get(position).getProfilePictures().getOrignal().equals("")) {
                            imageOriginalUrl = ApiClient.baseImageUrl + "profile/" + attendees.get(position).getProfilePictures().getOrignal();
                            originalProfile = attendees.get(position).getProfilePictures().getOrignal();
                        }
                    }

                    // With a placeholder URL, an existing thumbnail is loaded while Glide shows
                    // the placeholder as a thumbnail request until it arrives. Without a
                    // thumbnail, the placeholder itself is loaded. The later branches run only
                    // when the placeholder URL is empty.
                    if (!originalImage.isEmpty()) {
                        holder.profileImage.setVisibility(View.VISIBLE);
                        if (!imageUrl.isEmpty()) {
                            Glide.with(context).asBitmap().
                                    load(imageUrl).
                                    thumbnail(
                                            Glide.with(context)
                                                    .asBitmap()
                                                    .load(originalImage)
                                    ).into(holder.profileImage);
                        } else {
                            Glide.with(context).asBitmap().
                                    load(originalImage).
                                    thumbnail(
                                            Glide.with(context)
                                                    .asBitmap()
                                                    .load(originalImage)
                                    ).into(holder.profileImage);
                        }

                    } else if (!imageUrl.isEmpty()) {
                        holder.profileImage.setVisibility(View.VISIBLE);
                        Glide.with(context).load(imageUrl).into(holder.profileImage);
                    } else if (originalImage.isEmpty()) {
                        holder.profileImage.setVisibility(View.INVISIBLE);
                    }


                    // Console trace of the name and placeholder URL for each bound row.
                    System.out.println("ProfileImage Attendee -- name  = " + name + " Place holder = " + originalImage);

                    // isFav is matched case-insensitively against YES. A match gives a selected,
                    // filled icon tinted with the PRIMARY_COLOR preference; any other value,
                    // including null, gives an unselected hollow icon in the unbookmark colour.
                    // The tap handler reads this selected flag to decide which way to toggle.
                    if (attendees.get(position).getIsFav() != null && attendees.get(position).getIsFav().equalsIgnoreCase("YES")) {
                        holder.bookmarkButton.setSelected(true);
                        holder.bookmarkButton.setColorFilter(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));
                        holder.bookmarkButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.bookmark_filled));
                    } else {
                        holder.bookmarkButton.setSelected(false);
                        holder.bookmarkButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.bookmark_hollow));
                        holder.bookmarkButton.setColorFilter(ContextCompat.getColor(context, R.color.unbookmark));
                    }

                    // The signed-in user's own row, matched by the USER_ID preference, gets
                    // neither bookmark nor menu. Other rows show the menu when at least one of the
                    // four attendee feature flags equals "1"; the bookmark has its own flag.
                    if (attendees.get(position).getId().equalsIgnoreCase(helper.getStringPref(Utility.USER_ID))) {
                        holder.bookmarkButton.setVisibility(View.GONE);
                        holder.menuButton.setVisibility(View.GONE);
                    } else {

                        if (helper.getStringPref("attendee_is_meeting_show").equalsIgnoreCase("1")
                                || helper.getStringPref("attendee_is_chat_show").equalsIgnoreCase("1")
                                || helper.getStringPref("attendee_is_business_card_show").equalsIgnoreCase("1")
                                || helper.getStringPref("attendee_is_note_list_show").equalsIgnoreCase("1")) {
                            holder.menuButton.setVisibility(View.VISIBLE);
                        } else {
                            holder.menuButton.setVisibility(View.GONE);
                        }

                        if (helper.getStringPref("attendee_is_bookmark_show").equalsIgnoreCase("1")) {
                            holder.bookmarkButton.setVisibility(View.VISIBLE);
                        } else {
                            holder.bookmarkButton.setVisibility(View.GONE);
                        }
                    }


                    // Effectively final copies so the anonymous listeners can capture the values
                    // computed for this bind.
                    String finalName = name;
                    String finalDesignation = designation;
                    String finalOrganisation = organisation;
                    String finalImageOriginalUrl = imageOriginalUrl;
                    holder.blockLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // In the live-session fragment, a row whose userType is HOST opens
                            // only for a user whose own USER_TYPE preference is HOST. Every other
                            // row, and every row in other fragments, opens the profile.
                            boolean hostLogin = false;
                            if (fragmentName.equalsIgnoreCase("SessionStreamLiveAttendeeFragment")) {
                                if(attendees.get(holder.getAdapterPosition()) != null && attendees.get(holder.getAdapterPosition()).getUserType() != null && attendees.get(holder.getAdapterPosition()).getUserType().equalsIgnoreCase("HOST") && !(helper.getStringPref(Utility.USER_TYPE).equalsIgnoreCase("HOST"))) {
                                    hostLogin = false;
                                }else{
                                    hostLogin = true;
                                }
                            }else{
                                hostLogin = true;
                            }

                            if(!hostLogin){
                                return;
                            }

                            // The position comes from holder.getAdapterPosition() at tap time, so
                            // it follows the row's current place in the list. targetId is the
                            // attendee's userId in the live-session fragment and its id elsewhere.
                            Intent profileIntent = new Intent(context, AttendeeProfileActivity.class);
                            profileIntent.putExtra("cameFrom", "attendeeList");
                            profileIntent.putExtra("name", finalName);
                            profileIntent.putExtra("designation", finalDesignation);
                            profileIntent.putExtra("organisation", finalOrganisation);
                            profileIntent.putExtra("profileImg", finalImageOriginalUrl);
                            profileIntent.putExtra("targetId",fragmentName.equalsIgnoreCase("SessionStreamLiveAttendeeFragment") ? attendees.get(holder.getAdapterPosition()).getUserId(): attendees.get(holder.getAdapterPosition()).getId());
                            profileIntent.putExtra("position", holder.getAdapterPosition());
                            context.startActivity(profileIntent);

                        }
                    });

                    holder.bookmarkButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                        public void onClick(View v) {

                            // When offline, the internet error toast is shown. A logged-out user,
                            // or an attendee with a null or empty id, gets no feedback and no
                            // request is sent.
                            if (NetworkUtils.isNetworkAvailable(context)) {
                                if (helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                                    if (attendees.get(holder.getAdapterPosition()).getId() != null && !attendees.get(holder.getAdapterPosition()).getId().equals("")) {
                                        bodyParams.user_id = "" + attendees.get(holder.getAdapterPosition()).getId();
                                        bodyParams.user_type = "ATTENDEE";
                                        // The button flips at once, before the server replies. A
                                        // selected button sends "No" and turns hollow; an
                                        // unselected one sends "YES" and turns filled.
                                        if (holder.bookmarkButton.isSelected()) {
                                            bodyParams.bookmark = "No";
                                            holder.bookmarkButton.setColorFilter(ContextCompat.getColor(context, R.color.unbookmark));
                                            holder.bookmarkButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.bookmark_hollow));
                                            holder.bookmarkButton.setSelected(false);
                                        } else {
                                            bodyParams.bookmark = "YES";
                                            holder.bookmarkButton.setColorFilter(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));
                                            holder.bookmarkButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.bookmark_filled));
                                            holder.bookmarkButton.setSelected(true);
                                        }
                                        // Realm does not allow nested transactions, so any open
                                        // one is cancelled before a new one begins.
                                        if (realm.isInTransaction()) {
                                            realm.cancelTransaction();
                                        }
                                        realm.beginTransaction();
                                        attendees.get(holder.getAdapterPosition()).setIsFav(bodyParams.bookmark);
                                        realm.cancelTransaction();


                                        bookmarkManager.initBookmarkCalls();
                                        // Captured now, so the callbacks work on this attendee
                                        // object even if rows shift or the holder is rebound
                                        // before the reply arrives.
                                        Attendee bookmarkedAttendee = attendees.get(holder.getAdapterPosition());

                                        bookmarkManager.toggleBookmark(activity, bodyParams, new ApiCallback() {
                                            @Override
                                            public void onSuccess(MainResponse response) {
                                                // A null response is ignored. Status 200 shows the
                                                // server message, if any, and applies the returned
                                                // isFav. Any other status goes to
                                                // handleErrorResponse with the status and message
                                                // converted to strings.
                                                if (response != null) {
                                                    if (response.getStatus() == 200) {
                                                        if (response.getMessage() != null && !response.getMessage().equals("")) {
                                                            // The toast is anchored to the first child of
                                                            // android.R.id.content, which is the activity's own
                                                            // root layout.
                                                            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                                            helper.showToast(viewGroup, response.getMessage());
                                                        }
                                                        if (response.getData() != null) {
                                                            // The attendee captured at click time is updated,
                                                            // provided it is still in the list.
                                                            if (response.getData().getIsFav() != null && attendees != null && attendees.contains(bookmarkedAttendee)) {
                                                                if (realm.isInTransaction()) {
                                                                    realm.cancelTransaction();
                                                                }
                                                                realm.beginTransaction();
                                                                bookmarkedAttendee.setIsFav(response.getData().getIsFav());
                                                                // This ends the transaction with commitTransaction() rather than cancelTransaction()
                                                                // as in the optimistic write above. The Realm object
                                                                // then holds the server's isFav value, if one was
                                                                // sent.
                                                                realm.commitTransaction();
                                                            }
                                                        }
                                                        // The server message is also passed to ignoreMessage
                                                        // under the Bookmark_response tag after a 200.
                                                        helper.ignoreMessage("Bookmark_response", response.getMessage());
                                                    } else {
                                                        helper.handleErrorResponse(activity, context, "" + response.getStatus(), "" + response.getMessage());
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onError(String error) {
                                                // On a request error, the button's icon, tint and
                                                // selected flag are set again from the isFav stored
                                                // on the captured attendee.
                                                helper.ignoreMessage("Bookmark_response_err", "" + error);
                                                if (bookmarkedAttendee.getIsFav().equalsIgnoreCase("YES")) {
                                                    holder.bookmarkButton.setColorFilter(ContextCompat.getColor(context, R.color.unbookmark));
                                                    holder.bookmarkButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.bookmark_hollow));
                                                    holder.bookmarkButton.setSelected(false);
                                                } else {
                                                    holder.bookmarkButton.setColorFilter(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));
                                                    holder.bookmarkButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.bookmark_filled));
                                                    holder.bookmarkButton.setSelected(true);
                                                }
                                            }
                                        });
                                    }
                                }
                            } else {
                                // Same root-view anchor as the success toast, here used for the
                                // internet error.
                                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                helper.showToast(viewGroup, context.getResources().getString(R.string.internet_err));
                            }
                        }
                    });

                    // The menu icon gets the unbookmark tint on every bind.
                    holder.menuButton.setColorFilter(context.getResources().getColor(R.color.unbookmark));

                    // Hides the menu again when all four flags are off. This also covers the
                    // own-user row, where the menu is already gone.
                    if (!helper.getStringPref("attendee_is_meeting_show").equalsIgnoreCase("1")
                            && !helper.getStringPref("attendee_is_chat_show").equalsIgnoreCase("1")
                            && !helper.getStringPref("attendee_is_business_card_show").equalsIgnoreCase("1")
                            && !helper.getStringPref("attendee_is_note_list_show").equalsIgnoreCase("1")) {
                        holder.menuButton.setVisibility(View.GONE);
                    }

                    // Names are kept as written: finalFirstname1 holds the thumb file name and
                    // lastname1 the original picture file name, and both are passed to the chat
                    // screen.
                    String finalFirstname = firstname;
                    String finalFirstname1 = profileUrl;
                    String lastname1 = originalProfile;
                    String finalLastname = lastname;
                    holder.menuButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            helper.hideKeyboard(activity);
                            PopupWindow popUp = new PopupWindow(v.getContext());
                            LayoutInflater layoutInflater = (LayoutInflater) v.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View layout = layoutInflater.inflate(R.layout.layout_pop_up_menu_attendee, null);
                            // Focusable, with a transparent background and outside touches
                            // enabled, so the pop-up takes focus and closes on a tap outside it.
                            popUp.setFocusable(true);
                            popUp.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            popUp.setOutsideTouchable(true);
                            popUp.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                            popUp.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                            popUp.setContentView(layout);
                            // The menu button's window-relative position decides whether the
                            // pop-up opens above or below it.
                            int menuPosition[] = new int[2];
                            holder.menuButton.getLocationInWindow(menuPosition);
                            int popUpY = menuPosition[1];
                            System.out.println("Position Y:" + popUpY);
                            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                            boolean tablet = context.getResources().getBoolean(R.bool.isTablet);
                            // The threshold is 2.2/3 of screen height on phones and 2.4/3 on
                            // tablets (R.bool.isTablet); for example, a 1920 px phone screen gives
                            // 1408. If the button's bottom edge lies below that, the menu opens
                            // upward with a fixed -400 px offset (-300 on tablets). Otherwise it
                            // drops down, shifted up by the button height minus 20; for example, a
                            // 60 px button gives -40, so the menu overlaps the button.
                            int menuHeight = (int) ((displayMetrics.heightPixels * ((tablet) ? 2.4 : 2.2)) / 3);
                            System.out.println("Height:" + menuHeight);
                            int y = (holder.menuButton.getHeight() - 20);
                            // The measured content height is only printed; it plays no part in
                            // placement.
                            int menuPopHeight = popUp.getContentView().getMeasuredHeight();
                            System.out.println("Menu:" + menuPopHeight);
                            if ((popUpY + holder.menuButton.getHeight()) > menuHeight) {
                                popUp.showAsDropDown(holder.menuButton, 0, tablet ? -300 : -400);
                                System.out.println("Open Top");
                            } else {
                                popUp.showAsDropDown(holder.menuButton, 0, -y);
                                System.out.println("Open Bottom");
                            }
                            // Reads the window container of the already shown pop-up, so this must
                            // follow showAsDropDown. On API 23 and above the grandparent of the
                            // content view is taken, on older levels the parent. Its layout params
                            // are then treated as the window's params.
                            View container;
                            if (Build.VERSION.SDK_INT > 22) {
                                container = (View) popUp.getContentView().getParent().getParent();
                            } else {
                                container = (View) popUp.getContentView().getParent();
                            }
                            WindowManager wm = (WindowManager) v.getContext().getSystemService(Context.WINDOW_SERVICE);
                            WindowManager.LayoutParams p = (WindowManager.LayoutParams) container.getLayoutParams();
                            // Dims the screen behind the pop-up with a dim amount of 0.3, applied
                            // through the window manager.
                            p.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                            p.dimAmount = 0.3f;
                            wm.updateViewLayout(container, p);
                            LinearLayout menuAttendeeMeet = popUp.getContentView().findViewById(R.id.menuAttendeeMeet);
                            LinearLayout menuAttendeeChat = popUp.getContentView().findViewById(R.id.menuAttendeeChat);
                            LinearLayout menuAttendeeNote = popUp.getContentView().findViewById(R.id.menuAttendeeTakeANote);
                            LinearLayout menuAttendeeBusinessCard = popUp.getContentView().findViewById(R.id.menuAttendeeBusinessCard);

                            // Each entry's visibility mirrors its own preference flag, so only the
                            // features enabled there appear in the menu.
                            if(helper.getStringPref("attendee_is_meeting_show").equalsIgnoreCase("1")){
                                menuAttendeeMeet.setVisibility(View.VISIBLE);
                            }else{
                                menuAttendeeMeet.setVisibility(View.GONE);
                            }

                            if(helper.getStringPref("attendee_is_chat_show").equalsIgnoreCase("1")){
                                menuAttendeeChat.setVisibility(View.VISIBLE);
                            }else{
                                menuAttendeeChat.setVisibility(View.GONE);
                            }

                            if(helper.getStringPref("attendee_is_business_card_show").equalsIgnoreCase("1")){
                                menuAttendeeBusinessCard.setVisibility(View.VISIBLE);
                            }else{
                                menuAttendeeBusinessCard.setVisibility(View.GONE);
                            }

                            if(helper.getStringPref("attendee_is_note_list_show").equalsIgnoreCase("1")){
                                menuAttendeeNote.setVisibility(View.VISIBLE);
                            }else{
                                menuAttendeeNote.setVisibility(View.GONE);
                            }


                            // The business card entry dismisses the pop-up and passes the attendee
                            // id read from the holder's current position.
                            menuAttendeeBusinessCard.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    popUp.dismiss();
                                    helper.showBusinessRequestDialog(activity, context, attendees.get(holder.getAdapterPosition()).getId());
                                }
                            });

                            menuAttendeeNote.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // A note needs network and login. A logged-out user goes to
                                    // LoginActivity as a new task with a camefrom extra. Otherwise
                                    // the note targets the attendee id with note_type ATTENDEE,
                                    // and the dialog receives -1 and the trimmed first name.
                                    if (NetworkUtils.isNetworkAvailable(context)) {
                                        popUp.dismiss();
                                        if (helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                                            if (attendees.get(position).getId() != null && !attendees.get(holder.getAdapterPosition()).getId().isEmpty()) {
                                                BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);
                                                bodyParameterClass.target = attendees.get(holder.getAdapterPosition()).getId();
                                                bodyParameterClass.note_type = "ATTENDEE";
                                                helper.showTakeANoteDialog(activity, context, bodyParameterClass, -1, finalFirstname);
                                            }
                                        } else {
                                            Intent intent = new Intent(context, LoginActivity.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            intent.putExtra("camefrom", "AttendeeListAdapter");
                                            context.startActivity(intent);
                                        }
                                    } else {
                                        popUp.dismiss();
                                        ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                        helper.showToast(viewGroup, context.getResources().getString(R.string.internet_err));
                                    }
                                }
                            });

                            // Chat passes the display strings from this bind, plus the attendee
                            // cast to Parcelable and its position as read at tap time. When
                            // offline, the pop-up closes and the internet error toast is shown.
                            menuAttendeeChat.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (NetworkUtils.isNetworkAvailable(context)) {
                                        popUp.dismiss();
                                        Intent intent = new Intent(context, SingleUserChatActivity.class);
                                        intent.putExtra("cameFrom", "startChatList");
                                        intent.putExtra("name", finalName);
                                        intent.putExtra("designation", finalDesignation);
                                        intent.putExtra("organisation", finalOrganisation);
                                        intent.putExtra("targetId", attendees.get(holder.getAdapterPosition()).getId());
                                        intent.putExtra("attendee", (Parcelable) attendees.get(holder.getAdapterPosition()));
                                        intent.putExtra("position", holder.getAdapterPosition());
                                        intent.putExtra("firstname", finalFirstname);
                                        intent.putExtra("profileImg", finalFirstname1);
                                        intent.putExtra("profileImgOriginal", lastname1);
                                        intent.putExtra("lastname", finalLastname);
                                        context.startActivity(intent);
                                    } else {
                                        popUp.dismiss();
                                        ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                        helper.showToast(viewGroup, context.getResources().getString(R.string.internet_err));
                                    }
                                }
                            });
                            // The meeting screen receives the untrimmed first and last names, each
                            // only when non-null. The full-size picture URL is passed as both
                            // profileImg and profileImgOriginal.
                            menuAttendeeMeet.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (NetworkUtils.isNetworkAvailable(context)) {
                                        popUp.dismiss();
                                        Intent intent = new Intent(context, SetMeetingActivity.class);
                                        intent.putExtra("cameFrom", "setMeeting");
                                        intent.putExtra("name", finalName);
                                        if (attendees.get(position).getFirstName() != null) {
                                            intent.putExtra("firstname", attendees.get(holder.getAdapterPosition()).getFirstName());
                                        }
                                        if (attendees.get(position).getLastName() != null) {
                                            intent.putExtra("lastname", attendees.get(holder.getAdapterPosition()).getLastName());
                                        }
                                        intent.putExtra("designation", finalDesignation);
                                        intent.putExtra("organisation", finalOrganisation);
                                        intent.putExtra("profileImg", finalImageOriginalUrl);
                                        intent.putExtra("profileImgOriginal", finalImageOriginalUrl);
                                        intent.putExtra("targetId", attendees.get(holder.getAdapterPosition()).getId());
                                        intent.putExtra("attendee", (Parcelable) attendees.get(holder.getAdapterPosition()));
                                        context.startActivity(intent);
                                    } else {
                                        popUp.dismiss();
                                        ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                        helper.showToast(viewGroup, context.getResources().getString(R.string.internet_err));
                                    }
                                }
                            });
                        }
                    });


                    // Live-session styling: the image is centred vertically and gets _6sdp margins
                    // when the list holds one entry, _3sdp otherwise. The image and row get the
                    // closed_slots_background colour, and the divider, menu, bookmark and company
                    // views are hidden.
                    if (fragmentName.equalsIgnoreCase("SessionStreamLiveAttendeeFragment")) {

                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.profileImage.getLayoutParams();
                        layoutParams.gravity = Gravity.CENTER_VERTICAL;
                        int largeMargin = helper.dpToPx2(context, context.getResources().getDimension(R.dimen._6sdp));
                        int extraSmallMargin = helper.dpToPx2(context, context.getResources().getDimension(R.dimen._3sdp));

                        if (attendees.size() == 1)
                            layoutParams.setMargins(0, largeMargin, 0, largeMargin);
                        else
                            layoutParams.setMargins(0, extraSmallMargin, 0, extraSmallMargin);

                        holder.profileImage.setBackgroundColor(context.getResources().getColor(R.color.closed_slots_background));
                        holder.blockLayout.setBackgroundColor(context.getResources().getColor(R.color.closed_slots_background));

                        holder.bottomView.setVisibility(View.GONE);
                        holder.menuButton.setVisibility(View.GONE);
                        holder.bookmarkButton.setVisibility(View.GONE);

                        // User types other than ATTENDEE show an upper-cased title in the primary
                        // colour; for example, "host" becomes "HOST". A non-empty getOrganisation
                        // value is appended to the designation text after a comma, for example
                        // "CTO" and "Acme" give "CTO, Acme", or it replaces an empty designation.
                        if(attendees.get(position) != null){
                            if(attendees.get(position).getUserType() != null && !attendees.get(position).getUserType().equalsIgnoreCase("ATTENDEE")) {
                                holder.titleView.setVisibility(View.VISIBLE);
                                holder.titleView.setText(attendees.get(position).getUserType().toUpperCase());
                                holder.titleView.setTextColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));
                            }else{
                                holder.titleView.setVisibility(View.GONE);
                            }

                            if(attendees.get(position).getOrganisation() != null && !attendees.get(position).getOrganisation().isEmpty()){
                                if(!holder.designationView.getText().toString().trim().isEmpty()) {
                                    holder.designationView.setText(holder.designationView.getText().toString() + ", " + attendees.get(position).getOrganisation());
                                } else {
                                    holder.designationView.setText(attendees.get(position).getOrganisation());
                                }
                            }
                        }else{
                            holder.titleView.setVisibility(View.GONE);
                        }
                        holder.companyView.setVisibility(View.GONE);
                    }

                    break;
                case 1: {

                    // Loader row: the background is transparent in the live-session fragment, and
                    // the indeterminate spinner is tinted with the primary colour using SRC_IN.
                    if (fragmentName.equalsIgnoreCase("SessionStreamLiveAttendeeFragment"))
                        holder.bottomLoaderLayout.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));

                    holder.loadingBar.setVisibility(View.VISIBLE);
                    holder.loadingBar.getIndeterminateDrawable()
                            .setColorFilter(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)), PorterDuff.Mode.SRC_IN);
                }
                break;
            }
        } catch (Exception e) {
            System.out.println("Error e = " + e.getMessage());
        }
    }

    @Override
    public AttendeeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A view type other than 0 or 1 matches neither case, so null is returned.
        AttendeeViewHolder holder = null;
        View view;
        switch (viewType) {
            case 0:
                // Attendee rows inflate with the parent's context and no parent, while the loader
                // uses the adapter's context and the parent without attaching.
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

    public void hideLoader() {
        try {
            // Cleared first so the entry that becomes last is bound as an attendee row again.
            loaderShown = false;

            // Removes the last entry on the assumption that it is the placeholder added by
            // showLoader. Calling this without a preceding showLoader removes a real attendee from
            // the caller's list.
            if (attendees != null && attendees.size() > 0) {
                int lastIndex = attendees.size() - 1;
                if (attendees.get(lastIndex) != null) {
                    attendees.remove(lastIndex);
                    notifyItemRemoved(lastIndex);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds the views of both layouts; a lookup returns null for any id the inflated layout lacks,
     * which is why the typefaces are set behind null checks.
     */
    public class AttendeeViewHolder extends RecyclerView.ViewHolder {

        private ImageView menuButton;
        private ImageView bookmarkButton;
        private CircularImageView profileImage;
        private TextView nameView;
        private TextView designationView;
        private TextView titleView;
        private TextView companyView;
        private ProgressBar loadingBar;
        private LinearLayout infoLayout;
        private LinearLayout bottomLoaderLayout;
        private FrameLayout blockLayout;
        private View bottomView;

        public AttendeeViewHolder(View itemView) {
            super(itemView);
            // Each holder created overwrites the adapter's helper and both typefaces. Only
            // primaryTypeface is applied here, to the name, designation and company views.
            helper = new GeneralHelper(itemView.getContext());
            primaryTypeface = helper.loadFont(Utility.PRIMARY_FONT);
            secondaryTypeface = helper.loadFont(Utility.SECONDARY_FONT);

            nameView = itemView.findViewById(R.id.tvAttendeeName);
            designationView = itemView.findViewById(R.id.tvAttendeeDesignation);
            companyView = itemView.findViewById(R.id.tvAttendeeCompany);
            titleView = itemView.findViewById(R.id.tvAttendeeTitle);

            profileImage = itemView.findViewById(R.id.ivAttendeeProfile);
            menuButton = itemView.findViewById(R.id.ivAttendeeMenu);
            bookmarkButton = itemView.findViewById(R.id.ivAttendeeBookmark);

            loadingBar = itemView.findViewById(R.id.progressBar);
            infoLayout = itemView.findViewById(R.id.linearAttendeeInfo);
            bottomLoaderLayout = itemView.findViewById(R.id.linBottomLoader);
            blockLayout = itemView.findViewById(R.id.rvAttendeeeBlock);

            bottomView = itemView.findViewById(R.id.viewBottom);

            if (nameView != null)
                nameView.setTypeface(primaryTypeface);
            if (designationView != null)
                designationView.setTypeface(primaryTypeface);
            if (companyView != null)
                companyView.setTypeface(primaryTypeface);

        }
    }
}
