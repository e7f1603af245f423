/*
 * Feeds a ViewPager from a list of PhotoFragment instances built in advance. For each position it
 * hands back the existing fragment rather than creating a new one.
 */
package com.melvizo.fieldworkhq.workorders.photos;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages through one PhotoFragment per photo; a null list shows no pages.
 */
public class PhotoViewPagerAdapter extends FragmentStatePagerAdapter {

    private final List<PhotoFragment> fragments;

    public PhotoViewPagerAdapter(FragmentManager fragmentManager, List<PhotoFragment> fragments) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed; the
        // neighbouring pages stay started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The pager asks only for positions below getCount, so a null list never reaches this
        // line.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
