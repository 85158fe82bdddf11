/*
 * Binds a list of ScheduleDate entries to date cells that show a short weekday name and a
 * two-digit day of month. Entries below the availableDates size hold yyyy-MM-dd strings and are
 * selectable. The rest hold epoch-millisecond strings and are shown greyed out and disabled. Each
 * entry stores its selection as "YES" or "NO": a click clears all entries, marks the clicked one,
 * reports its date to the listener and redraws the list.
 */
package com.torritra.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.bdaito.R;
import com.torritra.fragment.ScheduleFragment;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.models.statecall.offline.ScheduleDate;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import io.realm.RealmList;

public class ScheduleDateAdapter extends RecyclerView.Adapter<ScheduleDateAdapter.DateViewHolder> {
    /**
     * Only its size is read: it splits scheduleDates into selectable leading positions and
     * disabled trailing ones.
     */
    private RealmList<String> availableDates;
    private Context context;
    /**
     * Backing list for every cell; getItemCount uses its size, and selection flags are written
     * into its entries.
     */
    private List<ScheduleDate> scheduleDates;

    /**
     * Read once in the constructor from the static ScheduleFragment.dateSelectListener, so a
     * listener assigned there later is not seen by this adapter.
     */
    private DateSelectionListener listener;
    /**
     * These fields are filled by the first DateViewHolder constructor and overwritten by each
     * later one; onBindViewHolder reads helper, which is set once a holder exists.
     */
    private GeneralHelper helper;
    private String accentColor;
    private Typeface regularTypeface;
    private Typeface boldTypeface;

    public ScheduleDateAdapter(Context context, RealmList<String> availableDates, List<ScheduleDate> scheduleDates) {
        this.context = context;
        this.availableDates = availableDates;
        this.scheduleDates = scheduleDates;

        this.listener = ScheduleFragment.dateSelectListener;
    }

    public class DateViewHolder extends RecyclerView.ViewHolder {

        LinearLayout selectDateLayout;
        TextView dayText, dateText;
        public DateViewHolder(View itemView) {
            super(itemView);

            helper = new GeneralHelper(itemView.getContext());
            regularTypeface = helper.loadFont(Utility.FONT_REGULAR);
            boldTypeface = helper.loadFont(Utility.FONT_BOLD);
            accentColor = helper.getStringPref(Utility.ACCENT_COLOR);

            selectDateLayout = (LinearLayout) itemView.findViewById(R.id.linearSelectDateMeeting);
            dayText = (TextView) itemView.findViewById(R.id.tvSelectDateDay);
            dateText = (TextView) itemView.findViewById(R.id.tvSelectDate);

            dayText.setTypeface(regularTypeface);
            dateText.setTypeface(regularTypeface);

            // Every cell starts on the background color; selection is shown on dateText, not on
            // the layout.
            selectDateLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.background));
        }
    }

    @NonNull
    @Override
    public DateViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_layout_date_meeting_list, null);
        return new DateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final DateViewHolder holder, final int position) {
        TimeZone tz = TimeZone.getTimeZone(helper.getStringPref(Utility.TIME_ZONE));
        // A position's format is decided only by its index against availableDates.size(), not by
        // the string itself.
        if (position < availableDates.size()) {

            String date = scheduleDates.get(position).getDate();
            // Without an explicit zone, parsing and the Calendars below use the device default
            // zone, so the weekday and day shown match the parsed date.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date mDate = null;
            try {
                mDate = sdf.parse(date);
                long timeInMilliseconds = mDate.getTime();

                System.out.println("Something with time long -- " + timeInMilliseconds);

                // Pattern "E" gives the locale's short weekday name, such as Mon.
                SimpleDateFormat sdfDay = new SimpleDateFormat("E");
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(timeInMilliseconds);

                String weekDay = sdfDay.format(calendar.getTime());
                System.out.println("Something with day -- " + weekDay.trim());
                holder.dayText.setText(weekDay);

                // Pattern "dd" gives a two-digit day, so the 5th shows as 05.
                SimpleDateFormat sdfDate = new SimpleDateFormat("dd");
                Calendar calendarDate = Calendar.getInstance();
                calendarDate.setTimeInMillis(timeInMilliseconds);

                String dayOfTheWeek = sdfDate.format(calendarDate.getTime());
                holder.dateText.setText(dayOfTheWeek);

                System.out.println("Something with date -- " + dayOfTheWeek);

                holder.dateText.setTextColor(context.getResources().getColor(R.color.textPrimaryDark));
                holder.dayText.setTextColor(context.getResources().getColor(R.color.textLight));

                // Compared case-insensitively with "YES"; the selected day gets a bold white
                // number on the circle drawable, tinted with the accent color.
                if (scheduleDates.get(position).getDateSelected().equalsIgnoreCase("YES")) {
                    holder.dateText.setTypeface(boldTypeface, Typeface.BOLD);
                    holder.dateText.setTextColor(context.getResources().getColor(R.color.white));
                    holder.dateText.setBackground(context.getResources().getDrawable(R.drawable.circle));
                    GradientDrawable backgroundGradient = (GradientDrawable)holder.dateText.getBackground();
                    backgroundGradient.setColor(Color.parseColor(helper.getStringPref(Utility.ACCENT_COLOR)));
                } else {
                    holder.dateText.setTypeface(regularTypeface);
                    holder.dateText.setTextColor(context.getResources().getColor(R.color.textPrimaryDark));
                    holder.dateText.setBackground(null);
                }

            } catch (ParseException e) {
                // A string that does not parse leaves the cell's text and colors from its last
                // binding, but the cell is still enabled below.
                e.printStackTrace();
            }

            holder.selectDateLayout.setClickable(true);
            holder.selectDateLayout.setEnabled(true);
            holder.selectDateLayout.setFocusable(true);

        } else {
            // dates past the available ones hold epoch millis and cannot be selected
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("E");
            Calendar calenderDay = Calendar.getInstance();
            calenderDay.setTimeInMillis(Long.parseLong(scheduleDates.get(position).getDate()));
            String day = simpleDateFormat.format(calenderDay.getTime());
            System.out.println("Something with day -- " + day.trim());
            holder.dayText.setText(day);

            holder.dateText.setTextColor(context.getResources().getColor(R.color.textLight1));
            holder.dateText.setTypeface(regularTypeface);
            holder.dateText.setBackground(null);
            holder.dayText.setTextColor(context.getResources().getColor(R.color.textLight1));

            SimpleDateFormat sdfDate = new SimpleDateFormat("dd");
            Calendar calendarDate = Calendar.getInstance();
            calendarDate.setTimeInMillis(Long.parseLong(scheduleDates.get(position).getDate()));

            String dayOfTheWeek = sdfDate.format(calendarDate.getTime());
            holder.dateText.setText(dayOfTheWeek);

            System.out.println("Something with date -- " + dayOfTheWeek);

            // Clickable, enabled and focusable are all turned off so the greyed cell ignores taps;
            // the selectable path sets all three back because holders are recycled.
            holder.selectDateLayout.setClickable(false);
            holder.selectDateLayout.setEnabled(false);
            holder.selectDateLayout.setFocusable(false);
        }

        // The view id is set to the bound position; the click handler itself uses
        // getAdapterPosition, which follows later moves.
        holder.selectDateLayout.setId(position);
        holder.selectDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // All entries, selectable or not, are reset to "NO", so at most one is "YES" after
                // the click.
                for (int i = 0; i < scheduleDates.size(); i++) {
                    scheduleDates.get(i).setDateSelected("NO");
                }

                // -1 is RecyclerView.NO_POSITION, meaning the holder is no longer bound; then
                // nothing is marked and the listener is not called, leaving no date selected.
                if (holder.getAdapterPosition() != -1)
                    scheduleDates.get(holder.getAdapterPosition()).setDateSelected("YES");

                if (listener != null && holder.getAdapterPosition() != -1) {
                    listener.onDateSelected(true, scheduleDates.get(holder.getAdapterPosition()).getDate());
                }

                // A full refresh redraws every cell so the old selection loses its circle and the
                // new one gains it.
                ScheduleDateAdapter.this.notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return scheduleDates.size();
    }

    /**
     * Receives the stored date string of each tapped cell; dateSelected is always true from this
     * adapter.
     */
    public interface DateSelectionListener {
        void onDateSelected(boolean dateSelected, String newDate);
    }
}
