/*
 * On every broadcast it receives, this receiver checks whether a process of the app's own package
 * has foreground importance. If one does, it starts a background thread that works out the device
 * IP from the network type and reads the application's countdown value in milliseconds. The thread
 * then stops the application timer and sends both values, with the stored login id, password and
 * online key, to the remote addMemberAppLog API. mContext links the steps: onReceive stores it
 * before the check, and the worker thread reads it later.
 */
package com.velvitor.android.dentistpi.broadcastreciver;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Arrays;
import java.util.List;

import application.KqpApplication;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempEnum.TempNetType;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempModule.tempUtils.TempNetUtils;
import com.lf.tempcore.tempResponse.TempResponse;
import com.velvitor.android.dentistpi.action.TempAction;

public class MyService extends BroadcastReceiver {
    public SimpleActivityLifecycle mSimpleActivityLifecycle;//注册监听器声明
    public static final String TAG="MyService";
    /**
     * Must be assigned before startThread runs, because addMemberAppLog reads it from the worker
     * thread.
     */
    private Context mContext;

    /**
     * Returns true only in the foreground case, and as a side effect starts the logging thread. A
     * null context returns false.
     */
    private boolean isForeground(final Context context) {
        if (context != null) {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // The app counts as in front only when a running process of this app's package has
            // foreground importance.
            boolean inFront = false;
            List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
            // A null process list is treated as background.
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo process : processes) {
                    // A process counts only if it has foreground importance and its package list
                    // contains this app's package name.
                    if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                            && process.pkgList != null
                            && Arrays.asList(process.pkgList).contains(context.getPackageName())) {
                        inFront = true;
                        break;
                    }
                }
            }
            if (inFront) {
                // 切换至前台
                startThread();
                return true;
            }
            else
            {
                // 切换至后台
                return false;
            }
        }
        return false;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        mContext = context;
        // The result is discarded; the call is made for its side effect of starting the thread.
        this.isForeground(context);
    }

    private void addMemberAppLog() {
        String maloIp;
        TempNetType netType = TempNetUtils.getNetType(mContext);
        // Wi-Fi uses the Wi-Fi IP, mobile data uses getPsdnIp, and any other network type falls
        // back to the loopback address.
        if (netType == TempNetType.NET_WIFI) {
            maloIp = TempNetUtils.getWifiIp(mContext);
        } else if (netType == TempNetType.NET_MOBILE) {
            maloIp = TempNetUtils.getPsdnIp();
        } else {
            maloIp = "127.0.0.1";
        }
        Debug.error("-----maloIp-------" + maloIp);
        // The countdown is multiplied by 1000 in long arithmetic, for example 90 becomes "90000".
        // It is read before stopTimer runs on the next step.
        String maloTime = String.valueOf((KqpApplication.getInstance().getmCountDownConfig()
                .getCountDown())*1000L);
        Debug.error("-----maloTime-------" + maloTime);
        KqpApplication.getInstance().stopTimer();
        // Only success logs anything, namely the response message. Completion and errors are not
        // acted on.
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class).addMemberAppLog(
                       TempLoginConfig.sf_getSueid(),TempLoginConfig.sf_getPassWord(),
                        TempLoginConfig.sf_getOnLineKey(), maloTime, maloIp),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onSucceed(TempResponse data) {
                        Debug.error("-------------退出app----------" + data.getMsg());
                    }
                });
    }

    private void startThread() {
        // Each qualifying broadcast starts a new thread and sends another request. The network
        // work runs off the main thread, where onReceive itself runs.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Debug.error("----------------------服务是否执行到了-startThread()------------");
                addMemberAppLog();
            }
        }).start();
    }
}
