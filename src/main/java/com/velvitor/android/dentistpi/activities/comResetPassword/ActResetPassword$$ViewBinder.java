/*
 * Binds ActResetPassword's commit button, its three TextInputLayout inputs and the get-code
 * TextView by id from source into the target's fields. The commit button and the get-code view
 * both get a debouncing click listener that forwards to the same OnViewClicked, which tells them
 * apart by view id. findRequiredView fails if an id is missing from the layout, so bind must run
 * after the activity's content view is set. unbind releases the same five references.
 */
package com.velvitor.android.dentistpi.activities.comResetPassword;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.android.dentistpi.R;
import com.rey.material.widget.Button;

// Generated code from Butter Knife. Do not modify!
public class ActResetPassword$$ViewBinder<T extends ActResetPassword> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.act_login_commit_btn, "field 'act_login_commit_btn' and method 'OnViewClicked'");
    target.act_login_commit_btn = finder.castView(view, R.id.act_login_commit_btn, "field 'act_login_commit_btn'");
    // The listener is attached while view still holds the commit button; view is reassigned by the
    // next lookup, so moving this call lower would attach it to a different widget.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.OnViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.act_login_phone_layout, "field 'act_login_phone_layout'");
    target.act_login_phone_layout = finder.castView(view, R.id.act_login_phone_layout, "field 'act_login_phone_layout'");
    view = finder.findRequiredView(source, R.id.act_login_code_layout, "field 'act_login_code_layout'");
    target.act_login_code_layout = finder.castView(view, R.id.act_login_code_layout, "field 'act_login_code_layout'");
    view = finder.findRequiredView(source, R.id.act_login_pw_layout, "field 'act_login_pw_layout'");
    target.act_login_pw_layout = finder.castView(view, R.id.act_login_pw_layout, "field 'act_login_pw_layout'");
    // Second clickable view: after this lookup view holds the get-code TextView, and the listener
    // below goes on it.
    view = finder.findRequiredView(source, R.id.act_forget_pw_get_code, "field 'act_forget_pw_get_code' and method 'OnViewClicked'");
    target.act_forget_pw_get_code = finder.castView(view, R.id.act_forget_pw_get_code, "field 'act_forget_pw_get_code'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.OnViewClicked(p0);
        }
      });
  }

  /**
   * Nulls all five fields assigned in bind, so the activity no longer holds the views.
   */
  @Override public void unbind(T target) {
    target.act_login_commit_btn = null;
    target.act_login_phone_layout = null;
    target.act_login_code_layout = null;
    target.act_login_pw_layout = null;
    target.act_forget_pw_get_code = null;
  }
}
