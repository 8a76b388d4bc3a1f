/*
 * Holds one nested ShopGoodsType from JSON, exposed only through toString.
 */
package com.shop.model;

import com.google.gson.annotations.SerializedName;

public class ShopGoodsClass {

	@SerializedName("goodsType")
	private ShopGoodsType goodsType;

	@Override
	public String toString() {
		return "ShopGoodsClass [goodsType=" + goodsType + "]";
	}
}
