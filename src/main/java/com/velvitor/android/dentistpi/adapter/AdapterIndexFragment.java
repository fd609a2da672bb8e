package com.velvitor.android.dentistpi.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * AdapterActHomeFragment with a tab title per page; title i labels fragment i.
 */
public class AdapterIndexFragment extends AdapterActHomeFragment {

    private List<String> mTitles;

    public AdapterIndexFragment(FragmentManager fm, List<Fragment> mListItems, List<String> mTitles) {
        super(fm, null, mListItems);
        this.mTitles = mTitles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
