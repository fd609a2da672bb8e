/*
 * Opens four message screens straight from an intent and checks each toolbar title.
 */
package com.velvitor.android.dentistpi.activities.comMessageDetail;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.Screens;
import com.velvitor.android.dentistpi.activities.comMsgCenter.ActMsgCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** The static message screens that nothing starts open, as am start opens them, with their titles. */
@RunWith(RobolectricTestRunner.class)
public class MessageScreensTest {
    @Test
    public void theStaticMessageScreensOpen() {
        assertEquals("消息中心", title(ActMsgCenter.class));
        assertEquals("详情", title(ActSystemNoticeDetail.class));
        assertEquals("回答问题", title(ActAnswerQuestion.class));
        assertEquals("我的提问", title(ActMyQuestionDetail.class));
    }

    /**
     * Starts the screen from an intent that names only its class, with no extras, and returns the
     * text of its toolbar_title view. It throws if that view is missing or is not a TextView.
     */
    private static String title(Class<? extends Activity> screen) {
        Activity opened = Screens.open(new Intent(RuntimeEnvironment.getApplication(), screen));
        return ((TextView) opened.findViewById(R.id.toolbar_title)).getText().toString();
    }
}
