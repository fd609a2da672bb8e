/*
 * Wires the activity's views for ButterKnife: bind looks up the list, its pull-to-refresh
 * container and the toolbar in the given source, casts each into the target's fields and routes
 * toolbar clicks to the target's onClick; unbind clears those same three fields.
 */
package com.velvitor.android.dentistpi.activities.comGrawTooth;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.android.dentistpi.R;

public class ActMoreGrawTooth$$ViewBinder<T extends ActMoreGrawTooth> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.act_all_classify_lv, "field 'mActAllClassifyLv'");
    target.mActAllClassifyLv = finder.castView(view, R.id.act_all_classify_lv, "field 'mActAllClassifyLv'");
    view = finder.findRequiredView(source, R.id.act_all_classify_lv_layout, "field 'mActAllClassifyLvLayout'");
    target.mActAllClassifyLvLayout = finder.castView(view, R.id.act_all_classify_lv_layout, "field 'mActAllClassifyLvLayout'");
    // findRequiredView fails when the id is absent, so the layout must contain all three ids.
    view = finder.findRequiredView(source, R.id.toolbar_top, "field 'toolbar' and method 'onClick'");
    target.toolbar = finder.castView(view, R.id.toolbar_top, "field 'toolbar'");
    // The debouncing listener drops rapid repeat clicks before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mActAllClassifyLv = null;
    target.mActAllClassifyLvLayout = null;
    target.toolbar = null;
  }
}
