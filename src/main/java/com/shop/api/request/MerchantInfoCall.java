/*
 * Ties a MerchantInfoRequest to Volley success and error listeners, passing all three unchanged to
 * the ApiCall base typed by MerchantInfoResult.
 */
package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.MerchantInfoResult;

/**
*Call
*/
public class MerchantInfoCall extends ApiCall<MerchantInfoResult>{
    public MerchantInfoCall(MerchantInfoRequest request, com.android.volley.Response.Listener<MerchantInfoResult> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(request, listener, errorListener);
    }
}
