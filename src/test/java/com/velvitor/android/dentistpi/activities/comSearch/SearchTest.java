/*
 * Exercises the two search screens, ActSearch and ActSearch1, against the backend's video and
 * column rows. ActSearch is reached from the home page's more link or opened directly with extras.
 * searchFromHome waits for the full first load before any test acts. The tests filter by typed
 * text, by the free tab and by a price popup, check that the friends tab guards against a
 * logged-out user, and open goods and column details, asserting the ids their intents carry.
 */
package com.velvitor.android.dentistpi.activities.comSearch;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.velvitor.android.dentistpi.BackendRule;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.Screens;
import com.velvitor.android.dentistpi.activities.comGoodsDetail.ActGoodsDetail;
import com.velvitor.android.dentistpi.activities.comZhuanLanDetail.ActZhuanLanDetail;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static com.velvitor.android.dentistpi.fragments.comHomeTab.BrowseSteps.home;
import static com.velvitor.android.dentistpi.fragments.comHomeTab.BrowseSteps.homePage;
import static com.velvitor.android.dentistpi.fragments.comHomeTab.BrowseSteps.imeSearch;
import static com.velvitor.android.dentistpi.fragments.comHomeTab.BrowseSteps.names;
import static com.velvitor.android.dentistpi.fragments.comHomeTab.BrowseSteps.tap;
import static com.velvitor.android.dentistpi.fragments.comHomeTab.BrowseSteps.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class SearchTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /** ActSearch as the home page's "更多" opens it, once its two pages of rows show. */
    private static Activity searchFromHome() {
        Activity home = home();
        tap(homePage(home).findViewById(R.id.frag_home_new_more));
        Activity search = Screens.next(home);
        // Twelve titles mean both pages have arrived; the filtered counts below are compared
        // against this baseline.
        Screens.until(() -> titles(search).size() == 12);
        return search;
    }

    /**
     * Reads the title view of each laid-out row in the ActSearch list, in display order.
     */
    private static List<String> titles(Activity search) {
        return names(search.findViewById(R.id.act_search_TempRefreshRecyclerView), R.id.item_act_search_title);
    }

    @Test
    public void searchesVideosByNameAndOpensOne() {
        Activity search = searchFromHome();
        // With no search text, this title heads the list.
        assertEquals("颌面外伤急诊处理", titles(search).get(0));

        Screens.type(search, R.id.act_search_content, "种植");
        Screens.click(search, R.id.act_search_content_search);
        // Searching for the implant keyword leaves two rows, and the loop requires each of them to
        // contain the keyword.
        Screens.until(() -> titles(search).size() == 2);
        for (String title : titles(search)) {
            assertTrue(title, title.contains("种植"));
        }
        tap(search.findViewById(R.id.act_search_TempRefreshRecyclerView), "种植修复上部结构");
        Activity detail = Screens.next(search);
        assertEquals(ActGoodsDetail.class, detail.getClass());
        // Tapping a video row opens ActGoodsDetail with that video's id as the string extra
        // tem_key_id.
        assertEquals("3", detail.getIntent().getStringExtra("tem_key_id"));
    }

    @Test
    public void theFreeTabAndThePriceFilterReachTheBackend() {
        Activity search = searchFromHome();
        Screens.click(search, R.id.act_search_free);
        // The free tab narrows the list to four rows, and the assertion fixes their order.
        Screens.until(() -> titles(search).size() == 4);
        assertEquals(Arrays.asList("种植体植入基本流程", "树脂充填技巧", "窝沟封闭操作演示", "颌面外伤急诊处理"), titles(search));

        Screens.click(search, R.id.act_search_choose);
        // The price popup is not part of the activity's view tree, so it is fetched as the
        // application shadow's latest popup window.
        PopupWindow filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View choices = filter.getContentView();
        tap(choices.findViewById(R.id.pop_act_search_choose_prise_high_text));
        tap(choices.findViewById(R.id.pop_act_search_choose_sure));
        Screens.until(() -> !filter.isShowing());
        // Once the popup closes, the high-price choice must have reached the backend; only the
        // first three rows are compared.
        assertEquals(Arrays.asList("隐形矫治病例分析", "骨增量技术详解", "瓷贴面粘接流程"), titles(search).subList(0, 3));
    }

    @Test
    public void theFriendsTabAsksALoggedOutUserToLogIn() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActSearch.class)
                .putExtra("tem_key", "").putExtra("temp_type_key", true).putExtra("temp_new", "0");
        Activity search = Screens.open(intent);
        Screens.until(() -> titles(search).size() == 12);
        Screens.click(search, R.id.act_search_friend);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // Tapping the friends tab while logged out must leave the twelve loaded rows untouched.
        assertEquals(12, titles(search).size());
    }

    @Test
    public void globalSearchFindsVideosAndColumnsAndOpensThem() {
        // ActSearch1 is started by its component name, and its rows live in a list whose id is
        // shared with an order screen's layout.
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), ActSearch1.class.getName());
        Activity search = Screens.open(intent);
        View rows = search.findViewById(R.id.frag_order_pending_rcv);
        // The first page and the next one the list then asks for have loaded: a search sent while one loads is dropped.
        Screens.until(() -> !names(rows, R.id.item_act_search_title).isEmpty() && !texts(rows).contains("正在加载..."));
        imeSearch(search, search.findViewById(R.id.act_search_content), "种植");
        // The unfiltered rows hold these titles too.
        List<String> found = Arrays.asList("种植体植入基本流程", "种植修复上部结构", "种植进阶课堂", "种植体植入基本流程", "骨增量技术详解");
        // List equality checks order and duplicates, so the repeated first implant title must
        // appear twice.
        Screens.until(() -> names(rows, R.id.item_act_search_title).equals(found));

        tap(rows, "种植体植入基本流程");
        Activity video = Screens.next(search);
        assertEquals(ActGoodsDetail.class, video.getClass());
        assertEquals("1", video.getIntent().getStringExtra("tem_key_id"));

        tap(rows, "种植进阶课堂");
        Activity column = Screens.next(search);
        assertEquals(ActZhuanLanDetail.class, column.getClass());
        // Column rows open ActZhuanLanDetail with scolId and ActRead_flag "3", whereas video rows
        // open ActGoodsDetail with tem_key_id.
        assertEquals("1", column.getIntent().getStringExtra("scolId"));
        assertEquals("3", column.getIntent().getStringExtra("ActRead_flag"));
    }
}
