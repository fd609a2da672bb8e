/*
 * ButterKnife binder that finds the required act_web view and casts it into the ActWebs WebView
 * field. Unbind clears that field again. No click listeners are wired.
 */
package com.velvitor.android.dentistpi.activities.comWebs;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.velvitor.android.dentistpi.R;

public class ActWebs$$ViewBinder<T extends ActWebs> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.act_web = finder.castView((View) finder.findRequiredView(source, R.id.act_web, "field 'act_web'"), R.id.act_web, "field 'act_web'");
  }

  @Override public void unbind(T target) {
    target.act_web = null;
  }
}
