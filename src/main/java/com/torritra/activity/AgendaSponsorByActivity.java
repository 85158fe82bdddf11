/*
 * Shows a list of the exhibitors and sponsors tied to one agenda item, with a toolbar tinted from
 * a stored color. onCreate reads the agenda id, origin, title and an exhibitor list from the
 * intent extras. When the origin is "EventReceptionFragment", the passed exhibitors are shown
 * directly. Otherwise Realm is queried for Exhibitor and Sponsor rows matching the agenda, the
 * current event and the organiser. setupContent wires the toolbar and builds the adapter from
 * whichever lists were chosen. A Realm opened in onCreate is closed in onDestroy.
 */
package com.torritra.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torritra.adapter.SponsorByAdapter;
import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.models.statecall.offline.Exhibitor;
import com.torritra.models.statecall.offline.Sponsor;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class AgendaSponsorByActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;

    private GeneralHelper helper;
    private Context context;
    private Activity activity;

    private Realm realm;
    /**
     * These defaults stay in place unless the intent supplies a non-empty value; the title is
     * shown in upper case.
     */
    private String agendaId = "", cameFrom = "", title = "SPONSORS";
    private ArrayList<Exhibitor> exhibitors = new ArrayList<>();
    private ArrayList<Sponsor> sponsors = new ArrayList<>();

    /**
     * The parameters shadow the fields of the same names, so the adapter receives the lists passed
     * in, not the fields.
     */
    private void setupContent(List<Exhibitor> exhibitors, List<Sponsor> sponsors) {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The stored preference must be a color string that Color.parseColor accepts, or this
        // throws IllegalArgumentException.
        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.TOOLBAR_COLOR)));
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        // The up affordance is turned off and the icon set directly; the click listener below
        // closes the screen instead.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        ((TextView) findViewById(R.id.toolbar_title)).setText(title.toUpperCase());

        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeToRefresh);
        recyclerView = (RecyclerView) findViewById(R.id.recycleSpeakers);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        SponsorByAdapter adapter = new SponsorByAdapter(this, this, cameFrom, exhibitors, sponsors, 1);
        recyclerView.setAdapter(adapter);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The locale is applied before super.onCreate and setContentView, so the layout inflates
        // with it already set.
        helper = new GeneralHelper(this.getApplicationContext());
        helper.setAppLocale(this, AgendaSponsorByActivity.this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_speakers);

        activity = this;
        context = this;


        if (Build.VERSION.SDK_INT >= 16) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= 21) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                // The status bar gets the same stored color as the toolbar, so the same
                // valid-color requirement applies.
                window.setStatusBarColor(Color.parseColor(helper.getStringPref(Utility.TOOLBAR_COLOR)));
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // An extra overrides its default only when present and non-empty.
            if (!(bundle.get("agenda_id") == null || bundle.getString("agenda_id").isEmpty())) {
                agendaId = bundle.getString("agenda_id");
            }
            if ((bundle.get("camefrom") != null && !bundle.getString("camefrom").isEmpty())) {
                cameFrom = bundle.getString("camefrom");
            }
            if ((bundle.get("title") != null && !bundle.getString("title").isEmpty())) {
                title = bundle.getString("title");
            }
            if (bundle.containsKey("exhibitors")) {
                // This may set the list to null; the later null check in the reception branch
                // allows for that.
                exhibitors = bundle.getParcelableArrayList("exhibitors");
            }
        }

        RealmResults<Exhibitor> exhibitorResults = null;
        RealmResults<Sponsor> sponsorResults = null;
        // The comparison ignores case. Only this origin bypasses Realm and uses the list passed in
        // the intent.
        if (!cameFrom.equalsIgnoreCase("EventReceptionFragment")) {
            if (realm == null) {
                realm = Realm.getDefaultInstance();
            }
            // With an empty agenda id neither query runs, both results stay null, and setupContent
            // is skipped, leaving the layout without a toolbar or adapter.
            if (!agendaId.isEmpty()) {
                RealmQuery<Exhibitor> query = realm.where(Exhibitor.class);
                query.equalTo("agenda_id", agendaId);
                query.equalTo("event_id", helper.getStringPref(Utility.EVENT_ID));
                query.equalTo("organiserId", helper.getStringPref(Utility.ORGANISER_ID));
                exhibitorResults = query.findAll();
                if (exhibitorResults != null) {
                    System.out.println("Query exhi = " + exhibitorResults.size());
                }
            }


            if (!agendaId.isEmpty()) {
                RealmQuery<Sponsor> query = realm.where(Sponsor.class);
                query.equalTo("agenda_id", agendaId);
                query.equalTo("event_id", helper.getStringPref(Utility.EVENT_ID));
                query.equalTo("organiserId", helper.getStringPref(Utility.ORGANISER_ID));
                sponsorResults = query.findAll();
                if (sponsorResults != null) {
                    System.out.println("Query spons = " + sponsorResults.size());
                }
            }

            // Both queries share the same guard, so the results are either both null or both set.
            if (exhibitorResults != null || sponsorResults != null) {
                setupContent(exhibitorResults, sponsorResults);
            }
        } else {
            // The sponsors field is never reassigned, so it stays a non-null empty list and this
            // branch always sets up content.
            if (exhibitors != null || sponsors != null) {
                setupContent(exhibitors, sponsors);
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closing Realm here ends the query results handed to the adapter, so this must stay in
        // onDestroy after the screen is done. realm is null when the reception branch skipped
        // opening it.
        if (realm != null && !realm.isClosed()) {
            realm.close();
            realm = null;
        }
    }
}
