/*
 * Binds a SysHelpRequest to a Listener typed to SysHelpResponse and an ErrorListener, passing all
 * three directly to ApiCall.
 */
package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.SysHelpResponse;

public class SysHelpTask extends ApiCall<SysHelpResponse> {
    public SysHelpTask(SysHelpRequest request, com.android.volley.Response.Listener<SysHelpResponse> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(request, listener, errorListener);
    }
}
