/*
 * fetchPayStatus fills code from the server's order status, converted to int.
 */
package com.teldabex.app.libbusiness.common.network.api.shop.integral.order;

/**
 * The status of a paid order; code 20 means paid.
 */
public class PayStatus {
    public int code;
}
