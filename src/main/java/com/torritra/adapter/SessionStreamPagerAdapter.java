/*
 * Builds the pages of a session's stream screen from the agenda's hosting properties. The
 * constructor parses those properties into tabs through GeneralHelper, may put a Details tab
 * first, and creates one fragment for each active tab of a known type. Fragments, titles and tab
 * types go into three lists kept in the same order, so a page position indexes each of them.
 * getCount, getItem, getPageTitle and getTabType only read those lists after construction.
 */
package com.torritra.adapter;

import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.torritra.fragment.SessionStreamDetailFragment;
import com.torritra.fragment.LiveAttendeeFragment;
import com.torritra.fragment.SessionLivePollFragment;
import com.torritra.fragment.SessionStreamQnaFragment;
import com.torritra.fragment.SessionStreamQnaFragment2;
import com.torritra.fragment.StreamQnaFragment;
import com.torritra.helper.GeneralHelper;
import com.torritra.models.statecall.Data;
import com.torritra.models.statecall.offline.SessionStreamTab;

import java.util.ArrayList;
import java.util.List;

public class SessionStreamPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Index i of each list describes page i; tabTypes can be shorter, because the Details page
     * added when there are no hosting properties records no type.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    ArrayList<String> pageTitles = new ArrayList<>();
    ArrayList<String> tabTypes = new ArrayList<>();

    public SessionStreamPagerAdapter(final FragmentManager fm, GeneralHelper helper, String fragType, String id, Data detail, String timeZone) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen is resumed, and
        // off-screen pages stop at STARTED.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        // A null detail or null agenda info gives an adapter with no pages.
        if (detail != null && detail.getAgendaInfo() != null) {
            if (detail.getAgendaInfo().getHostingProperties() != null && !detail.getAgendaInfo().getHostingProperties().isEmpty()) {

                List<SessionStreamTab> sessionStreamTabs = helper.parseSessionStreamTabs(detail.getAgendaInfo().getHostingProperties());

                // This Details tab is built here, already active, and is not one of the parsed
                // tabs.
                SessionStreamTab sessionStreamTabDetails = new SessionStreamTab();
                sessionStreamTabDetails.name = "Details";
                sessionStreamTabDetails.type = "Details";
                sessionStreamTabDetails.isActive = "YES";


                // Details goes first only when there is something to show: a non-empty
                // description, or at least one speaker, sponsor or exhibitor.
                if ((detail.getAgendaInfo().getDescription() != null && !detail.getAgendaInfo().getDescription().isEmpty()) ||
                        (detail.getSpeakers() != null && detail.getSpeakers().size() > 0) ||
                        (detail.getSponsors() != null && detail.getSponsors().size() > 0) ||
                        (detail.getExhibitors() != null && detail.getExhibitors().size() > 0)) {
                    sessionStreamTabs.add(0, sessionStreamTabDetails);
                }

                 if (sessionStreamTabs != null && sessionStreamTabs.size() > 0) {
                     for (int i = 0; i < sessionStreamTabs.size(); i++) {
                         // Inactive tabs and tabs of an unmatched type are skipped, so there can
                         // be fewer pages than tabs. For example, Details put in front, LIVE_CHAT
                         // active and LIVE_POLLS inactive give two pages: Details and the chat
                         // fragment.
                         if (sessionStreamTabs.get(i) != null && sessionStreamTabs.get(i).isActive != null && sessionStreamTabs.get(i).isActive.equalsIgnoreCase("YES")) {
                            if (sessionStreamTabs.get(i).type != null && sessionStreamTabs.get(i).type.equalsIgnoreCase("Details")) {
                                 SessionStreamDetailFragment fragment = new SessionStreamDetailFragment();
                                 // The Details fragment receives its data through a setter rather
                                 // than through newInstance arguments like the other tabs.
                                 fragment.setSessionData(detail.getAgendaInfo().getDescription(), detail.getSpeakers(), detail.getSponsors(), detail.getExhibitors());
                                 fragments.add(fragment);
                                 tabTypes.add(sessionStreamTabs.get(i).type);
                                 // A missing or empty tab name gives an empty page title.
                                 pageTitles.add(sessionStreamTabs.get(i).name != null && !sessionStreamTabs.get(i).name.isEmpty() ? sessionStreamTabs.get(i).name : "");
                            } else if (sessionStreamTabs.get(i).type != null && sessionStreamTabs.get(i).type.equalsIgnoreCase("QUESTION_AND_ANSWERS")) {
                                 fragments.add(StreamQnaFragment.newInstance("SessionsStreamViewPagerAdapter", fragType, id));
                                 tabTypes.add(sessionStreamTabs.get(i).type);
                                 pageTitles.add(sessionStreamTabs.get(i).name != null && !sessionStreamTabs.get(i).name.isEmpty() ? sessionStreamTabs.get(i).name : "");
                            } else if (sessionStreamTabs.get(i).type != null && sessionStreamTabs.get(i).type.equalsIgnoreCase("ATTENDEE_LIST")) {
                                 fragments.add(LiveAttendeeFragment.newInstance("SessionsStreamViewPagerAdapter", fragType, id));
                                 tabTypes.add(sessionStreamTabs.get(i).type);
                                 pageTitles.add(sessionStreamTabs.get(i).name != null && !sessionStreamTabs.get(i).name.isEmpty() ? sessionStreamTabs.get(i).name : "");
                            } else if (sessionStreamTabs.get(i).type != null && sessionStreamTabs.get(i).type.equalsIgnoreCase("LIVE_CHAT")) {
                                 fragments.add(SessionStreamQnaFragment.newInstance("SessionsStreamViewPagerAdapter", fragType, id));
                                 tabTypes.add(sessionStreamTabs.get(i).type);
                                 pageTitles.add(sessionStreamTabs.get(i).name != null && !sessionStreamTabs.get(i).name.isEmpty() ? sessionStreamTabs.get(i).name : "");
                            } else if (sessionStreamTabs.get(i).type != null && sessionStreamTabs.get(i).type.equalsIgnoreCase("LIVE_POLLS")) {
                                 fragments.add(SessionLivePollFragment.newInstance("SessionsStreamViewPagerAdapter", fragType, id));
                                 tabTypes.add(sessionStreamTabs.get(i).type);
                                 pageTitles.add(sessionStreamTabs.get(i).name != null && !sessionStreamTabs.get(i).name.isEmpty() ? sessionStreamTabs.get(i).name : "");
                            } else if (sessionStreamTabs.get(i).type != null && sessionStreamTabs.get(i).type.equalsIgnoreCase("SESSIONS")) {
                                 // Of all the tab types, only the SESSIONS tab is given the time
                                 // zone.
                                 fragments.add(SessionStreamQnaFragment2.newInstance("SessionsStreamViewPagerAdapter", fragType, id, timeZone));
                                 tabTypes.add(sessionStreamTabs.get(i).type);
                                 pageTitles.add(sessionStreamTabs.get(i).name != null && !sessionStreamTabs.get(i).name.isEmpty() ? sessionStreamTabs.get(i).name : "");
                            }
                         }
                     }
                 } else {
                     // When the parsed list is empty, a Details page is added only under the same
                     // content test as above, and with no tab type.
                     SessionStreamDetailFragment detailFragment = new SessionStreamDetailFragment();
                     detailFragment.setSessionData(detail.getAgendaInfo().getDescription(), detail.getSpeakers(), detail.getSponsors(), detail.getExhibitors());
                     if (detail.getAgendaInfo().getDescription() != null && !detail.getAgendaInfo().getDescription().isEmpty() ||
                             (detail.getSpeakers() != null && detail.getSpeakers().size() > 0) ||
                             (detail.getSponsors() != null && detail.getSponsors().size() > 0) ||
                             (detail.getExhibitors() != null && detail.getExhibitors().size() > 0)) {
                         fragments.add(detailFragment);
                         pageTitles.add("Details");
                     }
                 }
            } else {
                // Without hosting properties the adapter offers at most the single Details page.
                SessionStreamDetailFragment detailFragment = new SessionStreamDetailFragment();
                detailFragment.setSessionData(detail.getAgendaInfo().getDescription(), detail.getSpeakers(), detail.getSponsors(), detail.getExhibitors());
                if (detail.getAgendaInfo().getDescription() != null && !detail.getAgendaInfo().getDescription().isEmpty() ||
                        (detail.getSpeakers() != null && detail.getSpeakers().size() > 0) ||
                        (detail.getSponsors() != null && detail.getSponsors().size() > 0) ||
                        (detail.getExhibitors() != null && detail.getExhibitors().size() > 0)) {
                    fragments.add(detailFragment);
                    pageTitles.add("Details");
                }
            }
        }
    }

    public String getTabType(int position) {
        // A position past the end of tabTypes, such as an untyped Details page, returns "".
        return tabTypes != null && tabTypes.size() > position ? tabTypes.get(position) : "";
    }

    @Override
    public int getCount() {
        return fragments != null ? fragments.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        // Each position returns the fragment built in the constructor, so the same instance is
        // handed out on every call.
        return fragments != null ? fragments.get(position) : null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        super.getPageTitle(position);
        return pageTitles != null ? pageTitles.get(position) : "";
    }

    @Override
    public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {
        try {
            super.restoreState(state, loader);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
