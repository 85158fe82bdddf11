/*
 * Draws one row of lounge table seats in a RecyclerView. It matches each seat label against the
 * supplied channel users to tint the seat and load the occupant's avatar. When the signed-in user
 * is found in a seat, it saves their channel and source identifiers in encrypted prefs and,
 * outside exhibitor and sponsor lounges, starts the fragment's countdown. If someone else is in
 * the list too, it opens the calling activity once, guarded by static flags on LoungeFragment;
 * exhibitor or sponsor staff first get a fresh token from an API call. Tapping an occupied seat
 * shows a profile popup, and tapping an empty one hands the seat to LoungeFragment.startCall.
 */
package com.torritra.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.torritra.agora.activity.AgoraCallingActivity;
import com.torritra.api.ApiCallback;
import com.torritra.api.ApiClient;
import com.torritra.bdaito.R;
import com.torritra.fragment.LoungeFragment;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.ColorUtil;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.Utility;
import com.torritra.reponsemodels.ChannelUser;
import com.torritra.reponsemodels.MainResponse;

import java.util.HashMap;
import java.util.List;

/**
 * One adapter serves one side of a table, so every seat it draws uses the same left or right
 * artwork.
 */
public class LoungeSeatAdapter extends RecyclerView.Adapter<LoungeSeatAdapter.SeatViewHolder> {
    private Activity activity;
    private Context context;
    private List<String> seatNumbers;
    private List<ChannelUser> channelUsers;
    private String seatSide;
    private HashMap<String, HashMap<String, String>> seatLookup;
    private String loungeChannelId = "";
    private String sourceId = "";
    /**
     * Starts as the constructor value and is overwritten by every bind that matches a seated user;
     * the call intent and the click listeners read it later, so it holds whatever the latest
     * matching bind stored.
     */
    private String channelId = "";
    private LoungeFragment loungeFragment;
    /**
     * Together with channelUserToken and expiryMilli, it is filled from the last matched user and
     * passed unchanged into startCall when an empty seat is tapped.
     */
    private String userId = "";
    private String channelUserToken = "";
    private String from = "";
    /**
     * Parsed with Long.parseLong from the user's channel expiry string, so a non-numeric value
     * throws NumberFormatException during binding.
     */
    private long expiryMilli = 0;
    /**
     * Created on the first exhibitor or sponsor token refresh and reused for later ones.
     */
    private LoadingDialog progressDialog;
    private String userType = "";

    public GeneralHelper generalHelper;
    /**
     * Read once here; each occupied seat mixes it with a hex pair from ColorUtil to build its
     * tint.
     */
    private String themeColor;

    /**
     * The lists and lookup map are kept by reference, so changes the caller makes appear on the
     * next notify without rebuilding the adapter.
     */
    public LoungeSeatAdapter(Activity act, Context con, List<String> list, String side, String loungeChannelId, String sourceId, String channelId, String nonString, HashMap<String, HashMap<String, String>> lookup, List<ChannelUser> channelUserList, LoungeFragment loungeFrag, String from, String userType) {
        this.activity = act;
        this.context = con;
        this.seatNumbers = list;
        this.seatSide = side;
        this.channelId = channelId;
        this.loungeChannelId = loungeChannelId;
        this.sourceId = sourceId;
        this.seatLookup = lookup;
        this.loungeFragment = loungeFrag;
        this.channelUsers = channelUserList;
        this.from = from;
        this.userType = userType;

        generalHelper = new GeneralHelper(con);
        themeColor = generalHelper.getStringPref(Utility.THEME_COLOR);
    }

    @Override
    public int getItemCount() {
        // Counts seat labels, not users; seats with no matching user are drawn empty.
        return seatNumbers.size();
    }



    @Override
    public void onBindViewHolder(@NonNull final SeatViewHolder holder, int position) {
        // The label is set but hidden; the frame tag below carries the same label on the clickable
        // view.
        holder.seatNumberText.setText(seatNumbers.get(position));
        holder.seatNumberText.setVisibility(View.GONE);

        holder.seatFrame.setTag(seatNumbers.get(position));

        // Holders are recycled, so the avatar is hidden, any pending Glide load is cancelled and
        // the tint is removed before deciding; without this a free seat could show the previous
        // occupant.
        ChannelUser seatUser = null;
        holder.profileImage.setVisibility(View.INVISIBLE);
        Glide.with(context).clear(holder.profileImage);
        holder.seatImage.clearColorFilter();

        if (channelUsers != null && !channelUsers.isEmpty()) {
            for (int i = 0; i < channelUsers.size(); i++) {
                // Matching ignores case and the break below stops at the first user with this
                // seat, so duplicates after it are ignored; every user needs a non-null seat
                // number.
                if (channelUsers.get(i).getSeatNumber().equalsIgnoreCase(seatNumbers.get(position))) {
                    seatUser = channelUsers.get(i);

                    channelId = seatUser.getLoungeChannelId();
                    userId = seatUser.getUserId();
                    channelUserToken = seatUser.getChannelUserToken();
                    expiryMilli = Long.parseLong(seatUser.getChannelExipryMilli());

                    holder.profileImage.setVisibility(View.VISIBLE);

                    // Color.parseColor throws IllegalArgumentException if the combined string is
                    // not a valid color, so formatThemeColor must return a parseable value.
                    String colVal = ColorUtil.hexPairFor(20);
                    String pinkConverted = generalHelper.formatThemeColor(colVal, themeColor);
                    holder.seatImage.setColorFilter(Color.parseColor(pinkConverted));

                    String profileImageUrl = "";
                    String profilePictureUrl = "";

                    // The initial is taken after trimming and upper-cased, so a first name of "
                    // anna" gives "A"; blank names or names starting with a non-letter get the
                    // generic avatar URL.
                    if (!channelUsers.get(i).getFirstName().trim().equals("") && GeneralHelper.containsLetters(channelUsers.get(i).getFirstName().trim().charAt(0) + "")) {
                        profileImageUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, (channelUsers.get(i).getFirstName().trim().charAt(0) + "").toUpperCase(), true);
                    } else {
                        profileImageUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
                    }

                    // A real thumbnail URL is built only when the profile pictures object and its
                    // thumb are both present and non-empty.
                    if (channelUsers.get(i).getProfilePictures() != null && channelUsers.get(i).getProfilePictures().getThumb() != null && !channelUsers.get(i).getProfilePictures().getThumb().equals("")) {
                        profilePictureUrl = ApiClient.baseImageUrl + "profile/thumb/" + channelUsers.get(i).getProfilePictures().getThumb();
                    }

                    // The real photo is preferred; the letter avatar is loaded as a Glide
                    // thumbnail request in parallel and shown until the photo arrives, or is the
                    // main image when there is no photo.
                    if (!profileImageUrl.isEmpty()) {
                        holder.profileImage.setVisibility(View.VISIBLE);
                        RequestBuilder<Bitmap> requestBuilder;

                        if (!profilePictureUrl.isEmpty()) {
                            requestBuilder = Glide.with(context)
                                    .asBitmap()
                                    .load(profilePictureUrl);
                        } else {
                            requestBuilder = Glide.with(context)
                                    .asBitmap()
                                    .load(profileImageUrl);
                        }

                        requestBuilder.thumbnail(Glide.with(context)
                                .asBitmap()
                                .load(profileImageUrl)
                        ).into(holder.profileImage);


                    } else if (!profilePictureUrl.isEmpty()) {
                        holder.profileImage.setVisibility(View.VISIBLE);

                        Glide.with(context)
                                .load(profilePictureUrl)
                                .into(holder.profileImage);
                    } else if (profileImageUrl.isEmpty()) {
                        holder.profileImage.setVisibility(View.INVISIBLE);
                    }

                    // The countdown runs only for the user's own seat and only outside exhibitor
                    // and sponsor lounges; its expiry comes from the token expiry field, not the
                    // channel expiry used above.
                    if (!from.equals("exhibitor") && !from.equals("sponsor")) {
                        if (seatUser.getUserId() != null && seatUser.getUserId().equalsIgnoreCase(generalHelper.getStringPref(Utility.USER_ID))) {
                            loungeFragment.startCountdown(Long.parseLong(seatUser.getChannelUserTokenExpiryMilli()), channelId);
                        }
                    }

                    // For the user's own seat the lounge channel and channel-user ids are saved,
                    // and source id and type are saved only when the lounge is an exhibitor or
                    // sponsor one with a non-empty sourceId; otherwise both are cleared so older
                    // values are not reused.
                    if ((seatUser.getUserId() != null && seatUser.getUserId().equalsIgnoreCase(generalHelper.getStringPref(Utility.USER_ID)))) {
                        String loungeUserId = seatUser.getLoungeChannelUserId() != null && !seatUser.getLoungeChannelUserId().isEmpty() ? seatUser.getLoungeChannelUserId() : "";
                        generalHelper.saveEncryptedPref(Utility.LOUNGE_CHANNEL_ID, channelId);
                        generalHelper.saveEncryptedPref(Utility.LOUNGE_CHANNEL_USER_ID, loungeUserId);

                        if (from.equals("exhibitor")) {
                            if (sourceId != null && !sourceId.isEmpty()) {
                                generalHelper.saveEncryptedPref(Utility.SOURCE_ID, sourceId);
                                generalHelper.saveEncryptedPref(Utility.SOURCE_TYPE, "EXHIBITOR");
                            } else {
                                generalHelper.saveEncryptedPref(Utility.SOURCE_ID, "");
                                generalHelper.saveEncryptedPref(Utility.SOURCE_TYPE, "");
                            }
                        } else if (from.equals("sponsor")) {
                            if (sourceId != null && !sourceId.isEmpty()) {
                                generalHelper.saveEncryptedPref(Utility.SOURCE_ID, sourceId);
                                generalHelper.saveEncryptedPref(Utility.SOURCE_TYPE, "SPONSOR");
                            } else {
                                generalHelper.saveEncryptedPref(Utility.SOURCE_ID, "");
                                generalHelper.saveEncryptedPref(Utility.SOURCE_TYPE, "");
                            }
                        } else {
                            generalHelper.saveEncryptedPref(Utility.SOURCE_ID, "");
                            generalHelper.saveEncryptedPref(Utility.SOURCE_TYPE, "");
                        }

                        System.out.println("Source id - " + generalHelper.getStringPref(Utility.SOURCE_ID) + " Source typr - " + generalHelper.getStringPref(Utility.SOURCE_TYPE));
                    }

                    break;
                }
            }

            // Runs after the loop, so seatUser is either this seat's occupant or null.
            System.out.println("Channel Users size = " + channelUsers.size() + "  position - " + position);
            // The current user sits at this table with someone else: open the call once
            if (channelUsers != null && channelUsers.size() > 1 && seatUser != null && seatUser.getUserId() != null && seatUser.getUserId().equalsIgnoreCase(generalHelper.getStringPref(Utility.USER_ID)) && !LoungeFragment.isCallRequestPending) {
                // Both flags are set before the intent goes out, so the binds that follow for
                // other seats skip this block; onError clears them to allow another attempt.
                LoungeFragment.isCallRequestPending = true;
                LoungeFragment.isAgoraCallActive = true;

                Intent agoraIntent = new Intent(context, AgoraCallingActivity.class);
                // The intent is built from the adapter's context, so the new-task flag is set on
                // it.
                agoraIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (from.equals("exhibitor")) {
                    agoraIntent.putExtra("from", "exhibitor");
                    // Visitors to an exhibitor lounge get source id "0", while exhibitor staff get
                    // the id saved in prefs during this bind.
                    if (!userType.equalsIgnoreCase("EXHIBITOR"))
                        agoraIntent.putExtra("sourceId", "0");
                    else
                        agoraIntent.putExtra("sourceId", generalHelper.getStringPref(Utility.SOURCE_ID));
                } else if (from.equals("sponsor")) {
                    agoraIntent.putExtra("from", "sponsor");
                    // Same rule as for exhibitors: only sponsor staff pass the saved source id.
                    if (!userType.equalsIgnoreCase("SPONSOR"))
                        agoraIntent.putExtra("sourceId", "0");
                    else
                        agoraIntent.putExtra("sourceId", generalHelper.getStringPref(Utility.SOURCE_ID));
                } else {
                    agoraIntent.putExtra("from", "attendee");
                }

                // The calling screen receives the caller, seat record, channel, table and call
                // expiry as strings.
                agoraIntent.putExtra("userId", generalHelper.getStringPref(Utility.USER_ID));
                agoraIntent.putExtra("loungeChannelUserId", seatUser.getLoungeChannelUserId());
                agoraIntent.putExtra("channelId", channelId);
                agoraIntent.putExtra("tableId", loungeChannelId);
                agoraIntent.putExtra("timeToExpireCall", "" + seatUser.getChannelExipryMilli());
                if (from.equals("exhibitor") || from.equals("sponsor")) {
                    // Only staff of the lounge's own type refresh their token; here the launch
                    // waits for the API callback instead of happening straight away.
                    if (userType.equals("EXHIBITOR") || userType.equals("SPONSOR")) {
                        String from_ = userType;
                        agoraIntent.putExtra("userType", "" + from_);

                        if (NetworkUtils.isNetworkAvailable(context)) {
                            // Creating the dialog once keeps repeated refreshes from stacking
                            // dialogs.
                            if (progressDialog == null) {
                                progressDialog = new LoadingDialog(context, false);
                            }
                            progressDialog.setCancelable(false);
                            // A failure to show the dialog is logged, so the token request still
                            // goes ahead.
                            try {
                                progressDialog.show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            generalHelper.updateChannelToken(activity, from_, loungeChannelId, seatUser.getLoungeChannelUserId(), new ApiCallback() {
                                @Override
                                public void onSuccess(MainResponse modelObject) {
                                    String channelTokenValue = "";
                                    // The token extra is added only when the response carries one;
                                    // otherwise the activity starts without a "token" extra.
                                    if (modelObject.getData() != null && modelObject.getData().getChannelUserToken() != null) {
                                        channelTokenValue = modelObject.getData().getChannelUserToken();
                                        agoraIntent.putExtra("token", channelTokenValue);
                                    }
                                    try {
                                        System.out.println("Something with firebase agora userId - " + generalHelper.getStringPref(Utility.USER_ID) + " loungeChannelId - " + loungeChannelId);
                                        // Dismiss is wrapped so that a failure cannot stop the
                                        // activity from starting.
                                        progressDialog.dismiss();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    activity.startActivity(agoraIntent);
                                }

                                @Override
                                public void onError(String message) {
                                    try {
                                        progressDialog.dismiss();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // Clearing both flags lets a later bind try to open the call
                                    // again.
                                    LoungeFragment.isAgoraCallActive = false;
                                    LoungeFragment.isCallRequestPending = false;
                                }
                            });
                        }
                    } else {
                        // Visitors to exhibitor or sponsor lounges use the token already on the
                        // seat record.
                        agoraIntent.putExtra("token", seatUser.getChannelUserToken());
                        activity.startActivity(agoraIntent);
                    }
                } else {
                    // Attendee lounges always use the token already on the seat record, with no
                    // API call.
                    agoraIntent.putExtra("token", seatUser.getChannelUserToken());
                    System.out.println("Something with firebase agora userId - " + generalHelper.getStringPref(Utility.USER_ID) + " loungeChannelId - " + loungeChannelId);
                    activity.startActivity(agoraIntent);
                }
            }
        }

        // Any side other than "LEFT", in any case, gets the right-hand artwork.
        if (seatSide.equalsIgnoreCase("LEFT")) {
            holder.seatImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.networking_lounge_left_seat));
        } else {
            holder.seatImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.networking_lounge_right_seat));
        }

        // The listener needs an effectively final copy, because seatUser is reassigned inside the
        // loop.
        ChannelUser finalSeatUser = seatUser;
        holder.seatFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup needs both a visible avatar and a matched user.
                if (holder.profileImage.getVisibility() == View.VISIBLE &&
                        finalSeatUser != null) {
                    generalHelper.showProfilePopup(activity, context, finalSeatUser);
                } else {
                    // Booked means the lounge has any users at all, not that this seat is taken.
                    boolean isBooked = channelUsers != null && !channelUsers.isEmpty();
                    if (loungeFragment != null) {
                        if (from.equals("exhibitor") || from.equals("sponsor")) {
                            // getAdapterPosition gives the holder's current position at click time
                            // rather than the one captured at bind.
                            loungeFragment.startCall(loungeChannelId, seatNumbers.get(holder.getAdapterPosition()), isBooked, channelId, userId, channelUserToken, expiryMilli, sourceId);
                        } else {
                            // Attendee lounges never pass a source id, even when one was given to
                            // the adapter.
                            loungeFragment.startCall(loungeChannelId, seatNumbers.get(holder.getAdapterPosition()), isBooked, channelId, userId, channelUserToken, expiryMilli, "");
                        }
                    }
                }
            }
        });
    }

    @NonNull
    @Override
    public SeatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the item root's layout params, so the row uses
        // RecyclerView defaults; the lint warning is suppressed on purpose.
        @SuppressLint("InflateParams") final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.lounge_seat_item, null);
        return new SeatViewHolder(view);

    }

    /**
     * Looks up the four seat views once per holder so each bind can reuse them.
     */
    public class SeatViewHolder extends RecyclerView.ViewHolder {

        private ImageView seatImage;
        private CircularImageView profileImage;
        private TextView seatNumberText;
        private FrameLayout seatFrame;

        public SeatViewHolder(View view) {
            super(view);
            seatImage = view.findViewById(R.id.ivNetworkingSeat);
            profileImage = view.findViewById(R.id.ivAttendeeProfile);
            seatNumberText = view.findViewById(R.id.txtSeatNumber);
            seatFrame = view.findViewById(R.id.frmSeat);
        }
    }
}
