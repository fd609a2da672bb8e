/*
 * Binds the column detail screen's views by looking up each id in the source and storing the view
 * in the matching field of the target, then clears those fields again on unbind. bind must run
 * before any of these fields is read, because findRequiredView fails with the given field
 * description when the layout lacks an id. Only the back button also gets a click listener, which
 * forwards to the activity's OnViewClicked.
 */
package com.velvitor.android.dentistpi.activities.comZhuanLanDetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.rcv.TempRecyclerView;

public class ActZhuanLanDetail$$ViewBinder<T extends ActZhuanLanDetail> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar_back, "field 'toolbar_back' and method 'OnViewClicked'");
        target.toolbar_back = finder.castView(view, R.id.toolbar_back, "field 'toolbar_back'");
        // ButterKnife's DebouncingOnClickListener drops a second click that fires before the first
        // has been handled, so a double tap on back calls OnViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.frag_msg_center_rlv, "field 'frag_msg_center_rlv'");
        target.frag_msg_center_rlv = finder.castView(view, R.id.frag_msg_center_rlv, "field 'frag_msg_center_rlv'");
        view = finder.findRequiredView(source, R.id.setNumber, "field 'setNumber'");
        target.setNumber = finder.castView(view, R.id.setNumber, "field 'setNumber'");
        view = finder.findRequiredView(source, R.id.scolImg, "field 'scolImg'");
        target.scolImg = finder.castView(view, R.id.scolImg, "field 'scolImg'");
        view = finder.findRequiredView(source, R.id.subscribeNum, "field 'subscribeNum'");
        target.subscribeNum = finder.castView(view, R.id.subscribeNum, "field 'subscribeNum'");
        view = finder.findRequiredView(source, R.id.mgooSetNumber, "field 'mgooSetNumber'");
        target.mgooSetNumber = finder.castView(view, R.id.mgooSetNumber, "field 'mgooSetNumber'");
        view = finder.findRequiredView(source, R.id.clickNum, "field 'clickNum'");
        target.clickNum = finder.castView(view, R.id.clickNum, "field 'clickNum'");
        view = finder.findRequiredView(source, R.id.scolIsSubscribe, "field 'scolIsSubscribe'");
        target.scolIsSubscribe = finder.castView(view, R.id.scolIsSubscribe, "field 'scolIsSubscribe'");
    }

    @Override
    public void unbind(T target) {
        // Nulls each field that bind set, so the activity stops holding the views; after this its
        // view fields read null, which is why reply handlers such as findSpecialColumnSetSuccess
        // check for null.
        target.toolbar_back = null;
        target.frag_msg_center_rlv = null;
        target.setNumber = null;
        target.scolImg = null;
        target.subscribeNum = null;
        target.mgooSetNumber = null;
        target.clickNum = null;
        target.scolIsSubscribe = null;
    }
}
