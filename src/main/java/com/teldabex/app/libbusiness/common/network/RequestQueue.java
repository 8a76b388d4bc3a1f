package com.teldabex.app.libbusiness.common.network;

import android.util.Log;

import com.a.a.a.a;
import com.a.a.a.e;
import com.a.a.a.f;
import com.a.a.l;
import com.a.a.m;

public class RequestQueue {
	private m volleyQueue;
	private static RequestQueue instance;

	private RequestQueue() {
	}

	/**
	 * Lazy singleton without locking, so the first call must not race with another thread.
	 */
	public static RequestQueue getInstance() {
		if(instance == null){
			instance = new RequestQueue();
		}
		return instance;
	}
	
	/**
	 * The queue is created and started on the first add. Every request gets the tag, so
	 * cancelAll(tag) can drop it later.
	 */
	public <T> void addToQueue(l<T> r, String tag) {
		if(volleyQueue == null){
			volleyQueue = new m(
					new f(), new a(new e()));
			volleyQueue.a();
		}
		r.a((Object) tag);
		r.a(false);
		Log.d("VolleyRequestQueue", r.getClass().getName());
		volleyQueue.a(r);
	}
	
	public void cancelAll(String tag){
		if(volleyQueue != null){
			volleyQueue.a(tag);
		}
	}
	
	
}
