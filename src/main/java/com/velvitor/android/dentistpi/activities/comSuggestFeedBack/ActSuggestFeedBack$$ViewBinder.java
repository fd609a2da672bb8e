/*
 * Connects the three annotated fields of ActSuggestFeedBack to views from its layout and routes
 * clicks on the commit button to OnViewClicked. unbind clears the same three fields.
 */
package com.velvitor.android.dentistpi.activities.comSuggestFeedBack;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.android.dentistpi.R;
import com.rey.material.widget.Button;
import com.rey.material.widget.EditText;

public class ActSuggestFeedBack$$ViewBinder<T extends com.velvitor.android.dentistpi.activities.comSuggestFeedBack.ActSuggestFeedBack> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is absent, so the layout must
    // contain every bound view.
    view = finder.findRequiredView(source, R.id.act_suggest_btn_commit, "field 'act_suggest_btn_commit' and method 'OnViewClicked'");
    target.act_suggest_btn_commit = finder.castView(view, R.id.act_suggest_btn_commit, "field 'act_suggest_btn_commit'");
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap does not submit feedback twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_suggest_content, "field 'act_suggest_content'");
    target.act_suggest_content = finder.castView(view, R.id.act_suggest_content, "field 'act_suggest_content'");
    view = finder.findRequiredView(source, R.id.act_suggest_contract, "field 'act_suggest_contract'");
    target.act_suggest_contract = finder.castView(view, R.id.act_suggest_contract, "field 'act_suggest_contract'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields releases the view references once the activity is unbound.
    target.act_suggest_btn_commit = null;
    target.act_suggest_content = null;
    target.act_suggest_contract = null;
  }
}
