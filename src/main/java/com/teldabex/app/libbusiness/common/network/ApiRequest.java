/*
 * Sends Volley string requests that carry a bearer token and passes each result to an Android
 * Handler. request() starts doRequest with a callback whose shouldRetry sends the same request
 * again as a side effect. doRequest builds the StringRequest, puts GET parameters into the URL and
 * gives the request to AppSession. A success goes to sendMessage, and a failure goes to
 * handleError, which tells the Handler only when no new attempt was started.
 */
package com.teldabex.app.libbusiness.common.network;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.teldabex.app.libbusiness.common.AppSession;

import java.util.HashMap;
import java.util.Map;

public class ApiRequest {

	private interface RequestCallback {
		void onStart();

		void onError(VolleyError error);

		void onFinish();

		boolean shouldRetry();
	}

	/**
	 * On success the Handler gets message what with the response text as obj. After the last
	 * failed attempt it gets message -2. The Bundle passed down from here is always null.
	 */
	public static void request(final Context context,
			final int method, final Handler handler,
			final int what, final String url,
			final Map<String, String> params) {
		final int maxRetries = 3;
		doRequest(context, method, handler, what,
				null, url, params, null, new RetryCallback(context) {
					// attempts counts failures on this callback. Failures one to three see 0, 1
					// and 2, fail the check and re-send with this same callback. The fourth
					// failure sees 3 and re-sends with a fresh RetryCallback whose shouldRetry is
					// false, so a fifth failure reaches the Handler as -2. Both branches return
					// true because a request has just been sent again.
					@Override
					public boolean shouldRetry() {
						// once the retries are used up, a plain callback that does not retry takes over
						if (attempts++ >= maxRetries) {
							RetryCallback callback = new RetryCallback(context);
							doRequest(context, method, handler, what,
									null, url, params, null, callback);
							return true;
						} else {
                            RetryCallback callback = this;
                            doRequest(context, method, handler, what,
                                    null, url, params, null, callback);
                            return true;
                        }
					}
				});
	}

	/**
	 * Callback whose shouldRetry returns false, so a failure under it goes straight to the
	 * Handler. request() subclasses it to add retries and uses its attempts counter.
	 */
	public static class RetryCallback implements RequestCallback {
		private Context context;
		int attempts = 0;

		public RetryCallback(Context context) {
			this.context = context;
		}

		@Override
		public void onError(VolleyError error) {

		}

		@Override
		public boolean shouldRetry() {
			return false;
		}

		@Override
		public void onStart() {
		}

		@Override
		public void onFinish() {
		}
	}

	private static void doRequest(Context context, int method,
			final Handler handler, final int what, final Bundle bundle,
			final String url, final Map<String, String> params,
			final Map<String, String> headers, final RequestCallback callback) {
		String uri = url;
		// 0 is the GET method; only GET requests carry the parameters in the URL
		if (method == 0) {
			uri = UrlBuilder.appendQuery(uri, params);
		}
		callback.onStart();
        StringRequest request = new StringRequest(method, uri, new Response.Listener<String>() {
            @Override
            public void onResponse(final String response) {
                sendMessage(response, handler, what, bundle);
                callback.onFinish();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                handleError(error, callback, handler, bundle);
            }
        }) {


            @Override
            public Map<String, String> getHeaders() {
                // When no headers are given, a new map is made on each call. The token is read
                // whenever Volley asks for headers, not when the request object is built.
                Map<String, String> headers1 = headers == null ? new HashMap<String, String>() : headers;
                headers1.put("Authorization", "bearer " + AppSession.getInstance().getToken());
                return headers1;
            }

            @Override
            protected Map<String, String> getParams() {
                // Volley reads these only for methods that carry a body, such as POST. A GET
                // already has them in its URL.
                return params;
            }

        };
        AppSession.getInstance().addRequest(request);
	}

	private static void handleError(VolleyError error,
			final RequestCallback callback, final Handler handler,
			final Bundle bundle) {
        // shouldRetry must run first because the retrying callback re-sends inside it. onError is
        // called in both branches.
        if (!callback.shouldRetry()) {
            Message msg = handler.obtainMessage(-2);
            msg.setData(bundle);
            handler.sendMessage(msg);
            callback.onError(error);
        } else {
            callback.onError(error);
        }
	}

	private static void sendMessage(final String response,
			final Handler handler, final int what, final Bundle bundle) {
		Message msg = handler.obtainMessage(what, response);
		msg.setData(bundle);
		handler.sendMessage(msg);
	}

}
