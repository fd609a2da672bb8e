/*
 * Detail screen with three swipeable tabs: it draws its layout edge to edge under a transparent
 * status bar, builds matching lists of tab titles and fragments, hands both to an
 * AdapterIndexFragment on the view pager, and links the tab strip to that pager. A back-button
 * click finishes the activity.
 */
package com.velvitor.android.dentistpi.activities.comMessageDetail;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempViews.TempSideSlipViewPager;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.adapter.AdapterIndexFragment;
import com.velvitor.android.dentistpi.fragments.comZhuanLanDetail.FragAskQuestion;
import com.velvitor.android.dentistpi.fragments.comZhuanLanDetail.FragComment;
import com.velvitor.android.dentistpi.fragments.comZhuanLanDetail.FragOtherVideo;

import java.util.ArrayList;
import java.util.List;

public class ActZhuanLanRenewDetail extends TempActivity {

    @Bind(R.id.zhuanlan_detail_detail_tab)
    XTabLayout detailTab;
    @Bind(R.id.act_zhuanlan_detail_viewpager)
    TempSideSlipViewPager detailViewpager;
    /**
     * Parallel to fragmentLists: both are filled with three entries in the same order before the
     * adapter receives them.
     */
    private List<String> tabTitleList;
    private List<Fragment> fragmentLists;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_message_zhuanlan_renew_detail_layout);//指定视图布局
        // The status-bar calls need API 21; below that the layout keeps the default system bars.
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = getWindow().getDecorView();
            // LAYOUT_FULLSCREEN lets content draw under the status bar and LAYOUT_STABLE keeps the
            // insets steady as bars show or hide; with the transparent color the layout shows
            // through the bar.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected void bindValues() {
        // Both lists must exist before the adapter is built because it is given them directly;
        // building them afterwards would pass null.
        initTab();//初始化tab
        initFragment();//初始化fragment
        AdapterIndexFragment adapterIndexFragment = new AdapterIndexFragment(getSupportFragmentManager(), fragmentLists, tabTitleList);
        detailViewpager.setAdapter(adapterIndexFragment);
        detailTab.setupWithViewPager(detailViewpager);
        detailTab.setTabsFromPagerAdapter(adapterIndexFragment);
    }

    private void initFragment() {
        fragmentLists = new ArrayList<>();
        fragmentLists.add(new FragOtherVideo());
        fragmentLists.add(new FragAskQuestion());
        fragmentLists.add(new FragComment());
    }

    private void initTab() {
        tabTitleList = new ArrayList<>();
        tabTitleList.add("其他视频");
        tabTitleList.add("提问（4）");
        tabTitleList.add("评论（4）");
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    @OnClick({R.id.toolbar_back})
    protected void OnViewClicked(View view) {
        // Only the back-button id leads to finish; the default branch does nothing.
        int id = view.getId();
        switch (id) {
            case R.id.toolbar_back:
                finish();
                break;
            default:

                break;
        }
    }
}
