/*
 * Describes the cart quantity-change call on "/v1/shop/goods_count/adjust" with method code 1, and
 * parses replies as CartListPageResponse. The item's gcId and its new count live in two fields,
 * which getQueryParams copies into the query map.
 */
package com.shop.api.request;

import java.util.Map;
import com.shop.api.base.ApiRequest;
import com.shop.api.response.CartListPageResponse;

/**
 * 
 * <p>title:</p>
 * <code>GoodsCountAdjustRequest<code>
 * <p>description:</p>
 * <code>更改购物车商品数量接口<code>
 *
 */
public class GoodsCountAdjustRequest extends ApiRequest {
	
	@Override
	public String getUrlPath() {
		return "/v1/shop/goods_count/adjust";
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
	 * 更改的商品的gcId
	 */
	private Long goodsClassId;
	
	/**
	 * 更改的商品数量
	 */
	private Integer count;

    public GoodsCountAdjustRequest(String requestName) {
        super(requestName);
    }

	
    @Override
    public Class<CartListPageResponse> getResponseType() {
        return CartListPageResponse.class;
    }

	
	@Override
	public Map<String, String> getFormParams(){
		return formParams;
	}
	
	
	/**
	 * goodsClassId is sent under "gcId" and count under "count". For example, goodsClassId 15 and
	 * count 3 give the calls addParam("gcId", toParamValue(15)) and then addParam("count",
	 * toParamValue(3)).
	 */
	@Override
	public Map<String, String> getQueryParams(){
		if (goodsClassId != null) {
			this.addParam("gcId", toParamValue(goodsClassId));
		}
		if (count != null) {
			this.addParam("count", toParamValue(count));
		}
		return queryParams;
	}
	
	
	public void setCount(Integer count) {
		this.count = count;
	}
	
	
	public void setGoodsClassId(Long goodsClassId) {
		this.goodsClassId = goodsClassId;
	}
	
	
}
