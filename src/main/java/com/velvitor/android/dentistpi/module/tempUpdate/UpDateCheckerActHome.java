/*
 * Runs the same server version check as the plain checker but shows a custom, non-cancellable
 * dialog whose buttons depend on the server's forced value. checkForUpdate queries with argument
 * "1". When the flag is 1 and the server version code exceeds the installed one, createDialog
 * passes the forced value and package path to showQuickOptionShuru. That builds the inner
 * ShowOptionShuruDialog, which inflates its own layout and shows or hides the update and cancel
 * controls. On an update tap it repairs and decodes the URL, then starts TempDownloadService
 * through the outer activity.
 */
package com.velvitor.android.dentistpi.module.tempUpdate;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempSdCardConfig;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempService.TempDownloadService;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.action.TempAction;
import com.velvitor.android.dentistpi.responses.ReponseUpdateInfo;

import java.net.URLDecoder;

/**
 * @Description: 升级版本、检查更新
 */

public class UpDateCheckerActHome {

    /**
     * The inner dialog also uses this activity to start the download service, so it must outlive
     * the dialog.
     */
    private TempActivity mActivity;
    private Context mContext;
    /**
     * Holds the most recently shown update dialog; each showQuickOptionShuru call replaces it.
     */
    ShowOptionShuruDialog dialogshuru;


    public UpDateCheckerActHome(TempActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * 检测程序是否需要更新
     *
     * @param isMsg 是否提示当前是最新版本，true=提示，false=不提示
     */
    public void checkForUpdate(final boolean isMsg) {

        // Asynchronous; failures and completion are ignored, so a failed request leaves the screen
        // unchanged.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                .queryVerConfiguration("1"), new TempRemoteApiFactory.OnCallBack<ReponseUpdateInfo>() {
            @Override
            public void onSucceed(ReponseUpdateInfo response) {
                if (response.getFlag() == 1) {
                    // 如果本地版本小于新获取的版本信息，就提示更新
                    if (getAppVersionCode(mActivity) < Integer.valueOf(response.getResult().getVersionCode())) {
                        // E.g. installed code 5 and server code "6" open the update dialog; a
                        // failed local lookup returns 0, so any positive server code does too.
                        createDialog(mActivity, response);
                    } else {
                        if (isMsg) {
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * 弹出当前是最新版本
     *
     * @param context
     */
    private void createRecentDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("版本信息");//指定标题
        builder.setMessage("亲，当前版本是最新了！");
        builder.setPositiveButton("好的", null);
        builder.show();
    }

    /**
     * 弹窗提示
     *
     * @param context
     */
    private void createDialog(Context context, final ReponseUpdateInfo result) {
        // Only the path and forced value are taken from the reply; the URL is repaired and decoded
        // later, when the update control is tapped.
        String apkUrl = result.getResult().getPath();
        showQuickOptionShuru(context, result.getResult().getForced(), apkUrl);
    }

    /**
     * Returns 0 if the package lookup throws, so callers treat the app as older than any positive
     * server version.
     */
    public static int getAppVersionCode(Context context) {
        int versionCode = 0;
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = pi.versionCode;
            Debug.error("versionCode=" + versionCode);
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return versionCode;
    }

    /**
     * Returns "0" when the lookup fails.
     */
    public static String getAppVersionName(Context context) {
        String versionName = "0";
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
            Debug.error("versionCode=" + versionName);
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return versionName;
    }

    /**
     * Back-press and outside-touch dismissal are both turned off; in this class only the cancel
     * control's onClick dismisses the dialog.
     */
    private void showQuickOptionShuru(Context context, String forced, String Url) {
        dialogshuru = new ShowOptionShuruDialog(context, forced, Url);
        dialogshuru.setCancelable(false);//按返回键不能取消
        dialogshuru.setCanceledOnTouchOutside(false);//点击外部不能取消
        dialogshuru.show();

    }

    /**
     * Full-width, title-less dialog; the forced string decides which of the update and cancel
     * controls appear.
     */
    public class ShowOptionShuruDialog extends Dialog implements View.OnClickListener {
        private ImageView mCloseDelete;
        private Context context;
        private TextView tv_title;

        private ShowOptionShuruDialog(Context context, boolean cancelable,
                                      DialogInterface.OnCancelListener cancelListener) {
            super(context, cancelable, cancelListener);

        }

        /**
         * Builds the whole view in the constructor, before onCreate, so the layout and visibility
         * rules are fixed by the time show() is called.
         */
        @SuppressLint("InflateParams")
        private ShowOptionShuruDialog(final Context context, int theme, final String forced, final String apkUrl) {
            super(context, theme);
            this.context = context;
            View view = getLayoutInflater().inflate(R.layout.pop_monony_hint_up_layout, null);

            LinearLayout up = (LinearLayout) view.findViewById(R.id.up_ly);
            TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
            TextView tv = (TextView) view.findViewById(R.id.tv);
            // An empty click listener still makes its view clickable, so taps on this and the
            // following areas are consumed instead of reaching the views behind them.
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                }
            });
            tv_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                }
            });
            LinearLayout l = (LinearLayout) view.findViewById(R.id.linearLayout_ly);
            RelativeLayout lr = (RelativeLayout) view.findViewById(R.id.lr_ly);
            View v = view.findViewById(R.id.view);
            lr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            LinearLayout linear = (LinearLayout) view.findViewById(R.id.linear_ly);
            LinearLayout q = (LinearLayout) view.findViewById(R.id.lir_ly);

            q.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                }
            });
            linear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {

                }
            });
            l.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {

                }
            });

            // Tapping the update control starts the download but does not dismiss the dialog, so
            // each further tap sends another start request to the service.
            up.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {

                    // Copies the captured final parameter so it can be rewritten.
                    String apkUrlss = apkUrl;

                    if (apkUrlss != null && !TextUtils.isEmpty(apkUrlss) && apkUrlss.length() > 8 && apkUrlss.startsWith("http:///")) {
                        CharSequence sub = apkUrlss.subSequence(8, apkUrlss.length());
                        apkUrlss = "http://" + sub;
                        Debug.error("--------apkUrl----" + apkUrlss);
                    }

                    // If decoding throws, the error is logged and the undecoded URL is still used.
                    try {
                        //下载前对链接做URL解码
                        apkUrlss = URLDecoder.decode(apkUrlss, "utf-8");
                    } catch (Exception e) {
                        Debug.error("URLDecoder 异常");
                        e.printStackTrace();
                    }
                    //保存apk文件的目录
                    String apkSavePath = TempSdCardConfig.SDCARD_CACHE_PATH_APKPATH;
                    // The service gets the URL and target directory as the url and savePath
                    // extras.
                    Intent downloadIntent = new Intent(mActivity, TempDownloadService.class);
                    downloadIntent.putExtra("url", apkUrlss);
                    downloadIntent.putExtra("savePath", apkSavePath);

                    Debug.error("url=" + apkUrlss);
                    Debug.error("apkSavePath=" + apkSavePath);
                    mActivity.startService(downloadIntent);
                }
            });
            LinearLayout canle = (LinearLayout) view.findViewById(R.id.ly_canle);
            TextView diess = (TextView) view.findViewById(R.id.ly_diess);

            // The dialog itself handles the cancel tap, routed by view id in onClick.
            canle.setOnClickListener(this);
            // Forced "2": the update control is hidden and the cancel label is set to 取消, leaving
            // only a way to close the dialog.
            if (forced.equals("2")) {
                up.setVisibility(View.GONE);
                diess.setText("取消");
            }

            // Forced "0": the cancel control and its divider are hidden, leaving only update, and
            // with back and outside taps disabled the user cannot close the dialog. Any other
            // value, including "2", keeps cancel visible.
            if (forced.equals("0")) {
                canle.setVisibility(View.GONE);
                v.setVisibility(View.GONE);
            } else {
                canle.setVisibility(View.VISIBLE);
                v.setVisibility(View.VISIBLE);
            }
            // Must come before setContentView, since window features can only be requested before
            // content is added.
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Returning true consumes every touch that reaches the root view, so touches no child
            // handles stop here.
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
            super.setContentView(view);
        }

        /**
         * Public entry point; applies the quick_option_dialog style.
         */
        public ShowOptionShuruDialog(Context context, String forced, String apkUrl) {
            this(context, R.style.quick_option_dialog, forced, apkUrl);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {

            super.onCreate(savedInstanceState);
            // Centers the window and sets its width to the full display width; the height keeps
            // the window's existing setting.
            this.getWindow().setGravity(Gravity.CENTER);
            Display mDisplay = this.getWindow().getWindowManager().getDefaultDisplay();
            android.view.WindowManager.LayoutParams lp = this.getWindow().getAttributes();
            lp.width = mDisplay.getWidth(); // 设置宽度
            getWindow().setAttributes(lp);
        }

        @Override
        public void onClick(View view) {

            // Only the cancel container is registered with this listener; any other id is ignored.
            switch (view.getId()) {

                case R.id.ly_canle:
                    dismiss();
                    break;

                default:
                    break;
            }

        }
    }
}
