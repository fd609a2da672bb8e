/*
 * ButterKnife binder for ActZhuanLanRenew. It looks up the required recycler view and toolbar,
 * casts them into the target's fields, and wires the back button to OnViewClicked. The unbind
 * method clears the two view fields again.
 */
package com.velvitor.android.dentistpi.activities.comZhuanLanRenew;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.rcv.TempRecyclerView;

public class ActZhuanLanRenew$$ViewBinder<T extends com.velvitor.android.dentistpi.activities.comZhuanLanRenew.ActZhuanLanRenew> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.frag_msg_center_rlv, "field 'frag_msg_center_rlv'");
    target.frag_msg_center_rlv = (TempRecyclerView) finder.castView(view, R.id.frag_msg_center_rlv, "field 'frag_msg_center_rlv'");
    view = finder.findRequiredView(source, R.id.toolbar_top, "field 'toolbar_top'");
    target.toolbar_top = (Toolbar) finder.castView(view, R.id.toolbar_top, "field 'toolbar_top'");
    // The back button is only looked up to attach a click listener; no field is stored for it.
    // DebouncingOnClickListener forwards the click to the activity's OnViewClicked.
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  /**
   * Only the two bound fields are reset to null. The back button listener is left on the view.
   */
  @Override
  public void unbind(T target) {
    target.frag_msg_center_rlv = null;
    target.toolbar_top = null;
  }
}
