package com.teldabex.app.libbusiness.common.router.general;

import android.content.Context;

import com.teldabex.app.libbusiness.common.network.api.merchant.MerchantApi;
import com.teldabex.app.libbusiness.common.pojo.index.CouponEntity;
import com.teldabex.app.libbusiness.common.router.Router;

/**
 * Navigation contract for general app screens; every method takes the Context used to start the
 * target screen.
 */
public interface GeneralRouter extends Router {

    /** Opens the return gain summary for a date range. */
    void gotoReturnGainSummaryPage(Context context);

    /** Opens the scan gain menu of the fund records. */
    void gotoScanGainPage(Context context);

    /** Opens the store application status page while the review runs; the token is handed on. */
    void showAuditing(Context context, String token);

    /** Opens the store data page with the login token, once the camera and storage are allowed. */
    void openProfileEditor(Context context, String token);

    /** Opens the store application status page with the token and the reason the review gave. */
    void showAuditFailed(Context context, String token, String reason);

    /** Opens the reply page of a comment. */
    void openCommentReply(Context context, Long commentId);

    /** Opens a ticket order's detail. */
    void gotoOrderDetailPage(Context context, Long orderId);

    /** Opens the notice list. */
    void openNotesList(Context context, int index);

    /** Opens the return gain detail list. */
    void gotoReturnGainDetailListPage(Context context);

    /** Opens a service coupon's detail. */
    void gotoCouponDetailPage(Context context, Long id);

    /** Opens the scan gain detail list. */
    void gotoScanGainDetailListPage(Context context);

    /** Opens the ticket gain detail list. */
    void gotoTicketGainDetailListPage(Context context);

    /**
     * 打开优惠券详情
     *
     * @param context
     * @param coupon
     */
    void openCouponDetail(Context context, CouponEntity coupon);

    /** Opens the scan gain summary for a date range. */
    void gotoScanGainSummaryPage(Context context);

    /** Opens the ticket gain summary for a date range. */
    void gotoTicketGainSummaryPage(Context context);

    /** Opens the ticket gain menu of the fund records. */
    void gotoQuanGainPage(Context context);


    /**
     * The channel and flag values are passed through as given; no range is checked here.
     */
    void openCitySelector(Context context,int channel, int flag);

    void showNoteDetails(Context context, int channel, long id);

    /** Opens a scan order's detail. */
    void showRefundApply(Context context, Long id);

    /** Opens the order refund list. */
    void gotoOnlineOrderRefundList(Context context);

    /** Opens the comment list. */
    void openCommentsList(Context context);


    /** Opens the consume page for a typed code. */
    void openCouponConsume(Context context);

    /** Opens the card-swipe (POS) consume page. */
    void openPosConsume(Context context);

    /** Opens the cash coupon list. */
    void gotoCashCouponList(Context context);

    /** Opens the combo coupon list. */
    void gotoComboCouponList(Context context);

    /** Opens the ticket order list. */
    void gotoOnlineOrders(Context context);

    /** Opens the scan order list. */
    void gotoOfflineOrders(Context context);

    /**
     * 打开商家入驻界面
     */
    void openMerchantCheckin(Context context,
                             MerchantApi.MerchantCheckinInfo info, String areaCode);

    /** Opens the fund record menu. */
    void gotoFundRecordPage(Context context);

    /** Opens the withdrawal records. */
    void gotoWithdrawRecordPage(Context context);

    /** Opens the return gain menu of the fund records. */
    void gotoReturnGainPage(Context context);

    /** Opens the withdrawal password reset for the given mobile. */
    void gotoResetWithdrawPwdPage(Context context, String mobile);

    /** Opens an order's code list, where its codes are consumed. */
    void openOrderDetail(Context context, Long orderId);
}
