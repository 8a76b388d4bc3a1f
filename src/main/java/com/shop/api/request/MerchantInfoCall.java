package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.MerchantInfoResult;

/**
*Call
*/
public class MerchantInfoCall extends ApiCall<MerchantInfoResult>{
    /**
     * Ties the request to MerchantInfoResult, the type its reply is parsed into.
     */
    public MerchantInfoCall(MerchantInfoRequest request, com.a.a.n.b<MerchantInfoResult> listener, com.a.a.n.a errorListener) {
        super(request, listener, errorListener);
    }
}
