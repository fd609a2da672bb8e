/*
 * Connects the registration screen's views to ActRegister. bind looks up each view by resource id,
 * casts it into the matching field and attaches click listeners, and unbind clears those fields.
 * Four clickable views all forward to the single OnViewClicked method, which tells them apart by
 * view id: the get-code text, the commit button, the agreement image and the agreement link.
 */
package com.velvitor.android.dentistpi.activities.comRegister;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.android.dentistpi.R;
import com.rey.material.widget.Button;

public class ActRegister$$ViewBinder<T extends ActRegister> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for each view that needs both a field and a click listener, so the found view is
        // cast and given its listener without a second lookup.
        View view;
        // findRequiredView fails with the quoted description if the source has no view with that
        // id, so every id bound here must be present in the inflated layout.
        target.mActLoginPhoneLayout = (TextInputLayout) finder.castView((View) finder.findRequiredView(source, R.id.act_login_phone_layout, "field 'mActLoginPhoneLayout'"), R.id.act_login_phone_layout, "field 'mActLoginPhoneLayout'");
        target.mActLoginCodeLayout = (TextInputLayout) finder.castView((View) finder.findRequiredView(source, R.id.act_login_code_layout, "field 'mActLoginCodeLayout'"), R.id.act_login_code_layout, "field 'mActLoginCodeLayout'");
        view = (View) finder.findRequiredView(source, R.id.act_forget_pw_get_code, "field 'mActForgetPwGetCode' and method 'OnViewClicked'");
        target.mActForgetPwGetCode = (TextView) finder.castView(view, R.id.act_forget_pw_get_code, "field 'mActForgetPwGetCode'");
        // DebouncingOnClickListener ignores a second click that arrives before it re-enables
        // itself on the main thread, so a fast double tap reaches OnViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnViewClicked(clicked);
            }
        });
        target.mActLoginPwLayout = (TextInputLayout) finder.castView((View) finder.findRequiredView(source, R.id.act_login_pw_layout, "field 'mActLoginPwLayout'"), R.id.act_login_pw_layout, "field 'mActLoginPwLayout'");
        target.mActLoginPwAgainLayout = (TextInputLayout) finder.castView((View) finder.findRequiredView(source, R.id.act_login_pw_again_layout, "field 'mActLoginPwAgainLayout'"), R.id.act_login_pw_again_layout, "field 'mActLoginPwAgainLayout'");
        view = (View) finder.findRequiredView(source, R.id.act_login_commit_btn, "field 'mActLoginCommitBtn' and method 'OnViewClicked'");
        target.mActLoginCommitBtn = (Button) finder.castView(view, R.id.act_login_commit_btn, "field 'mActLoginCommitBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnViewClicked(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.remember_img, "field 'remember_img' and method 'OnViewClicked'");
        target.remember_img = (ImageView) finder.castView(view, R.id.remember_img, "field 'remember_img'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnViewClicked(clicked);
            }
        });
        ((View) finder.findRequiredView(source, R.id.re_web, "method 'OnViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the seven fields are cleared; the listeners set in bind stay attached to their
        // views.
        target.mActLoginPhoneLayout = null;
        target.mActLoginCodeLayout = null;
        target.mActForgetPwGetCode = null;
        target.mActLoginPwLayout = null;
        target.mActLoginPwAgainLayout = null;
        target.mActLoginCommitBtn = null;
        target.remember_img = null;
    }
}
