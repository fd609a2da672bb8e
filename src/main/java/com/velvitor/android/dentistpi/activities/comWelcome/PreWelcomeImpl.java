/*
 * Presenter for the welcome screen: queryAdvertismentById sends the type to the remote
 * advertisement query through TempRemoteApiFactory and answers the view through getSuccess or
 * getFail. The view may be null, so each callback checks it before calling.
 */
package com.velvitor.android.dentistpi.activities.comWelcome;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.velvitor.android.dentistpi.action.TempAction;
import com.velvitor.android.dentistpi.responses.ResponseGetAds;

public class PreWelcomeImpl implements PreWelcomeI {

    private ViewWelcomeI mViewWelcomeI;

    public PreWelcomeImpl(ViewWelcomeI viewWelcomeI) {
        this.mViewWelcomeI = viewWelcomeI;
    }


    @Override
    public void queryAdvertismentById(String type) {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).queryAdvertismentById(type), new TempRemoteApiFactory.OnCallBack<ResponseGetAds>() {
            @Override
            public void onSucceed(ResponseGetAds result) {
                // A flag of 1 marks success; any other flag is reported as a failure, the same way
                // as a network error.
                if (result.getFlag() == 1) {
                    if (mViewWelcomeI != null)
                        mViewWelcomeI.getSuccess(result);
                } else {
                    if (mViewWelcomeI != null)
                        mViewWelcomeI.getFail();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mViewWelcomeI != null)
                    mViewWelcomeI.getFail();
            }

            @Override
            public void onCompleted() {

            }
        });
    }
}
