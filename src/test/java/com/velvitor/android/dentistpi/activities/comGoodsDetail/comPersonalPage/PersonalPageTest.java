/*
 * Drives the owner's personal page. It opens video 2's detail screen for a member, taps the
 * owner's image and checks the profile fields and the follow button the page fills in. It then
 * taps the first video row and checks that a new detail screen opens with that video's title. The
 * name is awaited first, so the other fields are read only after the page has loaded.
 */
package com.velvitor.android.dentistpi.activities.comGoodsDetail.comPersonalPage;

import com.velvitor.android.dentistpi.BackendRule;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.Screens;
import com.velvitor.android.dentistpi.activities.comGoodsDetail.ActGoodsDetail;
import com.velvitor.android.dentistpi.activities.comGoodsDetail.DetailSteps;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.velvitor.android.dentistpi.activities.comGoodsDetail.DetailSteps.row;
import static com.velvitor.android.dentistpi.activities.comGoodsDetail.DetailSteps.text;
import static org.junit.Assert.assertEquals;

/** On a tall screen, so the video list shows under the page's header. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class PersonalPageTest {
    /**
     * Each test gets its own backend through this rule, so data written in one test does not reach
     * another.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void theOwnersPageShowsThemAndTheirVideos() {
        ActGoodsDetail detail = DetailSteps.open("13900000003", "2");
        Screens.click(detail, R.id.act_goods_detail_frame2_goods_owner_image);
        ActPersonalPage page = (ActPersonalPage) Screens.next(detail);
        Screens.until(() -> text(page, R.id.act_personal_page_name).equals("王医生"));
        assertEquals("王建国", text(page, R.id.act_personal_page_fans_name));
        assertEquals("主任医师", text(page, R.id.act_personal_page_fans_position));
        assertEquals("北京口腔医院", text(page, R.id.act_personal_page_fans_company));
        assertEquals("男", text(page, R.id.act_personal_page_video_sex));
        assertEquals("5", text(page, R.id.act_personal_page_video_num));
        assertEquals("加关注", text(page, R.id.act_personal_page_add_care));

        // Clicking a row must start a fresh ActGoodsDetail, distinct from the one this page was
        // opened from; the until waits for its title to load.
        row(page, R.id.act_personal_page_rlv, 1, 0).performClick();
        ActGoodsDetail first = (ActGoodsDetail) Screens.next(page);
        Screens.until(() -> text(first, R.id.act_goods_detail_frame2_goods_title).equals("种植体植入基本流程"));
    }
}
