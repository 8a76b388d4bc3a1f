/*
 * Describes a method-1 call to /v1/users/report/save that carries an Integer type, a Long targetId
 * and a tipsType string, answered by ReportSaveResponse.
 */
package com.shop.api.request;

import java.util.Map;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.ReportSaveResponse;

public class ReportSaveRequest extends ApiRequest {
	public ReportSaveRequest(String host) {
		super(host);
	}


	private Integer type;

	public void setType(Integer type) {
		this.type = type;
	}


	private Long targetId;

	public void setTargetId(Long targetId) {
		this.targetId = targetId;
	}


	private String tipsType;

	public void setTipsType(String tipsType) {
		this.tipsType = tipsType;
	}


	@Override
	public Map<String, String> getHeaders() {
		return headers;
	}


	@Override
	public String getPath() {
		return "/v1/users/report/save";
	}

	@Override
	public int getMethod() {
		return 1;
	}


	@Override
	public Class<ReportSaveResponse> getResponseClass() {
		return ReportSaveResponse.class;
	}

	@Override
	public Map<String, String> getBody() {
		return body;
	}

	@Override
	public Map<String, String> getParams() {
		// Each key matches its field and is put only when the field is non-null. For example, with
		// targetId 42 and type 1 set but tipsType null, just targetId and type are put. No
		// combination of fields is enforced here.
		if (targetId != null) {putParam("targetId", toValue(targetId));}
		if (tipsType != null) {putParam("tipsType", toValue(tipsType));}
		if (type != null) {putParam("type", toValue(type));}
		return params;
	}
}
