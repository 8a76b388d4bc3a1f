/*
 * Wraps a GoodsTotalPriceRequest with listeners for a CartTotalPriceResponse or an error, and
 * passes all three to the ApiCall constructor.
 */
package com.shop.api.request;

import com.android.volley.Response;
import com.shop.api.base.ApiCall;
import com.shop.api.response.CartTotalPriceResponse;

public class ShopOrderTask extends ApiCall<CartTotalPriceResponse> {
    public ShopOrderTask(GoodsTotalPriceRequest request, Response.Listener<CartTotalPriceResponse> success,
                         Response.ErrorListener error) {
        super(request, success, error);
    }
}
