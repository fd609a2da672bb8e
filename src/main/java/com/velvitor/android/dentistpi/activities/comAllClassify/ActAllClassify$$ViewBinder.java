/*
 * Binds ActAllClassify's two refreshable lists: bind finds each required view by id, casts it and
 * stores it in lv_left or lv_right, and unbind sets both fields back to null.
 */
package com.velvitor.android.dentistpi.activities.comAllClassify;

import android.view.View;

import butterknife.ButterKnife;

import com.lf.tempcore.tempRecyclerView.TempRefreshRecyclerView;
import com.velvitor.android.dentistpi.R;

public class ActAllClassify$$ViewBinder<T extends ActAllClassify> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_left, "field 'lv_left'");
    target.lv_left = finder.castView(view, R.id.lv_left, "field 'lv_left'");
    view = finder.findRequiredView(source, R.id.lv_right, "field 'lv_right'");
    target.lv_right = finder.castView(view, R.id.lv_right, "field 'lv_right'");
  }

  @Override
  public void unbind(T target) {
    target.lv_left = null;
    target.lv_right = null;
  }
}
