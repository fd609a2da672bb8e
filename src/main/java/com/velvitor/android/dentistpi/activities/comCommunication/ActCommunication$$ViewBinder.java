/*
 * Binds ActCommunication's back button. It finds the required toolbar_back view, casts it into the
 * target field, and sends its clicks through a debouncing listener to OnViewClicked.
 */
package com.velvitor.android.dentistpi.activities.comCommunication;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.android.dentistpi.R;

public class ActCommunication$$ViewBinder<T extends ActCommunication> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and method so that a layout without toolbar_back
    // reports which binding failed.
    view = finder.findRequiredView(source, R.id.toolbar_back, "field 'toolbar_back' and method 'OnViewClicked'");
    target.toolbar_back = finder.castView(view, R.id.toolbar_back, "field 'toolbar_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  /**
   * Clearing the field drops the activity's hold on the view after unbinding.
   */
  @Override public void unbind(T target) {
    target.toolbar_back = null;
  }
}
