/*
 * Builds the form for a method-1 call to /v1/group/checkIn/save that sends store, license, bank
 * and photo-path details in one request. A caller creates it with a host, fills whichever setters
 * apply, and passes it to CheckInSaveTask. getParams then copies each non-null field into the
 * inherited params map through putParam and toValue. Every field is a boxed type or a String, so
 * null is the only "not set" marker, and a setter that is never called leaves its key out. Headers
 * and body come back exactly as the base class holds them.
 */
package com.shop.api.request;

import java.util.Map;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.CheckInSaveResponse;

public class CheckInSaveRequest extends ApiRequest {
	public CheckInSaveRequest(String host) {
		// The host goes straight to ApiRequest; this class keeps no copy of it and only supplies
		// the relative path below.
		super(host);
	}


	/**
	 * Boxed Boolean rather than boolean, so an unset flag stays null and getParams omits it
	 * instead of sending false.
	 */
	private Boolean isEepay;

	public void setIsEepay(Boolean isEepay) {
		this.isEepay = isEepay;
	}


	/**
	 * The one Double among the fractional fields; the others are Float. The text sent is whatever
	 * toValue makes of the boxed value, so changing the type can change the digits the server
	 * sees.
	 */
	private Double groupDiscount;

	public void setGroupDiscount(Double groupDiscount) {
		this.groupDiscount = groupDiscount;
	}


	private Float commissionRebate;

	public void setCommissionRebate(Float commissionRebate) {
		this.commissionRebate = commissionRebate;
	}


	/**
	 * The id fields (gcMainId, areaId, bankAreaId) are Long and, like every other field, are only
	 * sent when non-null.
	 */
	private Long gcMainId;

	public void setGcMainId(Long gcMainId) {
		this.gcMainId = gcMainId;
	}


	private String storeName;

	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}


	/**
	 * Latitude and longitude are stored as Float, which holds about seven significant digits. A
	 * value like 31.2304169 is already rounded to roughly 31.230417 when it is set, before
	 * getParams converts it.
	 */
	private Float storeLat;

	public void setStoreLat(Float storeLat) {
		this.storeLat = storeLat;
	}


	private Long areaId;

	public void setAreaId(Long areaId) {
		this.areaId = areaId;
	}


	private String industry;

	public void setIndustry(String industry) {
		this.industry = industry;
	}


	/**
	 * Adds no headers of its own, unlike VersionGetNewRequest, which fills headers from its
	 * fields.
	 */
	@Override
	public Map<String, String> getHeaders() {
		return headers;
	}


	private Float storeLon;

	public void setStoreLon(Float storeLon) {
		this.storeLon = storeLon;
	}


	private Long bankAreaId;

	public void setBankAreaId(Long bankAreaId) {
		this.bankAreaId = bankAreaId;
	}


	private String licenseBusinessScope;

	public void setLicenseBusinessScope(String licenseBusinessScope) {
		this.licenseBusinessScope = licenseBusinessScope;
	}


	@Override
	public String getPath() {
		return "/v1/group/checkIn/save";
	}


	private String licenseCDesc;

	public void setLicenseCDesc(String licenseCDesc) {
		this.licenseCDesc = licenseCDesc;
	}


	private String groupDetailInfo;

	public void setGroupDetailInfo(String groupDetailInfo) {
		this.groupDetailInfo = groupDetailInfo;
	}


	/**
	 * 1 is the value of Volley's Request.Method.POST; ShareInfoGetRequest and VersionGetNewRequest
	 * return 0, Volley's GET.
	 */
	@Override
	public int getMethod() {
		return 1;
	}


	private String storeAddress;

	public void setStoreAddress(String storeAddress) {
		this.storeAddress = storeAddress;
	}


	private String storeTelephone;

	public void setStoreTelephone(String storeTelephone) {
		this.storeTelephone = storeTelephone;
	}


	/**
	 * Must stay in step with the CheckInSaveResponse type parameter on CheckInSaveTask, since both
	 * name the same response class.
	 */
	@Override
	public Class<CheckInSaveResponse> getResponseClass() {
		return CheckInSaveResponse.class;
	}


	private String licenseCMobile;

	public void setLicenseCMobile(String licenseCMobile) {
		this.licenseCMobile = licenseCMobile;
	}


	@Override
	public Map<String, String> getBody() {
		return body;
	}


	private String bankAccountName;

	public void setBankAccountName(String bankAccountName) {
		this.bankAccountName = bankAccountName;
	}


	private String bankCAccount;

	public void setBankCAccount(String bankCAccount) {
		this.bankCAccount = bankCAccount;
	}


	private String bankName;

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}


	/**
	 * The path fields are plain strings forwarded as form values; this class reads or uploads no
	 * files itself.
	 */
	private String licenseLegalIdCardFrontPath;

	public void setLicenseLegalIdCardFrontPath(String licenseLegalIdCardFrontPath) {
		this.licenseLegalIdCardFrontPath = licenseLegalIdCardFrontPath;
	}


	private String licenseLegalIdCardBackPath;

	public void setLicenseLegalIdCardBackPath(String licenseLegalIdCardBackPath) {
		this.licenseLegalIdCardBackPath = licenseLegalIdCardBackPath;
	}


	private String businessPlacePhotoPath;

	public void setBusinessPlacePhotoPath(String businessPlacePhotoPath) {
		this.businessPlacePhotoPath = businessPlacePhotoPath;
	}


	private String otherPhotoPath;

	public void setOtherPhotoPath(String otherPhotoPath) {
		this.otherPhotoPath = otherPhotoPath;
	}


	private String licenseLegalIdCardReachPath;

	public void setLicenseLegalIdCardReachPath(String licenseLegalIdCardReachPath) {
		this.licenseLegalIdCardReachPath = licenseLegalIdCardReachPath;
	}


	private String bankCardFrontPath;

	public void setBankCardFrontPath(String bankCardFrontPath) {
		this.bankCardFrontPath = bankCardFrontPath;
	}


	private String bankCardBackPath;

	public void setBankCardBackPath(String bankCardBackPath) {
		this.bankCardBackPath = bankCardBackPath;
	}


	private String licenseImagePath;

	public void setLicenseImagePath(String licenseImagePath) {
		this.licenseImagePath = licenseImagePath;
	}


	private String cardCode;

	public void setCardCode(String cardCode) {
		this.cardCode = cardCode;
	}


	private String licenseCName;

	public void setLicenseCName(String licenseCName) {
		this.licenseCName = licenseCName;
	}


	private String recommend;

	public void setRecommend(String recommend) {
		this.recommend = recommend;
	}


	/**
	 * Checks 31 fields in a fixed order, each under a key equal to its field name. For example,
	 * with only storeName and areaId set, exactly those two keys are put and the other 29 checks
	 * fall through. Nothing is validated here, so an empty string is sent as it is.
	 */
	@Override
	public Map<String, String> getParams() {
		if (storeName != null) {putParam("storeName", toValue(storeName));}
		if (industry != null) {putParam("industry", toValue(industry));}
		if (licenseBusinessScope != null) {putParam("licenseBusinessScope", toValue(licenseBusinessScope));}
		if (licenseCDesc != null) {putParam("licenseCDesc", toValue(licenseCDesc));}
		if (gcMainId != null) {putParam("gcMainId", toValue(gcMainId));}
		if (groupDetailInfo != null) {putParam("groupDetailInfo", toValue(groupDetailInfo));}
		if (areaId != null) {putParam("areaId", toValue(areaId));}
		if (storeAddress != null) {putParam("storeAddress", toValue(storeAddress));}
		if (storeTelephone != null) {putParam("storeTelephone", toValue(storeTelephone));}
		if (licenseCMobile != null) {putParam("licenseCMobile", toValue(licenseCMobile));}
		if (commissionRebate != null) {putParam("commissionRebate", toValue(commissionRebate));}
		if (bankAccountName != null) {putParam("bankAccountName", toValue(bankAccountName));}
		if (bankCAccount != null) {putParam("bankCAccount", toValue(bankCAccount));}
		if (bankName != null) {putParam("bankName", toValue(bankName));}
		if (isEepay != null) {putParam("isEepay", toValue(isEepay));}
		if (licenseLegalIdCardFrontPath != null) {putParam("licenseLegalIdCardFrontPath", toValue(licenseLegalIdCardFrontPath));}
		if (licenseLegalIdCardBackPath != null) {putParam("licenseLegalIdCardBackPath", toValue(licenseLegalIdCardBackPath));}
		if (businessPlacePhotoPath != null) {putParam("businessPlacePhotoPath", toValue(businessPlacePhotoPath));}
		if (otherPhotoPath != null) {putParam("otherPhotoPath", toValue(otherPhotoPath));}
		if (licenseLegalIdCardReachPath != null) {putParam("licenseLegalIdCardReachPath", toValue(licenseLegalIdCardReachPath));}
		if (bankCardFrontPath != null) {putParam("bankCardFrontPath", toValue(bankCardFrontPath));}
		if (bankCardBackPath != null) {putParam("bankCardBackPath", toValue(bankCardBackPath));}
		if (licenseImagePath != null) {putParam("licenseImagePath", toValue(licenseImagePath));}
		if (operateNumber != null) {putParam("operateNumber", toValue(operateNumber));}
		if (storeLat != null) {putParam("storeLat", toValue(storeLat));}
		if (storeLon != null) {putParam("storeLon", toValue(storeLon));}
		if (groupDiscount != null) {putParam("groupDiscount", toValue(groupDiscount));}
		if (cardCode != null) {putParam("cardCode", toValue(cardCode));}
		if (bankAreaId != null) {putParam("bankAreaId", toValue(bankAreaId));}
		if (licenseCName != null) {putParam("licenseCName", toValue(licenseCName));}
		if (recommend != null) {putParam("recommend", toValue(recommend));}
		return params;
	}

	private String operateNumber;
}
