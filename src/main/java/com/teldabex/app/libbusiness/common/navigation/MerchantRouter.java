/*
 * Routes the merchant-side GeneralRouter calls to screens. Every method opens
 * MerchantCommonActivity and picks the screen with a PageId. Data travels in a Router.Args taken
 * from NavigatorImpl's newParams, each method filling only the fields its page reads. Several
 * methods share one PageId and differ only in the index they set, so the target page tells them
 * apart by that number alone. Pages that need no data use openPageWithClass, the city selector
 * uses startForResult, and the profile editor opens only after a permission check.
 */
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

    /**
     * Sends index 1. gotoQuanGainPage and gotoScanGainPage open the same fund-record menu page
     * with 2 and 3, so changing these numbers changes which record type the page shows.
     */
    @Override
    public void gotoReturnGainPage(Context context) {
        Router.Args args = newParams();
        args.setIndex(1);

        openPageWithParams(context, MerchantCommonActivity.class, PageId.merchant_wallet_fund_record_menu_item, args);
    }

    @Override
    public void gotoQuanGainPage(Context context) {
        Router.Args args = newParams();
        args.setIndex(2);

        openPageWithParams(context, MerchantCommonActivity.class, PageId.merchant_wallet_fund_record_menu_item, args);
    }

    @Override
    public void gotoScanGainPage(Context context) {
        Router.Args args = newParams();
        args.setIndex(3);

        openPageWithParams(context, MerchantCommonActivity.class, PageId.merchant_wallet_fund_record_menu_item, args);
    }

    /**
     * The summary page uses the same mapping as the menu item page: 1 here, 2 for ticket, 3 for
     * scan.
     */
    @Override
    public void gotoReturnGainSummaryPage(Context context) {
        Router.Args args = newParams();
        args.setIndex(1);

        openPageWithParams(context, MerchantCommonActivity.class, PageId.merchant_wallet_fund_record_summary, args);
    }

    @Override
    public void gotoTicketGainSummaryPage(Context context) {
        Router.Args args = newParams();
        args.setIndex(2);

        openPageWithParams(context, MerchantCommonActivity.class, PageId.merchant_wallet_fund_record_summary, args);
    }

    @Override
    public void gotoScanGainSummaryPage(Context context) {
        Router.Args args = newParams();
        args.setIndex(3);

        openPageWithParams(context, MerchantCommonActivity.class, PageId.merchant_wallet_fund_record_summary, args);
    }

    /**
     * The detail list follows the same 1/2/3 mapping, on its own PageId.
     */
    @Override
    public void gotoReturnGainDetailListPage(Context context) {
        Router.Args args = newParams();
        args.setIndex(1);

        openPageWithParams(context, MerchantCommonActivity.class, PageId.merchant_wallet_fund_record_detail_list, args);
    }

    @Override
    public void gotoTicketGainDetailListPage(Context context) {
        Router.Args args = newParams();
        args.setIndex(2);

        openPageWithParams(context, MerchantCommonActivity.class, PageId.merchant_wallet_fund_record_detail_list, args);
    }

    @Override
    public void gotoScanGainDetailListPage(Context context) {
        Router.Args args = newParams();
        args.setIndex(3);

        openPageWithParams(context, MerchantCommonActivity.class, PageId.merchant_wallet_fund_record_detail_list, args);
    }

    /**
     * The caller's index goes into the type field, not the index field, so the note list page must
     * read getType to get it.
     */
    @Override
    public void openNotesList(Context context, int index) {
        Router.Args args = newParams();
        args.setType(index);

        openPageWithParams(context, MerchantCommonActivity.class, PageId.merchant_note_list, args);
    }

    /**
     * Casting context to Activity throws ClassCastException for a non-Activity context such as the
     * application context. The result comes back to that activity under requestCode, with position
     * carried in the index field.
     */
    @Override
    public void openCitySelector(Context context, int position, int requestCode) {
        Router.Args args = newParams();
        args.setIndex(position);

        startForResult((Activity) context, MerchantCommonActivity.class, PageId.address_set, args, requestCode);
    }

    /**
     * Both values ride along: the note id in id and the list position in index.
     */
    @Override
    public void showNoteDetails(Context context, int position, long id) {
        Router.Args args = newParams();
        args.setId(id);
        args.setIndex(position);

        openPageWithParams(context, MerchantCommonActivity.class, PageId.merchant_note_details, args);
    }

    /**
     * The title is carried in the name field and the checkin info in the Parcelable info slot.
     * Together they open the step-two data page.
     */
    @Override
    public void openMerchantCheckin(Context context, MerchantApi.MerchantCheckinInfo merchantCheckinInfo, String title) {
        Router.Args args = newParams();
        args.setName(title);
        args.setInfo(merchantCheckinInfo);

        openPageWithParams(context, MerchantCommonActivity.class, PageId.merchant_data_step2, args);
    }

    /**
     * setInfo takes a Parcelable, so CouponEntity must implement it to be passed this way.
     */
    @Override
    public void openCouponDetail(Context context, CouponEntity couponEntity) {
        Router.Args args = newParams();
        args.setInfo(couponEntity);

        openPageWithParams(context, MerchantCommonActivity.class, PageId.merchant_coupon_consume_detail, args);
    }

    /**
     * The boxed Long goes straight into setId, so a null commentId reaches the reply page as null.
     */
    @Override
    public void openCommentReply(Context context, Long commentId) {
        Router.Args args = newParams();
        args.setId(commentId);

        openPageWithParams(context, MerchantCommonActivity.class, PageId.merchant_comment_reply, args);
    }

    /**
     * Shares merchant_data_status with showAuditing, which sets only name. For the same token, the
     * two calls differ in Args only by the reason held in title.
     */
    @Override
    public void showAuditFailed(Context context, String token, String reason) {
        Router.Args args = newParams();
        args.setName(token);
        args.setTitle(reason);

        openPageWithParams(context, MerchantCommonActivity.class, PageId.merchant_data_status, args);
    }

    @Override
    public void gotoCouponDetailPage(Context context, Long id) {
        Router.Args args = newParams();
        args.setId(id);

        openPageWithParams(context, MerchantCommonActivity.class, PageId.merchant_coupon_detail, args);
    }

    @Override
    public void openProfileEditor(final Context context, final String token) {
        // getPermission gets the Activity cast of context plus a Runnable that re-enters this
        // method with the same arguments. The page opens here only when the call returns true;
        // otherwise opening waits for that Runnable, which repeats the check.
        if (PermissionManager.getPermission((Activity) context, new Runnable() {
            @Override
            public void run() {
                openProfileEditor(context, token);
            }
        })) {
            Router.Args args = newParams();
            args.setName(token);

            openPageWithParams(context, MerchantCommonActivity.class, PageId.merchant_data, args);
        }
    }

    /**
     * Despite the refund name, this opens the merchant order detail page, keyed by id.
     */
    @Override
    public void showRefundApply(Context context, Long id) {
        Router.Args args = newParams();
        args.setId(id);

        openPageWithParams(context, MerchantCommonActivity.class, PageId.merchant_order_detail, args);
    }

    @Override
    public void showAuditing(Context context, String token) {
        Router.Args args = newParams();
        args.setName(token);

        openPageWithParams(context, MerchantCommonActivity.class, PageId.merchant_data_status, args);
    }

    /**
     * Opens the ticket order detail page. openOrderDetail below sends the same kind of id to the
     * online order list-item page instead.
     */
    @Override
    public void gotoOrderDetailPage(Context context, Long id) {
        Router.Args args = newParams();
        args.setId(id);

        openPageWithParams(context, MerchantCommonActivity.class, PageId.merchant_ticket_order_detail, args);
    }

    /**
     * The given name is the only value passed to the withdraw-password reset page.
     */
    @Override
    public void gotoResetWithdrawPwdPage(Context context, String name) {
        Router.Args args = newParams();
        args.setName(name);

        openPageWithParams(context, MerchantCommonActivity.class, PageId.reset_yun_coin_psd, args);
    }

    @Override
    public void openOrderDetail(Context context, Long id) {
        Router.Args args = newParams();
        args.setId(id);

        openPageWithParams(context, MerchantCommonActivity.class, PageId.merchant_online_order_detail_list_item, args);
    }

    /**
     * No Args are built, so the comments list page opens with nothing to parse.
     */
    @Override
    public void openCommentsList(Context context) {
        openPageWithClass(context, MerchantCommonActivity.class, PageId.merchant_comments_list);
    }

    @Override
    public void openCouponConsume(Context context) {
        openPageWithClass(context, MerchantCommonActivity.class, PageId.merchant_coupon_consume);
    }

    @Override
    public void openPosConsume(Context context) {
        openPageWithClass(context, MerchantCommonActivity.class, PageId.merchant_pos_consume);
    }

    /**
     * The coupon list indexes start at 0 (cash) and 1 (combo), unlike the 1-based fund-record
     * indexes above.
     */
    @Override
    public void gotoCashCouponList(Context context) {
        Router.Args args = newParams();
        args.setIndex(0);

        openPageWithParams(context, MerchantCommonActivity.class, PageId.merchant_coupon_list, args);
    }

    @Override
    public void gotoComboCouponList(Context context) {
        Router.Args args = newParams();
        args.setIndex(1);

        openPageWithParams(context, MerchantCommonActivity.class, PageId.merchant_coupon_list, args);
    }

    /**
     * Online orders use the ticket order list page, while gotoOfflineOrders uses the scan order
     * list page.
     */
    @Override
    public void gotoOnlineOrders(Context context) {
        openPageWithClass(context, MerchantCommonActivity.class, PageId.merchant_ticket_order_list);
    }

    @Override
    public void gotoOfflineOrders(Context context) {
        openPageWithClass(context, MerchantCommonActivity.class, PageId.merchant_scan_order_list);
    }

    @Override
    public void gotoOnlineOrderRefundList(Context context) {
        openPageWithClass(context, MerchantCommonActivity.class, PageId.merchant_order_refund_list);
    }

    @Override
    public void gotoFundRecordPage(Context context) {
        openPageWithClass(context, MerchantCommonActivity.class, PageId.merchant_wallet_fund_record);
    }

    @Override
    public void gotoWithdrawRecordPage(Context context) {
        openPageWithClass(context, MerchantCommonActivity.class, PageId.merchant_wallet_withdraw_record);
    }
}
