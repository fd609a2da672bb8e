/*
 * Generated ButterKnife binder for ActVideoEdit that looks up the screen's views by resource id,
 * assigns them to the activity's annotated fields, and routes taps on four views to the activity's
 * single onClick method. bind must run after the layout is set so every lookup succeeds. unbind
 * clears the same seven fields that bind assigned.
 */
package com.velvitor.android.dentistpi.activities.comPersonalVideos.comVideoEdit;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.android.dentistpi.R;
import com.rey.material.widget.Button;

public class ActVideoEdit$$ViewBinder<T extends ActVideoEdit> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from the
    // layout, so a renamed id in the XML breaks binding at startup instead of leaving a null
    // field.
    view = finder.findRequiredView(source, R.id.act_promote_description, "field 'mActPromoteDescription'");
    target.mActPromoteDescription = finder.castView(view, R.id.act_promote_description, "field 'mActPromoteDescription'");
    view = finder.findRequiredView(source, R.id.act_promote_video_price, "field 'mActPromoteVideoPrice'");
    target.mActPromoteVideoPrice = finder.castView(view, R.id.act_promote_video_price, "field 'mActPromoteVideoPrice'");
    view = finder.findRequiredView(source, R.id.act_promote_issue_price, "field 'mActPromoteIssuePrice'");
    target.mActPromoteIssuePrice = finder.castView(view, R.id.act_promote_issue_price, "field 'mActPromoteIssuePrice'");
    view = finder.findRequiredView(source, R.id.act_promote_title, "field 'mActPromoteTitle'");
    target.mActPromoteTitle = finder.castView(view, R.id.act_promote_title, "field 'mActPromoteTitle'");
    view = finder.findRequiredView(source, R.id.act_promote_classify1, "field 'mActPromoteClassify1' and method 'onClick'");
    target.mActPromoteClassify1 = finder.castView(view, R.id.act_promote_classify1, "field 'mActPromoteClassify1'");
    // Each wrapper ignores a click arriving while an earlier click on any debounced view is still
    // pending, so a double tap on a category or the save button reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_promote_classify2, "field 'mActPromoteClassify2' and method 'onClick'");
    target.mActPromoteClassify2 = finder.castView(view, R.id.act_promote_classify2, "field 'mActPromoteClassify2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_video_edit_btn, "field 'mActVideoEditBtn' and method 'onClick'");
    target.mActVideoEditBtn = finder.castView(view, R.id.act_video_edit_btn, "field 'mActVideoEditBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The toolbar menu text has no field, only a listener, which is why unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.toolbar_menu_text, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are cleared; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.mActPromoteDescription = null;
    target.mActPromoteVideoPrice = null;
    target.mActPromoteIssuePrice = null;
    target.mActPromoteTitle = null;
    target.mActPromoteClassify1 = null;
    target.mActPromoteClassify2 = null;
    target.mActVideoEditBtn = null;
  }
}
