/*
 * Walks from the implant specialty screen into one sub-category's list and from there into a
 * video. Tapping the sub-category by its label must start ActGoodsList, whose list must show the
 * video row and the episode note. Tapping that row must start the detail screen with the video's
 * id in the tem_key_id extra.
 */
package com.velvitor.android.dentistpi.activities.comGoodsList;

import android.app.Activity;
import android.view.View;

import com.velvitor.android.dentistpi.BackendRule;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.Screens;
import com.velvitor.android.dentistpi.activities.comGoodsDetail.ActGoodsDetail;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static com.velvitor.android.dentistpi.fragments.comHomeTab.BrowseSteps.find;
import static com.velvitor.android.dentistpi.fragments.comHomeTab.BrowseSteps.implants;
import static com.velvitor.android.dentistpi.fragments.comHomeTab.BrowseSteps.tap;
import static com.velvitor.android.dentistpi.fragments.comHomeTab.BrowseSteps.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GoodsListTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void aSubCategoryListsItsVideosAndOpensOne() {
        Activity tooth = implants();
        tap(tooth.findViewById(R.id.act_frame2_recycleview), "骨增量");
        Activity list = Screens.next(tooth);
        assertEquals(ActGoodsList.class, list.getClass());
        View rows = list.findViewById(R.id.act_search_TempRefreshRecyclerView);
        // The row is located before the window's texts are gathered, so the containsAll check runs
        // against a list that already holds it.
        find(rows, "骨增量技术详解");
        assertTrue(texts(list.getWindow().getDecorView()).containsAll(Arrays.asList("骨增量", "更新至3集")));

        tap(rows, "骨增量技术详解");
        Activity detail = Screens.next(list);
        assertEquals(ActGoodsDetail.class, detail.getClass());
        // The detail screen is told which video to show only through this extra, which must carry
        // 2 for the tapped row.
        assertEquals("2", detail.getIntent().getStringExtra("tem_key_id"));
    }
}
