/*
 * Binds the recycler view and toolbar fields of ActSystemNotice from the layout and sends clicks
 * on the toolbar back view to OnViewClicked. unbind clears both fields.
 */
package com.velvitor.android.dentistpi.activities.comSystemNotice;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.rcv.TempRecyclerView;

public class ActSystemNotice$$ViewBinder<T extends com.velvitor.android.dentistpi.activities.comSystemNotice.ActSystemNotice> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.frag_msg_center_rlv, "field 'frag_msg_center_rlv'");
    target.frag_msg_center_rlv = finder.castView(view, R.id.frag_msg_center_rlv, "field 'frag_msg_center_rlv'");
    view = finder.findRequiredView(source, R.id.toolbar_top, "field 'toolbar_top'");
    target.toolbar_top = finder.castView(view, R.id.toolbar_top, "field 'toolbar_top'");
    // The back view is looked up only to attach the click listener. It has no field, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'OnViewClicked'");
    // Debouncing drops a second click that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.frag_msg_center_rlv = null;
    target.toolbar_top = null;
  }
}
