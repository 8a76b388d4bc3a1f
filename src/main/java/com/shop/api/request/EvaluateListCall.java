package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.EvaluateListResult;

/**
*Call
*/
public class EvaluateListCall extends ApiCall<EvaluateListResult>{
    /**
     * Ties the request to the result type EvaluateListResult used for its reply.
     */
    public EvaluateListCall(EvaluateListRequest request, com.a.a.n.b<EvaluateListResult> listener, com.a.a.n.a errorListener) {
        super(request, listener, errorListener);
    }
}
