package com.velvitor.android.dentistpi.activities.ActIM;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.velvitor.android.dentistpi.BackendRule;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ActIMTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void theBottomFramesShowTheHubsFourPages() throws Exception {
        backend.register("13800000001", "secret1");
        Activity im = ImSteps.openIm("13800000001", "secret1");
        ViewPager pager = (ViewPager) im.findViewById(R.id.act_home_index_vp);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(ImSteps.texts(ImSteps.page(im, 0)).contains("暂无会话"));

        int[] frames = {R.id.act_home_index2_frame, R.id.act_home_index4_frame, R.id.act_home_index5_frame};
        String[] titles = {"通讯录", "附 近", "朋 友 圈"};
        for (int i = 0; i < 3; i++) {
            Screens.click(im, frames[i]);
            assertEquals(i + 1, pager.getCurrentItem());
            assertEquals(titles[i], ((TextView) ImSteps.page(im, i + 1).findViewById(R.id.toolbar_title)).getText().toString());
        }
        assertEquals(im.getResources().getColor(R.color.app_theme_color_39b9aa),
                ((TextView) im.findViewById(R.id.act_home_index5_text)).getCurrentTextColor());
        Screens.click(im, R.id.act_home_index1_frame);
        assertEquals(0, pager.getCurrentItem());
    }
}
