/*
 * Binds ten views of the ActMakeAnswer layout into the activity's fields by resource id and wires
 * two of them to the activity's click handler. bind looks up each view through the given Finder,
 * casts it to the field's type and assigns it to the target. The submit button and the
 * existing-answer row also get a click listener that forwards to OnViewClicked. unbind clears
 * every field it set, so the activity must not touch these views after unbind until bind runs
 * again.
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

/**
 * Typed on the activity, so the binder can reach its package-visible fields and its protected
 * OnViewClicked from the same package.
 */
public class ActMakeAnswer$$ViewBinder<T extends ActMakeAnswer> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails rather than returning null when the id is absent from the layout,
        // and the quoted text names the field in that failure message; castView likewise fails if
        // the view is not an AudioRecorderButton.
        view = finder.findRequiredView(source, R.id.act_start_record_voice_btn, "field 'act_start_record_voice_btn'");
        target.act_start_record_voice_btn = (AudioRecorderButton) finder.castView(view, R.id.act_start_record_voice_btn, "field 'act_start_record_voice_btn'");
        view = finder.findRequiredView(source, R.id.act_start_record_voice_btn_mp3, "field 'act_start_record_voice_btn_mp3'");
        target.act_start_record_voice_btn_mp3 = (AudioRecorderMP3Button) finder.castView(view, R.id.act_start_record_voice_btn_mp3, "field 'act_start_record_voice_btn_mp3'");
        view = finder.findRequiredView(source, R.id.act_question_info_title, "field 'act_question_info_title'");
        target.act_question_info_title = (TextView) finder.castView(view, R.id.act_question_info_title, "field 'act_question_info_title'");
        view = finder.findRequiredView(source, R.id.act_question_info_group_layout, "field 'act_question_info_group_layout'");
        target.act_question_info_group_layout = (LinearLayout) finder.castView(view, R.id.act_question_info_group_layout, "field 'act_question_info_group_layout'");
        // The description names both the field and the method because this view serves as a bound
        // field and as a click source.
        view = finder.findRequiredView(source, R.id.act_login_login_btn, "field 'act_login_login_btn' and method 'OnViewClicked'");
        target.act_login_login_btn = (Button) finder.castView(view, R.id.act_login_login_btn, "field 'act_login_login_btn'");
        // ButterKnife's debouncing listener drops a second tap that lands before the first one has
        // been handled, so a double tap does not submit the answer twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.act_question_info_video_name, "field 'act_question_info_video_name'");
        target.act_question_info_video_name = (TextView) finder.castView(view, R.id.act_question_info_video_name, "field 'act_question_info_video_name'");
        view = finder.findRequiredView(source, R.id.act_question_info_time, "field 'act_question_info_time'");
        target.act_question_info_time = (TextView) finder.castView(view, R.id.act_question_info_time, "field 'act_question_info_time'");
        view = finder.findRequiredView(source, R.id.act_question_info_content, "field 'act_question_info_content'");
        target.act_question_info_content = (TextView) finder.castView(view, R.id.act_question_info_content, "field 'act_question_info_content'");
        // The row that plays an existing answer shares OnViewClicked with the submit button, and
        // the handler tells them apart by view id.
        view = finder.findRequiredView(source, R.id.item_my_question_answer_layout, "field 'item_my_question_answer_layout' and method 'OnViewClicked'");
        target.item_my_question_answer_layout = (LinearLayout) finder.castView(view, R.id.item_my_question_answer_layout, "field 'item_my_question_answer_layout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.item_body_frame1_answer_seconds, "field 'item_body_frame1_answer_seconds'");
        target.item_body_frame1_answer_seconds = (TextView) finder.castView(view, R.id.item_body_frame1_answer_seconds, "field 'item_body_frame1_answer_seconds'");
    }

    @Override
    public void unbind(T target) {
        // Each field set in bind is nulled here, all ten, so the activity keeps no references to
        // views of a layout that has been torn down.
        target.act_start_record_voice_btn = null;
        target.act_start_record_voice_btn_mp3 = null;
        target.act_question_info_title = null;
        target.act_question_info_group_layout = null;
        target.act_login_login_btn = null;
        target.act_question_info_video_name = null;
        target.act_question_info_time = null;
        target.act_question_info_content = null;
        target.item_my_question_answer_layout = null;
        target.item_body_frame1_answer_seconds = null;
    }
}
