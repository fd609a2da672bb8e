/*
 * Connects FragHomeMine's view fields to the inflated layout and later detaches them. bind looks
 * up each of twenty views by resource id from source, casts it to the field's declared type and
 * stores it on the target. For the sixteen clickable ids it also installs a debouncing listener
 * that forwards the click to the single OnViewClicked handler, which then branches on the view id.
 * unbind clears the same twenty fields, so the fragment may touch them only between bind and
 * unbind.
 */
package com.velvitor.android.dentistpi.fragments.comHomeMine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.android.dentistpi.R;

/**
 * Typed on the fragment so that bind can write its package-private fields and call its protected
 * click handler directly, which works only because this class sits in the same package.
 */
public class FragHomeMine$$ViewBinder<T extends FragHomeMine> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once per inflated view tree. finder hides whether source is a View, Activity or Dialog.
   * Every lookup is required, so a layout lacking any one of these ids stops binding with an
   * exception whose text is the description string passed alongside.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, which works because each listener is attached right
    // after its lookup and before the next reassignment.
    View view;
    // The description names both the field and the method because this view also gets a click
    // listener; the text only surfaces in the error raised when the id is absent.
    view = finder.findRequiredView(source, R.id.frag_mine_nick_name, "field 'frag_mine_nick_name' and method 'OnViewClicked'");
    // castView checks the view against the field's type, TextView here, and reports a failed cast
    // together with the field description rather than as a bare ClassCastException.
    target.frag_mine_nick_name = finder.castView(view, R.id.frag_mine_nick_name, "field 'frag_mine_nick_name'");
    // DebouncingOnClickListener drops a click that comes before the main thread re-enables clicks,
    // and that flag is shared by all such listeners, so two taps on different rows in the same
    // instant open only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each listener passes the clicked view itself, letting OnViewClicked tell the rows apart
        // by getId().
        target.OnViewClicked(p0);
      }
    });
    // The score, purse, grade and kongqiangbin views are display-only: they are bound but get no
    // listener.
    view = finder.findRequiredView(source, R.id.frag_mine_score, "field 'frag_mine_score'");
    target.frag_mine_score = finder.castView(view, R.id.frag_mine_score, "field 'frag_mine_score'");
    view = finder.findRequiredView(source, R.id.frag_mine_purse, "field 'frag_mine_purse'");
    target.frag_mine_purse = finder.castView(view, R.id.frag_mine_purse, "field 'frag_mine_purse'");
    // The round head image is clickable; OnViewClicked opens either the personal page or the login
    // screen from it.
    view = finder.findRequiredView(source, R.id.frag_mine_head, "field 'frag_mine_head' and method 'OnViewClicked'");
    target.frag_mine_head = finder.castView(view, R.id.frag_mine_head, "field 'frag_mine_head'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_mine_grade, "field 'frag_mine_grade'");
    target.frag_mine_grade = finder.castView(view, R.id.frag_mine_grade, "field 'frag_mine_grade'");
    view = finder.findRequiredView(source, R.id.frag_mine_score_layout, "field 'frag_mine_score_layout' and method 'OnViewClicked'");
    target.frag_mine_score_layout = finder.castView(view, R.id.frag_mine_score_layout, "field 'frag_mine_score_layout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_mine_purse_layout, "field 'frag_mine_purse_layout' and method 'OnViewClicked'");
    target.frag_mine_purse_layout = finder.castView(view, R.id.frag_mine_purse_layout, "field 'frag_mine_purse_layout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_mine_question_layout, "field 'frag_mine_question_layout' and method 'OnViewClicked'");
    target.frag_mine_question_layout = finder.castView(view, R.id.frag_mine_question_layout, "field 'frag_mine_question_layout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_mine_miove_layout, "field 'frag_mine_miove_layout' and method 'OnViewClicked'");
    target.frag_mine_miove_layout = finder.castView(view, R.id.frag_mine_miove_layout, "field 'frag_mine_miove_layout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_mine_comment_layout, "field 'frag_mine_comment_layout' and method 'OnViewClicked'");
    target.frag_mine_comment_layout = finder.castView(view, R.id.frag_mine_comment_layout, "field 'frag_mine_comment_layout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_mine_select_layout, "field 'frag_mine_select_layout' and method 'OnViewClicked'");
    target.frag_mine_select_layout = finder.castView(view, R.id.frag_mine_select_layout, "field 'frag_mine_select_layout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_mine_real_name_layout, "field 'frag_mine_real_name_layout' and method 'OnViewClicked'");
    target.frag_mine_real_name_layout = finder.castView(view, R.id.frag_mine_real_name_layout, "field 'frag_mine_real_name_layout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_mine_change_pw_layout, "field 'frag_mine_change_pw_layout' and method 'OnViewClicked'");
    target.frag_mine_change_pw_layout = finder.castView(view, R.id.frag_mine_change_pw_layout, "field 'frag_mine_change_pw_layout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_mine_more_layout, "field 'frag_mine_more_layout' and method 'OnViewClicked'");
    target.frag_mine_more_layout = finder.castView(view, R.id.frag_mine_more_layout, "field 'frag_mine_more_layout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_mine_feed_back_layout, "field 'frag_mine_feed_back_layout' and method 'OnViewClicked'");
    target.frag_mine_feed_back_layout = finder.castView(view, R.id.frag_mine_feed_back_layout, "field 'frag_mine_feed_back_layout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_mine_kongqiangbin_layout, "field 'frag_mine_kongqiangbin_layout' and method 'OnViewClicked'");
    target.frag_mine_kongqiangbin_layout = finder.castView(view, R.id.frag_mine_kongqiangbin_layout, "field 'frag_mine_kongqiangbin_layout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_mine_ziliao_layout, "field 'frag_mine_ziliao_layout' and method 'OnViewClicked'");
    target.frag_mine_ziliao_layout = finder.castView(view, R.id.frag_mine_ziliao_layout, "field 'frag_mine_ziliao_layout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // Unlike the row bound above, this text view has no listener; KeyongBin writes the coin count
    // into it.
    view = finder.findRequiredView(source, R.id.frag_mine_kongqiangbin, "field 'frag_mine_kongqiangbin'");
    target.frag_mine_kongqiangbin = finder.castView(view, R.id.frag_mine_kongqiangbin, "field 'frag_mine_kongqiangbin'");
    view = finder.findRequiredView(source, R.id.frag_mine_invited_layout, "field 'frag_mine_invited_layout' and method 'OnViewClicked'");
    target.frag_mine_invited_layout = finder.castView(view, R.id.frag_mine_invited_layout, "field 'frag_mine_invited_layout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_mine_read_layout, "field 'frag_mine_read_layout' and method 'OnViewClicked'");
    target.frag_mine_read_layout = finder.castView(view, R.id.frag_mine_read_layout, "field 'frag_mine_read_layout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  /**
   * Clears all twenty references so the fragment no longer holds the old view tree. The click
   * listeners stay set on the views themselves, and any code reading these fields after this call
   * sees null.
   */
  @Override
  public void unbind(T target) {
    target.frag_mine_nick_name = null;
    target.frag_mine_score = null;
    target.frag_mine_purse = null;
    target.frag_mine_head = null;
    target.frag_mine_grade = null;
    target.frag_mine_score_layout = null;
    target.frag_mine_purse_layout = null;
    target.frag_mine_question_layout = null;
    target.frag_mine_miove_layout = null;
    target.frag_mine_comment_layout = null;
    target.frag_mine_select_layout = null;
    target.frag_mine_real_name_layout = null;
    target.frag_mine_change_pw_layout = null;
    target.frag_mine_more_layout = null;
    target.frag_mine_feed_back_layout = null;
    target.frag_mine_kongqiangbin_layout = null;
    target.frag_mine_ziliao_layout = null;
    target.frag_mine_kongqiangbin = null;
    target.frag_mine_invited_layout = null;
    target.frag_mine_read_layout = null;
  }
}
