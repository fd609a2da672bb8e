/*
 * Binds the withdrawal screen's views into fields of the activity and sends clicks on the submit
 * button, the add-card row and the zhifubao_ly row to its single onClick. bind finds each view by
 * id in the source, casts it to the field's type and, for those three views, attaches a click
 * listener. unbind nulls the same six fields. Every view is required, so a missing id or a wrong
 * widget type makes bind fail instead of leaving a field null.
 */
package com.velvitor.android.dentistpi.activities.comWallt;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.rcv.TempRecyclerView;
import com.rey.material.widget.Button;

public class ActPersonWithdrawalsAddBank$$ViewBinder<T extends ActPersonWithdrawalsAddBank> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text only names the field in the error raised when the view is missing or cannot
    // be cast.
    view = finder.findRequiredView(source, R.id.act_wallet_withdrawals_TempRefreshRecyclerView, "field 'act_wallet_withdrawals_TempRefreshRecyclerView'");
    target.act_wallet_withdrawals_TempRefreshRecyclerView = (TempRecyclerView) finder.castView(view, R.id.act_wallet_withdrawals_TempRefreshRecyclerView, "field 'act_wallet_withdrawals_TempRefreshRecyclerView'");
    view = finder.findRequiredView(source, R.id.act_person_wallet_withdrawals_et, "field 'act_person_wallet_withdrawals_et'");
    target.act_person_wallet_withdrawals_et = (EditText) finder.castView(view, R.id.act_person_wallet_withdrawals_et, "field 'act_person_wallet_withdrawals_et'");
    view = finder.findRequiredView(source, R.id.act_person_wallet_withdrawals_btn, "field 'act_person_wallet_withdrawals_btn' and method 'onClick'");
    target.act_person_wallet_withdrawals_btn = (Button) finder.castView(view, R.id.act_person_wallet_withdrawals_btn, "field 'act_person_wallet_withdrawals_btn'");
    // ButterKnife's debouncing listener drops a click that arrives right after another one, so a
    // quick double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.act_add_bank, "field 'act_add_bank' and method 'onClick'");
    target.act_add_bank = (LinearLayout) finder.castView(view, R.id.act_add_bank, "field 'act_add_bank'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.zhifubao_ly, "field 'zhifubao_ly' and method 'onClick'");
    target.zhifubao_ly = (LinearLayout) finder.castView(view, R.id.zhifubao_ly, "field 'zhifubao_ly'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This checkbox is bound but gets no listener here.
    view = finder.findRequiredView(source, R.id.item_act_person_zhifubao_bank_cb, "field 'item_act_person_zhifubao_bank_cb'");
    target.item_act_person_zhifubao_bank_cb = (CheckBox) finder.castView(view, R.id.item_act_person_zhifubao_bank_cb, "field 'item_act_person_zhifubao_bank_cb'");
  }

  @Override
  public void unbind(T target) {
    // After unbind, any code that still uses these fields dereferences null, so no view code may
    // run after the activity unbinds.
    target.act_wallet_withdrawals_TempRefreshRecyclerView = null;
    target.act_person_wallet_withdrawals_et = null;
    target.act_person_wallet_withdrawals_btn = null;
    target.act_add_bank = null;
    target.zhifubao_ly = null;
    target.item_act_person_zhifubao_bank_cb = null;
  }
}
