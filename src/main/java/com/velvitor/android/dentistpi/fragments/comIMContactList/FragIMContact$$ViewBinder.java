/*
 * Connects the contact fragment's toolbar views to it. bind looks up the search, add and ok views
 * in the given source, stores the first two in the fragment's fields and routes clicks on all
 * three to OnViewClicked, and unbind clears the two stored fields.
 */
package com.velvitor.android.dentistpi.fragments.comIMContactList;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.android.dentistpi.R;

public class FragIMContact$$ViewBinder<T extends FragIMContact> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_search, "field 'toolbar_search' and method 'OnViewClicked'");
    target.toolbar_search = finder.castView(view, R.id.toolbar_search, "field 'toolbar_search'");
    // A DebouncingOnClickListener ignores a click that comes right after another one, so a quick
    // double tap reaches OnViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_add, "field 'toolbar_add' and method 'OnViewClicked'");
    target.toolbar_add = finder.castView(view, R.id.toolbar_add, "field 'toolbar_add'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // toolbar_ok has no field on the fragment, so only its click listener is attached, but the
    // view must still be present in the layout.
    view = finder.findRequiredView(source, R.id.toolbar_ok, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.toolbar_search = null;
    target.toolbar_add = null;
  }
}
