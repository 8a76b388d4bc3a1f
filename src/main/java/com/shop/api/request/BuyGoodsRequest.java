/*
 * Builds the buy-now call on "/v1/shop/buy/goods" with method code 1, and fills the query map from
 * whichever of goodsId, count and gsp are non-null. Replies are parsed as OrderListPageResponse,
 * and headers and form params come unchanged from ApiRequest.
 */
package com.shop.api.request;

import java.util.Map;
import com.shop.api.base.ApiRequest;
import com.shop.api.response.OrderListPageResponse;

/**
 * 
 * <p>title:</p>
 * <code>BuyGoodsRequest<code>
 * <p>description:</p>
 * <code>立即购买商品接口<code>
 *
 */
public class BuyGoodsRequest extends ApiRequest {
	
	@Override
	public String getUrlPath() {
		return "/v1/shop/buy/goods";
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
	 * 商品id
	 */
	private Long goodsId;
	
	/**
	 * 购买数量
	 */
	private Integer count;
	
	/**
	 * gsp信息
	 */
	private String gsp;

    public BuyGoodsRequest(String requestName) {
        super(requestName);
    }

	
    @Override
    public Class<OrderListPageResponse> getResponseType() {
        return OrderListPageResponse.class;
    }

	
	@Override
	public Map<String, String> getFormParams(){
		return formParams;
	}
	
	
	/**
	 * Each field is checked on its own, so a caller can set only goodsId and count and the gsp key
	 * is skipped. The fields are read when this method runs, so the setters must be called before
	 * it for their values to be sent.
	 */
	@Override
	public Map<String, String> getQueryParams(){
		if (goodsId != null) {
			this.addParam("goodsId", toParamValue(goodsId));
		}
		if (count != null) {
			this.addParam("count", toParamValue(count));
		}
		if (gsp != null) {
			this.addParam("gsp", toParamValue(gsp));
		}
		return queryParams;
	}
	
	
	public void setCount(Integer count) {
		this.count = count;
	}
	
	
	public void setGoodsId(Long goodsId) {
		this.goodsId = goodsId;
	}
	
	
	public void setGsp(String gsp) {
		this.gsp = gsp;
	}
	
	
}
