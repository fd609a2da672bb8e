/*
 * Binds the rules screen's back button to its activity: bind finds the required view, stores it in
 * the target's toolbar_back field and sends its clicks through a debouncing listener to
 * OnViewClicked, while unbind clears that field again.
 */
package com.velvitor.android.dentistpi.activities.comActActivityRules;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.android.dentistpi.R;

public class ActActivityRules$$ViewBinder<T extends ActActivityRules> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_back, "field 'toolbar_back' and method 'OnViewClicked'");
    target.toolbar_back = finder.castView(view, R.id.toolbar_back, "field 'toolbar_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.toolbar_back = null;
  }
}
