/*
 * Extends Umeng's WXCallbackActivity, the base class that takes WeChat callbacks; onCreate only
 * runs the base setup and writes a debug log. A private helper sends a third-party login request
 * through the remote API, using the stored session id and online key plus the WeChat user's name,
 * image and openid. When the server answers with flag 1, it saves the login state, the
 * WeChat-login marker, the openid as password, the user details and the returned login info, then
 * closes the activity.
 */
package com.velvitor.android.dentistpi.wxapi;

import android.os.Bundle;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.ResponseLoginInfo;
import com.velvitor.android.dentistpi.action.TempAction;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.umeng.weixin.callback.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

    public static final String APP_ID = "YOUR_WX_APP_ID";// 申请的APPID
    public static final String APP_SECRT = "YOUR_WX_APP_SECRET";// 官网提供的AppSecret

    private IWXAPI api;
    private String access_token;
    private String openid;
    public String code;

    private String TAG = WXEntryActivity.class.getSimpleName();
    private boolean isFirst = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Debug.error("LfWXEntryActivity", "微信分享onCreate");
    }


    /**
     * The openid goes into the request twice, as the second and the last argument.
     */
    private void userThirdLogin(final String museUserName, final String museImage, final String museWechatOpenid) {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory
                .createRemoteApi(TempAction.class)
                .userThirdLogin(TempLoginConfig.sf_getSueid(), museWechatOpenid, TempLoginConfig.sf_getOnLineKey(),
                        museUserName, museImage, museWechatOpenid), new TempRemoteApiFactory.OnCallBack<ResponseLoginInfo>() {
            public void onSucceed(ResponseLoginInfo data) {
                // Any other flag leaves the stored login state untouched and keeps the activity
                // open; onError and onCompleted do nothing either.
                if (data.getFlag() == 1) {
                    TempLoginConfig.sf_saveLoginState(true);
                    TempLoginConfig.sf_saveIsWXLogin(true);
                    TempLoginConfig.sf_savePassword(museWechatOpenid);
                    TempLoginConfig.sf_saveWXUser(museUserName, museImage, museWechatOpenid);
                    TempLoginConfig.sf_saveLoginInfo(data);
                    // Runs only after every save above, so whatever opens next already sees the
                    // saved login state.
                    finish();
                }
            }

            public void onCompleted() {
            }

            public void onError(Throwable e) {
            }

        });
    }


}
