/*
 * Describes a method-1 call to /v1/cloud/buyer/paymet that carries an amount and a payment string
 * and is answered with PaymentResponse. Fields are put into params only when non-null.
 */
package com.shop.api.request;

import java.math.BigDecimal;
import java.util.Map;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.PaymentResponse;

public class PaymentRequest2 extends ApiRequest {
	public PaymentRequest2(String host) {
		super(host);
	}


	private String pdPayment;

	public void setPdPayment(String pdPayment) {
		this.pdPayment = pdPayment;
	}


	/**
	 * BigDecimal keeps the amount exact: 0.10 stays 0.10 rather than becoming the nearest double.
	 * The text sent is whatever toValue produces from it, so scale such as a trailing zero may
	 * show in the form value.
	 */
	private BigDecimal pdAmount;

	public void setPdAmount(BigDecimal pdAmount) {
		this.pdAmount = pdAmount;
	}


	@Override
	public Map<String, String> getHeaders() {
		return headers;
	}


	@Override
	public String getPath() {
		return "/v1/cloud/buyer/paymet";
	}


	private Long id;


	@Override
	public int getMethod() {
		return 1;
	}


	@Override
	public Class<PaymentResponse> getResponseClass() {
		return PaymentResponse.class;
	}

	@Override
	public Map<String, String> getBody() {
		return body;
	}

	@Override
	public Map<String, String> getParams() {
		if (id != null) {putParam("id", toValue(id));}
		if (pdAmount != null) {putParam("pdAmount", toValue(pdAmount));}
		if (pdPayment != null) {putParam("pdPayment", toValue(pdPayment));}
		return params;
	}
}
