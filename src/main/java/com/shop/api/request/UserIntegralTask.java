/*
 * Connects a UserIntegralRequest with listeners for a UserIntegral reply or an error, and gives
 * them to ApiCall.
 */
package com.shop.api.request;

import com.android.volley.Response;
import com.shop.api.base.ApiCall;
import com.shop.api.response.UserIntegral;

public class UserIntegralTask extends ApiCall<UserIntegral> {
    public UserIntegralTask(UserIntegralRequest request, Response.Listener<UserIntegral> success,
                            Response.ErrorListener error) {
        super(request, success, error);
    }
}
