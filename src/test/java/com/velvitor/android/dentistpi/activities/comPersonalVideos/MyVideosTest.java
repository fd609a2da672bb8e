/*
 * Checks the member's videos screen: published videos on one tab, with an episode upload entry on
 * the multi-episode one, and a video bought through the backend on the bought tab.
 */
package com.velvitor.android.dentistpi.activities.comPersonalVideos;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonParser;
import com.velvitor.android.dentistpi.BackendRule;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.Screens;
import com.velvitor.android.dentistpi.activities.comUpVedio.ActEditVideo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.velvitor.android.dentistpi.activities.comPersonalVideos.VideoSteps.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MyVideosTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void myVideosListWhatIPublishedAndBoughtAndAMultiEpisodeOneOpensItsEpisodes() throws Exception {
        login("13900000001");
        // Bought 根管预备与冲洗 (video 4): its order, paid as the payment gateway's notice marks it.
        String no = JsonParser.parseString(call(backend, "GET /app/private/mall/saveMallOrder.do", "mgooId=4&mordNum=1"))
                .getAsJsonObject().getAsJsonObject("result").get("mordNo").getAsString();
        // Marks the order paid as the payment notice would, so the video counts as bought.
        call(backend, "POST /app/private/mall/payOrder.do", "outTradeNo=" + no + "&payment=1");

        Activity mine = open(ActPersonalVideos.class);
        // A published single video shows no episode count.
        assertEquals(View.GONE, row(window(mine), "种植体植入基本流程").findViewById(R.id.shangchuan_numer).getVisibility());
        tap(row(window(mine), "骨增量技术详解"), "上传多集");
        Activity episodes = Screens.next(mine);
        // The multi-episode row's 上传多集 button opens the episode editor for video 2.
        assertEquals(ActEditVideo.class, episodes.getClass());
        assertEquals("2", episodes.getIntent().getStringExtra("tem_key_id"));

        // On the bought tab, video 4 is listed with its price.
        Screens.click(mine, R.id.act_personal_videos_buy_layout);
        find(row(window(mine), "根管预备与冲洗"), "￥9.90");
    }
}
