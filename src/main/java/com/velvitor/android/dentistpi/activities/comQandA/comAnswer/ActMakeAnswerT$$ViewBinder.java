/*
 * Wires the answer screen's views into an ActMakeAnswerT: bind looks up each required view by id,
 * casts it into the matching target field, and routes clicks on act_login_login_btn through a
 * debouncing listener to OnViewClicked. unbind clears the same four fields so the activity no
 * longer holds its views.
 */
package com.velvitor.android.dentistpi.activities.comQandA.comAnswer;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.android.dentistpi.R;

public class ActMakeAnswerT$$ViewBinder<T extends ActMakeAnswerT> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.act_start_record_voice_btn, "field 'act_start_record_voice_btn'");
    target.act_start_record_voice_btn = finder.castView(view, R.id.act_start_record_voice_btn, "field 'act_start_record_voice_btn'");
    view = finder.findRequiredView(source, R.id.act_question_info_title, "field 'act_question_info_title'");
    target.act_question_info_title = finder.castView(view, R.id.act_question_info_title, "field 'act_question_info_title'");
    view = finder.findRequiredView(source, R.id.act_question_info_group_layout, "field 'act_question_info_group_layout'");
    target.act_question_info_group_layout = finder.castView(view, R.id.act_question_info_group_layout, "field 'act_question_info_group_layout'");
    // The description names both the field and the click handler, so a failure to find this id
    // reports both.
    view = finder.findRequiredView(source, R.id.act_login_login_btn, "field 'act_login_login_btn' and method 'OnViewClicked'");
    target.act_login_login_btn = finder.castView(view, R.id.act_login_login_btn, "field 'act_login_login_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulls exactly the fields that bind set; the click listener stays attached to the view
    // itself.
    target.act_start_record_voice_btn = null;
    target.act_question_info_title = null;
    target.act_question_info_group_layout = null;
    target.act_login_login_btn = null;
  }
}
