/*
 * Describes the cart-goods detail call on "/v1/shop/cart_goods/detail" with method code 1, and
 * parses replies as OrderListPageAltResponse. Its query map gets entries from its two optional
 * string fields.
 */
package com.shop.api.request;

import java.util.Map;
import com.shop.api.base.ApiRequest;
import com.shop.api.response.OrderListPageAltResponse;

public class CartGoodsDetailRequest extends ApiRequest {
	
	@Override
	public String getUrlPath() {
		return "/v1/shop/cart_goods/detail";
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
	 * 操作的购物车商品
	 */
	private String cartGcs;
	
	/**
	 * 赠品id
	 */
	private String giftIds;

    public CartGoodsDetailRequest(String requestName) {
        super(requestName);
    }

	
    @Override
    public Class<OrderListPageAltResponse> getResponseType() {
        return OrderListPageAltResponse.class;
    }

	
	@Override
	public Map<String, String> getFormParams(){
		return formParams;
	}
	
	
	/**
	 * The field names differ from the keys sent: cartGcs goes out as "gcs" and giftIds as
	 * "giftids". A null field skips its addParam call.
	 */
	@Override
	public Map<String, String> getQueryParams(){
		if (cartGcs != null) {
			this.addParam("gcs", toParamValue(cartGcs));
		}
		if (giftIds != null) {
			this.addParam("giftids", toParamValue(giftIds));
		}
		return queryParams;
	}
	
	
	public void setCartGcs(String cartGcs) {
		this.cartGcs = cartGcs;
	}
	
	
	public void setGiftIds(String giftIds) {
		this.giftIds = giftIds;
	}
	
	
}
