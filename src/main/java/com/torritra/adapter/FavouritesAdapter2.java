/*
 * Shows the favourites screen as an outer list of up to five rows, each holding a nested
 * RecyclerView filled by a FavouritesAdapter for one category taken from the shared data map. The
 * row count is the map's size. getItemViewType fixes positions 0 to 4 as types 1 to 5, and
 * onBindViewHolder maps each type to a key in the order attendee, speaker, exhibitor, sponsor,
 * agenda. Binding the agenda row (position 4) tells the ActionListener to hide its progress. A map
 * with fewer than five entries shows only the first rows of that fixed order, whatever its keys
 * are.
 */
package com.torritra.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.listener.ActionListener;
import com.torritra.models.statecall.offline.Agenda;
import com.torritra.models.statecall.offline.Attendee;
import com.torritra.models.statecall.offline.Exhibitor;
import com.torritra.models.statecall.offline.Speaker;
import com.torritra.models.statecall.offline.Sponsor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FavouritesAdapter2 extends RecyclerView.Adapter<FavouritesAdapter2.FavouritesViewHolder> {
    private Context context;
    private Activity activity;
    /**
     * The constructor replaces this default with the caller's map and keeps it by reference, so
     * entries the caller adds later change getItemCount. The keys read are "attendee", "speaker",
     * "exhibitor", "sponsor" and "agenda", each expected to hold a List of the matching model.
     */
    Map<String, Object> data = new HashMap<>();
    private GeneralHelper helper;
    private ActionListener callback;

    /**
     * These hold the list most recently bound for each category. Each bind overwrites them with
     * the value cast from data, so they start empty and reflect only rows already bound.
     */
    private List<Attendee> attendees = new ArrayList<>();
    private List<Speaker> speakers = new ArrayList<>();
    private List<Exhibitor> exhibitors = new ArrayList<>();
    private List<Sponsor> sponsors = new ArrayList<>();
    private List<Agenda> agendas = new ArrayList<>();


    public FavouritesAdapter2(Activity activity, Context context, Map<String, Object> data, ActionListener callback) {
        this.context = context;
        this.activity = activity;
        this.helper = new GeneralHelper(context);
        this.data = data;
        this.callback = callback;

        // A ColorStateList uses the first state set that matches, so unchecked views get the grey
        // and checked views get the theme colour stored in preferences.
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_checked}, // off
                new int[]{android.R.attr.state_checked}  // on
        };

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so an
        // invalid stored theme colour makes construction fail.
        int[] colors1 = new int[]{
                Color.parseColor("#BDBDBD"),
                Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR))
        };
        new ColorStateList(states, colors1);
    }

    @Override
    public int getItemCount() {
        helper.ignoreMessage("print", this.data.size() + "  ");
        // The count comes from the number of map entries, not from list sizes. A map holding only
        // "agenda" gives one row, position 0, which looks up "attendee" and finds null, so the
        // nested list gets no adapter and hideProgress is never called.
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 1;
        } else if (position == 1) {
            return 2;
        } else if (position == 2) {
            return 3;
        } else if (position == 3) {
            return 4;
        } else if (position == 4) {
            return 5;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(FavouritesViewHolder holder, int position) {

        // The type is recomputed from the position rather than read from the holder, so the branch
        // always follows the position being bound.
        int TYPE = getItemViewType(position);
        switch (TYPE) {
            case 1:
                // The layout manager is set before the null check, so it is in place even when the
                // category is missing from the map.
                holder.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(context));
                if (data.get("attendee") != null) {
                    // The cast checks only that the value is a List, and the element type is not
                    // checked.
                    this.attendees = (List<Attendee>) data.get("attendee");
                    helper.ignoreMessage("attendee", "" + attendees.size());
                    // FavouritesAdapter receives the category name plus five list slots in the
                    // order attendee, speaker, exhibitor, sponsor, agenda. Only this category's
                    // slot is filled and the rest are null.
                    FavouritesAdapter adapter = new FavouritesAdapter(activity, context, "attendee", attendees, null, null, null, null);
                    holder.recyclerView.setAdapter(adapter);
                    // Nested scrolling is turned off so the inner list does not scroll on its own
                    // and the outer list handles the scroll gestures.
                    holder.recyclerView.setNestedScrollingEnabled(false);
                }
                break;

            case 2:
                holder.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(context));
                if (data.get("speaker") != null) {
                    this.speakers = (List<Speaker>) data.get("speaker");
                    helper.ignoreMessage("speaker", "" + speakers.size());
                    FavouritesAdapter adapter = new FavouritesAdapter(activity, context, "speaker", null, speakers, null, null, null);
                    holder.recyclerView.setAdapter(adapter);
                    holder.recyclerView.setNestedScrollingEnabled(false);
                }
                break;

            case 3:
                holder.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(context));
                if (data.get("exhibitor") != null) {
                    this.exhibitors = (List<Exhibitor>) data.get("exhibitor");
                    helper.ignoreMessage("exhibitor", "" + exhibitors.size());
                    FavouritesAdapter adapter = new FavouritesAdapter(activity, context, "exhibitor", null, null, exhibitors, null, null);
                    holder.recyclerView.setAdapter(adapter);
                    holder.recyclerView.setNestedScrollingEnabled(false);
                }
                break;

            case 4:
                holder.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(context));
                if (data.get("sponsor") != null) {
                    this.sponsors = (List<Sponsor>) data.get("sponsor");
                    helper.ignoreMessage("sponsor", "" + sponsors.size());
                    FavouritesAdapter adapter = new FavouritesAdapter(activity, context, "sponsor", null, null, null, sponsors, null);
                    holder.recyclerView.setAdapter(adapter);
                    holder.recyclerView.setNestedScrollingEnabled(false);
                }
                break;

            // The hideProgress call below runs whether or not "agenda" is present, so the progress
            // is hidden even when the agenda list is missing.
            case 5:
                holder.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(context));
                if (data.get("agenda") != null) {
                    this.agendas = (List<Agenda>) data.get("agenda");
                    helper.ignoreMessage("agenda", "" + agendas.size());
                    FavouritesAdapter adapter = new FavouritesAdapter(activity, context, "agenda", null, null, null, null, agendas);
                    holder.recyclerView.setAdapter(adapter);
                    holder.recyclerView.setNestedScrollingEnabled(false);
                }
                // the agenda section is the last one, so the listener is told the list is bound
                callback.hideProgress();
                break;

            // This case is reached only for positions 5 and above, since getItemViewType sends
            // positions 0 to 4 to types 1 to 5.
            case 0:
            default:
                WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(context);
                holder.recyclerView.setLayoutManager(layoutManager);
                if (data.get("attendee") != null && position == 0) {
                    attendees = (List<Attendee>) data.get("attendee");
                    helper.ignoreMessage("attendee", "" + attendees.size());
                    FavouritesAdapter adapter = new FavouritesAdapter(activity, context, "attendee", attendees, null, null, null, null);
                    holder.recyclerView.setAdapter(adapter);
                    holder.recyclerView.setVisibility(View.VISIBLE);
                }
                if (data.get("speaker") != null && position == 1) {
                    speakers = (List<Speaker>) data.get("speaker");
                    helper.ignoreMessage("speaker", "" + speakers.size());
                    FavouritesAdapter adapter = new FavouritesAdapter(activity, context, "speaker", null, speakers, null, null, null);
                    holder.recyclerView.setAdapter(adapter);
                    holder.recyclerView.setVisibility(View.VISIBLE);
                }
                if (data.get("exhibitor") != null && position == 2) {
                    exhibitors = (List<Exhibitor>) data.get("exhibitor");
                    helper.ignoreMessage("exhibitor", "" + exhibitors.size());
                    FavouritesAdapter adapter = new FavouritesAdapter(activity, context, "exhibitor", null, null, exhibitors, null, null);
                    holder.recyclerView.setAdapter(adapter);
                    holder.recyclerView.setVisibility(View.VISIBLE);
                }
                if (data.get("sponsor") != null && position == 3) {
                    sponsors = (List<Sponsor>) data.get("sponsor");
                    helper.ignoreMessage("sponsor", "" + sponsors.size());
                    FavouritesAdapter adapter = new FavouritesAdapter(activity, context, "sponsor", null, null, null, sponsors, null);
                    holder.recyclerView.setAdapter(adapter);
                    holder.recyclerView.setVisibility(View.VISIBLE);
                }

                if (data.get("agenda") != null && position == 4) {
                    agendas = (List<Agenda>) data.get("agenda");
                    helper.ignoreMessage("agenda", "" + agendas.size());
                    FavouritesAdapter adapter = new FavouritesAdapter(activity, context, "agenda", null, null, null, null, agendas);
                    holder.recyclerView.setAdapter(adapter);
                    holder.recyclerView.setVisibility(View.VISIBLE);
                }
                if (position == 4) {
                    callback.hideProgress();
                }
                break;
        }
    }

    @Override
    public FavouritesAdapter2.FavouritesViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        FavouritesViewHolder viewHolder1 = null;
        switch (type) {
            case 1:
                // All six types inflate the same layout. Only the type number passed to the holder
                // differs, and the holder does not use that number.
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_favourites_list, null);
                viewHolder1 = new FavouritesViewHolder(v, 1);
                break;

            case 2:
                View v2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_favourites_list, null);
                viewHolder1 = new FavouritesViewHolder(v2, 2);
                break;

            case 3:
                View v3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_favourites_list, null);
                viewHolder1 = new FavouritesViewHolder(v3, 3);
                break;

            case 4:
                View v4 = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_favourites_list, null);
                viewHolder1 = new FavouritesViewHolder(v4, 4);
                break;

            case 5:
                View v5 = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_favourites_list, null);
                viewHolder1 = new FavouritesViewHolder(v5, 5);
                break;

            case 0:
            default:
                View v6 = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_favourites_list, null);
                viewHolder1 = new FavouritesViewHolder(v6, 0);
                break;
        }

        return viewHolder1;
    }

    /**
     * View Holder class of RecyclerView
     */
    public class FavouritesViewHolder extends RecyclerView.ViewHolder {

        private RecyclerView recyclerView;

        /**
         * The constructor looks up only the nested RecyclerView, and the type argument is accepted
         * but not stored.
         */
        public FavouritesViewHolder(View itemView, int type) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recyclerFavorite);

        }
    }
}
