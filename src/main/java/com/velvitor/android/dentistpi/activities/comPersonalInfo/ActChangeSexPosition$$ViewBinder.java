/*
 * Binds the position activity's three selectable row layouts and their three marker images into
 * the activity's fields, and routes clicks on the rows and on the toolbar menu text to the single
 * handler OnViewClicked, which tells them apart by view id. bind must run after the layout is
 * inflated, because every lookup here is required and fails when its id is absent; unbind clears
 * only the six fields.
 */
package com.velvitor.android.dentistpi.activities.comPersonalInfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.android.dentistpi.R;

public class ActChangeSexPosition$$ViewBinder<T extends ActChangeSexPosition> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is what the finder reports if the view is missing; the same found
    // view is then cast to LinearLayout and given the click listener.
    view = (View) finder.findRequiredView(source, R.id.id_position_doctor_layout, "field 'id_position_doctor_layout' and method 'OnViewClicked'");
    target.id_position_doctor_layout = (LinearLayout) finder.castView(view, R.id.id_position_doctor_layout, "field 'id_position_doctor_layout'");
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a quick double tap on a row or on save leads to one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.id_position_nurse_layout, "field 'id_position_nurse_layout' and method 'OnViewClicked'");
    target.id_position_nurse_layout = (LinearLayout) finder.castView(view, R.id.id_position_nurse_layout, "field 'id_position_nurse_layout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.id_position_student_layout, "field 'id_position_student_layout' and method 'OnViewClicked'");
    target.id_position_student_layout = (LinearLayout) finder.castView(view, R.id.id_position_student_layout, "field 'id_position_student_layout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    target.id_position_doctor = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.id_position_doctor, "field 'id_position_doctor'"), R.id.id_position_doctor, "field 'id_position_doctor'");
    target.id_position_nurse = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.id_position_nurse, "field 'id_position_nurse'"), R.id.id_position_nurse, "field 'id_position_nurse'");
    target.id_position_student = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.id_position_student, "field 'id_position_student'"), R.id.id_position_student, "field 'id_position_student'");
    // The toolbar menu text gets a listener but no field, which is why unbind has nothing to clear
    // for it.
    view = (View) finder.findRequiredView(source, R.id.toolbar_menu_tv, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
  }

  /**
   * Only the field references are cleared; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.id_position_doctor_layout = null;
    target.id_position_nurse_layout = null;
    target.id_position_student_layout = null;
    target.id_position_doctor = null;
    target.id_position_nurse = null;
    target.id_position_student = null;
  }
}
