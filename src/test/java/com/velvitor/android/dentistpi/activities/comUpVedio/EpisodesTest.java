/*
 * Edits the episode list of video 2 as a logged-in member. Deleting a row removes it from the grid
 * and from the backend. Uploading a picked video with two typed fields adds episode 4 and, through
 * the upload's result, closes the list screen. episodes() reads the backend's episode numbers
 * through a direct API call, so each test can compare the screen with what was stored.
 */
package com.velvitor.android.dentistpi.activities.comUpVedio;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.velvitor.android.dentistpi.BackendRule;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static com.velvitor.android.dentistpi.activities.comPersonalVideos.VideoSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EpisodesTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /** The episode numbers the backend keeps for 骨增量技术详解 (video 2). */
    private List<String> episodes() throws Exception {
        List<String> orders = new ArrayList<>();
        // Asks the backend for the episode set of mgooId 2 and keeps each entry's mgsGoodsOrder,
        // in response order.
        for (JsonElement e : JsonParser.parseString(call(backend, "GET /app/private/mallGoods/findMyMallGoodsSet.do", "mgooId=2"))
                .getAsJsonObject().getAsJsonArray("result")) {
            orders.add(e.getAsJsonObject().get("mgsGoodsOrder").getAsString());
        }
        return orders;
    }

    @Test
    public void deletingAnEpisodeRemovesItsRowAndTheEpisode() throws Exception {
        login("13900000001");
        Activity list = open(ActEditVideo.class, "tem_key_id", "2");
        // Row 3 must show before the delete and again after it, so the tap removed row 2 alone.
        find(window(list), "3");
        row(window(list), "2").findViewById(R.id.imageve_delete).performClick();
        RecyclerView grid = (RecyclerView) list.findViewById(R.id.related_recyclerview);
        // The grid drops from three items to two once the backend confirms the delete.
        Screens.until(() -> grid.getAdapter().getItemCount() == 2);
        find(window(list), "3");
        // The remaining episodes keep their numbers 1 and 3; nothing is renumbered.
        assertEquals(List.of("1", "3"), episodes());
    }

    @Test
    public void anUploadedEpisodeJoinsTheVideoAndClosesTheEpisodeList() throws Exception {
        login("13900000001");
        Activity list = open(ActEditVideo.class, "tem_key_id", "2");
        Screens.click(list, R.id.toolbar_menu_text);
        Activity upload = Screens.next(list);
        Screens.click(upload, R.id.frag_up_video_mine_add_video_re);
        tap(dialog("从相册选择视频"), "从相册选择视频");
        picked(upload, video("bone4.mp4", 62000));
        Screens.type(upload, R.id.act_check_real_name_name, "6.5");
        Screens.type(upload, R.id.act_check_real_name_sex, "4");
        Screens.click(upload, R.id.act_check_real_name_commit);
        Screens.until(upload::isFinishing);
        // 1333 is the result code the upload screen finishes with.
        assertEquals(1333, shadowOf(upload).getResultCode());
        // The result is handed to the list screen through its shadow; the list must finish on
        // receiving it.
        shadowOf(list).receiveResult(upload.getIntent(), shadowOf(upload).getResultCode(), shadowOf(upload).getResultIntent());
        assertTrue(list.isFinishing());
        assertEquals(List.of("1", "2", "3", "4"), episodes());
    }
}
