/*
 * A bottom sheet built in code from a serialized MapLocation argument. It shows a bold title, then
 * the sessions and the exhibitors whose ids the location carries; each list appears only when it
 * is not empty. Sessions are live Realm Agenda records found by string id. Exhibitors are found by
 * integer id, detached from Realm, and converted through Gson JSON into the response model. Both
 * lists parse their ids with the same ids helper.
 */
package com.torritra.helper;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.torritra.adapter.MapLocationAdapter;
import com.torritra.models.statecall.offline.Agenda;
import com.torritra.reponsemodels.Exhibitor;
import com.torritra.reponsemodels.MapLocation;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.realm.Realm;
import io.realm.RealmObject;

/**
 * Bottom sheet opened from a tapped hotspot of the interactive map: the location's name, then the
 * sessions and the exhibitors placed there (their ids come with the location; the records are
 * the ones statecall stored).
 */
public class InteractiveMapSheet extends BottomSheetDialogFragment {
    private static final String ARG_CAME_FROM = "cameFrom";
    private static final String ARG_LOCATION = "location";

    /**
     * The arguments go into a Bundle so the system can restore them when it recreates the
     * fragment, which is why the location is stored as Serializable.
     */
    public static InteractiveMapSheet newInstance(String cameFrom, MapLocation location) {
        InteractiveMapSheet sheet = new InteractiveMapSheet();
        Bundle args = new Bundle();
        args.putString(ARG_CAME_FROM, cameFrom);
        args.putSerializable(ARG_LOCATION, location);
        sheet.setArguments(args);
        return sheet;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Missing arguments give a null location, which leaves the title empty and shows no lists.
        MapLocation location = getArguments() != null ? (MapLocation) getArguments().getSerializable(ARG_LOCATION) : null;
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // Converts 16 dp to pixels for the current screen density.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        root.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(requireContext());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setText(location != null && location.getName() != null ? location.getName() : "");
        root.addView(title);
        if (location != null) {
            List<Agenda> agendas = loadAgendas(location.getAgendaIdArray());
            if (!agendas.isEmpty()) {
                // The adapter gets a type string and the list in that type's slot; the other list
                // slots are null.
                root.addView(list(new MapLocationAdapter(requireActivity(), requireContext(), "agenda", null, null, null, null, agendas)));
            }
            List<Exhibitor> exhibitors = loadExhibitors(location.getExhibitorIdArray());
            if (!exhibitors.isEmpty()) {
                root.addView(list(new MapLocationAdapter(requireActivity(), requireContext(), "exhibitor", null, null, exhibitors, null, null)));
            }
        }
        return root;
    }

    private RecyclerView list(RecyclerView.Adapter<?> adapter) {
        RecyclerView recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(requireContext()));
        // Nested scrolling is turned off so each list moves with the sheet instead of scrolling by
        // itself.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    private static List<String> ids(String idArray) {
        List<String> ids = new ArrayList<>();
        if (idArray != null) {
            // Takes every run of characters that are not commas, whitespace, square brackets or
            // double quotes. So ["12", "7"], 12,7 and 12 7 all give 12 and 7, and null or an empty
            // string gives an empty list.
            Matcher matcher = Pattern.compile("[^,\\s\\[\\]\"]+").matcher(idArray);
            while (matcher.find()) {
                ids.add(matcher.group());
            }
        }
        return ids;
    }

    private static List<Agenda> loadAgendas(String idArray) {
        List<Agenda> agendas = new ArrayList<>();
        // The realm stays open: the adapter reads these records while the sheet is shown.
        Realm realm = Realm.getDefaultInstance();
        for (String id : ids(idArray)) {
            // Agenda ids are matched as strings. An id with no record is skipped, and a repeated
            // id adds the same record twice.
            Agenda agenda = realm.where(Agenda.class).equalTo("id", id).findFirst();
            if (agenda != null) {
                agendas.add(agenda);
            }
        }
        return agendas;
    }

    /** The stored exhibitors, converted to the list model the adapter shows (same JSON keys). */
    private static List<Exhibitor> loadExhibitors(String idArray) {
        Gson gson = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes field) {
                // Skips fields declared on RealmObject itself, so Gson writes only the exhibitor's
                // own fields.
                return field.getDeclaringClass() == RealmObject.class;
            }

            @Override
            public boolean shouldSkipClass(Class<?> type) {
                return false;
            }
        }).create();
        List<Exhibitor> exhibitors = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        try {
            for (String id : ids(idArray)) {
                com.torritra.models.statecall.offline.Exhibitor stored = realm
                        .where(com.torritra.models.statecall.offline.Exhibitor.class)
                        .equalTo("id", Integer.valueOf(id)).findFirst();
                if (stored != null) {
                    // copyFromRealm detaches the record so it can still be read after the realm
                    // closes below. The JSON round trip moves its values onto the response model
                    // by matching field names.
                    exhibitors.add(gson.fromJson(gson.toJson(realm.copyFromRealm(stored)), Exhibitor.class));
                }
            }
        } finally {
            realm.close();
        }
        return exhibitors;
    }
}
