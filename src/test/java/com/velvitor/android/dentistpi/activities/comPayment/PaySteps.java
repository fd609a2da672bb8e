package com.velvitor.android.dentistpi.activities.comPayment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.ListView;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.Screens;
import com.velvitor.android.dentistpi.action.TempAction;
import com.velvitor.android.dentistpi.activities.comGoodsDetail.DetailSteps;
import com.velvitor.android.dentistpi.activities.comUpVedio.ActChangeji;

import org.robolectric.shadows.ShadowDialog;

/** Steps of buying and paying that several tests take. */
public final class PaySteps {
    /** Rows of the payment list, in the order the backend sends the payment types. */
    public static final int ALIPAY = 0, WECHAT = 1, WALLET = 2, COINS = 3;

    private PaySteps() {
    }

    /** From a video's detail page: 支付, then the whole set on ActChangeji, then its pay button; returns the payment screen. */
    public static ActPayment buyWholeVideo(Activity detail) {
        Screens.click(detail, R.id.act_goods_detail_pay);
        ActChangeji choose = (ActChangeji) Screens.next(detail);
        DetailSteps.row(choose, R.id.related_recyclerview, 1, 0);
        Screens.click(choose, R.id.act_goods_detail_pay);
        return (ActPayment) Screens.next(choose);
    }

    /** Chooses the method in the row once the list has loaded (with the wallet balance) and its answer is in, then commits. */
    public static void pay(ActPayment payment, int row) {
        ListView list = (ListView) payment.findViewById(R.id.act_payment_lv);
        Screens.until(() -> list.getChildCount() > WALLET && list.getChildAt(WALLET).findViewById(R.id.item_act_payment_epurse).isShown());
        list.performItemClick(list.getChildAt(row), row, row);
        Screens.until(() -> !(ShadowDialog.getLatestDialog() instanceof ProgressDialog) || !ShadowDialog.getLatestDialog().isShowing());
        Screens.click(payment, R.id.act_payment_btn_commit);
    }

    /** The logged-in member's wallet balance, as the backend keeps it. */
    public static String balance() {
        return TempRemoteApiFactory.createRemoteApi(TempAction.class).queryMemberMuseEpurseInfoById(TempLoginConfig.sf_getSueid(),
                TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey()).toBlocking().single().getResult().getMuseEpurse();
    }
}
