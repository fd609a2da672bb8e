/*
 * Connects ActPayment's @Bind fields to the inflated views and sends clicks on the commit button
 * to OnViewClicked; unbind clears both fields so the activity stops holding the views.
 */
package com.velvitor.android.dentistpi.activities.comPayment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.android.dentistpi.R;
import com.rey.material.widget.Button;

public class ActPayment$$ViewBinder<T extends ActPayment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is absent, so act_payment_layout must contain both
        // views; the description string names the field in that error.
        view = finder.findRequiredView(source, R.id.act_payment_lv, "field 'act_payment_lv'");
        target.act_payment_lv = finder.castView(view, R.id.act_payment_lv, "field 'act_payment_lv'");
        view = finder.findRequiredView(source, R.id.act_payment_btn_commit, "field 'act_payment_btn_commit' and method 'OnViewClicked'");
        target.act_payment_btn_commit = finder.castView(view, R.id.act_payment_btn_commit, "field 'act_payment_btn_commit'");
        // DebouncingOnClickListener drops rapid repeat clicks before OnViewClicked is reached.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.act_payment_lv = null;
        target.act_payment_btn_commit = null;
    }
}
