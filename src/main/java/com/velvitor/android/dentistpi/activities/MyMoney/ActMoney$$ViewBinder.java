/*
 * Connects an ActMoney instance to its inflated layout. Each view is found by resource id, cast to
 * the declared field type and stored on the target. Four of them (both LinearLayouts, the menu
 * TextView and the back ImageView) get click listeners that all forward to target.OnViewClicked,
 * which then branches on the view id. bind must run before the activity reads any of these fields,
 * and unbind sets all six back to null so the binder keeps no views after the screen goes away.
 */
package com.velvitor.android.dentistpi.activities.MyMoney;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lf.tempcore.tempRecyclerView.TempRefreshRecyclerView;
import com.velvitor.android.dentistpi.R;

public class ActMoney$$ViewBinder<T extends ActMoney> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws an exception carrying this description text when the id is
        // absent from the source, so every view bound here must exist in the layout.
        view = (View) finder.findRequiredView(source, R.id.act_personal_videos_push_layout, "field 'mActPersonalVideosPushLayout' and method 'OnViewClicked'");
        target.mActPersonalVideosPushLayout = (LinearLayout) finder.castView(view, R.id.act_personal_videos_push_layout, "field 'mActPersonalVideosPushLayout'");
        // Butter Knife's debouncing listener drops a repeat click that arrives before the previous
        // one has been handled, so a fast double tap reaches OnViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.act_personal_videos_buy_layout, "field 'mActPersonalVideosBuyLayout' and method 'OnViewClicked'");
        target.mActPersonalVideosBuyLayout = (LinearLayout) finder.castView(view, R.id.act_personal_videos_buy_layout, "field 'mActPersonalVideosBuyLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
        // The balance text and the list below get no listener; only their fields are filled.
        view = (View) finder.findRequiredView(source, R.id.bin, "field 'bin'");
        target.bin = (TextView) finder.castView(view, R.id.bin, "field 'bin'");
        view = (View) finder.findRequiredView(source, R.id.toolbar_menu_text, "field 'toolbarMenutext' and method 'OnViewClicked'");
        target.toolbarMenutext = (TextView) finder.castView(view, R.id.toolbar_menu_text, "field 'toolbarMenutext'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.toolbar_back, "field 'back' and method 'OnViewClicked'");
        target.back = (ImageView) finder.castView(view, R.id.toolbar_back, "field 'back'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.act_personal_videos_rlv, "field 'act_personal_videos_rlv'");
        target.act_personal_videos_rlv = (TempRefreshRecyclerView) finder.castView(view, R.id.act_personal_videos_rlv, "field 'act_personal_videos_rlv'");
    }

    @Override
    public void unbind(T target) {
        // Clears the same six fields that bind filled. Any view added to bind needs a matching
        // line here.
        target.mActPersonalVideosPushLayout = null;
        target.mActPersonalVideosBuyLayout = null;
        target.bin = null;
        target.toolbarMenutext = null;
        target.back = null;
        target.act_personal_videos_rlv = null;
    }
}
