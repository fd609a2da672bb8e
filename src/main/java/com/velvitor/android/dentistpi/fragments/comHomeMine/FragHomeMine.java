/*
 * Shows the signed-in member's profile screen: nickname, avatar, level badge, points, wallet
 * balance and a coin count, plus rows that open other screens. In bundleValues, and on every
 * resume while logged in, the fragment asks its presenter for member info, balance and points, and
 * runs its own coin request. The presenter reports back through getInfoSuccess, getBlanceSuccess
 * and queryMmemberScoreSuccess, which fill the bound views and also store isReal, mInfo, jifen and
 * imageveiw. OnViewClicked later passes those stored values to the screens it opens, and most rows
 * send a logged-out user to login instead.
 */
package com.velvitor.android.dentistpi.fragments.comHomeMine;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import application.KqpApplication;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempConfig.TempURIConfig;
import com.lf.tempcore.tempFragment.TempFragment;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempModule.tempUtils.TempFormatUtil;
import com.lf.tempcore.tempViews.TempRoundImage;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.action.TempAction;
import com.velvitor.android.dentistpi.activities.MyMoney.ActMoney;
import com.velvitor.android.dentistpi.activities.comGoodsComment.ActPersonalGoodsCommentList;
import com.velvitor.android.dentistpi.activities.comGoodsDetail.comPersonalPage.ActPersonalPage;
import com.velvitor.android.dentistpi.activities.comIntegral.ActPersonIntergral;
import com.velvitor.android.dentistpi.activities.comInvitedGift.ActInvitedGift;
import com.velvitor.android.dentistpi.activities.comLogin.ActLogin;
import com.velvitor.android.dentistpi.activities.comMoreSettings.ActMoreSettings;
import com.velvitor.android.dentistpi.activities.comPersonalInfo.ActPersonalInfo;
import com.velvitor.android.dentistpi.activities.comPersonalSelectVideos.ActPersonalSelectVideos;
import com.velvitor.android.dentistpi.activities.comPersonalVideos.ActPersonalVideos;
import com.velvitor.android.dentistpi.activities.comQandA.ActPersonalQandA;
import com.velvitor.android.dentistpi.activities.comRead.ActRead;
import com.velvitor.android.dentistpi.activities.comRealNameCheck.ActRealNameCheck;
import com.velvitor.android.dentistpi.activities.comResetPassword.ActChangePassword;
import com.velvitor.android.dentistpi.activities.comSuggestFeedBack.ActSuggestFeedBack;
import com.velvitor.android.dentistpi.activities.comWallt.ActPersonWallet;
import com.velvitor.android.dentistpi.responses.ResponseActPersonalInfogetInfo;
import com.velvitor.android.dentistpi.responses.ResponseActScoreInfo;
import com.velvitor.android.dentistpi.responses.ResponseFragMineQueryBlance;
import com.velvitor.android.dentistpi.responses.ResponseKouqiangbin;
import com.velvitor.android.dentistpi.responses.ResponseUploadPic;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.math.BigDecimal;

public class FragHomeMine extends TempFragment implements ViewFragMineI {
    @Bind(R.id.frag_mine_nick_name)
    TextView frag_mine_nick_name;
    @Bind(R.id.frag_mine_score)
    TextView frag_mine_score;
    @Bind(R.id.frag_mine_purse)
    TextView frag_mine_purse;
    @Bind(R.id.frag_mine_head)
    TempRoundImage frag_mine_head;
    @Bind(R.id.frag_mine_grade)
    ImageView frag_mine_grade;
    @Bind(R.id.frag_mine_score_layout)
    LinearLayout frag_mine_score_layout;
    @Bind(R.id.frag_mine_purse_layout)
    LinearLayout frag_mine_purse_layout;
    @Bind(R.id.frag_mine_question_layout)
    LinearLayout frag_mine_question_layout;
    @Bind(R.id.frag_mine_miove_layout)
    LinearLayout frag_mine_miove_layout;
    @Bind(R.id.frag_mine_comment_layout)
    LinearLayout frag_mine_comment_layout;
    @Bind(R.id.frag_mine_select_layout)
    LinearLayout frag_mine_select_layout;
    @Bind(R.id.frag_mine_real_name_layout)
    LinearLayout frag_mine_real_name_layout;
    @Bind(R.id.frag_mine_change_pw_layout)
    LinearLayout frag_mine_change_pw_layout;
    @Bind(R.id.frag_mine_more_layout)
    LinearLayout frag_mine_more_layout;
    @Bind(R.id.frag_mine_feed_back_layout)
    LinearLayout frag_mine_feed_back_layout;
    @Bind(R.id.frag_mine_kongqiangbin_layout)
    LinearLayout frag_mine_kongqiangbin_layout;
    @Bind(R.id.frag_mine_ziliao_layout)
    LinearLayout frag_mine_ziliao_layout;
    @Bind(R.id.frag_mine_kongqiangbin)
    TextView frag_mine_kongqiangbin;
    @Bind(R.id.frag_mine_invited_layout)
    LinearLayout frag_mine_invited_layout;
    @Bind(R.id.frag_mine_read_layout)
    LinearLayout frag_mine_read_layout;
    /**
     * Created in bundleValues and called again from onResume while logged in, so bundleValues must
     * have run before the first resume.
     */
    private PreFragMineI mPrestener;
    /**
     * Real-name status from the last member info response, 0 until one arrives. The value 2 makes
     * the real-name row open the check screen; any other value opens the personal info screen.
     */
    private int isReal = 0;

    /**
     * Last member info response, which the real-name row hands to the check screen through
     * KqpApplication.
     */
    private ResponseActPersonalInfogetInfo mInfo;

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, since the fragment's container adds the returned view
        // itself.
        View view = inflater.inflate(R.layout.frag_homeindex_mine_layout1, container, false);
        // On API 21 and up, this lets content draw behind the status bar while keeping a stable
        // layout. The flag is set on the activity's whole decor view, so it also applies to
        // anything else shown in that activity.
        if (Build.VERSION.SDK_INT >= 21) //判断Android版本，沉浸式状体栏
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        return view;
    }

    @Override
    protected void setListeners() {
    }

    @Override
    public void setTitle(String title) {
    }

    @Override
    public void showPro() {
        super.showProgressDialog(false);
    }

    @Override
    public void dismissPro() {
        super.dismissProgressDialog();
    }

    /**
     * Connection errors produce no message here; the views keep whatever they last displayed.
     */
    @Override
    public void showConntectError() {

    }

    @Override
    public void toast(String s) {
        super.showToast(s);
    }

    @Override
    public void getLogoutSuccess() {

    }

    /**
     * One handler serves all sixteen clickable ids, and the switch picks the target screen by view
     * id. The invitation, reading and more-settings rows open without a login check. The nickname
     * opens login only when logged out and does nothing otherwise. Every other row opens login
     * when TempLoginConfig reports no session.
     */
    @Override
    @OnClick({R.id.frag_mine_head, R.id.frag_mine_score_layout, R.id.frag_mine_purse_layout,
            R.id.frag_mine_question_layout, R.id.frag_mine_miove_layout, R.id.frag_mine_comment_layout,
            R.id.frag_mine_select_layout, R.id.frag_mine_change_pw_layout, R.id.frag_mine_feed_back_layout,
            R.id.frag_mine_more_layout, R.id.frag_mine_real_name_layout, R.id.frag_mine_kongqiangbin_layout,
            R.id.frag_mine_invited_layout, R.id.frag_mine_nick_name, R.id.frag_mine_ziliao_layout,
            R.id.frag_mine_read_layout})
    protected void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.frag_mine_head:
                if (TempLoginConfig.sf_getLoginState()) {
                    Intent intent = new Intent(getContext(), ActPersonalPage.class);
                    intent.putExtra("tem_key_id", TempLoginConfig.sf_getSueid());//用户id
                    // imageveiw is the avatar URL remembered by getInfoSuccess. It stays empty
                    // when the image path did not contain "http", and the personal page then gets
                    // an empty string.
                    intent.putExtra("tem_key", imageveiw);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getContext(), ActLogin.class));
                }
                break;
            case R.id.frag_mine_nick_name:
                if (!TempLoginConfig.sf_getLoginState()) {
                    startActivity(new Intent(getContext(), ActLogin.class));
                }
                break;
            case R.id.frag_mine_score_layout:
                if (TempLoginConfig.sf_getLoginState()) {

                    startActivity(new Intent(getContext(), ActPersonIntergral.class));
                } else {
                    startActivity(new Intent(getContext(), ActLogin.class));
                }
                break;
            case R.id.frag_mine_purse_layout:
                if (TempLoginConfig.sf_getLoginState()) {
                    startActivity(new Intent(getContext(), ActPersonWallet.class));
                } else {
                    startActivity(new Intent(getContext(), ActLogin.class));
                }
                break;
            case R.id.frag_mine_kongqiangbin_layout:
                if (TempLoginConfig.sf_getLoginState()) {
                    Intent intent = new Intent(getContext(), ActMoney.class);
                    // jifen is the raw points string from the last score response, not the
                    // formatted text on screen, and it is empty if no score has arrived yet.
                    intent.putExtra("jifen",jifen);
                    startActivity(intent);//扣腔宾
                } else {
                    startActivity(new Intent(getContext(), ActLogin.class));
                }
                break;
            case R.id.frag_mine_invited_layout://邀请得好礼
                startActivity(new Intent(getContext(), ActInvitedGift.class));
                break;
            case R.id.frag_mine_ziliao_layout:
                if (TempLoginConfig.sf_getLoginState()) {
                    startActivity(new Intent(getContext(), ActPersonalInfo.class));
                } else {
                    startActivity(new Intent(getContext(), ActLogin.class));
                }
                break;
            case R.id.frag_mine_real_name_layout:
                if (TempLoginConfig.sf_getLoginState()) {
                    // Status 2 selects the check screen. The intent carries only the status, while
                    // mInfo is put into KqpApplication under the same key.
                    if (isReal == 2) {
                        Intent intent = new Intent(getContext(), ActRealNameCheck.class);
                        intent.putExtra("tem_key", isReal);
                        KqpApplication.getInstance().putExtralsObj("tem_key", mInfo);
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(getContext(), ActPersonalInfo.class));
                    }
                } else {
                    startActivity(new Intent(getContext(), ActLogin.class));
                }

                break;
            case R.id.frag_mine_question_layout:
                if (!TempLoginConfig.sf_getLoginState()) {
                    startActivity(new Intent(getContext(), ActLogin.class));
                } else {
                    startActivity(new Intent(getContext(), ActPersonalQandA.class));
                }
                break;
            case R.id.frag_mine_read_layout:
                startActivity(new Intent(getContext(), ActRead.class));
                break;
            case R.id.frag_mine_miove_layout:
                if (TempLoginConfig.sf_getLoginState()) {
                    startActivity(new Intent(getContext(), ActPersonalVideos.class));
                } else {
                    startActivity(new Intent(getContext(), ActLogin.class));
                }
                break;
            case R.id.frag_mine_comment_layout:
                if (TempLoginConfig.sf_getLoginState()) {
                    startActivity(new Intent(getContext(), ActPersonalGoodsCommentList.class));
                } else {
                    startActivity(new Intent(getContext(), ActLogin.class));
                }
                break;
            case R.id.frag_mine_select_layout:
                if (TempLoginConfig.sf_getLoginState()) {
                    startActivity(new Intent(getContext(), ActPersonalSelectVideos.class));
                } else {
                    startActivity(new Intent(getContext(), ActLogin.class));
                }
                break;
            case R.id.frag_mine_change_pw_layout:
                if (TempLoginConfig.sf_getLoginState()) {
                    // A session flagged by geIsWXLogin gets a toast instead of the password
                    // screen.
                    if (TempLoginConfig.geIsWXLogin()) {
                        showToast("第三方登录不能修改密码");
                    } else {
                        startActivity(new Intent(getContext(), ActChangePassword.class));
                    }
                } else {
                    startActivity(new Intent(getContext(), ActLogin.class));
                }
                break;
            case R.id.frag_mine_feed_back_layout:
                if (TempLoginConfig.sf_getLoginState()) {
                    startActivity(new Intent(getContext(), ActSuggestFeedBack.class));
                } else {
                    startActivity(new Intent(getContext(), ActLogin.class));
                }
                break;
            case R.id.frag_mine_more_layout:
                startActivity(new Intent(getContext(), ActMoreSettings.class));
                break;
        }
    }


    @Override
    protected void bundleValues() {
        // KeyongBin runs before the login check, so the coin request is sent even when logged out,
        // with whatever credentials TempLoginConfig returns then.
        KeyongBin();
        // The presenter is created here, so every presenter call must come after this method.
        mPrestener = new PreFragMineImpl(this);
        // All three queries carry the same stored id, password and online key, and each result
        // arrives later through its own callback.
        if (TempLoginConfig.sf_getLoginState()) {
            mPrestener.queryMemberInfoById(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey());//获取信息
            mPrestener.queryMemberMuseEpurseInfoById(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey());//获取余额
            mPrestener.queryMmemberScore(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey());//获取积分
        } else {
            // Logged-out defaults are a placeholder avatar, a login prompt as nickname, and zero
            // balance and points. The grade badge and the coin text are left as they were.
            frag_mine_head.setImageResource(R.mipmap.icon_default_head);
            frag_mine_nick_name.setText("点击登录");
            frag_mine_purse.setText("0.0元");
            frag_mine_score.setText("0");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume, so coming back from login, the wallet or the info screens
        // shows current data. Unlike bundleValues, KeyongBin runs here only when logged in.
        if (TempLoginConfig.sf_getLoginState()) {
            mPrestener.queryMemberInfoById(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey());//获取信息
            mPrestener.queryMemberMuseEpurseInfoById(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey());//获取余额
            mPrestener.queryMmemberScore(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey());//获取积分
            KeyongBin();
        }else {
            // The logged-out avatar here is a different drawable from the one bundleValues uses.
            frag_mine_head.setImageResource(R.mipmap.frag_homeindex_mine_def_head_icon);
            frag_mine_nick_name.setText("点击登录");
            frag_mine_purse.setText("0.0元");
            frag_mine_score.setText("0");
        }
    }

    @Override
    public void updateInfoSuccess() {
    }

    String jifen = "";
    /**
     * 获取积分成功
     */
    @Override
    public void queryMmemberScoreSuccess(ResponseActScoreInfo responseActScoreInfo) {
        // A missing result or an empty score leaves both the text and jifen unchanged.
        if (responseActScoreInfo.getResult() != null) {
            if (!TextUtils.isEmpty(responseActScoreInfo.getResult().getMuseSore())) {
                frag_mine_score.setText(responseActScoreInfo.getResult().getMuseSore());
                // Overwrites the raw text set just above with the value parsed to double and
                // formatted with zero decimals. A non-numeric score makes the BigDecimal parse in
                // string2Double throw.
                frag_mine_score.setText(""+ TempFormatUtil.doubleToString(string2Double(responseActScoreInfo.getResult().getMuseSore()), 0));
                jifen = responseActScoreInfo.getResult().getMuseSore();

            }
        }

    }

    @Override
    public void upLoadImageSuccess(ResponseUploadPic responseUploadPic) {
    }

    @Override
    public void getBlanceSuccess(ResponseFragMineQueryBlance fragMineQueryBlance) {
        // The balance is shown with two decimals and the 元 suffix; string2Double turns an empty
        // amount into 0.0.
        frag_mine_purse.setText(TempFormatUtil.doubleToString(string2Double(fragMineQueryBlance.getResult().getMuseEpurse()), 2) + "元");
    }

    /**
     * Absolute avatar URL passed to the personal page. It is set only when the image path contains
     * "http" and is never cleared, so otherwise it keeps an earlier value.
     */
    String imageveiw = "";

    /**
     * 获取信息成功
     */
    @Override
    public void getInfoSuccess(ResponseActPersonalInfogetInfo mInfo) {
        // The response and real-name status are stored first so that later clicks use this data.
        // The status is also saved to TempLoginConfig as a string, so 2 is saved as "2".
        this.mInfo = mInfo;
        isReal = mInfo.getResult().getMuseIsReal();
        TempLoginConfig.sf_saveIsReal(isReal + "");
        frag_mine_nick_name.setText(mInfo.getResult().getMuseNickName());
        // Level ids 0 through 5 pick the matching badge; any other id, such as 7 or -1, falls back
        // to the v0 badge.
        if (mInfo.getResult().getMuseLevelId() == 0) {
            frag_mine_grade.setImageResource(R.mipmap.icon_member_v0);
        } else if (mInfo.getResult().getMuseLevelId() == 1) {
            frag_mine_grade.setImageResource(R.mipmap.icon_member_v1);
        } else if (mInfo.getResult().getMuseLevelId() == 2) {
            frag_mine_grade.setImageResource(R.mipmap.icon_member_v2);
        } else if (mInfo.getResult().getMuseLevelId() == 3) {
            frag_mine_grade.setImageResource(R.mipmap.icon_member_v3);
        } else if (mInfo.getResult().getMuseLevelId() == 4) {
            frag_mine_grade.setImageResource(R.mipmap.icon_member_v4);
        } else if (mInfo.getResult().getMuseLevelId() == 5) {
            frag_mine_grade.setImageResource(R.mipmap.icon_member_v5);
        } else {
            frag_mine_grade.setImageResource(R.mipmap.icon_member_v0);
        }
        // Only a non-null, non-empty path without a comma is loaded; a path containing a comma is
        // treated like no image and gets the default avatar.
        if (mInfo.getResult().getMuseImage() != null && !mInfo.getResult().getMuseImage().equals("") && !mInfo.getResult().getMuseImage().contains(",")) {
            // A path containing "http" is loaded as it is; any other path is turned into a full
            // URL by TempURIConfig.makeImageUrl.
            if (mInfo.getResult().getMuseImage().contains("http")) {
                imageveiw = mInfo.getResult().getMuseImage();
                ImageLoader.getInstance().displayImage(mInfo.getResult().getMuseImage(), frag_mine_head);
            } else {
                ImageLoader.getInstance().displayImage(TempURIConfig.makeImageUrl(mInfo.getResult().getMuseImage()), frag_mine_head);
            }
        } else {
            frag_mine_head.setImageResource(R.mipmap.icon_default_head);
        }

    }

    /**
     * Requests the member's coin count directly through TempRemoteApiFactory, outside the
     * presenter. Completion and errors are ignored, so a failed request leaves the coin text as it
     * was. Only a response with flag 1 updates it, formatted with zero decimals.
     */
    private void KeyongBin() {
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class).queryMmemberCoin(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey()),
                new TempRemoteApiFactory.OnCallBack<ResponseKouqiangbin>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onSucceed(ResponseKouqiangbin responseKongqiangbin) {
                        if (responseKongqiangbin.getFlag() == 1) {
                            frag_mine_kongqiangbin.setText("" +  TempFormatUtil.doubleToString(string2Double(  responseKongqiangbin.getResult().getMuseCoin()), 0));
                        }
                    }
                });
    }

    /**
     * Parses a decimal string through BigDecimal. An input that NullUtils.isEmpty reports as empty
     * gives 0.0, "12.50" gives 12.5, and a non-numeric string throws NumberFormatException.
     */
    public static double string2Double(String b1) {
        return NullUtils.isEmpty(b1) ? 0.0D : Double.valueOf(new BigDecimal(b1).doubleValue());
    }
    /**
     * Adds any number of decimal strings exactly with BigDecimal, counting null or empty entries
     * as zero, then trims trailing zeros. With no arguments the result is "0".
     */
    public static String doubleAddDouble(String... nums) {
        BigDecimal temp = new BigDecimal("0");
        for (int i = 0; i < nums.length; i++) {
            String num = nums[i];
            if (TextUtils.isEmpty(num)) {
                num = "0";
            }
            // BigDecimal keeps the larger scale, so "1.5" plus "2.5" gives "4.0", which
            // subZeroAndDot turns into "4". Likewise "1.10" plus "2.20" gives "3.30" and then
            // "3.3".
            temp = temp.add(new BigDecimal(num));
        }
        return subZeroAndDot(temp.toString());
    }

    public static String subZeroAndDot(String s) {
        // Trimming runs only when a dot appears after the first character, so integer strings like
        // "100" keep their zeros. The first pattern removes the whole run of trailing zeros
        // ("3.300" to "3.3", "4.00" to "4."), and the second drops a dot left at the end ("4." to
        // "4").
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }


}
