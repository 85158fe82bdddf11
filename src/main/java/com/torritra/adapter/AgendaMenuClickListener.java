/*
 * Builds and shows a popup action menu for one agenda row when its menu icon is tapped. onClick
 * inflates the menu layout and places it below or above the row's icon, depending on how far down
 * the window the icon sits. It then dims the screen behind the popup and sets the bookmark and
 * reminder items to match the agenda's current flags. Each menu item gets a listener that is
 * handed this object, so the adapter, holder, agenda and position captured here are shared by the
 * note, reminder and bookmark flows.
 */
package com.torritra.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torritra.bdaito.R;
import com.torritra.helper.Utility;
import com.torritra.models.statecall.offline.Agenda;

class AgendaMenuClickListener implements View.OnClickListener {
    /**
     * Shared with every item listener: adapter gives access to context, helper, agendas,
     * bodyParams and apiService; position is the index into adapter.agendas fixed when this
     * listener was created.
     */
    final AgendaAdapter adapter;
    final AgendaAdapter.AgendaViewHolder holder;
    final Agenda agenda;
    final int position;

    AgendaMenuClickListener(AgendaAdapter adapter, AgendaAdapter.AgendaViewHolder holder, Agenda agenda, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.agenda = agenda;
        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        // A new popup and content view are built on every tap, so no menu state carries over
        // between taps.
        final PopupWindow popupWindow = new PopupWindow(v.getContext());
        LayoutInflater inflater = (LayoutInflater) v.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customView = inflater.inflate(R.layout.layout_pop_up_menu_schedule,
                null);
        // Focusable, a non-null background and outside-touchable together let a touch outside the
        // popup, or the back key, close it.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);

        popupWindow
                .setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow
                .setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        popupWindow.setContentView(customView);

        // Filled with the menu icon's window coordinates: index 0 is x and index 1 is y.
        int[] location = new int[2];

        // Get the x, y location and store it in the location[] array
        // location[0] = x, location[1] = y.
        holder.menuIcon.getLocationInWindow(location);

        // Y position of the anchor view in the window
        int possitionY = location[1];
        System.out.println("Position Y:" + possitionY);
        DisplayMetrics dis = adapter.context.getResources().getDisplayMetrics();

        // The threshold is 2.2/3 (about 73%) of the display height on phones and 2.4/3 (80%) on
        // tablets; for example, a 1920 px phone gives (int)(1920 * 2.2 / 3) = 1408.
        boolean isTablet = adapter.context.getResources().getBoolean(R.bool.isTablet);
        int height = (int) ((dis.heightPixels * (isTablet ? 2.4 : 2.2)) / 3);
        System.out.println("Height:" + height);
        // showAsDropDown puts the popup's top at the icon's bottom, so a negative offset of (icon
        // height - 20) pulls it up to 20 px below the icon's top; for example, a 48 px icon gives
        // an offset of -28.
        int overlapOffset = holder.menuIcon.getHeight() - 20;
        int menuPopupHeight = popupWindow.getContentView().getMeasuredHeight();
        System.out.println("Menu:" + menuPopupHeight);

        // The menu opens upward when the icon's bottom edge is past the threshold; with the 1408
        // threshold, an icon at y 1350 and 60 px tall (bottom 1410) opens upward by the fixed 250
        // px phone offset.
        if ((possitionY + holder.menuIcon.getHeight()) > height) {
            // open the popup above the anchor
            if (isTablet) {
                popupWindow.showAsDropDown(holder.menuIcon, 0, -150);
            } else {
                popupWindow.showAsDropDown(holder.menuIcon, 0, -250);
            }
            System.out.println("Open Top");
        } else {
            // open the popup below the anchor
            popupWindow.showAsDropDown(holder.menuIcon, 0, -overlapOffset);
            System.out.println("Open Bottom");

        }
        // view whose layout params control the popup window, used to dim what is behind it
        View parent = null;
        if (android.os.Build.VERSION.SDK_INT > 22) {
            parent = (View) popupWindow.getContentView().getParent().getParent();
        } else {
            parent = (View) popupWindow.getContentView().getParent();
        }
        WindowManager wm = (WindowManager) v.getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams p = (WindowManager.LayoutParams) parent.getLayoutParams();
        // FLAG_DIM_BEHIND with dimAmount 0.3 darkens what is behind the popup by 30%;
        // updateViewLayout applies the change to the window that is already added.
        p.flags = p.flags | WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        p.dimAmount = 0.3f;
        wm.updateViewLayout(parent, p);

        // The views are looked up in the inflated menu layout, not in the row, so they exist only
        // for this popup.
        LinearLayout menuTakeNote = (LinearLayout) popupWindow.getContentView().findViewById(R.id.menuTakeNote);
        LinearLayout menuReminder = (LinearLayout) popupWindow.getContentView().findViewById(R.id.menuReminder);
        LinearLayout menuBookmark = (LinearLayout) popupWindow.getContentView().findViewById(R.id.menuBookmark);

        ImageView ivBookmark = (ImageView) popupWindow.getContentView().findViewById(R.id.ivBookmark);
        ImageView ivReminder = (ImageView) popupWindow.getContentView().findViewById(R.id.ivReminder);

        TextView tvBookmark = (TextView) popupWindow.getContentView().findViewById(R.id.tvBookmark);
        TextView tvReminder = (TextView) popupWindow.getContentView().findViewById(R.id.tvReminder);

        // The bookmark row is set GONE for every agenda, but its icon and text are still styled
        // below.
        menuBookmark.setVisibility(View.GONE);
        // isFav "YES" (in any case) gives a filled icon tinted with the theme colour; null or any
        // other value gives a hollow, untinted icon. The icon's selected state is what
        // BookmarkClickListener reads to choose the toggle direction.
        if (agenda.getIsFav() != null) {
            if (agenda.getIsFav().equalsIgnoreCase("YES")) {
                ivBookmark.setImageDrawable(adapter.context.getResources().getDrawable(R.drawable.bookmark_agenda));
                ivBookmark.setColorFilter(Color.parseColor("#757575"));
                // The theme colour preference must hold a string that Color.parseColor accepts, or
                // this throws IllegalArgumentException; the same holds wherever it is parsed.
                ivBookmark.setColorFilter(Color.parseColor(adapter.helper.getStringPref(Utility.KEY_THEME_COLOR)));
                ivBookmark.setSelected(true);
                tvBookmark.setTextColor(Color.parseColor(adapter.helper.getStringPref(Utility.KEY_THEME_COLOR)));
            } else {
                ivBookmark.setSelected(false);
                ivBookmark.setImageDrawable(adapter.context.getResources().getDrawable(R.drawable.bookmark_hollow));
                ivBookmark.setColorFilter(null);
                tvBookmark.setTextColor(adapter.context.getResources().getColor(R.color.textPrimary));
            }
        } else {
            ivBookmark.setSelected(false);
            ivBookmark.setImageDrawable(adapter.context.getResources().getDrawable(R.drawable.bookmark_hollow));
            ivBookmark.setColorFilter(null);
            tvBookmark.setTextColor(adapter.context.getResources().getColor(R.color.textPrimary));
        }

        // Same mapping for reminders: "YES" gives the active bell tinted with the theme colour and
        // selected; null or anything else gives the plain bell, untinted and unselected.
        if (agenda.getReminder() != null) {
            if (agenda.getReminder().equalsIgnoreCase("YES")) {
                ivReminder.setImageDrawable(adapter.context.getResources().getDrawable(R.drawable.bell_active));
                ivReminder.setColorFilter(Color.parseColor(adapter.helper.getStringPref(Utility.KEY_THEME_COLOR)));
                ivReminder.setSelected(true);
                tvReminder.setTextColor(Color.parseColor(adapter.helper.getStringPref(Utility.KEY_THEME_COLOR)));
            } else {
                ivReminder.setImageDrawable(adapter.context.getResources().getDrawable(R.drawable.bell_icon));
                ivReminder.setColorFilter(null);
                ivReminder.setSelected(false);
                tvReminder.setTextColor(adapter.context.getResources().getColor(R.color.textPrimary));
            }
        } else {
            ivReminder.setImageDrawable(adapter.context.getResources().getDrawable(R.drawable.bell_icon));
            tvReminder.setTextColor(adapter.context.getResources().getColor(R.color.textPrimary));
            ivReminder.setColorFilter(null);
            ivReminder.setSelected(false);
        }

        // The note item is shown only when this preference equals "1", ignoring case.
        if (adapter.helper.getStringPref("attendee_is_note_list_show").equalsIgnoreCase("1")) {
            menuTakeNote.setVisibility(View.VISIBLE);
        } else {
            menuTakeNote.setVisibility(View.GONE);
        }
        // Each listener receives this object and the popup so that it can dismiss the menu before
        // acting.
        menuTakeNote.setOnClickListener(new TakeNoteClickListener(this,popupWindow));
        menuReminder.setOnClickListener(new ReminderMenuClickListener( this,popupWindow, ivReminder));
        menuBookmark.setOnClickListener(new BookmarkClickListener(this, popupWindow,ivBookmark));

    }
}
