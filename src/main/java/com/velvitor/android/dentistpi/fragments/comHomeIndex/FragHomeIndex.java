/*
 * Home screen fragment: it shows an auto-scrolling ad banner, two grids of four goods each,
 * category tiles and a search box. bundleValues creates the presenter and sends three requests:
 * two goods-list queries that differ only in their second argument ("1" and "2") and one ad query
 * with "0". The presenter answers through the ViewFragHomeI callbacks. Those callbacks replace the
 * grid adapters or rebuild the banner, and each one ends the pull-to-refresh. A pull-down sends
 * the same three requests again, and taps open search, category or detail activities. The banner
 * turns only between onResume and onPause.
 */
package com.velvitor.android.dentistpi.fragments.comHomeIndex;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.lf.tempcore.tempConfig.TempURIConfig;
import com.lf.tempcore.tempFragment.TempFragment;
import com.lf.tempcore.tempViews.TempNestingGridView;
import com.lf.tempcore.tempViews.tempPullableViews.PullToRefreshLayout;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.activities.comAllClassify.ActAllClassify;
import com.velvitor.android.dentistpi.activities.comGoodsDetail.ActGoodsDetail;
import com.velvitor.android.dentistpi.activities.comGrawTooth.ActGrawTooth;
import com.velvitor.android.dentistpi.activities.comSearch.ActSearch;
import com.velvitor.android.dentistpi.activities.comWebs.ActWebs;
import com.velvitor.android.dentistpi.adapter.AdapterFragHomeHotVideos;
import com.velvitor.android.dentistpi.adapter.holder.NetworkImageHolderView;
import com.velvitor.android.dentistpi.module.polyv.PlayMode;
import com.velvitor.android.dentistpi.module.polyv.PlayType;
import com.velvitor.android.dentistpi.responses.ResponseFragHomeHotVideos;
import com.velvitor.android.dentistpi.responses.ResponseGetAds;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

// 首页
public class FragHomeIndex extends TempFragment implements ViewFragHomeI {

    /**
     * These fields are filled by the matching ViewBinder and cleared by its unbind, so code must
     * use them only while the view exists.
     */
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
    @Bind(R.id.frag_homeindex_home_serach)
    ImageView frag_homeindex_home_serach;
    /**
     * Created in bundleValues, and created lazily in onRefresh if a refresh happens while it is
     * still null.
     */
    private PreFragHomeI mPrestener;
    ///////// 投放广告
    private List<String> imageList;
    /**
     * Latest ad response, kept so a banner tap can map the tapped image URL back to its ad entry;
     * it stays null until the first getADSuccess.
     */
    private ResponseGetAds mAdData;
    /**
     * Both adapters are replaced on every successful response; the item click handlers read rows
     * from whichever adapter the field holds at tap time.
     */
    private AdapterFragHomeHotVideos mHotAdapter;
    private AdapterFragHomeHotVideos mNewAdapter;

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the returned view is handed back to the fragment machinery
        // rather than added to container here.
        View home = inflater.inflate(R.layout.frag_homeindex_home_layout, container, false);
        return home;
    }

    @Override
    protected void setListeners() {
        // Only the pull-down gesture triggers a refresh; onLoadMore is left empty because pull-up
        // is disabled.
        frag_home_index_pull_layout.setPullUpEnable(false);
        frag_home_index_pull_layout.setPullDownEnable(true);
        frag_home_index_pull_layout.setOnPullListener(new PullToRefreshLayout.OnPullListener() {


            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Guards against a refresh arriving before bundleValues has created the presenter.
                if (mPrestener == null) {
                    mPrestener = new PreFragHomeImpl(FragHomeIndex.this);
                }
                // Sends the same three requests as bundleValues. Each of the three success
                // callbacks calls refreshFinish, so the first response to arrive closes the
                // refresh indicator.
                mPrestener.homeMallGoodsList(null, "1", "1", "4");
                //newVideoData
                mPrestener.homeMallGoodsList(null, "2", "1", "4");
                mPrestener.queryAdvertismentById("0");
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

            }
        });

        frag_homeindex_home_edittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search, but true is returned for
                // every action, so other editor actions are consumed too.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Hides the keyboard using the window token of the activity's currently
                    // focused view before opening ActSearch with the typed text.
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    //搜索
                    ActSearch.startIntent(getContext(), v.getText().toString(), "", "", "", true, "");

                }
                return true;
            }
        });

    }

    @Override
    protected void bundleValues() {
        // Runs the initial load; the goods calls use "1" and "2" for the hot and new lists (the
        // second is marked newVideoData), each with "1" and "4" as the remaining arguments.
        mPrestener = new PreFragHomeImpl(this);
        mPrestener.homeMallGoodsList(null, "1", "1", "4");
        mPrestener.homeMallGoodsList(null, "2", "1", "4");//newVideoData
        mPrestener.queryAdvertismentById("0");
    }

    @Override
    public void onResume() {
        // ConvenientBanner takes the interval in milliseconds, so pages advance every 5 s while
        // the fragment is resumed; onPause stops it.
        super.onResume();
        // start turning
        frag_home_rollPagerView.startTurning(5000);
    }

    /**
     * 监听点击事件
     *
     * @param v
     */
    @OnClick({
            R.id.frag_homeindex_home_serach,
            R.id.frag_homeindex_home_edittext,
            R.id.frag_homeindex_home_layout_2,
            R.id.frag_homeindex_home_layout_1,
            R.id.frag_homeindex_home_layout_3,
            R.id.frag_homeindex_home_layout_4,
            R.id.frag_homeindex_home_layout_5,
            R.id.frag_homeindex_home_layout_6,
            R.id.frag_homeindex_home_layout_7,
            R.id.frag_homeindex_home_layout_8,
            R.id.frag_home_hot_more, R.id.frag_home_new_more
    })
    @Override
    protected void OnViewClicked(View v) {
        // Dispatches on view id. The search EditText is registered for clicks but matches no case,
        // so tapping it does nothing here; its search starts from the keyboard action instead.
        switch (v.getId()) {
            case R.id.frag_homeindex_home_serach:
                // The search icon opens ActSearch without extras, while the "more" links use
                // ActSearch.startIntent with arguments.
                Intent i = new Intent(getContext(), ActSearch.class);
                startActivity(i);
                break;
            // Tiles 1 to 7 all open ActGrawTooth and differ only in the display label under
            // tem_key and the category id "1" to "7" under tem_key_id. For example, tile 3 sends
            // id "3".
            case R.id.frag_homeindex_home_layout_1://种植
                i = new Intent(getContext(), ActGrawTooth.class);
                i.putExtra("tem_key", "种  植");
                i.putExtra("tem_key_id", "1");
                startActivity(i);
                break;
            case R.id.frag_homeindex_home_layout_2://牙体
                i = new Intent(getContext(), ActGrawTooth.class);
                i.putExtra("tem_key", "牙 体");
                i.putExtra("tem_key_id", "2");
                startActivity(i);
                break;
            case R.id.frag_homeindex_home_layout_3://牙周
                i = new Intent(getContext(), ActGrawTooth.class);
                i.putExtra("tem_key", "牙 周");
                i.putExtra("tem_key_id", "3");
                startActivity(i);
                break;
            case R.id.frag_homeindex_home_layout_4://正畸
                i = new Intent(getContext(), ActGrawTooth.class);
                i.putExtra("tem_key", "正 畸");
                i.putExtra("tem_key_id", "4");
                startActivity(i);
                break;
            case R.id.frag_homeindex_home_layout_5://儿童
                i = new Intent(getContext(), ActGrawTooth.class);
                i.putExtra("tem_key", "儿 童");
                i.putExtra("tem_key_id", "5");
                startActivity(i);
                break;
            case R.id.frag_homeindex_home_layout_6://修复
                i = new Intent(getContext(), ActGrawTooth.class);
                i.putExtra("tem_key", "修 复");
                i.putExtra("tem_key_id", "6");
                startActivity(i);
                break;
            case R.id.frag_homeindex_home_layout_7://外科
                i = new Intent(getContext(), ActGrawTooth.class);
                i.putExtra("tem_key", "外 科");
                i.putExtra("tem_key_id", "7");
                startActivity(i);
                break;
            // Tile 8 opens the full category list and passes no extras.
            case R.id.frag_homeindex_home_layout_8://全部分类
                i = new Intent(getContext(), ActAllClassify.class);
                startActivity(i);
                break;
            // The hot and new "more" links call startIntent with the same arguments except the
            // last one, "1" for hot and "" for new.
            case R.id.frag_home_hot_more:// 热播更多
                ActSearch.startIntent(getContext(), "", "", "", "", true, "1");
                break;
            case R.id.frag_home_new_more:// 最新更多
                ActSearch.startIntent(getContext(), "", "", "", "", true, "");
                break;
        }
    }


    @Override
    public void onPause() {
        // Stops the banner timer started in onResume so it does not run while the fragment is
        // paused.
        super.onPause();
        // stop turning
        frag_home_rollPagerView.stopTurning();
    }



    /**
     * 设置广告连接
     */
    private void initAd(final ConvenientBanner player, final List<String> data) {

        // Builds banner pages from the URL list, where each page is a NetworkImageHolderView. The
        // indicator uses the two mipmaps in unfocused-then-focused order. A tap re-requests ads if
        // mAdData is null; otherwise it looks the tapped URL up among the ad entries.
        player.setPages(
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
                        if (mAdData == null) {
                            mPrestener.queryAdvertismentById("0");
                        } else {
                            // The tap is matched by rebuilding each entry's URL with makeImageUrl
                            // and comparing strings. Example: a tap at position 2 takes
                            // data.get(2) and opens ActWebs for every entry whose rebuilt URL
                            // equals it and whose id is non-empty, so duplicate images open more
                            // than one page.
                            String image = data.get(position);
                            List<ResponseGetAds.ResultEntity> dataEntityList = mAdData.getResult();
                            for (int i = 0; i < dataEntityList.size(); i++) {
                                if (TempURIConfig.makeImageUrl(dataEntityList.get(i).getTitleimg()).equals(image)) {
                                    String mAdLinkAddress = dataEntityList.get(i).getId();
                                    if (mAdLinkAddress != null && !mAdLinkAddress.equals("")) {
                                        Intent intent = new Intent(getContext(), ActWebs.class);
                                        intent.putExtra("title", dataEntityList.get(i).getTitle());
                                        intent.putExtra("url", "http://www.shop-host.example/app/public/mall/queryAdvertismentDetails.do?id=" + mAdLinkAddress);
                                        startActivity(intent);
                                    }
                                }
                            }

                        }

                    }
                }); // 点击事件


    }


    //////////////////////////////////////////////////////////////Observer///////////////////////////////////////////////////////////////////

    @Override
    public void getADSuccess(ResponseGetAds data) {

        // mAdData is stored before the banner is built so the click handler can resolve taps as
        // soon as pages appear.
        this.mAdData = data;
        // A fresh list per response, so pages from an earlier response are not mixed into the new
        // banner.
        imageList = new ArrayList<String>();
        // init imageList .
        Observable.from(data.getResult())
                .map(new Func1<ResponseGetAds.ResultEntity, String>() {
                    @Override
                    public String call(ResponseGetAds.ResultEntity resultEntity) {
                        return TempURIConfig.makeImageUrl(resultEntity.getTitleimg());
                    }
                }).subscribeOn(Schedulers.io())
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
                    public void onNext(String string) {
                        imageList.add(string);
                    }
                });
        // Runs immediately, without waiting for the banner list to finish. A flag of 1 finishes
        // the refresh with 0, and any other flag finishes it with 1.
        if (data.getFlag() == 1)
            frag_home_index_pull_layout.refreshFinish(0);
        else
            frag_home_index_pull_layout.refreshFinish(1);

    }

    @Override
    public void homeMallGoodsListHotSuccess(final ResponseFragHomeHotVideos data) {
        // Wraps the response rows in a new adapter using the shared video item layout; a refresh
        // replaces the previous adapter rather than appending to it.
        mHotAdapter = new AdapterFragHomeHotVideos(data.getResult().getRows(), getActivity(), R.layout.item_common_video_window_layout);
        mFragHomeindexHomeHotGv.setAdapter(mHotAdapter);
        if (data.getFlag() == 1)
            frag_home_index_pull_layout.refreshFinish(0);
        else
            frag_home_index_pull_layout.refreshFinish(1);

        // The tapped row's mgooId is turned into a String by concatenating "" and passed to
        // ActGoodsDetail in portrait mode with vid playback; the row is read from the adapter by
        // position.
        mFragHomeindexHomeHotGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ActGoodsDetail.intentTo(getContext(),
                        ((ResponseFragHomeHotVideos.ResultEntity.RowsEntity) mHotAdapter.getData().get(position)).getMgooId() + "", PlayMode.portrait, PlayType.vid, "", false);
            }
        });

    }

    @Override
    public void homeMallGoodsListNewSuccess(final ResponseFragHomeHotVideos data) {
        // Same flow as the hot list, but for the second grid and mNewAdapter. Its flag check also
        // finishes the shared pull layout.
        mNewAdapter = new AdapterFragHomeHotVideos(data.getResult().getRows(), getActivity(), R.layout.item_common_video_window_layout);
        mFragHomeindexHomeNewGv.setAdapter(mNewAdapter);
        if (data.getFlag() == 1)
            frag_home_index_pull_layout.refreshFinish(0);
        else
            frag_home_index_pull_layout.refreshFinish(1);

        // Reads from mNewAdapter at tap time, so after a refresh taps resolve against the newest
        // rows.
        mFragHomeindexHomeNewGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ActGoodsDetail.intentTo(getContext(),
                        ((ResponseFragHomeHotVideos.ResultEntity.RowsEntity) mNewAdapter.getData().get(position)).getMgooId() + "", PlayMode.portrait, PlayType.vid, "", false);
            }
        });

    }




    /**
     * The view interface's setTitle is accepted and ignored, since the home fragment shows no
     * title from the presenter.
     */
    @Override
    public void setTitle(String title) {

    }

    /**
     * Delegates to the base fragment's progress dialog, passing false.
     */
    @Override
    public void showPro() {
        super.showProgressDialog(false);
    }

    @Override
    public void dismissPro() {
        // Closes the dialog opened by showPro through the base fragment.
        super.dismissProgressDialog();
    }

    @Override
    public void toast(String message) {
        // Presenter messages are shown through the base fragment's toast helper.
        super.showToast(message);
    }

    /**
     * Connection errors from the presenter produce no visible change here.
     */
    @Override
    public void showConntectError() {

    }
}
