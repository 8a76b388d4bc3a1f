/*
 * Describes the cart total-price query on "/v1/shop/goods_total/price" with method code 1, and
 * parses replies as CartTotalPriceResponse. The selected items arrive as one string, not a list,
 * so the caller builds that string before calling setGoodsClassIds.
 */
package com.shop.api.request;

import java.util.Map;
import com.shop.api.base.ApiRequest;
import com.shop.api.response.CartTotalPriceResponse;

/**
 * 
 * <p>title:</p>
 * <code>GoodsTotalPriceRequest<code>
 * <p>description:</p>
 * <code>查看购物车商品总价接口<code>
 *
 */
public class GoodsTotalPriceRequest extends ApiRequest {
	
	@Override
	public String getUrlPath() {
		return "/v1/shop/goods_total/price";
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
	 * 选择的商品的gcid
	 */
	private String goodsClassIds;

    public GoodsTotalPriceRequest(String requestName) {
        super(requestName);
    }

	
    @Override
    public Class<CartTotalPriceResponse> getResponseType() {
        return CartTotalPriceResponse.class;
    }

	
	@Override
	public Map<String, String> getFormParams(){
		return formParams;
	}
	
	
	/**
	 * goodsClassIds is sent under "gcids" as it was given, with no splitting or checking here.
	 * When it is null, no addParam call is made.
	 */
	@Override
	public Map<String, String> getQueryParams(){
		if (goodsClassIds != null) {
			this.addParam("gcids", toParamValue(goodsClassIds));
		}
		return queryParams;
	}
	
	
	public void setGoodsClassIds(String goodsClassIds) {
		this.goodsClassIds = goodsClassIds;
	}
	
	
}
