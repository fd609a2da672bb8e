/*
 * Opens video detail pages in different states and checks what each shows: a free video, a
 * limited-free one, an unpaid paid one, and an id the backend fails to load. It reads the title,
 * price label, owner, episode count and playback state from the page. For the paid video, it
 * advances the main looper past the preview so that playback stops. The player helper casts the
 * page's video view so that isPlaying can be asked directly.
 */
package com.velvitor.android.dentistpi.activities.comGoodsDetail;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.easefun.polyvsdk.ijk.IjkVideoView;
import com.velvitor.android.dentistpi.BackendRule;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static com.velvitor.android.dentistpi.activities.comGoodsDetail.DetailSteps.open;
import static com.velvitor.android.dentistpi.activities.comGoodsDetail.DetailSteps.shown;
import static com.velvitor.android.dentistpi.activities.comGoodsDetail.DetailSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideoDetailTest {
    @Rule
    public BackendRule backend = new BackendRule();

    private static IjkVideoView player(ActGoodsDetail detail) {
        return (IjkVideoView) detail.findViewById(R.id.act_curriculum_videoView);
    }

    @Test
    public void aFreeVideoShowsItsDetailAndPlays() {
        ActGoodsDetail detail = open("13900000003", "1");
        // The questions' and the comments' counts come in two answers.
        Screens.until(() -> text(detail, R.id.act_goods_detail_frame_tv_6).equals("（2）") && text(detail, R.id.act_goods_detail_frame_tv_4).equals("（2）"));

        assertEquals("种植体植入基本流程", text(detail, R.id.act_goods_detail_frame2_goods_title));
        assertEquals("免费", text(detail, R.id.act_goods_detail_frame2_goods_price));
        assertEquals("王建国", text(detail, R.id.act_goods_detail_frame2_goods_owner_name));
        assertEquals("共1集", text(detail, R.id.jishunumerban));
        // A free video plays with its preview countdown bar hidden.
        assertTrue(player(detail).isPlaying());
        assertFalse("no preview countdown", shown(detail, R.id.ly_miao));
        // Waits for four rows of the owner's other videos; row 1 shows its price with the currency
        // sign and two decimals.
        View other = DetailSteps.row(detail, R.id.act_goods_detail_frame2_goods_more_videos, 4, 1);
        assertEquals("the owner's other videos with their prices", "￥12.00",
                ((TextView) other.findViewById(R.id.item_act_goods_detail_frame2_goods_price)).getText().toString());
    }

    @Test
    public void aLimitedFreeVideoPlaysInFullAndNeedsNoPurchase() {
        ActGoodsDetail detail = open("13900000003", "3");
        assertEquals("限免", text(detail, R.id.act_goods_detail_frame2_goods_price));
        assertTrue(player(detail).isPlaying());
        assertFalse("no preview countdown", shown(detail, R.id.ly_miao));

        // On a limited-free video, the buy button answers with a toast.
        Screens.click(detail, R.id.act_goods_detail_pay);
        DetailSteps.toastIs("该视频是免费的");
    }

    @Test
    public void anUnpaidPaidVideoStopsAfterThePreview() {
        ActGoodsDetail detail = open("13900000003", "2");
        assertEquals("￥29.90", text(detail, R.id.act_goods_detail_frame2_goods_price));
        assertTrue(player(detail).isPlaying());
        assertTrue(shown(detail, R.id.ly_miao));

        // Advancing the main looper by 31 seconds runs the preview's timed stop, after which
        // playback is off and the countdown bar is hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        Screens.until(() -> !player(detail).isPlaying());
        assertFalse(shown(detail, R.id.ly_miao));
        assertTrue("the buy bar stays", shown(detail, R.id.ly_goumai));
    }

    @Test
    public void aFailedLoadSaysSoAndClosesThePage() {
        // start is used instead of open, which waits for the episode count, because this load
        // fails.
        ActGoodsDetail detail = DetailSteps.start("13900000003", "99");
        Dialog dialog = DetailSteps.dialogSaying("数据获取失败，页面将关闭");
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs what the dialog's positive button posts, after which the page is finishing.
        DetailSteps.idle();
        assertTrue(detail.isFinishing());
    }
}
