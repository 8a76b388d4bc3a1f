/*
 * Carries one operator notice from JSON, mapping the keys ntStatus, ntTitle and ntContent to
 * fields named noticeStatus, noticeTitle and noticeContent. Changes to the JSON format therefore
 * belong in the annotations, not the field names.
 */
package com.shop.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * 运营商公告
 */
public class OperatorNotice {

	@SerializedName("id")
	private Long noticeId;
	
	@SerializedName("addTime")
	private Date addTime;
	
	@SerializedName("ntStatus")
	private Integer noticeStatus;
	
	@SerializedName("ntTitle")
	private String noticeTitle;
	
	@SerializedName("ntContent")
	private String noticeContent;
	
	@SerializedName("operatorName")
	private String operatorName;

	public Long getNoticeId() {
		return noticeId;
	}

	public Date getAddTime() {
		return addTime;
	}

	public String getNoticeTitle() {
		return noticeTitle;
	}

	public String getNoticeContent() {
		return noticeContent;
	}

	public String getOperatorName() {
		return operatorName;
	}

	@Override
	public String toString() {
		// The output uses the prefix OpNotices and labels values with the JSON keys rather than
		// the field names, for example ntTitle=.
		return "OpNotices [id=" + noticeId + ",addTime=" + addTime + ",ntStatus=" + noticeStatus + ",ntTitle=" + noticeTitle + ",ntContent=" + noticeContent + ",operatorName=" + operatorName + "]";
	}
}
