/*
 * Binds ActGrawTooth's layout views to its fields and sends two "more" buttons to its click
 * handler, following ButterKnife's ViewBinder contract. bind looks each id up in the given source,
 * so it has to run after the activity's layout is inflated. unbind clears the five view fields
 * that bind set.
 */
package com.velvitor.android.dentistpi.activities.comGrawTooth;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.lf.tempcore.tempViews.TempNestingGridView;
import com.lf.tempcore.tempViews.tempPullableViews.PullToRefreshLayout;
import com.velvitor.android.dentistpi.R;

public class ActGrawTooth$$ViewBinder<T extends ActGrawTooth> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.frag_frame2_rollPagerView, "field 'frag_frame2_rollPagerView'");
        target.frag_frame2_rollPagerView = finder.castView(view, R.id.frag_frame2_rollPagerView, "field 'frag_frame2_rollPagerView'");
        view = finder.findRequiredView(source, R.id.act_frame2_pull_layout, "field 'act_frame2_pull_layout'");
        target.act_frame2_pull_layout = finder.castView(view, R.id.act_frame2_pull_layout, "field 'act_frame2_pull_layout'");
        view = finder.findRequiredView(source, R.id.act_frame2_recycleview, "field 'act_frame2_recycleview'");
        target.act_frame2_recycleview = finder.castView(view, R.id.act_frame2_recycleview, "field 'act_frame2_recycleview'");
        view = finder.findRequiredView(source, R.id.act_frame2_recycleview1, "field 'act_frame2_recycleview1'");
        target.act_frame2_recycleview1 = finder.castView(view, R.id.act_frame2_recycleview1, "field 'act_frame2_recycleview1'");
        view = finder.findRequiredView(source, R.id.act_frame2_recycleview_hot1, "field 'act_frame2_recycleview_hot1'");
        target.act_frame2_recycleview_hot1 = finder.castView(view, R.id.act_frame2_recycleview_hot1, "field 'act_frame2_recycleview_hot1'");
        // The new-videos and hot-videos "more" views share one handler, and OnViewClicked tells
        // them apart by view id. The debouncing listener filters out near-simultaneous repeated
        // taps.
        view = finder.findRequiredView(source, R.id.act_second_new_more, "method 'OnViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.act_second_hot_more, "method 'OnViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulls the five view references so the activity no longer holds them after unbinding.
        target.frag_frame2_rollPagerView = null;
        target.act_frame2_pull_layout = null;
        target.act_frame2_recycleview = null;
        target.act_frame2_recycleview1 = null;
        target.act_frame2_recycleview_hot1 = null;
    }
}
