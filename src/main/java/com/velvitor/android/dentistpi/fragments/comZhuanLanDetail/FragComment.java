/*
 * Fragment that inflates frag_zhuanlandetail_comment_layout, unattached to the container, with
 * empty TempFragment hooks for bundle values, listeners and clicks, so it binds no data and reacts
 * to no input.
 */
package com.velvitor.android.dentistpi.fragments.comZhuanLanDetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lf.tempcore.tempFragment.TempFragment;
import com.velvitor.android.dentistpi.R;

public class FragComment extends TempFragment {
    @Override
    protected View initViews(LayoutInflater inflatater, ViewGroup container, Bundle savedInstanceState) {
        return inflatater.inflate(R.layout.frag_zhuanlandetail_comment_layout, container, false);
    }

    @Override
    protected void bundleValues() {
    }

    @Override
    protected void setListeners() {
    }

    @Override
    protected void OnViewClicked(View v) {
    }
}
