/*
 * Keeps one lazily created, app-wide Volley queue with no response cache. addToQueue builds and
 * starts the queue on the first request and tags each request, so cancelAll can drop requests by
 * tag.
 */
package com.teldabex.app.libbusiness.common.network;

import android.util.Log;

import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.android.volley.Request;

public class RequestQueue {
	private com.android.volley.RequestQueue volleyQueue;
	private static RequestQueue instance;

	private RequestQueue() {
	}

	public static RequestQueue getInstance() {
		if(instance == null){
			instance = new RequestQueue();
		}
		return instance;
	}
	
	public <T> void addToQueue(Request<T> r, String tag) {
		if(volleyQueue == null){
			volleyQueue = new com.android.volley.RequestQueue(
					new NoCache(), new BasicNetwork(new HurlStack()));
			volleyQueue.start();
		}
		r.setTag(tag);
		r.setShouldCache(false);
		Log.d("VolleyRequestQueue", r.getClass().getName());
		volleyQueue.add(r);
	}
	
	public void cancelAll(String tag){
		// Until a request has been added there is no queue, so cancelling then does nothing.
		if(volleyQueue != null){
			volleyQueue.cancelAll(tag);
		}
	}
	
	
}
