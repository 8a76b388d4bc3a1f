/*
 * Builds one report request with getToken: parentId is the target, query is the tips type, and
 * type's ordinal is the kind.
 */
package com.teldabex.app.libbusiness.common.network.impl.post;

import com.android.volley.Request;
import com.android.volley.Response;
import com.shop.api.request.ReportSaveRequest;
import com.shop.api.request.ReportSaveTask;
import com.shop.api.response.ReportSaveResponse;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.network.api.ApiProviderImpl;
import com.teldabex.app.libbusiness.common.network.api.post.PostApi;

/**
 * Reports a post: the post's id, the chosen reason and the kind of post; the answer is "true" when
 * the report is saved.
 */
public class PostApiImpl extends ApiProviderImpl.ConfigHolder implements PostApi {
    @Override
    public Request report(Long parentId, String query, PostType type, final ApiProvider.ValueCallback<String> callback) {
        ReportSaveRequest request = new ReportSaveRequest(getToken());
        request.setTargetId(parentId);
        request.setTipsType(query);
        // Sends the ordinal, so the order of PostType's constants decides the number, for example
        // 0 for the first.
        request.setType(type.ordinal());
        return new ReportSaveTask(request, new Response.Listener<ReportSaveResponse>() {
            @Override
            public void onResponse(ReportSaveResponse response) {
                // Every parsed answer reaches onValue, a refused one included, as "false". onError
                // is reached only through createErrorListener.
                callback.onValue(String.valueOf(isSuccess(response)));
            }
        }, createErrorListener());
    }
}
