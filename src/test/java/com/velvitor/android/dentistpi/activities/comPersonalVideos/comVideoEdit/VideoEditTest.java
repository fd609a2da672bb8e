/*
 * Drives the video edit screen end to end against the rule's backend: the user logs in, opens the
 * screen for video 6, rewrites the title and price and saves, then reopens the same video and
 * deletes it. After each half the test reads the video back through the backend's details call, so
 * the stored record is checked and not only the screen. The halves must run in this order, because
 * the delete screen is found by the edited title.
 */
package com.velvitor.android.dentistpi.activities.comPersonalVideos.comVideoEdit;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velvitor.android.dentistpi.BackendRule;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.velvitor.android.dentistpi.activities.comPersonalVideos.VideoSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class VideoEditTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Posts the goods id as the form body to the details endpoint and parses the raw reply;
     * callers read either its "result" object or, once the video is gone, its "msg" field.
     */
    private JsonObject details(String id) throws Exception {
        return JsonParser.parseString(call(backend, "POST /app/public/mallGoods/mallGoodsDetailsById.do", "mgooId=" + id))
                .getAsJsonObject();
    }

    @Test
    public void editingSavesTheFormAndDeletingRemovesTheVideo() throws Exception {
        login("13900000001");
        Activity edit = open(ActVideoEdit.class, "tem_key_id", "6");
        // Both texts must be on screen before typing, so the form has loaded the stored title and
        // category before fields are overwritten.
        find(window(edit), "牙周基础治疗要点");
        find(window(edit), "牙周基础治疗");
        Screens.type(edit, R.id.act_promote_title, "牙周基础治疗要点（新版）");
        Screens.type(edit, R.id.act_promote_video_price, "16");
        Screens.click(edit, R.id.act_video_edit_btn);
        tap(dialog("修改视频成功"), "确定");
        assertTrue(edit.isFinishing());
        JsonObject video = details("6").getAsJsonObject("result");
        assertEquals("牙周基础治疗要点（新版）", video.get("mgooName").getAsString());
        // Typed as "16" but read back as "16.00", so the stored price comes back with two
        // decimals.
        assertEquals("16.00", video.get("mgooPrice").getAsString());
        // The second-level type was never touched on the form, so this checks the save kept it.
        assertEquals(301, video.get("mgooTypeTwo").getAsInt());

        Activity delete = open(ActVideoEdit.class, "tem_key_id", "6");
        find(window(delete), "牙周基础治疗要点（新版）");
        Screens.click(delete, R.id.toolbar_menu_text);
        tap(dialog("删除视频成功"), "确定");
        assertTrue(delete.isFinishing());
        assertEquals("视频不存在", details("6").get("msg").getAsString());
    }
}
