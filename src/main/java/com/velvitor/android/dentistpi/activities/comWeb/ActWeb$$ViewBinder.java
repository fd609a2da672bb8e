/*
 * ButterKnife binder that finds three required views by id, casts them into the ActWeb target's
 * fields, and routes clicks on the back button to the target's OnViewClicked. Bind must run before
 * those fields are read. Unbind clears the same three fields, so the activity stops holding the
 * views. findRequiredView fails with the given description if the layout lacks an id.
 */
package com.velvitor.android.dentistpi.activities.comWeb;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.android.dentistpi.R;

public class ActWeb$$ViewBinder<T extends ActWeb> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.act_web = finder.castView((View) finder.findRequiredView(source, R.id.act_web, "field 'act_web'"), R.id.act_web, "field 'act_web'");
    target.toolbar_title = finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'"), R.id.toolbar_title, "field 'toolbar_title'");
    View view;
    // The back button view is kept in a local because it is both stored in the field and given the
    // click listener below.
    view = finder.findRequiredView(source, R.id.toolbar_back, "field 'toolbar_back' and method 'OnViewClicked'");
    target.toolbar_back = finder.castView(view, R.id.toolbar_back, "field 'toolbar_back'");
    // Debounced, so closely spaced repeat taps do not each reach OnViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.OnViewClicked(clickedView);
      }
    });
  }

  @Override public void unbind(T target) {
    target.act_web = null;
    target.toolbar_title = null;
    target.toolbar_back = null;
  }
}
