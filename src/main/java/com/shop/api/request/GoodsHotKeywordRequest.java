/*
 * Describes the hot-keyword query on "/v1/search/goods_hot/keyword" with method code 1, and parses
 * replies as HotKeyResponse. It declares no parameters, so the header, form and query maps are
 * returned as ApiRequest holds them.
 */
package com.shop.api.request;

import java.util.Map;
import com.shop.api.base.ApiRequest;
import com.shop.api.response.HotKeyResponse;

/**
 * 
 * <p>title:</p>
 * <code>GoodsHotKeywordRequest<code>
 * <p>description:</p>
 * <code>查找商品热词接口<code>
 *
 */
public class GoodsHotKeywordRequest extends ApiRequest {
	
	@Override
	public String getUrlPath() {
		return "/v1/search/goods_hot/keyword";
	}
	
	@Override
	public int getMethod(){
		return 1;
	}
	
	@Override
	public Map<String, String> getHeaders() {
		return headers;
	}
	
	

    public GoodsHotKeywordRequest(String requestName) {
        super(requestName);
    }

	
    @Override
    public Class<HotKeyResponse> getResponseType() {
        return HotKeyResponse.class;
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
