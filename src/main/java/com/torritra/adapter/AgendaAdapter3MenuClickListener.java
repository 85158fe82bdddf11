/*
 * Opens a small popup menu for one agenda row when its menu icon is tapped. It inflates the menu
 * layout and places it above or below the icon, depending on how low the icon sits on screen, then
 * dims the screen behind it. It colours the bookmark and reminder icons and labels from the
 * agenda's isFav and reminder values. Each entry gets a listener that holds this object, the popup
 * and, where needed, the entry's icon, and reaches the adapter, holder, agenda and position
 * through the fields kept here.
 */
package com.torritra.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torritra.bdaito.R;
import com.torritra.helper.Utility;
import com.torritra.models.statecall.offline.Agenda;

/**
 * Per-row click handler for an agenda item's menu icon; builds a popup with take-note, reminder
 * and bookmark entries whose icons reflect the agenda's current isFav and reminder values.
 */
class AgendaAdapter3MenuClickListener implements View.OnClickListener {
    final AgendaAdapter3 adapter;
    final Agenda agenda;
    final AgendaAdapter3.AgendaViewHolder holder;
    /**
     * Row index captured at bind time; the bookmark listener and its callback use it to index the
     * adapter's agendas list, so it goes stale if rows move before the menu is used.
     */
    final int position;

    AgendaAdapter3MenuClickListener(AgendaAdapter3 agendaAdapter3, AgendaAdapter3.AgendaViewHolder holder, Agenda agenda, int position) {
        this.adapter = agendaAdapter3;
        this.holder = holder;
        this.agenda = agenda;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        int yOffset;
        // A new popup is built on every tap, so no state carries over between openings.
        PopupWindow menuPopup = new PopupWindow(v.getContext());
        // The layout is inflated with no parent, so its root layout parameters are not applied;
        // the size is set on the popup instead.
        View contentView = ((LayoutInflater) v.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_pop_up_menu_schedule, null);
        // Focusable lets the popup take touches and the back key while it is shown.
        menuPopup.setFocusable(true);
        // A background drawable is set so that outside touches and back presses can dismiss the
        // popup; the transparent colour keeps the layout's own look.
        menuPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        menuPopup.setOutsideTouchable(true);
        // The popup sizes to the inflated layout in both directions.
        menuPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        menuPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        menuPopup.setContentView(contentView);
        int[] location = new int[2];
        // getLocationInWindow fills location with x then y in window pixels, and only y is used.
        this.holder.menuIcon.getLocationInWindow(location);
        int iconY = location[1];
        System.out.println("Position Y:" + iconY);
        DisplayMetrics displayMetrics = this.adapter.context.getResources().getDisplayMetrics();
        // The isTablet boolean resource picks both the threshold factor and the upward offset
        // below.
        boolean isTablet = this.adapter.context.getResources().getBoolean(R.bool.isTablet);
        double heightFactor;
        if (isTablet) {
            heightFactor = 2.4d;
        } else {
            heightFactor = 2.2d;
        }
        // Threshold is a fraction of the screen height: 2.2/3 on phones, 2.4/3 on tablets. For
        // example, a 1920 px phone screen gives 1920 * 2.2 / 3 = 1408 px.
        int thresholdY = (int) ((((double) displayMetrics.heightPixels) * heightFactor) / 3.0d);
        System.out.println("Height:" + thresholdY);
        // A negative y offset of the icon height minus 20 pulls the dropdown up so it overlaps the
        // icon, leaving 20 px of the icon visible above it.
        int tempMarginTop = this.holder.menuIcon.getHeight() - 20;
        System.out.println("Menu:" + menuPopup.getContentView().getMeasuredHeight());
        // Open the menu above the icon when the icon sits low on the screen
        if (iconY + this.holder.menuIcon.getHeight() > thresholdY) {
            if (isTablet) {
                // These fixed upward offsets assume a menu of about this height; if the menu
                // layout grows, these values must grow too.
                yOffset = -150;
            } else {
                yOffset = -250;
            }
            menuPopup.showAsDropDown(this.holder.menuIcon, 0, yOffset);
            System.out.println("Open Top");
        } else {
            menuPopup.showAsDropDown(this.holder.menuIcon, 0, -tempMarginTop);
            System.out.println("Open Bottom");
        }
        // The dim flag has to be set on the popup's window root. Above API 22 the content view is
        // wrapped by one more decor layer, so that root is two parents up. This only works after
        // showAsDropDown has attached the popup.
        View container;
        if (Build.VERSION.SDK_INT > 22) {
            container = (View) menuPopup.getContentView().getParent().getParent();
        } else {
            container = (View) menuPopup.getContentView().getParent();
        }
        // The changed layout params take effect only once they are passed back to the window
        // manager with updateViewLayout.
        WindowManager wm = (WindowManager) v.getContext().getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) container.getLayoutParams();
        // With dimAmount 0.3, FLAG_DIM_BEHIND darkens the screen behind the popup by 30%.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND | layoutParams.flags;
        layoutParams.dimAmount = 0.3f;
        wm.updateViewLayout(container, layoutParams);
        // The entries, icons and labels are looked up in the popup's content view, so these ids
        // must exist in layout_pop_up_menu_schedule.
        LinearLayout takeNote = (LinearLayout) menuPopup.getContentView().findViewById(R.id.menuTakeNote);
        LinearLayout reminder = (LinearLayout) menuPopup.getContentView().findViewById(R.id.menuReminder);
        LinearLayout bookmark = (LinearLayout) menuPopup.getContentView().findViewById(R.id.menuBookmark);
        ImageView ivBookmark = (ImageView) menuPopup.getContentView().findViewById(R.id.ivBookmark);
        ImageView ivReminder = (ImageView) menuPopup.getContentView().findViewById(R.id.ivReminder);
        TextView tvBookmark = (TextView) menuPopup.getContentView().findViewById(R.id.tvBookmark);
        TextView tvReminder = (TextView) menuPopup.getContentView().findViewById(R.id.tvReminder);
        // The bookmark entry is always hidden here, although its listener is still attached below.
        bookmark.setVisibility(View.GONE);
        // The label colour starts as the default text colour and switches to the primary colour
        // only when the agenda is bookmarked.
        int bookmarkTextColor = this.adapter.context.getResources().getColor(R.color.textPrimary);
        // A null or non-"YES" isFav is treated as not bookmarked. The primary-colour preference
        // must hold a parseable colour, otherwise Color.parseColor throws.
        if (this.agenda.getIsFav() == null || !this.agenda.getIsFav().equalsIgnoreCase("YES")) {
            ivBookmark.setSelected(false);
            ivBookmark.setImageDrawable(this.adapter.context.getResources().getDrawable(R.drawable.bookmark_hollow));
            ivBookmark.setColorFilter((ColorFilter) null);
        } else {
            ivBookmark.setImageDrawable(this.adapter.context.getResources().getDrawable(R.drawable.bookmark_agenda));
            // The grey filter is immediately replaced by the primary-colour filter on the next
            // line.
            ivBookmark.setColorFilter(Color.parseColor("#757575"));
            ivBookmark.setColorFilter(Color.parseColor(this.adapter.helper.getStringPref(Utility.KEY_PRIMARY_COLOR)));
            ivBookmark.setSelected(true);
            bookmarkTextColor = Color.parseColor(this.adapter.helper.getStringPref(Utility.KEY_PRIMARY_COLOR));
        }
        tvBookmark.setTextColor(bookmarkTextColor);
        // The reminder entry follows the same rule: only a YES reminder, in any case, gets the
        // active bell and the primary colour.
        int reminderTextColor = this.adapter.context.getResources().getColor(R.color.textPrimary);
        if (this.agenda.getReminder() == null || !this.agenda.getReminder().equalsIgnoreCase("YES")) {
            ivReminder.setImageDrawable(this.adapter.context.getResources().getDrawable(R.drawable.bell_icon));
            ivReminder.setColorFilter((ColorFilter) null);
            ivReminder.setSelected(false);
        } else {
            ivReminder.setImageDrawable(this.adapter.context.getResources().getDrawable(R.drawable.bell_active));
            ivReminder.setColorFilter(Color.parseColor(this.adapter.helper.getStringPref(Utility.KEY_PRIMARY_COLOR)));
            ivReminder.setSelected(true);
            reminderTextColor = Color.parseColor(this.adapter.helper.getStringPref(Utility.KEY_PRIMARY_COLOR));
        }
        tvReminder.setTextColor(reminderTextColor);
        // getPreference must not return null here, otherwise this throws. Only the value "1" shows
        // the take-note entry.
        if (this.adapter.helper.getStringPref("attendee_is_note_list_show").equalsIgnoreCase("1")) {
            takeNote.setVisibility(View.VISIBLE);
        } else {
            takeNote.setVisibility(View.GONE);
        }
        // Each entry gets the same popup instance, so its listener can dismiss it; the bookmark
        // listener does this before anything else.
        takeNote.setOnClickListener(new AgendaAdapter3TakeNoteClickListener(this, menuPopup));
        reminder.setOnClickListener(new ReminderClickListener(this, menuPopup, ivReminder));
        bookmark.setOnClickListener(new AgendaAdapter3BookmarkClickListener(this, menuPopup, ivBookmark));
    }
}
