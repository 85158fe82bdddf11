/*
 * Fills one video tile holder from a UsersChatList entry. Mute states drive the avatar overlay,
 * the border and the mic indicator, and the name label is set. A profile image is then loaded into
 * the tile with Glide. The request prefers the uploaded thumbnail, with a generated first-letter
 * image as its placeholder, and falls back to the letter image alone.
 */
package com.torritra.agora.controls;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.torritra.agora.adapters.VideoGridAdapter;
import com.torritra.agora.models.UsersChatList;
import com.torritra.api.ApiClient;
import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;

public class VideoTileBinder {
    public static void bind(final Activity activity, final Context context, GeneralHelper helper, UsersChatList user, VideoGridAdapter.VideoTileHolder holder) {
        if (user != null) {
            // A muted video shows the avatar layer over the video with the mute border. Otherwise
            // both are cleared, so a reused holder does not keep them.
            if (user.isVideoMute) {
                holder.avatarLayout.setVisibility(View.VISIBLE);
                holder.maskLayout.setBackground(context.getResources().getDrawable(R.drawable.video_mute_border));
            } else {
                holder.avatarLayout.setVisibility(View.GONE);
                holder.maskLayout.setBackground(null);
            }

            if (user.name != null && !user.name.trim().equals("")) {
                holder.nameText.setText(user.name);
            } else {
                holder.nameText.setText("");
            }

            if (user.isAudioMute) {
                holder.indicatorView.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE, so the indicator keeps its space in the tile.
                holder.indicatorView.setVisibility(View.INVISIBLE);
            }

            if (user.name != null || user.profileThumb != null) {
                String firstLetterUrl = "";

                // Uses the first character of the trimmed name, upper-cased, when containsLetters
                // accepts it: a name of " anna " sends "A". Any other name gets the image built
                // with an empty letter and false.
                if (user.name != null && !user.name.trim().equals("") && GeneralHelper.containsLetters("" + user.name.trim().charAt(0))) {
                    firstLetterUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, ("" + user.name.trim().charAt(0)).toUpperCase(), true);
                } else {
                    firstLetterUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
                }

                String thumb_url = "";

                if (user.profileThumb != null && !user.profileThumb.equals("")) {
                    thumb_url = ApiClient.baseImageUrl + "profile/thumb/" + user.profileThumb;
                }

                RequestBuilder<Bitmap> listener = null;

                // The letter image serves as thumbnail while the profile picture loads
                if (!firstLetterUrl.isEmpty()) {
                    if (!thumb_url.isEmpty()) {
                        // Without an activity there is no Glide context. The method returns after
                        // setting the labels and leaves the image view untouched.
                        if (activity == null) {
                            return;
                        }
                        listener = Glide.with(activity).asBitmap().load(thumb_url).thumbnail(Glide.with(activity).asBitmap().load(firstLetterUrl));
                    } else {
                        if (activity == null) {
                            return;
                        }
                        // With no thumbnail, the letter image is requested as both the main image
                        // and its own thumbnail.
                        listener = Glide.with(activity).asBitmap().load(firstLetterUrl).thumbnail(Glide.with(activity).asBitmap().load(firstLetterUrl));
                    }
                } else if (!thumb_url.isEmpty()) {
                    if (activity == null) {
                        return;
                    }
                    listener = Glide.with(activity).asBitmap().load(thumb_url);
                }

                // Reached when both URLs are empty. The image view is left as it was.
                if (listener == null)
                    return;

                listener.into(holder.profileImage);
            }
        }
    }
}
