/*
 * Exercises the Q&A tab of video 1 in two tests. In the first, a like on one question raises only
 * that row's count, and a second reaction on the same row is refused. In the second, listening to
 * a paid answer first goes through an order and a wallet payment, after which a reopened page
 * plays the answer's voice file. A media info provider records every data source the shadow media
 * player is given, so the test can see what was played.
 */
package com.velvitor.android.dentistpi.activities.comGoodsDetail;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.lf.tempcore.tempConfig.TempSdCardConfig;
import com.velvitor.android.dentistpi.BackendRule;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.Screens;
import com.velvitor.android.dentistpi.activities.comPayment.ActPayment;
import com.velvitor.android.dentistpi.activities.comPayment.PaySteps;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static com.velvitor.android.dentistpi.activities.comGoodsDetail.DetailSteps.open;
import static com.velvitor.android.dentistpi.activities.comGoodsDetail.DetailSteps.row;
import static com.velvitor.android.dentistpi.activities.comGoodsDetail.DetailSteps.toastIs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The Q&A tab of a video (video 1: row 0 张同学's unanswered question, row 1 李医生's answered one), on a tall screen showing both. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class QuestionsTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Switches to the Q&A tab on every call before waiting for two rows, so each call returns row
     * i as currently laid out.
     */
    private static View qaRow(ActGoodsDetail detail, int i) {
        Screens.click(detail, R.id.act_goods_detail_frame_layout_1);
        return row(detail, R.id.body_goods_info_qa_rlv, 2, i);
    }

    private static String count(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void aLikeCountsOnTheTappedEntryOnce() {
        ActGoodsDetail detail = open("13900000003", "1");
        qaRow(detail, 0).findViewById(R.id.item_qa_zan).performClick();
        // Row 0's count must reach 1 while row 1 stays at 0, so the like lands only on the tapped
        // entry.
        Screens.until(() -> count(qaRow(detail, 0), R.id.item_body_frame1_answer_zan).equals("1"));
        assertEquals("0", count(qaRow(detail, 1), R.id.item_body_frame1_answer_zan));

        qaRow(detail, 0).findViewById(R.id.item_qa_cai).performClick();
        // Tapping item_qa_cai on the entry already liked is refused with a toast.
        toastIs("你已经赞过了");
    }

    @Test
    public void listeningToAnAnswerIsPaidForThenItPlays() throws Exception {
        List<DataSource> played = new ArrayList<>();
        // Each data source handed to the player is recorded and given a 1000 ms duration with no
        // preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
        ActGoodsDetail detail = open("13900000003", "1");
        Screens.click(detail, R.id.act_goods_detail_frame_layout_1);
        qaRow(detail, 1).findViewById(R.id.item_body_frame1_answer_price).performClick();
        ((AlertDialog) DetailSteps.dialogSaying("确认生成订单，是否继续？")).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ActPayment payment = (ActPayment) Screens.next(detail);
        // The payment screen receives the answer's price as a string with two decimals.
        assertEquals("1.00", payment.getIntent().getStringExtra("pay_goods_price"));
        PaySteps.pay(payment, PaySteps.WALLET);
        Screens.until(payment::isFinishing);

        ActGoodsDetail again = DetailSteps.reopen(detail, "1");
        // After paying, tapping the price on the reopened page plays the answer instead of
        // starting an order.
        qaRow(again, 1).findViewById(R.id.item_body_frame1_answer_price).performClick();
        Screens.until(() -> !played.isEmpty());
        File voice = new File(TempSdCardConfig.SDCARD_CACHE_PATH + "voice_seed1.mp3");
        // The answer is played from a file saved under the cache path, and that file's contents
        // begin with the voice: prefix.
        assertEquals(DataSource.toDataSource(voice.getPath()), played.get(0));
        assertTrue(new String(java.nio.file.Files.readAllBytes(voice.toPath()), "UTF-8").startsWith("voice: "));
    }
}
