/*
 * Pairs an OnlyOneQueryRequest with a Volley Listener typed to OnlyOneQueryResponse and an
 * ErrorListener, forwarding them unchanged to ApiCall.
 */
package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.OnlyOneQueryResponse;

public class OnlyOneQueryTask extends ApiCall<OnlyOneQueryResponse> {
    public OnlyOneQueryTask(OnlyOneQueryRequest request, com.android.volley.Response.Listener<OnlyOneQueryResponse> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(request, listener, errorListener);
    }
}
