/*
 * ButterKnife view binder for FragIMNearBy: bind finds the required view frag_im_nearby_lv in the
 * source, casts it to TempRefreshRecyclerView and stores it on the target, and unbind sets that
 * field back to null.
 */
package com.velvitor.android.dentistpi.fragments.comIMNearby;

import android.view.View;

import butterknife.ButterKnife;

import com.lf.tempcore.tempRecyclerView.TempRefreshRecyclerView;
import com.velvitor.android.dentistpi.R;

public class FragIMNearBy$$ViewBinder<T extends FragIMNearBy> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    target.frag_im_nearby_lv = (TempRefreshRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.frag_im_nearby_lv, "field 'frag_im_nearby_lv'"), R.id.frag_im_nearby_lv, "field 'frag_im_nearby_lv'");
  }

  @Override public void unbind(T target) {
    target.frag_im_nearby_lv = null;
  }
}
