/*
 * Binds a list of arrival records to rows that show a transport icon and label, a destination, a
 * PNR and arrival-time line, and a clickable note. The adapter keeps the caller's list by
 * reference and reports its size, so changes to that list appear only after the caller notifies
 * the adapter. The primary font is loaded in the constructor and held in a field. The inner view
 * holder applies that font to its text views when each row is inflated. On every bind, the theme
 * colour stored in preferences tints the travel icon.
 */
package com.torritra.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.reponsemodels.ArrivalDetail;
import com.torritra.reponsemodels.UserMapper;

import java.util.List;

public class ArrivalDetailAdapter extends RecyclerView.Adapter<ArrivalDetailAdapter.ArrivalDetailViewHolder> {
    private Activity activity;
    private List<ArrivalDetail> arrivals;
    private GeneralHelper generalHelper;
    //Fonts
    private Typeface typeface;

    /**
     * Only the activity, the arrival list and a helper built from the context are kept. The
     * primary font is cached in typeface here, before any holder exists, because the holder
     * constructor reads it.
     */
    public ArrivalDetailAdapter(Activity activity, Context context, String listType, List<ArrivalDetail> arrivals, List<UserMapper> attendeeList) {
        this.activity = activity;
        this.arrivals = arrivals;
        generalHelper = new GeneralHelper(context);
        typeface = generalHelper.loadFont(Utility.FONT_PRIMARY);
        generalHelper.loadFont(Utility.FONT_SECONDARY);
    }

    @Override
    public int getItemCount() {
        return arrivals.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ArrivalDetailViewHolder holder, int position) {
        // A null entry skips all text binding and only hides the transport-mode frame; the icon
        // tint at the end of the method still runs for it.
        if (arrivals.get(position) != null) {
            // A non-empty mode shows the frame and a label built from the mode as given, so
            // "Train" becomes "Train JOURNEY". A null or empty mode hides both the frame and the
            // label.
            if (arrivals.get(position).getTransportMode() != null && !arrivals.get(position).getTransportMode().isEmpty()) {
                // The match ignores case, so "flight" or "Flight" picks the flight icon; every
                // other non-empty mode falls back to the train icon.
                if (arrivals.get(position).getTransportMode().equalsIgnoreCase("FLIGHT")) {
                    holder.travelIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.flight_icon));

                } else {
                    holder.travelIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.train));
                }
                holder.transportModeLayout.setVisibility(View.VISIBLE);
                holder.journeyBy.setText(arrivals.get(position).getTransportMode() + " JOURNEY");
                holder.journeyBy.setVisibility(View.VISIBLE);
            } else {
                holder.transportModeLayout.setVisibility(View.GONE);
                holder.journeyBy.setText("");
                holder.journeyBy.setVisibility(View.GONE);
            }
            // Each branch sets both text and visibility because the holder is recycled and would
            // otherwise keep the previous row's values.
            if (arrivals.get(position).getLocation() != null && !arrivals.get(position).getLocation().isEmpty()) {

                holder.journeyTo.setText(arrivals.get(position).getLocation());
                holder.journeyTo.setVisibility(View.VISIBLE);
            } else {
                holder.journeyTo.setText("");
                holder.journeyTo.setVisibility(View.GONE);
            }
            // The city is appended to the location set just above: location "Gate 3" with city
            // "Pune" gives "Gate 3, Pune", and an empty location gives just "Pune". With no city,
            // the location stays alone.
            if (arrivals.get(position).getCity() != null && !arrivals.get(position).getCity().isEmpty()) {

                holder.journeyTo.setText((!holder.journeyTo.getText().toString().equalsIgnoreCase(""))
                        ?
                        holder.journeyTo.getText() + ", " + arrivals.get(position).getCity()
                        :
                        arrivals.get(position).getCity());
                holder.journeyTo.setVisibility(View.VISIBLE);

            }
            // The PNR part ends with " | " so that the time can be appended after it, giving "PNR
            // - AB12 | " followed by the formatted time.
            if (arrivals.get(position).getPnrNumber() != null && !arrivals.get(position).getPnrNumber().isEmpty()) {

                holder.journeyTime.setText("PNR - " + arrivals.get(position).getPnrNumber() + " | ");
            } else {
                holder.journeyTime.setText("");
            }
            // A missing time clears the whole line, including any PNR set above, so a PNR never
            // shows without a time. The value must be a decimal millisecond string; anything else
            // makes Long.parseLong throw NumberFormatException.
            if (arrivals.get(position).getTimeMilli() != null && !arrivals.get(position).getTimeMilli().isEmpty()) {

                holder.journeyTime.setText(holder.journeyTime.getText() + generalHelper.formatTimestamp(Long.parseLong(arrivals.get(position).getTimeMilli()), "dd-MM-yyyy, hh:mm a"));
            } else {
                holder.journeyTime.setText("");
            }
            // Visibility follows the final text, so the line is hidden whenever the two steps
            // above left it empty.
            if (holder.journeyTime.getText().toString().equalsIgnoreCase(""))
                holder.journeyTime.setVisibility(View.GONE);
            else
                holder.journeyTime.setVisibility(View.VISIBLE);
            // The link movement method makes links inside the note text respond to taps.
            holder.note.setMovementMethod(LinkMovementMethod.getInstance());
            if (arrivals.get(position).getNote() != null && !arrivals.get(position).getNote().isEmpty()) {
                holder.note.setText(arrivals.get(position).getNote());
                holder.note.setVisibility(View.VISIBLE);
                holder.noteLayout.setVisibility(View.VISIBLE);
            } else {
                holder.note.setText("");
                holder.note.setVisibility(View.GONE);
                holder.noteLayout.setVisibility(View.GONE);
            }

        } else {
            holder.transportModeLayout.setVisibility(View.GONE);
        }
        // Color.parseColor accepts forms such as "#RRGGBB" and throws when the stored preference
        // cannot be parsed.
        holder.travelIcon.setColorFilter(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR_PREF)));
    }

    @NonNull
    @Override
    public ArrivalDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_arrival_detail_item, null);
        ArrivalDetailViewHolder viewHolder = new ArrivalDetailViewHolder(view);

        return viewHolder;
    }


    /**
     * As a non-static inner class, the holder reads the adapter's typeface field. Each view is
     * null-checked before its font is set, so the row layout may leave any of them out.
     */
    class ArrivalDetailViewHolder extends RecyclerView.ViewHolder {


        private TextView journeyBy, journeyTo, journeyTime, note;
        private FrameLayout transportModeLayout;
        private ImageView travelIcon;
        private LinearLayout noteLayout;

        public ArrivalDetailViewHolder(View itemView) {
            super(itemView);
            transportModeLayout = itemView.findViewById(R.id.frmTransportMode);
            journeyBy = itemView.findViewById(R.id.tvJourneyBy);
            journeyTo = itemView.findViewById(R.id.tvJourneyTo);
            journeyTime = itemView.findViewById(R.id.tvJourneyTime);
            note = itemView.findViewById(R.id.tvNote);
            travelIcon = itemView.findViewById(R.id.ivTravel);
            noteLayout = itemView.findViewById(R.id.linNote);
            if (journeyBy != null)
                journeyBy.setTypeface(typeface);
            if (journeyTo != null)
                journeyTo.setTypeface(typeface);
            if (journeyTime != null)
                journeyTime.setTypeface(typeface);
            if (note != null)
                note.setTypeface(typeface);
        }
    }
}
