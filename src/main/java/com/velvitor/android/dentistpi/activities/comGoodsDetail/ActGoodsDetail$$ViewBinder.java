/*
 * Wires the views of a goods detail screen into the fields of an ActGoodsDetail instance and sends
 * their clicks to that instance. bind works through a fixed sequence of view ids: it looks each
 * one up in source through the ButterKnife Finder, casts it to the field's declared type and
 * stores it on target. For the clickable ones it also attaches a debounced listener that forwards
 * to target.OnViewClicked. unbind undoes only the field assignments, setting each one back to
 * null. ButterKnife finds this class by adding $$ViewBinder to the target's class name, so bind
 * must run once the layout holding these ids is in place.
 */
package com.velvitor.android.dentistpi.activities.comGoodsDetail;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.android.dentistpi.R;

/**
 * T is ActGoodsDetail or a subclass, so every field write and every OnViewClicked call below
 * compiles directly against the target without reflection; those fields and that method must
 * therefore be reachable from this package and cannot be private.
 */
public class ActGoodsDetail$$ViewBinder<T extends com.velvitor.android.dentistpi.activities.comGoodsDetail.ActGoodsDetail>
    implements ViewBinder<T> {
  /**
   * source is whatever was passed to ButterKnife's bind, such as an Activity or a View, and finder
   * is the matching strategy for searching it; the same pair is used for every lookup. Lookups run
   * top to bottom, and any missing view aborts the method with an exception, leaving the fields
   * and listeners set so far in place while all later fields stay unset.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    // One local holds each looked-up view in turn, so a listener must be attached before the next
    // findRequiredView call overwrites it; moving a setOnClickListener block below the next lookup
    // would put it on the wrong view.
    View view;
    // findRequiredView throws if the id is absent from source; the quoted text names the field and
    // the handler so that the exception message says which binding needed the view. Here one
    // lookup both fills a field and feeds the shared click handler.
    view = finder.findRequiredView(source, R.id.body_goods_info_detail_ask_btn, "field 'body_goods_info_detail_ask_btn' and method 'OnViewClicked'");
    // castView casts to the field's declared type and throws, with the same kind of message, if
    // the layout's view is of another class, so changing the element type in the layout needs a
    // matching change to the field.
    target.body_goods_info_detail_ask_btn = finder.castView(view, R.id.body_goods_info_detail_ask_btn, "field 'body_goods_info_detail_ask_btn'");
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending, and the library shares that state across all of these listeners, so two views
    // tapped before the main thread returns to its queue give one OnViewClicked call, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // doClick runs only after the library's debounce check passes, on the thread that delivered
      // the click, which for views is the main thread.
      @Override public void doClick(
          View p0
      ) {
        // The clicked view is passed through unchanged; since every listener in this method calls
        // the same OnViewClicked, that argument is the only way the handler can tell which view
        // was pressed.
        target.OnViewClicked(p0);
      }
    });
    // Same sequence of required lookup, cast and listener; the listener goes on the view held by
    // the local at this moment, which is the write comment view.
    view = finder.findRequiredView(source, R.id.act_goods_detail_write_comment, "field 'act_goods_detail_write_comment' and method 'OnViewClicked'");
    target.act_goods_detail_write_comment = finder.castView(view, R.id.act_goods_detail_write_comment, "field 'act_goods_detail_write_comment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    // From here to the play button the views are only stored: their lookup text names a field and
    // no method, so a tap on them triggers nothing through this binding.
    view = finder.findRequiredView(source, R.id.act_goods_detail_zan_btn, "field 'act_goods_detail_zan_btn'");
    target.act_goods_detail_zan_btn = finder.castView(view, R.id.act_goods_detail_zan_btn, "field 'act_goods_detail_zan_btn'");
    view = finder.findRequiredView(source, R.id.body_goods_info_detail_report_iv, "field 'body_goods_info_detail_report_iv'");
    target.body_goods_info_detail_report_iv = finder.castView(view, R.id.body_goods_info_detail_report_iv, "field 'body_goods_info_detail_report_iv'");
    view = finder.findRequiredView(source, R.id.body_goods_info_detail_layout, "field 'body_goods_info_detail_layout'");
    target.body_goods_info_detail_layout = finder.castView(view, R.id.body_goods_info_detail_layout, "field 'body_goods_info_detail_layout'");
    view = finder.findRequiredView(source, R.id.body_goods_info_question_layout, "field 'body_goods_info_question_layout'");
    target.body_goods_info_question_layout = finder.castView(view, R.id.body_goods_info_question_layout, "field 'body_goods_info_question_layout'");
    view = finder.findRequiredView(source, R.id.body_goods_info_comment_layout, "field 'body_goods_info_comment_layout'");
    target.body_goods_info_comment_layout = finder.castView(view, R.id.body_goods_info_comment_layout, "field 'body_goods_info_comment_layout'");
    // The four frame_tv views here, and the three frame_v views after them, are required but get
    // no listener.
    view = finder.findRequiredView(source, R.id.act_goods_detail_frame_tv_1, "field 'act_goods_detail_frame_tv_1'");
    target.act_goods_detail_frame_tv_1 = finder.castView(view, R.id.act_goods_detail_frame_tv_1, "field 'act_goods_detail_frame_tv_1'");
    view = finder.findRequiredView(source, R.id.act_goods_detail_frame_tv_2, "field 'act_goods_detail_frame_tv_2'");
    target.act_goods_detail_frame_tv_2 = finder.castView(view, R.id.act_goods_detail_frame_tv_2, "field 'act_goods_detail_frame_tv_2'");
    view = finder.findRequiredView(source, R.id.act_goods_detail_frame_tv_3, "field 'act_goods_detail_frame_tv_3'");
    target.act_goods_detail_frame_tv_3 = finder.castView(view, R.id.act_goods_detail_frame_tv_3, "field 'act_goods_detail_frame_tv_3'");
    view = finder.findRequiredView(source, R.id.act_goods_detail_frame_tv_4, "field 'act_goods_detail_frame_tv_4'");
    target.act_goods_detail_frame_tv_4 = finder.castView(view, R.id.act_goods_detail_frame_tv_4, "field 'act_goods_detail_frame_tv_4'");
    view = finder.findRequiredView(source, R.id.act_goods_detail_frame_v_1, "field 'act_goods_detail_frame_v_1'");
    // There is no castView call: the frame_v fields take the plain View from the lookup directly,
    // so the field type must accept any View and a change to the layout element cannot cause a
    // cast failure here.
    target.act_goods_detail_frame_v_1 = view;
    view = finder.findRequiredView(source, R.id.act_goods_detail_frame_v_2, "field 'act_goods_detail_frame_v_2'");
    target.act_goods_detail_frame_v_2 = view;
    view = finder.findRequiredView(source, R.id.act_goods_detail_frame_v_3, "field 'act_goods_detail_frame_v_3'");
    target.act_goods_detail_frame_v_3 = view;
    view = finder.findRequiredView(source, R.id.act_curriculum_progress, "field 'act_curriculum_progress'");
    target.act_curriculum_progress = finder.castView(view, R.id.act_curriculum_progress, "field 'act_curriculum_progress'");
    view = finder.findRequiredView(source, R.id.act_curriculum_videoView_frame, "field 'act_curriculum_videoView_frame'");
    target.act_curriculum_videoView_frame = finder.castView(view, R.id.act_curriculum_videoView_frame, "field 'act_curriculum_videoView_frame'");
    view = finder.findRequiredView(source, R.id.act_curriculum_videoView, "field 'act_curriculum_videoView'");
    target.act_curriculum_videoView = finder.castView(view, R.id.act_curriculum_videoView, "field 'act_curriculum_videoView'");
    view = finder.findRequiredView(source, R.id.act_curriculum_preview, "field 'act_curriculum_preview'");
    target.act_curriculum_preview = finder.castView(view, R.id.act_curriculum_preview, "field 'act_curriculum_preview'");
    // One lookup gives both the field and the clickable view, so the stored
    // act_curriculum_button_play and the view that raises clicks are the same object.
    view = finder.findRequiredView(source, R.id.act_curriculum_button_play, "field 'act_curriculum_button_play' and method 'OnViewClicked'");
    target.act_curriculum_button_play = finder.castView(view, R.id.act_curriculum_button_play, "field 'act_curriculum_button_play'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    // actionbar_back also goes to OnViewClicked rather than a handler of its own, so leaving the
    // screen from this control depends on that method handling this view's id.
    view = finder.findRequiredView(source, R.id.actionbar_back, "field 'actionbar_back' and method 'OnViewClicked'");
    target.actionbar_back = finder.castView(view, R.id.actionbar_back, "field 'actionbar_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_curriculum_fx, "field 'act_curriculum_fx' and method 'OnViewClicked'");
    target.act_curriculum_fx = finder.castView(view, R.id.act_curriculum_fx, "field 'act_curriculum_fx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_curriculum_collection, "field 'act_curriculum_collection' and method 'OnViewClicked'");
    target.act_curriculum_collection = finder.castView(view, R.id.act_curriculum_collection, "field 'act_curriculum_collection'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    // The zan and cai image views are clickable, while act_goods_detail_frame2_goods_zan and
    // act_goods_detail_frame2_goods_cai further down are only stored, so only the image views
    // raise OnViewClicked.
    view = finder.findRequiredView(source, R.id.act_goods_detail_frame2_goods_zan_image, "field 'act_goods_detail_frame2_goods_zan_image' and method 'OnViewClicked'");
    target.act_goods_detail_frame2_goods_zan_image = finder.castView(view, R.id.act_goods_detail_frame2_goods_zan_image, "field 'act_goods_detail_frame2_goods_zan_image'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_goods_detail_frame2_goods_cai_image, "field 'act_goods_detail_frame2_goods_cai_image' and method 'OnViewClicked'");
    target.act_goods_detail_frame2_goods_cai_image = finder.castView(view, R.id.act_goods_detail_frame2_goods_cai_image, "field 'act_goods_detail_frame2_goods_cai_image'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.like_number, "field 'like_number'");
    target.like_number = finder.castView(view, R.id.like_number, "field 'like_number'");
    view = finder.findRequiredView(source, R.id.act_goods_detail_frame2_goods_owner_level, "field 'act_goods_detail_frame2_goods_owner_level'");
    target.act_goods_detail_frame2_goods_owner_level = finder.castView(view, R.id.act_goods_detail_frame2_goods_owner_level, "field 'act_goods_detail_frame2_goods_owner_level'");
    view = finder.findRequiredView(source, R.id.act_curriculum_videoView_actionControl_frame, "field 'act_curriculum_videoView_actionControl_frame'");
    target.act_curriculum_videoView_actionControl_frame = finder.castView(view, R.id.act_curriculum_videoView_actionControl_frame, "field 'act_curriculum_videoView_actionControl_frame'");
    // The three frame layouts each get a listener, and the layout view itself is what arrives as
    // p0 in the handler.
    view = finder.findRequiredView(source, R.id.act_goods_detail_frame_layout_1, "field 'act_goods_detail_frame_layout_1' and method 'OnViewClicked'");
    target.act_goods_detail_frame_layout_1 = finder.castView(view, R.id.act_goods_detail_frame_layout_1, "field 'act_goods_detail_frame_layout_1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_goods_detail_frame_layout_2, "field 'act_goods_detail_frame_layout_2' and method 'OnViewClicked'");
    target.act_goods_detail_frame_layout_2 = finder.castView(view, R.id.act_goods_detail_frame_layout_2, "field 'act_goods_detail_frame_layout_2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_goods_detail_frame_layout_3, "field 'act_goods_detail_frame_layout_3' and method 'OnViewClicked'");
    target.act_goods_detail_frame_layout_3 = finder.castView(view, R.id.act_goods_detail_frame_layout_3, "field 'act_goods_detail_frame_layout_3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    // From the title view down to act_goods_detail_frame2_goods_ask_question_price_qa the views
    // are stored only; castView still checks each one against its field type.
    view = finder.findRequiredView(source, R.id.act_goods_detail_frame2_goods_title, "field 'act_goods_detail_frame2_goods_title'");
    target.act_goods_detail_frame2_goods_title = finder.castView(view, R.id.act_goods_detail_frame2_goods_title, "field 'act_goods_detail_frame2_goods_title'");
    view = finder.findRequiredView(source, R.id.act_goods_detail_frame2_goods_price, "field 'act_goods_detail_frame2_goods_price'");
    target.act_goods_detail_frame2_goods_price = finder.castView(view, R.id.act_goods_detail_frame2_goods_price, "field 'act_goods_detail_frame2_goods_price'");
    view = finder.findRequiredView(source, R.id.act_goods_detail_frame2_goods_info, "field 'act_goods_detail_frame2_goods_info'");
    target.act_goods_detail_frame2_goods_info = finder.castView(view, R.id.act_goods_detail_frame2_goods_info, "field 'act_goods_detail_frame2_goods_info'");
    view = finder.findRequiredView(source, R.id.act_goods_detail_frame2_goods_time, "field 'act_goods_detail_frame2_goods_time'");
    target.act_goods_detail_frame2_goods_time = finder.castView(view, R.id.act_goods_detail_frame2_goods_time, "field 'act_goods_detail_frame2_goods_time'");
    view = finder.findRequiredView(source, R.id.act_goods_detail_frame2_goods_zan, "field 'act_goods_detail_frame2_goods_zan'");
    target.act_goods_detail_frame2_goods_zan = finder.castView(view, R.id.act_goods_detail_frame2_goods_zan, "field 'act_goods_detail_frame2_goods_zan'");
    view = finder.findRequiredView(source, R.id.act_goods_detail_frame2_goods_cai, "field 'act_goods_detail_frame2_goods_cai'");
    target.act_goods_detail_frame2_goods_cai = finder.castView(view, R.id.act_goods_detail_frame2_goods_cai, "field 'act_goods_detail_frame2_goods_cai'");
    view = finder.findRequiredView(source, R.id.act_goods_detail_frame2_goods_ask_question_price_qa, "field 'act_goods_detail_frame2_goods_ask_question_price_qa'");
    target.act_goods_detail_frame2_goods_ask_question_price_qa = finder.castView(view, R.id.act_goods_detail_frame2_goods_ask_question_price_qa, "field 'act_goods_detail_frame2_goods_ask_question_price_qa'");
    // owner_image here and owner_image_ll further down each get their own listener, so the handler
    // receives two distinct views and must recognise each id it acts on.
    view = finder.findRequiredView(source, R.id.act_goods_detail_frame2_goods_owner_image, "field 'act_goods_detail_frame2_goods_owner_image' and method 'OnViewClicked'");
    target.act_goods_detail_frame2_goods_owner_image = finder.castView(view, R.id.act_goods_detail_frame2_goods_owner_image, "field 'act_goods_detail_frame2_goods_owner_image'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_goods_detail_frame2_goods_owner_name, "field 'act_goods_detail_frame2_goods_owner_name'");
    target.act_goods_detail_frame2_goods_owner_name = finder.castView(view, R.id.act_goods_detail_frame2_goods_owner_name, "field 'act_goods_detail_frame2_goods_owner_name'");
    view = finder.findRequiredView(source, R.id.act_goods_detail_frame2_goods_add_guanzhu, "field 'act_goods_detail_frame2_goods_add_guanzhu' and method 'OnViewClicked'");
    target.act_goods_detail_frame2_goods_add_guanzhu = finder.castView(view, R.id.act_goods_detail_frame2_goods_add_guanzhu, "field 'act_goods_detail_frame2_goods_add_guanzhu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_goods_detail_frame2_goods_add_friend, "field 'act_goods_detail_frame2_goods_add_friend' and method 'OnViewClicked'");
    target.act_goods_detail_frame2_goods_add_friend = finder.castView(view, R.id.act_goods_detail_frame2_goods_add_friend, "field 'act_goods_detail_frame2_goods_add_friend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    // act_goods_detail_pay and ly_goumai further down both forward to the same handler, each as a
    // separate view with its own id.
    view = finder.findRequiredView(source, R.id.act_goods_detail_pay, "field 'act_goods_detail_pay' and method 'OnViewClicked'");
    target.act_goods_detail_pay = finder.castView(view, R.id.act_goods_detail_pay, "field 'act_goods_detail_pay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_goods_detail_frame2_goods_ask_question_price, "field 'act_goods_detail_frame2_goods_ask_question_price'");
    target.act_goods_detail_frame2_goods_ask_question_price = finder.castView(view, R.id.act_goods_detail_frame2_goods_ask_question_price, "field 'act_goods_detail_frame2_goods_ask_question_price'");
    // The id looked up is act_goods_detail_frame2_goods_more_videos while the field is
    // act_goods_detail_frame2_goods_more_videos_rlv; renaming either side must keep this pairing
    // in step, and unbind clears it under the field name.
    view = finder.findRequiredView(source, R.id.act_goods_detail_frame2_goods_more_videos, "field 'act_goods_detail_frame2_goods_more_videos_rlv'");
    target.act_goods_detail_frame2_goods_more_videos_rlv = finder.castView(view, R.id.act_goods_detail_frame2_goods_more_videos, "field 'act_goods_detail_frame2_goods_more_videos_rlv'");
    // body_goods_info_comment_rlv, body_goods_info_qa_rlv and, later, related_recyclerview are
    // stored without listeners, so any item clicks in them must be set up by the target itself.
    view = finder.findRequiredView(source, R.id.body_goods_info_comment_rlv, "field 'body_goods_info_comment_rlv'");
    target.body_goods_info_comment_rlv = finder.castView(view, R.id.body_goods_info_comment_rlv, "field 'body_goods_info_comment_rlv'");
    view = finder.findRequiredView(source, R.id.body_goods_info_qa_rlv, "field 'body_goods_info_qa_rlv'");
    target.body_goods_info_qa_rlv = finder.castView(view, R.id.body_goods_info_qa_rlv, "field 'body_goods_info_qa_rlv'");
    view = finder.findRequiredView(source, R.id.act_goods_detail_frame2_goods_owner_image_ll, "field 'act_goods_detail_frame2_goods_owner_image_ll' and method 'OnViewClicked'");
    target.act_goods_detail_frame2_goods_owner_image_ll = finder.castView(view, R.id.act_goods_detail_frame2_goods_owner_image_ll, "field 'act_goods_detail_frame2_goods_owner_image_ll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_goods_detail_frame2_goods_ask_question_totol_qa, "field 'act_goods_detail_frame2_goods_ask_question_totol_qa'");
    target.act_goods_detail_frame2_goods_ask_question_totol_qa = finder.castView(view, R.id.act_goods_detail_frame2_goods_ask_question_totol_qa, "field 'act_goods_detail_frame2_goods_ask_question_totol_qa'");
    view = finder.findRequiredView(source, R.id.act_goods_detail_frame3_goods_ask_question_comment_totol_qa, "field 'act_goods_detail_frame3_goods_ask_question_comment_totol_qa'");
    target.act_goods_detail_frame3_goods_ask_question_comment_totol_qa = finder.castView(view, R.id.act_goods_detail_frame3_goods_ask_question_comment_totol_qa, "field 'act_goods_detail_frame3_goods_ask_question_comment_totol_qa'");
    view = finder.findRequiredView(source, R.id.related_recyclerview, "field 'related_recyclerview'");
    target.related_recyclerview = finder.castView(view, R.id.related_recyclerview, "field 'related_recyclerview'");
    // These short-named views are required like all the others; a layout without any one of them
    // makes bind throw at that lookup, after every earlier binding has already been made.
    view = finder.findRequiredView(source, R.id.ly_juqing, "field 'ly_juqing'");
    target.ly_juqing = finder.castView(view, R.id.ly_juqing, "field 'ly_juqing'");
    view = finder.findRequiredView(source, R.id.jishunumerban, "field 'jishunumerban'");
    target.jishunumerban = finder.castView(view, R.id.jishunumerban, "field 'jishunumerban'");
    view = finder.findRequiredView(source, R.id.ddda, "field 'ddda'");
    target.ddda = finder.castView(view, R.id.ddda, "field 'ddda'");
    view = finder.findRequiredView(source, R.id.miaoshu, "field 'miaoshu'");
    target.miaoshu = finder.castView(view, R.id.miaoshu, "field 'miaoshu'");
    view = finder.findRequiredView(source, R.id.ly_miao, "field 'ly_miao'");
    target.ly_miao = finder.castView(view, R.id.ly_miao, "field 'ly_miao'");
    view = finder.findRequiredView(source, R.id.act_goods_detail_frame_tv_6, "field 'act_goods_detail_frame_tv_6'");
    target.act_goods_detail_frame_tv_6 = finder.castView(view, R.id.act_goods_detail_frame_tv_6, "field 'act_goods_detail_frame_tv_6'");
    // pinglun_ly and pinglun_content below are separate clickable views, and each registers its
    // own listener with the shared handler.
    view = finder.findRequiredView(source, R.id.pinglun_ly, "field 'pinglun_ly' and method 'OnViewClicked'");
    target.pinglun_ly = finder.castView(view, R.id.pinglun_ly, "field 'pinglun_ly'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.view_ly, "field 'view_ly'");
    target.view_ly = finder.castView(view, R.id.view_ly, "field 'view_ly'");
    view = finder.findRequiredView(source, R.id.view_ly_hear, "field 'view_ly_hear'");
    target.view_ly_hear = finder.castView(view, R.id.view_ly_hear, "field 'view_ly_hear'");
    view = finder.findRequiredView(source, R.id.pinglun_content, "field 'pinglun_content' and method 'OnViewClicked'");
    target.pinglun_content = finder.castView(view, R.id.pinglun_content, "field 'pinglun_content'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_goods_detail_frame2_goods_info_detail, "field 'act_goods_detail_frame2_goods_info_detail' and method 'OnViewClicked'");
    target.act_goods_detail_frame2_goods_info_detail = finder.castView(view, R.id.act_goods_detail_frame2_goods_info_detail, "field 'act_goods_detail_frame2_goods_info_detail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    // ly_tiwen is stored only, while ly_goumai just below also gets a listener.
    view = finder.findRequiredView(source, R.id.ly_tiwen, "field 'ly_tiwen'");
    target.ly_tiwen = finder.castView(view, R.id.ly_tiwen, "field 'ly_tiwen'");
    view = finder.findRequiredView(source, R.id.ly_goumai, "field 'ly_goumai' and method 'OnViewClicked'");
    target.ly_goumai = finder.castView(view, R.id.ly_goumai, "field 'ly_goumai'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
    // The lookup text names only a method, so this view must exist and is clickable but is kept in
    // no field. unbind has nothing to clear for it, and the target reaches it only as p0 when it
    // is clicked.
    view = finder.findRequiredView(source, R.id.body_goods_info_detail_ask_btn_qa, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        // Like every listener here, this anonymous class captures target, so each of these views
        // keeps a reference to the target for as long as it holds its listener.
        target.OnViewClicked(p0);
      }
    });
  }

  /**
   * unbind sets each bound field back to null so the target no longer refers to the view tree; the
   * click listeners installed by bind remain on their views, and the views themselves are not
   * changed.
   */
  @Override public void unbind(T target) {
    // Fields are cleared in the order bind assigned them; the order has no effect, but keeping the
    // two lists aligned makes it easy to check that a field added in bind is also cleared here.
    target.body_goods_info_detail_ask_btn = null;
    target.act_goods_detail_write_comment = null;
    target.act_goods_detail_zan_btn = null;
    target.body_goods_info_detail_report_iv = null;
    target.body_goods_info_detail_layout = null;
    target.body_goods_info_question_layout = null;
    target.body_goods_info_comment_layout = null;
    target.act_goods_detail_frame_tv_1 = null;
    target.act_goods_detail_frame_tv_2 = null;
    target.act_goods_detail_frame_tv_3 = null;
    target.act_goods_detail_frame_tv_4 = null;
    // The frame_v fields, stored without a cast, are cleared in the same way as the cast ones;
    // clearing needs no type information.
    target.act_goods_detail_frame_v_1 = null;
    target.act_goods_detail_frame_v_2 = null;
    target.act_goods_detail_frame_v_3 = null;
    target.act_curriculum_progress = null;
    target.act_curriculum_videoView_frame = null;
    target.act_curriculum_videoView = null;
    target.act_curriculum_preview = null;
    target.act_curriculum_button_play = null;
    target.actionbar_back = null;
    target.act_curriculum_fx = null;
    target.act_curriculum_collection = null;
    target.act_goods_detail_frame2_goods_zan_image = null;
    target.act_goods_detail_frame2_goods_cai_image = null;
    target.like_number = null;
    target.act_goods_detail_frame2_goods_owner_level = null;
    target.act_curriculum_videoView_actionControl_frame = null;
    target.act_goods_detail_frame_layout_1 = null;
    target.act_goods_detail_frame_layout_2 = null;
    target.act_goods_detail_frame_layout_3 = null;
    target.act_goods_detail_frame2_goods_title = null;
    target.act_goods_detail_frame2_goods_price = null;
    target.act_goods_detail_frame2_goods_info = null;
    target.act_goods_detail_frame2_goods_time = null;
    target.act_goods_detail_frame2_goods_zan = null;
    target.act_goods_detail_frame2_goods_cai = null;
    target.act_goods_detail_frame2_goods_ask_question_price_qa = null;
    target.act_goods_detail_frame2_goods_owner_image = null;
    target.act_goods_detail_frame2_goods_owner_name = null;
    target.act_goods_detail_frame2_goods_add_guanzhu = null;
    target.act_goods_detail_frame2_goods_add_friend = null;
    target.act_goods_detail_pay = null;
    target.act_goods_detail_frame2_goods_ask_question_price = null;
    // Cleared under its field name, which differs from the id used for its lookup in bind.
    target.act_goods_detail_frame2_goods_more_videos_rlv = null;
    target.body_goods_info_comment_rlv = null;
    target.body_goods_info_qa_rlv = null;
    target.act_goods_detail_frame2_goods_owner_image_ll = null;
    target.act_goods_detail_frame2_goods_ask_question_totol_qa = null;
    target.act_goods_detail_frame3_goods_ask_question_comment_totol_qa = null;
    target.related_recyclerview = null;
    target.ly_juqing = null;
    target.jishunumerban = null;
    target.ddda = null;
    target.miaoshu = null;
    target.ly_miao = null;
    target.act_goods_detail_frame_tv_6 = null;
    target.pinglun_ly = null;
    target.view_ly = null;
    target.view_ly_hear = null;
    target.pinglun_content = null;
    target.act_goods_detail_frame2_goods_info_detail = null;
    target.ly_tiwen = null;
    // After this line, any use of these fields by the target throws a NullPointerException until
    // bind runs again.
    target.ly_goumai = null;
  }
}
