/*
 * Copies views from the inflated layout into ActUpVideoAddressAreaTrird. bind finds each of the
 * three ids as a required view, casts it and stores it in the matching field. unbind nulls all
 * three again.
 */
package com.velvitor.android.dentistpi.comQuyu;

import android.view.View;

import butterknife.ButterKnife;

import com.velvitor.android.dentistpi.R;

public class ActUpVideoAddressAreaTrird$$ViewBinder<T extends ActUpVideoAddressAreaTrird> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_back, "field 'toolbar_back'");
    target.toolbar_back = finder.castView(view, R.id.toolbar_back, "field 'toolbar_back'");
    view = finder.findRequiredView(source, R.id.frag_msg_center_rlv, "field 'frag_msg_center_rlv'");
    target.frag_msg_center_rlv = finder.castView(view, R.id.frag_msg_center_rlv, "field 'frag_msg_center_rlv'");
    view = finder.findRequiredView(source, R.id.toolbar_top, "field 'toolbar_top'");
    target.toolbar_top = finder.castView(view, R.id.toolbar_top, "field 'toolbar_top'");
  }

  /**
   * After this runs, frag_msg_center_rlv is null, which the activity's guards use to drop late
   * presenter replies.
   */
  @Override
  public void unbind(T target) {
    target.toolbar_back = null;
    target.frag_msg_center_rlv = null;
    target.toolbar_top = null;
  }
}
