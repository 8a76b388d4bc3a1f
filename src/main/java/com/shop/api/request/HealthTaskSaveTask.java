/*
 * Connects a HealthTaskSaveRequest with listeners for an IntegralResponse or an error, and gives
 * all three to the ApiCall constructor.
 */
package com.shop.api.request;

import com.android.volley.Response;
import com.shop.api.base.ApiCall;
import com.shop.api.response.IntegralResponse;

public class HealthTaskSaveTask extends ApiCall<IntegralResponse> {
    public HealthTaskSaveTask(HealthTaskSaveRequest request, Response.Listener<IntegralResponse> success,
                              Response.ErrorListener error) {
        super(request, success, error);
    }
}
