/*
 * Ties a FeedbackRequest to listeners for a Feedback reply or an error, and passes them to
 * ApiCall.
 */
package com.shop.api.request;

import com.android.volley.Response;
import com.shop.api.base.ApiCall;
import com.shop.api.response.Feedback;

public class FeedbackTask extends ApiCall<Feedback> {
    public FeedbackTask(FeedbackRequest request, Response.Listener<Feedback> success,
                        Response.ErrorListener error) {
        super(request, success, error);
    }
}
