/*
 * Feeds a ViewPager with pages from a fragment list and tab titles from a parallel title list read
 * at the same index, so the title list must be at least as long as the fragment list. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen is resumed.
 */
package com.torritra.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class TabFragmentAdapter extends FragmentStatePagerAdapter {

    ArrayList<Fragment> fragments;
    ArrayList<String> titles;

    public TabFragmentAdapter(@NonNull FragmentManager fm, ArrayList<Fragment> activities, ArrayList<String> event_titles) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        this.fragments = activities;
        this.titles = event_titles;

    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        super.getPageTitle(position);
        return titles.get(position);
    }
}
