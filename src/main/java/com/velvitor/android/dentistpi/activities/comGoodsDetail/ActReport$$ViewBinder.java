/*
 * Binds the report screen's commit button, content field and contact field into ActReport by id,
 * failing with the quoted description if a view is missing. Commit clicks go through a debounced
 * listener to OnViewClicked, and unbind nulls all three fields.
 */
package com.velvitor.android.dentistpi.activities.comGoodsDetail;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.android.dentistpi.R;

public class ActReport$$ViewBinder<T extends com.velvitor.android.dentistpi.activities.comGoodsDetail.ActReport> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.act_suggest_btn_commit, "field 'act_suggest_btn_commit' and method 'OnViewClicked'");
    target.act_suggest_btn_commit = finder.castView(view, R.id.act_suggest_btn_commit, "field 'act_suggest_btn_commit'");
    // The debouncing listener ignores a repeat click arriving before the previous one is released.
    // Rapid double taps therefore reach OnViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    // These two fields are stored only, with no listener, so a lookup failure here comes after the
    // commit button is already wired.
    view = finder.findRequiredView(source, R.id.act_suggest_content, "field 'act_suggest_content'");
    target.act_suggest_content = finder.castView(view, R.id.act_suggest_content, "field 'act_suggest_content'");
    view = finder.findRequiredView(source, R.id.act_suggest_contract, "field 'act_suggest_contract'");
    target.act_suggest_contract = finder.castView(view, R.id.act_suggest_contract, "field 'act_suggest_contract'");
  }

  @Override
  public void unbind(T target) {
    target.act_suggest_btn_commit = null;
    target.act_suggest_content = null;
    target.act_suggest_contract = null;
  }
}
