/*
 * Describes the courier-company list query on "/v1/shop/express/company/list" with method code 1,
 * and parses replies as ItemListResponse. It takes no parameters of its own, so the header, form
 * and query maps are returned as ApiRequest holds them.
 */
package com.shop.api.request;

import java.util.Map;
import com.shop.api.base.ApiRequest;
import com.shop.api.response.ItemListResponse;

/**
 * 
 * <p>title:</p>
 * <code>ExpressCompanyRequest<code>
 * <p>description:</p>
 * <code>快递公司列表查询接口<code>
 *
 */
public class ExpressCompanyRequest extends ApiRequest {
	
	@Override
	public String getUrlPath() {
		return "/v1/shop/express/company/list";
	}
	
	@Override
	public int getMethod(){
		return 1;
	}
	
	@Override
	public Map<String, String> getHeaders() {
		return headers;
	}
	
	

    public ExpressCompanyRequest(String requestName) {
        super(requestName);
    }

	
    @Override
    public Class<ItemListResponse> getResponseType() {
        return ItemListResponse.class;
    }

	
	@Override
	public Map<String, String> getFormParams(){
		return formParams;
	}
	
	
	@Override
	public Map<String, String> getQueryParams(){
		return queryParams;
	}
	
	
}
