package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.RelationListResponse;

public class RelationListTask extends ApiCall<RelationListResponse> {
    /**
     * Pairs a RelationListRequest with listeners typed for RelationListResponse.
     */
    public RelationListTask(RelationListRequest request, com.a.a.n.b<RelationListResponse> listener, com.a.a.n.a errorListener) {
        super(request, listener, errorListener);
    }
}
