/*
 * Binds the recharge screen's amount field and submit button into the activity's fields and routes
 * button taps to OnViewClicked. bind finds each view by id in the source, casts it into the
 * matching field, and attaches a click listener to the button. unbind clears the same two fields
 * so the activity stops holding the views.
 */
package com.velvitor.android.dentistpi.activities.comWallt;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.android.dentistpi.R;

public class ActPersonRecharge$$ViewBinder<T extends ActPersonRecharge> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.act_person_wallet_recharge_et, "field 'act_person_wallet_recharge_et'");
    target.act_person_wallet_recharge_et = finder.castView(view, R.id.act_person_wallet_recharge_et, "field 'act_person_wallet_recharge_et'");
    view = finder.findRequiredView(source, R.id.act_person_wallet_recharge_btn, "field 'act_person_wallet_recharge_btn' and method 'OnViewClicked'");
    target.act_person_wallet_recharge_btn = finder.castView(view, R.id.act_person_wallet_recharge_btn, "field 'act_person_wallet_recharge_btn'");
    // Taps arrive through a debouncing listener, which filters rapid repeated clicks, so a double
    // tap is unlikely to submit two recharge orders.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.act_person_wallet_recharge_et = null;
    target.act_person_wallet_recharge_btn = null;
  }
}
