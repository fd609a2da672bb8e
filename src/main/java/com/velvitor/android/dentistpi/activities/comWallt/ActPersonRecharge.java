/*
 * Wallet recharge screen: the user types an amount, the click handler checks it and asks the
 * server to create an electronic-purse recharge order. On success, the order number and amount are
 * handed to the payment screen. bindValues sets the toolbar title and limits what the amount field
 * accepts. saveMemberEpurseOrder reads the stored login values and runs the request through
 * TempRemoteApiFactory, keeping a progress dialog up until the call ends.
 */
package com.velvitor.android.dentistpi.activities.comWallt;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempModule.tempUtils.InputFiltor;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.action.TempAction;
import com.velvitor.android.dentistpi.activities.comPayment.ActPayment;
import com.velvitor.android.dentistpi.responses.ResponseActChargeOrderInfo;
import com.rey.material.widget.Button;

import rx.Observable;

public class ActPersonRecharge extends TempActivity {

    @Bind(R.id.act_person_wallet_recharge_et)
    EditText act_person_wallet_recharge_et;
    @Bind(R.id.act_person_wallet_recharge_btn)
    Button act_person_wallet_recharge_btn;
    /**
     * Created in bindValues from InputFiltor.MAX_VALUE and "0", and installed as the amount
     * field's only input filter.
     */
    private InputFiltor mInputFiltor;

    @Override
    protected void findViews() {

    }

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_person_wallt_recharge_layout);
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {
        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar_top);
        if (myToolbar != null) {
            myToolbar.setTitle("");
            TextView mTitleTextView = ((TextView) myToolbar.findViewById(R.id.toolbar_title));
            if (mTitleTextView != null)
                mTitleTextView.setText("充 值");
        }
        // The constant is turned into a String by concatenating it with "", because that is the
        // form this constructor takes here.
        mInputFiltor = new InputFiltor(getTempContext(), "" + InputFiltor.MAX_VALUE, "0");
        // setFilters replaces the field's whole filter array, so any filters declared in the
        // layout no longer apply.
        act_person_wallet_recharge_et.setFilters(new InputFilter[]{mInputFiltor});
    }

    @Override
    @OnClick({R.id.act_person_wallet_recharge_btn})
    protected void OnViewClicked(View v) {
        String meorAmout = act_person_wallet_recharge_et.getText().toString();
        // An empty field stops here with a toast, before any number parsing is attempted.
        if (TextUtils.isEmpty(meorAmout)) {
            showToast("金额不能为空");
            return;
        }
        // Amounts below one hundredth are rejected: "0" and "0.001" show a toast, while "0.01"
        // goes on to create the order.
        if (Double.valueOf(meorAmout) < 0.01) {
            showToast("请输入可用金额");
            return;
        }
        // The typed string is sent, not the parsed double, so the server receives the text exactly
        // as entered, for example "12.50".
        saveMemberEpurseOrder(meorAmout);
    }

    private void saveMemberEpurseOrder(String meorAmout) {
        // The dialog is dismissed in both onError and onCompleted, so it closes whether the
        // request fails or finishes.
        showProgressDialog(false);
        // The user id, password and online key are read from TempLoginConfig at the moment of each
        // request, not cached on the screen.
        String suid = TempLoginConfig.sf_getSueid();
        String password = TempLoginConfig.sf_getPassWord();
        String ondcLineKey = TempLoginConfig.sf_getOnLineKey();
        Observable<ResponseActChargeOrderInfo> observable = TempRemoteApiFactory.createRemoteApi(TempAction.class)
                .saveMemberEpurseOrder(suid, password, ondcLineKey, meorAmout);
        TempRemoteApiFactory.executeMethod(observable, new TempRemoteApiFactory.OnCallBack<ResponseActChargeOrderInfo>() {
            @Override
            public void onError(Throwable e) {
                dismissProgressDialog();
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }

            @Override
            public void onSucceed(ResponseActChargeOrderInfo responseActChargeOrderInfo) {
                // A flag of 1 means the order was created. The order number and amount then come
                // from the server's result rather than the typed text, and go to ActPayment with a
                // fixed label and type 3. Any other flag shows the server's message and leaves the
                // user on this screen.
                if (responseActChargeOrderInfo.getFlag() == 1) {
                    ActPayment.startToPaymant(getTempContext(), responseActChargeOrderInfo.getResult().getMeorNo(),
                            responseActChargeOrderInfo.getResult().getMeorAmount(),
                            "电子钱包充值", 3);
                } else {
                    showToast(responseActChargeOrderInfo.getMsg());
                }
            }
        });

    }
}
