/*
 * Implements ButterKnife's ViewBinder for ActPersonalPage. bind looks up each required view in the
 * source by resource id and casts it into the matching field of the target. For the follow,
 * add-friend and back views it also attaches click listeners, and each of these forwards to the
 * target's OnViewClicked. unbind clears the view fields again, so bind must run first for those
 * fields to hold anything.
 */
package com.velvitor.android.dentistpi.activities.comGoodsDetail.comPersonalPage;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.android.dentistpi.R;

public class ActPersonalPage$$ViewBinder<T extends ActPersonalPage> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The single view variable is reused for each lookup. findRequiredView fails when an id is
    // absent from the source, and the quoted text names the field or method in the error message.
    View view;
    view = finder.findRequiredView(source, R.id.act_personal_page_head, "field 'mActPersonalPageHead'");
    target.mActPersonalPageHead = finder.castView(view, R.id.act_personal_page_head, "field 'mActPersonalPageHead'");
    view = finder.findRequiredView(source, R.id.act_personal_page_name, "field 'mActPersonalPageName'");
    target.mActPersonalPageName = finder.castView(view, R.id.act_personal_page_name, "field 'mActPersonalPageName'");
    view = finder.findRequiredView(source, R.id.act_personal_page_grade_image, "field 'mActPersonalPageGradeImage'");
    target.mActPersonalPageGradeImage = finder.castView(view, R.id.act_personal_page_grade_image, "field 'mActPersonalPageGradeImage'");
    view = finder.findRequiredView(source, R.id.act_personal_page_fans_num, "field 'mActPersonalPageFansNum'");
    target.mActPersonalPageFansNum = finder.castView(view, R.id.act_personal_page_fans_num, "field 'mActPersonalPageFansNum'");
    view = finder.findRequiredView(source, R.id.act_personal_page_video_num, "field 'mActPersonalPageVideoNum'");
    target.mActPersonalPageVideoNum = finder.castView(view, R.id.act_personal_page_video_num, "field 'mActPersonalPageVideoNum'");
    view = finder.findRequiredView(source, R.id.act_personal_page_fans_name, "field 'act_personal_page_fans_name'");
    target.act_personal_page_fans_name = finder.castView(view, R.id.act_personal_page_fans_name, "field 'act_personal_page_fans_name'");
    view = finder.findRequiredView(source, R.id.act_personal_page_video_sex, "field 'act_personal_page_video_sex'");
    target.act_personal_page_video_sex = finder.castView(view, R.id.act_personal_page_video_sex, "field 'act_personal_page_video_sex'");
    view = finder.findRequiredView(source, R.id.act_personal_page_fans_position, "field 'act_personal_page_fans_position'");
    target.act_personal_page_fans_position = finder.castView(view, R.id.act_personal_page_fans_position, "field 'act_personal_page_fans_position'");
    view = finder.findRequiredView(source, R.id.act_personal_page_fans_company, "field 'act_personal_page_fans_company'");
    target.act_personal_page_fans_company = finder.castView(view, R.id.act_personal_page_fans_company, "field 'act_personal_page_fans_company'");
    // This id fills a field and also gets a click listener, so the description names both the
    // field and OnViewClicked.
    view = finder.findRequiredView(source, R.id.act_personal_page_add_care, "field 'mActPersonalPageAddCare' and method 'OnViewClicked'");
    target.mActPersonalPageAddCare = finder.castView(view, R.id.act_personal_page_add_care, "field 'mActPersonalPageAddCare'");
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
    // OnViewClicked once. The clicked view is passed along so the target can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // The add-friend button is bound the same way as the follow button: a field plus a forwarding
    // click listener.
    view = finder.findRequiredView(source, R.id.act_personal_page_add_friend, "field 'act_personal_page_add_friend' and method 'OnViewClicked'");
    target.act_personal_page_add_friend = finder.castView(view, R.id.act_personal_page_add_friend, "field 'act_personal_page_add_friend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_personal_page_rlv, "field 'mActPersonalPageRlv'");
    target.mActPersonalPageRlv = finder.castView(view, R.id.act_personal_page_rlv, "field 'mActPersonalPageRlv'");
    // toolbar_back has no field in the target. Only its click is bound, so unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  /**
   * unbind nulls the twelve view fields only. The click listeners set in bind stay attached to the
   * views.
   */
  @Override
  public void unbind(T target) {
    target.mActPersonalPageHead = null;
    target.mActPersonalPageName = null;
    target.mActPersonalPageGradeImage = null;
    target.mActPersonalPageFansNum = null;
    target.mActPersonalPageVideoNum = null;
    target.act_personal_page_fans_name = null;
    target.act_personal_page_video_sex = null;
    target.act_personal_page_fans_position = null;
    target.act_personal_page_fans_company = null;
    target.mActPersonalPageAddCare = null;
    target.act_personal_page_add_friend = null;
    target.mActPersonalPageRlv = null;
  }
}
