/*
 * Asks the server for the current release configuration and, when its version code is higher than
 * the installed one, offers to download the new package. checkForUpdate sends the request with
 * argument "1". On a reply whose flag is 1, it compares the server's version code with
 * getAppVersionCode: a newer one opens createDialog, otherwise createRecentDialog appears only if
 * isMsg is true. Accepting the dialog repairs and decodes the package URL, then hands it with the
 * cache directory to TempDownloadService through an Intent. The held activity supplies both the
 * dialog context and the service start, so it must still be alive when the reply arrives.
 */
package com.velvitor.android.dentistpi.module.tempUpdate;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempSdCardConfig;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempService.TempDownloadService;
import com.velvitor.android.dentistpi.action.TempAction;
import com.velvitor.android.dentistpi.responses.ReponseUpdateInfo;

import java.net.URLDecoder;

/**
 * @Description: 升级版本、检查更新
 */

public class UpDateChecker {

    /**
     * Used for the dialogs, the version lookup and starting the download service; set once in the
     * constructor.
     */
    private TempActivity mActivity;
    private Context mContext;

    public UpDateChecker(TempActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * 检测程序是否需要更新
     *
     * @param isMsg 是否提示当前是最新版本，true=提示，false=不提示
     */
    public void checkForUpdate(final boolean isMsg) {

        // The request runs asynchronously and both onError and onCompleted are empty, so a failed
        // check shows nothing, even when isMsg is true.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                .queryVerConfiguration("1"), new TempRemoteApiFactory.OnCallBack<ReponseUpdateInfo>() {
            @Override
            public void onSucceed(ReponseUpdateInfo response) {
                // Any flag other than 1 is treated as no usable answer and produces no dialog.
                if (response.getFlag() == 1) {
                    // 如果本地版本小于新获取的版本信息，就提示更新
                    if (getAppVersionCode(mActivity) < Integer.valueOf(response.getResult().getVersionCode())) {
                        // Reached when the installed code is lower, e.g. installed 5 and server
                        // "6". If the local lookup failed it returns 0, so any positive server
                        // code also lands here.
                        createDialog(mActivity, response);
                    } else {
                        // An equal or lower server code counts as up to date; the confirmation
                        // appears only when the caller asked for it.
                        if (isMsg) {
                            createRecentDialog(mActivity);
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
        // Informational only: the positive button has no listener, so tapping it just closes the
        // dialog.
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
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("版本更新信息");//指定标题
        builder.setMessage("亲，有最新的版本，更精彩的内容，快去更新吧！");
        // Only the positive button starts the download; the negative one does nothing beyond
        // closing the dialog.
        builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String apkUrl = result.getResult().getPath();

                if (apkUrl != null && !TextUtils.isEmpty(apkUrl) && apkUrl.length() > 8 && apkUrl.startsWith("http:///")) {
                    CharSequence sub = apkUrl.subSequence(8, apkUrl.length());
                    apkUrl = "http://" + sub;
                    Debug.error("--------apkUrl----" + apkUrl);
                }

                // Decoding runs after the slash repair; if it throws, the exception is logged and
                // the undecoded URL is still sent.
                try {
                    //下载前对链接做URL解码
                    apkUrl = URLDecoder.decode(apkUrl, "utf-8");
                } catch (Exception e) {
                    Debug.error("URLDecoder 异常");
                    e.printStackTrace();
                }
                //保存apk文件的目录
                String apkSavePath = TempSdCardConfig.SDCARD_CACHE_PATH_APKPATH;
                // The service receives the URL and the target directory as the url and savePath
                // extras and does the download itself.
                Intent downloadIntent = new Intent(mActivity, TempDownloadService.class);
                downloadIntent.putExtra("url", apkUrl);
                downloadIntent.putExtra("savePath", apkSavePath);

                Debug.error("url=" + apkUrl);
                Debug.error("apkSavePath=" + apkSavePath);
                mActivity.startService(downloadIntent);
            }
        });
        builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }

    /************************************************************
     * 获取版本号
     ************************************************************/
    public static int getAppVersionCode(Context context) {
        // Stays 0 when the package lookup fails, which makes any positive server version look
        // newer.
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

    /************************************************************
     * 获取版本名称
     ************************************************************/
    public static String getAppVersionName(Context context) {
        // Stays "0" if the package lookup throws; otherwise holds the installed version name.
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
}
