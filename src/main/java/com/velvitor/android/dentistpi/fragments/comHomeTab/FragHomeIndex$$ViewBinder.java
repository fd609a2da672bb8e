/*
 * Connects the home fragment's layout to its fields and its click handler. bind looks up each view
 * by resource id, stores ten of them in the target's fields, and gives twelve views a debouncing
 * click listener that passes every click to the target's OnViewClicked. unbind clears the same ten
 * fields, so the fragment holds no view references once its view is gone. bind needs the inflated
 * layout, and findRequiredView fails for any listed id that the layout lacks.
 */
package com.velvitor.android.dentistpi.fragments.comHomeTab;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.lf.tempcore.tempViews.TempNestingGridView;
import com.lf.tempcore.tempViews.tempPullableViews.PullToRefreshLayout;
import com.velvitor.android.dentistpi.R;

/**
 * T only has to be a FragHomeIndex, so subclasses can use this binder; the fields and
 * OnViewClicked it touches are package-visible or protected, which lets a binder in the same
 * package assign and call them directly.
 */
public class FragHomeIndex$$ViewBinder<T extends FragHomeIndex> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for every lookup that needs both a field and a listener; lookups that only
    // fill a field cast the result inline instead.
    View view;
    // The description names both the field and the method, so the failure for a missing view
    // reports every binding that depended on it.
    view = finder.findRequiredView(source, R.id.frag_homeindex_home_layout_1, "field 'frag_homeindex_home_layout_1' and method 'OnViewClicked'");
    target.frag_homeindex_home_layout_1 = finder.castView(view, R.id.frag_homeindex_home_layout_1, "field 'frag_homeindex_home_layout_1'");
    // DebouncingOnClickListener drops further clicks until the current one has passed through the
    // main loop, so a fast double tap reaches OnViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_homeindex_home_layout_8, "field 'frag_homeindex_home_layout_8' and method 'OnViewClicked'");
    target.frag_homeindex_home_layout_8 = finder.castView(view, R.id.frag_homeindex_home_layout_8, "field 'frag_homeindex_home_layout_8'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    // castView checks the found view against the field's declared type, here TempNestingGridView,
    // and fails with this id and description if it does not match.
    target.mFragHomeindexHomeHotGv = finder.castView((View) finder.findRequiredView(source, R.id.frag_homeindex_home_hot_gv, "field 'mFragHomeindexHomeHotGv'"), R.id.frag_homeindex_home_hot_gv, "field 'mFragHomeindexHomeHotGv'");
    target.mFragHomeindexHomeNewGv = finder.castView((View) finder.findRequiredView(source, R.id.frag_homeindex_home_new_gv, "field 'mFragHomeindexHomeNewGv'"), R.id.frag_homeindex_home_new_gv, "field 'mFragHomeindexHomeNewGv'");
    target.frag_home_rollPagerView = finder.castView((View) finder.findRequiredView(source, R.id.frag_home_rollPagerView, "field 'frag_home_rollPagerView'"), R.id.frag_home_rollPagerView, "field 'frag_home_rollPagerView'");
    target.frag_home_index_pull_layout = finder.castView((View) finder.findRequiredView(source, R.id.frag_home_index_pull_layout, "field 'frag_home_index_pull_layout'"), R.id.frag_home_index_pull_layout, "field 'frag_home_index_pull_layout'");
    view = finder.findRequiredView(source, R.id.frag_homeindex_home_edittext, "field 'frag_homeindex_home_edittext' and method 'OnViewClicked'");
    target.frag_homeindex_home_edittext = finder.castView(view, R.id.frag_homeindex_home_edittext, "field 'frag_homeindex_home_edittext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.hot_change, "field 'hot_change' and method 'OnViewClicked'");
    target.hot_change = finder.castView(view, R.id.hot_change, "field 'hot_change'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.zhuanlan_video_change, "field 'zhuanlan_video_change' and method 'OnViewClicked'");
    target.zhuanlan_video_change = finder.castView(view, R.id.zhuanlan_video_change, "field 'zhuanlan_video_change'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    target.frag_msg_center_rlv = finder.castView((View) finder.findRequiredView(source, R.id.frag_msg_center_rlv, "field 'frag_msg_center_rlv'"), R.id.frag_msg_center_rlv, "field 'frag_msg_center_rlv'");
    // Tiles 2 to 7 and the more button have no field, so only their listener is bound;
    // OnViewClicked tells them apart by view id.
    view = finder.findRequiredView(source, R.id.frag_homeindex_home_layout_2, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_homeindex_home_layout_3, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_homeindex_home_layout_4, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_homeindex_home_layout_5, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_homeindex_home_layout_6, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_homeindex_home_layout_7, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_home_new_more, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here; the listeners set in bind are not removed.
    target.frag_homeindex_home_layout_1 = null;
    target.frag_homeindex_home_layout_8 = null;
    target.mFragHomeindexHomeHotGv = null;
    target.mFragHomeindexHomeNewGv = null;
    target.frag_home_rollPagerView = null;
    target.frag_home_index_pull_layout = null;
    target.frag_homeindex_home_edittext = null;
    target.hot_change = null;
    target.zhuanlan_video_change = null;
    target.frag_msg_center_rlv = null;
  }
}
