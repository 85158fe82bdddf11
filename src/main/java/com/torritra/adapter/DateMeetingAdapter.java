/*
 * RecyclerView adapter that shows one cell per ScheduleDate, with the abbreviated weekday and the
 * two-digit day number in the user's chosen language, and lets the user pick one date. Only the
 * first dates.size() cells are enabled; later cells are greyed out. A cell is highlighted if its
 * selection flag is "YES" or if it matches fromPosition or toPosition, depending on mode. A click
 * makes that cell the only selected one and rebinds every cell. It then reports the date to a
 * static listener on SetMeetingActivity or SlotSettingsActivity. The helper and both typefaces are
 * set when the first view holder is created, so binding needs that to happen first.
 */
package com.torritra.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torritra.activity.SetMeetingActivity;
import com.torritra.activity.SlotSettingsActivity;
import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.reponsemodels.ScheduleDate;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DateMeetingAdapter extends RecyclerView.Adapter<DateMeetingAdapter.DateViewHolder> {

    private Typeface regularTypeface, boldTypeface;
    private Context context;

    private GeneralHelper helper;
    /**
     * Supplies the item count and the per-item "YES"/"NO" selection flags; clicks change these
     * flags in place, so the caller's list is changed too.
     */
    private ArrayList<ScheduleDate> scheduleDates;
    private String accentColor;
    /**
     * Index highlighted in "FROM" mode (fromPosition) or any other mode (toPosition) before the
     * user clicks; a click sets both to -1 so only the flags decide the highlight.
     */
    private int fromPosition, toPosition;
    /**
     * Chooses which of the two positions to highlight ("FROM") and which activity listener gets
     * the click ("setMeeting").
     */
    private String mode;
    /**
     * Only its size is read, as the number of leading cells that stay enabled and tappable.
     */
    private List<Date> dates;

    public DateMeetingAdapter(Context context, ArrayList<ScheduleDate> scheduleDates, int fromPosition, int toPosition, String mode, List<Date> dates) {
        this.context = context;
        this.scheduleDates = scheduleDates;
        this.fromPosition = fromPosition;
        this.toPosition = toPosition;
        this.mode = mode;
        this.dates = dates;
    }

    @Override
    public int getItemCount() {
        return scheduleDates.size();
    }

    @Override
    public void onBindViewHolder(DateViewHolder holder, int position) {
        if (position < dates.size()) {
            // "EEE" gives the short weekday name in the locale stored under
            // selected_language_code, so the cell's language follows that preference and not the
            // device.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE", new Locale(helper.getStringPref("selected_language_code")));
            Date date = scheduleDates.get(position).getDateMeeting();
            // "dd" pads the day to two digits, e.g. the 5th gives "05", before the helper
            // localizes the digits.
            String dd = (String) DateFormat.format("dd", scheduleDates.get(position).getDateMeeting());
            holder.dayView.setText(simpleDateFormat.format(date));
            holder.dateView.setText(helper.formatTwoDigitNumberLocalized(dd));
            holder.container.setId(position);
            // setBackground needs API 16, so below that the highlight styling is skipped entirely.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                // Example: in "TO" mode with toPosition 3, cell 3 is highlighted even when its
                // flag is "NO"; in "FROM" mode only fromPosition is checked.
                if (scheduleDates.get(position).getDateSelected().equalsIgnoreCase("YES") || (mode.equalsIgnoreCase("FROM") ? position == fromPosition : position == toPosition)) {
                    holder.dateView.setTypeface(boldTypeface, Typeface.BOLD);
                    holder.dateView.setTextColor(context.getResources().getColor(R.color.white));
                    // The circle drawable is cast to GradientDrawable below so it can be tinted
                    // with the theme color saved in preferences.
                    holder.dateView.setBackground(context.getResources().getDrawable(R.drawable.circle));
                    ((GradientDrawable) holder.dateView.getBackground()).setColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                } else {
                    // Each style is reset here because holders are recycled and might still carry
                    // a previous cell's highlight.
                    holder.dateView.setTypeface(regularTypeface);
                    holder.dateView.setTextColor(context.getResources().getColor(R.color.textPrimaryDark));
                    holder.dateView.setBackground(null);
                }
            }
            holder.container.setEnabled(true);
            holder.container.setClickable(true);
        } else {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE", new Locale(helper.getStringPref("selected_language_code")));
            Date date = scheduleDates.get(position).getDateMeeting();
            String dd = (String) DateFormat.format("dd", scheduleDates.get(position).getDateMeeting());
            holder.dayView.setText(simpleDateFormat.format(date));
            holder.dateView.setText(helper.formatTwoDigitNumberLocalized(dd));
            holder.container.setId(position);
            holder.dateView.setTypeface(regularTypeface);
            holder.dateView.setTextColor(context.getResources().getColor(R.color.textLight1));
            holder.dateView.setBackground(null);
            holder.container.setEnabled(false);
            holder.container.setClickable(false);
        }
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing every flag before setting the tapped one keeps at most one date
                // selected.
                for (int i = 0; i < scheduleDates.size(); i++) {
                    scheduleDates.get(i).setDateSelected("NO");
                }
                scheduleDates.get(position).setDateSelected("YES");
                fromPosition = -1;
                toPosition = -1;
                // A full rebind is needed because the old highlighted cell can be anywhere in the
                // list.
                notifyDataSetChanged();
                // The flag change above has already happened, so a missing listener still leaves
                // the new selection on screen.
                if (mode.equalsIgnoreCase("setMeeting")) {
                    if (SetMeetingActivity.callback == null)
                        return;
                    // The first argument is always true, whichever mode is active.
                    SetMeetingActivity.callback.onDateSelected(true, scheduleDates.get(position).getDateMeeting(), position, mode);
                } else {
                    if (SlotSettingsActivity.dateSelectionListener == null)
                        return;
                    SlotSettingsActivity.dateSelectionListener.onDateSelected(true, scheduleDates.get(position).getDateMeeting(), position, mode);
                }
            }
        });
    }

    @Override

    public DateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_date_meeting_list, null);
        return new DateViewHolder(view);
    }

    /**
     * Callback shape the two activities' static listeners must have; it receives the chosen date,
     * its adapter position and the adapter's mode.
     */
    public interface DateSelectListener {
        void onDateSelected(boolean isFromPosition, Date selectedDate, int position, String mode);
    }

    public class DateViewHolder extends RecyclerView.ViewHolder {
        LinearLayout container;
        TextView dayView, dateView;

        public DateViewHolder(View view) {
            super(view);
            // Each new holder replaces the adapter-wide helper, typefaces and accent color;
            // onBindViewHolder uses these fields.
            helper = new GeneralHelper(view.getContext());
            regularTypeface = helper.loadFont(Utility.FONT_REGULAR);
            boldTypeface = helper.loadFont(Utility.FONT_BOLD);
            accentColor = helper.getStringPref(Utility.THEME_COLOR);
            container = (LinearLayout) view.findViewById(R.id.linearSelectDateMeeting);
            dayView = (TextView) view.findViewById(R.id.tvSelectDateDay);
            dateView = (TextView) view.findViewById(R.id.tvSelectDate);
            dayView.setTypeface(regularTypeface);
            dateView.setTypeface(regularTypeface);
        }
    }
}
