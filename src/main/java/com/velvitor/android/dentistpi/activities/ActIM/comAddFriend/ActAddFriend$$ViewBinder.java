/*
 * Binds the add-friend activity's nickname input from the source view and throws if its id is
 * absent. unbind clears that field again.
 */
package com.velvitor.android.dentistpi.activities.ActIM.comAddFriend;

import android.view.View;

import butterknife.ButterKnife;

import com.velvitor.android.dentistpi.R;

public class ActAddFriend$$ViewBinder<T extends ActAddFriend> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.act_add_friend_et, "field 'act_add_friend_et'");
        target.act_add_friend_et = finder.castView(view, R.id.act_add_friend_et, "field 'act_add_friend_et'");
    }

    @Override
    public void unbind(T target) {
        target.act_add_friend_et = null;
    }
}
