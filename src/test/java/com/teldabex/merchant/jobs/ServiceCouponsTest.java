/*
 * Opens the service tab of seeded merchant 13800000001, goes into the combo or cash coupon list,
 * and checks which goods each list shows. The combo test opens a row's detail. It then takes a
 * good off the shelf and back through the state button and confirm dialog, switching to the
 * off-shelf tab in between. Reopening the list from the main page shows the good again. The cash
 * test opens a coupon detail with id 0 and expects the page to close with a toast.
 */
package com.teldabex.merchant.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.teldabex.app.libbusiness.common.router.RouterProvider;
import com.teldabex.merchant.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The service tab's coupon lists, their shelves and a service's detail. */
public class ServiceCouponsTest extends ServicesWalletRun {

    /**
     * The main page after openTab, kept so a test can return to it after moving through list and
     * detail pages.
     */
    private Activity main;

    private void openList(int row) throws Exception {
        openTab("13800000001", R.id.rb_service);
        main = current;
        click(row);
        follow();
    }

    @Test
    public void comboGoodsMoveBetweenShelvesAndARowOpensItsDetail() throws Exception {
        openList(R.id.set_meal_coupon_list);
        awaitText("四人家庭套餐", true);
        List<String> shown = texts(current);
        assertTrue(shown.toString(), shown.containsAll(List.of("套餐券管理", "双人午市套餐", "￥268.00", "下 架")));
        // Cash coupons belong to the other list and must not appear in the combo list.
        assertFalse(shown.contains("50元代金券"));
        Activity list = current;

        tap("双人午市套餐");
        follow();
        awaitText("双人午市套餐", true);
        assertTrue(texts(current).toString(), texts(current).containsAll(
                List.of("招牌菜两份、米饭两份、例汤一份", "88.0", "￥128.0", "已售5")));

        // Back to the list page, which stayed under the detail page, so row() searches its views.
        current = list;
        row("四人家庭套餐").findViewById(R.id.service_state).performClick();
        confirm();
        // Confirming takes the good off the on-shelf list; it then shows under the off-shelf tab.
        awaitText("四人家庭套餐", false);
        tap("已下架");
        awaitText("四人家庭套餐", true);
        // Pressing the state button again on the off-shelf tab puts the good back, so it leaves
        // this tab.
        row("四人家庭套餐").findViewById(R.id.service_state).performClick();
        confirm();
        awaitText("四人家庭套餐", false);

        // Reopening from the main page shows the good on shelf, so the shelf state holds across
        // list pages.
        current = main;
        click(R.id.set_meal_coupon_list);
        follow();
        awaitText("四人家庭套餐", true);
    }

    @Test
    public void cashCouponsShowAndADetailWithoutIdCloses() throws Exception {
        openList(R.id.cash_coupon_list);
        awaitText("50元代金券", true);
        assertTrue(texts(current).toString(), texts(current).containsAll(List.of("代金券管理", "￥45.00", "已销售3")));
        assertFalse(texts(current).contains("双人午市套餐"));

        // An id of 0 counts as no id: the detail page toasts and finishes.
        RouterProvider.getMerchantRouter().gotoCouponDetailPage(current, 0L);
        follow();
        assertEquals("消费券id为空", ShadowToast.getTextOfLatestToast());
        assertTrue(current.isFinishing());
    }
}
