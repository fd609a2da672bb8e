/*
 * Takes a logged-in member from the wallet into withdrawal and from there into binding an Alipay
 * account. It checks the two validation toasts before a complete entry closes the binding screen.
 * Back on the withdrawal screen, it checks that the bound account is listed and that the Alipay
 * row is hidden. The MoneySteps helpers and Screens drive the flow, and each Screens.next picks up
 * the screen the previous step started, so the steps must run in this order.
 */
package com.velvitor.android.dentistpi.activities.comBinding;

import android.app.Activity;
import android.view.View;

import com.velvitor.android.dentistpi.BackendRule;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.Screens;
import com.velvitor.android.dentistpi.activities.comWallt.ActPersonWallet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.velvitor.android.dentistpi.activities.comWallt.MoneySteps.backOn;
import static com.velvitor.android.dentistpi.activities.comWallt.MoneySteps.loggedIn;
import static com.velvitor.android.dentistpi.activities.comWallt.MoneySteps.open;
import static com.velvitor.android.dentistpi.activities.comWallt.MoneySteps.shows;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AlipayAccountTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void withNoCardTheWithdrawalOffersAlipayAndTheBoundAccountIsListed() throws Exception {
        loggedIn(backend, "13800000024");
        Activity wallet = open(ActPersonWallet.class);
        Screens.click(wallet, R.id.act_person_wallet_withdrawals);
        Activity withdraw = Screens.next(wallet);
        shows(withdraw, "提现到支付宝");
        Screens.click(withdraw, R.id.zhifubao_ly);

        Activity alipay = Screens.next(withdraw);
        // Whitespace-only input counts as empty, because the first toast asserted is the one for a
        // missing account.
        Screens.type(alipay, R.id.act_personal_info_phone, "  ");
        Screens.click(alipay, R.id.act_info_next);
        assertEquals("请输入支付宝账号", ShadowToast.getTextOfLatestToast());
        Screens.type(alipay, R.id.act_personal_info_phone, "wang@example.com");
        Screens.click(alipay, R.id.act_info_next);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        Screens.type(alipay, R.id.act_personal_info_name, "王医生");
        Screens.click(alipay, R.id.act_info_next);
        // Waits for the Alipay screen to finish before going back, so the checks below see the
        // state after binding.
        Screens.until(alipay::isFinishing);

        backOn(withdraw);
        // The account typed above contains .com, so finding that fragment shows the bound account
        // is listed.
        shows(withdraw, ".com");
        assertEquals(View.GONE, withdraw.findViewById(R.id.zhifubao_ly).getVisibility());
        shows(withdraw, "支付宝");
    }
}
