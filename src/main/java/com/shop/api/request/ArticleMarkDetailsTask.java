/*
 * Binds an ArticleMarkDetailsRequest to listeners for an ArticleDetailResponse or an error, and
 * hands all three unchanged to the ApiCall constructor.
 */
package com.shop.api.request;

import com.android.volley.Response;
import com.shop.api.base.ApiCall;
import com.shop.api.response.ArticleDetailResponse;

public class ArticleMarkDetailsTask extends ApiCall<ArticleDetailResponse> {
    public ArticleMarkDetailsTask(ArticleMarkDetailsRequest request, Response.Listener<ArticleDetailResponse> success,
                                  Response.ErrorListener error) {
        super(request, success, error);
    }
}
