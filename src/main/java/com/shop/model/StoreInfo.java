/*
 * Describes a store decoded by Gson: name, address, rating, description, photos, distance,
 * coordinates, phone and licence text. Getters return most fields unchanged. storeCredit, info and
 * createUserId are printed by toString but have no getter.
 */
package com.shop.model;

import com.google.gson.annotations.SerializedName;

public class StoreInfo {

	/***id***/
	@SerializedName("id")
	private Long infoId;
	
	/***店名***/
	@SerializedName("storeName")
	private String storeName;
	
	/***地址***/
	@SerializedName("storeAddress")
	private String storeAddress;
	
	/**
	 * Integer credit value read as sent; with no getter, callers cannot read it directly.
	 */
	@SerializedName("storeCredit")
	private Integer storeCredit;
	
	/***评分***/
	@SerializedName("storeEvaluationAverage")
	private Float evaluation;
	
	/***门店信息***/
	@SerializedName("storeInfo")
	private String info;
	
	/***门店图片***/
	@SerializedName("photoPath")
	private String photoPath;
	
	/***图片个数***/
	@SerializedName("photoSize")
	private Integer photoSize;
	
	/***距离***/
	@SerializedName("distance")
	private Double distance;
	
	/***经度***/
	@SerializedName("storeLon")
	private Double longitude;
	
	/***纬度***/
	@SerializedName("storeLat")
	private Double latitude;
	
	/***电话***/
	@SerializedName("storeTelephone")
	private String storeTelephone;
	
	/***执照***/
	@SerializedName("licenseCDesc")
	private String licenseDescription;
	
	/**
	 * Id of the creating user, carried only into the toString output.
	 */
	@SerializedName("createUserId")
	private Long createUserId;

	public Long getInfoId() {
		return infoId;
	}

	public String getStoreName() {
		return storeName;
	}

	public String getStoreAddress() {
		return storeAddress;
	}

	public Float getEvaluation() {
		return evaluation;
	}

	/**
	 * photoPath and photoSize come from separate keys. Nothing here checks the count against the
	 * path string, and either may be null.
	 */
	public String getPhotoPath() {
		return photoPath;
	}

	public Integer getPhotoSize() {
		return photoSize;
	}

	public Double getDistance() {
		return distance;
	}

	/**
	 * Longitude is read from storeLon and latitude from storeLat, and the getters keep that
	 * pairing; swapping them would misplace the store.
	 */
	public Double getLongitude() {
		return longitude;
	}

	public Double getLatitude() {
		return latitude;
	}

	public String getStoreTelephone() {
		return storeTelephone;
	}

	public String getLicenseDescription() {
		return licenseDescription;
	}

	@Override
	public String toString() {
		// Labelled PStoreInfo and keyed by JSON names, so for example evaluation prints as
		// storeEvaluationAverage.
		return "PStoreInfo [id=" + infoId + ",storeName=" + storeName
				+ ",storeAddress=" + storeAddress + ",storeCredit="
				+ storeCredit + ",storeEvaluationAverage=" + evaluation
				+ ",storeInfo=" + info + ",photoPath=" + photoPath
				+ ",photoSize=" + photoSize + ",distance=" + distance
				+ ",storeLon=" + longitude + ",storeLat=" + latitude
				+ ",storeTelephone=" + storeTelephone + ",licenseCDesc="
				+ licenseDescription + ",createUserId=" + createUserId + "]";
	}
}
