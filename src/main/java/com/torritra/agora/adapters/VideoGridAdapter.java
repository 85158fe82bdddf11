/*
 * Lays out a grid of video call tiles, one per entry in a shared list of call participants, each
 * tile showing that user's SurfaceView under an overlay of mute indicator, avatar and name.
 * computeItemSize must run before tiles are created, because onCreateViewHolder stamps the
 * computed width and height onto each new container. The participant list and a uid-keyed map of
 * the same user objects are held by reference from the caller. The mute and profile setters find a
 * user through the map and its position through the list. They then either patch the visible
 * tile's views directly or ask RecyclerView to rebind that position.
 */
package com.torritra.agora.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torritra.agora.controls.VideoTileBinder;
import com.torritra.agora.models.UsersChatList;
import com.torritra.api.ApiClient;
import com.torritra.bdaito.R;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.SquareImageView;

import java.util.HashMap;
import java.util.List;

public class VideoGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Activity activity;
    private Context context;


    /**
     * Backing list for adapter positions; it is the caller's own list object, so changes made by
     * either side are seen by both.
     */
    private List<UsersChatList> users;
    /**
     * Keyed by uid, not by position; the constructor replaces this initial empty map with the
     * caller's map.
     */
    private HashMap<Integer, UsersChatList> usersByPosition = new HashMap<>();


    /**
     * Child count of a freshly inflated tile container, recorded in onCreateViewHolder; it stays 0
     * until the first tile is created.
     */
    private int childCount = 0;

    /**
     * Tile size in pixels, applied only to containers created after it is set; tiles that already
     * exist keep their old size.
     */
    protected int itemWidth;
    protected int itemHeight;
    private GeneralHelper helper;

    public VideoGridAdapter(Activity activity, Context context, List<UsersChatList> users, HashMap<Integer, UsersChatList> userHashMap) {
        this.activity = activity;
        this.context = context;
        this.users = users;
        this.usersByPosition = userHashMap;
        if(helper == null){
            helper = new GeneralHelper(context);
        }
    }

    /**
     * Truncated square root of the participant count, giving the number of tiles along the grid's
     * shorter side, e.g. 5 users give 2 and 9 users give 3.
     */
    private int computeGridSide(int sideCount) {
        return (int) Math.sqrt(sideCount);
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    /**
     * Combines the uid with the identity of the user's current SurfaceView, so the same user gets
     * a different id once a new surface object replaces the old one. It throws when the surface is
     * null.
     */
    @Override
    public long getItemId(int position) {
        UsersChatList user = users.get(position);

        SurfaceView surface = user.surfaceView;
        if (surface == null) {
            throw new NullPointerException("SurfaceView destroyed for user " + user.uid);
        } else {
            return (String.valueOf(user.uid) + System.identityHashCode(surface)).hashCode();
        }
    }

    /**
     * Recomputes the tile size when isLocal is true or no size has been set yet; otherwise the
     * earlier size is kept. side counts tiles along the screen's longer dimension and minSide
     * along the shorter one. With 2 users, side is 1 and minSide is 2, so a portrait screen gets
     * two full-width tiles of half height each. With 0 or 1 users both are 1, giving one
     * full-screen tile. With 5 users, side is 2 and minSide is ceil(5 / 2) = 3, so portrait tiles
     * are width/2 by height/3.
     */
    public void computeItemSize(List<UsersChatList> users, boolean isLocal, int screenOrientation) {
        if (isLocal || itemWidth == 0 || itemHeight == 0) {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics outMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(outMetrics);

            int side;
            int minSide = 2;
            switch (users.size()) {
                case 2:
                    side = 1;
                    break;

                default:
                    if (users.size() < 3) {
                        minSide = 1;
                        side = 1;
                    } else {
                        side = computeGridSide(users.size());
                        minSide = (int) Math.ceil(1f * users.size() / side);
                    }
                    break;
            }

            int width;
            int height;

            int statusBarHeight = getStatusBarHeight(context);

            // orientation 0 adds the status bar to the width, any other value to the height
            if (screenOrientation == 0) {
                width = outMetrics.widthPixels + statusBarHeight;
                height = outMetrics.heightPixels;
            } else {
                width = outMetrics.widthPixels;
                height = outMetrics.heightPixels + statusBarHeight;
            }

            // Landscape divides the width by minSide and the height by side; portrait does the
            // reverse.
            if (width > height) {
                itemWidth = width / minSide;
                itemHeight = height / side;
            } else {
                itemWidth = width / side;
                itemHeight = height / minSide;
            }
        }
    }

    public UsersChatList getUser(int position) {
        return users.get(position);
    }

    /**
     * Reads the platform's status_bar_height dimension by name and returns 0 when the resource
     * cannot be found.
     */
    public int getStatusBarHeight(Context context) {
        int statusBarHeight = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    /**
     * Does nothing when the map is empty or has no entry for uid. The flag is set on the shared
     * user object. If a RecyclerView is passed, only an on-screen tile's indicator is toggled,
     * with no rebind. An off-screen tile gets no update here and picks up the flag when it is next
     * bound. Without a RecyclerView, the position is rebound instead.
     */
    public void setAudioMute(int uid, boolean mute, RecyclerView rvVideoContainer) {
        if (usersByPosition.size() > 0) {
            UsersChatList user = usersByPosition.get(uid);
            if (user != null) {
                int pos = users.indexOf(user);
                users.get(pos).isAudioMute = mute;
                usersByPosition.put(uid, users.get(pos));

                if (rvVideoContainer != null) {
                    RecyclerView.ViewHolder holder = rvVideoContainer.findViewHolderForAdapterPosition(pos);
                    if (holder != null) {
                        View view = holder.itemView;
                        SquareImageView indicator = view.findViewById(R.id.indicator);
                        indicator.setVisibility((mute) ? View.VISIBLE : View.GONE);
                    }
                } else {
                    notifyItemChanged(pos);
                }
            }
        }
    }

    /**
     * Same lookup and update path as setAudioMute. Muting shows the default avatar and puts the
     * mute border on the mask layer. Unmuting hides the avatar and clears the mask background to
     * null.
     */
    public void setVideoMute(int uid, boolean mute, RecyclerView rvVideoContainer) {
        if (usersByPosition.size() > 0) {
            UsersChatList user = usersByPosition.get(uid);
            if (user != null) {
                int pos = users.indexOf(user);
                users.get(pos).isVideoMute = mute;
                usersByPosition.put(uid, users.get(pos));
                if (rvVideoContainer != null) {
                    RecyclerView.ViewHolder holder = rvVideoContainer.findViewHolderForAdapterPosition(pos);
                    if (holder != null) {
                        View view = holder.itemView;
                        RelativeLayout avatarLayout = view.findViewById(R.id.default_avatar);
                        RelativeLayout maskLayout = view.findViewById(R.id.user_control_mask);

                        Drawable drawable = null;
                        if (mute) {
                            avatarLayout.setVisibility(View.VISIBLE);
                            drawable = context.getResources().getDrawable(R.drawable.video_mute_border);
                        } else {
                            avatarLayout.setVisibility(View.GONE);
                        }
                        maskLayout.setBackground(drawable);
                    }

                } else {
                    notifyItemChanged(pos);
                }
            }
        }
    }

    /**
     * Because the list and map are shared, this also empties the caller's collections, and then
     * redraws every tile.
     */
    public void clearUsers() {
        if (users != null && users.size() > 0) {
            users.clear();
        }
        if (usersByPosition != null && usersByPosition.size() > 0) {
            usersByPosition.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        VideoTileHolder videoTileHolder = (VideoTileHolder) holder;
        UsersChatList user = users.get(position);

        //add surface view
        FrameLayout view = (FrameLayout) holder.itemView;
        // childCount is the child count of a freshly inflated container, so an equal count means
        // no surface has been added to this tile yet. A recycled tile holding another user's
        // surface has it removed first.
        SurfaceView surface = user.surfaceView;
        // A tile recycled from another user still has that user's surface at index 0, so it is
        // removed before this user's surface is checked.
        if (view.getChildCount() > childCount && view.getChildAt(0) != surface) {
            view.removeViewAt(0);
        }
        if (view.getChildCount() == childCount) {
            // A view can belong to only one parent at a time, and addView fails on a surface that
            // is still attached elsewhere, so the surface is taken out of its previous tile first.
            detachSurface(surface);
            // Index 0 puts the video beneath the container's overlay children, which FrameLayout
            // draws on top.
            view.addView(surface, 0, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
        }

        videoTileHolder.muteIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        // The remaining overlay content for this user is filled in by VideoTileBinder.
        VideoTileBinder.bind(activity, context, helper, user, videoTileHolder);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewGroup container = (ViewGroup) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.agora_video_view_container, parent, false);
        // Tile size comes from the last computeItemSize call; before any call, both values are 0.
        container.getLayoutParams().width = itemWidth;
        container.getLayoutParams().height = itemHeight;
        childCount = container.getChildCount();
        return new VideoGridAdapter.VideoTileHolder(container);
    }

    /**
     * Assumes any existing parent of the surface is a FrameLayout, the container type used for
     * tiles here.
     */
    public void detachSurface(SurfaceView surface) {
        ViewParent parent = surface.getParent();
        if (parent != null) {
            FrameLayout frameLayout = (FrameLayout) parent;
            frameLayout.removeView(surface);
        }
    }

    /**
     * Looks up the overlay views once per inflated tile, so rebinding does not repeat the
     * findViewById calls.
     */
    public static class VideoTileHolder extends RecyclerView.ViewHolder {

        public final RelativeLayout maskLayout;
        public final RelativeLayout avatarLayout;
        public final SquareImageView indicatorView;
        public final LinearLayout infoContainer;
        public final CircularImageView profileImage;
        public final ImageView muteIcon;
        public final TextView nameText;

        public VideoTileHolder(View itemView) {
            super(itemView);
            maskLayout = itemView.findViewById(R.id.user_control_mask);
            avatarLayout = itemView.findViewById(R.id.default_avatar);
            indicatorView = itemView.findViewById(R.id.indicator);
            infoContainer = itemView.findViewById(R.id.video_info_container);
            profileImage = itemView.findViewById(R.id.ivAttendeeProfile);
            muteIcon = itemView.findViewById(R.id.imgMuteVideoIcon);
            nameText = itemView.findViewById(R.id.tvAttendeeName);
        }
    }

    /**
     * The RecyclerView argument is not used; this always requests a full rebind of the position.
     */
    public void refreshItem(int pos, RecyclerView rvVideoContainer) {
        notifyItemChanged(pos);
    }

    /**
     * Overwrites the profile fields on the shared user object in place, so the list and map both
     * see the new values. A visible tile has its name and avatar refreshed directly. With no
     * RecyclerView passed, the position is rebound instead. As with the mute setters, an unknown
     * uid or an empty map does nothing.
     */
    public void updateUser(boolean isLocal, int uid, String currentName, String currentCompany, String currentDesignation, String currentProfileThumb, String currentProfileOriginal, RecyclerView rvVideoContainer) {
        if (usersByPosition.size() > 0) {
            UsersChatList user = usersByPosition.get(uid);
            if (user != null) {
                int pos = users.indexOf(user);

                user.name = currentName;
                user.company = currentCompany;
                user.designation = currentDesignation;
                user.profileThumb = currentProfileThumb;
                user.profileOrignal = currentProfileOriginal;
                usersByPosition.put(uid, users.get(pos));

                if (rvVideoContainer != null) {
                    RecyclerView.ViewHolder holder = rvVideoContainer.findViewHolderForAdapterPosition(pos);
                    if (holder != null) {
                        View view = holder.itemView;
                        CircularImageView profileImage = view.findViewById(R.id.ivAttendeeProfile);
                        TextView textView = view.findViewById(R.id.tvAttendeeName);

                        // A null or blank name clears the label instead of leaving the previous
                        // user's text.
                        if (user.name != null && !user.name.trim().equals("")) {
                            textView.setText(user.name);
                        } else {
                            textView.setText("");
                        }

                        String FirstAlphabet_specDe = "";
                        String singleAlphabet_specDe = "";
                        String profileImg_specDe = "";

                        // The fallback avatar URL is built from the name's first character,
                        // upper-cased, when that character is a letter; otherwise, or when there
                        // is no name, the generic form is used.
                        if (user.name != null && !user.name.trim().equals("")) {
                            if (GeneralHelper.containsLetters("" + user.name.trim().charAt(0))) {
                                FirstAlphabet_specDe = (user.name.trim().charAt(0)) + "";
                                singleAlphabet_specDe = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, FirstAlphabet_specDe.toUpperCase(), true);
                            } else {
                                singleAlphabet_specDe = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
                            }
                        } else {
                            singleAlphabet_specDe = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
                        }

                        // The full-size profile path is used only when a thumbnail name is set,
                        // and it is built from profileOrignal, not from profileThumb.
                        if (user.profileThumb != null && !user.profileThumb.equals("")) {
                            profileImg_specDe = ApiClient.baseImageUrl + "profile/" + user.profileOrignal;
                        }

                        if (!singleAlphabet_specDe.isEmpty()) {
                            // With a profile photo, the letter avatar is loaded as the thumbnail
                            // request, so it shows until the photo arrives. Without one, the
                            // letter avatar alone is loaded.
                            if (!profileImg_specDe.isEmpty()) {
                                if (activity != null) {
                                    Glide.with(activity)
                                            .asBitmap()
                                            .load(profileImg_specDe)
                                            .thumbnail(Glide.with(activity).asBitmap().load(singleAlphabet_specDe))
                                            .into(profileImage);
                                } else {
                                    return;
                                }

                            } else {
                                if (activity != null) {
                                    Glide.with(activity)
                                            .asBitmap()
                                            .load(singleAlphabet_specDe)
                                            .thumbnail(Glide.with(activity).asBitmap().load(singleAlphabet_specDe))
                                            .into(profileImage);
                                } else {
                                    return;
                                }
                            }

                        } else {
                            // Only reached when the letter avatar URL comes back empty; the photo
                            // then loads with no placeholder.
                            if (!profileImg_specDe.isEmpty()) {
                                if (activity != null) {
                                    Glide.with(activity)
                                            .asBitmap()
                                            .load(profileImg_specDe)
                                            .into(profileImage);
                                } else {
                                    return;
                                }
                            }
                        }

                    }
                } else {
                    notifyItemChanged(pos);
                }
            }
        }
    }

}
