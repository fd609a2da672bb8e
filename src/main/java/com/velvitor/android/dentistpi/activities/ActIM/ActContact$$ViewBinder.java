/*
 * Connects ActContact's three toolbar views when the screen is bound. Each id is looked up as a
 * required view, and each gets a debouncing click listener that forwards to the activity's
 * OnViewClicked. The search and add icons are also stored in the activity's fields. unbind clears
 * only those two fields.
 */
package com.velvitor.android.dentistpi.activities.ActIM;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.android.dentistpi.R;

public class ActContact$$ViewBinder<T extends ActContact> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.toolbar_search, "field 'toolbar_search' and method 'OnViewClicked'");
    target.toolbar_search = (ImageView) finder.castView(view, R.id.toolbar_search, "field 'toolbar_search'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.toolbar_add, "field 'toolbar_add' and method 'OnViewClicked'");
    target.toolbar_add = (ImageView) finder.castView(view, R.id.toolbar_add, "field 'toolbar_add'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    // toolbar_ok is found only to attach its click handler, so it has no field to fill or clear.
    view = (View) finder.findRequiredView(source, R.id.toolbar_ok, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.toolbar_search = null;
    target.toolbar_add = null;
  }
}
