/*
 * Checks the subscriptions screen reached from the mine tab of home: the user's column row shows
 * its summary, and tapping it starts the column detail with its id and flag extras, where the
 * subscribe icon is in its cancel state because the user already subscribes. The ColumnSteps
 * helpers supply the home screen, the intents started and readers for texts and icons.
 */
package com.velvitor.android.dentistpi.activities.comRead;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.velvitor.android.dentistpi.BackendRule;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.Screens;
import com.velvitor.android.dentistpi.activities.comHome.ActHome;
import com.velvitor.android.dentistpi.fragments.comHomeMine.FragHomeMine;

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

@RunWith(RobolectricTestRunner.class)
public class ActReadTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void mySubscriptionsListMyColumnsAndARowOpensIt() {
        ActHome home = columnTab("13900000002").get();
        Screens.click(home, R.id.act_home_index5_frame);
        // The mine tab is a fragment, so its subscriptions entry is clicked on the fragment's own
        // view.
        fragment(home, FragHomeMine.class).findViewById(R.id.frag_mine_read_layout).performClick();
        // started() yields the intent that click asked for, and Screens.open launches it.
        Activity read = Screens.open(started());
        View row = row(read.getWindow().getDecorView(), "种植进阶课堂");
        // texts joins the row's texts with spaces, so one assertion covers title, episodes, plays,
        // likes, comments and the free label.
        assertEquals("种植进阶课堂 更新至2集 播放 530次 赞 75 评论 2 免费", texts(row));

        row.performClick();
        Intent column = started();
        assertEquals("1", column.getStringExtra("ActRead_scolId"));
        assertEquals("1", column.getStringExtra("ActRead_flag"));
        View screen = detail(column, "种植进阶课堂").get().getWindow().getDecorView();
        // The cancel-subscription icon shows, since this user is already subscribed to the column.
        assertEquals(R.mipmap.cancle_dingyue, icon(screen, R.id.scolIsSubscribe));
    }
}
