/*
 * Serves a fixed list of fragments to a ViewPager: page i shows fragments.get(i) with the title
 * titles.get(i). Both lists are kept by reference and must line up by index, with titles at least
 * as long as fragments.
 */
package com.torritra.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class TabPagerAdapter extends FragmentStatePagerAdapter
{
    ArrayList<Fragment> fragments;
    ArrayList<String> titles;
    public TabPagerAdapter(FragmentManager fm,ArrayList<Fragment> fragments,ArrayList<String> titles)
    {
        super(fm);
        this.fragments=fragments;
        this.titles=titles;
    }

    @Override
    public int getCount()
    {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int pos)
    {
        return fragments.get(pos);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position)
    {
        super.getPageTitle(position);
        return titles.get(position);
    }
}
