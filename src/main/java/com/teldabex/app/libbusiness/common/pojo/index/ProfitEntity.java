/*
 * Carries a daily profit figure on top of the time entity and parcels it by appending one float
 * after the parent's data.
 */
package com.teldabex.app.libbusiness.common.pojo.index;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 收益数据的传输
 */
public class ProfitEntity extends TimeEntity implements Parcelable {
    /**
     * 日收益
     */
    public float profit;

    public ProfitEntity() {
        super();
    }

    protected ProfitEntity(Parcel in) {
        // The parent's data is read before the profit float, mirroring writeToParcel; reading the
        // float first would consume bytes that belong to the parent.
        super(in);
        profit = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeFloat(profit);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by Android to rebuild a ProfitEntity and its arrays from a Parcel.
     */
    public static final Creator<ProfitEntity> CREATOR = new Creator<ProfitEntity>() {
        @Override
        public ProfitEntity createFromParcel(Parcel source) {
            return new ProfitEntity(source);
        }

        @Override
        public ProfitEntity[] newArray(int size) {
            return new ProfitEntity[size];
        }
    };
}
