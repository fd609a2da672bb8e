/*
 * Binds the one required refreshable list, act_select_videos_lv, into ActPersonalGoodsCommentList,
 * and unbind sets the field back to null. The field description passed to findRequiredView names
 * which binding failed if the layout lacks that id.
 */
package com.velvitor.android.dentistpi.activities.comGoodsComment;

import android.view.View;

import butterknife.ButterKnife;

import com.lf.tempcore.tempRecyclerView.TempRefreshRecyclerView;
import com.velvitor.android.dentistpi.R;

public class ActPersonalGoodsCommentList$$ViewBinder<T extends ActPersonalGoodsCommentList> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.act_select_videos_lv, "field 'act_select_videos_lv'");
    target.act_select_videos_lv = finder.castView(view, R.id.act_select_videos_lv, "field 'act_select_videos_lv'");
  }

  @Override public void unbind(T target) {
    target.act_select_videos_lv = null;
  }
}
