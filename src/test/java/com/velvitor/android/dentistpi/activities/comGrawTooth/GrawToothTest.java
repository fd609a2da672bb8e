/*
 * Checks the implant specialty screen and the screens its links start. The first test reads the
 * six menu labels and the heading beside the more link, then waits for the most-watched list. It
 * then waits for the banner pager to hold four pages and taps the third, which must open the
 * detail for video 1. The second test follows the more link to the search screen, opens the full
 * category list from the menu's last entry, pulls that list and opens one category. Both tests
 * compare against MOST_WATCHED.
 */
package com.velvitor.android.dentistpi.activities.comGrawTooth;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvitor.android.dentistpi.BackendRule;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.Screens;
import com.velvitor.android.dentistpi.activities.comGoodsDetail.ActGoodsDetail;
import com.velvitor.android.dentistpi.activities.comGoodsList.ActGoodsList;
import com.velvitor.android.dentistpi.activities.comQuestion.ActTypeSeach;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import static com.velvitor.android.dentistpi.fragments.comHomeTab.BrowseSteps.implants;
import static com.velvitor.android.dentistpi.fragments.comHomeTab.BrowseSteps.names;
import static com.velvitor.android.dentistpi.fragments.comHomeTab.BrowseSteps.pull;
import static com.velvitor.android.dentistpi.fragments.comHomeTab.BrowseSteps.tap;
import static com.velvitor.android.dentistpi.fragments.comHomeTab.BrowseSteps.texts;
import static org.junit.Assert.assertEquals;

/**
 * A tall screen, so the lists below the banner are laid out and their rows can be read.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class GrawToothTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Compared with equals, so both the count and the order of the titles must match exactly.
     */
    private static final List<String> MOST_WATCHED = Arrays.asList("种植体植入基本流程", "骨增量技术详解", "种植修复上部结构");

    @Test
    public void aSpecialtyShowsItsBannerSubCategoriesAndVideos() {
        Activity tooth = implants();
        assertEquals(ActGrawTooth.class, tooth.getClass());
        assertEquals(Arrays.asList("种植外科", "骨增量", "上颌窦提升", "即刻种植", "数字化种植", "更多"),
                names(tooth.findViewById(R.id.act_frame2_recycleview), R.id.item_act_frame2_menu_title));
        // The heading has no lookup of its own here; it is read as the first child of the more
        // link's parent.
        assertEquals("最热", ((TextView) ((ViewGroup) tooth.findViewById(R.id.act_second_new_more).getParent()).getChildAt(0)).getText());
        Screens.until(() -> names(tooth.findViewById(R.id.act_frame2_recycleview1), R.id.item_common_video_window_title).equals(MOST_WATCHED));

        // The banner pages are the children of the pager view's first child; their count is
        // awaited because they are added after the activity is set up.
        ViewGroup pages = (ViewGroup) ((ViewGroup) tooth.findViewById(R.id.frag_frame2_rollPagerView)).getChildAt(0);
        Screens.until(() -> pages.getChildCount() == 4);
        // Child 2 is the third of the four pages; the video it opens must carry id 1.
        tap(pages.getChildAt(2));
        Activity video = Screens.next(tooth);
        assertEquals(ActGoodsDetail.class, video.getClass());
        assertEquals("1", video.getIntent().getStringExtra("tem_key_id"));
    }

    @Test
    public void itsMoreLinksOpenTheFullLists() {
        Activity tooth = implants();
        tap(tooth.findViewById(R.id.act_second_new_more));
        Activity hottest = Screens.next(tooth);
        assertEquals(ActTypeSeach.class, hottest.getClass());
        // The search screen opened by the more link must list the same titles in the same order as
        // the specialty screen's own list.
        Screens.until(() -> names(hottest.getWindow().getDecorView(), R.id.item_common_video_window_title).equals(MOST_WATCHED));

        tap(tooth.findViewById(R.id.act_frame2_recycleview), "更多");
        Activity more = Screens.next(tooth);
        assertEquals(ActMoreGrawTooth.class, more.getClass());
        View rows = more.findViewById(R.id.act_all_classify_lv);
        // Six names must be present before the pull, so the count taken after it can be compared
        // with the same number.
        Screens.until(() -> names(rows, R.id.item_all_classify_name).size() == 6);
        pull(more.findViewById(R.id.act_all_classify_lv_layout), false);
        // The load-success text marks the pull as finished; the count staying at 6 then shows that
        // no rows were added or repeated.
        Screens.until(() -> texts(more.getWindow().getDecorView()).contains("加载成功"));
        assertEquals(6, names(rows, R.id.item_all_classify_name).size());

        // Tapping a category by its label must start the same goods list screen that a menu entry
        // opens.
        tap(rows, "种植修复");
        Activity list = Screens.next(more);
        assertEquals(ActGoodsList.class, list.getClass());
    }
}
