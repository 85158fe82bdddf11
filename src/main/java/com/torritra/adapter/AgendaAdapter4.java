/*
 * Shows a list of Agenda entries as rows with a time range and a name, and can add a progress-bar
 * row while more entries load. addLoader appends a blank Agenda and sets the loading flag, which
 * makes getItemViewType report the last position as type 1. removeLoader clears the flag and drops
 * that last entry. onCreateViewHolder and the view holder choose the layout and views by that
 * type, and onBindViewHolder fills them. Tapping a row opens AskQuestionActivity with that
 * agenda's fields.
 */
package com.torritra.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.activity.AskQuestionActivity;
import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.models.statecall.offline.Agenda;

import java.util.List;

public class AgendaAdapter4 extends RecyclerView.Adapter<AgendaAdapter4.AgendaViewHolder> {
     /**
      * Read by getItemViewType. While it is true, the last list entry is drawn as the loader row
      * instead of as an agenda.
      */
     public boolean loading =false;
    public Activity activity;
    public Context context;
    /**
     * This list is shared with the caller. addLoader and removeLoader add and remove entries in
     * this same list, not in a copy.
     */
    List<Agenda> agendas;
    public GeneralHelper helper;
    private Typeface typeface;


    public AgendaAdapter4(Activity hostActivity,Context context, List<Agenda> agendas) {
        this.activity = hostActivity;
        this.context = context;
        this.agendas = agendas;
        helper = new GeneralHelper(context);
        typeface = helper.loadFont(Utility.FONT_REGULAR);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return (agendas == null) ? 0 : agendas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always a normal row. Example: with 5 entries and loading true, position 4
        // is type 1 and positions 0 to 3 are type 0.
        if (position == 0)
            return 0;
        else if (position == agendas.size() -1 && loading)
            return 1;
        return 0;
    }

    /**
     * Appends a blank Agenda that holds the loader's place. With a null or empty list only the
     * flag is set and nothing is inserted, so the loader always sits at index 1 or later.
     */
    public void addLoader() {
        loading = true;

        if(agendas != null && agendas.size()!=0) {
            Agenda agenda = new Agenda();
            agendas.add(agenda);
            notifyItemInserted(agendas.size() - 1);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull AgendaViewHolder holder, int position) {
        // Any exception thrown while binding is caught and ignored, and the row keeps whatever it
        // showed before.
        try {
            final int itemViewType = getItemViewType(position);
            switch (itemViewType) {
                case 0:
                    Agenda agenda = agendas.get(position);
                    if (agenda != null) {
                        // With both times the text is "START - END" in upper case, and with only a
                        // start time it is that time alone. Any other case clears the text, so a
                        // recycled view does not keep an old value.
                        if (agenda.getStartTimeMilli() != null && agenda.getEndTimeMilli() != null) {
                            String time = helper.formatTimeFromMillis(agenda.getStartTimeMilli().trim());
                            String time1 = helper.formatTimeFromMillis(agenda.getEndTimeMilli().trim());
                            holder.timeView.setText(time.toUpperCase() + " - " + time1.toUpperCase());
                        } else if (agenda.getStartTimeMilli() != null && agenda.getEndTimeMilli() == null) {
                            String time = helper.formatTimeFromMillis(agenda.getStartTimeMilli());
                            holder.timeView.setText(time.toUpperCase());
                        } else {
                            holder.timeView.setText("");
                        }

                        if (agenda.getName() != null && !agenda.getName().isEmpty()) {
                            holder.nameView.setText(agenda.getName().trim());
                            holder.nameView.setVisibility(View.VISIBLE);
                        } else {
                            // The name is both cleared and hidden, so a recycled row does not show
                            // the previous entry's name.
                            holder.nameView.setText("");
                            holder.nameView.setVisibility(View.GONE);
                        }

                        holder.container.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                Intent intent = new Intent(context, AskQuestionActivity.class);
                                // Starting an activity from a context that is not an Activity
                                // requires FLAG_ACTIVITY_NEW_TASK.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("name", agenda.getName());
                                // "id" and "agenda_id" both carry get_id(), while
                                // "agenda_id_small" carries getId().
                                intent.putExtra("id", agenda.get_id());
                                intent.putExtra("agenda", agenda);
                                intent.putExtra("cameFrom", "LiveSession");
                                intent.putExtra("agenda_id",agenda.get_id());
                                intent.putExtra("agenda_id_small", agenda.getId());
                                context.startActivity(intent);

                            }
                        });
                    }
                    break;
                case 1:
                    holder.progressBar.setVisibility(View.VISIBLE);
                    // Tints the spinner with the theme colour stored in preferences.
                    // Color.parseColor throws on a value it cannot parse, and the catch around the
                    // switch absorbs that.
                    holder.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.PREF_THEME_COLOR)), PorterDuff.Mode.SRC_IN);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
        }

    }

    @NonNull
    @Override
    public AgendaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AgendaViewHolder holder = null;
        switch (viewType) {
            case 0:
                // Inflated with a null root, so the root layout_ attributes of the layout are not
                // resolved against the parent.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_live_session_item, null);
                holder = new AgendaViewHolder(view, 0);
                break;

            case 1:
                // Inflated against parent with attachToRoot false, so the RecyclerView itself
                // attaches the view.
                View view1 = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, parent, false);
                holder = new AgendaViewHolder(view1, 1);
                break;
        }
        return holder;
    }

    public void removeLoader() {
        loading = false;
        // Takes the last index to be the loader entry added by addLoader. The list must not be
        // empty here, because get(-1) throws. The blank Agenda is non-null, so it passes the check
        // and is removed.
        int position = agendas.size() - 1;
        Agenda item = agendas.get(position);
        if (item != null) {
            agendas.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * A non-static inner class, so it can read the adapter's typeface. Only the views for its own
     * type are looked up, and the others stay null.
     */
    public class AgendaViewHolder extends RecyclerView.ViewHolder {

        TextView timeView, nameView;
        LinearLayout container;
        ProgressBar progressBar;
        public AgendaViewHolder(View itemView, int viewType) {
            super(itemView);

            if (viewType == 1) {
                progressBar = itemView.findViewById(R.id.progressBar);
            } else {
                container = itemView.findViewById(R.id.relLiveSession);
                nameView = itemView.findViewById(R.id.txtName);
                timeView = itemView.findViewById(R.id.txtTime);
                nameView.setTypeface(typeface);
                timeView.setTypeface(typeface);


            }
        }
    }
}
