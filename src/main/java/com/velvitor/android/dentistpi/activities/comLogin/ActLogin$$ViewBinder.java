/*
 * Binds the login screen's views into an ActLogin instance and sends the clicks of its four
 * buttons to the target's OnViewClicked. bind looks up each view by its resource id, casts it into
 * the matching field, and attaches a listener to each button. unbind sets the same seven fields
 * back to null, so bind must come first and the target must not use the views after unbinding.
 */
package com.velvitor.android.dentistpi.activities.comLogin;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.android.dentistpi.R;
import com.rey.material.widget.Button;

public class ActLogin$$ViewBinder<T extends ActLogin> implements ButterKnife.ViewBinder<T> {
    /**
     * Each findRequiredView call fails with the quoted field description if the id is missing from
     * the layout. That means a layout without any of these seven ids stops binding at that point.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.act_login_back_iv, "field 'act_login_back_iv'");
        target.act_login_back_iv = finder.castView(view, R.id.act_login_back_iv, "field 'act_login_back_iv'");
        view = finder.findRequiredView(source, R.id.act_login_username_layout, "field 'act_login_username_layout'");
        target.act_login_username_layout = finder.castView(view, R.id.act_login_username_layout, "field 'act_login_username_layout'");
        view = finder.findRequiredView(source, R.id.act_login_pw_layout, "field 'act_login_pw_layout'");
        target.act_login_pw_layout = finder.castView(view, R.id.act_login_pw_layout, "field 'act_login_pw_layout'");
        // The forget-password, login, register and WEIXIN buttons are cast into their fields and
        // also get a click listener. All four listeners call the same OnViewClicked, which tells
        // them apart by view id.
        view = finder.findRequiredView(source, R.id.act_login_forget_pw_btn, "field 'act_login_forget_pw_btn' and method 'OnViewClicked'");
        target.act_login_forget_pw_btn = finder.castView(view, R.id.act_login_forget_pw_btn, "field 'act_login_forget_pw_btn'");
        // DebouncingOnClickListener passes only the first of a rapid burst of clicks on to
        // doClick. This keeps one tap from starting two screens or two login requests.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View v) {
                        target.OnViewClicked(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.act_login_login_btn, "field 'act_login_login_btn' and method 'OnViewClicked'");
        target.act_login_login_btn = finder.castView(view, R.id.act_login_login_btn, "field 'act_login_login_btn'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View v) {
                        target.OnViewClicked(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.act_login_register_btn, "field 'act_login_register_btn' and method 'OnViewClicked'");
        target.act_login_register_btn = finder.castView(view, R.id.act_login_register_btn, "field 'act_login_register_btn'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View v) {
                        target.OnViewClicked(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.act_login_wx_login_btn, "field 'act_login_wx_login_btn' and method 'OnViewClicked'");
        target.act_login_wx_login_btn = finder.castView(view, R.id.act_login_wx_login_btn, "field 'act_login_wx_login_btn'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View v) {
                        target.OnViewClicked(v);
                    }
                });
    }

    /**
     * The order matches bind. Only the field references are dropped; the listeners set in bind
     * stay on the views.
     */
    @Override public void unbind(T target) {
        target.act_login_back_iv = null;
        target.act_login_username_layout = null;
        target.act_login_pw_layout = null;
        target.act_login_forget_pw_btn = null;
        target.act_login_login_btn = null;
        target.act_login_register_btn = null;
        target.act_login_wx_login_btn = null;
    }
}
