/*
 * Ties a CancelApi to Volley success and error listeners via ApiCall, with AckResponseTwo as the
 * parsed result type.
 */
package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.AckResponseTwo;

public class CancelRequest extends ApiCall<AckResponseTwo> {

	public CancelRequest(CancelApi request, com.android.volley.Response.Listener<AckResponseTwo> success,
			com.android.volley.Response.ErrorListener error) {
		super(request, success, error);
	}

}
