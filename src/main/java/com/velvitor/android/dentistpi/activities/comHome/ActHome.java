/*
 * Home screen with a pager of four fragments and a bottom bar of four tabs, kept in step both
 * ways. A tab tap sets the page, and every page change, by swipe or tap, recolors the bar through
 * updateNav. The arrays are indexed by page, so entry i of each belongs to page i. Binding also
 * runs an update check and, for a logged-in user, starts SvcsLocCommit, which onDestroy stops.
 */
package com.velvitor.android.dentistpi.activities.comHome;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempViews.TempSideSlipViewPager;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.adapter.AdapterActHomeFragment;
import com.velvitor.android.dentistpi.fragments.comHomeMine.FragHomeMine;
import com.velvitor.android.dentistpi.fragments.comHomeNews.FragHomeNews;
import com.velvitor.android.dentistpi.fragments.comHomeTab.FragHomeIndex;
import com.velvitor.android.dentistpi.fragments.comHomeTab.FragZhuanLanTab;
import com.velvitor.android.dentistpi.module.tempUpdate.UpDateCheckerActHome;
import com.velvitor.android.dentistpi.services.SvcsLocCommit;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>首页Activity: bottom tab bar over the home tab fragments; checks for an update on start</>
 */
public class ActHome extends TempActivity {
    /**
     * Frame numbers skip 3, as in ActIM: index1, 2, 4 and 5 drive pages 0 to 3.
     */
    private static final int[] FRAMES = {R.id.act_home_index1_frame, R.id.act_home_index2_frame,
            R.id.act_home_index4_frame, R.id.act_home_index5_frame};
    /**
     * IMAGES, TEXTS and both icon arrays must keep the order and length of FRAMES, because
     * findViews and updateNav index them all with the same i.
     */
    private static final int[] IMAGES = {R.id.act_home_index1_image, R.id.act_home_index2_image,
            R.id.act_home_index4_image, R.id.act_home_index5_image};
    private static final int[] TEXTS = {R.id.act_home_index1_text, R.id.act_home_index2_text,
            R.id.act_home_index4_text, R.id.act_home_index5_text};
    /**
     * The on icon marks the selected tab and the off icon marks the others.
     */
    private static final int[] ICONS_ON = {R.mipmap.act_home_index1_on, R.mipmap.act_home_index2_on,
            R.mipmap.act_home_index4_on, R.mipmap.act_home_index5_on};
    private static final int[] ICONS_OFF = {R.mipmap.act_home_index1_off, R.mipmap.act_home_index2_off,
            R.mipmap.act_home_index4_off, R.mipmap.act_home_index5_off};

    //滑动组件
    private TempSideSlipViewPager mViewPager;
    /**
     * These are filled in findViews, and updateNav reads every slot, so they must be filled before
     * the first updateNav.
     */
    private ImageView[] mImages = new ImageView[FRAMES.length];
    private TextView[] mTexts = new TextView[FRAMES.length];

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_home_layout);
    }

    @Override
    protected void findViews() {
        mViewPager = (TempSideSlipViewPager) findViewById(R.id.act_home_index_vp);
        for (int i = 0; i < FRAMES.length; i++) {
            mImages[i] = (ImageView) findViewById(IMAGES[i]);
            mTexts[i] = (TextView) findViewById(TEXTS[i]);
        }
    }

    @Override
    protected void setListeners() {
        for (int frame : FRAMES) {
            // Every tab frame sends its click to OnViewClicked.
            findViewById(frame).setOnClickListener(this::OnViewClicked);
        }
    }

    @Override
    protected void bindValues() {
        initFragment();
        new UpDateCheckerActHome(this).checkForUpdate(false);
        // A logged-in member's position is reported while the home screen lives.
        if (TempLoginConfig.sf_getLoginState()) {
            startService(new Intent(this, SvcsLocCommit.class));
        }
    }

    @Override
    protected void onDestroy() {
        // This runs even if the service was never started; stopService then has nothing to stop.
        stopService(new Intent(this, SvcsLocCommit.class));
        super.onDestroy();
    }

    @Override
    protected void OnViewClicked(View view) {
        for (int i = 0; i < FRAMES.length; i++) {
            // The tab is found by matching the view id against FRAMES, and its index is the page
            // number.
            if (view.getId() == FRAMES[i]) {
                // A tap on the page already shown fires no onPageSelected, so the bar is updated here too.
                updateNav(i);
                mViewPager.setCurrentItem(i);
            }
        }
    }

    /**
     * List order sets page indexes: 0 首页, 1 专栏, 2 消息, 3 我的.
     */
    private void initFragment() {
        List<Fragment> fragList = new ArrayList<>();
        fragList.add(new FragHomeIndex());
        fragList.add(new FragZhuanLanTab());
        fragList.add(new FragHomeNews());
        fragList.add(new FragHomeMine());

        // A limit of four pages on each side keeps all four fragments created while switching
        // tabs.
        mViewPager.setOffscreenPageLimit(fragList.size());
        mViewPager.setAdapter(new AdapterActHomeFragment(getSupportFragmentManager(), getApplicationContext(), fragList));
        // This listener keeps the bar in step with swipes.
        mViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateNav(position);
            }
        });
        // Selecting page 0 right after setting the adapter fires no onPageSelected, so the bar is
        // set directly.
        mViewPager.setCurrentItem(0);
        updateNav(0);
    }

    /***
     * <p>更新导航条</>
     */
    private void updateNav(int currentPotion) {
        for (int i = 0; i < FRAMES.length; i++) {
            // The selected tab gets its on icon and the theme color; every other tab gets its off
            // icon and the other color.
            boolean on = i == currentPotion;
            mImages[i].setImageResource(on ? ICONS_ON[i] : ICONS_OFF[i]);
            mTexts[i].setTextColor(getResources().getColor(on ? R.color.app_theme_color_39b9aa : R.color.act_home_444444));
        }
    }
}
