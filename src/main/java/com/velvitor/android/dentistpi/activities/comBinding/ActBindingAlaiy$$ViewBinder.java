/*
 * Connects ActBindingAlaiy to its inflated layout: bind looks up the phone and name EditTexts into
 * the activity's fields and sends clicks on the next button to OnViewClicked, while unbind clears
 * the two fields again.
 */
package com.velvitor.android.dentistpi.activities.comBinding;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.android.dentistpi.R;

public class ActBindingAlaiy$$ViewBinder<T extends ActBindingAlaiy> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description when the id is absent, so both inputs
        // must exist in the layout passed as source.
        view = finder.findRequiredView(source, R.id.act_personal_info_phone, "field 'act_personal_info_phone'");
        target.act_personal_info_phone = finder.castView(view, R.id.act_personal_info_phone, "field 'act_personal_info_phone'");
        view = finder.findRequiredView(source, R.id.act_personal_info_name, "field 'act_personal_info_name'");
        target.act_personal_info_name = finder.castView(view, R.id.act_personal_info_name, "field 'act_personal_info_name'");
        view = finder.findRequiredView(source, R.id.act_info_next, "method 'OnViewClicked'");
        // The debouncing listener drops repeat clicks that arrive before the previous one is
        // handled, so a quick double tap yields one save request.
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
        target.act_personal_info_name = null;
    }
}
