/*
 * Pairs a SysNoticeDetailRequest with a Volley Listener typed to SysNoticeDetailResponse and an
 * ErrorListener, forwarding all three unchanged to the ApiCall constructor.
 */
package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.SysNoticeDetailResponse;

public class SysNoticeDetailTask extends ApiCall<SysNoticeDetailResponse> {
    public SysNoticeDetailTask(SysNoticeDetailRequest request, com.android.volley.Response.Listener<SysNoticeDetailResponse> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(request, listener, errorListener);
    }
}
