/*
 * Backs a pager with a list of fragments supplied by the caller and returns them by position. As a
 * FragmentStatePagerAdapter, it lets the framework destroy fragments that leave the page window
 * and keep their saved state.
 */
package com.velvitor.android.dentistpi.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class AdapterActHomeFragment extends FragmentStatePagerAdapter {

    private Context mContext;
    private List<Fragment> mListItems;

    public AdapterActHomeFragment(FragmentManager supportFragmentManager, Context mContext, List<Fragment> mListItems) {
        super(supportFragmentManager);
        this.mContext = mContext;
        this.mListItems = mListItems;
    }

    @Override
    public Fragment getItem(int position) {
        // The position goes straight to List.get, so it must be below getCount().
        return mListItems.get(position);
    }


    @Override
    public int getCount() {
        // A null list counts as zero pages instead of throwing.
        return mListItems == null ? 0 : mListItems.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }
}
