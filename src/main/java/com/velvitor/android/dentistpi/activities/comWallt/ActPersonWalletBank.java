/*
 * Lets a user add a bank card by entering the holder's name and card number and picking a bank
 * from a list that is shown or hidden on demand. setListeners creates the presenter that loads the
 * bank list, and bindValues builds the adapter, hides the list and asks for the first refresh.
 * onRefresh and onLoadmore push the loaded entries into the adapter. Picking a bank stores its id
 * and name, and the submit click sends them with the split card number through PreWalletBankImpl,
 * whose answer arrives in saveAddMenberBank.
 */
package com.velvitor.android.dentistpi.activities.comWallt;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.TempMVPCommImpl.TempPullablePresenterImpl;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempModule.tempMVPCommI.TempPullableViewI;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempModule.tempUtils.TempRegexUtil;
import com.lf.tempcore.tempRecyclerView.OnItemClickListener;
import com.lf.tempcore.tempRecyclerView.TempRVCommonAdapter;
import com.lf.tempcore.tempRecyclerView.TempRVHolder;
import com.lf.tempcore.tempRecyclerView.TempRefreshRecyclerView;
import com.lf.tempcore.tempResponse.TempResponse;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.action.TempAction;
import com.velvitor.android.dentistpi.responses.ResponeActAllBank;
import com.rey.material.widget.Button;

import java.util.ArrayList;

import rx.Observable;

public class ActPersonWalletBank extends TempActivity implements ViewWalletBankI, TempPullableViewI<ResponeActAllBank> {

    @Bind(R.id.act_person_wallet_withdrawals_bank_name)
    EditText act_person_wallet_withdrawals_bank_name;
    @Bind(R.id.act_person_wallet_withdrawals_bank_num)
    EditText act_person_wallet_withdrawals_bank_num;
    @Bind(R.id.act_person_wallet_withdrawals_choose_bank)
    TextView act_person_wallet_withdrawals_choose_bank;
    @Bind(R.id.act_person_wallet_withdrawals_btn)
    Button act_person_wallet_withdrawals_btn;
    @Bind(R.id.act_bank_TempRefreshRecyclerView)
    TempRefreshRecyclerView act_bank_TempRefreshRecyclerView;

    /**
     * Sends the new card to the server; its answer comes back through saveAddMenberBank.
     */
    private PreWalletBankImpl mPrestener;

    private TempRVCommonAdapter<ResponeActAllBank.ResultEntity> mAdapter;
    /**
     * Loads the bank list for the picker; set in setListeners and first used by bindValues.
     */
    private TempPullablePresenterImpl<ResponeActAllBank> mmPrestener;

    /**
     * Tracks whether the bank list is visible; every show or hide of the list also updates it, so
     * the toggle click knows which way to switch.
     */
    private boolean lvIsVisible = true;
    /**
     * Id of the bank chosen in the list; it stays null until a list item is clicked, and
     * submitting is refused while it is empty.
     */
    String sbanId;
    String mbanName;
    private TempRegexUtil mTempRegexUtil;
    String username;
    String userbanknum;

    /**
     * Card number split by onClick into all characters except the last four and the last four,
     * sent as separate arguments.
     */
    String mbanCardFront;
    String mbanCardBack;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_person_wallet_withdrawals_bank);
        setKeyboardAutoHide(true);
    }

    @Override
    protected void setListeners() {
        mmPrestener=new TempPullablePresenterImpl<ResponeActAllBank>(this) {
            @Override
            public Observable<ResponeActAllBank> createObservable(int page, final int pageSize, int requestPamars) {
                return TempRemoteApiFactory.createRemoteApi(TempAction.class).queryAllMemberBankList(TempLoginConfig.sf_getSueid(),TempLoginConfig.sf_getPassWord(),TempLoginConfig.sf_getOnLineKey());
            }
        };
    }


    @Override
    protected void bindValues() {

        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar_top);
        if (toolbar!=null){
            toolbar.setTitle("");
            TextView view;
            view = (TextView)toolbar.findViewById(R.id.toolbar_title);
            if (view!=null){
                view.setText("添加银行卡");
            }
        }


        // The adapter is attached before the refresh below, since onRefresh writes into mAdapter;
        // the list then starts hidden and lvIsVisible is set to match.
        initLv();
        act_bank_TempRefreshRecyclerView.setVisibility(View.GONE);
        lvIsVisible = false;

        mPrestener = new PreWalletBankImpl(this);
        // Relies on mmPrestener having been created in setListeners.
        mmPrestener.requestRefresh();
    }


    @OnClick({R.id.act_person_wallet_withdrawals_btn, R.id.act_choose_bank_card})
    public void onClick(View view) {
        username = act_person_wallet_withdrawals_bank_name.getText().toString();
        userbanknum = act_person_wallet_withdrawals_bank_num.getText().toString();

        // This check runs before the switch, so it gates both the submit button and the bank-list
        // toggle: a number shorter than 16 characters stops either click with a toast. Only the
        // length is checked, not whether the characters are digits.
        if (TextUtils.isEmpty(userbanknum) || !(userbanknum.length()>=16)){
            showToast("请输入正确的银行卡号");
            return;
        }

        // split the card number into everything but the last four digits and the last four digits
        mbanCardFront = userbanknum.substring(0,userbanknum.length()-4);
        // With the 16-character minimum above, both substrings are in range; for
        // 6222021234567890123 (19 digits) the front is 622202123456789 and the back is 0123.
        mbanCardBack = userbanknum.substring(userbanknum.length()-4,userbanknum.length());

        switch (view.getId()) {
            case R.id.act_person_wallet_withdrawals_btn:
                    // An empty name stops the submit here; a name made only of spaces is not equal
                    // to the empty string and passes.
                    if (username.equals("")) {
                        showToast("持卡人姓名不能为空");
                        return;
                    }
                    if (userbanknum.length()<15) {
                        showToast("银行卡位数不足16位");
                        return;
                    }

                // A bank must have been picked from the list first. The request passes mbanName
                // and sbanId from that pick, empty strings in three slots, and the login id a
                // second time in the slot before username.
                if (!TextUtils.isEmpty(sbanId)) {
                    mPrestener.saveAddMenberBank(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(),
                            mbanName, "", mbanCardFront, mbanCardBack, "", "", sbanId, TempLoginConfig.sf_getSueid(), username);
                } else {
                    showToast("请选择银行卡类型");
                }


                break;
            case R.id.act_choose_bank_card:
                Debug.error("-------------------------------------");
                // Flips the list between shown and hidden and keeps lvIsVisible in step.
                if (lvIsVisible) {
                    lvIsVisible = false;
                    act_bank_TempRefreshRecyclerView.setVisibility(View.GONE);
                } else {
                    lvIsVisible = true;
                    act_bank_TempRefreshRecyclerView.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    private void initLv(){
        act_bank_TempRefreshRecyclerView.setLayoutManager(new LinearLayoutManager(getTempContext()));
        mAdapter = new TempRVCommonAdapter<ResponeActAllBank.ResultEntity>(getTempContext(),R.layout.item_act_choose_bank_layout) {
            @Override
            public void bindItemValues(TempRVHolder holder, ResponeActAllBank.ResultEntity dataItem) {
                // Each row shows only the bank name of its entry.
                holder.setText(R.id.item_act_bank_name, dataItem.getSbanName());
            }
        };
        // set adapter
        act_bank_TempRefreshRecyclerView.setAdapter(mAdapter);
        // Choosing a row fills the bank label, remembers the bank's id and name for submit and
        // hides the list again.
        mAdapter.setOnItemClickListener(new OnItemClickListener<ResponeActAllBank.ResultEntity>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, ResponeActAllBank.ResultEntity dataItem, int position) {
                act_person_wallet_withdrawals_choose_bank.setText(dataItem.getSbanName());
                sbanId = dataItem.getSbanId();
                mbanName = dataItem.getSbanName();
                act_bank_TempRefreshRecyclerView.setVisibility(View.GONE);
                lvIsVisible = false;
            }


            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, ResponeActAllBank.ResultEntity dataItem, int position) {
                // Returning false leaves long clicks unhandled.
                return false;
            }
        });


    }


    @Override
    protected void OnViewClicked(View view) {

    }

    @Override
    protected void findViews() {

    }

    @Override
    public void BankAddField() {

    }

    /**
     * Receives the server's answer to the save; the dialog shows its message, and confirming
     * closes the screen whatever that message says.
     */
    @Override
    public void saveAddMenberBank(TempResponse result) {
        Debug.error("--------------------------------------------------" + result);

        new AlertDialog.Builder(this)
                .setMessage(result.getMsg())
                .setPositiveButton("好的",new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            }).create().show();


    }

    @Override
    public void setTitle(String title) {

    }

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
    public void refreshStatus(boolean isRefresh) {

    }

    @Override
    public void loadMoreStatus(boolean isLoadMore) {

    }

    @Override
    public void showConntectError() {

    }

    @Override
    public void onInit(ResponeActAllBank result) {

    }

    @Override
    public void onRefresh(ResponeActAllBank result) {
        // A null result list is replaced by an empty one, so the adapter is cleared rather than
        // handed null.
        if (result.getResult() != null)
            mAdapter.updateRefresh(result.getResult());
        else
            mAdapter.updateRefresh(new ArrayList());
    }

    @Override
    public void onLoadmore(ResponeActAllBank result) {
        // Same null guard as onRefresh, passing an empty list to the adapter instead of null.
        if (result.getResult() != null)
            mAdapter.updateLoadMore(result.getResult());
        else
            mAdapter.updateLoadMore(new ArrayList());
    }
}
