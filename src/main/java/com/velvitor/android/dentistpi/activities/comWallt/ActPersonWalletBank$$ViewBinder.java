/*
 * Connects the bank-card screen to its layout: bind finds each required view by id in the source,
 * casts it and stores it in the matching field of the target, and attaches click listeners that
 * forward to the target's onClick. unbind clears the stored fields afterwards, so those fields
 * hold views only between the two calls.
 */
package com.velvitor.android.dentistpi.activities.comWallt;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.android.dentistpi.R;

// Generated code from Butter Knife. Do not modify!
public class ActPersonWalletBank$$ViewBinder<T extends com.velvitor.android.dentistpi.activities.comWallt.ActPersonWalletBank> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call carries a description of the field or method it serves, which the
   * finder puts in its error when the id is missing from the source.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.act_person_wallet_withdrawals_bank_name, "field 'act_person_wallet_withdrawals_bank_name'");
    target.act_person_wallet_withdrawals_bank_name = finder.castView(view, R.id.act_person_wallet_withdrawals_bank_name, "field 'act_person_wallet_withdrawals_bank_name'");
    view = finder.findRequiredView(source, R.id.act_person_wallet_withdrawals_bank_num, "field 'act_person_wallet_withdrawals_bank_num'");
    target.act_person_wallet_withdrawals_bank_num = finder.castView(view, R.id.act_person_wallet_withdrawals_bank_num, "field 'act_person_wallet_withdrawals_bank_num'");
    view = finder.findRequiredView(source, R.id.act_person_wallet_withdrawals_choose_bank, "field 'act_person_wallet_withdrawals_choose_bank'");
    target.act_person_wallet_withdrawals_choose_bank = finder.castView(view, R.id.act_person_wallet_withdrawals_choose_bank, "field 'act_person_wallet_withdrawals_choose_bank'");
    // This view is both kept in a field and used as a click source, so its listener is set on the
    // same view right after the cast.
    view = finder.findRequiredView(source, R.id.act_person_wallet_withdrawals_btn, "field 'act_person_wallet_withdrawals_btn' and method 'onClick'");
    target.act_person_wallet_withdrawals_btn = finder.castView(view, R.id.act_person_wallet_withdrawals_btn, "field 'act_person_wallet_withdrawals_btn'");
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // handled, so rapid repeated taps reach onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.act_bank_TempRefreshRecyclerView, "field 'act_bank_TempRefreshRecyclerView'");
    target.act_bank_TempRefreshRecyclerView = finder.castView(view, R.id.act_bank_TempRefreshRecyclerView, "field 'act_bank_TempRefreshRecyclerView'");
    // The choose-card view is looked up only to receive a listener; no field keeps it, which is
    // why unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.act_choose_bank_card, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the five fields are nulled; the click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.act_person_wallet_withdrawals_bank_name = null;
    target.act_person_wallet_withdrawals_bank_num = null;
    target.act_person_wallet_withdrawals_choose_bank = null;
    target.act_person_wallet_withdrawals_btn = null;
    target.act_bank_TempRefreshRecyclerView = null;
  }
}
