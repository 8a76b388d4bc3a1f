/*
 * Drives the consumption of purchase codes and checks the toasts, detail pages and started
 * activities that follow. A code reaches the app by a scan from the main page's navigation bar, a
 * scan from the coupon page, or typing on the coupon page. Each test starts from the seeded
 * store's main page through startHome. Scans go through HomeRun.scan, which hands the scanner's
 * result back to the page that asked. Scanning the same order again after a consumption checks
 * that the used state was kept.
 */
package com.teldabex.merchant.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.teldabex.app.libbusiness.common.activity.BaseMainActivity;
import com.teldabex.merchant.R;
import com.teldabex.merchant.fragment.ConsumeCouponDetail;
import com.teldabex.merchant.fragment.CouponFragment;
import com.teldabex.merchant.fragment.OnLineOrderDetailsListItem;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Scanning a customer's code, a typed code, confirming the consumption and several codes of one order. */
public class ConsumeCodesTest extends HomeRun {

    private View mainScanButton() {
        // The scan icon sits in the main activity's navigation bar, so the search starts from main
        // and not from current.
        return main.findViewById(R.id.navigation_bar).findViewById(R.id.iv_menu);
    }

    private void openCouponPage() {
        // Earlier steps may have left another activity in current, so it is reset to main before
        // the coupon tab is clicked.
        current = main;
        click(R.id.coupon);
        follow();
        assertEquals(CouponFragment.class, page(current).getClass());
    }

    /** Types the code on the coupon page; the detail page opens for a known code. */
    private void lookUp(String code) {
        type(R.id.coupon_number, code);
        click(R.id.confirm_purchase);
    }

    @Test
    public void aScannedOrderWithOneUnusedCodeOpensItsConfirmationAndConfirmingConsumesIt() throws Exception {
        startHome();
        // Order 6004 holds a single unused code, so the scan goes straight to its confirmation
        // detail and not to a list.
        scan(mainScanButton(), "6004");
        awaitToast("消费存在，请确认.");
        // The detail page starts after the toast, and follow moves current onto it.
        follow();
        assertEquals(ConsumeCouponDetail.class, page(current).getClass());
        List<String> shown = texts(current);
        for (String s : new String[] {"未使用", "￥88.00", "券名：双人午市套餐", "确认消费"}) {
            assertTrue(s + " in " + shown, shown.contains(s));
        }
        click(R.id.btn_submit);
        awaitToast("消费成功");
        // On success the base main activity is started. nextStarted takes that intent off the
        // queue, so later checks see only newer starts.
        assertEquals(BaseMainActivity.class.getName(), nextStarted().getComponent().getClassName());

        // The order's only code is used now: scanning it again shows that.
        current = main;
        scan(mainScanButton(), "6004");
        awaitToast("此二维码状态是：已使用 请选择有效的二维码");
        assertEquals("此二维码状态是：已使用 请选择有效的二维码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aScannedOrderWithSeveralCodesListsThemAndTheCheckedOnesAreConsumedTogether() throws Exception {
        startHome();
        openCouponPage();
        // The coupon page has its own scan view, so the result comes back to the coupon page and
        // not to main.
        scan(current.findViewById(R.id.confirm_scan), "6003");
        // follow reports whether a page opened, so this waits for the order lookup to open one.
        await(this::follow);
        assertEquals(OnLineOrderDetailsListItem.class, page(current).getClass());
        // The rows fill after the page opens. Waiting for the last code makes sure every row is
        // bound.
        await(() -> texts(current).contains("710000000006"));
        assertTrue(texts(current).containsAll(List.of("50元代金券", "710000000004", "710000000005", "710000000006")));

        ListView codes = (ListView) current.findViewById(R.id.order_items_list_view);
        Button ok = (Button) current.findViewById(R.id.btn_ok);
        // Clicking row 0 twice checks it and then unchecks it, so nothing is selected and the OK
        // button is disabled.
        clickRow(codes, 0);
        clickRow(codes, 0);
        assertFalse(ok.isEnabled());
        // performClick runs the listener even on a disabled button, so this checks that the
        // handler itself refuses when nothing is checked.
        ok.performClick();
        assertEquals("消费码有误", ShadowToast.getTextOfLatestToast());

        // Rows 0 and 1 are now checked, so two codes are consumed at once and the toast reports a
        // count of 2.
        clickRow(codes, 0);
        clickRow(codes, 1);
        assertTrue(ok.isEnabled());
        ok.performClick();
        awaitToast("成功消费2张消费码");
        assertEquals(BaseMainActivity.class.getName(), nextStarted().getComponent().getClassName());

        // No unused code is left in the order.
        current = main;
        scan(mainScanButton(), "6003");
        awaitToast("此二维码状态是：已使用 请选择有效的二维码");
        assertEquals("此二维码状态是：已使用 请选择有效的二维码", ShadowToast.getTextOfLatestToast());
    }

    private static void clickRow(ListView list, int position) {
        // getChildAt counts only laid-out rows, so the adapter position is shifted by the first
        // visible position. For example, position 3 with first visible position 2 is child 1.
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
    }

    @Test
    public void aScanOfAUsedOrderOfTextOfAnUnknownOrderOrOfAnUnknownCodeIsRefused() throws Exception {
        startHome();
        // Order 6002 is seeded as already used.
        scan(mainScanButton(), "6002");
        awaitToast("此二维码状态是：已使用 请选择有效的二维码");
        assertEquals("此二维码状态是：已使用 请选择有效的二维码", ShadowToast.getTextOfLatestToast());
        scan(mainScanButton(), "abc");
        // A non-numeric text is refused without a request, so its toast is already there and no
        // wait is needed.
        assertEquals("二维码有误，请重试.", ShadowToast.getTextOfLatestToast());
        // 9999 is a number for which the backend has no order.
        scan(mainScanButton(), "9999");
        awaitToast("获取订单详情失败:订单不存在");
        assertEquals("获取订单详情失败:订单不存在", ShadowToast.getTextOfLatestToast());
        // another store's order: its code is unknown here
        scan(mainScanButton(), "6101");
        awaitToast("消费码不存在");
        assertEquals("消费码不存在", ShadowToast.getTextOfLatestToast());
        // a cancelled order, with no codes: nothing to say, the page stays
        ShadowToast.reset();
        scan(mainScanButton(), "6006");
        // No toast comes to wait for, so the loading dialog closing marks the end of the request.
        Dialog loading = ShadowDialog.getLatestDialog();
        await(() -> !loading.isShowing());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }

    @Test
    public void aScannedOrderWhoseFirstCodeIsRefundedSaysSo() throws Exception {
        // This is the other seeded account's store, where order 6102's first code is refunded.
        startHome("13800000003", "赵记面馆");
        scan(mainScanButton(), "6102");
        awaitToast("此二维码状态是：退款完成 请选择有效的二维码");
        assertEquals("此二维码状态是：退款完成 请选择有效的二维码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTypedCodeOpensItsDetailWhereOnlyAnUnusedOneCanBeConfirmed() throws Exception {
        startHome();
        openCouponPage();
        // An empty code is refused before any request, so its toast is checked without a wait.
        lookUp("");
        assertEquals("请输入消费码", ShadowToast.getTextOfLatestToast());
        lookUp("123");
        awaitToast("消费码不存在");
        assertEquals("消费码不存在", ShadowToast.getTextOfLatestToast());

        // Each code is paired with the status its detail page should show.
        String[][] cases = {{"710000000007", "未使用"}, {"710000000001", "已使用"}, {"710000000010", "已过期"},
            {"710000000011", "退款完成"}};
        // The coupon page is kept so each case can restart from it after follow has moved current
        // onto a detail page.
        android.app.Activity couponPage = current;
        for (String[] c : cases) {
            current = couponPage;
            // Each case raises the same toast, so it is cleared first to stop the previous case's
            // toast from ending the wait.
            ShadowToast.reset();
            lookUp(c[0]);
            awaitToast("消费码存在，请按确认键.");
            follow();
            assertEquals(ConsumeCouponDetail.class, page(current).getClass());
            assertTrue(c[1] + " in " + texts(current), texts(current).contains(c[1]));
            // The submit button is visible only for an unused code. The code serves as the
            // assertion message.
            assertEquals(c[0], c[1].equals("未使用"), current.findViewById(R.id.btn_submit).getVisibility() == View.VISIBLE);
        }
    }
}
