/*
 * Shows the location-sharing start message in a conversation as a fixed line in a TextView, and
 * gives the conversation list a fixed summary for it.
 */
package com.velvitor.android.dentistpi.activities.ActIM;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.message.RealTimeLocationStartMessage;

/**
 * <p>会话中“发起位置共享”消息的显示</>
 */
public class RealTimeLocationMessageProvider extends IContainerItemProvider.MessageProvider<RealTimeLocationStartMessage> {
    private static final String SUMMARY = "[位置共享]";

    @Override
    public View newView(Context context, ViewGroup group) {
        // A bare TextView is returned, which the cast in bindView depends on.
        return new TextView(context);
    }

    @Override
    public void bindView(View v, int position, RealTimeLocationStartMessage data) {
        ((TextView) v).setText("发起了位置共享");
    }

    @Override
    public Spannable getContentSummary(RealTimeLocationStartMessage data) {
        return new SpannableString(SUMMARY);
    }
}
