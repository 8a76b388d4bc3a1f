/*
 * Describes a paged evaluation-list call on "/v1/self/evaluate/list" with method code 1, and
 * parses replies as SelfEvaluateListResponse. The paging values travel as query params and are
 * read from the fields each time getQueryParams runs.
 */
package com.shop.api.request;

import java.util.Map;
import com.shop.api.base.ApiRequest;
import com.shop.api.response.SelfEvaluateListResponse;

public class EvaluateListRequest2 extends ApiRequest {
	
	@Override
	public String getUrlPath() {
		return "/v1/self/evaluate/list";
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
	 * 每页显示数量
	 */
	private Integer pageSize;
	
	/**
	 * 页码
	 */
	private Integer pageNum;

    public EvaluateListRequest2(String requestName) {
        super(requestName);
    }

	
    @Override
    public Class<SelfEvaluateListResponse> getResponseType() {
        return SelfEvaluateListResponse.class;
    }

	
	@Override
	public Map<String, String> getFormParams(){
		return formParams;
	}
	
	
	/**
	 * pageSize and pageNum are checked on their own. Setting only pageNum, for example to 2, leads
	 * to a single addParam call for "pageNum" and none for "pageSize".
	 */
	@Override
	public Map<String, String> getQueryParams(){
		if (pageSize != null) {
			this.addParam("pageSize", toParamValue(pageSize));
		}
		if (pageNum != null) {
			this.addParam("pageNum", toParamValue(pageNum));
		}
		return queryParams;
	}
	
	
	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}
	
	
	public void setPageNum(Integer pageNum) {
		this.pageNum = pageNum;
	}
	
	
}
