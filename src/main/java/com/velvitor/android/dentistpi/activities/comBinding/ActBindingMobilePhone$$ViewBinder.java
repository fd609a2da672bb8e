/*
 * Wires ActBindingMobilePhone to its layout. bind assigns each annotated input, label, row layout,
 * checkbox image and button to the activity's fields. It also attaches a debouncing click listener
 * to six views, each forwarding to the single OnViewClicked handler. unbind nulls the twelve
 * assigned fields; the three click-only views are held by no field.
 */
package com.velvitor.android.dentistpi.activities.comBinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.android.dentistpi.R;
import com.rey.material.widget.Button;

public class ActBindingMobilePhone$$ViewBinder<T extends ActBindingMobilePhone> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; where a view needs both, it is fetched once, cast
        // into its field and then given a listener.
        View view;
        // Each findRequiredView fails with its quoted description if the id is missing, so the
        // layout must contain all fifteen ids, including the rows that are hidden later for type
        // "2".
        view = finder.findRequiredView(source, R.id.act_personal_info_phone, "field 'act_personal_info_phone'");
        target.act_personal_info_phone = finder.castView(view, R.id.act_personal_info_phone, "field 'act_personal_info_phone'");
        view = finder.findRequiredView(source, R.id.act_personal_info_grade, "field 'act_personal_info_grade'");
        target.act_personal_info_grade = finder.castView(view, R.id.act_personal_info_grade, "field 'act_personal_info_grade'");
        view = finder.findRequiredView(source, R.id.act_personal_info_real_name, "field 'act_personal_info_real_name'");
        target.act_personal_info_real_name = finder.castView(view, R.id.act_personal_info_real_name, "field 'act_personal_info_real_name'");
        view = finder.findRequiredView(source, R.id.act_personal_info_name, "field 'act_personal_info_name'");
        target.act_personal_info_name = finder.castView(view, R.id.act_personal_info_name, "field 'act_personal_info_name'");
        // The code button is both a field, because the resend timer is built on it, and a click
        // target.
        view = finder.findRequiredView(source, R.id.act_forget_pw_get_code, "field 'act_forget_pw_get_code' and method 'OnViewClicked'");
        target.act_forget_pw_get_code = finder.castView(view, R.id.act_forget_pw_get_code, "field 'act_forget_pw_get_code'");
        // Every listener forwards the clicked view and OnViewClicked branches on its id, so a new
        // clickable view needs both a listener here and a case there.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_quyu, "field 'tv_quyu'");
        target.tv_quyu = finder.castView(view, R.id.tv_quyu, "field 'tv_quyu'");
        view = finder.findRequiredView(source, R.id.tv_id, "field 'tv_id'");
        target.tv_id = finder.castView(view, R.id.tv_id, "field 'tv_id'");
        view = finder.findRequiredView(source, R.id.ly_phone, "field 'ly_phone'");
        target.ly_phone = finder.castView(view, R.id.ly_phone, "field 'ly_phone'");
        view = finder.findRequiredView(source, R.id.ly_code, "field 'ly_code'");
        target.ly_code = finder.castView(view, R.id.ly_code, "field 'ly_code'");
        // Tapping this image toggles agreement acceptance in the activity.
        view = finder.findRequiredView(source, R.id.remember_img, "field 'remember_img' and method 'OnViewClicked'");
        target.remember_img = finder.castView(view, R.id.remember_img, "field 'remember_img'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.ly_password, "field 'ly_password'");
        target.ly_password = finder.castView(view, R.id.ly_password, "field 'ly_password'");
        view = finder.findRequiredView(source, R.id.act_info_next, "field 'act_info_next' and method 'OnViewClicked'");
        target.act_info_next = finder.castView(view, R.id.act_info_next, "field 'act_info_next'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnViewClicked(clicked);
            }
        });
        // The area and identity rows are click targets only; their chosen values come back through
        // onActivityResult into tv_quyu and tv_id.
        view = finder.findRequiredView(source, R.id.act_personal_info_quyu_layout, "method 'OnViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.act_personal_info_id_layout, "method 'OnViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnViewClicked(clicked);
            }
        });
        // Opens the user agreement page.
        view = finder.findRequiredView(source, R.id.re_web, "method 'OnViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.act_personal_info_phone = null;
        target.act_personal_info_grade = null;
        target.act_personal_info_real_name = null;
        target.act_personal_info_name = null;
        target.act_forget_pw_get_code = null;
        target.tv_quyu = null;
        target.tv_id = null;
        target.ly_phone = null;
        target.ly_code = null;
        target.remember_img = null;
        target.ly_password = null;
        target.act_info_next = null;
    }
}
