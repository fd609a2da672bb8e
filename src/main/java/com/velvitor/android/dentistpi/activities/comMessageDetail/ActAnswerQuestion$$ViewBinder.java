/*
 * Connects an ActAnswerQuestion to its layout through ButterKnife: bind looks up the back button,
 * stores it in the target's toolbar_back field and sends its clicks to OnViewClicked, and unbind
 * clears that field.
 */
package com.velvitor.android.dentistpi.activities.comMessageDetail;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.android.dentistpi.R;

public class ActAnswerQuestion$$ViewBinder<T extends ActAnswerQuestion> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails with a message naming the field and method when the layout has no view with this id.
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
