/*
 * Wires the real-name check screen's views into ActRealNameCheck and clears them again. bind looks
 * up seven views by id in the source and stores each in the matching field of the target. The
 * commit button and the two ID picture views also get click listeners that all call
 * target.OnViewClicked, which tells them apart by view id. unbind sets the same seven fields back
 * to null.
 */
package com.velvitor.android.dentistpi.activities.comRealNameCheck;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.android.dentistpi.R;
import com.rey.material.widget.Button;

public class ActRealNameCheck$$ViewBinder<T extends ActRealNameCheck> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the layout has no view with this id, so
    // a renamed or removed id shows up as soon as the screen is bound.
    view = finder.findRequiredView(source, R.id.act_check_real_name_commit, "field 'act_check_real_name_commit' and method 'OnViewClicked'");
    target.act_check_real_name_commit = finder.castView(view, R.id.act_check_real_name_commit, "field 'act_check_real_name_commit'");
    // DebouncingOnClickListener is ButterKnife's listener that ignores further clicks arriving
    // right after one has been handled, so a quick double tap calls OnViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_check_real_name_name, "field 'act_check_real_name_name'");
    target.act_check_real_name_name = finder.castView(view, R.id.act_check_real_name_name, "field 'act_check_real_name_name'");
    view = finder.findRequiredView(source, R.id.act_check_real_name_sex, "field 'act_check_real_name_sex'");
    target.act_check_real_name_sex = finder.castView(view, R.id.act_check_real_name_sex, "field 'act_check_real_name_sex'");
    view = finder.findRequiredView(source, R.id.act_check_real_name_id_front, "field 'act_check_real_name_id_front' and method 'OnViewClicked'");
    target.act_check_real_name_id_front = finder.castView(view, R.id.act_check_real_name_id_front, "field 'act_check_real_name_id_front'");
    // Shares OnViewClicked with the commit button; the handler branches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_check_real_name_id_back, "field 'act_check_real_name_id_back' and method 'OnViewClicked'");
    target.act_check_real_name_id_back = finder.castView(view, R.id.act_check_real_name_id_back, "field 'act_check_real_name_id_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_check_real_name_id_back_tv, "field 'act_check_real_name_id_back_tv'");
    target.act_check_real_name_id_back_tv = finder.castView(view, R.id.act_check_real_name_id_back_tv, "field 'act_check_real_name_id_back_tv'");
    view = finder.findRequiredView(source, R.id.act_check_real_name_id_front_tv, "field 'act_check_real_name_id_front_tv'");
    target.act_check_real_name_id_front_tv = finder.castView(view, R.id.act_check_real_name_id_front_tv, "field 'act_check_real_name_id_front_tv'");
  }

  @Override
  public void unbind(T target) {
    // Dropping every reference lets the bound views be collected even while the activity object is
    // still held.
    target.act_check_real_name_commit = null;
    target.act_check_real_name_name = null;
    target.act_check_real_name_sex = null;
    target.act_check_real_name_id_front = null;
    target.act_check_real_name_id_back = null;
    target.act_check_real_name_id_back_tv = null;
    target.act_check_real_name_id_front_tv = null;
  }
}
