/*
 * Connects ActRead's annotated fields to views found by id in the given source, and clears them
 * again on unbind. bind looks up each required view, casts it to the field's type, and gives the
 * back button a debounced click listener that forwards to OnViewClicked.
 */
package com.velvitor.android.dentistpi.activities.comRead;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.rcv.TempRecyclerView;

public class ActRead$$ViewBinder<T extends ActRead> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The descriptive string names the field and method in the error ButterKnife raises when
        // the view is absent from the layout.
        view = (View) finder.findRequiredView(source, R.id.toolbar_back, "field 'toolbar_back' and method 'OnViewClicked'");
        target.toolbar_back = (ImageView) finder.castView(view, R.id.toolbar_back, "field 'toolbar_back'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnViewClicked(clickedView);
            }
        });
        target.frag_msg_center_rlv = (TempRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.frag_msg_center_rlv, "field 'frag_msg_center_rlv'"), R.id.frag_msg_center_rlv, "field 'frag_msg_center_rlv'");
        target.toolbar_top = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_top, "field 'toolbar_top'"), R.id.toolbar_top, "field 'toolbar_top'");    }
    @Override
    public void unbind(T target) {
        // Nulling the fields drops the activity's references to its views.
        target.toolbar_back = null;
        target.frag_msg_center_rlv = null;
        target.toolbar_top = null;    }
}
