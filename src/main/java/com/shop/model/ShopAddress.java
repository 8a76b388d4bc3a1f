/*
 * Pairs an area name with an id decoded by Gson; both have getters, and toString prints them under
 * the label ShopAddres.
 */
package com.shop.model;

import com.google.gson.annotations.SerializedName;

public class ShopAddress {

	@SerializedName("areaName")
	private String areaName;
	
	@SerializedName("id")
	private Long addressId;

	public String getAreaName() {
		return areaName;
	}

	public Long getAddressId() {
		return addressId;
	}

	@Override
	public String toString() {
		return "ShopAddres [areaName=" + areaName + ",id=" + addressId + "]";
	}
}
