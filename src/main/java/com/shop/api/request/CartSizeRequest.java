/*
 * Describes the cart-size query on "/v1/shop/cart/size" with method code 1, and parses replies as
 * ShopCartSizeResponse. It declares no fields of its own, so headers, form params and query params
 * are returned just as ApiRequest holds them, with nothing added here.
 */
package com.shop.api.request;

import java.util.Map;
import com.shop.api.base.ApiRequest;
import com.shop.api.response.ShopCartSizeResponse;

/**
 * 
 * <p>title:</p>
 * <code>CartSizeRequest<code>
 * <p>description:</p>
 * <code>购物车数量查询接口<code>
 *
 */
public class CartSizeRequest extends ApiRequest {
	
	@Override
	public String getUrlPath() {
		return "/v1/shop/cart/size";
	}
	
	@Override
	public int getMethod(){
		return 1;
	}
	
	@Override
	public Map<String, String> getHeaders() {
		return headers;
	}
	
	

    public CartSizeRequest(String requestName) {
        super(requestName);
    }

	
    @Override
    public Class<ShopCartSizeResponse> getResponseType() {
        return ShopCartSizeResponse.class;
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
