/*
 * Connects an ActSystemNoticeDetail to its layout through ButterKnife: bind finds the back button,
 * assigns it to toolbar_back and forwards its clicks to OnViewClicked, and unbind sets the field
 * to null.
 */
package com.velvitor.android.dentistpi.activities.comMessageDetail;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.android.dentistpi.R;

public class ActSystemNoticeDetail$$ViewBinder<T extends ActSystemNoticeDetail> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string appears in the error raised when the layout lacks this id.
    view = finder.findRequiredView(source, R.id.toolbar_back, "field 'toolbar_back' and method 'OnViewClicked'");
    target.toolbar_back = finder.castView(view, R.id.toolbar_back, "field 'toolbar_back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clicked
        ) {
          target.OnViewClicked(clicked);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.toolbar_back = null;
  }
}
