/*
 * Binds the views of FragHomeIndex's home layout to its fields and sends their taps to its single
 * OnViewClicked handler. bind looks up each id under source, casts it and stores it on target for
 * the eight fields. It attaches a DebouncingOnClickListener that forwards to target.OnViewClicked
 * for the search icon, the search box, the eight category tiles and the two "more" links. unbind
 * clears the same eight fields, so target must not read them again until bind runs for a new view.
 */
package com.velvitor.android.dentistpi.fragments.comHomeIndex;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.lf.tempcore.tempViews.TempNestingGridView;
import com.lf.tempcore.tempViews.tempPullableViews.PullToRefreshLayout;
import com.velvitor.android.dentistpi.R;

public class FragHomeIndex$$ViewBinder<T extends com.velvitor.android.dentistpi.fragments.comHomeIndex.FragHomeIndex> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each click listener captures only the final target,
    // not this variable, so reassigning it does not change earlier listeners.
    View view;
    // findRequiredView fails for an id missing from the layout, and the description string is what
    // the resulting error names; here the view is needed both as a field and as a click source.
    view = finder.findRequiredView(source, R.id.frag_homeindex_home_layout_1, "field 'frag_homeindex_home_layout_1' and method 'OnViewClicked'");
    target.frag_homeindex_home_layout_1 = finder.castView(view, R.id.frag_homeindex_home_layout_1, "field 'frag_homeindex_home_layout_1'");
    // ButterKnife's debouncing listener drops a second tap that arrives before the first has been
    // handled, then passes the view to OnViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_homeindex_home_layout_8, "field 'frag_homeindex_home_layout_8' and method 'OnViewClicked'");
    target.frag_homeindex_home_layout_8 = finder.castView(view, R.id.frag_homeindex_home_layout_8, "field 'frag_homeindex_home_layout_8'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // The two grids, the banner and the pull layout are bound without click wiring; the fragment
    // sets their listeners itself in setListeners and in its data callbacks.
    view = finder.findRequiredView(source, R.id.frag_homeindex_home_hot_gv, "field 'mFragHomeindexHomeHotGv'");
    target.mFragHomeindexHomeHotGv = finder.castView(view, R.id.frag_homeindex_home_hot_gv, "field 'mFragHomeindexHomeHotGv'");
    view = finder.findRequiredView(source, R.id.frag_homeindex_home_new_gv, "field 'mFragHomeindexHomeNewGv'");
    target.mFragHomeindexHomeNewGv = finder.castView(view, R.id.frag_homeindex_home_new_gv, "field 'mFragHomeindexHomeNewGv'");
    view = finder.findRequiredView(source, R.id.frag_home_rollPagerView, "field 'frag_home_rollPagerView'");
    target.frag_home_rollPagerView = finder.castView(view, R.id.frag_home_rollPagerView, "field 'frag_home_rollPagerView'");
    view = finder.findRequiredView(source, R.id.frag_home_index_pull_layout, "field 'frag_home_index_pull_layout'");
    target.frag_home_index_pull_layout = finder.castView(view, R.id.frag_home_index_pull_layout, "field 'frag_home_index_pull_layout'");
    // The search box is both a field and a click source, although OnViewClicked has no case for
    // its id.
    view  = finder.findRequiredView(source, R.id.frag_homeindex_home_edittext, "field 'frag_homeindex_home_edittext' and method 'OnViewClicked'");
    target.frag_homeindex_home_edittext = finder.castView(view, R.id.frag_homeindex_home_edittext, "field 'frag_homeindex_home_edittext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view  = finder.findRequiredView(source, R.id.frag_homeindex_home_serach, "field 'frag_homeindex_home_serach' and method 'OnViewClicked'");
    target.frag_homeindex_home_serach = finder.castView(view, R.id.frag_homeindex_home_serach, "field 'frag_homeindex_home_serach'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // Tiles 2 to 7 are looked up only to attach the click forwarder and are never stored, which is
    // why unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.frag_homeindex_home_layout_2, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_homeindex_home_layout_3, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_homeindex_home_layout_4, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_homeindex_home_layout_5, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_homeindex_home_layout_6, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_homeindex_home_layout_7, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // Both "more" links share the same handler; OnViewClicked tells them apart by id and varies
    // only the last argument passed to ActSearch.
    view = finder.findRequiredView(source, R.id.frag_home_hot_more, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_home_new_more, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  /**
   * Nulls exactly the eight fields that bind stored; the click listeners stay on the views
   * themselves.
   */
  @Override
  public void unbind(T target) {
    target.frag_homeindex_home_layout_1 = null;
    target.frag_homeindex_home_layout_8 = null;
    target.mFragHomeindexHomeHotGv = null;
    target.mFragHomeindexHomeNewGv = null;
    target.frag_home_rollPagerView = null;
    target.frag_home_index_pull_layout = null;
    target.frag_homeindex_home_edittext = null;
    target.frag_homeindex_home_serach = null;
  }
}
