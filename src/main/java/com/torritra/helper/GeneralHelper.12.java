package com.torritra.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torritra.activity.AttendeeProfileActivity;
import com.torritra.activity.SpeakerProfileActivity;
import com.torritra.api.ApiClient;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.interfaces.ActivityCallback2;
import com.torritra.interfaces.DialogActionListener;
import com.torritra.models.statecall.offline.ProductVideo;
import com.torritra.models.statecall.offline.SpotlightBanner;
import com.torritra.notificationToast.ToastNotifier;
import com.torritra.reponsemodels.ChannelUser;
import external.events.emitter.EventEmitter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class GeneralHelper {
    private Context context;

    public ToastNotifier notificationToast;
    public EventEmitter.Listener socketListener;
    public EventApiManager apiClient;

    public List<ProductVideo> parseProductVideos(String s) {
        System.out.println("post = " + "kuch nai");
        Gson gson = new Gson();
        List<ProductVideo> posts = gson.fromJson(s, new TypeToken<List<ProductVideo>>() {
        }.getType());
        System.out.println("post = " + posts.size());
        return posts;
    }

    public List<SpotlightBanner> parseSpotlightBanners(String s) {
        System.out.println("post = " + "kuch nai");
        Gson gson = new Gson();
        List<SpotlightBanner> posts = gson.fromJson(s, new TypeToken<List<SpotlightBanner>>() {
        }.getType());
        System.out.println("post = " + posts.size());
        return posts;
    }

    /**
     * Formats the instant as wall-clock time in toTimeZone, then parses that text back in the
     * device's default zone, so the result is shifted by the difference between the two offsets.
     * For example, with a device zone of UTC and toTimeZone "Asia/Kolkata" (+05:30), 0 becomes
     * 19800000 (5.5 hours later). Milliseconds are dropped because the pattern stops at seconds.
     * If formatting or parsing throws, the input is returned unchanged.
     */
    public long convertTimeZone(long timeStamp, String toTimeZone) {
        long timestamp = timeStamp;

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
            Date netDate = (new Date(timestamp));
            // TimeZone.getTimeZone falls back to GMT for an id it does not recognise, so an
            // unknown zone still produces a result instead of failing.
            sdf.setTimeZone(TimeZone.getTimeZone(toTimeZone));
            String converttime = sdf.format(netDate);
            // This parser keeps the default zone on purpose. Parsing with the target zone would
            // simply give back the original instant.
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
            Date date = sdf1.parse(converttime);

            long time = date.getTime();
            timestamp = time;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Layout manager that keeps the RecyclerView from crashing when a layout pass sees an adapter
     * position that is out of range.
     */
    public class WrapContentLinearLayoutManager extends LinearLayoutManager {

        protected WrapContentLinearLayoutManager() {
            super(null);
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {

            // The exception is only logged. The layout pass is abandoned for this frame and is not
            // retried here.
            try {
                //Process normally
                super.onLayoutChildren(recycler, state);
            } catch (IndexOutOfBoundsException e) {
                Log.e("Error", "IndexOutOfBoundsException in RecyclerView happens");
            }
        }
    }


    /* Show custom Alert Dialog with optional title and buttons */
    public void showConfirmDialog(final Activity activity, Context context, String title, String message, String positive, String negative, final DialogActionListener confirm) {
        // The dialog is built on the Activity rather than the passed Context, because a dialog
        // needs an Activity window to show.
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);

        // Each of the title and the two buttons is added only when its text is non-null and
        // non-empty, so callers can leave any of them out.
        if (title != null && !title.isEmpty())
            alertDialogBuilder.setTitle(title);

        // With setCancelable(false), back and outside taps do nothing, so only the buttons close
        // the dialog.
        alertDialogBuilder.setMessage(message).setCancelable(false);

        if (positive != null && !positive.isEmpty()) {
            alertDialogBuilder.setPositiveButton(positive,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            confirm.onPositiveClick();
                            dialog.cancel();
                        }
                    });
        }

        if (negative != null && !negative.isEmpty()) {
            alertDialogBuilder.setNegativeButton(negative,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            confirm.onNegativeClick();
                            dialog.cancel();
                        }
                    });
        }

        final AlertDialog alertDialog = alertDialogBuilder.create();
        // Showing a dialog on a finishing Activity would fail, so nothing is shown in that case.
        if (!activity.isFinishing()) {
            if (alertDialog != null) {
                alertDialog.show();
                // Buttons can only be styled after show(), because the button views are created
                // when the dialog is first shown. The colour comes from the theme colour
                // preference.
                alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor(getStringPref(Utility.THEME_COLOR_KEY)));
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor(getStringPref(Utility.THEME_COLOR_KEY)));
            }
        }
    }


    /* Scales the given size to the screen width, capped at two thirds of the screen height */
    public int getDialogWidth(Activity activity, float width, float height) {
        // If either side is zero, a 360x360 size is used, which means a 1:1 ratio. The result is
        // then the screen width, capped as described below.
        if (height == 0 || width == 0) {
            height = 360;
            width = 360;
            System.out.print(" Height  = " + height + " Width  = " + width);
        }
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        float heightScreen = metrics.heightPixels;
        float widthScreen = metrics.widthPixels;

        // The result is capped at two thirds of the screen height. For example, on a 1080x1920
        // screen maxHeight is 1280.
        int maxHeight = Math.round(heightScreen / 3 * 2);

        float h = 0;

        // h is the screen width scaled by width/height. With 16x9 on a 1080-pixel-wide screen, h =
        // 16/9 * 1080 = 1920, which is over 1280, so 1280 is returned. A negative side leaves h at
        // 0, and the cap is returned.
        if (height > 0 && width > 0)
            h = (width / height) * widthScreen;

        if (h > 0 && h < maxHeight)
            return Math.round(h);
        else
            return Math.round(maxHeight);

    }

    /* Open social link */
    public void openSocialLink(final Activity activity, final String url, final String destination, final Double lat, final Double lang) {

        String title = activity.getResources().getString(R.string.connect_elsewhere_);
        String message = "";
        String DialogConfirmButton = activity.getResources().getString(R.string.ok);
        String DialogCancelButton = activity.getResources().getString(R.string.cancel);
        // The url argument is a case-insensitive key, not an address. An unrecognised key leaves
        // the message empty and keeps the default title and buttons.
        if (url.equalsIgnoreCase("facebook")) {
            message = activity.getResources().getString(R.string.this_will_take_you_to_fb);
            title = activity.getResources().getString(R.string.connect_elsewhere_);
            DialogConfirmButton = activity.getResources().getString(R.string.ok);
            DialogCancelButton = activity.getResources().getString(R.string.cancel);
        } else if (url.equalsIgnoreCase("twitter")) {
            message = activity.getResources().getString(R.string.this_will_take_you_to_twitter);
            title = activity.getResources().getString(R.string.connect_elsewhere_);
            DialogConfirmButton = activity.getResources().getString(R.string.ok);
            DialogCancelButton = activity.getResources().getString(R.string.cancel);
        } else if (url.equalsIgnoreCase("linkedin")) {
            message = activity.getResources().getString(R.string.this_will_take_you_to_linkedin);
            title = activity.getResources().getString(R.string.connect_elsewhere_);
            DialogConfirmButton = activity.getResources().getString(R.string.ok);
            DialogCancelButton = activity.getResources().getString(R.string.cancel);
        } else if (url.equalsIgnoreCase("website")) {
            message = activity.getResources().getString(R.string.this_will_take_you_to_website);
            title = activity.getResources().getString(R.string.connect_elsewhere_);
            DialogConfirmButton = activity.getResources().getString(R.string.ok);
            DialogCancelButton = activity.getResources().getString(R.string.cancel);
        } else if (url.equalsIgnoreCase("instagram")) {
            message = activity.getResources().getString(R.string.this_will_take_you_to_instagram);
            title = activity.getResources().getString(R.string.connect_elsewhere_);
            DialogConfirmButton = activity.getResources().getString(R.string.ok);
            DialogCancelButton = activity.getResources().getString(R.string.cancel);
        } else if (url.equalsIgnoreCase("whatsapp")) {
            message = activity.getResources().getString(R.string.this_will_take_you_to_whatsapp);
            title = activity.getResources().getString(R.string.connect_elsewhere_);
            DialogConfirmButton = activity.getResources().getString(R.string.ok);
            DialogCancelButton = activity.getResources().getString(R.string.cancel);
        } else if (url.equalsIgnoreCase("map_navigate")) {
            // Only the map key changes the title and the confirm button text.
            title = activity.getResources().getString(R.string.open_maps);
            message = activity.getResources().getString(R.string.clicking_here_will_take_you_to_map);
            DialogConfirmButton = activity.getResources().getString(R.string.open);
            DialogCancelButton = activity.getResources().getString(R.string.cancel);

        }
        showConfirmDialog(activity, activity.getApplicationContext(), title, message, DialogConfirmButton, DialogCancelButton, new DialogActionListener() {
            @Override
            public void onPositiveClick() {
                // The source is reported only for the six social keys. map_navigate and unknown
                // keys are not reported.
                String source = "";
                if (url.equalsIgnoreCase("instagram")) {
                    source = "INSTAGRAM";
                } else if (url.equalsIgnoreCase("linkedin")) {
                    source = "LINKEDIN";
                } else if (url.equalsIgnoreCase("website")) {
                    source = "WEBSITE";
                } else if (url.equalsIgnoreCase("twitter")) {
                    source = "TWITTER";
                } else if (url.equalsIgnoreCase("facebook")) {
                    source = "FACEBOOK";
                } else if (url.equalsIgnoreCase("whatsapp")) {
                    source = "WHATSAPP";
                }

                if (!source.isEmpty()) {
                    // The listener is read into a local once, so it cannot change between the null
                    // check and the call.
                    ActivityCallback2 speakSessionListenerLocal = SpeakerProfileActivity.sharedListener;
                    if (speakSessionListenerLocal != null) {
                        speakSessionListenerLocal.onSocialClick(source);
                    }
                }

                String newUrl = "";
                try {
                    Uri gmmIntentUri = null;
                    if (url.equalsIgnoreCase("map_navigate")) {
                        // A navigation URI built from the coordinates. A null lat or lang is
                        // written into it as the text "null".
                        newUrl = ("google.navigation:q=" + lat + "," + lang).trim();
                        gmmIntentUri = Uri.parse(newUrl);
                    } else if (url.equalsIgnoreCase("whatsapp")) {
                        // WhatsApp and Instagram are opened by their own helpers. Because of that,
                        // they are excluded from the generic ACTION_VIEW intent below.
                        openWhatsApp(activity.getApplicationContext(), destination, "");
                    } else if (url.equalsIgnoreCase("instagram")) {
                        openInstagram(activity.getApplicationContext(), destination);
                    } else {
                        gmmIntentUri = Uri.parse(destination.trim());

                        if (!destination.trim().startsWith("http://") && !destination.trim().startsWith("https://")) {
                            newUrl = "http://" + destination.trim();
                            gmmIntentUri = Uri.parse(newUrl);
                        }
                    }

                    if (!url.equalsIgnoreCase("whatsapp") && !url.equalsIgnoreCase("instagram")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        intent.setData(gmmIntentUri);
                        // The start uses the helper's stored context rather than the Activity, so
                        // a new task flag is needed.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        if (url.equalsIgnoreCase("map_navigate")) {
                            // Navigation is pinned to the Google Maps package. If it is not
                            // installed, resolveActivity below returns null and nothing is
                            // started.
                            intent.setPackage("com.google.android.apps.maps");
                        }
                        // Checking resolveActivity first avoids ActivityNotFoundException when no
                        // app can handle the URI.
                        if (intent.resolveActivity(context.getPackageManager()) != null) {
                            context.startActivity(intent);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure while building or starting the intent is logged and passed to
                    // ignoreMessage. It is never shown to the user as a crash.
                    ignoreMessage("Error_loading_url", e.getMessage() + " ");
                }
            }

            @Override
            public void onNegativeClick() {

            }
        });
    }


    public void showProfilePopup(Activity activity, final Context context, final ChannelUser user) {
        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.profile_popup_layout, viewGroup, false);

        // Shows a profile card for the user. If the user is null, an empty card with only the
        // close button is still shown.
        final CircularImageView ivProfile = dialogView.findViewById(R.id.ivAttendeeProfile);
        final ImageView imgClose = dialogView.findViewById(R.id.imgClose);
        final ImageView ivBackground = dialogView.findViewById(R.id.ivBackground);
        final TextView tvAttendeeName = dialogView.findViewById(R.id.tvAttendeeName);
        final TextView tvDesignation = dialogView.findViewById(R.id.tvDesignation);
        final TextView tvCompany = dialogView.findViewById(R.id.tvCompany);
        final Button btnViewProfile = dialogView.findViewById(R.id.btnViewProfile);
        btnViewProfile.setBackgroundColor(Color.parseColor(getStringPref(Utility.THEME_COLOR_KEY)));

        if (user != null) {
            String name = "";
            // The name uses whatever parts are non-null, trimmed. If both parts are null, the name
            // stays empty and the name view is hidden.
            if (user.getFirstName() != null && user.getLastName() != null) {
                tvAttendeeName.setVisibility(View.VISIBLE);
                tvAttendeeName.setText(user.getFirstName().trim() + " " + user.getLastName().trim());
                name = user.getFirstName().trim() + " " + user.getLastName().trim();
            } else if (user.getFirstName() != null) {
                tvAttendeeName.setVisibility(View.VISIBLE);
                tvAttendeeName.setText(user.getFirstName().trim());
                name = user.getFirstName().trim();
            } else if (user.getLastName() != null) {
                tvAttendeeName.setVisibility(View.VISIBLE);
                tvAttendeeName.setText(user.getLastName().trim());
                name = user.getLastName().trim();
            } else {
                tvAttendeeName.setVisibility(View.GONE);
                tvAttendeeName.setText("");
            }

            if (user.getDesignation() != null && !user.getDesignation().trim().isEmpty()) {
                tvDesignation.setText(user.getDesignation());
            } else {
                tvDesignation.setText("");
            }

            if (user.getOrganisationName() != null && !user.getOrganisationName().trim().isEmpty()) {
                tvCompany.setText(user.getOrganisationName());
            } else {
                tvCompany.setText("");
            }

            String placeholderPic = "";
            // The placeholder image is keyed on the uppercase first character only when that
            // character is a letter. Otherwise a generic placeholder is requested.
            if (!name.trim().equals("") && containsLetters("" + name.trim().charAt(0)))
                placeholderPic = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, ("" + name.trim().charAt(0)).toUpperCase(), true);
            else
                placeholderPic = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
            String thumbPic = "";
            // The thumb URL is built only when a non-empty thumb file name exists. Otherwise
            // thumbPic stays empty.
            if (user.getProfilePictures() != null && user.getProfilePictures().getThumb() != null && !user.getProfilePictures().getThumb().equals("")) {
                thumbPic = ApiClient.baseImageUrl + "profile/thumb/" + user.getProfilePictures().getThumb();
            }

            if (!placeholderPic.isEmpty()) {
                ivProfile.setVisibility(View.VISIBLE);
                if (!thumbPic.isEmpty()) {
                    // The placeholder is loaded as a thumbnail, so it shows until the real thumb
                    // arrives.
                    Glide.with(context)
                            .asBitmap()
                            .load(thumbPic)
                            .thumbnail(
                                    Glide.with(context)
                                            .asBitmap()
                                            .load(placeholderPic)

                            ).into(ivProfile);
                } else {
                    Glide.with(context)
                            .asBitmap()
                            .load(placeholderPic)
                            .thumbnail(
                                    Glide.with(context)
                                            .asBitmap()
                                            .load(placeholderPic)
                            ).into(ivProfile);
                }
            } else if (!thumbPic.isEmpty()) {
                ivProfile.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .load(thumbPic)
                        .into(ivProfile);
            } else if (placeholderPic.isEmpty()) {
                ivProfile.setVisibility(View.INVISIBLE);
            }

            if (placeholderPic.isEmpty()) {
                Glide.with(context)
                        .asBitmap()
                        .load(thumbPic)
                        .thumbnail(
                                Glide.with(context)
                                        .asBitmap()
                                        .load(thumbPic)
                        ).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The background is a blurred copy (radius 10) of whichever bitmap Glide
                        // delivers.
                        Bitmap gausImg = blurBitmap(context, resource, 10);
                        ivBackground.setImageBitmap(gausImg);
                    }


                });

            } else {
                Glide.with(context)
                        .asBitmap()
                        .load(thumbPic)
                        .thumbnail(
                                Glide.with(context)
                                        .asBitmap()
                                        .load(placeholderPic)

                        ).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        Bitmap gausImg = blurBitmap(context, resource, 10);
                        ivBackground.setImageBitmap(gausImg);
                    }


                });
            }

            final String finalName = name;
            btnViewProfile.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The profile screen opens only for a non-empty user id. The name passed along
                    // is the one built above, or empty.
                    if (user.getUserId() != null && !user.getUserId().equals("")) {
                        Intent intent = new Intent(context, AttendeeProfileActivity.class);
                        intent.putExtra("cameFrom", "AllEventFeedAdapter");
                        intent.putExtra("name", finalName);
                        intent.putExtra("organisation", "" + user.getOrganisationName());
                        intent.putExtra("profileImg", ApiClient.baseImageUrl + "profile/orignal/" + user.getProfilePictures().getOrignal());
                        intent.putExtra("targetId", user.getUserId());
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                }
            });
        }

        // The dialog is created after the views are filled in. The close listener captures it so
        // the close image can dismiss it.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        dialogBuilder.setView(dialogView);
        AlertDialog dialog = dialogBuilder.create();
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }
}
