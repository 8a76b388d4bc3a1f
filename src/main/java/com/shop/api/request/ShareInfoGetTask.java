/*
 * Wraps a ShareInfoGetRequest with a Listener typed to ShareInfoGetResponse and an ErrorListener,
 * passing them unchanged to ApiCall.
 */
package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.ShareInfoGetResponse;

public class ShareInfoGetTask extends ApiCall<ShareInfoGetResponse> {
    public ShareInfoGetTask(ShareInfoGetRequest request, com.android.volley.Response.Listener<ShareInfoGetResponse> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(request, listener, errorListener);
    }
}
