/*
 * Wires the activity's list view for ButterKnife: bind finds the required view by id, casts it to
 * the refresh recycler view and stores it in the target's field, and unbind sets that field back
 * to null.
 */
package com.velvitor.android.dentistpi.activities.comPersonalSelectVideos;

import android.view.View;

import butterknife.ButterKnife;

import com.lf.tempcore.tempRecyclerView.TempRefreshRecyclerView;
import com.velvitor.android.dentistpi.R;

public class ActPersonalSelectVideos$$ViewBinder<T extends ActPersonalSelectVideos> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.act_select_videos_lv, "field 'act_select_videos_lv'");
        target.act_select_videos_lv = (TempRefreshRecyclerView) finder.castView(view, R.id.act_select_videos_lv, "field 'act_select_videos_lv'");
    }

    @Override public void unbind(T target) {
        target.act_select_videos_lv = null;
    }
}
