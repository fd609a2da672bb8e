/*
 * Lets the user follow another user by nickname. Pressing the keyboard's search action checks the
 * typed text locally and rejects an empty name or the user's own stored nickname. Otherwise it
 * sends a follow request with the stored login values. A response flag of 1 opens a notice dialog
 * with the server message, and any other flag shows that message as a toast.
 */
package com.velvitor.android.dentistpi.activities.ActIM.comAddFriend;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempModule.tempUtils.TempRegexUtil;
import com.lf.tempcore.tempResponse.TempResponse;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.action.TempAction;

/**
 * <p>添加好友 根据昵称</>
 */

public class ActAddFriend extends TempActivity {
    @Bind(R.id.act_add_friend_et)
    EditText act_add_friend_et;//添加好友的昵称

    private TempRegexUtil mTempRegexUtil;

    @Override
    protected void findViews() {

    }

    @Override
    protected void setContentView(Bundle savedInstanceState) {

        setContentView(R.layout.act_add_new_friend_layout);

        mTempRegexUtil = new TempRegexUtil();

    }

    @Override
    protected void setListeners() {

        // The input field must be bound before setListeners runs, or this line throws.
        act_add_friend_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the search action is handled; other actions fall through. Returning false
                // in every case leaves the system's default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String indexName = v.getText().toString();
                    // Text is used exactly as typed, without trimming. A name made only of spaces
                    // passes this check, and the own-name comparison is case-sensitive.
                    if (!TextUtils.isEmpty(indexName)) {
                        if (indexName.equals(TempLoginConfig.sf_getNickName())) {
                            showToast("不能添加自己");
                        } else {
                            followByPhone(indexName);
                        }
                    } else {
                        showToast("用户名不能为空");
                    }
                }
                return false;
            }
        });

    }

    @Override
    protected void bindValues() {
        // setTitle("") clears the toolbar's own title so that only the custom title view shows
        // text. Each lookup is null-checked, so a layout without these views keeps its defaults.
        Toolbar mToolBar = (Toolbar) findViewById(R.id.toolbar_top);
        if (mToolBar != null) {
            mToolBar.setTitle("");
            TextView mTextView = (TextView) mToolBar.findViewById(R.id.toolbar_title);
            if (mTextView != null) {
                mTextView.setText("添加好友");
            }
        }
    }


    private void initPopNotice(String message) {
        // Inflated without a parent and used as the dialog's whole content. The OK listener
        // captures the final dialog and dismisses it only while it is still showing.
        View popNotice = getLayoutInflater().inflate(R.layout.pop_notice_layout, null);
        TextView title = (TextView) popNotice.findViewById(R.id.pop_notice_text);
        title.setText(message);
        final AlertDialog mDailog = new AlertDialog.Builder(this)
                .setView(popNotice)
                .create();
        popNotice.findViewById(R.id.pop_notice_btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDailog != null && mDailog.isShowing()) {
                    mDailog.dismiss();
                }
            }
        });
        mDailog.show();

    }


    /***
     * <p>关注</>
     */
    private void followByPhone(String name) {
        // The progress dialog opened here is closed in both onCompleted and onError, so it goes
        // away whether the request ends normally or fails.
        showProgressDialog(false);
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                        .followByNickName(
                                TempLoginConfig.sf_getSueid(),
                                TempLoginConfig.sf_getPassWord(),
                                TempLoginConfig.sf_getOnLineKey(),
                                name),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse response) {
                        // A flag of 1 gets the notice dialog, which the user must dismiss. Every
                        // other flag gets a toast with the same message.
                        if (response.getFlag() == 1) {
                            initPopNotice(response.getMsg());
                        } else {
                            showToast(response.getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                    }
                });
    }


    @Override
    protected void OnViewClicked(View view) {

    }
}
