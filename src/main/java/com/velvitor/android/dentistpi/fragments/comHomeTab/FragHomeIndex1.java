/*
 * Drives the app's home screen: a refreshable list of free or priced columns, with a header
 * holding an ad banner, eight category tiles and two goods grids. setListeners creates the
 * presenters and the column adapter. bundleValues then inflates the header, attaches click
 * handlers and forces the first refresh, whose page-1 load asks the presenters for hottest goods,
 * recommended goods, ads and columns. The presenters answer through the View interface callbacks,
 * which swap grid adapters, replace column data, build the banner and end the list's loading
 * state. mgooIds and ids keep id strings from the last responses, which the two change buttons
 * send back. A java.util.Timer ticks every five seconds, passing downMillis through a
 * CountDownConfig until onDestroy stops it.
 */
package com.velvitor.android.dentistpi.fragments.comHomeTab;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lf.tempcore.tempConfig.CountDownConfig;
import com.lf.tempcore.tempConfig.TempURIConfig;
import com.lf.tempcore.tempFragment.TempFragment;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempViews.TempNestingGridView;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.activities.comAllClassify.ActAllClassify;
import com.velvitor.android.dentistpi.activities.comGoodsDetail.ActGoodsDetail;
import com.velvitor.android.dentistpi.activities.comGoodsDetail.comPersonalPage.ActPersonalPage;
import com.velvitor.android.dentistpi.activities.comGrawTooth.ActGrawTooth;
import com.velvitor.android.dentistpi.activities.comSearch.ActSearch;
import com.velvitor.android.dentistpi.activities.comWebs.ActWebs;
import com.velvitor.android.dentistpi.activities.comZhuanLanDetail.ActZhuanLanDetail;
import com.velvitor.android.dentistpi.adapter.AdapterFragHomeHotVideos1;
import com.velvitor.android.dentistpi.adapter.AdapterFragHomeHotVideos2;
import com.velvitor.android.dentistpi.adapter.holder.NetworkImageHolderView;
import com.velvitor.android.dentistpi.base.ListBaseAdapter;
import com.velvitor.android.dentistpi.base.SuperViewHolder;
import com.velvitor.android.dentistpi.fragments.comHomeIndex.PreFragHomeI;
import com.velvitor.android.dentistpi.fragments.comHomeIndex.PreFragHomeImpl;
import com.velvitor.android.dentistpi.fragments.comHomeIndex.ViewFragHomeI;
import com.velvitor.android.dentistpi.fragments.comHomeTab.FragHomeIndexHotVideo.PreFragHomeIndexI;
import com.velvitor.android.dentistpi.fragments.comHomeTab.FragHomeIndexHotVideo.PreFragHomeIndexImpl;
import com.velvitor.android.dentistpi.fragments.comHomeTab.comHomeIndexNewVideo.PreFragHomeIndexNewVideoI;
import com.velvitor.android.dentistpi.fragments.comHomeTab.comHomeIndexNewVideo.PreFragHomeIndexNewVideoImpl;
import com.velvitor.android.dentistpi.fragments.comHomeTab.comHomeIndexNewVideo.ViewFragHomeIndexNewVideoI;
import com.velvitor.android.dentistpi.fragments.comHomeTab.comHomeIndexZhuanLanVideo.PreFragHomeIndexZhuanLanVideoI;
import com.velvitor.android.dentistpi.fragments.comHomeTab.comHomeIndexZhuanLanVideo.PreFragHomeIndexZhuanLanVideoImpl;
import com.velvitor.android.dentistpi.fragments.comHomeTab.comHomeIndexZhuanLanVideo.ViewFragHomeIndexZhuanLanVideoI;
import com.velvitor.android.dentistpi.module.polyv.PlayMode;
import com.velvitor.android.dentistpi.module.polyv.PlayType;
import com.velvitor.android.dentistpi.rcv.TempRecyclerView;
import com.velvitor.android.dentistpi.responses.ResponseFragHomeHotVideos;
import com.velvitor.android.dentistpi.responses.ResponseGetAds;
import com.velvitor.android.dentistpi.responses.ResponsefindHottestGoods;
import com.velvitor.android.dentistpi.responses.ResponsefindMallGoodsRecommend;
import com.velvitor.android.dentistpi.responses.ResponsefindSpecialColumn1;
import com.velvitor.android.dentistpi.throwable.ExceptionEngine;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 首页界面
 */

public class FragHomeIndex1 extends TempFragment implements ViewFragHomeI,
        ViewFragHomeIndexNewVideoI,
        ViewFragHomeIndexZhuanLanVideoI {
    /**
     * Bound by the generated ViewBinder, which also routes clicks on it to OnViewClicked.
     */
    @Bind(R.id.frag_homeindex_home_edittext)
    EditText frag_homeindex_home_edittext;
    /**
     * Also bound by the binder; it shows the column rows and, once bundleValues runs, the header
     * with the banner, tiles and grids.
     */
    @Bind(R.id.frag_order_pending_rcv)
    TempRecyclerView frag_order_pending_rcv;

    /**
     * This and the header fields below are not bound by Butter Knife: bundleValues looks them up
     * in the inflated header, so they stay null until it runs.
     */
    ConvenientBanner frag_home_rollPagerView;

    LinearLayout frag_homeindex_home_layout_1;
    LinearLayout frag_homeindex_home_layout_2;
    LinearLayout frag_homeindex_home_layout_3;
    LinearLayout frag_homeindex_home_layout_4;
    LinearLayout frag_homeindex_home_layout_5;
    LinearLayout frag_homeindex_home_layout_6;
    LinearLayout frag_homeindex_home_layout_7;
    LinearLayout frag_homeindex_home_layout_8;
    LinearLayout hot_change;
    LinearLayout zhuanlan_video_change;
    TextView frag_home_new_more;
    TempNestingGridView mFragHomeindexHomeHotGv;
    TempNestingGridView mFragHomeindexHomeNewGv;
    /**
     * Captured when the fragment object is created; time is that moment in epoch milliseconds and
     * becomes the first downMillis through setDownText in bundleValues.
     */
    Date createDate = new Date();
    Long time = createDate.getTime();

    /**
     * Countdown value, written by setDownText on the main thread at start and on the Timer thread
     * at each tick; getTask builds no task while it is 0.
     */
    private long downMillis;
    private Date downDate;
    /**
     * mPrestener serves ads and mall lists, mPreI recommended goods, mPreI1 hottest goods, and
     * mPreI2 the columns.
     */
    private PreFragHomeI mPrestener;
    private PreFragHomeIndexI mPreI;
    private PreFragHomeIndexNewVideoI mPreI1;
    private PreFragHomeIndexZhuanLanVideoI mPreI2;
    private String ActRead_flag;


    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_homeindex_home_layout1, container, false);
    }

    /**
     * Banner image URLs in ad order, rebuilt on each getADSuccess.
     */
    private List<String> imageList;
    /**
     * Adapter for the column rows. ids holds the scolIds string from the last column response and
     * is null until one arrives, so the first findSpecialColumn1 call sends null.
     */
    private ListBaseAdapter<ResponsefindSpecialColumn1.ResultBean.ListBean> baseAdapter;
    private String ids;
    private ListBaseAdapter<ResponsefindMallGoodsRecommend.ResultBean.ListBean> baseAdapter1;
    private ListBaseAdapter<ResponsefindHottestGoods.ResultBean> baseAdapter2;

    @Override
    protected void setListeners() {
        // The three presenters must exist before the refresh listener and change buttons that
        // bundleValues registers call them.
        mPreI = new PreFragHomeIndexImpl(this);
        mPreI1 = new PreFragHomeIndexNewVideoImpl(this);
        mPreI2 = new PreFragHomeIndexZhuanLanVideoImpl(this);
        frag_order_pending_rcv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Anonymous ListBaseAdapter: getLayoutId gives the row layout and onBindItemHolder fills a
        // row from getDataList at the given position.
        baseAdapter = new ListBaseAdapter<ResponsefindSpecialColumn1.ResultBean.ListBean>(getContext()) {
            @Override
            public void onBindItemHolder(SuperViewHolder holder, final int position) {
                // bean and scolId come from the same list entry; scolId is final so the click
                // listener below can capture it.
                ResponsefindSpecialColumn1.ResultBean.ListBean bean = baseAdapter.getDataList().get(position);
                final String scolId = baseAdapter.getDataList().get(position).getScolId();
                ImageView ScolImg = (ImageView) holder.getView(R.id.scolImg);
                TextView zhuanlan_name = (TextView) holder.getView(R.id.zhuanlan_name);
                TextView click_number = (TextView) holder.getView(R.id.click_number);
                TextView like_number = (TextView) holder.getView(R.id.like_number);
                TextView comment_number = (TextView) holder.getView(R.id.comment_number);
                TextView price = (TextView) holder.getView(R.id.price);

                // A price of "0" shows the free label, and any other non-empty price gets the
                // currency sign in front, so "25" shows as ￥25; an empty price leaves the text
                // view as it was.
                if (!TextUtils.isEmpty(bean.getScolPrice())) {
                    if (bean.getScolPrice().equals("0")) {
                        price.setText("免费");
                    } else {
                        price.setText("￥" + bean.getScolPrice());
                    }

                }
                // Each empty field is skipped, not cleared, so its view keeps whatever text it
                // already had.
                if (!TextUtils.isEmpty(bean.getScolName())) {
                    zhuanlan_name.setText(bean.getScolName());
                }
                if (!TextUtils.isEmpty(bean.getClickNum())) {
                    click_number.setText(bean.getClickNum() + "次");
                }
                if (!TextUtils.isEmpty(bean.getLikeNum())) {
                    like_number.setText(bean.getLikeNum());
                }
                if (!TextUtils.isEmpty(bean.getCommentNum())) {
                    comment_number.setText(bean.getCommentNum() + "次");
                }


                // Loads the cover from TempURIConfig.makeImageUrl with Glide's disk cache off, so
                // each bind fetches it again unless Glide's memory cache still holds it.
                Glide.with(FragHomeIndex1.this).
                        load(TempURIConfig.makeImageUrl(bean.getScolImg()))
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(ScolImg);
                // Only the cover image takes clicks; it opens the column detail with the same id
                // under two keys and ActRead_flag "2".
                holder.getView(R.id.scolImg).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), ActZhuanLanDetail.class);
                        intent.putExtra("homeIndexSclloId", scolId);
                        intent.putExtra("scolId",  scolId);
                        intent.putExtra("ActRead_flag", "2");
                        startActivity(intent);
                    }
                });
            }

            @Override
            public int getLayoutId() {
                return R.layout.frag_homeindex_home_;
            }
        };

        frag_order_pending_rcv.setAdapter(baseAdapter);
        // First column request, sent while ids is still null.
        mPreI2.findSpecialColumn1(ids);

    }

    private ResponseGetAds mAdData;

    /**
     * Treats time as seconds. 3725 splits into 1 h, 2 min, 5 s and gives 01'02'05''; 125 has no
     * hours and gives 02'05''. Values above Integer.MAX_VALUE wrap in the int cast.
     */
    private String generateTime(long time) {
        int totalSeconds = (int) (time);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        Log.d("11111", "onProgressChanged" + seconds);
        return hours > 0 ? String.format(Locale.US, "%02d'%02d'%02d''", hours, minutes, seconds).toString() : String.format(Locale.US, "%02d'%02d''", minutes, seconds).toString();
    }

    @Override
    protected void bundleValues() {

        // Both calls ask for page 1 with 6 items, "1" for hot and "2" for new; their success
        // callbacks below are empty, so the results are not shown.
        mPrestener = new PreFragHomeImpl(this);
        mPrestener.homeMallGoodsList(null, "1", "1", "6");//热门
        mPrestener.homeMallGoodsList(null, "2", "1", "6");//最新
        // The header is inflated on its own and added to the list adapter, so it scrolls with the
        // columns; every findViewById below searches this header, not the fragment root.
        View hardcode = View.inflate(getActivity(), R.layout.frag_home_one_view, null);
        frag_order_pending_rcv.mLRecyclerViewAdapter.addHeaderView(hardcode);

        frag_home_rollPagerView = (ConvenientBanner) hardcode.findViewById(R.id.frag_home_rollPagerView);

        frag_homeindex_home_layout_1 = (LinearLayout) hardcode.findViewById(R.id.frag_homeindex_home_layout_1);
        frag_homeindex_home_layout_2 = (LinearLayout) hardcode.findViewById(R.id.frag_homeindex_home_layout_2);
        frag_homeindex_home_layout_3 = (LinearLayout) hardcode.findViewById(R.id.frag_homeindex_home_layout_3);
        frag_homeindex_home_layout_4 = (LinearLayout) hardcode.findViewById(R.id.frag_homeindex_home_layout_4);
        frag_homeindex_home_layout_5 = (LinearLayout) hardcode.findViewById(R.id.frag_homeindex_home_layout_5);
        frag_homeindex_home_layout_6 = (LinearLayout) hardcode.findViewById(R.id.frag_homeindex_home_layout_6);
        frag_homeindex_home_layout_7 = (LinearLayout) hardcode.findViewById(R.id.frag_homeindex_home_layout_7);
        frag_homeindex_home_layout_8 = (LinearLayout) hardcode.findViewById(R.id.frag_homeindex_home_layout_8);
        mFragHomeindexHomeHotGv = (TempNestingGridView) hardcode.findViewById(R.id.frag_homeindex_home_hot_gv);
        mFragHomeindexHomeNewGv = (TempNestingGridView) hardcode.findViewById(R.id.frag_homeindex_home_new_gv);
        hot_change = (LinearLayout) hardcode.findViewById(R.id.hot_change);
        frag_home_new_more = (TextView) hardcode.findViewById(R.id.frag_home_new_more);
        zhuanlan_video_change = (LinearLayout) hardcode.findViewById(R.id.zhuanlan_video_change);

        // Tiles 1 to 7 each open ActGrawTooth with a display label in tem_key and the matching id
        // "1" to "7" in tem_key_id; tile 8 opens the full category screen.
        frag_homeindex_home_layout_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), ActGrawTooth.class);
                intent.putExtra("tem_key", "种  植");
                intent.putExtra("tem_key_id", "1");
                startActivity(intent);
            }
        });
        frag_homeindex_home_layout_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), ActGrawTooth.class);
                intent.putExtra("tem_key", "牙 体");
                intent.putExtra("tem_key_id", "2");
                startActivity(intent);
            }
        });
        frag_homeindex_home_layout_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), ActGrawTooth.class);
                intent.putExtra("tem_key", "牙 周");
                intent.putExtra("tem_key_id", "3");
                startActivity(intent);
            }
        });
        frag_homeindex_home_layout_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), ActGrawTooth.class);
                intent.putExtra("tem_key", "正 畸");
                intent.putExtra("tem_key_id", "4");
                startActivity(intent);
            }
        });
        frag_homeindex_home_layout_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), ActGrawTooth.class);
                intent.putExtra("tem_key", "儿 童");
                intent.putExtra("tem_key_id", "5");
                startActivity(intent);
            }
        });
        frag_homeindex_home_layout_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), ActGrawTooth.class);
                intent.putExtra("tem_key", "修 复");
                intent.putExtra("tem_key_id", "6");
                startActivity(intent);
            }
        });
        frag_homeindex_home_layout_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), ActGrawTooth.class);
                intent.putExtra("tem_key", "外 科");
                intent.putExtra("tem_key_id", "7");
                startActivity(intent);
            }
        });
        //所有分类
        frag_homeindex_home_layout_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), ActAllClassify.class);
                startActivity(intent);
            }
        });
        // Sends back mgooIds from the last recommend response with page "1" and size "6"; before
        // any response it is null.
        hot_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPreI.findMallGoodsRecommend(mgooIds, "1", "6");
            }
        });
        // The column change works the same way: the scolIds string from the last
        // findSpecialColumn1Success goes back with the request.
        zhuanlan_video_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPreI2.findSpecialColumn1(ids);
            }
        });
        // The list is handled as a single page. Page 2 or later ends loading at once and marks
        // everything shown, and only page 1 sends the four requests.
        frag_order_pending_rcv.setRefreshing(new TempRecyclerView.initDataListener() {
            @Override
            public void initDataData(int page, int pageSize) {
                if (page >= 2) {
                    if (frag_order_pending_rcv != null) {
                        frag_order_pending_rcv.executeOnLoadFinish();
                        frag_order_pending_rcv.setAllHint(true);
                    }
                    return;
                }
                // Recreates mPrestener if it is null, because queryAdvertismentById below needs
                // it.
                if (mPrestener == null) {
                    mPrestener = new PreFragHomeImpl(FragHomeIndex1.this);
                }
                mPreI1.findHottestGoods();
                // Unlike the change button, a refresh sends an empty mgooIds string, with the page
                // number and 6 items.
                mPreI.findMallGoodsRecommend("", page + "", "6");
                // The banner sends the same ad id "0" when it is clicked before any ads have
                // arrived.
                mPrestener.queryAdvertismentById("0");
                mPreI2.findSpecialColumn1(ids);
            }
        });

        frag_home_new_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the search screen through ActSearch.startIntent with empty strings for its
                // text arguments.
                ActSearch.startIntent(getContext(), "", "", "", "", true, "", "0");
            }
        });
        Debug.error("---------当前系统的毫秒值------------------" + time);
        // Seeds downMillis with the creation time, which is non-zero, so getTask builds a task for
        // startTimer to schedule.
        setDownText(time);
        startTimer();
        // Asks the list to refresh, which the listener above handles, then hides the error layout
        // and the footer and marks the list complete.
        frag_order_pending_rcv.forceToRefresh();
        frag_order_pending_rcv.refreshing();
        frag_order_pending_rcv.mErrorLayout.setVisibility(View.GONE);
        frag_order_pending_rcv.setAllHint(true);
        frag_order_pending_rcv.mLRecyclerViewAdapter.removeFooterView();
    }


    @Override
    public void onResume() {
        super.onResume();
        // The banner turns its pages every 5000 ms while the fragment is resumed; onPause stops
        // it.
        frag_home_rollPagerView.startTurning(5000);
    }

    @OnClick({R.id.frag_homeindex_home_edittext})
    @Override
    protected void OnViewClicked(View view) {
        // Only the search box is routed here by the binder, and its case takes no action.
        switch (view.getId()) {
            case R.id.frag_homeindex_home_edittext:
                break;
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        frag_home_rollPagerView.stopTurning();

    }

    @Override
    public void onDestroy() {
        // Cancels the Timer before the base teardown so no tick runs against this fragment
        // afterwards.
        stopTimer();
        super.onDestroy();
    }

    private void initAd(ConvenientBanner convenientBanner, final List<String> data) {

        // Each page is one image URL from data, drawn by NetworkImageHolderView; the two mipmaps
        // are the unselected and selected indicator dots.
        convenientBanner.setPages(new CBViewHolderCreator<NetworkImageHolderView>() {
            @Override
            public NetworkImageHolderView createHolder() {
                return new NetworkImageHolderView();
            }
        }, data).setPageIndicator(new int[]{R.mipmap.act_mall_detail_circle_no_focus, R.mipmap.act_mall_detail_circle_foucus})
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // A click before any ad response only asks for ads again with id "0".
                        if (mAdData == null) {
                            mPrestener.queryAdvertismentById("0");
                        } else {
                            // The click is matched to an ad by comparing the clicked URL with each
                            // ad's built image URL, not by position. With data [A, B], position 1
                            // gives B, and every ad whose image URL equals B is handled.
                            String s = data.get(position);
                            List<ResponseGetAds.ResultEntity> result = mAdData.getResult();
                            for (int i = 0; i < result.size(); i++) {
                                String url = TempURIConfig.makeImageUrl(result.get(i).getTitleimg());
                                if (url.equals(s)) {
                                    String link = result.get(i).getLinkaddress();
                                    String adId = result.get(i).getId();
                                    String objectId = result.get(i).getObjectId();
                                    String type = result.get(i).getType();
                                    String img = result.get(i).getTitleimg();
                                    if (type == null || type.equals("0")) {
                                        //跳转到网页
                                        if (TextUtils.isEmpty(link)) {
                                            //内容
                                            Intent intent = new Intent(getContext(), ActWebs.class);
                                            intent.putExtra("title", result.get(i).getTitle());
                                            String url1 = "http://www.clinic-app.example:8088/app/public/mall/queryAdvertismentDetails.do?id=" + adId;
                                            intent.putExtra("url", url1);
                                            startActivity(intent);
                                        } else {//连接
                                            Uri uri = Uri.parse("http://" + link);
                                            Intent it = new Intent(Intent.ACTION_VIEW, uri);
                                            startActivity(it);
                                        }

                                    } else if (type.equals("-1")) {
                                        // Type "-1" opens the goods detail for objectId in
                                        // portrait video mode; "-2" opens the personal page with
                                        // objectId and the raw title image; any other type does
                                        // nothing.
                                        ActGoodsDetail.intentTo(getContext(), objectId, PlayMode.portrait, PlayType.vid, "", false);
                                    } else if (type.equals("-2")) {
                                        //跳转到个人首页
                                        Intent intent = new Intent(getContext(), ActPersonalPage.class);
                                        intent.putExtra("tem_key_id", objectId);
                                        intent.putExtra("tem_key", img);
                                        startActivity(intent);
                                    }
                                }
                            }

                        }
                    }
                });

    }

    @Override
    public void showPro() {
        super.showProgressDialog(false);
    }

    /**
     * Titles sent by the presenter are ignored.
     */
    @Override
    public void setTitle(String title) {

    }

    @Override
    public void dismissPro() {
        super.dismissProgressDialog();
    }


    private String mgooIds;
    AdapterFragHomeHotVideos1 mHotAdapter1;
    AdapterFragHomeHotVideos2 mNewAdapter1;

    @Override
    public void findMallGoodsRecommendSuccess(ResponsefindMallGoodsRecommend listBeen) {//换一批
        // Keeps mgooIds for the next change request and gives the hot grid a new adapter for this
        // batch.
        mgooIds = listBeen.getResult().getMgooIds();
        mHotAdapter1 = new AdapterFragHomeHotVideos1(listBeen.getResult().getList(), getActivity(), R.layout.item_common_video_window_rv_layout1);
        mFragHomeindexHomeHotGv.setAdapter(mHotAdapter1);
        // The listener reads from whichever adapter is current at click time, so it follows the
        // latest batch; the id becomes a string by concatenation.
        mFragHomeindexHomeHotGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String mgooId = mHotAdapter1.getData().get(position).getMgooId() + "";
                ActGoodsDetail.intentTo(getContext(), mgooId, PlayMode.portrait, PlayType.vid, "", false);
            }
        });
    }


    @Override
    public void findHottestGoodsSuccess(ResponsefindHottestGoods goods) {
        // Each hottest-goods response gives the second grid a new adapter; clicks open the goods
        // detail the same way as in the recommended grid.
        mNewAdapter1 = new AdapterFragHomeHotVideos2(goods.getResult(), getActivity(), R.layout.item_common_video_window_rv_layout1);
        mFragHomeindexHomeNewGv.setAdapter(mNewAdapter1);
        mFragHomeindexHomeNewGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String mgooId = mNewAdapter1.getData().get(position).getMgooId() + "";
                ActGoodsDetail.intentTo(getContext(), mgooId, PlayMode.portrait, PlayType.vid, "", false);
            }
        });
    }

    @Override
    public void findSpecialColumn1Success(ResponsefindSpecialColumn1 responsefindSpecialColumn1) {
        // scolIds is kept for the next change or refresh request, and the new list goes to the
        // column adapter through setDataList.
        List<ResponsefindSpecialColumn1.ResultBean.ListBean> beanList = responsefindSpecialColumn1.getResult().getList();
        ids = responsefindSpecialColumn1.getResult().getScolIds();
        baseAdapter.setDataList(beanList);

    }

    /**
     * Responses to the two homeMallGoodsList calls made in bundleValues arrive here and are
     * dropped.
     */
    @Override
    public void homeMallGoodsListHotSuccess(ResponseFragHomeHotVideos beanList) {

    }

    @Override
    public void homeMallGoodsListNewSuccess(ResponseFragHomeHotVideos beanList) {

    }

    @Override
    public void toast(String message) {
        super.showToast(message);
    }

    @Override
    public void onLoadFinish() {
        // The null checks skip the list update once the binder's unbind has cleared the field;
        // finish and error also mark the list complete.
        if (frag_order_pending_rcv != null) {
            frag_order_pending_rcv.executeOnLoadFinish();
            frag_order_pending_rcv.setAllHint(true);
        }
    }

    @Override
    public void onLoadDataError(ExceptionEngine.ApiException errorDto) {

        if (frag_order_pending_rcv != null) {
            frag_order_pending_rcv.executeOnLoadDataError();
            frag_order_pending_rcv.setAllHint(true);
        }
    }

    @Override
    public void onLoadDataSuccess() {
        if (frag_order_pending_rcv != null) {
            // Success only reports to the list and leaves the complete flag as it is.
            frag_order_pending_rcv.executeOnLoadDataSuccess();
        }
    }

    @Override
    public void getADSuccess(ResponseGetAds info) {
        // Keeps the ads so that banner clicks can map an image URL back to its entry.
        mAdData = info;
        imageList = new ArrayList<>();
        // Builds each ad's image URL on the io scheduler and appends it on the main thread in ad
        // order. onCompleted then builds the banner, and an error leaves it unbuilt. An empty
        // result still completes and hands initAd an empty list.
        Observable.from(info.getResult()).map(new Func1<ResponseGetAds.ResultEntity, String>() {
            @Override
            public String call(ResponseGetAds.ResultEntity resultEntity) {
                return TempURIConfig.makeImageUrl(resultEntity.getTitleimg());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {
                initAd(frag_home_rollPagerView, imageList);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(String imageUrl) {
                imageList.add(imageUrl);
            }
        });

    }

    private void setDownText(Long millis) {
        // Stores the new value as downMillis and reuses downDate when it exists instead of
        // creating one per tick.
        downMillis = millis;

        if (downMillis != 0) {
            Debug.error("--------------a------------" + downMillis);
        }
        if (downDate == null) {
            downDate = new Date(downMillis);
        } else {
            downDate.setTime(downMillis);
        }

        // Posts to the main looper because during ticks this runs on the Timer thread; the posted
        // runnable only logs.
        new Handler(Looper.getMainLooper())
                .post(new Runnable() {
                    @Override
                    public void run() {
                        Debug.error("---------" + "每5秒退出一次" + "中--------------------------");
                    }
                });
    }

    @Override
    public void showConntectError() {

    }

    private Timer timer;
    private TimerTask task;

    /**
     * 开启定时化任务，每5秒执行一次
     */
    public void startTimer() {
        Debug.info("开启定时");
        // Cancels any existing Timer first, so repeated calls leave one Timer scheduling ticks.
        if (timer != null) {
            timer.purge();
            timer.cancel(); // 退出计时器
            timer = null;
        }
        timer = new Timer();
        // The first tick comes after 5000 ms and then one every 5000 ms, all on the Timer's own
        // thread.
        timer.schedule(getTask(), 5000, 5000);
    }

    private TimerTask getTask() {
        // Cancels the previous task before building a new one; while downMillis is 0 no task is
        // created and null is returned.
        if (task != null) {
            task.cancel();
            task = null;
        }

        if (downMillis != 0) {
            task = new TimerTask() {

                @Override
                public void run() {
                    // Each tick loads downMillis into the config, calls down() and writes the
                    // config's count back through setDownText, so the next tick starts from that
                    // value.
                    getmCountDownConfig().setCountDown(downMillis);
                    getmCountDownConfig().down();
                    Debug.error("----------countDown---1------" + getmCountDownConfig().getCountDown());
                    setDownText(getmCountDownConfig().getCountDown());
                }
            };
        }
        return task;
    }

    private CountDownConfig mCountDownConfig;

    /**
     * Created on first use; setmCountDownConfig can replace it, and the next tick then uses the
     * new instance.
     */
    public CountDownConfig getmCountDownConfig() {
        if (mCountDownConfig == null)
            mCountDownConfig = new CountDownConfig();
        return mCountDownConfig;
    }

    public void setmCountDownConfig(CountDownConfig mCountDownConfig) {
        this.mCountDownConfig = mCountDownConfig;
    }

    /**
     * 结束计时器
     */
    public void stopTimer() {
        // Local class whose name applies only inside stopTimer; getmCountDownConfig uses the
        // imported CountDownConfig.
        class CountDownConfig {

            private final int interval = 5000;//毫秒
            private long countDown;

            /**
             * Copies downMillis, then init sets countDown to 0, so a new instance starts at 0.
             */
            public CountDownConfig() {
                countDown = downMillis;
                init();
            }


            public long getCountDown() {
                return countDown;
            }

            public void setCountDown(long countDown) {
                this.countDown = countDown;
                Debug.error("----------countDown---1------" + countDown);
            }

            /**
             * Subtracts interval and returns the result, so 10000 becomes 5000.
             */
            public long down() {
                return countDown -= interval;
            }

            public void init() {
                countDown = 0;//设置检查阈值，为0
                Debug.error("----------countDown---2------" + countDown);
            }

            public int getInterval() {
                return interval;
            }
        }
        // cancel stops further ticks; the field keeps its reference, and startTimer cancels and
        // replaces it when called again.
        if (timer != null) {
            Debug.info("关闭定时器");
            timer.cancel(); // 退出计时器
        }
    }
}
