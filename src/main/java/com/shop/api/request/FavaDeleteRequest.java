/*
 * Describes the favourite-deletion call on "/v1/self/fava/delete" with method code 1, and parses
 * the reply as AckResponseThree. The setters store the id and type of the favourite, and these
 * become query params on demand.
 */
package com.shop.api.request;

import java.util.Map;
import com.shop.api.base.ApiRequest;
import com.shop.api.response.AckResponseThree;

/**
 * 
 * <p>title:</p>
 * <code>FavaDeleteRequest<code>
 * <p>description:</p>
 * <code>删除收藏接口<code>
 *
 */
public class FavaDeleteRequest extends ApiRequest {
	
	@Override
	public String getUrlPath() {
		return "/v1/self/fava/delete";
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
	 * 收藏id
	 */
	private Long favaId;
	
	/**
	 * 收藏类型
	 */
	private String favaType;

    public FavaDeleteRequest(String requestName) {
        super(requestName);
    }

	
    @Override
    public Class<AckResponseThree> getResponseType() {
        return AckResponseThree.class;
    }

	
	@Override
	public Map<String, String> getFormParams(){
		return formParams;
	}
	
	
	/**
	 * favaId goes out as "id" and favaType as "type". Either one is skipped when null, so this
	 * method makes zero, one or two addParam calls.
	 */
	@Override
	public Map<String, String> getQueryParams(){
		if (favaId != null) {
			this.addParam("id", toParamValue(favaId));
		}
		if (favaType != null) {
			this.addParam("type", toParamValue(favaType));
		}
		return queryParams;
	}
	
	
	public void setFavaId(Long favaId) {
		this.favaId = favaId;
	}
	
	
	public void setFavaType(String favaType) {
		this.favaType = favaType;
	}
	
	
}
