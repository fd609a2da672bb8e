/*
 * Lets a user post a question about a goods item. The screen shows the asker's share of the stored
 * answer price and sends the text, a permission flag and the "keygoodsid" extra to a presenter.
 * The presenter is created in bindValues and answers through QuestionSuccess. A question with
 * price "0" closes the screen. Any other price opens the payment screen, and a later
 * PaySuccessEvent received through EventBus closes this screen too.
 */
package com.velvitor.android.dentistpi.activities.comGoodsDetail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempUtils.TempFormatUtil;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.activities.comLogin.ActLogin;
import com.velvitor.android.dentistpi.activities.comPayment.ActPayment;
import com.velvitor.android.dentistpi.module.eventbus.PaySuccessEvent;
import com.velvitor.android.dentistpi.responses.ReponseQuestionOrde;
import com.rey.material.widget.Button;
import com.rey.material.widget.EditText;

import de.greenrobot.event.EventBus;

public class ActAskQuestion extends TempActivity  implements ViewQuestionI {
    private PreQuestionI mPrestener;
    /**
     * Flag sent with the question: "0" while the checkbox is checked and "1" when unchecked. The
     * "0" default matches bindValues setting the box checked.
     */
    private String mgpuPermisssion="0";
    private String askQustionPrice;
    private String Questionid;
    String  questionContent;
    @Bind(R.id.act_suggest_content)
    com.rey.material.widget.EditText act_suggest_content;
    @Bind(R.id.act_suggest_btn_commit)
    com.rey.material.widget.Button act_suggest_btn_commit;
    @Bind(R.id.act_detail_ask_question_cb)
    CheckBox    act_detail_ask_question_cb;
    @Bind(R.id.act_ask_qa_price)
    TextView act_ask_qa_price;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_detail_ask_question_layout);
        setKeyboardAutoHide(true);
        // Registered here and unregistered in onDestroy. This keeps the activity subscribed while
        // the payment screen it launched is in front.
        EventBus.getDefault().register(this);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus calls this on the main thread when a payment succeeds, so the question screen
     * closes after paying for the order.
     */
    public void onEventMainThread(PaySuccessEvent aEvent) {
         finish();
    }


    @Override
    protected void findViews() {
    }

    @Override
    protected void setListeners() {
        act_detail_ask_question_cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    mgpuPermisssion="0";
                }else {
                    mgpuPermisssion="1";
                }
            }
        });
    }

    @Override
    protected void bindValues() {
        askQustionPrice=getIntent().getStringExtra("askQustionPrice");
        // purcessActionbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_top);
        if (toolbar != null) {
            toolbar.setTitle("");
            TextView tv_barTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
            if (tv_barTitle != null) {
                tv_barTitle.setText("提 问");
            }
        }
        //答案被偷听次数&&提问价格
        act_ask_qa_price.setText("（答案被偷听一次，你从中分成￥"+ TempFormatUtil.doubleToString(Double.valueOf(TempLoginConfig.sf_getQAPrice())/2,2)+"）");
        act_detail_ask_question_cb.setChecked(true);
        // The presenter is built only here, so OnViewClicked depends on bindValues having run
        // before the first commit.
        mPrestener=new PreQuestionImpl(this);
    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    @OnClick({R.id.act_suggest_btn_commit, R.id.act_detail_ask_question_money})
    protected void OnViewClicked(View view) {
        switch (view.getId()){
            case R.id.act_detail_ask_question_money:
                break;
            case R.id.act_suggest_btn_commit:
                 // TextUtils.isEmpty only rejects empty text, so whitespace-only questions are
                 // still sent. The text is read before the login check but is only used when
                 // logged in.
                 questionContent=act_suggest_content.getText().toString();
                if (TempLoginConfig.sf_getLoginState()){
                    if (TextUtils.isEmpty(questionContent)){
                        showToast("提问不能为空");
                    }else
                        mPrestener.mallGoodsQuestion(TempLoginConfig.sf_getSueid(),TempLoginConfig.sf_getPassWord(),TempLoginConfig.sf_getOnLineKey(),questionContent,getIntent().getStringExtra("keygoodsid"),mgpuPermisssion);
                }else {
                    // When logged out, the question is not sent and the login screen opens. The
                    // user has to tap commit again after logging in.
                    startActivity(new Intent(getTempContext(), ActLogin.class));
                }
                break;
        }
    }

    @Override
    public void showConntectError() {

    }

    @Override
    public void QuestionSuccess(ReponseQuestionOrde orde){
        // Only the exact string "0" counts as free: the screen closes and a toast is shown. Any
        // other price, even "0.00", goes to payment with the order number, the price and the
        // "提问订单" label.
        if (orde.getResult().getMordPrice().equals("0")){
            finish();
            showToast("提问成功");
        }else {
            ActPayment.startToPaymant(getTempContext(),orde.getResult().getMordNo(),orde.getResult().getMordPrice(),"提问订单",1);
        }
    }

    @Override
    public void showPro() {
        super.showProgressDialog(false);
    }

    @Override
    public void dismissPro() {
        super.dismissProgressDialog();
    }

    @Override
    public void toast(String text) {
        super.showToast(text);
    }


    @Override
    public void QuestionFil() {

    }
}
