/*
 * Wires ActUpVedio's six view fields to the views found by id in the source, and sends clicks on
 * two of them to OnViewClicked. bind must run before the activity reads any of these fields, and
 * unbind clears them afterwards so the activity no longer holds the views.
 */
package com.velvitor.android.dentistpi.activities.comUpVedio;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.android.dentistpi.R;

public class ActUpVedio$$ViewBinder<T extends ActUpVedio> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView stops binding with an error that quotes the description string if the id is
    // not found, so each field here is set only if its view exists.
    view = (View) finder.findRequiredView(source, R.id.act_check_real_name_name, "field 'act_check_real_name_name'");
    target.act_check_real_name_name = finder.castView(view, R.id.act_check_real_name_name, "field 'act_check_real_name_name'");
    view = (View) finder.findRequiredView(source, R.id.act_check_real_name_sex, "field 'act_check_real_name_sex'");
    target.act_check_real_name_sex = finder.castView(view, R.id.act_check_real_name_sex, "field 'act_check_real_name_sex'");
    view = (View) finder.findRequiredView(source, R.id.frag_up_video_mine_add_video_re, "field 'frag_up_video_mine_add_video_re' and method 'OnViewClicked'");
    target.frag_up_video_mine_add_video_re = finder.castView(view, R.id.frag_up_video_mine_add_video_re, "field 'frag_up_video_mine_add_video_re'");
    // The debouncing listener ignores repeated clicks that arrive too quickly, so a double tap on
    // the picker area does not open the choice sheet twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.frag_up_video_mine_add_video_iv, "field 'frag_up_video_mine_add_video_iv'");
    target.frag_up_video_mine_add_video_iv = finder.castView(view, R.id.frag_up_video_mine_add_video_iv, "field 'frag_up_video_mine_add_video_iv'");
    view = (View) finder.findRequiredView(source, R.id.frag_up_video_mine_add_video_text, "field 'frag_up_video_mine_add_video_text'");
    target.frag_up_video_mine_add_video_text = finder.castView(view, R.id.frag_up_video_mine_add_video_text, "field 'frag_up_video_mine_add_video_text'");
    view = (View) finder.findRequiredView(source, R.id.act_check_real_name_commit, "field 'act_check_real_name_commit' and method 'OnViewClicked'");
    target.act_check_real_name_commit = finder.castView(view, R.id.act_check_real_name_commit, "field 'act_check_real_name_commit'");
    // Same forwarding for the commit button; OnViewClicked tells the two views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to the views; after this, any access to
    // them throws NullPointerException.
    target.act_check_real_name_name = null;
    target.act_check_real_name_sex = null;
    target.frag_up_video_mine_add_video_re = null;
    target.frag_up_video_mine_add_video_iv = null;
    target.frag_up_video_mine_add_video_text = null;
    target.act_check_real_name_commit = null;
  }
}
