/*
 * Splash screen that waits 2000 ms and then routes the user. On the first run, recorded in the
 * isfirst preferences, it opens the ActMainlogistics guide. Otherwise it opens ActHome when a
 * login state is saved, or ActLogin when none is. Alongside the timer it resets two RongIM flags,
 * saves the app version code, and starts an asynchronous WeChat chain (token, then user info, then
 * third-party login); on success that chain saves the session and opens ActHome itself. The
 * ViewWelcomeI callbacks show an ad image with a fade-in whose end opens ActLogin.
 */
package com.velvitor.android.dentistpi.activities.comWelcome;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import cn.jpush.android.api.JPushInterface;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempConfig.TempURIConfig;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.ResponseLoginInfo;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.action.TempAction;
import com.velvitor.android.dentistpi.activities.comHome.ActHome;
import com.velvitor.android.dentistpi.activities.comLogin.ActLogin;
import com.velvitor.android.dentistpi.responses.ResponseGetAds;
import com.velvitor.android.dentistpi.responses.ResponseTooken;
import com.velvitor.android.dentistpi.responses.ResponseWxInfo;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class ActWelcomePage extends Activity implements ViewWelcomeI {

    private ImageView act_welcome_pic;
    private ImageView act_welcome_pic_over;

    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    /**
     * Delay, in milliseconds, before the first-run and login-state routing runs.
     */
    private final int SPLASH_DISPLAY_LENGHT = 2000;

    private PreWelcomeI mPrestener;

    /**
     * 初始化
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_welcome_page_layout);
        act_welcome_pic = (ImageView) findViewById(R.id.act_welcome_pic);
        act_welcome_pic_over = (ImageView) findViewById(R.id.act_welcome_pic_over);

        // Both flags are reset to false on every launch of the splash screen.
        TempLoginConfig.saveRongIMIsInit(false);
        TempLoginConfig.saveRongIMIsConnect(false);
        // Returns at once. The network calls finish later and, on success, can open ActHome
        // independently of the timer below.
        getWxToken();//接入第三方微信会服务
        // Stores the version code as text, for example versionCode 12 becomes "12", or "0" if the
        // package lookup fails.
        TempLoginConfig.sf_saveGcm_token(getLocalVersion(this)+"");
        /*隐藏电量等东西*/
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        preferences = getSharedPreferences("isfirst", MODE_PRIVATE);

        // The Handler is created on the main thread here, so the routing runnable runs on the main
        // thread after the delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //判断程序是否第一次运行
                if (preferences.getBoolean("firststart", true)) {
                    editor = preferences.edit();
                    //将登录标志位设置为false，下次登录时不在显示首次登录界面
                    editor.putBoolean("firststart", false);
                    // commit writes synchronously before leaving, so the next launch reads false
                    // and skips the guide.
                    editor.commit();
                    Intent intent = new Intent();
                    intent.setClass(ActWelcomePage.this, ActMainlogistics.class);
                    startActivity(intent);
                    finish();
                } else {
                    if (TempLoginConfig.sf_getLoginState()) {
                        Intent intent = new Intent(ActWelcomePage.this, ActHome.class);
                        startActivity(intent);
                        finish();
                    }
                    else {
                        startActivity(new Intent(ActWelcomePage.this, ActLogin.class));
                        finish();
                    }


                }
            }
        }, SPLASH_DISPLAY_LENGHT);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with JPushInterface.onPause in onPause.
        JPushInterface.onResume(this);
    }

    /**
     * get App versionCode
     *
     * @param context
     * @return
     */
    public static int getLocalVersion(Context context) {
        // Stays 0 when the package lookup throws NameNotFoundException.
        int versionCode = 0;
        try {
            versionCode = context.getApplicationContext().getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    @Override
    protected void onPause() {
        super.onPause();
        JPushInterface.onPause(this);
    }

    /**
     * On failure the overlay is hidden, and the main picture fades from 0.3 to full opacity over
     * 2000 ms. AnimationImpl then opens ActLogin when the fade ends.
     */
    @Override
    public void getFail() {
        act_welcome_pic_over.setVisibility(View.GONE);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.3f, 1.0f);
        alphaAnimation.setDuration(2000);
        act_welcome_pic.startAnimation(alphaAnimation);
        // The listener is attached right after startAnimation. The animation begins on a later
        // draw, so its start and end callbacks still reach AnimationImpl.
        alphaAnimation.setAnimationListener(new AnimationImpl());

    }

    @Override
    public void getSuccess(ResponseGetAds ads) {
        // A null response or an empty result list returns here with no image load and no fade, so
        // this path opens no screen.
        if (ads == null || ads.getResult() == null || ads.getResult().isEmpty()) return;
        ImageLoader imageLoader = ImageLoader.getInstance();
        // The listener is set as the default on the ImageLoader singleton, so it also applies to
        // later displayImage calls elsewhere that pass no listener of their own.
        imageLoader.setDefaultLoadingListener(new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {

            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                act_welcome_pic_over.setVisibility(View.GONE);
                AlphaAnimation alphaAnimation = new AlphaAnimation(0.3f, 1.0f);
                alphaAnimation.setDuration(2000);
                act_welcome_pic.startAnimation(alphaAnimation);
                alphaAnimation.setAnimationListener(new AnimationImpl());
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                act_welcome_pic_over.setVisibility(View.GONE);
                AlphaAnimation alphaAnimation = new AlphaAnimation(0.3f, 1.0f);
                alphaAnimation.setDuration(2000);
                alphaAnimation.setAnimationListener(new AnimationImpl());
                act_welcome_pic.startAnimation(alphaAnimation);

            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {

            }
        });
        // Only the first result's title image is shown, with its path turned into a full url by
        // makeImageUrl.
        imageLoader.displayImage(TempURIConfig.makeImageUrl(ads.getResult().get(0).getTitleimg()), act_welcome_pic);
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
    public void setTitle(String title) {

    }

    @Override
    public void toast(String message) {

    }

    /**
     * Whatever the saved login state, the end of the fade always opens ActLogin and finishes the
     * splash.
     */
    private class AnimationImpl implements Animation.AnimationListener {
        @Override
        public void onAnimationStart(Animation animation) {
            Debug.error("--------onAnimationStart-------");
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            Debug.error("--------onAnimationEnd-------");
            startActivity(new Intent(ActWelcomePage.this, ActLogin.class));
            finish();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }

    /**
     * Exchanges the code from sf_getLocCode for an access token using the authorization_code
     * grant. It then requests user info with that token and the returned openid. Finally it passes
     * the nickname, head image url and unionid to userThirdLogin. Each onError is empty, so a
     * failed step just ends the chain and leaves routing to the timer.
     */
    private void getWxToken() {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                        .accesToken("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET".trim(),
                                TempLoginConfig.sf_getLocCode(), "authorization_code")
                , new TempRemoteApiFactory.OnCallBack<ResponseTooken>() {
                    @Override
                    public void onSucceed(ResponseTooken data) {
                        Debug.error("------1------" + data.getOpenid());
                        Debug.error("------2------");
                        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                                        .userinfo(data.getAccess_token(), data.getOpenid())
                                , new TempRemoteApiFactory.OnCallBack<ResponseWxInfo>() {
                                    @Override
                                    public void onSucceed(ResponseWxInfo data) {
                                        Debug.error("------3------" + data.getUnionid());
                                        Debug.error("------4-----" + data.getHeadimgurl());
                                        Debug.error("------5------" + data.getNickname());
                                        userThirdLogin(data.getNickname(), data.getHeadimgurl(), data.getUnionid()
                                        );
                                    }

                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }
                                });
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });

    }

    //此方法供上面方法调用
    private void userThirdLogin(final String museUserName, final String museImage, final String museWechatOpenid) {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                        .userThirdLogin(TempLoginConfig.sf_getSueid(), museWechatOpenid
                                , TempLoginConfig.sf_getOnLineKey(),
                                museUserName, museImage, museWechatOpenid)
                , new TempRemoteApiFactory.OnCallBack<ResponseLoginInfo>() {
                    @Override
                    public void onSucceed(ResponseLoginInfo data) {
                        if (data.getFlag() == 1) {
                            TempLoginConfig.sf_saveLoginState(true);//保持登录状态
                            TempLoginConfig.sf_saveIsWXLogin(true);//保持登录状态为微信登录
                            TempLoginConfig.sf_savePassword(museWechatOpenid);//微信登录保存OpenId 作为密码
                            TempLoginConfig.sf_saveWXUser(museUserName,museImage,museWechatOpenid);//微信登录保存用户头像、名称、OpenId
                            TempLoginConfig.sf_saveLoginInfo(data);//保存用户信息
                            toHome();
                            }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });


    }

    private void toHome() {
        // Finishing here means back from ActHome does not return to the splash.
        startActivity(new Intent(this, ActHome.class));
        finish();
    }

}
