/*
 * Wires an ActChangeEduPosition's views into its fields and clicks into its handler. bind looks up
 * nine row layouts, nine check ImageViews and the toolbar menu text by resource ID. It stores
 * every one of these except the menu text in the activity's fields. Clicks on the rows and on the
 * menu text all go to the single OnViewClicked method. unbind clears the eighteen stored fields
 * but leaves the click listeners on the views.
 */
package com.velvitor.android.dentistpi.activities.comPersonalInfo;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.android.dentistpi.R;

/**
 * Typed on T, so the same binder fills the fields of ActChangeEduPosition or any subclass; it
 * writes the fields directly, so the activity must keep them non-private.
 */
public class ActChangeEduPosition$$ViewBinder<T extends ActChangeEduPosition> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup; each value only matters until its listener is attached.
    View view;
    // Each row's lookup, field cast and listener happen together. The description names both the
    // field and the method, so a missing row reports both uses.
    view = finder.findRequiredView(source, R.id.id_position_doctor_layout, "field 'id_position_doctor_layout' and method 'OnViewClicked'");
    target.id_position_doctor_layout = finder.castView(view, R.id.id_position_doctor_layout, "field 'id_position_doctor_layout'");
    // The debouncing listener drops further clicks that arrive before it is re-enabled on the main
    // thread, so a quick double tap on a row reaches OnViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, and OnViewClicked switches on its ID, which lets all rows and
        // the menu share one handler.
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
    view = finder.findRequiredView(source, R.id.id_position_benke_layout, "field 'id_position_benke_layout' and method 'OnViewClicked'");
    target.id_position_benke_layout = finder.castView(view, R.id.id_position_benke_layout, "field 'id_position_benke_layout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // This row's ID is spelled jianjiusheng, while its check image below is
    // id_position_yanjiusheng; both names must match the layout resource exactly.
    view = finder.findRequiredView(source, R.id.id_position_jianjiusheng_layout, "field 'id_position_jianjiusheng_layout' and method 'OnViewClicked'");
    target.id_position_jianjiusheng_layout = finder.castView(view, R.id.id_position_jianjiusheng_layout, "field 'id_position_jianjiusheng_layout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_position_boshi_layout, "field 'id_position_boshi_layout' and method 'OnViewClicked'");
    target.id_position_boshi_layout = finder.castView(view, R.id.id_position_boshi_layout, "field 'id_position_boshi_layout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // The nine check images need fields only, with no listeners; castView's result type is taken
    // from the field being assigned.
    target.id_position_doctor = finder.castView((View) finder.findRequiredView(source, R.id.id_position_doctor, "field 'id_position_doctor'"), R.id.id_position_doctor, "field 'id_position_doctor'");
    target.id_position_nurse = finder.castView((View) finder.findRequiredView(source, R.id.id_position_nurse, "field 'id_position_nurse'"), R.id.id_position_nurse, "field 'id_position_nurse'");
    target.id_position_student = finder.castView((View) finder.findRequiredView(source, R.id.id_position_student, "field 'id_position_student'"), R.id.id_position_student, "field 'id_position_student'");
    target.id_position_gongyingshang = finder.castView((View) finder.findRequiredView(source, R.id.id_position_gongyingshang, "field 'id_position_gongyingshang'"), R.id.id_position_gongyingshang, "field 'id_position_gongyingshang'");
    target.id_position_company = finder.castView((View) finder.findRequiredView(source, R.id.id_position_company, "field 'id_position_company'"), R.id.id_position_company, "field 'id_position_company'");
    target.id_position_other = finder.castView((View) finder.findRequiredView(source, R.id.id_position_other, "field 'id_position_other'"), R.id.id_position_other, "field 'id_position_other'");
    target.id_position_benke = finder.castView((View) finder.findRequiredView(source, R.id.id_position_benke, "field 'id_position_benke'"), R.id.id_position_benke, "field 'id_position_benke'");
    target.id_position_yanjiusheng = finder.castView((View) finder.findRequiredView(source, R.id.id_position_yanjiusheng, "field 'id_position_yanjiusheng'"), R.id.id_position_yanjiusheng, "field 'id_position_yanjiusheng'");
    target.id_position_boshi = finder.castView((View) finder.findRequiredView(source, R.id.id_position_boshi, "field 'id_position_boshi'"), R.id.id_position_boshi, "field 'id_position_boshi'");
    // The menu text gets a listener but no field, because the activity finds it again itself in
    // bindValues, so unbind has nothing to clear for it.
    view = (View) finder.findRequiredView(source, R.id.toolbar_menu_tv, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.id_position_doctor_layout = null;
    target.id_position_nurse_layout = null;
    target.id_position_student_layout = null;
    target.id_position_gongyingshang_layout = null;
    target.id_position_company_layout = null;
    target.id_position_other_layout = null;
    target.id_position_benke_layout = null;
    target.id_position_jianjiusheng_layout = null;
    target.id_position_boshi_layout = null;
    target.id_position_doctor = null;
    target.id_position_nurse = null;
    target.id_position_student = null;
    target.id_position_gongyingshang = null;
    target.id_position_company = null;
    target.id_position_other = null;
    target.id_position_benke = null;
    target.id_position_yanjiusheng = null;
    target.id_position_boshi = null;
  }
}
