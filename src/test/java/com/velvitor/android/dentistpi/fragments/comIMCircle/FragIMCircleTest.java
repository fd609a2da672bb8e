/*
 * Robolectric test of the friend-circle page of the IM screen. After ImSteps.befriend links the
 * member to a doctor, the page lists that doctor's posts. A post's picture opens ActGoodsDetail,
 * and the poster's name opens ActPersonalPage with the poster's id. ImSteps.until waits on the
 * page texts because the member's name and the posts arrive in separate answers.
 */
package com.velvitor.android.dentistpi.fragments.comIMCircle;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.velvitor.android.dentistpi.BackendRule;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.Screens;
import com.velvitor.android.dentistpi.activities.ActIM.ImSteps;
import com.velvitor.android.dentistpi.activities.comGoodsDetail.ActGoodsDetail;
import com.velvitor.android.dentistpi.activities.comGoodsDetail.comPersonalPage.ActPersonalPage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FragIMCircleTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void postsOfFollowedMembersOpenTheirVideoAndTheirPage() throws Exception {
        ImSteps.befriend(backend, "13900000003", "123456", "13900000001");
        Activity im = ImSteps.openIm("13900000003", "123456");
        // Switches the IM screen to the circle page, which ImSteps.page reads as page 3.
        Screens.click(im, R.id.act_home_index5_frame);
        View circle = ImSteps.page(im, 3);
        // The member's own name heads the page; the posts come in another answer.
        ImSteps.until(() -> ImSteps.texts(circle).indexOf("张同学") == 1 && ImSteps.texts(circle).contains("王医生"));
        List<String> texts = ImSteps.texts(circle);
        assertTrue(texts.toString(), texts.contains("颌面外伤急诊处理"));

        // Uses only the first post row; the first child of its image layout carries the picture's
        // click.
        View post = ImSteps.rows(circle.findViewById(R.id.rv_zone_friend)).getChildAt(0);
        ((ViewGroup) post.findViewById(R.id.item_zone_friend_user_image_layout)).getChildAt(0).performClick();
        Activity video = Screens.next(im);
        assertEquals(ActGoodsDetail.class, video.getClass());

        post.findViewById(R.id.item_zone_friend_uesr_name).performClick();
        Activity page = Screens.next(im);
        assertEquals(ActPersonalPage.class, page.getClass());
        assertEquals("10001", page.getIntent().getStringExtra("tem_key_id"));
    }
}
