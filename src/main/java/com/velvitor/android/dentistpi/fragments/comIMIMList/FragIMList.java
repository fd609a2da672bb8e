package com.velvitor.android.dentistpi.fragments.comIMIMList;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lf.tempcore.tempFragment.TempFragment;

/**
 * <p>会话列表</> Page 0 of ActIM. With no IM server there are no conversations, so it shows the
 * empty-list text.
 */
public class FragIMList extends TempFragment {

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView empty = new TextView(inflater.getContext());
        empty.setGravity(Gravity.CENTER);
        empty.setText("暂无会话");
        return empty;
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bundleValues() {

    }

    @Override
    protected void OnViewClicked(View v) {

    }
}
