/*
 * Binds FragHomeNews's frag_msg_center_rlv field to the view with id frag_msg_center_rlv and sets
 * it back to null on unbind. findRequiredView fails when no view has that id, so the inflated
 * layout must contain it.
 */
package com.velvitor.android.dentistpi.fragments.comHomeNews;

import android.view.View;

import butterknife.ButterKnife;

import com.lf.tempcore.tempRecyclerView.TempRefreshRecyclerView;
import com.velvitor.android.dentistpi.R;

public class FragHomeNews$$ViewBinder<T extends FragHomeNews> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.frag_msg_center_rlv, "field 'frag_msg_center_rlv'");
    target.frag_msg_center_rlv = finder.<TempRefreshRecyclerView>castView(view, R.id.frag_msg_center_rlv, "field 'frag_msg_center_rlv'");
  }

  @Override public void unbind(T target) {
    target.frag_msg_center_rlv = null;
  }
}
