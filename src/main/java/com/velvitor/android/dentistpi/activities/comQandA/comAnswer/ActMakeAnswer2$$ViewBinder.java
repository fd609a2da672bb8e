/*
 * Attaches the answer screen's views and its submit-button click handler to an ActMakeAnswer2
 * instance, and detaches them again. bind resolves each id to a required view and stores it in the
 * matching field of the target, and unbind clears those same eight fields.
 */
package com.velvitor.android.dentistpi.activities.comQandA.comAnswer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.activities.utils.AudioRecorderButton;
import com.velvitor.android.dentistpi.activities.utils.AudioRecorderMP3Button;
import com.rey.material.widget.Button;

public class ActMakeAnswer2$$ViewBinder<T extends ActMakeAnswer2> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a layout lacking any of these ids fails here during
   * binding instead of leaving a null field for later code. The string argument only names the
   * field or method in that failure's message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.act_start_record_voice_btn, "field 'act_start_record_voice_btn'");
    target.act_start_record_voice_btn = (AudioRecorderButton) finder.castView(view, R.id.act_start_record_voice_btn, "field 'act_start_record_voice_btn'");
    view = finder.findRequiredView(source, R.id.act_start_record_voice_btn_mp3, "field 'act_start_record_voice_btn_mp3'");
    target.act_start_record_voice_btn_mp3 = (AudioRecorderMP3Button) finder.castView(view, R.id.act_start_record_voice_btn_mp3, "field 'act_start_record_voice_btn_mp3'");
    view = finder.findRequiredView(source, R.id.act_question_info_title, "field 'act_question_info_title'");
    target.act_question_info_title = (TextView) finder.castView(view, R.id.act_question_info_title, "field 'act_question_info_title'");
    view = finder.findRequiredView(source, R.id.act_question_info_group_layout, "field 'act_question_info_group_layout'");
    target.act_question_info_group_layout = (LinearLayout) finder.castView(view, R.id.act_question_info_group_layout, "field 'act_question_info_group_layout'");
    // This view is both stored in a field and wired to OnViewClicked, which is why the description
    // names the field and the method.
    view = finder.findRequiredView(source, R.id.act_login_login_btn, "field 'act_login_login_btn' and method 'OnViewClicked'");
    target.act_login_login_btn = (Button) finder.castView(view, R.id.act_login_login_btn, "field 'act_login_login_btn'");
    // The debouncing listener passes the click on to OnViewClicked, the only click handler the
    // activity declares.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.OnViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.act_question_info_video_name, "field 'act_question_info_video_name'");
    target.act_question_info_video_name = (TextView) finder.castView(view, R.id.act_question_info_video_name, "field 'act_question_info_video_name'");
    view = finder.findRequiredView(source, R.id.act_question_info_time, "field 'act_question_info_time'");
    target.act_question_info_time = (TextView) finder.castView(view, R.id.act_question_info_time, "field 'act_question_info_time'");
    view = finder.findRequiredView(source, R.id.act_question_info_content, "field 'act_question_info_content'");
    target.act_question_info_content = (TextView) finder.castView(view, R.id.act_question_info_content, "field 'act_question_info_content'");
  }

  /**
   * Clears every field set in bind so the target keeps no references to the views once unbound.
   */
  @Override public void unbind(T target) {
    target.act_start_record_voice_btn = null;
    target.act_start_record_voice_btn_mp3 = null;
    target.act_question_info_title = null;
    target.act_question_info_group_layout = null;
    target.act_login_login_btn = null;
    target.act_question_info_video_name = null;
    target.act_question_info_time = null;
    target.act_question_info_content = null;
  }
}
