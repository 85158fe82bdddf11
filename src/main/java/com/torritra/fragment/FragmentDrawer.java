/*
 * Builds and runs the app's side navigation panel. onCreateView inflates the panel and colours it
 * from stored preference strings. It also wires the profile, settings, event-change and logo-arrow
 * clicks and fills the profile header. populateDrawer later takes a StateCallResponse and turns
 * its side-menu entries and their headers into NavDrawerItem trees for SidePanelAdapter, loads
 * event logos into a ViewPager and refreshes the header. setupDrawerToggle must be given the host
 * DrawerLayout before selectNavItem runs; selectNavItem closes the drawer and, 300 ms later,
 * reports the item through NavItemListener. The logo name list is shared by populateDrawer and the
 * pager's page listener, and the static instance field exposes the most recently created fragment
 * as a DrawerListener.
 */
package com.torritra.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.torritra.activity.EditProfileActivityWithFragment;
import com.torritra.activity.LoginActivity;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.activity.PreviewAppActivity;
import com.torritra.activity.SettingsActivity;
import com.torritra.adapter.EventLogoAdapter;
import com.torritra.adapter.SidePanelAdapter;
import com.torritra.api.ApiClient;
import com.torritra.bdaito.R;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.info.NavDrawerItem;
import com.torritra.interfaces.DialogActionListener;
import com.torritra.listener.DrawerListener;
import com.torritra.models.statecall.StateCallResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FragmentDrawer extends Fragment implements DrawerListener {
    /**
     * Static handle typed as DrawerListener, through which refreshProfile can be reached without
     * holding a reference to the fragment itself.
     */
    public static DrawerListener instance;
    public Context context;
    /**
     * Logo lists filled by populateDrawer and handed to EventLogoAdapter; the size of
     * logoImageNames also decides which page counts as the last one in onPageSelected.
     */
    private ArrayList<String> logoImageNames = new ArrayList<>(), logoUrls = new ArrayList<>();
    private TableRow bottomLogoRow;
    private ImageView previousButton, nextButton, settingsButton, poweredByImage, changeIcon;
    private TextView toolbarTitle, eventNameText, eventDateText, locationText, poweredByText, eventNameChangeText, changeText;
    private CircularImageView profileImage;
    private RecyclerView navRecyclerView;
    private ViewPager logoViewPager;
    private LinearLayout profileLayout, profileContainer, mainDrawerLayout, logoSectionLayout, changeLayout;
    private View profileImageBackground, rootView, drawerView, switchBottomView;
    private RelativeLayout logoContainer;
    private Toolbar toolbar;
    private ActionBarDrawerToggle drawerToggle;
    /**
     * Assigned only in setupDrawerToggle, together with drawerView and drawerToggle; the delayed
     * step of selectNavItem uses drawerLayout and drawerView, so setupDrawerToggle has to run
     * first.
     */
    private DrawerLayout drawerLayout;
    private SidePanelAdapter navAdapter;
    /**
     * Receives the items chosen in selectNavItem; the delayed callback calls it without a null
     * check, so it must be set through setItemListener before any selection.
     */
    private NavItemListener itemListener;
    private Activity activity;
    private GeneralHelper generalHelper;
    private Typeface typeface;
    private String primaryColor;
    /**
     * Thumbnail and full-size profile URLs, rebuilt by refreshProfileHeader and refreshProfile.
     * profileImageUrl is sent as the "profileImg" extra when the profile editor opens, and it
     * stays "" until a logged-in refresh finds a stored image pref.
     */
    private String profileThumbUrl = "";
    private String profileImageUrl = "";

    /**
     * Plain setter. The listener is read only when a selection is delivered, so it can be set any
     * time before the first selectNavItem call.
     */
    public void setItemListener(NavItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Opting into option-menu callbacks is what makes onCreateOptionsMenu and
        // onOptionsItemSelected get called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Empties the options menu passed in, so any items placed in it before this call are
        // removed and the drawer shows no toolbar actions of its own.
        menu.clear();

    }

    /**
     * Inflates side_panel, applies colours and visibility from stored preferences, attaches every
     * click and page listener, fills the profile header and installs the panel's toolbar as the
     * activity's action bar. The inflated view is not attached to container (attachToRoot is
     * false); the fragment framework adds it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // context and activity are cached here and read by every later handler, so populateDrawer
        // and setupDrawerToggle depend on this method having run.
        context = getContext();

        activity = getActivity();

        setHasOptionsMenu(true);
        // Each time a view is created, this fragment becomes the static DrawerListener, replacing
        // any earlier one.
        instance = this;
        generalHelper = new GeneralHelper(context);
        typeface = generalHelper.loadFont(Utility.PRIMARY_FONT);
        generalHelper.loadFont(Utility.REGULAR_FONT);

        // The primary colour string tints the switch strip, the change icon and text, and the
        // toolbar background further down; populateDrawer reads it again.
        primaryColor = generalHelper.getStringPref(Utility.PRIMARY_COLOR);
        generalHelper.getStringPref(Utility.SECONDARY_COLOR);


        rootView = inflater.inflate(R.layout.side_panel, container, false);

        navRecyclerView = (RecyclerView) rootView.findViewById(R.id.rvSideMenu);
        logoViewPager = (ViewPager) rootView.findViewById(R.id.viewPagerLogo);
        eventNameText = (TextView) rootView.findViewById(R.id.tvEventName);
        eventDateText = (TextView) rootView.findViewById(R.id.tvEventDate);
        bottomLogoRow = (TableRow) rootView.findViewById(R.id.relBottomLogo);
        poweredByText = (TextView) rootView.findViewById(R.id.tvPoweredByTorritra);
        poweredByImage = (ImageView) rootView.findViewById(R.id.ivPoweredBy);
        locationText = (TextView) rootView.findViewById(R.id.tvLocation);
        nextButton = (ImageView) rootView.findViewById(R.id.ivNext);
        profileLayout = (LinearLayout) rootView.findViewById(R.id.linearImageView);
        logoSectionLayout = (LinearLayout) rootView.findViewById(R.id.linearSidePanel2);
        settingsButton = (ImageView) rootView.findViewById(R.id.ivSettings);
        profileContainer = (LinearLayout) rootView.findViewById(R.id.linProfile);
        previousButton = (ImageView) rootView.findViewById(R.id.ivPrevious);
        mainDrawerLayout = (LinearLayout) rootView.findViewById(R.id.linMainDrawer);
        logoContainer = (RelativeLayout) rootView.findViewById(R.id.relativeLogo);
        changeIcon = (ImageView) rootView.findViewById(R.id.ivChange);
        eventNameChangeText = (TextView) rootView.findViewById(R.id.tvEventNameChange);
        changeText = (TextView) rootView.findViewById(R.id.tvChange);
        changeLayout = (LinearLayout) rootView.findViewById(R.id.linearChange);

        switchBottomView = rootView.findViewById(R.id.viewSwitchBottom);

        // A colour pref is applied only when it is non-null, non-empty and at least 7 characters
        // long, the length of a "#RRGGBB" value such as "#1A2B3C". Shorter values such as "#FFF"
        // leave the layout's default colour. Color.parseColor still throws for a 7+ character
        // string that is not a valid colour.
        if (generalHelper.getStringPref("side_pannel_bg_color") != null && !generalHelper.getStringPref("side_pannel_bg_color").isEmpty() && generalHelper.getStringPref("side_pannel_bg_color").length() >= 7) {
            mainDrawerLayout.setBackgroundColor(Color.parseColor(generalHelper.getStringPref("side_pannel_bg_color")));
        }

        if (generalHelper.getStringPref("logo_pannel_bg_color") != null && !generalHelper.getStringPref("logo_pannel_bg_color").isEmpty() && generalHelper.getStringPref("logo_pannel_bg_color").length() >= 7) {
            logoContainer.setBackgroundColor(Color.parseColor(generalHelper.getStringPref("logo_pannel_bg_color")));
        }

        if (generalHelper.getStringPref("navigation_icon_color") != null && !generalHelper.getStringPref("navigation_icon_color").isEmpty() && generalHelper.getStringPref("navigation_icon_color").length() >= 7) {
            previousButton.setColorFilter(Color.parseColor(generalHelper.getStringPref("navigation_icon_color")));
            nextButton.setColorFilter(Color.parseColor(generalHelper.getStringPref("navigation_icon_color")));
        }


        // The background of viewSwitchBottom is cast to GradientDrawable so that its fill can be
        // recoloured in place. The layout must give that view a shape drawable, otherwise the cast
        // throws ClassCastException.
        GradientDrawable shape_3 = (GradientDrawable) switchBottomView.getBackground();

        if (primaryColor != null && !primaryColor.equalsIgnoreCase("") && primaryColor.length() >= 7) {
            shape_3.setColor(Color.parseColor(primaryColor));
            changeIcon.setColorFilter(Color.parseColor(primaryColor));
            changeText.setTextColor(Color.parseColor(primaryColor));
        }

        // The powered-by row is shown only when SHOW_POWERED_BY is "1" (in any case) and a logo
        // URL is stored; in every other case the row, the label and the image are all hidden.
        if (generalHelper.getStringPref(Utility.SHOW_POWERED_BY).equalsIgnoreCase("1")) {
            String poweredbyLogo = generalHelper.getStringPref(Utility.POWERED_BY_LOGO);
            if (poweredbyLogo != null && !poweredbyLogo.isEmpty()) {
                bottomLogoRow.setVisibility(View.VISIBLE);
                poweredByText.setVisibility(View.VISIBLE);
                poweredByImage.setVisibility(View.VISIBLE);
                // Glide fetches the logo asynchronously as a bitmap, so the image view stays empty
                // until the download finishes.
                Glide.with(context)
                        .asBitmap()
                        .load(poweredbyLogo)
                        .into(poweredByImage);
            } else {
                bottomLogoRow.setVisibility(View.GONE);
                poweredByText.setVisibility(View.GONE);
                poweredByImage.setVisibility(View.GONE);
            }
        } else {
            poweredByText.setVisibility(View.GONE);
            bottomLogoRow.setVisibility(View.GONE);
            poweredByImage.setVisibility(View.GONE);
        }

        // The tint goes to both the logo image and its label, and it is applied even when the row
        // was hidden above.
        if (generalHelper.getStringPref("powered_by_logo_color") != null && !generalHelper.getStringPref("powered_by_logo_color").isEmpty() && generalHelper.getStringPref("powered_by_logo_color").length() >= 7) {
            poweredByImage.setColorFilter(Color.parseColor(generalHelper.getStringPref("powered_by_logo_color")));
            poweredByText.setTextColor(Color.parseColor(generalHelper.getStringPref("powered_by_logo_color")));
        }

        // getCompoundDrawables returns four slots (start, top, end, bottom) and leaves unset ones
        // null, hence the null check. SRC_IN paints each set drawable white while keeping its
        // shape.
        for (Drawable drawable : locationText.getCompoundDrawables()) {
            if (drawable != null)
                drawable.setColorFilter(context.getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
        }

        toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);

        if (primaryColor != null && !primaryColor.equalsIgnoreCase("")) {
            toolbar.setBackgroundColor(Color.parseColor(primaryColor));
        }

        profileImage = (CircularImageView) rootView.findViewById(R.id.toolbar_image);
        toolbarTitle = (TextView) rootView.findViewById(R.id.toolbar_title);
        profileImageBackground = rootView.findViewById(R.id.viewImgBkg);

        // The change-event row appears only when IS_MULTI_EVENT equals "YES", ignoring case; any
        // other value, or null, hides it.
        if (generalHelper.getStringPref(Utility.IS_MULTI_EVENT) != null && generalHelper.getStringPref(Utility.IS_MULTI_EVENT).equalsIgnoreCase("YES")) {
            changeLayout.setVisibility(View.VISIBLE);
        } else {
            changeLayout.setVisibility(View.GONE);
        }

        changeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for confirmation using localized title and message strings and upper-cased
                // yes/no labels. Choosing "no" does nothing.
                generalHelper.showConfirmDialog(activity, context, context.getResources().getString(R.string.change_event), context.getResources().getString(R.string.change_event_msg), context.getResources().getString(R.string.yes).toUpperCase(), context.getResources().getString(R.string.no).toUpperCase(), new DialogActionListener() {
                    @Override
                    public void onPositiveClick() {

                        // On confirm, the default locale and this context's resource configuration
                        // are switched to English, so strings loaded afterwards in this process
                        // come from the English resources.
                        Locale locale = new Locale("en");
                        Locale.setDefault(locale);
                        Configuration config = new Configuration();
                        config.locale = locale;
                        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
                        // clearAllRealm runs first. Then the language prefs are reset to "0" and
                        // empty codes, and IS_EVENT_SELECTED is set to false, all before
                        // PreviewAppActivity is started.
                        generalHelper.clearAllRealm();
                        generalHelper.saveEncryptedPref("base_language", "0");
                        generalHelper.saveEncryptedPref("base_language_code", "");
                        generalHelper.saveEncryptedPref("selected_language", "0");
                        generalHelper.saveEncryptedPref("selected_language_code", "");

                        generalHelper.saveBoolean(Utility.IS_EVENT_SELECTED, false);

                        Intent intent = new Intent(context, PreviewAppActivity.class);
                        // FLAG_ACTIVITY_NEW_TASK together with finishAffinity finishes this
                        // activity and the ones below it in the task that share its affinity, so
                        // PreviewAppActivity is left as the screen the user sees.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        activity.finishAffinity();
                    }

                    @Override
                    public void onNegativeClick() {

                    }
                });
            }
        });

        // This has to run after the view lookups above, because it writes to profileImage,
        // profileImageBackground, toolbarTitle, profileLayout and settingsButton.
        refreshProfileHeader();

        ((AppCompatActivity) activity).setSupportActionBar(toolbar);

        // The primary font loaded earlier is applied only to the title, event name, location and
        // date labels.
        toolbarTitle.setTypeface(typeface);
        eventNameText.setTypeface(typeface);
        locationText.setTypeface(typeface);
        eventDateText.setTypeface(typeface);

        profileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.linearImageView:

                        break;
                }
            }
        });

        // Each arrow moves the logo pager by one page with smooth scrolling. ViewPager clamps the
        // index, so pressing past either end stays on the edge page.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (logoViewPager != null) {
                    logoViewPager.setCurrentItem((logoViewPager.getCurrentItem()) + 1, true);
                }
            }
        });

        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (logoViewPager != null) {
                    logoViewPager.setCurrentItem((logoViewPager.getCurrentItem()) - 1, true);
                }
            }
        });

        // setOnPageChangeListener keeps a single listener, so this one replaces any listener set
        // on the pager before.
        logoViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            // Arrow visibility follows the selected page. With three logos, page 0 shows only
            // next, page 2 (size − 1) shows only previous, and page 1 shows both.
            @Override
            public void onPageSelected(int i) {
                if (i == 0) {
                    nextButton.setVisibility(View.VISIBLE);
                    previousButton.setVisibility(View.GONE);
                } else if (i == logoImageNames.size() - 1) {
                    nextButton.setVisibility(View.GONE);
                    previousButton.setVisibility(View.VISIBLE);
                } else {
                    nextButton.setVisibility(View.VISIBLE);
                    previousButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Logged-in users go to the profile editor with their designation, the displayed name, the
        // full-size image URL and their user id. Everyone else gets the drawer closed and is sent
        // to LoginActivity.
        toolbarTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;

                if (generalHelper.getBooleanPref(Utility.IS_LOGIN) == true) {
                    intent = new Intent(context, EditProfileActivityWithFragment.class);
                    intent.putExtra("cameFrom", "FragmentDrawer");
                    intent.putExtra("designation", generalHelper.getStringPref(Utility.DESIGNATION));
                    intent.putExtra("name", "" + toolbarTitle.getText().toString());
                    intent.putExtra("profileImg", profileImageUrl);
                    intent.putExtra("targetId", generalHelper.getStringPref(Utility.USER_ID));
                } else {
                    // Getting the layout direction from the locale needs API 17 (JELLY_BEAN_MR1),
                    // so on older devices the drawer is not closed here. RTL locales put the
                    // drawer on the right edge, so Gravity.RIGHT is closed for them and
                    // Gravity.LEFT for all others.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                            if (MainActivityWithSidePanel.drawerLayout != null && MainActivityWithSidePanel.drawerLayout.isDrawerOpen(Gravity.RIGHT))
                                MainActivityWithSidePanel.drawerLayout.closeDrawer(Gravity.RIGHT);
                        } else {
                            if (MainActivityWithSidePanel.drawerLayout != null && MainActivityWithSidePanel.drawerLayout.isDrawerOpen(Gravity.LEFT))
                                MainActivityWithSidePanel.drawerLayout.closeDrawer(Gravity.LEFT);
                        }
                    }

                    intent = new Intent(activity, LoginActivity.class);
                    // The extra key here is "camefrom" in lower case, unlike the "cameFrom" key
                    // sent to the profile editor.
                    intent.putExtra("camefrom", "SimpleFinishLogin");
                }
                // Starts whichever intent the branch above built; both branches always assign it.
                startActivity(intent);
            }
        });

        // Uses the same routing as the title click, so tapping the name and tapping the profile
        // block behave the same way.
        profileLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;

                if (generalHelper.getBooleanPref(Utility.IS_LOGIN) == true) {
                    intent = new Intent(context, EditProfileActivityWithFragment.class);
                    intent.putExtra("cameFrom", "FragmentDrawer");
                    intent.putExtra("designation", generalHelper.getStringPref(Utility.DESIGNATION));
                    intent.putExtra("name", "" + toolbarTitle.getText().toString());
                    intent.putExtra("profileImg", profileImageUrl);
                    intent.putExtra("targetId", generalHelper.getStringPref(Utility.USER_ID));
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                            if (MainActivityWithSidePanel.drawerLayout != null && MainActivityWithSidePanel.drawerLayout.isDrawerOpen(Gravity.RIGHT))
                                MainActivityWithSidePanel.drawerLayout.closeDrawer(Gravity.RIGHT);
                        } else {
                            if (MainActivityWithSidePanel.drawerLayout != null && MainActivityWithSidePanel.drawerLayout.isDrawerOpen(Gravity.LEFT))
                                MainActivityWithSidePanel.drawerLayout.closeDrawer(Gravity.LEFT);
                        }
                    }

                    intent = new Intent(activity, LoginActivity.class);
                    intent.putExtra("camefrom", "SimpleFinishLogin");
                }
                startActivity(intent);
            }
        });

        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens settings directly. refreshProfileHeader shows this button only to
                // logged-in users.
                startActivity(new Intent(context, SettingsActivity.class));
            }
        });

        return rootView;
    }


/**
 * The settings_side_panel item opens SettingsActivity. The super result is returned for every
 * item, the handled one included, and Fragment's default result is false.
 */
@Override
public boolean onOptionsItemSelected(MenuItem item) {
        // handle your menu item clicks here

        switch (item.getItemId()) {
        case R.id.settings_side_panel:
        Intent intent = new Intent(context, SettingsActivity.class);
        startActivity(intent);
        break;

default:
        //Do nothing
        }

        return super.onOptionsItemSelected(item);
        }

/**
 * Fills the header from stored prefs. Logged in: loads the profile thumbnail and shows the full
 * name. Logged out: shows the login icon and the tap-to-login prompt. Both cases end by showing
 * the settings button only when logged in. Called at the end of onCreateView and at the end of
 * populateDrawer.
 */
private void refreshProfileHeader() {

        if (generalHelper.getBooleanPref(Utility.IS_LOGIN) == true) {
                // The image is loaded only when a PROFILE_IMAGE pref exists; the name text below
                // is set either way.
                if (generalHelper.getStringPref(Utility.PROFILE_IMAGE) != null) {
                String placeHolderUrl = "";
                // The placeholder URL is built from the first character of the first name,
                // upper-cased, when that character is a letter: a first name "alex" gives "A" with
                // the flag true. A name that is empty or starts with a digit or symbol gets the
                // generic placeholder, built from "" and false.
                if (!generalHelper.getStringPref(Utility.FIRST_NAME).equals("") && GeneralHelper.containsLetters(generalHelper.getStringPref(Utility.FIRST_NAME).charAt(0) + ""))
                placeHolderUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, (generalHelper.getStringPref(Utility.FIRST_NAME).charAt(0) + "").toUpperCase(), true);
                else
                placeHolderUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);

                // Thumbnail URL is base + "profile/thumb/" + PROFILE_IMAGE. The full-size URL is
                // base + "profile/" + PROFILE_IMAGE_FULL and is later passed to the profile
                // editor.
                profileThumbUrl = ApiClient.baseImageUrl + "profile/thumb/" + generalHelper.getStringPref(Utility.PROFILE_IMAGE);
                profileImageUrl = ApiClient.baseImageUrl + "profile/" + generalHelper.getStringPref(Utility.PROFILE_IMAGE_FULL);

                generalHelper.ignoreMessage("profile_image__path", "orignal_path = " + ApiClient.baseImageUrl + "profile/thumb/" + generalHelper.getStringPref(Utility.PROFILE_IMAGE) + "  \n Place holder = " + placeHolderUrl);

                try {
                        // The placeholder request is passed as Glide's thumbnail, so it can show
                        // in profileImage while the real thumbnail is still loading.
                        Glide.with(context).asBitmap()
                        .load(profileThumbUrl)
                        .thumbnail(Glide.with(context).asBitmap().load(placeHolderUrl))
                        .into(profileImage);
                } catch (IllegalArgumentException e) {
                        // Glide throws IllegalArgumentException, for example when a load is
                        // started for a destroyed activity. Catching it lets the rest of the
                        // header update run.
                        System.out.println("Something with glide exception -- " + e.toString());
                        }

                profileImage.setVisibility(View.VISIBLE);
                profileImageBackground.setVisibility(View.VISIBLE);
                profileLayout.setVisibility(View.VISIBLE);
                }

                generalHelper.ignoreMessage("profile_image__path111", "orignal_path = " + ApiClient.baseImageUrl + "profile/thumb/" + generalHelper.getStringPref(Utility.PROFILE_IMAGE));

                // The title is "First Last" when both names are stored, so "Alex" and "Kim" give
                // "Alex Kim". If either one is null the title is left empty.
                if (generalHelper.getStringPref(Utility.FIRST_NAME) != null && generalHelper.getStringPref(Utility.LAST_NAME) != null) {
                toolbarTitle.setText(generalHelper.getStringPref(Utility.FIRST_NAME) + " " + generalHelper.getStringPref(Utility.LAST_NAME));
                } else
                toolbarTitle.setText("");
                } else {
                // Logged out: the image slot stays visible to show login_icon as its background,
                // the round backdrop is hidden, and the title becomes the prompt that the click
                // handlers send to LoginActivity.
                profileLayout.setVisibility(View.VISIBLE);
                profileImage.setVisibility(View.VISIBLE);
                profileImageBackground.setVisibility(View.GONE);

                profileImage.setBackgroundResource(R.drawable.login_icon);
                toolbarTitle.setText(context.getResources().getString(R.string.tap_here_to_login));
                }

        // The settings button depends only on the login flag, whatever the branch above did.
        if (generalHelper.getBooleanPref(Utility.IS_LOGIN) == true) {
        settingsButton.setVisibility(View.VISIBLE);
        } else {
        settingsButton.setVisibility(View.GONE);
        }
        }

/**
 * DrawerListener callback that reloads the header image and name from prefs, in the same way as
 * the logged-in branch of refreshProfileHeader. It does not check IS_LOGIN and does not change the
 * settings button.
 */
@Override
public void refreshProfile(String profileData) {
        if (generalHelper.getStringPref(Utility.PROFILE_IMAGE) != null) {
        String placeHolderUrl = "";
        if (!generalHelper.getStringPref(Utility.FIRST_NAME).equals("") && GeneralHelper.containsLetters(generalHelper.getStringPref(Utility.FIRST_NAME).charAt(0) + ""))
        placeHolderUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, (generalHelper.getStringPref(Utility.FIRST_NAME).charAt(0) + "").toUpperCase(), true);
        else
        placeHolderUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);

        profileThumbUrl = ApiClient.baseImageUrl + "profile/thumb/" + generalHelper.getStringPref(Utility.PROFILE_IMAGE);
        // Here the full-size URL is built from the same PROFILE_IMAGE pref as the thumbnail; only
        // the "thumb/" segment is left out.
        profileImageUrl = ApiClient.baseImageUrl + "profile/" + generalHelper.getStringPref(Utility.PROFILE_IMAGE);


        generalHelper.ignoreMessage("profile_image__path", "orignal_path = " + ApiClient.baseImageUrl + "profile/thumb/" + generalHelper.getStringPref(Utility.PROFILE_IMAGE) + "  \n Place holder = " + placeHolderUrl);


        try {
        Glide.with(context).asBitmap().load(profileThumbUrl)
        .thumbnail(Glide.with(context).asBitmap().load(placeHolderUrl))
        .into(profileImage);
        } catch (IllegalArgumentException e) {
        System.out.println("Something with glide exception -- " + e.toString());
        }
        profileImage.setVisibility(View.VISIBLE);
        profileImageBackground.setVisibility(View.VISIBLE);
        profileLayout.setVisibility(View.VISIBLE);
        }


        if (generalHelper.getStringPref(Utility.FIRST_NAME) != null && generalHelper.getStringPref(Utility.LAST_NAME) != null) {
        toolbarTitle.setText(generalHelper.getStringPref(Utility.FIRST_NAME) + " " + generalHelper.getStringPref(Utility.LAST_NAME));
        } else
        toolbarTitle.setText("");
        }

/**
 * Closes the host drawer right away. After 300 ms it marks pos as the adapter's selection, resets
 * MainActivityWithSidePanel.tabRequestCode to 0, hands navItem to the listener and redraws the
 * list. setItemListener and setupDrawerToggle must have run, because the delayed step uses
 * itemListener, drawerLayout, drawerView and the recycler's adapter.
 */
public void selectNavItem(final NavDrawerItem navItem, final int pos) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
        // Closes the drawer through the activity's static drawerLayout, on the right edge for RTL
        // locales and the left edge otherwise. closeDrawer on a drawer that is already closed has
        // no effect.
        if (MainActivityWithSidePanel.drawerLayout != null)
        MainActivityWithSidePanel.drawerLayout.closeDrawer(Gravity.RIGHT);
        } else {
        if (MainActivityWithSidePanel.drawerLayout != null)
        MainActivityWithSidePanel.drawerLayout.closeDrawer(Gravity.LEFT);
        }
        }

        // new Handler() binds to the current thread's Looper, so this method must be called on a
        // thread that has one, normally the main thread.
        new Handler().postDelayed(new Runnable() {
@Override
public void run() {
                MainActivityWithSidePanel.tabRequestCode = 0;
        // selectedPosition is static, so the value is shared by every SidePanelAdapter instance
        // and outlives the adapter being replaced in populateDrawer.
        SidePanelAdapter.selectedPosition = pos;
        itemListener.onItemSelected(navItem);
        // Also closes the fragment's own drawerView through the stored drawerLayout.
        // notifyDataSetChanged then rebinds every row with the new selectedPosition.
        drawerLayout.closeDrawer(drawerView);
        navRecyclerView.getAdapter().notifyDataSetChanged();
        }
        }, 300);
        }

/**
 * Turns a server state response into the drawer's contents, in this order: event logos, event
 * name, the side-menu tree, logo control visibility, then a header refresh. Each call builds a new
 * menu list, a new adapter and a new layout manager, replacing the previous ones.
 */
public void populateDrawer(StateCallResponse data) {
        System.out.println("Something with  fragment drawer data - " + data.getStatus());

        List<NavDrawerItem> navigationInfoList = new ArrayList<NavDrawerItem>();

        if (generalHelper != null) {
        // The colour is read from prefs again, so the toolbar picks up any value stored since
        // onCreateView.
        primaryColor = generalHelper.getStringPref(Utility.PRIMARY_COLOR);
        generalHelper.getStringPref(Utility.SECONDARY_COLOR);
        }

        if (toolbar != null)
        toolbar.setBackgroundColor(Color.parseColor(primaryColor));

        // The logo lists are cleared only when the response carries a logo list. Otherwise the
        // earlier logos are kept and handed to the new pager adapter below.
        if (data != null && data.getData() != null && data.getData().getEventLogo() != null) {
        logoImageNames.clear();
        logoUrls.clear();
        for (int logoIndex = 0; logoIndex < data.getData().getEventLogo().size(); logoIndex++) {
        // Null entries are skipped. Each other entry adds one URL, an empty string when none is
        // given, but adds a file name only when that name is non-null. The two lists therefore
        // match index for index only when every logo has a file name.
        if (data.getData().getEventLogo().get(logoIndex) != null) {

        if (data.getData().getEventLogo().get(logoIndex).getImgFileName() != null) {
        logoImageNames.add(data.getData().getEventLogo().get(logoIndex).getImgFileName());
        }

        if (data.getData().getEventLogo().get(logoIndex).getLogoUrl() != null && !data.getData().getEventLogo().get(logoIndex).getLogoUrl().isEmpty()) {
        logoUrls.add(data.getData().getEventLogo().get(logoIndex).getLogoUrl()
                );
        } else {
        logoUrls.add("");
        }
        }

        }
        }

        if (data.getData() != null) {
        if (data.getData().getEventSetting() != null) {
        if (data.getData().getEventSetting().getName() != null) {
        // The event name appears in the change-event row and is left unchanged when the response
        // has none.
        eventNameChangeText.setText(data.getData().getEventSetting().getName());
        }
        }

        if (data.getData().getSideMenu() != null) {
        // Builds one NavDrawerItem per side-menu entry, in server order. An empty side-menu list
        // yields an empty drawer.
        for (int menuIndex = 0; menuIndex < data.getData().getSideMenu().size(); menuIndex++) {
        NavDrawerItem navItem = new NavDrawerItem();

        navItem.setName(data.getData().getSideMenu().get(menuIndex).getName());
        navItem.setIsInAppBrowser(data.getData().getSideMenu().get(menuIndex).getIsInAppBrowser());
        navItem.setIconName(data.getData().getSideMenu().get(menuIndex).getIconName());
        navItem.setId(data.getData().getSideMenu().get(menuIndex).getId());
        // Group ids come from the first member group whose sidebar id equals this entry's id,
        // ignoring case, so "ab" matches "AB". When no group matches, setGroupIds is not called.
        // The loop needs getMemberGroups() to be non-null.
        for (int groupIndex = 0; groupIndex < data.getData().getMemberGroups().size(); groupIndex++) {
        if (data.getData().getMemberGroups().get(groupIndex).getSidebarId().equalsIgnoreCase(data.getData().getSideMenu().get(menuIndex).getId())) {
        navItem.setGroupIds(data.getData().getMemberGroups().get(groupIndex).getGroupId());
        break;
        }
        }
        navItem.setNote(data.getData().getSideMenu().get(menuIndex).getIs_torritra_link());
        navItem.setIsShowOnlyLoggedInUsers(data.getData().getSideMenu().get(menuIndex).getIsShowOnlyLoggedInUsers());
        navItem.setAppMainTypeId(data.getData().getSideMenu().get(menuIndex).getAppMainTypeId());

        // Missing values are replaced with defaults here: "0" for the position, "" for most text
        // fields, and "1" for isShow.
        if (data.getData().getSideMenu().get(menuIndex).getPosition() != null)
        navItem.setPosition(data.getData().getSideMenu().get(menuIndex).getPosition());
        else
        navItem.setPosition("0");

        if (data.getData().getSideMenu().get(menuIndex).getAppDefaultSectionId() != null)
        navItem.setAppDefaultSectionId(data.getData().getSideMenu().get(menuIndex).getAppDefaultSectionId());
        else
        navItem.setAppDefaultSectionId("");

        // Theme settings are copied only when present. Unlike the neighbouring fields, no default
        // is written when they are missing.
        if (data.getData().getSideMenu().get(menuIndex).getAppThemeSettings() != null)
        navItem.setThemeSettings(data.getData().getSideMenu().get(menuIndex).getAppThemeSettings());

        if (data.getData().getSideMenu().get(menuIndex).getCustomSectionTypeId() != null)
        navItem.setCustomSectionTypeId(data.getData().getSideMenu().get(menuIndex).getCustomSectionTypeId());
        else
        navItem.setCustomSectionTypeId("");

        if (data.getData().getSideMenu().get(menuIndex).getCustomSectionId() != null)
        navItem.setCustomSectionId(data.getData().getSideMenu().get(menuIndex).getCustomSectionId());
        else
        navItem.setCustomSectionId("");


        if (data.getData().getSideMenu().get(menuIndex).getSettings() != null)
        navItem.setSettings(data.getData().getSideMenu().get(menuIndex).getSettings());
        else
        navItem.setSettings("");

        if (data.getData().getSideMenu().get(menuIndex).getSurveyId() != null)
        navItem.setSurveyId(data.getData().getSideMenu().get(menuIndex).getSurveyId());
        else
        navItem.setSurveyId("");

        if (data.getData().getSideMenu().get(menuIndex).getAppWidgetId() != null)
        navItem.setAppWidgetId(data.getData().getSideMenu().get(menuIndex).getAppWidgetId());
        else
        navItem.setAppWidgetId("");

        if (data.getData().getSideMenu().get(menuIndex).getAppWidgetId() != null)
        navItem.setAppWidgetId(data.getData().getSideMenu().get(menuIndex).getAppWidgetId());
        else
        navItem.setAppWidgetId("");

        // The weblink type id is copied as it is, null included.
        navItem.setCustomWeblinkTypeId(data.getData().getSideMenu().get(menuIndex).getCustomWeblinkTypeId());

        if (data.getData().getSideMenu().get(menuIndex).getIsShow() != null)
        navItem.setIsShow(data.getData().getSideMenu().get(menuIndex).getIsShow());
        else
        navItem.setIsShow("1");

        if (data.getData().getSideMenu().get(menuIndex).getUrl() != null)
        navItem.setUrl(data.getData().getSideMenu().get(menuIndex).getUrl());
        else
        navItem.setUrl("");

        if (data.getData().getSideMenu().get(menuIndex).getIsLogin() != null)
        navItem.setIsLogin(data.getData().getSideMenu().get(menuIndex).getIsLogin());
        else
        navItem.setIsLogin("");


        if (data.getData().getSideMenu().get(menuIndex).getWidgetType() != null)
        navItem.setWidgetType(data.getData().getSideMenu().get(menuIndex).getWidgetType());
        else
        navItem.setWidgetType("");

        // Widget name, description, icon id and icon name are stored in ExtraSeven, ExtraTen,
        // ExtraNine and ExtraSix respectively, each defaulting to "".
        if (data.getData().getSideMenu().get(menuIndex).getWidgetName() != null)
        navItem.setExtraSeven(data.getData().getSideMenu().get(menuIndex).getWidgetName());
        else
        navItem.setExtraSeven("");

        if (data.getData().getSideMenu().get(menuIndex).getWidgetDesc() != null)
        navItem.setExtraTen(data.getData().getSideMenu().get(menuIndex).getWidgetDesc());
        else
        navItem.setExtraTen("");

        if (data.getData().getSideMenu().get(menuIndex).getWidgetIconId() != null)
        navItem.setExtraNine(data.getData().getSideMenu().get(menuIndex).getWidgetIconId());
        else
        navItem.setExtraNine("");

        if (data.getData().getSideMenu().get(menuIndex).getWidgetIconName() != null)
        navItem.setExtraSix(data.getData().getSideMenu().get(menuIndex).getWidgetIconName());
        else
        navItem.setExtraSix("");

        // Headers become this entry's children. A non-null but empty header list gives an empty
        // children list; a null one leaves the children unset.
        if (data.getData().getSideMenu().get(menuIndex).getHeaders() != null) {
        ArrayList<NavDrawerItem> menuHeaderList = new ArrayList<>();
        for (int headerIndex = 0; headerIndex < data.getData().getSideMenu().get(menuIndex).getHeaders().size(); headerIndex++) {
        NavDrawerItem menuHeaderItem = new NavDrawerItem();

        menuHeaderItem.setName(data.getData().getSideMenu().get(menuIndex).getHeaders().get(headerIndex).getName());
        menuHeaderItem.setIsInAppBrowser(data.getData().getSideMenu().get(menuIndex).getHeaders().get(headerIndex).getIsInAppBrowser());
        menuHeaderItem.setIconName(data.getData().getSideMenu().get(menuIndex).getHeaders().get(headerIndex).getIconName());
        menuHeaderItem.setId(data.getData().getSideMenu().get(menuIndex).getHeaders().get(headerIndex).getId());
        // Uses the same first-match group lookup as for the parent, keyed by the header's own id
        // instead of the entry's.
        for (int groupIndex = 0; groupIndex < data.getData().getMemberGroups().size(); groupIndex++) {
        // The match found for a header is written to menuHeaderItem.
        if (data.getData().getMemberGroups().get(groupIndex).getSidebarId().equalsIgnoreCase(data.getData().getSideMenu().get(menuIndex).getHeaders().get(headerIndex).getId())) {
        menuHeaderItem.setGroupIds(data.getData().getMemberGroups().get(groupIndex).getGroupId());
        break;
        }
        }
        menuHeaderItem.setNote(data.getData().getSideMenu().get(menuIndex).getHeaders().get(headerIndex).getIs_torritra_link());
        menuHeaderItem.setIsShowOnlyLoggedInUsers(data.getData().getSideMenu().get(menuIndex).getHeaders().get(headerIndex).getIsShowOnlyLoggedInUsers());
        menuHeaderItem.setAppMainTypeId(data.getData().getSideMenu().get(menuIndex).getHeaders().get(headerIndex).getAppMainTypeId());

        // A header item takes its position from the parent menu entry, not its own, with
        // "0" used when that is null.
        if (data.getData().getSideMenu().get(menuIndex).getPosition() != null)
        menuHeaderItem.setPosition(data.getData().getSideMenu().get(menuIndex).getPosition());
        else
        menuHeaderItem.setPosition("0");

        // As for parent entries, theme settings are copied only when non-null.
        if (data.getData().getSideMenu().get(menuIndex).getHeaders().get(headerIndex).getAppThemeSettings() != null)
        menuHeaderItem.setThemeSettings(data.getData().getSideMenu().get(menuIndex).getHeaders().get(headerIndex).getAppThemeSettings());

        if (data.getData().getSideMenu().get(menuIndex).getHeaders().get(headerIndex).getAppDefaultSectionId() != null)
        menuHeaderItem.setAppDefaultSectionId(data.getData().getSideMenu().get(menuIndex).getHeaders().get(headerIndex).getAppDefaultSectionId());
        else
        menuHeaderItem.setAppDefaultSectionId("");

        if (data.getData().getSideMenu().get(menuIndex).getHeaders().get(headerIndex).getCustomSectionTypeId() != null)
        menuHeaderItem.setCustomSectionTypeId(data.getData().getSideMenu().get(menuIndex).getHeaders().get(headerIndex).getCustomSectionTypeId());
        else
        menuHeaderItem.setCustomSectionTypeId("");

        if (data.getData().getSideMenu().get(menuIndex).getHeaders().get(headerIndex).getSettings() != null)
        menuHeaderItem.setSettings(data.getData().getSideMenu().get(menuIndex).getHeaders().get(headerIndex).getSettings());
        else
        menuHeaderItem.setSettings("");

        if (data.getData().getSideMenu().get(menuIndex).getHeaders().get(headerIndex).getSurveyId() != null)
        menuHeaderItem.setSurveyId(data.getData().getSideMenu().get(menuIndex).getHeaders().get(headerIndex).getSurveyId());
        else
        menuHeaderItem.setSurveyId("");

        if (data.getData().getSideMenu().get(menuIndex).getHeaders().get(headerIndex).getCustomSectionId() != null)
        menuHeaderItem.setCustomSectionId(data.getData().getSideMenu().get(menuIndex).getHeaders().get(headerIndex).getCustomSectionId());
        else
        menuHeaderItem.setCustomSectionId("");

        if (data.getData().getSideMenu().get(menuIndex).getHeaders().get(headerIndex).getAppWidgetId() != null)
        menuHeaderItem.setAppWidgetId(data.getData().getSideMenu().get(menuIndex).getHeaders().get(headerIndex).getAppWidgetId());
        else
        menuHeaderItem.setAppWidgetId("");

        if (data.getData().getSideMenu().get(menuIndex).getHeaders().get(headerIndex).getAppWidgetId() != null)
        menuHeaderItem.setAppWidgetId(data.getData().getSideMenu().get(menuIndex).getHeaders().get(headerIndex).getAppWidgetId());
        else
        menuHeaderItem.setAppWidgetId("");

        menuHeaderItem.setCustomWeblinkTypeId(data.getData().getSideMenu().get(menuIndex).getHeaders().get(headerIndex).getCustomWeblinkTypeId());

        if (data.getData().getSideMenu().get(menuIndex).getHeaders().get(headerIndex).getIsShow() != null)
        menuHeaderItem.setIsShow(data.getData().getSideMenu().get(menuIndex).getHeaders().get(headerIndex).getIsShow());
        else
        menuHeaderItem.setIsShow("1");

        if (data.getData().getSideMenu().get(menuIndex).getHeaders().get(headerIndex).getUrl() != null)
        menuHeaderItem.setUrl(data.getData().getSideMenu().get(menuIndex).getHeaders().get(headerIndex).getUrl());
        else
        menuHeaderItem.setUrl("");

        if (data.getData().getSideMenu().get(menuIndex).getHeaders().get(headerIndex).getIsLogin() != null)
        menuHeaderItem.setIsLogin(data.getData().getSideMenu().get(menuIndex).getHeaders().get(headerIndex).getIsLogin());
        else
        menuHeaderItem.setIsLogin("");


        if (data.getData().getSideMenu().get(menuIndex).getHeaders().get(headerIndex).getWidgetType() != null)
        menuHeaderItem.setWidgetType(data.getData().getSideMenu().get(menuIndex).getHeaders().get(headerIndex).getWidgetType());
        else
        menuHeaderItem.setWidgetType("");

        if (data.getData().getSideMenu().get(menuIndex).getHeaders().get(headerIndex).getWidgetName() != null)
        menuHeaderItem.setExtraSeven(data.getData().getSideMenu().get(menuIndex).getHeaders().get(headerIndex).getWidgetName());
        else
        menuHeaderItem.setExtraSeven("");

        if (data.getData().getSideMenu().get(menuIndex).getHeaders().get(headerIndex).getWidgetDesc() != null)
        menuHeaderItem.setExtraTen(data.getData().getSideMenu().get(menuIndex).getHeaders().get(headerIndex).getWidgetDesc());
        else
        menuHeaderItem.setExtraTen("");

        if (data.getData().getSideMenu().get(menuIndex).getHeaders().get(headerIndex).getWidgetIconId() != null)
        menuHeaderItem.setExtraNine(data.getData().getSideMenu().get(menuIndex).getHeaders().get(headerIndex).getWidgetIconId());
        else
        menuHeaderItem.setExtraNine("");

        if (data.getData().getSideMenu().get(menuIndex).getHeaders().get(headerIndex).getWidgetIconName() != null)
        menuHeaderItem.setExtraSix(data.getData().getSideMenu().get(menuIndex).getHeaders().get(headerIndex).getWidgetIconName());
        else
        menuHeaderItem.setExtraSix("");

        // Children keep the order of the server's header list.
        menuHeaderList.add(menuHeaderItem);
        }

        navItem.setChildren(menuHeaderList);
        }

        navigationInfoList.add(navItem);
        }
        }
        }

        // The fragment itself is the adapter's first argument. A new adapter and a new
        // WrapContentLinearLayoutManager are installed on every call.
        navAdapter = new SidePanelAdapter(FragmentDrawer.this, navigationInfoList);
        navRecyclerView.setAdapter(navAdapter);
        navRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(activity));

        // The pager adapter is built from both logo lists, so logos kept from an earlier call are
        // shown again when the response has none.
        EventLogoAdapter eventLogoAdapter = new EventLogoAdapter(activity, logoImageNames, logoUrls);
        logoViewPager.setAdapter(eventLogoAdapter);

        // With at least one logo, the logo section and its container are shown. One logo hides
        // both arrows. More logos show only next, matching page 0; for example, 3 logos give
        // previous hidden and next shown.
        if (!logoImageNames.isEmpty() && logoImageNames != null) {
        logoSectionLayout.setVisibility(View.VISIBLE);
        logoContainer.setVisibility(View.VISIBLE);
        if (logoImageNames.size() == 1) {
        previousButton.setVisibility(View.GONE);
        nextButton.setVisibility(View.GONE);
        } else {
        previousButton.setVisibility(View.GONE);
        nextButton.setVisibility(View.VISIBLE);
        }
        } else {
        // With no logos, multi-event mode hides only logoContainer and keeps logoSectionLayout
        // visible; otherwise the whole logo section is hidden.
        if (generalHelper.getStringPref(Utility.IS_MULTI_EVENT) != null && generalHelper.getStringPref(Utility.IS_MULTI_EVENT).equalsIgnoreCase("YES"))
        logoContainer.setVisibility(View.GONE);
        else
        logoSectionLayout.setVisibility(View.GONE);
        }

        // The header is refreshed last, so it reflects the login state at the time the menu loads.
        refreshProfileHeader();
        }


/**
 * Binds this fragment to the host's DrawerLayout. It stores the view found by fragmentID as
 * drawerView and installs an ActionBarDrawerToggle that links the toolbar's navigation icon to the
 * drawer. It must run after onCreateView, which sets activity, and before any delayed step of
 * selectNavItem.
 */
public void setupDrawerToggle(final int fragmentID, DrawerLayout drawerLayout, final Toolbar toolbar) {
        drawerView = activity.findViewById(fragmentID);
        this.drawerLayout = drawerLayout;
        drawerToggle = new ActionBarDrawerToggle(activity, drawerLayout, toolbar,
        R.string.drawer_open, R.string.drawer_close) {

/** Called when a drawer has settled in a completely closed state. */
@Override
public void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);
        activity.invalidateOptionsMenu(); // Creates call to onPrepareOptionsMenu()
        }

/** Called when a drawer has settled in a completely open state. */
@Override
public void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);
        activity.invalidateOptionsMenu(); // Creates call to onPrepareOptionsMenu()
        }

@Override
public void onDrawerSlide(View drawerView, float slideOffset) {
        super.onDrawerSlide(drawerView, slideOffset);
        // Fades the toolbar as the drawer opens. slideOffset runs from 0 to 1, so alpha goes from
        // 1.0 when closed to 0.75 when half open and 0.5 when fully open.
        toolbar.setAlpha(1 - slideOffset / 2);
        }
        };

        // setDrawerListener replaces any listener already on the layout with this toggle.
        this.drawerLayout.setDrawerListener(drawerToggle);

        // syncState is posted so that it runs after the current message, once the drawer's open or
        // closed state is in place, and the toggle icon then matches it.
        this.drawerLayout.post(new Runnable() {
@Override
public void run() {
        drawerToggle.syncState();
        }
        });
        }

/**
 * Callback through which selectNavItem hands the chosen item to the host; it is registered with
 * setItemListener.
 */
public interface NavItemListener {

    void onItemSelected(NavDrawerItem navItem);
    }

}
