/*
 * Feeds a ViewPager from two caller-owned lists held by reference: fragments supply the pages, and
 * typeOnes supply the tab titles at the same positions.
 */
package com.bellenor.module_play.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class PagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments;
    private List<String> typeOnes;
    public PagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> typeOnes) {
        super(fm);
        this.fragments = fragments;
        this.typeOnes = typeOnes;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // typeOnes needs at least as many entries as fragments, or a title lookup past its end
        // throws IndexOutOfBoundsException.
        return typeOnes.get(position).toString();
    }

    @Override
    public Fragment getItem(int position) {
        // 根据position返回相应的Fragment
        return fragments.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Defers to FragmentStatePagerAdapter, which saves the page fragment's state and removes
        // it.
        super.destroyItem(container, position, object);
    }
}
