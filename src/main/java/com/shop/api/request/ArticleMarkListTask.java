/*
 * Pairs an ArticleMarkListRequest with success and error listeners typed to ArticleListResponse,
 * and passes them straight to ApiCall.
 */
package com.shop.api.request;

import com.android.volley.Response;
import com.shop.api.base.ApiCall;
import com.shop.api.response.ArticleListResponse;

public class ArticleMarkListTask extends ApiCall<ArticleListResponse> {
    public ArticleMarkListTask(ArticleMarkListRequest request, Response.Listener<ArticleListResponse> success,
                               Response.ErrorListener error) {
        super(request, success, error);
    }
}
