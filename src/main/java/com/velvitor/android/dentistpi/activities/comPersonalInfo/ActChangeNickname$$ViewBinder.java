/*
 * Connects an ActChangeNickname to its layout. bind fetches and casts the required nick_name text
 * field and gives the toolbar menu text a debouncing click listener that calls
 * target.OnViewClicked. unbind only nulls nick_name and leaves that listener on its view.
 */
package com.velvitor.android.dentistpi.activities.comPersonalInfo;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.android.dentistpi.R;

public class ActChangeNickname$$ViewBinder<T extends ActChangeNickname> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.nick_name = finder.castView(finder.findRequiredView(source, R.id.nick_name, "field 'nick_name'"), R.id.nick_name, "field 'nick_name'");
    view = finder.findRequiredView(source, R.id.toolbar_menu_tv, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.nick_name = null;
  }
}
