/*
 * Sends Volley string requests through the application's shared queue and reports results to a
 * Handler: a success posts the response body with what set to the request code, a final failure
 * posts what -2. Each request gets an Authorization header built from the stored token. A
 * ResponseCallback sees each attempt start, finish or fail, and on failure its shouldRetry decides
 * whether a new attempt replaces the error report.
 */
package com.teldabex.merchant.request;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.teldabex.app.libbusiness.common.network.UrlBuilder;
import com.teldabex.merchant.MyApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * 全局的网络请求的中心地
 */
public class ApiRequest {

    private interface ResponseCallback {
        void onStart();

        boolean shouldRetry();

        void onError(VolleyError error);

        void onFinish();
    }

    public static class DefaultCallback implements ResponseCallback {
        private Context callerContext;
        /**
         * Failures counted by the retrying callback in sendRequest; starts at 0.
         */
        int retryCount;

        public DefaultCallback(Context context) {
            callerContext = context;
        }

        @Override
        public void onStart() {

        }

        @Override
        public boolean shouldRetry() {
            // The default never retries, so a failure goes straight to the handler.
            return false;
        }

        @Override
        public void onError(VolleyError error) {

        }

        @Override
        public void onFinish() {

        }
    }

    /**
     * Sends a request; on failure it is sent again up to three times before the error is reported.
     */
    public static void sendRequest(final Context context, final int type, final Handler handler, final int requestCode, final String path, final Map<String, String> params) {
        doRequest(context, type, handler, requestCode, null, path, params, null, new DefaultCallback(context) {
            @Override
            public boolean shouldRetry() {
                // Failures seen with retryCount 0, 1 and 2 each resend with this same callback,
                // three retries in all.
                final int maxRetry = 3;
                if (retryCount++ < maxRetry) {
                    doRequest(context, type, handler, requestCode, null, path, params, null, this);
                    return true;
                }
                // After that, one more attempt goes out under a plain DefaultCallback, whose
                // failure is the one posted to the handler as -2.
                DefaultCallback defaultCallback = new DefaultCallback(context);
                doRequest(context, type, handler, requestCode, null, path, params, null, defaultCallback);
                return true;
            }
        });
    }

    private static void doRequest(final Context context, int type, final Handler handler, final int requestCode, final Bundle bundle, final String path, final Map<String, String> params, final Map<String, String> headers, final ResponseCallback callback) {
        // GET requests carry the parameters in the URL
        String url = type == 0 ? UrlBuilder.appendQuery(path, params) : path;
        callback.onStart();
        StringRequest request = new StringRequest(type, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // onFinish is called only on success; failures go through dispatchResult instead.
                sendSuccessMessage(response, handler, requestCode, bundle);
                callback.onFinish();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dispatchResult(error, callback, handler, bundle);
            }
        }){
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> tempHeaders;
                // 若传入的header为空，添加默认的header
                if (headers == null) {
                    tempHeaders = new HashMap<>();
                } else {
                    // A caller's map is changed in place by the put below.
                    tempHeaders = headers;
                }
                // With no stored token the header value is just "bearer ".
                tempHeaders.put("Authorization", "bearer "+MyApplication.getInstance().getToken());
                return tempHeaders;
            }

            @Override
            protected Map<String, String> getParams() {
                // Volley sends these as the body for methods that carry one; for GET they are
                // already in the URL.
                return params;
            }
        };

        MyApplication.getInstance().addToRequestQueue(request);
    }

    private static void dispatchResult(VolleyError error, ResponseCallback callback, Handler handler, Bundle bundle) {
        // shouldRetry may itself send the next attempt, so it is called before deciding whether to
        // post the failure.
        if (callback.shouldRetry()) {
            callback.onError(error);
        } else {
            //出错信息回调
            Message msg = handler.obtainMessage(-2);
            // bundle is null for requests sent through sendRequest.
            msg.setData(bundle);
            handler.sendMessage(msg);
            callback.onError(error);
        }
    }

    private static void sendSuccessMessage(String response, Handler handler, int requestCode, Bundle bundle) {
        Message msg = handler.obtainMessage(requestCode, response);
        msg.setData(bundle);
        handler.sendMessage(msg);
    }
}
