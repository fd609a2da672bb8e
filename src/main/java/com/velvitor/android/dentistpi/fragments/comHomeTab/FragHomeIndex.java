/*
 * Builds the app's home tab: a pull-to-refresh page with an advert banner, a search box, category
 * tiles, a recommended-video grid, a hottest-video grid and a list of column entries. The fragment
 * is the view for four presenters, which initViews, setListeners and bundleValues create and use
 * for the first requests; the matching ...Success callbacks fill adapters and finish the pull
 * refresh. Clicks open other activities or query a presenter again, sending back ids (mgooIds,
 * ids) kept from the previous response. A Timer started in initViews runs a countdown task every
 * five seconds until onDestroyView cancels it.
 */
package com.velvitor.android.dentistpi.fragments.comHomeTab;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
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
import com.lf.tempcore.tempViews.tempPullableViews.PullToRefreshLayout;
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
import com.velvitor.android.dentistpi.responses.ResponseFragHomeHotVideos;
import com.velvitor.android.dentistpi.responses.ResponseGetAds;
import com.velvitor.android.dentistpi.responses.ResponsefindHottestGoods;
import com.velvitor.android.dentistpi.responses.ResponsefindMallGoodsRecommend;
import com.velvitor.android.dentistpi.responses.ResponsefindSpecialColumn1;
import com.velvitor.android.dentistpi.throwable.ExceptionEngine;
import com.nostra13.universalimageloader.core.ImageLoader;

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

public class FragHomeIndex extends TempFragment implements ViewFragHomeI
        ,ViewFragHomeIndexNewVideoI,ViewFragHomeIndexZhuanLanVideoI {

    /**
     * Last advert response. The banner click handler uses it to match a tapped image URL to its
     * advert, and sends a new advert query while it is still null.
     */
    private ResponseGetAds mAdData;
    @Bind(R.id.frag_homeindex_home_layout_1)
    LinearLayout frag_homeindex_home_layout_1;
    @Bind(R.id.frag_homeindex_home_layout_8)
    LinearLayout frag_homeindex_home_layout_8;
    @Bind(R.id.frag_homeindex_home_hot_gv)
    TempNestingGridView mFragHomeindexHomeHotGv;
    @Bind(R.id.frag_homeindex_home_new_gv)
    TempNestingGridView mFragHomeindexHomeNewGv;
    @Bind(R.id.frag_home_rollPagerView)
    ConvenientBanner frag_home_rollPagerView;
    @Bind(R.id.frag_home_index_pull_layout)
    PullToRefreshLayout frag_home_index_pull_layout;
    @Bind(R.id.frag_homeindex_home_edittext)
    EditText frag_homeindex_home_edittext;
    @Bind(R.id.hot_change)
    LinearLayout hot_change;
    @Bind(R.id.zhuanlan_video_change)
    LinearLayout zhuanlan_video_change;

    /**
     * Both grid adapters are rebuilt on each recommend or hottest response; the grids' item click
     * listeners read from whichever adapter is current when the click happens.
     */
    AdapterFragHomeHotVideos1 mHotAdapter1;
    AdapterFragHomeHotVideos2 mNewAdapter1;
    @Bind(R.id.frag_msg_center_rlv)
    RecyclerView frag_msg_center_rlv;
    /**
     * Backs frag_msg_center_rlv with the column entries delivered to findSpecialColumn1Success.
     */
    private ListBaseAdapter<ResponsefindSpecialColumn1.ResultBean.ListBean> baseAdapter;
    private String ActRead_flag;
    /**
     * Ids from the last recommend response, sent back by the hot_change button; null until the
     * first response arrives.
     */
    private  String mgooIds;

    private List<String> imageList;
    /**
     * mPrestener handles adverts and goods lists, mPreI the recommended videos, mPreI1 the hottest
     * videos and mPreI2 the column list.
     */
    private PreFragHomeI mPrestener;
    private PreFragHomeIndexI mPreI;
    private PreFragHomeIndexNewVideoI mPreI1;
    private PreFragHomeIndexZhuanLanVideoI mPreI2;
    /**
     * Column ids from the last findSpecialColumn1 response; still null for the first request made
     * in setListeners.
     */
    private String ids;
    private ListBaseAdapter<ResponsefindMallGoodsRecommend.ResultBean.ListBean> baseAdapter1;
    private ListBaseAdapter<ResponsefindHottestGoods.ResultBean> baseAdapter2;

    /**
     * countDownMillis is the value each timer tick starts from; countDownDate mirrors it as a
     * Date.
     */
    private long countDownMillis;
    private Date countDownDate;
    /**
     * Taken when the fragment object is constructed; initViews seeds the countdown with this
     * epoch-millisecond value.
     */
    Date createdDate = new Date();
    Long time = createdDate.getTime();

    /**
     * Created lazily by getmCountDownConfig and shared by every timer tick.
     */
    private CountDownConfig mCountDownConfig;
    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // The pull layout and search box are looked up directly so they can be set up before this
        // method returns the view.
        View view = inflater.inflate(R.layout.frag_homeindex_home_layout, parent, false);
        frag_home_index_pull_layout = (PullToRefreshLayout) view.findViewById(R.id.frag_home_index_pull_layout);
        frag_homeindex_home_edittext = (EditText) view.findViewById(R.id.frag_homeindex_home_edittext);
        // Only pull-down refresh is enabled; onLoadMore is left empty.
        frag_home_index_pull_layout.setPullUpEnable(false);
        frag_home_index_pull_layout.setPullDownEnable(true);
        frag_home_index_pull_layout.setOnPullListener(new PullToRefreshLayout.OnPullListener() {
            @Override
            public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
                // mPrestener is created in bundleValues; this guard creates it if a refresh
                // arrives while it is still null.
                if (mPrestener == null)
                    mPrestener = new PreFragHomeImpl(FragHomeIndex.this);
                // A refresh sends three requests. The advert, recommend and hottest callbacks each
                // call refreshFinish, so the first of them to return ends the spinner.
                mPreI1.findHottestGoods();
                // An empty id string is sent here, while hot_change sends mgooIds from the last
                // response; the other two arguments are the same in both places.
                mPreI.findMallGoodsRecommend("", "1", "6");
                mPrestener.queryAdvertismentById("0");

            }

            @Override
            public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {


            }
        });
        frag_homeindex_home_edittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search, but true is returned for
                // every action, so the editor treats all of them as handled.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden through the window token of the activity's focused
                    // view before the search screen opens.
                    imm.hideSoftInputFromWindow(FragHomeIndex.this.getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // The typed text is the search query; the other string filters are passed
                    // empty.
                    ActSearch.startIntent(FragHomeIndex.this.getContext(),v.getText().toString(), "", "", "",true,"","0");
                }
                return true;
            }
        });

        Debug.error("---------当前系统的毫秒值------------------" + time);
        // countDownMillis must be set before startTimer, because getTask builds a task only when
        // countDownMillis is non-zero.
        setDownText(time);
        startTimer();
        // The pull listener and OnViewClicked call these presenters without a null check, so they
        // rely on these assignments.
        mPreI = new PreFragHomeIndexImpl(this);
        mPreI1 = new PreFragHomeIndexNewVideoImpl(this);
        mPreI1.findHottestGoods();
        mPreI2 = new PreFragHomeIndexZhuanLanVideoImpl(this);
        mPreI.findMallGoodsRecommend("", "1", "6");
        return view;


    }

    @Override
    protected void setListeners() {
        // Vertical scrolling is turned off so the column list does not scroll apart from the page
        // around it.
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        frag_msg_center_rlv.setLayoutManager(layoutManager1);
        baseAdapter = new ListBaseAdapter<ResponsefindSpecialColumn1.ResultBean.ListBean>(getContext()) {
            @Override
            public void onBindItemHolder(SuperViewHolder holder, int position) {
                // Text fields are set only for non-empty values; a null or empty count leaves its
                // TextView as it was.
                final ResponsefindSpecialColumn1.ResultBean.ListBean item = getDataList().get(position);
                final String scolId = getDataList().get(position).getScolId();

                ImageView scolImg = holder.getView(R.id.scolImg);
                TextView zhuanlan_name = holder.getView(R.id.zhuanlan_name);
                TextView click_number = holder.getView(R.id.click_number);
                TextView like_number = holder.getView(R.id.like_number);
                TextView comment_number = holder.getView(R.id.comment_number);

                if (!TextUtils.isEmpty(item.getScolName())) {
                    zhuanlan_name.setText(item.getScolName());
                }
                if (!TextUtils.isEmpty(item.getClickNum())) {
                    click_number.setText(item.getClickNum() + "次");
                }
                if (!TextUtils.isEmpty(item.getLikeNum())) {
                    like_number.setText(item.getLikeNum());
                }
                if (!TextUtils.isEmpty(item.getCommentNum())) {
                    comment_number.setText(item.getCommentNum() + "次");
                }

                // Disk caching is off, so every bind whose image is not in memory loads it again.
                Glide.with(FragHomeIndex.this)
                        .load(TempURIConfig.makeImageUrl(item.getScolImg()))
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(scolImg);

                // Only the image is clickable. It opens the column detail with the scolId captured
                // for this row and read flag "2".
                holder.getView(R.id.scolImg).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(),ActZhuanLanDetail.class);
                        intent.putExtra("homeIndexSclloId",scolId);
                        intent.putExtra("ActRead_flag","2");
                        FragHomeIndex.this.startActivity(intent);
                    }
                });

            }

            @Override
            public int getLayoutId() {
                return R.layout.frag_homeindex_home_;
            }
        };
        frag_msg_center_rlv.setAdapter(baseAdapter);

        // Binds one hottest-goods row. The click and comment counts get a suffix, and the playback
        // length is parsed with Long.valueOf and then formatted by generateTime, so a value that
        // is not a number throws.
        baseAdapter2 = new ListBaseAdapter<ResponsefindHottestGoods.ResultBean>(getContext()) {
            @Override
            public void onBindItemHolder(SuperViewHolder holder, int position) {
                final ResponsefindHottestGoods.ResultBean item = getDataList().get(position);
                ImageView imageView = holder.getView(R.id.mgooImg);
                TextView museNickName = holder.getView(R.id.museNickName);
                TextView mgooName = holder.getView(R.id.mgooName);
                TextView mgooClickNum = holder.getView(R.id.mgooClickNum);
                TextView mgooLikeNum = holder.getView(R.id.mgooLikeNum);
                TextView mgooCommentNum = holder.getView(R.id.mgooCommentNum);
                TextView mgppPlayBackLength = holder.getView(R.id.mgppPlayBackLength);
                LinearLayout ly = holder.getView(R.id.ly);

                ImageLoader.getInstance().displayImage(item.getMgooImage(), imageView);
                museNickName.setText(item.getMuseNickName());
                mgooName.setText(item.getMgooName());
                mgooClickNum.setText(item.getMgooClickNum() + "次");
                mgooLikeNum.setText(item.getMgooLikeNum());
                mgooCommentNum.setText(item.getMgooCommentNum() + "次");
                mgppPlayBackLength.setText(generateTime(Long.valueOf(item.getMgooPlayBackLength())));
                ly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping anywhere on the row opens goods detail in portrait mode for the
                        // item's id.
                        ActGoodsDetail.intentTo(FragHomeIndex.this.getContext(), item.getMgooId() + "", PlayMode.portrait, PlayType.vid, "", false);
                    }
                });
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_common_video_window_rv_layout1;
            }
        };

        // First column request; ids has no value yet, and later requests come from
        // zhuanlan_video_change.
        mPreI2.findSpecialColumn1(ids);
    }
    /**
     * Treats time as seconds. Example: 3725 gives hours 1, minutes 2, seconds 5, so 01'02'05'';
     * 125 gives hours 0, so 02'05''.
     */
    private String generateTime(long time) {
        int totalSeconds = (int) time;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        Log.d("11111", "onProgressChanged" + seconds);
        // Locale.US keeps the digits ASCII whatever the device locale is.
        return hours > 0 ? String.format(Locale.US, "%02d'%02d'%02d''", hours, minutes, seconds).toString()
                : String.format(Locale.US, "%02d'%02d''", minutes, seconds).toString();
    }

    @Override
    protected void bundleValues() {
        // Creates the main presenter, then asks for adverts and for goods lists of types "1" and
        // "2"; the two list callbacks only move focus to the banner.
        mPrestener = new PreFragHomeImpl(this);
        mPrestener.queryAdvertismentById("0");
        mPrestener.homeMallGoodsList(null, "1", "1", "6");
        mPrestener.homeMallGoodsList(null, "2", "1", "6");

        // Focus goes to the banner, not the search EditText; the same two calls come again in
        // onResume and in the response callbacks.
        frag_home_rollPagerView.setFocusable(true);
        frag_home_rollPagerView.requestFocus();
    }

    @Override
    public void onResume() {
        super.onResume();
        frag_home_rollPagerView.setFocusable(true);
        frag_home_rollPagerView.requestFocus();
        // The banner pages every 5000 ms while the fragment is resumed; onPause stops it.
        frag_home_rollPagerView.startTurning(5000);
    }

    @OnClick({R.id.frag_homeindex_home_layout_1, R.id.frag_homeindex_home_layout_2, R.id.frag_homeindex_home_layout_3,
            R.id.frag_homeindex_home_layout_4, R.id.frag_homeindex_home_layout_5, R.id.frag_homeindex_home_layout_6,
            R.id.frag_homeindex_home_layout_7, R.id.frag_homeindex_home_layout_8, R.id.frag_home_new_more,
            R.id.frag_homeindex_home_edittext, R.id.hot_change, R.id.zhuanlan_video_change})
    @Override
    protected void OnViewClicked(View view) {
        // Tiles 1 to 7 open ActGrawTooth with a label and a category id from "1" to "7"; tile 8
        // opens the full category list.
        switch (view.getId()) {
            case R.id.frag_homeindex_home_layout_1://种植
                Intent intent1 = new Intent(getContext(), ActGrawTooth.class);
                intent1.putExtra("tem_key", "种  植");
                intent1.putExtra("tem_key_id", "1");

                startActivity(intent1);
                break;
            case R.id.frag_homeindex_home_layout_2://牙体
                Intent intent2 = new Intent(getContext(), ActGrawTooth.class);
                intent2.putExtra("tem_key", "牙 体");
                intent2.putExtra("tem_key_id", "2");
                startActivity(intent2);
                break;
            case R.id.frag_homeindex_home_layout_3://牙周
                Intent intent3 = new Intent(getContext(), ActGrawTooth.class);
                intent3.putExtra("tem_key", "牙 周");
                intent3.putExtra("tem_key_id", "3");
                startActivity(intent3);
                break;
            case R.id.frag_homeindex_home_layout_4://正畸
                Intent intent4 = new Intent(getContext(), ActGrawTooth.class);
                intent4.putExtra("tem_key", "正 畸");
                intent4.putExtra("tem_key_id", "4");
                startActivity(intent4);
                break;
            case R.id.frag_homeindex_home_layout_5://儿童
                Intent intent5 = new Intent(getContext(), ActGrawTooth.class);
                intent5.putExtra("tem_key", "儿 童");
                intent5.putExtra("tem_key_id", "5");
                startActivity(intent5);
                break;
            case R.id.frag_homeindex_home_layout_6://修复
                Intent intent6 = new Intent(getContext(), ActGrawTooth.class);
                intent6.putExtra("tem_key", "修 复");
                intent6.putExtra("tem_key_id", "6");
                startActivity(intent6);
                break;
            case R.id.frag_homeindex_home_layout_7://外科
                Intent intent7 = new Intent(getContext(), ActGrawTooth.class);
                intent7.putExtra("tem_key", "外 科");
                intent7.putExtra("tem_key_id", "7");
                startActivity(intent7);
                break;
            case R.id.frag_homeindex_home_layout_8://全部分类
                startActivity(new Intent(getContext(), ActAllClassify.class));
                break;
            case R.id.hot_change://换一换
                // Sends mgooIds from the previous recommend response; before any response arrives
                // it is null.
                mPreI.findMallGoodsRecommend(mgooIds, "1", "6");
                break;
            case R.id.frag_home_new_more:
                ActSearch.startIntent(getContext(), "", "", "", "",true,"","0");
                break;
            case R.id.zhuanlan_video_change:
                // Sends the column ids kept from the last column response.
                mPreI2.findSpecialColumn1(ids);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        frag_home_rollPagerView.stopTurning();
    }

    @Override
    public void onDestroyView() {
        // The timer is cancelled before the view goes; otherwise its task would keep calling
        // setDownText every five seconds.
        stopTimer();
        super.onDestroyView();
    }

    /**
     * Fills the banner with image URLs. A tap is matched to an advert by building each entry's
     * image URL and comparing it with the tapped one, and every entry that matches is handled.
     */
    private void initAd(final ConvenientBanner rollPagerView, final List<String> data) {
        rollPagerView.setPages(
                new CBViewHolderCreator<NetworkImageHolderView>() {
                    @Override
                    public NetworkImageHolderView createHolder() {
                        return new NetworkImageHolderView();
                    }
                }, data).setPageIndicator(new int[]{R.mipmap.act_mall_detail_circle_no_focus,
                R.mipmap.act_mall_detail_circle_foucus})
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Without advert data, a tap only asks for the adverts again.
                        if (mAdData == null) {
                            mPrestener.queryAdvertismentById("0");
                        } else {
                            String imageUrl = data.get(position);
                            List<ResponseGetAds.ResultEntity> result = mAdData.getResult();
                            for (int i = 0; i < result.size(); i++) {
                                String titleimg = TempURIConfig.makeImageUrl(result.get(i).getTitleimg());
                                if (titleimg.equals(imageUrl)) {
                                    String linkaddress = result.get(i).getLinkaddress();
                                    String id = result.get(i).getId();
                                    String objectId = result.get(i).getObjectId();
                                    String type = result.get(i).getType();
                                    String img = result.get(i).getTitleimg();
                                    if (type == null || type.equals("0")) {
                                        if (TextUtils.isEmpty(linkaddress)) {
                                            Intent intent = new Intent(getContext(), ActWebs.class);
                                            intent.putExtra("title", result.get(i).getTitle());
                                            // The detail page URL is built from the advert's id.
                                            intent.putExtra("url", "http://www.shop.example:8088/app/public/mall/queryAdvertismentDetails.do?id=" + id);
                                            startActivity(intent);
                                        } else {
                                            Uri uri = Uri.parse("http://" + linkaddress);
                                            Intent it = new Intent(Intent.ACTION_VIEW, uri);
                                            startActivity(it);
                                        }
                                    } else if (type.equals("-1")) {
                                        ActGoodsDetail.intentTo(getContext(), objectId, PlayMode.portrait, PlayType.vid, "", false);
                                    } else if (type.equals("-2")) {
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
    public void getADSuccess(ResponseGetAds mAdData) {
        // Saved first so banner taps made after this point can find the advert behind each page.
        this.mAdData = mAdData;
        // A new list for each response, so initAd never gets URLs left over from an older one.
        imageList = new ArrayList<>();
        // URLs are built on an io thread and collected on the main thread, and the banner pages
        // are set only in onCompleted, so the banner gets the whole list at once; on error the
        // banner is left as it was.
        Observable.from(mAdData.getResult())
                .map(new Func1<ResponseGetAds.ResultEntity, String>() {
                    @Override
                    public String call(ResponseGetAds.ResultEntity resultEntity) {
                        return TempURIConfig.makeImageUrl(resultEntity.getTitleimg());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        initAd(frag_home_rollPagerView, imageList);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(String s) {
                        imageList.add(s);
                    }
                });
        // Flag 1 finishes the refresh as SUCCEED, any other flag as FAIL. The recommend and hottest
        // callbacks follow the same rule.
        if (mAdData.getFlag() == 1) {
            frag_home_index_pull_layout.refreshFinish(PullToRefreshLayout.SUCCEED);
        } else {
            frag_home_index_pull_layout.refreshFinish(PullToRefreshLayout.FAIL);
        }

        frag_home_rollPagerView.setFocusable(true);
        frag_home_rollPagerView.requestFocus();
    }

    @Override
    public void findMallGoodsRecommendSuccess(ResponsefindMallGoodsRecommend mAdData) {
        // Keeps the returned ids for the next hot_change request, then swaps in a new adapter for
        // the recommend grid.
        mgooIds = mAdData.getResult().getMgooIds();
        mHotAdapter1 = new AdapterFragHomeHotVideos1(mAdData.getResult().getList(), getActivity(), R.layout.item_common_video_window_rv_layout1);
        mFragHomeindexHomeHotGv.setAdapter(mHotAdapter1);
        if (mAdData.getFlag() == 1) {
            frag_home_index_pull_layout.refreshFinish(PullToRefreshLayout.SUCCEED);
        } else {
            frag_home_index_pull_layout.refreshFinish(PullToRefreshLayout.FAIL);
        }
        // The listener reads mHotAdapter1 when the click happens, so it always uses the newest
        // response's list.
        mFragHomeindexHomeHotGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                ActGoodsDetail.intentTo(getContext(), mHotAdapter1.getData().get(i).getMgooId() + "", PlayMode.portrait, PlayType.vid, "", false);
            }
        });
    }

    @Override
    public void homeMallGoodsListHotSuccess(ResponseFragHomeHotVideos mAdData) {

    }

    @Override
    public void homeMallGoodsListNewSuccess(ResponseFragHomeHotVideos mAdData) {
        frag_home_rollPagerView.setFocusable(true);
        frag_home_rollPagerView.requestFocus();
    }

    @Override
    public void findHottestGoodsSuccess(ResponsefindHottestGoods mAdData) {

        // The same result list goes to baseAdapter2 and to the new adapter of the hottest grid.
        baseAdapter2.setDataList(mAdData.getResult());
        mNewAdapter1=new AdapterFragHomeHotVideos2(mAdData.getResult(),getActivity(),R.layout.item_common_video_window_rv_layout1);
        mFragHomeindexHomeNewGv.setAdapter(mNewAdapter1);

        if (mAdData.getFlag() == 1) {
            frag_home_index_pull_layout.refreshFinish(PullToRefreshLayout.SUCCEED);
        } else {
            frag_home_index_pull_layout.refreshFinish(PullToRefreshLayout.FAIL);
        }

        mFragHomeindexHomeNewGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Reads mNewAdapter1 when the click happens, like the recommend grid does.
                ActGoodsDetail.intentTo(getContext(),mNewAdapter1.getData().get(i).getMgooId()+"",
                        PlayMode.portrait, PlayType.vid, "",false);
            }
        });
        frag_home_rollPagerView.setFocusable(true);
        frag_home_rollPagerView.requestFocus();
    }

    @Override
    public void findSpecialColumn1Success(ResponsefindSpecialColumn1 mAdData) {
        // Keeps the ids for the next zhuanlan_video_change request before showing the new list.
        ids = mAdData.getResult().getScolIds();
        baseAdapter.setDataList(mAdData.getResult().getList());
        frag_home_rollPagerView.setFocusable(true);
        frag_home_rollPagerView.requestFocus();
    }

    @Override
    public void showPro() {
        // Progress and toast calls go to TempFragment's helpers; the view callbacks below do
        // nothing.
        super.showProgressDialog(false);

    }

    @Override
    public void dismissPro() {
        super.dismissProgressDialog();
    }

    @Override
    public void toast(String msg) {
        super.showToast(msg);
    }



    @Override
    public void showConntectError() {

    }


    //------------- 接口回调

    @Override
    public void onLoadDataError(ExceptionEngine.ApiException throwable) {

    }

    @Override
    public void onLoadDataSuccess() {

    }

    @Override
    public void onLoadFinish() {

    }

    @Override
    public void setTitle(String msg) {

    }
    //定时钟

    private Timer timer;
    private TimerTask task;

    /**
     * Stores the countdown value and mirrors it into countDownDate, which is reused after the
     * first call; the posted Runnable only logs, on the main thread.
     */
    private void setDownText(Long countDown){
        countDownMillis = countDown;
        if (countDownMillis != 0) {
            Debug.error("--------------a------------"+countDownMillis);

        }
        if (countDownDate == null)
            countDownDate = new Date(countDownMillis);
        else
            countDownDate.setTime(countDownMillis);

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Debug.error("---------每5秒退出一次中--------------------------");
            }
        });
    }

    public void startTimer() {
        Debug.info("开启定时");
        // An earlier Timer is cancelled first so only one runs; the new one fires after 5 s and
        // then every 5 s.
        if (timer != null) {
            timer.purge();
            timer.cancel();
            timer = null;
        }
        timer = new Timer();
        timer.schedule(getTask(), 5 * 1000, 5 * 1000);
    }

    /**
     * Builds a new task on each call because a TimerTask that was scheduled or cancelled cannot be
     * scheduled again; when countDownMillis is zero no task is built and null is returned.
     */
    private TimerTask getTask() {
        if (task != null) {
            task.cancel();
            task = null;
        }
        if (countDownMillis != 0) {
            task = new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer thread. It loads countDownMillis into the shared config,
                    // calls down, and passes the config's resulting value back through
                    // setDownText, where it becomes the start value for the next tick.
                    getmCountDownConfig().setCountDown(countDownMillis);
                    getmCountDownConfig().down();
                    Debug.error("----------countDown---1------"+getmCountDownConfig().getCountDown());

                    setDownText(getmCountDownConfig().getCountDown());
                }
            };



        }
        return task;
    }

    public CountDownConfig getmCountDownConfig() {
        // Creates the config on first use; setmCountDownConfig can replace it.
        if (mCountDownConfig == null) {
            mCountDownConfig = new CountDownConfig();
        }
        return mCountDownConfig;
    }

    public void setmCountDownConfig(CountDownConfig mCountDownConfig) {
        this.mCountDownConfig = mCountDownConfig;
    }

    public void stopTimer() {
        // This local class shadows the imported CountDownConfig only inside this method. Its
        // constructor copies countDownMillis and then init sets countDown to 0, and down subtracts
        // the 5000 ms interval, so 12000 becomes 7000.
        class CountDownConfig{
            private long countDown;
            private final int interval = 5000;
            public CountDownConfig(){
                countDown = countDownMillis;
                init();
            }
            public long getCountDown() {
                return countDown;
            }

            public void setCountDown(long countDown1) {
                this.countDown = countDown1;
                Debug.error("----------countDown---1------"+countDown);
            }

            public long down(){
                countDown -= interval;
                return countDown;
            }

            public void init(){
                countDown = 0;
                Debug.error("----------countDown---2------"+countDown);
            }

            public int getInterval() {
                return interval;
            }
        }
        // Cancels the timer if one exists; the reference is kept, and startTimer cancels and
        // replaces it the next time it runs.
        if (timer != null) {
            Debug.info("关闭定时器");
            timer.cancel();
        }
    }
}
