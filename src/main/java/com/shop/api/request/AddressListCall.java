/*
 * Pairs an AddressListRequest with Volley listeners typed for AddressListResponse, handing
 * request, success and error callbacks to ApiCall's constructor.
 */
package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.android.volley.Response;
import com.shop.api.response.AddressListResponse;

public class AddressListCall extends ApiCall<AddressListResponse> {
	
	public AddressListCall(AddressListRequest request, 
			Response.Listener<AddressListResponse> success, Response.ErrorListener failure) {
		super(request, success, failure);
	}
	
	
}
