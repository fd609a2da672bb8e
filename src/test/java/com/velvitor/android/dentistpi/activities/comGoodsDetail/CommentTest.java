/*
 * Posts comments on video 1 from its detail page and checks how they show up. The first test posts
 * a comment with a picture chosen from the gallery. The second posts two comments through the
 * remote API and checks that each shows its own picture, and the third posts a text-only comment
 * from the quick box. The gallery is faked by answering the screen's content request with a PNG
 * registered on Robolectric's content resolver. Comments posted from the writing screen or the API
 * are checked after reopening the detail page and switching to its comment tab.
 */
package com.velvitor.android.dentistpi.activities.comGoodsDetail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.velvitor.android.dentistpi.BackendRule;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.Screens;
import com.velvitor.android.dentistpi.action.TempAction;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import static com.velvitor.android.dentistpi.activities.comGoodsDetail.DetailSteps.open;
import static com.velvitor.android.dentistpi.activities.comGoodsDetail.DetailSteps.row;
import static com.velvitor.android.dentistpi.activities.comGoodsDetail.DetailSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommentTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /** The gallery hands back a picture the person picked. */
    private static void galleryPicks(Activity screen) {
        // Builds a small 40 by 30 PNG in memory, so the gallery answer carries real image bytes.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // Registering the stream on the content resolver lets the screen open the picked Uri as if
        // the gallery had stored it there.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        // The screen must already have asked for a picture: the next started intent is taken,
        // checked to be a GET_CONTENT request, and answered against that same intent with
        // RESULT_OK.
        Intent request = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent().setData(picked));
    }

    private static String firstComment(Activity detail) {
        // Waits for at least one row in the comment list and reads the comment text of row 0.
        return ((TextView) row(detail, R.id.body_goods_info_comment_rlv, 1, 0).findViewById(R.id.item_body_goodsinfo_comment_info)).getText().toString();
    }

    @Test
    public void aCommentWithAPictureIsPostedAndShown() throws Exception {
        ActGoodsDetail detail = open("13900000003", "1");
        // Frame layout 3 switches the detail page to the tab from which the write-comment button
        // is then tapped.
        Screens.click(detail, R.id.act_goods_detail_frame_layout_3);
        Screens.click(detail, R.id.act_goods_detail_write_comment);
        ActWriteComment write = (ActWriteComment) Screens.next(detail);
        LinearLayout tiles = (LinearLayout) write.findViewById(R.id.act_goods_comment_image_layout);
        // Before any picture is picked, child 0 of the tile strip is the tile that opens the
        // chooser dialog, whose pop_choose_pic_layout item starts the gallery request.
        tiles.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.pop_choose_pic_layout).performClick();
        galleryPicks(write);
        // Picking a picture adds a tile, so the count goes from one to two.
        Screens.until(() -> tiles.getChildCount() == 2);
        // A cleared picture makes room for another.
        tiles.getChildAt(0).findViewById(R.id.act_add_pic_tv_clear).performClick();
        // Once the picture is cleared, child 0 opens the chooser again, and the same steps pick a
        // second picture until the count is back at two.
        tiles.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.pop_choose_pic_layout).performClick();
        galleryPicks(write);
        Screens.until(() -> tiles.getChildCount() == 2);

        type(write, R.id.act_goods_comment_content, "术中出血怎么处理很清楚");
        Screens.click(write, R.id.act_suggest_btn_commit);
        ((AlertDialog) DetailSteps.dialogSaying("评论成功")).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        DetailSteps.idle();
        assertTrue(write.isFinishing());

        ActGoodsDetail again = DetailSteps.reopen(detail, "1");
        Screens.click(again, R.id.act_goods_detail_frame_layout_3);
        assertEquals("术中出血怎么处理很清楚", firstComment(again));
        ViewGroup pictures = (ViewGroup) row(again, R.id.body_goods_info_comment_rlv, 1, 0).findViewById(R.id.item_body_goodsinfo_comment_image_layout);
        Screens.until(() -> pictures.getChildCount() == 1);
        // The picture view's tag holds the stored picture's URL, and the first two bytes read from
        // it must match the expected leading bytes.
        try (InputStream stored = new URL((String) pictures.getChildAt(0).getTag()).openStream()) {
            assertEquals(0xFF, stored.read());
            assertEquals(0xD8, stored.read());
        }
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void everyCommentShowsItsOwnPicture() {
        ActGoodsDetail detail = open("13900000003", "1");
        TempAction api = TempRemoteApiFactory.createRemoteApi(TempAction.class);
        for (String content : new String[]{"第一条", "第二条"}) {
            // Posts twice with the logged-in member's saved credentials, each time naming the
            // picture a.png and passing the same fixed values otherwise.
            api.mallGoodsComment(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(),
                    content, "", "5", "5", "0", "a.png", "1").toBlocking().single();
        }
        ActGoodsDetail again = DetailSteps.reopen(detail, "1");
        Screens.click(again, R.id.act_goods_detail_frame_layout_3);
        for (int i = 0; i < 2; i++) {
            // row waits for at least two rows before taking row i, and each row must get exactly
            // one picture view.
            ViewGroup pictures = (ViewGroup) row(again, R.id.body_goods_info_comment_rlv, 2, i).findViewById(R.id.item_body_goodsinfo_comment_image_layout);
            Screens.until(() -> pictures.getChildCount() == 1);
        }
    }

    @Test
    public void theQuickCommentBoxPostsText() {
        ActGoodsDetail detail = open("13900000003", "1");
        Screens.click(detail, R.id.pinglun_content);
        // The quick box opens as a dialog; its EditText is found by walking the decor view, and
        // the parent row holds the input at child 0 and the send control at child 2.
        View box = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ViewGroup row = (ViewGroup) ((EditText) find(box, EditText.class)).getParent();
        ((EditText) row.getChildAt(0)).setText("很实用");
        row.getChildAt(2).performClick();

        // No reopen here: the detail page that is already open is watched until row 0 shows the
        // posted text.
        Screens.until(() -> "很实用".equals(firstComment(detail)));
    }

    /**
     * Depth-first search that checks the root first, returns the first view of the given type in
     * child order, and returns null when none is found.
     */
    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
