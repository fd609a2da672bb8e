/*
 * Wires ActGroups' toolbar views for ButterKnife. bind looks up the search, add and ok views in
 * the source and assigns the first two to the target's fields. It routes clicks on all three to
 * target.OnViewClicked through debouncing listeners. unbind clears the two assigned fields so the
 * target stops holding those views.
 */
package com.velvitor.android.dentistpi.activities.ActIM;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.android.dentistpi.R;

public class ActGroups$$ViewBinder<T extends ActGroups> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_search, "field 'toolbar_search' and method 'OnViewClicked'");
    target.toolbar_search = finder.castView(view, R.id.toolbar_search, "field 'toolbar_search'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_add, "field 'toolbar_add' and method 'OnViewClicked'");
    target.toolbar_add = finder.castView(view, R.id.toolbar_add, "field 'toolbar_add'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnViewClicked(clicked);
      }
    });
    // toolbar_ok only gets a click listener; no target field receives it, so ActGroups fetches it
    // itself.
    view = finder.findRequiredView(source, R.id.toolbar_ok, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.toolbar_search = null;
    target.toolbar_add = null;
  }
}
