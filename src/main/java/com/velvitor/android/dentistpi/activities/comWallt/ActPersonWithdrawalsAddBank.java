/*
 * Lets the user pick one saved bank card and withdraw an amount no larger than the balance passed
 * in by the starting intent. bindValues builds the card list adapter and creates the presenters.
 * It then starts the first load: the recycler calls back with a page index, and shuaxin fetches
 * the cards. Tapping a row marks that card as the only selected one and keeps its id in
 * mewiBankId. The submit click checks the selection, the balance and the entered amount before
 * calling PreMoneyImpl, which reports through the ViewMoneyI callbacks. On success the screen
 * returns to ActPersonWallet, and coming back from another screen clears the selection and
 * reloads.
 */
package com.velvitor.android.dentistpi.activities.comWallt;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempModule.tempUtils.InputFiltor;
import com.lf.tempcore.tempResponse.TempResponse;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.action.TempAction;
import com.velvitor.android.dentistpi.activities.comBinding.ActBindingAlaiy;
import com.velvitor.android.dentistpi.base.ListBaseAdapter;
import com.velvitor.android.dentistpi.base.SuperViewHolder;
import com.velvitor.android.dentistpi.rcv.TempRecyclerView;
import com.velvitor.android.dentistpi.responses.ResponeActBank;
import com.velvitor.android.dentistpi.responses.ResponsefindI;
import com.rey.material.widget.Button;

/**
 * 提现
 */
public class ActPersonWithdrawalsAddBank extends TempActivity implements ViewMoneyI, ViewDelBankI {
    /**
     * Adapter for the card list; the item click listener changes its entities and shuaxin replaces
     * or extends its list.
     */
    private ListBaseAdapter<ResponeActBank.ResultEntity> baseAdapter;
    boolean isShare = false;
    @Bind(R.id.act_wallet_withdrawals_TempRefreshRecyclerView)
    TempRecyclerView act_wallet_withdrawals_TempRefreshRecyclerView;
    @Bind(R.id.act_person_wallet_withdrawals_et)
    EditText act_person_wallet_withdrawals_et;
    @Bind(R.id.act_person_wallet_withdrawals_btn)
    Button act_person_wallet_withdrawals_btn;
    @Bind(R.id.act_add_bank)
    LinearLayout act_add_bank;
    @Bind(R.id.zhifubao_ly)
    LinearLayout zhifubao_ly;
    @Bind(R.id.item_act_person_zhifubao_bank_cb)
    CheckBox item_act_person_zhifubao_bank_cb;

    private InputFiltor mInputFiltor;


    /**
     * Both presenters are created in bindValues with this activity as their view, so their
     * callbacks land in the methods below.
     */
    private PreMoneyI mmPrestener;
    private PreDelBankI mPreDelBankI;
    /**
     * Id of the selected card. It is null until the first tap and set to empty in onRestart, and
     * submit refuses either value.
     */
    String mewiBankId;
    /**
     * Balance text from the "tem_key" extra. It is null when the extra is absent, and onClick then
     * toasts instead of parsing it.
     */
    String money;

    /**
     * Last page index handed over by the recycler's refresh callback. onSucceed ignores any
     * response while it is above 1, so only the first page fills the list.
     */
    int numbher = 1;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_person_wallet_withdrawals_layout);
        //隐藏键盘
        setKeyboardAutoHide(true);
        money = getIntent().getStringExtra("tem_key");
        Debug.error("------------------钱钱钱-------------" + money);


    }


    @Override
    protected void findViews() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {
        act_person_wallet_withdrawals_et.setText("");
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_top);
        if (toolbar != null) {
            toolbar.setTitle("");
            TextView textView = (TextView) toolbar.findViewById(R.id.toolbar_title);
            if (textView != null) {
                textView.setText("提 现");
            }
        }
        // setFilters replaces any filters the layout gave the field, so this InputFiltor is its
        // only input filter.
        mInputFiltor = new InputFiltor(getTempContext(), "5000", "0");
        act_person_wallet_withdrawals_et.setFilters(new InputFilter[]{mInputFiltor});

        mmPrestener = new PreMoneyImpl(this);
        mPreDelBankI = new PreDelBankImpl(this);
        // Each row shows the bank name, the text from getMbanCardBack and a checkbox that mirrors
        // the entity's checked flag, so the tick follows the model on every rebind.
        baseAdapter = new ListBaseAdapter<ResponeActBank.ResultEntity>(this) {

            @Override
            public int getLayoutId() {
                return R.layout.item_act_person_wallet_withdrawals_layout;
            }

            @Override
            public void onBindItemHolder(SuperViewHolder holder, final int position) {

                ResponeActBank.ResultEntity resultEntity = getDataList().get(position);
                TextView name = holder.getView(R.id.item_act_person_wallet_bank_name);
                TextView number = holder.getView(R.id.item_act_person_wallet_bank_number_1);
                name.setText(resultEntity.getMbanName());

                number.setText(resultEntity.getMbanCardBack());
                CheckBox cb = (CheckBox) holder.getView(R.id.item_act_person_wallet_bank_cb);
                cb.setChecked(resultEntity.isChecked());


            }
        };

        act_wallet_withdrawals_TempRefreshRecyclerView.setAdapter(baseAdapter);
        // Stores the tapped card's id, clears every entity's flag and then sets the tapped one, so
        // at most one row is ticked. For example, tapping row 2 of 3 leaves only row 2 checked and
        // mewiBankId set to its getMbanId; notifyDataSetChanged redraws all rows.
        act_wallet_withdrawals_TempRefreshRecyclerView.setOnItemClickLinstener(new com.lf.tempcore.interfaces.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                mewiBankId = baseAdapter.getDataList().get(position).getMbanId();
                for (ResponeActBank.ResultEntity entity : baseAdapter.getDataList()) {
                    entity.setChecked(false);
                }
                baseAdapter.getDataList().get(position).setChecked(true);
                baseAdapter.notifyDataSetChanged();
            }
        });
        // With pull-to-refresh off, the list reloads only through the forceToRefresh/refreshing
        // calls in this class.
        act_wallet_withdrawals_TempRefreshRecyclerView.mRecyclerView.setPullRefreshEnabled(false);
        // The page size is ignored: shuaxin always asks for all of the user's cards.
        act_wallet_withdrawals_TempRefreshRecyclerView.setRefreshing(new TempRecyclerView.initDataListener() {
            @Override
            public void initDataData(int pageindex, int pagesize) {
                numbher = pageindex;
                shuaxin();
            }
        });

        // This forceToRefresh then refreshing pair starts the load; onRestart and the delete
        // dialog use the same pair to reload.
        act_wallet_withdrawals_TempRefreshRecyclerView.forceToRefresh();
        act_wallet_withdrawals_TempRefreshRecyclerView.refreshing();
        act_wallet_withdrawals_TempRefreshRecyclerView.setLayoutManager(new LinearLayoutManager(getTempContext()));
        act_wallet_withdrawals_TempRefreshRecyclerView.mLRecyclerViewAdapter.removeFooterView();

        // Hidden until the first card response sets its visibility from the list size.
        zhifubao_ly.setVisibility(View.GONE);
    }


    @Override
    protected void OnViewClicked(View v) {

    }

    /**
     * Entered amount text, separate from money, which holds the balance.
     */
    String Money;

    @OnClick({R.id.act_person_wallet_withdrawals_btn, R.id.act_add_bank, R.id.zhifubao_ly})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.act_person_wallet_withdrawals_btn:
                // The checks run in this order: card chosen, balance present, balance at least
                // 0.001, amount entered, amount at least 0.01, amount not above balance. The first
                // failure shows a toast and returns. For example, with a balance of "100" and an
                // entry of "150", the first five checks pass and the last one stops the request.
                if (mewiBankId == null || TextUtils.isEmpty(mewiBankId)) {
                    showToast("请选择银行卡");
                    return;
                }
                if (money == null || TextUtils.isEmpty(money)) {
                    showToast("余额获取失败");
                    return;
                }
                if (Double.valueOf(money) < 0.001) {
                    showToast("余额不足无法提现");
                    return;
                }
                Money = act_person_wallet_withdrawals_et.getText().toString();
                if (Money == null || TextUtils.isEmpty(Money)) {
                    showToast("输入金额不正确");
                    return;
                }
                if (Double.valueOf(Money) < 0.01) {
                    showToast("输入金额不正确");
                    return;
                }
                if (Double.valueOf(Money) > Double.valueOf(money)) {
                    showToast("提现金额不能大于账户余额");
                    return;
                }

                // The logged-in user's id is sent twice, as sueId and as sueId2, and the amount
                // goes as the entered text without reformatting.
                mmPrestener.applyToCash(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(),
                        TempLoginConfig.sf_getOnLineKey(), TempLoginConfig.sf_getSueid(), mewiBankId,  Money);

                break;
            case R.id.act_add_bank:
                // Returning from this screen runs onRestart, which reloads the cards so a newly
                // added one can be picked.
                startActivity(new Intent(getTempContext(), ActPersonWalletBank.class));

                break;
            case R.id.zhifubao_ly:
                startActivity(new Intent(ActPersonWithdrawalsAddBank.this, ActBindingAlaiy.class));
                break;

        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Because the list is reloaded, the user has to choose a card again before the submit
        // check passes.
        mewiBankId="";
        act_wallet_withdrawals_TempRefreshRecyclerView.forceToRefresh();
        act_wallet_withdrawals_TempRefreshRecyclerView.refreshing();

    }


    /**
     * These TempViewI callbacks are empty, so the presenters' toast messages and progress calls
     * show nothing on this screen.
     */
    @Override
    public void toast(String msg) {

    }

    @Override
    public void showPro() {

    }

    @Override
    public void dismissPro() {

    }

    @Override
    public void showConntectError() {

    }

    @Override
    public void ApplyToCashSuccess(TempResponse t) {

        // FLAG_ACTIVITY_CLEAR_TOP brings an existing ActPersonWallet to the front and closes the
        // activities above it; finish also closes this one.
        startActivity(new Intent(getTempContext(), ActPersonWallet.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }

    @Override
    public void ApplyToCashField() {

    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public void findApliay(ResponsefindI responsefindI) {
        // The row is shown only when the result equals 1.
        if (responsefindI.getResult() == 1) {
            zhifubao_ly.setVisibility(View.VISIBLE);
        } else {
            zhifubao_ly.setVisibility(View.GONE);
        }
    }

    @Override
    public void deleteMemberBankSuccess(TempResponse t) {
        Debug.error("--------------------------------------------------" + t);
        // Shows the server's message, and reloads the card list only after the user presses the
        // dialog's button.
        new AlertDialog.Builder(ActPersonWithdrawalsAddBank.this)
                .setMessage(t.getMsg())
                .setPositiveButton("好的", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        act_wallet_withdrawals_TempRefreshRecyclerView.forceToRefresh();
                        act_wallet_withdrawals_TempRefreshRecyclerView.refreshing();
                    }
                }).create().show();

    }

    @Override
    public void deleteMemberBankFiled() {

    }

    /**
     * Requests all bank cards of the logged-in user, with an empty last argument; onCompleted and
     * onError do nothing.
     */
    private void shuaxin() {

        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class).queryMemberBankByMuseId(TempLoginConfig.sf_getSueid(),
                        TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), ""),// 网络接口
                new TempRemoteApiFactory.OnCallBack<ResponeActBank>() {// 回调


                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {


                    }

                    @Override
                    public void onSucceed(ResponeActBank t) {
                        if (numbher > 1) {
                            return;
                        }
                        // With flag 1, rows are appended while the recycler is loading more;
                        // otherwise they replace the current list.
                        if (t.getFlag() == 1) {
                            if (act_wallet_withdrawals_TempRefreshRecyclerView.isMore()) {
                                baseAdapter.addAll(t.getResult());
                            } else {
                                baseAdapter.setDataList(t.getResult());
                            }
                        }
                        // Visibility follows the size of this response's result and is checked
                        // whatever the flag: an empty list shows zhifubao_ly and any card hides
                        // it.
                        if (t.getResult().size() == 0) {

                            zhifubao_ly.setVisibility(View.VISIBLE);
                        } else {
                            zhifubao_ly.setVisibility(View.GONE);
                        }
                        // Tells the recycler that this load has finished.
                        act_wallet_withdrawals_TempRefreshRecyclerView.executeOnLoadDataSuccess();
                    }
                }/*onCallBack*/
        );
    }
}
