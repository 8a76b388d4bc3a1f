/*
 * Pairs a ConsumShareListRequest with Volley success and error listeners typed to
 * ConsumShareListResponse, passing all three to ApiCall unchanged.
 */
package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.ConsumShareListResponse;

public class ConsumShareListTask extends ApiCall<ConsumShareListResponse> {

    public ConsumShareListTask(ConsumShareListRequest request, com.android.volley.Response.Listener<ConsumShareListResponse> success, com.android.volley.Response.ErrorListener error) {
        super(request, success, error);
    }
}
