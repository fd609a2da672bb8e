/*
 * Binds each required view of an ActMakeAnswer1 layout into the activity's field of the same name,
 * and routes taps on five of those views to its single OnViewClicked handler. bind looks up every
 * id through the Finder, casts the view to the field's declared type and assigns it. unbind clears
 * the same nineteen fields. bind has to run before the activity reads any of these fields, because
 * none of them is assigned anywhere else.
 */
package com.velvitor.android.dentistpi.activities.comQandA.comAnswer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.easefun.polyvsdk.ijk.IjkVideoView;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.activities.utils.AudioRecorderButton;
import com.velvitor.android.dentistpi.activities.utils.AudioRecorderMP3Button;
import com.rey.material.widget.Button;
import com.rey.material.widget.ProgressView;

/**
 * The type parameter lets the same binder fill a subclass of ActMakeAnswer1, since it only touches
 * fields declared on ActMakeAnswer1.
 */
public class ActMakeAnswer1$$ViewBinder<T extends ActMakeAnswer1> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // A single View local is reused for every lookup; each pair of statements finds the view
        // and then casts it into its field.
        View view;
        // findRequiredView fails at once, using the description string in its error, if the id is
        // absent from source. A layout that lacks any of these ids therefore fails here instead of
        // leaving a null field.
        view = (View) finder.findRequiredView(source, R.id.act_start_record_voice_btn, "field 'act_start_record_voice_btn'");
        // castView fails with the same description if the view in the layout is not of the field's
        // declared type, such as a plain button where AudioRecorderButton is expected.
        target.act_start_record_voice_btn = (AudioRecorderButton) finder.castView(view, R.id.act_start_record_voice_btn, "field 'act_start_record_voice_btn'");
        view = (View) finder.findRequiredView(source, R.id.act_start_record_voice_btn_mp3, "field 'act_start_record_voice_btn_mp3'");
        target.act_start_record_voice_btn_mp3 = (AudioRecorderMP3Button) finder.castView(view, R.id.act_start_record_voice_btn_mp3, "field 'act_start_record_voice_btn_mp3'");
        view = (View) finder.findRequiredView(source, R.id.act_question_info_title, "field 'act_question_info_title'");
        target.act_question_info_title = (TextView) finder.castView(view, R.id.act_question_info_title, "field 'act_question_info_title'");
        view = (View) finder.findRequiredView(source, R.id.act_question_info_content, "field 'act_question_info_content'");
        target.act_question_info_content = (TextView) finder.castView(view, R.id.act_question_info_content, "field 'act_question_info_content'");
        view = (View) finder.findRequiredView(source, R.id.act_question_info_group_layout, "field 'act_question_info_group_layout'");
        target.act_question_info_group_layout = (LinearLayout) finder.castView(view, R.id.act_question_info_group_layout, "field 'act_question_info_group_layout'");
        // The description names both the field and the method because this view also gets a click
        // listener below.
        view = (View) finder.findRequiredView(source, R.id.act_login_login_btn, "field 'act_login_login_btn' and method 'OnViewClicked'");
        target.act_login_login_btn = (Button) finder.castView(view, R.id.act_login_login_btn, "field 'act_login_login_btn'");
        // The debouncing listener collapses rapid repeated taps, so a double tap reaches the
        // handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener calls the same method. OnViewClicked tells the views apart by
                // switching on v.getId().
                target.OnViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.act_question_info_video_name, "field 'act_question_info_video_name'");
        target.act_question_info_video_name = (TextView) finder.castView(view, R.id.act_question_info_video_name, "field 'act_question_info_video_name'");
        view = (View) finder.findRequiredView(source, R.id.act_question_info_time, "field 'act_question_info_time'");
        target.act_question_info_time = (TextView) finder.castView(view, R.id.act_question_info_time, "field 'act_question_info_time'");
        view = (View) finder.findRequiredView(source, R.id.act_curriculum_videoView, "field 'act_curriculum_videoView'");
        target.act_curriculum_videoView = (IjkVideoView) finder.castView(view, R.id.act_curriculum_videoView, "field 'act_curriculum_videoView'");
        view = (View) finder.findRequiredView(source, R.id.act_curriculum_preview, "field 'act_curriculum_preview'");
        target.act_curriculum_preview = (ImageView) finder.castView(view, R.id.act_curriculum_preview, "field 'act_curriculum_preview'");
        // The play button is both stored and wired to the shared click handler.
        view = (View) finder.findRequiredView(source, R.id.act_curriculum_button_play, "field 'act_curriculum_button_play' and method 'OnViewClicked'");
        target.act_curriculum_button_play = (ImageView) finder.castView(view, R.id.act_curriculum_button_play, "field 'act_curriculum_button_play'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.act_curriculum_videoView_frame, "field 'act_curriculum_videoView_frame'");
        target.act_curriculum_videoView_frame = (RelativeLayout) finder.castView(view, R.id.act_curriculum_videoView_frame, "field 'act_curriculum_videoView_frame'");
        view = (View) finder.findRequiredView(source, R.id.act_curriculum_progress, "field 'act_curriculum_progress'");
        target.act_curriculum_progress = (ProgressView) finder.castView(view, R.id.act_curriculum_progress, "field 'act_curriculum_progress'");
        // The toolbar back arrow is wired to the same handler, which finishes the activity for
        // this id.
        view = (View) finder.findRequiredView(source, R.id.toolbar_back, "field 'toolbar_back' and method 'OnViewClicked'");
        target.toolbar_back = (ImageView) finder.castView(view, R.id.toolbar_back, "field 'toolbar_back'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnViewClicked(v);
            }
        });
        // Tapping the stored-answer row downloads and plays that recording through the shared
        // handler.
        view = (View) finder.findRequiredView(source, R.id.item_my_question_answer_layout, "field 'item_my_question_answer_layout' and method 'OnViewClicked'");
        target.item_my_question_answer_layout = (LinearLayout) finder.castView(view, R.id.item_my_question_answer_layout, "field 'item_my_question_answer_layout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.item_body_frame1_answer_seconds, "field 'item_body_frame1_answer_seconds'");
        target.item_body_frame1_answer_seconds = (TextView) finder.castView(view, R.id.item_body_frame1_answer_seconds, "field 'item_body_frame1_answer_seconds'");
        // ly_goumai is the only layout container here that gets a click listener besides the
        // answer row.
        view = (View) finder.findRequiredView(source, R.id.ly_goumai, "field 'ly_goumai' and method 'OnViewClicked'");
        target.ly_goumai = (LinearLayout) finder.castView(view, R.id.ly_goumai, "field 'ly_goumai'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnViewClicked(v);
            }
        });
        // miaoshu and ly_miao get no listeners; the activity only changes their text and
        // visibility.
        view = (View) finder.findRequiredView(source, R.id.miaoshu, "field 'miaoshu'");
        target.miaoshu = (TextView) finder.castView(view, R.id.miaoshu, "field 'miaoshu'");
        view = (View) finder.findRequiredView(source, R.id.ly_miao, "field 'ly_miao'");
        target.ly_miao = (LinearLayout) finder.castView(view, R.id.ly_miao, "field 'ly_miao'");
    }

    @Override
    public void unbind(T target) {

        target.act_start_record_voice_btn = null;
        target.act_start_record_voice_btn_mp3 = null;
        target.act_question_info_title = null;
        target.act_question_info_content = null;
        target.act_question_info_group_layout = null;
        target.act_login_login_btn = null;
        target.act_question_info_video_name = null;
        target.act_question_info_time = null;
        target.act_curriculum_videoView = null;
        target.act_curriculum_preview = null;
        target.act_curriculum_button_play = null;
        target.act_curriculum_videoView_frame = null;
        target.act_curriculum_progress = null;
        target.toolbar_back = null;
        target.item_my_question_answer_layout = null;
        target.item_body_frame1_answer_seconds = null;
        target.ly_goumai = null;
        target.miaoshu = null;
        target.ly_miao = null;

    }

}
