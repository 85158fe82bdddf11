/*
 * Shows an event's interactive map image with tappable location hotspots, and sets up the host
 * activity's toolbar and status bar. loadMap sends a request, fills maps and locations from the
 * response, and loads the chosen image with Glide into backImage. Once that succeeds, loadMapImage
 * loads the same URL again into topImage and thirdImage, applies MapRouteOverlay instances and
 * attaches hotspots that open an InteractiveMapSheet. When opened for an exhibitor or schedule
 * location, the matching location gets its own overlay on thirdImage, and scrollRunnable repeats
 * every 500 ms to blink that layer until the zoom view is clicked. The instance publishes itself
 * through static listener fields from onCreateView until onDestroy clears them.
 */
package com.torritra.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.torritra.activity.ChangeMapActivity;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.api.ApiClient;
import com.torritra.api.EventApiManager;
import com.torritra.api.ApiCallback;
import com.torritra.bdaito.R;
import com.torritra.interfaces.MapNavigator;
import com.torritra.interfaces.MapScrollListener;
import com.torritra.map.MapRouteOverlay;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.Utility;
import com.torritra.helper.ZoomLayoutViewInteractiveMap;
import com.torritra.helper.InteractiveMapSheet;
import com.torritra.helper.ConnectivityHelper;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.reponsemodels.Map;
import com.torritra.reponsemodels.MapLocation;

import imagemap.hotspot.view.MapHotspot;
import imagemap.hotspot.view.MapViewer;
import imagemap.hotspot.view.OnMapTapListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Implements three listener interfaces so that code holding the static fields below can select or
 * refresh a map, or switch the visible layer. Each of these callbacks ends in loadMap or in the
 * fade helpers.
 */
public class InteractiveMapFragment extends Fragment implements ChangeMapActivity.MapSelectionListener,
        MapScrollListener, MapNavigator {

    /**
     * These point at the most recently created view of this fragment from onCreateView and are set
     * back to null in onDestroy. Callers must check for null, as scrollRunnable and the zoom click
     * do for scrollListener.
     */
    public static ChangeMapActivity.MapSelectionListener mapChangeListener;
    public static MapScrollListener scrollListener;
    public static MapNavigator selectionListener;
    //initializing variables
    private Context context;
    /**
     * Captured from getActivity in onCreateView before initViews runs, because initViews and every
     * Glide call use it. The Glide paths skip their work when it is null or finishing.
     */
    private Activity activity;
    private GeneralHelper generalHelper;
    private EventApiManager apiManager;
    private LoadingDialog loadingDialog;
    private TextView mapNameView, changeMapView;
    private ImageView mapIcon;
    private Typeface typeface;
    private ZoomLayoutViewInteractiveMap zoomView;
    private ImageView topImage, backImage, thirdImage;
    private LinearLayout noResultLayout, progressContainer;
    private ImageView emptyImage, sideBarIcon;
    private TextView emptyText, toolbarTitle;
    private ProgressBar progressBar;
    private FrameLayout mapFrame;
    private Toolbar toolbar;
    /**
     * Holds the choices offered by the change-map screen. It is filled only on the first load and
     * only when the response lists more than one map, so with a single map it stays empty and the
     * change button stays hidden.
     */
    private List<Map> maps = new ArrayList<>();
    /**
     * cameFrom and locationId come from the arguments. The cameFrom values exhibitor_location and
     * schedule_location switch the fragment into single-location mode, and locationId is then
     * compared with each location id, ignoring case.
     */
    private String searchQuery, title = "Stay & Travel", cameFrom = "", locationId = "";
    private Handler handler;
    /**
     * Hotspot source for the current map. It is cleared at the start of every successful response
     * and refilled from that response's map locations, so hotspots from a previous map are not
     * reused.
     */
    private ArrayList<MapLocation> locations = new ArrayList<>();
    /**
     * Replaced by a fresh sheet for the tapped location on each hotspot tap; onMapRefresh
     * dismisses it if it is showing.
     */
    private InteractiveMapSheet fastCheckinDialog;
    /**
     * Holds either Top or Third. The value is passed to onScrollPositionChanged, which maps Third
     * to the highlight layer and any other value to topImage.
     */
    private String scrollPosition = "Top";
    /**
     * Repeating task: each run reports Third and then reposts itself, so once started it fires
     * every 500 ms until removeCallbacks in the zoom click or in onDestroy stops it. Each report
     * reaches fadeInView(thirdImage), which sets the layer to full alpha and hides it 400 ms
     * later. This gives a blink of about 400 ms on and 100 ms off.
     */
    private Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            scrollPosition = "Third";
            if (scrollListener != null)
                scrollListener.onScrollPositionChanged(scrollPosition);
            handler.postDelayed(scrollRunnable, 500);
        }
    };

    //to create a new instance of this fragment & pass data in parameters to this fragment
    public static InteractiveMapFragment newInstance(String title, String cameFrom, int sectionTypeId, int sectionId, String locationId) {
        // The argument keys written here are read back in onCreateView. This class reads back only
        // title, camefrom and interactive_map_location_id, not the two section ints.
        InteractiveMapFragment fragment = new InteractiveMapFragment();

        //initializing arguments to pass data to fragment
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("camefrom", cameFrom);
        bundle.putString("interactive_map_location_id", locationId);
        bundle.putInt("section_type_id", sectionTypeId);
        bundle.putInt("section_id", sectionId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Divides the value by the screen's density scale, densityDpi / 160. On a 320 dpi screen the
     * scale is 2, so 100 becomes 50; on a 160 dpi screen values pass through unchanged.
     */
    public float dpToPx(Activity activity, float valueInDp) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return valueInDp / (metrics.densityDpi / 160f);
    }

    /**
     * Second stage of image loading, called only from loadMap's Glide success callbacks after
     * backImage already shows the same URL. It puts the drawable in both overlay layers and builds
     * hotspots from the current locations. In single-location mode it also starts the highlight
     * loop.
     */
    private void loadMapImage(String mapImage) {
        if (activity != null && !activity.isFinishing()) {
            Glide.with(activity).load(mapImage).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // A failure here only hides the progress container; the overlay layers stay
                    // empty while backImage keeps the first-stage image. Returning false lets
                    // Glide carry on with its normal failure handling for the target.
                    System.out.println("Something with glide exception - " + e.toString());
                    progressContainer.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    if (locations != null) {
                        //set image view
                        topImage.setImageDrawable(resource);
                        thirdImage.setImageDrawable(resource);
                        // topOverlay is given every location, while thirdOverlay below gets a
                        // one-element list, so only the requested location is passed for
                        // thirdImage.
                        topOverlay = new MapRouteOverlay(activity, context, topImage, locations);
                        topOverlay.applyOverlay();

                        // Taps arrive with the hotspot's tag, and only LocationHotspotTag tags
                        // open the sheet. The sheet is built fresh for the tapped location and
                        // shown through showFastCheckinDialog, which skips the call when a sheet
                        // is already on screen.
                        MapViewer mapViewer = new MapViewer(topImage, new OnMapTapListener() {
                            @Override
                            public void onTap(MapHotspot.HotspotTag tag, float x, float y, float offsetX, float offsetY) {
                                if (tag instanceof LocationHotspotTag) {
                                    MapLocation location = ((LocationHotspotTag) tag).getLocation();

                                    fastCheckinDialog = InteractiveMapSheet.newInstance("InteractiveMapFragment", location);
                                    showFastCheckinDialog();
                                }
                            }
                        });

                        mapViewer.setInteractive(false);
                        // Hotspots are rebuilt from the full locations list on every image load.
                        mapViewer.setHotspots(buildHotspots(locations));

                        // Reads the cameFrom field, not loadMap's parameter, so after onMapRefresh
                        // passes refresh, the highlight still follows the fragment's original
                        // mode.
                        if (cameFrom.equalsIgnoreCase("exhibitor_location") || cameFrom.equalsIgnoreCase("schedule_location")) {
                            if (locations != null) {
                                for (int i = 0; i < locations.size(); i++) {
                                    // Only the first location whose id string equals locationId,
                                    // ignoring case, is highlighted. If none matches, no extra
                                    // overlay is added and the loop is not started.
                                    if (locations.get(i).getId().toString().equalsIgnoreCase(locationId)) {
                                        MapLocation location = locations.get(i);
                                        ArrayList<MapLocation> locationList = new ArrayList<>();
                                        locationList.add(location);

                                        thirdOverlay = new MapRouteOverlay(activity, context, thirdImage, locationList);
                                        thirdOverlay.applyOverlay();
                                        // Starts scrollRunnable 500 ms after the single-location
                                        // overlay is applied.
                                        handler.postDelayed(scrollRunnable, 500);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    // Hidden after the layers are set, in both modes.
                    progressContainer.setVisibility(View.GONE);
                    return false;
                }

            }).into(new SimpleTarget<Drawable>() { // Glide 4.11 calls a submit() listener on its loading thread; a target gets it on the main thread, where the listener touches the views
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                }
            });
        }
    }

    /**
     * Hold the overlays from the most recent loadMapImage run; each image load replaces them.
     */
    MapRouteOverlay topOverlay, thirdOverlay;

    @NonNull
    private List<MapHotspot> buildHotspots(ArrayList<MapLocation> locations) {
        List<MapHotspot> hotspots = new ArrayList<>();

        for (int i = 0; i < locations.size(); i++) {

            if (locations.get(i).getCoordinates() != null && !locations.get(i).getCoordinates().isEmpty()) {
                String[] coordinates = locations.get(i).getCoordinates().split(",");
                int startingPointX = Integer.valueOf(coordinates[0]);
                int startingPointY = Integer.valueOf(coordinates[1]);
                int endingPointX = Integer.valueOf(coordinates[2]);
                int endingPointY = Integer.valueOf(coordinates[3]);

                String agendaId = "";
                if (locations.get(i).getAgendaIdArray() != null && !locations.get(i).getAgendaIdArray().isEmpty()) {
                    agendaId = locations.get(i).getAgendaIdArray();
                }
                String refId = agendaId;
                if (locations.get(i).getExhibitorIdArray() != null && !locations.get(i).getExhibitorIdArray().isEmpty()) {
                    refId = agendaId + "_" + locations.get(i).getExhibitorIdArray();
                }
                // Position and size are each scaled by dpToPx before rounding. The tag keeps the
                // whole MapLocation so that onTap can recover it.
                MapHotspot hotspot = new MapHotspot(
                        Math.round(dpToPx(activity, startingPointX)),
                        Math.round(dpToPx(activity, startingPointY)),
                        Math.round(dpToPx(activity, deltaX(startingPointX, endingPointX))),
                        Math.round(dpToPx(activity, deltaY(startingPointY, endingPointY))),
                        new LocationHotspotTag(locations.get(i)));

                hotspots.add(hotspot);
            }
        }
        return hotspots;
    }

    /**
     * Absolute difference of the two values, so the order of start and end does not matter: 10 and
     * 110 in either order give 100.
     */
    private int deltaX(int coordinatex, int coordinatey) {
        int deltaX = coordinatey - coordinatex;
        return Math.abs(deltaX);
    }

    /**
     * Same computation as deltaX, applied to the vertical pair: 20 and 70 give 50.
     */
    private int deltaY(int coordinatex, int coordinatey) {
        int deltaX = coordinatey - coordinatex;
        return Math.abs(deltaX);
    }

    //api call to update map on the page.
    private void loadMap(final String mapId, final Map map, String cameFrom) {
        // Resets the empty state before each attempt so a previous error does not stay on screen.
        // emptyText stays blank unless the device is offline.
        emptyImage.setImageResource(R.drawable.internet);
        emptyText.setText("");
        noResultLayout.setVisibility(View.GONE);

        if (ConnectivityHelper.isConnected(context)) {
            BodyParameterClass body = new BodyParameterClass(generalHelper);
            // In single-location mode the request sends locationId with type LOCATION instead of
            // the map id. onMapRefresh passes refresh here, so a refresh always sends type MAP
            // with the given id.
            if (cameFrom.equalsIgnoreCase("exhibitor_location") || cameFrom.equalsIgnoreCase("schedule_location")) {
                body.map_id = locationId;
                body.type = "LOCATION";
            } else {
                body.map_id = mapId;
                body.type = "MAP";
            }
            //showing progress bar and calling api
            progressContainer.setVisibility(View.VISIBLE);
            apiManager.refetchMainResponse(activity, "get_interactive_map", body, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse response) {
                    //clearing list on every api hit to avoid duplicate items
                    if (locations != null)
                        locations.clear();

                    if (response != null && response.getData() != null) {

                        //checking map id
                        if (mapId.equals("") && map == null) {
                            // On first load, maps is replaced, but it is refilled only when more
                            // than one map comes back.
                            maps.clear();
                            if (response.getData().getMap() != null && response.getData().getMap().size() > 1) {
                                maps.addAll(response.getData().getMap());
                            }
                        }

                        //checking to hide change maps button if only single map is available
                        if (maps != null && maps.size() > 1
                                && !cameFrom.equalsIgnoreCase("exhibitor_location")
                                && !cameFrom.equalsIgnoreCase("schedule_location")) {
                            // Shown only with at least two maps and outside single-location mode.
                            // Because a refresh passes refresh as the mode, the button can
                            // reappear after a refresh even when the fragment was opened for a
                            // location.
                            changeMapView.setVisibility(View.VISIBLE);
                        } else {
                            changeMapView.setVisibility(View.GONE);
                        }
                        //check if maps are available
                        if (mapId.isEmpty() && map == null
                                && response.getData().getMap() != null
                                && !response.getData().getMap().isEmpty()
                                && response.getData().getMap().get(0).getMapImg() != null
                                && !response.getData().getMap().get(0).getMapImg().isEmpty()) {

                            // The URL is joined from the base image URL, the interactive_map path,
                            // the stored map folder id and the first map's image name.
                            final String mapImageUrl = ApiClient.baseImageUrl + "interactive_map/" + generalHelper.getStringPref(Utility.MAP_FOLDER_ID) + "/"
                                    + response.getData().getMap().get(0).getMapImg();
                            mapNameView.setText(response.getData().getMap().get(0).getName());

                            System.out.println("Something with map link - " + mapImageUrl);

                            //adding location data in list to show hotspots over image
                            if (response.getData().getMapLocation() != null)
                                locations.addAll(response.getData().getMapLocation());

                            // Returns before Glide when the host is gone. By then the locations
                            // are already filled, and the progress container is left as it is.
                            if (activity == null || activity.isFinishing())
                                return;

                            // First stage: the image goes into backImage, and the two overlay
                            // layers are cleared so that no previous map shows through until
                            // loadMapImage fills them from the same URL.
                            Glide.with(activity).load(mapImageUrl).listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    System.out.println("Something with glide exception - " + e.toString());
                                    progressContainer.setVisibility(View.GONE);
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    //reload map image when the image is loaded to replace default image
                                    if (locations != null) {
                                        //set image view
                                        backImage.setImageDrawable(resource);
                                        topImage.setImageDrawable(null);
                                        topImage.setImageBitmap(null);
                                        thirdImage.setImageDrawable(null);
                                        thirdImage.setImageBitmap(null);
                                        // The second stage starts only after this first load
                                        // succeeds, so overlays and hotspots are built only once
                                        // the map image has arrived.
                                        loadMapImage(mapImageUrl);
                                    }
                                    progressContainer.setVisibility(View.GONE);
                                    return false;
                                }
                            }).into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                }
                            });

                            //load image when the maps are available to display the first map when the page loads
                            return;
                        } else if (!mapId.isEmpty() && map != null) {

                            // Same two-stage load as the first-load branch, but the name and image
                            // come from the selected map instead of the response's first map.
                            final String mapImageUrl = ApiClient.baseImageUrl + "interactive_map/" + generalHelper.getStringPref(Utility.MAP_FOLDER_ID) + "/"
                                    + map.getMapImg();
                            mapNameView.setText(map.getName());

                            System.out.println("Something with map link - " + mapImageUrl);

                            //adding location data in list to create hotspots
                            if (response.getData().getMapLocation() != null)
                                locations.addAll(response.getData().getMapLocation());

                            if (activity != null && !activity.isFinishing()) {
                                Glide.with(activity).load(mapImageUrl).listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        System.out.println("Something with glide exception - " + e.toString());
                                        progressContainer.setVisibility(View.GONE);
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        //reload map image when the image is loaded to replace default image
                                        if (locations != null) {
                                            backImage.setImageDrawable(resource);
                                            topImage.setImageDrawable(null);
                                            topImage.setImageBitmap(null);
                                            thirdImage.setImageDrawable(null);
                                            thirdImage.setImageBitmap(null);
                                            loadMapImage(mapImageUrl);
                                        }
                                        progressContainer.setVisibility(View.GONE);
                                        return false;
                                    }
                                }).into(new SimpleTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    }
                                });
                            }
                            // Returns so that the Glide callbacks, not the line below, hide the
                            // progress container.
                            return;
                        } else {
                            //hiding map name and change map button if no maps are available
                            mapNameView.setVisibility(View.GONE);
                            changeMapView.setVisibility(View.GONE);
                        }
                    }
                    // Reached only when the response or its data is null, or when neither map
                    // branch applied.
                    progressContainer.setVisibility(View.GONE);
                }

                @Override
                public void onError(String error) {
                    //hiding progress bar and showing something went wrong
                    progressContainer.setVisibility(View.GONE);
                    // On failure, the empty state shows the internet image with the text loadMap
                    // reset at its start, which is an empty string.
                    emptyImage.setImageResource(R.drawable.internet);
                    noResultLayout.setVisibility(View.VISIBLE);
                }

            });
        } else {
            //no internet connection
            emptyText.setText(activity.getResources().getString(R.string.internet_err));
            // Offline: no request is sent, and the empty state shows the internet error text.
            emptyImage.setImageResource(R.drawable.internet);
            noResultLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the view at once. In single-location mode it then restarts scrollRunnable after 500
     * ms, so a tap on the zoom view pauses the highlight loop only for one blink of topImage.
     */
    private void fadeOutAndScroll(final View view) {
        view.setAlpha(0f);

        view.animate()
                .alpha(0f)
                .setDuration(200);
        if (cameFrom.equalsIgnoreCase("exhibitor_location") || cameFrom.equalsIgnoreCase("schedule_location")) {
            handler.postDelayed(scrollRunnable, 500);
        }
    }

    /**
     * Hides the view immediately; it is the tail step of fadeInView.
     */
    private void fadeOutView(final View view) {
        view.setAlpha(0f);

        view.animate()
                .alpha(0f)
                .setDuration(200);
    }

    /**
     * Sets the view to full alpha straight away. Then, 400 ms later, it calls fadeOutAndScroll
     * through a new Handler on the calling thread's looper.
     */
    private void fadeInAndScroll(final View view, String position) {

        view.animate()
                .alpha(1f)
                .setDuration(200);
        view.setAlpha(1f);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                fadeOutAndScroll(view);
            }
        }, 400);
    }

    /**
     * Same as fadeInAndScroll but ends in fadeOutView, so it never restarts scrollRunnable.
     * scrollRunnable calls this one, which keeps each cycle from posting a second copy of itself.
     */
    private void fadeInView(final View view) {

        view.animate()
                .alpha(1f)
                .setDuration(200);
        view.setAlpha(1f);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                fadeOutView(view);
            }
        }, 400);
    }

    //to show dialog if user clicks on hotsport
    private void showFastCheckinDialog() {
        //show dialog if it is not already visible
        if (fastCheckinDialog == null ||
                fastCheckinDialog.getDialog() == null ||
                !fastCheckinDialog.getDialog().isShowing() ||
                fastCheckinDialog.isRemoving()) {
            // Shows the sheet unless an existing dialog is on screen and not being removed, and
            // only while the host activity is alive.
            if (activity != null && !activity.isFinishing())
                fastCheckinDialog.show(getFragmentManager(), "fastCheckinDialog");
        }
    }

    /**
     * this method initializes & binds all the variables to the respective fields
     *
     * @param view : view of current fragment
     */
    public void initViews(View view) {
        // Helpers are created first because the theme color, event id and map folder lookups below
        // and in loadMap read from generalHelper.
        apiManager = EventApiManager.getInstance(context);
        generalHelper = new GeneralHelper(activity);
        loadingDialog = new LoadingDialog(context, false);
        loadingDialog.setCancelable(false);
        zoomView = view.findViewById(R.id.ivZoomVIew);
        noResultLayout = (LinearLayout) view.findViewById(R.id.lin_no_search_result_found);
        emptyImage = (ImageView) view.findViewById(R.id.imgEmpty);
        emptyText = (TextView) view.findViewById(R.id.txtEmpty);
        topImage = (ImageView) view.findViewById(R.id.topImage);
        thirdImage = (ImageView) view.findViewById(R.id.thirdImageFromLocation);
        backImage = (ImageView) view.findViewById(R.id.backImage);

        mapFrame = (FrameLayout) view.findViewById(R.id.frameMap);

        //toolbar
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        toolbarTitle = (TextView) view.findViewById(R.id.toolbar_title);
        sideBarIcon = (ImageView) view.findViewById(R.id.ivSideBar);
        sideBarIcon.setVisibility(View.GONE);
        progressContainer = (LinearLayout) view.findViewById(R.id.linearProgressBar);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        // The stored theme color must be a string that Color.parseColor accepts, such as #1A73E8,
        // or this line throws. The same color also tints the map icon.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN);
        int tintableColor = Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR));

        mapNameView = view.findViewById(R.id.tvMapName);
        changeMapView = view.findViewById(R.id.tvChangeMap);
        mapNameView.setTypeface(typeface);
        changeMapView.setTypeface(typeface);

        // One event id gets a longer change-map label; every other event gets the short one.
        if (generalHelper.getStringPref(Utility.EVENT_ID).equalsIgnoreCase("1440")) {
            changeMapView.setText("(Click here to change map)");
        } else
            changeMapView.setText("(Change Map)");

        mapIcon = view.findViewById(R.id.ivMapIcon);
        mapIcon.setColorFilter(tintableColor);

        ///passing toolbar title
        toolbarTitle.setText(title);
        toolbarTitle.setTypeface(typeface);
        searchQuery = "";

        //api initializing
        loadMap("", null, cameFrom);

        // Opens the change-map screen with the current list and the shown map name, trimmed.
        changeMapView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, ChangeMapActivity.class);
                // maps is an ArrayList, so the Serializable cast holds, provided its Map elements
                // are serializable as well.
                intent.putExtra("maps", (Serializable) maps);
                intent.putExtra("selected_map", mapNameView.getText().toString().trim());
                startActivity(intent);
            }
        });
    }

    /**
     * Third selects the highlight layer. Any other value, including Top, shows topImage and may
     * restart the loop through fadeOutAndScroll.
     */
    @Override
    public void onScrollPositionChanged(String isScrollNeeded) {
        if (isScrollNeeded.equalsIgnoreCase("Third")) {
            fadeInView(thirdImage);
        } else fadeInAndScroll(topImage, isScrollNeeded);
    }

    @Override
    public void onMapSelected(Map map, String name, boolean isReset) {
        String mapId = "";
        if (map != null) {
            if (map.getId() != null && !map.getId().equals("")) {
                mapId = mapId + map.getId();
            }
            // Clearing and invalidating all three layers and the zoom view removes the previous
            // map before the new request returns.
            backImage.setImageDrawable(null);
            topImage.setImageDrawable(null);
            topImage.setImageBitmap(null);
            thirdImage.setImageDrawable(null);
            thirdImage.setImageBitmap(null);
            backImage.invalidate();
            topImage.invalidate();
            thirdImage.invalidate();
            zoomView.invalidate();
            loadMap(mapId, map, cameFrom);
        }
    }

    @Override
    public void onMapRefresh(String mapId, Map map) {
        //hide fast checkin dialog if it exists and is shown
        if (fastCheckinDialog != null && fastCheckinDialog.getDialog() != null && fastCheckinDialog.getDialog().isShowing()
                && !fastCheckinDialog.isRemoving()) {
            fastCheckinDialog.dismiss();
        }
        backImage.setImageDrawable(null);
        topImage.setImageDrawable(null);
        topImage.setImageBitmap(null);
        thirdImage.setImageDrawable(null);
        thirdImage.setImageBitmap(null);
        backImage.invalidate();
        topImage.invalidate();
        thirdImage.invalidate();
        zoomView.invalidate();
        loadMap(mapId, map, "refresh");
    }

    /**
     * Order matters here: context and activity are captured, the static listeners set and the
     * arguments read before initViews. This is because initViews starts loadMap, which uses
     * cameFrom and locationId. The handler, font, toolbar and click listeners are set up
     * afterwards.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //inflating view
        View view = inflater.inflate(R.layout.fragment_interactivemap, container, false);

        //initializing activity and context variables
        context = getContext();
        activity = getActivity();

        //initializing interface
        mapChangeListener = this;
        scrollListener = this;
        // interface for reset to top button in full screen mode
        selectionListener = this;
        //retrieving arguments from where ever this fragment is called
        if (getArguments() != null) {
            //checking if title is available in arguments
            if (getArguments().get("title") != null)
                title = getArguments().getString("title", "");

            // Each key is read only when present, so missing arguments keep the field defaults:
            // the Stay & Travel title and an empty cameFrom and locationId.
            if (getArguments().get("camefrom") != null)
                cameFrom = getArguments().getString("camefrom", "");

            if (getArguments().get("interactive_map_location_id") != null)
                locationId = getArguments().getString("interactive_map_location_id", "");
        }

        //initializing variables from layout to this class
        initViews(view);
        // Created after initViews; scrollRunnable and fadeOutAndScroll post to it.
        handler = new Handler();
        typeface = generalHelper.loadFont(Utility.FONT_NAME);

        //////////////////changing background color of header/////////////
        toolbar.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        generalHelper.ignoreMessage("came_from_screen", cameFrom);

        ((AppCompatActivity) activity).getSupportActionBar().hide();
        ((AppCompatActivity) activity).setSupportActionBar(toolbar);
        ((AppCompatActivity) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR))));
        ((AppCompatActivity) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        ((AppCompatActivity) activity).getSupportActionBar().setTitle(title);
        // The title is set on the custom text view as well as on the action bar. The casts above
        // require the host to be an AppCompatActivity that already has a support action bar.
        toolbarTitle.setText(title);

        ////back button on header
        if (cameFrom.equalsIgnoreCase("MainActivityWithSidePanel")) {
            // Shows a hamburger icon when hosted from the side-panel screen and a back arrow
            // otherwise; the navigation click below uses the same test.
            toolbar.setNavigationIcon(R.drawable.ic_hamburger);
        } else {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Side-panel mode requires the host to be MainActivityWithSidePanel. The drawer
                // toggles on the right edge for right-to-left locales and on the left otherwise,
                // and nothing happens below API 17.
                if (cameFrom.equalsIgnoreCase("MainActivityWithSidePanel")) {

                    //toggling the side panel drawer
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                            if (((MainActivityWithSidePanel) activity).drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                                ((MainActivityWithSidePanel) activity).drawerLayout.closeDrawer(Gravity.RIGHT);
                            } else {
                                ((MainActivityWithSidePanel) activity).drawerLayout.openDrawer(Gravity.RIGHT);
                            }
                        } else {
                            if (((MainActivityWithSidePanel) activity).drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                                ((MainActivityWithSidePanel) activity).drawerLayout.closeDrawer(Gravity.LEFT);
                            } else {
                                ((MainActivityWithSidePanel) activity).drawerLayout.openDrawer(Gravity.LEFT);
                            }
                        }
                    }
                } else {
                    // Outside side-panel mode, the icon acts as the activity's back action.
                    activity.onBackPressed();
                }
            }
        });

        //changing status bar color of the phone according to selected theme
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop onward, the status bar takes the theme color and the layout may draw
            // beneath it.
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // Placeholder sheet; each hotspot tap replaces it with one built for the tapped location.
        fastCheckinDialog = new InteractiveMapSheet();

        // Clicking the map stops the highlight loop, then 500 ms later reports Top so that
        // topImage blinks once. In single-location mode, fadeOutAndScroll then starts the loop
        // again.
        zoomView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (handler != null && scrollRunnable != null) {
                    handler.removeCallbacks(scrollRunnable);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scrollPosition = "Top";
                        if (scrollListener != null)
                            scrollListener.onScrollPositionChanged(scrollPosition);
                    }
                }, 500);
            }
        });

        return view;
    }

    @Override
    public void onDestroy() {
        // Clears the static references so they no longer point at this destroyed fragment, and
        // removes any pending scrollRunnable so the repeating loop ends.
        super.onDestroy();

        selectionListener = null;
        scrollListener = null;
        mapChangeListener = null;

        if (handler != null && scrollRunnable != null) {
            handler.removeCallbacks(scrollRunnable);
        }
    }

    /**
     * Inner hotspot tag carrying the MapLocation it was built from; onTap checks for this type
     * before opening the sheet.
     */
    public class LocationHotspotTag extends MapHotspot.HotspotTag {
        private MapLocation location;

        public LocationHotspotTag(MapLocation location) {
            this.location = location;
        }

        public MapLocation getLocation() {
            return location;
        }
    }

}
