/*
 * Connects ActShenfen's three @Bind fields to their views by resource id, and clears them again on
 * unbind.
 */
package com.velvitor.android.dentistpi.comShenfen;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.rcv.TempRecyclerView;

public class ActShenfen$$ViewBinder<T extends ActShenfen> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the layout lacks the id, and
    // castView checks the view against the field's type.
    view = finder.findRequiredView(source, R.id.toolbar_back, "field 'toolbar_back'");
    target.toolbar_back = finder.castView(view, R.id.toolbar_back, "field 'toolbar_back'");
    view = finder.findRequiredView(source, R.id.frag_msg_center_rlv, "field 'frag_msg_center_rlv'");
    target.frag_msg_center_rlv = finder.castView(view, R.id.frag_msg_center_rlv, "field 'frag_msg_center_rlv'");
    view = finder.findRequiredView(source, R.id.toolbar_top, "field 'toolbar_top'");
    target.toolbar_top = finder.castView(view, R.id.toolbar_top, "field 'toolbar_top'");
  }

  @Override
  public void unbind(T target) {
    // ActShenfen's list callbacks test frag_msg_center_rlv for null, so clearing it here turns
    // them into no-ops for responses that arrive late.
    target.toolbar_back = null;
    target.frag_msg_center_rlv = null;
    target.toolbar_top = null;
  }
}
