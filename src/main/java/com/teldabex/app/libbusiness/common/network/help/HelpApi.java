/*
 * Fetches help-center text pages by page code. Each public load method passes a code to
 * requestPage, which builds a SysHelpTask with an optional token and maps the reply to a plain
 * string or an error for the ValueCallback.
 */
package com.teldabex.app.libbusiness.common.network.help;

import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.shop.model.UserDocument;
import com.shop.api.request.SysHelpRequest;
import com.shop.api.request.SysHelpTask;
import com.shop.api.response.SysHelpResponse;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.network.api.ApiProviderImpl;
import com.teldabex.app.libbusiness.common.network.api.support.SupportApi;

public class HelpApi extends ApiProviderImpl.ConfigHolder implements SupportApi {

    /**
     * The task is returned without being queued here. Only a successful reply with non-empty
     * document content reaches onValue. A missing document or blank content is reported like a
     * failure, as -1 with the server message, and transport errors go to createErrorListener.
     */
    private Request requestPage(final String code, final ApiProvider.ValueCallback<String> callback) {
        SysHelpRequest sysHelpRequest = new SysHelpRequest(getOptionalToken());
        sysHelpRequest.setCode(code);
        SysHelpTask sysHelpTask = new SysHelpTask(sysHelpRequest, new Response.Listener<SysHelpResponse>() {
            @Override
            public void onResponse(SysHelpResponse sysHelpResponse) {
                if (isSuccess(sysHelpResponse)) {
                    UserDocument userDocument = sysHelpResponse.getUserDocument();
                    if (userDocument != null) {
                        String content = userDocument.getContent();
                        if (!TextUtils.isEmpty(content)) {
                            callback.onValue(content);
                            return;
                        }
                    }
                }
                callback.onError("-1", sysHelpResponse.getErrorMsg());
            }
        }, createErrorListener());
        return sysHelpTask;
    }

    @Override
    public Request loadNotices(ApiProvider.ValueCallback<String> callback) {
        return requestPage("mappabout", callback);
    }

    @Override
    public Request loadHelp(ApiProvider.ValueCallback<String> callback) {
        return requestPage("mapphelp", callback);
    }

    @Override
    public Request loadAbout(ApiProvider.ValueCallback<String> callback) {
        return requestPage("mappabout", callback);
    }
}
