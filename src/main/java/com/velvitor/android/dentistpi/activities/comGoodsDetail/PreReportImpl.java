/*
 * Sends a report about a mall goods item to the server and hands the outcome back to a report
 * view. The view given to the constructor is stored and used by saveMallGoodsReport, which shows a
 * progress indicator and then runs the remote call through TempRemoteApiFactory. The callback
 * turns a flag of 1 into ReportSuccess and any other flag into a toast plus ReportFil. onCompleted
 * and onError both dismiss the progress indicator. Every call on the view is preceded by a null
 * check.
 */
package com.velvitor.android.dentistpi.activities.comGoodsDetail;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;
import com.velvitor.android.dentistpi.action.TempAction;

public class PreReportImpl implements PreReportI {

    /**
     * View that receives progress and result callbacks; it may be null, so each use checks it
     * first.
     */
    private ViewReportI mViewReportI;

    public PreReportImpl(ViewReportI viewRegisterI) {
        this.mViewReportI = viewRegisterI;
    }


    @Override
    public void saveMallGoodsReport(String reportUserId, String goodsId, String reportType, String content,String image) {
        if (mViewReportI != null) {
            mViewReportI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory
                .createRemoteApi(TempAction.class)
                .saveMallGoodsReport(
                        reportUserId,
                        goodsId,
                        reportType,
                        content,
                        image),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse response) {
                        // Only flag 1 counts as success; a flag of 0 or 2, for example, falls to
                        // default, which shows the server's message and then calls ReportFil.
                        switch (response.getFlag()) {
                            case 1:
                                if (mViewReportI != null) {
                                    mViewReportI.ReportSuccess(response);
                                }
                                break;
                            default:
                                if (mViewReportI != null) {
                                    mViewReportI.toast(response.getMsg());
                                    mViewReportI.ReportFil();
                                }
                                break;


                        }

                    }

                    @Override
                    public void onCompleted() {
                        if (mViewReportI != null) {
                            mViewReportI.dismissPro();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mViewReportI != null) {
                            // A failed call reports failure without any toast, unlike a reply
                            // whose flag is not 1.
                            mViewReportI.dismissPro();
                            mViewReportI.ReportFil();
                        }
                    }

                });
    }


}
