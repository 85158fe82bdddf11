/*
 * Shows one session's details: an HTML description that can collapse to five lines, a list of
 * speakers, and one combined list of sponsors and exhibitors, or an empty-state panel when none of
 * these has content. setSessionData keeps the data both in fields and in the arguments bundle.
 * onCreateView copies the arguments back into the fields, then initViews builds every section from
 * those fields. initViews reads the theme colour through helper and passes activity and context to
 * the adapters, so those three must be set first, as onCreateView does.
 */
package com.torritra.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.torritra.adapter.SpeakerListAdapter;
import com.torritra.adapter.SponsorByAdapter;
import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.models.statecall.offline.Exhibitor;
import com.torritra.models.statecall.offline.Speaker;
import com.torritra.models.statecall.offline.Sponsor;

import java.util.ArrayList;
import java.util.List;

public class SessionStreamDetailFragment extends Fragment {
    private Context context;
    private Activity activity;
    private GeneralHelper helper;
    private SpeakerListAdapter speakerAdapter;
    private SponsorByAdapter sponsorAdapter;
    private WrapContentLinearLayoutManager speakersLayoutManager;
    private WrapContentLinearLayoutManager sponsorsLayoutManager;
    private List<Speaker> speakers = new ArrayList<>();
    private List<Sponsor> sponsors = new ArrayList<>();
    private List<Exhibitor> exhibitors = new ArrayList<>();
    private String sectionDescription = "";
    private RelativeLayout mainLayout;
    private LinearLayout descriptionLayout;
    private LinearLayout noResultLayout;
    private LinearLayout noSearchResultLayout;
    private ProgressBar progressBar;
    private TextView descriptionText;
    private TextView emptyText;
    private ImageView emptyImage;
    private TextView expandText;
    private TextView speakersHeading;
    private RecyclerView speakersRecycler;
    private RecyclerView sponsorsRecycler;
    private LinearLayout speakersLayout;
    private LinearLayout sponsorsLayout;

    /**
     * The data also goes into the arguments (the lists as copies), and the view is built from
     * them, because the system keeps the arguments when it recreates the fragment (a turned phone,
     * a restored process) without calling this setter. A null argument hides its section instead
     * of failing.
     */
    public void setSessionData(String description, List<Speaker> speakers, List<Sponsor> sponsors, List<Exhibitor> exhibitors) {
        this.sectionDescription = description;
        this.speakers = speakers;
        this.sponsors = sponsors;
        this.exhibitors = exhibitors;
        Bundle arguments = new Bundle();
        arguments.putString("description", description);
        arguments.putParcelableArrayList("speakers", speakers != null ? new ArrayList<>(speakers) : null);
        arguments.putParcelableArrayList("sponsors", sponsors != null ? new ArrayList<>(sponsors) : null);
        arguments.putParcelableArrayList("exhibitors", exhibitors != null ? new ArrayList<>(exhibitors) : null);
        setArguments(arguments);
    }

    /**
     * Builds the whole view in one pass from sectionDescription, speakers, sponsors and
     * exhibitors. Each section is shown or hidden on its own, and the last step chooses between
     * the content and the empty-state panels from what the earlier steps produced.
     */
    public void initViews(View view) {
        noSearchResultLayout = (LinearLayout) view.findViewById(R.id.lin_no_search_result_found1);
        noResultLayout = (LinearLayout) view.findViewById(R.id.lin_no_search_result_found);
        descriptionLayout = (LinearLayout) view.findViewById(R.id.linDetailDescription);
        emptyImage = (ImageView) view.findViewById(R.id.imgEmpty);
        emptyText = (TextView) view.findViewById(R.id.txtEmpty);
        expandText = (TextView) view.findViewById(R.id.txtExpandText);
        mainLayout = (RelativeLayout) view.findViewById(R.id.relMain);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        speakersHeading = (TextView) view.findViewById(R.id.tvSpeakersHeading);
        descriptionText = (TextView) view.findViewById(R.id.tvDetailDescription);
        speakersLayout = (LinearLayout) view.findViewById(R.id.linSpeakers);
        sponsorsLayout = (LinearLayout) view.findViewById(R.id.linSponsors);
        speakersRecycler = (RecyclerView) view.findViewById(R.id.recyclerViewSpeakers);
        sponsorsRecycler = (RecyclerView) view.findViewById(R.id.recyclerViewSponsors);
        speakersLayoutManager = new WrapContentLinearLayoutManager(activity);
        sponsorsLayoutManager = new WrapContentLinearLayoutManager(activity);
        speakersRecycler.setLayoutManager(speakersLayoutManager);
        sponsorsRecycler.setLayoutManager(sponsorsLayoutManager);


        // Change animations are turned off and their duration set to zero on the speakers list
        // only, so an item update redraws in place instead of cross-fading.
        RecyclerView.ItemAnimator itemAnimator = speakersRecycler.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        speakersRecycler.getItemAnimator().setChangeDuration(0);

        // The theme colour preference must be a string Color.parseColor accepts, such as
        // "#RRGGBB", or this throws IllegalArgumentException.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)), android.graphics.PorterDuff.Mode.SRC_IN);


        // A null or empty description hides the description block, and the toggle listeners are
        // attached only when there is text.
        if (this.sectionDescription != null && !sectionDescription.isEmpty()) {
            // The text passes through GeneralHelper.normalizeHtml before Html.fromHtml turns its
            // tags into styled text, and LinkMovementMethod makes any links in it respond to taps.
            descriptionText.setText(Html.fromHtml(GeneralHelper.normalizeHtml(this.sectionDescription)));
            descriptionText.setMovementMethod(LinkMovementMethod.getInstance());
            descriptionLayout.setVisibility(View.VISIBLE);
            // The line count is known only after layout, so a one-time listener checks it on the
            // next layout pass. It removes itself first, which keeps it from running on every
            // later layout.
            descriptionText.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {

                        @Override
                        public void onGlobalLayout() {
                            descriptionText.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                            try {
                                // The more/less toggle appears only for text longer than five
                                // lines: seven lines shows it, and exactly five hides it.
                                if (descriptionText.getLineCount() > 5) {
                                    expandText.setVisibility(View.VISIBLE);
                                } else {
                                    expandText.setVisibility(View.GONE);
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    });

            expandText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The toggle's own label holds the state. When it reads the "less" string the
                    // text is expanded, so it collapses back to five lines and relabels to "more";
                    // otherwise it lifts the line limit to Integer.MAX_VALUE and relabels to
                    // "less".
                    if (expandText.getText().equals(getResources().getString(R.string.less))) {
                        descriptionText.setMaxLines(5);
                        descriptionText.setSelected(false);
                        expandText.setText(getResources().getString(R.string.more));
                    } else {
                        descriptionText.setSelected(true);
                        descriptionText.setMaxLines(Integer.MAX_VALUE);
                        expandText.setText(getResources().getString(R.string.less));
                    }
                }
            });
        } else {
            // The text is cleared because the empty-state check below reads it.
            descriptionLayout.setVisibility(View.GONE);
            descriptionText.setText("");
        }


        // A speaker adapter is created only for a non-null, non-empty list, so speakerAdapter can
        // remain null for the check below.
        if (speakers != null && speakers.size() > 0) {
            speakerAdapter = new SpeakerListAdapter(activity, "SessionStreamDetailFragment", mainLayout, context, speakers);
            speakersRecycler.setAdapter(speakerAdapter);
            speakersLayout.setVisibility(View.VISIBLE);
        } else {
            speakersLayout.setVisibility(View.GONE);
        }


        // Sponsors and exhibitors share one adapter and one section, shown if either list has
        // items; the other list may still be null when it is passed in.
        if ((sponsors != null && sponsors.size() > 0) || (exhibitors != null && exhibitors.size() > 0)) {
            sponsorAdapter = new SponsorByAdapter(activity, context, "SessionStreamDetailFragment", exhibitors, sponsors, 1);
            sponsorsRecycler.setAdapter(sponsorAdapter);
            sponsorsLayout.setVisibility(View.VISIBLE);
        } else {
            sponsorsLayout.setVisibility(View.GONE);
        }


        // The empty state needs all three to be empty: no speaker items, no sponsor or exhibitor
        // items, and description text that is blank after trimming. A description that renders to
        // only whitespace therefore counts as empty. Both no-result layouts are toggled together,
        // always opposite to mainLayout.
        if ((speakerAdapter == null || speakerAdapter.getItemCount() == 0) && (sponsorAdapter == null || sponsorAdapter.getItemCount() == 0) && descriptionText.getText().toString().trim().isEmpty()) {
            noResultLayout.setVisibility(View.VISIBLE);
            noSearchResultLayout.setVisibility(View.VISIBLE);
            mainLayout.setVisibility(View.GONE);
        } else {
            noResultLayout.setVisibility(View.GONE);
            noSearchResultLayout.setVisibility(View.GONE);
            mainLayout.setVisibility(View.VISIBLE);
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.session_stream_detail_layout, container, false);

        activity = getActivity();
        context = getContext();
        helper = new GeneralHelper(context);
        // When arguments exist they replace the fields, so a recreated fragment gets the data
        // setSessionData stored. A missing key reads as null, which hides that section.
        if (getArguments() != null) {
            sectionDescription = getArguments().getString("description");
            speakers = getArguments().getParcelableArrayList("speakers");
            sponsors = getArguments().getParcelableArrayList("sponsors");
            exhibitors = getArguments().getParcelableArrayList("exhibitors");
        }

        // initViews runs only after helper, activity and context are set, since it uses all three.
        initViews(view);

        return view;
    }


}
