/*
 * Describes the suggested-stores list call on "/v1/personal/youlike_store/list" with method code
 * 1, and parses replies as YouLikeListResponse. A group id, a longitude and latitude pair and an
 * area id are optional filters, which getQueryParams copies into the query map when they are set.
 */
package com.shop.api.request;

import java.util.Map;
import com.shop.api.base.ApiRequest;
import com.shop.api.response.YouLikeListResponse;

/**
 * 
 * <p>title:</p>
 * <code>StoreListRequest2<code>
 * <p>description:</p>
 * <code>猜你喜欢的店铺<code>
 *
 */
public class StoreListRequest2 extends ApiRequest {
	
	@Override
	public String getUrlPath() {
		return "/v1/personal/youlike_store/list";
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
	 * 所属商圈id
	 */
	private String storeGroupId;
	
	/**
	 * 经度
	 */
	private Double storeLon;
	
	/**
	 * 纬度
	 */
	private Double storeLat;
	
	/**
	 * 所在地址区域id
	 */
	private Long areaId;

    public StoreListRequest2(String requestName) {
        super(requestName);
    }

	
    @Override
    public Class<YouLikeListResponse> getResponseType() {
        return YouLikeListResponse.class;
    }

	
	@Override
	public Map<String, String> getFormParams(){
		return formParams;
	}
	
	
	/**
	 * storeGroupId goes out as "gId", and the other fields keep their own names. Longitude and
	 * latitude are checked separately, so setting only storeLon sends one coordinate. For example,
	 * storeLon 100.5 and storeLat 20.25 give two addParam calls, in that order.
	 */
	@Override
	public Map<String, String> getQueryParams(){
		if (storeGroupId != null) {
			this.addParam("gId", toParamValue(storeGroupId));
		}
		if (storeLon != null) {
			this.addParam("storeLon", toParamValue(storeLon));
		}
		if (storeLat != null) {
			this.addParam("storeLat", toParamValue(storeLat));
		}
		if (areaId != null) {
			this.addParam("areaId", toParamValue(areaId));
		}
		return queryParams;
	}
	
	
	/**
	 * The two coordinates are set one at a time; nothing here makes sure both are present.
	 */
	public void setStoreLon(Double storeLon) {
		this.storeLon = storeLon;
	}
	
	
	public void setAreaId(Long areaId) {
		this.areaId = areaId;
	}
	
	
	public void setStoreLat(Double storeLat) {
		this.storeLat = storeLat;
	}
	
	
}
