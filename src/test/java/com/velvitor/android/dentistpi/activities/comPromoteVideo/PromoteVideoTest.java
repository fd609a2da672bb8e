/*
 * Exercises the publish-video form in three ways: a full publish that creates a new column with an
 * uploaded cover and lands on the user's video list, the order in which an empty form's checks
 * refuse, and the rule that a priced video cannot join a free column. Every test starts through
 * form(), which clears the upload hint shown on open. Results are checked on screen and, for the
 * column, by querying the backend's column endpoint by name.
 */
package com.velvitor.android.dentistpi.activities.comPromoteVideo;

import android.app.Activity;
import android.net.Uri;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velvitor.android.dentistpi.BackendRule;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.Screens;
import com.velvitor.android.dentistpi.activities.comPersonalVideos.ActPersonalVideos;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

import static com.velvitor.android.dentistpi.activities.comPersonalVideos.VideoSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PromoteVideoTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /** The form as the start opens it, with its upload hint dismissed. */
    private static Activity form() {
        Activity form = open(ActPromoteVideo.class);
        // The hint appears each time the form opens; tapping its button leaves the form bare for
        // the test's own steps and dialogs.
        tap(dialog("我知道了"), "我知道了");
        return form;
    }

    @Test
    public void publishingUploadsTheVideoIntoANewColumnAndShowsItInMyVideos() throws Exception {
        login("13900000001");
        Activity form = form();
        Screens.type(form, R.id.act_promote_title, "牙周手术入门");
        Screens.type(form, R.id.act_promote_description, "翻瓣术的要点");
        // Typed key by key, so the field's input handling applies: of "8.505" only two decimals
        // stay, and the field reads "8.50" as asserted next.
        keys(form, R.id.act_promote_video_price, "8.505");
        keys(form, R.id.act_promote_issue_price, "3");
        assertEquals("8.50", ((TextView) form.findViewById(R.id.act_promote_video_price)).getText().toString());
        pick(form, R.id.act_promote_classify1, "牙周");
        pick(form, R.id.act_promote_classify2, "牙周手术");
        // Ticking this box switches the form to creating a new column, which is why its name,
        // description and cover are filled after it.
        Screens.click(form, R.id.renew_zhuanlan_cb);
        Screens.type(form, R.id.zhuanlan_name, "牙周课堂");
        Screens.type(form, R.id.zhuanlan_miaoshu, "牙周治疗系列");
        Screens.click(form, R.id.zhuanlan_img);
        tap(dialog("从相册选择"), "从相册选择");
        // The cover is written under the app's external files directory so the picked Uri points
        // at real bytes the form can upload.
        File cover = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "cover.png");
        Files.write(cover.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="));
        picked(form, Uri.fromFile(cover));
        // The sheet closes once the cover is uploaded.
        Screens.until(() -> !ShadowDialog.getLatestDialog().isShowing());

        Screens.click(form, R.id.act_promote_video_from_phone);
        // The 75000 given here shows in the list row as "01:15", that is 75 seconds as minutes and
        // seconds.
        picked(form, video("perio.mp4", 75000));
        tap(dialog("发布视频成功，页面将关闭"), "好的");
        // A successful publish starts the personal videos screen and finishes the form, both
        // asserted below.
        Activity mine = Screens.next(form);
        assertEquals(ActPersonalVideos.class, mine.getClass());
        assertTrue(form.isFinishing());
        find(row(window(mine), "牙周手术入门"), "01:15");
        find(row(window(mine), "牙周手术入门"), "￥8.50");

        // Finds the new column by its name and takes the first match from the "result" array.
        JsonObject column = JsonParser.parseString(call(backend, "POST /app/public/specialColumn/findSpecialName.do",
                "scolName=牙周课堂")).getAsJsonObject().getAsJsonArray("result").get(0).getAsJsonObject();
        assertEquals("8.50", column.get("scolPrice").getAsString());
        // The column was created for this publish, so it holds exactly one video and carries that
        // video's price, 8.50.
        assertEquals(1, column.get("setNumber").getAsInt());
        // A PNG was picked, yet the stored cover name ends in ".jpg".
        assertTrue(column.get("scolImg").getAsString().endsWith(".jpg"));
    }

    /** Each check of the form refuses in order until its field is filled; no video is picked before. */
    @Test
    public void anEmptyFormIsRefusedCheckByCheck() {
        Activity form = form();
        // The toasts in the order the checks fire; each turn presses the video button, reads the
        // toast, then fills only what that refusal names, so the next press gets one check
        // further.
        String[] refusals = {"请先登录！", "描述不能为空！", "视频售价不能为空！", "问题售价不能为空！", "标题不能为空！",
                "请选择一级分类！", "请选择二级分类！", "请输入专栏标题"};
        for (String refusal : refusals) {
            Screens.click(form, R.id.act_promote_video_from_phone);
            assertEquals(refusal, ShadowToast.getTextOfLatestToast());
            switch (refusal) {
                case "请先登录！":
                    login("13900000002");
                    break;
                case "描述不能为空！":
                    Screens.type(form, R.id.act_promote_description, "描述");
                    break;
                case "视频售价不能为空！":
                    // Zero passes the check, so emptiness and not the amount is what is refused.
                    keys(form, R.id.act_promote_video_price, "0");
                    break;
                case "问题售价不能为空！":
                    keys(form, R.id.act_promote_issue_price, "0");
                    break;
                case "标题不能为空！":
                    Screens.type(form, R.id.act_promote_title, "标题");
                    // Choosing the second category before the first is refused with its own toast;
                    // this happens inside the turn and is not one of the listed refusals.
                    Screens.click(form, R.id.act_promote_classify2);
                    assertEquals("请先选择一级分类", ShadowToast.getTextOfLatestToast());
                    break;
                case "请选择一级分类！":
                    pick(form, R.id.act_promote_classify1, "正畸");
                    break;
                case "请选择二级分类！":
                    pick(form, R.id.act_promote_classify2, "隐形矫治");
                    // Ticking the new-column box makes the last check ask for a column title,
                    // which the default branch never fills, so the loop ends on that refusal.
                    Screens.click(form, R.id.renew_zhuanlan_cb);
                    break;
                default:
                    break;
            }
        }
        // No picker request exists, so every press was stopped by a check before the video picker
        // could open.
        assertNull(pickerRequest(form));
    }

    @Test
    public void aPaidVideoCannotJoinAFreeColumn() {
        login("13900000001");
        Activity form = form();
        keys(form, R.id.act_promote_video_price, "10");
        Screens.click(form, R.id.application_zhuanlan);
        // With the price set to 10, choosing this free column is refused and the selection goes
        // back to the placeholder.
        pick(form, R.id.zhuanlan_list, "种植进阶课堂");
        assertEquals("付费视频不能加入免费专栏", ShadowToast.getTextOfLatestToast());
        assertEquals("请选择", ((TextView) form.findViewById(R.id.zhuanlan_list)).getText().toString());
        // The list is still offered after the refusal, and choosing the other column is accepted.
        tap(dialog("根管治疗专栏"), "根管治疗专栏");
        assertEquals("根管治疗专栏", ((TextView) form.findViewById(R.id.zhuanlan_list)).getText().toString());
    }
}
