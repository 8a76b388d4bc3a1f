/*
 * Joins a ReturnShipSaveRequest with listeners for an AckResponseSix or an error, and passes them
 * to the ApiCall constructor.
 */
package com.shop.api.request;

import com.android.volley.Response;
import com.shop.api.base.ApiCall;
import com.shop.api.response.AckResponseSix;

public class ReturnShipSaveTask extends ApiCall<AckResponseSix> {
    public ReturnShipSaveTask(ReturnShipSaveRequest request, Response.Listener<AckResponseSix> success,
                              Response.ErrorListener error) {
        super(request, success, error);
    }
}
