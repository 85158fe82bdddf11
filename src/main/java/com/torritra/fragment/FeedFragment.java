/*
 * Menu section fragment that draws the section host layout with a themed drawer toolbar and places
 * the event feed in its body. newInstance stores the title and section ids as arguments;
 * onCreateView reads the title back for the toolbar and passes it to the child AllFeedFragment.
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
import com.torritra.bdaito.R;
import com.torritra.fragment.feed.AllFeedFragment;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;

/**
 * The feed as a menu section (default section 11): the drawer toolbar over the whole event feed
 * (AllFeedFragment), without the feed's tabs.
 */
public class FeedFragment extends Fragment {

    /**
     * The section type and section ids are kept in the arguments, but onCreateView reads only the
     * title.
     */
    public static FeedFragment newInstance(String title, int sectionTypeId, int sectionId) {
        FeedFragment fragment = new FeedFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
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
        // The stored theme colour must be a string Color.parseColor accepts, such as "#RRGGBB";
        // any other value makes parsing throw while the view is created.
        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        ((TextView) rootView.findViewById(R.id.tvSectionTitle)).setText(title);
        toolbar.setNavigationIcon(R.drawable.ic_hamburger);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the static drawer of MainActivityWithSidePanel, so this section works only
                // after that activity has set drawerLayout.
                MainActivityWithSidePanel.drawerLayout.openDrawer(GravityCompat.START);
            }
        });
        // After recreation the child fragment manager restores the feed fragment itself, so
        // replacing it again would only discard that copy and start a new one.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction().replace(R.id.frameSectionBody, AllFeedFragment.newInstance(title, "", "")).commit();
        }
        return rootView;
    }
}
