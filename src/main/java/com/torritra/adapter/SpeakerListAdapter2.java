/*
 * Binds a list of Speaker records into fixed-width cards for a RecyclerView, with the card styling
 * chosen by the source fragment name passed in, and an optional loader row in the last slot.
 * onBindViewHolder fills each card's name, designation, avatar (loaded through Glide over a letter
 * placeholder) and bookmark icon, then wires taps: the card opens SpeakerProfileActivity, the note
 * icon opens a note dialog, and the menu icon opens a dimmed popup whose two entries re-click the
 * card's own bookmark and note icons. Bookmark taps go through BookmarkClickListener, which flips
 * the icon at once and sends the toggle through EventApiManager. Its BookmarkResponseCallback then
 * either stores the server's isFav in Realm and in the adapter's list, or redraws the icon from
 * the unchanged model on error. The icon's selected flag is the bookmark state that the bind code,
 * the listener and the callback all read and write, so it must always be set together with the
 * drawable.
 */
package com.torritra.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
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

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torritra.activity.LoginActivity;
import com.torritra.activity.SpeakerProfileActivity;
import com.torritra.api.ApiCallback;
import com.torritra.api.ApiClient;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.Utility;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.statecall.offline.Speaker;
import com.torritra.reponsemodels.MainResponse;

import java.util.List;

import io.realm.Realm;
import io.realm.RealmQuery;

/**
 * Both row kinds use the single SpeakerViewHolder class; the view type decides only which layout
 * is inflated and which branch of onBindViewHolder runs.
 */
public class SpeakerListAdapter2 extends RecyclerView.Adapter<SpeakerListAdapter2.SpeakerViewHolder> {

    /**
     * Used for resources, for starting activities, and for finding the content view that anchors
     * toasts.
     */
    Activity activity;
    /**
     * Indexed by adapter position at bind time and again inside the click listeners and the
     * bookmark callback, so the order of entries must stay as it was when the rows were bound; a
     * null list gives zero rows.
     */
    List<Speaker> speakers;
    /**
     * Supplies the preferences read here (organiser id, event id, theme colour, login flag),
     * dp-to-px conversion, toasts, logging and the note dialog; BookmarkClickListener reaches it
     * through its adapter reference.
     */
    public GeneralHelper helper;
    /**
     * Obtained once from EventApiManager.getInstance with the activity and reused for every
     * bookmark toggle.
     */
    EventApiManager bookmarkApi;
    /**
     * A single parameter object shared by all bookmark clicks: each click overwrites user_id,
     * user_type and bookmark just before sending, so its fields hold whatever the most recent
     * click set.
     */
    BodyParameterClass bodyParams;
    /**
     * Only getItemViewType reads this and this class never sets it to true, so a caller sets it.
     * When true, the loader replaces the last list entry rather than adding a row, because
     * getItemCount still returns speakers.size().
     */
    public boolean showLoader = false;

    /**
     * Compared case-insensitively with "EventReceptionFragment" to pick the reception card styling
     * and padding; any other value, including the empty default, gets the compact list styling.
     */
    private String sourceFragment = "";
    /**
     * Not used in binding; it is forwarded to SpeakerProfileActivity under the
     * "timeZoneToSendInInfoScreen" extra.
     */
    private String timeZone = "";

    /**
     * The helper must be created before bodyParams, because BodyParameterClass is built from it.
     */
    public SpeakerListAdapter2(Activity activity, String sourceFragment, List<Speaker> speakers, String timeZone) {
        this.activity = activity;
        this.speakers = speakers;
        this.sourceFragment = sourceFragment;
        this.timeZone = timeZone;
        this.helper= new GeneralHelper(activity);
        bookmarkApi = EventApiManager.getInstance(this.activity);
        bodyParams = new BodyParameterClass(helper);

    }

    @Override
    public int getItemCount() {
        return speakers == null ? 0 : speakers.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always a card even with showLoader on, so a one-entry list never turns
        // into a lone loader. Example: five entries with showLoader true give types 0, 0, 0, 0, 1;
        // with showLoader false all five are 0.
        if (position == 0)
        {
            return 0;
        }
        else if (position == speakers.size()-1 && showLoader) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull SpeakerViewHolder holder, int position) {
        // All binding sits in one catch of Exception that only prints the stack trace, so a
        // failure part-way leaves the row with whatever was set before it, and listeners assigned
        // after that point are not attached.
        try {
            switch (getItemViewType(position)) {
                case 0:

                    // Reception styling: a 128dp-wide card with an 85dp square avatar, a white
                    // rounded card on the event_feed_background1 colour, centred text and a 10sp
                    // designation line.
                    if (sourceFragment.equalsIgnoreCase("EventReceptionFragment")) {
                        int speakerContainerWidth = helper.dpToPx2(activity.getApplicationContext(), 128);
                        int speakerContainerHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

                        FrameLayout.LayoutParams speakerContainerParams = new FrameLayout.LayoutParams(speakerContainerWidth, speakerContainerHeight);
                        holder.container.setLayoutParams(speakerContainerParams);

                        int profImgSize = helper.dpToPx2(activity.getApplicationContext(), 85);
                        LinearLayout.LayoutParams profImgLayoutParams = new LinearLayout.LayoutParams(profImgSize, profImgSize);
                        holder.profileImage.setLayoutParams(profImgLayoutParams);

                        holder.nameText.setGravity(Gravity.CENTER);
                        holder.designationText.setGravity(Gravity.CENTER);

                        holder.container.setBackgroundColor(activity.getResources().getColor(R.color.event_feed_background1));
                        holder.speakerLayout.setBackground(activity.getResources().getDrawable(R.drawable.rounded_corner_shape_white_bg));

                        holder.designationText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                    } else {
                        // Compact styling sets only the width. The first card is 16dp wider (138
                        // versus 122), which matches the extra 16dp of start padding it gets
                        // below, so the content width works out to 112dp on every card: 138 − 16 −
                        // 10 and 122 − 0 − 10.
                        int speakerContainerWidth;
                        if (position == 0){
                            speakerContainerWidth = helper.dpToPx2(activity.getApplicationContext(), 138);
                        } else {
                            speakerContainerWidth = helper.dpToPx2(activity.getApplicationContext(), 122);
                        }
                        int speakerContainerHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

                        FrameLayout.LayoutParams speakerContainerParams = new FrameLayout.LayoutParams(speakerContainerWidth, speakerContainerHeight);
                        holder.container.setLayoutParams(speakerContainerParams);

                        holder.nameText.setGravity(Gravity.CENTER);
                        holder.designationText.setGravity(Gravity.CENTER);
                    }

                    // A null entry skips all content and listeners but still receives padding
                    // below, so the recycled holder keeps whatever text, image and listeners it
                    // had before.
                    if (speakers.get(position) != null) {
                        // Example: profileImg "a.jpg" with organiser id pref "7" gives
                        // baseImageUrl + "speaker/7/150/a.jpg". A null or empty profileImg gives
                        // "", which the loading code below treats as having no photo.
                        String profileImageUrl = speakers.get(position).getProfileImg() != null && !speakers.get(position).getProfileImg().equals("")
                                ? ApiClient.baseImageUrl + "speaker/" + helper.getStringPref(Utility.ORGANISER_ID) + "/150/" + speakers.get(position).getProfileImg()
                                : "";

                        // Trimming happens after the emptiness test, so a name of only spaces
                        // still ends up as "" and is handled as a missing name below.
                        String name = speakers.get(position).getName() != null && !speakers.get(position).getName().equals("") ? speakers.get(position).getName().trim() : "";

                        // INVISIBLE rather than GONE keeps the designation line's space, so cards
                        // with and without a description line up.
                        if (speakers.get(position).getShortDescription() != null && !speakers.get(position).getShortDescription().equals("")) {
                            holder.designationText.setVisibility(View.VISIBLE);
                            holder.designationText.setText(speakers.get(position).getShortDescription().trim());
                        } else {
                            holder.designationText.setVisibility(View.INVISIBLE);
                        }

                        String placeHolderImg;
                        // The placeholder uses the upper-cased first character of the trimmed name
                        // when containsLetters accepts it, for example "maria" gives "M". An empty
                        // name, or one starting with a character that containsLetters rejects,
                        // uses the generic form built with false.
                        if (!name.equals("") && GeneralHelper.containsLetters("" + name.charAt(0))) {
                            placeHolderImg = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, ("" + name.charAt(0)).toUpperCase(), true);
                        } else {
                            placeHolderImg = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
                        }

                        // Both text lines are forced to a single line so long names and
                        // descriptions do not change the card height.
                        holder.designationText.setSingleLine();
                        holder.nameText.setSingleLine();

                        if (!name.equals("")) {
                            holder.nameText.setVisibility(View.VISIBLE);
                            holder.nameText.setText(name);
                        } else {
                            holder.nameText.setVisibility(View.INVISIBLE);
                        }

                        // Only an isFav of "YES" in any letter case counts as bookmarked, and null
                        // counts as not bookmarked. The selected flag set here is what
                        // BookmarkClickListener reads to choose the direction of the next toggle.
                        // A THEME_COLOR pref that Color.parseColor cannot parse throws, and the
                        // outer catch absorbs it, leaving the rest of the row unbound.
                        if (speakers.get(position).getIsFav() != null && speakers.get(position).getIsFav().equalsIgnoreCase("YES")) {
                            holder.bookmarkIcon.setSelected(true);
                            holder.bookmarkIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.bookmark_filled));
                            holder.bookmarkIcon.setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));

                        } else {
                            holder.bookmarkIcon.setSelected(false);
                            holder.bookmarkIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.bookmark_hollow));
                            holder.bookmarkIcon.setColorFilter(ContextCompat.getColor(activity.getApplicationContext(), R.color.unbookmark));
                        }

                        holder.profileImage.setBorderColor(activity.getResources().getColor(R.color.speaker_agenda_border_color));
                        holder.profileImage.setBorderWidth((int) activity.getResources().getDimension(R.dimen._1dp));
                        // There are four avatar cases: photo with placeholder, placeholder only,
                        // photo only, or neither, in which case the avatar is hidden.
                        if (!placeHolderImg.isEmpty()) {
                            holder.profileImage.setVisibility(View.VISIBLE);
                            if (!profileImageUrl.isEmpty()) {

                                // The placeholder is loaded as a thumbnail request, so the letter
                                // avatar shows until the full photo has decoded. The main request
                                // uses the application context and the thumbnail request uses the
                                // activity.
                                Glide.with(activity.getApplicationContext())
                                        .asBitmap()
                                        .load(profileImageUrl)
                                        .thumbnail(
                                                Glide.with(activity)
                                                        .asBitmap()
                                                        .load(placeHolderImg)
                                        )
                                        .into(holder.profileImage);
                            } else {
                                // With no photo URL, the placeholder is loaded both as the main
                                // request and as its thumbnail.
                                Glide.with(activity.getApplicationContext())
                                        .asBitmap()
                                        .load(placeHolderImg)
                                        .thumbnail(
                                                Glide.with(activity.getApplicationContext())
                                                        .asBitmap()
                                                        .load(placeHolderImg)
                                        )
                                        .into(holder.profileImage);
                            }

                        } else {
                            // The avatar is made visible here again because a recycled holder may
                            // still be INVISIBLE from an earlier row.
                            if (!profileImageUrl.isEmpty()) {
                                holder.profileImage.setVisibility(View.VISIBLE);
                                Glide.with(activity.getApplicationContext())
                                        .asBitmap()
                                        .load(profileImageUrl)
                                        .into(holder.profileImage);
                            } else {
                                // The avatar is hidden only when both URLs are empty. INVISIBLE
                                // keeps its space in the card.
                                if (placeHolderImg.isEmpty() && profileImageUrl.isEmpty()){
                                    holder.profileImage.setVisibility(View.INVISIBLE);
                                }
                            }
                        }
                        // Logs the two URLs chosen for this row through the helper.
                        helper.ignoreMessage("ProfileImage", "Profile image = " + profileImageUrl + " Place holder = " + placeHolderImg);

                        // A tap on the card opens the profile screen for the entry at the position
                        // captured at bind time.
                        holder.speakerLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                helper.hideKeyboard(activity);
                                // The entry is looked up again at tap time. isValid() keeps a
                                // Realm object that is no longer valid from being passed on.
                                if (speakers.get(position) != null && speakers.get(position).isValid()) {
                                    Intent intent = new Intent(activity, SpeakerProfileActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.putExtra("cameFrom", "SpeakerListFragmentAdapter");
                                    // The cast requires Speaker to implement Parcelable. The bind
                                    // position, the "speaker" type and the adapter's timeZone are
                                    // sent along with it.
                                    intent.putExtra("speaker", (Parcelable) speakers.get(position));
                                    intent.putExtra("position", position);
                                    intent.putExtra("type", "speaker");
                                    intent.putExtra("timeZoneToSendInInfoScreen", timeZone);
                                    activity.startActivity(intent);

                                }
                            }
                        });

                        // Bookmark handling is in the static BookmarkClickListener, which receives
                        // this adapter, the bound position and this holder so it can redraw the
                        // same icon and update the same list entry.
                        holder.bookmarkIcon.setOnClickListener(new BookmarkClickListener(this, position, holder));

                        // Taking a note requires a network connection and a login, and the speaker
                        // must have a non-empty id; otherwise the user gets a login screen, a
                        // toast, or nothing happens.
                        holder.takeNoteIcon.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                boolean isConnected = NetworkUtils.isNetworkAvailable(activity.getApplicationContext());
                                if (isConnected) {
                                    if (helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                                        if (speakers.get(position).getId() != null && !speakers.get(position).getId().equals("")) {
                                            // Unlike the bookmark path, a fresh parameter object
                                            // is built here for each tap, carrying the speaker id
                                            // as noted_id and "SPEAKER" as note_type.
                                            BodyParameterClass bodyParams = new BodyParameterClass(helper);
                                            bodyParams.noted_id = speakers.get(position).getId() + "";
                                            bodyParams.note_type = "SPEAKER";
                                            String note_name = speakers.get(position).getName() != null && !speakers.get(position).getName().equals("") ? speakers.get(position).getName().trim() : "";
                                            helper.showTakeANoteDialog(activity, activity.getApplicationContext(), bodyParams, position, note_name);
                                        }
                                    } else {
                                        // Logged-out users are sent to LoginActivity with the same
                                        // extras the bookmark listener uses.
                                        Intent intent = new Intent(activity, LoginActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.putExtra("camefrom", "HeaderTabSingleFragment");
                                        activity.startActivity(intent);
                                    }
                                } else {
                                    // The offline toast is anchored on the first child of the
                                    // activity's content view.
                                    ViewGroup viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
                                    ViewGroup viewS = (ViewGroup) viewGroup.getChildAt(0);
                                    helper.showToast(viewS, activity.getResources().getString(R.string.internet_err));
                                }
                            }
                        });

                        // The menu icon always uses the unbookmark tint, whatever the bookmark
                        // state is.
                        holder.menuIcon.setColorFilter(activity.getResources().getColor(R.color.unbookmark));

                        holder.menuIcon.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                helper.hideKeyboard(activity);

                                // The popup is focusable and outside-touchable with a transparent
                                // background drawable, so a touch outside it dismisses it.
                                final PopupWindow popupWindow = new PopupWindow(view.getContext());
                                LayoutInflater layoutInflater = (LayoutInflater) view.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                View menuView;
                                menuView = layoutInflater.inflate(R.layout.layout_pop_menu_speaker, null);
                                popupWindow.setFocusable(true);
                                popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                popupWindow.setOutsideTouchable(true);
                                popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                                popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

                                popupWindow.setContentView(menuView);

                                // The icon's y position in the window decides whether the menu
                                // opens upward or downward.
                                int[] location = new int[2];
                                holder.menuIcon.getLocationInWindow(location);

                                int positionY = location[1];
                                System.out.println("Position Y:" + positionY);

                                // The threshold is the display height × 2.4 / 3 on tablets (80%)
                                // or × 2.2 / 3 on phones (about 73%). Example: a 1920 px phone
                                // gives 1920 × 2.2 = 4224, and 4224 / 3 = 1408, so an icon whose
                                // bottom edge lies below 1408 opens its menu upward.
                                DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
                                boolean isTablet = activity.getResources().getBoolean(R.bool.isTablet);
                                double heightT;
                                if (isTablet) {
                                    heightT = displayMetrics.heightPixels * 2.4;
                                } else {
                                    heightT = displayMetrics.heightPixels * 2.2;
                                }
                                int height = (int) (heightT / 3);
                                System.out.println("Height:" + height);


                                // showAsDropDown places the popup under the icon's bottom edge.
                                // Shifting it up by the icon height minus 20 px puts the popup's
                                // top 20 px below the icon's top.
                                int off = holder.menuIcon.getHeight() - 20;
                                int menuHeight = popupWindow.getContentView().getMeasuredHeight();
                                System.out.println("Menu:" + menuHeight);

                                // The upward case uses fixed pixel offsets of −200 on phones and
                                // −150 on tablets rather than the measured menu height.
                                if ((positionY + holder.menuIcon.getHeight()) > height) {
                                    // Open menu up
                                    popupWindow.showAsDropDown(holder.menuIcon, 0, isTablet ? -150 : -200);
                                    System.out.println("Open Top");
                                } else {
                                    // Open menu bottom
                                    popupWindow.showAsDropDown(holder.menuIcon, 0, -off);
                                    System.out.println("Open Bottom");
                                }

                                // dim the background behind the popup

                                View container;
                                // This must run after showAsDropDown, because the popup's window
                                // root exists only once it is shown. On API 23 and later that root
                                // is the content view's grandparent; on API 22 and earlier it is
                                // the parent.
                                if (Build.VERSION.SDK_INT > 22) {
                                    container = (View) popupWindow.getContentView().getParent().getParent();
                                } else {
                                    container = (View) popupWindow.getContentView().getParent();
                                }
                                WindowManager wm = (WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE);
                                WindowManager.LayoutParams p = (WindowManager.LayoutParams) container.getLayoutParams();
                                // Adding FLAG_DIM_BEHIND with a dim amount of 0.3 and pushing the
                                // params through updateViewLayout dims everything behind the popup
                                // window.
                                p.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                                p.dimAmount = 0.3f;
                                wm.updateViewLayout(container, p);

                                // These views come from layout_pop_menu_speaker and are looked up
                                // fresh on each open, because a new popup is inflated on every
                                // tap.
                                LinearLayout speakerTakeNoteLayout = popupWindow.getContentView().findViewById(R.id.menuSpeakerTakeANote);
                                LinearLayout speakerBookmarkLayout = popupWindow.getContentView().findViewById(R.id.menuSpeakerBookMark);
                                ImageView ivSpeakerBookmarkIcon = popupWindow.getContentView().findViewById(R.id.ivSpeakerBookMark);
                                TextView tvSpeakerBookmark = popupWindow.getContentView().findViewById(R.id.tvSpeakerBookmark);

                                // The menu's bookmark entry is drawn from the model's isFav, not
                                // from the row icon's selected flag. Its wording uses the
                                // bookmarked and bookmark strings.
                                if (speakers.get(position).getIsFav() != null && speakers.get(position).getIsFav().equalsIgnoreCase("YES")) {
                                    ivSpeakerBookmarkIcon.setSelected(true);
                                    ivSpeakerBookmarkIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.bookmark_filled));
                                    ivSpeakerBookmarkIcon.setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                                    tvSpeakerBookmark.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                                    tvSpeakerBookmark.setText(activity.getResources().getString(R.string.bookmarked));

                                } else {
                                    ivSpeakerBookmarkIcon.setSelected(false);
                                    ivSpeakerBookmarkIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.bookmark_hollow));
                                    ivSpeakerBookmarkIcon.setColorFilter(ContextCompat.getColor(activity.getApplicationContext(), R.color.unbookmark));
                                    tvSpeakerBookmark.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.unbookmark));
                                    tvSpeakerBookmark.setText(activity.getResources().getString(R.string.bookmark));
                                }

                                // Both menu entries are shown on every open.
                                speakerBookmarkLayout.setVisibility(View.VISIBLE);
                                speakerTakeNoteLayout.setVisibility(View.VISIBLE);

                                // Each entry dismisses the popup first and then calls performClick
                                // on the row's own icon, so the connectivity check, login check
                                // and toggle run exactly as they do for a direct tap.
                                speakerBookmarkLayout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        popupWindow.dismiss();
                                        holder.bookmarkIcon.performClick();
                                    }
                                });

                                speakerTakeNoteLayout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        popupWindow.dismiss();
                                        holder.takeNoteIcon.performClick();
                                    }
                                });


                            }
                        });

                    }


                    // setPadding takes left, top, right and bottom, so the RTL branches swap the
                    // left and right values by hand to mirror the start and end spacing.
                    boolean isRTL = activity.getResources().getBoolean(R.bool.is_right_to_left);
                    if (sourceFragment.equalsIgnoreCase("EventReceptionFragment")) {
                        holder.iconsLayout.setVisibility(View.VISIBLE);
                        // A lone card gets 12dp on both sides.
                        if (getItemCount() == 1) {
                            holder.container.setPadding(helper.dpToPx2(activity, 12), 0, helper.dpToPx2(activity, 12), 0);
                        } else {
                            // The outer edge of the row gets 12dp and inner edges get 6dp, so two
                            // neighbouring cards sum to a 12dp gap, which equals the outer margin.
                            // Example (LTR): first card 12/6, middle cards 6/6, last card 6/12.
                            if (position == 0) {
                                if (isRTL) {
                                    holder.container.setPadding(
                                            helper.dpToPx2(activity, 6),
                                            0,
                                            helper.dpToPx2(activity, 12),
                                            0);
                                } else {
                                    holder.container.setPadding(
                                            helper.dpToPx2(activity, 12),
                                            0,
                                            helper.dpToPx2(activity, 6),
                                            0);
                                }
                            } else if (position == getItemCount() - 1) {
                                if (isRTL) {
                                    holder.container.setPadding(
                                            helper.dpToPx2(activity, 12),
                                            0,
                                            helper.dpToPx2(activity, 6),
                                            0);
                                } else {
                                    holder.container.setPadding(
                                            helper.dpToPx2(activity, 6),
                                            0,
                                            helper.dpToPx2(activity, 12),
                                            0);
                                }
                            } else {
                                holder.container.setPadding(
                                        helper.dpToPx2(activity, 6),
                                        0,
                                        helper.dpToPx2(activity, 6),
                                        0);
                            }
                        }
                    } else {
                        // The compact list hides the icons row and adds 20dp of bottom padding to
                        // every card.
                        holder.iconsLayout.setVisibility(View.GONE);
                        // The first card gets 16dp at its start and 10dp at its end; every later
                        // card gets 0 at its start and 10 at its end, so the gap between cards is
                        // 10dp.
                        if (position == 0) {
                            if (isRTL) {
                                holder.container.setPadding(helper.dpToPx2(activity, 10), 0, helper.dpToPx2(activity, 16), helper.dpToPx2(activity, 20));
                            } else {
                                holder.container.setPadding(helper.dpToPx2(activity, 16), 0, helper.dpToPx2(activity, 10), helper.dpToPx2(activity, 20));
                            }
                        }else {
                            if (isRTL) {
                                holder.container.setPadding(helper.dpToPx2(activity, 10), 0, 0, helper.dpToPx2(activity, 20));
                            } else {
                                holder.container.setPadding(0, 0, helper.dpToPx2(activity, 10), helper.dpToPx2(activity, 20));
                            }
                        }
                    }
                    break;


                case 1:
                    // Loader rows only show their progress bar; none of the card fields are
                    // touched.
                    holder.progressBar.setVisibility(View.VISIBLE);
                    break;
            }
        } catch (Exception e) {
            System.out.println("Something with exception:");
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public SpeakerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewTypes) {
        View view = null;
        switch (viewTypes) {
            case 0:
                // The card is inflated without a parent, so the root's XML layout_* attributes are
                // not applied and RecyclerView supplies default layout params.
                view = LayoutInflater.from(parent.getContext())
                       .inflate(R.layout.single_layout_event_feed_recently_joined_card, null);
                return new SpeakerViewHolder(view);

            case 1:
                // The loader row is inflated against the parent with attachToRoot false, so its
                // XML layout params are kept.
                view = LayoutInflater.from(activity).inflate(R.layout.layout_bottom_loader, parent, false);
                return new SpeakerViewHolder(view);
        }
        // This is not reached from this adapter, since getItemViewType returns only 0 or 1.
        return null;
    }

    /**
     * Static, so it keeps explicit references to the adapter, the bound position and the holder
     * instead of an implicit outer instance.
     */
    static class BookmarkClickListener implements View.OnClickListener {

        final SpeakerListAdapter2 adapter;
        final int position;
        final SpeakerViewHolder holder;

        BookmarkClickListener(SpeakerListAdapter2 adapter, int position, SpeakerViewHolder holder) {
            this.adapter = adapter;
            this.position = position;
            this.holder = holder;
        }

        @Override
        public void onClick(View view) {

            // Connectivity is checked before login, so an offline user sees the internet error
            // toast even when logged out.
            boolean isConnected = NetworkUtils.isNetworkAvailable(adapter.activity.getApplicationContext());
            if (isConnected) {
                if (adapter.helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                    // A null or empty speaker id makes the tap do nothing, with no icon change and
                    // no request.
                    if (adapter.speakers.get(position).getId() != null && !adapter.speakers.get(position).getId().equals("")) {
                        // These writes go into the adapter's shared bodyParams, overwriting what
                        // any earlier bookmark tap left there.
                        adapter.bodyParams.user_id = adapter.speakers.get(position).getId() + "";
                        adapter.bodyParams.user_type = "SPEAKER";

                        // The icon is toggled before the request is sent. The selected flag picks
                        // the direction: a selected icon sends "No" and turns hollow, and an
                        // unselected one sends "YES" and turns filled with the theme colour.
                        if (holder.bookmarkIcon.isSelected()) {
                            adapter.bodyParams.bookmark = "No";

                            holder.bookmarkIcon.setColorFilter(ContextCompat.getColor(adapter.activity.getApplicationContext(), R.color.unbookmark));
                            holder.bookmarkIcon.setImageDrawable(adapter.activity.getResources().getDrawable(R.drawable.bookmark_hollow));
                            holder.bookmarkIcon.setSelected(false);
                        } else {
                            adapter.bodyParams.bookmark = "YES";
                            holder.bookmarkIcon.setImageDrawable(adapter.activity.getResources().getDrawable(R.drawable.bookmark_filled));
                            holder.bookmarkIcon.setColorFilter(Color.parseColor(adapter.helper.getStringPref(Utility.THEME_COLOR)));
                            holder.bookmarkIcon.setSelected(true);
                        }

                        // initBookmarkCalls is called before every toggleBookmark. The callback
                        // receives this listener so the response can reach the same adapter,
                        // position and holder.
                        adapter.bookmarkApi.initBookmarkCalls();
                        adapter.bookmarkApi.toggleBookmark(adapter.activity, adapter.bodyParams, new BookmarkResponseCallback(this));
                    }
                } else {
                    Intent intent = new Intent(adapter.activity, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("camefrom", "HeaderTabSingleFragment");
                    adapter.activity.startActivity(intent);
                }
            } else {
                ViewGroup viewGroup = (ViewGroup) adapter.activity.findViewById(android.R.id.content);
                ViewGroup viewS = (ViewGroup) viewGroup.getChildAt(0);
                adapter.helper.showToast(viewS, adapter.activity.getResources().getString(R.string.internet_err));
            }
        }
        /**
         * Holds the click listener that sent the request, which gives it the adapter, the list
         * position and the icon to update.
         */
        static class BookmarkResponseCallback implements ApiCallback {
            final BookmarkClickListener listener;

            BookmarkResponseCallback(BookmarkClickListener listener) {
                this.listener = listener;
            }

            @Override
            public void onSuccess(MainResponse apiResponse) {
                // A null response changes nothing, so the icon keeps the state it was flipped to.
                if (apiResponse != null) {

                    // On status 200 the server message is shown as a toast when non-empty, and
                    // isFav is saved only when the response data carries one.
                    if (apiResponse.getStatus() == 200) {
                        if (apiResponse.getMessage() != null && !apiResponse.getMessage().equals("")) {

                            ViewGroup viewGroup = (ViewGroup) listener.adapter.activity.findViewById(android.R.id.content);
                            ViewGroup viewS = (ViewGroup) viewGroup.getChildAt(0);
                            listener.adapter.helper.showToast(viewS,apiResponse.getMessage());
                        }
                        if (apiResponse.getData() != null && apiResponse.getData().getIsFav() != null) {
                            // Any transaction already open on the default instance is cancelled
                            // first, because Realm does not allow beginTransaction to nest.
                            Realm realm = Realm.getDefaultInstance();
                            if (realm.isInTransaction())
                                realm.cancelTransaction();
                            realm.beginTransaction();
                            // The stored speaker is matched on assign_id from the list entry plus
                            // the current event and organiser prefs. Only the first match is
                            // updated, and no match means only the in-memory entry changes.
                            RealmQuery<Speaker> speakers = realm.where(Speaker.class);
                            speakers.equalTo("assign_id", listener.adapter.speakers.get(listener.position).getAssign_id());
                            speakers.equalTo("event_id", listener.adapter.helper.getStringPref(Utility.EVENT_ID));
                            speakers.equalTo("organiserId", listener.adapter.helper.getStringPref(Utility.ORGANISER_ID));
                            Speaker speaker = speakers.findFirst();

                            if (speaker != null && speaker.isValid()) {
                                speaker.setIsFav(apiResponse.getData().getIsFav());
                            }
                            // The list entry is updated too, so a later bind and this callback's
                            // onError path read the server's value. Placing it before the commit
                            // also covers the case where the entry is itself a managed Realm
                            // object, which can only be changed inside a write transaction.
                            listener.adapter.speakers.get(listener.position).setIsFav(apiResponse.getData().getIsFav());

                            realm.commitTransaction();
                        }

                        listener.adapter.helper.ignoreMessage("Bookmark_response", apiResponse.getMessage());
                    } else {
                        // Any other status is passed to handleErrorResponse with the status and
                        // message as strings, so a null message arrives as "null". The icon keeps
                        // its toggled state on this path.
                        listener.adapter.helper.handleErrorResponse(listener.adapter.activity, listener.adapter.activity.getApplicationContext(), apiResponse.getStatus() + "", apiResponse.getMessage() + "");
                    }
                }
            }


            @Override
            public void onError(String error) {
                // Concatenating with "" turns a null error into "null" before it is logged.
                listener.adapter.helper.ignoreMessage("Bookmark_response_err", "" + error);
                // On failure the icon is put back to the model's isFav, which the click left
                // unchanged. A null isFav is treated as not bookmarked.
                if (!(listener.adapter.speakers.get(listener.position).getIsFav() != null && listener.adapter.speakers.get(listener.position).getIsFav().equalsIgnoreCase("YES"))) {
                    listener.holder.bookmarkIcon.setColorFilter(ContextCompat.getColor(listener.adapter.activity.getApplicationContext(), R.color.unbookmark));
                    listener.holder.bookmarkIcon.setImageDrawable(listener.adapter.activity.getResources().getDrawable(R.drawable.bookmark_hollow));
                    listener.holder.bookmarkIcon.setSelected(false);
                } else {
                    listener.holder.bookmarkIcon.setColorFilter(Color.parseColor(listener.adapter.helper.getStringPref(Utility.THEME_COLOR)));
                    listener.holder.bookmarkIcon.setImageDrawable(listener.adapter.activity.getResources().getDrawable(R.drawable.bookmark_filled));
                    listener.holder.bookmarkIcon.setSelected(true);
                }
            }
        }
    }

    /**
     * Holds the views of both row layouts. Which fields are non-null depends on the layout that
     * was inflated.
     */
    public class SpeakerViewHolder extends RecyclerView.ViewHolder {
        FrameLayout container;
        CircularImageView profileImage;
        LinearLayout speakerLayout;
        TextView nameText, designationText;
        ImageView bookmarkIcon,takeNoteIcon;
        ImageView menuIcon;
        LinearLayout iconsLayout;
        ProgressBar progressBar;



        /**
         * Every field is looked up in both layouts. Any id that a layout lacks leaves its field
         * null, which is why loader rows touch only progressBar and card rows never use
         * progressBar.
         */
        public SpeakerViewHolder(View itemView) {
            super(itemView);
            container = (FrameLayout) itemView.findViewById(R.id.frmSpeaker);
            profileImage = (CircularImageView) itemView.findViewById(R.id.ivExhibitorImage);
            nameText = (TextView) itemView.findViewById(R.id.tvSpeakerName);
            designationText = (TextView) itemView.findViewById(R.id.tvSpeakerDesignation);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
            speakerLayout = (LinearLayout) itemView.findViewById(R.id.linearSpeaaker);
            iconsLayout = (LinearLayout) itemView.findViewById(R.id.linSpeakerIcons);
            bookmarkIcon = (ImageView) itemView.findViewById(R.id.ivExhibitorBookmark);
            takeNoteIcon = (ImageView) itemView.findViewById(R.id.ivTakeNote);
            menuIcon = (ImageView) itemView.findViewById(R.id.ivSpeakerMenu);
        }
    }

}
