/*
 * Lists travel departure details in a RecyclerView, one row per entry. Each row shows a transport
 * icon and journey label, a destination built from location and city, a PNR and time line, and an
 * optional note with clickable links. The inner holder reads the adapter's typeface when it is
 * created, so the constructor must load the font before any holder exists.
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
import com.torritra.reponsemodels.DepartureDetails;
import com.torritra.reponsemodels.UserMapper;

import java.util.List;

public class TravelDetailAdapter extends RecyclerView.Adapter<TravelDetailAdapter.TravelDetailViewHolder> {
    private GeneralHelper helper;
    private Activity activity;
    private List<DepartureDetails> departures;
    private Typeface typeface;
    /**
     * Only the activity and the departure list are kept. The context builds the helper, while from
     * and travelMappers are not stored.
     */
    public TravelDetailAdapter(Activity activity, Context context, String from, List<DepartureDetails> departures, List<UserMapper> travelMappers){
        this.activity = activity;
        this.departures = departures;
        helper = new GeneralHelper(context);
        typeface = helper.loadFont(Utility.FONT_REGULAR);
        helper.loadFont(Utility.FONT_BOLD);
    }

    @Override
    public int getItemCount() {
        // One row per departure, with no header or loader rows.
        return departures.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TravelDetailViewHolder holder, int position) {
        // A null entry skips all text updates, so its recycled views keep what an earlier binding
        // set. Only the icon tint below still applies.
        if (departures.get(position) != null) {
            if (departures.get(position).getTransportMode() != null && !departures.get(position).getTransportMode().isEmpty()) {
                // "FLIGHT" in any case gets the flight icon, and any other non-empty mode gets the
                // train icon. The label appends " JOURNEY", e.g. "FLIGHT JOURNEY".
                if (departures.get(position).getTransportMode().equalsIgnoreCase("FLIGHT")) {
                    holder.transportIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.flight_icon));

                } else {
                    holder.transportIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.train));
                }
                holder.transportFrame.setVisibility(View.VISIBLE);
                holder.journeyByText.setText(departures.get(position).getTransportMode() + " JOURNEY");
                holder.journeyByText.setVisibility(View.VISIBLE);
            } else {
                holder.journeyByText.setText("");
                holder.transportFrame.setVisibility(View.GONE);
                holder.journeyByText.setVisibility(View.GONE);
            }

            // Location and city are both cleared or set on each bind, so nothing carries over from
            // a recycled row.
            if (departures.get(position).getLocation() != null && !departures.get(position).getLocation().isEmpty()){
                holder.journeyToText.setText(departures.get(position).getLocation());
                holder.journeyToText.setVisibility(View.VISIBLE);
            }else {
                holder.journeyToText.setText("");
                holder.journeyToText.setVisibility(View.GONE);
            }

            // City is appended to the location when one is set, e.g. "Terminal 2, Mumbai", or
            // stands alone otherwise; a city with no location is shown too.
            if (departures.get(position).getCity() != null && !departures.get(position).getCity().isEmpty()){
                if (!holder.journeyToText.getText().toString().equalsIgnoreCase("")) {
                    holder.journeyToText.setText(holder.journeyToText.getText() + ", " + departures.get(position).getCity());
                }else {
                    holder.journeyToText.setText(departures.get(position).getCity());
                }
                holder.journeyToText.setVisibility(View.VISIBLE);
            }

            // The PNR prefix ends in " | " because the time is appended after it, e.g. "PNR - AB12
            // | 05-03-2024, 09:15 AM".
            if (departures.get(position).getPnrNumber() != null && !departures.get(position).getPnrNumber().isEmpty()){
                holder.journeyTimeText.setText("PNR - " + departures.get(position).getPnrNumber() + " | ");
            }else {
                holder.journeyTimeText.setText("");
            }

            // The time is a milliseconds string parsed with Long.parseLong and formatted in
            // 12-hour form. A non-numeric value throws NumberFormatException, which nothing here
            // catches. When the time is missing, the whole line is cleared, so a PNR is never
            // shown alone.
            if (departures.get(position).getTimeMilli() != null && !departures.get(position).getTimeMilli().isEmpty()){
                holder.journeyTimeText.setText(holder.journeyTimeText.getText() + helper.formatTimestamp(Long.parseLong(departures.get(position).getTimeMilli()), "dd-MM-yyyy, hh:mm a"));
            }else {
                holder.journeyTimeText.setText("");
            }

            // Visibility follows the final text, so the line is hidden whenever no time was set.
            if (holder.journeyTimeText.getText().toString().equalsIgnoreCase("")){
                holder.journeyTimeText.setVisibility(View.GONE);
            }else {
                holder.journeyTimeText.setVisibility(View.VISIBLE);
            }

            // Lets links in the note respond to taps instead of being plain text.
            holder.noteText.setMovementMethod(LinkMovementMethod.getInstance());

            // The note text and its surrounding layout are shown or hidden together.
            if (departures.get(position).getNote() != null && !departures.get(position).getNote().isEmpty()){
                holder.noteText.setText(departures.get(position).getNote());
                holder.noteText.setVisibility(View.VISIBLE);
                holder.noteLayout.setVisibility(View.VISIBLE);
            }else {
                holder.noteText.setText("");
                holder.noteText.setVisibility(View.GONE);
                holder.noteLayout.setVisibility(View.GONE);
            }



        }

        // Runs for every row, null or not, tinting the icon with the theme colour stored in
        // preferences.
        holder.transportIcon.setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
    }

    @NonNull
    @Override
    public TravelDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // A single view type is used, and inflating with a null parent drops the row's root
            // layout params from XML.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_arrival_detail_item, null);
            return new TravelDetailViewHolder(view);
    }

    /**
     * Being an inner class, it reads the adapter's typeface field once per holder rather than on
     * every bind.
     */
    class TravelDetailViewHolder extends RecyclerView.ViewHolder {
        private TextView journeyByText;
        private TextView journeyToText;
        private TextView journeyTimeText;
        private ImageView transportIcon;
        private FrameLayout transportFrame;
        private TextView noteText;
        private LinearLayout noteLayout;

        public TravelDetailViewHolder(View itemView) {
            super(itemView);

            transportFrame = itemView.findViewById(R.id.frmTransportMode);
            journeyByText = itemView.findViewById(R.id.tvJourneyBy);
            journeyToText = itemView.findViewById(R.id.tvJourneyTo);
            journeyTimeText = itemView.findViewById(R.id.tvJourneyTime);
            noteText = itemView.findViewById(R.id.tvNote);
            transportIcon = itemView.findViewById(R.id.ivTravel);
            noteLayout = itemView.findViewById(R.id.linNote);


            // Each view is null-checked because findViewById returns null when the layout lacks
            // that id.
            if (journeyByText != null) {
                journeyByText.setTypeface(typeface);
            }

            if (journeyToText != null){
                journeyToText.setTypeface(typeface);
            }

            if (journeyTimeText != null){
                journeyTimeText.setTypeface(typeface);
            }

            if (noteText != null){
                noteText.setTypeface(typeface);
            }


        }
    }


}
