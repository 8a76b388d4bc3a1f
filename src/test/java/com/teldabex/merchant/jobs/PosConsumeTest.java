/*
 * Drives the card-swipe consume page through the YSPayAssist pay plugin. openPos goes from the
 * main page to the SwippingCardFragment page. pay fills in the phone, amount and service name and
 * submits. loading checks for a showing progress dialog. Each test sets the plugin's answer and it
 * is reset to null afterwards, so a test that sets none sees no completed payment. The server's
 * payPosOrder then marks the order paid, which the page polls for.
 */
package com.teldabex.merchant.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;

import com.teldabex.app.libbusiness.common.activity.BaseMainActivity;
import com.teldabex.merchant.R;
import com.teldabex.merchant.fragment.SwippingCardFragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.albeza.yfbpluginmerchant.YSPayAssist;

/** The card-swipe (POS) consume page and its pay plugin. */
public class PosConsumeTest extends HomeRun {
    /**
     * A valid phone used for every accepted submit; the seven-digit "1391111" in the first test is
     * the rejected form.
     */
    private static final String CUSTOMER = "13911110001";

    @After
    public void noPluginAnswer() {
        // Without this reset, the "success" answer set by one test would carry into the next, and
        // the unpaid-order test would run the paid flow.
        YSPayAssist.setAnswer(null);
    }

    private void openPos() throws Exception {
        // Puts current back on the main page so openPos also works after current has moved, as
        // when the second test reopens the page after it finished.
        current = main;
        click(R.id.pos_consume);
        follow();
        assertEquals(SwippingCardFragment.class, page(current).getClass());
    }

    private void pay(String phone, String amount, String service) {
        type(R.id.et_phone, phone);
        type(R.id.et_money, amount);
        type(R.id.et_title, service);
        click(R.id.btn_submit);
    }

    /**
     * True when the latest dialog is a showing ProgressDialog whose message equals message; null
     * matches any message. String.valueOf turns a missing message into "null", which never equals
     * a real text.
     */
    private static boolean loading(String message) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d instanceof ProgressDialog && d.isShowing()
                && (message == null || message.equals(String.valueOf(shadowOf((ProgressDialog) d).getMessage())));
    }

    @Test
    public void theFieldsAreCheckedAndWithoutThePluginsPaymentTheOrderStaysUnpaid() throws Exception {
        startHome();
        openPos();
        pay("1391111", "88", "洗车");
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        pay(CUSTOMER, "", "洗车");
        assertEquals("请输入消费金额", ShadowToast.getTextOfLatestToast());
        // A lone "." is rejected with the same toast as an empty amount.
        pay(CUSTOMER, ".", "洗车");
        assertEquals("请输入消费金额", ShadowToast.getTextOfLatestToast());
        pay(CUSTOMER, "88", "");
        assertEquals("请输入服务名称", ShadowToast.getTextOfLatestToast());

        // Clears the validation toasts so the assertNull below only sees toasts from the accepted
        // submit.
        ShadowToast.reset();
        pay(CUSTOMER, "88", "洗车");
        assertTrue(loading(null));
        await(() -> !loading(null));
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(current.isFinishing());
        // The stand-in holds the order, still unpaid.
        assertTrue(server.payPosOrder(CUSTOMER));
    }

    @Test
    public void thePagePollsUntilTheCardPaymentReachesTheServerThenShowsPaymentDone() throws Exception {
        startHome();
        openPos();
        YSPayAssist.setAnswer("success");
        ShadowToast.reset();
        pay(CUSTOMER, "88", "洗车");
        // With the plugin answering success, the page keeps waiting with this message until the
        // server reports the order paid.
        await(() -> loading("等待确认订单"));
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(current.isFinishing());

        // payPosOrder returns true because the order still existed unpaid; only after this does
        // the polling page show its done toast.
        assertTrue(server.payPosOrder(CUSTOMER));
        awaitToast("支付完成");
        assertEquals("支付完成", ShadowToast.getTextOfLatestToast());
        assertTrue(current.isFinishing());
        // When it finishes, the page starts BaseMainActivity.
        assertEquals(BaseMainActivity.class.getName(), nextStarted().getComponent().getClassName());

        // The service name is offered the next time.
        openPos();
        // Passing the texts as the message shows the whole screen if the check fails.
        assertTrue(texts(current).toString(), texts(current).contains("洗车"));
    }
}
