/*
 * Describes the save-evaluation call on "/v1/self/order_evaluate/save" with method code 1, and
 * parses the reply as AckResponseFour. The whole evaluation travels as one string query param
 * named "evaluateInfo", and the caller decides how its content is laid out.
 */
package com.shop.api.request;

import java.util.Map;
import com.shop.api.base.ApiRequest;
import com.shop.api.response.AckResponseFour;

/**
 * 
 * <p>title:</p>
 * <code>OrderEvaluateSaveRequest<code>
 * <p>description:</p>
 * <code>保存评价信息接口<code>
 *
 */
public class OrderEvaluateSaveRequest extends ApiRequest {
	
	@Override
	public String getUrlPath() {
		return "/v1/self/order_evaluate/save";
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
	 * 评价信息
	 */
	private String evaluateInfo;

    public OrderEvaluateSaveRequest(String requestName) {
        super(requestName);
    }

	
    @Override
    public Class<AckResponseFour> getResponseType() {
        return AckResponseFour.class;
    }

	
	@Override
	public Map<String, String> getFormParams(){
		return formParams;
	}
	
	
	/**
	 * A null evaluateInfo skips addParam, so the query map is returned as ApiRequest holds it.
	 */
	@Override
	public Map<String, String> getQueryParams(){
		if (evaluateInfo != null) {
			this.addParam("evaluateInfo", toParamValue(evaluateInfo));
		}
		return queryParams;
	}
	
	
	public void setEvaluateInfo(String evaluateInfo) {
		this.evaluateInfo = evaluateInfo;
	}
	
	
}
