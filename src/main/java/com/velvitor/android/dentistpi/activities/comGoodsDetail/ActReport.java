/*
 * Lets a user report a goods item whose id arrives in the "tem_key" intent extra. Commit takes the
 * text from the content field, rejects empty text, and sends logged-out users to login. Otherwise
 * it passes the stored credentials, the goods id and the text to the presenter created in
 * bindValues. ReportSuccess shows the server's message in a dialog whose button closes the screen.
 */
package com.velvitor.android.dentistpi.activities.comGoodsDetail;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempUtils.TempRegexUtil;
import com.lf.tempcore.tempResponse.TempResponse;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.activities.comLogin.ActLogin;
import com.rey.material.widget.Button;
import com.rey.material.widget.EditText;

public class ActReport extends TempActivity  implements ViewReportI {
    private PreReportI mPrestener;
    private TempRegexUtil tempRegexUtil;
    @Bind(R.id.act_suggest_btn_commit)
    com.rey.material.widget.Button act_suggest_btn_commit;
    @Bind(R.id.act_suggest_content)
    com.rey.material.widget.EditText act_suggest_content;
    @Bind(R.id.act_suggest_contract)
    com.rey.material.widget.EditText    act_suggest_contract;
    private String mgoodsId;

    @Override

    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_detail_report_layout);
        setKeyboardAutoHide(true);
        //商品id
        mgoodsId=getIntent().getStringExtra("tem_key");
    }






    @Override
    protected void findViews() {
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {
        tempRegexUtil=new TempRegexUtil();
        // purcessActionbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_top);
        if (toolbar != null) {
            toolbar.setTitle("");
            TextView tv_barTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
            if (tv_barTitle != null) {
                tv_barTitle.setText("举 报");
            }
        }
        // The presenter receives this activity as its view, so outcomes come back through
        // ReportSuccess and the other ViewReportI methods.
        mPrestener=new PreReportImpl(this);
    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    @OnClick(R.id.act_suggest_btn_commit)
    protected void OnViewClicked(View view) {
        switch (view.getId()){
            case  R.id.act_suggest_btn_commit:
                // Emptiness is checked before login, so a logged-out user with empty text sees the
                // toast rather than the login screen. Only the exact empty string is rejected;
                // spaces-only text is sent.
                if (act_suggest_content.getText().toString().equals("")){
                    showToast("反馈内容不能为空");
                }else{
                    if (TempLoginConfig.sf_getLoginState()){
                        mPrestener.saveMallGoodsReport(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(),mgoodsId, act_suggest_content.getText().toString());
                    }else {
                        startActivity(new Intent(getTempContext(), ActLogin.class));
                    }
                }
                break;
        }
    }

    @Override
    public void showConntectError() {

    }

    @Override
    public void showPro() {

    }

    @Override
    public void dismissPro() {

    }

    @Override
    public void toast(String text) {

    }

    @Override
    public void ReportSuccess(TempResponse res) {
        // finish runs only from the dialog's button, so the screen stays open, showing
        // res.getMsg(), until the user taps "好的".
        new AlertDialog.Builder(this)
                .setMessage(res.getMsg())
                .setPositiveButton("好的", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                       finish();
                    }
                })
                .create()
                .show();
    }

    @Override
    public void ReportFil() {

    }
}
