/*
 * Connects ActPersonalInfo's layout to its fields and its click handler. bind looks up each view
 * by resource id in the given source, casts it to the field's declared type and stores it on the
 * target. Each clickable view gets a debouncing listener that calls target.OnViewClicked with the
 * clicked view, and that method then branches on the view's id. unbind clears the same fields
 * again. bind has to finish before the activity reads any bound field, and unbind should only run
 * once the activity stops using them.
 */
package com.velvitor.android.dentistpi.activities.comPersonalInfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lf.tempcore.tempViews.TempRoundImage;
import com.velvitor.android.dentistpi.R;
import com.rey.material.widget.Button;

/**
 * T is bounded by ActPersonalInfo, so the binder can write that class's package-visible fields and
 * call its protected OnViewClicked directly, without reflection.
 */
public class ActPersonalInfo$$ViewBinder<T extends ActPersonalInfo> implements ButterKnife.ViewBinder<T> {
  /**
   * The Finder hides whether source is an Activity or a View. findRequiredView fails with the
   * description string when the id is absent from the inflated layout, so a layout change that
   * drops one of these ids shows up at bind time, not as a later null field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The shared local is reused for every view that needs both a field and a listener. Each block
    // must finish attaching its listener before the next findRequiredView overwrites view.
    view = finder.findRequiredView(source, R.id.act_personal_info_head_image, "field 'act_personal_info_head_image' and method 'OnViewClicked'");
    target.act_personal_info_head_image = finder.castView(view, R.id.act_personal_info_head_image, "field 'act_personal_info_head_image'");
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances and
    // turns it back on by posting to the main thread. A rapid second tap on any of these views is
    // therefore dropped until that post runs, which keeps a double tap from starting two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // Views that only display text get a field and no listener. castView checks the found view
    // against the field's type, so swapping a TextView in the layout for an unrelated widget fails
    // here with the field name in the message.
    target.act_personal_info_nick_name = finder.castView(finder.findRequiredView(source, R.id.act_personal_info_nick_name, "field 'act_personal_info_nick_name'"), R.id.act_personal_info_nick_name, "field 'act_personal_info_nick_name'");
    target.act_personal_info_birthday = finder.castView(finder.findRequiredView(source, R.id.act_personal_info_birthday, "field 'act_personal_info_birthday'"), R.id.act_personal_info_birthday, "field 'act_personal_info_birthday'");
    target.act_personal_info_real_name = finder.castView(finder.findRequiredView(source, R.id.act_personal_info_real_name, "field 'act_personal_info_real_name'"), R.id.act_personal_info_real_name, "field 'act_personal_info_real_name'");
    target.act_personal_info_id = finder.castView(finder.findRequiredView(source, R.id.act_personal_info_id, "field 'act_personal_info_id'"), R.id.act_personal_info_id, "field 'act_personal_info_id'");
    target.act_personal_info_name = finder.castView(finder.findRequiredView(source, R.id.act_personal_info_name, "field 'act_personal_info_name'"), R.id.act_personal_info_name, "field 'act_personal_info_name'");
    target.act_personal_info_sex = finder.castView(finder.findRequiredView(source, R.id.act_personal_info_sex, "field 'act_personal_info_sex'"), R.id.act_personal_info_sex, "field 'act_personal_info_sex'");
    target.act_personal_info_education = finder.castView(finder.findRequiredView(source, R.id.act_personal_info_education, "field 'act_personal_info_education'"), R.id.act_personal_info_education, "field 'act_personal_info_education'");
    target.act_personal_info_hospital = finder.castView(finder.findRequiredView(source, R.id.act_personal_info_hospital, "field 'act_personal_info_hospital'"), R.id.act_personal_info_hospital, "field 'act_personal_info_hospital'");
    target.act_personal_info_classify = finder.castView(finder.findRequiredView(source, R.id.act_personal_info_classify, "field 'act_personal_info_classify'"), R.id.act_personal_info_classify, "field 'act_personal_info_classify'");
    target.act_personal_info_job = finder.castView(finder.findRequiredView(source, R.id.act_personal_info_job, "field 'act_personal_info_job'"), R.id.act_personal_info_job, "field 'act_personal_info_job'");
    target.act_personal_info_phone = finder.castView(finder.findRequiredView(source, R.id.act_personal_info_phone, "field 'act_personal_info_phone'"), R.id.act_personal_info_phone, "field 'act_personal_info_phone'");
    target.act_personal_info_email = finder.castView(finder.findRequiredView(source, R.id.act_personal_info_email, "field 'act_personal_info_email'"), R.id.act_personal_info_email, "field 'act_personal_info_email'");
    // The row layouts, not the text inside them, take the clicks, so a tap anywhere on a row
    // reaches OnViewClicked with the row's id. The activity's switch must therefore have a case
    // for each of these layout ids.
    view = finder.findRequiredView(source, R.id.act_personal_info_birthday_layout, "field 'act_personal_info_birthday_layout' and method 'OnViewClicked'");
    target.act_personal_info_birthday_layout = finder.castView(view, R.id.act_personal_info_birthday_layout, "field 'act_personal_info_birthday_layout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_personal_info_nick_name_layout, "field 'act_personal_info_nick_name_layout' and method 'OnViewClicked'");
    target.act_personal_info_nick_name_layout = finder.castView(view, R.id.act_personal_info_nick_name_layout, "field 'act_personal_info_nick_name_layout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_personal_info_name_layout, "field 'act_personal_info_name_layout' and method 'OnViewClicked'");
    target.act_personal_info_name_layout = finder.castView(view, R.id.act_personal_info_name_layout, "field 'act_personal_info_name_layout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_personal_info_id_layout, "field 'act_personal_info_id_layout' and method 'OnViewClicked'");
    target.act_personal_info_id_layout = finder.castView(view, R.id.act_personal_info_id_layout, "field 'act_personal_info_id_layout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_personal_info_sex_layout, "field 'act_personal_info_sex_layout' and method 'OnViewClicked'");
    target.act_personal_info_sex_layout = finder.castView(view, R.id.act_personal_info_sex_layout, "field 'act_personal_info_sex_layout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_personal_info_education_layout, "field 'act_personal_info_education_layout' and method 'OnViewClicked'");
    target.act_personal_info_education_layout = finder.castView(view, R.id.act_personal_info_education_layout, "field 'act_personal_info_education_layout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_personal_info_hospital_layout, "field 'act_personal_info_hospital_layout' and method 'OnViewClicked'");
    target.act_personal_info_hospital_layout = finder.castView(view, R.id.act_personal_info_hospital_layout, "field 'act_personal_info_hospital_layout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_personal_info_classify_layout, "field 'act_personal_info_classify_layout' and method 'OnViewClicked'");
    target.act_personal_info_classify_layout = finder.castView(view, R.id.act_personal_info_classify_layout, "field 'act_personal_info_classify_layout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_personal_info_job_layout, "field 'act_personal_info_job_layout' and method 'OnViewClicked'");
    target.act_personal_info_job_layout = finder.castView(view, R.id.act_personal_info_job_layout, "field 'act_personal_info_job_layout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_personal_info_email_layout, "field 'act_personal_info_email_layout' and method 'OnViewClicked'");
    target.act_personal_info_email_layout = finder.castView(view, R.id.act_personal_info_email_layout, "field 'act_personal_info_email_layout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_personal_info_phone_layout, "field 'act_personal_info_phone_layout' and method 'OnViewClicked'");
    target.act_personal_info_phone_layout = finder.castView(view, R.id.act_personal_info_phone_layout, "field 'act_personal_info_phone_layout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // The level badge only displays an image and has no listener. getInfoSuccess sets it from the
    // member level.
    target.act_personal_info_grade = finder.castView(finder.findRequiredView(source, R.id.act_personal_info_grade, "field 'act_personal_info_grade'"), R.id.act_personal_info_grade, "field 'act_personal_info_grade'");
    // The next button is both stored and clickable. The activity stores it so it can hide it once
    // the account is verified, and the click opens the verification screen.
    view = finder.findRequiredView(source, R.id.act_info_next, "field 'act_info_next' and method 'OnViewClicked'");
    target.act_info_next = finder.castView(view, R.id.act_info_next, "field 'act_info_next'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // The toolbar's menu text is looked up in the same source, so it must be part of the
    // activity's layout. It only gets a listener and has no field, and its click runs the save
    // action in OnViewClicked.
    view = finder.findRequiredView(source, R.id.toolbar_menu_tv, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // The real-name row has a listener but no field, so unbind has nothing of it to clear, and the
    // activity only reaches it through the click.
    view = finder.findRequiredView(source, R.id.act_personal_info_real_name_layout, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  /**
   * unbind only nulls fields and leaves the listeners in place. After it runs, a click still on
   * its way would reach OnViewClicked while those fields are null.
   */
  @Override
  public void unbind(T target) {
    // This clears the same fields bind assigned. A field added in bind also needs a matching line
    // here, or the unbound activity keeps a reference to its old view.
    target.act_personal_info_head_image = null;
    target.act_personal_info_nick_name = null;
    target.act_personal_info_birthday = null;
    target.act_personal_info_real_name = null;
    target.act_personal_info_id = null;
    target.act_personal_info_name = null;
    target.act_personal_info_sex = null;
    target.act_personal_info_education = null;
    target.act_personal_info_hospital = null;
    target.act_personal_info_classify = null;
    target.act_personal_info_job = null;
    target.act_personal_info_phone = null;
    target.act_personal_info_email = null;
    target.act_personal_info_birthday_layout = null;
    target.act_personal_info_nick_name_layout = null;
    target.act_personal_info_name_layout = null;
    target.act_personal_info_id_layout = null;
    target.act_personal_info_sex_layout = null;
    target.act_personal_info_education_layout = null;
    target.act_personal_info_hospital_layout = null;
    target.act_personal_info_classify_layout = null;
    target.act_personal_info_job_layout = null;
    target.act_personal_info_email_layout = null;
    target.act_personal_info_phone_layout = null;
    target.act_personal_info_grade = null;
    target.act_info_next = null;
  }
}
