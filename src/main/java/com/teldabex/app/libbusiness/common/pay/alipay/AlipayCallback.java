/*
 * Receives an Alipay payment outcome; AlipayHelper calls one method, chosen by the result status.
 */
package com.teldabex.app.libbusiness.common.pay.alipay;

public interface AlipayCallback {
    public void onSuccess(AlipayResult alipayResult);
    public void onPending(AlipayResult alipayResult);
    public void onFailure(AlipayResult alipayResult);
}
