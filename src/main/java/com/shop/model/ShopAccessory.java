/*
 * Holds an attachment record decoded by Gson with id, info, name and path; only path has a getter,
 * and toString prints all four.
 */
package com.shop.model;

import com.google.gson.annotations.SerializedName;

public class ShopAccessory {

	@SerializedName("id")
	private Long accessoryId;
	
	@SerializedName("info")
	private String info;
	
	@SerializedName("name")
	private String name;
	
	@SerializedName("path")
	private String path;

	public String getPath() {
		return path;
	}

	@Override
	public String toString() {
		return "ShopAccessory [id=" + accessoryId + ",info=" + info + ",name="
				+ name + ",path=" + path + "]";
	}
}
