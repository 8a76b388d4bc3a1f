/*
 * Builds the pay-page call from a pay id, a count and a money amount, all sent as query
 * parameters, with the reply typed as PayPageResponse.
 */
package com.shop.api.request;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.PayPageResponse;
import java.math.BigDecimal;
import java.util.Map;

public class PayPageApi extends ApiRequest {
	private Long payId;
	private Integer count;
	private BigDecimal money;

	public PayPageApi(String method) {
		super(method);
	}

	public void setCount(Integer count) {
		this.count = count;
	}

	public void setPayId(Long payId) {
		this.payId = payId;
	}

	@Override
	public Map<String, String> getBodyParams() {
		return this.bodyParams;
	}

	@Override
	public String getPath() {
		return "/v1/personal/pay/page";
	}

	@Override
	public int getMethod() {
		return 1;
	}

	@Override
	public Class<PayPageResponse> getResponseClass() {
		return PayPageResponse.class;
	}

	@Override
	public Map<String, String> getHeaders() {
		return this.headers;
	}

	/**
	 * The pay id goes out under the plain key "id", while count and money keep their names. Null
	 * fields are skipped, so a pay id with count 2 gives id and count entries and no money entry.
	 */
	@Override
	public Map<String, String> getQueryParams() {

		if (null != this.payId) {
			this.addQueryParam("id", this.toParamValue(this.payId));
		}

		if (null != this.count) {
			this.addQueryParam("count", this.toParamValue(this.count));
		}

		if (null != this.money) {
			this.addQueryParam("money", this.toParamValue(this.money));
		}

		return this.queryParams;
	}

}
