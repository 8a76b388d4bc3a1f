package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.SysNoticeDetailResponse;

public class SysNoticeDetailTask extends ApiCall<SysNoticeDetailResponse> {
    /**
     * Pairs a SysNoticeDetailRequest with listeners typed for SysNoticeDetailResponse.
     */
    public SysNoticeDetailTask(SysNoticeDetailRequest request, com.a.a.n.b<SysNoticeDetailResponse> listener, com.a.a.n.a errorListener) {
        super(request, listener, errorListener);
    }
}
