package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.ShareInfoGetResponse;

public class ShareInfoGetTask extends ApiCall<ShareInfoGetResponse> {
    /**
     * Pairs a ShareInfoGetRequest with listeners typed for ShareInfoGetResponse.
     */
    public ShareInfoGetTask(ShareInfoGetRequest request, com.a.a.n.b<ShareInfoGetResponse> listener, com.a.a.n.a errorListener) {
        super(request, listener, errorListener);
    }
}
