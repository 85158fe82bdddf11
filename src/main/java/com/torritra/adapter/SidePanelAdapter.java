/*
 * Builds the rows of the navigation drawer menu from a list of NavDrawerItem entries, colouring
 * each row from that item's theme settings and loading its icon with Glide. Rows whose
 * appMainTypeId is 6 and appWidgetId is 12 get an arrow and an inline list of child rows built in
 * code. Their open or closed state lives in expandedStates, keyed by adapter position, so it
 * outlives any one view holder. Taps on plain rows and on child rows go to
 * FragmentDrawer.selectNavItem. Taps on a header row flip its saved state and update the arrow,
 * divider and submenu in place.
 */
package com.torritra.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torritra.bdaito.R;
import com.torritra.fragment.FragmentDrawer;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.info.NavDrawerItem;
import com.torritra.models.statecall.AppThemeSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Used to load the side menu items in the navigation drawer
 *
 **/

public class SidePanelAdapter extends RecyclerView.Adapter<SidePanelAdapter.MenuViewHolder> {

    /**
     * Adapter for the navigation drawer menu. An item with appMainTypeId 6 and appWidgetId 12 acts
     * as a collapsible header that lists its children inline. Any other item opens directly through
     * the drawer.
     */
    private FragmentDrawer drawer;
    private LayoutInflater inflater;
    /**
     * Starts as an immutable empty list so getItemCount returns 0 until the constructor runs. The
     * constructor then assigns the caller's list itself, so later changes the caller makes to that
     * list are seen here.
     */
    List<NavDrawerItem> items = Collections.emptyList();
    private Context context;
    public static int selectedPosition;
    private GeneralHelper generalHelper;
    private Typeface typeface;
    /**
     * Each entry maps one adapter position to its toggle state: 1 means the next tap expands, 0
     * means it collapses. An entry is added the first time a header is bound and reused on later
     * binds. The toggle loops only act on the first match.
     */
    private List<HashMap<Integer, Integer>> expandedStates;
    /**
     * Theme colour read once from the Utility.THEME_COLOR preference. It fills icon backgrounds
     * that have no usable ibgc value, so a later change to that preference only shows in a newly
     * built adapter.
     */
    String defaultBackgroundColor;

    /**
     * Context, inflater and helper all come from the drawer fragment, so it has to be attached to
     * its activity when this constructor runs.
     */
    public SidePanelAdapter(FragmentDrawer inDrawer, List<NavDrawerItem> navigationItems) {
        drawer = inDrawer;
        context = drawer.getContext();
        inflater = LayoutInflater.from(inDrawer.getActivity());
        items = navigationItems;

        generalHelper = new GeneralHelper(inDrawer.getActivity());
        // Font loaded once here. Every MenuViewHolder applies it by reading this field through the
        // enclosing adapter.
        typeface = generalHelper.loadFont(Utility.FONT_REGULAR);
        defaultBackgroundColor = generalHelper.getStringPref(Utility.THEME_COLOR);
        expandedStates = new ArrayList<>();
    }

    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One row layout serves both headers and plain items, and viewType is ignored. Views used
        // only by headers are shown or hidden later in onBindViewHolder.
        View v = inflater.inflate(R.layout.single_layout_side_panel, parent, false);
        MenuViewHolder holder = new MenuViewHolder(v);

        return holder;
    }

    @Override
    public void onBindViewHolder(final MenuViewHolder holder, int position) {

        // position is also the key into expandedStates and is captured by the click listeners
        // below. The saved state and the taps therefore follow the adapter slot, not the item
        // object.
        final NavDrawerItem item = items.get(position);
        holder.title.setText(item.getName());

        System.out.println("Image:" + item.getIconName());

        // Theme settings object associated with the current item
        AppThemeSettings appThemeSettings = item.getThemeSettings();

        // White fallback used for the accent line and the row background when the theme value is
        // missing or too short.
        String backgroundColor = "#FFFFFF";

        // These three stay empty when the item has no theme settings. That later sends every child
        // row to the built-in submenu colours.
        String sidebarMenuBackgroundColor = "";
        String sidebarMenuTextColor = "";
        String sidebarMenuDividerColor = "";

        if (appThemeSettings != null) {
            // Setting up the colors based on the theme settings of the item
            AppThemeSettings settingsObject = item.getThemeSettings();

            // Each theme value is used only if it is non-null and at least 7 characters long, the
            // length of a "#RRGGBB" string. For example "#FFF" (4 characters) falls back to the
            // default. Anything 7 characters or longer goes straight to Color.parseColor.
            if (settingsObject.getAc() != null && !settingsObject.getAc().isEmpty() && settingsObject.getAc().length() >= 7) {
                holder.verticalLine.setBackgroundColor(Color.parseColor(settingsObject.getAc()));
            } else {
                holder.verticalLine.setBackgroundColor(Color.parseColor(backgroundColor));
            }

            if (settingsObject.getIc() != null && !settingsObject.getIc().isEmpty() && settingsObject.getIc().length() >= 7) {
                holder.icon.setColorFilter(Color.parseColor(settingsObject.getIc()));
            } else {
                holder.icon.setColorFilter(context.getResources().getColor(R.color.unselect_tab));
            }

            if (settingsObject.getTc() != null && !settingsObject.getTc().isEmpty() && settingsObject.getTc().length() >= 7) {
                holder.title.setTextColor(Color.parseColor(settingsObject.getTc()));
            } else {
                holder.title.setTextColor(context.getResources().getColor(R.color.unselect_tab));
            }

            if (settingsObject.getSbgc() != null && !settingsObject.getSbgc().isEmpty() && settingsObject.getSbgc().length() >= 7) {
                holder.mainLayout.setBackgroundColor(Color.parseColor(settingsObject.getSbgc()));
            } else {
                holder.mainLayout.setBackgroundColor(Color.parseColor(backgroundColor));
            }

            // Depending on whether the settings parameter is present or not, alter the color
            if (settingsObject.getIbgc() != null && !settingsObject.getIbgc().isEmpty() && settingsObject.getIbgc().length() >= 7) {
                ((GradientDrawable) holder.iconBackground.getBackground()).setColor(Color.parseColor(settingsObject.getIbgc()));
            } else {
                ((GradientDrawable) holder.iconBackground.getBackground()).setColor(Color.parseColor(defaultBackgroundColor));
            }

            if (settingsObject.getSc() != null && !settingsObject.getSc().isEmpty() && settingsObject.getSc().length() >= 7) {
                // The sc value passes through formatThemeColor with "10" before parsing. The
                // result colours the divider under the row.
                String formattedColor = generalHelper.formatThemeColor("10", settingsObject.getSc());
                holder.divider.setBackgroundColor(Color.parseColor(formattedColor));
            } else {
                holder.divider.setBackgroundColor(context.getResources().getColor(R.color.line_color));
            }

            // cac tints the collapse arrow. Without it the arrow takes the
            // sidebar_collapse_bkg_line colour, the same resource the default submenu divider
            // uses.
            if (settingsObject.getCac() != null && !settingsObject.getCac().isEmpty() && settingsObject.getCac().length() >= 7) {
                holder.arrowIcon.setColorFilter(Color.parseColor(settingsObject.getCac()));
            } else {
                holder.arrowIcon.setColorFilter(context.getResources().getColor(R.color.sidebar_collapse_bkg_line));
            }
            /* Parsing the collapsable submenu row color, collapsable submenu text color
            * and collapsable submenu divider colour */
            sidebarMenuBackgroundColor = settingsObject.getSmbgc() != null &&
                    !settingsObject.getSmbgc().isEmpty() && settingsObject.getSmbgc().length() >= 7
                    ? settingsObject.getSmbgc() : "";

            // Unlike the other two submenu colours, the text colour falls back to "#757575" rather
            // than to empty. So only smbgc and clc decide whether the custom submenu branch below
            // is taken.
            sidebarMenuTextColor = settingsObject.getSmtc() != null &&
                    !settingsObject.getSmtc().isEmpty() && settingsObject.getSmtc().length() >= 7
                    ? settingsObject.getSmtc() : "#757575";

            sidebarMenuDividerColor = settingsObject.getClc() != null &&
                    !settingsObject.getClc().isEmpty() && settingsObject.getClc().length() >= 7
                    ? settingsObject.getClc() : "";

        } else {
            // With no theme settings, each styled view is reset to a default. This keeps a
            // recycled holder from showing colours left over from the item it held before.
            holder.verticalLine.setBackgroundColor(Color.parseColor(backgroundColor));
            holder.title.setTextColor(context.getResources().getColor(R.color.unselect_tab));
            holder.icon.setColorFilter(context.getResources().getColor(R.color.unselect_tab));
            holder.mainLayout.setBackgroundColor(Color.parseColor(backgroundColor));
            ((GradientDrawable) holder.iconBackground.getBackground()).setColor(Color.parseColor(defaultBackgroundColor));
            holder.divider.setBackgroundColor(context.getResources().getColor(R.color.line_color));

            holder.arrowIcon.setColorFilter(context.getResources().getColor(R.color.sidebar_collapse_bkg_line));
        }

        try {
            // The icon is loaded from the Utility.ICON_BASE_URL base joined with the item icon name.
            // Glide's IllegalArgumentException is caught so one bad row doesn't stop the bind.
            Glide.with(context).load(Utility.ICON_BASE_URL + item.getIconName()).into(holder.icon);
        } catch (IllegalArgumentException iae) {
            System.out.println("Something with glide exception -- " + iae.toString());
        }

        // appMainTypeId and appWidgetId must hold integer text; any other value throws
        // NumberFormatException during bind.
        if (Integer.parseInt(item.getAppMainTypeId()) == 6 &&
                Integer.parseInt(item.getAppWidgetId()) == 12) {
            // A header whose child list is empty gets no arrow and no submenu, and no state map is
            // ever created for its position.
            if (!item.getChildren().isEmpty()) {
                // Removing any existing views from the linear layout
                holder.headerInnerLayout.removeAllViews();

                // declares the each textview count as per sub menu items available
                final TextView[] t = new TextView[item.getChildren().size()];
                // Child rows are rebuilt from scratch on every bind, which is why the inner layout
                // is emptied first. Without that, a recycled holder would gain a second copy of
                // the children.
                final LinearLayout[] linearLayout = new LinearLayout[item.getChildren().size()];
                holder.arrowIcon.setVisibility(View.VISIBLE);
                // Looks up the state map for this position. On first bind, a new map holding 1 is
                // added, so a header starts collapsed. Example: the first bind of position 3
                // stores {3=1}, isExpanded is false, the submenu is GONE and the arrow sits at 0
                // degrees.
                HashMap<Integer, Integer> savedState = null;
                for (HashMap<Integer, Integer> state : expandedStates) {
                    if (state.containsKey(position)) {
                        savedState = state;
                        break;
                    }
                }
                if (savedState == null) {
                    savedState = new HashMap<>();
                    savedState.put(position, 1);
                    expandedStates.add(savedState);
                }
                // A saved 0 means open. In that case the submenu is shown and the arrow is turned
                // 180 degrees to point the other way.
                boolean isExpanded = savedState.get(position) == 0;
                holder.headerLayout.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
                holder.arrowIcon.setRotation(isExpanded ? 180 : 0);

                for (int count = 0; count < item.getChildren().size(); count++) {
                    t[count] = new TextView(context);
                    linearLayout[count] = new LinearLayout(context);

                    // Custom submenu colours apply only when all three submenu values are
                    // non-empty. Given the fallbacks above, that means the item needs usable smbgc
                    // and clc values. The two header layouts are recoloured on each child
                    // iteration with the same values.
                    if (sidebarMenuDividerColor != null && !sidebarMenuDividerColor.isEmpty() &&
                            sidebarMenuBackgroundColor != null && !sidebarMenuBackgroundColor.isEmpty() &&
                            sidebarMenuTextColor != null && !sidebarMenuTextColor.isEmpty()) {
                        // Setting up the collapsible submenu background color
                        if (sidebarMenuBackgroundColor != null && !sidebarMenuBackgroundColor.isEmpty()) {
                            holder.headerLayout.setBackgroundColor(Color.parseColor(sidebarMenuBackgroundColor));
                            holder.headerInnerLayout.setBackgroundColor(Color.parseColor(sidebarMenuBackgroundColor));
                        } else {
                            holder.headerLayout.setBackgroundColor(context.getResources().getColor(R.color.sidebar_collapse_bkg));
                            holder.headerInnerLayout.setBackgroundColor(context.getResources().getColor(R.color.sidebar_collapse_bkg));
                        }

                        if (sidebarMenuTextColor != null && !sidebarMenuTextColor.isEmpty()) {
                            t[count].setTextColor(Color.parseColor(sidebarMenuTextColor));
                        } else {
                            t[count].setTextColor(Color.parseColor("#757575"));
                        }

                        if (sidebarMenuDividerColor != null && !sidebarMenuDividerColor.isEmpty()) {
                            // The clc divider colour passes through formatThemeColor with "20"
                            // before parsing and colours the vertical divider beside the children.
                            String formattedColor = generalHelper.formatThemeColor("20", sidebarMenuDividerColor);
                            holder.verticalDivider.setBackgroundColor(Color.parseColor(formattedColor));
                        } else {
                            holder.verticalDivider.setBackgroundColor(context.getResources().getColor(R.color.sidebar_collapse_bkg_line));
                        }
                    } else {
                        t[count].setTextColor(Color.parseColor("#757575"));
                        holder.verticalDivider.setBackgroundColor(context.getResources().getColor(R.color.sidebar_collapse_bkg_line));

                        holder.headerLayout.setBackgroundColor(context.getResources().getColor(R.color.sidebar_collapse_bkg));
                        holder.headerInnerLayout.setBackgroundColor(context.getResources().getColor(R.color.sidebar_collapse_bkg));
                    }

                    // retrieves naiv items added in an array container
                    NavDrawerItem headerFirstChildItem = item.getChildren().get(count);

                    // Each child is a single-line, end-truncated text view with 20dp top and
                    // bottom padding and a 16dp right margin. All three sizes are converted
                    // through dpToPx2.
                    t[count].setText(headerFirstChildItem.getName());
                    t[count].setTextSize(14);
                    t[count].setSingleLine(true);
                    t[count].setEllipsize(TextUtils.TruncateAt.END);
                    t[count].setPadding(0, generalHelper.dpToPx2(context, 20), 0, generalHelper.dpToPx2(context, 20));

                    LinearLayout.LayoutParams paramsText = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    LinearLayout.LayoutParams paramsLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    paramsText.setMargins(0, 0, generalHelper.dpToPx2(context, 16), 0);
                    t[count].setLayoutParams(paramsText);
                    linearLayout[count].setLayoutParams(paramsLayout);

                    // Adding the text to the linear layout object
                    linearLayout[count].addView(t[count]);

                    // Inner content layout is presented inside the collapsible layout
                    holder.headerInnerLayout.addView(linearLayout[count]);

                    // Tapping a child opens that child through the drawer, passing the header's
                    // position rather than the child's index. It then flips the header's saved
                    // state exactly as a header tap does. Children are only visible while the
                    // header is open, so this normally closes the submenu.
                    linearLayout[count].setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SuppressLint("NewApi")
                        public void onClick(View v) {
                            drawer.selectNavItem(headerFirstChildItem, position);

                            // Iterating through the saved header state
                            for (int count = 0; count < expandedStates.size(); count++) {
                                // Only the first map holding this position is changed. The set
                                // call stores back the same map that put has already updated in
                                // place.
                                if (expandedStates.get(count).containsKey(position)) {
                                    if (expandedStates.get(count).get(position) == 1) {
                                        // Changing the visibility of different menu items
                                        holder.headerLayout.setVisibility(View.VISIBLE);
                                        holder.divider.setVisibility(View.GONE);

                                        // Amending the saved state of the cells
                                        HashMap<Integer, Integer> currentItemState = expandedStates.get(count);
                                        currentItemState.put(position, 0);
                                        expandedStates.set(count, currentItemState);

                                        holder.arrowIcon.setRotation(180);
                                    } else {
                                        // Changing the visibility of different menu items
                                        holder.headerLayout.setVisibility(View.GONE);
                                        holder.divider.setVisibility(View.VISIBLE);

                                        // Amending the header state
                                        HashMap<Integer, Integer> currentItemState = expandedStates.get(count);
                                        currentItemState.put(position, 1);
                                        expandedStates.set(count, currentItemState);

                                        holder.arrowIcon.setRotation(0);
                                    }

                                    break;
                                }
                            }
                        }
                    });
                }
            } else {
                holder.arrowIcon.setVisibility(View.GONE);
                holder.headerLayout.setVisibility(View.GONE);
                holder.divider.setVisibility(View.GONE);
            }
        } else {
            // Plain rows hide the arrow and submenu so that a holder recycled from a header does
            // not keep showing them.
            holder.arrowIcon.setVisibility(View.GONE);
            holder.headerLayout.setVisibility(View.GONE);
            holder.divider.setVisibility(View.GONE);
        }

        // The type checks are parsed again at tap time from the same item. A header row only
        // toggles and never calls selectNavItem, so only its children open screens.
        holder.row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Integer.parseInt(item.getAppMainTypeId()) == 6) {
                    if (Integer.parseInt(item.getAppWidgetId()) == 12) {
                        for (int count = 0; count < expandedStates.size(); count++) {
                            if (expandedStates.get(count).containsKey(position)) {
                                // A saved 1 means closed. The tap opens the submenu, hides this
                                // row's divider, stores 0 and turns the arrow to 180 degrees, and
                                // a saved 0 does the reverse. A header with no children has no
                                // map, so tapping it changes nothing.
                                if (expandedStates.get(count).get(position) == 1) {
                                    // Changing the visibility of different menu items
                                    holder.headerLayout.setVisibility(View.VISIBLE);
                                    holder.divider.setVisibility(View.GONE);

                                    // Amending the saved state of the cells
                                    HashMap<Integer, Integer> currentItemState = expandedStates.get(count);
                                    currentItemState.put(position, 0);
                                    expandedStates.set(count, currentItemState);

                                    holder.arrowIcon.setRotation(180);
                                } else {
                                    // Changing the visibility of different menu items
                                    holder.headerLayout.setVisibility(View.GONE);
                                    holder.divider.setVisibility(View.VISIBLE);

                                    // Amending the header state
                                    HashMap<Integer, Integer> currentItemState = expandedStates.get(count);
                                    currentItemState.put(position, 1);
                                    expandedStates.set(count, currentItemState);

                                    holder.arrowIcon.setRotation(0);
                                }

                                break;
                            }
                        }
                    } else {
                        // An appMainTypeId-6 item whose appWidgetId is not 12 opens directly like
                        // any other item.
                        holder.headerLayout.setVisibility(View.GONE);
                        drawer.selectNavItem(item, position);
                    }
                } else {
                    // Other items open directly. The submenu layout is hidden in case this holder
                    // last showed an open header.
                    drawer.selectNavItem(item, position);
                    holder.headerLayout.setVisibility(View.GONE);
                }
            }
        });

        // Hiding the divider for the last item
        if (position == items.size() - 1) {
            // This runs after the header branch, so it decides divider visibility on every bind:
            // hidden on the last row, shown on all others. An open header therefore shows its
            // divider again after a rebind until the next tap hides it.
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Non-static inner class so it can read the adapter's typeface. Each view of the row is looked
     * up once here. title and notificationBadge are used right away, so the layout must contain
     * tvMenuName and tvNotification.
     */
    class MenuViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        ImageView icon, iconBackground, arrowIcon;
        View divider, verticalLine, verticalDivider;
        LinearLayout headerLayout;
        LinearLayout headerInnerLayout;

        TableRow row;
        TextView notificationBadge;
        LinearLayout mainLayout;

        public MenuViewHolder(View itemView) {
            super(itemView);

            title = (TextView) itemView.findViewById(R.id.tvMenuName);
            icon = (ImageView) itemView.findViewById(R.id.ivMenuIcon);
            iconBackground = (ImageView) itemView.findViewById(R.id.ivMenuBkg);
            // The TableRow is the view that receives the row tap listener set in onBindViewHolder.
            // Child rows get their own listeners on the layouts built there.
            row = (TableRow) itemView.findViewById(R.id.rowNav);
            notificationBadge = (TextView) itemView.findViewById(R.id.tvNotification);
            mainLayout = (LinearLayout) itemView.findViewById(R.id.linDrawerMain);
            headerLayout = (LinearLayout) itemView.findViewById(R.id.linearHeader);
            headerInnerLayout = (LinearLayout) itemView.findViewById(R.id.linearHeaderInner);
            verticalLine = itemView.findViewById(R.id.verticalLineMain);
            verticalDivider = itemView.findViewById(R.id.verticleDivider);
            divider = itemView.findViewById(R.id.viewDivider);
            arrowIcon = (ImageView) itemView.findViewById(R.id.ivArrowCollapse);

            title.setTypeface(typeface);
            notificationBadge.setTypeface(typeface);
        }
    }
}
