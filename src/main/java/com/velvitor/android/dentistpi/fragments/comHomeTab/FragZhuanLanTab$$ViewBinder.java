/*
 * ButterKnife binder that wires the recycler view field of FragZhuanLanTab to its layout view and
 * clears it again on unbind.
 */
package com.velvitor.android.dentistpi.fragments.comHomeTab;

import android.view.View;

import butterknife.ButterKnife;

import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.rcv.TempRecyclerView;

public class FragZhuanLanTab$$ViewBinder<T extends FragZhuanLanTab> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails if the id is missing from the layout, so the field is never left null
    // after bind.
    target.frag_msg_center_rlv = (TempRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.frag_msg_center_rlv, "field 'frag_msg_center_rlv'"), R.id.frag_msg_center_rlv, "field 'frag_msg_center_rlv'");
  }

  @Override public void unbind(T target) {
    target.frag_msg_center_rlv = null;
  }
}
