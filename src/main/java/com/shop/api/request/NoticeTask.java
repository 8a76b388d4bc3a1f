/*
 * Joins a NoticeRequest to a NoticeResponse-typed Volley Listener and an ErrorListener, forwarding
 * both unchanged to the ApiCall constructor.
 */
package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.NoticeResponse;

public class NoticeTask extends ApiCall<NoticeResponse> {
    public NoticeTask(NoticeRequest request, com.android.volley.Response.Listener<NoticeResponse> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(request, listener, errorListener);
    }
}
