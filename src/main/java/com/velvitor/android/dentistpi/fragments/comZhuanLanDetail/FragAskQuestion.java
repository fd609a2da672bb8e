/*
 * Fragment that inflates frag_zhuanlandetail_askquestion_layout without attaching it to the
 * container and leaves the TempFragment hooks for bundle values, listeners and view clicks empty,
 * so it shows only that static layout.
 */
package com.velvitor.android.dentistpi.fragments.comZhuanLanDetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lf.tempcore.tempFragment.TempFragment;
import com.velvitor.android.dentistpi.R;

public class FragAskQuestion extends TempFragment {
    @Override
    protected View initViews(LayoutInflater inflatater, ViewGroup container, Bundle savedInstanceState) {
        return inflatater.inflate(R.layout.frag_zhuanlandetail_askquestion_layout, container, false);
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
