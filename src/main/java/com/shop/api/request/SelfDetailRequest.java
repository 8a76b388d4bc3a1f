/*
 * Describes the detail call on "/v1/self/detail" with method code 1, and parses replies as
 * SelfOrderResponse. Its one optional id is copied into the query map on demand.
 */
package com.shop.api.request;

import java.util.Map;
import com.shop.api.base.ApiRequest;
import com.shop.api.response.SelfOrderResponse;

public class SelfDetailRequest extends ApiRequest {
	
	@Override
	public String getUrlPath() {
		return "/v1/self/detail";
	}
	
	@Override
	public int getMethod(){
		return 1;
	}
	
	@Override
	public Map<String, String> getHeaders() {
		return headers;
	}
	
	/**
	 * Sent under the key "id"; set through setDetailId and skipped when null.
	 */
	private Long detailId;

    public SelfDetailRequest(String requestName) {
        super(requestName);
    }

	
    @Override
    public Class<SelfOrderResponse> getResponseType() {
        return SelfOrderResponse.class;
    }

	
	@Override
	public Map<String, String> getFormParams(){
		return formParams;
	}
	
	
	/**
	 * detailId is read when this method runs, so setDetailId must be called first for the id to be
	 * included.
	 */
	@Override
	public Map<String, String> getQueryParams(){
		if (detailId != null) {
			this.addParam("id", toParamValue(detailId));
		}
		return queryParams;
	}
	
	
	public void setDetailId(Long detailId) {
		this.detailId = detailId;
	}
	
	
}
