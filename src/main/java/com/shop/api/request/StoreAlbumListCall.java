package com.shop.api.request;

import com.a.a.n;
import com.shop.api.base.ApiCall;
import com.shop.api.response.StoreAlbumListResponse;

/**
 * Ties a StoreAlbumListRequest to a StoreAlbumListResponse callback pair.
 */
public class StoreAlbumListCall extends ApiCall<StoreAlbumListResponse> {
    public StoreAlbumListCall(StoreAlbumListRequest request, n.b<StoreAlbumListResponse> success, n.a error) {
        super(request, success, error);
    }
}
