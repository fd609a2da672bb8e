/*
 * Shows the invite-reward screen: the number of recommended users, the reward money, and an invite
 * button that opens a share panel. The presenter created in setListeners sends two requests at
 * once and reports through findRecommendSuccess and getBoundPhoneSuccess, which may arrive in
 * either order. The bound-phone answer is stored in resulst and gates the invite button: until it
 * arrives as true, tapping invite shows a toast instead of sharing. The toolbar text opens the
 * recommend-rules web page.
 */
package com.velvitor.android.dentistpi.activities.comInvitedGift;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.PayAndShare.tempShare.TempShareVSCustomHelper;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.activities.comWeb.ActWeb;
import com.velvitor.android.dentistpi.responses.ResponsefindRecommend;
import com.velvitor.android.dentistpi.responses.ResponsegetBoundPhone;
import com.umeng.socialize.media.UMImage;

public class ActInvitedGift extends TempActivity implements ViewActInvitedGiftI {

    @Bind(R.id.toolbar_back)
    ImageView toolbar_back;
    @Bind(R.id.toolbar_menu_tv)
    TextView toolbarMenuText;
    @Bind(R.id.toolbar_top)
    Toolbar toolbar_top;
    @Bind(R.id.invitited_recommend)
    TextView invitited_recommend;
    @Bind(R.id.invitited_coin)
    TextView invitited_coin;
    @Bind(R.id.immediately_invite)
    TextView immediately_invite;
    PreActInvitedGiftI mPreI;
    /**
     * This flag starts false and only getBoundPhoneSuccess changes it, so a failed or non-1 phone
     * response keeps invites blocked.
     */
    boolean resulst;

    //分享
    private TempShareVSCustomHelper mShareVSCustomHelper;
    private Bitmap mShareBitmap = null;
    /**
     * This text is the body of the shared invite message.
     */
    private String content = "为你提供专业的口腔医学交流平台,更多的大师帮你答疑解惑,快来下载吧";


    /**
     * The layout is inflated here, after super.onCreate, while the setContentView hook below stays
     * empty.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_invited_gift_layout);
    }

    @Override
    protected void setContentView(Bundle savedInstanceState) {

    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void setListeners() {
        // Both queries start right away with the stored credentials, and each reports back through
        // this activity as ViewActInvitedGiftI.
        mPreI = new PreActInvitedGiftImpl(this);
        mPreI.findRecommend(TempLoginConfig.sf_getSueid()
                , TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey());
        mPreI.getBoundPhone(TempLoginConfig.sf_getSueid());
    }

    @Override
    protected void bindValues() {

        // Sets the toolbar's black back icon, title and "推荐规则" rules text, all made visible.
        if (toolbar_top != null) {
            Toolbar toolbar_top = (Toolbar) findViewById(R.id.toolbar_top);
            ImageView leftIcon = (ImageView) toolbar_top.findViewById(R.id.toolbar_back);
            TextView title = (TextView) toolbar_top.findViewById(R.id.toolbar_title);
            final TextView rightIcon = (TextView) toolbar_top.findViewById(R.id.toolbar_menu_tv);

            rightIcon.setText("推荐规则");
            rightIcon.setTextColor(Color.BLACK);
            rightIcon.setVisibility(View.VISIBLE);

            leftIcon.setImageResource(R.mipmap.back_icon);
            title.setText("邀请有礼");
            title.setTextColor(Color.BLACK);
            leftIcon.setVisibility(View.VISIBLE);
        }

    }

    @Override
    @OnClick({R.id.toolbar_back, R.id.toolbar_menu_tv, R.id.immediately_invite})
    protected void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.toolbar_menu_tv:
                ActWeb.startActivityIntent(this,
                        "推荐规则",
                        "http://www.clinic-portal.example:8088/app/public/user/getSpreadRule.do?type=1");
                break;
            case R.id.immediately_invite:
                // Sharing needs a bound phone: if getBoundPhoneSuccess has not set resulst to
                // true, even because its reply is still pending, the toast is shown instead.
                if (resulst) {
                    // A new share helper is built on each tap. The link carries the current user's
                    // id as museId, and the app's launcher icon is the share image.
                    mShareVSCustomHelper = new TempShareVSCustomHelper(getTempContext(), "http://www.clinic-portal.example:8088/app/public/user/spread.do?museId=" + TempLoginConfig.sf_getSueid(), "口腔派", content
                            , new UMImage(getTempContext(), BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher)));
                    mShareVSCustomHelper.showShare();

                } else
                    Toast.makeText(ActInvitedGift.this, "您还未绑定手机,暂不能进行邀请", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }


    /**
     * 推荐信息查询成功
     */
    @Override
    public void findRecommendSuccess(ResponsefindRecommend responsefindRecommend) {
        // Each count is set only when non-empty, so an empty value leaves the text the layout
        // already shows.
        if (!TextUtils.isEmpty(responsefindRecommend.getResult().getRecommendNum())) {
            invitited_recommend.setText(responsefindRecommend.getResult().getRecommendNum());
        }
        if (!TextUtils.isEmpty(responsefindRecommend.getResult().getMoney())) {
            invitited_coin.setText(responsefindRecommend.getResult().getMoney());
        }

    }

    /**
     * 手机号码
     */
    @Override
    public void getBoundPhoneSuccess(ResponsegetBoundPhone responsegetBoundPhone) {

        // The server's boolean result is taken as whether a phone is bound, and it replaces any
        // earlier value.
        resulst = responsegetBoundPhone.isResult();
    }

    /**
     * The progress, load-done and toast callbacks are left empty, so server messages sent to toast
     * are not shown on this screen.
     */
    @Override
    public void showPro() {
    }

    @Override
    public void dismissPro() {
    }

    @Override
    public void onLoadDataSuccess() {

    }

    @Override
    public void toast(String s) {
    }
}
