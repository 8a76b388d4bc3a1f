package com.teldabex.app.libbusiness.common.router.shop.order;

import android.content.Context;

import com.teldabex.app.libbusiness.common.router.shop.ShopRouter;

/**
 * Order screens; most take the numeric order id, while openOrderByCode takes the order code
 * string.
 */
public interface OrderRouter extends ShopRouter {
    /**
     * 商城订单
     *
     * @param context
     * @param id
     */
    void openOrder(Context context, Long id);

    void openOrderByCode(Context context, String code);

    void openOrderItem(Context context, Long orderId, Long itemId);

    void openOrderRefund(Context context, Long orderId);

    void openOrderLogistics(Context context, Long orderId);

    void openOrderReview(Context context, Long orderId);

    /**
     * Takes a primitive long id, so unlike the Long ids elsewhere it cannot be null.
     */
    void openOrderPayment(Context activity, long id);
}
