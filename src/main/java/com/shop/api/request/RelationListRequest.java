/*
 * Describes a method-1 call to /v1/users/relation/list that takes a page size and a page number
 * and is answered with RelationListResponse. Unset values are simply not put.
 */
package com.shop.api.request;

import java.util.Map;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.RelationListResponse;

public class RelationListRequest extends ApiRequest {
	public RelationListRequest(String host) {
		super(host);
	}


	private Integer pageSize;

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}


	@Override
	public Map<String, String> getHeaders() {
		return headers;
	}


	private Integer pageNum;

	public void setPageNum(Integer pageNum) {
		this.pageNum = pageNum;
	}


	@Override
	public String getPath() {
		return "/v1/users/relation/list";
	}


	private Integer level;


	@Override
	public int getMethod() {
		return 1;
	}


	@Override
	public Class<RelationListResponse> getResponseClass() {
		return RelationListResponse.class;
	}

	@Override
	public Map<String, String> getBody() {
		return body;
	}

	@Override
	public Map<String, String> getParams() {
		if (level != null) {putParam("level", toValue(level));}
		// Keys match the field names. Setting pageSize to 20 and pageNum to 1 puts exactly those
		// two values. Any range or starting-page rule is left to the server, since nothing here
		// checks for zero or negative numbers.
		if (pageSize != null) {putParam("pageSize", toValue(pageSize));}
		if (pageNum != null) {putParam("pageNum", toValue(pageNum));}
		return params;
	}
}
