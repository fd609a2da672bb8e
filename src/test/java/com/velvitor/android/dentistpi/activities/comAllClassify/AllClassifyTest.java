/*
 * Walks from the home page's all-categories entry to ActAllClassify, whose left list holds
 * specialties and whose right list holds sub-categories. It then goes on to ActGoodsList with the
 * chosen ids. The h3000dp qualifier gives a tall screen, so the lists have room to lay out their
 * rows for names to read.
 */
package com.velvitor.android.dentistpi.activities.comAllClassify;

import android.app.Activity;
import android.view.View;

import com.velvitor.android.dentistpi.BackendRule;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.Screens;
import com.velvitor.android.dentistpi.activities.comGoodsList.ActGoodsList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static com.velvitor.android.dentistpi.fragments.comHomeTab.BrowseSteps.home;
import static com.velvitor.android.dentistpi.fragments.comHomeTab.BrowseSteps.homePage;
import static com.velvitor.android.dentistpi.fragments.comHomeTab.BrowseSteps.names;
import static com.velvitor.android.dentistpi.fragments.comHomeTab.BrowseSteps.tap;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class AllClassifyTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void allCategoriesShowEachSpecialtysSubCategories() {
        Activity home = home();
        tap(homePage(home).findViewById(R.id.frag_homeindex_home_layout_8));
        Activity all = Screens.next(home);
        assertEquals(ActAllClassify.class, all.getClass());
        View left = all.findViewById(R.id.lv_left), right = all.findViewById(R.id.lv_right);
        // Waits until the right list has loaded six names before checking the left list's seven
        // specialties in order.
        Screens.until(() -> names(right, R.id.item_all_classify_name).size() == 6);
        assertEquals(Arrays.asList("种植", "牙体", "牙周", "正畸", "儿童", "修复", "外科"), names(left, R.id.item_all_classify_name));

        // Tapping a specialty reloads the right list, so the test waits until it shows exactly
        // those three sub-categories.
        tap(left, "正畸");
        Screens.until(() -> names(right, R.id.item_all_classify_name).equals(Arrays.asList("隐形矫治", "固定矫治", "早期矫治")));
        tap(right, "隐形矫治");
        Activity list = Screens.next(all);
        assertEquals(ActGoodsList.class, list.getClass());
        // The chosen specialty is the fourth in the left list and is passed as "4"; its first
        // sub-category is passed as "401", both as intent extras.
        assertEquals("4", list.getIntent().getStringExtra("tem_key_id"));
        assertEquals("401", list.getIntent().getStringExtra("tem_key_two_id"));
    }
}
