/*
 * Ties an EvaluateListRequest to Volley success and error listeners, handing all three unchanged
 * to the ApiCall base typed by EvaluateListResult.
 */
package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.EvaluateListResult;

/**
*Call
*/
public class EvaluateListCall extends ApiCall<EvaluateListResult>{
    public EvaluateListCall(EvaluateListRequest request, com.android.volley.Response.Listener<EvaluateListResult> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(request, listener, errorListener);
    }
}
