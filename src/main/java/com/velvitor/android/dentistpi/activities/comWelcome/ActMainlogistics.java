/*
 * Full-screen guide made of four image pages in a ViewPager, with a row of dot indicators that
 * track and select the page. findViews builds one ImageView per entry in pics, sets the adapter
 * and listener, and then initDots takes the first pics.length children of ll as dots. Page changes
 * and dot taps both pass through setCurDot, which keeps currentIndex and the dot images in step.
 * setCurDot shows the enter button only on the last page. Tapping the button opens ActLogin and
 * closes the guide.
 */
package com.velvitor.android.dentistpi.activities.comWelcome;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lf.tempcore.tempActivity.TempActivity;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.activities.comLogin.ActLogin;

import java.util.ArrayList;
import java.util.List;

public class ActMainlogistics extends TempActivity implements ViewPager.OnPageChangeListener,
        View.OnClickListener {
    @Bind(R.id.guidance_enter_iv)
    RelativeLayout guidanceEnterIv;
    @Bind(R.id.ll)
    LinearLayout ll;
    private ViewPager vp;
    private ViewPagerAdapter vpAdapter;
    private List<View> views;
    /**
     * The length of pics sets both the page count and the dot count, so ll must hold at least four
     * ImageView children.
     */
    private static final int[] pics = {R.mipmap.guidance_bg1, R.mipmap.guidance_bg2,
            R.mipmap.guidance_bg3, R.mipmap.guidance_bg4};
    private ImageView[] dots;
    /**
     * Index of the dot currently drawn as selected. setCurDot compares against it to skip repeat
     * calls.
     */
    private int currentIndex;

    /**
     * 初始化
     */
    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_user_guidance);
        /*隐藏电量等东西*/
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * 初始化组件
     */
    @Override
    protected void findViews() {

        //初始化引导页视图列表
        views = new ArrayList<View>();
        // Each page image fills the pager.
        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        for (int i = 0; i < pics.length; i++) {
            ImageView iv = new ImageView(this);
            iv.setLayoutParams(mLayoutParams);
            iv.setImageResource(pics[i]);
            views.add(iv);
        }
        vp = (ViewPager) findViewById(R.id.viewpager);

        //初始化Adapter
        vpAdapter = new ViewPagerAdapter(views);
        vp.setAdapter(vpAdapter);
        //绑定回调
        vp.setOnPageChangeListener(this);
        //初始化底部小点
        initDots();
    }

    @Override
    protected void bindValues() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    @OnClick({R.id.guidance_enter_iv})
    protected void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guidance_enter_iv:
                startActivity(new Intent(this, ActLogin.class));
                // Finishing here means back from the login screen does not return to the guide.
                finish();
                break;
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int position) {
        //设置底部小点选中状态
        setCurDot(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View v) {
        // The tag is the dot's index, set in initDots.
        int position = (Integer) v.getTag();
        // setCurrentItem fires onPageSelected when the page actually changes, which already moves
        // the dot. The following setCurDot call then returns early because currentIndex already
        // equals position.
        setCurView(position);
        setCurDot(position);
    }

    /**
     * 初始化底部小点
     */
    private void initDots() {
        LinearLayout ll = (LinearLayout) findViewById(R.id.ll);

        dots = new ImageView[pics.length];

        //循环取得小点图片
        for (int i = 0; i < pics.length; i++) {
            // Each child of ll must be an ImageView, or the cast fails. There must also be at
            // least pics.length children, or getChildAt returns null.
            dots[i] = (ImageView) ll.getChildAt(i);
            dots[i].setImageResource(R.mipmap.guidance_dot1);// 都设为未选中状态
            dots[i].setOnClickListener(this);
            dots[i].setTag(i);// 设置位置tag，方便取出与当前位置对应
        }

        // The first page starts as selected. The enter button's visibility on page 0 stays
        // whatever the layout declares until setCurDot first changes it.
        currentIndex = 0;
        dots[currentIndex].setImageResource(R.mipmap.guidance_dot2);// 设置为选中状态
    }

    /**
     * 设置当前页面的位置
     */
    private void setCurView(int position) {
        // Out-of-range positions, such as -1 or 4 with four pages, are ignored.
        if (position < 0 || position >= pics.length) {
            return;
        }

        vp.setCurrentItem(position);
    }

    /**
     * 设置当前的小点的位置
     */
    private void setCurDot(int positon) {
        // Swiping from page 0 to 1 selects dot 1, clears dot 0 and hides the button. Reaching page
        // 3 shows the button. Selecting the current page again returns here with no change.
        if (positon < 0 || positon > pics.length - 1 || currentIndex == positon) {
            return;
        }

        if (positon == pics.length - 1) {
            guidanceEnterIv.setVisibility(View.VISIBLE);
        } else {
            guidanceEnterIv.setVisibility(View.GONE);
        }

        // The new dot is selected before the old one is cleared, and the old index is read before
        // currentIndex is overwritten.
        dots[positon].setImageResource(R.mipmap.guidance_dot2);
        dots[currentIndex].setImageResource(R.mipmap.guidance_dot1);

        currentIndex = positon;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
