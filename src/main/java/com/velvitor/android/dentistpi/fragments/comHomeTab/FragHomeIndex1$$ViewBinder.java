/*
 * Wires the home fragment's two annotated views for Butter Knife. bind finds the search box and
 * the list by id in source, casts them into the target's fields and sends search-box clicks to
 * OnViewClicked; unbind clears both fields.
 */
package com.velvitor.android.dentistpi.fragments.comHomeTab;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.rcv.TempRecyclerView;

public class FragHomeIndex1$$ViewBinder<T extends FragHomeIndex1> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description when the id is not in the inflated
        // layout, so the layout must contain both views.
        view = (View) finder.findRequiredView(source, R.id.frag_homeindex_home_edittext, "field 'frag_homeindex_home_edittext' and method 'OnViewClicked'");
        target.frag_homeindex_home_edittext = (EditText) finder.castView(view, R.id.frag_homeindex_home_edittext, "field 'frag_homeindex_home_edittext'");
        // DebouncingOnClickListener drops further clicks until the main thread has handled the
        // current one, so a quick double tap reaches OnViewClicked once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View v
                    ) {
                        target.OnViewClicked(v);
                    }
                });
        target.frag_order_pending_rcv = (TempRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.frag_order_pending_rcv, "field 'frag_order_pending_rcv'"), R.id.frag_order_pending_rcv, "field 'frag_order_pending_rcv'");
    }

    @Override
    public void unbind(T target) {
        target.frag_homeindex_home_edittext = null;
        target.frag_order_pending_rcv = null;
    }
}
