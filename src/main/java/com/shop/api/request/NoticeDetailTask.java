/*
 * Wraps a NoticeDetailRequest with a success Listener typed to NoticeDetailResponse and an
 * ErrorListener, passing all three directly to ApiCall.
 */
package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.NoticeDetailResponse;

public class NoticeDetailTask extends ApiCall<NoticeDetailResponse> {
    public NoticeDetailTask(NoticeDetailRequest request, com.android.volley.Response.Listener<NoticeDetailResponse> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(request, listener, errorListener);
    }
}
