/*
 * Describes the cart-removal call on "/v1/shop/cart/remove" with method code 1, and parses replies
 * as CartListResponse. It holds one optional string field, which is copied into the query map on
 * demand.
 */
package com.shop.api.request;

import java.util.Map;
import com.shop.api.base.ApiRequest;
import com.shop.api.response.CartListResponse;

public class CartRemoveRequest extends ApiRequest {
	
	@Override
	public String getUrlPath() {
		return "/v1/shop/cart/remove";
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
	 * 购物车中的商品id
	 */
	private String cartGoodsId;

    public CartRemoveRequest(String requestName) {
        super(requestName);
    }

	
    @Override
    public Class<CartListResponse> getResponseType() {
        return CartListResponse.class;
    }

	
	@Override
	public Map<String, String> getFormParams(){
		return formParams;
	}
	
	
	/**
	 * The string cartGoodsId is sent under the key "goodsId". When it is null, the method returns
	 * queryParams without calling addParam.
	 */
	@Override
	public Map<String, String> getQueryParams(){
		if (cartGoodsId != null) {
			this.addParam("goodsId", toParamValue(cartGoodsId));
		}
		return queryParams;
	}
	
	
	public void setCartGoodsId(String cartGoodsId) {
		this.cartGoodsId = cartGoodsId;
	}
	
	
}
