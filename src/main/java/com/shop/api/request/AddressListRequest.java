/*
 * Describes the address-list call for ApiRequest: a fixed path, method code 1, the inherited
 * header and form maps, and a query map that gets an "id" entry when an address id was set.
 */
package com.shop.api.request;

import java.util.Map;
import com.shop.api.base.ApiRequest;
import com.shop.api.response.AddressListResponse;

public class AddressListRequest extends ApiRequest {
	
	@Override
	public String getUrlPath() {
		return "/v1/shop/addres/list";
	}
	
	/**
	 * The value 1 equals Volley's Request.Method.POST constant.
	 */
	@Override
	public int getMethod(){
		return 1;
	}
	
	@Override
	public Map<String, String> getHeaders() {
		return headers;
	}
	
	/**
	 * 地址id
	 */
	private Long addressId;

    public AddressListRequest(String requestName) {
        super(requestName);
    }

	
    @Override
    public Class<AddressListResponse> getResponseType() {
        return AddressListResponse.class;
    }

	
	@Override
	public Map<String, String> getFormParams(){
		return formParams;
	}
	
	
	/**
	 * addressId goes out under the key "id"; when it is null, addParam is not called.
	 */
	@Override
	public Map<String, String> getQueryParams(){
		if (addressId != null) {
			this.addParam("id", toParamValue(addressId));
		}
		return queryParams;
	}
	
	
	public void setAddressId(Long addressId) {
		this.addressId = addressId;
	}
	
	
}
