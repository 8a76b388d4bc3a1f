/*
 * Ties an EvaluateSaveRequest to Volley success and error listeners, passing all three unchanged
 * to the ApiCall base typed by EvaluateSaveResult.
 */
package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.EvaluateSaveResult;

/**
*Call
*/
public class EvaluateSaveCall extends ApiCall<EvaluateSaveResult>{
    public EvaluateSaveCall(EvaluateSaveRequest request, com.android.volley.Response.Listener<EvaluateSaveResult> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(request, listener, errorListener);
    }
}
