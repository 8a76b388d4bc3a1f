/*
 * Ties a CashSaveRequest to Volley success and error listeners in an ApiCall whose listener result
 * is typed as PayCompleteResponse.
 */
package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.PayCompleteResponse;

/**
*Call
*/
public class CashSaveCall extends ApiCall<PayCompleteResponse>{
    public CashSaveCall(CashSaveRequest request, com.android.volley.Response.Listener<PayCompleteResponse> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(request, listener, errorListener);
    }
}
