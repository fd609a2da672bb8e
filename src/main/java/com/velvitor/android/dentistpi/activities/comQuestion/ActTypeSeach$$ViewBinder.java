/*
 * ButterKnife binder for ActTypeSeach: bind finds the back image, the grid list and the toolbar in
 * source and assigns them to the activity, and unbind clears the three fields. Each lookup is
 * required, so the layout must contain all three IDs; the nulled fields are what the activity's
 * success callbacks check for.
 */
package com.velvitor.android.dentistpi.activities.comQuestion;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.rcv.TempRecyclerView;

public class ActTypeSeach$$ViewBinder<T extends ActTypeSeach> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_back, "field 'toolbar_back' and method 'OnViewClicked'");
    target.toolbar_back = finder.castView(view, R.id.toolbar_back, "field 'toolbar_back'");
    // The back image forwards taps to OnViewClicked through a debouncing listener, so a burst of
    // taps is handled as one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    target.frag_msg_center_rlv = finder.castView(finder.findRequiredView(source, R.id.frag_msg_center_rlv, "field 'frag_msg_center_rlv'"), R.id.frag_msg_center_rlv, "field 'frag_msg_center_rlv'");
    target.toolbar_top = finder.castView(finder.findRequiredView(source, R.id.toolbar_top, "field 'toolbar_top'"), R.id.toolbar_top, "field 'toolbar_top'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar_back = null;
    target.frag_msg_center_rlv = null;
    target.toolbar_top = null;
  }
}
