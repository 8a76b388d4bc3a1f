/*
 * Describes a user in a referral relationship as decoded by Gson: the user id from uid, the
 * referrer id, names, avatar path, phone and registration time. Getters expose id, nickname,
 * avatar path, phone and registration time. refereeId, name and time appear only in toString.
 */
package com.shop.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class Relation {

	/***id***/
	@SerializedName("uid")
	private Long userId;
	
	/***推荐人***/
	@SerializedName("refereeUserId")
	private Long refereeId;
	
	/***昵称***/
	@SerializedName("name")
	private String name;
	
	/***用户名***/
	@SerializedName("nickname")
	private String nickname;
	
	/***头像路径***/
	@SerializedName("headImgPath")
	private String headImagePath;
	
	/***电话***/
	@SerializedName("mobile")
	private String mobile;
	
	/***注册时间***/
	@SerializedName("registerTime")
	private Date registerTime;
	
	/***时间***/
	@SerializedName("time")
	private String time;

	public Long getUserId() {
		return userId;
	}

	public String getNickname() {
		return nickname;
	}

	public String getHeadImagePath() {
		return headImagePath;
	}

	public String getMobile() {
		return mobile;
	}

	/**
	 * registerTime is parsed into a Date by Gson, while time stays a plain String that is never
	 * parsed.
	 */
	public Date getRegisterTime() {
		return registerTime;
	}

	@Override
	public String toString() {
		return "Relation [uid=" + userId + ",refereeUserId=" + refereeId
				+ ",name=" + name + ",nickname=" + nickname + ",headImgPath="
				+ headImagePath + ",mobile=" + mobile + ",registerTime="
				+ registerTime + ",time=" + time + "]";
	}
}
