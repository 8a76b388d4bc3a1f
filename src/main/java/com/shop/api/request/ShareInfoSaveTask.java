/*
 * Pairs a ShareInfoSaveRequest with a Volley Listener typed to ShareInfoSaveResponse and an
 * ErrorListener, forwarding all three to the ApiCall constructor.
 */
package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.ShareInfoSaveResponse;

public class ShareInfoSaveTask extends ApiCall<ShareInfoSaveResponse> {
    public ShareInfoSaveTask(ShareInfoSaveRequest request, com.android.volley.Response.Listener<ShareInfoSaveResponse> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(request, listener, errorListener);
    }
}
