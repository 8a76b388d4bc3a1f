/*
 * Pairs a CheckInSaveRequest with a Volley Listener typed to CheckInSaveResponse and an
 * ErrorListener, handing all three unchanged to ApiCall.
 */
package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.CheckInSaveResponse;

public class CheckInSaveTask extends ApiCall<CheckInSaveResponse> {
    public CheckInSaveTask(CheckInSaveRequest request, com.android.volley.Response.Listener<CheckInSaveResponse> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(request, listener, errorListener);
    }
}
