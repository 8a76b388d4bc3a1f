package com.shop.api.request;

import com.a.a.n;
import com.shop.api.base.ApiCall;
import com.shop.api.response.StateContentResponse;

/**
 * Ties a WeChatAutoAfterRequest to a StateContentResponse callback pair.
 */
public class WeChatAutoAfterCall extends ApiCall<StateContentResponse> {
    public WeChatAutoAfterCall(WeChatAutoAfterRequest request, n.b<StateContentResponse> success, n.a error) {
        super(request, success, error);
    }
}
