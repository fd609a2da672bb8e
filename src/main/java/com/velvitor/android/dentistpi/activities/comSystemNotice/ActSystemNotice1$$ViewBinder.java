/*
 * Binds only the recycler view field of ActSystemNotice1 from its layout and clears it on unbind.
 * No click listeners are attached.
 */
package com.velvitor.android.dentistpi.activities.comSystemNotice;

import android.view.View;

import butterknife.ButterKnife;

import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.rcv.TempRecyclerView;

public class ActSystemNotice1$$ViewBinder<T extends com.velvitor.android.dentistpi.activities.comSystemNotice.ActSystemNotice1> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with this description if the layout lacks the id.
    view = finder.findRequiredView(source, R.id.frag_msg_center_rlv, "field 'frag_msg_center_rlv'");
    target.frag_msg_center_rlv = finder.castView(view, R.id.frag_msg_center_rlv, "field 'frag_msg_center_rlv'");
  }

  @Override
  public void unbind(T target) {
    target.frag_msg_center_rlv = null;
  }
}
