/*
 * Menu section fragment that draws the themed drawer toolbar, then asks the event API for
 * home_community_data and shows the current user's score. The request body is built from the
 * stored preferences through GeneralHelper. The answer arrives later in an ApiCallback that writes
 * into the section host's empty-text view, so the screen is first drawn without a score and only
 * fills in once the server replies.
 */
package com.torritra.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.api.ApiCallback;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.MainResponse;

/**
 * The game rewards section (widget 19): the points the user has earned in the event's games,
 * as home_community_data reports them.
 */
public class GameRewardsFragment extends Fragment {

    /**
     * cameFrom and the section ids are stored in the arguments but are not read by this fragment.
     */
    public static GameRewardsFragment newInstance(String title, String cameFrom, int sectionTypeId, int sectionId) {
        GameRewardsFragment fragment = new GameRewardsFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("cameFrom", cameFrom);
        args.putInt("section_type_id", sectionTypeId);
        args.putInt("section_id", sectionId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_section_host, container, false);
        String title = getArguments() != null ? getArguments().getString("title", "") : "";
        GeneralHelper helper = new GeneralHelper(getContext());
        Toolbar toolbar = rootView.findViewById(R.id.toolbarSection);
        // The theme colour preference must parse with Color.parseColor, or creating the view
        // throws.
        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        ((TextView) rootView.findViewById(R.id.tvSectionTitle)).setText(title);
        toolbar.setNavigationIcon(R.drawable.ic_hamburger);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivityWithSidePanel.drawerLayout.openDrawer(GravityCompat.START);
            }
        });

        // Final so the callback can use it; the section host's empty-text view serves as the score
        // line.
        final TextView scoreView = rootView.findViewById(R.id.tvSectionEmpty);
        BodyParameterClass body = new BodyParameterClass(helper);
        // isOnlyMeeting is set to "NO" for this request; the other body fields come from the
        // helper's stored values.
        body.isOnlyMeeting = "NO";
        EventApiManager.getInstance(getContext()).fetchMainResponse(getActivity(), "home_community_data", body, new ApiCallback() {
            @Override
            public void onSuccess(MainResponse response) {
                // The reply can arrive after the fragment has left its activity; getResources
                // would then throw, so the view is written only while isAdded is true and the
                // response carries a score.
                if (isAdded() && response != null && response.getData() != null && response.getData().getCurrentUserScore() != null) {
                    // The text is the activity_score string, a space and the score, so a score of
                    // 40 yields that label followed by " 40".
                    scoreView.setText(getResources().getString(R.string.activity_score) + " " + response.getData().getCurrentUserScore());
                    scoreView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String message) {
            }
        });
        return rootView;
    }
}
