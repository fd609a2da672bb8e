// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app), which is not served.
// Alipay is a billing service, so pay() answers "cancelled by the user" (resultStatus 6001), in the
// old result-string form resultStatus={..};memo={..};result={..}.
// Test hook: PayTask.answerNextAsPaid() makes the next pay() answer resultStatus 9000 (paid) once.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    private static boolean sNextPaid;

    public PayTask(Activity activity) {
    }

    /** Test hook: the next pay() reports a successful payment. */
    public static synchronized void answerNextAsPaid() {
        sNextPaid = true;
    }

    public String pay(String orderInfo, boolean showLoading) {
        synchronized (PayTask.class) {
            if (sNextPaid) {
                sNextPaid = false;
                return "resultStatus={9000};memo={};result={" + orderInfo + "&success=\"true\"}";
            }
        }
        return "resultStatus={6001};memo={用户中途取消};result={}";
    }
}
