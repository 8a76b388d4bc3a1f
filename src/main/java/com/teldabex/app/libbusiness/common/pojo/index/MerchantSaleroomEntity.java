/*
 * Carries a merchant's sales breakdown as floats: total flow, coupon, POS turnover, cash back and
 * net profit. It is Parcelable so Android can move it between components, with the parent's data
 * written ahead of these five values.
 */
package com.teldabex.app.libbusiness.common.pojo.index;

import android.os.Parcel;
import android.os.Parcelable;

public class MerchantSaleroomEntity extends Entity implements Parcelable {
    /**
     * 总流水
     */
    public float total;

    /**
     *优惠券
     */
    public float coupon;

    /**
     *POS机交易额
     */
    public float pos;

    /**
     *返现
     */
    public float returnGain;

    /**
     *纯利润
     */
    public float profit;


    /**
     * Reads the parent's data, then the five floats in the order writeToParcel writes them; all
     * five are floats, so swapping two reads would quietly exchange their values rather than fail.
     */
    protected MerchantSaleroomEntity(Parcel in) {
        super(in);
        total = in.readFloat();
        coupon = in.readFloat();
        pos = in.readFloat();
        returnGain = in.readFloat();
        profit = in.readFloat();
    }

    public MerchantSaleroomEntity() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeFloat(total);
        dest.writeFloat(coupon);
        dest.writeFloat(pos);
        dest.writeFloat(returnGain);
        dest.writeFloat(profit);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls createFromParcel to rebuild an instance and newArray to size typed arrays when
     * unparceling.
     */
    public static final Creator<MerchantSaleroomEntity> CREATOR = new Creator<MerchantSaleroomEntity>() {
        @Override
        public MerchantSaleroomEntity createFromParcel(Parcel source) {
            return new MerchantSaleroomEntity(source);
        }

        @Override
        public MerchantSaleroomEntity[] newArray(int size) {
            return new MerchantSaleroomEntity[size];
        }
    };
}
