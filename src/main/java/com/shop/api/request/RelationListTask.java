/*
 * Pairs a RelationListRequest with a Listener typed to RelationListResponse and an ErrorListener,
 * forwarding them unchanged to ApiCall.
 */
package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.RelationListResponse;

public class RelationListTask extends ApiCall<RelationListResponse> {
    public RelationListTask(RelationListRequest request, com.android.volley.Response.Listener<RelationListResponse> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(request, listener, errorListener);
    }
}
