/*
 * Wires the ask-question screen's views for ButterKnife. bind looks up each required view by id in
 * the source and casts it into the matching target field. It also gives the commit button and the
 * ask-question-money view debounced listeners that both call OnViewClicked. unbind clears the
 * stored fields. findRequiredView fails with the quoted description when an id is missing from the
 * layout.
 */
package com.velvitor.android.dentistpi.activities.comGoodsDetail;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.android.dentistpi.R;

public class ActAskQuestion$$ViewBinder<T extends com.velvitor.android.dentistpi.activities.comGoodsDetail.ActAskQuestion> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.act_suggest_content, "field 'act_suggest_content'");
    target.act_suggest_content = finder.castView(view, R.id.act_suggest_content, "field 'act_suggest_content'");
    // The commit button is both a stored field and a click source, so the same looked-up view also
    // receives the listener.
    view = finder.findRequiredView(source, R.id.act_suggest_btn_commit, "field 'act_suggest_btn_commit' and method 'OnViewClicked'");
    target.act_suggest_btn_commit = finder.castView(view, R.id.act_suggest_btn_commit, "field 'act_suggest_btn_commit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.act_detail_ask_question_cb, "field 'act_detail_ask_question_cb'");
    target.act_detail_ask_question_cb = finder.castView(view, R.id.act_detail_ask_question_cb, "field 'act_detail_ask_question_cb'");
    view = finder.findRequiredView(source, R.id.act_ask_qa_price, "field 'act_ask_qa_price'");
    target.act_ask_qa_price = finder.castView(view, R.id.act_ask_qa_price, "field 'act_ask_qa_price'");
    // This view is only a click source and is never stored, so it is looked up but has nothing to
    // clear in unbind.
    view = finder.findRequiredView(source, R.id.act_detail_ask_question_money, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the four stored fields are nulled here; the click listeners set in bind stay attached
    // to their views.
    target.act_suggest_content = null;
    target.act_suggest_btn_commit = null;
    target.act_detail_ask_question_cb = null;
    target.act_ask_qa_price = null;
  }
}
