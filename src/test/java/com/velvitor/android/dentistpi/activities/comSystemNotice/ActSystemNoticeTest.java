/*
 * Opens the system notice list for a logged-in member and checks its first two rows. Tapping a row
 * must open ActWeb with the detail title and a URL on the backend's local port. The URL check pins
 * only its start, with the member id and path, and its end, with the type and notice id, so the
 * query parameters in between are left unchecked.
 */
package com.velvitor.android.dentistpi.activities.comSystemNotice;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.velvitor.android.dentistpi.BackendRule;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.Screens;
import com.velvitor.android.dentistpi.activities.comWeb.ActWeb;
import com.velvitor.android.dentistpi.fragments.comHomeNews.MessagesSteps;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActSystemNoticeTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void theSystemNoticesListAndOpenTheirDetail() {
        Activity home = MessagesSteps.home("13900000001");
        Activity notices = Screens.open(new Intent(home, ActSystemNotice.class));
        // Row n of the list is at adapter position n + 1, after its pull-to-refresh header.
        RecyclerView list = MessagesSteps.list(notices, R.id.frag_msg_center_rlv, 3);
        // Position 1 is the first notice row, because the header takes position 0; positions 1 and
        // 2 must show the two notices in this order.
        assertEquals("系统维护通知", MessagesSteps.text(list, 1, R.id.mmesContent));
        assertEquals("欢迎加入口腔派", MessagesSteps.text(list, 2, R.id.mmesContent));
        MessagesSteps.tap(list, 1);
        Activity detail = Screens.next(notices);
        assertEquals(ActWeb.class, detail.getClass());
        assertEquals("详情", ((TextView) detail.findViewById(R.id.toolbar_title)).getText().toString());
        // The last URL loaded by the WebView is read through its shadow, since Robolectric loads
        // no page.
        String url = shadowOf((WebView) detail.findViewById(R.id.act_web)).getLastLoadedUrl();
        // A museId of 10001 and an mmesId of 5 tie the URL to the logged-in member and to the
        // tapped notice.
        assertTrue(url, url.startsWith("http://127.0.0.1:" + backend.server.port()
                + "/app/private/mall/queryMallMessageDetail.do?museId=10001&") && url.endsWith("&mmTypeTwo=2&mmesId=5"));
    }
}
