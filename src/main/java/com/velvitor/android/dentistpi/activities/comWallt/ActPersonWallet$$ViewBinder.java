/*
 * Binds the wallet screen's balance text, its recharge and withdrawal buttons, and its refreshable
 * list into the activity's fields. bind finds each view by id, casts it into the matching field,
 * and gives both buttons a debouncing click listener. unbind clears all four fields.
 */
package com.velvitor.android.dentistpi.activities.comWallt;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.android.dentistpi.R;

public class ActPersonWallet$$ViewBinder<T extends ActPersonWallet> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.act_person_wallet_money, "field 'act_person_wallet_money'");
    target.act_person_wallet_money = finder.castView(view, R.id.act_person_wallet_money, "field 'act_person_wallet_money'");
    view = finder.findRequiredView(source, R.id.act_person_wallet_recharge, "field 'act_person_wallet_recharge' and method 'OnViewClicked'");
    target.act_person_wallet_recharge = finder.castView(view, R.id.act_person_wallet_recharge, "field 'act_person_wallet_recharge'");
    // Both buttons forward to the same OnViewClicked, which tells them apart by the clicked view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_person_wallet_withdrawals, "field 'act_person_wallet_withdrawals' and method 'OnViewClicked'");
    target.act_person_wallet_withdrawals = finder.castView(view, R.id.act_person_wallet_withdrawals, "field 'act_person_wallet_withdrawals'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // The list has no click listener here; its refresh and load-more behaviour is set up by the
    // activity itself.
    view = finder.findRequiredView(source, R.id.act_wallet_TempRefreshRecyclerView, "field 'act_wallet_TempRefreshRecyclerView'");
    target.act_wallet_TempRefreshRecyclerView = finder.castView(view, R.id.act_wallet_TempRefreshRecyclerView, "field 'act_wallet_TempRefreshRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.act_person_wallet_money = null;
    target.act_person_wallet_recharge = null;
    target.act_person_wallet_withdrawals = null;
    target.act_wallet_TempRefreshRecyclerView = null;
  }
}
