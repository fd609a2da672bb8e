/*
 * Collects a video listing from the user, uploads the chosen video and submits the listing with
 * the returned video id. Text fields and values picked from bottom-sheet menus and checkboxes are
 * kept in fields. isUploadValid gates both video pickers. The picker's callback starts the upload
 * client on a new thread. The client's listener, switched to the UI thread, shows progress and on
 * success hands a parameter map to mPrePromoteVideoI.promoteVideo, whose result returns through
 * addMallGoodsSuccess or addMallGoodsFail.
 */
package com.velvitor.android.dentistpi.activities.comPromoteVideo;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempConfig.TempURIConfig;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempModule.tempPhotoPick.TempPKHandler;
import com.lf.tempcore.tempModule.tempPhotoPick.TempPKHelper;
import com.lf.tempcore.tempModule.tempPhotoPick.TempPKParams;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempModule.tempUtils.InputFiltor;
import com.lf.tempcore.tempModule.tempUtils.TempPermissionUtil;
import com.lf.tempcore.tempRecyclerView.OnItemClickListener;
import com.lf.tempcore.tempRecyclerView.TempRVCommonAdapter;
import com.lf.tempcore.tempRecyclerView.TempRVDividerDecoration;
import com.lf.tempcore.tempRecyclerView.TempRVHolder;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.action.TempAction;
import com.velvitor.android.dentistpi.activities.comPersonalVideos.ActPersonalVideos;
import com.velvitor.android.dentistpi.module.polyv.uploaad.PolyvUploadClient;
import com.velvitor.android.dentistpi.module.utils.VideoPickUtil;
import com.velvitor.android.dentistpi.responses.ResponeActduoji;
import com.velvitor.android.dentistpi.responses.ResponseUploadPic;
import com.velvitor.android.dentistpi.responses.ResponseViedeoClassify;
import com.velvitor.android.dentistpi.responses.ResponseViedeoJishu;
import com.velvitor.android.dentistpi.responses.ResponsefindSpecialName;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.rey.material.app.BottomSheetDialog;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view for the PrePromoteVideoImpl presenter created in bindValues, covering toast,
 * progress, publish and column-name callbacks. It also handles the photo picker used for the
 * column image through getPkParams, onSucceed, onCancel and onFailed.
 */
public class ActPromoteVideo extends TempActivity implements ViewPromoteVideoI, TempPKHandler {
    public static final String TAG = "ActPromoteVideo";
    @Bind(R.id.act_promote_back)
    ImageView mActPromoteBack;
    @Bind(R.id.act_promote_description)
    EditText mActPromoteDescription;
    @Bind(R.id.act_promote_video_price)
    EditText mActPromoteVideoPrice;
    @Bind(R.id.act_promote_issue_price)
    EditText mActPromoteIssuePrice;
    @Bind(R.id.act_promote_title)
    EditText mActPromoteTitle;
    @Bind(R.id.act_promote_video_take_image)
    ImageView mActPromoteVideoTakeImage;
    @Bind(R.id.act_promote_video_gallery_image)
    ImageView mActPromoteVideoGalleryImage;
    @Bind(R.id.act_promote_classify1)
    TextView mActPromoteClassify1;
    @Bind(R.id.act_promote_classify2)
    TextView mActPromoteClassify2;
    @Bind(R.id.zhuanlan_list)
    TextView zhuanlan_list;
    @Bind(R.id.act_promote_original)
    CheckBox mActPromoteOriginal;
    @Bind(R.id.act_promote_orgin_layout)
    LinearLayout mActPromoteOrginLayout;
    @Bind(R.id.act_promote_share)
    CheckBox mActPromoteShare;
    @Bind(R.id.act_promote_share_layout)
    LinearLayout mActPromoteShareLayout;
    @Bind(R.id.act_promote_anonymous)
    CheckBox mActPromoteAnonymous;
    @Bind(R.id.renew_zhuanlan_cb)
    CheckBox renew_zhuanlan_cb;
    @Bind(R.id.application_zhuanlan)
    CheckBox application_zhuanlan;
    @Bind(R.id.act_promote_anonymous_layout)
    LinearLayout mActPromoteAnonymousLayout;
    @Bind(R.id.renew_zhuanlan_ly)
    LinearLayout renew_zhuanlan_ly;
    @Bind(R.id.application_zhuanlan_ly)
    LinearLayout application_zhuanlan_ly;
    @Bind(R.id.jishu)
    LinearLayout jishu;
    @Bind(R.id.act_promote_scrollview)
    ScrollView act_promote_scrollview;
    @Bind(R.id.jishu_number)
    TextView jishu_number;
    @Bind(R.id.time_tv)
    TextView time_tv;
    @Bind(R.id.zhuanlan_name)
    EditText zhuanlan_name;
    @Bind(R.id.zhuanlan_miaoshu)
    EditText zhuanlan_miaoshu;
    @Bind(R.id.zhuanlan_img)
    ImageView zhuanlan_img;
    /**
     * Photo picker options, created in findViews with compression on. The same object goes to both
     * the capture and gallery intents and is returned from getPkParams.
     */
    private TempPKParams params;
    /**
     * Column-image source sheet, rebuilt on every tap of zhuanlan_img and dismissed by the quit
     * row or by a successful image upload.
     */
    private BottomSheetDialog mDialog;

    /**
     * First-level categories from the last reply with flag 1. While this is null or empty,
     * initFirstDialog builds nothing, and any previously built menu is shown instead.
     */
    private  ResponseViedeoClassify mFirstData;
    private BottomSheetDialog mFirstMenuDialog;
    /**
     * Second-level categories, replaced by each reply to mallGoodsTypeListSecond. Between choosing
     * a new first-level category and that reply arriving, the second menu is built from the
     * earlier list.
     */
    private  ResponseViedeoClassify mSecondData;
    private  BottomSheetDialog mSecondMenuDialog;
    /**
     * Existing columns returned by findSpecialName, read by initZhuanLanTitle when the column list
     * label is tapped.
     */
    private  ResponsefindSpecialName zhuanLanTitleList;
    private  BottomSheetDialog zhuanLanTitleListMenuDialog;
    /**
     * Shared by the episode menu and the viewing-limit menu. Each tap rebuilds it, so the field
     * holds whichever of the two was opened last.
     */
    private  BottomSheetDialog mJishuMenuDialog;
    /**
     * Range filter applied to both price fields in bindValues, with InputFiltor.MAX_VALUE as the
     * upper bound and 0 as the lower bound.
     */
    private  InputFiltor mInputFiltor;
    private PrePromoteVideoI mPrePromoteVideoI;
    /**
     * Mirror the three option checkboxes. The row taps in onClick invert these to toggle, and the
     * checked-change listener writes them back.
     */
    private  boolean isOrgin = false;
    private  boolean isShare = false;
    private  boolean isAny = false;

    /**
     * Sent as mgooIsOrig and mgooIsAnon. The original and share boxes set mgooIsOrig to 1 or 2,
     * and the anonymous box sets mgooIsAnon to 1 when checked and 2 when not, so the defaults
     * describe an original, non-anonymous video.
     */
    private  String mgooIsOrig = "1";
    private  String mgooIsAnon = "2";
    /**
     * Category ids chosen from the menus. Both must be non-empty for isUploadValid, and choosing a
     * new first-level id clears mgooTypeTwo.
     */
    private  String mgooTypeId;
    private  String mgooTypeTwo;
    /**
     * Price typed before the share box forced the field to 0; it is restored when the box is
     * unchecked.
     */
    private  String mgoodsPrice;
    /**
     * Id of an existing column picked from the column menu. It stays null when none was picked and
     * is then put into the publish map as null.
     */
    private  String scolId;

    /**
     * Created on the first press of either video button, together with its upload callback, and
     * also reached from onActivityResult.
     */
    private  VideoPickUtil mVideoPickUtil;
    /**
     * Upload progress bar, created on the first upload start and reused by later uploads.
     */
    private ProgressDialog mProgressDialog;
    /**
     * One client serves every upload. The pick callback sets its title and file name just before
     * each upload call, and setListeners attaches the listener that reports the outcome.
     */
    PolyvUploadClient client = new PolyvUploadClient("YOUR_POLYV_USER_ID", "YOUR_POLYV_WRITE_TOKEN",
            "YOUR_POLYV_READ_TOKEN",
            "kqp", "polyvSDK", 1L);
    /**
     * Duration string from the video picker, sent unchanged as mgooPlaybackLength. It is empty
     * until a video has been picked.
     */
    private  String mTime = "";
    /**
     * Calls initStatusBarColor, which this class overrides with an empty body, before inflating
     * the form layout.
     */
    @Override
    protected void setContentView(Bundle savedInstanceState) {
        initStatusBarColor();
        setContentView(R.layout.act_promote_video_layout);
    }

    @Override
    protected void findViews() {
        params = new TempPKParams();
        params.compress = true;
    }

    /**
     * Checks login, then description, video price, question price, title, first category and
     * second category, stopping at the first failure with a toast. Only emptiness is tested and
     * the text is not trimmed. So a description of two spaces passes, while an empty second
     * category stops the upload even when everything else is filled.
     */
    private boolean isUploadValid(){
        if (!TempLoginConfig.sf_getLoginState()) {
            showToast("请先登录！");
            return false;
        }
        if (TextUtils.isEmpty(mActPromoteDescription.getText().toString())) {
            showToast("描述不能为空！");
            return false;
        }
        if (TextUtils.isEmpty(mActPromoteVideoPrice.getText().toString())) {
            showToast("视频售价不能为空！");
            return false;
        }
        if (TextUtils.isEmpty(mActPromoteIssuePrice.getText().toString())) {
            showToast("问题售价不能为空！");
            return false;
        }
        if (TextUtils.isEmpty(mActPromoteTitle.getText().toString())) {
            showToast("标题不能为空！");
            return false;
        }
        if (TextUtils.isEmpty(mgooTypeId)) {
            showToast("请选择一级分类！");
            return false;
        }
        if (TextUtils.isEmpty(mgooTypeTwo)) {
            showToast("请选择二级分类！");
            return false;
        }
        return true;
    }
    /**
     * Wires the upload listener and the shared checked-change listener. The upload callbacks
     * arrive from the upload thread, so each one moves its work onto the UI thread before touching
     * views or dialogs.
     */
    @Override
    protected void setListeners() {
        client.setLoadListener(new PolyvUploadClient.upLoadListener() {
            @Override
            public void onStart() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The horizontal style lets setProgress in run draw a bar. The dialog can
                        // be cancelled with back, but not by touching outside it.
                        if (mProgressDialog == null) {
                            mProgressDialog = new ProgressDialog(ActPromoteVideo.this);
                            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                            mProgressDialog.setMessage("文件正在上传,请稍后...");
                            mProgressDialog.setCanceledOnTouchOutside(false);
                            mProgressDialog .setCancelable(true);
                            mProgressDialog.setCanceledOnTouchOutside(false);

                        }
                        if (mProgressDialog != null) {
                            mProgressDialog.show();
                        }
                    }
                });
            }

            @Override
            public void onSuccess(final String vid) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // vid is the id the upload reports for the stored video, and it is sent as
                        // mgooUrl.
                        Debug.error(TAG, "---------上传完成----\nvid=" + vid);
                        if (mProgressDialog != null && mProgressDialog.isShowing()) {
                            mProgressDialog.dismiss();
                        }

                        // Free only when the price text is exactly 0. A price of 0 gives 2 (free),
                        // while 00 or 0.0 gives 1 (not free), because the comparison is on the
                        // string.
                        String isfree = mActPromoteVideoPrice.getText().toString().equals("0") ? "2" : "1";
                        // Credentials come from TempLoginConfig. Form values are read now, after
                        // the upload has finished, so edits made during the upload are what get
                        // submitted.
                        Map<String, String> param = new HashMap<String, String>();
                        param.put("museId", TempLoginConfig.sf_getSueid());
                        param.put("musePwd", TempLoginConfig.sf_getPassWord());
                        param.put("museOnlineTag", TempLoginConfig.sf_getOnLineKey());
                        param.put("mgooUrl", vid);
                        param.put("mgooPlaybackLength", "" + mTime);
                        param.put("mgooName", mActPromoteTitle.getText().toString());
                        param.put("mgooPrice", mActPromoteVideoPrice.getText().toString());
                        param.put("mgooIsFree", isfree);  //是否是免费  1： 不免费 2 ： 免费
                        param.put("mgooIsOrig", mgooIsOrig); //是否原创 1：原创 2：非原创
                        param.put("mgooIsAnon", mgooIsAnon);
                        param.put("mgooTypeId", mgooTypeId);
                        param.put("mgooTypeTwo", mgooTypeTwo);
                        param.put("mgooContent", mActPromoteDescription.getText().toString());
                        param.put("mgooQuestionPrice", mActPromoteIssuePrice.getText().toString());
                        // Episode type and viewing limit default to 1 and an empty string until
                        // their menus are used.
                        param.put("mgooVideoSumType", mgooVideoSumType);
                        param.put("mgsGoodsLookTime", mgsGoodsLookTime);
                        // Column fields are sent whatever the two column checkboxes show: scolId
                        // from the column menu, plus the new column's name, description and
                        // uploaded image from their own fields.
                        param.put("scolId", scolId);
                        param.put("scolName", zhuanlan_name.getText().toString());
                        param.put("scolContent",zhuanlan_miaoshu.getText().toString());
                        param.put("scolImg", museImage);  // 专栏图片
                        // The presenter performs the publish request, and its outcome returns
                        // through addMallGoodsSuccess or addMallGoodsFail.
                        mPrePromoteVideoI.promoteVideo(param);

                    }
                });

            }

            @Override
            public void onError(int responseCode, String message) {
                // Upload errors close the progress dialog and show a toast; no form is submitted.
                Debug.error( "-------------上传错误---------" + message);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mProgressDialog != null && mProgressDialog.isShowing()) {
                            mProgressDialog.dismiss();
                        }
                        showToast("视频上传失败");
                    }
                });

            }

            // Treats l as the part done and l1 as the whole when computing the percentage shown in
            // the progress bar.
            @Override
            public void run(final long l, final long l1) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Debug.error("---------l---------");
                        Debug.error("---------l1---------");
                        // The long is cast to double before dividing so the ratio is not truncated
                        // to 0. For example, l = 512 and l1 = 2048 give 0.25, so progress is 25.
                        // With l1 = 0 the division yields infinity, or NaN when l is also 0, which
                        // the int cast turns into Integer.MAX_VALUE or 0.
                        if (mProgressDialog != null && mProgressDialog.isShowing()) {
                            Debug.error("---------l---------" + l);
                            Debug.error("---------l1---------" + l1);
                            //百分比
                            int progress = (int) ((double) l / l1 * 100);
                            Debug.error("---------progress---------" + progress);
                            mProgressDialog.setProgress(progress);
                        }
                        // show is called on every progress report, so a dialog closed with the
                        // back key reappears at the next report.
                        if (mProgressDialog != null) {
                            mProgressDialog.show();
                        }
                    }
                });

            }
        });

        // All five checkboxes share one listener that switches on the view id.
        mActPromoteOriginal.setOnCheckedChangeListener(mOnCheckedChangeListener);
        mActPromoteShare.setOnCheckedChangeListener(mOnCheckedChangeListener);
        mActPromoteAnonymous.setOnCheckedChangeListener(mOnCheckedChangeListener);
        renew_zhuanlan_cb.setOnCheckedChangeListener(mOnCheckedChangeListener);
        application_zhuanlan.setOnCheckedChangeListener(mOnCheckedChangeListener);

    }

    /**
     * Keeps original and share opposite, and lets at most one of the two column boxes stay
     * checked. Calling setChecked on another box from inside this listener re-enters it for that
     * box. Calling it on the box that just changed does nothing, because its state already
     * matches.
     */
    private CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            switch (buttonView.getId()) {
                // When share was checked, checking original unchecks it and re-enters the share
                // case with false. That sets mgooIsOrig back to 1, re-enables the price field and
                // restores a saved price. Unchecking original checks share and so forces the price
                // to 0.
                case R.id.act_promote_original:
                    isOrgin = isChecked;
                    mActPromoteOriginal.setChecked(isChecked);
                    mActPromoteShare.setChecked(!isChecked);
                    if (isChecked) {
                        mgooIsOrig = "1";
                    } else {
                        mgooIsOrig = "2";
                    }
                    break;
                // Example: with price 30, checking share sets mgoodsPrice to 30, shows 0 in a
                // disabled field, sets mgooIsOrig to 2 and unchecks original. Unchecking share
                // puts 30 back.
                case R.id.act_promote_share:
                    isShare = isChecked;
                    mActPromoteOriginal.setChecked(!isChecked);
                    mActPromoteShare.setChecked(isChecked);
                    if (isChecked) {
                        mgooIsOrig = "2";
                    } else {
                        mgooIsOrig = "1";
                    }
                    if (isChecked) {
                        String price = mActPromoteVideoPrice.getText().toString();
                        if (price != null && !TextUtils.isEmpty(price)) {
                            mgoodsPrice = price;
                        }
                        // Forcing 0 makes the submitted mgooIsFree 2 and lets any column be chosen
                        // in initZhuanLanTitle.
                        mActPromoteVideoPrice.setText("0");
                        mActPromoteVideoPrice.setEnabled(false);
                    } else {
                        mActPromoteVideoPrice.setEnabled(true);
                        // If nothing was saved, the field still holds the 0 set when sharing, so
                        // the hint only appears once the user clears it.
                        if (mgoodsPrice != null && !TextUtils.isEmpty(mgoodsPrice)) {
                            mActPromoteVideoPrice.setText(mgoodsPrice);
                        } else {
                            mActPromoteVideoPrice.setHint("请输入视频售价(免费请输入0)");
                        }
                    }
                    break;
                // Only changes the anonymity flag; no other box is affected.
                case R.id.act_promote_anonymous:
                    isAny = isChecked;
                    mActPromoteAnonymous.setChecked(isChecked);
                    if (isChecked) {
                        mgooIsAnon = "1";
                    } else {
                        mgooIsAnon = "2";
                    }
                    break;
                // When application was checked, checking renew unchecks it and re-enters the
                // application case with false. Since renew is already checked there, that case
                // briefly shows the application layout. The visibility lines below then show
                // renew_zhuanlan_ly and hide the application layout again.
                case R.id.renew_zhuanlan_cb:
                    if (isChecked) {
                        application_zhuanlan.setChecked(!isChecked);
                    }

                    // Both layouts hide only when neither column box is checked.
                    if (!isChecked && !application_zhuanlan.isChecked()) {
                        renew_zhuanlan_ly.setVisibility(View.GONE);
                        application_zhuanlan_ly.setVisibility(View.GONE);
                    } else {
                        renew_zhuanlan_ly.setVisibility(View.VISIBLE);
                        application_zhuanlan_ly.setVisibility(View.GONE);
                    }
                    // Posted so the scroll runs after the visibility change has been laid out.
                    // Scrolling at once would stop at the old bottom.
                    act_promote_scrollview.post(new Runnable() {
                        @Override
                        public void run() {
                            act_promote_scrollview.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                    });

                    break;
                // Mirror of the renew case: checking application unchecks renew and shows only
                // application_zhuanlan_ly.
                case R.id.application_zhuanlan:
                    if (isChecked) {
                        renew_zhuanlan_cb.setChecked(!isChecked);
                    }

                    if (!isChecked && !renew_zhuanlan_cb.isChecked()) {
                        renew_zhuanlan_ly.setVisibility(View.GONE);
                        application_zhuanlan_ly.setVisibility(View.GONE);
                    } else {
                        renew_zhuanlan_ly.setVisibility(View.GONE);
                        application_zhuanlan_ly.setVisibility(View.VISIBLE);
                    }
                    act_promote_scrollview.post(new Runnable() {
                        @Override
                        public void run() {
                            act_promote_scrollview.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                    });
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Runs the startup work: price filters, the presenter, the column-name query with an empty
     * argument, storage and camera permission requests, the upload hint dialog, and the
     * first-level category query. That query asks for page 1 with 50 items, so first-level
     * categories beyond the first 50 are not offered.
     */
    @Override
    protected void bindValues() {
       mInputFiltor = new InputFiltor(getTempContext(),InputFiltor.MAX_VALUE+"", "0");
        mActPromoteVideoPrice.setFilters(new InputFilter[]{mInputFiltor});
        mActPromoteIssuePrice.setFilters(new InputFilter[]{mInputFiltor});
        // mPrePromoteVideoI must exist before any upload finishes, since the upload success
        // callback calls it.
        mPrePromoteVideoI = new PrePromoteVideoImpl(this);
        mPrePromoteVideoI.findSpecialName("");
        TempPermissionUtil.requestWriteAndReadPermissionGroup(ActPromoteVideo.this,99);
        TempPermissionUtil.requestCameraPermission(this,0);
        initDialog();
        mallGoodsTypeList(null,"1","50");
    }

    /**
     * Handles the menu labels and option rows. The menus are rebuilt from the latest data on every
     * tap.
     */
    @OnClick({R.id.act_promote_classify1, R.id.act_promote_classify2, R.id.act_promote_orgin_layout,
            R.id.act_promote_share_layout, R.id.act_promote_anonymous_layout,R.id.zhuanlan_list})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.act_promote_classify1:
                initFirstDialog();
                // A null dialog means no list has loaded yet, so a data-error toast is shown
                // instead.
                if (mFirstMenuDialog != null) {
                    mFirstMenuDialog.show();
                }else{
                    showToast("数据有误");
                }
                break;
            case R.id.act_promote_classify2:
                // The second-level list depends on the first choice, so it is refused until
                // mgooTypeId is set.
                if (TextUtils.isEmpty(mgooTypeId)) {
                    showToast("请先选择一级分类");
                    return;
                }
                initSecondDialog();
                if (mSecondMenuDialog != null) {
                    mSecondMenuDialog.show();
                }else{
                    showToast("数据有误");
                }
                break;
            // Row taps toggle the checkbox through setChecked, so the checked-change listener
            // updates the flags and partner boxes.
            case R.id.act_promote_orgin_layout:
                mActPromoteOriginal.setChecked(!isOrgin);
                break;
            case R.id.act_promote_share_layout:
                mActPromoteShare.setChecked(!isShare);
                break;
            case R.id.act_promote_anonymous_layout:
                mActPromoteAnonymous.setChecked(!isAny);
                break;

            case R.id.zhuanlan_list:
                initZhuanLanTitle();
                if (zhuanLanTitleListMenuDialog != null) {
                    zhuanLanTitleListMenuDialog.show();
                }else{
                    showToast("数据有误");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Handles back navigation, the episode and time menus, the column image sheet and the two
     * video pickers.
     */
    @Override
    @OnClick({R.id.act_promote_back,R.id.jishu,R.id.time,R.id.zhuanlan_img,R.id.act_promote_video_take,R.id.act_promote_video_from_phone})
    protected void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_promote_back:
                onBackPressed();
                break;
            // The episode and time menus both reuse mJishuMenuDialog. It is freshly built just
            // before show, so the null checks here always pass.
            case R.id.jishu:
                //发布视频上获取焦点时,收起软键盘
                setKeyboardAutoHide(true);
                initJishuDialog();
                if (mJishuMenuDialog != null) {
                    mJishuMenuDialog.show();
                }
                break;
            case R.id.time:
                setKeyboardAutoHide(true);
                initTimeDialog();
                if (mJishuMenuDialog != null) {
                    mJishuMenuDialog.show();
                }
                break;
            case R.id.zhuanlan_img:
                initDialogTupian();
                break;
            case R.id.act_promote_video_take:
                // Validation runs before the picker opens. With renew checked, a non-blank column
                // title is also required; the application box adds no check here.
                if (!isUploadValid())return;
                if (renew_zhuanlan_cb.isChecked() && TextUtils.isEmpty(zhuanlan_name.getText().toString().trim())) {
                    showToast("请输入专栏标题");
                    return;
                }

                // Created once. The callback attached by whichever button is pressed first stays
                // in use for both buttons, and the two callbacks are identical.
                if (mVideoPickUtil == null) {
                    mVideoPickUtil = new VideoPickUtil();
                    mVideoPickUtil.setOnVideoPickCallBack(new VideoPickUtil.OnVideoPickCallBack() {
                        @Override
                        public void onSucceed(int from, String uri, Bitmap bitmap, String duration) {
                            Debug.error(TAG, "OnVideoPickCallBack onSucceed" + uri+"时长:"+duration);
                            // The duration is kept here, and the upload listener later reads mTime
                            // together with the form when building the publish map.
                            mTime = duration;
                            // The current time in milliseconds, as decimal text, serves as the
                            // upload title.
                            client.setTitle(System.currentTimeMillis() + "");
                            client.setFilename(uri);
                            // upload blocks, so it runs on a new thread. Its outcome reaches the
                            // UI through the listener set in setListeners; the returned string is
                            // only logged.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    String ret = client.upload();
                                    Debug.error(client.getLocation());
                                    Debug.error("--------------result-----------" + ret);
                                }
                            }).start();
                        }

                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onfailed(String uri) {
                        }
                    });
                }

                // The permission request and the capture start back to back, so capture does not
                // wait for the permission answer.
                TempPermissionUtil.requestCameraPermission(getTempContext(),98);
                mVideoPickUtil.startCapture(ActPromoteVideo.this);
                break;
            case R.id.act_promote_video_from_phone:
                if (!isUploadValid())return;
                if (renew_zhuanlan_cb.isChecked() && TextUtils.isEmpty(zhuanlan_name.getText().toString().trim())) {
                    showToast("请输入专栏标题");
                    return;
                }

                if (mVideoPickUtil == null) {
                    mVideoPickUtil = new VideoPickUtil();
                    mVideoPickUtil.setOnVideoPickCallBack(new VideoPickUtil.OnVideoPickCallBack() {
                        @Override
                        public void onSucceed(int from, String uri, Bitmap bitmap, String duration) {
                            Debug.error(TAG, "OnVideoPickCallBack onSucceed" + uri+"时长:"+duration);
                            mTime = duration;
                            client.setTitle(System.currentTimeMillis() + "");
                            client.setFilename(uri);
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    String ret = client.upload();
                                    Debug.error(client.getLocation());
                                    Debug.error("--------------result-----------" + ret);
                                }
                            }).start();
                        }

                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onfailed(String uri) {
                        }
                    });
                }
                // The gallery path asks for no permission here; bindValues already requested
                // storage access.
                mVideoPickUtil.startGallery(ActPromoteVideo.this);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the upload hint once from bindValues, and its OK button dismisses it.
     */
    private void initDialog() {
        View contentView = getLayoutInflater().inflate(R.layout.pop_video_upload_hint_layout, null);
        final AlertDialog dialog = new AlertDialog.Builder(getTempContext()).
                setView(contentView).
                create();
        contentView.findViewById(R.id.pop_notice_btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    /**
     * Single-episode videos (type 1) get a confirmation dialog whose button opens the personal
     * video list and closes this screen. Any other type goes there straight away.
     */
    @Override
    public void addMallGoodsSuccess(ResponeActduoji response) {
         //发布视频成功 跳出弹窗

        if (mgooVideoSumType.equals("1")) {

            new AlertDialog.Builder(getTempContext())
                    .setMessage("发布视频成功，页面将关闭")
                    .setPositiveButton("好的", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(getContext(), ActPersonalVideos.class);
                            startActivity(intent);
                            finish();

                        }
                    }).create().show();

        } else {
            startActivity(new Intent(getContext(), ActPersonalVideos.class));
            finish();
        }

    }

    /**
     * Only logs, and the form stays open for another attempt.
     */
    @Override
    public void addMallGoodsFail() {
        Debug.error("---------发布失败----------------");
    }

    /**
     * Stored for initZhuanLanTitle; a later reply replaces it.
     */
    @Override
    public void findSpecialNameSuccess(ResponsefindSpecialName response) {
        zhuanLanTitleList = response;
    }

    /**
     * Photo picker success keeps the picked file's path and uploads it as the column image.
     */
    @Override
    public void onSucceed(Uri uri) {
        mSaveImagePath=uri.getPath();
        uploadImage(new String[]{uri.getPath()});
    }

    /**
     * Cancel and failure reset imagevewitype so the next activity result goes to the video picker.
     */
    @Override
    public void onCancel() {
        imagevewitype = "0";
    }

    @Override
    public void onFailed(String message) {
        imagevewitype = "0";
    }

    @Override
    public TempPKParams getPkParams() {
        return params;
    }

    /**
     * Presenter progress hooks reuse the base class progress dialog, the same one the category
     * queries use.
     */
    @Override
    public void showPro() {
        super.showProgressDialog(false);
    }

    @Override
    public void dismissPro() {
        super.dismissProgressDialog();
    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public void showConntectError() {

    }

    @Override
    public void initStatusBarColor() {

    }

    @Override
    public void toast(String msg) {
        super.showToast(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // imagevewitype decides who gets the result: "1" while a column image is being picked,
        // otherwise the video picker. It returns to "0" through the quit button, the photo
        // picker's cancel and failure callbacks, and uploadImage on success, completion and error.
        if (imagevewitype.equals("1")) {
            TempPKHelper.onResult(this, requestCode, resultCode, data);
        } else {
            // mVideoPickUtil is null until a video button has been pressed, so until then such
            // results are ignored.
            if (mVideoPickUtil != null) {
                mVideoPickUtil.onResult(getTempContext(), requestCode, resultCode, data);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        event.getKeyCode();
        return super.onKeyDown(keyCode, event);
    }
    /**
     * After the default back handling, closes either category menu that is still showing.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (mFirstMenuDialog != null && mFirstMenuDialog.isShowing()) {
            mFirstMenuDialog.dismiss();
        }
        if (mSecondMenuDialog != null && mSecondMenuDialog.isShowing()) {
            mSecondMenuDialog.dismiss();
        }
    }

    /**
     * Builds the first-level menu from mFirstData, or returns without building when the data is
     * null or empty. Picking an item sets the label and mgooTypeId, clears the second-level
     * choice, requests that category's second-level list and closes the menu.
     */
    private void initFirstDialog() {
        if(mFirstData==null || mFirstData.getResult()==null || mFirstData.getResult().size()==0)return;
        mFirstMenuDialog = new BottomSheetDialog(getTempContext());
        View contentView = getLayoutInflater().inflate(R.layout.pop_act_video_upload_list_layout, null);
        final RecyclerView lv = (RecyclerView) contentView.findViewById(R.id.pop_act_video_upload_list_lv);
        lv.setLayoutManager(new LinearLayoutManager(getTempContext()));
        lv.addItemDecoration(new TempRVDividerDecoration(getResources().getColor(R.color.color_ebebeb), 2));

        final TempRVCommonAdapter<ResponseViedeoClassify.ResultEntity> adapter = new TempRVCommonAdapter<ResponseViedeoClassify.ResultEntity>(getTempContext(), R.layout.item_pop_act_video_upload_list_layout) {

            @Override
            public void bindItemValues(TempRVHolder holder, ResponseViedeoClassify.ResultEntity data) {
                holder.setText(R.id.item_pop_act_video_upload_list_lv_title, data.getMgtyName());
            }
        };
        lv.setAdapter(adapter);
        adapter.updateLoadMore(mFirstData.getResult());
        adapter.setOnItemClickListener(new OnItemClickListener<ResponseViedeoClassify.ResultEntity>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, ResponseViedeoClassify.ResultEntity data, int position) {
                mActPromoteClassify1.setText(data.getMgtyName());
                mgooTypeId = data.getMgtyId();
                // The old second-level id belongs to the previous first-level category, so it is
                // cleared and isUploadValid will ask for a new one.
                mgooTypeTwo = null;
                mActPromoteClassify2.setText("");
                // Requests page 1 with 50 entries, the same window as the first-level query.
                mallGoodsTypeListSecond(data.getMgtyId(),"1","50");
                mFirstMenuDialog.dismiss();
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, ResponseViedeoClassify.ResultEntity data, int position) {
                return false;
            }
        });

        // Only configures the sheet; onClick shows it after this method returns.
        mFirstMenuDialog.contentView(contentView)
                .cancelable(true)
                .canceledOnTouchOutside(true);


    }

    /**
     * Builds the existing-column menu. Picking a column stores its name and scolId unless the
     * video is paid and the column is free. If the price is empty or 0, any column is accepted. If
     * the price is 30 and the column price is 0, a toast is shown. If the price is 30 and the
     * column price is empty, nothing happens and the menu stays open.
     */
    private void initZhuanLanTitle() {
        if(zhuanLanTitleList==null || zhuanLanTitleList.getResult()==null || zhuanLanTitleList.getResult().size()==0)return;
        zhuanLanTitleListMenuDialog = new BottomSheetDialog(getTempContext());
        View contentView = getLayoutInflater().inflate(R.layout.pop_act_video_upload_list_layout, null);
        final RecyclerView lv = (RecyclerView) contentView.findViewById(R.id.pop_act_video_upload_list_lv);
        lv.setLayoutManager(new LinearLayoutManager(getTempContext()));
        lv.addItemDecoration(new TempRVDividerDecoration(getResources().getColor(R.color.color_ebebeb), 2));

        final TempRVCommonAdapter<ResponsefindSpecialName.ResultBean> adapter = new TempRVCommonAdapter<ResponsefindSpecialName.ResultBean>(getTempContext(), R.layout.item_pop_act_video_upload_list_layout) {

            @Override
            public void bindItemValues(TempRVHolder holder, ResponsefindSpecialName.ResultBean data) {
                holder.setText(R.id.item_pop_act_video_upload_list_lv_title, data.getScolName());
            }
        };
        lv.setAdapter(adapter);
        adapter.updateLoadMore(zhuanLanTitleList.getResult());
        adapter.setOnItemClickListener(new OnItemClickListener<ResponsefindSpecialName.ResultBean>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, ResponsefindSpecialName.ResultBean data, int position) {
                if (!TextUtils.isEmpty(mActPromoteVideoPrice.getText().toString())) {
                    if (mActPromoteVideoPrice.getText().toString().equals("0")) {
                        zhuanlan_list.setText(data.getScolName());
                        scolId = data.getScolId();
                        zhuanLanTitleListMenuDialog.dismiss();
                    } else {
                        if (!TextUtils.isEmpty(data.getScolPrice())) {
                            if (data.getScolPrice().equals("0")) {
                                showToast("付费视频不能加入免费专栏");
                            } else {
                                zhuanlan_list.setText(data.getScolName());
                                scolId = data.getScolId();
                                zhuanLanTitleListMenuDialog.dismiss();
                            }

                        }
                    }
                } else {
                    zhuanlan_list.setText(data.getScolName());
                    scolId = data.getScolId();
                    zhuanLanTitleListMenuDialog.dismiss();
                }

            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, ResponsefindSpecialName.ResultBean data, int position) {
                return false;
            }
        });

        zhuanLanTitleListMenuDialog.contentView(contentView)
                .cancelable(true)
                .canceledOnTouchOutside(true);


    }
    /**
     * 视频标示 mgooVideoSumType
     * 1 单集视频
     * 2 多集视频
     */
    private  String mgooVideoSumType = "1";
    /**
     * 查看时限 mgsGoodsLookTime, 单位是小时, 空字符串表示不设限
     */
    private  String mgsGoodsLookTime = "";
    /**
     * Offers two fixed entries, single (id 1) and multi-episode (id 2). The chosen id becomes
     * mgooVideoSumType, which is sent with the publish request and checked in addMallGoodsSuccess.
     */
    private  void initJishuDialog() {
        mJishuMenuDialog = new BottomSheetDialog(getTempContext());
        View contentView = getLayoutInflater().inflate(R.layout.pop_act_video_upload_list_layout, null);
        final RecyclerView lv = (RecyclerView) contentView.findViewById(R.id.pop_act_video_upload_list_lv);
        lv.setLayoutManager(new LinearLayoutManager(getTempContext()));
        lv.addItemDecoration(new TempRVDividerDecoration(getResources().getColor(R.color.color_ebebeb), 2));

        final TempRVCommonAdapter<ResponseViedeoJishu.ResultEntity> adapter = new TempRVCommonAdapter<ResponseViedeoJishu.ResultEntity>(getTempContext(), R.layout.item_pop_act_video_upload_list_layout) {

            @Override
            public void bindItemValues(TempRVHolder holder, ResponseViedeoJishu.ResultEntity data) {
                holder.setText(R.id.item_pop_act_video_upload_list_lv_title, data.getMgtyName());
            }
        };
        List<ResponseViedeoJishu.ResultEntity> datas = new ArrayList<>();
        ResponseViedeoJishu.ResultEntity data = new ResponseViedeoJishu.ResultEntity();
        data.setMgtyName("单集");
        data.setMgtyId("1");
        datas.add(data);

        ResponseViedeoJishu.ResultEntity data2 = new ResponseViedeoJishu.ResultEntity();
        data2.setMgtyName("多集");
        data2.setMgtyId("2");
        datas.add(data2);

        lv.setAdapter(adapter);
        adapter.updateLoadMore(datas);
        adapter.setOnItemClickListener(new OnItemClickListener<ResponseViedeoJishu.ResultEntity>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, ResponseViedeoJishu.ResultEntity data, int position) {

                // The label shows the entry's name, while its id goes into the request.
                jishu_number.setText(data.getMgtyName());
                mgooVideoSumType = data.getMgtyId();
                mJishuMenuDialog.dismiss();
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, ResponseViedeoJishu.ResultEntity data, int position) {
                return false;
            }
        });

        mJishuMenuDialog.contentView(contentView)
                .cancelable(true)
                .canceledOnTouchOutside(true);
    }

    /**
     * Offers four fixed viewing limits, reusing the episode entry type. Ids 0 to 3 map to an empty
     * limit, 24, 48 and 168 hours.
     */
    private  void initTimeDialog() {
        mJishuMenuDialog = new BottomSheetDialog(getTempContext());
        View contentView = getLayoutInflater().inflate(R.layout.pop_act_video_upload_list_layout, null);
        final RecyclerView lv = (RecyclerView) contentView.findViewById(R.id.pop_act_video_upload_list_lv);
        lv.setLayoutManager(new LinearLayoutManager(getTempContext()));
        lv.addItemDecoration(new TempRVDividerDecoration(getResources().getColor(R.color.color_ebebeb), 2));

        final TempRVCommonAdapter<ResponseViedeoJishu.ResultEntity> adapter = new TempRVCommonAdapter<ResponseViedeoJishu.ResultEntity>(getTempContext(), R.layout.item_pop_act_video_upload_list_layout) {

            @Override
            public void bindItemValues(TempRVHolder holder, ResponseViedeoJishu.ResultEntity data) {
                holder.setText(R.id.item_pop_act_video_upload_list_lv_title, data.getMgtyName());
            }
        };
        List<ResponseViedeoJishu.ResultEntity> datas = new ArrayList<>();
        ResponseViedeoJishu.ResultEntity data = new ResponseViedeoJishu.ResultEntity();
        data.setMgtyName("不设限");
        data.setMgtyId("0");
        datas.add(data);

        ResponseViedeoJishu.ResultEntity data2 = new ResponseViedeoJishu.ResultEntity();
        data2.setMgtyName("24小时");
        data2.setMgtyId("1");
        datas.add(data2);

        ResponseViedeoJishu.ResultEntity data3 = new ResponseViedeoJishu.ResultEntity();
        data3.setMgtyName("48小时");
        data3.setMgtyId("2");
        datas.add(data3);

        ResponseViedeoJishu.ResultEntity data4 = new ResponseViedeoJishu.ResultEntity();
        data4.setMgtyName("一周");
        data4.setMgtyId("3");
        datas.add(data4);

        lv.setAdapter(adapter);
        adapter.updateLoadMore(datas);
        adapter.setOnItemClickListener(new OnItemClickListener<ResponseViedeoJishu.ResultEntity>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, ResponseViedeoJishu.ResultEntity data, int position) {

                time_tv.setText(data.getMgtyName());
                if (data.getMgtyId().equals("0")) {
                    mgsGoodsLookTime = "";
                }
                if (data.getMgtyId().equals("1")) {
                    mgsGoodsLookTime = "24";
                }
                if (data.getMgtyId().equals("2")) {
                    mgsGoodsLookTime = "48";
                }
                if (data.getMgtyId().equals("3")) {
                    // A week is 7 × 24 = 168 hours.
                    mgsGoodsLookTime = "168";
                }
                mJishuMenuDialog.dismiss();
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, ResponseViedeoJishu.ResultEntity data, int position) {
                return false;
            }
        });

        mJishuMenuDialog.contentView(contentView)
                .cancelable(true)
                .canceledOnTouchOutside(true);
    }

    /**
     * 获取视频分类列表(一级分类)
     */
    public void mallGoodsTypeList(String mgTyId, String page, String pageSize) {

        // The progress dialog opens before the query and closes on completion or error. A reply
        // with flag 1 replaces mFirstData; any other flag shows the server message and keeps the
        // previous list.
        showProgressDialog(false);
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class)
                        .mallGoodsTypeList(mgTyId, page, pageSize), new TempRemoteApiFactory.OnCallBack<ResponseViedeoClassify>() {
                    @Override
                    public void onSucceed(ResponseViedeoClassify mResponseViedeoClassify) {
                        if(mResponseViedeoClassify.getFlag()==1){
                            mFirstData = mResponseViedeoClassify;
                        }else{
                            showToast(mResponseViedeoClassify.getMsg());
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


    /**
     * Same shape as the first-level menu, but choosing an item only sets the second label and
     * mgooTypeTwo.
     */
    private  void initSecondDialog() {
        if(mSecondData==null || mSecondData.getResult()==null || mSecondData.getResult().size()==0)return;
        mSecondMenuDialog = new BottomSheetDialog(getTempContext());
        View contentView = getLayoutInflater().inflate(R.layout.pop_act_video_upload_list_layout, null);
        final RecyclerView lv = (RecyclerView) contentView.findViewById(R.id.pop_act_video_upload_list_lv);
        lv.setLayoutManager(new LinearLayoutManager(getTempContext()));
        lv.addItemDecoration(new TempRVDividerDecoration(getResources().getColor(R.color.color_ebebeb), 2));

        final TempRVCommonAdapter<ResponseViedeoClassify.ResultEntity> adapter = new TempRVCommonAdapter<ResponseViedeoClassify.ResultEntity>(getTempContext(), R.layout.item_pop_act_video_upload_list_layout) {

            @Override
            public void bindItemValues(TempRVHolder holder, ResponseViedeoClassify.ResultEntity data) {
                holder.setText(R.id.item_pop_act_video_upload_list_lv_title, data.getMgtyName());
            }
        };
        lv.setAdapter(adapter);
        adapter.updateLoadMore(mSecondData.getResult());
        adapter.setOnItemClickListener(new OnItemClickListener<ResponseViedeoClassify.ResultEntity>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, ResponseViedeoClassify.ResultEntity data, int position) {
                mActPromoteClassify2.setText(data.getMgtyName());
                mgooTypeTwo = data.getMgtyId();
                mSecondMenuDialog.dismiss();
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, ResponseViedeoClassify.ResultEntity data, int position) {
                return false;
            }
        });

        mSecondMenuDialog.contentView(contentView)
                .cancelable(true)
                .canceledOnTouchOutside(true);


    }

    /**
     * 获取视频分类列表(二级分类)
     */
    public void mallGoodsTypeListSecond(String mgTyId, String page, String pageSize) {

        // Same request as the first-level query, with the chosen first-level id as parent. A
        // flag-1 reply replaces mSecondData.
        showProgressDialog(false);
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class)
                        .mallGoodsTypeList(mgTyId, page, pageSize), new TempRemoteApiFactory.OnCallBack<ResponseViedeoClassify>() {
                    @Override
                    public void onSucceed(ResponseViedeoClassify mResponseViedeoClassify) {
                        if(mResponseViedeoClassify.getFlag()==1){
                            mSecondData = mResponseViedeoClassify;
                        }else{
                            showToast(mResponseViedeoClassify.getMsg());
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
    /**
     * Returns this activity, used as the context for the intents in addMallGoodsSuccess.
     */
    @Override
    public Activity getContext() {
        return this;
    }
/**
 * **************************************************选取图片*******************************************************
 */

    private   String mSaveImagePath = "init";
    /**
     * Server name of the uploaded column image, sent as scolImg. It stays empty until an image
     * upload succeeds.
     */
    private  String museImage = "";
    String imagevewitype = "0";// "1" 表示正在选取专栏图片
    /**
     * Rebuilds and shows the take, choose and quit sheet on every tap, and all three rows share
     * clickListener.
     */
    private void initDialogTupian() {
        mDialog = new BottomSheetDialog(ActPromoteVideo.this);
        View contentView = getLayoutInflater().inflate(R.layout.pop_act_peraonal_info_pics_layout, null);
        mDialog.contentView(contentView)
                .cancelable(true)
                .canceledOnTouchOutside(true)
                .show();
        contentView.findViewById(R.id.pop_quit_layout).setOnClickListener(clickListener);
        contentView.findViewById(R.id.pop_take_pic_layout).setOnClickListener(clickListener);
        contentView.findViewById(R.id.pop_choose_pic_layout).setOnClickListener(clickListener);
    }

    /**
     * Sets imagevewitype to 1 before launching either picker, so onActivityResult passes the
     * result to TempPKHelper. Capture uses request code 86 and gallery uses 87.
     */
    private android.view.View.OnClickListener clickListener = new android.view.View.OnClickListener(){
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.pop_take_pic_layout://照相
                    imagevewitype = "1";
                    startActivityForResult(TempPKHelper.makeCaptureIntent(params), 86);
                    break;
                case R.id.pop_choose_pic_layout:
                    imagevewitype = "1";
                    startActivityForResult(TempPKHelper.makeGalleryIntent(params), 87);
                    break;
                case R.id.pop_quit_layout:
                    if (mDialog != null && mDialog.isShowing()) {
                        mDialog.dismiss();
                    }
                    imagevewitype = "0";
                    break;
                default:
                    break;
            }
        }

    };

    /**
     * Sends every existing file in paths as a multipart part and skips missing ones; with none
     * found, the request is still sent with an empty map. The key embeds a closing quote and a
     * filename entry, so the part header written from it carries the last path segment as the file
     * name. For example, /sdcard/p/a.png gives a.png.
     */
    public void uploadImage(String[] paths) {

        Map<String, RequestBody> map = new HashMap<String, RequestBody>();

        for (int i = 0; i < paths.length; i++) {

            Debug.error("filePath" + i + " :" + paths[i]);
            File file = new File(paths[i]);

            if (file.exists()) {
                // Every file is labelled image/png regardless of its extension.
                RequestBody photo = RequestBody.create(MediaType.parse("image/png"), file);

                String[] split = paths[i].split("/");
                String imageName = split[split.length - 1];

                Debug.info("file name=" + imageName);

                map.put("image\"; filename=\"" + imageName, photo);
            }

        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).uploadUEImg(map) , new TempRemoteApiFactory.OnCallBack<ResponseUploadPic>(){
            @Override
            public void onSucceed(ResponseUploadPic mResponseUploadPic) {
                // Only a SUCCESS state shows the image and sets museImage. Otherwise the sheet
                // stays open, and onCompleted still resets imagevewitype.
                if(mResponseUploadPic.getState().equals("SUCCESS")){
                    imagevewitype = "0";
                    ImageLoader.getInstance().displayImage(TempURIConfig.makeImageUrl(mResponseUploadPic.getTitle()), zhuanlan_img);
                    // The returned title is stored, not the full URL; makeImageUrl only builds the
                    // address for display.
                    museImage = mResponseUploadPic.getTitle();

                    if (mDialog != null && mDialog.isShowing()) {
                        mDialog.dismiss();
                    }
                }

            }

            @Override
            public void onCompleted() {
                imagevewitype = "0";
            }

            @Override
            public void onError(Throwable e) {
                // Errors also reset the flag and leave museImage unchanged.
                imagevewitype = "0";
            }
        });
    }

}
