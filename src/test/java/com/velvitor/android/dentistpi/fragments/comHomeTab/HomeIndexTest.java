/*
 * Robolectric tests of the home page fragment FragHomeIndex for a logged-in member, using
 * BrowseSteps to read shown texts and tap rows. They tap grid and list rows, pull to refresh,
 * search from the keyboard, swap batches, open the four banner ads and wait on the online
 * countdown. For each screen that opens they check its class and its extras. Every test starts
 * with BrowseSteps.home(), which logs in and waits until the home lists have loaded; the later
 * steps expect those rows to be there.
 */
package com.velvitor.android.dentistpi.fragments.comHomeTab;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.velvitor.android.dentistpi.BackendRule;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.Screens;
import com.velvitor.android.dentistpi.activities.comGoodsDetail.ActGoodsDetail;
import com.velvitor.android.dentistpi.activities.comGoodsDetail.comPersonalPage.ActPersonalPage;
import com.velvitor.android.dentistpi.activities.comSearch.ActSearch;
import com.velvitor.android.dentistpi.activities.comWebs.ActWebs;
import com.velvitor.android.dentistpi.activities.comZhuanLanDetail.ActZhuanLanDetail;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

import static com.velvitor.android.dentistpi.fragments.comHomeTab.BrowseSteps.find;
import static com.velvitor.android.dentistpi.fragments.comHomeTab.BrowseSteps.home;
import static com.velvitor.android.dentistpi.fragments.comHomeTab.BrowseSteps.imeSearch;
import static com.velvitor.android.dentistpi.fragments.comHomeTab.BrowseSteps.names;
import static com.velvitor.android.dentistpi.fragments.comHomeTab.BrowseSteps.homePage;
import static com.velvitor.android.dentistpi.fragments.comHomeTab.BrowseSteps.pull;
import static com.velvitor.android.dentistpi.fragments.comHomeTab.BrowseSteps.row;
import static com.velvitor.android.dentistpi.fragments.comHomeTab.BrowseSteps.tap;
import static com.velvitor.android.dentistpi.fragments.comHomeTab.BrowseSteps.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeIndexTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void homePageShowsItsListsAndOpensVideosColumnsAndSearch() {
        Activity home = home();
        View page = homePage(home);

        // tap waits until the text shows, then clicks the nearest ancestor that has a click
        // listener, or performs the item click when an AdapterView holds the row.
        tap(page.findViewById(R.id.frag_homeindex_home_hot_gv), "根管预备与冲洗");
        Activity detail = Screens.next(home);
        assertEquals(ActGoodsDetail.class, detail.getClass());
        assertEquals("4", detail.getIntent().getStringExtra("tem_key_id"));

        // row climbs from the name up to the list's direct child, so findViewById finds that row's
        // own image and not another row's.
        tap(row(page.findViewById(R.id.frag_msg_center_rlv), "种植进阶课堂").findViewById(R.id.scolImg));
        Activity zhuanlan = Screens.next(home);
        assertEquals(ActZhuanLanDetail.class, zhuanlan.getClass());
        assertEquals("2", zhuanlan.getIntent().getStringExtra("ActRead_flag"));

        // pull sends down, a 30 px move, a 400 px move and up from the layout's centre, then idles
        // the main looper. The 刷新成功 text is then polled for.
        pull(page.findViewById(R.id.frag_home_index_pull_layout), true);
        Screens.until(() -> texts(page).contains("刷新成功"));

        // imeSearch focuses the box, sets the text and fires IME_ACTION_SEARCH; ActSearch must get
        // the typed words in its tem_key extra.
        imeSearch(home, page.findViewById(R.id.frag_homeindex_home_edittext), "根管");
        Activity search = Screens.next(home);
        assertEquals(ActSearch.class, search.getClass());
        assertEquals("根管", search.getIntent().getStringExtra("tem_key"));
        Screens.until(() -> texts(search.getWindow().getDecorView()).contains("根管预备与冲洗"));
    }

    @Test
    public void changeBatchSendsTheShownIdsAndShowsOthers() {
        View page = homePage(home());
        // Each entry holds a list's id, the id of its name views and the id of its change button:
        // first the hot grid, then the column list.
        for (int[] list : new int[][]{{R.id.frag_homeindex_home_hot_gv, R.id.mgooName, R.id.hot_change},
                {R.id.frag_msg_center_rlv, R.id.zhuanlan_name, R.id.zhuanlan_video_change}}) {
            View shown = page.findViewById(list[0]);
            // names idles the looper for 500 ms before reading, so rows that are animating away
            // are not counted among the shown names.
            List<String> before = names(shown, list[1]);
            tap(page.findViewById(list[2]));
            Screens.until(() -> !names(shown, list[1]).equals(before));
            assertFalse(names(shown, list[1]).isEmpty());
            // The new batch must not be empty and must share no name with the batch it replaced.
            assertTrue(Collections.disjoint(before, names(shown, list[1])));
        }
    }

    @Test
    public void eachKindOfBannerAdOpensItsScreen() throws Exception {
        Activity home = home();
        // The roll pager's first child holds one child view per banner page; the test waits until
        // all 4 are there before tapping them in order.
        ViewGroup pages = (ViewGroup) ((ViewGroup) homePage(home).findViewById(R.id.frag_home_rollPagerView)).getChildAt(0);
        Screens.until(() -> pages.getChildCount() == 4);

        tap(pages.getChildAt(0));
        Activity web = Screens.next(home);
        assertEquals(ActWebs.class, web.getClass());
        // Reads the whole page that the web view last loaded: with the \A delimiter,
        // Scanner.next() returns the entire stream, which must contain the lecture title.
        String url = shadowOf((WebView) web.findViewById(R.id.act_web)).getLastLoadedUrl();
        try (Scanner page = new Scanner(new URL(url).openStream(), "UTF-8")) {
            assertTrue(page.useDelimiter("\\A").next().contains("口腔派公益讲座"));
        }

        tap(pages.getChildAt(1));
        // The second ad opens no screen of the app; its intent is taken from the application's
        // queue of started activities and must be a view intent for the ad's link.
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://www.hospital.example/index.html", browser.getDataString());

        tap(pages.getChildAt(2));
        Activity video = Screens.next(home);
        assertEquals(ActGoodsDetail.class, video.getClass());
        assertEquals("1", video.getIntent().getStringExtra("tem_key_id"));

        tap(pages.getChildAt(3));
        Activity doctor = Screens.next(home);
        assertEquals(ActPersonalPage.class, doctor.getClass());
        assertEquals("10001", doctor.getIntent().getStringExtra("tem_key_id"));
    }

    @Test
    public void theOnlineCounterTakesFiveSecondsOffEachTick() {
        Activity home = home();
        // Takes ActHome's first fragment as FragHomeIndex. It then waits until the countdown reads
        // 5000 ms below the fragment's time field, that is one tick.
        FragHomeIndex index = (FragHomeIndex) ((FragmentActivity) home).getSupportFragmentManager().getFragments().get(0);
        Screens.until(() -> index.getmCountDownConfig().getCountDown() == index.time - 5000);
    }
}
