/*
 * Robolectric tests of the wallet tab: the balance, withdrawing with a password, the withdrawal
 * records, and setting a missing withdraw password with an SMS code. Withdraw-page checks wait for
 * the balance line and the account field, both filled after loading. withdraw() types the amount
 * and password, submits, and returns the page the submit was made on, so a caller can check
 * whether it finishes.
 */
package com.teldabex.merchant.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.teldabex.merchant.R;

import org.junit.Test;

import java.util.List;

/** The wallet tab, withdrawing cash, the withdrawal records and the withdraw password. */
public class WalletTest extends ServicesWalletRun {

    /** Waits for the withdraw page's two answers: the balance and the account it pays to. */
    private void awaitWithdrawPage(String balance) {
        awaitText(balance, true);
        await(() -> ((TextView) current.findViewById(R.id.et_account)).length() > 0);
    }

    private Activity withdraw(String amount, String password) {
        type(R.id.et_amount, amount);
        type(R.id.et_password, password);
        click(R.id.btn_submit);
        return current;
    }

    @Test
    public void withdrawingLowersTheBalanceAndAddsARecord() throws Exception {
        openTab("13800000001", R.id.rb_wallet);
        Activity main = current;
        await(() -> texts(main).contains("3200.50"));
        assertTrue(texts(main).toString(), texts(main).containsAll(List.of("3200.50", "预分润:3200.50", "重置提现密码")));

        click(R.id.reset_withdraw_pwd);
        await(this::follow);
        assertEquals("13800000001", ((TextView) current.findViewById(R.id.et_phone)).getText().toString());

        // The reset page became current, so the test returns to the main page before the next
        // click.
        current = main;
        click(R.id.get_the_monty);
        follow();
        awaitWithdrawPage("可提现余额：￥3200.50");
        assertTrue(texts(current).toString(), texts(current).containsAll(List.of("6225880000001001", "王明")));
        // A failed withdrawal toasts the reason and keeps the page open; a successful one finishes
        // it.
        withdraw("5000", "654321");
        awaitToast("提现失败:余额不足");
        assertFalse(current.isFinishing());
        withdraw("123.45", "654321");
        awaitToast("提现成功");
        assertTrue(current.isFinishing());

        current = main;
        click(R.id.withdraw_record);
        follow();
        awaitText("￥123.45", true);
        List<String> records = texts(current);
        // A record's status is the second text after its amount, in view order.
        assertEquals(records.toString(), "等待审核", records.get(records.indexOf("￥123.45") + 2));
        assertTrue(records.toString(), records.contains("账户信息有误，已退回"));

        // The balance is kept to the cent: all of it can be withdrawn.
        current = main;
        click(R.id.get_the_monty);
        follow();
        // 3200.50 minus 123.45 leaves exactly 3077.05, and withdrawing that whole amount succeeds.
        awaitWithdrawPage("可提现余额：￥3077.05");
        Activity whole = withdraw("3077.05", "654321");
        await(whole::isFinishing);
        assertTrue(whole.isFinishing());
    }

    @Test
    public void withoutAWithdrawPasswordItIsSetAndThenWithdrawingWorks() throws Exception {
        openTab("13800000003", R.id.rb_wallet);
        click(R.id.get_the_monty);
        follow();
        awaitWithdrawPage("可提现余额：￥500.00");
        Activity withdrawPage = withdraw("100", "111111");
        // With no password set, submitting toasts a prompt and the password-setting page opens
        // next.
        awaitToast("您还没有设置提现密码，请设置云豆密码");
        follow();

        type(R.id.et_code, smsCode(R.id.et_phone, R.id.btn_send_code, "13800000003"));
        type(R.id.et_pwd, "777777");
        type(R.id.et_repwd, "777777");
        click(R.id.btn_submit);
        awaitToast("修改云豆密码成功");
        assertTrue(current.isFinishing());

        // The withdraw page stayed open behind the password page, so it is made current again to
        // retry.
        current = withdrawPage;
        withdraw("100", "777777");
        awaitToast("提现成功");
    }
}
