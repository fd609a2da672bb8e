/*
 * Shows a feedback form with a content box and a contact box, and sends what the user typed to the
 * server through PreSuggestFeedBackImpl. Pressing commit checks that the content is not empty,
 * then passes the logged-in user's credentials from TempLoginConfig to the presenter along with
 * both texts. The presenter in turn calls showPro and dismissPro around the request, toast with
 * the server message, and getSuccess, which closes the screen.
 */
package com.velvitor.android.dentistpi.activities.comSuggestFeedBack;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempUtils.TempRegexUtil;
import com.velvitor.android.dentistpi.R;
import com.rey.material.widget.Button;
import com.rey.material.widget.EditText;

public class ActSuggestFeedBack extends TempActivity implements ViewSuggestFeedBackI {
    /**
     * Set in bindValues and used by OnViewClicked to send the submission.
     */
    private PreSuggestFeedBackI mPrestener;
    private TempRegexUtil tempRegexUtil;
    @Bind(R.id.act_suggest_btn_commit)
    Button act_suggest_btn_commit;
    @Bind(R.id.act_suggest_content)
    EditText act_suggest_content;
    @Bind(R.id.act_suggest_contract)
    EditText act_suggest_contract;
    @Override
    protected void findViews() {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_top);
        ImageView back_icon = (ImageView) toolbar.findViewById(R.id.toolbar_back);
        toolbar.setNavigationIcon(R.mipmap.back_icon);
        toolbar.setBackgroundResource(R.color.white);
        TextView toolbar_title = (TextView) toolbar.findViewById(R.id.toolbar_title);
        toolbar_title.setText("意见反馈");
        toolbar_title.setTextColor(getResources().getColor(R.color.black));
    }

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_suggest_feed_layout);
        setKeyboardAutoHide(true);

    }

    @Override
    protected void bindValues() {
        mPrestener = new PreSuggestFeedBackImpl(this);
        tempRegexUtil = new TempRegexUtil();
    }

    @Override
    protected void setListeners() {

    }

    @Override
    @OnClick({R.id.act_suggest_btn_commit})
    protected void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_suggest_btn_commit:
                // Empty content stops the request with a toast. The contact field has no check and
                // is sent as typed, even when empty.
                String conect = act_suggest_content.getText().toString();
                if (conect == null || conect.equals("")) {
                    showToast("反馈内容不能为空");
                    return;
                }
                // Arguments follow the order in PreSuggestFeedBackI: user id, password and online
                // key, then content and contact, the user id again as the submitter id, an empty
                // image value and type "1".
                mPrestener.userFeedbackinfo(
                        TempLoginConfig.sf_getSueid(),
                        TempLoginConfig.sf_getPassWord(),
                        TempLoginConfig.sf_getOnLineKey(),
                        act_suggest_content.getText().toString(),
                        act_suggest_contract.getText().toString(),
                        TempLoginConfig.sf_getSueid(),
                        "",
                        "1"
                );
                break;
        }
    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public void showConntectError() {

    }

    @Override
    public void getSuccess() {
        // The presenter calls this only when the server flag is 1, so a successful submission
        // closes the form.
        finish();
    }

    @Override
    public void getFail() {

    }

    @Override
    public void showPro() {
        // The presenter shows this dialog before sending and dismisses it when the request
        // completes or fails.
        super.showProgressDialog(false);
    }

    @Override
    public void dismissPro() {
        super.dismissProgressDialog();
    }

    @Override
    public void toast(String s) {
        super.showToast(s);
    }
}
