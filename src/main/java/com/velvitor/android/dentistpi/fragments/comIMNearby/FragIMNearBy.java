/*
 * Shows a paged list of nearby users fetched from the remote API, using the device position from
 * an AMap location client. setListeners builds the presenter, the refreshable list and its
 * adapter, and bundleValues then starts location updates and asks for a first refresh. Until a fix
 * arrives, each request uses fixed fallback coordinates; every successful fix is stored in
 * mLocation and triggers another refresh. Rows from onRefresh and onLoadmore go into the adapter,
 * pull-to-refresh and load-more go back to the presenter, and tapping a row opens that user's
 * personal page. onDestroy stops and releases the location client.
 */
package com.velvitor.android.dentistpi.fragments.comIMNearby;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.LocationSource;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempConfig.TempURIConfig;
import com.lf.tempcore.tempFragment.TempFragment;
import com.lf.tempcore.tempModule.TempMVPCommImpl.TempPullablePresenterImpl;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempModule.tempMVPCommI.TempPullableViewI;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempRecyclerView.OnItemClickListener;
import com.lf.tempcore.tempRecyclerView.TempRVCommonAdapter;
import com.lf.tempcore.tempRecyclerView.TempRVHolder;
import com.lf.tempcore.tempRecyclerView.TempRefreshRecyclerView;
import com.lf.tempcore.tempViews.TempRoundImage;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.action.TempAction;
import com.velvitor.android.dentistpi.activities.comGoodsDetail.comPersonalPage.ActPersonalPage;
import com.velvitor.android.dentistpi.responses.ResponseNearBy;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import rx.Observable;

/**
 * 附近界面
 */

public class FragIMNearBy extends TempFragment implements TempPullableViewI<ResponseNearBy>, LocationSource, AMapLocationListener {

    /**
     * Filled in by FragIMNearBy$$ViewBinder, so it is only usable after binding has run.
     */
    @Bind(R.id.frag_im_nearby_lv) TempRefreshRecyclerView frag_im_nearby_lv;
    /**
     * Created in initLv; bundleValues, both list listeners and onLocationChanged all call it, so
     * initLv must have run before any of them.
     */
    private TempPullablePresenterImpl<ResponseNearBy> mPrestener;
    private TempRVCommonAdapter<ResponseNearBy.ResultEntity.RowsEntity> mAdapter;

    //定位
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    /**
     * Last successful fix; it stays null until one arrives, and requests then use the fallback
     * coordinates.
     */
    private AMapLocation mLocation;
    /**
     * Rewritten on every request from mLocation or the fallback, as strings.
     */
    private String lat;
    private String lng;

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup root, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_im_nearby_layout, root, false);
        returnBack(view);
        return view;
    }

    @Override
    protected void bundleValues() {
        // Starts location first, then refreshes at once without waiting, so the first page
        // normally goes out with the fallback coordinates and a later fix refreshes again.
        initMapHeler();
        mPrestener.requestRefresh();
    }

    @Override
    protected void setListeners() {
        // Must run before bundleValues, because that method uses mPrestener, which is created
        // here.
        initLv();
    }

    private void initLv() {
        mPrestener = new TempPullablePresenterImpl<ResponseNearBy>(this) {
            @Override
            public Observable<ResponseNearBy> createObservable(int requestCode, int page, int pageSize) {
                // No fix yet: use the fixed default coordinates so the list can still load.
                if (mLocation == null) {
                    lat = "29.3500";
                    lng = "106.3300";
                } else {
                    lat = "" + mLocation.getLatitude();
                    lng = "" + mLocation.getLongitude();
                }
                // Sends the login values from TempLoginConfig, longitude before latitude, the
                // request code as a string and the fixed string "10".
                return TempRemoteApiFactory.createRemoteApi(TempAction.class)
                        .findNearby(TempLoginConfig.sf_getSueid(),
                                TempLoginConfig.sf_getPassWord(),
                                TempLoginConfig.sf_getOnLineKey(),
                                lng, lat, "" + requestCode, "10");
            }
        };

        frag_im_nearby_lv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Pull-to-refresh goes through the presenter, which rebuilds the request with the current
        // coordinates.
        frag_im_nearby_lv.setRefreshListener(new TempRefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPrestener.requestRefresh();
            }
        });


        mAdapter = new TempRVCommonAdapter<ResponseNearBy.ResultEntity.RowsEntity>(getContext(),
                R.layout.item_frag_im_nearby_layout) {
            @Override
            public void bindItemValues(TempRVHolder holder, ResponseNearBy.ResultEntity.RowsEntity item) {

                // An empty image value shows the launcher icon; a value starting with "http" is
                // loaded as is, and anything else is expanded by TempURIConfig.makeImageUrl.
                if (item.getMuseImage() != null && !TextUtils.isEmpty(item.getMuseImage())) {
                    if (item.getMuseImage().startsWith("http"))
                        ImageLoader.getInstance().displayImage(item.getMuseImage(), (TempRoundImage) holder.getView(R.id.frag_im_nearby_head));
                    else
                        ImageLoader.getInstance().displayImage(TempURIConfig.makeImageUrl(item.getMuseImage()), (TempRoundImage) holder.getView(R.id.frag_im_nearby_head));
                } else {
                    ((TempRoundImage) holder.getView(R.id.frag_im_nearby_head)).setImageResource(R.mipmap.ic_launcher);
                }
                holder.setText(R.id.frag_im_nearby_name, item.getMuseNickName());
                ImageView sex = (ImageView) holder.getView(R.id.frag_im_nearby_sex);
                // Only the value 1 shows the man icon; every other value shows the woman icon.
                if (item.getMuseSex() == 1) {
                    sex.setImageResource(R.mipmap.icon_nearby_man);
                } else {
                    sex.setImageResource(R.mipmap.icon_nearby_woman);
                }
                // Distance label: below 50 it shows 50; from 50 to 1000 it shows the value
                // truncated, so 700.9 gives 700 and exactly 1000 stays 1000; above 1000 it adds
                // one to the truncated thousands, so 2500 gives 2 + 1 = 3, and 2000 also gives 3.
                String m = "" + (int) (item.getMuseDistance());
                if (item.getMuseDistance() < 50) {
                    m = "50";
                } else if (item.getMuseDistance() > 1000) {
                    double d = item.getMuseDistance() / 1000;
                    Debug.error("-----------------d---------" + d);
                    // The cast value and the 1 are added as numbers before the suffix is appended.
                    m = (long) d + 1 + "千";
                }

                holder.setText(R.id.frag_im_nearby_distance, m + "米以内");
                holder.setText(R.id.frag_im_nearby_info, item.getMuseNewTitle());
            }
        };
        // Reaching the end of the list asks the presenter to load more, and the result arrives in
        // onLoadmore.
        mAdapter.setMore(new TempRVCommonAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPrestener.requestLoadmore();
            }
        });
        frag_im_nearby_lv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener<ResponseNearBy.ResultEntity.RowsEntity>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, ResponseNearBy.ResultEntity.RowsEntity item, int position) {
                // Passes the user's id and the raw image value, not the expanded URL, under the
                // keys ActPersonalPage reads.
                Intent intent = new Intent(getContext(), ActPersonalPage.class);
                intent.putExtra("tem_key_id", item.getMuseId());
                intent.putExtra("tem_key", item.getMuseImage());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, ResponseNearBy.ResultEntity.RowsEntity item, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
    }

    @Override
    public void refreshStatus(boolean refreshing) {

    }

    @Override
    public void loadMoreStatus(boolean loading) {

    }

    @Override
    protected void OnViewClicked(View v) {

    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        Debug.error("MapHelper onLocationChanged");

        // Only a non-null location with error code 0 counts as a fix. It replaces mLocation and
        // refreshes, so with the five-minute interval the list reloads whenever a new fix arrives.
        if (location != null && location.getErrorCode() == 0) {
            mLocation = location;
            Debug.error("MapHelper 获得定位数据AMapLocation:" + location.toString());
            mPrestener.requestRefresh();
        } else {
            // A failed fix leaves mLocation unchanged, so requests keep using the last fix or the
            // fallback.
            showToast("定位失败," + location.getErrorCode() + ": " + location.getErrorInfo());
        }
    }

    @Override
    public void activate(OnLocationChangedListener listener) {
        // The listener passed in is not stored; location updates reach this fragment through the
        // client set up in initMapHeler.
        Debug.info("MapHelper activate");
    }

    @Override
    public void deactivate() {
        Debug.error("MapHelper activate");
        // Stops and destroys the client, and clearing the field lets a later initMapHeler call
        // build a new one; a second call only reassigns null.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    private void initMapHeler() {
        // The guard keeps one client; calls made while one exists do nothing.
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(getContext());

            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(this);
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //需要返回地址信息
            mLocationOption.setNeedAddress(true);
            // 每隔5分钟发起一次定位请求
            mLocationOption.setInterval(1000 * 60 * 5);
            //设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            //启动定位
            mlocationClient.startLocation();
            Debug.error("-------startLoaction");
        }
    }

    @Override
    public void onDestroy() {
        // Stops location updates before teardown so the client no longer calls onLocationChanged
        // on this fragment.
        deactivate();
        super.onDestroy();
    }

    @Override
    public void onInit(ResponseNearBy item) {

    }

    @Override
    public void onRefresh(ResponseNearBy item) {
        // A missing result or rows list is replaced by an empty list, so the adapter is never
        // refreshed with null.
        if (item.getResult() != null && item.getResult().getRows() != null) {
            mAdapter.updateRefresh(item.getResult().getRows());
        } else {
            mAdapter.updateRefresh(new ArrayList());
        }
    }

    @Override
    public void onLoadmore(ResponseNearBy item) {
        // Same null handling as onRefresh, for appended pages.
        if (item.getResult() != null && item.getResult().getRows() != null) {
            mAdapter.updateLoadMore(item.getResult().getRows());
        } else {
            mAdapter.updateLoadMore(new ArrayList());
        }
    }

    @Override
    public void showPro() {
        super.showProgressDialog(false);
    }

    @Override
    public void dismissPro() {
        super.dismissProgressDialog();
    }

    @Override
    public void toast(String pMsg) {
        super.showToast(pMsg);
    }

    @Override
    public void showConntectError() {

    }

    private void returnBack(View mView) {
        // Only runs if the layout has a toolbar. It clears the built-in title, puts the text in
        // the custom black title view, and makes the back icon call the activity's back press.
        Toolbar mToolbar = (Toolbar) mView.findViewById(R.id.toolbar_top);
        if (mToolbar != null) {
            mToolbar.setTitle("");
            mToolbar.setNavigationIcon(R.mipmap.back_icon);

            TextView title = (TextView) (mToolbar.findViewById(R.id.toolbar_title));
            if (title != null) title.setText("附 近");
            title.setTextColor(getResources().getColor(R.color.black));

            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().onBackPressed();
                }
            });
        }
    }


}
