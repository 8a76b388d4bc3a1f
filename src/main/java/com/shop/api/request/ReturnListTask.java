/*
 * Pairs a ReturnListRequest with listeners for an ItemListPageResponse or an error, and hands them
 * to ApiCall.
 */
package com.shop.api.request;

import com.android.volley.Response;
import com.shop.api.base.ApiCall;
import com.shop.api.response.ItemListPageResponse;

public class ReturnListTask extends ApiCall<ItemListPageResponse> {
    public ReturnListTask(ReturnListRequest request, Response.Listener<ItemListPageResponse> success,
                          Response.ErrorListener error) {
        super(request, success, error);
    }
}
