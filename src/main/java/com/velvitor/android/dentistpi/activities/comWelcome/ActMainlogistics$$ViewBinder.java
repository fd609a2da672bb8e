/*
 * ButterKnife binder for the guide screen. It binds the guidance_enter_iv layout and the ll
 * container into ActMainlogistics fields, and routes debounced clicks on guidance_enter_iv to
 * OnViewClicked. Unbind nulls both fields.
 */
package com.velvitor.android.dentistpi.activities.comWelcome;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.android.dentistpi.R;

public class ActMainlogistics$$ViewBinder<T extends ActMainlogistics> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.guidance_enter_iv, "field 'guidanceEnterIv' and method 'OnViewClicked'");
    target.guidanceEnterIv = finder.castView(view, R.id.guidance_enter_iv, "field 'guidanceEnterIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.OnViewClicked(clickedView);
      }
    });
    // initDots later looks up this same container again by id to collect the dot images.
    target.ll = finder.castView((View) finder.findRequiredView(source, R.id.ll, "field 'll'"), R.id.ll, "field 'll'");
  }

  @Override public void unbind(T target) {
    target.guidanceEnterIv = null;
    target.ll = null;
  }
}
