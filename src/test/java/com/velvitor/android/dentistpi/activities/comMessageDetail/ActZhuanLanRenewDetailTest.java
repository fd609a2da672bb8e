/*
 * Opens the renew detail screen with no intent and no backend, then checks its three tabs both by
 * their labels and by the fragments its pager creates.
 */
package com.velvitor.android.dentistpi.activities.comMessageDetail;

import android.support.v4.app.Fragment;

import com.velvitor.android.dentistpi.Screens;
import com.velvitor.android.dentistpi.fragments.comZhuanLanDetail.FragAskQuestion;
import com.velvitor.android.dentistpi.fragments.comZhuanLanDetail.FragComment;
import com.velvitor.android.dentistpi.fragments.comZhuanLanDetail.FragOtherVideo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ActZhuanLanRenewDetailTest {
    @Test
    public void theRenewDetailOpensWithItsThreeTabs() {
        ActZhuanLanRenewDetail screen = Robolectric.buildActivity(ActZhuanLanRenewDetail.class).setup().get();
        // Screens.describe is also the failure message, so a mismatch prints what the screen
        // showed.
        assertTrue(Screens.describe(screen), Screens.describe(screen).contains("其他视频, 提问（4）, 评论（4）"));
        List<Class<?>> pages = new ArrayList<>();
        // Selecting page 2 makes the pager create that page, so the third fragment is among those
        // the manager lists.
        screen.detailViewpager.setCurrentItem(2);
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) pages.add(f.getClass());
        // Only membership is checked: the order and count of the fragments are not.
        assertEquals(true, pages.contains(FragOtherVideo.class) && pages.contains(FragAskQuestion.class) && pages.contains(FragComment.class));
    }
}
