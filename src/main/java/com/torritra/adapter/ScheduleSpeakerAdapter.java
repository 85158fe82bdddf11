/*
 * Shows speakers grouped under titles, each row holding a heading and a horizontal nested list of
 * that group's speakers. On every bind, the group's RealmList is sorted in place by trimmed name,
 * ignoring case. The sorted list, a fixed label and sourceName are then passed to a new
 * SpeakerListAdapter2. The nested RecyclerView gets its layout manager once, when its holder is
 * created, so a rebind only replaces the nested adapter.
 */
package com.torritra.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.models.statecall.offline.Speaker;
import com.torritra.models.statecall.offline.SpeakerWithTitle;

import io.realm.RealmList;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ScheduleSpeakerAdapter extends RecyclerView.Adapter<ScheduleSpeakerAdapter.SpeakerViewHolder> {

    private Activity activity;
    private List<SpeakerWithTitle> speakerGroups;
    private GeneralHelper helper;
    private String sourceName;

    private Typeface typeface;

    public ScheduleSpeakerAdapter(Activity activity, List<SpeakerWithTitle> speakerGroups,  String sourceName) {
        this.activity = activity;
        this.speakerGroups = speakerGroups;
        this.sourceName = sourceName;
        // The helper uses the application context, and the primary font is loaded once here for
        // all holders.
        helper = new GeneralHelper(activity.getApplicationContext());
        typeface = helper.loadFont(Utility.PRIMARY_FONT);
    }


    @Override
    public int getItemCount() {
        return speakerGroups.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SpeakerViewHolder holder, int position) {
        holder.speakersView.setText(speakerGroups.get(position).getTitle());
        final RealmList<Speaker> speakerList = speakerGroups.get(position).getSpeakerList();
        // The sort changes the group's own list, e.g. " bob" and "Alice" become "Alice", " bob"
        // because names are trimmed and case is ignored. A speaker with a null name would throw
        // here.
        Collections.sort(speakerList, new Comparator() {
            @Override
            public int compare(Object speaker1, Object speaker2) {
                return ((Speaker) speaker1).getName().trim().compareToIgnoreCase(((Speaker) speaker2).getName().trim());

            }
        });
        // A new nested adapter is made on each bind so it shows the just-sorted order; the label
        // "ScheduleSpeakerWithHeadingAdapter" is passed as it stands.
        SpeakerListAdapter2 speakerListAdapter2 = new SpeakerListAdapter2(activity, "ScheduleSpeakerWithHeadingAdapter", speakerList, sourceName);
        holder.speakersRecycler.setAdapter(speakerListAdapter2);

    }

    @NonNull
    @Override
    public SpeakerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_schedule_speaker_list_item, null);
        return new SpeakerViewHolder(v);
    }

    public class SpeakerViewHolder extends RecyclerView.ViewHolder {
        TextView speakersView;
        RecyclerView speakersRecycler;

        public SpeakerViewHolder(@NonNull View itemView) {
            super(itemView);
            speakersRecycler = itemView.findViewById(R.id.recyclerSpeakers);
            speakersView = itemView.findViewById(R.id.tvSpeakers);
            // Uses the font the constructor loaded, which is set before any holder is created.
            speakersView.setTypeface(typeface);
            // Built from the application context and set to horizontal before it is attached, so
            // each group's speakers scroll sideways inside their row.
            LinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(activity.getApplicationContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            speakersRecycler.setLayoutManager(linearLayoutManager);

        }
    }
}
