/*
 * Covers the report screen and the paid-question screen reached from a video's detail page. A
 * report is submitted and its screen closes after the success dialog. A question on video 2 is
 * paid for from the wallet and is then counted on the reopened detail page. Empty input on either
 * screen is refused with a toast. Both screens use the act_suggest_content and
 * act_suggest_btn_commit ids, so the same type and click steps drive each.
 */
package com.velvitor.android.dentistpi.activities.comGoodsDetail;

import android.support.v7.app.AlertDialog;

import com.velvitor.android.dentistpi.BackendRule;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.Screens;
import com.velvitor.android.dentistpi.activities.comPayment.ActPayment;
import com.velvitor.android.dentistpi.activities.comPayment.PaySteps;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.velvitor.android.dentistpi.activities.comGoodsDetail.DetailSteps.open;
import static com.velvitor.android.dentistpi.activities.comGoodsDetail.DetailSteps.text;
import static com.velvitor.android.dentistpi.activities.comGoodsDetail.DetailSteps.toastIs;
import static com.velvitor.android.dentistpi.activities.comGoodsDetail.DetailSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Reporting a video and asking its owner a paid question. */
@RunWith(RobolectricTestRunner.class)
public class ReportAndAskTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void reportingAVideo() {
        ActGoodsDetail detail = open("13900000003", "1");
        Screens.click(detail, R.id.act_goods_detail_frame2_goods_cai_image);
        ActReport report = (ActReport) Screens.next(detail);
        type(report, R.id.act_suggest_content, "视频与标题不符");
        Screens.click(report, R.id.act_suggest_btn_commit);

        ((AlertDialog) DetailSteps.dialogSaying("举报成功，我们会尽快处理")).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs what the dialog's button posts, after which the report
        // screen is finishing.
        DetailSteps.idle();
        assertTrue(report.isFinishing());
    }

    @Test
    public void askingAPaidQuestionPaysForItAndPublishesIt() {
        ActGoodsDetail detail = open("13900000003", "2");
        Screens.click(detail, R.id.act_goods_detail_frame_layout_1);
        Screens.click(detail, R.id.body_goods_info_detail_ask_btn);
        ActAskQuestion ask = (ActAskQuestion) Screens.next(detail);
        type(ask, R.id.act_suggest_content, "骨粉怎么选？");
        Screens.click(ask, R.id.act_suggest_btn_commit);

        ActPayment payment = (ActPayment) Screens.next(ask);
        // A question on video 2 is priced at 10.00 and reaches the payment screen as a two-decimal
        // string.
        assertEquals("10.00", payment.getIntent().getStringExtra("pay_goods_price"));
        PaySteps.pay(payment, PaySteps.WALLET);
        // The ask screen is the one awaited, because it finishes once the payment has gone
        // through.
        Screens.until(ask::isFinishing);
        // Paying 10.00 from the wallet leaves 90.00, so this member starts with 100.00.
        assertEquals("90.00", PaySteps.balance());

        ActGoodsDetail again = DetailSteps.reopen(detail, "2");
        // The reopened page's question count must read one once the paid question is published.
        Screens.until(() -> text(again, R.id.act_goods_detail_frame_tv_6).equals("（1）"));
    }

    @Test
    public void anEmptyReportAndAnEmptyQuestionAreRefused() {
        ActGoodsDetail detail = open("13900000003", "1");
        Screens.click(detail, R.id.act_goods_detail_frame2_goods_cai_image);
        ActReport report = (ActReport) Screens.next(detail);
        // Nothing is typed, so committing shows the empty-report toast.
        Screens.click(report, R.id.act_suggest_btn_commit);
        toastIs("反馈内容不能为空");

        // The report screen is left open, while the detail activity is still driven directly.
        Screens.click(detail, R.id.act_goods_detail_frame_layout_1);
        Screens.click(detail, R.id.body_goods_info_detail_ask_btn_qa);
        ActAskQuestion ask = (ActAskQuestion) Screens.next(detail);
        Screens.click(ask, R.id.act_suggest_btn_commit);
        toastIs("提问不能为空");
    }
}
