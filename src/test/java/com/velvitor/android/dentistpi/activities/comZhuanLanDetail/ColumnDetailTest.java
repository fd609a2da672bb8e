/*
 * Drives the column (专栏) screens against the BackendRule data. One member opens a column from the
 * 专栏 tab, and the test checks the detail header, subscribe icon, an episode row and the screen an
 * episode tap starts. Another member opens the same column from the home index card and
 * subscribes. ColumnSteps supplies the login path, the started intents and the row lookups. Each
 * detail screen is built from the intent the app started, not launched by the app.
 */
package com.velvitor.android.dentistpi.activities.comZhuanLanDetail;

import android.content.Intent;
import android.view.View;

import com.velvitor.android.dentistpi.BackendRule;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.Screens;
import com.velvitor.android.dentistpi.activities.comGoodsDetail.ActGoodsDetail;
import com.velvitor.android.dentistpi.activities.comHome.ActHome;
import com.velvitor.android.dentistpi.fragments.comHomeTab.FragHomeIndex;
import com.velvitor.android.dentistpi.fragments.comHomeTab.FragZhuanLanTab;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.velvitor.android.dentistpi.activities.comZhuanLanDetail.ColumnSteps.columnTab;
import static com.velvitor.android.dentistpi.activities.comZhuanLanDetail.ColumnSteps.detail;
import static com.velvitor.android.dentistpi.activities.comZhuanLanDetail.ColumnSteps.fragment;
import static com.velvitor.android.dentistpi.activities.comZhuanLanDetail.ColumnSteps.icon;
import static com.velvitor.android.dentistpi.activities.comZhuanLanDetail.ColumnSteps.row;
import static com.velvitor.android.dentistpi.activities.comZhuanLanDetail.ColumnSteps.started;
import static com.velvitor.android.dentistpi.activities.comZhuanLanDetail.ColumnSteps.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class ColumnDetailTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void aColumnShowsItsHeaderStateAndEpisodes() {
        // Member 13900000002 is logged in and moved to the 专栏 tab before the fragment's view is
        // searched; row waits until the named column is listed.
        View tab = fragment(columnTab("13900000002").get(), FragZhuanLanTab.class);
        row(tab, "种植进阶课堂").findViewById(R.id.scolImg).performClick();
        View screen = detail(started(), "种植进阶课堂").get().getWindow().getDecorView();

        // texts joins every visible text under the header's parent with single spaces, so this
        // string also fixes the order of the update, subscriber, video and play labels as laid
        // out.
        assertEquals("更新至2集 1人订阅/ 4个视频/ 530次播放", texts((View) screen.findViewById(R.id.scolImg).getParent()));
        assertEquals("种植进阶课堂，持续更新临床视频。", texts(screen.findViewById(R.id.scolContent)));
        // The icon is read as the resource id the ImageView's drawable was created from, so this
        // checks the exact subscribe-state image shown for this member.
        assertEquals(R.mipmap.cancle_dingyue, icon(screen, R.id.scolIsSubscribe));
        View episode = row(screen, "种植体植入基本流程");
        assertEquals("共1集 种植体植入基本流程 播放 320次 赞 45 评论 2次 免费", texts(episode));

        episode.performClick();
        Intent video = started();
        assertEquals(ActGoodsDetail.class.getName(), video.getComponent().getClassName());
        // The video screen gets the tapped episode's id, 1, in the tem_key_id extra.
        assertEquals("1", video.getStringExtra("tem_key_id"));
    }

    @Test
    public void subscribingFromTheHomeCardsColumnSendsItsId() {
        ActHome home = columnTab("13900000003").get();
        row(fragment(home, FragHomeIndex.class), "种植进阶课堂").findViewById(R.id.scolImg).performClick();
        Intent card = started();
        // Coming from the home card, the intent carries ActRead_flag 2 and no scolId. The detail
        // screen is still expected to show the column name, because detail waits for it.
        assertEquals("2", card.getStringExtra("ActRead_flag"));
        assertNull(card.getStringExtra("scolId"));
        View screen = detail(card, "种植进阶课堂").get().getWindow().getDecorView();
        assertEquals("1人订阅/", texts(screen.findViewById(R.id.subscribeNum)));

        screen.findViewById(R.id.scolIsSubscribe).performClick();
        // until waits for the subscriber text to go from 1人订阅/ to 2人订阅/ after the tap.
        Screens.until(() -> texts(screen.findViewById(R.id.subscribeNum)).equals("2人订阅/"));
    }
}
