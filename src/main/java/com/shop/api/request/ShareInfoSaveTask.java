package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.ShareInfoSaveResponse;

public class ShareInfoSaveTask extends ApiCall<ShareInfoSaveResponse> {
    /**
     * Pairs a ShareInfoSaveRequest with listeners typed for ShareInfoSaveResponse.
     */
    public ShareInfoSaveTask(ShareInfoSaveRequest request, com.a.a.n.b<ShareInfoSaveResponse> listener, com.a.a.n.a errorListener) {
        super(request, listener, errorListener);
    }
}
