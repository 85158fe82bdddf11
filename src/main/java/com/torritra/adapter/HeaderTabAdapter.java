/*
 * Shows navigation entries as tab rows, each with a trimmed name and a Glide-loaded icon tinted
 * with the theme colour, and sends a tap to WebActivity, an external ACTION_VIEW or LoginActivity.
 * The click handler first checks the tab type, then the logged-in pref, then the item's isLogin
 * and isInAppBrowser flags. Theme colour and font are read once in the constructor, and the item
 * list passed in is read by position both when binding and when tapped.
 */
package com.torritra.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torritra.activity.LoginActivity;
import com.torritra.activity.WebActivity;
import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.info.NavDrawerItem;

import java.util.Collections;
import java.util.List;

/**
 * Adapter for the header tab menu built from NavDrawerItem entries. getAppWidgetId is the tab type,
 * and type 16 passes getId as the app setting id.
 */
public class HeaderTabAdapter extends RecyclerView.Adapter<HeaderTabAdapter.HeaderTabViewHolder> {
    /**
     * This empty default is replaced by the constructor argument; passing null would make
     * getItemCount throw.
     */
    List<NavDrawerItem> items = Collections.emptyList();
    private LayoutInflater inflater;
    private Activity activity;
    private GeneralHelper generalHelper;
    private Typeface typeface;

    /**
     * Read once at construction, so a theme colour stored later is not picked up by this adapter.
     */
    String accentColor;


    public HeaderTabAdapter(Activity activity, List<NavDrawerItem> items) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        this.items = items;
        generalHelper = new GeneralHelper(activity);

        // Applied to the title and badge when each holder is created, not on every bind.
        typeface = generalHelper.loadFont(Utility.APP_FONT);
        accentColor = generalHelper.getStringPref(Utility.THEME_COLOR);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(HeaderTabViewHolder holder, final int position) {
        NavDrawerItem current = items.get(position);

        // getName must be non-null, or trim throws, and nothing catches it here.
        holder.title.setText(current.getName().trim());

        System.out.println("Image:" + current.getIconName());

        // The icon name is appended straight after ICON_BASE_URL with no separator added, so the
        // base must end where the name begins.
        Glide.with(activity.getApplicationContext())
                .load(Utility.ICON_BASE_URL + "" + current.getIconName())
                .into(holder.icon);


        holder.title.setTextColor(activity.getResources().getColor(R.color.event_feed_textPrimaryDark));       // set text color
        // parseColor throws on a colour string that does not parse, and nothing in this method
        // catches it.
        holder.icon.setColorFilter(Color.parseColor(accentColor));     // set icon color


        // The listener reads items.get(position) at tap time, using the position captured when the
        // row was bound.
        holder.mainTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (items.get(position) != null) {
                    // The type is compared as text, so only a value equal to "16", ignoring case,
                    // takes this branch.
                    if (items.get(position).getAppWidgetId().equalsIgnoreCase(String.valueOf(16))) {
                        String title = items.get(position).getName();
                        String appSettingId = items.get(position).getId();
                        Intent intent = new Intent(activity, WebActivity.class);
                        intent.putExtra("app_setting_id", appSettingId);
                        intent.putExtra("title", title.trim());
                        activity.startActivity(intent);
                    } else {
                        // A logged-in user skips the isLogin check and goes straight to link
                        // handling.
                        if (generalHelper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                            String typeOfWebLink = items.get(position).getCustomWeblinkTypeId();
                            String title = items.get(position).getName();
                            String link = items.get(position).getUrl();

                            // isInAppBrowser "1" opens the link inside WebActivity. That needs both
                            // a link type and a link, and the link type must parse as an integer,
                            // or parseInt throws. Any other isInAppBrowser value hands the link to
                            // an external ACTION_VIEW.
                            if (items.get(position).getIsInAppBrowser().equalsIgnoreCase("1")) {
                                if (typeOfWebLink != null && !typeOfWebLink.trim().equalsIgnoreCase("") && link != null && !link.trim().equalsIgnoreCase("")) {
                                    // open into webactivity
                                    Intent intent = new Intent(activity, WebActivity.class);
                                    intent.putExtra("title", title.trim());
                                    // The type is trimmed before parsing: for example " 3 "
                                    // becomes the int extra 3.
                                    intent.putExtra("typeOfWebLink", Integer.parseInt(typeOfWebLink.trim()));
                                    intent.putExtra("link", link.trim());
                                    activity.startActivity(intent);
                                }
                            } else {
                                // Only a non-null, non-empty link is opened; otherwise the tap
                                // does nothing.
                                if (link != null && !link.equalsIgnoreCase("")) {
                                    // open into browser
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setData(Uri.parse(link.trim()));
                                    activity.startActivity(intent);
                                }
                            }
                        }
                        else {
                            // For a guest, isLogin "1" marks the tab as needing login, so it
                            // goes to LoginActivity instead of opening the link.
                            if (items.get(position).getIsLogin().equalsIgnoreCase("1")) {
                                // call login activity
                                Intent intent = new Intent(activity, LoginActivity.class);
                                // NEW_TASK is set on this intent, unlike the WebActivity and
                                // ACTION_VIEW intents.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("camefrom", "HeaderTabSingleFragment");
                                activity.startActivity(intent);
                            } else {
                                // A guest on a tab that does not need login follows the same
                                // in-app or external routing as a logged-in user.
                                String typeOfWebLink = items.get(position).getCustomWeblinkTypeId();
                                String title = items.get(position).getName();
                                String link = items.get(position).getUrl();

                                if (items.get(position).getIsInAppBrowser().equalsIgnoreCase("1")) {
                                    if (typeOfWebLink != null && !typeOfWebLink.trim().equalsIgnoreCase("") && link != null && !link.trim().equalsIgnoreCase("")) {
                                        // open into webactivity
                                        Intent intent = new Intent(activity, WebActivity.class);
                                        intent.putExtra("title", title.trim());
                                        intent.putExtra("typeOfWebLink", Integer.parseInt(typeOfWebLink.trim()));
                                        intent.putExtra("link", link.trim());
                                        activity.startActivity(intent);
                                    }
                                } else {
                                    if (link != null && !link.trim().equalsIgnoreCase("")) {
                                        // open into browser
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.setData(Uri.parse(link.trim()));
                                        activity.startActivity(intent);
                                    }
                                }
                            }
                        }
                    }

                }

            }
        });


    }

    @Override
    public HeaderTabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, so the root's layout params apply
        // and RecyclerView does the attaching.
        View view = inflater.inflate(R.layout.single_layout_headertab_item, parent, false);
        return new HeaderTabViewHolder(view);
    }

    /**
     * A non-static inner class, so its constructor can read the adapter's typeface, which the
     * adapter's constructor has already loaded before any holder exists.
     */
    class HeaderTabViewHolder extends RecyclerView.ViewHolder {
        TextView title, notificationBadge;
        ImageView icon, arrowIcon;
        LinearLayout mainTab;
        LinearLayout header, headerInner;
        View divider;

        public HeaderTabViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.tvMenuName);
            icon = (ImageView) itemView.findViewById(R.id.ivMenuIcon);
            mainTab = (LinearLayout) itemView.findViewById(R.id.linMainHeaderTab);
            notificationBadge = (TextView) itemView.findViewById(R.id.tvNotification);
            header = (LinearLayout) itemView.findViewById(R.id.linearHeader);
            headerInner = (LinearLayout) itemView.findViewById(R.id.linearHeaderInner);
            divider = itemView.findViewById(R.id.viewDivider);
            arrowIcon = itemView.findViewById(R.id.ivArrowCollapse);

            title.setTypeface(typeface);
            notificationBadge.setTypeface(typeface);
        }


    }


}
