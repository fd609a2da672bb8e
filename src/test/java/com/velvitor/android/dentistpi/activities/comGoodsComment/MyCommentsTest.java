/*
 * Logs in as a seeded member, opens the list of that member's own comments, and taps the comment
 * action on one row, which opens the comment-writing screen for that video. It checks that the
 * image handed to that screen matches the video's image in the backend's detail answer. It then
 * posts a new comment and lists the video's comments through the backend to find it. The
 * VideoSteps helpers (login, window, row, find, dialog, tap, call) carry each step.
 */
package com.velvitor.android.dentistpi.activities.comGoodsComment;

import android.app.Activity;

import com.google.gson.JsonArray;
import com.rey.material.widget.EditText;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velvitor.android.dentistpi.BackendRule;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.Screens;
import com.velvitor.android.dentistpi.activities.comGoodsDetail.ActWriteComment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.velvitor.android.dentistpi.activities.comPersonalVideos.VideoSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyCommentsTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /** 根管预备与冲洗 (video 4), on which the seeded member 13900000001 commented "冲洗部分很实用". */
    @Test
    public void myCommentsListMineAndACommentWrittenFromThereLandsOnTheVideo() throws Exception {
        login("13900000001");
        Activity mine = open(ActPersonalGoodsCommentList.class);
        // The row is found by the member's comment text and must also show the video's title,
        // which ties the comment to video 4.
        find(row(window(mine), "冲洗部分很实用"), "根管预备与冲洗");
        row(window(mine), "冲洗部分很实用").findViewById(R.id.item_act_goods_detail_frame2_goods_comment).performClick();
        Activity write = Screens.next(mine);
        assertEquals(ActWriteComment.class, write.getClass());
        // The expected image is read from the backend's own detail answer for video 4 rather than
        // written as a fixed string.
        JsonObject video = JsonParser.parseString(call(backend, "POST /app/public/mallGoods/mallGoodsDetailsById.do", "mgooId=4"))
                .getAsJsonObject().getAsJsonObject("result");
        assertEquals(video.get("mgooImage").getAsString(), write.getIntent().getStringExtra("temp_image"));

        ((EditText) write.findViewById(R.id.act_goods_comment_content)).setText("再看一遍又有收获");
        Screens.click(write, R.id.act_suggest_btn_commit);
        tap(dialog("评论成功"), "好的");
        JsonArray comments = JsonParser.parseString(call(backend, "GET /app/public/mallGoods/mallGoodsCommentList.do",
                "mgcoGoodsId=4&page=1&pageSize=10")).getAsJsonObject().getAsJsonObject("result").getAsJsonArray("rows");
        // Any row with exactly the new text counts, but only the first page of ten rows is
        // searched.
        boolean landed = false;
        for (int i = 0; i < comments.size(); i++) {
            landed |= comments.get(i).getAsJsonObject().get("mgcoContent").getAsString().equals("再看一遍又有收获");
        }
        assertTrue(landed);
    }
}
