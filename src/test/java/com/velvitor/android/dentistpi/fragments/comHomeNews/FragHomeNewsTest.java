/*
 * Checks the message tab of ActHome for member 13900000001. Six messages are listed, and each tap
 * starts the screen for that message's type. A tapped message is marked read on the backend and
 * opens its detail web page. In the second test the class registers itself on the default EventBus
 * and counts NewsNumEvent posts in events. Unregistering in finally keeps the test off the bus
 * afterwards.
 */
package com.velvitor.android.dentistpi.fragments.comHomeNews;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.velvitor.android.dentistpi.BackendRule;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.Screens;
import com.velvitor.android.dentistpi.activities.comIntegral.ActPersonIntergral;
import com.velvitor.android.dentistpi.activities.comPersonalInfo.ActPersonalInfo;
import com.velvitor.android.dentistpi.activities.comPersonalVideos.ActPersonalVideos;
import com.velvitor.android.dentistpi.activities.comQandA.comAnswer.ActMakeAnswer;
import com.velvitor.android.dentistpi.activities.comWebs.ActWebs;
import com.velvitor.android.dentistpi.module.eventbus.NewsNumEvent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import de.greenrobot.event.EventBus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FragHomeNewsTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Counts the NewsNumEvent posts received while registered; JUnit makes a new instance for each
     * test, so the count starts at zero every time.
     */
    private int events;

    /**
     * A public onEvent method taking the event type is how this EventBus finds the handler when
     * the test registers.
     */
    public void onEvent(NewsNumEvent event) {
        events++;
    }

    @Test
    public void theMessageTabListsTheMessagesAndATapOpensTheScreenOfItsType() {
        Activity home = MessagesSteps.home("13900000001");
        Screens.click(home, R.id.act_home_index4_frame);
        RecyclerView list = MessagesSteps.messages(home, 6);
        assertEquals("有人向你提问：术后多久可以取模？", MessagesSteps.text(list, 0, R.id.item_act_msg_center_content));
        assertEquals("积分消息", MessagesSteps.text(list, 4, R.id.item_act_msg_center_title));

        List<String> opened = new ArrayList<>();
        // Each tap's start is read straight after the tap, so opened lists the screens in row
        // order; rows 1 and 5 both open ActWebs.
        for (int row = 0; row < 6; row++) {
            MessagesSteps.tap(list, row);
            opened.add(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        }
        assertEquals(Arrays.asList(ActMakeAnswer.class.getName(), ActWebs.class.getName(), ActPersonalInfo.class.getName(),
                ActPersonalVideos.class.getName(), ActPersonIntergral.class.getName(), ActWebs.class.getName()), opened);
    }

    @Test
    public void aTappedMessageIsReadOnTheBackendAndOpensItsDetail() {
        EventBus.getDefault().register(this);
        try {
            Activity home = MessagesSteps.home("13900000001");
            Screens.click(home, R.id.act_home_index4_frame);
            RecyclerView list = MessagesSteps.messages(home, 6);
            assertEquals("系统维护通知", MessagesSteps.text(list, 1, R.id.item_act_msg_center_content));
            // Row 1 is the maintenance message, whose detail URL below carries mmesId=5 and
            // mmTypeTwo=2.
            MessagesSteps.tap(list, 1);
            Activity detail = Screens.next(home);
            assertTrue(Screens.describe(detail), Screens.describe(detail).contains("系统消息"));
            String url = shadowOf((WebView) detail.findViewById(R.id.act_web)).getLastLoadedUrl();
            // The detail page comes from the test backend on its local port, through the
            // queryMallMessageDetail endpoint with the message's id and type as query parameters.
            assertTrue(url, url.startsWith("http://127.0.0.1:" + backend.server.port()
                    + "/app/private/mall/queryMallMessageDetail.do?") && url.contains("&mmesId=5&mmTypeTwo=2"));
            // Opening the message has to post exactly one NewsNumEvent; until waits for the count
            // to reach 1.
            Screens.until(() -> events == 1);

            // A fresh launch rebuilds the tab, so the marks below are read from a new list rather
            // than from the one that was tapped.
            home = Screens.launch();
            Screens.click(home, R.id.act_home_index4_frame);
            list = MessagesSteps.messages(home, 6);
            // The tapped row's new-marker is INVISIBLE, while the untapped row 2 still shows it.
            assertEquals(View.INVISIBLE, MessagesSteps.row(list, 1).findViewById(R.id.item_act_msg_center_new).getVisibility());
            assertEquals(View.VISIBLE, MessagesSteps.row(list, 2).findViewById(R.id.item_act_msg_center_new).getVisibility());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

}
