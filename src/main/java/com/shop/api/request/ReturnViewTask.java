/*
 * Forwards a ReturnViewRequest and listeners for a ReturnGoodsLogResponse or an error to ApiCall,
 * with no extra handling.
 */
package com.shop.api.request;

import com.android.volley.Response;
import com.shop.api.base.ApiCall;
import com.shop.api.response.ReturnGoodsLogResponse;

public class ReturnViewTask extends ApiCall<ReturnGoodsLogResponse> {
    public ReturnViewTask(ReturnViewRequest request, Response.Listener<ReturnGoodsLogResponse> success,
                          Response.ErrorListener error) {
        super(request, success, error);
    }
}
