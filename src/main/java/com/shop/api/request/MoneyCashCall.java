/*
 * Ties a MoneyCashRequest to Volley success and error listeners, handing all three unchanged to
 * the ApiCall base typed by MoneyCashResult.
 */
package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.MoneyCashResult;

/**
*Call
*/
public class MoneyCashCall extends ApiCall<MoneyCashResult>{
    public MoneyCashCall(MoneyCashRequest request, com.android.volley.Response.Listener<MoneyCashResult> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(request, listener, errorListener);
    }
}
