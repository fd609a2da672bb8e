/*
 * Listens for JPush broadcasts and, when a notification has been opened, starts the ActHome
 * activity. Broadcasts with any other action are ignored.
 */
package com.velvitor.android.dentistpi.broadcastreciver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.velvitor.android.dentistpi.activities.comHome.ActHome;

public class JPushReceiver extends BroadcastReceiver {

    private static final String TAG = "JPush";
    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Intent intents = new Intent(context, ActHome.class);
            // A BroadcastReceiver's context is not an activity, so the new activity needs
            // FLAG_ACTIVITY_NEW_TASK to start.
            intents.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intents);

        }
    }

    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        return sb.toString();
    }

    private void processCustomMessage(Context context, Bundle bundle) {
    }

}
