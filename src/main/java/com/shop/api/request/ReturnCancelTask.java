/*
 * Passes a ReturnCancelRequest and listeners for an AckResponseFive or an error to ApiCall.
 */
package com.shop.api.request;

import com.android.volley.Response;
import com.shop.api.base.ApiCall;
import com.shop.api.response.AckResponseFive;

public class ReturnCancelTask extends ApiCall<AckResponseFive> {
    public ReturnCancelTask(ReturnCancelRequest request, Response.Listener<AckResponseFive> success,
                            Response.ErrorListener error) {
        super(request, success, error);
    }
}
