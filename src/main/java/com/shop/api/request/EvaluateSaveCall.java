package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.EvaluateSaveResult;

/**
*Call
*/
public class EvaluateSaveCall extends ApiCall<EvaluateSaveResult>{
    /**
     * Ties the request to the result type EvaluateSaveResult used for its reply.
     */
    public EvaluateSaveCall(EvaluateSaveRequest request, com.a.a.n.b<EvaluateSaveResult> listener, com.a.a.n.a errorListener) {
        super(request, listener, errorListener);
    }
}
