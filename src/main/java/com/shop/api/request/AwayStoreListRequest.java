package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.AwayStoreListResponse;

/**
 * Ties AwayStoreListApi to callbacks typed on AwayStoreListResponse.
 */
public class AwayStoreListRequest extends ApiCall<AwayStoreListResponse> {

	public AwayStoreListRequest(AwayStoreListApi request,
			com.a.a.n.b<AwayStoreListResponse> success, com.a.a.n.a error) {
		super(request, success, error);
	}

}
