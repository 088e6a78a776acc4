/*
 * The fragment list is held by reference, so changes to it show after notifyDataSetChanged.
 */
package com.free.tipweather;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The main screen's pages over its fragment list. Pages are told apart by fragment, so adding,
 * removing and swapping pages keeps each page's fragment.
 */
public class CityPagerAdapter extends FragmentPagerAdapter {
    public List<Fragment> fragments;

    public CityPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragments) {
        // This behavior calls setUserVisibleHint on pages as they come into and go out of view.
        super(fragmentManager, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter tags and finds fragments by this id, so an identity-based id
        // follows a fragment when it changes position.
        return System.identityHashCode(fragments.get(position));
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        int index = fragments.indexOf(object);
        // POSITION_NONE lets a removed page's fragment go; a moved one keeps its fragment at the
        // new index.
        return index == -1 ? POSITION_NONE : index;
    }
}
