/*
 * Wraps a search response decoded by Gson: a list of ShopSearchGoods, one ShopGoodsClass from
 * classBO and a list of ShopGoodsTypeProperty. Getters return both lists as stored, and the class
 * object is only printed by toString.
 */
package com.shop.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Search {

	@SerializedName("searchGoodsList")
	private List<ShopSearchGoods> searchGoods;
	
	@SerializedName("classBO")
	private ShopGoodsClass goodsClass;
	
	@SerializedName("shopgoodsProperty")
	private List<ShopGoodsTypeProperty> goodsProperties;

	public List<ShopSearchGoods> getSearchGoods() {
		return searchGoods;
	}

	public List<ShopGoodsTypeProperty> getGoodsProperties() {
		return goodsProperties;
	}

	@Override
	public String toString() {
		return "Search [searchGoodsList=" + searchGoods + ",classBO="
				+ goodsClass + ",shopgoodsProperty=" + goodsProperties + "]";
	}
}
