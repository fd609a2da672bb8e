/*
 * Wires an ActChangeIDPosition to its inflated views. bind looks up each required view in source
 * by resource id and casts it to the type of the target field. For the six option rows and the
 * toolbar menu text, it also attaches a debouncing click listener that forwards to
 * target.OnViewClicked. Each lookup carries a description string, which is what the error names if
 * that view is absent from the layout. unbind nulls the twelve view fields so the activity stops
 * holding them, and leaves the click listeners set in bind on their views.
 */
package com.velvitor.android.dentistpi.activities.comPersonalInfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.android.dentistpi.R;

public class ActChangeIDPosition$$ViewBinder<T extends ActChangeIDPosition> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description instead of returning null when the id is
    // absent, so every field assigned in bind is non-null once bind returns.
    view = finder.findRequiredView(source, R.id.id_position_doctor_layout, "field 'id_position_doctor_layout' and method 'OnViewClicked'");
    target.id_position_doctor_layout = finder.castView(view, R.id.id_position_doctor_layout, "field 'id_position_doctor_layout'");
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself on
    // the main thread, so a fast double tap reaches OnViewClicked once. All six rows share that
    // one handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_position_nurse_layout, "field 'id_position_nurse_layout' and method 'OnViewClicked'");
    target.id_position_nurse_layout = finder.castView(view, R.id.id_position_nurse_layout, "field 'id_position_nurse_layout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_position_student_layout, "field 'id_position_student_layout' and method 'OnViewClicked'");
    target.id_position_student_layout = finder.castView(view, R.id.id_position_student_layout, "field 'id_position_student_layout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_position_gongyingshang_layout, "field 'id_position_gongyingshang_layout' and method 'OnViewClicked'");
    target.id_position_gongyingshang_layout = finder.castView(view, R.id.id_position_gongyingshang_layout, "field 'id_position_gongyingshang_layout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_position_company_layout, "field 'id_position_company_layout' and method 'OnViewClicked'");
    target.id_position_company_layout = finder.castView(view, R.id.id_position_company_layout, "field 'id_position_company_layout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_position_other_layout, "field 'id_position_other_layout' and method 'OnViewClicked'");
    target.id_position_other_layout = finder.castView(view, R.id.id_position_other_layout, "field 'id_position_other_layout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // The six indicator images get no listener. They are only fetched and cast so that
    // OnViewClicked and bindValues can toggle their visibility.
    target.id_position_doctor = finder.castView(finder.findRequiredView(source, R.id.id_position_doctor, "field 'id_position_doctor'"), R.id.id_position_doctor, "field 'id_position_doctor'");
    target.id_position_nurse = finder.castView(finder.findRequiredView(source, R.id.id_position_nurse, "field 'id_position_nurse'"), R.id.id_position_nurse, "field 'id_position_nurse'");
    target.id_position_student = finder.castView(finder.findRequiredView(source, R.id.id_position_student, "field 'id_position_student'"), R.id.id_position_student, "field 'id_position_student'");
    target.id_position_gongyingshang = finder.castView(finder.findRequiredView(source, R.id.id_position_gongyingshang, "field 'id_position_gongyingshang'"), R.id.id_position_gongyingshang, "field 'id_position_gongyingshang'");
    target.id_position_company = finder.castView(finder.findRequiredView(source, R.id.id_position_company, "field 'id_position_company'"), R.id.id_position_company, "field 'id_position_company'");
    target.id_position_other = finder.castView(finder.findRequiredView(source, R.id.id_position_other, "field 'id_position_other'"), R.id.id_position_other, "field 'id_position_other'");
    // The toolbar menu text is bound only for its click and no field receives it, which is why
    // ActChangeIDPosition looks it up again itself in bindValues.
    view = finder.findRequiredView(source, R.id.toolbar_menu_tv, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  /**
   * Clears exactly the fields bind assigned and leaves the views and their listeners untouched, so
   * any later read of these fields on target yields null.
   */
  @Override
  public void unbind(T target) {
    target.id_position_doctor_layout = null;
    target.id_position_nurse_layout = null;
    target.id_position_student_layout = null;
    target.id_position_gongyingshang_layout = null;
    target.id_position_company_layout = null;
    target.id_position_other_layout = null;
    target.id_position_doctor = null;
    target.id_position_nurse = null;
    target.id_position_student = null;
    target.id_position_gongyingshang = null;
    target.id_position_company = null;
    target.id_position_other = null;
  }
}
