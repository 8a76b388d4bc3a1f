/*
 * Follows the merchant router's coupon-list routes end to end. Each test starts from a plain
 * activity and lets the router start MerchantCommonActivity. It then builds that activity from the
 * recorded intent and checks which page sits in fl_content, which coupon type the page was given
 * and the top bar title. The registered subclass replaces the real coupon list page, so the type
 * can be read and nothing is loaded.
 */
package com.teldabex.app.libbusiness.common.activity.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.teldabex.app.libbusiness.R;
import com.teldabex.app.libbusiness.common.adapter.CachedViewHolder;
import com.teldabex.app.libbusiness.common.fragment.PageFragmentRegistry;
import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseServiceCouponListFragment;
import com.teldabex.app.libbusiness.common.pojo.index.CouponEntity;
import com.teldabex.app.libbusiness.common.router.RouterProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MerchantCommonActivityTest {

    /** The coupon list page, with the type it was given and without its server calls. */
    public static class CouponListPage extends BaseServiceCouponListFragment {
        /**
         * Package-visible so the tests can read the type that was passed in.
         */
        CouponType couponType;

        @Override
        public void setCouponType(CouponType couponType) {
            this.couponType = couponType;
            // The base is still called, so the page keeps its own handling of the type.
            super.setCouponType(couponType);
        }

        /**
         * Loads nothing, so no server calls are made and the list stays empty.
         */
        @Override
        protected void loadData(int tabIndex, int page, int pageSize, DataLoaderListener<CouponEntity> listener) {
        }

        @Override
        protected void convertListItem(CachedViewHolder pHelper, int pPosition, CouponEntity pItem) {
        }

        @Override
        protected int getListItemLayoutResId() {
            // Any existing layout will do, since no items are ever bound.
            return R.layout.popup_menu_item;
        }
    }

    private Activity from;

    @Before
    public void registerPage() {
        // Makes the registry create CouponListPage for the coupon list page, so the routes below
        // open this subclass.
        PageFragmentRegistry.getInstance().registerFragment(CouponListPage.class);
        // setup runs create, start and resume, so the router has a live activity to start from.
        from = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private MerchantCommonActivity openStartedPage() {
        // Robolectric records started activities instead of launching them; this takes the one the
        // route started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(MerchantCommonActivity.class.getName(), intent.getComponent().getClassName());
        MerchantCommonActivity host = Robolectric.buildActivity(MerchantCommonActivity.class, intent).setup().get();
        // Drains work posted to the main looper during setup, so the page is in place before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    private String title(MerchantCommonActivity host) {
        // The title is the tv_title view inside the simpleTopBar view.
        return ((TextView) host.findViewById(R.id.simpleTopBar).findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void theComboCouponRouteOpensTheCouponListAsComboCoupons() {
        RouterProvider.getMerchantRouter().gotoComboCouponList(from);

        MerchantCommonActivity host = openStartedPage();

        // fl_content is the container in which the host places the page.
        Fragment page = host.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        assertTrue(page instanceof CouponListPage);
        assertEquals(BaseServiceCouponListFragment.CouponType.combo, ((CouponListPage) page).couponType);
        assertEquals(host.getString(R.string.combo_coupon_mgr), title(host));
    }

    @Test
    public void theCashCouponRouteOpensTheCouponListAsCashCoupons() {
        RouterProvider.getMerchantRouter().gotoCashCouponList(from);

        MerchantCommonActivity host = openStartedPage();

        Fragment page = host.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        // Casts without an instanceof check, so a different page class fails here with a
        // ClassCastException.
        assertEquals(BaseServiceCouponListFragment.CouponType.cash, ((CouponListPage) page).couponType);
        assertEquals(host.getString(R.string.cash_coupon_mgr), title(host));
    }
}
