/*
 * Tests the wallet: its balance and flow list, the recharge amount filter, recharging through
 * Alipay, withdrawing to a card, and adding a card. Most tests log in a new member through
 * MoneySteps, change the backend wallet or add a card directly, then open ActPersonWallet or a
 * screen reached from it and wait for shown text. Alipay's answer is steered through
 * PayTask.answerNextAsPaid. balance() reads the backend's figure through the app's API, which
 * shows that refused or cancelled actions leave it unchanged.
 */
package com.velvitor.android.dentistpi.activities.comWallt;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.text.SpannableStringBuilder;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.velvitor.android.dentistpi.BackendRule;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.Screens;
import com.velvitor.android.dentistpi.activities.comHome.ActHome;
import com.velvitor.android.dentistpi.activities.comPayment.ActPayment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import backend.StandInBackend;

import static com.velvitor.android.dentistpi.activities.comWallt.MoneySteps.backOn;
import static com.velvitor.android.dentistpi.activities.comWallt.MoneySteps.balance;
import static com.velvitor.android.dentistpi.activities.comWallt.MoneySteps.card;
import static com.velvitor.android.dentistpi.activities.comWallt.MoneySteps.keys;
import static com.velvitor.android.dentistpi.activities.comWallt.MoneySteps.loggedIn;
import static com.velvitor.android.dentistpi.activities.comWallt.MoneySteps.open;
import static com.velvitor.android.dentistpi.activities.comWallt.MoneySteps.showing;
import static com.velvitor.android.dentistpi.activities.comWallt.MoneySteps.shows;
import static com.velvitor.android.dentistpi.activities.comWallt.MoneySteps.tapRow;
import static com.velvitor.android.dentistpi.activities.comWallt.MoneySteps.toastIs;
import static com.velvitor.android.dentistpi.activities.comWallt.MoneySteps.wallet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Returns the whole text of the view, for exact comparison against formatted amounts.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theWalletShowsTheBalanceAndItsFlowAndReloadsBothOnReturn() throws Exception {
        StandInBackend.Member m = loggedIn(backend, "13800000011");
        wallet(backend, m, "12.5", "答案被偷听分成");
        ActivityController<ActPersonWallet> controller = Robolectric.buildActivity(ActPersonWallet.class).setup();
        Activity screen = controller.get();
        shows(screen, "答案被偷听分成");
        // A flow row shows the signed amount with one decimal, "+12.5", while the balance field
        // uses two decimals, "12.50".
        shows(screen, "+12.5");
        Screens.until(() -> text(screen, R.id.act_person_wallet_money).equals("12.50"));

        wallet(backend, m, "-2", "提现到支付宝");
        // Driving the controller through pause, stop, restart, start and resume stands for
        // returning to the screen. The wallet must reload both the flow and the balance, so the
        // withdrawal of 2 shows as "-2.0" and 12.50 becomes 10.50.
        controller.pause().stop().restart().start().resume();
        shows(screen, "提现到支付宝");
        shows(screen, "-2.0");
        Screens.until(() -> text(screen, R.id.act_person_wallet_money).equals("10.50"));
    }

    @Test
    public void theRechargeAmountTakesAPointAsTypedAndRefusesAThirdDecimal() {
        Activity walletScreen = open(ActPersonWallet.class);
        Screens.click(walletScreen, R.id.act_person_wallet_recharge);
        Activity recharge = Screens.next(walletScreen);
        // Typed key by key, the third decimal is refused, so "1.234" leaves "1.23".
        keys(recharge, R.id.act_person_wallet_recharge_et, "1.234");
        assertEquals("1.23", text(recharge, R.id.act_person_wallet_recharge_et));

        // Pasted (committed at once), the text meets the filter's refusals of a non-digit.
        EditText field = (EditText) recharge.findViewById(R.id.act_person_wallet_recharge_et);
        field.setText("");
        // Committed in one piece, "8.888" is refused whole and the field stays empty; in the same
        // way, "3.4" committed after "1.2" leaves "1.2".
        field.onCreateInputConnection(new EditorInfo()).commitText("8.888", 1);
        assertEquals("", field.getText().toString());
        keys(recharge, R.id.act_person_wallet_recharge_et, "1.2");
        field.onCreateInputConnection(new EditorInfo()).commitText("3.4", 1);
        assertEquals("1.2", field.getText().toString());

        // A keyboard may send its point as styled text; a digit typed over a selection replaces it.
        field.setText("");
        keys(recharge, R.id.act_person_wallet_recharge_et, "5");
        // The point arrives as a SpannableStringBuilder, not a String, and must still pass, so
        // "5", "." and "5" give "5.5".
        field.onCreateInputConnection(new EditorInfo()).commitText(new SpannableStringBuilder("."), 1);
        keys(recharge, R.id.act_person_wallet_recharge_et, "5");
        assertEquals("5.5", field.getText().toString());
        // With the first character selected, typing 7 replaces it, so "5.5" becomes "7.5".
        field.setSelection(0, 1);
        keys(recharge, R.id.act_person_wallet_recharge_et, "7");
        assertEquals("7.5", field.getText().toString());
    }

    @Test
    public void aRechargePaidThroughAlipayRaisesTheBalanceOnlyOnceAlipaySaysPaid() throws Exception {
        loggedIn(backend, "13800000012");
        Activity walletScreen = open(ActPersonWallet.class);
        Screens.click(walletScreen, R.id.act_person_wallet_recharge);
        Activity recharge = Screens.next(walletScreen);
        Screens.click(recharge, R.id.act_person_wallet_recharge_btn);
        // The checks come in order: an empty amount gets one toast, then an amount of 0.00 gets
        // another.
        assertEquals("金额不能为空", ShadowToast.getTextOfLatestToast());
        keys(recharge, R.id.act_person_wallet_recharge_et, "0.00");
        Screens.click(recharge, R.id.act_person_wallet_recharge_btn);
        assertEquals("请输入可用金额", ShadowToast.getTextOfLatestToast());
        ((TextView) recharge.findViewById(R.id.act_person_wallet_recharge_et)).setText("");
        keys(recharge, R.id.act_person_wallet_recharge_et, "50");
        Screens.click(recharge, R.id.act_person_wallet_recharge_btn);

        Activity payment = Screens.next(recharge);
        assertEquals(ActPayment.class, payment.getClass());
        assertEquals("电子钱包充值", payment.getIntent().getStringExtra("pay_goods_name"));
        shows(payment, "支付宝支付");
        // A recharge's payment screen offers Alipay but not a balance payment.
        assertFalse("the wallet can't pay for its own recharge", showing(payment, "余额支付"));
        payByAlipay(payment);
        assertNull("Alipay answered cancelled: the order stays unpaid", Screens.next(payment));
        // balance() asks the backend, so "0" shows that the cancelled payment recorded no credit.
        assertEquals("0", balance());

        // Queues a paid answer for the next Alipay call; the second attempt on the same screen
        // then goes home with a success toast, and a fresh wallet shows 50.00.
        PayTask.answerNextAsPaid();
        payByAlipay(payment);
        assertEquals(ActHome.class, Screens.next(payment).getClass());
        toastIs("支付成功");
        shows(open(ActPersonWallet.class), "50.00");
    }

    /**
     * Chooses Alipay and commits once Alipay's merchant answer is in; the app makes its Alipay helper
     * from it and shows nothing (its one loading dialog may close on the balance's answer).
     */
    private static void payByAlipay(Activity payment) {
        tapRow(payment, "支付宝支付");
        // The helper is read through reflection under its private field name, so renaming that
        // field in ActPayment would leave this wait unmet.
        Screens.until(() -> ReflectionHelpers.getField(payment, "tempAliPayHelper") != null);
        Screens.click(payment, R.id.act_payment_btn_commit);
    }

    /** The withdrawal screen as the wallet opens it, once the wallet shows this balance. */
    private static Activity withdrawal(String balance) {
        Activity walletScreen = open(ActPersonWallet.class);
        // Waiting for the balance text ensures the wallet has loaded its data before its
        // withdrawal button is used.
        shows(walletScreen, balance);
        Screens.click(walletScreen, R.id.act_person_wallet_withdrawals);
        return Screens.next(walletScreen);
    }

    @Test
    public void aWithdrawalToACardLowersTheBalanceAndShowsTheWalletAgain() throws Exception {
        StandInBackend.Member m = loggedIn(backend, "13800000013");
        wallet(backend, m, "100", "电子钱包充值");
        card("1", "中国工商银行", "6222020200112233");
        Activity withdraw = withdrawal("100.00");
        // The card row is found by its last four digits, which card() sends as a field of their
        // own.
        tapRow(withdraw, "2233");
        keys(withdraw, R.id.act_person_wallet_withdrawals_et, "30.5");
        Screens.click(withdraw, R.id.act_person_wallet_withdrawals_btn);

        Activity after = Screens.next(withdraw);
        assertEquals(ActPersonWallet.class, after.getClass());
        // The withdrawal screen finishes as the wallet opens again; 100 minus 30.5 shows as 69.50,
        // and the flow row names the bank with the card's last four digits.
        assertTrue(withdraw.isFinishing());
        shows(after, "69.50");
        shows(after, "提现到中国工商银行(2233)");
    }

    @Test
    public void theWithdrawalChecksComeInOrderAndNothingIsSentBeforeTheyPass() throws Exception {
        // The checks are met one by one: no card chosen, a zero balance, an empty amount, an
        // amount the filter cuts to 0.00, and one above the balance.
        StandInBackend.Member m = loggedIn(backend, "13800000014");
        card("1", "中国工商银行", "6222020200112233");
        Activity withdraw = withdrawal("0.00");
        Screens.click(withdraw, R.id.act_person_wallet_withdrawals_btn);
        assertEquals("请选择银行卡", ShadowToast.getTextOfLatestToast());
        tapRow(withdraw, "2233");
        Screens.click(withdraw, R.id.act_person_wallet_withdrawals_btn);
        assertEquals("余额不足无法提现", ShadowToast.getTextOfLatestToast());

        wallet(backend, m, "20", "电子钱包充值");
        withdraw = withdrawal("20.00");
        tapRow(withdraw, "2233");
        Screens.click(withdraw, R.id.act_person_wallet_withdrawals_btn);
        assertEquals("输入金额不正确", ShadowToast.getTextOfLatestToast());
        // Clearing the toasts means the next identical message must come from a new toast, not the
        // one already shown.
        ShadowToast.reset();
        keys(withdraw, R.id.act_person_wallet_withdrawals_et, "0.001");
        // Typed key by key, "0.001" loses its third decimal and leaves "0.00", which still fails
        // the amount check.
        assertEquals("0.00", text(withdraw, R.id.act_person_wallet_withdrawals_et));
        Screens.click(withdraw, R.id.act_person_wallet_withdrawals_btn);
        assertEquals("输入金额不正确", ShadowToast.getTextOfLatestToast());
        ((TextView) withdraw.findViewById(R.id.act_person_wallet_withdrawals_et)).setText("");
        keys(withdraw, R.id.act_person_wallet_withdrawals_et, "20.01");
        Screens.click(withdraw, R.id.act_person_wallet_withdrawals_btn);
        // 20.01 exceeds the balance of 20 by one cent.
        assertEquals("提现金额不能大于账户余额", ShadowToast.getTextOfLatestToast());
        // The backend balance stays at 20, because every attempt was refused on the screen.
        assertEquals("20", balance());
    }

    @Test
    public void aCardAddedPastItsChecksIsOfferedForWithdrawal() throws Exception {
        loggedIn(backend, "13800000015");
        Activity withdraw = withdrawal("0.00");
        Screens.click(withdraw, R.id.act_add_bank);
        Activity add = Screens.next(withdraw);
        Screens.type(add, R.id.act_person_wallet_withdrawals_bank_num, "622202020011223");
        Screens.click(add, R.id.act_person_wallet_withdrawals_btn);
        // Fifteen digits are refused as a card number and sixteen pass; the checks then move on to
        // the holder's name and the card type.
        assertEquals("请输入正确的银行卡号", ShadowToast.getTextOfLatestToast());
        Screens.type(add, R.id.act_person_wallet_withdrawals_bank_num, "6222020200112233");
        Screens.click(add, R.id.act_person_wallet_withdrawals_btn);
        assertEquals("持卡人姓名不能为空", ShadowToast.getTextOfLatestToast());
        Screens.type(add, R.id.act_person_wallet_withdrawals_bank_name, "王医生");
        Screens.click(add, R.id.act_person_wallet_withdrawals_btn);
        assertEquals("请选择银行卡类型", ShadowToast.getTextOfLatestToast());

        Screens.click(add, R.id.act_choose_bank_card);
        // The card type is chosen by tapping its bank's row in the list the choose button opens.
        tapRow(add, "中国建设银行");
        Screens.click(add, R.id.act_person_wallet_withdrawals_btn);
        // Success shows an AlertDialog, and its positive button closes the add screen.
        Screens.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("银行卡添加成功", ((TextView) done.findViewById(android.R.id.message)).getText().toString());
        done.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.until(add::isFinishing);

        // backOn restarts the withdrawal screen as Android does when the screen above it closes,
        // so the newly added card must show by its bank and its last four digits.
        backOn(withdraw);
        shows(withdraw, "中国建设银行");
        shows(withdraw, "2233");
    }
}
