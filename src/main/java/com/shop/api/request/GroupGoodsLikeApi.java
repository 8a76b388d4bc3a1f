/*
 * Builds the group-goods "like" call from a goods id and the store coordinates, all sent as query
 * parameters and answered with a YouLikeGoodsResponse.
 */
package com.shop.api.request;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.YouLikeGoodsResponse;
import java.util.Map;

public class GroupGoodsLikeApi extends ApiRequest {
	private Long goodsId;
	private Double storeLon;
	private Double storeLat;

	public GroupGoodsLikeApi(String method) {
		super(method);
	}

	public void setStoreLon(Double storeLon) {
		this.storeLon = storeLon;
	}

	public void setGoodsId(Long goodsId) {
		this.goodsId = goodsId;
	}

	@Override
	public Map<String, String> getBodyParams() {
		return this.bodyParams;
	}

	public void setStoreLat(Double storeLat) {
		this.storeLat = storeLat;
	}

	@Override
	public String getPath() {
		return "/v1/personal/group_goods/like";
	}

	@Override
	public int getMethod() {
		return 1;
	}

	@Override
	public Class<YouLikeGoodsResponse> getResponseClass() {
		return YouLikeGoodsResponse.class;
	}

	@Override
	public Map<String, String> getHeaders() {
		return this.headers;
	}

	/**
	 * The goods id goes out under the short key "gId", unlike its field name, while the
	 * coordinates keep their names. Any null field is left out, so setting only goodsId sends a
	 * single gId parameter.
	 */
	@Override
	public Map<String, String> getQueryParams() {

		if (null != this.goodsId) {
			this.addQueryParam("gId", this.toParamValue(this.goodsId));
		}

		if (null != this.storeLon) {
			this.addQueryParam("storeLon", this.toParamValue(this.storeLon));
		}

		if (null != this.storeLat) {
			this.addQueryParam("storeLat", this.toParamValue(this.storeLat));
		}

		return this.queryParams;
	}

}
