/*
 * Describes the shipment view call on "/v1/shop/express/trans/view" with method code 1, and parses
 * replies as TransResponse. A courier company id and a waybill code are held in fields and copied
 * into the query map when getQueryParams is called.
 */
package com.shop.api.request;

import java.util.Map;
import com.shop.api.base.ApiRequest;
import com.shop.api.response.TransResponse;

public class ExpressTransRequest extends ApiRequest {
	
	@Override
	public String getUrlPath() {
		return "/v1/shop/express/trans/view";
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
	 * 快递公司id
	 */
	private Long expressCompanyId;
	
	/**
	 * 快递单号
	 */
	private String expressCode;

    public ExpressTransRequest(String requestName) {
        super(requestName);
    }

	
    @Override
    public Class<TransResponse> getResponseType() {
        return TransResponse.class;
    }

	
	@Override
	public Map<String, String> getFormParams(){
		return formParams;
	}
	
	
	/**
	 * expressCode is added before expressCompanyId, and both keys match their field names. A null
	 * field is skipped and is not sent as an empty value.
	 */
	@Override
	public Map<String, String> getQueryParams(){
		if (expressCode != null) {
			this.addParam("expressCode", toParamValue(expressCode));
		}
		if (expressCompanyId != null) {
			this.addParam("expressCompanyId", toParamValue(expressCompanyId));
		}
		return queryParams;
	}
	
	
	public void setExpressCompanyId(Long expressCompanyId) {
		this.expressCompanyId = expressCompanyId;
	}
	
	
	public void setExpressCode(String expressCode) {
		this.expressCode = expressCode;
	}
	
	
}
