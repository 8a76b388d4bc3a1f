/*
 * Bundles a store's info, read from key storeInfoBO, with two GroupGoods lists from packageList
 * and cashList. Gson fills all three, and a missing list key leaves null rather than an empty
 * list.
 */
package com.shop.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 店铺、拼团信息
 */
public class StoreGroupInfo {
	
	@SerializedName("storeInfoBO")
	private StoreInfo storeInfo;
	
	@SerializedName("packageList")
	private List<GroupGoods> packageList;
	
	@SerializedName("cashList")
	private List<GroupGoods> cashList;

	public StoreInfo getStoreInfo() {
		return storeInfo;
	}

	public List<GroupGoods> getPackageList() {
		return packageList;
	}

	public List<GroupGoods> getCashList() {
		return cashList;
	}

	@Override
	public String toString() {
		return "PGroup [storeInfoBO=" + storeInfo + ",packageList=" + packageList + ",cashList=" + cashList + "]";
	}
}
