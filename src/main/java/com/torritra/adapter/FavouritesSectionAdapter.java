/*
 * Shows one favourites screen as an outer list whose rows each hold a nested list of one kind of
 * favourite (agenda, exhibitor, attendee, speaker or sponsor), taken from a map the caller fills.
 * getItemCount sets the row count from the map's size, and getItemViewType fixes each row's kind
 * by its position alone. onCreateViewHolder inflates the same layout for every kind.
 * onBindViewHolder pulls the matching list from the map and hands it to a new MapLocationAdapter
 * on that row's nested list. Binding the agenda row, which is always row 0, also tells the
 * callback to hide its progress indicator.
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
import com.torritra.listener.ActionListener;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.models.statecall.offline.Agenda;
import com.torritra.reponsemodels.Attendee;
import com.torritra.reponsemodels.Exhibitor;
import com.torritra.reponsemodels.Speaker;
import com.torritra.reponsemodels.Sponsor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FavouritesSectionAdapter extends RecyclerView.Adapter<FavouritesSectionAdapter.FavouritesViewHolder> {

    /**
     * These fields hold whatever list was last cast out of sectionData for each kind; each bind
     * overwrites them, and they only feed the nested adapter and the log line.
     */
    private List<Speaker> speakers = new ArrayList<>();
    private List<Attendee> attendees =new ArrayList<>();
    private List<Exhibitor> exhibitors = new ArrayList<>();
    private List<Sponsor> sponsors = new ArrayList<>();
    private List<Agenda> agendas = new ArrayList<>();
    private Context context;
    private Activity activity;
    private GeneralHelper helper;
    private ActionListener callback;

    /**
     * Keys read here are "agenda", "exhibitor", "attendee", "speaker" and "sponsor"; each value
     * must be a List of the matching model, or the unchecked cast fails with a ClassCastException
     * when the row binds.
     */
    Map<String, Object> sectionData = new HashMap<>();

    /**
     * The map is kept by reference, so later changes to it show only after the caller notifies
     * this adapter.
     */
    public FavouritesSectionAdapter(Activity activity, Context context, Map<String, Object> sectionData, ActionListener callback) {
        this.context = context;
        this.activity = activity;
        this.helper = new GeneralHelper(context);
        this.sectionData =sectionData;
        this.callback = callback;
        new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked},
                        new int[]{android.R.attr.state_checked}

                },
                new int[]{
                        Color.parseColor("#BDBDBD"),
                        Color.parseColor(helper.getStringPref(Utility.THEME_COLOR))
                }
        );
    }

    /**
     * Rows follow the map's size, not which keys it holds: a map with only "speaker" and "sponsor"
     * gives two rows that bind as the agenda and exhibitor rows, find null and stay empty, so
     * those two lists never appear.
     */
    @Override
    public int getItemCount() {
        helper.ignoreMessage("print", sectionData.size()+ "  ");
        return sectionData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Rows follow the key order above: agenda (5), exhibitors (3), attendees (1),
        // speakers (2) and sponsors (4). Any later row is type 0.
        if(position == 0){
            return 5;
        }else if(position == 1){
            return  3;
        }else if(position == 2){
            return  1;
        }else if(position == 3){
            return  2;
        }else if(position == 4){
            return  4;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(FavouritesViewHolder holder, int position) {
        int viewType = getItemViewType(position);

        switch (viewType) {
            // Type 0 is used for rows 5 and up. Its position checks never match, so those
            // rows keep an empty nested list.
            case 0:
                WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(context);
                holder.recyclerView.setLayoutManager(linearLayoutManager);
               if(sectionData.get("exhibitor") != null && position == 0) {
                   exhibitors = (List<Exhibitor>) sectionData.get("exhibitor");
                   helper.ignoreMessage("exhibitor", "" + exhibitors.size());
                   MapLocationAdapter adapter = new MapLocationAdapter(activity, context, "exhibitor", null, null, exhibitors, null, null);
                   holder.recyclerView.setAdapter(adapter);
                   holder.recyclerView.setVisibility(View.VISIBLE);
               }
                if(sectionData.get("agenda") != null && position == 1) {
                    agendas = (List<Agenda>) sectionData.get("agenda");
                    helper.ignoreMessage("agenda", "" + agendas.size());
                    MapLocationAdapter adapter = new MapLocationAdapter(activity, context, "agenda", null, null, null, null,agendas);
                    holder.recyclerView.setAdapter(adapter);
                    holder.recyclerView.setVisibility(View.VISIBLE);
                }
                if(position == 4){
                    callback.hideProgress();
                }
                break;

            // When the list is missing, the early return skips the adapter setup, so the nested
            // list keeps any adapter it already had; the same holds for the other kinds.
            case 1: // attendees
                WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(context);
                holder.recyclerView.setLayoutManager(layoutManager);
                if(sectionData.get("attendee") != null) {
                    attendees = (List<Attendee>) sectionData.get("attendee");
                    helper.ignoreMessage("attendee", "" + attendees.size());
                    MapLocationAdapter adapter = new MapLocationAdapter(activity, context, "attendee", attendees, null, null, null, null);
                    holder.recyclerView.setAdapter(adapter);
                    // Turning off nested scrolling leaves scrolling to the outer list while the
                    // inner list wraps its content.
                    holder.recyclerView.setNestedScrollingEnabled(false);
                }else {
                    return;
                }
                break;
            case 2: // speakers
                holder.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(context));
                if(sectionData.get("speaker") != null) {
                    speakers = (List<Speaker>) sectionData.get("speaker");
                    helper.ignoreMessage("speaker", "" + speakers.size());
                    MapLocationAdapter adapter = new MapLocationAdapter(activity, context, "speaker", null, speakers, null, null, null);
                    holder.recyclerView.setAdapter(adapter);
                    holder.recyclerView.setNestedScrollingEnabled(false);
                }else {
                    return;
                }
                break;
            case 3: // exhibitors
                holder.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(context));
                if(sectionData.get("exhibitor") != null) {
                    exhibitors = (List<Exhibitor>) sectionData.get("exhibitor");
                    helper.ignoreMessage("exhibitor", "" + exhibitors.size());
                    MapLocationAdapter adapter = new MapLocationAdapter(activity, context, "exhibitor", null, null, exhibitors, null, null);
                    holder.recyclerView.setAdapter(adapter);
                    holder.recyclerView.setNestedScrollingEnabled(false);
                }else {
                    return;
                }
                break;
            case 4: // sponsors
                holder.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(context));
                if(sectionData.get("sponsor") != null) {
                    sponsors = (List<Sponsor>) sectionData.get("sponsor");
                    helper.ignoreMessage("sponsor", "" + attendees.size());
                    MapLocationAdapter adapter = new MapLocationAdapter(activity, context, "sponsor", null, null, null, sponsors, null);
                    holder.recyclerView.setAdapter(adapter);
                    holder.recyclerView.setNestedScrollingEnabled(false);
                }else {
                    return;
                }

                break;
            // Row 0 always binds as this kind, so the progress indicator hides as soon as the
            // first row binds, even when no agenda list is present; a rebind calls hideProgress
            // again.
            case 5: // agenda
                holder.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(context));
                if(sectionData.get("agenda") != null) {
                    agendas = (List<Agenda>) sectionData.get("agenda");
                    helper.ignoreMessage("agenda", "" + agendas.size());
                    MapLocationAdapter adapter = new MapLocationAdapter(activity, context, "agenda", null, null, null, null,agendas);
                    holder.recyclerView.setAdapter(adapter);
                    holder.recyclerView.setNestedScrollingEnabled(false);
                }
                callback.hideProgress();
                break;
        }
    }

    @Override
    public FavouritesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each view type belongs to a single position, so the type only keeps holders from being
        // shared between rows. A type outside 0–5 would return null, but getItemViewType never
        // produces one. Inflating with a null root drops the layout root's layout_ attributes.
        FavouritesViewHolder holder = null;
        View view;

        switch (viewType) {
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_favourites_list, null);
                holder = new FavouritesViewHolder(view,0);
                break;
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_favourites_list, null);
                holder = new FavouritesViewHolder(view,1);
                break;
            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_favourites_list, null);
                holder = new FavouritesViewHolder(view,2);
                break;
            case 3:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_favourites_list, null);
                holder = new FavouritesViewHolder(view,3);
                break;
            case 4:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_favourites_list, null);
                holder = new FavouritesViewHolder(view,4);
                break;
            case 5:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_favourites_list, null);
                holder = new FavouritesViewHolder(view,5);
                break;

        }
        return holder;
    }

    /**
     * Holds only the nested list that onBindViewHolder fills for its row.
     */
    public class FavouritesViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView recyclerView;

        public FavouritesViewHolder(View itemView, int viewType) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recyclerFavorite);
        }
    }
}
