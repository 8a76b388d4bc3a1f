/*
 * Coupon or group-buy order record extending PriceEntity, parcelable through CREATOR.
 * writeToParcel writes the PriceEntity block first, then a fixed sequence of strings and ints. The
 * protected Parcel constructor reads them back in the same order.
 */
package com.teldabex.app.libbusiness.common.pojo.index;

import android.os.Parcel;
import android.os.Parcelable;

public class CouponEntity extends PriceEntity implements Parcelable {

	public String couponCode;
	public String merchantName;
	public int distance;
	public String orderNo;
	public String orderTime;//下单时间
	public int 	count ;//团购数量
	public String orderType;
	public int rate;
	public String paymentMark;
	public String periodOfValidity;
	public String statusDes;
	public String usedTime;
	public String notice;
	public String ownerName;
	public String ownerMobile;
	public CouponEntity() {
	}
	
	/**
	 * Reads in the same order writeToParcel writes: nine strings, then three ints (rate, distance,
	 * count), then two strings. Swapping any two reads would put values in the wrong fields.
	 * notice is not in the stream and stays null.
	 */
	protected CouponEntity(Parcel source) {
		super(source);
		this.couponCode = source.readString();
		this.orderNo = source.readString();
		this.orderTime = source.readString();
		this.ownerName = source.readString();
		this.ownerMobile = source.readString();
		this.merchantName = source.readString();
		this.statusDes = source.readString();
		this.usedTime = source.readString();
		this.periodOfValidity = source.readString();
		this.rate = source.readInt();
		this.distance = source.readInt();
		this.count = source.readInt();
		this.orderType = source.readString();
		this.paymentMark = source.readString();
	}

	@Override
	public void writeToParcel(Parcel parcel, int flag) {
		super.writeToParcel(parcel, flag);
		
		parcel.writeString(this.couponCode);
		parcel.writeString(this.orderNo);
		parcel.writeString(this.orderTime);
		parcel.writeString(this.ownerName);
		parcel.writeString(this.ownerMobile);
		parcel.writeString(this.merchantName);
		parcel.writeString(this.statusDes);
		parcel.writeString(this.usedTime);
		parcel.writeString(this.periodOfValidity);
		parcel.writeInt(this.rate);
		parcel.writeInt(this.distance);
		parcel.writeInt(this.count);
		parcel.writeString(this.orderType);
		parcel.writeString(this.paymentMark);
	}

	@Override
	public int describeContents() {
		return 0;
	}
	/**
	 * A plain Creator with no class-loader variant; it can reach the protected constructor because
	 * it is declared inside the class.
	 */
	public static final Parcelable.Creator<CouponEntity> CREATOR = new Parcelable.Creator<CouponEntity>() {
		
		@Override
		public CouponEntity createFromParcel(Parcel source) {
			return new CouponEntity(source);
		}

		@Override
		public CouponEntity[] newArray(int size) {
			return new CouponEntity[size];
		}
		
		
	};
}
