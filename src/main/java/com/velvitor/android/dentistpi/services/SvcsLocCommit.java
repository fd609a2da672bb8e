/*
 * An Android service that starts an AMap location client as soon as it is created, in
 * high-accuracy mode with address lookup and a five-minute interval. The client reports each fix
 * back to this service's onLocationChanged. Each fix without an error code is kept and posted to
 * the server with the stored login id, password and online key through
 * TempAction.updateUserLngLat, while failed fixes are only logged. onDestroy calls deactivate,
 * which stops and destroys the client. onBind returns null, so clients cannot bind to it.
 */
package com.velvitor.android.dentistpi.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.LocationSource;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;
import com.velvitor.android.dentistpi.action.TempAction;

public class SvcsLocCommit extends Service implements  LocationSource
        ,AMapLocationListener{
    private final String DEBUG =SvcsLocCommit.class.getSimpleName() ;
    private AMapLocationClientOption mLocationOption;
    private AMapLocationClient mlocationClient;
    private AMapLocation mLocation;
    public SvcsLocCommit() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Debug.info(DEBUG,"onCreate");
        initMapHeler();

    }

    private void initMapHeler() {
        // The null check makes a repeated call keep the existing client; a new client is built
        // only after deactivate has cleared the field.
        if (mlocationClient==null){
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            mlocationClient.setLocationListener(this);
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationOption.setNeedAddress(true);
            // The interval is in milliseconds: 5*60*1000 = 300000, one fix every five minutes.
            mLocationOption.setInterval(5*60*1000);
            mlocationClient.setLocationOption(mLocationOption);
            // The listener and options are set before startLocation so that the first fix already
            // uses them.
            mlocationClient.startLocation();
            Debug.error(DEBUG,"-------startLoaction");
        }


    }
    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        Debug.error(DEBUG,"MapHelper onLocationChanged");
        // Error code 0 marks a good fix; a null location or any other code goes to the else
        // branch, and nothing is sent to the server.
        if (aMapLocation!=null&&aMapLocation.getErrorCode()==0
                ){
            mLocation=aMapLocation;
            Debug.error(DEBUG,"MapHelper 获得定位数据AMapLocation:"+aMapLocation.toString());
            // The coordinates become strings by concatenation with "", so 116.397 is sent as
            // "116.397".
            updateUserLngLat(TempLoginConfig.sf_getSueid(),
                    TempLoginConfig.sf_getPassWord(),
                    TempLoginConfig.sf_getOnLineKey()
                    ,aMapLocation.getLongitude()+"",
                    aMapLocation.getLatitude()+"");
        }else {
            String errText = aMapLocation == null ? "定位失败"
                    : "定位失败," + aMapLocation.getErrorCode()+ ": " + aMapLocation.getErrorInfo();
            Debug.error("------------"+errText);
        }
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // The listener passed in is ignored; fixes reach only this service's own
        // onLocationChanged.
        Debug.info(DEBUG,"MapHelper activate");
    }

    @Override
    public void deactivate() {
        Debug.info(DEBUG,"MapHelper activate");
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        // Clearing the field lets initMapHeler create a fresh client later and turns a second
        // deactivate into a no-op.
        mlocationClient = null;
    }
    /**
     *向服务器提交当前的经纬度
     */
    private void updateUserLngLat(String sueid, String passWord, String onlineKey, String mllnLng, String mllnLat) {
        Debug.debug(DEBUG,"提交定位信息 mllnLng="+mllnLng+"\nmllnLat="+mllnLat);
        TempAction action = TempRemoteApiFactory.createRemoteApi(TempAction.class);
        // Only a successful response is logged; onError and onCompleted do nothing.
        TempRemoteApiFactory.executeMethod(action.updateUserLngLat(sueid, passWord, onlineKey, mllnLng, mllnLat), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse response) {
                if (response != null ) {
                    Debug.error(DEBUG,response.getMsg());
                    Debug.error(response.toString());
                }
            }
            @Override
            public void onError(Throwable e) {

            }
            @Override
            public void onCompleted() {
            }
        });

    }

    @Override
    public void onDestroy() {
        // The client is stopped and destroyed before super.onDestroy, so no further fixes are
        // requested once the service ends.
        deactivate();
        super.onDestroy();
    }
}
