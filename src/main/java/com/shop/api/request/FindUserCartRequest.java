/*
 * Describes the cart contents query on "/v1/shop/find_user_cart/query" with method code 1, and
 * parses replies as CartListWrapperResponse. It declares no parameters, so the header, form and
 * query maps are returned just as ApiRequest holds them.
 */
package com.shop.api.request;

import java.util.Map;
import com.shop.api.base.ApiRequest;
import com.shop.api.response.CartListWrapperResponse;

/**
 * 
 * <p>title:</p>
 * <code>FindUserCartRequest<code>
 * <p>description:</p>
 * <code>查看购物车商品接口<code>
 *
 */
public class FindUserCartRequest extends ApiRequest {
	
	@Override
	public String getUrlPath() {
		return "/v1/shop/find_user_cart/query";
	}
	
	@Override
	public int getMethod(){
		return 1;
	}
	
	@Override
	public Map<String, String> getHeaders() {
		return headers;
	}
	
	

    public FindUserCartRequest(String requestName) {
        super(requestName);
    }

	
    @Override
    public Class<CartListWrapperResponse> getResponseType() {
        return CartListWrapperResponse.class;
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
