/*
 * Shows one category's landing screen: an auto-turning ad banner, a grid of up to five
 * subcategories plus a "more" tile, and two grids of videos. The category id and title come from
 * the launching Intent. bindValues sets up the toolbar and has the presenter send four requests,
 * and the ViewFrameChildI callbacks further down build adapters and click routes from the
 * responses. Pull-down refresh repeats only the ad and subcategory requests. A banner tap is
 * matched back to its ad record by comparing built image URLs, then opens a video, a personal
 * page, an in-app web page or the browser.
 */
package com.velvitor.android.dentistpi.activities.comGrawTooth;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempURIConfig;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempRecyclerView.TempRVCommonAdapter;
import com.lf.tempcore.tempRecyclerView.TempRVHolder;
import com.lf.tempcore.tempViews.TempNestingGridView;
import com.lf.tempcore.tempViews.tempPullableViews.PullToRefreshLayout;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.activities.comGoodsDetail.ActGoodsDetail;
import com.velvitor.android.dentistpi.activities.comGoodsDetail.comPersonalPage.ActPersonalPage;
import com.velvitor.android.dentistpi.activities.comGoodsList.ActGoodsList;
import com.velvitor.android.dentistpi.activities.comQuestion.ActTypeSeach;
import com.velvitor.android.dentistpi.activities.comSearch.ActSearch;
import com.velvitor.android.dentistpi.activities.comWebs.ActWebs;
import com.velvitor.android.dentistpi.adapter.AdapterFragHomeHotVideosNext;
import com.velvitor.android.dentistpi.adapter.holder.NetworkImageHolderView;
import com.velvitor.android.dentistpi.module.polyv.PlayMode;
import com.velvitor.android.dentistpi.module.polyv.PlayType;
import com.velvitor.android.dentistpi.responses.ResponseFragHomeHotVideos;
import com.velvitor.android.dentistpi.responses.ResponseGetAds;
import com.velvitor.android.dentistpi.responses.ResponseViedeoClassify;
import com.velvitor.android.dentistpi.responses.ResponsefindMallGoodsRecommend;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ActGrawTooth extends TempActivity implements ViewFrameChildI {
    @Bind(R.id.frag_frame2_rollPagerView)
    ConvenientBanner frag_frame2_rollPagerView;
    @Bind(R.id.act_frame2_pull_layout)
    PullToRefreshLayout act_frame2_pull_layout;
    @Bind(R.id.act_frame2_recycleview)
    RecyclerView act_frame2_recycleview;
    @Bind(R.id.act_frame2_recycleview1)
    TempNestingGridView act_frame2_recycleview1;
    @Bind(R.id.act_frame2_recycleview_hot1)
    TempNestingGridView act_frame2_recycleview_hot1;

    /**
     * title and id come from the Intent extras "tem_key" and "tem_key_id", and stay null if those
     * extras are missing. id is passed to every request and to every screen opened from here.
     */
    private String title, id;
    /**
     * Rebuilt on each ad response. Its order matches adData.getResult(), and it is the list the
     * banner pages are built from.
     */
    private List<String> imageList;//广告地址集合
    /**
     * Created in bindValues. onRefresh creates it only if it is still null.
     */
    private PreFrameChildImpl mPrestener;
    /**
     * 适配器
     **/
    private TempRVCommonAdapter<ResponseViedeoClassify.ResultEntity> mMenuAdapter;//视频分类
    private TempRVCommonAdapter<ResponseFragHomeHotVideos.ResultEntity.RowsEntity> mNewAdapter, mHotAdapter;//热门/最新视频
    /**
     * Replaced on each video-list response. The grid click listeners read getData() from these
     * fields, so a tap maps to a row of the adapter currently installed.
     */
    private AdapterFragHomeHotVideosNext mNewAdapter1, mHotAdapter1;


    /**
     * 中间数据源
     **/
    private List<ResponseViedeoClassify.ResultEntity> dataList;
    /**
     * Kept so a banner tap can find the ad record behind the tapped image. Until the first ad
     * response arrives it is null, and banner taps do nothing.
     */
    private ResponseGetAds mAdData;


    /**
     * 分类图标背景
     **/
    private int shapeColor[] = {R.drawable.shape_act_grow_tooth_circle_1, R.drawable.shape_act_grow_tooth_circle_2,
            R.drawable.shape_act_grow_tooth_circle_4, R.drawable.shape_act_grow_tooth_circle_5, R.drawable.shape_act_grow_tooth_circle_7, R.drawable.shape_act_grow_tooth_circle_6,
            R.drawable.shape_act_grow_tooth_circle_8};
    private List<Integer> colorList = new ArrayList<>();


    @Override
    protected void setContentView(Bundle savedInstanceState) {
        // The extras are read right after inflating the layout.
        setContentView(R.layout.act_graw_tooth_layout);
        title = getIntent().getStringExtra("tem_key");
        id = getIntent().getStringExtra("tem_key_id");
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void setListeners() {

        //下拉刷新
        act_frame2_pull_layout.setPullUpEnable(false);
        // Pull-up is turned off on the line above, so only pull-down can start a refresh through
        // onRefresh.
        act_frame2_pull_layout.setPullDownEnable(true);
        act_frame2_pull_layout.setOnPullListener(new PullToRefreshLayout.OnPullListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Creates the presenter if a refresh comes before bindValues has done so. Only ads
                // and subcategories are requested again, and the two video grids keep their data.
                // Each reloaded response calls refreshFinish in its own callback.
                if (mPrestener == null)
                    mPrestener = new PreFrameChildImpl(ActGrawTooth.this);
                mPrestener.queryAdvertismentById(id);
                mPrestener.mallGoodsTypeList(id, "1", "5");//根据类型请求六个专题

            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

            }
        });
    }

    /**
     * 初始化标题栏
     */

    @Override
    protected void bindValues() {
        // Toolbar setup is skipped entirely when the layout has no toolbar_top. The title text is
        // replaced only when a non-empty title was passed in.
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_top);
        if (mToolbar != null) {
            mToolbar.setTitle("");
            mToolbar.setNavigationIcon(R.mipmap.back_icon);
            mToolbar.setBackgroundResource(R.color.white);
            TextView tv_title = (TextView) mToolbar.findViewById(R.id.toolbar_title);
            ImageView iv_menu = (ImageView) mToolbar.findViewById(R.id.toolbar_menu);

            if (tv_title != null && !TextUtils.isEmpty(title)) {
                tv_title.setText(title);
            }
            tv_title.setTextColor(getResources().getColor(R.color.black));

            if (iv_menu != null) {
                iv_menu.setImageResource(R.mipmap.icon_search_middle);
                iv_menu.setVisibility(View.VISIBLE);
                iv_menu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the search screen scoped to this category id. The other arguments
                        // are fixed values.
                        ActSearch.startIntent(getTempContext(), "", id, "", "", true, "", "");
                    }
                });
            }
        }

        //初始化P层
        mPrestener = new PreFrameChildImpl(this);

        //获取广告，轮播图
        mPrestener.queryAdvertismentById(id);
        mPrestener.mallGoodsTypeList(id, "1", "5");//根据类型请求六个专题
        // These two list requests differ only in the second argument, "1" and "2". OnViewClicked
        // passes the same two codes to ActTypeSeach for the new and hot "more" buttons.
        mPrestener.homeMallGoodsList(id, "1", "1", "6");
        mPrestener.homeMallGoodsList(id, "2", "1", "6");
    }

    @OnClick({R.id.act_second_hot_more, R.id.act_second_new_more})
    @Override
    protected void OnViewClicked(View view) {
        // Both "more" buttons open ActTypeSeach for this category with its title: code "1" for the
        // new button and "2" for the hot one. Any other id falls through without action.
        switch (view.getId()) {
            case R.id.act_second_new_more:
                ActTypeSeach.startIntent(getTempContext(), id, "1", title);
                break;
            case R.id.act_second_hot_more:
                ActTypeSeach.startIntent(getTempContext(), id, "2", title);
                break;
        }
    }


    /**
     * 轮播图自动翻页控制
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The banner turns a page every 5000 ms only while the activity is in the foreground.
        // onPause stops the turning again.
        frag_frame2_rollPagerView.startTurning(5000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        frag_frame2_rollPagerView.stopTurning();
    }


    /**
     * Installs data as the banner pages, each shown through a NetworkImageHolderView, with a
     * two-image dot indicator. The tap position indexes data, so data must be the same list, in
     * the same order, that the pages were built from.
     */
    private void initAd(ConvenientBanner rollPagerView, final List<String> data) {
        //设置轮播
        rollPagerView.setPages(
                new CBViewHolderCreator<NetworkImageHolderView>() {
                    @Override
                    public NetworkImageHolderView createHolder() {
                        return new NetworkImageHolderView();
                    }
                }, data)
                .setPageIndicator(new int[]{R.mipmap.act_mall_detail_circle_no_focus, R.mipmap.act_mall_detail_circle_foucus})
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {

                        // Finds the tapped ad by rebuilding each record's image URL with
                        // makeImageUrl and comparing it to the tapped page's URL. The loop checks
                        // every record and does not stop at the first match.
                        if (mAdData != null) {
                            String imageUrl = data.get(position);
                            List<ResponseGetAds.ResultEntity> adList = mAdData.getResult();
                            for (int i = 0; i < adList.size(); i++) {//遍历所有的广告
                                if (TempURIConfig.makeImageUrl(adList.get(i).getTitleimg()).equals(imageUrl)) {//广告图地址比对
                                    String url = adList.get(i).getLinkaddress();
                                    String adno = adList.get(i).getId();
                                    String videoId = adList.get(i).getObjectId();
                                    final String type = adList.get(i).getType();
                                    final String name = adList.get(i).getTitleimg();

                                    // type picks the destination. "-1" opens the video detail for
                                    // objectId in portrait vid mode. "-2" opens ActPersonalPage
                                    // with objectId and the image name as extras. Any other value
                                    // that is neither null nor "0" does nothing. Null or "0" is
                                    // handled as a web ad.
                                    if (type != null && !type.equals("0")) {//不为网页
                                        if (type.equals("-1")) {//普通视频

                                            ActGoodsDetail.intentTo(getTempContext(), videoId, PlayMode.portrait, PlayType.vid, "", false);
                                        } else if (type.equals("-2")) {//医生详情页

                                            Intent intent = new Intent(getTempContext(), ActPersonalPage.class);
                                            intent.putExtra("tem_key_id", videoId);
                                            intent.putExtra("tem_key", name);
                                            startActivity(intent);
                                        }

                                    } else {//网页

                                        if (TextUtils.isEmpty(url)) {   //若为空，则是新闻

                                            Intent intent = new Intent(getTempContext(), ActWebs.class);
                                            intent.putExtra("title", adList.get(i).getTitle());
                                            intent.putExtra("url", "http://www.portal.example:8088/app/public/mall/queryAdvertismentDetails.do?id=" + adno);
                                            startActivity(intent);

                                        } else { //网页

                                            Uri browserUri = Uri.parse("http://" + url);
                                            Intent intent = new Intent(Intent.ACTION_VIEW, browserUri);
                                            startActivity(intent);

                                        }
                                    }
                                }
                            }
                        }
                    }
                });

    }


    /**
     * P层网络访问成功，失败
     */

    /**
     * 视频根据type获取六个专题
     *
     * @param response
     */
    @Override
    public void mallGoodsTypeListSuccess(ResponseViedeoClassify response) {

        /**
         * 更多列表  显示并跳转生产视频
         * **/

        /***初始化总的数据源(动态数据源添加)**/
        dataList = new ArrayList<>();
        // Uses a three-column grid, so the at most six tiles fill at most two rows. Auto-measure
        // lets the grid size itself to its content, and with nested scrolling off the grid does
        // not scroll on its own.
        GridLayoutManager layoutManager = new GridLayoutManager(getTempContext(), 3);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        act_frame2_recycleview.setLayoutManager(layoutManager);
        act_frame2_recycleview.setHasFixedSize(true);
        act_frame2_recycleview.setNestedScrollingEnabled(false);
        /**初始化数据源(动态数据源添加)**/
        if (response != null && response.getResult() != null) {
            // At most five real categories are kept, each tagged with the shapeColor background at
            // its index. A synthetic "更多" tile with id "0" and shapeColor[5] is added after them.
            // Example: 3 results give tiles colored 0, 1 and 2 plus the more tile, 4 in all. 8
            // results keep only the first five plus the more tile, 6 in all. A null result leaves
            // dataList empty.
            if (response.getResult().size() <= 5) {//添加更多
                for (int i = 0; i < response.getResult().size(); i++) {
                    response.getResult().get(i).setColor(shapeColor[i]);
                    dataList.add(response.getResult().get(i));
                }
                ResponseViedeoClassify.ResultEntity resultEntity = new ResponseViedeoClassify.ResultEntity();
                resultEntity.setMgtyName("更多");
                resultEntity.setMgtyId("0");
                resultEntity.setMgtyParentId("1");
                resultEntity.setMgtyImage("");
                resultEntity.setColor(shapeColor[5]);

                dataList.add(resultEntity);
                Debug.error("---------------------小于5--------------");
            } else {
                Debug.error("---------------------大于5--------------");
                for (int i = 0; i < 5; i++) {
                    response.getResult().get(i).setColor(shapeColor[i]);
                    dataList.add(response.getResult().get(i));
                }

                ResponseViedeoClassify.ResultEntity resultEntity = new ResponseViedeoClassify.ResultEntity();
                resultEntity.setMgtyName("更多");
                resultEntity.setMgtyId("0");
                resultEntity.setMgtyParentId("1");
                resultEntity.setMgtyImage("");
                resultEntity.setColor(shapeColor[5]);

                dataList.add(resultEntity);
            }

        }

        /**初始化适配器(适配器本身)**/
        mMenuAdapter = new TempRVCommonAdapter<ResponseViedeoClassify.ResultEntity>(this, R.layout.item_act_frame2_menu_layout) {

            @Override
            public void bindItemValues(TempRVHolder holder, ResponseViedeoClassify.ResultEntity itemData) {

                holder.setText(R.id.item_act_frame2_menu_title, itemData.getMgtyName());

                // A color of 0 means no background was assigned, so the image view keeps its
                // layout background.
                if (itemData.getColor() != 0)
                    holder.getView(R.id.item_act_frame2_menu_image).setBackgroundResource(itemData.getColor());
            }


        };
        /**将数据源和适配器关联**/
        act_frame2_recycleview.setAdapter(mMenuAdapter);
        /**更新数据源**/
        mMenuAdapter.updateRefresh(dataList);
        /**列表点击监听**/
        mMenuAdapter.setOnItemClickListener(new com.lf.tempcore.tempRecyclerView.OnItemClickListener<ResponseViedeoClassify.ResultEntity>() {
            @Override
            public void onItemClick(ViewGroup parent, View itemView, ResponseViedeoClassify.ResultEntity data, int position) {

                // The synthetic tile is recognised by its id "0" and opens ActMoreGrawTooth for
                // the whole category. A real subcategory opens ActGoodsList filtered by its own id
                // and name.
                if (data.getMgtyId().equals("0")) {
                    Intent intent = new Intent(getTempContext(), ActMoreGrawTooth.class);
                    intent.putExtra("tem_key_id", id);
                    startActivity(intent);
                } else {

                    ActGoodsList.startIntent(getTempContext(), "", id, data.getMgtyName(), data.getMgtyId(), false);
                }
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View itemView, ResponseViedeoClassify.ResultEntity data, int position) {

                // Returning false leaves long presses unhandled.
                return false;
            }
        });

        /*设置下拉刷新成功消息提示**/
        if (response.getFlag() == 1)
            act_frame2_pull_layout.refreshFinish(PullToRefreshLayout.SUCCEED);
        else
            act_frame2_pull_layout.refreshFinish(PullToRefreshLayout.FAIL);


    }

    /**
     * 热门视频/最新视频
     **/
    @Override
    public void homeMallGoodsListHotSuccess(ResponseFragHomeHotVideos response) {


        // Each hot-list response replaces the adapter of act_frame2_recycleview1 instead of
        // updating it. The flag check at the end calls refreshFinish with SUCCEED for flag 1 and
        // FAIL otherwise, as every success callback here does.
        mHotAdapter1 = new AdapterFragHomeHotVideosNext(response.getResult().getRows(), getTempContext(), R.layout.item_common_video_window_layout);

        act_frame2_recycleview1.setAdapter(mHotAdapter1);

        act_frame2_recycleview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The goods id is turned into a String by concatenating it with an empty string,
                // whatever its type.
                String mgooId = "" + mHotAdapter1.getData().get(position).getMgooId();

                ActGoodsDetail.intentTo(getTempContext(), mgooId, PlayMode.portrait, PlayType.vid, "", false);

            }
        });

        /*设置下拉刷新成功消息提示**/
        if (response.getFlag() == 1)
            act_frame2_pull_layout.refreshFinish(PullToRefreshLayout.SUCCEED);
        else
            act_frame2_pull_layout.refreshFinish(PullToRefreshLayout.FAIL);

    }

    @Override
    public void homeMallGoodsListNewSuccess(ResponseFragHomeHotVideos response) {

        // Works like the hot handler: new videos fill act_frame2_recycleview_hot1, and a tap opens
        // the video detail for that row's id in portrait vid mode.
        mNewAdapter1 = new AdapterFragHomeHotVideosNext(response.getResult().getRows(), getTempContext(), R.layout.item_common_video_window_layout);

        act_frame2_recycleview_hot1.setAdapter(mNewAdapter1);

        act_frame2_recycleview_hot1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                String mgooId = "" + mNewAdapter1.getData().get(position).getMgooId();

                ActGoodsDetail.intentTo(getTempContext(), mgooId, PlayMode.portrait, PlayType.vid, "", false);


            }
        });

        /*设置下拉刷新成功消息提示**/
        if (response.getFlag() == 1)
            act_frame2_pull_layout.refreshFinish(PullToRefreshLayout.SUCCEED);
        else
            act_frame2_pull_layout.refreshFinish(PullToRefreshLayout.FAIL);

    }

    @Override
    public void getADSuccess(ResponseGetAds adData) {

        // Stored before the banner is built, so the tap handler in initAd can map pages back to ad
        // records.
        mAdData = adData;
        /**添加广告图**/
        imageList = new ArrayList<>();
        // Maps each ad record to its full image URL, in record order, mapping on an IO thread and
        // delivering on the main thread. The banner is built only in onCompleted, after every URL
        // has been added. An error leaves the existing banner as it was.
        Observable.from(adData.getResult())
                .map(new Func1<ResponseGetAds.ResultEntity, String>() {
                    @Override
                    public String call(ResponseGetAds.ResultEntity resultEntity) {
                        return TempURIConfig.makeImageUrl(resultEntity.getTitleimg());
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        initAd(frag_frame2_rollPagerView, imageList);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(String imagePath) {
                        imageList.add(imagePath);
                    }
                });

        // This flag check runs right after subscribing. It does not wait for the banner to be
        // built.
        if (adData.getFlag() == 1)
            act_frame2_pull_layout.refreshFinish(PullToRefreshLayout.SUCCEED);
        else
            act_frame2_pull_layout.refreshFinish(PullToRefreshLayout.FAIL);

    }

    /**
     * Recommended-goods responses are not used on this screen.
     */
    @Override
    public void findMallGoodsRecommendSuccess(ResponsefindMallGoodsRecommend response) {

    }


    /**
     * A failed subcategory request leaves the current grid as it was.
     */
    @Override
    public void mallGoodsTypeListFail() {


    }

    /**
     * Toast messages are not shown on this screen, and neither are the progress and
     * connection-error callbacks below.
     */
    @Override
    public void toast(String message) {

    }

    @Override
    public void showPro() {

    }

    @Override
    public void dismissPro() {

    }

    @Override
    public void showConntectError() {

    }

    /**
     * setTitle(String) does nothing here, so the toolbar keeps the title set in bindValues.
     */
    @Override
    public void setTitle(String title) {

    }
}
