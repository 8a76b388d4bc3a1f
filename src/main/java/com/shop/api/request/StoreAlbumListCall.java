/*
 * Pairs a StoreAlbumListRequest with StoreAlbumListResponse, passing ApiCall the request and the
 * listeners for success and for error.
 */
package com.shop.api.request;

import com.android.volley.Response;
import com.shop.api.base.ApiCall;
import com.shop.api.response.StoreAlbumListResponse;

public class StoreAlbumListCall extends ApiCall<StoreAlbumListResponse> {
    public StoreAlbumListCall(StoreAlbumListRequest request, Response.Listener<StoreAlbumListResponse> success, Response.ErrorListener error) {
        super(request, success, error);
    }
}
