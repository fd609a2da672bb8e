/*
 * Presenter that sends the payment screen's server requests (balance, payment types, Alipay and
 * WeChat pay data, coin and member-purse payments, order confirmation) and turns each reply into a
 * call on the view. Every public method follows the same path: show progress, build the TempAction
 * remote API through TempRemoteApiFactory, execute the request, then in the callback treat flag 1
 * as success and hand the result to the matching view method, otherwise toast the server's
 * message. Completion and error both hide the progress indicator. The only shared state is the
 * view reference, and no method depends on another having been called first.
 */
package com.velvitor.android.dentistpi.activities.comPayment;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;
import com.velvitor.android.dentistpi.action.TempAction;
import com.velvitor.android.dentistpi.responses.ResponseActPaymentTypeInfo;
import com.velvitor.android.dentistpi.responses.ResponseAlipayInfo;
import com.velvitor.android.dentistpi.responses.ResponseFragMineQueryBlance;
import com.velvitor.android.dentistpi.responses.ResponseWexinPayInfo;

/**
 * Each call creates a fresh remote API object and its own anonymous callback, so no request data
 * is kept between calls.
 */
public class PrePaymentImpl implements PrePaymentI {

    /**
     * Receives all UI feedback. It may be null, so every use is checked; with a null view the
     * request still runs but its outcome is not reported anywhere.
     */
    private ViewPaymentI viewPaymentI;

    /**
     * A null view is accepted here and is handled by the checks in each callback rather than
     * rejected.
     */
    public PrePaymentImpl(ViewPaymentI viewPaymentI) {
        this.viewPaymentI = viewPaymentI;
    }


    @Override
    public void queryMemberMuseEpurseInfoById(String memid, String username, String token) {
        // Progress is shown before the request is issued; it is hidden again only in onCompleted
        // or onError below.
        if (viewPaymentI != null) {
            viewPaymentI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).queryMemberMuseEpurseInfoById(memid, username, token), new TempRemoteApiFactory.OnCallBack<ResponseFragMineQueryBlance>() {
            @Override
            public void onSucceed(ResponseFragMineQueryBlance result) {
                // Only an exact flag of 1 counts as success. For example, a reply with flag 0 and
                // a message shows that message as a toast, and getBlanceSuccess is not called.
                if (result.getFlag() == 1) {
                    if (viewPaymentI != null) {
                        viewPaymentI.getBlanceSuccess(result);
                    }
                } else {
                    if (viewPaymentI != null) {
                        viewPaymentI.toast(result.getMsg());
                    }
                }
            }

            @Override
            public void onCompleted() {
                if (viewPaymentI != null) {
                    viewPaymentI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable t) {
                if (viewPaymentI != null) {
                    viewPaymentI.dismissPro();
                }
            }
        });
    }

    /**
     * 支付方式查询
     *
     * @param memid
     * @param username
     * @param token
     */
    @Override
    public void queryAppOrderPayMentType(String memid, String username, String token) {
        if (viewPaymentI != null) {
            viewPaymentI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).queryAppOrderPayMentType(memid, username, token), new TempRemoteApiFactory.OnCallBack<ResponseActPaymentTypeInfo>() {
            @Override
            public void onSucceed(ResponseActPaymentTypeInfo result) {
                if (result.getFlag() == 1) {
                    if (viewPaymentI != null) {
                        viewPaymentI.getPayTypeSuccess(result);
                    }
                } else {
                    if (viewPaymentI != null) {
                        viewPaymentI.toast(result.getMsg());
                    }
                }
            }

            @Override
            public void onCompleted() {
                if (viewPaymentI != null) {
                    viewPaymentI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable t) {
                if (viewPaymentI != null) {
                    viewPaymentI.dismissPro();
                }
            }
        });
    }

    /**
     * 获取支付宝信息
     *
     * @param memid
     * @param username
     * @param token
     */
    @Override
    public void getAlipayInfo(String memid, String username, String token) {
        if (viewPaymentI != null) {
            viewPaymentI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).getAlipayInfo(memid, username, token), new TempRemoteApiFactory.OnCallBack<ResponseAlipayInfo>() {
            @Override
            public void onSucceed(ResponseAlipayInfo result) {
                if (result.getFlag() == 1) {
                    if (viewPaymentI != null) {
                        viewPaymentI.getAliPayInfoSuccess(result);
                    }
                } else {
                    if (viewPaymentI != null) {
                        viewPaymentI.toast(result.getMsg());
                    }
                }
            }

            @Override
            public void onCompleted() {
                if (viewPaymentI != null) {
                    viewPaymentI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable t) {
                if (viewPaymentI != null) {
                    viewPaymentI.dismissPro();
                }
            }
        });
    }

    /**
     * 获取微信支付信息
     *
     * @param memid
     * @param username
     * @param token
     */
    @Override
    public void getWxpayInfo(String memid, String username, String token) {
        if (viewPaymentI != null) {
            viewPaymentI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).getWxpayInfo(memid, username, token), new TempRemoteApiFactory.OnCallBack<ResponseWexinPayInfo>() {
            @Override
            public void onSucceed(ResponseWexinPayInfo result) {
                if (result.getFlag() == 1) {
                    if (viewPaymentI != null) {
                        viewPaymentI.getWxPayInfoData(result);
                    }
                } else {
                    if (viewPaymentI != null) {
                        viewPaymentI.toast(result.getMsg());
                    }
                }
            }

            @Override
            public void onCompleted() {
                if (viewPaymentI != null) {
                    viewPaymentI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable t) {
                if (viewPaymentI != null) {
                    viewPaymentI.dismissPro();
                }
            }
        });
    }

    /**
     * 通过币支付订单
     *
     * @param bussPlat
     * @param bussNo
     * @param orderApp
     * @param orderServer
     * @param money       币
     */
    @Override
    public void payByMemberEpurse(String bussPlat, String bussNo, String orderApp, String orderServer, String money) {
        if (viewPaymentI != null) {
            viewPaymentI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).payByMemberEpurse(bussPlat, bussNo, orderApp, orderServer, money), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse result) {
                if (result.getFlag() == 1) {
                    if (viewPaymentI != null) {
                        viewPaymentI.paySuccess();
                    }
                } else {
                    if (viewPaymentI != null) {
                        viewPaymentI.toast(result.getMsg());
                    }
                }
            }

            @Override
            public void onCompleted() {
                if (viewPaymentI != null) {
                    viewPaymentI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable t) {
                if (viewPaymentI != null) {
                    viewPaymentI.dismissPro();
                }
            }
        });
    }

    /**
     * 确认订单
     *
     * @param orderId
     * @param paymentType
     * @param transactionId
     * @param payTime
     * @param appId
     * @param memId
     * @param mchId
     */
    @Override
    public void payOrder(String orderId, String paymentType, String transactionId, String payTime, String appId, String memId, String mchId) {
        if (viewPaymentI != null) {
            viewPaymentI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).payOrder(orderId, paymentType, transactionId, payTime, appId, memId, mchId), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse result) {
                // an order reported as already paid also counts as success
                if (result.getFlag() == 1 || result.getMsg().equals("订单号已支付")) {
                    if (viewPaymentI != null) {
                        viewPaymentI.payOrderSuccess();
                    }
                } else {
                    if (viewPaymentI != null) {
                        viewPaymentI.toast(result.getMsg());
                    }
                }
            }

            @Override
            public void onCompleted() {
                if (viewPaymentI != null) {
                    viewPaymentI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable t) {
                if (viewPaymentI != null) {
                    viewPaymentI.dismissPro();
                }
            }
        });
    }

    /**
     * 通过币支付订单
     *
     * @param orderId
     * @param memId
     * @param userName
     * @param useMck
     * @param goodType
     */
    @Override
    public void payOrderSetByCoin(String orderId, String memId, String userName, String useMck, String goodType) {
        if (viewPaymentI != null) {
            viewPaymentI.showPro();
        }
        // goodType is passed before useMck here, the reverse of this method's own parameter order,
        // and a constant "2" is added as the last argument; keep this order matching the remote
        // call when editing.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).payOrderSetByCoin(orderId, memId, userName, goodType, useMck, "2"), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse result) {
                if (result.getFlag() == 1) {
                    if (viewPaymentI != null) {
                        viewPaymentI.getbinSuccess();
                    }
                } else {
                    if (viewPaymentI != null) {
                        viewPaymentI.toast(result.getMsg());
                    }
                }
            }

            @Override
            public void onCompleted() {
                if (viewPaymentI != null) {
                    viewPaymentI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable t) {
                if (viewPaymentI != null) {
                    viewPaymentI.dismissPro();
                }
            }
        });
    }


    /**
     * 通过币支付订单
     *
     * @param orderId
     * @param memId
     * @param memName
     * @param useCoin
     * @param payback
     */
    @Override
    public void saveMemberEpurseOrder(String orderId, String memId, String memName, String useCoin, String payback) {
        if (viewPaymentI != null) {
            viewPaymentI.showPro();
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).payOrderByCoin(orderId, memId, memName, useCoin, payback), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse result) {
                if (result.getFlag() == 1) {
                    if (viewPaymentI != null) {
                        viewPaymentI.paySuccess();
                    }
                } else {
                    if (viewPaymentI != null) {
                        viewPaymentI.toast(result.getMsg());
                    }
                }
            }

            @Override
            public void onCompleted() {
                if (viewPaymentI != null) {
                    viewPaymentI.dismissPro();
                }
            }

            @Override
            public void onError(Throwable t) {
                if (viewPaymentI != null) {
                    viewPaymentI.dismissPro();
                }
            }
        });
    }
}
