/*
 * Connects ActModifyPhone's four annotated fields to the views in its inflated layout. It sends
 * clicks on the get-code text and on the commit button to the activity's single OnViewClicked
 * handler. bind must run after the layout is set, since every lookup is required, and unbind
 * clears the same four fields.
 */
package com.velvitor.android.dentistpi.activities.comModifyPhone;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.android.dentistpi.R;
import com.rey.material.widget.Button;

public class ActModifyPhone$$ViewBinder<T extends ActModifyPhone> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is absent and names the field in the message, so a
        // layout missing one of these ids fails at bind time instead of with a later null.
        view = finder.findRequiredView(source, R.id.act_login_phone_layout, "field 'mActLoginPhoneLayout'");
        target.mActLoginPhoneLayout = finder.castView(view, R.id.act_login_phone_layout, "field 'mActLoginPhoneLayout'");
        view = finder.findRequiredView(source, R.id.act_login_code_layout, "field 'mActLoginCodeLayout'");
        target.mActLoginCodeLayout = finder.castView(view, R.id.act_login_code_layout, "field 'mActLoginCodeLayout'");
        view = finder.findRequiredView(source, R.id.act_forget_pw_get_code, "field 'mActForgetPwGetCode' and method 'OnViewClicked'");
        target.mActForgetPwGetCode = finder.castView(view, R.id.act_forget_pw_get_code, "field 'mActForgetPwGetCode'");
        // The debouncing listener drops a click that follows another too quickly, so a double tap
        // does not send two code requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.OnViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.act_login_commit_btn, "field 'mActLoginCommitBtn' and method 'OnViewClicked'");
        target.mActLoginCommitBtn = finder.castView(view, R.id.act_login_commit_btn, "field 'mActLoginCommitBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.OnViewClicked(clicked);
            }
        });
    }

    @Override public void unbind(T target) {
        target.mActLoginPhoneLayout = null;
        target.mActLoginCodeLayout = null;
        target.mActForgetPwGetCode = null;
        target.mActLoginCommitBtn = null;
    }
}
