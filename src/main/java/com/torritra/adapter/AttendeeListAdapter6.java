/*
 * Binds a RecyclerView of attendee rows showing name, company and a Glide-loaded profile image,
 * plus an optional bottom progress row. The attendee list is shared with the caller. addLoader
 * appends an empty item and sets showLoader, and getItemViewType then treats the last position as
 * the loader, so the flag and the list must change together; removeLoader undoes both. Tapping a
 * row opens a chat or a meeting screen depending on listType. The bookmark icon updates the model
 * and the icon at once, sends the change through EventApiManager and restores the icon on error,
 * while a popup menu offers note and business-card actions switched on by stored preferences.
 */
package com.torritra.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.torritra.activity.LoginActivity;
import com.torritra.activity.SetMeetingActivity;
import com.torritra.activity.SingleUserChatActivity;
import com.torritra.api.ApiClient;
import com.torritra.api.EventApiManager;
import com.torritra.api.ApiCallback;
import com.torritra.bdaito.R;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.helper.NetworkUtils;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.MainResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Each row reads its attendee straight from the caller's list, so changes made to that list
 * outside the adapter show up only after the matching notify call.
 */
public class AttendeeListAdapter6 extends RecyclerView.Adapter<AttendeeListAdapter6.AttendeeViewHolder> {

    /**
     * Set only by addLoader and removeLoader, and read by getItemViewType to decide whether the
     * last position renders the progress row instead of an attendee.
     */
    public boolean showLoader = false;
    private Activity activity;
    private List<com.torritra.reponsemodels.List> attendees;
    /**
     * Compared case-insensitively with "chat" on row taps; any other value, including an empty
     * one, routes to the meeting screen.
     */
    private String listType;
    /**
     * Replaced each time a view holder is constructed, so binds after that use the helper built
     * from the newest holder's context.
     */
    private GeneralHelper generalHelper;
    private Typeface regularTypeface, boldTypeface;
    /**
     * One instance is reused for every bookmark request from this adapter; each tap overwrites
     * user_id, user_type and bookmark before sending.
     */
    private BodyParameterClass bodyParameters;
    private EventApiManager bookmarkRequester;

    public AttendeeListAdapter6(Activity activity, List<com.torritra.reponsemodels.List> attendees,
                                String listType) {
        this.activity = activity;
        this.attendees = attendees;
        this.listType = listType;
        generalHelper = new GeneralHelper(activity);
        bodyParameters = new BodyParameterClass(generalHelper);
        bookmarkRequester = EventApiManager.getInstance(activity);
    }

    /**
     * Returns null for any view type other than 0 or 1, so getItemViewType must keep to those two
     * values.
     */
    @NonNull
    @Override
    public AttendeeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = null;
        AttendeeViewHolder viewHolder = null;

        switch (viewType) {

            case 0: // attendee item
                // Inflating with a null root means the item layout's own root layout_ attributes
                // are not applied against the RecyclerView parent, unlike the loader row below.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_attendee_list, null);
                viewHolder = new AttendeeViewHolder(view);
                break;
            case 1: // bottom loader
                view = LayoutInflater.from(activity).inflate(R.layout.layout_bottom_loader, parent, false);
                viewHolder = new AttendeeViewHolder(view);
                break;
        }



        return viewHolder;
    }

    /**
     * The whole bind is wrapped in one try, so an exception partway through leaves the holder with
     * whatever was set before it.
     */
    @Override
    public void onBindViewHolder(@NonNull AttendeeViewHolder holder, int position) {

        try {

            // Uses the same rule as RecyclerView did when creating the holder, so a loader holder
            // only ever reaches case 1 and an attendee holder case 0.
            int viewType = getItemViewType(position);

            switch (viewType) {

                case 0: // attendee item
                    String firstName = "";
                    String fullName = "";
                    String profileImg = "";
                    String profileThumb = "";
                    String profileImgOriginal = "";
                    String designation = "";
                    String organisation = "";
                    String placeholder = "";

                    // Picks the displayed name from whichever parts are non-null. For first " Anna
                    // " and last "Lee " the row shows "Anna Lee". With only a last name, firstName
                    // stays empty and fullName is "Lee". With neither, the name view is hidden and
                    // both stay empty.
                    if (attendees.get(position).getFirstName() != null && attendees.get(position).getLastName() != null) {
                        holder.nameView.setVisibility(View.VISIBLE);
                        holder.nameView.setText(attendees.get(position).getFirstName().trim() + " " + attendees.get(position).getLastName().trim());
                        firstName = attendees.get(position).getFirstName().trim();
                        fullName = attendees.get(position).getFirstName().trim() + " " + attendees.get(position).getLastName().trim();
                    } else if (attendees.get(position).getFirstName() == null) {
                        if (attendees.get(position).getLastName() != null) {
                            holder.nameView.setVisibility(View.VISIBLE);
                            holder.nameView.setText(attendees.get(position).getLastName().trim());
                            fullName = attendees.get(position).getLastName().trim();
                        } else {
                            holder.nameView.setVisibility(View.GONE);
                            holder.nameView.setText("");
                        }
                    } else {
                        holder.nameView.setVisibility(View.VISIBLE);
                        holder.nameView.setText(attendees.get(position).getFirstName().trim());
                        firstName = attendees.get(position).getFirstName().trim();
                        fullName = attendees.get(position).getFirstName().trim();
                    }

                    // The designation view is hidden in both branches, but the trimmed text is
                    // still kept in designation so it can travel in the tap intents.
                    if (attendees.get(position).getDesignation() != null && !attendees.get(position).getDesignation().equalsIgnoreCase("")) {
                        holder.designationView.setVisibility(View.GONE);
                        holder.designationView.setText(attendees.get(position).getDesignation().trim());
                        designation = attendees.get(position).getDesignation().trim();
                    } else {
                        holder.designationView.setVisibility(View.GONE);
                    }

                    if (attendees.get(position).getOrganisationName() != null && !attendees.get(position).getOrganisationName().equalsIgnoreCase("")) {
                        holder.companyView.setText(attendees.get(position).getOrganisationName().trim());
                        holder.companyView.setVisibility(View.VISIBLE);
                        organisation = attendees.get(position).getOrganisationName().trim();
                    } else {
                        holder.companyView.setVisibility(View.GONE);
                    }

                    // The border is set on every bind because recycled holders keep earlier view
                    // state.
                    holder.profileImageView.setBorderColor(activity.getResources().getColor(R.color.speaker_agenda_border_color));
                    holder.profileImageView.setBorderWidth((int) activity.getResources().getDimension(R.dimen._1dp));
                    // The placeholder URL carries the uppercased first character when it is a
                    // letter: "anna lee" gives "A", while "9lives" or an empty name falls to the
                    // default built with an empty string and false.
                    if (!"".equals(fullName.trim()) && GeneralHelper.containsLetters(fullName.trim().charAt(0) + ""))
                        placeholder = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, (fullName.trim().charAt(0) + "").toUpperCase(), true);
                    else
                        placeholder = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
                    // Only a non-empty thumb filename builds a full URL under baseImageUrl plus
                    // "profile/thumb/"; profileThumb keeps the bare filename for the intents.
                    if (((attendees.get(position).getProfilePictures() != null) && (attendees.get(position).getProfilePictures().getThumb() != null)) && !attendees.get(position).getProfilePictures().getThumb().equals("")) {
                        profileImg = ApiClient.baseImageUrl + "profile/thumb/" + attendees.get(position).getProfilePictures().getThumb();
                        profileThumb = attendees.get(position).getProfilePictures().getThumb();
                    }
                    // The original picture is kept as the bare filename and is only forwarded in
                    // intents, never loaded here.
                    if (((attendees.get(position).getProfilePictures() != null) && (attendees.get(position).getProfilePictures().getOrignal() != null)) && !attendees.get(position).getProfilePictures().getOrignal().equals("")) {
                        profileImgOriginal = attendees.get(position).getProfilePictures().getOrignal();
                    }
                    RequestBuilder<Bitmap> requestBuilder = null;
                    // With a placeholder, the real thumb loads with the placeholder as its Glide
                    // thumbnail, or the placeholder loads alone. Without one, only a real thumb
                    // makes the image visible; otherwise it becomes INVISIBLE, so it still takes
                    // up its space.
                    if (!placeholder.isEmpty()) {
                        holder.profileImageView.setVisibility(View.VISIBLE);
                        if (!profileImg.isEmpty()) {
                            requestBuilder = Glide.with(activity).asBitmap().load(profileImg).
                                    thumbnail(Glide.with(activity).asBitmap().load(placeholder));
                        } else {
                            requestBuilder = Glide.with(activity).asBitmap().load(placeholder).
                                    thumbnail(Glide.with(activity).asBitmap().load(placeholder));
                        }
                        requestBuilder.into(holder.profileImageView);
                    } else {
                        if (!profileImg.isEmpty()) {
                            holder.profileImageView.setVisibility(View.VISIBLE);
                            requestBuilder = Glide.with(activity).asBitmap().load(profileImg);
                            requestBuilder.into(holder.profileImageView);
                        } else {
                            if (placeholder.isEmpty()) {
                                holder.profileImageView.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                    System.out.println("ProfileImage Attendee -- name  = " + fullName + " Place holder = " + placeholder);
                    // Only an isFav of "YES", in any case, shows the filled icon tinted with the
                    // stored theme color. Null or any other value shows the hollow icon in the
                    // unbookmark color, and the selected state mirrors this because the tap
                    // handler reads it.
                    if (attendees.get(position).getIsFav() != null && attendees.get(position).getIsFav().equalsIgnoreCase("YES")) {
                        holder.bookmarkView.setSelected(true);
                        holder.bookmarkView.setImageDrawable(activity.getResources().getDrawable(R.drawable.bookmark_filled));
                        holder.bookmarkView.setColorFilter(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
                    } else {
                        holder.bookmarkView.setSelected(false);
                        holder.bookmarkView.setImageDrawable(activity.getResources().getDrawable(R.drawable.bookmark_hollow));
                        holder.bookmarkView.setColorFilter(ContextCompat.getColor(activity, R.color.unbookmark));
                    }

                    // Rows for the logged-in user, matched by id against the stored USER_ID, never
                    // show bookmark or menu. A null id throws here and is caught by the outer try.
                    if (attendees.get(position).get_id().equalsIgnoreCase(generalHelper.getStringPref(Utility.USER_ID))) {
                        holder.bookmarkView.setVisibility(View.GONE);
                        holder.menuView.setVisibility(View.GONE);
                    } else {
                        if (generalHelper.getStringPref("attendee_is_bookmark_show").
                                equalsIgnoreCase("1"))
                            holder.bookmarkView.setVisibility(View.VISIBLE);
                        else
                            holder.bookmarkView.setVisibility(View.GONE);
                    }
                    // These two lines run last, so both icons end up hidden whatever the checks
                    // above chose, although their click listeners are still attached below.
                    holder.menuView.setVisibility(View.GONE);
                    holder.bookmarkView.setVisibility(View.GONE);
                    // Copies into effectively final locals so the anonymous listeners below can
                    // capture them.
                    String finalFullName = fullName;
                    String finalDesignation = designation;
                    String finalFullName1 = fullName;
                    String finalOrganisation = organisation;
                    String finalProfileThumb = profileThumb;
                    String finalProfileImgOriginal = profileImgOriginal;
                    // The listener captures the bind-time position and reads attendees at that
                    // index when tapped, so it reflects the list as it stands at tap time.
                    holder.blockLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The chat route sends cameFrom "startChatList" and finishes the
                            // current activity. The meeting route sends "setMeeting" and leaves
                            // the current activity open. Both pass the same name, picture and id
                            // extras plus the whole attendee as Serializable.
                            if (listType.equalsIgnoreCase("chat")) {
                                Intent intent = new Intent(activity, SingleUserChatActivity.class);
                                intent.putExtra("cameFrom", "startChatList");
                                intent.putExtra("name", finalFullName);
                                // firstname and lastname extras are left out when null rather than
                                // sent as null.
                                if (attendees.get(position).getFirstName() != null)
                                    intent.putExtra("firstname", attendees.get(position).getFirstName());
                                if (attendees.get(position).getLastName() != null)
                                    intent.putExtra("lastname", attendees.get(position).getLastName());
                                intent.putExtra("designation", finalDesignation);
                                intent.putExtra("organisation", finalOrganisation);
                                intent.putExtra("profileImg", finalProfileThumb);
                                intent.putExtra("profileImgOriginal", finalProfileImgOriginal);
                                intent.putExtra("targetId", attendees.get(position).get_id());
                                intent.putExtra("attendee", (Serializable) attendees.get(position));
                                activity.startActivity(intent);
                                activity.finish();
                            } else {
                                Intent intent = new Intent(activity, SetMeetingActivity.class);
                                intent.putExtra("cameFrom", "setMeeting");
                                intent.putExtra("name", finalFullName1);
                                if (attendees.get(position).getFirstName() != null)
                                    intent.putExtra("firstname", attendees.get(position).getFirstName());
                                if (attendees.get(position).getLastName() != null)
                                    intent.putExtra("lastname", attendees.get(position).getLastName());
                                intent.putExtra("designation", finalDesignation);
                                intent.putExtra("organisation", finalOrganisation);
                                intent.putExtra("profileImg", finalProfileThumb);
                                intent.putExtra("profileImgOriginal", finalProfileImgOriginal);
                                intent.putExtra("targetId", attendees.get(position).get_id());
                                intent.putExtra("attendee", (Serializable) attendees.get(position));
                                activity.startActivity(intent);
                            }
                        }
                    });

                    // Nothing happens, and the user is not told, when not logged in, offline, or
                    // when the attendee id is null or empty.
                    holder.bookmarkView.setOnClickListener(new View.OnClickListener() {
                        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                        @Override
                        public void onClick(View v) {

                            if (generalHelper.getBooleanPref(Utility.IS_LOGIN)) {
                                if (NetworkUtils.isNetworkAvailable(activity)) {
                                    if (attendees.get(position).get_id() != null && !attendees.get(position).get_id().equals("")) {

                                        bodyParameters.user_id = attendees.get(position).get_id() + "";
                                        bodyParameters.user_type = "ATTENDEE";
                                        // The icon and selected state flip before the request is
                                        // sent, driven by the current selected state. The model
                                        // gets "No" or "YES" right away, so a rebind during the
                                        // request already shows the new value.
                                        if (holder.bookmarkView.isSelected()) {
                                            bodyParameters.bookmark = "No";
                                            holder.bookmarkView.setColorFilter(ContextCompat.getColor(activity, R.color.unbookmark));
                                            holder.bookmarkView.setImageDrawable(activity.getResources().getDrawable(R.drawable.bookmark_hollow));
                                            holder.bookmarkView.setSelected(false);
                                        } else {
                                            bodyParameters.bookmark = "YES";
                                            holder.bookmarkView.setImageDrawable(activity.getResources().getDrawable(R.drawable.bookmark_filled));
                                            holder.bookmarkView.setColorFilter(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
                                            holder.bookmarkView.setSelected(true);
                                        }

                                        attendees.get(position).setIsFav(bodyParameters.bookmark);

                                        // Runs before each toggleBookmark call, every time the
                                        // icon is tapped.
                                        bookmarkRequester.initBookmarkCalls();
                                        bookmarkRequester.toggleBookmark(activity, bodyParameters, new ApiCallback() {
                                            @Override
                                            public void onSuccess(MainResponse response) {
                                                // A null response is ignored. On status 200, a
                                                // non-empty message is shown as a toast on the first
                                                // child of the activity content frame, and a
                                                // non-null isFav from the server overwrites the
                                                // value set just before the request. On other
                                                // statuses, status and message are turned into
                                                // strings, so a null message is passed as "null".
                                                if (response != null) {
                                                    if (response.getStatus() == 200) {
                                                        if (response.getMessage() != null && !response.getMessage().equals("")) {
                                                            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                                            generalHelper.showToast(viewGroup, response.getMessage());
                                                        }
                                                        if (response.getData() != null && response.getData().getIsFav() != null) {
                                                            attendees.get(position).setIsFav(response.getData().getIsFav());
                                                        }
                                                        generalHelper.ignoreMessage("Bookmark_response", response.getMessage());

                                                    } else {
                                                        generalHelper.handleErrorResponse(activity, activity, response.getStatus() + "", response.getMessage() + "");
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onError(String errorMessage) {
                                                generalHelper.ignoreMessage("Bookmark_response_err", errorMessage + "");
                                                // revert the optimistic bookmark change
                                                if (attendees.get(position).getIsFav().equalsIgnoreCase("YES")) {
                                                    holder.bookmarkView.setColorFilter(ContextCompat.getColor(activity, R.color.unbookmark));
                                                    holder.bookmarkView.setImageDrawable(activity.getResources().getDrawable(R.drawable.bookmark_hollow));
                                                    holder.bookmarkView.setSelected(false);
                                                } else {
                                                    holder.bookmarkView.setColorFilter(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
                                                    holder.bookmarkView.setImageDrawable(activity.getResources().getDrawable(R.drawable.bookmark_filled));
                                                    holder.bookmarkView.setSelected(true);
                                                }
                                            }
                                        });
                                    }
                                }
                            }
                        }
                    });

                    String finalFirstName1 = firstName;
                    holder.menuView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {


                            // A focusable popup with a transparent background and outside-touch
                            // enabled is dismissed by a tap outside it or by back.
                            final PopupWindow popUp = new PopupWindow(v.getContext());
                            final View layout = ((LayoutInflater) v.getContext().getSystemService(Activity.LAYOUT_INFLATER_SERVICE))
                                    .inflate(R.layout.layout_pop_up_menu_attendee, null);
                            popUp.setFocusable(true);
                            popUp.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            popUp.setOutsideTouchable(true);
                            popUp.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
                            popUp.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
                            popUp.setContentView(layout);

                            // Uses the icon's y position in the window to choose whether the menu
                            // opens below or above it.
                            int[] location1 = new int[2];
                            holder.menuView.getLocationInWindow(location1);
                            int positionOfYAxis1 = location1[1];
                            System.out.println("Position Y:" + positionOfYAxis1);
                            int menuItemHeight = holder.menuView.getHeight();

                            DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
                            boolean isTablet = activity.getResources().getBoolean(R.bool.isTablet);
                            // The cutoff is two thirds of screen height scaled by 2.2 on phones or
                            // 2.4 on tablets. A 1920 px phone gives 1920 * 2.2 / 3 = 1408, so an
                            // icon whose top is at 1380 with height 60 reaches 1440 and takes the
                            // upward branch.
                            double height = displayMetrics.heightPixels * (isTablet ? 2.4 : 2.2) / 3;
                            System.out.println("Height:" + (int) height);
                            int heightNew = (int) height;


                            // Pulls the dropdown up over the icon: a 60 px icon gives ypos 40, and
                            // the popup is shown 40 px higher than its default spot just below the
                            // icon.
                            int ypos = menuItemHeight - 20;
                            // Read before the popup has laid out its content, and only printed.
                            int widthMenu = layout.getMeasuredHeight();
                            System.out.println("Menu:" + widthMenu);
                            // open above the icon when it sits low on the screen
                            if (positionOfYAxis1 + holder.menuView.getHeight() > heightNew) {
                                // Fixed pixel offsets, not scaled by density: 400 up on phones and
                                // 300 on tablets.
                                popUp.showAsDropDown(holder.menuView, 0, isTablet ? -300 : -400);
                                System.out.println("Open Top");
                            } else {
                                popUp.showAsDropDown(holder.menuView, 0, -ypos);
                                System.out.println("Open Bottom");
                            }
                            // dim the background of the popup window
                            View container;
                            // The dim must be set on the popup window's root view. Above API 22
                            // that is one parent further up from the content view than on older
                            // versions, and its layout params are cast to
                            // WindowManager.LayoutParams.
                            if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
                                container = (View) popUp.getContentView().getParent().getParent();
                            } else {
                                container = (View) popUp.getContentView().getParent();
                            }
                            WindowManager wm = (WindowManager) v.getContext().getSystemService(Context.WINDOW_SERVICE);
                            WindowManager.LayoutParams p = (WindowManager.LayoutParams) container.getLayoutParams();
                            // Dimming works only after the popup is showing, because the window
                            // view and its params exist only then; updateViewLayout applies the
                            // 0.3 dim behind it.
                            p.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                            p.dimAmount = 0.3f;
                            wm.updateViewLayout(container, p);

                            LinearLayout meet = (LinearLayout) popUp.getContentView().findViewById(R.id.menuAttendeeMeet);
                            LinearLayout chat = (LinearLayout) popUp.getContentView().findViewById(R.id.menuAttendeeChat);
                            LinearLayout takeNote = (LinearLayout) popUp.getContentView().findViewById(R.id.menuAttendeeTakeANote);
                            LinearLayout business_card = (LinearLayout) popUp.getContentView().findViewById(R.id.menuAttendeeBusinessCard);

                            // Each menu entry is shown only when its stored preference equals "1"
                            // in any case; any other value hides it.
                            if (generalHelper.getStringPref("attendee_is_meeting_show").equalsIgnoreCase("1"))
                                meet.setVisibility(View.VISIBLE);
                            else
                                meet.setVisibility(View.GONE);

                            if (generalHelper.getStringPref("attendee_is_chat_show").equalsIgnoreCase("1"))
                                chat.setVisibility(View.VISIBLE);
                            else
                                chat.setVisibility(View.GONE);

                            if (generalHelper.getStringPref("attendee_is_business_card_show").equalsIgnoreCase("1"))
                                business_card.setVisibility(View.VISIBLE);
                            else
                                business_card.setVisibility(View.GONE);

                            if (generalHelper.getStringPref("attendee_is_note_list_show").
                                    equalsIgnoreCase("1"))
                                takeNote.setVisibility(View.VISIBLE);
                            else
                                takeNote.setVisibility(View.GONE);
                            // Shows a custom long toast at the top: the localized request-sent
                            // message followed by the attendee object's string form, then
                            // dismisses the popup first.
                            business_card.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    popUp.dismiss();
                                    LayoutInflater inflater = LayoutInflater.from(v.getContext());
                                    final View layout = inflater.inflate(R.layout.custom_toast_feed, null);
                                    TextView textView = layout.findViewById(R.id.tv_title);
                                    textView.setText(activity.getResources().getString(R.string.business_card_req_sent_msg) + String.valueOf((Object) attendees.get(position)));
                                    Toast toast = new Toast(v.getContext());
                                    toast.setDuration(Toast.LENGTH_LONG);
                                    int xOffset = 0;
                                    toast.setGravity(Gravity.TOP, xOffset, 0);
                                    toast.setView(layout);
                                    toast.show();
                                }
                            });

                            // Logged-in users with a non-empty attendee id get the note dialog. It
                            // gets a fresh parameter object targeting that id as type ATTENDEE, -1
                            // as its index argument and the first name, which is empty when only a
                            // last name exists. Logged-out users are sent to LoginActivity
                            // instead, started as a new task.
                            takeNote.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    popUp.dismiss();

                                    if (generalHelper.getBooleanPref(Utility.IS_LOGIN)) {
                                        if (attendees.get(position).get_id() != null && !attendees.get(position).get_id().isEmpty()) {
                                            BodyParameterClass bpc = new BodyParameterClass(generalHelper);
                                            bpc.target = attendees.get(position).get_id() + "";
                                            bpc.note_type = "ATTENDEE";
                                            generalHelper.showTakeANoteDialog(activity, activity.getApplicationContext(), bpc, -1, finalFirstName1);
                                        }
                                    } else {
                                        Intent intent = new Intent(activity, LoginActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.putExtra("camefrom", "AttendeeListAdapter");
                                        activity.startActivity(intent);
                                    }
                                }
                            });
                        }
                    });

                    // Collapses the whole row for the logged-in user's own entry, so that attendee
                    // does not show in the list.
                    if (attendees.get(position).get_id().equalsIgnoreCase(generalHelper.getStringPref(Utility.USER_ID)))
                        holder.containerLayout.setVisibility(View.GONE);
                    else
                        holder.containerLayout.setVisibility(View.VISIBLE);
                    break;
                case 1: // bottom loader
                    holder.progressBar.setVisibility(View.VISIBLE);
                    // The spinner is tinted on every bind because the theme color comes from
                    // preferences and recycled loader holders keep old state.
                    holder.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN);
                    break;
            }
        } catch (Exception e) {
            // binding errors are ignored
        }
    }

    /**
     * For a list of 10 with showLoader set, only position 9 returns 1. If showLoader is false, the
     * empty item added by addLoader would be bound as an attendee row.
     */
    @Override
    public int getItemViewType(int position) {
        // the last row is the loader while it is shown
        return (position == attendees.size() - 1 && showLoader) ? 1 : 0;
    }

    /**
     * Includes the loader item while it is present, since addLoader stores it in the same list.
     */
    @Override
    public int getItemCount() {
        return attendees.size();
    }

    /**
     * Serves both view types. The fields missing from the inflated layout stay null, so a loader
     * holder has no name views and an attendee holder may have no progressBar.
     */
    public class AttendeeViewHolder extends RecyclerView.ViewHolder {

        private View bottomView;
        private TextView nameView;
        private TextView designationView;
        private TextView companyView;
        private ImageView menuView;
        private ImageView bookmarkView;
        private CircularImageView profileImageView;
        private RelativeLayout containerLayout;
        private FrameLayout blockLayout;
        private LinearLayout infoLayout;
        private ProgressBar progressBar;

        public AttendeeViewHolder(@NonNull View v) {
            super(v);

            // Writes to the outer adapter's fields, so every new holder replaces the shared helper
            // and typefaces.
            generalHelper = new GeneralHelper(v.getContext());
            regularTypeface = generalHelper.loadFont(Utility.FONT_REGULAR);
            boldTypeface = generalHelper.loadFont(Utility.FONT_BOLD);

            nameView = v.findViewById(R.id.tvAttendeeName);
            designationView = v.findViewById(R.id.tvAttendeeDesignation);
            companyView = v.findViewById(R.id.tvAttendeeCompany);
            profileImageView = v.findViewById(R.id.ivAttendeeProfile);
            menuView = v.findViewById(R.id.ivAttendeeMenu);
            bookmarkView = v.findViewById(R.id.ivAttendeeBookmark);
            progressBar = v.findViewById(R.id.progressBar);
            infoLayout = v.findViewById(R.id.linearAttendeeInfo);
            blockLayout = v.findViewById(R.id.rvAttendeeeBlock);
            containerLayout = v.findViewById(R.id.relativeLayoutContainer);
            bottomView = v.findViewById(R.id.viewBottom);
            // Each lookup is null-checked because the loader layout lacks these views.
            if (bottomView != null)
                bottomView.setVisibility(View.GONE);

            if (nameView != null) {
                nameView.setTypeface(regularTypeface);
            }

            if (designationView != null) {
                designationView.setTypeface(regularTypeface);
            }

            if (companyView != null) {
                companyView.setTypeface(regularTypeface);
            }
        }
    }

    /**
     * Sets the flag before notifying, so the inserted last position reports view type 1 when
     * RecyclerView asks. Calling it twice adds two empty items, and only the last one is treated
     * as the loader.
     */
    public void addLoader() {
        showLoader = true;
        attendees.add(new com.torritra.reponsemodels.List());
        notifyItemInserted(attendees.size() - 1);
    }

    /**
     * Position is -1 for an empty list, which the guard skips. Otherwise the last item is removed
     * whatever it holds, so callers should only call this after addLoader and before appending new
     * attendees.
     */
    public void removeLoader() {
        showLoader = false;
        int position = attendees.size() - 1;

        if (position != -1 && attendees.get(position) != null) {

            attendees.remove(position);
            notifyItemRemoved(position);
        }
    }

}
