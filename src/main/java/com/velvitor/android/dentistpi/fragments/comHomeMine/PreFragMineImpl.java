/*
 * Presenter for the Mine screen that sends the score and e-purse balance requests through
 * TempRemoteApiFactory and reports the results to a ViewFragMineI. Both methods follow one
 * pattern: show progress, call the remote TempAction endpoint, route a flag of 1 to the matching
 * success callback and any other flag to a toast of the server message, then hide progress when
 * the call completes or fails. Personal-info behaviour is inherited from PrePersonalInfoImpl.
 */
package com.velvitor.android.dentistpi.fragments.comHomeMine;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.velvitor.android.dentistpi.action.TempAction;
import com.velvitor.android.dentistpi.activities.comPersonalInfo.PrePersonalInfoImpl;
import com.velvitor.android.dentistpi.responses.ResponseActScoreInfo;
import com.velvitor.android.dentistpi.responses.ResponseFragMineQueryBlance;

public class PreFragMineImpl extends PrePersonalInfoImpl implements PreFragMineI {

    /**
     * Kept apart from the super class's view so callbacks can reach the success methods that only
     * ViewFragMineI has; it may be null, so every use is guarded.
     */
    private ViewFragMineI mViewFragMineI;

    public PreFragMineImpl(ViewFragMineI mViewFragMineI) {
        super(mViewFragMineI);
        this.mViewFragMineI = mViewFragMineI;
    }

    @Override
    public void queryMmemberScore(String museId, String musePwd, String museOnlineTag) {
        if (mViewFragMineI != null) mViewFragMineI.showPro();
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).queryMmemberScore(museId, musePwd, museOnlineTag), new TempRemoteApiFactory.OnCallBack<ResponseActScoreInfo>() {
            @Override
            public void onSucceed(ResponseActScoreInfo info) {
                // Only flag 1 counts as success; for example flag 0 shows info.getMsg() as a toast
                // and never calls queryMmemberScoreSuccess.
                if (info.getFlag() == 1) {
                    if (mViewFragMineI != null) mViewFragMineI.queryMmemberScoreSuccess(info);
                } else {
                    if (mViewFragMineI != null) mViewFragMineI.toast(info.getMsg());
                }
            }

            @Override
            public void onCompleted() {
                // Progress is hidden here and in onError, not in onSucceed, so either terminal
                // callback closes the dialog opened before the request.
                if (mViewFragMineI != null) mViewFragMineI.dismissPro();
            }

            @Override
            public void onError(Throwable e) {
                if (mViewFragMineI != null) mViewFragMineI.dismissPro();
            }
        });
    }

    @Override
    public void queryMemberMuseEpurseInfoById(String museId, String musePwd, String museOnlineTag) {
        if (mViewFragMineI != null) mViewFragMineI.showPro();
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).queryMemberMuseEpurseInfoById(museId, musePwd, museOnlineTag), new TempRemoteApiFactory.OnCallBack<ResponseFragMineQueryBlance>() {
            @Override
            public void onSucceed(ResponseFragMineQueryBlance info) {
                if (info.getFlag() == 1) {
                    if (mViewFragMineI != null) mViewFragMineI.getBlanceSuccess(info);
                } else {
                    if (mViewFragMineI != null) mViewFragMineI.toast(info.getMsg());
                }
            }

            @Override
            public void onCompleted() {
                if (mViewFragMineI != null) mViewFragMineI.dismissPro();
            }

            @Override
            public void onError(Throwable e) {
                if (mViewFragMineI != null) mViewFragMineI.dismissPro();
            }
        });
    }
}
