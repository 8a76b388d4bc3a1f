package com.teldabex.app.libbusiness.common.navigation;

import android.app.Activity;
import android.content.Context;

import com.teldabex.app.libbusiness.common.activity.merchant.MerchantCommonActivity;
import com.teldabex.app.libbusiness.common.fragment.PageFragmentRegistry.PageId;
import com.teldabex.app.libbusiness.common.network.api.merchant.MerchantApi;
import com.teldabex.app.libbusiness.common.pojo.index.CouponEntity;
import com.teldabex.app.libbusiness.common.router.Router;
import com.teldabex.app.libbusiness.common.router.general.GeneralRouter;
import com.teldabex.app.libbusiness.common.utils.PermissionManager;

/**
 * 商家版的具体路由跳转
 */
public class MerchantRouter extends NavigatorImpl implements GeneralRouter {

    @Override
    public void openMerchantHome(Context context) {
        Router.Args args = newParams();
        args.setIndex(1);

        openPageWithParams(context, MerchantCommonActivity.class, PageId.merchant_wallet_fund_record_menu_item, args);
    }

    @Override
    public void openCart(Context context) {
        Router.Args args = newParams();
        args.setIndex(2);

        openPageWithParams(context, MerchantCommonActivity.class, PageId.merchant_wallet_fund_record_menu_item, args);
    }

    @Override
    public void openMessageCenter(Context context) {
        Router.Args args = newParams();
        args.setIndex(3);

        openPageWithParams(context, MerchantCommonActivity.class, PageId.merchant_wallet_fund_record_menu_item, args);
    }

    @Override
    public void openUserCenter(Context context) {
        Router.Args args = newParams();
        args.setIndex(1);

        openPageWithParams(context, MerchantCommonActivity.class, PageId.merchant_wallet_fund_record_summary, args);
    }

    @Override
    public void openSearch(Context context) {
        Router.Args args = newParams();
        args.setIndex(2);

        openPageWithParams(context, MerchantCommonActivity.class, PageId.merchant_wallet_fund_record_summary, args);
    }

    @Override
    public void openCategory(Context context) {
        Router.Args args = newParams();
        args.setIndex(3);

        openPageWithParams(context, MerchantCommonActivity.class, PageId.merchant_wallet_fund_record_summary, args);
    }

    @Override
    public void openOrderList(Context context) {
        Router.Args args = newParams();
        args.setIndex(1);

        openPageWithParams(context, MerchantCommonActivity.class, PageId.merchant_wallet_fund_record_detail_list, args);
    }

    @Override
    public void openCouponList(Context context) {
        Router.Args args = newParams();
        args.setIndex(2);

        openPageWithParams(context, MerchantCommonActivity.class, PageId.merchant_wallet_fund_record_detail_list, args);
    }

    @Override
    public void openAddressList(Context context) {
        Router.Args args = newParams();
        args.setIndex(3);

        openPageWithParams(context, MerchantCommonActivity.class, PageId.merchant_wallet_fund_record_detail_list, args);
    }

    @Override
    public void openTabByIndex(Context context, int index) {
        Router.Args args = newParams();
        args.setType(index);

        openPageWithParams(context, MerchantCommonActivity.class, PageId.merchant_note_list, args);
    }

    @Override
    public void openListPage(Context context, int position, int requestCode) {
        Router.Args args = newParams();
        args.setIndex(position);

        startForResult((Activity) context, MerchantCommonActivity.class, PageId.address_set, args, requestCode);
    }

    @Override
    public void openListItem(Context context, int position, long id) {
        Router.Args args = newParams();
        args.setId(id);
        args.setIndex(position);

        openPageWithParams(context, MerchantCommonActivity.class, PageId.merchant_note_details, args);
    }

    @Override
    public void openMerchantCheckin(Context context, MerchantApi.MerchantCheckinInfo merchantCheckinInfo, String title) {
        Router.Args args = newParams();
        args.setName(title);
        args.setInfo(merchantCheckinInfo);

        openPageWithParams(context, MerchantCommonActivity.class, PageId.merchant_data_step2, args);
    }

    @Override
    public void openCouponDetail(Context context, CouponEntity couponEntity) {
        Router.Args args = newParams();
        args.setInfo(couponEntity);

        openPageWithParams(context, MerchantCommonActivity.class, PageId.merchant_coupon_consume_detail, args);
    }

    @Override
    public void openStoreDetail(Context context, Long storeId) {
        Router.Args args = newParams();
        args.setId(storeId);

        openPageWithParams(context, MerchantCommonActivity.class, PageId.merchant_comment_reply, args);
    }

    @Override
    public void openWebPage(Context context, String title, String url) {
        Router.Args args = newParams();
        args.setName(title);
        args.setTitle(url);

        openPageWithParams(context, MerchantCommonActivity.class, PageId.merchant_data_status, args);
    }

    @Override
    public void openOrderDetail(Context context, Long id) {
        Router.Args args = newParams();
        args.setId(id);

        openPageWithParams(context, MerchantCommonActivity.class, PageId.merchant_coupon_detail, args);
    }

    @Override
    public void openWebUrl(final Context context, final String url) {
        if (PermissionManager.getPermission((Activity) context, new Runnable() {
            @Override
            public void run() {
                openWebUrl(context, url);
            }
        })) {
            Router.Args args = newParams();
            args.setName(url);

            openPageWithParams(context, MerchantCommonActivity.class, PageId.merchant_data, args);
        }
    }

    @Override
    public void openGoodsDetail(Context context, Long id) {
        Router.Args args = newParams();
        args.setId(id);

        openPageWithParams(context, MerchantCommonActivity.class, PageId.merchant_order_detail, args);
    }

    @Override
    public void openBrowserUrl(Context context, String url) {
        Router.Args args = newParams();
        args.setName(url);

        openPageWithParams(context, MerchantCommonActivity.class, PageId.merchant_data_status, args);
    }

    @Override
    public void openMerchantDetail(Context context, Long id) {
        Router.Args args = newParams();
        args.setId(id);

        openPageWithParams(context, MerchantCommonActivity.class, PageId.merchant_ticket_order_detail, args);
    }

    @Override
    public void openShopByName(Context context, String name) {
        Router.Args args = newParams();
        args.setName(name);

        openPageWithParams(context, MerchantCommonActivity.class, PageId.reset_yun_coin_psd, args);
    }

    @Override
    public void openOrderCodeList(Context context, Long id) {
        Router.Args args = newParams();
        args.setId(id);

        openPageWithParams(context, MerchantCommonActivity.class, PageId.merchant_online_order_detail_list_item, args);
    }

    @Override
    public void startMainActivity(Context context) {
        openPageWithClass(context, MerchantCommonActivity.class, PageId.merchant_comments_list);
    }

    @Override
    public void openUserCenter1(Context context) {
        openPageWithClass(context, MerchantCommonActivity.class, PageId.merchant_coupon_consume);
    }

    @Override
    public void openSettings2(Context context) {
        openPageWithClass(context, MerchantCommonActivity.class, PageId.merchant_pos_consume);
    }

    @Override
    public void openHelp2(Context context) {
        Router.Args args = newParams();
        args.setIndex(0);

        openPageWithParams(context, MerchantCommonActivity.class, PageId.merchant_coupon_list, args);
    }

    @Override
    public void openAbout2(Context context) {
        Router.Args args = newParams();
        args.setIndex(1);

        openPageWithParams(context, MerchantCommonActivity.class, PageId.merchant_coupon_list, args);
    }

    @Override
    public void openFeedback(Context context) {
        openPageWithClass(context, MerchantCommonActivity.class, PageId.merchant_ticket_order_list);
    }

    @Override
    public void openShareCenter(Context context) {
        openPageWithClass(context, MerchantCommonActivity.class, PageId.merchant_scan_order_list);
    }

    @Override
    public void openUserCenter2(Context context) {
        openPageWithClass(context, MerchantCommonActivity.class, PageId.merchant_order_refund_list);
    }

    @Override
    public void openIntegralShop(Context context) {
        openPageWithClass(context, MerchantCommonActivity.class, PageId.merchant_wallet_fund_record);
    }

    @Override
    public void openWallet(Context context) {
        openPageWithClass(context, MerchantCommonActivity.class, PageId.merchant_wallet_withdraw_record);
    }
}
