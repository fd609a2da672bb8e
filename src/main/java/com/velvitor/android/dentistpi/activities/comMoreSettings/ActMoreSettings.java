/*
 * Runs the "more" settings screen: dialing the service number, opening feedback, a web page, the
 * update check, sharing, cache clearing and logout. bindValues fills the version label from the
 * installed app and asks the presenter for the service number, which comes back asynchronously
 * through getSuccess. The activity is also the view side of PreServiceCenterImpl, which calls
 * showPro, dismissPro, toast, getSuccess and exitLoginSuccess on it. Logout finishes locally only
 * after the server reports success.
 */
package com.velvitor.android.dentistpi.activities.comMoreSettings;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import application.KqpApplication;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.PayAndShare.tempShare.TempShareVSCustomHelper;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempConfig.TempSdCardConfig;
import com.lf.tempcore.tempEnum.TempNetType;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempModule.tempUtils.TempDataCleanManager;
import com.lf.tempcore.tempModule.tempUtils.TempNetUtils;
import com.lf.tempcore.tempModule.tempUtils.TempPermissionUtil;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.activities.comLogin.ActLogin;
import com.velvitor.android.dentistpi.activities.comSuggestFeedBack.ActSuggestFeedBack;
import com.velvitor.android.dentistpi.activities.comWebs.ActWebs;
import com.velvitor.android.dentistpi.module.tempUpdate.UpDateChecker;
import com.velvitor.android.dentistpi.module.utils.DataClearManger;
import com.velvitor.android.dentistpi.responses.ReponseUpdateInfo;
import com.rey.material.widget.Button;
import com.umeng.socialize.media.UMImage;

import java.io.File;

/**
 * Implements ViewServiceCenterI so the presenter created in bindValues can report results back to
 * this screen.
 */
public class ActMoreSettings extends TempActivity implements ViewServiceCenterI
{

    @Bind(R.id.act_more_settings_feed_back_layout)
    LinearLayout act_more_settings_feed_back_layout;
    @Bind(R.id.act_more_settings_info_layout)
    LinearLayout act_more_settings_info_layout;
    @Bind(R.id.act_more_settings_update_layout)
    LinearLayout act_more_settings_update_layout;
    @Bind(R.id.act_more_settings_clear_cache_layout)
    LinearLayout act_more_settings_clear_cache_layout;
    @Bind(R.id.act_more_settings_share_layout)
    LinearLayout act_more_settings_share_layout;
    @Bind(R.id.act_more_settings_service_num)
    TextView act_more_settings_service_num;
    @Bind(R.id.act_more_settings_update_no)
    TextView act_more_settings_update_no;
    @Bind(R.id.act_login_logout_btn)
    Button act_login_logout_btn;
    /**
     * Created in bindValues; supplies the installed version name and runs the update check when
     * the update row is clicked.
     */
    private UpDateChecker upDateChecker;
    /**
     * Presenter bound to this activity, created in bindValues and used for the service number,
     * logout and the logout log entry.
     */
    private PreServiceCenterI mPerstener;
    /**
     * Share text handed to the share helper together with the download link, app name and launcher
     * icon.
     */
    private String content = "为你提供专业的口腔医学交流平台,更多的大师帮你答疑解惑,快来下载吧";
    private TempShareVSCustomHelper helper;
    /**
     * Kept in a field so the cache dialog's own buttons, wired up after the dialog is shown, can
     * dismiss it.
     */
    private AlertDialog mCommitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The toolbar and its title are used without null checks, so the layout set in
        // setContentView(Bundle) must contain toolbar_top with toolbar_title inside it.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_top);
        TextView toolbar_title = (TextView) toolbar.findViewById(R.id.toolbar_title);
        ImageView toolbar_back = (ImageView) toolbar.findViewById(R.id.toolbar_back);
        toolbar.setNavigationIcon(R.mipmap.back_icon);
        toolbar_title.setText("更 多");
        toolbar.setBackgroundResource(R.color.white);
        toolbar_title.setTextColor(getResources().getColor(R.color.black));
    }

    @Override
    protected void setContentView(Bundle savedInstanceState)
    {
        setContentView(R.layout.act_more_settings_layout);
        // Requests the call-phone permission with request code 0 right after the layout is set.
        TempPermissionUtil.requestCallPhonePermission(this, 0);
    }

    @Override
    protected void findViews()
    {


    }

    @Override
    protected void bindValues()
    {
        upDateChecker = new UpDateChecker(this);
        String version = upDateChecker.getAppVersionName(this);
        // Shows the installed version with a V prefix, for example version 1.2.0 becomes
        // 当前版本V1.2.0; getUpdateSuccess may later replace this text.
        act_more_settings_update_no.setText("当前版本V" + version);
        mPerstener = new PreServiceCenterImpl(this);
        // Starts the asynchronous fetch; the number arrives in getSuccess and becomes the service
        // number row's text, which the dial case reads.
        mPerstener.contactInformation();
    }

    @OnClick({R.id.act_more_settings_service_num, R.id.act_more_settings_feed_back_layout, R.id.act_more_settings_info_layout, R.id.act_more_settings_update_layout, R.id.act_more_settings_share_layout, R.id
            .act_more_settings_clear_cache_layout, R.id.act_login_logout_btn})
    @Override
    protected void OnViewClicked(View v)
    {
        // All clickable views share this handler, so the view id selects the action; an id not
        // listed matches no case and does nothing.
        switch (v.getId())
        {
            case R.id.act_more_settings_service_num:
                if (act_more_settings_service_num.getText().toString() != null && !act_more_settings_service_num.getText().equals(""))
                {
                    // ACTION_DIAL opens the dialer with the number filled in rather than placing
                    // the call, so text 12345 becomes the URI tel:12345.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + act_more_settings_service_num.getText().toString()));
                    startActivity(intent);
                }
                break;
            case R.id.act_more_settings_feed_back_layout:
                startActivity(new Intent(this, ActSuggestFeedBack.class));
                break;
            case R.id.act_more_settings_info_layout:
                Intent intent = new Intent(this, ActWebs.class);
                intent.putExtra("title", "口腔派价值观");
                intent.putExtra("url", "http://portal.example:8088/app/public/mall/queryProject.do");
                startActivity(intent);
                break;
            case R.id.act_more_settings_update_layout:
                upDateChecker.checkForUpdate(true);
                break;
            case R.id.act_more_settings_share_layout:
                // The helper is rebuilt on every click from the download link, the app name
                // resource, the share text and the launcher icon, then shown.
                helper = new TempShareVSCustomHelper(ActMoreSettings.this, "http://portal.example:8088/portal/appDownload.do", getResources().getString(R.string.app_name),
                        content, new UMImage(getTempContext(), R.mipmap.ic_launcher));

                helper.showShare();
                break;
            case R.id.act_more_settings_clear_cache_layout:
                showDialog();
                break;
            case R.id.act_login_logout_btn:
                // Logout requires a stored logged-in state; otherwise only a toast appears and no
                // request is sent.
                if (TempLoginConfig.sf_getLoginState())
                {
                    new AlertDialog.Builder(getTempContext()).setMessage("请确认退出？").setPositiveButton("确认", new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            dialog.dismiss();
                            // Passes the stored user id to the presenter, which shows progress and
                            // calls exitLoginSuccess only when the server answers with flag 1.
                            mPerstener.exitLogin(TempLoginConfig.sf_getSueid());

                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            dialog.dismiss();
                        }
                    }).create().show();
                } else
                {
                    showToast("您未登录");
                }
                break;
        }
    }


    private void showDialog()
    {

        // Inflated with a null parent because the AlertDialog provides the container through
        // setView.
        View view = getLayoutInflater().inflate(R.layout.dialog_clear_cache_layout, null);
        android.widget.Button quit = (android.widget.Button) view.findViewById(R.id.dialog_clear_cache_quit);
        android.widget.Button commit = (android.widget.Button) view.findViewById(R.id.dialog_clear_cache_commit);
        mCommitDialog = new AlertDialog.Builder(this).setView(view).create();
        mCommitDialog.show();
        quit.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mCommitDialog.dismiss();
            }
        });
        commit.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                new TempDataCleanManager();
                // The SD card cache directory is deleted first, and application data is cleaned
                // only if that deletion returns true; the success toast and the dismiss run in
                // both cases.
                if (TempDataCleanManager.deleteDir(new File(TempSdCardConfig.SDCARD_CACHE_PATH)))
                    DataClearManger.cleanApplicationData(getApplicationContext());

                ActMoreSettings.this.showToast("缓存清理成功");
                mCommitDialog.dismiss();
            }
        });


    }


    @Override
    public void showPro()
    {
        showProgressDialog(false);
    }

    @Override
    public void dismissPro()
    {
        dismissProgressDialog();
    }

    @Override
    public void toast(String msg)
    {
        showToast(msg);
    }

    @Override
    public void getUpdateSuccess(ReponseUpdateInfo reponseUpdate)
    {
        // Replaces the version label with the server's version name, without the V prefix used in
        // bindValues.
        act_more_settings_update_no.setText("当前版本" +reponseUpdate.getResult().getVersionName());
    }

    @Override
    public void getSuccess(String serviceNum)
    {
        // Stores the number as the row's text, which OnViewClicked later turns into a tel: URI.
        act_more_settings_service_num.setText(serviceNum);
    }

    /**
     * 退出登录成功
     */
    @Override
    public void exitLoginSuccess()
    {

        // Local session flags are reset first: the IM connection flag always, and the WX login
        // flag only if it was set.
        TempLoginConfig.saveRongIMIsConnect(false);
        if (TempLoginConfig.geIsWXLogin())
        {
            TempLoginConfig.sf_saveIsWXLogin(false);
        }
        String maloIp = "127.0.0.1";
        TempNetType netType = TempNetUtils.getNetType(getTempContext());
        if (netType == TempNetType.NET_WIFI)
        {
            maloIp = TempNetUtils.getWifiIp(getTempContext());
        } else if (netType == TempNetType.NET_MOBILE)
        {
            maloIp = TempNetUtils.getPsdnIp();
        }
        Debug.error("-----maloIp-------" + maloIp);
        // The countdown is read before stopTimer runs and multiplied by 1000L, which keeps the
        // product in long arithmetic, so a count of 90 is sent as the string 90000.
        String maloTime = String.valueOf(KqpApplication.getInstance().getmCountDownConfig().getCountDown() * 1000L);
        Debug.error("-----maloTime-------" + maloTime);
        KqpApplication.getInstance().stopTimer();
        // The log request is fired without waiting for its result; the login state is then cleared
        // and the login screen started before this activity finishes.
        mPerstener.addMemberAppLog(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), maloTime, maloIp);
        TempLoginConfig.sf_saveLoginState(false);
        startActivity(new Intent(this, ActLogin.class));
        finish();
    }

    /**
     * Left empty; the screen title is set directly on the toolbar in onCreate.
     */
    @Override
    public void setTitle(String title)
    {

    }

    @Override
    public void showConntectError()
    {

    }
}
