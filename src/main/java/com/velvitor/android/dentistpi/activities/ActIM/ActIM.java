/*
 * Hosts four chat-related fragments in a side-swiping pager, with a four-tab bar whose highlight
 * follows the visible page. bindValues builds the fragment list and adapter through initFragment.
 * A tap on a tab frame goes to onClick, which highlights the tab through updateNav and moves the
 * pager. A swipe reaches updateNav through the pager's page-selected callback. The fragment list
 * order, onClick's positions and updateNav's cases must all agree on the same tab order.
 */
package com.velvitor.android.dentistpi.activities.ActIM;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempViews.TempSideSlipViewPager;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.adapter.AdapterActHomeFragment;
import com.velvitor.android.dentistpi.fragments.comIMCircle.FragIMCircle;
import com.velvitor.android.dentistpi.fragments.comIMContactList.FragIMContact;
import com.velvitor.android.dentistpi.fragments.comIMIMList.FragIMList;
import com.velvitor.android.dentistpi.fragments.comIMNearby.FragIMNearBy;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>微聊Activity</>
 */

public class ActIM extends TempActivity {
    /**
     * Page shown when the pager is first set up. Nothing in this class changes it, so the pager
     * opens on page 0, the FragIMList page.
     */
    private int mShowPosition = 0;


    /**
     * Each tab is a frame that takes the click, plus an icon and a label that updateNav restyles.
     * All twelve fields must be bound before onClick or updateNav runs.
     */
    @Bind(R.id.act_home_index1_frame)
    RelativeLayout act_home_index1_frame;
    @Bind(R.id.act_home_index1_image)
    ImageView act_home_index1_image;
    @Bind(R.id.act_home_index1_text)
    TextView act_home_index1_text;

    @Bind(R.id.act_home_index2_frame)
    RelativeLayout act_home_index2_frame;
    @Bind(R.id.act_home_index2_image)
    ImageView act_home_index2_image;
    @Bind(R.id.act_home_index2_text)
    TextView act_home_index2_text;

    @Bind(R.id.act_home_index4_frame)
    RelativeLayout act_home_index4_frame;
    @Bind(R.id.act_home_index4_image)
    ImageView act_home_index4_image;
    @Bind(R.id.act_home_index4_text)
    TextView act_home_index4_text;

    @Bind(R.id.act_home_index5_frame)
    RelativeLayout act_home_index5_frame;
    @Bind(R.id.act_home_index5_image)
    ImageView act_home_index5_image;
    @Bind(R.id.act_home_index5_text)
    TextView act_home_index5_text;


    //滑动组件
    @Bind(R.id.act_home_index_vp)
    TempSideSlipViewPager mViewPager;


    @Override
    protected void findViews() {

    }

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        // The inflated layout must contain every id bound in this class, or binding fails.
        setContentView(R.layout.act_im_layout);
    }


    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {
        // mViewPager must already be bound here, since initFragment dereferences it.
        initFragment();

    }


    /**
     * Tab to page: the index1 frame goes to 0, index2 to 1, index4 to 2, and index5 to 3.
     */
    @OnClick({R.id.act_home_index1_frame,
            R.id.act_home_index2_frame,
            R.id.act_home_index4_frame,
            R.id.act_home_index5_frame})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.act_home_index1_frame:
                // The bar is restyled before the page changes. If the page does change,
                // onPageSelected calls updateNav again with the same position, which only repeats
                // the same styling.
                updateNav(0);
                mViewPager.setCurrentItem(0);
                break;
            case R.id.act_home_index2_frame:
                updateNav(1);
                mViewPager.setCurrentItem(1);
                break;
            // For example, tapping the index4 frame highlights the third tab and shows page 2,
            // which holds FragIMNearBy.
            case R.id.act_home_index4_frame:
                updateNav(2);
                mViewPager.setCurrentItem(2);
                break;

            case R.id.act_home_index5_frame:
                updateNav(3);
                mViewPager.setCurrentItem(3);
                break;

        }
    }


    @Override
    protected void OnViewClicked(View view) {

    }

    /**
     * Builds the four pages and wires up the pager. The offscreen limit equals the list size, 4,
     * so no page is destroyed when the user moves away from it. The adapter receives the support
     * fragment manager to host the fragments.
     */
    private void initFragment() {

        //Fragment列表
        List<Fragment> fragList = new ArrayList<>();
        // List order fixes the page positions: FragIMList at 0, FragIMContact at 1, FragIMNearBy
        // at 2 and FragIMCircle at 3.
        fragList.add(new FragIMList());
        fragList.add(new FragIMContact());
        fragList.add(new FragIMNearBy());
        fragList.add(new FragIMCircle());


        //设置缓存的view的数量
        mViewPager.setOffscreenPageLimit(fragList.size());

        //设置适配器
        mViewPager.setAdapter(new AdapterActHomeFragment(this.getSupportFragmentManager(), getApplicationContext(), fragList));

        //滑动监听
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the bar in step when the user swipes instead of tapping. Swipes reach
                // updateNav only through this callback.
                updateNav(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //设置展示位置
        mViewPager.setCurrentItem(mShowPosition);
    }


    /***
     * <p>更新导航条</>
     */
    private void updateNav(int currentPotion) {
        // Exactly one tab gets its on icon and the app_theme_color_39b9aa colour; the other three
        // get their off icons and the act_home_444444 colour. A position outside 0 to 3 matches no
        // case and leaves the bar unchanged.
        switch (currentPotion) {
            case 0:
                act_home_index1_image.setImageResource(R.mipmap.act_im_chat_on);
                act_home_index1_text.setTextColor(getResources().getColor(R.color.app_theme_color_39b9aa));

                act_home_index2_image.setImageResource(R.mipmap.act_im_list_off);
                act_home_index2_text.setTextColor(getResources().getColor(R.color.act_home_444444));

                act_home_index4_image.setImageResource(R.mipmap.act_im_nearby_off);
                act_home_index4_text.setTextColor(getResources().getColor(R.color.act_home_444444));

                act_home_index5_image.setImageResource(R.mipmap.act_im_circle_off);
                act_home_index5_text.setTextColor(getResources().getColor(R.color.act_home_444444));


                break;
            case 1:
                act_home_index1_image.setImageResource(R.mipmap.act_im_chat_off);
                act_home_index1_text.setTextColor(getResources().getColor(R.color.act_home_444444));

                act_home_index2_image.setImageResource(R.mipmap.act_im_list_on);
                act_home_index2_text.setTextColor(getResources().getColor(R.color.app_theme_color_39b9aa));

                act_home_index4_image.setImageResource(R.mipmap.act_im_nearby_off);
                act_home_index4_text.setTextColor(getResources().getColor(R.color.act_home_444444));

                act_home_index5_image.setImageResource(R.mipmap.act_im_circle_off);
                act_home_index5_text.setTextColor(getResources().getColor(R.color.act_home_444444));

                break;
            case 2:
                act_home_index1_image.setImageResource(R.mipmap.act_im_chat_off);
                act_home_index1_text.setTextColor(getResources().getColor(R.color.act_home_444444));

                act_home_index2_image.setImageResource(R.mipmap.act_im_list_off);
                act_home_index2_text.setTextColor(getResources().getColor(R.color.act_home_444444));

                act_home_index4_image.setImageResource(R.mipmap.act_im_nearby_on);
                act_home_index4_text.setTextColor(getResources().getColor(R.color.app_theme_color_39b9aa));

                act_home_index5_image.setImageResource(R.mipmap.act_im_circle_off);
                act_home_index5_text.setTextColor(getResources().getColor(R.color.act_home_444444));

                break;

            // For example, position 3 turns on only the circle icon and label of the index5 tab.
            case 3:
                act_home_index1_image.setImageResource(R.mipmap.act_im_chat_off);
                act_home_index1_text.setTextColor(getResources().getColor(R.color.act_home_444444));

                act_home_index2_image.setImageResource(R.mipmap.act_im_list_off);
                act_home_index2_text.setTextColor(getResources().getColor(R.color.act_home_444444));

                act_home_index4_image.setImageResource(R.mipmap.act_im_nearby_off);
                act_home_index4_text.setTextColor(getResources().getColor(R.color.act_home_444444));

                act_home_index5_image.setImageResource(R.mipmap.act_im_circle_on);
                act_home_index5_text.setTextColor(getResources().getColor(R.color.app_theme_color_39b9aa));

                break;

        }
    }
}
